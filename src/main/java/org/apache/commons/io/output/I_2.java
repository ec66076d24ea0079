/*
 * Adapts an UncheckedFilterWriter to an IOTriFunction. apply casts its arguments to a CharSequence
 * and two Integers, passes them with the held writer to the static UncheckedFilterWriter.f, and
 * returns that result; andThen delegates to t1_2.a.
 */
package org.apache.commons.io.output;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.t1_2;

public final class I_2 implements IOTriFunction {
    public final UncheckedFilterWriter a;

    public I_2(final UncheckedFilterWriter writer) {
        this.a = writer;
    }

    @Override
    public IOTriFunction andThen(final IOFunction function) {
        return t1_2.a(this, function);
    }

    @Override
    public final Object apply(final Object t, final Object u, final Object v) {
        return UncheckedFilterWriter.f(a, (CharSequence) t, (Integer) u, (Integer) v);
    }
}
