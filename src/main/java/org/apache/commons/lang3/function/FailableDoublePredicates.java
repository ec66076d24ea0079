/*
 * Static helpers behind the double predicate classes. The factories build And, Or and Negate
 * predicate objects, and the test methods do the boolean work on a double value. falsePredicate
 * and truePredicate return the interface's shared constants.
 */
package org.apache.commons.lang3.function;

import java.util.Objects;

public final class FailableDoublePredicates {

    static {
        // Reading the constant initializes the interface.
        FailableDoublePredicate predicate = FailableDoublePredicate.FALSE;
    }

    public static FailableDoublePredicate and(final FailableDoublePredicate predicate1, final FailableDoublePredicate predicate2) {
        // Only predicate2 is checked here, so a null predicate2 fails at build time with
        // NullPointerException.
        Objects.requireNonNull(predicate2);
        return new AndDoublePredicate(predicate1, predicate2);
    }

    public static FailableDoublePredicate negate(final FailableDoublePredicate predicate) {
        return new NegateDoublePredicate(predicate);
    }

    public static FailableDoublePredicate or(final FailableDoublePredicate predicate1, final FailableDoublePredicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new OrDoublePredicate(predicate1, predicate2);
    }

    public static boolean testAnd(final FailableDoublePredicate predicate1, final FailableDoublePredicate predicate2, final double value1)
            throws Throwable {
        // && short-circuits: when predicate1 is false for value1, predicate2 is never called, so
        // its side effects and exceptions do not happen.
        return predicate1.test(value1) && predicate2.test(value1);
    }

    public static boolean testFalse(final double value) throws Throwable {
        return false;
    }

    public static boolean testNegate(final FailableDoublePredicate predicate, final double value) throws Throwable {
        return !predicate.test(value);
    }

    public static boolean testOr(final FailableDoublePredicate predicate1, final FailableDoublePredicate predicate2, final double value)
            throws Throwable {
        // || short-circuits: predicate2 runs only when predicate1 returns false. For example, with
        // predicate1 as x > 0 and a value of 2.0, predicate2 is skipped.
        return predicate1.test(value) || predicate2.test(value);
    }

    public static boolean testTrue(final double value) throws Throwable {
        return true;
    }

    public static <E extends Throwable> FailableDoublePredicate<E> falsePredicate() {
        // This returns the shared FALSE constant rather than a new object, so every call yields
        // the same instance.
        return FailableDoublePredicate.FALSE;
    }

    public static <E extends Throwable> FailableDoublePredicate<E> truePredicate() {
        return FailableDoublePredicate.TRUE;
    }

}
