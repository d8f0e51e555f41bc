/*
 * Turns trip and order updates into EventBus events for the UI. Marker methods build a
 * MarkerParams from a CarInfo's id, longitude and latitude, a marker type, a boolean and two
 * numeric values, and post it under code 110; showMessage posts under 113. onOrderChanged and
 * onPassengerChanged post 302 or 304 with the old and new TripInfo, then schedule a refresh 500 ms
 * later on the main scheduler. That refresh posts code 102 with values chosen from the status
 * field. setStatus only stores the status; nothing is posted until refresh runs.
 */
package com.cynemex.yypassenger.data.trip;

import com.cynemex.yypassenger.config.OrderStatus;
import com.cynemex.yypassenger.event.BusEvent;
import com.cynemex.yypassenger.module.vo.CarInfo;
import com.cynemex.yypassenger.module.vo.CouponInfo;
import com.cynemex.yypassenger.module.vo.MarkerParams;
import com.cynemex.yypassenger.module.vo.MarkerParams.MarkerType;
import com.cynemex.yypassenger.module.vo.TripInfo;
import com.cynemex.utils.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 行程追踪器，通过事件总线发送车辆标记与订单状态事件
 */
public class TripTracker {

    /**
     * Starts as ON_GOING, so a refresh before any setStatus posts BusEvent(102, 100, 150).
     */
    private OrderStatus status = OrderStatus.ON_GOING;
    /**
     * Only stored and returned; no event built in this class reads it.
     */
    private CouponInfo coupon;
    public CouponInfo getCoupon() {
        return coupon;
    }
    public void setCoupon(CouponInfo coupon) {
        this.coupon = coupon;
    }

    /**
     * 显示 路线的长度与 预计时间
     */
    public void showRouteDistanceAndTime(CarInfo driverVO) {
        // The boolean is false and both numeric values are 0, so only the position and the marker
        // type carry information.
        MarkerParams markerParams = new MarkerParams(driverVO.getId(),driverVO.getLng(),driverVO.getLat(), MarkerType.SHOW_ROUTE_DISTANCE_AND_TIME,false,0,0);
        EventBus.getDefault().post(new BusEvent(110, markerParams));
    }

    /**
     * 显示 路线的长度、预计时间与费用
     */
    public void showSpecialRouteDistanceAndMoney(CarInfo driver,double distance) {
        // distance fills the first numeric value and the second stays 0. The boolean is true here,
        // unlike in showRouteDistanceAndTime.
        MarkerParams markerParams = new MarkerParams(driver.getId(),driver.getLng(),driver.getLat(),MarkerType.SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY,true,distance,0);
        EventBus.getDefault().post(new BusEvent(110, markerParams));

    }

    /**
     * 显示等待时间与趟费
     */
    public void showWaitingTimeAndMoney(CarInfo driver,int time,double money) {
        // Order differs from the parameter list: money fills the first numeric value and time the
        // second.
        MarkerParams markerParams = new MarkerParams(driver.getId(),driver.getLng(),driver.getLat(),MarkerType.SHOW_WAITING_TIME_AND_MONEY,false,money,time);
        EventBus.getDefault().post(new BusEvent(110, markerParams));
    }

    /**
     * 显示消息
     */
    public void showMessage(String msg){
        EventBus.getDefault().post(new BusEvent(113, msg));
    }

    /**
     * 显示无气泡的车辆标记
     */
    public void showCarMarker(CarInfo driverUser) {
        MarkerParams markerParams = new MarkerParams(driverUser.getId(),driverUser.getLng(),driverUser.getLat(),MarkerType.SHOW_CAR_NO_BUBBLE,false,0,0);
        EventBus.getDefault().post(new BusEvent(110, markerParams));
    }

    /**
     * Posts exactly the same event as showCarMarker; showCarNoBubbleHighlighted differs only in
     * passing true.
     */
    public void showCarNoBubble(CarInfo driverUser) {
        MarkerParams markerParams = new MarkerParams(driverUser.getId(),driverUser.getLng(),driverUser.getLat(),MarkerType.SHOW_CAR_NO_BUBBLE,false,0,0);
        EventBus.getDefault().post(new BusEvent(110, markerParams));
    }

    public void showCarNoBubbleHighlighted(CarInfo driverUser) {
        MarkerParams markerParams = new MarkerParams(driverUser.getId(),driverUser.getLng(),driverUser.getLat(),MarkerType.SHOW_CAR_NO_BUBBLE,true,0,0);
        EventBus.getDefault().post(new BusEvent(110, markerParams));
    }

    public void onOrderChanged(TripInfo oldValue, TripInfo newValue) {
        // Posted at once. The Subscription returned below is not kept, so nothing here can cancel
        // the pending refresh.
        EventBus.getDefault().post(new BusEvent(302, oldValue,newValue));
        // 500 毫秒后在主线程刷新状态
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.main())
            .subscribe(TripTrackerTickAction.create(this), ErrorLogAction.getInstance());
    }

    /**
     * Called by TripTrackerTickAction; the timer value seq is ignored.
     */
    void onTickDelayed(Long seq) {
        refresh();
    }

    public void onPassengerChanged(TripInfo oldValue, TripInfo newValue) {
        // Same flow as onOrderChanged, but it posts 304 and routes the delayed tick through
        // TripTrackerResumeAction and TripTrackerErrorAction, which lead to the same refresh and
        // the same logging.
        EventBus.getDefault().post(new BusEvent(304, oldValue,newValue));
        // 500 毫秒后在主线程刷新状态
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.main())
            .subscribe(TripTrackerResumeAction.create(this), TripTrackerErrorAction.getInstance());
    }

    /**
     * Reached from TripTrackerResumeAction; seq is ignored.
     */
    void onTick(Long seq) {
        refresh();
    }

    /**
     * Uses the status stored when it runs, so a setStatus during the 500 ms delay changes what the
     * delayed refresh posts.
     */
    public void refresh() {
        postStatusEvent(status);
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }

    private void postStatusEvent(OrderStatus status) {
        // PAYING and COMPLETED post the same pair (20, 300), CANCELED posts (20, 350) and any
        // other status posts (20, 50); for example, setStatus(CANCELED) then refresh posts
        // BusEvent(102, 20, 350). A null status throws NullPointerException at the switch.
        switch (status){
            case ON_GOING:
                EventBus.getDefault().post(new BusEvent(102,100,150));
                break;
            case PAYING:
                EventBus.getDefault().post(new BusEvent(102,20,300));
                break;
            case COMPLETED:
                EventBus.getDefault().post(new BusEvent(102,20,300));
                break;
            case CANCELED:
                EventBus.getDefault().post(new BusEvent(102,20,350));
                break;
            default:
                EventBus.getDefault().post(new BusEvent(102,20,50));
                break;
        }

    }
}
