package stub.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request types of the app's notices and background services, for the backend stand-in
 * (BackendServer): advertisement impressions and cancelling a pending cab request.
 */
public final class NoticeTypes {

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
