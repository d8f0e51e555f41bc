package com.cynemex.yypassenger.data.repository.local;

import com.cynemex.yypassenger.api.OrderApi;
import com.cynemex.yypassenger.api.UserWalletApi;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.address.AddressInfo;
import com.cynemex.yypassenger.data.entity.CancelEntity;
import com.cynemex.yypassenger.data.entity.CarTypeEntity;
import com.cynemex.yypassenger.data.entity.CommentEntity;
import com.cynemex.yypassenger.data.entity.CostEntity;
import com.cynemex.yypassenger.data.entity.DriverDetailEntity;
import com.cynemex.yypassenger.data.entity.FloorEntity;
import com.cynemex.yypassenger.data.entity.HomeOrderEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.OrderEvaluationEntity;
import com.cynemex.yypassenger.data.entity.ResourcesEntity;
import com.cynemex.yypassenger.data.entity.RouteEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;
import com.cynemex.yypassenger.data.entity.WechatEntity;
import com.cynemex.yypassenger.data.repository.OrderDataSource;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The order calls to the server (OrderRepository's second source). Methods no screen reaches give
 * nothing; the cache members do nothing here.
 */
public class LocalOrderSource implements OrderDataSource {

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
        return type == ServiceType.CAR_POOLING ? orderApi.getPoolOrderInfo(orderUuid) : orderApi.getOrderInfo(orderUuid);
    }

    @Override
    public void cacheOrder(OrderEntity entity) {
    }

    @Override
    public void clearOrderCache(String orderUuid) {
    }

    @Override
    public Observable<HomeOrderEntity> getHomeOrder() {
        return Observable.empty();
    }

    @Override
    public Observable<RouteEntity> getRoute(int routeId) {
        return Observable.empty();
    }

    @Override
    public Observable<List<FloorEntity>> getFloors(int pageSize, String cityUuid, String startPosition) {
        return Observable.empty();
    }

    @Override
    public Observable<List<CarTypeEntity>> getCarTypes(ServiceType serviceType) {
        return Observable.empty();
    }

    @Override
    public Observable<List<ResourcesEntity>> getResources(ServiceType type, String cityUuid, String category) {
        return Observable.empty();
    }

    @Override
    public Observable<CostEntity> estimateCost(ServiceType type, HashMap<String, Object> costParams) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> submitOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<String> queryAddress(String ip, double latitude, double longitude) {
        return Observable.empty();
    }

    @Override
    public Observable<List<OrderEvaluationEntity>> getOrderEvaluations(String cityUuid, int withoutOrder) {
        return Observable.empty();
    }

    /**
     * Rates the order: rank is the score, comment the text and evaluation the tags.
     */
    @Override
    public Observable<String> submitEvaluation(String orderUuid, int rank, String comment, String evaluation) {
        return userWalletApi.addComment(orderUuid, evaluation, comment, rank);
    }

    /**
     * Cancels the order phone with the reason captcha.
     */
    @Override
    public Observable<String> sendVerification(String phone, String captcha) {
        return orderApi.cancelOrder(phone, captcha);
    }

    @Override
    public Observable<OrderEntity> getOrderDetail(ServiceType type, String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> updateOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    /**
     * Calls the police for the order; no position is sent.
     */
    @Override
    public Observable<String> getOrderState(String orderUuid) {
        return userWalletApi.addAlarm(orderUuid, null, null);
    }

    @Override
    public Observable<String> confirmOrder(String orderUuid, String passengerUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<WaitEntity> getWaitInfo(ServiceType type, String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> rateOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentEntity> getComment(String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<String> submitComment(String orderUuid, String tags) {
        return Observable.empty();
    }

    @Override
    public Observable<CostEntity> getFinalCost(ServiceType type, String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> startOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<CancelEntity> getCancelInfo(String passengerUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<String> reportCancel(String passengerUuid, String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> finishOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<WaitEntity> getWaitState(String orderUuid) {
        return orderApi.getWaitFare(orderUuid);
    }

    /**
     * The Alipay order string for the order; category is the coupon uuid.
     */
    @Override
    public Observable<String> getPayInfo(String orderUuid, String category) {
        return userWalletApi.getAlipayPayUrl(orderUuid, category);
    }

    @Override
    public Observable<OrderEntity> completeOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<DriverDetailEntity> getDriverDetail(String driverUuid) {
        return Observable.empty();
    }

    /**
     * The WeChat pay parameters for the order; category is the coupon uuid.
     */
    @Override
    public Observable<WechatEntity> getWechatPay(String orderUuid, String category) {
        return userWalletApi.getWechatPayUrl(orderUuid, category, SPBILL_CREATE_IP);
    }

    @Override
    public Observable<OrderEntity> confirmPayment(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<CostEntity> getCostDetail(String costInfo, String cityUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> reviewOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }
}
