/*
 * Kotlin Function2 that takes two DeclarationDescriptor arguments and returns
 * DescriptorEquivalenceForOverrides.d called with a pair of CallableDescriptors fixed at
 * construction plus those two arguments. Both fields are final, so each instance always supplies
 * the same pair.
 */
package overrides;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;

public class CallableDescriptorEquality
implements Function2 {
    public final CallableDescriptor first;
    public final CallableDescriptor second;

    public CallableDescriptorEquality(CallableDescriptor first, CallableDescriptor second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Either argument that is not a DeclarationDescriptor fails at its cast. The captured pair
     * goes first in the call, ahead of the invocation's arguments.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        DeclarationDescriptor e1 = (DeclarationDescriptor)p1;
        DeclarationDescriptor e2 = (DeclarationDescriptor)p2;
        return DescriptorEquivalenceForOverrides.d(this.first, this.second, e1, e2);
    }
}
