/*
 * Runnable that renames its worker thread with its hash code and calls ut.b once on the store it
 * was built with.
 */
package app.weltetec;

import com.huawei.location.tiles.store.ut;

public final class WelteTecInitTask implements Runnable {
    public final ut store;

    public WelteTecInitTask(ut store) {
        this.store = store;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Thread.currentThread().setName("SDM-WelteTecManager-" + hashCode());
        ut.b(this.store);
    }
}
