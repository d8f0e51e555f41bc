// Stand-in for the AMap SDK's location fix com.amap.api.location.AMapLocation (the SDK is not served): where the device
// is, with the city and district code the map service would name, or an error code when there is no fix.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String adCode;
    private final String address;
    private final int errorCode;
    private final String errorInfo;

    /** A fix: coordinates, city name (e.g. "深圳"), district code (e.g. "440305") and street address. */
    public AMapLocation(double latitude, double longitude, String city, String adCode, String address) {
        this(latitude, longitude, city, adCode, address, 0, "success");
    }

    /** No fix: errorCode is not 0 and says why. */
    public AMapLocation(int errorCode, String errorInfo) {
        this(0, 0, null, null, null, errorCode, errorInfo);
    }

    private AMapLocation(double latitude, double longitude, String city, String adCode, String address,
                         int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.adCode = adCode;
        this.address = address;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
