/*
 * Inverts one FailablePredicate: test passes the wrapped predicate and the input to
 * FailablePredicates.testNegate. A Throwable from the wrapped predicate reaches the caller through
 * rethrow rather than being turned into a boolean. negate wraps this object again instead of
 * returning the inner predicate, so double negation nests two wrappers.
 */
package org.apache.commons.lang3.function;

public final class NegatedPredicate implements FailablePredicate {
    public final FailablePredicate predicate;

    public NegatedPredicate(final FailablePredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public FailablePredicate and(FailablePredicate other) {
        return FailablePredicates.and(this, other);
    }

    @Override
    public FailablePredicate negate() {
        return FailablePredicates.negate(this);
    }

    @Override
    public FailablePredicate or(FailablePredicate other) {
        return FailablePredicates.or(this, other);
    }

    @Override
    public boolean test(final Object object) {
        try {
            return FailablePredicates.testNegate(predicate, object);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
