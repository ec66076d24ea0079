/*
 * Returns the operand unchanged by delegating to FailableDoubleUnaryOperators.identityValue, and
 * rethrow relays any Throwable. andThen(f) and compose(f) wrap this object, and both give the same
 * values as f alone, since applying identity before or after f changes nothing.
 */
package org.apache.commons.lang3.function;

public final class IdentityDoubleUnaryOperator implements FailableDoubleUnaryOperator {

    @Override
    public double applyAsDouble(final double operand) {
        try {
            return FailableDoubleUnaryOperators.identityValue(operand);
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
        // Because of erasure, the cast does nothing at run time, and the original throwable
        // propagates.
        throw (T) thrown;
    }
}
