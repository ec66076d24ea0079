/*
 * Keeps one process-wide pair of socket connections: a cluster socket for channel publish and
 * subscribe, and an optional app-service socket for named events and acknowledged messages. The
 * constructor closes the sockets of any previous instance, then builds, configures and connects
 * new ones with auth headers. onConnected then subscribes channels or registers event handlers. A
 * reconnect timer and a ping timer poll the sockets and reconnect, resubscribe or rebuild the app
 * socket. Subscriptions go out one at a time through isSubscribing and pendingChannels, and
 * publishes made while offline wait in pendingMessages. Incoming data reaches fireTripMsg or the
 * AppDataListener, on the current activity's UI thread when one exists.
 */
package com.service.handler;

import android.os.Handler;
import android.os.Looper;

import com.config.Configurations;
import com.core.SysCore;
import com.core.api.OkHttpBuilder;
import com.core.utils.ApiDefaultParams;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.RecurringTask;
import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.service.utils.DataInfo;
import com.session.Session;
import com.utils.Utils;

import io.github.sac.AckWithTimeout;
import io.github.sac.BasicListener;
import io.github.sac.ReconnectStrategy;
import io.github.sac.Socket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Registers itself as the BasicListener of both sockets, so connect, disconnect and auth callbacks
 * from either socket arrive here and are told apart by comparing against client and appClient.
 * dLog, eLog, fireTripMsg and setAppServiceStatus are called unqualified and come from DataInfo.
 */
public class EventService extends DataInfo implements BasicListener {
    /**
     * The singleton slot. getInstance fills it lazily, resetInstance replaces it and forceDestroy
     * sets it to null.
     */
    public static EventService instance;
    public static String TAG = "SOCKET_CONNECTION";

    /**
     * True while one subscribe request waits for its ack. It is cleared in onSubscribeResult and
     * at the start of subscribeAllChannels.
     */
    public boolean isSubscribing = false;
    /**
     * Channel names the service wants, without duplicates. A name is added before the server
     * acknowledges it, so subscribeAllChannels can replay it after a reconnect.
     */
    public ArrayList<String> subscribedChannels = new ArrayList<>();
    /**
     * FIFO of channel names asked for while another subscribe was in flight. onSubscribeResult
     * drains it one name per successful ack.
     */
    public ArrayList<String> pendingChannels = new ArrayList<>();
    /**
     * Pairs of {channelName, data} published while the cluster socket was down. They are flushed
     * by subscribeAllChannels and by onPublishResult, and dropped by stopReconnectTask.
     */
    public ArrayList<String[]> pendingMessages = new ArrayList<>();
    /**
     * Used as a set of full message strings already forwarded. The value only marks presence, and
     * nothing in this class removes entries.
     */
    public HashMap<String, String> handledTripMessages = new HashMap<>();
    /**
     * Set by forceDestroy. Once true, both timers stop at their next tick and a disconnect no
     * longer restarts the reconnect task.
     */
    public boolean serviceKilled = false;
    public boolean handlingTripMessage = false;
    public RecurringTask reconnectTask;
    public RecurringTask pingTask;
    /**
     * Built as MEMBERTYPE_memberId. For example, member type "driver" and id "42" give
     * "DRIVER_42".
     */
    public String privateChannelName = "";
    /**
     * client is always created in the constructor. appClient stays null when APP_SERVICE_URL is
     * blank, which is why every use of it is null-checked.
     */
    public Socket client, appClient;
    public AppDataListener appDataListener;
    public GeneralFunctions generalFunctions;

