/*
 * apply returns first.apply(second.apply(object)) by delegating to FailableFunctions.applyCompose.
 * A Throwable from either function is rethrown unchanged without being declared. compose and
 * andThen build further wrappers around this instance through FailableFunctions.
 */
package org.apache.commons.lang3.function;

public final class ComposedFunction implements FailableFunction {
    public final FailableFunction first;
    public final FailableFunction second;

    public ComposedFunction(final FailableFunction first, final FailableFunction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public FailableFunction andThen(final FailableFunction after) {
        return FailableFunctions.sequence(this, after);
    }

    @Override
    public Object apply(final Object object) {
        try {
            // Because second runs first, whatever it returns, null included, is exactly what first
            // receives.
            return FailableFunctions.applyCompose(first, second, object);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public FailableFunction compose(final FailableFunction before) {
        return FailableFunctions.compose(this, before);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The erased cast keeps the original throwable. The declared RuntimeException return
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
