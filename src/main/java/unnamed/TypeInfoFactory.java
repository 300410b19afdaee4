/*
 * Resolves type info through as5.f; the module-descriptor overloads ignore the descriptor, and the
 * ic0 overload converts through zr5.b first.
 */
package unnamed;

public class TypeInfoFactory implements TypeInfoProvider {

    @Override
    public en4 typeInfoFor(Class namedClass) {
        return as5.f(namedClass);
    }

    public static TypeInfoFactory instance;

    @Override
    public en4 typeInfoFor(Class type, uk2 moduleDescriptor) {
        return typeInfoFor(type);
    }

    @Override
    public final en4 typeInfoFor(ic0 kClass, uk2 moduleDescriptor) {
        return typeInfoFor(zr5.b(kClass), moduleDescriptor);
    }

}
