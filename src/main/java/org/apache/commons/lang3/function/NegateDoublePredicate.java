/*
 * Wraps one predicate and inverts its result through FailableDoublePredicates.testNegate. The and,
 * or and negate methods pass this instance to the FailableDoublePredicates factories instead of
 * unwrapping it, so a chain of calls nests combinators around it.
 */
package org.apache.commons.lang3.function;

/**
 * Inverts the wrapped predicate's result. An exception from it propagates instead of being
 * negated.
 */
public final class NegateDoublePredicate implements FailableDoublePredicate {
    public final FailableDoublePredicate predicate;

    public NegateDoublePredicate(final FailableDoublePredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public FailableDoublePredicate and(final FailableDoublePredicate other) {
        return FailableDoublePredicates.and(this, other);
    }

    @Override
    public FailableDoublePredicate negate() {
        return FailableDoublePredicates.negate(this);
    }

    @Override
    public FailableDoublePredicate or(final FailableDoublePredicate other) {
        return FailableDoublePredicates.or(this, other);
    }

    @Override
    public boolean test(final double value) {
        try {
            // A Throwable from the wrapped predicate passes through rethrow unchanged, so a
            // failure is never turned into a true or false result.
            return FailableDoublePredicates.testNegate(predicate, value);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked Throwable leaves here
        // undeclared. The method never returns normally.
        throw (T) thrown;
    }
}
