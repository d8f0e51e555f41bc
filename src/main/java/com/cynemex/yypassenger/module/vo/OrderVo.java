/*
 * Flattens an OrderEntity into a view object for order screens. fromEntity copies status, address,
 * fare, coupon, pay and wait fields, converts the nested driver, comment and passenger only when
 * present, and builds origin and destination LatLng pairs. The *Text getters format fares to one
 * decimal place and the departure time through TimeUtils, so screens read display strings from
 * here. The source entity is kept alongside the copied fields.
 */
package com.cynemex.yypassenger.module.vo;

import com.amap.api.maps.model.LatLng;
import com.cynemex.utils.TimeUtils;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.OrderEntity;

public class OrderVo {

    /**
     * 订单号
     */
    private String uuid;
    /**
     * 主状态
     */
    private Integer mainStatus;
    /**
     * 子状态
     */
    private Integer subStatus;

    /**
     * 起点地址
     */
    private String originAddress;
    private String originDetailAddress;

    /**
     * 终点地址
     */
    private String destAddress;
    private String destDetailAddress;

    /**
     * 司机信息
     */
    private DriverInfo driver;

    /**
     * 是否为预约单
     */
    private boolean isTimed;
    /**
     * 评论信息
     */
    private CommentVo comment;
    /**
     * 乘客信息
     */
    private PassengerVo passenger;
    /**
     * 服务费用
     */
    private Double serviceFare;
    /**
     * 备注
     */
    private String remark;
    /**
     * 取消原因
     */
    private String cancelReason;
    /**
     * 实付
     */
    private Double actualFare;
    /**
     * 机本费用
     */
    private Double totalFare;
    /**
     * 专车类型
     */
    private ServiceType tripType;
    /**
     * 支付类型
     */
    private Integer payType;
    /**
     * 等时长
     */
    private Integer waitDuration;

    /**
     * Built from the entity's origin latitude and longitude; LatLng takes latitude first.
     */
    private LatLng originLatLng;

    private LatLng destLatLng;

    /**
     * 用车时间
     */
    private long departTime;

    private Double couponFare;
    private String couponUuid;

    /**
     * 实体
     */
    private OrderEntity orderEntity;

    /**
     * entity must not be null. Nested objects are converted only when non-null, so getDriver,
     * getComment and getPassenger return null when the order has none.
     */
    public static OrderVo fromEntity(OrderEntity entity) {
        OrderVo vo = new OrderVo();

        vo.uuid = entity.getUuid();

        vo.mainStatus = entity.getMainStatus();
        vo.subStatus = entity.getSubStatus();

        vo.originAddress = entity.getOriginAddress();
        vo.originDetailAddress = entity.getOriginDetailAddress();

        vo.destAddress = entity.getDestAddress();
        vo.destDetailAddress = entity.getDestDetailAddress();

        if (entity.getDriver() != null) {
            vo.driver = DriverInfo.fromEntity(entity.getDriver());
        }

        // Only a typeTime of exactly 1 marks the order as timed; any other value yields false.
        vo.isTimed = 1 == entity.getTypeTime();

        if (entity.getComment() != null) {
            vo.comment = CommentVo.fromEntity(entity.getComment());
        }

        if (entity.getPassenger() != null) {
            vo.passenger = PassengerVo.fromEntity(entity.getPassenger());
        }

        vo.serviceFare = entity.getServiceFare();
        vo.remark = entity.getRemark();
        vo.cancelReason = entity.getCancelReason();
        vo.actualFare = entity.getActualFare();
        vo.totalFare = entity.getTotalFare();

        // 专车类型
        vo.tripType = ServiceType.fromValue(entity.getTypeTrip());

        vo.couponFare = entity.getCouponFare();
        vo.couponUuid = entity.getCouponUuid();

        vo.payType = entity.getPayType();

        vo.waitDuration = entity.getWaitDuration();

        vo.orderEntity = entity;
        // Latitude goes first in each LatLng, matching the constructor's parameter order.
        vo.originLatLng = new LatLng(entity.getOriginLat(), entity.getOriginLng());
        vo.destLatLng = new LatLng(entity.getDestLat(), entity.getDestLng());

        // When the entity has no departure time, departTime keeps its default of 0, and
        // getDepartTimeText then formats 0.
        if (entity.getDeparTime() != null) {
            vo.departTime = entity.getDeparTime();
        }

        return vo;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getMainStatus() {
        return mainStatus;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public String getOriginDetailAddress() {
        return originDetailAddress;
    }

    public String getDestDetailAddress() {
        return destDetailAddress;
    }

    public DriverInfo getDriver() {
        return driver;
    }

    public CommentVo getComment() {
        return comment;
    }

    public PassengerVo getPassenger() {
        return passenger;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public Double getActualFare() {
        return actualFare;
    }

    public String getActualFareText() {
        // Rounds to one decimal place with the default locale's separator. For example, 12.345
        // becomes "12.3" and 7 becomes "7.0".
        return String.format("%.01f", actualFare);
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public String getTotalFareText() {
        // Same one-decimal formatting as getActualFareText, applied to totalFare.
        return String.format("%.01f", totalFare);
    }

    public ServiceType getTripType() {
        return tripType;
    }

    public Double getCouponFare() {
        return couponFare;
    }

    public String getCouponFareText() {
        // Same one-decimal formatting as getActualFareText, applied to couponFare.
        return String.format("%.01f", couponFare);
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public LatLng getOriginLatLng() {
        return originLatLng;
    }

    public LatLng getDestLatLng() {
        return destLatLng;
    }

    public long getDepartTime() {
        return departTime;
    }

    public String getDepartTimeText() {
        return TimeUtils.formatTime(departTime);
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }
}
