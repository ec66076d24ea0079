/*
 * Supplies KotlinTypeChecker with a TypeConstructorEquality whose answer for any two
 * TypeConstructors comes from DescriptorEquivalenceForOverrides.c. That call receives the strict
 * flag and the two CallableDescriptors fixed at construction, in that order. The constructor
 * likewise takes the flag first.
 */
package overrides;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public class OverrideTypeConstructorEquality
implements KotlinTypeChecker.TypeConstructorEquality {
    public final CallableDescriptor first;
    public final CallableDescriptor second;
    public final boolean strict;

    public OverrideTypeConstructorEquality(boolean strict, CallableDescriptor first, CallableDescriptor second) {
        this.strict = strict;
        this.first = first;
        this.second = second;
    }

    /**
     * The checker's two TypeConstructors are passed last, after all captured state.
     */
    @Override
    public boolean equals(TypeConstructor c1, TypeConstructor c2) {
        return DescriptorEquivalenceForOverrides.c(this.strict, this.first, this.second, c1, c2);
    }
}