    public EventService() {
        // Runs before the new sockets exist and while instance still points to the old object.
        // getInstance assigns the new object only after this constructor returns.
        disconnectPreviousInstance();
        logEvent("::INSTANCE CREATED::");
        this.generalFunctions = SysCore.getAppGeneralFunc();
        initPrivateChannelName();
        client = new Socket(Configurations.get("SC_CONNECT_URL"), Socket.ConnectionType.SOCKET_CLUSTER);
        // A blank APP_SERVICE_URL leaves the service with only the cluster socket. configureSocket
        // accepts that null.
        if (!Configurations.get("APP_SERVICE_URL").trim().equalsIgnoreCase("")) {
            appClient = new Socket(Configurations.get("APP_SERVICE_URL"), Socket.ConnectionType.APP_SERVICE);
        }
        configureSocket(client);
        configureSocket(appClient);

        disableLogging();

        // Headers must be in place before connectSockets so that the first handshake of each
        // socket carries the Authorization value.
        setHeaders();
        connectSockets();
    }

    public final void initPrivateChannelName() {
        this.privateChannelName = Session.Data.MemberType.get().toUpperCase() + "_" + Session.Data.MemberId.get();
    }

    /**
     * Lazy creation has side effects: the constructor starts connecting and starts the reconnect
     * timer.
     */
    public static EventService getInstance() {
        if (EventService.instance == null)
            EventService.instance = new EventService();
        return EventService.instance;
    }

    /**
     * Runs every RECONNECTION_INTERVAL_SECONDS. It stops the timers once the service is killed,
     * and otherwise repairs whichever socket is down and refreshes the work on whichever is up.
     */
    public final void onReconnectTick(RecurringTask task) {
        if (client == null && appClient == null || serviceKilled) {
            stopReconnectTask();
            return;
        }
        logEvent(":Client Connection: isClientKilled: " + serviceKilled + ":: SCClient: " + client.isconnected() + " :: AppClient: " + (appClient == null ? "NA" : appClient.isconnected()));
        if (!serviceKilled) {
            // Headers are refreshed only when at least one socket is about to reconnect. With both
            // sockets connected they are left as they are.
            if (client.isconnected()) {
                if (appClient != null && !appClient.isconnected()) {
                    setHeaders();
                }
            } else {
                setHeaders();
            }

            // When the app socket is up, its handlers are registered again on every tick.
            // listenToEvents clears the old callbacks first, so they do not pile up.
            if (appClient != null && !appClient.isconnected()) {
                appClient.connectAsync();
            } else {
                listenToEvents();
            }

            // When the cluster socket is up, every channel is subscribed again on every tick.
            // Channel objects that already exist are reused.
            if (!client.isconnected()) {
                client.connectAsync();
            } else {
                subscribeAllChannels();
            }
        } else {
            stopReconnectTask();
        }
    }

    public final void disconnectSocketLater(Socket currentSocket) {
        disconnectSocket(currentSocket);
    }

    /**
     * Forwards each distinct payload to fireTripMsg once. If the same JSON string arrives twice,
     * the second copy is ignored. A call made while handlingTripMessage is true, for example from
     * inside fireTripMsg, returns without doing anything.
     */
    public final void handleTripMessage(String servicesResponse) {
        if (!handlingTripMessage) {
            handlingTripMessage = true;
            // each distinct message is handed on only once
            if (handledTripMessages.get(servicesResponse) == null) {
                // The payload is marked before it is fired, so one that throws in fireTripMsg is
                // not retried. Catching the exception lets the guard flag reset.
                handledTripMessages.put(servicesResponse, "Yes");
                try {
                    fireTripMsg(servicesResponse);
                } catch (Exception e) {
                }
            }
            handlingTripMessage = false;
        }

    }

    public final void onChannelMessage(String channelName, Object data) {

        logEvent(":onChannelMessage:" + channelName + "::" + (data == null ? " NO DATA " : data));

        // A null payload casts to null, and HashMap accepts null as a key, so it is deduplicated
        // like any other message.
        handleTripMessage((String) data);

    }

