// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): a reference to a member of a bound receiver; subclasses (and the kind byte) say what invoke does.
package unnamed;

public class FunctionRef implements Action2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, (byte) -1);
    }

    /**
     * An unbound reference gets a null receiver here, whereas Kotlin's FunctionReferenceImpl
     * passes its NO_RECEIVER sentinel.
     */
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, (byte) -1);
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException(name);
    }
}
