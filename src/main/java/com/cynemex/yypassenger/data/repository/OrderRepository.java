/*
 * Serves order data by choosing, per call, between a remote and a local OrderDataSource, with a
 * PassengerRepository deciding whether the home order is loaded at all. Nearly every method
 * forwards its arguments unchanged to the local source and returns its Observable. fetchOrder
 * alone combines both sources: it tries the remote one first, falls back to the local one, writes
 * local results into the remote one through CacheOrderAction, and stops at the first non-null
 * order using NonNullOrderFilter. Cache clearing goes only to the remote source.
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
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.repository.remote.RemoteOrderSource;
import com.cynemex.yypassenger.data.repository.local.LocalOrderSource;

import rx.Observable;
import rx.functions.Action1;

import java.util.HashMap;
import java.util.List;

public class OrderRepository implements OrderDataSource {

    /**
     * Tried first by fetchOrder, and the target of its caching and of clearOrderCache; no other
     * method uses it.
     */
    private final OrderDataSource remoteSource;

    /**
     * Answers every forwarding call and serves as fetchOrder's fallback.
     */
    private final OrderDataSource localSource;

    /**
     * Consulted only by getHomeOrder, to check login state.
     */
    private final PassengerRepository passengerRepository;

    /**
     * Takes the concrete source classes but keeps them as OrderDataSource, so only interface
     * methods are called on them.
     */
    public OrderRepository(final RemoteOrderSource remoteSource,
                           final LocalOrderSource localSource,
                           final PassengerRepository passengerRepository) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.passengerRepository = passengerRepository;
    }

    // Used by NonNullOrderFilter to drop null orders
    static Boolean hasEntity(OrderEntity entity) {
        // Returns a boxed Boolean because the raw Func1 that wraps it returns Object; true means
        // the order is non-null.
        return entity != null;
    }

    /** {@inheritDoc} */
    @Override
    public Observable<HomeOrderEntity> getHomeOrder() {
        // Login is checked when getHomeOrder is called, not when the Observable is subscribed, so
        // a caller holding the result across a login change sees the state from call time. When no
        // passenger is logged in, the result is an empty Observable that completes with no item
        // and never touches the local source.
        return (!passengerRepository.isLoggedIn()
                ? Observable.<HomeOrderEntity>empty()
                : localSource.getHomeOrder());
    }

    /** {@inheritDoc} */
    @Override
    public Observable<RouteEntity> getRoute(int routeId) {
        return localSource.getRoute(routeId);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<FloorEntity>> getFloors(int pageSize, String cityUuid, String startPosition) {
        // Like the other single-line methods here, forwards to the local source with no caching,
        // retry or login check.
        return localSource.getFloors(pageSize, cityUuid, startPosition);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<CarTypeEntity>> getCarTypes(ServiceType type) {
        return localSource.getCarTypes(type);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> fetchOrder(ServiceType type, String orderUuid) {
        // Both Observables are built here, but concat subscribes to local only after remote
        // completes without yielding a non-null order.
        Observable<OrderEntity> remote = remoteSource.fetchOrder(type, orderUuid);
        Observable<OrderEntity> local = localSource.fetchOrder(type, orderUuid);
        // orders from the second source are cached into the first one
        Action1<OrderEntity> cache = CacheOrderAction.create(remoteSource);
        // concat runs remote to completion before local. doOnNext caches each local item into the
        // remote source before the filter sees it, so a null local order is also passed to
        // cacheOrder. A remote error ends the stream without trying local.
        Observable<OrderEntity> combined = Observable.concat(remote, local.doOnNext(cache));

        // first(predicate) emits the first non-null order and then unsubscribes. Example: remote
        // emits null then completes, and local emits order A; A is cached into remote, passes the
        // filter and is the single result. If neither source yields a non-null order, first emits
        // NoSuchElementException.
        return combined.first(NonNullOrderFilter.getInstance());
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<ResourcesEntity>> getResources(ServiceType type, String cityUuid, String category) {
        return localSource.getResources(type, cityUuid, category);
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
    public Observable<String> queryAddress(String ip, double latitude, double longitude) {
        return localSource.queryAddress(ip, latitude, longitude);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<OrderEvaluationEntity>> getOrderEvaluations(String cityUuid, int withoutOrder) {
        return localSource.getOrderEvaluations(cityUuid, withoutOrder);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> submitEvaluation(String orderUuid, int rank, String content, String tags) {
        // Parameter names differ from the interface (content and tags versus comment and
        // evaluation), but the arguments are forwarded in the same order.
        return localSource.submitEvaluation(orderUuid, rank, content, tags);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> cancelOrder(String orderUuid, String cancelMsg) {
        return localSource.cancelOrder(orderUuid, cancelMsg);
    }

    /** {@inheritDoc} */
    @Override
    public void cacheOrder(OrderEntity entity) {
    }

    /** {@inheritDoc} */
    @Override
    public void clearOrderCache(String orderUuid) {
        // Clears only the remote source's cache; the local source keeps whatever it holds for this
        // order.
        remoteSource.clearOrderCache(orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> getOrderDetail(ServiceType type, String orderUuid) {
        return localSource.getOrderDetail(type, orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> updateOrder(AddressInfo addressInfo) {
        return localSource.updateOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> callPolice(String orderUuid) {
        return localSource.callPolice(orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> confirmOrder(String orderUuid, String passengerUuid) {
        return localSource.confirmOrder(orderUuid, passengerUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<WaitEntity> getWaitInfo(ServiceType type, String orderUuid) {
        return localSource.getWaitInfo(type, orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> rateOrder(AddressInfo addressInfo) {
        return localSource.rateOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CommentEntity> getComment(String orderUuid) {
        return localSource.getComment(orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> submitComment(String orderUuid, String tags) {
        return localSource.submitComment(orderUuid, tags);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CostEntity> getFinalCost(ServiceType type, String orderUuid) {
        return localSource.getFinalCost(type, orderUuid);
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
    public Observable<String> reportCancel(String orderUuid, String cancelMsg) {
        return localSource.reportCancel(orderUuid, cancelMsg);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> finishOrder(AddressInfo addressInfo) {
        return localSource.finishOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<WaitEntity> getWaitState(String orderUuid) {
        return localSource.getWaitState(orderUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<String> getPayInfo(String orderUuid, String couponUuid) {
        return localSource.getPayInfo(orderUuid, couponUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> completeOrder(AddressInfo addressInfo) {
        return localSource.completeOrder(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<DriverDetailEntity> getDriverDetail(String driverUuid) {
        return localSource.getDriverDetail(driverUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<WechatEntity> getWechatPay(String orderUuid, String couponUuid) {
        return localSource.getWechatPay(orderUuid, couponUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> confirmPayment(AddressInfo addressInfo) {
        return localSource.confirmPayment(addressInfo);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<CostEntity> getCostDetail(String costInfo, String cityUuid) {
        return localSource.getCostDetail(costInfo, cityUuid);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<OrderEntity> reviewOrder(AddressInfo addressInfo) {
        // Last of the pass-through methods; any new OrderDataSource method needs an override here
        // or the class won't compile.
        return localSource.reviewOrder(addressInfo);
    }
}
