/*
 * apply returns its argument, null included, through FailableFunctions.identityValue, and rethrow
 * relays any Throwable. andThen and compose build SequencedFunction and ComposedFunction wrappers
 * via FailableFunctions, so identity.andThen(f) yields the same values as f.
 */
package org.apache.commons.lang3.function;

/**
 * A function that always returns its input argument.
 */
public final class IdentityFunction implements FailableFunction {

    @Override
    public Object apply(final Object object) {
        try {
            return FailableFunctions.identityValue(object);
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
        // The erased cast passes the throwable on as is. The RuntimeException return type exists
        // so callers can use throw.
        throw (T) thrown;
    }
}
