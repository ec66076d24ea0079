/*
 * Lets the member pick a place from three sources: saved home and work cards, a current-location
 * card filled from one device fix, and up to three typed-search suggestions sorted nearest-first.
 * Each keystroke runs search, which clears the rows and asks the suggestion service; only the
 * newest reply is drawn by showPlaces. Every pick ends in finishWithPlace, either directly or
 * after a details request when a suggestion has no coordinates. The latitude and longitude fields
 * are shared: they are the point sent with each request and the point distances are measured from,
 * and the first fix replaces their initial values.
 */
package com.beltavex;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.activity.ParentActivity;
import com.service.handler.AppService;
import com.service.model.DataProvider;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.PlaceSuggestionDistanceUtils;
import com.utils.StorageUtils;
import com.utils.Utils;
import com.view.MTextView;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.ActivitySearchLocationBinding;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The place picker. Callers pass isPickUpLoc (with PickUpLatitude/Longitude/Address), isDestLoc (with
 * DestLatitude/...), isHome or isWork, and DORA_INITIAL_QUERY; the picked place comes back with
 * RESULT_OK as Address, Latitude and Longitude. A home or work place is also saved as the member's
 * userHomeLocation / userWorkLocation. Back finishes with RESULT_CANCELED.
 */
public class SearchPickupLocationActivity extends ParentActivity implements GetLocationUpdates.LocationUpdates {

