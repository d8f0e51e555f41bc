/*
 * Converts places to and from AddressEntity: fromEntity and fromLocation fill the fields, and
 * toEntity writes them back. The address goes to the title and detailAddress to the street
 * address, so a round trip keeps city and coordinates but can change the title.
 */
package com.cynemex.yypassenger.module.vo;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.cynemex.yypassenger.data.entity.AddressEntity;

/**
 * A place: city, short address (the place name), detail address (the full street address) and
 * position. The short address falls back to the detail address when the place has no name.
 */
public class ExpressVo {

    private String city;
    private String address;
    private String detailAddress;
    private double lat;
    private double lng;

    public static ExpressVo fromEntity(AddressEntity entity) {
        ExpressVo vo = new ExpressVo();
        vo.city = entity.getCity();
        // isEmpty treats null and "" alike, e.g. a null title with address "Main St 1" gives
        // address "Main St 1".
        vo.address = TextUtils.isEmpty(entity.getAddressTitle()) ? entity.getAddress() : entity.getAddressTitle();
        vo.detailAddress = entity.getAddress();
        vo.lat = entity.getLat();
        vo.lng = entity.getLng();
        return vo;
    }

    public static ExpressVo fromLocation(AMapLocation location) {
        ExpressVo vo = new ExpressVo();
        vo.city = location.getCity();
        // A location fix has no separate place name, so both fields get the same address string.
        vo.address = location.getAddress();
        vo.detailAddress = location.getAddress();
        vo.lat = location.getLatitude();
        vo.lng = location.getLongitude();
        return vo;
    }

    public AddressEntity toEntity() {
        AddressEntity entity = new AddressEntity();
        entity.setCity(city);
        // The title written back is the display address, so an entity read with an empty title
        // comes back with its street address as the title.
        entity.setAddressTitle(address);
        entity.setAddress(detailAddress);
        entity.setLat(lat);
        entity.setLng(lng);
        return entity;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
