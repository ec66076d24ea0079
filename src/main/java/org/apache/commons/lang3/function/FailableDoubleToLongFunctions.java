/*
 * Supplies the shared no-op FailableDoubleToLongFunction through nop, and a static applyZero that
 * ignores its double argument and returns 0.
 */
package org.apache.commons.lang3.function;

public final class FailableDoubleToLongFunctions {

    static {
        // Reading the constant initializes the interface.
        FailableDoubleToLongFunction function = FailableDoubleToLongFunction.NOP;
    }

    public static int applyZero(final double value) throws Throwable {
        return 0;
    }

    public static <E extends Throwable> FailableDoubleToLongFunction<E> nop() {
        return FailableDoubleToLongFunction.NOP;
    }

}
