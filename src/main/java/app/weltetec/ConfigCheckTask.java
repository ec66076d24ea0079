/*
 * Runnable that keeps four strings, renames the thread running it, and calls FB.FB only when LW.yn
 * returns false for those strings.
 */
package app.weltetec;

import com.huawei.location.tiles.utils.FB;
import com.huawei.location.tiles.utils.LW;

public final class ConfigCheckTask implements Runnable {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public ConfigCheckTask(String str, String str2, String str3, String str4) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final void run() {
        // The hash code tells threads of different task instances apart; the name is not restored
        // afterwards, so a pooled thread keeps it.
        Thread.currentThread().setName("SDM-WelteTecManager-" + hashCode());
        // The strings go to LW.yn in constructor order.
        if (!LW.yn(first, second, third, fourth)) {
            FB.FB();
        }
    }
}
