/*
 * Holds, in final fields, the input of one maps request, built in steps: the builder takes the
 * start point in its constructor, optional setters fill the rest and return the builder for
 * chaining, and build() copies the values over. GoogleService.executeService reads the fields each
 * service needs.
 */
package com.service.model;

import org.json.JSONArray;

/**
 * Input of a maps request (AppService.executeService): the start point, and per service the
 * destination with its way points, the place id, or the search text with its session token.
 */
public class DataProvider {
    public final String latitude;
    public final String longitude;
    public final String destLatitude;
    public final String destLongitude;
    public final JSONArray wayPoints;
    public final String placeId;
    public final String serviceId;
    public final String data_Str;
    public final String token;

    /**
     * Only build() reaches this constructor, so every instance comes through the builder.
     */
    private DataProvider(DataProviderBuilder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.destLatitude = builder.destLatitude;
        this.destLongitude = builder.destLongitude;
        this.wayPoints = builder.wayPoints;
        this.placeId = builder.placeId;
        this.serviceId = builder.serviceId;
        this.data_Str = builder.data_Str;
        this.token = builder.token;
    }

    public static class DataProviderBuilder {
        private final String latitude;
        private final String longitude;
        /**
         * Optional values default to empty strings and an empty JSONArray, so a request that never
         * sets them sends empty values, or for way points no waypoints parameter, instead of
         * meeting null.
         */
        private String destLatitude = "";
        private String destLongitude = "";
        private JSONArray wayPoints = new JSONArray();
        private String placeId = "";
        private String serviceId = "";
        private String data_Str = "";
        private String token = "";

        /**
         * The start point has no default and is required for every builder.
         */
        public DataProviderBuilder(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public DataProviderBuilder setDestLatitude(String destLatitude) {
            this.destLatitude = destLatitude;
            return this;
        }

        public DataProviderBuilder setDestLongitude(String destLongitude) {
            this.destLongitude = destLongitude;
            return this;
        }

        public DataProviderBuilder setWayPoints(JSONArray wayPoints) {
            this.wayPoints = wayPoints;
            return this;
        }

        public DataProviderBuilder setPlaceId(String placeId) {
            this.placeId = placeId;
            return this;
        }

        public DataProviderBuilder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public DataProviderBuilder setData_Str(String data_Str) {
            this.data_Str = data_Str;
            return this;
        }

        public DataProviderBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Later setter calls on the same builder do not change a DataProvider already built, since
         * its fields were copied here.
         */
        public DataProvider build() {
            return new DataProvider(this);
        }
    }
}
