/*
 * Binds one TypeRegistry into a Kotlin Function1 that hands each String argument to TypeRegistry.a
 * along with that registry.
 */
package app.allerix;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;

public class TypeRegistryLookup implements Function1 {

    public final TypeRegistry registry;

    public TypeRegistryLookup(TypeRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object invoke(Object p1) {
        // Non-String arguments fail this cast.
        return TypeRegistry.a(registry, (String) p1);
    }
}
