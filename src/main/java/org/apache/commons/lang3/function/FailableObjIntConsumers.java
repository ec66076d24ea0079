package org.apache.commons.lang3.function;

/**
 * Provides FailableObjIntConsumer implementations.
 */
public final class FailableObjIntConsumers {

    static {
        // Reading the constant initializes the interface.
        FailableObjIntConsumer consumer = FailableObjIntConsumer.NOP;
    }

    /**
     * Ignores both arguments and never throws, even for a null t.
     */
    public static void accept(final Object t, final int i) throws Throwable {
        // no op
    }

    /**
     * Returns the shared NOP constant, not a new instance.
     */
    public static <T, E extends Throwable> FailableObjIntConsumer<T, E> nop() {
        return FailableObjIntConsumer.NOP;
    }

}
