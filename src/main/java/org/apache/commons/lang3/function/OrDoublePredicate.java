/*
 * Combines first and second into one predicate; test hands both to
 * FailableDoublePredicates.testOr. The and, or and negate methods pass this instance to the
 * FailableDoublePredicates factories, so chained calls build nested combinators.
 */
package org.apache.commons.lang3.function;

/**
 * True when either is true; second is tested only when first is false.
 */
public final class OrDoublePredicate implements FailableDoublePredicate {
    public final FailableDoublePredicate first;
    public final FailableDoublePredicate second;

    public OrDoublePredicate(final FailableDoublePredicate first, final FailableDoublePredicate second) {
        this.first = first;
        this.second = second;
    }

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
    public boolean test(final double value) {
        try {
            // Any Throwable from either predicate, checked or not, passes through rethrow
            // unchanged, because test declares no checked exceptions.
            return FailableDoublePredicates.testOr(first, second, value);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets a checked
        // Throwable escape. The method never returns normally.
        throw (T) thrown;
    }
}
