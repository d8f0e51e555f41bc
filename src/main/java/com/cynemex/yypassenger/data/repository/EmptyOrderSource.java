/*
 * Gives every OrderDataSource query a default that completes at once without an item, and every
 * cache call a body that does nothing, so a subclass writes only the methods it serves. fetchOrder
 * has no body here, so each concrete subclass must supply it. Completing empty rather than failing
 * or emitting null lets a caller that takes the first item from several sources in turn move on to
 * the next one.
 */
package com.cynemex.yypassenger.data.repository;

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

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * An OrderDataSource that answers nothing: every query completes empty and the cache members do
 * nothing. RemoteOrderSource and LocalOrderSource extend it and override what each serves.
 */
public abstract class EmptyOrderSource implements OrderDataSource {

    /**
     * Subscribers get only onCompleted; an operator such as first() turns that into a
     * NoSuchElementException, while firstOrDefault gives its default.
     */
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

    /**
     * Neither subclass serves car types, resources or floors, so these lists complete empty
     * through every source shown.
     */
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

    /**
     * submitOrder, updateOrder, startOrder, finishOrder, completeOrder, rateOrder, reviewOrder and
     * confirmPayment all take an AddressInfo, and neither subclass overrides them.
     */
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
     * LocalOrderSource overrides this with a real request, while submitComment below stays empty.
     */
    @Override
    public Observable<String> submitEvaluation(String orderUuid, int rank, String comment, String evaluation) {
        return Observable.empty();
    }

    /**
     * LocalOrderSource overrides both this and reportCancel, and the two reach different
     * endpoints.
     */
    @Override
    public Observable<String> cancelOrder(String orderUuid, String cancelMsg) {
        return Observable.empty();
    }

    /**
     * Only RemoteOrderSource overrides the two cache calls, so an order handed to LocalOrderSource
     * for caching is dropped.
     */
    @Override
    public void cacheOrder(OrderEntity entity) {
    }

    @Override
    public void clearOrderCache(String orderUuid) {
    }

    /**
     * Stays empty in both subclasses, because order lookups go through fetchOrder instead.
     */
    @Override
    public Observable<OrderEntity> getOrderDetail(ServiceType type, String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> updateOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<String> callPolice(String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<String> confirmOrder(String orderUuid, String passengerUuid) {
        return Observable.empty();
    }

    /**
     * Stays empty; the wait data is served by getWaitState, which LocalOrderSource overrides.
     */
    @Override
    public Observable<WaitEntity> getWaitInfo(ServiceType type, String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> rateOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    /**
     * No source serves a stored rating here; OrderEntity.getComment carries it with the order
     * instead.
     */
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
    public Observable<CancelEntity> getCancelInfo(String orderUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<String> reportCancel(String orderUuid, String cancelMsg) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> finishOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<WaitEntity> getWaitState(String orderUuid) {
        return Observable.empty();
    }

    /**
     * LocalOrderSource overrides both payment queries, this one and getWechatPay.
     */
    @Override
    public Observable<String> getPayInfo(String orderUuid, String couponUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> completeOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }

    @Override
    public Observable<DriverDetailEntity> getDriverDetail(String driverUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<WechatEntity> getWechatPay(String orderUuid, String couponUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> confirmPayment(AddressInfo addressInfo) {
        return Observable.empty();
    }

    /**
     * The cost detail and the final cost both stay empty in every source shown.
     */
    @Override
    public Observable<CostEntity> getCostDetail(String costInfo, String cityUuid) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderEntity> reviewOrder(AddressInfo addressInfo) {
        return Observable.empty();
    }
}
