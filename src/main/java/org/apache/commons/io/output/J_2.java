/*
 * Wraps an UncheckedFilterWriter as an IORunnable whose run calls the static
 * UncheckedFilterWriter.e on it. asRunnable goes through i0_2.a.
 */
package org.apache.commons.io.output;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.i0_2;

public final class J_2 implements IORunnable {
    public final UncheckedFilterWriter a;

    public J_2(final UncheckedFilterWriter writer) {
        this.a = writer;
    }

    @Override
    public Runnable asRunnable() {
        return i0_2.a(this);
    }

    @Override
    public final void run() {
        UncheckedFilterWriter.e(a);
    }
}
