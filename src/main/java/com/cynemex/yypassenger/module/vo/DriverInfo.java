/*
 * Copies name, phone and car number from a driver detail entity and keeps the entity itself, so
 * callers that need any other field read it through getDetail.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.DriverDetailEntity;

/**
 * The driver card of an order. The entity is kept as the detail, which carries the driver uuid.
 */
public class DriverInfo {

    private String name;
    private String phone;
    private String carNo;
    private DriverDetailEntity detail;

    public static DriverInfo fromEntity(DriverDetailEntity entity) {
        DriverInfo info = new DriverInfo();
        info.name = entity.getName();
        info.phone = entity.getPhone();
        info.carNo = entity.getCarNo();
        // The entity is kept by reference, not copied: later changes to it show through getDetail
        // but not through the three copied fields.
        info.detail = entity;
        return info;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCarNo() {
        return carNo;
    }

    public DriverDetailEntity getDetail() {
        return detail;
    }
}
