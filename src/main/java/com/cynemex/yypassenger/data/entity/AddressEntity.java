/*
 * Holds one place as a province, city, street address, short title and coordinates that screens
 * read and fill in, and getLatlng turns the stored coordinates into the AMap LatLng the map uses.
 */
package com.cynemex.yypassenger.data.entity;

import com.amap.api.maps.model.LatLng;

/**
 * Desc: 地址: an address of token/address/*, and the origin or destination chosen for a trip.
 */
public class AddressEntity {

    /**
     * Has a getter but no setter in this class, unlike the other text fields.
     */
    private String province;
    private String city;
    private String address;
    private String addressTitle;
    private double lat;
    private double lng;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Builds a new LatLng on every call, so later setLat or setLng calls are seen, and unset
     * coordinates give LatLng(0, 0).
     */
    public LatLng getLatlng() {
        return new LatLng(lat, lng);
    }
}
