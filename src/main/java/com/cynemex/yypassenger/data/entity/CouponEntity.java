/*
 * Carries one coupon record: value, discount, threshold, owner and order identifiers, status, type
 * and timestamps. Each setter stores its argument unchanged and each getter returns it; nothing is
 * validated or derived.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 优惠券
 */
public class CouponEntity {

    // 限制金额
    private Double astrict;

    // 创建时间
    private String createTime;

    // 折扣
    private Double discount;

    // 说明
    private String instruction;

    // 优惠券价值
    private Double money;

    // 名称
    private String name;

    // 订单号
    private String orderUuid;

    // 乘客标识
    private String passengerUuid;

    // 序列号
    private String serialNum;

    // 状态
    private int status;

    // 优惠券标识
    private String sysCouponUuid;

    // 优惠券类型
    private int type;

    // 更新时间
    private String updateTime;

    // 操作者标识
    private String updater;

    // 有效期
    private long useEndTime;

    // 使用时间
    private String useTime;

    // 数据记录标识
    private String uuid;

    /**
     * astrict, discount and money are boxed Double, so they stay null until set, and unboxing one
     * into a double while it is null throws NullPointerException.
     */
    public Double getAstrict() {
        return astrict;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getInstruction() {
        return instruction;
    }

    public Double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public String getPassengerUuid() {
        return passengerUuid;
    }

    public String getSerialNum() {
        return serialNum;
    }

    /**
     * status and type are plain ints that default to 0 when unset; the codes they carry are not
     * defined in this class.
     */
    public int getStatus() {
        return status;
    }

    public String getSysCouponUuid() {
        return sysCouponUuid;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    /**
     * useEndTime is a long, while createTime, updateTime and useTime are Strings, so callers
     * comparing expiry with other times must convert one side.
     */
    public long getUseEndTime() {
        return useEndTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setters for the Double fields accept null, which puts the field back in its unset state.
     */
    public void setAstrict(Double astrict) {
        this.astrict = astrict;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setPassengerUuid(String passengerUuid) {
        this.passengerUuid = passengerUuid;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysCouponUuid(String sysCouponUuid) {
        this.sysCouponUuid = sysCouponUuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    /**
     * Takes a primitive long, so the expiry can't be cleared back to null; 0 is its only default.
     */
    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
