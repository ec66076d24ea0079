package com.beltavex;

import com.activity.ParentActivity;
import com.selbenor.RequestNearestCab;

/**
 * Placeholder for the ride screen the first commit does not hold, with only what the payment
 * authorisation sheets (MyCommonDialog) use: the two authorisation flags, the pending nearest-cab
 * request and the two ways a ride is asked for. Nothing in the tree shows how a ride request
 * reaches the drivers or how a scheduled ride is booked with the server, so sendRequestToDrivers
 * only opens the nearest-cab wait and bookRide does nothing further. It shows nothing else.
 */
public class MainActivity extends ParentActivity {

    public boolean authCaptureConfirmed;
    public boolean authCaptureConfirmed_retry;
    public RequestNearestCab requestNearestCab;

    public void sendRequestToDrivers(String accountId, String token, boolean doAllowTip) {
        if (requestNearestCab == null) {
            requestNearestCab = new RequestNearestCab(this);
        }
        requestNearestCab.show();
    }

    public void bookRide() {
    }
}
