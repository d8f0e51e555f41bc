package com.cynemex.yypassenger.data.pooling;

import com.cynemex.yypassenger.data.entity.ADEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Contract shared by PoolingRepositoryImpl and the sources it delegates to.
 */
public interface PoolingRepository {
    /**
     * Reads from the local store.
     */
    Observable<List<PoolingEntity>> getLineHistory();

    /**
     * 城市内拼车列表
     */
    Observable<List<PoolingEntity>> getPoolingsByCity(String city);

    /**
     * 半径范围内拼车列表
     */
    Observable<List<PoolingEntity>> getPoolingsByRange(String lat, String lng);

    Observable<List<PoolingEntity>> getPoolingsByFilter(HashMap<String, String> params);

    Observable<List<PoolingEntity>> getActivePoolings();

    /**
     * PoolingRepositoryImpl passes its argument to this method as an order code.
     */
    Observable<PoolingEntity> getPoolingById(String id);

    Observable<PoolingEntity> getPooling(String id);

    Observable<List<PoolingEntity>> getPoolings();

    Observable<OrderEntity> createOrder(HashMap<String, Object> params);

    Observable<OrderEntity> submitOrder(HashMap<String, Object> params);

    Observable<PoAddEntity> getPoAdd(String id);

    /**
     * The histories of origins, destinations and lines. In PoolingRepositoryImpl these act only on
     * the local store.
     */
    void saveOriginHistory(PoolingEntity poolingEntity);

    void saveDestHistory(PoolingEntity poolingEntity);

    void saveLineHistory(PoolingEntity poolingEntity);

    void clearLineHistory();

    Observable<ADEntity> getAd();
}
