/*
 * Camera callback passed by animateToBounds: once the fit animation finishes it zooms the
 * activity's map in by 0.85 levels; cancellation does nothing.
 */
package com.beltavex;

import com.map.minterface.CancelableCallback;

public class RouteFitCallback implements CancelableCallback {

    private final DoraDeliverySummaryActivity activity;

    public RouteFitCallback(DoraDeliverySummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.zoomMap(0.85f);
    }

    @Override
    public void onCancel() {
    }
}
