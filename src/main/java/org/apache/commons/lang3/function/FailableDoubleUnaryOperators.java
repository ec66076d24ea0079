/*
 * Builds composed and sequenced double operators and holds the arithmetic they call back into.
 * compose wraps two operators as a ComposedDoubleUnaryOperator and sequence wraps them as a
 * SequencedDoubleUnaryOperator. Those objects then call applyCompose or applySequence with their
 * stored operators. identityValue and zeroValue give the single-operator results.
 */
package org.apache.commons.lang3.function;

import java.util.Objects;

/**
 * Provides utility methods and decorators for {@link FailableDoubleUnaryOperator} instances.
 */
public final class FailableDoubleUnaryOperators {

    static {
        // Reading the constant initializes the interface.
        FailableDoubleUnaryOperator operator = FailableDoubleUnaryOperator.NOP;
    }

    public static FailableDoubleUnaryOperator compose(final FailableDoubleUnaryOperator operator1, final FailableDoubleUnaryOperator operator2) {
        // A null operator2 fails here with NullPointerException. operator1 is not checked.
        Objects.requireNonNull(operator2);
        return new ComposedDoubleUnaryOperator(operator1, operator2);
    }

    public static double applyCompose(final FailableDoubleUnaryOperator op1, final FailableDoubleUnaryOperator op2, final double number)
            throws Throwable {
        // This runs right to left: op2 runs first. With op1 as x -> x * 2, op2 as x -> x + 1 and a
        // number of 3, the result is 8.
        return op1.applyAsDouble(op2.applyAsDouble(number));
    }

    public static double applySequence(final FailableDoubleUnaryOperator op1, final FailableDoubleUnaryOperator op2, final double number)
            throws Throwable {
        // This runs left to right. With the same op1, op2 and 3, it gives (3 * 2) + 1 = 7, not the
        // 8 that applyCompose gives.
        return op2.applyAsDouble(op1.applyAsDouble(number));
    }

    public static FailableDoubleUnaryOperator sequence(final FailableDoubleUnaryOperator operator1, final FailableDoubleUnaryOperator operator2) {
        Objects.requireNonNull(operator2);
        return new SequencedDoubleUnaryOperator(operator1, operator2);
    }

    public static <E extends Throwable> FailableDoubleUnaryOperator<E> identity() {
        // Unlike nop, each call creates a new IdentityDoubleUnaryOperator.
        return new IdentityDoubleUnaryOperator();
    }

    public static double identityValue(final double number) throws Throwable {
        return number;
    }

    public static double zeroValue(final double number) throws Throwable {
        return 0;
    }

    public static <E extends Throwable> FailableDoubleUnaryOperator<E> nop() {
        return FailableDoubleUnaryOperator.NOP;
    }

}
