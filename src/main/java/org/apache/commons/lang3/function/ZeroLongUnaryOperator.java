/*
 * applyAsLong ignores the operand and returns 0 from FailableLongUnaryOperators.zeroValue,
 * rethrowing any Throwable unchanged. After andThen, the next operator always receives 0. Under
 * compose, before still runs and its result is dropped.
 */
package org.apache.commons.lang3.function;

public final class ZeroLongUnaryOperator implements FailableLongUnaryOperator {

    @Override
    public long applyAsLong(final long operand) {
        try {
            return FailableLongUnaryOperators.zeroValue(operand);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public FailableLongUnaryOperator andThen(final FailableLongUnaryOperator after) {
        return FailableLongUnaryOperators.sequence(this, after);
    }

    @Override
    public FailableLongUnaryOperator compose(final FailableLongUnaryOperator before) {
        return FailableLongUnaryOperators.compose(this, before);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable propagates as caught.
        throw (T) thrown;
    }
}
