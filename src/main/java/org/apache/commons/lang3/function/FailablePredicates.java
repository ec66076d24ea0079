/*
 * Static helpers for the combinators. The and, or and negate methods create the combinator
 * objects, and the test methods hold the logic each combinator hands its evaluation to. Every test
 * method declares throws Throwable, so a failing predicate's exception passes straight through.
 */
package org.apache.commons.lang3.function;

import java.util.Objects;

/**
 * Shared steps for AndPredicate, OrPredicate, NegatedPredicate, TruePredicate and FalsePredicate,
 * as FailableDoublePredicates is for the double predicates.
 */
public final class FailablePredicates {

    public static FailablePredicate and(final FailablePredicate predicate1, final FailablePredicate predicate2) {
        // Only predicate2 is checked for null here. A null predicate1 fails only later, when
        // testAnd calls it.
        Objects.requireNonNull(predicate2);
        return new AndPredicate(predicate1, predicate2);
    }

    public static FailablePredicate negate(final FailablePredicate predicate) {
        return new NegatedPredicate(predicate);
    }

    public static FailablePredicate or(final FailablePredicate predicate1, final FailablePredicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new OrPredicate(predicate1, predicate2);
    }

    public static boolean testAnd(final FailablePredicate predicate1, final FailablePredicate predicate2, final Object object)
            throws Throwable {
        // && stops after a false predicate1, so predicate2 does not run then and cannot throw.
        return predicate1.test(object) && predicate2.test(object);
    }

    /**
     * The argument is ignored: any object, null included, gives false.
     */
    public static boolean testFalse(final Object object) throws Throwable {
        return false;
    }

    public static boolean testNegate(final FailablePredicate predicate, final Object object) throws Throwable {
        return !predicate.test(object);
    }

    public static boolean testOr(final FailablePredicate predicate1, final FailablePredicate predicate2, final Object object)
            throws Throwable {
        // || stops after a true predicate1, so predicate2 runs only when the first says false.
        return predicate1.test(object) || predicate2.test(object);
    }

    /**
     * The argument is ignored: any object, null included, gives true.
     */
    public static boolean testTrue(final Object object) throws Throwable {
        return true;
    }
}
