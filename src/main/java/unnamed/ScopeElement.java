/*
 * A single-element scope context. Its plus, get and minusKey delegate to ScopeOps, and fold
 * applies the operation to the element itself. The type byte only changes what getKey returns.
 */
package unnamed;

public final class ScopeElement implements Element, Key {
    public final byte type;
    public static final ScopeKey KEY;
    public static final ScopeElement INSTANCE;

    public ScopeElement(byte b) {
        this.type = b;
    }

    static {
        // KEY is a ScopeKey built with byte 22 and is shared by every type 0 element.
        ScopeKey scopeKey = new ScopeKey((byte) 22);
        KEY = scopeKey;
        // INSTANCE has type 1, so it serves as its own key.
        INSTANCE = new ScopeElement((byte) 1);
    }

    @Override
    public final ScopeContext plus(ScopeContext scopeContext) {
        switch (this.type) {
            case 0:
                return ScopeOps.plus(this, scopeContext);
            default:
                return ScopeOps.plus(this, scopeContext);
        }
    }

    @Override
    public final Element get(Key key) {
        switch (this.type) {
            case 0:
                return ScopeOps.get(this, key);
            default:
                return ScopeOps.get(this, key);
        }
    }

    @Override
    public final Object fold(Lambda2 operation, Object obj) {
        switch (this.type) {
            case 0:
                // Folding one element calls operation once, with the initial value and this.
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final ScopeContext minusKey(Key key) {
        switch (this.type) {
            case 0:
                return ScopeOps.minusKey(this, key);
            default:
                return ScopeOps.minusKey(this, key);
        }
    }

    @Override
    public final Key getKey() {
        switch (this.type) {
            case 0:
                // Type 0 reports the shared KEY; every other type returns this.
                return KEY;
            default:
                return this;
        }
    }
}
