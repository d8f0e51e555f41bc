/*
 * Declares two route lookups that return lists of PoolingEntity: one with no inputs, and one
 * filtered by originCity and originBuscircle sent as query parameters, where a null value omits
 * that parameter.
 */
package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import rx.Observable;

public interface RouteApi {

    @POST("route/findOriginInfo.yueyue")
    Observable<List<PoolingEntity>> findOriginInfo();

    @POST("route/findDestInfo.yueyue")
    Observable<List<PoolingEntity>> findDestInfo(@Query("originCity") String originCity,
                                                 @Query("originBuscircle") String originBuscircle);
}
