package com.map.models;

/**
 * These are plain int constants, not an enum, so any int compiles where a joint type is expected.
 */
public final class JointType {

    /**
     * The default joint type.
     */
    public static final int DEFAULT = 0;

    /**
     * A bevel joint type.
     */
    public static final int BEVEL = 1;

    /**
     * A round joint type.
     */
    public static final int ROUND = 2;

}
