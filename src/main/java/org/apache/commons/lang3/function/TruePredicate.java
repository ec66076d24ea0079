/*
 * test returns the result of FailablePredicates.testTrue for its argument, and rethrow passes any
 * Throwable on. and, or and negate wrap this instance in combinators built by FailablePredicates,
 * so it can start a chain.
 */
package org.apache.commons.lang3.function;

/**
 * A predicate that always returns true
 */
public final class TruePredicate implements FailablePredicate {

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
            return FailablePredicates.testTrue(object);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Because of erasure, the cast does nothing at run time, and the throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
