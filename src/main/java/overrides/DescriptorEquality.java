/*
 * Stateless Kotlin Function2 that casts both arguments to DeclarationDescriptor and returns
 * DescriptorEquivalenceForOverrides.a of them. Because the class holds no state, the shared
 * INSTANCE can be reused instead of allocating new objects.
 */
package overrides;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;

public class DescriptorEquality
implements Function2 {
    public static final DescriptorEquality INSTANCE = new DescriptorEquality();

    public DescriptorEquality() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor)p1;
        DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor)p2;
        return DescriptorEquivalenceForOverrides.a(declarationDescriptor, declarationDescriptor2);
    }
}