    /**
     * Replays the full subscription state after a cluster connect or on a reconnect tick, then
     * flushes queued publishes.
     */
    public final void subscribeAllChannels() {
        // This flag is cleared first so that an ack lost with the previous connection cannot leave
        // every later subscribe stuck in pendingChannels.
        this.isSubscribing = false;
        try {
            System.gc();
        } catch (Exception e) {

        }
        // Without a session the whole service is torn down, and the singleton becomes null.
        if (!Session.isAvailable()) {
            forceDestroy();
            return;
        }

        // The subscribe calls go through getInstance(), so they act on the current singleton,
        // which is not always this object. Only the first call is sent at once. It sets
        // isSubscribing, so the rest go to pendingChannels and are sent one per ack.
        EventService.getInstance().subscribeToChannel(this.privateChannelName);
        // the private channel is not subscribed twice when resubscribing
        for (int i = 0; i < this.subscribedChannels.size(); i++) {
            if (!this.subscribedChannels.get(i).equals(this.privateChannelName)) {
                EventService.getInstance().subscribeToChannel(this.subscribedChannels.get(i));
            }
        }

        if (this.pendingMessages.size() > 0) {
            // The queue is copied and cleared before publishing because publishMsg adds to
            // pendingMessages again if the socket has dropped. Iterating the live list would then
            // modify it mid-loop.
            ArrayList<String[]> queuedMessages = new ArrayList<>(this.pendingMessages);
            this.pendingMessages.clear();
            for (String[] msg : queuedMessages) {
                publishMsg(msg[0], msg[1]);
            }
        }

    }

    /**
     * Runs on the main looper, posted from onDisconnected. The app-service status is cleared only
     * for the current app socket, and then the reconnect timer is restarted unless the service has
     * been killed.
     */
    public final void handleAppServiceDisconnect(Socket currentSocket) {
        if (appClient != null && appClient == currentSocket && currentSocket.getConnectionType() == Socket.ConnectionType.APP_SERVICE) {
            setAppServiceStatus(false);
        }
        if (!serviceKilled) {
            startReconnectTask();
            return;
        }
    }

    /**
     * Writes only when AppService.log_state is All or Event.
     */
    public final void logEvent(String msg) {
        if (AppService.log_state == AppService.Logger.All || AppService.log_state == AppService.Logger.Event)
            dLog(TAG, msg);
    }

    /**
     * Clears every callback first, so repeated calls from onConnected and reconnect ticks leave
     * exactly one handler per entry of AppService.listOfEvents. Each handler passes its event name
     * to onChannelEvent.
     */
    public final void listenToEvents() {
        if (appClient != null) {
            appClient.removeAllCallbacks();
            for (String event : AppService.listOfEvents) {

                logEvent("::ListenToEvents::" + event + ":Connected:" + appClient.isconnected() + "::Listener::" + appDataListener);

                appClient.on(event, (channelName, data) -> onChannelEvent(event, channelName, data));
            }
        }
    }

    public final void disconnectSocket(Socket socket) {
        if (socket != null) {
            socket.disconnect();
        }
    }

    /**
     * Reads the static slot, not this object. From the constructor that is the prior service. From
     * forceDestroy it is the current singleton, which may be this object.
     */
    public final void disconnectPreviousInstance() {
        EventService lastInstance = retrieveInstance();
        if (lastInstance != null) {
            if (lastInstance.appClient != null) {
                lastInstance.appClient.disconnect();
            }
            if (lastInstance.client != null) {
                lastInstance.client.disconnect();
            }
            logEvent("::INSTANCE REMOVED::");
        }
    }

    /**
     * Installs the library's reconnect strategy and the SSL context from OkHttpBuilder. A null
     * socket is ignored, so the optional appClient can be passed directly.
     */
    public final void configureSocket(Socket socket) {
        if (socket != null) {
            socket.setReconnection(new ReconnectStrategy(6000, 30000, 1.0F, null));
            socket.getFactorySettings().setSSLContext(OkHttpBuilder.getTrustedSSLContext());
        }
    }

    /**
     * Called when a ping fails. The old app socket is no longer equal to appClient afterwards, so
     * its late callbacks take the stale-socket path in onConnected and onDisconnected.
     * connectSockets also restarts the reconnect timer.
     */
    public final void recreateAppClient() {
        if (appClient != null) {
            appClient.disconnect();
            appClient = null;
        }
        if (!Configurations.get("APP_SERVICE_URL").trim().equalsIgnoreCase("")) {
            appClient = new Socket(Configurations.get("APP_SERVICE_URL"), Socket.ConnectionType.APP_SERVICE);
        }
        configureSocket(appClient);
        if (appClient != null) {
            appClient.disableLogging();
        }
        setHeaders();
        connectSockets();
    }

