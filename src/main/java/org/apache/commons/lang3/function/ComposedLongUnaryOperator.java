/*
 * Applies two FailableLongUnaryOperator values in compose order through
 * FailableLongUnaryOperators.applyCompose: second receives the operand and first receives second's
 * result. rethrow relays any Throwable from either operator unchanged. andThen and compose wrap
 * this instance once more, nesting the chain.
 */
package org.apache.commons.lang3.function;

public final class ComposedLongUnaryOperator implements FailableLongUnaryOperator {
    public final FailableLongUnaryOperator first;
    public final FailableLongUnaryOperator second;

    public ComposedLongUnaryOperator(final FailableLongUnaryOperator operator1, final FailableLongUnaryOperator operator2) {
        this.first = operator1;
        this.second = operator2;
    }

    @Override
    public FailableLongUnaryOperator andThen(final FailableLongUnaryOperator after) {
        return FailableLongUnaryOperators.sequence(this, after);
    }

    @Override
    public long applyAsLong(final long operand) {
        try {
            // For example, with first as x -> x * 10 and second as x -> x - 1, an operand of 5
            // gives 4 from second and then 40 from first. Overflow wraps as in ordinary long
            // arithmetic.
            return FailableLongUnaryOperators.applyCompose(first, second, operand);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public FailableLongUnaryOperator compose(final FailableLongUnaryOperator before) {
        return FailableLongUnaryOperators.compose(this, before);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable propagates as caught.
        throw (T) thrown;
    }
}
