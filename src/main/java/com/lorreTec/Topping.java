/*
 * Persisted record of one menu option with its food menu, item and option ids, its name and three
 * prices, all held as strings. Each public getter and setter for a stored field goes through a
 * matching realmGet$ or realmSet$ accessor, and those accessors read or write the plain fields. A
 * Realm proxy subclass can override the accessors, so callers should use the getters and setters
 * rather than the public fields. The constructor links the object to its Realm context only when
 * it is a proxy instance.
 */
package com.lorreTec;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_lorreTec_ToppingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Topping extends RealmObject implements com_lorreTec_ToppingRealmProxyInterface {

    public String iFoodMenuId;
    public String iMenuItemId;
    public String iOptionId;
    public String vOptionName;
    /**
     * Prices are kept as strings exactly as set, and nothing in this class parses or formats them.
     */
    public String fPrice;
    public String fUserPriceWithSymbol;
    public String fUserPrice;
    @Ignore
    public int sessionId;

    public Topping() {
        // A plain `new Topping()` is not a proxy and skips this step, so it stays unmanaged and
        // keeps its values only in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getSessionId() {
        return sessionId;
    }

    /**
     * Reading through realmGet$ rather than the field lets an overriding proxy supply the value,
     * for example from storage.
     */
    public String getfPrice() {
        return realmGet$fPrice();
    }

    public String getfUserPrice() {
        return realmGet$fUserPrice();
    }

    public String getfUserPriceWithSymbol() {
        return realmGet$fUserPriceWithSymbol();
    }

    public String getiFoodMenuId() {
        return realmGet$iFoodMenuId();
    }

    public String getiMenuItemId() {
        return realmGet$iMenuItemId();
    }

    public String getiOptionId() {
        return realmGet$iOptionId();
    }

    public String getvOptionName() {
        return realmGet$vOptionName();
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setfPrice(String fPrice) {
        realmSet$fPrice(fPrice);
    }

    public void setfUserPrice(String fUserPrice) {
        realmSet$fUserPrice(fUserPrice);
    }

    public void setfUserPriceWithSymbol(String fUserPriceWithSymbol) {
        realmSet$fUserPriceWithSymbol(fUserPriceWithSymbol);
    }

    public void setiFoodMenuId(String iFoodMenuId) {
        realmSet$iFoodMenuId(iFoodMenuId);
    }

    public void setiMenuItemId(String iMenuItemId) {
        realmSet$iMenuItemId(iMenuItemId);
    }

    public void setiOptionId(String iOptionId) {
        realmSet$iOptionId(iOptionId);
    }

    public void setvOptionName(String vOptionName) {
        realmSet$vOptionName(vOptionName);
    }

    /**
     * These base accessors only read or assign the fields; proxy subclasses override them.
     */
    @Override
    public String realmGet$fPrice() {
        return fPrice;
    }

    @Override
    public String realmGet$fUserPrice() {
        return fUserPrice;
    }

    @Override
    public String realmGet$fUserPriceWithSymbol() {
        return fUserPriceWithSymbol;
    }

    @Override
    public String realmGet$iFoodMenuId() {
        return iFoodMenuId;
    }

    @Override
    public String realmGet$iMenuItemId() {
        return iMenuItemId;
    }

    @Override
    public String realmGet$iOptionId() {
        return iOptionId;
    }

    @Override
    public String realmGet$vOptionName() {
        return vOptionName;
    }

    @Override
    public void realmSet$fPrice(String fPrice) {
        this.fPrice = fPrice;
    }

    @Override
    public void realmSet$fUserPrice(String fUserPrice) {
        this.fUserPrice = fUserPrice;
    }

    @Override
    public void realmSet$fUserPriceWithSymbol(String fUserPriceWithSymbol) {
        this.fUserPriceWithSymbol = fUserPriceWithSymbol;
    }

    @Override
    public void realmSet$iFoodMenuId(String iFoodMenuId) {
        this.iFoodMenuId = iFoodMenuId;
    }

    @Override
    public void realmSet$iMenuItemId(String iMenuItemId) {
        this.iMenuItemId = iMenuItemId;
    }

    @Override
    public void realmSet$iOptionId(String iOptionId) {
        this.iOptionId = iOptionId;
    }

    @Override
    public void realmSet$vOptionName(String vOptionName) {
        this.vOptionName = vOptionName;
    }
}