    /**
     * Both sockets get the same map: the Authorization header plus the default API params. client
     * must be non-null here.
     */
    public final void setHeaders() {
        HashMap<String, String> headerOption = new HashMap<>();
        headerOption.put("Authorization", SysCore.getAuthHeader());
        headerOption.putAll(ApiDefaultParams.get());

        client.setExtraHeaders(headerOption, false);
        if (appClient != null) {
            appClient.addProtocol("wamp");
            appClient.setExtraHeaders(headerOption, false);
        }
        logEvent(":HEADERS:SET::");
    }

    /**
     * Work that would normally wait for onConnected runs at once when a socket is already
     * connected. Otherwise connectAsync is started and onConnected finishes the job. The reconnect
     * timer is started at the end as a fallback.
     */
    private void connectSockets() {
        if (appClient != null) {
            appClient.setListener(this);
        }
        if (appClient == null || appClient.isconnected()) {
            listenToEvents();
        } else {
            appClient.connectAsync();
        }


        if (client != null) {
            client.setListener(this);
        }
        if (client == null || client.isconnected()) {
            subscribeAllChannels();
        } else {
            client.setListener(this);
            client.connectAsync();
        }

        startReconnectTask();
    }

    /**
     * Does nothing unless AppService.IS_PING_TASK_ACTIVATED is set. stopPingTask always leaves
     * pingTask null, so each call builds a fresh task. For example, PING_INTERVAL_SECONDS of 30
     * gives a 30000 ms period.
     */
    public final void startPingTask() {

        if (!AppService.IS_PING_TASK_ACTIVATED) {
            return;
        }
        stopPingTask();

        if (pingTask == null) {
            logEvent(":Ping Task Initialized:");
            pingTask = new RecurringTask(AppService.PING_INTERVAL_SECONDS * 1000);
            pingTask.avoidFirstRun();
        }

        pingTask.setTaskRunListener(task -> onPingTick(task));

        pingTask.startRepeatingTask();
    }

    /**
     * stopReconnectTask also stops the ping task and clears pendingMessages, so each restart
     * discards queued publishes. startPingTask therefore has to come after it.
     */
    public final void startReconnectTask() {
        stopReconnectTask();
        startPingTask();
        if (reconnectTask == null) {
            logEvent(":Reconnect Task Initialized");
            reconnectTask = new RecurringTask(AppService.RECONNECTION_INTERVAL_SECONDS * 1000);
            reconnectTask.avoidFirstRun();
        }

        reconnectTask.setTaskRunListener(task -> onReconnectTick(task));

        reconnectTask.startRepeatingTask();
    }

    public final void stopPingTask() {
        if (pingTask != null) {
            pingTask.stopRepeatingTask();
            pingTask = null;
        }
    }

    /**
     * Nulling the field lets startReconnectTask build a new RecurringTask next time.
     */
    public final void stopReconnectTask() {
        logEvent(":Reconnect Task Stopped");
        this.pendingMessages.clear();
        if (reconnectTask != null) {
            reconnectTask.stopRepeatingTask();
            reconnectTask = null;
        }
        stopPingTask();
    }

    public void disableLogging() {

        if (client != null) {
            client.disableLogging();
        }

        if (appClient != null) {
            appClient.disableLogging();
        }
    }

    /**
     * Turns on full library logging for both sockets under this class's TAG.
     */
    public void enableLogging() {
        if (client != null) {
            client.TAG = TAG;
            client.getLogger().setLevel(Level.ALL);
        }

        if (appClient != null) {
            appClient.TAG = TAG;
            appClient.getLogger().setLevel(Level.ALL);
        }
    }


    /**
     * Unlike getInstance, this never creates a service.
     */
    public static EventService retrieveInstance() {
        return instance;
    }

