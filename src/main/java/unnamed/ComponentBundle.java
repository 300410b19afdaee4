/*
 * Unpacks the V, W and X parts of an mv2 into three typed final fields.
 */
package unnamed;

public final class ComponentBundle {
    public final ps5 stateHolder;
    public final rm5 repository;
    public final em5 settings;

    public ComponentBundle(mv2 triple) {
        this.stateHolder = (ps5) triple.V;
        this.repository = (rm5) triple.W;
        this.settings = (em5) triple.X;
    }
}
