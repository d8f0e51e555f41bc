package com.cynemex.yypassenger.data.pooling;

import com.cynemex.yypassenger.data.entity.ADEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;

import f.c_2;

import java.util.HashMap;
import java.util.List;

/**
 * Contract shared by PoolingRepositoryImpl and the sources it delegates to.
 */
public interface PoolingRepository {
    /**
     * Reads from the local store.
     */
    c_2<List<PoolingEntity>> getCachedPoolings();

    /**
     * 城市内拼车列表
     */
    c_2<List<PoolingEntity>> getPoolingsByCity(String city);

    /**
     * 半径范围内拼车列表
     */
    c_2<List<PoolingEntity>> getPoolingsByRange(String lat, String lng);

    c_2<List<PoolingEntity>> getPoolingsByFilter(HashMap<String, String> params);

    c_2<List<PoolingEntity>> getActivePoolings();

    /**
     * PoolingRepositoryImpl passes its argument to this method as an order code.
     */
    c_2<PoolingEntity> getPoolingById(String id);

    c_2<PoolingEntity> getPooling(String id);

    c_2<List<PoolingEntity>> getPoolings();

    c_2<OrderEntity> createOrder(HashMap<String, Object> params);

    c_2<OrderEntity> submitOrder(HashMap<String, Object> params);

    c_2<PoAddEntity> getPoAdd(String id);

    /**
     * In PoolingRepositoryImpl, save, delete, update and clear act only on the local store.
     */
    void save(PoolingEntity poolingEntity);

    void delete(PoolingEntity poolingEntity);

    void update(PoolingEntity poolingEntity);

    void clear();

    c_2<ADEntity> getAd();
}