    /**
     * forceDestroy nulls the slot first, so the new constructor finds no previous instance to
     * disconnect.
     */
    public static void resetInstance() {
        EventService lastInstance = retrieveInstance();
        if (lastInstance != null) {
            lastInstance.forceDestroy();
        }
        EventService.instance = new EventService();
    }

    /**
     * The listener is attached after construction, and onChannelEvent ignores events while
     * appDataListener is null.
     */
    public static void resetInstance(AppDataListener listener) {
        EventService lastInstance = retrieveInstance();
        if (lastInstance != null) {
            lastInstance.forceDestroy();
        }
        EventService.instance = new EventService();
        EventService.instance.setAppDataListener(listener);
    }

    /**
     * serviceKilled is set first, so timer ticks and disconnect callbacks stop acting. The timers
     * are not cancelled here; each stops itself at its next tick. releaseAllChannels runs while
     * instance is still set, because getInstance() inside it would otherwise build a new service.
     * Exceptions are swallowed.
     */
    public void forceDestroy() {
        try {
            serviceKilled = true;
            releaseAllChannels();
            if (retrieveInstance() != null) {
                disconnectPreviousInstance();
                EventService.instance = null;
            }
            Utils.runGC();
        } catch (Exception e) {
        }
    }

    public Socket getAppClient() {
        return this.appClient;
    }

    public Socket getClient() {
        return this.client;
    }

    /**
     * Reflects only the app socket. It returns false when there is no app socket, even if the
     * cluster socket is connected.
     */
    public boolean isConnected() {
        if (appClient == null) {
            return false;
        }
        return appClient.isconnected();
    }

    public boolean isServiceKilled() {
        return this.serviceKilled;
    }

    @Override
    public void onAuthentication(Socket socket, Boolean status) {
        logEvent(":onAuthentication:" + status);
    }

    @Override
    public void onConnectError(Socket socket, WebSocketException exception) {
        if (AppService.log_state == AppService.Logger.All || AppService.log_state == AppService.Logger.Event)
            eLog(TAG, ":onConnectError:" + exception.getMessage() + "::socket::" + socket.getUrl());
    }

    @Override
    public void onConnected(Socket socket, Map<String, List<String>> headers) {
        logEvent(":onConnected:" + "::socket::" + socket.getUrl() + ":Type:" + socket.getConnectionType());
        // A connect is accepted only when this socket is one of the current sockets. Any
        // other socket, such as one from a replaced instance or app client, is stripped of
        // callbacks and closed. It is closed again after 1500 ms.
        if (socket != appClient && socket != client) {
            socket.removeAllCallbacks();
            socket.disconnect();
            new Handler().postDelayed(() -> disconnectAfterDelay(socket), 1500);
            return;
        }

        // Only the current app socket changes the app-service status.
        if (appClient == socket && socket.getConnectionType() == Socket.ConnectionType.APP_SERVICE)
            setAppServiceStatus(true);

        // Cluster connects restore channel subscriptions, and app-service connects restore event
        // handlers.
        switch (socket.getConnectionType()) {
            case SOCKET_CLUSTER:
                subscribeAllChannels();
                break;
            case APP_SERVICE:
                listenToEvents();
                break;
        }

    }

    @Override
    public void onDisconnected(Socket socket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        // Stale sockets are handled as in onConnected. For current sockets the work is posted to
        // the UI thread.
        if (socket == null || (socket != appClient && socket != client)) {
            if (socket != null) {
                socket.removeAllCallbacks();
                socket.disconnect();
                new Handler().postDelayed(() -> disconnectSocketLater(socket), 1500);
            }
            return;
        }

        logEvent(":onDisconnected:" + "::socket::" + socket.getUrl() + ":Type:" + socket.getConnectionType() + ":closedByServer:" + closedByServer + ":clientCloseFrame:" + (clientCloseFrame == null ? "NA" : clientCloseFrame.getCloseReason()));
        // Posting to the main looper moves the status update and the timer restart off the socket
        // callback thread.
        new Handler(Looper.getMainLooper()).post(() -> handleAppServiceDisconnect(socket));
    }

