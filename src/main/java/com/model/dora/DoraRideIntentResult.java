/*
 * Plain holder for intent-classification output: the detected Intent plus optional destination,
 * vehicle, mode, price, pickup and yes/no values. Boxed fields stay null when not set.
 */
package com.model.dora;

public final class DoraRideIntentResult {
    public DoraRideDraft.Intent intent = DoraRideDraft.Intent.UNKNOWN;
    public String destinationQuery;
    public DoraDestinationNormalizer.Type destinationType = DoraDestinationNormalizer.Type.UNKNOWN;
    public DoraRideDraft.VehicleSemantic vehicleSemantic;
    public DoraRideDraft.RideMode rideMode;
    public Double offeredPrice;
    public String currency;
    public String pickupQuery;
    public Boolean confirmation;
    public Boolean cancellation;
    public Double confidence;
}
