// Stand-in for kotlin.reflect.KClass (renamed) as Reflection.classOf returns it: the Java class and its qualified name.
package unnamed;

public final class ClassRef implements DeclarationContainer {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public String qualifiedName() {
        return this.jClass.getCanonicalName();
    }
}
