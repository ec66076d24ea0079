package com.model.dora;

import java.util.Locale;

/**
 * Pure local helpers for ride preparation.
 */
public final class DoraRidePreparationCoordinator {

    /**
     * Explicit saved-place aliases. Locale is fixed to ROOT; classification is a
     * whole-text equality test after normalization, not contains/startsWith/fuzzy.
     */
    private static final String[] HOME_ALIASES = {
            "البيت", "بيتي", "عالبيت", "home", "my home", "nach hause", "zu hause"
    };

    private static final String[] WORK_ALIASES = {
            "الشغل", "العمل", "عالشغل", "work", "my work", "zur arbeit"
    };

    /**
     * destinationText must already be normalized and non-null. Each alias is normalized here, so
     * "My Home" and "my home" match the same input.
     */
    public static boolean matchesAnyNormalized(String destinationText, String... aliases) {
        for (String alias : aliases) {
            if (destinationText.equals(normalizeText(alias))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowercases, unifies Arabic alef/teh marbuta/alef maksura variants, turns every run of
     * non-letter/non-digit characters into a single space and trims. Null becomes "".
     */
    public static String normalizeText(String text) {
        // Worked example: "  Nach-Hause! " becomes "nach hause". Accents are not folded, so "café"
        // stays distinct from "cafe".
        return (text == null ? "" : text).toLowerCase(Locale.ROOT)
                .replace("\u0623", "\u0627")
                .replace("\u0625", "\u0627")
                .replace("\u0622", "\u0627")
                .replace("\u0629", "\u0647")
                .replace("\u0649", "\u064a")
                .replaceAll("[^\\p{L}\\p{N}]+", " ")
                .trim();
    }

    /**
     * Classify {@code destinationText} into an explicit saved place, or NONE.
     * Returns NONE for null/blank and for every non-alias input, including something
     * that merely contains an alias.
     */
    public static SavedPlace detectSavedPlace(String destinationText) {
        String normalized = normalizeText(destinationText);
        if (matchesAnyNormalized(normalized, HOME_ALIASES)) {
            return SavedPlace.HOME;
        }
        if (matchesAnyNormalized(normalized, WORK_ALIASES)) {
            return SavedPlace.WORK;
        }
        return SavedPlace.NONE;
    }

    /** Saved places recognised by {@link #detectSavedPlace(String)}. */
    public enum SavedPlace {
        HOME,
        WORK,
        NONE
    }

    /** Value-based coordinate validity: null/NaN/out-of-range/(0,0) are invalid. */
    public static boolean isValidCoordinatePair(Double lat, Double lng) {
        return lat != null
                && lng != null
                && !lat.isNaN()
                && !lng.isNaN()
                && lat >= -90d
                && lat <= 90d
                && lng >= -180d
                && lng <= 180d
                && !(lat == 0d && lng == 0d);
    }

    /**
     * Pure serviceCategory derivation from vehicle + mode.
     */
    public static String resolveServiceCategory(
            DoraRideDraft.VehicleSemantic vehicleSemantic,
            DoraRideDraft.RideMode rideMode) {
        // Anything other than MOTORCYCLE, including UNKNOWN and null, counts as a car, and a null
        // mode counts as normal. For example, (MOTORCYCLE, NEGOTIATION) gives MOTOBID and
        // (UNKNOWN, null) gives RIDE.
        boolean motorcycle = vehicleSemantic == DoraRideDraft.VehicleSemantic.MOTORCYCLE;
        boolean negotiation = rideMode == DoraRideDraft.RideMode.NEGOTIATION;
        if (motorcycle) {
            return negotiation ? "MOTOBID" : "MOTORIDE";
        }
        return negotiation ? "TAXIBID" : "RIDE";
    }

    /** True for a single suggestion, or when the normalized non-empty texts are equal. */
    public static boolean shouldAutoSelectDestination(
            String suggestedMainText,
            String userText,
            int suggestionCount) {
        // A single suggestion is taken whatever the texts say. Otherwise, blank texts never count
        // as a match.
        if (suggestionCount == 1) {
            return true;
        }
        String suggested = normalizeText(suggestedMainText);
        String typed = normalizeText(userText);
        return !suggested.isEmpty() && suggested.equals(typed);
    }

    /** Only the response whose version == latestVersion is accepted. */
    public static boolean shouldAcceptResponse(long requestDraftVersion, long latestDraftVersion) {
        return requestDraftVersion == latestDraftVersion;
    }
}
