package org.apache.commons.lang3.function;

/**
 * Returns each operand unchanged, so it works as a neutral step in sequence or compose.
 */
public final class IdentityLongUnaryOperator implements FailableLongUnaryOperator {

    @Override
    public long applyAsLong(final long operand) {
        try {
            return FailableLongUnaryOperators.identityValue(operand);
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
        throw (T) thrown;
    }
}
