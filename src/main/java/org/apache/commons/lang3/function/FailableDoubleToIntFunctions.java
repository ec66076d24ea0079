/*
 * Supplies the shared no-op FailableDoubleToIntFunction through nop, and a static applyZero that
 * ignores its double argument and returns 0.
 */
package org.apache.commons.lang3.function;

public final class FailableDoubleToIntFunctions {

    static {
        // Reading the constant initializes the interface.
        FailableDoubleToIntFunction function = FailableDoubleToIntFunction.NOP;
    }

    public static int applyZero(final double value) throws Throwable {
        return 0;
    }

    public static <E extends Throwable> FailableDoubleToIntFunction<E> nop() {
        return FailableDoubleToIntFunction.NOP;
    }

}
