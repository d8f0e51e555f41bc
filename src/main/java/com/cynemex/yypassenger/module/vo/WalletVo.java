/*
 * Turns a wallet entity into the two display strings that the wallet screen shows.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.WalletEntity;

import java.util.Locale;

/**
 * Wallet texts: the balance with two decimals (86.5 gives "86.50") and the coupon count.
 */
public class WalletVo {

    private String money;
    private String couponCount;

    public static WalletVo fromEntity(WalletEntity entity) {
        WalletVo vo = new WalletVo();
        // Locale.CHINA fixes '.' as the decimal mark, so the balance text does not follow the
        // device locale.
        vo.money = String.format(Locale.CHINA, "%.2f", entity.getBalance());
        vo.couponCount = String.valueOf(entity.getCouponCount());
        return vo;
    }

    public String getMoney() {
        return money;
    }

    public String getCouponCount() {
        return couponCount;
    }
}
