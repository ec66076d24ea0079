/*
 * Request types of the app's notices and background services, for the backend stand-in
 * (BackendServer): advertisement impressions and cancelling a pending cab request; and the notices
 * waiting for members (the seed's live-chat replies and booking reminders).
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NoticeTypes {

    /**
     * Live-chat replies from support waiting for their member: {iUserId, id, message}.
     */
    public static final List<JsonObject> liveChatReplies = new ArrayList<>();

    /**
     * Reminders of members' upcoming bookings: {iUserId, iCabBookingId, vTitle, tDescription}.
     */
    public static final List<JsonObject> reminders = new ArrayList<>();

    /**
     * Impressions counted per advertisement banner id.
     */
    public static final Map<String, Integer> impressions = new LinkedHashMap<>();

    /**
     * Cancelled cab requests: request code → id of the member who cancelled it.
     */
    public static final Map<String, String> cancelledRequests = new LinkedHashMap<>();

    private NoticeTypes() {
    }

    /** Puts the seed's waiting notices in place of the ones kept. */
    static void load(JsonObject seed) {
        liveChatReplies.clear();
        reminders.clear();
        seed.getAsJsonArray("liveChatReplies").forEach(reply -> liveChatReplies.add(reply.getAsJsonObject().deepCopy()));
        seed.getAsJsonArray("reminders").forEach(reminder -> reminders.add(reminder.getAsJsonObject().deepCopy()));
    }

    public static void register() {
        BackendServer.TYPES.put("insertBannereImpressionCount", NoticeTypes::insertImpression);
        BackendServer.TYPES.put("cancelCabRequest", NoticeTypes::cancelCabRequest);
    }

    private static JsonObject insertImpression(Map<String, String> params) {
        String bannerId = params.getOrDefault("iAdvertBannerId", "").trim();
        if (bannerId.isEmpty()) {
            return reply("0", "LBL_TRY_AGAIN_TXT");
        }
        impressions.merge(bannerId, 1, Integer::sum);
        return reply("1", String.valueOf(impressions.get(bannerId)));
    }

    /**
     * Only a known member can cancel, and a request code is cancelled once.
     */
    private static JsonObject cancelCabRequest(Map<String, String> params) {
        String memberId = params.getOrDefault("iUserId", "").trim();
        String code = params.getOrDefault("ReqMsgCode", "").trim();
        if (!BackendServer.members.containsKey(memberId) || code.isEmpty()) {
            return reply("0", "LBL_TRY_AGAIN_TXT");
        }
        if (cancelledRequests.containsKey(code)) {
            return reply("0", "LBL_REQUEST_ALREADY_CANCELLED");
        }
        cancelledRequests.put(code, memberId);
        return reply("1", "LBL_REQUEST_CANCEL_TXT");
    }

    private static JsonObject reply(String action, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", action);
        reply.addProperty("message", message);
        return reply;
    }
}
