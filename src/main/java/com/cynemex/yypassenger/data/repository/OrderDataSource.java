/*
 * Declares the order-related operations a data source offers, most returning RxJava Observables
 * that deliver results, errors or completion to subscribers. OrderRepository implements it and
 * passes most calls to one of two inner implementations, combining them only in fetchOrder;
 * cacheOrder and clearOrderCache are the only synchronous calls.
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

import rx.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Desc: 订单相关业务数据源
 */
public interface OrderDataSource {
    /**
     * OrderRepository returns an empty Observable here when no passenger is logged in, so
     * subscribers may get completion with no item.
     */
    Observable<HomeOrderEntity> getHomeOrder();
    Observable<RouteEntity> getRoute(int routeId);

    /**
     * Paged query; pageSize and startPosition are passed through unchanged by OrderRepository, so
     * their units are set by the implementation.
     */
    Observable<List<FloorEntity>> getFloors(int pageSize, String cityUuid, String startPosition);

    // 获取车型
    Observable<List<CarTypeEntity>> getCarTypes(ServiceType serviceType);

    // 加载订单
    Observable<OrderEntity> fetchOrder(ServiceType type, String orderUuid);

    Observable<List<ResourcesEntity>> getResources(ServiceType type, String cityUuid, String category);
    /**
     * costParams is an untyped map that OrderRepository passes through unchanged, so its keys are
     * set by callers and read by implementations.
     */
    Observable<CostEntity> estimateCost(ServiceType type, HashMap<String, Object> costParams);
    Observable<OrderEntity> submitOrder(AddressInfo addressInfo);
    Observable<String> queryAddress(String ip, double latitude, double longitude);
    Observable<List<OrderEvaluationEntity>> getOrderEvaluations(String cityUuid, int withoutOrder);
    Observable<String> submitEvaluation(String orderUuid, int rank, String comment, String evaluation);
    Observable<String> cancelOrder(String orderUuid, String cancelMsg);

    /**
     * Called once for each order that fetchOrder's local source emits, through CacheOrderAction;
     * implementations may receive null there, since caching runs before the non-null filter.
     */
    void cacheOrder(OrderEntity entity);

    /**
     * OrderRepository forwards this only to its remote source.
     */
    void clearOrderCache(String orderUuid);
    Observable<OrderEntity> getOrderDetail(ServiceType type, String orderUuid);
    Observable<OrderEntity> updateOrder(AddressInfo addressInfo);
    Observable<String> callPolice(String orderUuid);
    Observable<String> confirmOrder(String orderUuid, String passengerUuid);
    Observable<WaitEntity> getWaitInfo(ServiceType type, String orderUuid);
    Observable<OrderEntity> rateOrder(AddressInfo addressInfo);
    Observable<CommentEntity> getComment(String orderUuid);
    Observable<String> submitComment(String orderUuid, String tags);
    Observable<CostEntity> getFinalCost(ServiceType type, String orderUuid);
    Observable<OrderEntity> startOrder(AddressInfo addressInfo);

    Observable<CancelEntity> getCancelInfo(String orderUuid);
    Observable<String> reportCancel(String orderUuid, String cancelMsg);

    Observable<OrderEntity> finishOrder(AddressInfo addressInfo);
    Observable<WaitEntity> getWaitState(String orderUuid);

    Observable<String> getPayInfo(String orderUuid, String couponUuid);
    Observable<OrderEntity> completeOrder(AddressInfo addressInfo);

    Observable<DriverDetailEntity> getDriverDetail(String driverUuid);

    Observable<WechatEntity> getWechatPay(String orderUuid, String couponUuid);

    Observable<OrderEntity> confirmPayment(AddressInfo addressInfo);

    Observable<CostEntity> getCostDetail(String costInfo, String cityUuid);

    Observable<OrderEntity> reviewOrder(AddressInfo addressInfo);
}
