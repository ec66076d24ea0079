package org.apache.commons.lang3.function;

import java.util.Objects;

public final class FailableFunctions {

    static {
        // Reading the constant initializes the interface.
        FailableFunction function = FailableFunction.NOP;
    }

    /**
     * Gets a composed function that first applies the {@code first} function to its input, and then applies the {@code after} function to the
     * result. If evaluation of either function throws an exception, it is relayed to the caller of the composed function.
     *
     * @param first The first {@link FailableFunction}.
     * @param after The operation to perform after this operation.
     * @return a composed {@link FailableFunction} like {@code after(first(input))}.
     */
    public static FailableFunction sequence(final FailableFunction first, final FailableFunction after) {
        // Only after is checked eagerly. A null first fails only when the result is applied.
        Objects.requireNonNull(after);
        return new SequencedFunction(first, after);
    }

    /**
     * Gets a composed function that first applies the {@code before} function to its input, and then applies the function to the result. If
     * evaluation of either function throws an exception, it is relayed to the caller of the composed function.
     *
     * @param func The function.
     * @param before The function to apply before this operation.
     * @return a composed {@link FailableFunction} like {@code func(before(input))}.
     */
    public static FailableFunction compose(final FailableFunction func, final FailableFunction before) {
        // The same rule applies here: before is checked, and func is not.
        Objects.requireNonNull(before);
        return new ComposedFunction(func, before);
    }

    /**
     * op2 runs first: op1(op2(number)). If op2 throws, op1 is never called.
     */
    public static Object applyCompose(final FailableFunction op1, final FailableFunction op2, final Object number) throws Throwable {
        return op1.apply(op2.apply(number));
    }

    /**
     * op1 runs first: op2(op1(number)). If op1 throws, op2 is never called.
     */
    public static Object applySequence(final FailableFunction op1, final FailableFunction op2, final Object number) throws Throwable {
        return op2.apply(op1.apply(number));
    }

    /**
     * Returns its argument as is. It only gives a lambda or method reference the FailableFunction
     * target type.
     */
    public static <T, R, E extends Throwable> FailableFunction<T, R, E> wrap(final FailableFunction<T, R, E> function) {
        return function;
    }

    public static <T, E extends Throwable> FailableFunction<T, T, E> identity() {
        // Creates a new instance on each call, unlike nop, which returns one shared constant.
        return new IdentityFunction();
    }

    public static Object identityValue(final Object t) throws Throwable {
        return t;
    }

    /**
     * Ignores t, so a null or any other input gives null.
     */
    public static Object nullValue(final Object t) throws Throwable {
        return null;
    }

    /**
     * Gets a singleton no-op instance.
     *
     * @param <T> the type of the input to the function
     * @param <R> the type of the result of the function
     * @param <E> the kind of thrown exception or error
     * @return a singleton no-op instance.
     */
    public static <T, R, E extends Throwable> FailableFunction<T, R, E> nop() {
        return FailableFunction.NOP;
    }

}