    @Override
    public void onSetAuthToken(String token, Socket socket) {
        logEvent(":onSetAuthToken:" + token);
    }

    /**
     * Refreshes headers and sends a ping over the app socket. The ack timeout is half the
     * interval, so a 30 s interval gives 15000 ms and the reply or its failure arrives before the
     * next tick.
     */
    public final void onPingTick(RecurringTask task) {
        if (appClient == null || serviceKilled) {
            stopPingTask();
            return;
        }
        logEvent(":Ping Task Interval: isClientKilled" + serviceKilled + " :: AppClient: " + appClient.isconnected());
        if (!serviceKilled) {
            if (appClient != null && appClient.isconnected()) {
                setHeaders();
                HashMap<String, Object> msgData = new HashMap<>();
                msgData.put("message", "ping");
                AppService.getInstance().sendMessage(AppService.PING_EVENT_NAME, new Gson().toJson(msgData),
                        AppService.PING_INTERVAL_SECONDS * 1000L / 2L,
                        (eventName, errorObj, dataObj) -> onPingResponse(eventName, errorObj, dataObj));
            }
        } else {
            stopPingTask();
        }
    }

    /**
     * Does nothing without a client. While disconnected, the message is queued rather than sent.
     * Otherwise the channel object is reused or created before publishing.
     */
    public void publishMsg(String channelName, String data) {
        if (client == null) {
            return;
        }

        if (!client.isconnected()) {
            this.pendingMessages.add(new String[]{channelName, data});
            return;
        }
        Socket.Channel getSingleChannel = this.client.getChannelByName(channelName);
        if (getSingleChannel == null) {
            getSingleChannel = this.client.createChannel(channelName);
        }

        getSingleChannel.publish(data, (ackChannelName, errorObj, dataObj) -> onPublishResult(channelName, data, ackChannelName, errorObj, dataObj));

    }

    public void publishMsgs(ArrayList<String> listOfChannels, String data) {
        for (int i = 0; i < listOfChannels.size(); i++) {
            publishMsg(listOfChannels.get(i), data);
        }
    }

    public final void unsubscribeChannel(Socket.Channel singleChannel) {
        singleChannel.unsubscribe((channelName, errorObj, dataObj) -> onUnsubscribeResult(singleChannel, channelName, errorObj, dataObj));
    }

    /**
     * Walks backwards because unSubscribeFromChannel removes entries from this same list. The loop
     * stops at index 1, so the entry at index 0 is cleared from the list but not unsubscribed on
     * the server. App event callbacks are dropped too.
     */
    public void releaseAllChannels() {
        for (int i = this.subscribedChannels.size() - 1; i >= 1; i--) {
            EventService.getInstance().unSubscribeFromChannel(this.subscribedChannels.get(i));
        }
        if (appClient != null) {
            appClient.removeAllCallbacks();
        }
        this.subscribedChannels.clear();
    }

    public final void onUnsubscribeResult(Socket.Channel singleChannel, String channelName, Object errorObj, Object dataObj) {
        if (errorObj == null) {
            logEvent(":unSubscribeFromChannel:" + "SINGLE Channel: SUCCESS :" + singleChannel.getChannelName());
        } else {
            logEvent(":unSubscribeFromChannel:" + "SINGLE Channel: FAILED :" + singleChannel.getChannelName() + " :: ERROR :: " + errorObj.toString());
        }

    }

    /**
     * Does nothing without an app socket. The ack goes through dispatchAck with no timeout.
     */
    public void sendMessage(String event, Object data, MsgAckListener ackListener) {
        if (appClient == null) {
            return;
        }
        appClient.emit(event, data, (eventName, errorObj, dataObj) -> dispatchAck(ackListener, eventName, errorObj, dataObj));
    }

