package com.model;

/**
 * One drop-off of a multi-stop delivery: its place in the order and its distance.
 */
public class Multi_Delivery_Data {
    public int sequenceId;
    public double distance;

    public int getSequenceId() {
        return sequenceId;
    }

    public double getDistance() {
        return distance;
    }
}
