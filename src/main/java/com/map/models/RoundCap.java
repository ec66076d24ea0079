/*
 * Builds a round cap object for whichever map field is set, and the caller must cast the Object to
 * that provider's cap type.
 */
package com.map.models;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

/**
 * Provides the round cap of whichever map provider is set.
 */
public class RoundCap {
    public GoogleMap googleMap;
    public HuaweiMap huaweiMap;

    public RoundCap() {}

    public RoundCap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public RoundCap(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;
    }

    /**
     * The Google map is checked first, so it wins if both fields are set; with neither set this
     * returns null.
     */
    public Object getCap() {
        if (googleMap != null)
            return new com.google.android.gms.maps.model.RoundCap();
        else if (huaweiMap != null)
            return new com.huawei.hms.maps.model.RoundCap();
        else
            return null;
    }
}
