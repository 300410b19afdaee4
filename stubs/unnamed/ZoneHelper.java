// Stand-in for kotlin.jvm.internal.Reflection under another renamed name (classOf gives the KClass a ViewModel lazy takes).
package unnamed;

public class ZoneHelper extends Reflection {
}
