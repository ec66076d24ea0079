/*
 * Part of the backend stand-in: the profile screen's request types. They change the member kept
 * by BackendServer and answer with the member as it now is.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.Map;

public final class ProfileTypes {

    public static void register() {
        BackendServer.TYPES.put("updatePassword", ProfileTypes::updatePassword);
        BackendServer.TYPES.put("updateUserProfileDetail", ProfileTypes::updateProfileDetail);
        BackendServer.TYPES.put("updateUserGender", ProfileTypes::updateGender);
    }

    /** The current password must match the stored one (when there is one); the new one takes at least 6 characters. */
    private static JsonObject updatePassword(Map<String, String> params) {
        JsonObject member = BackendServer.members.get(params.getOrDefault("UserID", ""));
        if (member == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        String stored = member.get("vPassword").getAsString();
        if (!stored.isEmpty() && !stored.equals(params.getOrDefault("CurrentPassword", ""))) {
            return fail("LBL_WRONG_CURRENT_PASSWORD");
        }
        String pass = params.getOrDefault("pass", "");
        String lang = Labels.known(member.get("vLang").getAsString()) ? member.get("vLang").getAsString().toUpperCase() : Labels.DEFAULT_LANGUAGE;
        if (pass.length() < 6) {
            return fail(Labels.get(lang, "LBL_ERROR_PASS_LENGTH_PREFIX") + " 6 " + Labels.get(lang, "LBL_ERROR_PASS_LENGTH_SUFFIX"));
        }
        if (pass.contains(" ")) {
            return fail("LBL_ERROR_NO_SPACE_IN_PASS");
        }
        member.addProperty("vPassword", pass);
        JsonObject reply = withMember(member);
        reply.addProperty("message1", "LBL_PASSWORD_UPDATED_TXT");
        return reply;
    }

    /** Stores the member's details with the chosen language and currency (both must be offered). */
    private static JsonObject updateProfileDetail(Map<String, String> params) {
        JsonObject member = BackendServer.members.get(params.getOrDefault("iMemberId", ""));
        if (member == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        String language = params.getOrDefault("LanguageCode", "").toUpperCase();
        String currency = params.getOrDefault("CurrencyCode", "").toUpperCase();
        if (!Labels.known(language) || !BackendServer.currency(currency).get("vName").getAsString().equals(currency)) {
            return fail("LBL_TRY_AGAIN_TXT");
        }
        for (String key : new String[]{"vName", "vLastName", "vPhone", "vPhoneCode", "vCountry", "vEmail"}) {
            member.addProperty(key, params.getOrDefault(key, ""));
        }
        member.addProperty("vLang", language);
        member.addProperty("vCurrencyPassenger", currency);
        JsonObject reply = withMember(member);
        reply.addProperty("vCurrencyCode", currency);
        return reply;
    }

    private static JsonObject updateGender(Map<String, String> params) {
        JsonObject member = BackendServer.members.get(params.getOrDefault("iMemberId", ""));
        if (member == null) {
            return fail("LBL_SESSION_TIME_OUT");
        }
        String gender = params.getOrDefault("eGender", "");
        if (!gender.equals("Male") && !gender.equals("Female")) {
            return fail("LBL_DORA_SELECT_GENDER_REQUIRED");
        }
        member.addProperty("eGender", gender);
        return withMember(member);
    }

    private static JsonObject withMember(JsonObject member) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "1");
        reply.add("message", BackendServer.memberData(member));
        return reply;
    }

    private static JsonObject fail(String labelKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", "0");
        reply.addProperty("message", labelKey);
        return reply;
    }
}
