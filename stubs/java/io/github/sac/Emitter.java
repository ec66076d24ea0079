/*
 * Stand-in for the SocketCluster client's event emitter (io.github.sac, not served): named server
 * events are handed to the listeners registered with on(name, listener).
 */
package io.github.sac;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Emitter {

    public interface Listener {
        void call(String name, Object data);
    }

    final Map<String, List<Listener>> callbacks = new ConcurrentHashMap<>();

    public Emitter on(String event, Listener listener) {
        callbacks.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
        return this;
    }

    public void removeAllCallbacks() {
        callbacks.clear();
    }

    void handleEmit(String event, Object data) {
        List<Listener> list = callbacks.get(event);
        if (list != null) {
            for (Listener listener : list) {
                listener.call(event, data);
            }
        }
    }
}
