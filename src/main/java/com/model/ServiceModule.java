package com.model;

import com.config.SafeConfigurations;

/**
 * The services this app offers. It carries rides and deliveries: ride sharing, service providers,
 * bidding and video calls are not among them, so those flags stay false.
 */
public class ServiceModule {

    public static boolean OnlyRideSharingPro = false;
    public static boolean ServiceProvider = false;
    public static boolean ServiceBid = false;
    public static boolean VideoCall = false;
    public static boolean EnableRideSharingPro = false;
    public static boolean rideShare = false;

    /** Only buying, selling and renting: never, as this app carries rides and deliveries. */
    public static boolean isOnlyBuySellRentEnable() {
        return false;
    }

    /** Only the deliver-all (store orders) service, as the server's ONLYDELIVERALL config says. */
    public static boolean isDeliverAllOnly() {
        return SafeConfigurations.isFeatureEnable("ONLYDELIVERALL");
    }

    /** Only rides: never, as this app carries deliveries too. */
    public static boolean isRideOnly() {
        return false;
    }
}
