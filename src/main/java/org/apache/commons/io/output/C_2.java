/*
 * Wraps an UncheckedFilterOutputStream as an IORunnable whose run calls the static
 * UncheckedFilterOutputStream.a on it. asRunnable converts this object through i0_2.a.
 */
package org.apache.commons.io.output;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.i0_2;

public final class C_2 implements IORunnable {
    public final UncheckedFilterOutputStream a;

    public C_2(final UncheckedFilterOutputStream stream) {
        this.a = stream;
    }

    @Override
    public Runnable asRunnable() {
        return i0_2.a(this);
    }

    @Override
    public final void run() {
        UncheckedFilterOutputStream.a(a);
    }
}
