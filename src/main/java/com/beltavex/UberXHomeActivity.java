package com.beltavex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.activity.ParentActivity;
import com.map.GeoMapLoader;
import com.service.handler.AppService;
import com.service.handler.EventService;
import com.service.utils.DataInfo;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.MyUtils;
import com.zalnevan.HomeDynamic_24_Fragment;
import com.zalnevan.MyBookingFragment;
import com.zalnevan.MyProfileFragment;
import com.zalnevan.MyWalletFragment;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.ActivityUberXhome2Binding;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.GetAddressFromLocation;
import com.zenvitor.files.GetLocationUpdates;
import com.zenvitor.files.OpenAdvertisementDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import app.driver.NearbyDriverTracker;

/**
 * The signed-in member's home: the map with the cars near the passenger (NearbyDriverTracker,
 * fed by the driver location channels), the home tab, and the tabs its bottom bar and Dora's
 * actions open. Dora's result comes back here, returned or with a new intent.
 */
public class UberXHomeActivity extends ParentActivity implements GeoMapLoader.OnMapReadyCallback, GetLocationUpdates.LocationUpdates {

    public static final int DORA_REQ_CODE = 143;

    public ActivityUberXhome2Binding binding;
    public String mSelectedAddress;
    /** The fix that mSelectedAddress was looked up for. */
    public Location addressFix;
    /** The 23 home design has no layout in this build: this stays null and the 24 home is used. */
    public HomeDynamic_24_Fragment homeDynamicFragment;
    public HomeDynamic_24_Fragment homeDynamic_24_fragment;
    public MyBookingFragment myBookingFragment;
    public MyWalletFragment myWalletFragment;
    public MyProfileFragment myProfileFragment;
    public NearbyDriverTracker nearbyDriverTracker;
    public GetLocationUpdates getLocationUpdates;
    public final NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();

