/*
 * applyAsDouble ignores the operand and returns 0 from FailableDoubleUnaryOperators.zeroValue,
 * rethrowing any Throwable unchanged. In a chain built by andThen, the next operator therefore
 * always receives 0. Under compose, before still runs and its result is discarded.
 */
package org.apache.commons.lang3.function;

public final class ZeroDoubleUnaryOperator implements FailableDoubleUnaryOperator {

    @Override
    public double applyAsDouble(final double operand) {
        try {
            return FailableDoubleUnaryOperators.zeroValue(operand);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public FailableDoubleUnaryOperator andThen(final FailableDoubleUnaryOperator after) {
        return FailableDoubleUnaryOperators.sequence(this, after);
    }

    @Override
    public FailableDoubleUnaryOperator compose(final FailableDoubleUnaryOperator before) {
        return FailableDoubleUnaryOperators.compose(this, before);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The erased cast passes the throwable on unchanged.
        throw (T) thrown;
    }
}
