/*
 * A single entry point for the socket event layer (EventService) and for map lookups. Most socket
 * calls first check EventService.retrieveInstance() and return quietly, or return false, when no
 * event service exists. The map executeService sends each request to LocalService or GoogleService
 * based on the MAPS_API_REPLACEMENT_STRATEGY configuration. destroy tears down both map services
 * and the event service, and resetAppServices runs destroy and then rebuilds the event service
 * 1500 ms later. Interval, ping and logging settings are kept as public statics.
 */
package com.service.handler;

import android.content.Context;
import android.os.Handler;

import com.config.Configurations;
import com.service.model.DataProvider;
import com.service.model.EventInformation;
import com.session.Session;
import com.utils.Utils;

import io.github.sac.Socket;

import java.util.ArrayList;
import java.util.HashMap;

public class AppService {

    /**
     * Shared static list of event names, built with a raw ArrayList.
     */
    public static ArrayList<String> listOfEvents = new ArrayList();

    public static AppService instance = null;

    /**
     * Values are in seconds: 40 for reconnection and 10 for ping.
     */
    public static int RECONNECTION_INTERVAL_SECONDS = 40, PING_INTERVAL_SECONDS = 10;
    public static String PING_EVENT_NAME = "PING_INTERVAL";
    public static boolean IS_PING_TASK_ACTIVATED = true;

    /**
     * Lazy and unsynchronized; once destroy nulls the field, the next call builds a new instance.
     */
    public static AppService getInstance() {
        if (instance == null) {
            instance = new AppService();
        }
        return instance;
    }

    public static void resetEvents(EventService.AppDataListener appDataListener) {
        EventService.resetInstance(appDataListener);
    }

    /**
     * Map services go down first, then the event service is forced down, then GC runs and the
     * singleton is cleared; if any step throws, the later steps are skipped and the exception is
     * swallowed.
     */
    public static void destroy() {
        try {
            LocalService.destroy();
            GoogleService.destroy();
            if (EventService.retrieveInstance() != null) {
                EventService.retrieveInstance().forceDestroy();
            }
            Utils.runGC();
            AppService.instance = null;
        } catch (Exception e) {

        }

    }

    /**
     * Does nothing when no event service exists yet.
     */
    public void enableDebugging() {
        if (EventService.retrieveInstance() == null) {
            return;
        }
        EventService.getInstance().enableLogging();
    }

    public void disableDebugging() {
        if (EventService.retrieveInstance() == null) {
            return;
        }
        EventService.getInstance().disableLogging();
    }

    /**
     * Unlike the other socket calls, this one calls getInstance without first checking
     * retrieveInstance.
     */
    public void setAppDataListener(EventService.AppDataListener listener) {
        EventService.getInstance().setAppDataListener(listener);
    }

    /**
     * All three commands act on eventInfo.channel_list; only PUBLISH also sends eventInfo.message.
     */
    public void executeService(EventInformation eventInfo, Event command) {
        if (EventService.retrieveInstance() == null) {
            return;
        }
        switch (command) {
            case SUBSCRIBE:
                EventService.getInstance().subscribeToChannels(eventInfo.channel_list);
                break;
            case UNSUBSCRIBE:
                EventService.getInstance().unSubscribeFromChannels(eventInfo.channel_list);
                break;
            case PUBLISH:
                EventService.getInstance().publishMsgs(eventInfo.channel_list,
                        eventInfo.message);
                break;
        }
    }

    /**
     * CONNECT_SERVER ignores the command and rebuilds the event service; PUBLISH paired with
     * CAB_REQUEST or PRIVATE does nothing.
     */
    public void executeService(Event command, EventAction action) {
        switch (action) {
            case CONNECT_SERVER:
                EventService.resetInstance();
                break;
            case CAB_REQUEST:
                if (command == Event.SUBSCRIBE) {
                    EventService.getInstance().subscribeToCabRequestChannel();
                } else if (command == Event.UNSUBSCRIBE) {
                    EventService.getInstance().unSubscribeToCabRequestChannel();
                }
                break;
            case PRIVATE:
                if (command == Event.SUBSCRIBE) {
                    EventService.getInstance().subscribeToPrivateChannel();
                } else if (command == Event.UNSUBSCRIBE) {
                    EventService.getInstance().unSubscribeToPrivateChannel();
                }
                break;
        }
    }

    public void executeService(Context context, DataProvider mLatLng,
                               Service typeofService, final ServiceDelegate callback) {
        // The match ignores case, so "advance" also picks LocalService; any other value uses
        // GoogleService.
        if (Configurations.get("MAPS_API_REPLACEMENT_STRATEGY").equalsIgnoreCase("Advance")) {
            LocalService.getInstance().executeService(context, mLatLng, typeofService, callback);
        } else {
            GoogleService.getInstance().executeService(context, mLatLng, typeofService, callback);
        }
    }

    public void sendMessage(String str_one, Object obj_value, EventService.MsgAckListener msgAckListener) {
        if (EventService.retrieveInstance() == null) {
            return;
        }
        EventService.getInstance().sendMessage(str_one, obj_value, msgAckListener);
    }

    public void sendMessage(String str_one, Object obj_value, long timeout, EventService.MsgAckListener msgAckListener) {
        if (EventService.retrieveInstance() == null) {
            return;
        }
        EventService.getInstance().sendMessage(str_one, obj_value, timeout, msgAckListener);
    }

    /**
     * Neither client getter checks retrieveInstance first.
     */
    public Socket getClient() {
        return EventService.getInstance().getClient();
    }

    public Socket getAppClient() {
        return EventService.getInstance().getAppClient();
    }

    public boolean isConnected() {
        if (EventService.retrieveInstance() == null) {
            return false;
        }
        return EventService.getInstance().isConnected();
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, so this must run on a thread
     * that has one; the rebuild waits 1500 ms after teardown.
     */
    public void resetAppServices() {
        destroy();

        final Handler handler = new Handler();
        handler.postDelayed(EventService::resetInstance, 1500);
    }

    /**
     * Same as above, but the rebuilt event service receives the given listener through
     * resetEvents.
     */
    public void resetAppServices(EventService.AppDataListener appDataListener) {
        destroy();

        final Handler handler = new Handler();
        handler.postDelayed(() -> resetEvents(appDataListener), 1500);
    }

    /**
     * True only when an event service exists, Session.isAvailable() holds, and that service is not
     * marked killed.
     */
    public boolean isConnectionExists() {
        return EventService.retrieveInstance() != null && Session.isAvailable() && !EventService.retrieveInstance().isServiceKilled();
    }

    /**
     * The kind of map request passed on to LocalService or GoogleService.
     */
    public enum Service {
        DIRECTION, PLACE_SUGGESTIONS, PLACE_DETAILS, LOCATION_DATA
    }

    public enum Event {
        PUBLISH, SUBSCRIBE, UNSUBSCRIBE
    }

    /**
     * Picks the target of the two-argument executeService: a reconnect or one of the two channel
     * types.
     */
    public enum EventAction {
        CONNECT_SERVER, CAB_REQUEST, PRIVATE
    }

    public enum Logger {
        Event, Location, All, None
    }

    /**
     * Static, so setLogger changes the level for every AppService instance; it starts at All.
     */
    protected static Logger log_state = Logger.All;

    public void setLogger(Logger state) {
        AppService.log_state = state;
    }

    /**
     * Receives map lookup results as a map from key to value.
     */
    public interface ServiceDelegate {
        void onResult(HashMap<String, Object> result);
    }
}
