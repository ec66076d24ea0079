package com.lorreTec;

import io.realm.RealmObject;

/**
 * An item in the member's store-order cart, kept in Realm.
 */
public class Cart extends RealmObject {
}
