// Stand-in for kotlin.jvm.internal.Reflection (renamed): the KClass of a Java class; ViewModels and ZoneHelper are its other names.
package unnamed;

public class Reflection {
    public static final Reflection factory = new Reflection();

    protected Reflection() {
    }

    public static ClassRef classOf(Class jClass) {
        return new ClassRef(jClass);
    }

    public static ClassRef kotlinClass(Class jClass) {
        return classOf(jClass);
    }
}
