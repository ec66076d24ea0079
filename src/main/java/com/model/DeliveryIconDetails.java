package com.model;

import java.util.HashMap;

/**
 * The delivery service's choices as the server lists them (read with Gson).
 */
public class DeliveryIconDetails {

    /** One delivery type card: its name, description, image and types. */
    public static class SubCatData {
        public String vSubCategory;
        public String tSubCategoryDesc;
        public String vImage;
        public String eDeliveryType;
        public String eCatType;

        public String getvSubCategory() {
            return vSubCategory;
        }

        public String gettSubCategoryDesc() {
            return tSubCategoryDesc;
        }

        public String getvImage() {
            return vImage;
        }

        public String geteDeliveryType() {
            return eDeliveryType;
        }

        public String geteCatType() {
            return eCatType;
        }

        /** The card's values by their server names, for the screen the choice opens. */
        public HashMap<String, String> getDataMap() {
            HashMap<String, String> map = new HashMap<>();
            map.put("vSubCategory", vSubCategory);
            map.put("tSubCategoryDesc", tSubCategoryDesc);
            map.put("vImage", vImage);
            map.put("eDeliveryType", eDeliveryType);
            map.put("eCatType", eCatType);
            return map;
        }
    }
}
