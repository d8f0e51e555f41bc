/*
 * Holds one order as a plain value with getters only and no behaviour. It carries status codes,
 * trip and time type, origin and destination with coordinates, departure time, the driver,
 * passenger and rating, fares, coupon, pay type, wait time and remarks. The order sources pass it
 * around, and RemoteOrderSource caches it by its uuid.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 订单: an order as the order endpoints give it.
 */
public class OrderEntity {

    /**
     * Key under which RemoteOrderSource caches the order; an order with a null uuid is cached
     * under a null key.
     */
    private String uuid;
    /**
     * Boxed, unlike typeTrip and typeTime, so it is null when unset, and unboxing it into an int
     * then throws NullPointerException.
     */
    private Integer mainStatus;
    private Integer subStatus;
    private int typeTrip;
    private int typeTime;
    private String originAddress;
    private String originDetailAddress;
    /**
     * Primitive coordinates read 0 when unset, so a missing origin or destination looks like the
     * point (0, 0) rather than null.
     */
    private double originLat;
    private double originLng;
    private String destAddress;
    private String destDetailAddress;
    private double destLat;
    private double destLng;
    private Long deparTime;
    private DriverDetailEntity driver;
    private PassengerEntity passenger;
    private CommentEntity comment;
    /**
     * The fares are Double and may each be null, so sum or compare them only after a null check.
     */
    private Double serviceFare;
    private Double totalFare;
    private Double actualFare;
    private Double couponFare;
    private String couponUuid;
    private Integer payType;
    private Integer waitDuration;
    private String remark;
    private String cancelReason;

    public String getUuid() {
        return uuid;
    }

    public Integer getMainStatus() {
        return mainStatus;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public int getTypeTrip() {
        return typeTrip;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getOriginDetailAddress() {
        return originDetailAddress;
    }

    public double getOriginLat() {
        return originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public String getDestDetailAddress() {
        return destDetailAddress;
    }

    public double getDestLat() {
        return destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public Long getDeparTime() {
        return deparTime;
    }

    public DriverDetailEntity getDriver() {
        return driver;
    }

    public PassengerEntity getPassenger() {
        return passenger;
    }

    public CommentEntity getComment() {
        return comment;
    }

    public Double getServiceFare() {
        return serviceFare;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public Double getActualFare() {
        return actualFare;
    }

    public Double getCouponFare() {
        return couponFare;
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getWaitDuration() {
        return waitDuration;
    }

    public String getRemark() {
        return remark;
    }

    public String getCancelReason() {
        return cancelReason;
    }
}
