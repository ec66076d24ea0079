/*
 * Shows nearby available drivers as car markers on a map around the passenger's position and moves
 * them with live location messages. A main-thread runnable periodically requests the available-cab
 * list. Each response creates missing markers, removes markers for drivers no longer listed, and
 * keeps one location channel subscribed per listed driver. Incoming messages are unwrapped,
 * matched to an existing marker and animated towards the new point. The active flag set by start
 * and cleared by stop gates all of this; setMap and setPassengerLocation load at once when a map
 * and a non-zero latitude both exist, and release tears everything down.
 */
package app.driver;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.beltavex.UberXHomeActivity;
import com.config.SafeConfigurations;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import com.map.BitmapDescriptorFactory;
import com.map.GeoMapLoader;
import com.map.Marker;
import com.map.helper.MarkerAnim;
import com.map.helper.SphericalUtil;
import com.map.models.LatLng;
import com.map.models.MarkerOptions;
import com.service.handler.AppService;
import com.service.model.EventInformation;
import com.session.Session;
import com.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NearbyDriverTracker {

    public final UberXHomeActivity activity;
    public final GeneralFunctions generalFunctions;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keys are driver ids from the cab list, plus alias keys that findMarker adds for trimmed or
     * differently cased ids, so one marker can sit under several keys.
     */
    public final Map<String, Marker> driverMarkers = new HashMap<>();
    /**
     * Holds the latest LocTime applied per trimmed driver id, used to drop out-of-order updates.
     */
    public final Map<String, Long> lastLocationTimes = new HashMap<>();
    /**
     * Mirrors the channels currently subscribed, one per listed driver, so syncChannels can
     * compute differences and start and stop can resubscribe or unsubscribe them in bulk.
     */
    public final Set<String> subscribedChannels = new HashSet<>();
    /**
     * Milliseconds between list refreshes, fixed at construction.
     */
    public final long refreshInterval;

    public GeoMapLoader.GeoMap map;
    public ApiTask cabRequest;
    /**
     * A latitude of 0 is treated as no passenger position yet by setMap and loadAvailableCabs.
     */
    public double passengerLat;
    public double passengerLon;
    /**
     * While false, the refresh runnable, the cab response handler and the message handler all
     * return early.
     */
    public boolean active;

    public NearbyDriverTracker(UberXHomeActivity activity, GeneralFunctions generalFunctions) {
        this.activity = activity;
        this.generalFunctions = generalFunctions;
        // The configured value is read as minutes and converted to milliseconds in long
        // arithmetic, with a 20-second floor: a setting of 2 gives 120000, while 0 gives 0 and is
        // raised to 20000.
        this.refreshInterval = Math.max(
                20000L,
                GeneralFunctions.parseIntegerValue(
                        1,
                        SafeConfigurations.get("ONLINE_DRIVER_LIST_UPDATE_TIME_INTERVAL")) * 60000L);
    }

    public void setMap(GeoMapLoader.GeoMap geoMap) {
        this.map = geoMap;
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // Loads at once only when a passenger position arrived before the map; otherwise
        // setPassengerLocation does it later. The load still returns early unless start has
        // already run.
        if (passengerLat != 0) {
            map.moveCamera(new LatLng(passengerLat, passengerLon, 15.3f));
            loadAvailableCabs();
        }
    }

    public void release() {
        // stop unsubscribes the live channels before the set is cleared below, since afterwards
        // nothing would record which channels to drop.
        stop();
        if (cabRequest != null) {
            cabRequest.cancel();
            cabRequest = null;
        }
        for (Marker marker : driverMarkers.values()) {
            marker.remove();
        }
        driverMarkers.clear();
        lastLocationTimes.clear();
        subscribedChannels.clear();
        if (map != null) {
            map.releaseMap();
            map = null;
        }
    }

    public void start() {
        active = true;
        // The copy resubscribes channels kept from before a stop, because stop unsubscribes them
        // but leaves the set intact.
        ArrayList<String> existingChannels = new ArrayList<>(subscribedChannels);
        subscribeChannels(existingChannels);
        // Removing first keeps a repeated start from queuing a second self-rescheduling chain.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    public void stop() {
        active = false;
        handler.removeCallbacks(refreshTask);
        ArrayList<String> existingChannels = new ArrayList<>(subscribedChannels);
        unsubscribeChannels(existingChannels);
    }

    public void setPassengerLocation(double latitude, double longitude) {
        this.passengerLat = latitude;
        this.passengerLon = longitude;
        // Without a map the position is only stored; setMap later moves the camera and loads.
        if (map != null) {
            map.animateCamera(new LatLng(latitude, longitude, 15.3f));
            loadAvailableCabs();
        }
    }

    public void onLocationMessage(String message) {
        if (!active || map == null) {
            return;
        }
        String content = extractPayload(message);
        String msgType = generalFunctions.getJsonValue("MsgType", content);
        String channelName = generalFunctions.getJsonValue("ChannelName", content);
        // A message is accepted either because it arrived on a per-driver channel or because its
        // MsgType is one of the two location update types, compared ignoring case.
        boolean isDriverLocationChannel = Utils.checkText(channelName)
                && channelName.startsWith("ONLINE_DRIVER_LOC_");
        if (!isDriverLocationChannel
                && !"LocationUpdate".equalsIgnoreCase(msgType)
                && !"LocationUpdateOnTrip".equalsIgnoreCase(msgType)) {
            return;
        }

        String driverId = generalFunctions.getJsonValue("iDriverId", content);
        if (!Utils.checkText(driverId)) {
            driverId = generalFunctions.getJsonValue("driver_id", content);
        }
        // As a last resort the id comes from the channel suffix, so ONLINE_DRIVER_LOC_42 yields
        // 42.
        if (!Utils.checkText(driverId) && isDriverLocationChannel) {
            driverId = channelName.substring("ONLINE_DRIVER_LOC_".length());
        }
        // Only drivers already placed by the cab list are moved; messages for unknown drivers
        // never create markers.
        Marker marker = findMarker(driverId);
        if (marker == null) {
            return;
        }

        String latitudeText = generalFunctions.getJsonValue("vLatitude", content);
        if (!Utils.checkText(latitudeText)) {
            latitudeText = generalFunctions.getJsonValue("Latitude", content);
        }
        String longitudeText = generalFunctions.getJsonValue("vLongitude", content);
        if (!Utils.checkText(longitudeText)) {
            longitudeText = generalFunctions.getJsonValue("Longitude", content);
        }
        double latitude = GeneralFunctions.parseDoubleValue(0.0, latitudeText);
        double longitude = GeneralFunctions.parseDoubleValue(0.0, longitudeText);
        // A zero coordinate, including one that failed to parse, counts as missing and the update
        // is dropped.
        if (latitude == 0 || longitude == 0) {
            return;
        }
        String driverKey = driverId.trim();
        long locationTime = GeneralFunctions.parseLongValue(
                0,
                generalFunctions.getJsonValue("LocTime", content));
        Long previousLocationTime = lastLocationTimes.get(driverKey);
        // Ignore updates older than the last one applied for this driver
        if (locationTime > 0 && previousLocationTime != null && locationTime <= previousLocationTime) {
            return;
        }
        // Messages without a positive LocTime bypass the ordering check and leave the stored time
        // untouched; with 1000 stored, a time of 1000 is dropped while 1001 is applied and stored.
        if (locationTime > 0) {
            lastLocationTimes.put(driverKey, locationTime);
        }

        LatLng target = new LatLng(latitude, longitude);
        Location location = new Location("live-driver");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The heading runs from the marker's current position to the new point, so the flat car
        // icon turns to face its direction of travel as it is animated there.
        float rotation = (float) SphericalUtil.computeHeading(marker.getPosition(), target);
        MarkerAnim.animateMarker(marker, map, location, rotation, 1200f);
    }

    /**
     * Runs on the main looper and reschedules itself after each load, so the list refreshes every
     * refreshInterval while active; the active check ends a run that was already posted when stop
     * ran.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!active) {
                return;
            }
            loadAvailableCabs();
            handler.postDelayed(this, refreshInterval);
        }
    };

    public void loadAvailableCabs() {
        // The cabRequest check allows only one request in flight; a refresh tick that lands
        // meanwhile is skipped rather than queued, and onCabsLoaded clears the field.
        if (!active || map == null || passengerLat == 0 || cabRequest != null) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("type", "loadAvailableCab");
        data.put("PassengerLat", String.valueOf(passengerLat));
        data.put("PassengerLon", String.valueOf(passengerLon));
        data.put("iUserId", Session.Data.MemberId.get());
        data.put("PickUpAddress", activity.mSelectedAddress == null ? "" : activity.mSelectedAddress);
        // Every remaining field has a fixed value; only the passenger position, user id and pickup
        // address vary between calls.
        data.put("scheduleDate", "");
        data.put("SelectedCabType", "");
        data.put("iVehicleTypeId", "");
        data.put("sortby", "");
        data.put("DestLat", "");
        data.put("DestLong", "");
        data.put("eType", "Ride");
        data.put("bookingFrom", "App");
        data.put("eVehicleIconType", "");
        data.put("HandicapPrefEnabled", "No");
        data.put("PreferFemaleDriverEnable", "No");
        data.put("ChildPrefEnabled", "No");
        data.put("WheelChairPrefEnabled", "No");
        data.put("AssistPrefEnabled", "No");
        data.put("PetFriendlyEnabled", "No");
        cabRequest = ApiTask.execute(
                new ApiBuilder(data).setLoader(false),
                this::onCabsLoaded);
    }

    public void onCabsLoaded(String jsonResponse, File json) {
        // Cleared before the other checks, so a response that arrives after stop or with empty
        // text still lets the next load go out.
        cabRequest = null;
        if (!active || !Utils.checkText(jsonResponse)) {
            return;
        }
        updateCabMarkers(generalFunctions.getJsonArray("AvailableCabList", jsonResponse));
    }

    public void updateCabMarkers(JSONArray cabs) {
        Set<String> latestDriverIds = new HashSet<>();
        ArrayList<String> driverLocationChannels = new ArrayList<>();
        // A null list leaves latestDriverIds empty, so every marker is removed and every channel
        // unsubscribed below.
        if (cabs != null) {
            for (int i = 0; i < cabs.length(); i++) {
                JSONObject cab = generalFunctions.getJsonObject(cabs, i);
                JSONObject carDetails = generalFunctions.getJsonObject("DriverCarDetails", cab);
                // A cab whose vCarType list holds none of the supported values is skipped entirely
                // and gets neither a marker nor a channel.
                if (!isSupportedCarType(generalFunctions.getJsonValueStr("vCarType", carDetails))) {
                    continue;
                }
                String driverId = generalFunctions.getJsonValueStr("iDriverId", cab);
                double lat = GeneralFunctions.parseDoubleValue(0.0, generalFunctions.getJsonValueStr("vLatitude", cab));
                double lng = GeneralFunctions.parseDoubleValue(0.0, generalFunctions.getJsonValueStr("vLongitude", cab));
                if (!Utils.checkText(driverId) || lat == 0 || lng == 0) {
                    continue;
                }
                latestDriverIds.add(driverId);
                driverLocationChannels.add("ONLINE_DRIVER_LOC_" + driverId);
                // An existing marker keeps its position here and only live messages move it, so
                // the list decides only where a marker first appears.
                Marker marker = driverMarkers.get(driverId);
                if (marker == null) {
                    // The title embeds the driver id so findMarker can recover it. The centre
                    // anchor and flat flag let the icon rotate around its middle.
                    marker = map.addMarker(new MarkerOptions()
                            .position(new LatLng(lat, lng))
                            .title("DriverId" + driverId)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_map_top_car))
                            .anchor(0.5f, 0.5f)
                            .flat(true));
                    driverMarkers.put(driverId, marker);
                }
            }
        }

        // Ids are collected first because removing from driverMarkers while iterating its key set
        // would fail.
        ArrayList<String> removedIds = new ArrayList<>();
        for (String driverId : driverMarkers.keySet()) {
            if (!latestDriverIds.contains(driverId)) {
                removedIds.add(driverId);
            }
        }
        for (String driverId : removedIds) {
            Marker removedMarker = driverMarkers.remove(driverId);
            // An alias key shares its marker with the list key, so the marker stays on the map
            // while another key still holds it.
            if (!driverMarkers.containsValue(removedMarker)) {
                removedMarker.remove();
            }
            // Clears the ordering state under that key, so a driver who reappears is not compared
            // against an old LocTime.
            lastLocationTimes.remove(driverId);
        }
        syncChannels(driverLocationChannels);
    }

    /**
     * Subscribes only channels not yet held, unsubscribes held ones missing from the new list,
     * then replaces the set wholesale; held {A,B} with new [B,C] subscribes C and unsubscribes A.
     */
    public void syncChannels(ArrayList<String> driverLocationChannels) {
        ArrayList<String> newChannels = new ArrayList<>();
        ArrayList<String> removedChannels = new ArrayList<>();
        for (String channel : driverLocationChannels) {
            if (!subscribedChannels.contains(channel)) {
                newChannels.add(channel);
            }
        }
        for (String channel : subscribedChannels) {
            if (!driverLocationChannels.contains(channel)) {
                removedChannels.add(channel);
            }
        }
        subscribeChannels(newChannels);
        unsubscribeChannels(removedChannels);
        subscribedChannels.clear();
        subscribedChannels.addAll(driverLocationChannels);
    }

    public void subscribeChannels(ArrayList<String> channels) {
        // An empty list skips the service call, so a refresh that changes nothing sends no events.
        if (channels.isEmpty()) {
            return;
        }
        AppService.getInstance().executeService(
                new EventInformation.EventInformationBuilder().setChanelList(channels).build(),
                AppService.Event.SUBSCRIBE);
    }

    public void unsubscribeChannels(ArrayList<String> channels) {
        if (channels.isEmpty()) {
            return;
        }
        AppService.getInstance().executeService(
                new EventInformation.EventInformationBuilder().setChanelList(channels).build(),
                AppService.Event.UNSUBSCRIBE);
    }

    /**
     * Looks up in three tiers: the trimmed id as a key, then any key equal after trimming and
     * ignoring case, then the id embedded in a marker title. A match from the later tiers is
     * stored under the trimmed id so the next lookup hits directly.
     */
    public Marker findMarker(String driverId) {
        if (!Utils.checkText(driverId)) {
            return null;
        }
        String normalizedId = driverId.trim();
        Marker exactMarker = driverMarkers.get(normalizedId);
        if (exactMarker != null) {
            return exactMarker;
        }
        for (Map.Entry<String, Marker> entry : driverMarkers.entrySet()) {
            if (entry.getKey() != null && normalizedId.equalsIgnoreCase(entry.getKey().trim())) {
                // Returning straight after the put ends the iteration, so the map is not walked
                // further after being modified.
                driverMarkers.put(normalizedId, entry.getValue());
                return entry.getValue();
            }
        }
        // Fall back to matching the driver id embedded in the marker title
        for (Marker marker : driverMarkers.values()) {
            if (marker != null && Utils.checkText(marker.getTitle())) {
                // Both known title prefixes are stripped, so a title of DriverId42 compares as 42.
                String title = marker.getTitle().replace("NearbyDriver_", "")
                        .replace("DriverId", "")
                        .trim();
                if (normalizedId.equalsIgnoreCase(title)) {
                    driverMarkers.put(normalizedId, marker);
                    return marker;
                }
            }
        }
        return null;
    }

    // Unwraps quoted or nested JSON messages, up to four levels deep.
    public String extractPayload(String rawMessage) {
        if (!Utils.checkText(rawMessage)) {
            return "";
        }
        String content = rawMessage.trim();
        try {
            for (int i = 0; i < 4; i++) {
                // A quoted JSON string literal is wrapped in an object so the parser unescapes it;
                // a quoted, escaped object text becomes plain object text for the next pass.
                if (content.startsWith("\"") && content.endsWith("\"")) {
                    content = new JSONObject("{\"value\":" + content + "}").optString("value", content);
                    continue;
                }
                JSONObject object = new JSONObject(content);
                // Any of these keys marks the location payload itself, which is returned
                // re-serialised.
                if (object.has("MsgType")
                        || object.has("iDriverId")
                        || object.has("driver_id")
                        || object.has("vLatitude")
                        || object.has("Latitude")) {
                    return object.toString();
                }
                Object nestedMessage = null;
                // The first key present with a non-null value wins, in this order. A nested object
                // is carried on as text, and any other value as a trimmed string for another pass.
                String[] messageKeys = {"message", "data", "payload", "tMessage", "body"};
                for (String key : messageKeys) {
                    if (object.has(key) && !object.isNull(key)) {
                        nestedMessage = object.opt(key);
                        break;
                    }
                }
                if (nestedMessage == null) {
                    return content;
                }
                if (nestedMessage instanceof JSONObject) {
                    content = nestedMessage.toString();
                } else {
                    content = String.valueOf(nestedMessage).trim();
                }
            }
        } catch (Exception unused) {
            return content;
        }
        return content;
    }

    public boolean isSupportedCarType(String carType) {
        // vCarType is read as a comma-separated list and one supported entry is enough: "5, 643"
        // matches through its second entry, while null or empty input gives false.
        return containsCsvValue(carType, "1")
                || containsCsvValue(carType, "2")
                || containsCsvValue(carType, "3")
                || containsCsvValue(carType, "643")
                || containsCsvValue(carType, "644")
                || containsCsvValue(carType, "645")
                || containsCsvValue(carType, "650")
                || containsCsvValue(carType, "668")
                || containsCsvValue(carType, "669");
    }

    public boolean containsCsvValue(String csv, String value) {
        if (!Utils.checkText(csv)) {
            return false;
        }
        // Entries are trimmed and compared whole, so "6430" does not match "643".
        String[] values = csv.split(",");
        for (String item : values) {
            if (value.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }
}
