/*
 * apply returns second.apply(first.apply(object)) by delegating to
 * FailableFunctions.applySequence, and rethrow rethrows a Throwable from either function
 * unchanged. andThen and compose wrap this instance again through FailableFunctions.
 */
package org.apache.commons.lang3.function;

public final class SequencedFunction implements FailableFunction {
    public final FailableFunction first;
    public final FailableFunction second;

    public SequencedFunction(final FailableFunction first, final FailableFunction second) {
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
            // first runs on the input, and second receives whatever first returns, null included.
            return FailableFunctions.applySequence(first, second, object);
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
        // The erased cast leaves the throwable as is. The return type only permits throw
        // rethrow(...).
        throw (T) thrown;
    }
}
