/*
 * The form, the route and the fare run as one loop. onContinue checks the form and calls
 * requestRoute, whose DIRECTION reply reaches onRoute. onRoute fills a single summary Intent with
 * the form, the decoded route and, when distance and duration are both positive, the fare from a
 * doraAiQuote call; openSummary then launches it. onSummaryResult turns the summary's answer into
 * a new place pick (which runs requestRoute again), a fresh requestRoute, or the dry-run message.
 * The six place strings are shared state: pickPlace's callback overwrites them, showPlaces copies
 * them to the text views, and the route and summary read them.
 */
package com.beltavex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.model.dora.DoraRideSubmissionCoordinator;
import com.service.handler.AppService;
import com.service.model.DataProvider;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.Utils;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dora's delivery service, opened by home with the service's category and title and the member's
 * place as pickup (pickupAddress, pickupLatitude, pickupLongitude). The destination comes from the
 * place picker; the receiver and the package are typed; the route and the fare are asked for as
 * Dora asks for them, and DoraDeliverySummaryActivity shows them. Its outcomes come back here.
 */
public class RideDeliveryActivity extends ParentActivity {

    /**
     * ParentActivity keeps one pending callback, so each launch replaces the previous one. The
     * request code is handed back to that callback unchanged.
     */
    public static final int REQUEST_PICKUP = 9423;
    public static final int REQUEST_DESTINATION = 9424;
    public static final int REQUEST_SUMMARY = 9425;

    /**
     * These stay empty until a place is known. onContinue treats an empty latitude as an unpicked
     * place, and the strings are parsed to doubles only when the summary is built.
     */
    public String pickupAddress = "";
    public String pickupLatitude = "";
    public String pickupLongitude = "";
    public String destinationAddress = "";
    public String destinationLatitude = "";
    public String destinationLongitude = "";

