/*
 * Describes one carpool route between an origin and a destination city and business area, with day
 * and night prices, night-run times, status and audit fields. It is a plain holder: every setter
 * stores its argument unchanged and every getter returns it, with no checks or derived values.
 */
package com.cynemex.yypassenger.data.entity;

public class PoolingEntity {

    // appid
    private String appid;

    // 时间戳
    private long createTime;

    // 出发日期类型
    private int dateType;

    // 白天出发价
    private double dayPrice;

    // 目的商圈
    private String destBuscircle;

    /**
     * Kept next to destBuscircle but set and read on its own; nothing here keeps the name and this
     * value in step.
     */
    private String destBuscircleUuid;

    // 目的城市
    private String destCity;

    // 目的城市编号
    private String destCityId;

    /**
     * Third destination-city field beside destCity and destCityId; all three are independent and
     * may disagree if only some are set.
     */
    private String destCityUuid;

    /**
     * An int code, 0 when unset; its meaning is not defined in this class.
     */
    private int destPositionType;

    // 夜间班次截止时间
    private String nightEndTime;

    // 夜间出发价
    private double nightPrice;

    // 夜间班次开始时间
    private String nightStartTime;

    // 夜间出发时间点
    private String nightTime;

    // 出发商圈
    private String originBuscircle;

    /**
     * Origin counterpart of destBuscircleUuid, likewise not kept in step with originBuscircle.
     */
    private String originBuscircleUuid;

    // 出发城市
    private String originCity;

    // 出发城市编号
    private String originCityId;

    /**
     * Origin counterpart of destCityUuid, independent of originCity and originCityId.
     */
    private String originCityUuid;

    /**
     * Int code for the origin side, defaulting to 0 when unset, like destPositionType.
     */
    private int originPositionType;

    // 状态
    private int status;

    // 操作者标识
    private String updater;

    // 拼车记录标识
    private String uuid;

    public String getAppid() {
        return appid;
    }

    /**
     * createTime is a long, while the night times are Strings, so this class mixes numeric and
     * text time formats.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * dateType and status are ints defaulting to 0; their codes are not defined in this class.
     */
    public int getDateType() {
        return dateType;
    }

    /**
     * Prices are primitive doubles, so an unset price reads as 0.0 rather than null and can't be
     * told apart from a real zero.
     */
    public double getDayPrice() {
        return dayPrice;
    }

    public String getDestBuscircle() {
        return destBuscircle;
    }

    public String getDestBuscircleUuid() {
        return destBuscircleUuid;
    }

    public String getDestCity() {
        return destCity;
    }

    public String getDestCityId() {
        return destCityId;
    }

    public String getDestCityUuid() {
        return destCityUuid;
    }

    public int getDestPositionType() {
        return destPositionType;
    }

    /**
     * nightStartTime, nightEndTime and nightTime are kept as raw strings; any parsing or ordering
     * check happens outside this class.
     */
    public String getNightEndTime() {
        return nightEndTime;
    }

    public double getNightPrice() {
        return nightPrice;
    }

    public String getNightStartTime() {
        return nightStartTime;
    }

    public String getNightTime() {
        return nightTime;
    }

    public String getOriginBuscircle() {
        return originBuscircle;
    }

    public String getOriginBuscircleUuid() {
        return originBuscircleUuid;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginCityId() {
        return originCityId;
    }

    public String getOriginCityUuid() {
        return originCityUuid;
    }

    public int getOriginPositionType() {
        return originPositionType;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdater() {
        return updater;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setDayPrice(double dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setDestBuscircle(String destBuscircle) {
        this.destBuscircle = destBuscircle;
    }

    public void setDestBuscircleUuid(String destBuscircleUuid) {
        this.destBuscircleUuid = destBuscircleUuid;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public void setDestCityId(String destCityId) {
        this.destCityId = destCityId;
    }

    public void setDestCityUuid(String destCityUuid) {
        this.destCityUuid = destCityUuid;
    }

    public void setDestPositionType(int destPositionType) {
        this.destPositionType = destPositionType;
    }

    public void setNightEndTime(String nightEndTime) {
        this.nightEndTime = nightEndTime;
    }

    public void setNightPrice(double nightPrice) {
        this.nightPrice = nightPrice;
    }

    public void setNightStartTime(String nightStartTime) {
        this.nightStartTime = nightStartTime;
    }

    public void setNightTime(String nightTime) {
        this.nightTime = nightTime;
    }

    public void setOriginBuscircle(String originBuscircle) {
        this.originBuscircle = originBuscircle;
    }

    public void setOriginBuscircleUuid(String originBuscircleUuid) {
        this.originBuscircleUuid = originBuscircleUuid;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setOriginCityId(String originCityId) {
        this.originCityId = originCityId;
    }

    public void setOriginCityUuid(String originCityUuid) {
        this.originCityUuid = originCityUuid;
    }

    public void setOriginPositionType(int originPositionType) {
        this.originPositionType = originPositionType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
