/*
 * Builds the URL for one of four maps services on the base from getBaseUrl, sends it
 * asynchronously with OkHttp, and parses the reply into the result map the delegate gets on the
 * main thread. A request flows executeService, enqueue, finish (drop from calls, skip if
 * cancelled), deliver, parse, then a post to handler. Every in-flight call sits in calls so
 * cancelAll and destroy can drop them. getBaseUrl is read on each request, so LocalService's
 * override sends the same paths and parameters to another host.
 */
package com.service.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.config.Configurations;
import com.service.model.DataProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Maps requests (place suggestions, place details, directions, address of a point) sent to the Google
 * Maps web services (setting GOOGLE_MAPS_API_URL, key GOOGLE_MAPS_API_KEY). The result map goes to the
 * delegate on the main thread: RESPONSE_TYPE SUCCESS or FAIL, plus PLACE_SUGGESTION_DATA,
 * LATITUDE/LONGITUDE/ADDRESS or RESPONSE_DATA (the directions reply) by service.
 */
public class GoogleService {
    /**
     * Created lazily; destroy cancels its calls and clears it, so the next getInstance builds a
     * fresh one.
     */
    private static GoogleService instance;

    public final OkHttpClient client = new OkHttpClient();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Touched from the calling thread and from OkHttp's callback threads, so every access locks
     * the list.
     */
    public final ArrayList<Call> calls = new ArrayList<>();

    public static GoogleService getInstance() {
        if (instance == null) {
            instance = new GoogleService();
        }
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.cancelAll();
            instance = null;
        }
    }

    public String getBaseUrl() {
        return Configurations.get("GOOGLE_MAPS_API_URL", "https://maps.googleapis.com/maps/api/");
    }

    /**
     * Cancelled calls reach finish with isCanceled true, so their delegates get no result at all.
     */
    public final void cancelAll() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    public void executeService(Context context, DataProvider data, AppService.Service service, AppService.ServiceDelegate callback) {
        HttpUrl base = HttpUrl.parse(getBaseUrl());
        // HttpUrl.parse returns null for a malformed base; FAIL is then delivered at once and no
        // request is sent.
        if (base == null) {
            deliver(callback, service, null);
            return;
        }
        HttpUrl.Builder url = base.newBuilder();
        switch (service) {
            case DIRECTION:
                url.addPathSegments("directions/json")
                        .addQueryParameter("origin", data.latitude + "," + data.longitude)
                        .addQueryParameter("destination", data.destLatitude + "," + data.destLongitude);
                // Way points are joined with "|": ["a","b"] gives "a|b"; an empty array adds no
                // waypoints parameter.
                if (data.wayPoints != null && data.wayPoints.length() > 0) {
                    StringBuilder wayPoints = new StringBuilder();
                    for (int i = 0; i < data.wayPoints.length(); i++) {
                        wayPoints.append(i == 0 ? "" : "|").append(data.wayPoints.optString(i));
                    }
                    url.addQueryParameter("waypoints", wayPoints.toString());
                }
                break;
            case PLACE_SUGGESTIONS:
                url.addPathSegments("place/autocomplete/json")
                        .addQueryParameter("input", data.data_Str)
                        .addQueryParameter("sessiontoken", data.token);
                // The location bias is added only when both coordinates are non-empty.
                if (!data.latitude.isEmpty() && !data.longitude.isEmpty()) {
                    url.addQueryParameter("location", data.latitude + "," + data.longitude);
                }
                break;
            case PLACE_DETAILS:
                url.addPathSegments("place/details/json")
                        .addQueryParameter("place_id", data.placeId)
                        .addQueryParameter("sessiontoken", data.token);
                break;
            case LOCATION_DATA:
                url.addPathSegments("geocode/json").addQueryParameter("latlng", data.latitude + "," + data.longitude);
                break;
        }
        url.addQueryParameter("key", Configurations.get("GOOGLE_MAPS_API_KEY"));
        Call call = client.newCall(new Request.Builder().url(url.build()).build());
        // Added before enqueue so a fast callback cannot run its remove before the add.
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(call, callback, service, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = null;
                try {
                    // Only a 2xx reply with a body is read; any other reply leaves body null,
                    // which parse turns into FAIL. The finally closes the response even when
                    // reading throws.
                    body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                } catch (IOException ignored) {
                    // An unreadable body is handled as no body: a FAIL result.
                } finally {
                    response.close();
                }
                finish(call, callback, service, body);
            }
        });
    }

    private void finish(Call call, AppService.ServiceDelegate callback, AppService.Service service, String body) {
        synchronized (calls) {
            calls.remove(call);
        }
        // A call cancelled after sending still gets here, but its result is dropped.
        if (!call.isCanceled()) {
            deliver(callback, service, body);
        }
    }

    private void deliver(AppService.ServiceDelegate callback, AppService.Service service, String body) {
        // Parsing runs on the caller's thread (OkHttp's for replies); only the delegate call moves
        // to the main looper.
        HashMap<String, Object> result = parse(service, body);
        handler.post(() -> callback.onResult(result));
    }

    public static HashMap<String, Object> parse(AppService.Service service, String body) {
        HashMap<String, Object> result = new HashMap<>();
        // FAIL is preset and replaced only at the end of a full parse; any exception, such as a
        // null or non-JSON body or a missing key, leaves FAIL.
        result.put("RESPONSE_TYPE", "FAIL");
        try {
            JSONObject json = new JSONObject(body);
            // Any other status, for example "ZERO_RESULTS", returns FAIL with no data.
            if (!"OK".equals(json.optString("status"))) {
                return result;
            }
            switch (service) {
                case DIRECTION:
                    // Directions pass the raw reply through for the caller to read.
                    result.put("RESPONSE_DATA", body);
                    break;
                case PLACE_SUGGESTIONS:
                    ArrayList<HashMap<String, String>> list = new ArrayList<>();
                    JSONArray predictions = json.optJSONArray("predictions");
                    for (int i = 0; predictions != null && i < predictions.length(); i++) {
                        JSONObject prediction = predictions.getJSONObject(i);
                        JSONObject formatting = prediction.optJSONObject("structured_formatting");
                        HashMap<String, String> place = new HashMap<>();
                        place.put("description", prediction.optString("description"));
                        // Without structured_formatting the main text falls back to the full
                        // description and the secondary text is empty.
                        place.put("main_text", formatting == null ? prediction.optString("description") : formatting.optString("main_text"));
                        place.put("secondary_text", formatting == null ? "" : formatting.optString("secondary_text"));
                        place.put("Place_id", prediction.optString("place_id"));
                        list.add(place);
                    }
                    result.put("PLACE_SUGGESTION_DATA", list);
                    break;
                case PLACE_DETAILS:
                case LOCATION_DATA:
                    // Details read the single "result"; geocoding takes the first of "results",
                    // and an empty array throws, giving FAIL.
                    JSONObject place = service == AppService.Service.PLACE_DETAILS
                            ? json.getJSONObject("result") : json.getJSONArray("results").getJSONObject(0);
                    JSONObject location = place.getJSONObject("geometry").getJSONObject("location");
                    // Coordinates go out as strings, for example 12.5 becomes "12.5".
                    result.put("LATITUDE", String.valueOf(location.getDouble("lat")));
                    result.put("LONGITUDE", String.valueOf(location.getDouble("lng")));
                    result.put("ADDRESS", place.optString("formatted_address"));
                    break;
            }
            result.put("RESPONSE_TYPE", "SUCCESS");
        } catch (Exception e) {
            result.remove("PLACE_SUGGESTION_DATA");
        }
        return result;
    }
}
