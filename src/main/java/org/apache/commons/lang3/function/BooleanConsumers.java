package org.apache.commons.lang3.function;

import java.util.Objects;

public final class BooleanConsumers {

    static {
        // Reading the constant initializes the interface.
        BooleanConsumer consumer = BooleanConsumer.NOP;
    }

    public static BooleanConsumer andThen(final BooleanConsumer first, final BooleanConsumer after) {
        // A null after fails here rather than on the first accept. first is not checked.
        Objects.requireNonNull(after);
        return new SequencedBooleanConsumer(first, after);
    }

    /**
     * op2 sees the value only if op1 returns normally.
     */
    public static void acceptBoth(final BooleanConsumer op1, final BooleanConsumer op2, final boolean value) {
        op1.accept(value);
        op2.accept(value);
    }

    public static void noOp(final boolean value) {
        // no op
    }

    /**
     * Gets a singleton no-op instance.
     *
     * @return a singleton no-op instance.
     */
    public static BooleanConsumer nop() {
        return BooleanConsumer.NOP;
    }

}
