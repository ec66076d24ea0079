/*
 * Stand-in for Realm (io.realm), whose native library runs only on Android devices: an in-memory store
 * with the members this app calls. Objects live per store name for the life of the process.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Realm, which writes to disk and ties each instance to its thread, each store here is a
 * static in-memory list shared by all instances with the same name.
 */
public class Realm implements Closeable {
    private static final Map<String, List<Object>> STORES = new HashMap<>();
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final List<Object> objects;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            objects = STORES.computeIfAbsent(configuration.name, k -> new ArrayList<>());
        }
    }

    public static synchronized void init(Context appContext) {
        if (appContext == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        context = appContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return new Realm(configuration);
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public void deleteAll() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        synchronized (objects) {
            objects.clear();
        }
    }

    /**
     * The matches are copied now, so unlike Realm's live results, later changes to the store are
     * not seen.
     */
    public <E> RealmQuery<E> where(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        synchronized (objects) {
            for (Object o : objects) {
                if (clazz.isInstance(o)) {
                    found.add(clazz.cast(o));
                }
            }
        }
        return new RealmQuery<>(found);
    }

    /** The stores last for the process, so closing an instance keeps its objects. */
    @Override
    public void close() {
    }
}
