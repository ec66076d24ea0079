/*
 * Runs two BooleanConsumer values in order on the same boolean: accept calls
 * BooleanConsumers.acceptBoth, which calls first and then second. If first throws, second is not
 * called.
 */
package org.apache.commons.lang3.function;

public final class SequencedBooleanConsumer implements BooleanConsumer {
    public final BooleanConsumer first;
    public final BooleanConsumer second;

    public SequencedBooleanConsumer(final BooleanConsumer operator1, final BooleanConsumer operator2) {
        this.first = operator1;
        this.second = operator2;
    }

    @Override
    public BooleanConsumer andThen(final BooleanConsumer after) {
        return BooleanConsumers.andThen(this, after);
    }

    @Override
    public void accept(final boolean value) {
        BooleanConsumers.acceptBoth(first, second, value);
    }
}
