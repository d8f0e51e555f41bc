/*
 * Holds a pooling fare offer built from a PoolingEntity: day and night prices, date and position
 * types, origin and destination city and business-circle fields, and the night-time description.
 * toEntity goes the other way but builds an entity holding only the uuid and the four city and
 * business-circle fields. It caches that entity, so the first call fixes what every later call
 * returns.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

import java.io.Serializable;

public class PoolingVo implements Serializable {

    private String uuid;
    private double dayPrice;
    private double nightPrice;

    private int dateType;

    private int originPositionType;
    private int destPositionType;

    private String originCity;
    private String originBuscircle;
    private String destCity;
    private String destBuscircle;

    /**
     * 夜间时段描述
     */
    private String nightTime;

    /**
     * Filled by the first toEntity call. fromEntity does not set it, so a fresh instance starts
     * with null here.
     */
    private PoolingEntity poolingEntity;

    public static PoolingVo fromEntity(PoolingEntity entity) {
        PoolingVo vo = new PoolingVo();

        vo.dateType = entity.getDateType();

        vo.dayPrice = entity.getDayPrice();
        vo.nightPrice = entity.getNightPrice();

        vo.originPositionType = entity.getOriginPositionType();
        vo.destPositionType = entity.getDestPositionType();

        vo.uuid = entity.getUuid();

        vo.originCity = entity.getOriginCity();
        vo.originBuscircle = entity.getOriginBuscircle();
        vo.destCity = entity.getDestCity();
        vo.destBuscircle = entity.getDestBuscircle();

        vo.nightTime = entity.getNightTime();

        return vo;
    }

    public int getDateType() {
        return dateType;
    }

    /**
     * A change made after toEntity has run does not reach the cached entity, which keeps the city
     * from the first call.
     */
    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public double getDayPrice() {
        return dayPrice;
    }

    public double getNightPrice() {
        return nightPrice;
    }

    public String getUuid() {
        return uuid;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginBuscircle() {
        return originBuscircle;
    }

    public String getDestCity() {
        return destCity;
    }

    public String getDestBuscircle() {
        return destBuscircle;
    }

    public String getNightTime() {
        return nightTime;
    }

    /**
     * Example: fromEntity, then setOriginCity("X"), then toEntity gives an entity with "X".
     * Calling toEntity before setOriginCity returns the cached entity with the old city. Prices,
     * date type, position types and night time are not copied into the entity.
     */
    public PoolingEntity toEntity() {
        if (poolingEntity != null) {
            return poolingEntity;
        }

        final PoolingEntity entity = new PoolingEntity();

        entity.setUuid(uuid);

        entity.setOriginCity(originCity);
        entity.setOriginBuscircle(originBuscircle);

        entity.setDestCity(destCity);
        entity.setDestBuscircle(destBuscircle);

        poolingEntity = entity;
        return poolingEntity;
    }
}
