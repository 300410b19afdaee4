package unnamed;

/** How the entry's details are laid out; AUTO until the entry says otherwise. */
public enum PickerMode {
    AUTO,
    EXPANDED
}
