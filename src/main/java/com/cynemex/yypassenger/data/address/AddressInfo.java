/*
 * Holds one trip's data in mutable fields: an origin, an optional destination, and order details
 * such as time, contact, fares and extras. The three static factories copy address, title, city
 * and LatLng from AddressEntity objects. create fills the origin plus time, contact, note, order
 * code, rating and speed. createRoute adds the destination, distance and fare range but sets no
 * order code, rating or speed. createRouteDetailed sets all of these plus count, weight and
 * surcharge. Any field a factory skips keeps its Java default of null, 0 or false until a setter
 * is called.
 */
package com.cynemex.yypassenger.data.address;

import com.amap.api.maps.model.LatLng;
import com.cynemex.yypassenger.data.entity.AddressEntity;

public class AddressInfo {
    /**
     * 出发地
     */
    private String address;
    private String addressTitle;
    private String city;
    private LatLng latlng;
    private String toAddress;
    /**
     * 目的地
     */
    private String toAddressTitle;
    private String toCity;
    private LatLng toLatlng;
    private long time;
    /**
     * Only the two route factories set distance, so after create it reads 0.
     */
    private double distance;
    private String name;
    /**
     * Only the route factories set this, and they store their argument negated; create leaves it
     * false.
     */
    private boolean reversed;
    private String phone;
    private String remark;
    private String note;
    /**
     * minFare and maxFare are stored as given; nothing here checks that minFare is not above
     * maxFare.
     */
    private double minFare;
    private double maxFare;
    /**
     * extra and extraTitle are set only through setExtra and setExtraTitle, so they are null on
     * every factory result.
     */
    private String extra;
    private String extraTitle;
    private String orderCode;
    /**
     * Boxed so it can be null. Only createRouteDetailed and setCount set it, so after create or
     * createRoute getCount() returns null, and unboxing that result throws NullPointerException.
     */
    private Integer count;
    private double rating;
    private double speed;
    private double weight;
    /**
     * Boxed like count; it stays null unless createRouteDetailed or setSurcharge supplies a value.
     */
    private Double surcharge;

    /**
     * Reads four getters of addressEntity, so a null entity throws NullPointerException. The
     * destination fields, distance, fares, count, weight and surcharge keep their defaults.
     */
    public static AddressInfo create(AddressEntity addressEntity, long time, String name, String remark, String phone, String note, String orderCode, double rating, double speed) {
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setAddress(addressEntity.getAddress());
        addressInfo.setAddressTitle(addressEntity.getAddressTitle());
        addressInfo.setCity(addressEntity.getCity());
        addressInfo.setLatlng(addressEntity.getLatlng());
        addressInfo.setTime(time);
        addressInfo.setName(name);
        addressInfo.setRemark(remark);
        addressInfo.setPhone(phone);
        addressInfo.setNote(note);
        addressInfo.setOrderCode(orderCode);
        addressInfo.setRating(rating);
        addressInfo.setSpeed(speed);
        return addressInfo;
    }

    /**
     * Both entities are read, so both must be non-null. Order code, count, rating, speed, weight
     * and surcharge are left at their defaults, so getCount() returns null and getRating() returns
     * 0.
     */
    public static AddressInfo createRoute(AddressEntity addressEntityFrom, AddressEntity addressEntityTo, boolean reversed, long time, double distance, String name, String remark, String phone, String note, double minFare, double maxFare) {
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setAddress(addressEntityFrom.getAddress());
        addressInfo.setAddressTitle(addressEntityFrom.getAddressTitle());
        addressInfo.setCity(addressEntityFrom.getCity());
        addressInfo.setLatlng(addressEntityFrom.getLatlng());
        addressInfo.setToAddress(addressEntityTo.getAddress());
        addressInfo.setToAddressTitle(addressEntityTo.getAddressTitle());
        addressInfo.setToCity(addressEntityTo.getCity());
        addressInfo.setToLatlng(addressEntityTo.getLatlng());
        addressInfo.setTime(time);
        addressInfo.setDistance(distance);
        addressInfo.setName(name);
        // Stores the inverse of the argument: passing reversed true gives isReversed() false, and
        // passing false gives true.
        addressInfo.setReversed(!reversed);
        addressInfo.setRemark(remark);
        addressInfo.setPhone(phone);
        addressInfo.setNote(note);
        addressInfo.setMinFare(minFare);
        addressInfo.setMaxFare(maxFare);
        return addressInfo;
    }

    /**
     * Copies the same fields as createRoute, then the order fields. A null count or surcharge is
     * stored as null.
     */
    public static AddressInfo createRouteDetailed(AddressEntity addressEntityFrom, AddressEntity addressEntityTo, boolean reversed, long time, double distance, String name, String remark, String phone, String note, double minFare, double maxFare, String orderCode, Integer count, double rating, double speed, double weight, Double surcharge) {
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setAddress(addressEntityFrom.getAddress());
        addressInfo.setAddressTitle(addressEntityFrom.getAddressTitle());
        addressInfo.setCity(addressEntityFrom.getCity());
        addressInfo.setLatlng(addressEntityFrom.getLatlng());
        addressInfo.setToAddress(addressEntityTo.getAddress());
        addressInfo.setToAddressTitle(addressEntityTo.getAddressTitle());
        addressInfo.setToCity(addressEntityTo.getCity());
        addressInfo.setToLatlng(addressEntityTo.getLatlng());
        addressInfo.setTime(time);
        addressInfo.setDistance(distance);
        addressInfo.setName(name);
        // Negated in the same way as in createRoute, so both route factories give the same
        // isReversed() for the same argument.
        addressInfo.setReversed(!reversed);
        addressInfo.setRemark(remark);
        addressInfo.setPhone(phone);
        addressInfo.setNote(note);
        addressInfo.setMinFare(minFare);
        addressInfo.setMaxFare(maxFare);
        addressInfo.setOrderCode(orderCode);
        addressInfo.setCount(count);
        addressInfo.setRating(rating);
        addressInfo.setSpeed(speed);
        addressInfo.setWeight(weight);
        addressInfo.setSurcharge(surcharge);
        return addressInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public void setSurcharge(Double surcharge) {
        this.surcharge = surcharge;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the value directly, without the negation that the route factories apply.
     */
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setToLatlng(LatLng toLatlng) {
        this.toLatlng = toLatlng;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setMinFare(double minFare) {
        this.minFare = minFare;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMaxFare(double maxFare) {
        this.maxFare = maxFare;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddressTitle(String toAddressTitle) {
        this.toAddressTitle = toAddressTitle;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getToAddressTitle() {
        return toAddressTitle;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getToCity() {
        return toCity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public LatLng getToLatlng() {
        return toLatlng;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getTime() {
        return time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getDistance() {
        return distance;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public void setExtraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public boolean isReversed() {
        return reversed;
    }

    public String getNote() {
        return note;
    }

    public double getMinFare() {
        return minFare;
    }

    public double getMaxFare() {
        return maxFare;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Integer getCount() {
        return count;
    }

    public String getExtra() {
        return extra;
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public double getRating() {
        return rating;
    }

    public double getSpeed() {
        return speed;
    }

    public double getWeight() {
        return weight;
    }

    public Double getSurcharge() {
        return surcharge;
    }

}
