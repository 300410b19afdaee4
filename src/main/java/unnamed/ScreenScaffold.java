package unnamed;

/** A settings screen's frame: a back arrow that calls onBack, the title, then the content. */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void scaffold(String title, Callback onBack, Object actions, ItemSource content, UiHost host, int changed, int mask) {
        PlainWidgets.column(host);
        PlainWidgets.row(host);
        Ui.button(host, onBack, Boolean.TRUE, Ui.iconLambda("Back"));
        PlainWidgets.text(host, title);
        PlainWidgets.end(host);
        content.content(host, 0);
        PlainWidgets.end(host);
    }
}
