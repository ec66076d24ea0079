package com.map.minterface;

/**
 * Told how a camera animation ended, whichever map provider ran it.
 */
public interface CancelableCallback {
    void onCancel();

    void onFinish();
}
