/*
 * Implements PoolingRepository by passing each method to one of two PoolingRepository instances, a
 * remote source and a local source, with arguments and results unchanged. It holds no other state,
 * so caching, threading and errors come from whichever source a method uses. The save and clear
 * methods return void, so a caller gets no signal of when the local write finishes.
 */
package com.cynemex.yypassenger.data.pooling;

import com.cynemex.yypassenger.data.entity.ADEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.data.pooling.local.PoolingLocalSource;
import com.cynemex.yypassenger.data.pooling.remote.PoolingRemoteSource;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Every read goes to the remote source except getLineHistory, which reads the local one. Writes
 * go only to local. Remote results are never written to local here, so callers must save them to
 * the histories themselves.
 */
public class PoolingRepositoryImpl implements PoolingRepository {
    /**
     * Typed as PoolingRepository, so PoolingRemoteSource and PoolingLocalSource must both
     * implement that interface for the constructor to compile. Each source therefore offers every
     * method, and this class decides which one answers.
     */
    private final PoolingRepository remote;
    private final PoolingRepository local;

    public PoolingRepositoryImpl(PoolingRemoteSource remote, PoolingLocalSource local) {
        this.remote = remote;
        this.local = local;
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolings() {
        return remote.getPoolings();
    }

    @Override
    public Observable<PoolingEntity> isRouteOpened(String originCity) {
        return remote.isRouteOpened(originCity);
    }

    @Override
    public Observable<List<PoolingEntity>> getDestinations(String originCity, String originBuscircle) {
        return remote.getDestinations(originCity, originBuscircle);
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolingsByFilter(HashMap<String, String> params) {
        // The filter map goes to remote as the same object; this class adds no keys.
        return remote.getPoolingsByFilter(params);
    }

    @Override
    public void saveOriginHistory(PoolingEntity poolingEntity) {
        local.saveOriginHistory(poolingEntity);
    }

    @Override
    public Observable<List<PoolingEntity>> getActivePoolings() {
        return remote.getActivePoolings();
    }

    @Override
    public Observable<OrderEntity> createOrder(HashMap<String, Object> params) {
        // createOrder and submitOrder both go to remote with the caller's params map, and this
        // class does not sequence or link the two calls.
        return remote.createOrder(params);
    }

    @Override
    public void saveDestHistory(PoolingEntity poolingEntity) {
        local.saveDestHistory(poolingEntity);
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolingsByCity(String city) {
        return remote.getPoolingsByCity(city);
    }

    @Override
    public Observable<List<PoolingEntity>> getLineHistory() {
        // Pairs with saveLineHistory and clearLineHistory, which also go to local; remote's
        // getLineHistory is never called here.
        return local.getLineHistory();
    }

    @Override
    public Observable<PoAddEntity> getPoAdd(String id) {
        return remote.getPoAdd(id);
    }

    @Override
    public Observable<OrderEntity> submitOrder(HashMap<String, Object> params) {
        return remote.submitOrder(params);
    }

    @Override
    public void saveLineHistory(PoolingEntity poolingEntity) {
        local.saveLineHistory(poolingEntity);
    }

    @Override
    public Observable<PoolingEntity> getPoolingById(String id) {
        return remote.getPoolingById(id);
    }

    @Override
    public void clearLineHistory() {
        // Delegates to local only; no remote call is made.
        local.clearLineHistory();
    }

    @Override
    public Observable<ADEntity> getAd() {
        return remote.getAd();
    }
}
