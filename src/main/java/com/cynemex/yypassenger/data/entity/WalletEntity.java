/*
 * Holds the wallet summary; both values read 0 when unset because they are primitives without
 * defaults.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 钱包: balance and number of usable coupons (wallet/getWallet).
 */
public class WalletEntity {

    private double balance;
    private int couponCount;

    public double getBalance() {
        return balance;
    }

    public int getCouponCount() {
        return couponCount;
    }
}
