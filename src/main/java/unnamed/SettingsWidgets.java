package unnamed;

/** The settings screens' building blocks: a group of rows and a switch row with title and summary. */
final class SettingsWidgets {
    private SettingsWidgets() {
    }

    static void group(Object modifier, Object content, UiHost host, int changed, int mask) {
        Ui.open(host, "group", false, modifier);
        Ui.run3(host, ContentScope.COLUMN, content);
        Ui.close(host);
    }

    /** The switch is greyed out and ignores taps when not enabled. */
    static void switchRow(String title, Object icon, String summary, boolean checked, Action2 onChange, boolean enabled,
                          boolean divider, UiHost host, int changed, int mask) {
        Ui.open(host, "switchRow", true, null);
        Ui.text(host, title, null);
        Ui.text(host, summary, null);
        Ui.toggle(host, checked, onChange, enabled);
        Ui.close(host);
    }
}
