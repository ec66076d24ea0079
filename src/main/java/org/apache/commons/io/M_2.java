/*
 * Pairs a File with a ChronoZonedDateTime and defers FileUtils.e on them. Each time get() runs it
 * makes the call with the file first and the date-time second, and asSupplier passes this instance
 * to p1_2.a.
 */
package org.apache.commons.io;

import java.io.File;
import java.time.chrono.ChronoZonedDateTime;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class M_2
implements IOSupplier {
    public final File a;
    public final ChronoZonedDateTime b;

    public M_2(File file, ChronoZonedDateTime chronoZonedDateTime) {
        this.a = file;
        this.b = chronoZonedDateTime;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.e(this.a, this.b);
    }
}
