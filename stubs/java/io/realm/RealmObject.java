/*
 * Stand-in for Realm (io.realm), whose native library runs only on Android devices: the base class of
 * the app's stored models. Nothing is managed here; objects stay plain Java objects.
 */
package io.realm;

public abstract class RealmObject {
}
