/*
 * apply discards its input and returns null from FailableFunctions.nullValue, passing any
 * Throwable on through rethrow. andThen therefore feeds null to the next function, so that
 * function must accept a null argument. Under compose, before still runs and its result is
 * discarded.
 */
package org.apache.commons.lang3.function;

/**
 * A function that always returns null.
 */
public final class NullFunction implements FailableFunction {

    @Override
    public Object apply(final Object object) {
        try {
            return FailableFunctions.nullValue(object);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public FailableFunction andThen(final FailableFunction after) {
        return FailableFunctions.sequence(this, after);
    }

    @Override
    public FailableFunction compose(final FailableFunction before) {
        return FailableFunctions.compose(this, before);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
