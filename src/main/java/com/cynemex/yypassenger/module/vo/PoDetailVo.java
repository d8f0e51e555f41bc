/*
 * Copies one PoDetailEntity's id, name, address, type, coordinates and route id into a view
 * object. Only name, coordinates and address are exposed through getters, and FixedPointGroupVo
 * builds its lists from it.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.PoDetailEntity;

public class PoDetailVo {

    private String uuid;
    /**
     * 地址
     */
    private String name;
    /**
     * 经度
     */
    private double lng;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 拼得ID
     */
    private String routeUuid;
    /**
     * 上下车
     */
    private int type;

    /**
     * entity must not be null. Each field is copied as is, with no conversion, and lat and lng
     * stay separate values rather than forming a LatLng.
     */
    public static PoDetailVo fromEntity(PoDetailEntity entity) {
        PoDetailVo vo = new PoDetailVo();

        vo.uuid = entity.getUuid();
        vo.name = entity.getName();
        vo.address = entity.getAddress();
        vo.type = entity.getType();
        vo.lat = entity.getLat();
        vo.lng = entity.getLng();
        vo.routeUuid = entity.getRouteUuid();

        return vo;
    }

    public String getName() {
        return name;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }
}
