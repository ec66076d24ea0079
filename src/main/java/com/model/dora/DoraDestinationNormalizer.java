/*
 * Turns a spoken or typed destination into a search query and a coarse place type. normalize folds
 * the text with normalizeText, then takes the type from a caller hint via parseType or guesses it
 * with detectType. Airport requests are shaped by isAirportQuery, isAirportName and
 * stripLeadingPreposition, other recognised types by matchesType and typeToQuery, and anything
 * else passes through unchanged. Fuzzy matching relies on editDistance, and every method is static
 * with no shared state.
 */
package com.model.dora;

import java.text.Normalizer;
import java.util.Locale;

/** Pure destination normalization. */
public final class DoraDestinationNormalizer {

    public enum Type {
        UNKNOWN, AIRPORT, TRAIN_STATION, HOME, WORK, HOSPITAL, HOTEL, RESTAURANT,
        MALL, ADDRESS, PLACE_NAME
    }

    /**
     * Carries the trimmed input, the query to search with, and the chosen type; confident is false
     * only for the UNKNOWN fallback.
     */
    public static final class Result {
        public final String raw, query;
        public final Type type;
        public final boolean confident;
        public Result(String raw, String query, Type type, boolean confident) {
            this.raw = raw; this.query = query; this.type = type; this.confident = confident;
        }
    }

    public static Result normalize(String raw) {
        return normalize(raw, null);
    }

    public static String placesQuery(String raw) {
        return normalize(raw).query;
    }

    /**
     * A hint that parses to a real type overrides detection. Example: "hotel" with no hint is
     * detected as HOTEL and becomes the query "hotel", while "hotel berlin" is also HOTEL but
     * keeps its raw text because it is not a bare alias.
     */
    public static Result normalize(String raw, String detectedType) {
        raw = raw == null ? "" : raw.trim();
        String n = normalizeText(raw);
        Type hint = parseType(detectedType);
        Type type = hint == Type.UNKNOWN ? detectType(n) : hint;
        // Airport words in the text win even when the hint names a different type.
        boolean airport = type == Type.AIRPORT
                || isAirportQuery(n);
        if (airport) {
            // Airport names with qualifiers (Berlin Flughafen, airport in Dubai) keep them;
            // the plain airport alias collapses to the fixed English scope.
            String rawAirport = (!isAirportName(n)
                    && (type != Type.AIRPORT || isAirportQuery(n)))
                    ? stripLeadingPreposition(raw) : "airport";
            // Keeps the query non-empty when stripping a preposition leaves nothing.
            if (rawAirport.isEmpty()) rawAirport = "airport";
            // Traces: "to airport" is not a bare name, so it is stripped to "airport"; "Berlin
            // Flughafen" keeps its text; an AIRPORT hint on text with no airport word, such as
            // "terminal 2", falls back to "airport".
            return new Result(raw, rawAirport, Type.AIRPORT, true);
        }
        if (type != Type.UNKNOWN) {
            // The generic English query is used only when the type came from the hint or the whole
            // text is an exact alias; otherwise the raw text keeps details such as a name.
            String rawType = (hint != Type.UNKNOWN || matchesType(n, type))
                    ? typeToQuery(type, raw) : raw;
            return new Result(raw, rawType, type, true);
        }
        return new Result(raw, raw, Type.UNKNOWN, false);
    }

    public static Type parseType(String value) {
        // Example: "train station" becomes TRAIN_STATION, while null, blank or unmatched names
        // such as "foo" give UNKNOWN instead of an exception.
        String normalized = normalizeText(value).replace(' ', '_').toUpperCase(Locale.ROOT);
        try {
            return normalized.isEmpty() ? Type.UNKNOWN : Type.valueOf(normalized);
        } catch (IllegalArgumentException e) { return Type.UNKNOWN; }
    }

    public static boolean isAirportName(String n) {
        // String.replace removes these fragments anywhere in the text, not only at the start,
        // before the bare-name comparison.
        String cleaned = n.replace("الى ", "").replace("علي ", "").replace("على ", "").replace("عال", "")
            .replace("لل", "ال").replace("zum ", "").replace("the ", "").trim();
        // The length guard keeps short words from losing their first letter.
        if (cleaned.startsWith("ل") && cleaned.length() > 4) cleaned = cleaned.substring(1);
        return cleaned.equals("مطار") || cleaned.equals("المطار") || cleaned.equals("airport")
            || cleaned.equals("flughafen") || cleaned.equals("ber")
            || editDistance(cleaned, "المطار") <= 1;
    }