    public TextView pickupTxt;
    public TextView destinationTxt;
    public EditText receiverNameBox;
    public EditText receiverMobileBox;
    public EditText packageTypeBox;
    public EditText packageDetailsBox;
    public RadioButton carRadio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_delivery);
        pickupAddress = SearchPickupLocationActivity.textOrEmpty(getIntent().getStringExtra("pickupAddress"));
        pickupLatitude = SearchPickupLocationActivity.textOrEmpty(getIntent().getStringExtra("pickupLatitude"));
        pickupLongitude = SearchPickupLocationActivity.textOrEmpty(getIntent().getStringExtra("pickupLongitude"));
        String title = getIntent().getStringExtra("dora_home_service_title");
        ((TextView) findViewById(R.id.deliveryTitleTxt)).setText(Utils.checkText(title) ? title : LngUtils.getLblVal("LBL_DORA_SERVICE_DELIVERY"));
        pickupTxt = findViewById(R.id.deliveryPickupTxt);
        destinationTxt = findViewById(R.id.deliveryDestinationTxt);
        receiverNameBox = findViewById(R.id.deliveryReceiverNameBox);
        receiverMobileBox = findViewById(R.id.deliveryReceiverMobileBox);
        packageTypeBox = findViewById(R.id.deliveryPackageTypeBox);
        packageDetailsBox = findViewById(R.id.deliveryPackageDetailsBox);
        carRadio = findViewById(R.id.deliveryCarRadio);
        pickupTxt.setHint(LngUtils.getLblVal("LBL_DORA_CHOOSE_PICKUP"));
        destinationTxt.setHint(LngUtils.getLblVal("LBL_DORA_CHOOSE_DESTINATION"));
        receiverNameBox.setHint(LngUtils.getLblVal("LBL_DORA_RECEIVER_NAME"));
        receiverMobileBox.setHint(LngUtils.getLblVal("LBL_DORA_RECEIVER_MOBILE"));
        packageTypeBox.setHint(LngUtils.getLblVal("LBL_DORA_PACKAGE_TYPE"));
        packageDetailsBox.setHint(LngUtils.getLblVal("LBL_DORA_PACKAGE_DETAILS"));
        ((TextView) findViewById(R.id.deliveryMotorRadio)).setText(LngUtils.getLblVal("LBL_DORA_SERVICE_MOTOR_RIDE"));
        carRadio.setText(LngUtils.getLblVal("LBL_DORA_CAR"));
        ((TextView) findViewById(R.id.deliveryContinueBtn)).setText(LngUtils.getLblVal("LBL_CONTINUE_BTN"));
        // Tapping a place opens the picker without reopening the summary afterwards; only edits
        // asked for from the summary pass thenSummary as true.
        pickupTxt.setOnClickListener(v -> pickPlace(true, false));
        destinationTxt.setOnClickListener(v -> pickPlace(false, false));
        findViewById(R.id.deliveryContinueBtn).setOnClickListener(v -> onContinue());
        showPlaces();
    }

    public final void showPlaces() {
        pickupTxt.setText(pickupAddress);
        destinationTxt.setText(destinationAddress);
    }

    /** Opens the picker as Dora does; with thenSummary the summary opens again once a place is picked. */
    public final void pickPlace(boolean pickup, boolean thenSummary) {
        Intent intent = new Intent(this, SearchPickupLocationActivity.class);
        // Extras are keyed by prefix. A pickup sends isPickUpLoc, PickUpLatitude, PickUpLongitude
        // and PickUpAddress; a destination sends the Dest set. Each carries the place picked so
        // far, which is empty at first.
        String prefix = pickup ? "PickUp" : "Dest";
        intent.putExtra(pickup ? "isPickUpLoc" : "isDestLoc", "true");
        intent.putExtra(prefix + "Latitude", pickup ? pickupLatitude : destinationLatitude);
        intent.putExtra(prefix + "Longitude", pickup ? pickupLongitude : destinationLongitude);
        intent.putExtra(prefix + "Address", pickup ? pickupAddress : destinationAddress);
        launchActForResult(pickup ? REQUEST_PICKUP : REQUEST_DESTINATION, intent, (requestCode, result) -> {
            // A cancelled pick, or one returned without data, leaves the stored place as it was;
            // with thenSummary set, the summary then stays closed.
            if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                return;
            }
            Intent data = result.getData();
            if (pickup) {
                pickupAddress = data.getStringExtra("Address");
                pickupLatitude = data.getStringExtra("Latitude");
                pickupLongitude = data.getStringExtra("Longitude");
            } else {
                destinationAddress = data.getStringExtra("Address");
                destinationLatitude = data.getStringExtra("Latitude");
                destinationLongitude = data.getStringExtra("Longitude");
            }
            showPlaces();
            // After a pick asked for from the summary, a fresh route and fare lead back into the
            // summary for the changed place.
            if (thenSummary) {
                requestRoute();
            }
        });
    }

    /** Both places and the receiver's mobile are needed; an empty field shows why. */
    public final void onContinue() {
        String required = LngUtils.getLblVal("LBL_FEILD_REQUIRD");
        // Only latitudes are checked for a place. When either is missing, the error goes on the
        // pickup text if the pickup is empty, otherwise on the destination: with pickup set and
        // destination empty, destinationTxt is marked. The receiver name and package fields are
        // not required.
        if (!Utils.checkText(pickupLatitude) || !Utils.checkText(destinationLatitude)) {
            Utils.setErrorFields(Utils.checkText(pickupLatitude) ? destinationTxt : pickupTxt, required);
        } else if (!Utils.checkText(receiverMobileBox)) {
            Utils.setErrorFields(receiverMobileBox, required);
        } else {
            requestRoute();
        }
    }

    public final void requestRoute() {
        // Asks the app's direction service for the pickup-to-destination route with no waypoints;
        // the reply comes to onRoute.
        AppService.getInstance().executeService(this, new DataProvider.DataProviderBuilder(pickupLatitude, pickupLongitude)
                        .setDestLatitude(destinationLatitude).setDestLongitude(destinationLongitude)
                        .setWayPoints(new JSONArray()).build(), AppService.Service.DIRECTION, this::onRoute);
    }

    /** The summary gets the route's points, metres and seconds; the fare is asked for from them. */
    public final void onRoute(HashMap<String, Object> response) {
        // The summary Intent is built first, so every path below, with or without route and fare,
        // opens the summary with the same form data. Latitudes and longitudes are sent as doubles.
        Intent summary = new Intent(this, DoraDeliverySummaryActivity.class)
                .putExtra("pickupAddress", pickupAddress)
                .putExtra("pickupLatitude", GeneralFunctions.parseDoubleValue(0, pickupLatitude))
                .putExtra("pickupLongitude", GeneralFunctions.parseDoubleValue(0, pickupLongitude))
                .putExtra("destinationAddress", destinationAddress)
                .putExtra("destinationLatitude", GeneralFunctions.parseDoubleValue(0, destinationLatitude))
                .putExtra("destinationLongitude", GeneralFunctions.parseDoubleValue(0, destinationLongitude))
                .putExtra("receiverName", Utils.getText(receiverNameBox))
                .putExtra("receiverMobile", Utils.getText(receiverMobileBox))
                .putExtra("packageType", Utils.getText(packageTypeBox))
                .putExtra("packageDetails", Utils.getText(packageDetailsBox));
        // These stay zero if the route cannot be read, which sends the summary without distance,
        // duration or fare.
        double meters = 0;
        double seconds = 0;
        try {
            // Only the first route and its first leg are read; distance is in metres and duration
            // in seconds. A missing key or a reply that is not JSON lands in the catch. If the
            // failure comes after distance and duration were read, they stand and the fare is
            // still requested, without the route arrays.
            JSONObject route = new JSONObject(String.valueOf(response.get("RESPONSE_DATA"))).getJSONArray("routes").getJSONObject(0);
            JSONObject leg = route.getJSONArray("legs").getJSONObject(0);
            meters = leg.getJSONObject("distance").getDouble("value");
            seconds = leg.getJSONObject("duration").getDouble("value");
            // The overview polyline becomes two parallel arrays, where index i in each makes up
            // one point, because the Intent carries double arrays, not point lists.
            ArrayList<double[]> points = decodePolyline(route.getJSONObject("overview_polyline").getString("points"));
            double[] latitudes = new double[points.size()];
            double[] longitudes = new double[points.size()];
            for (int i = 0; i < points.size(); i++) {
                latitudes[i] = points.get(i)[0];
                longitudes[i] = points.get(i)[1];
            }
            summary.putExtra("routeLatitudes", latitudes).putExtra("routeLongitudes", longitudes);
        } catch (Exception e) {
            // No route: the summary draws the straight line and says distance and time are unavailable.
        }
        // If either value is zero or below, including when the route could not be read, the quote
        // is skipped.
        if (meters <= 0 || seconds <= 0) {
            openSummary(summary);
            return;
        }
        // String.valueOf gives the raw figures, for example "5400.0" and "900.0".
        summary.putExtra("distance", String.valueOf(meters)).putExtra("duration", String.valueOf(seconds));
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", "doraAiQuote");
        data.put("iUserId", Session.Data.MemberId.get());
        // The quote takes kilometres and minutes: 5400 m and 900 s are sent as 5.4 and 15.0.
        data.put("distance", meters / 1000);
        data.put("duration", seconds / 60);
        data.put("StartLatitude", pickupLatitude);
        data.put("StartLongitude", pickupLongitude);
        data.put("DestLatitude", destinationLatitude);
        data.put("DestLongitude", destinationLongitude);
        // Motor is sent unless the car radio is checked, so with neither radio checked the quote
        // is for motor.
        data.put("transport", carRadio.isChecked() ? "car" : "motor");
        data.put("request_mode", "normal");
        ApiTask.execute(new ApiBuilder(data), (reply, file) -> {
            // The first vehicle offered carries the delivery; without one the summary offers to retry the fare.
            JSONArray vehicles = GeneralFunctions.checkDataAvail("Action", reply)
                    ? GeneralFunctions.toJsonObject(reply).optJSONArray("vehicles") : null;
            // optJSONObject(0) yields null for an empty array, so a reply with no vehicles opens
            // the summary with no vehicleName or fare.
            JSONObject vehicle = vehicles == null ? null : vehicles.optJSONObject(0);
            if (vehicle != null) {
                // Fare and currency are joined with a space: fare 12.50 and currency USD give
                // "12.50 USD". A missing key adds an empty string, since optString returns one.
                summary.putExtra("vehicleName", vehicle.optString("name"))
                        .putExtra("fare", vehicle.optString("fare") + " " + vehicle.optString("currency"));
            }
            openSummary(summary);
        });
    }

    public final void openSummary(Intent summary) {
        // onSummaryResult receives every outcome of the summary.
        launchActForResult(REQUEST_SUMMARY, summary, this::onSummaryResult);
    }

    /** Back to details leaves the form as it is. */
    public final void onSummaryResult(int requestCode, ActivityResult result) {
        Intent data = result.getData();
        // A summary closed without result data leaves the form and the places as they were.
        if (data == null) {
            return;
        }
        // Confirmation is checked first, so a result carrying both it and an edit flag is handled
        // as a confirmation.
        if (data.getBooleanExtra("doraDeliveryConfirmed", false)) {
            // Dora's confirm lock: while real submission is off, the request is not sent.
            if (!DoraRideSubmissionCoordinator.REAL_RIDE_SUBMISSION_ENABLED) {
                generalFunc.showGeneralMessage("", LngUtils.getLblVal("LBL_DORA_DELIVERY_DRY_RUN"));
            }
        } else if (data.getBooleanExtra("editPickup", false) || data.getBooleanExtra("editDestination", false)) {
            // If editPickup is true, the pickup picker opens; otherwise the flag was
            // editDestination and the destination picker opens. Both reopen the summary after a
            // pick.
            pickPlace(data.getBooleanExtra("editPickup", false), true);
        } else if (data.getBooleanExtra("retryFare", false)) {
            requestRoute();
        }
    }

    /** Google's encoded polyline as {latitude, longitude} points. */
    public static ArrayList<double[]> decodePolyline(String encoded) {
        ArrayList<double[]> points = new ArrayList<>();
        // index walks the string across both coordinates. value holds the running latitude and
        // longitude, because each encoded number is the change from the previous point.
        int index = 0;
        int[] value = new int[2];
        while (index < encoded.length()) {
            for (int i = 0; i < 2; i++) {
                // A string cut after a latitude ends the route at the last whole point.
                if (index >= encoded.length()) {
                    return points;
                }
                int result = 0;
                int shift = 0;
                int b;
                do {
                    // Each character minus 63 gives six bits: the low five are payload, filled in
                    // from the least significant end, and 0x20 says another chunk follows. The
                    // loop also stops at the string's end, even if that bit is set.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20 && index < encoded.length());
                // The low bit carries the sign. '@' (64) gives b = 1 and result 1, which is odd,
                // so the change is ~0 = -1. 'A' (65) gives result 2, which is even, so the change
                // is +1. '?' (63) means no change.
                value[i] += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            // Coordinates are encoded times 100000, so a running latitude of 1 becomes 0.00001
            // degrees.
            points.add(new double[]{value[0] / 1e5, value[1] / 1e5});
        }
        return points;
    }
}
