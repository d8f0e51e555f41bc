/*
 * Collects data for the express home into fields: the passenger, the places appended in arrival
 * order, a completion flag, and timer ticks keyed by position. The static lastLocation is shared
 * by every instance, and each call replaces the previous value. onComplete sets placesLoaded;
 * onError clears it and logs, while places collected before the error stay in the list.
 */
package com.cynemex.yypassenger.module.home.express;

import android.util.SparseArray;

import com.amap.api.location.AMapLocation;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.module.vo.ExpressVo;
import com.cynemex.yypassenger.module.vo.PassengerVo;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the express (快车) home. Nothing in the app creates or starts it yet, and it has no
 * view: it keeps what its consumers deliver (the passenger, the places, the last location and each
 * timer's ticks) until a view reads it.
 */
public class ExpressPresenter extends BasePresenter {

    /** The last device location; handleLocation is static, so it is kept for every presenter. */
    private static AMapLocation lastLocation;

    private PassengerVo passenger;
    /**
     * Only ever appended to, so a repeated load adds the same places again.
     */
    private final List<ExpressVo> places = new ArrayList<>();
    /** Ticks of the timer at each position. */
    private final SparseArray<Long> ticks = new SparseArray<>();
    private boolean placesLoaded;

    static void handleLocation(AMapLocation location) {
        lastLocation = location;
    }

    void showPassenger(PassengerVo passengerVo) {
        this.passenger = passengerVo;
    }

    void showExpress(ExpressVo expressVo) {
        places.add(expressVo);
    }

    void onComplete() {
        placesLoaded = true;
    }

    void onError(Throwable e) {
        placesLoaded = false;
        KLog.e(e);
    }

    void onTick(int position, Long tick) {
        ticks.put(position, tick);
    }
}
