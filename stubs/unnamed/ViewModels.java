// Stand-in for kotlin.jvm.internal.Reflection under another renamed name: of() gives the KClass a ViewModel lazy takes.
package unnamed;

public class ViewModels extends Reflection {
    public static ClassRef of(Class jClass) {
        return classOf(jClass);
    }
}