    public static boolean isAirportQuery(String n) {
        if (n.isEmpty()) return false;
        // "ber" must be the whole text, while "airport" and "flughafen" may appear anywhere inside
        // it.
        if (n.equals("ber") || n.contains("airport") || n.contains("flughafen")) return true;
        for (String token : n.split(" ")) {
            // A doubled-lam prefix is folded into the article and a single-letter prefix dropped,
            // but only on tokens long enough to keep a real word.
            String normalized = token.startsWith("لل") && token.length() > 3 ? "ال" + token.substring(2)
                : token.startsWith("ل") && token.length() > 4 ? token.substring(1) : token;
            // The two train spellings differ from the airport spellings by one letter, so without
            // this skip they would pass the distance-one checks below.
            if (normalized.equals("قطار") || normalized.equals("القطار")) continue;
            if (normalized.equals("مطار") || normalized.equals("المطار")
                    || editDistance(normalized, "المطار") <= 1
                    || editDistance(normalized, "مطار") <= 1
                    || editDistance(normalized, "airport") <= 1
                    || editDistance(normalized, "flughafen") <= 1) return true;
        }
        return false;
    }

    /**
     * Matches only when the whole normalized text equals an alias, so any extra word returns
     * false.
     */
    public static boolean matchesType(String n, Type t) {
        switch (t) {
            case HOME: return n.equals("البيت") || n.equals("بيتي") || n.equals("home");
            case WORK: return n.equals("الشغل") || n.equals("العمل") || n.equals("work");
            case HOSPITAL: return n.equals("مستشفي") || n.equals("المستشفي") || n.equals("hospital");
            case HOTEL: return n.equals("فندق") || n.equals("hotel");
            case TRAIN_STATION: return n.equals("محطه") || n.equals("المحطه") || n.equals("محطه القطار") || n.equals("bahnhof") || n.equals("train station");
            default: return false;
        }
    }

    public static String stripLeadingPreposition(String value) {
        // Removes at most one leading preposition, case-insensitively; "zum" and "to" must be
        // followed by whitespace or the end, so "to Airport" becomes "Airport" but "Tokyo" is
        // untouched.
        return value.replaceFirst("(?i)^\\s*(?:إلى|الى|على|عال|ل|(?:zum|to)(?=\\s|$))\\s*", "").trim();
    }

    public static Type detectType(String n) {
        // The order of checks sets precedence: text naming both an airport and a hotel is typed
        // AIRPORT.
        if (isAirportQuery(n)) return Type.AIRPORT;
        if (containsAnyWord(n, "محطه", "المحطه", "محطه القطار", "bahnhof", "train station")) return Type.TRAIN_STATION;
        if (containsAnyWord(n, "البيت", "بيتي", "home", "nach hause", "zu hause")) return Type.HOME;
        if (containsAnyWord(n, "الشغل", "العمل", "work", "zur arbeit")) return Type.WORK;
        if (containsAnyWord(n, "مستشفي", "المستشفي", "hospital", "krankenhaus")) return Type.HOSPITAL;
        if (containsAnyWord(n, "فندق", "hotel")) return Type.HOTEL;
        return Type.UNKNOWN;
    }

    public static String typeToQuery(Type type, String raw) {
        switch (type) {
            case AIRPORT: return "airport";
            case TRAIN_STATION: return "train station";
            case HOME: return "home";
            case WORK: return "work";
            case HOSPITAL: return "hospital";
            case HOTEL: return "hotel";
            case RESTAURANT: return "restaurant";
            case MALL: return "shopping mall";
            // UNKNOWN, ADDRESS and PLACE_NAME have no generic scope and return the raw text.
            default: return raw;
        }
    }

    public static boolean containsAnyWord(String n, String... values) {
        for (String value : values) {
            // A value counts when it is the whole text or has a space on at least one side of it
            // within the text.
            if (n.equals(value) || n.contains(" " + value) || n.contains(value + " ")) return true;
        }
        return false;
    }

    public static String normalizeText(String value) {
        // NFD splits accented letters so the mark-stripping regex leaves the base letter, then
        // Arabic letter variants are folded and ß becomes s.
        String n = Normalizer.normalize(value == null ? "" : value, Normalizer.Form.NFD).replaceAll("\\p{M}+", "")
            .toLowerCase(Locale.ROOT).replace('أ', 'ا').replace('إ', 'ا').replace('آ', 'ا')
            .replace('ة', 'ه').replace('ى', 'ي').replace('ß', 's');
        // Example: "Zum Flughafen!" becomes "zum flughafen", since runs of punctuation or spaces
        // collapse to one space.
        return n.replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    /**
     * Levenshtein distance with unit costs, kept in two rows of length b+1. Example: "flughaven"
     * against "flughafen" needs one substitution, giving 1.
     */
    public static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) previous[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int[] current = new int[b.length() + 1]; current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            previous = current;
        }
        return previous[b.length()];
    }
}
