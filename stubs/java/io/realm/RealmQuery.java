/* Stand-in for Realm's query (io.realm): the objects of one class in the in-memory store. */
package io.realm;

import java.util.List;

public class RealmQuery<E> {
    private final List<E> matches;

    RealmQuery(List<E> matches) {
        this.matches = matches;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches);
    }
}
