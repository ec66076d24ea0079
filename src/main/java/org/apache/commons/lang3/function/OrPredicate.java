/*
 * Combines two FailablePredicate values with logical OR. test passes both predicates and the input
 * to FailablePredicates.testOr, and any Throwable passes through rethrow unchanged. The and, or
 * and negate methods wrap this object in a further combinator from FailablePredicates, so chained
 * calls nest into a tree of predicate objects.
 */
package org.apache.commons.lang3.function;

public final class OrPredicate implements FailablePredicate {
    public final FailablePredicate first;
    public final FailablePredicate second;

    public OrPredicate(final FailablePredicate first, final FailablePredicate second) {
        this.first = first;
        this.second = second;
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
            return FailablePredicates.testOr(first, second, object);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The erased cast keeps the throwable as caught. The declared return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
