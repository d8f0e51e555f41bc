/*
 * Keeps a pooled trip's detail view and its TripTracker in step with the server's order. loadOrder
 * fetches the order and maps it to OrderVo; handleOrderState turns its subStatus into a status,
 * starts or stops the two interval timers, and records the driver uuid and coupon. EventBus socket
 * and payment events reach onSocketEvent and onPayEvent, which reload the order or place the
 * driver on the map; subscribe registers for them and onStop unregisters. Payment, police,
 * evaluation and tag requests are observed on the main scheduler and kept in subscriptions, with
 * small Action classes forwarding their callbacks here. setOrderId and setCarType belong before
 * subscribe, because loadOrder reads both.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.amap.api.maps.model.LatLng;
import com.cynemex.network.RequestError;
import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.config.OrderStatus;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.entity.WaitEntity;
import com.cynemex.yypassenger.data.entity.WechatEntity;
import com.cynemex.yypassenger.data.repository.OrderRepository;
import com.cynemex.yypassenger.data.trip.TripTracker;
import com.cynemex.yypassenger.event.PayEvent;
import com.cynemex.yypassenger.event.SocketEvent;
import com.cynemex.yypassenger.module.vo.DriverLocation;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.RoutePoint;
import com.cynemex.yypassenger.module.vo.WaitInfoMapper;
import com.socks.library.KLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class PoolDetailPresenter extends BasePresenter {

    private PoolDetailContract.PoolDetailView view;
    private TripTracker   orderStore;
    private OrderRepository      orderService;
    private CommonRepository      commonRepository;
    private ServiceType          carType;
    /**
     * Null while the order has no driver detail; postDriverUpdate posts nothing then, and
     * onSocketEvent stamps the uuid on each DriverLocation.
     */
    private String               driverUuid;
    /**
     * 15-second interval from startOrderPolling. The field keeps the last Subscription after it
     * stops, so checks use isUnsubscribed rather than null.
     */
    private Subscription         orderTimer;
    /**
     * One-second timer. startDriverLocationTimer builds a new one only when this is null or
     * unsubscribed, so repeated location events never stack timers.
     */
    private Subscription         driverTimer;
    /**
     * Set from the server by applyWaitEntity and raised by one on each onTimerTick in between; for
     * example, a server value of 120 followed by two ticks shows 122.
     */
    private int                  waitedSeconds  = 0;
    private double               waitingFee     = 0;
    private DriverLocation       driverLocation;
    /**
     * Last subStatus seen by handleOrderState; onSocketEvent tests it against 210, 220, 300 and
     * 400.
     */
    private int                  orderState;
    private String               orderId;
    /**
     * Sent with both pay requests. It is assigned only when handleOrderState sees mainStatus 3, so
     * it is null before that.
     */
    private String               couponUuid;

    public PoolDetailPresenter(PoolDetailContract.PoolDetailView view, TripTracker
            orderTracker, OrderRepository orderService, CommonRepository commonRepository)
    {
        this.view = view;
        orderStore = orderTracker;
        this.orderService = orderService;
        this.commonRepository = commonRepository;
    }



     /**
      * The result argument is not passed on. The view only gets the rating, feedback and the
      * joined tags that were submitted.
      */
     final void forwardToView(int rating, String feedback, String
            tags, String result) {
        view.showRatingResult(rating, feedback, tags);
    }



    /**
     * Both values replace the locally counted ones. Between re-queries onTimerTick advances only
     * the seconds, so the fee stays at the last server value.
     */
    void applyWaitEntity(WaitEntity entity) {
        waitingFee = WaitInfoMapper.from(entity).getWaitingFee();
        waitedSeconds = WaitInfoMapper.from(entity).getWaitedSeconds();
    }

    /**
     * Requires orderId to be set. The success consumer is built with the same rating, feedback and
     * tags, so they are at hand for the result without being read back from the response.
     */
    public void submitEvaluation(int rating, String feedback, String
            tags) {
        subscriptions.add(
                orderService.submitEvaluation(orderId, rating, feedback,
                        tags)
                                .observeOn(Schedulers.main()).subscribe(
                        EvaluationResultConsumer.create(this, rating, feedback,
                                tags),
                        ErrorLogConsumer.create()));
    }


    void applyWechatEntity(WechatEntity w) {
        view.showWechatPay(w);
    }


    /**
     * While driverTimer is live this call does nothing, including storing the location, which
     * onSocketEvent has already written. The interval starts at 0 s, so the first tick comes at
     * once rather than after a second.
     */
    private void startDriverLocationTimer(DriverLocation location) {
        if (driverTimer == null || driverTimer.isUnsubscribed()) {
            driverLocation = location;
            driverTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                               .observeOn(Schedulers.main())
                               .subscribe(
                                       WaitTimerTickConsumer.create
                                               (this), WaitTimerErrorLogConsumer.create());
            subscriptions.add(driverTimer);
        }
    }




    /**
     * For example, 220 restarts order polling and sets ON_GOING in view and tracker; 300 or 400
     * also stop the driver timer; 500 sets PAYING; 600 or 610 sets COMPLETED; the 9xx group stops
     * both timers and sets CANCELED. 200 sets ON_GOING without polling. An unlisted code leaves
     * status and timers unchanged, but route, driver and order are still pushed out below.
     */
    void handleOrderState(OrderVo order) {
        orderState = order.getSubStatus();
        if (order.getDriver() == null || order.getDriver().getDetail() ==
                null) {
            driverUuid = null;
        } else {
            driverUuid = order.getDriver().getDetail().getUuid();
        }

        int sub = order.getSubStatus();
        orderStore.showMessage(driverUuid);
        switch (sub) {
            case 200:
                view.setStatus(OrderStatus.ON_GOING);
                orderStore.setStatus(OrderStatus.ON_GOING);
                break;
            case 210:
                startOrderPolling();
                view.setStatus(OrderStatus.ON_GOING);
                orderStore.setStatus(OrderStatus.ON_GOING);
                break;
            case 220:
                startOrderPolling();
                view.setStatus(OrderStatus.ON_GOING);
                orderStore.setStatus(OrderStatus.ON_GOING);
                break;
            case 300:
            case 400:
                startOrderPolling();
                stopDriverPolling();
                view.setStatus(OrderStatus.ON_GOING);
                orderStore.setStatus(OrderStatus.ON_GOING);
                break;
            case 500:
                stopOrderPolling();
                view.setStatus(OrderStatus.PAYING);
                orderStore.setStatus(OrderStatus.PAYING);
                break;
            case 600:
            case 610:
                stopOrderPolling();
                view.setStatus(OrderStatus.COMPLETED);
                orderStore.setStatus(OrderStatus.COMPLETED);
                break;
            case 900:
            case 901:
            case 902:
            case 910:
            case 920:
            case 980:
            case 990:
                stopOrderPolling();
                stopDriverPolling();
                view.setStatus(OrderStatus.CANCELED);
                orderStore.setStatus(OrderStatus.CANCELED);
                break;
            default:
                break;
        }
        // Rebuilt on every call, so each reload gives the tracker origin and destination points
        // even when the status did not change.
        RoutePoint origin = new RoutePoint(order.getOriginLatLng(), order
                .getOriginDetailAddress(), RoutePoint.PointType.ORIGIN);
        RoutePoint dest = new RoutePoint(order.getDestLatLng(), order
                .getDestDetailAddress(), RoutePoint.PointType.DEST);
        orderStore.onOrderChanged(origin, dest);
        view.showDriverInfo(order.getDriver());
        view.showOrder(order);
        // When mainStatus is 3, the coupon uuid defaults to the order's coupon. The coupon chosen
        // in the tracker overrides it whenever one is set.
        if (order.getMainStatus() == 3) {
            couponUuid = order.getCouponUuid();
            if (orderStore.getCoupon() != null) {
                couponUuid = orderStore.getCoupon().getUuid();
            }
            view.showCoupon(orderStore.getCoupon());
        }
    }

    /**
     * i counts ticks from 0, so ticks 0, 60 and 120 each issue a request. The increment runs right
     * after the request is issued, so the reply, arriving later on the main scheduler, overwrites
     * the local count and fee.
     */
    void onTimerTick(Long i) {
        // Re-query the wait state on the first tick and then once a minute
        if (i == 0 || i % 60 == 0) {
            subscriptions.add(orderService.getWaitState(orderId)
                        .observeOn(Schedulers.main())
                        .subscribe(WaitEntityConsumer.create(this),
                                WaitStateErrorConsumer.create(this)));
        }
        waitedSeconds++;
        orderStore.showWaitingTimeAndMoney(driverLocation,
                waitedSeconds, waitingFee);
    }



    /**
     * The tick value is ignored. Each call posts SocketEvent 301 carrying the driver uuid, and
     * nothing is posted until a uuid is known.
     */
    void postDriverUpdate(Long aLong) {
        if (driverUuid != null) {
            EventBus.getDefault()
                    .post(new SocketEvent(301, driverUuid));
        }
    }

    void startPay(String payInfo) {
        view.startPay(payInfo);
    }

    /**
     * SocketEvent 1 is posted only when firstStart is false. Do not call this twice without onStop
     * in between, because greenrobot EventBus throws when one subscriber registers twice.
     */
    @Override
    public void subscribe() {
        if(!firstStart){
            EventBus.getDefault().post(new SocketEvent(1));
        }
        loadOrder();
        EventBus.getDefault().register(this);
    }


    public void setCarType(ServiceType carType) {
        this.carType = carType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void resetTrip() {
        orderStore.refresh();
    }


    public void openNeedHelp() {
        view.openNeedHelp(orderId);
    }

    /**
     * The loading view is shown on subscribe and hidden on terminate, which covers both success
     * and error.
     */
    public void reportCallPolice() {
        subscriptions.add(orderService.callPolice(orderId)
                                          .observeOn(Schedulers.main())
                                          .doOnSubscribe(
                                                  ShowWaitingAction.create
                                                          (this))
                                          .doOnTerminate(
                                                  HideWaitingAction.create
                                                          (this))
                                          .subscribe(
                                                  CallPoliceAction.create(this),
                                                  CallPoliceErrorAction.create(this)));
    }

    /**
     * Static, so consumers can log without holding a presenter; writes the throwable's toString at
     * error level through KLog.
     */
    static void logError(Throwable throwable) {
        KLog.e("zed-->", "PoolDetailPresenter#onComment(): " + throwable);
    }

    /**
     * Returns the same list object typed as a raw Iterable; nothing is copied.
     */
    static Iterable asIterable(List list) {
        return list;
    }



    void onCallPolice(String result) {
        view.showToast(R.string.call_police_success);
    }



    void showTags(List vos) {
        view.showTags(vos);
    }

    /**
     * couponUuid may still be null if no order with mainStatus 3 has been handled. The pay info
     * goes to StartPayAction, and errors go through PayFailureAction to handlePayFailure.
     */
    public void payWithAlipay() {
        subscriptions.add(orderService.getPayInfo(orderId,
                couponUuid)
                                          .observeOn(Schedulers.main())
                                          .doOnSubscribe(ShowBusyAction.create
                                                          (this))
                                          .doOnTerminate(HideBusyAction.create(this))
                                          .subscribe(
                                                  StartPayAction.create
                                                          (this), PayFailureAction.create(this)));
    }

    /**
     * Same coupon rule as payWithAlipay. The WechatEntity reaches view.showWechatPay, and errors
     * reach handlePayError.
     */
    public void payWithWechat() {
        subscriptions.add(orderService.getWechatPay(orderId,
                couponUuid)
                                          .observeOn(Schedulers.main())
                                          .doOnSubscribe(ShowLoadingAction.create
                                                          (this))
                                          .doOnTerminate(HideLoadingAction.create(this))
                                          .subscribe(
                                                  ApplyWechatEntityAction
                                                          .create(this),
                                                  PayErrorAction.create(this)));
    }

    void handleNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

	/**
	 * Error code 30001 is treated as a completed payment: the order is reloaded and a success
	 * toast shown. Any other error shows the network error message.
	 */
	final void handlePayError(Throwable error) {
        // Only the cause is inspected, so a RequestError passed directly, not as a cause, takes
        // the network-error branch. On code 30001 the reload lets handleOrderState take the
        // server's new status.
        if (error.getCause() instanceof RequestError) {
            RequestError requestError = (RequestError) error.getCause();
            if (requestError.getErrCode() == 30001) {
                loadOrder();
                view.showToast("支付成功");
            } else {
                handleError(error, R.string.network_error, view);
            }
        } else {
            handleError(error, R.string.network_error, view);
        }
	}

	/**
	 * Same handling as handlePayError, used for the pay-info request in payWithAlipay.
	 */
	final void handlePayFailure(Throwable error) {
		// Same rule as handlePayError: only a RequestError cause with code 30001 reloads the order
		// and shows the toast.
		if (error.getCause() instanceof RequestError) {
            RequestError requestError = (RequestError) error.getCause();
            if (requestError.getErrCode() == 30001) {
                loadOrder();
                view.showToast("支付成功");
            } else {
                handleError(error, R.string.network_error, this.view);
            }
        } else {
            handleError(error, R.string.network_error, this.view);
        }
	}

	final void onCallPoliceError(Throwable e)
	{
		handleError(e, R.string.network_error, this.view);
	}

	final void onWaitStateError(Throwable e)
	{
		handleError(e, R.string.network_error, this.view);
	}

	/**
	 * Reports with the order-not-found message instead of the network error message.
	 */
	final void onOrderNotFound(Throwable e)
	{
		handleError(e, R.string.current_order_not_found_error, this.view);
	}

    /**
     * Only clears the tracker. couponUuid keeps its value until the next mainStatus 3 order, when
     * it falls back to that order's coupon.
     */
    public void clearCoupon() {
        orderStore.setCoupon(null);
    }

    /**
     * The cache entry is cleared first so the fetch is not served from the order cache. Reloads
     * come from subscribe, socket code 102, pay events and pay error code 30001.
     */
    private void loadOrder() {
        orderService.clearOrderCache(orderId);
        subscriptions.add(orderService.fetchOrder(carType, orderId)
                                          .map(OrderMapper.getInstance())
                                          .observeOn(Schedulers.main())
                                          .subscribe(OrderStateAction.of(this),
                                                  OrderNotFoundConsumer.create(this)));
    }

    /**
     * Code 201 carries a LatLng in data, and the location is stored every time. Then, by
     * orderState: 210 shows the car-number bubble, 220 starts the driver timer, and 300 or 400
     * move the car marker. Codes other than 102 and 201 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent se) {
        switch (se.code) {
            case 102:
                loadOrder();
                break;
            case 201:
                driverLocation = new DriverLocation((LatLng) se.data,
                        ServiceType
                                .TAXI, driverUuid);
                if (orderState == 210) {
                    orderStore.showCarNoBubble(driverLocation);
                }
                if (orderState == 220) {
                    startDriverLocationTimer(driverLocation);
                }
                if (orderState == 300 || orderState ==
                        400) {
                    orderStore.showCarMarker(driverLocation);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A payment has ended (PayHelper, WechatPayHelper): the order is reloaded, so a paid one moves on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        loadOrder();
    }

    /**
     * Stopping first means each reload in states 210 to 400 replaces the timer instead of adding a
     * second one. The first tick at 0 s fires straight away.
     */
    private void startOrderPolling() {
        stopOrderPolling();

        orderTimer = Observable.interval(0L, 15L, TimeUnit
                .SECONDS)
                          .observeOn(Schedulers.main())
                          .subscribe(DriverUpdateConsumer.create(this),
                                  PollingErrorLogConsumer.create());

        subscriptions.add(orderTimer);
    }

    /**
     * Does nothing when polling never started or has already stopped.
     */
    private void stopOrderPolling() {
        if (orderTimer != null && !orderTimer.isUnsubscribed()) {
            orderTimer.unsubscribe();
        }
    }

    private void stopDriverPolling() {
        if (driverTimer != null && !driverTimer.isUnsubscribed()) {
            driverTimer.unsubscribe();
        }
    }

    /**
     * Each emitted tag list is flattened into items and each item is mapped. toList then gathers
     * them, so the view gets a single showTags call once the source completes.
     */
    public void loadEvaluateTags() {
        subscriptions.add(commonRepository.getEvaluateTags()
                .concatMapIterable(PoolDetailTagListMapper.instance())
                .map(TagEntityMapper.instance())
                .toList()
                .observeOn(Schedulers.main())
                .doOnSubscribe(ShowTagsLoadingAction.create(this))
                .doOnTerminate(HideTagsLoadingAction.of(this))
                .subscribe(ShowTagsConsumer.create
                                (this),
                        NetworkErrorConsumer.create(this)));
    }

	/**
	 * showLoading, showSpinner, showBusy and showWaiting all call showLoadingView(false), and
	 * every hide method calls hideLoadingView. Overlapping requests therefore share one loading
	 * view, and the first to end hides it.
	 */
	final void showLoading() {
        view.showLoadingView(false);
    }

	final void hideLoading() {
        view.hideLoadingView();
    }

	final void showSpinner() {
		view.showLoadingView(false);
	}

	final void hideSpinner() {
		view.hideLoadingView();
	}

	final void showBusy() {
		view.showLoadingView(false);
	}

	final void hideBusy() {
		view.hideLoadingView();
	}

	final void showWaiting() {
		view.showLoadingView(false);
	}

	final void hideWaiting() {
		view.hideLoadingView();
	}

}
