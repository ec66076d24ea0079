/*
 * Wraps an UncheckedFilterReader as an IORunnable so that run calls the static
 * UncheckedFilterReader.b on it, and asRunnable hands this object to i0_2.a.
 */
package org.apache.commons.io.input;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.i0_2;

public final class d0_2 implements IORunnable {
    public final UncheckedFilterReader a;

    public d0_2(final UncheckedFilterReader reader) {
        this.a = reader;
    }

    @Override
    public Runnable asRunnable() {
        return i0_2.a(this);
    }

    @Override
    public final void run() {
        UncheckedFilterReader.b(a);
    }
}
