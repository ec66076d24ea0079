/*
 * Turns typed text or a voice tool's arguments into a DoraRideIntentResult. Text is folded by
 * normalizedInput, then searched by substring against keyword lists and two regexes; the draft
 * decides whether the confirm, price, change and bare-answer rules apply, which need a draft whose
 * status is neither EMPTY nor CANCELLED. fromTool takes named arguments as given, and
 * ordinalChoice turns a list pick into an index.
 */
package com.model.dora;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a ride request from typed or spoken text (Arabic or English) or from a voice tool call,
 * as one DoraRideIntentResult. Slots the text does not mention stay null.
 */
public final class DoraRideLanguageNormalizer {

    /**
     * Entries are found with contains on folded text, so each must already be in folded spelling,
     * and each also fires inside a longer word; cancel words are tested before anything else.
     */
    private static final String[] CANCEL = {"الغي", "الغاء", "لغي", "بطلت", "cancel"};
    private static final String[] CONFIRM = {"اكد", "اكدي", "تاكيد", "ثبت الطلب", "confirm"};
    private static final String[] RIDE = {"رحله", "مشوار", "توصيله", "تكسي", "تاكسي", "سياره اجره", "وصلني", "وصليني",
            "خدني", "خديني", "بدي روح", "بدي اروح", "اطلب", "ride", "taxi", "cab"};
    private static final String[] MOTOR = {"موتور", "ميتور", "متور", "دراجه", "motor", "bike"};
    /**
     * The taxi words sit in both RIDE and CAR, so one of them both starts a ride and sets the
     * vehicle; MOTOR is tested first, so text naming both vehicles gives MOTORCYCLE.
     */
    private static final String[] CAR = {"سياره", "تكسي", "تاكسي", "car", "taxi"};
    private static final String[] BID = {"مفاوض", "تفاوض", "مزايده", "bid"};
    private static final String[] NORMAL = {"عادي", "عاديه", "normal"};
    private static final String[] CHANGE = {"غير", "غيري", "بدل", "بدلي", "عدل", "عدلي", "change"};
    private static final String[] PRICE = {"عرض", "اعرض", "سعر", "ليره", "offer", "price"};
    // Matched against normalizedInput, which folds "الى" to "الي".
    private static final Pattern DESTINATION = Pattern.compile(
            "(?:^| )(?:الي|علي|عال|لعند|لل|to) +(.+)$");
    /**
     * Takes an integer or a dot decimal; a comma decimal such as 12,5 becomes "12 5" when folded,
     * so only 12 is read.
     */
    private static final Pattern NUMBER = Pattern.compile("(\\d+(?:\\.\\d+)?)");
    /**
     * The row index is the 0-based choice ordinalChoice returns, so only picks one to five are
     * understood.
     */
    private static final String[][] ORDINALS = {
            {"الاول", "اول", "واحد", "first", "one"},
            {"الثاني", "تاني", "التاني", "ثاني", "اثنين", "تنين", "second", "two"},
            {"الثالث", "تالت", "التالت", "ثالث", "ثلاثه", "تلاته", "third", "three"},
            {"الرابع", "رابع", "اربعه", "fourth", "four"},
            {"الخامس", "خامس", "خمسه", "fifth", "five"}};

    private DoraRideLanguageNormalizer() {
    }

