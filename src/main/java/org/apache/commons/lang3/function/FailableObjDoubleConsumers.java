/*
 * Offers the shared no-op FailableObjDoubleConsumer through nop, plus a static accept that ignores
 * its object and double arguments and does nothing.
 */
package org.apache.commons.lang3.function;

public final class FailableObjDoubleConsumers {

    static {
        // Reading the constant initializes the interface.
        FailableObjDoubleConsumer consumer = FailableObjDoubleConsumer.NOP;
    }

    public static void accept(final Object obj, final double num) throws Throwable {
        // no op
    }

    public static <T, E extends Throwable> FailableObjDoubleConsumer<T, E> nop() {
        return FailableObjDoubleConsumer.NOP;
    }

}
