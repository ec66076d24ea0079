package org.apache.commons.lang3.function;

/**
 * Provides FailableObjLongConsumer implementations.
 */
public final class FailableObjLongConsumers {

    static {
        // Reading the constant initializes the interface.
        FailableObjLongConsumer consumer = FailableObjLongConsumer.NOP;
    }

    /**
     * Ignores both arguments and never throws, even when obj is null.
     */
    public static void accept(final Object obj, final long num) throws Throwable {
        // no op
    }

    /**
     * Returns the shared NOP constant, not a new instance.
     */
    public static <T, E extends Throwable> FailableObjLongConsumer<T, E> nop() {
        return FailableObjLongConsumer.NOP;
    }

}
