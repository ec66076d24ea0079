/*
 * test returns true for any double through FailableDoublePredicates.testTrue, and rethrow passes
 * on any Throwable. and, or and negate build AndDoublePredicate, OrDoublePredicate and
 * NegateDoublePredicate wrappers. and and or fail with NullPointerException if given a null
 * predicate.
 */
package org.apache.commons.lang3.function;

public final class TrueDoublePredicate implements FailableDoublePredicate {

    @Override
    public FailableDoublePredicate and(final FailableDoublePredicate predicate) {
        return FailableDoublePredicates.and(this, predicate);
    }

    @Override
    public FailableDoublePredicate negate() {
        return FailableDoublePredicates.negate(this);
    }

    @Override
    public FailableDoublePredicate or(final FailableDoublePredicate predicate) {
        return FailableDoublePredicates.or(this, predicate);
    }

    @Override
    public boolean test(final double t) {
        try {
            return FailableDoublePredicates.testTrue(t);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The erased cast keeps the original throwable. The return type lets callers write throw.
        throw (T) thrown;
    }

}