    /**
     * A null listener means fire-and-forget. Otherwise the ack is delivered on the current
     * activity's UI thread, or on the calling thread when there is no activity.
     */
    public static void dispatchAck(MsgAckListener ackListener, String eventName, Object errorObj, Object dataObj) {
        if (ackListener != null) {
            if (DataInfo.getCurrentAct() != null)
                DataInfo.getCurrentAct().runOnUiThread(() -> deliverAck(ackListener, eventName, errorObj, dataObj));
            else
                ackListener.onAckReceived(eventName, errorObj, dataObj);
        }
    }

    public static void deliverAck(MsgAckListener ackListener, String eventName, Object errorObj, Object dataObj) {
        ackListener.onAckReceived(eventName, errorObj, dataObj);
    }

    public void setAppDataListener(AppDataListener appDataListener) {
        this.appDataListener = appDataListener;
    }

    /**
     * For example, a private channel "DRIVER_42" gives "CAB_REQUEST_DRIVER_42".
     */
    public void subscribeToCabRequestChannel() {
        EventService.getInstance().subscribeToChannel("CAB_REQUEST_" + this.privateChannelName);
    }

    /**
     * The name is recorded even when offline, so the next connect subscribes it. When connected,
     * only one subscribe is in flight at a time, and later names wait in pendingChannels.
     */
    public void subscribeToChannel(String channelName) {
        if (!subscribedChannels.contains(channelName)) {
            subscribedChannels.add(channelName);
        }
        if (client != null && client.isconnected()) {
            if (isSubscribing) {
                pendingChannels.add(channelName);
            } else {
                isSubscribing = true;

                Socket.Channel getSingleChannel = null;
                if (client.getChannelByName(channelName) != null) {
                    getSingleChannel = client.getChannelByName(channelName);
                } else {
                    getSingleChannel = client.createChannel(channelName);
                }

                // An effectively final copy is needed because the lambda captures it.
                Socket.Channel tmpChannel = getSingleChannel;
                getSingleChannel.subscribe((String ackChannelName, Object errorObj, Object dataObj) -> onSubscribeResult(channelName, tmpChannel, ackChannelName, errorObj, dataObj));

            }
        }
    }

    public void subscribeToChannels(ArrayList<String> listOfChannels) {
        logEvent("::subscribeToChannels::" + listOfChannels);
        for (int i = 0; i < listOfChannels.size(); i++) {
            subscribeToChannel(listOfChannels.get(i));
        }
    }

    public void subscribeToPrivateChannel() {
        EventService.getInstance().subscribeToChannel(this.privateChannelName);
    }


    public final void disconnectAfterDelay(Socket socket) {
        disconnectSocket(socket);
    }

    public final void addChannel(String channelName) {
        if (!subscribedChannels.contains(channelName)) {
            subscribedChannels.add(channelName);
        }
    }

    /**
     * The name is removed from the wanted list first, so it is not resubscribed even when no
     * channel object exists. A blank name or one with no channel object is only logged.
     */
    public void unSubscribeFromChannel(String channelName) {
        if (client == null) {
            return;
        }
        if (subscribedChannels != null) {
            try {
                subscribedChannels.remove(channelName);
            } catch (Exception e) {
            }
        }
        if (channelName.trim().equalsIgnoreCase("") || client.getChannelByName(channelName) == null) {
            logEvent(":unSubscribeFromChannel:" + "SINGLE Channel: FAILED :" + channelName + " :: " + "Channel does not subscribed ::");
            return;
        }
        unsubscribeChannel(client.getChannelByName(channelName));
    }


    public void unSubscribeFromChannels(ArrayList<String> listOfChannels) {
        for (int i = 0; i < listOfChannels.size(); i++) {
            unSubscribeFromChannel(listOfChannels.get(i));
        }
    }

    public void unSubscribeToCabRequestChannel() {
        EventService.getInstance().unSubscribeFromChannel("CAB_REQUEST_" + this.privateChannelName);
    }

    public void unSubscribeToPrivateChannel() {
        EventService.getInstance().unSubscribeFromChannel(this.privateChannelName);
    }

