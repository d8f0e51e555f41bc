/*
 * Maps the order calls to OrderApi and UserWalletApi requests and returns each request's
 * Observable as it is. These cover order lookup, rating, cancelling, the alarm, the wait fee and
 * the two payment queries. Everything else falls back to EmptyOrderSource and completes empty.
 */
package com.cynemex.yypassenger.data.repository.local;

import com.cynemex.yypassenger.api.OrderApi;
import com.cynemex.yypassenger.api.UserWalletApi;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;
import com.cynemex.yypassenger.data.entity.WechatEntity;
import com.cynemex.yypassenger.data.repository.EmptyOrderSource;

import rx.Observable;

/**
 * The order calls to the server (OrderRepository's second source). Methods no screen reaches give
 * nothing; the cache members do nothing here.
 */
public class LocalOrderSource extends EmptyOrderSource {

    /**
     * The client address WeChat pay asks for; the app sends a fixed one.
     */
    private static final String SPBILL_CREATE_IP = "127.0.0.1";

    private final OrderApi orderApi;
    private final UserWalletApi userWalletApi;

    public LocalOrderSource(OrderApi orderApi, UserWalletApi userWalletApi) {
        this.orderApi = orderApi;
        this.userWalletApi = userWalletApi;
    }

    /**
     * A pooling order comes from pool/info, any other from info.
     */
    @Override
    public Observable<OrderEntity> fetchOrder(ServiceType type, String orderUuid) {
        // CAR_POOLING orders use getPoolOrderInfo, and every other type, null included, uses
        // getOrderInfo; nothing is cached here.
        return type == ServiceType.CAR_POOLING ? orderApi.getPoolOrderInfo(orderUuid) : orderApi.getOrderInfo(orderUuid);
    }

    /**
     * Rates the order: rank is the score, comment the text and evaluation the tags.
     */
    @Override
    public Observable<String> submitEvaluation(String orderUuid, int rank, String comment, String evaluation) {
        // The API takes the tags before the text, so rank 5, comment "ok" and evaluation "a,b"
        // become addComment(uuid, "a,b", "ok", 5).
        return userWalletApi.addComment(orderUuid, evaluation, comment, rank);
    }

    @Override
    public Observable<String> cancelOrder(String orderUuid, String cancelMsg) {
        // Goes to cancelOrder, a different request from the confirmCancel that reportCancel uses.
        return orderApi.cancelOrder(orderUuid, cancelMsg);
    }

    /**
     * Cancels the order with the reason the user picked.
     */
    @Override
    public Observable<String> reportCancel(String orderUuid, String cancelMsg) {
        return orderApi.confirmCancel(orderUuid, cancelMsg);
    }

    /**
     * No position is sent.
     */
    @Override
    public Observable<String> callPolice(String orderUuid) {
        return userWalletApi.addAlarm(orderUuid, null, null);
    }

    @Override
    public Observable<WaitEntity> getWaitState(String orderUuid) {
        // Fetches the wait duration and fee through getWaitFare.
        return orderApi.getWaitFare(orderUuid);
    }

    /**
     * The Alipay order string for the order.
     */
    @Override
    public Observable<String> getPayInfo(String orderUuid, String couponUuid) {
        return userWalletApi.getAlipayPayUrl(orderUuid, couponUuid);
    }

    /**
     * The WeChat pay parameters for the order.
     */
    @Override
    public Observable<WechatEntity> getWechatPay(String orderUuid, String couponUuid) {
        // couponUuid is passed through as given, null included, in both payment queries.
        return userWalletApi.getWechatPayUrl(orderUuid, couponUuid, SPBILL_CREATE_IP);
    }
}