    /**
     * Lower case, Arabic letter forms and digits folded, marks and punctuation dropped, spaces
     * collapsed. Speech and keyboard spellings of the same words come out equal.
     */
    public static String normalizedInput(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (char c : text.toLowerCase(Locale.ROOT).toCharArray()) {
            // Arabic-Indic and extended Arabic-Indic digits become ASCII, so "٢٥" turns into "25"
            // and NUMBER can read it.
            if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
            if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + (c - '\u06F0'));
            digits.append(c);
        }
        // After the letter folds, anything but letters, digits and dots becomes one space; the dot
        // is kept so a price like 12.5 stays whole.
        return digits.toString().replace('أ', 'ا').replace('إ', 'ا').replace('آ', 'ا')
                .replace('ة', 'ه').replace('ى', 'ي').replace("ـ", "")
                .replaceAll("[\u064B-\u065F\u0670]", "").replaceAll("[^\\p{L}\\p{N}.]+", " ")
                .replaceAll("\\s+", " ").trim();
    }

    public static DoraRideIntentResult fromText(String text, DoraRideDraft draft) {
        String n = normalizedInput(text);
        DoraRideIntentResult result = new DoraRideIntentResult();
        if (n.isEmpty()) {
            return result;
        }
        boolean active = draft != null && draft.status != DoraRideDraft.Status.EMPTY
                && draft.status != DoraRideDraft.Status.CANCELLED;
        // Cancel beats every other reading and needs no active draft, so any text holding a cancel
        // word returns at once with no slots.
        if (has(n, CANCEL)) {
            result.intent = DoraRideDraft.Intent.CANCEL_RIDE_DRAFT;
            result.cancellation = Boolean.TRUE;
            return result;
        }
        if (active && has(n, CONFIRM)) {
            result.intent = DoraRideDraft.Intent.CONFIRM_RIDE;
            result.confirmation = Boolean.TRUE;
            return result;
        }
        if (has(n, MOTOR)) {
            result.vehicleSemantic = DoraRideDraft.VehicleSemantic.MOTORCYCLE;
        } else if (has(n, CAR)) {
            result.vehicleSemantic = DoraRideDraft.VehicleSemantic.CAR;
        }
        if (has(n, BID)) {
            result.rideMode = DoraRideDraft.RideMode.NEGOTIATION;
        } else if (has(n, NORMAL)) {
            result.rideMode = DoraRideDraft.RideMode.NORMAL;
        }
        Matcher number = NUMBER.matcher(n);
        // A bare number answers the offer the draft asks for.
        if ((has(n, PRICE) || (active && draft.pendingActionType == DoraRideDraft.PendingActionType.ASK_NEGOTIATION_PRICE))
                && number.find()) {
            // Only the first number counts: "offer 20 or 30" gives 20.
            result.offeredPrice = Double.parseDouble(number.group(1));
        }
        Matcher destination = DESTINATION.matcher(n);
        // find takes the earliest marker word standing alone and keeps the rest of the text, so "i
        // want to go to mall" gives "go to mall".
        if (destination.find()) {
            result.destinationQuery = destination.group(1).trim();
            result.destinationType = DoraDestinationNormalizer.normalize(result.destinationQuery).type;
        }
        // A bare answer while the ride still waits for its destination (none resolved, no place
        // list to choose from) names the destination.
        if (active && result.destinationQuery == null && result.vehicleSemantic == null && result.rideMode == null
                && result.offeredPrice == null && !has(n, RIDE)
                && draft.pendingActionType != DoraRideDraft.PendingActionType.SELECT_DESTINATION
                && !DoraRideAssistantEngine.hasValidDestination(draft)) {
            result.destinationQuery = text.trim();
            result.destinationType = DoraDestinationNormalizer.normalize(result.destinationQuery).type;
        }
        // The tests run in this order, so text naming both destination and pickup changes the
        // destination, and an offered price in an active draft beats a vehicle or mode change;
        // CHANGE_PRICE needs no change word.
        boolean change = has(n, CHANGE);
        if (active && change && (n.contains("وجه") || n.contains("destination"))) {
            result.intent = DoraRideDraft.Intent.CHANGE_DESTINATION;
        } else if (active && change && (n.contains("انطلاق") || n.contains("pickup"))) {
            result.intent = DoraRideDraft.Intent.CHANGE_PICKUP;
        } else if (active && result.offeredPrice != null) {
            result.intent = DoraRideDraft.Intent.CHANGE_PRICE;
        } else if (active && change && result.vehicleSemantic != null) {
            result.intent = DoraRideDraft.Intent.CHANGE_VEHICLE;
        } else if (active && change && result.rideMode != null) {
            result.intent = DoraRideDraft.Intent.CHANGE_RIDE_MODE;
        } else if (has(n, RIDE) || (!active && result.destinationQuery != null && result.vehicleSemantic != null)) {
            result.intent = DoraRideDraft.Intent.CREATE_RIDE;
        }
        // The confidence is fixed, 0.8 once any intent is set and 0.3 otherwise, not a measure of
        // how well the text matched.
        result.confidence = result.intent == DoraRideDraft.Intent.UNKNOWN ? 0.3 : 0.8;
        return result;
    }

    /** A voice tool call: prepare_ride or prepare_bid with its arguments. */
    public static DoraRideIntentResult fromTool(String toolName, HashMap<String, Object> args, DoraRideDraft draft) {
        DoraRideIntentResult result = new DoraRideIntentResult();
        // A tool call always means CREATE_RIDE; blank or missing arguments leave their slots null,
        // but rideMode is always set, NORMAL unless the tool is prepare_bid or the mode holds a
        // BID word.
        result.intent = DoraRideDraft.Intent.CREATE_RIDE;
        String destination = arg(args, "destination");
        if (!destination.isEmpty()) {
            result.destinationQuery = destination;
            result.destinationType = DoraDestinationNormalizer.normalize(destination).type;
        }
        String pickup = arg(args, "pickup");
        if (!pickup.isEmpty()) {
            result.pickupQuery = pickup;
        }
        String transport = normalizedInput(arg(args, "transport"));
        if (has(transport, MOTOR)) {
            result.vehicleSemantic = DoraRideDraft.VehicleSemantic.MOTORCYCLE;
        } else if (has(transport, CAR)) {
            result.vehicleSemantic = DoraRideDraft.VehicleSemantic.CAR;
        }
        boolean bid = "prepare_bid".equals(toolName) || has(normalizedInput(arg(args, "mode")), BID);
        result.rideMode = bid ? DoraRideDraft.RideMode.NEGOTIATION : DoraRideDraft.RideMode.NORMAL;
        Matcher price = NUMBER.matcher(normalizedInput(arg(args, "offer_price")));
        if (price.find()) {
            result.offeredPrice = Double.parseDouble(price.group(1));
        }
        String currency = arg(args, "currency");
        if (!currency.isEmpty()) {
            result.currency = currency;
        }
        result.confidence = 1.0;
        return result;
    }

    /** The 0-based position an ordinal or a lone number names ("التاني", "2"), or -1. */
    public static int ordinalChoice(String text) {
        String n = normalizedInput(text);
        // A lone number is read 1-based and must be 1 to 5, so "2" gives 1 and "0" or "9" give -1;
        // digits too many for an int make parseInt throw NumberFormatException.
        if (n.matches("\\d+")) {
            int value = Integer.parseInt(n);
            return value >= 1 && value <= ORDINALS.length ? value - 1 : -1;
        }
        // Words are tried in order against every row, bare or with "ال" or "رقم" joined in front,
        // and the first match decides.
        for (String word : n.split(" ")) {
            for (int i = 0; i < ORDINALS.length; i++) {
                for (String ordinal : ORDINALS[i]) {
                    if (word.equals(ordinal) || word.equals("ال" + ordinal) || word.equals("رقم" + ordinal)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private static boolean has(String n, String[] words) {
        for (String word : words) {
            if (n.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static String arg(HashMap<String, Object> args, String key) {
        // A null map, missing key or null value all give the empty string, which the callers treat
        // as not given.
        Object value = args == null ? null : args.get(key);
        return value == null ? "" : String.valueOf(value).trim();
    }
}
