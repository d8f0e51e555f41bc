/*
 * Splits the pooling queries across three injected API objects. RouteApi answers origin and
 * destination lookups, OrderApi takes both kinds of order, and PassengerApi serves the rest, from
 * route status to ads. Observables are returned as the APIs give them, with no retry, threading or
 * mapping, so subscribers see API errors directly.
 */
package com.cynemex.yypassenger.data.pooling.remote;

import com.cynemex.yypassenger.api.OrderApi;
import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.api.RouteApi;
import com.cynemex.yypassenger.data.entity.ADEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.data.pooling.PoolingRepository;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Network side of PoolingRepository: each read delegates to one API call. The history saves and
 * clearLineHistory do nothing here, and getLineHistory never reaches the network.
 */
public class PoolingRemoteSource implements PoolingRepository {
    private final PassengerApi passengerApi;
    private final OrderApi orderApi;
    private final RouteApi routeApi;

    public PoolingRemoteSource(PassengerApi passengerApi, OrderApi orderApi, RouteApi routeApi) {
        this.passengerApi = passengerApi;
        this.orderApi = orderApi;
        this.routeApi = routeApi;
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolings() {
        // Origins come from RouteApi. getActivePoolings instead asks PassengerApi for origin
        // cities.
        return routeApi.findOriginInfo();
    }

    @Override
    public Observable<PoolingEntity> isRouteOpened(String originCity) {
        return passengerApi.isRouteOpened(originCity);
    }

    @Override
    public Observable<List<PoolingEntity>> getDestinations(String originCity, String originBuscircle) {
        // The destination lookup needs both the origin city and its circle.
        return routeApi.findDestInfo(originCity, originBuscircle);
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolingsByFilter(HashMap<String, String> filter) {
        // The filter map is sent as given; no keys are added or checked.
        return passengerApi.findRoute(filter);
    }

    @Override
    public void saveOriginHistory(PoolingEntity poolingEntity) {

    }

    @Override
    public void saveDestHistory(PoolingEntity poolingEntity) {

    }

    @Override
    public void saveLineHistory(PoolingEntity poolingEntity) {

    }

    @Override
    public Observable<List<PoolingEntity>> getLineHistory() {
        // There is no remote cache. This gives the same Observable.empty() result the local source gives when
        // nothing is stored.
        return Observable.empty();
    }

    @Override
    public Observable<PoolingEntity> getPoolingById(String id) {
        return passengerApi.getRoute(id);
    }

    @Override
    public void clearLineHistory() {

    }

    @Override
    public Observable<List<PoolingEntity>> getActivePoolings() {
        return passengerApi.getOriginCitys();
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolingsByCity(String city) {
        return passengerApi.getRecommendRoutes(city);
    }

    @Override
    public Observable<PoAddEntity> getPoAdd(String id) {
        // Looks up the address data for one route id through PassengerApi.
        return passengerApi.findAddress(id);
    }

    @Override
    public Observable<ADEntity> getAd() {
        return passengerApi.getAdInfo();
    }

    @Override
    public Observable<OrderEntity> createOrder(HashMap<String, Object> params) {
        // Goes to the appointment endpoint, while submitOrder uses the realtime one. Both send the
        // params map unchanged.
        return orderApi.addPoolAppointment(params);
    }

    @Override
    public Observable<OrderEntity> submitOrder(HashMap<String, Object> params) {
        return orderApi.addPoolRealtime(params);
    }

}
