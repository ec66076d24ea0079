/*
 * accept ignores its value through BooleanConsumers.noOp. andThen pairs this with after in a
 * SequencedBooleanConsumer.
 */
package org.apache.commons.lang3.function;

public final class NoOpBooleanConsumer implements BooleanConsumer {

    @Override
    public BooleanConsumer andThen(final BooleanConsumer after) {
        return BooleanConsumers.andThen(this, after);
    }

    @Override
    public void accept(final boolean value) {
        BooleanConsumers.noOp(value);
    }

}
