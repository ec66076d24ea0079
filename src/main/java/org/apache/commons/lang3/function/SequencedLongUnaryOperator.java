/*
 * Applies two FailableLongUnaryOperator values in sequence through
 * FailableLongUnaryOperators.applySequence: first receives the operand and second receives first's
 * result. rethrow relays any Throwable unchanged. andThen and compose wrap this instance again,
 * nesting longer chains.
 */
package org.apache.commons.lang3.function;

public final class SequencedLongUnaryOperator implements FailableLongUnaryOperator {
    public final FailableLongUnaryOperator first;
    public final FailableLongUnaryOperator second;

    public SequencedLongUnaryOperator(final FailableLongUnaryOperator operator1, final FailableLongUnaryOperator operator2) {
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
            // gives 50 and then 49. Overflow wraps as in ordinary long arithmetic.
            return FailableLongUnaryOperators.applySequence(first, second, operand);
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
        // Erasure removes the cast, so the original throwable propagates.
        throw (T) thrown;
    }
}
