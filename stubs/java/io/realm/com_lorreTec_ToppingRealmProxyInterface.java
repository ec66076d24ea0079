/*
 * Stand-in for the accessor interface Realm's annotation processor generates for com.lorreTec.Topping
 * (the processor does not run in this build): one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

public interface com_lorreTec_ToppingRealmProxyInterface {
    String realmGet$fPrice();

    String realmGet$fUserPrice();

    String realmGet$fUserPriceWithSymbol();

    String realmGet$iFoodMenuId();

    String realmGet$iMenuItemId();

    String realmGet$iOptionId();

    String realmGet$vOptionName();

    void realmSet$fPrice(String value);

    void realmSet$fUserPrice(String value);

    void realmSet$fUserPriceWithSymbol(String value);

    void realmSet$iFoodMenuId(String value);

    void realmSet$iMenuItemId(String value);

    void realmSet$iOptionId(String value);

    void realmSet$vOptionName(String value);
}
