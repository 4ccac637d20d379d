/*
 * Wraps the Baidu location client for one-shot fixes: startLocation lazily builds the client and
 * its receiver, and the receiver copies each result into one shared LocationInfo, stops the client
 * and hands the raw result to a one-time callback. getLocationInfo exposes that shared object only
 * after a result whose type counts as success. State lives in static fields, so there is one
 * client and one result per process, and setCallback must run before the result arrives to be
 * notified.
 */
package com.evleto.live.util;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.evleto.live.AppHolder;
import com.ixvera.mengguo.R;

/**
 * location tool.
 */
public class LocationUtils {

    private static LocationInfo locationInfo;
    private static com.baidu.location.LocationClient locationClient;
    private static com.baidu.location.BDLocationListener callback;
    /**
     * Set once the client exists and never cleared, so the first caller's application context is
     * kept.
     */
    private static boolean initialized;
    /**
     * True between start and the first delivered result.
     */
    private static boolean locating;

    private static void initLocation(Context context) {
        if (!initialized) {
            initialized = true;
            // The application context keeps the long-lived client from holding an Activity.
            locationClient = new com.baidu.location.LocationClient(context.getApplicationContext(), createClientOption());
            locationClient.registerLocationListener(new LocationReceiver());
            locationInfo = new LocationInfo();
        }
    }

    public static void startLocation(Context context) {
        if (!initialized) {
            initLocation(context);
        }

        // A call while a request is pending returns early; the flag clears only in the receiver.
        if (locating) {
            return;
        } else {
            locating = true;
        }

        // The GPS check and toast run only for contexts other than the AppHolder application.
        if (!(context instanceof AppHolder)) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gps) {
                ToastUtil.showToast(R.string.gps_no_open);
            }
        }
        locationClient.start();
    }

    public static LocationInfo getLocationInfo() {
        // Returns null both before any result and when the latest result's type is not a success,
        // even if an earlier one succeeded.
        if (locationInfo == null || !locationInfo.isLocationSuccess()) {
            return null;
        }

        return locationInfo;
    }

    private static com.baidu.location.LocationClientOption createClientOption() {
        com.baidu.location.LocationClientOption option = new com.baidu.location.LocationClientOption();
        // 高精度定位模式
        option.setLocationMode(com.baidu.location.LocationClientOption.LocationMode.Hight_Accuracy);
        // 坐标类型 bd09ll
        option.setCoorType("bd09ll");
        // Scan span 0 together with the stop in the receiver gives a single fix per start; bd09ll
        // is the coordinate type of the copied latitude and longitude.
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        return option;
    }

    public static void setCallback(com.baidu.location.BDLocationListener callback) {
        // The callback is one-shot: the receiver clears it after its first call, whether the fix
        // succeeded or not.
        LocationUtils.callback = callback;
    }

    private static class LocationReceiver implements com.baidu.location.BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Overwrites the shared LocationInfo in place, so holders of an earlier
            // getLocationInfo result see the new values.
            locationInfo.setLongitude(location.getLongitude());
            locationInfo.setLatitude(location.getLatitude());
            locationInfo.setAddress(location.getAddrStr());
            locationInfo.setTime(location.getTime());
            locationInfo.setLocType(location.getLocType());
            locationInfo.setDistrict(location.getDistrict());
            locationInfo.setCity(location.getCity());
            // Stopping here and clearing locating lets the next startLocation issue a fresh
            // request.
            locationClient.stop();
            locating = false;

            if (callback != null) {
                callback.onReceiveLocation(location);
                callback = null;
            }
        }

        @Override
        public void onConnectHotSpotMessage(String message, int code) {
        }
    }

    /**
     * Mutable holder of the last fix; address, time and locType have no getters and appear only
     * through toString and isLocationSuccess.
     */
    public static class LocationInfo {

        private double longitude;

        private double latitude;
        private String address;
        private String district;
        private String city;
        private int locType;
        private String time;

        public double getLongitude() {
            return longitude;
        }

        /**
         * Int overload stores the whole-degree value widened to double.
         */
        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setLocType(int locType) {
            this.locType = locType;
        }

        /**
         * 定位类型为 61、161 或 66 时视为定位成功.
         *
         * @return is location success.
         */
        public boolean isLocationSuccess() {
            return locType == 61 || locType == 161 || locType == 66;
        }

        @Override
        public String toString() {
            return "Location{" +
                    "address=" + address +
                    ", longitude=" + longitude +
                    ", latitude=" + latitude +
                    ", locType=" + locType +
                    ", time='" + time + '\'' +
                    '}';
        }
    }
}