    /**
     * On success, the message handler is attached and the next pending name is sent. On error, the
     * same channel is tried again at once while connected, and pendingChannels is not advanced
     * until it succeeds.
     */
    public final void onSubscribeResult(String channelName, Socket.Channel tmpChannel, String ackChannelName, Object errorObj, Object dataObj) {
        isSubscribing = false;
        if (errorObj == null) {
            addChannel(channelName);
            tmpChannel.onMessage((eventName, dataObjVal) -> onChannelMessage(eventName, dataObjVal));
            if (this.pendingChannels.size() > 0) {
                String channelName_ = this.pendingChannels.get(0);
                this.pendingChannels.remove(0);
                subscribeToChannel(channelName_);
            }
            logEvent(":onSubscribe:" + channelName);
        } else {
            subscribeToChannel(channelName);
            logEvent(":onSubscribeError:" + errorObj.toString());
        }
    }

    public interface AppDataListener {
        public void onMessageReceived(String eventName, Object data);
    }

    public interface MsgAckListener {
        public void onAckReceived(String eventName, Object errorObj, Object dataObj);
    }

    public final void notifyMessageReceived(String eventName, Object data) {
        appDataListener.onMessageReceived(eventName, data);
    }

    /**
     * Only an error delivered as a non-blank String rebuilds the app socket. Any other error value
     * is only logged.
     */
    public final void onPingResponse(String eventName, Object errorObj, Object dataObj) {
        logEvent(":Ping Task Interval: Response" + serviceKilled + " :: AppClient: " + (appClient == null ? "NA" : appClient.isconnected()) + " ::errorObj:: " + errorObj + " ::dataObj:: " + dataObj);

        if (errorObj instanceof String && !errorObj.toString().trim().equalsIgnoreCase("")) {
            logEvent(":Ping Task Interval: Response" + serviceKilled + " :: AppClient: " + (appClient == null ? "NA" : appClient.isconnected()) + " Reconfiguring an Object");
            recreateAppClient();
        }
    }

    /**
     * channelName is not used; the listener receives the event name and data. With a current
     * activity, delivery is posted to its UI thread.
     */
    public final void onChannelEvent(String event, String channelName, Object data) {
        if (appDataListener != null) {
            if (DataInfo.getCurrentAct() != null)
                DataInfo.getCurrentAct().runOnUiThread(() -> notifyMessageReceived(event, data));
            else
                appDataListener.onMessageReceived(event, data);
        }
    }

    /**
     * Runs after every ack, success or error. It sends the head of pendingMessages, so queued
     * messages go out one per ack. A failed message is only logged, not retried.
     */
    public final void onPublishResult(String channelName, String msgContent, String ackChannelName, Object errorObj, Object dataObj) {
        if (errorObj == null) {
            logEvent(":onPublish:" + channelName + ":Message:" + msgContent);
        } else {
            logEvent(":onPublishError:" + channelName + ":" + errorObj.toString());
        }
        if (this.pendingMessages.size() > 0) {
            String[] msgData = this.pendingMessages.get(0);
            this.pendingMessages.remove(0);
            publishMsg(msgData[0], msgData[1]);
        }
    }

    /**
     * Like the other sendMessage, but the ack is wrapped in the library's AckWithTimeout with
     * timeoutMillis. onPingTick uses this form to bound each ping.
     */
    public void sendMessage(String event, Object data, long timeoutMillis, MsgAckListener ackListener) {
        if (appClient == null) {
            return;
        }
        appClient.emit(event, data, new AckWithTimeout(timeoutMillis) {
            @Override
            public void onCompleted(String eventName, Object errorObj, Object dataObj) {
                if (ackListener != null) {
                    if (DataInfo.getCurrentAct() != null)
                        DataInfo.getCurrentAct().runOnUiThread(() -> notifyAckListener(ackListener, eventName, errorObj, dataObj));
                    else
                        ackListener.onAckReceived(eventName, errorObj, dataObj);
                }
            }

            private void notifyAckListener(MsgAckListener ackListener, String eventName, Object errorObj, Object dataObj) {
                ackListener.onAckReceived(eventName, errorObj, dataObj);
            }
        });
    }
}
