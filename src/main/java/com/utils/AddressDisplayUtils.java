/*
 * Builds a short, comma-joined address hint from a primary address plus a comma-separated list of
 * alternates, and sets up a TextView to show such text on up to two wrapped lines.
 * compactSuggestion passes each piece through addUniqueSuggestion, which normalizes it, drops
 * duplicates and caps the shared list at three entries.
 */
package com.utils;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AddressDisplayUtils {

    /**
     * A candidate counts as a duplicate when either lowercased string contains the other, so the
     * entry added first wins: with "Main St" already present, "main st 12" is dropped.
     */
    public static void addUniqueSuggestion(List<String> suggestions, String raw) {
        if (raw == null || suggestions.size() >= 3) {
            return;
        }
        String trimmed = raw.trim().replaceAll("\\s+", " ");
        if (trimmed.isEmpty()) {
            return;
        }

        String candidateKey = trimmed.toLowerCase(Locale.ROOT);
        for (String existing : suggestions) {
            String existingKey = existing.toLowerCase(Locale.ROOT);
            if (existingKey.equals(candidateKey)
                    || existingKey.contains(candidateKey)
                    || candidateKey.contains(existingKey)) {
                return;
            }
        }
        suggestions.add(trimmed);
    }

    public static String compactSuggestion(String primaryAddress, String alternateAddresses) {
        List<String> suggestions = new ArrayList<>(3);
        addUniqueSuggestion(suggestions, primaryAddress);

        if (alternateAddresses != null) {
            // Splits on both the ASCII comma and the Arabic comma.
            for (String piece : alternateAddresses.split("[,،]")) {
                addUniqueSuggestion(suggestions, piece);
                if (suggestions.size() == 3) {
                    break;
                }
            }
        }

        if (suggestions.isEmpty()) {
            return "";
        }

        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < suggestions.size(); i++) {
            if (formatted.length() > 0) {
                // Joins entries with an Arabic comma and a space.
                formatted.append("،\u0020");
            }
            formatted.append(suggestions.get(i));
        }
        return formatted.toString();
    }

    public static void configureResponsiveAddressText(TextView addressView) {
        addressView.setSingleLine(false);
        addressView.setMaxLines(2);
        addressView.setMinLines(1);
        addressView.setEllipsize(null);
        addressView.setHorizontallyScrolling(false);
    }
}
