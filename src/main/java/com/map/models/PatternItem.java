package com.map.models;

public class PatternItem {

    public Pattern patternType;
    public float length;

    /**
     * Represents the type of dash items.
     */
    public enum Pattern {
        Gap, Dash
    }

    /**
     * The length is stored as given, with no check for zero or negative values.
     */
    public PatternItem(Pattern patternType, float itemLength) {
        this.patternType = patternType;
        this.length = itemLength;
    }

    /**
     * Creates a dash PatternItem with the given length.
     */
    public static PatternItem Dash(float length) {
        // These factories only preset patternType, for example Dash(10f) gives Pattern.Dash with
        // length 10.
        return new PatternItem(Pattern.Dash, length);
    }

    /**
     * Creates a gap PatternItem with the given length.
     */
    public static PatternItem Gap(float length) {
        return new PatternItem(Pattern.Gap, length);
    }

}
