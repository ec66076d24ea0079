/*
 * Builds composed and sequenced long operators and holds the arithmetic they delegate to. compose
 * yields a ComposedLongUnaryOperator that later calls applyCompose, and sequence yields a
 * SequencedLongUnaryOperator that calls applySequence. identityValue and zeroValue serve the
 * single-operator classes.
 */
package org.apache.commons.lang3.function;

import java.util.Objects;

public final class FailableLongUnaryOperators {

    static {
        // Reading the constant initializes the interface.
        FailableLongUnaryOperator operator = FailableLongUnaryOperator.NOP;
    }

    public static FailableLongUnaryOperator compose(final FailableLongUnaryOperator operator1, final FailableLongUnaryOperator operator2) {
        // Only operator2 is null-checked, so a missing second operator fails at build time instead
        // of at apply time.
        Objects.requireNonNull(operator2);
        return new ComposedLongUnaryOperator(operator1, operator2);
    }

    public static long applyCompose(final FailableLongUnaryOperator op1, final FailableLongUnaryOperator op2, final long number)
            throws Throwable {
        // op2 runs first. With op1 as x -> x * 10, op2 as x -> x - 1 and a number of 5, the result
        // is 40.
        return op1.applyAsLong(op2.applyAsLong(number));
    }

    public static long applySequence(final FailableLongUnaryOperator op1, final FailableLongUnaryOperator op2, final long number)
            throws Throwable {
        // op1 runs first. With the same operators and 5, the result is 5 * 10 - 1 = 49.
        return op2.applyAsLong(op1.applyAsLong(number));
    }

    public static FailableLongUnaryOperator sequence(final FailableLongUnaryOperator operator1, final FailableLongUnaryOperator operator2) {
        Objects.requireNonNull(operator2);
        return new SequencedLongUnaryOperator(operator1, operator2);
    }

    public static <E extends Throwable> FailableLongUnaryOperator<E> identity() {
        // Each call allocates a new IdentityLongUnaryOperator, whereas nop returns a shared
        // constant.
        return new IdentityLongUnaryOperator();
    }

    public static long identityValue(final long number) throws Throwable {
        return number;
    }

    public static long zeroValue(final long number) throws Throwable {
        return 0;
    }

    public static <E extends Throwable> FailableLongUnaryOperator<E> nop() {
        return FailableLongUnaryOperator.NOP;
    }

}
