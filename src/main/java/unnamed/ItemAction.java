package unnamed;

/** What a click on an about row does; it gets the context the row is shown in. */
public interface ItemAction extends Action2 {
}
