/*
 * Runnable that renames its thread with its hash code, then calls ut.g followed by ut.b on the
 * store given at construction.
 */
package app.weltetec;

import com.huawei.location.tiles.store.ut;

public final class WelteTecCleanTask implements Runnable {
    public final ut store;

    public WelteTecCleanTask(ut store) {
        this.store = store;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Thread.currentThread().setName("SDM-WelteTecManager-" + hashCode());
        ut.g(this.store);
        ut.b(this.store);
    }
}
