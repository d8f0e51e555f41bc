/*
 * Copies a coupon entity's uuid, type and amount, and formats the amount as a discount label. A
 * missing amount defaults to zero.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.CouponEntity;

import java.util.Locale;

/**
 * The coupon chosen for paying an order. Type -1 means "no coupon". The pay method sent with the
 * payment is the coupon's uuid.
 */
public class CouponInfo {

    private String uuid;
    private int type;
    private double money;

    public static CouponInfo fromEntity(CouponEntity entity) {
        CouponInfo info = new CouponInfo();
        info.uuid = entity.getUuid();
        info.type = entity.getType();
        // With a null amount, money becomes 0 and getMoneyText shows -0.0元.
        info.money = entity.getMoney() != null ? entity.getMoney() : 0;
        return info;
    }

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }

    public String getMoneyText() {
        // Prints one decimal place with a leading minus, e.g. money 12.34 gives -12.3元;
        // Locale.CHINA fixes the decimal point whatever the device locale.
        return String.format(Locale.CHINA, "-%.01f元", money);
    }
}
