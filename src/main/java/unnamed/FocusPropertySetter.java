/*
 * Sets canFocus on the builder scope: false when negated, otherwise the condition's Boolean
 * result.
 */
package unnamed;

public final class FocusPropertySetter extends ArityLambda implements Action2 {
    public final boolean negated;
    public final Callback condition;

    public FocusPropertySetter(Callback condition, boolean negated) {
        super(1);
        this.negated = negated;
        this.condition = condition;
    }

    @Override
    public Object invoke(Object scope) {
        ((Builder)scope).setCanFocus(!this.negated && (((Boolean)this.condition.get()).booleanValue()));
        return UnitValue.INSTANCE;
    }
}
