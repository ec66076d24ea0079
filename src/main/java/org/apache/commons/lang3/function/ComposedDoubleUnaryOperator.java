/*
 * Applies two FailableDoubleUnaryOperator values in compose order through
 * FailableDoubleUnaryOperators.applyCompose: the operand goes to second, and second's result goes
 * to first. rethrow passes any Throwable from either operator to the caller unchanged. andThen and
 * compose wrap this object again, so longer chains nest one wrapper per call.
 */
package org.apache.commons.lang3.function;

public final class ComposedDoubleUnaryOperator implements FailableDoubleUnaryOperator {
    public final FailableDoubleUnaryOperator first;
    public final FailableDoubleUnaryOperator second;

    public ComposedDoubleUnaryOperator(final FailableDoubleUnaryOperator black1, final FailableDoubleUnaryOperator black2) {
        this.first = black1;
        this.second = black2;
    }

    @Override
    public FailableDoubleUnaryOperator andThen(final FailableDoubleUnaryOperator after) {
        return FailableDoubleUnaryOperators.sequence(this, after);
    }

    @Override
    public double applyAsDouble(final double operand) {
        try {
            // For example, with first as x -> x * 2 and second as x -> x + 1, an operand of 3
            // gives first(second(3)) = 8.
            return FailableDoubleUnaryOperators.applyCompose(first, second, operand);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public FailableDoubleUnaryOperator compose(final FailableDoubleUnaryOperator before) {
        return FailableDoubleUnaryOperators.compose(this, before);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the caught throwable leaves unchanged. The return
        // type only lets the call site use throw.
        throw (T) thrown;
    }
}
