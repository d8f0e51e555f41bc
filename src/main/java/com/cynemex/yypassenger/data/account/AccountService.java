package com.cynemex.yypassenger.data.account;

import com.cynemex.yypassenger.api.UserWalletApi;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.BillingEntity;
import com.cynemex.yypassenger.data.entity.CouponEntity;
import com.cynemex.yypassenger.data.entity.DetailsEntity;
import com.cynemex.yypassenger.data.entity.InvoiceHistoryEntity;
import com.cynemex.yypassenger.data.entity.MessageEntity;
import com.cynemex.yypassenger.data.entity.MoneyEntity;
import com.cynemex.yypassenger.data.entity.WalletEntity;
import com.cynemex.yypassenger.data.entity.WechatEntity;

import f.c_2;

import java.util.HashMap;
import java.util.List;

/**
 * Passes each call straight to UserWalletApi. Only getBilling chooses between endpoints, and only
 * getCoupons maps a null type.
 */
public class AccountService {
    private UserWalletApi api;

    public AccountService(UserWalletApi api) {
        this.api = api;
    }

    public c_2<WalletEntity> getWallet() {
        return api.getWallet();
    }

    public c_2<List<DetailsEntity>> getDetails(int page) {
        return api.getAccountDetails(page);
    }

    /**
     * @param type 1: 出行记录
     *             2:充值记录
     */
    public c_2<List<BillingEntity>> getBilling(int type, int page) {
        // Only 1 and 2 reach the API.
        if (type == 1) {
            return api.getRouteBillings(page);
        } else if (type == 2) {
            return api.getChargeBillings(page);
        }
        // Any other type, for example 0 or 3, returns c_2.b() and sends no request.
        return c_2.b();
    }

    public c_2<List<CouponEntity>> getCoupons(int state, ServiceType type) {
        // A null type is sent as a null code, not rejected.
        return api.getUsableCoupons(state, type != null ? ServiceType.getCode(type) : null);
    }

    //消息列表
    public c_2<List<MessageEntity>> getMessages(int messageType, String maxDateTime) {
        return api.getMessages(messageType, maxDateTime);
    }

    /**
     * 订单支付优惠券列表
     *
     * @param money 订单费用
     */
    public c_2<List<CouponEntity>> getCouponsByAmount(ServiceType type, double money) {
        // Unlike getCoupons, type is passed to getCode without a null check.
        return api.getPayCoupons(ServiceType.getCode(type), money);
    }

    public c_2<WechatEntity> getWechat(String money) {
        // The second argument is a fixed literal, not a value taken from the caller or the device.
        return api.getWechatRechargeUrl(money, "192.168.1.1");
    }

    public c_2<String> pay(HashMap<String, Object> params) {
        return api.getBilling(params);
    }

    public c_2<List<MoneyEntity>> getMoneyRecords() {
        return api.getDenominations();
    }

    public c_2<List<InvoiceHistoryEntity>> getInvoiceHistory(int page) {
        return api.getBillingHistory(page);
    }

    /**
     * Despite the name, this returns the Alipay recharge call for the given amount.
     */
    public c_2<String> getAgreement(String amount) {
        return api.getAlipayRecharge(amount);
    }
}
