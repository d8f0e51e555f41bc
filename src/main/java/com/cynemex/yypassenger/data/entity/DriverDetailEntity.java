/*
 * Holds a driver's uuid, name, phone and car number as Strings with getters only;
 * OrderEntity.getDriver returns one, and any field is null when unset.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 司机: the driver of an order (and of driInfo).
 */
public class DriverDetailEntity {

    private String uuid;
    private String name;
    private String phone;
    private String carNo;

    public String getUuid() {
        return uuid;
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
}
