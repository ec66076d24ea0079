/*
 * Collects strings into a StringBuilder supplied by the caller, so that builder is shared and
 * grows with every accept call.
 */
package org.apache.commons.io.input;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class g0_2 implements IOConsumer {
    public final StringBuilder a;

    public g0_2(final StringBuilder target) {
        this.a = target;
    }

    @Override
    public final void accept(final Object s) {
        // A null argument appends the four characters "null", as StringBuilder.append(String)
        // does, and a non-String argument fails with ClassCastException.
        a.append((String) s);
    }

    @Override
    public IOConsumer andThen(final IOConsumer consumer) {
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }
}
