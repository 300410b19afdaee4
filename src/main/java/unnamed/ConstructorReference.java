/*
 * Provides one shared six-argument reference to the LegacyEntry constructor that takes four longs
 * and two strings.
 */
package unnamed;

public final class ConstructorReference extends ReferenceFunction implements SixArgFunction {
    public static final ConstructorReference INSTANCE = new ConstructorReference(6, LegacyEntry.class, "<init>", "<init>(JJJJLjava/lang/String;Ljava/lang/String;)V", 0);

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
