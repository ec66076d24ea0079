/*
 * Stand-in for Realm (io.realm): the interface of the managed proxies Realm's annotation processor
 * generates. The in-memory stand-in makes no proxies, so no class implements it here.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