    /** Channel messages (DataInfo.fireTripMsg) move the nearby cars. */
    public final BroadcastReceiver tripMsgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            nearbyDriverTracker.onLocationMessage(intent.getStringExtra("message"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uber_xhome2);
        // The driver location channels need the event service; the home starts it for the member.
        if (EventService.retrieveInstance() == null) {
            AppService.getInstance().executeService(AppService.Event.SUBSCRIBE, AppService.EventAction.CONNECT_SERVER);
        }
        nearbyDriverTracker = new NearbyDriverTracker(this, generalFunc);
        new GeoMapLoader(this, R.id.homeMapContainer, R.raw.map_style).bindMap(this);
        getLocationUpdates = new GetLocationUpdates(this, 2, true, this);

        IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        ContextCompat.registerReceiver(this, networkChangeReceiver, networkFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, tripMsgReceiver, new IntentFilter(DataInfo.ACTION_TRIP_MSG), ContextCompat.RECEIVER_NOT_EXPORTED);

        int[] tabs = {R.id.homeTabTxt, R.id.bookingsTabTxt, R.id.walletTabTxt, R.id.profileTabTxt};
        String[] tabLabels = {"LBL_HOME", "LBL_MY_BOOKINGS", "LBL_MY_WALLET", "LBL_PROFILE"};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = findViewById(tabs[i]);
            tab.setText(LngUtils.getLblVal(tabLabels[i]));
            addToClickHandler(tab);
        }
        openHomeTab();
        handleDoraAction(getIntent());
        // The member's data names a finished trip not yet rated and an advertisement. The rating
        // comes first; once sent it starts the app again, and the home then shows the advertisement.
        JSONObject unratedTrip = Session.Data.USER_DATA.getObj().optJSONObject("UNRATED_TRIP");
        JSONObject banner = Session.Data.USER_DATA.getObj().optJSONObject("ADVERTISEMENT_BANNER");
        if (unratedTrip != null) {
            Bundle bn = new Bundle();
            bn.putString("iTripId", unratedTrip.optString("iTripId"));
            if (unratedTrip.optBoolean("isBid")) {
                bn.putBoolean("isBid", true);
                bn.putString("iBiddingPostId", unratedTrip.optString("iBiddingPostId"));
            }
            new ActUtils(this).startActWithData(RatingActivity.class, bn);
        } else if (banner != null) {
            HashMap<String, String> bannerData = new HashMap<>();
            banner.keys().forEachRemaining(key -> bannerData.put(key, banner.optString(key)));
            new OpenAdvertisementDialog(this, bannerData, generalFunc);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleDoraAction(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        nearbyDriverTracker.start();
    }

    @Override
    protected void onPause() {
        nearbyDriverTracker.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        nearbyDriverTracker.release();
        getLocationUpdates.stopLocationUpdates();
        unregisterReceiver(networkChangeReceiver);
        unregisterReceiver(tripMsgReceiver);
        super.onDestroy();
    }

    @Override
    public void onMapReady(@Nullable GeoMapLoader.GeoMap geoMap) {
        if (geoMap != null) {
            nearbyDriverTracker.setMap(geoMap);
        }
    }

    @Override
    public void onLocationUpdate(Location location) {
        // The first fix is looked up as the member's address (the cars' pickup, the header, Dora's pickup),
        // and again a fix away from the place it named.
        if (addressFix == null || addressFix.distanceTo(location) > 200) {
            addressFix = location;
            GetAddressFromLocation addressFinder = new GetAddressFromLocation(this, generalFunc);
            addressFinder.setLocation(location.getLatitude(), location.getLongitude());
            addressFinder.setAddressList((address, latitude, longitude, placeId) -> {
                mSelectedAddress = address;
                if (homeDynamic_24_fragment.binding != null) {
                    homeDynamic_24_fragment.binding.headerAddressTxt.setText(address);
                }
            });
            addressFinder.execute();
        }
        nearbyDriverTracker.setPassengerLocation(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.homeTabTxt) {
            openHomeTab();
        } else if (id == R.id.bookingsTabTxt) {
            openBookingsTab();
        } else if (id == R.id.walletTabTxt) {
            openWalletTab();
        } else if (id == R.id.profileTabTxt) {
            openProfileTab();
        }
    }

    public void showFragment(Fragment fragment) {
        // The map shows only under the home tab.
        binding.homeMapContainer.setVisibility(fragment == homeDynamic_24_fragment ? View.VISIBLE : View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, fragment).commitNowAllowingStateLoss();
    }

    public void openHomeTab() {
        if (homeDynamic_24_fragment == null) {
            homeDynamic_24_fragment = new HomeDynamic_24_Fragment();
        }
        showFragment(homeDynamic_24_fragment);
    }

    public void openBookingsTab() {
        if (myBookingFragment == null) {
            myBookingFragment = new MyBookingFragment();
        }
        showFragment(myBookingFragment);
    }

    public void openWalletTab() {
        if (myWalletFragment == null) {
            myWalletFragment = new MyWalletFragment();
        }
        showFragment(myWalletFragment);
    }

    /**
     * The wallet starts its screens (payment page, transactions, transfer) from this activity, so
     * their results are passed on to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (myWalletFragment != null && myWalletFragment.isAdded()) {
            myWalletFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void openProfileTab() {
        if (myProfileFragment == null) {
            myProfileFragment = new MyProfileFragment();
        }
        showFragment(myProfileFragment);
    }

    /**
     * Opens Dora with the passenger's place as the pickup and the home's services; its result comes
     * back to handleDoraAction.
     */
    public void openDora() {
        Intent intent = new Intent(this, DoraAssistantActivity.class);
        intent.putExtra(DoraAssistantActivity.EXTRA_EXPECT_RESULT, true);
        if (nearbyDriverTracker.passengerLat != 0) {
            intent.putExtra(DoraAssistantActivity.EXTRA_PICKUP_ADDRESS, mSelectedAddress == null ? "" : mSelectedAddress);
            intent.putExtra(DoraAssistantActivity.EXTRA_PICKUP_LATITUDE, String.valueOf(nearbyDriverTracker.passengerLat));
            intent.putExtra(DoraAssistantActivity.EXTRA_PICKUP_LONGITUDE, String.valueOf(nearbyDriverTracker.passengerLon));
        }
        // The home's services (the member's HOME_SERVICES) are Dora's catalog; a bid or motorbike
        // service among them lets Dora offer it.
        JSONArray services = Session.Data.USER_DATA.getObj().optJSONArray("HOME_SERVICES");
        if (services != null) {
            intent.putExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_CATALOG, services.toString());
            for (int i = 0; i < services.length(); i++) {
                switch (services.optJSONObject(i).optString("category")) {
                    case "taxibid" -> intent.putExtra("dora_has_taxi_bid", true);
                    case "motoride" -> intent.putExtra("dora_has_motor_ride", true);
                    case "motorbid" -> intent.putExtra("dora_has_motor_bid", true);
                }
            }
        }
        launchActForResult(DORA_REQ_CODE, intent, (requestCode, result) -> {
            if (result.getResultCode() == RESULT_OK) {
                handleDoraAction(result.getData());
            }
        });
    }

