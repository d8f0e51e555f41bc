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
     * The destinations of the routes leaving an origin city and business circle.
     */
    Observable<List<PoolingEntity>> getDestinations(String originCity, String originBuscircle);

    Observable<List<PoolingEntity>> getPoolingsByFilter(HashMap<String, String> params);

    Observable<List<PoolingEntity>> getActivePoolings();

    Observable<PoolingEntity> getPoolingById(String id);

    /**
     * Whether pooling is opened in the city (the answer's status).
     */
    Observable<PoolingEntity> isRouteOpened(String originCity);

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
