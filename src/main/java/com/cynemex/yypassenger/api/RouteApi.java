package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

import e.b.o;
import e.b.t;

import java.util.List;

public interface RouteApi {

    @o(a = "route/findOriginInfo.yueyue")
    f.c_2<List<PoolingEntity>> findOriginInfo();

    /**
     * Both an origin city and an origin buscircle are required. Neither is optional in the
     * signature.
     */
    @o(a = "route/findDestInfo.yueyue")
    f.c_2<List<PoolingEntity>> findDestInfo(@t(a = "originCity") String originCity,
                                            @t(a = "originBuscircle") String originBuscircle);
}
