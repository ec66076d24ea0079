package com.map;

import android.graphics.Bitmap;

/**
 * HMS map bitmap factory
 *
 */
public class BitmapDescriptorFactory {


    /**
     * Public factory method to create custom icon for a specific MapMarker
     *
     * @param bitmap - Initialized image
     * @return new {@link BitmapDescriptor}
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /**
     * Public factory method to create custom icon for a specific MapMarker
     *
     * @param id - Resource drawable to load the bitmap
     * @return new {@link BitmapDescriptor}
     */
    public static BitmapDescriptor fromResource(int id) {
        return new BitmapDescriptor(id);
    }

    /**
     * HMS bitmap descriptor
     * custom icon either from resource or bitmap
     */
    public static class BitmapDescriptor {
        /**
         * Set to -1 when built from a Bitmap. image stays null when built from a resource id.
         */
        public int resourceId;
        public Bitmap image;

        public BitmapDescriptor(int resourceId) {
            this.resourceId = resourceId;
        }

        public BitmapDescriptor(Bitmap image) {
        	// -1 marks a bitmap-backed descriptor, because the resource constructor never sets
        	// image.
        	this.resourceId = -1;
            this.image = image;
        }
    }
}
