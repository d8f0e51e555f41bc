/*
 * Each method hands its arguments to one UserWalletApi call and returns that call's Observable.
 * Only getBilling and getCoupons decide anything: the first picks an endpoint by type, the second
 * maps a ServiceType to its code. The api is set once in the constructor, which
 * AccountServiceFactory calls, and every method uses it.
 */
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

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public class AccountService {
    /**
     * Never reassigned after construction. With a null api, every method throws
     * NullPointerException when called, except getBilling with a type other than 1 or 2.
     */
    private UserWalletApi api;

    public AccountService(UserWalletApi api) {
        this.api = api;
    }

    public Observable<WalletEntity> getWallet() {
        return api.getWallet();
    }

    public Observable<List<DetailsEntity>> getDetails(int page) {
        return api.getAccountDetails(page);
    }

    /**
     * @param type 1: 出行记录
     *             2:充值记录
     */
    public Observable<List<BillingEntity>> getBilling(int type, int page) {
        // Whichever endpoint is chosen gets page unchanged.
        if (type == 1) {
            return api.getRouteBillings(page);
        } else if (type == 2) {
            return api.getChargeBillings(page);
        }
        // Any other type, for example 0 or 3, returns Observable.empty() and sends no request.
        return Observable.empty();
    }

    public Observable<List<CouponEntity>> getCoupons(int page, ServiceType type) {
        // A null type is sent as a null code rather than being passed to ServiceType.getCode.
        return api.getUsableCoupons(page, type != null ? ServiceType.getCode(type) : null);
    }

    //消息列表
    public Observable<List<MessageEntity>> getMessages(int messageType, String maxDateTime) {
        return api.getMessages(messageType, maxDateTime);
    }

    /**
     * 订单支付优惠券列表
     *
     * @param money 订单费用
     */
    public Observable<List<CouponEntity>> getCouponsByAmount(ServiceType type, double money) {
        return api.getPayCoupons(ServiceType.getCode(type), money);
    }

    public Observable<WechatEntity> getWechat(String money) {
        // The second argument is a fixed string that is not taken from the caller, while money
        // passes through as given.
        return api.getWechatRechargeUrl(money, "192.168.1.1");
    }

    public Observable<String> pay(HashMap<String, Object> params) {
        // Forwards the caller's params map to api.getBilling; no keys are added or checked here.
        return api.getBilling(params);
    }

    public Observable<List<MoneyEntity>> getMoneyRecords() {
        return api.getDenominations();
    }

    public Observable<List<InvoiceHistoryEntity>> getInvoiceHistory(int page) {
        return api.getBillingHistory(page);
    }

    /**
     * The Alipay recharge call for the given amount.
     */
    public Observable<String> getAlipayRecharge(String amount) {
        return api.getAlipayRecharge(amount);
    }
}
