/*
 * Base for callable references that record a receiver, owning class, name and signature; the
 * reflected field is transient, so it is not part of the serialized form. getKClass picks the
 * container type from isTopLevel.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    public transient ReflectedCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final DeclarationContainer getKClass() {
        boolean topLevel = isTopLevel;
        Class ownerClass = owner;
        // Top-level callables belong to a package, so the owner is wrapped as a package reference
        // instead of being looked up as a class.
        if (topLevel) {
            Reflection.factory.getClass();
            return new PackageReference(ownerClass);
        }
        return Reflection.classOf(ownerClass);
    }
}