    /**
     * Acts on Dora's "dora_action": the screen, tab or home service it names.
     */
    public void handleDoraAction(@Nullable Intent data) {
        String action = data == null ? null : data.getStringExtra(DoraAssistantActivity.EXTRA_DORA_ACTION);
        if (action == null) {
            return;
        }
        switch (action) {
            case DoraAssistantActivity.ACTION_OPEN_HOME_SERVICE -> openHomeService(data.getStringExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_CATEGORY),
                    data.getStringExtra(DoraAssistantActivity.EXTRA_HOME_SERVICE_TITLE));
            case DoraAssistantActivity.ACTION_OPEN_SUPPORT, DoraAssistantActivity.ACTION_OPEN_HELP, DoraAssistantActivity.ACTION_OPEN_CONTACT,
                    DoraAssistantActivity.ACTION_OPEN_WHATSAPP_SUPPORT -> MyUtils.openLiveChatActivity(this);
            case DoraAssistantActivity.ACTION_OPEN_BOOKINGS, DoraAssistantActivity.ACTION_OPEN_ONGOING_TRIPS -> openBookingsTab();
            case DoraAssistantActivity.ACTION_OPEN_WALLET, DoraAssistantActivity.ACTION_OPEN_WALLET_HISTORY, DoraAssistantActivity.ACTION_OPEN_WALLET_TOPUP,
                    DoraAssistantActivity.ACTION_OPEN_SHAM_CASH_TOPUP -> openWalletTab();
            case DoraAssistantActivity.ACTION_OPEN_PROFILE, DoraAssistantActivity.ACTION_OPEN_PROFILE_EDIT, DoraAssistantActivity.ACTION_OPEN_SETTINGS -> openProfileTab();
            case DoraAssistantActivity.ACTION_OPEN_NOTIFICATIONS -> new ActUtils(this).startAct(NotificationActivity.class);
            case DoraAssistantActivity.ACTION_OPEN_REWARDS -> new ActUtils(this).startAct(RiderRewardsActivity.class);
            case DoraAssistantActivity.ACTION_OPEN_BECOME_DRIVER -> new ActUtils(this).startAct(BecomeDriverActivity.class);
            default -> openHomeTab();
        }
    }

    /**
     * A delivery service opens the delivery screen and a ride service the ride screen, each with
     * the service and the member's place as the pickup.
     */
    public void openHomeService(String category, String title) {
        Bundle bn = new Bundle();
        bn.putString(DoraAssistantActivity.EXTRA_HOME_SERVICE_CATEGORY, category);
        bn.putString(DoraAssistantActivity.EXTRA_HOME_SERVICE_TITLE, title);
        if (nearbyDriverTracker.passengerLat != 0) {
            bn.putString("pickupAddress", mSelectedAddress);
            bn.putString("pickupLatitude", String.valueOf(nearbyDriverTracker.passengerLat));
            bn.putString("pickupLongitude", String.valueOf(nearbyDriverTracker.passengerLon));
        }
        new ActUtils(this).startActWithData(category.contains("delivery") ? RideDeliveryActivity.class : MainActivity.class, bn);
    }

    /**
     * Track opens the order's tracking page; View (no tracking page) opens the bookings.
     */
    public void onOrderItemClick(int position, JSONObject item) {
        String trackingUrl = generalFunc.getJsonValueStr("tracking_url", item);
        if (!trackingUrl.isEmpty()) {
            new ActUtils(this).openURL(trackingUrl);
        } else {
            openBookingsTab();
        }
    }
}