    public ActivitySearchLocationBinding binding;
    /**
     * Mirrors the visible rows in order, so row i's click listener reads places.get(i); a row is
     * shown only when this list has that index.
     */
    public final ArrayList<HashMap<String, String>> places = new ArrayList<>();
    /** The point suggestions are searched and measured from: the given place, then the device's. */
    public String latitude = "";
    public String longitude = "";
    /** userHomeLocation or userWorkLocation when the picked place is saved as one. */
    public String savedPlaceKey = "";
    /**
     * Built on the first real query, then reused by every later suggestion and details request
     * while this screen lives.
     */
    public String token = "";
    /**
     * Counts searches; a reply is drawn only if no search started after it.
     */
    public int searchId;
    public GetLocationUpdates locationUpdates;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_location);
        Intent intent = getIntent();
        // Only the exact string "true" counts; a missing extra is false. Without isPickUpLoc, the
        // Dest keys are read, home and work screens included.
        boolean pickup = "true".equals(intent.getStringExtra("isPickUpLoc"));
        boolean home = "true".equals(intent.getStringExtra("isHome"));
        boolean work = "true".equals(intent.getStringExtra("isWork"));
        latitude = textOrEmpty(intent.getStringExtra(pickup ? "PickUpLatitude" : "DestLatitude"));
        longitude = textOrEmpty(intent.getStringExtra(pickup ? "PickUpLongitude" : "DestLongitude"));
        // Home wins when both flags are set.
        savedPlaceKey = home ? "userHomeLocation" : work ? "userWorkLocation" : "";
        binding.modernDestinationTitle.setText(LngUtils.getLblVal(home ? "LBL_ADD_HOME_PLACE_TXT"
                : work ? "LBL_ADD_WORK_PLACE_TXT" : pickup ? "LBL_DORA_CHOOSE_PICKUP" : "LBL_DORA_CHOOSE_DESTINATION"));
        binding.searchTxt.setHint(LngUtils.getLblVal("LBL_Search"));
        binding.backImgView.setOnClickListener(v -> finish());
        showSavedPlace(binding.doraHomeCard, binding.doraHomeText, "userHomeLocation", "LBL_HOME_PLACE");
        showSavedPlace(binding.doraWorkCard, binding.doraWorkText, "userWorkLocation", "LBL_WORK_PLACE");
        View[] rows = {binding.doraSuggestionOne, binding.doraSuggestionTwo, binding.doraSuggestionThree};
        for (int i = 0; i < rows.length; i++) {
            // Copied into a local so each listener keeps its own index rather than the loop
            // variable.
            int index = i;
            rows[i].setOnClickListener(v -> onPlaceClicked(places.get(index)));
        }
        binding.searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // Must follow addTextChangedListener: setting the text fires afterTextChanged, so a given
        // initial query is searched at once, measured from the passed point until a fix arrives.
        binding.searchTxt.setText(textOrEmpty(intent.getStringExtra("DORA_INITIAL_QUERY")));
        // One fix: it shows the current-location card and becomes the point distances are measured from.
        locationUpdates = new GetLocationUpdates(this, 2, false, this);
    }

    @Override
    public void onDestroy() {
        // Stops fixes so onLocationUpdate cannot run on a destroyed screen.
        locationUpdates.stopLocationUpdates();
        super.onDestroy();
    }

    public static String textOrEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The card stays hidden unless both coordinates are stored; the address may be empty. In home
     * or work mode, tapping it saves its values under the screen's key, so choosing saved work on
     * a home screen copies it into home.
     */
    public final void showSavedPlace(View card, MTextView text, String key, String labelKey) {
        String address = StorageUtils.get(key + "Address");
        String lat = StorageUtils.get(key + "Latitude");
        String lng = StorageUtils.get(key + "Longitude");
        if (!Utils.checkText(lat) || !Utils.checkText(lng)) {
            return;
        }
        text.setText(LngUtils.getLblVal(labelKey) + ": " + address);
        card.setVisibility(View.VISIBLE);
        card.setOnClickListener(v -> finishWithPlace(address, lat, lng));
    }

    @Override
    public void onLocationUpdate(Location location) {
        // Later searches and sorts use the device point; rows already shown are not re-sorted
        // until the next showPlaces.
        latitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        GetAddressFromLocation addressFinder = new GetAddressFromLocation(this, generalFunc);
        addressFinder.setLocation(location.getLatitude(), location.getLongitude());
        addressFinder.setAddressList((address, lat, lng, placeId) -> {
            String label = LngUtils.getLblVal("LBL_DORA_CURRENT_LOCATION");
            // An empty address shows the label alone, and that label is also what gets returned as
            // the address.
            binding.doraCurrentText.setText(Utils.checkText(address) ? label + ": " + address : label);
            binding.doraCurrentCard.setVisibility(View.VISIBLE);
            binding.doraCurrentCard.setOnClickListener(v -> finishWithPlace(Utils.checkText(address) ? address : label,
                    String.valueOf(lat), String.valueOf(lng)));
        });
        addressFinder.execute();
    }

    /** Asks for suggestions of a query of two letters or more; a shorter one shows no rows. */
    public final void search(String text) {
        String query = text.trim();
        // A newer query makes the replies of older ones stale.
        int id = ++searchId;
        // Clears the rows at once, so stale suggestions never sit beside the new query.
        showPlaces(new ArrayList<>());
        if (query.length() < 2) {
            return;
        }
        if (token.isEmpty()) {
            // Member type, member id and the current millisecond, joined by underscores.
            token = Session.Data.MemberType.get() + "_" + Session.Data.MemberId.get() + "_" + System.currentTimeMillis();
        }
        AppService.getInstance().executeService(this,
                new DataProvider.DataProviderBuilder(latitude, longitude).setData_Str(query).setToken(token).build(),
                AppService.Service.PLACE_SUGGESTIONS, response -> {
                    // A reply with missing or non-list data is ignored, leaving the rows empty.
                    if (id == searchId && response.get("PLACE_SUGGESTION_DATA") instanceof ArrayList) {
                        showPlaces((ArrayList<HashMap<String, String>>) response.get("PLACE_SUGGESTION_DATA"));
                    }
                });
    }

    /** The three nearest places as rows, each with its distance when it carries coordinates. */
    public final void showPlaces(ArrayList<HashMap<String, String>> found) {
        // An empty or unparsable point becomes 0.0, so sorting and distances are then measured
        // from 0,0.
        double lat = GeneralFunctions.parseDoubleValue(0.0, latitude);
        double lng = GeneralFunctions.parseDoubleValue(0.0, longitude);
        // Reorders the given list in place before the first three entries are taken.
        PlaceSuggestionDistanceUtils.sortNearestFirst(found, lat, lng);
        places.clear();
        View[] rows = {binding.doraSuggestionOne, binding.doraSuggestionTwo, binding.doraSuggestionThree};
        MTextView[] texts = {binding.doraSuggestionOneText, binding.doraSuggestionTwoText, binding.doraSuggestionThreeText};
        MTextView[] distances = {binding.doraSuggestionOneDistance, binding.doraSuggestionTwoDistance, binding.doraSuggestionThreeDistance};
        for (int i = 0; i < rows.length; i++) {
            // With two results, the third row is hidden and places holds two entries.
            HashMap<String, String> place = i < found.size() ? found.get(i) : null;
            rows[i].setVisibility(place == null ? View.GONE : View.VISIBLE);
            if (place == null) {
                continue;
            }
            places.add(place);
            // The row shows the short main_text when present, otherwise the full description.
            texts[i].setText(Utils.checkText(place.get("main_text")) ? place.get("main_text") : place.get("description"));
            double meters = PlaceSuggestionDistanceUtils.distanceMeters(place, lat, lng);
            // A place without a measurable distance gets a blank label. Otherwise meters are shown
            // as kilometres to one decimal with a dot, so 2340 m becomes "2.3" inside the label
            // template.
            distances[i].setText(Double.isNaN(meters) ? "" : DoraDeliverySummaryActivity.getLabel("LBL_DORA_KILOMETERS_VALUE", "%1$s km")
                    .replace("%1$s", String.format(Locale.US, "%.1f", meters / 1000)));
        }
        // The whole suggestion area hides when no rows are shown.
        binding.doraSuggestedArea.setVisibility(places.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** A row without coordinates gets them from the place's details first. */
    public final void onPlaceClicked(HashMap<String, String> place) {
        // The returned address prefers the full description, the reverse of the row's text.
        String address = Utils.checkText(place.get("description")) ? place.get("description") : place.get("main_text");
        double lat = PlaceSuggestionDistanceUtils.parseCoordinate(place, PlaceSuggestionDistanceUtils.latitudeKeys);
        double lng = PlaceSuggestionDistanceUtils.parseCoordinate(place, PlaceSuggestionDistanceUtils.longitudeKeys);
        // Usable coordinates finish at once, with no network call.
        if (PlaceSuggestionDistanceUtils.isValidLatLng(lat, lng)) {
            finishWithPlace(address, String.valueOf(lat), String.valueOf(lng));
            return;
        }
        // Sends the row's Place_id and vServiceId (empty when absent) with the session token, and
        // the current point as the builder's latitude and longitude.
        DataProvider details = new DataProvider.DataProviderBuilder(latitude, longitude)
                .setPlaceId(textOrEmpty(place.get("Place_id"))).setServiceId(textOrEmpty(place.get("vServiceId")))
                .setData_Str(address).setToken(token).build();
        AppService.getInstance().executeService(this, details, AppService.Service.PLACE_DETAILS, response -> {
            // Any other response type shows an error and leaves the screen open for another pick.
            if ("SUCCESS".equals(response.get("RESPONSE_TYPE"))) {
                finishWithPlace(address, (String) response.get("LATITUDE"), (String) response.get("LONGITUDE"));
            } else {
                generalFunc.showError();
            }
        });
    }

    public final void finishWithPlace(String address, String lat, String lng) {
        // Saving happens only on home or work screens, before the result is set, so it persists
        // whatever the caller does with the result.
        if (!savedPlaceKey.isEmpty()) {
            StorageUtils.store(savedPlaceKey + "Address", address);
            StorageUtils.store(savedPlaceKey + "Latitude", lat);
            StorageUtils.store(savedPlaceKey + "Longitude", lng);
        }
        setResult(RESULT_OK, new Intent().putExtra("Address", address).putExtra("Latitude", lat).putExtra("Longitude", lng));
        finish();
    }
}
