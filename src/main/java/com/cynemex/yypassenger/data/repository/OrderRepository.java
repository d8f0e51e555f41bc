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
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.repository.remote.RemoteOrderSource;
import com.cynemex.yypassenger.data.repository.local.LocalOrderSource;

import rx.Observable;
import rx.functions.Action1;

import java.util.HashMap;
import java.util.List;

/**
 * Only fetchOrder and clearOrderCache touch the remote source; every other call goes straight to
 * the local source.
 */
public class OrderRepository implements OrderDataSource {

    private final OrderDataSource remoteSource;

    private final OrderDataSource localSource;

    /**
     * Used only for the login check in getHomeOrder.
     */
    private final PassengerRepository connectivity;

    public OrderRepository(final RemoteOrderSource remoteSource,
                           final LocalOrderSource localSource,
                           final PassengerRepository connectivity) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.connectivity = connectivity;
    }

    // Used by NonNullOrderFilter to drop null orders
    static Boolean hasEntity(OrderEntity entity) {
        return entity != null;
    }

    /** {@inheritDoc} */
    @Override
    public Observable<HomeOrderEntity> getHomeOrder() {
        // When not logged in, the local source is not queried at all.
        return (!connectivity.isLoggedIn()
                ? Observable.<HomeOrderEntity>empty()
                : localSource.getHomeOrder());
    }

    /** {@inheritDoc} */
    @Override
    public Observable<RouteEntity> getRoute(int addressUuid) {
        // Named addressUuid here but routeId in the interface; the value is passed on unchanged.
        return localSource.getRoute(addressUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<FloorEntity>> getFloors(int size, String start, String end) {
        // Passed on by position: size, start and end land on pageSize, cityUuid and startPosition.
        return localSource.getFloors(size, start, end);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<CarTypeEntity>> getCarTypes(ServiceType type) {
        return localSource.getCarTypes(type);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> fetchOrder(ServiceType type, String orderUuid) {
        Observable<OrderEntity> remote = remoteSource.fetchOrder(type, orderUuid);
        Observable<OrderEntity> local = localSource.fetchOrder(type, orderUuid);
        // orders from the second source are cached into the first one
        Action1<OrderEntity> cache = CacheOrderAction.create(remoteSource);
        // Only the local stream gets the cache step, so orders that come from the remote source
        // are not written back.
        Observable<OrderEntity> combined = Observable.concat(remote, local.doOnNext(cache));

        // NonNullOrderFilter answers false for null orders from either source.
        return combined.first(NonNullOrderFilter.getInstance());
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<ResourcesEntity>> getResources(ServiceType type, String uuid, String category) {
        return localSource.getResources(type, uuid, category);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CostEntity> estimateCost(ServiceType type, HashMap<String, Object> costParams) {
        return localSource.estimateCost(type, costParams);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> submitOrder(AddressInfo addressInfo) {
        return localSource.submitOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> queryAddress(String ip, double deflection, double longitude) {
        // The interface calls this argument latitude; it is passed on unchanged.
        return localSource.queryAddress(ip, deflection, longitude);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<OrderEvaluationEntity>> getOrderEvaluations(String orderUuid, int rank) {
        // Passed on by position onto cityUuid and withoutOrder.
        return localSource.getOrderEvaluations(orderUuid, rank);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> submitEvaluation(String orderUuid, int rank, String content, String tags) {
        return localSource.submitEvaluation(orderUuid, rank, content, tags);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> sendVerification(String cityuuid, String category) {
        return localSource.sendVerification(cityuuid, category);
    }

    /** {@inheritDoc} */
    @Override
    public void cacheOrder(OrderEntity entity) {
        // Stores nothing; this repository keeps no cache of its own, and fetchOrder caches through
        // the remote source instead.
        return;
    }

    /** {@inheritDoc} */
    @Override
    public void clearOrderCache(String orderUuid) {
        // Clears only the remote source's cache; the local source is left as it is.
        remoteSource.clearOrderCache(orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> getOrderDetail(ServiceType type, String uuid) {
        return localSource.getOrderDetail(type, uuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> updateOrder(AddressInfo addressInfo) {
        return localSource.updateOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> getOrderState(String uuid) {
        return localSource.getOrderState(uuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> confirmOrder(String orderUuid, String driverUuid) {
        // The interface calls the second argument passengerUuid; it is passed on unchanged.
        return localSource.confirmOrder(orderUuid, driverUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<WaitEntity> getWaitInfo(ServiceType type, String passengerUuid) {
        // Per the interface, the second argument is the order uuid.
        return localSource.getWaitInfo(type, passengerUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> rateOrder(AddressInfo addressInfo) {
        return localSource.rateOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CommentEntity> getComment(String type) {
        return localSource.getComment(type);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> submitComment(String uuid, String paytype) {
        return localSource.submitComment(uuid, paytype);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CostEntity> getFinalCost(ServiceType type, String imei) {
        return localSource.getFinalCost(type, imei);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> startOrder(AddressInfo addressInfo) {
        return localSource.startOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CancelEntity> getCancelInfo(String orderUuid) {
        return localSource.getCancelInfo(orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> reportCancel(String uuid, String rank) {
        return localSource.reportCancel(uuid, rank);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> finishOrder(AddressInfo addressInfo) {
        return localSource.finishOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<WaitEntity> getWaitState(String orderuuid) {
        return localSource.getWaitState(orderuuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> getPayInfo(String ordertype, String paytype) {
        return localSource.getPayInfo(ordertype, paytype);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> completeOrder(AddressInfo addressInfo) {
        return localSource.completeOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<DriverDetailEntity> getDriverDetail(String uuid) {
        return localSource.getDriverDetail(uuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<WechatEntity> getWechatPay(String versionCode, String ordertype) {
        return localSource.getWechatPay(versionCode, ordertype);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> confirmPayment(AddressInfo addressInfo) {
        return localSource.confirmPayment(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CostEntity> getCostDetail(String costInfo, String pid) {
        return localSource.getCostDetail(costInfo, pid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> reviewOrder(AddressInfo addressInfo) {
        return localSource.reviewOrder(addressInfo);
    }
}
