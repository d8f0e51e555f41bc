/*
 * Drives the car-pooling home screen: it reads and updates shared home state, loads location, ads,
 * line history and pooling lists from repositories, and hands each result to the view on the main
 * thread. Each Rx subscription goes into the inherited subscriptions collection. subscribe() sets
 * the service type and shows the stored stage; when that stage is WAITING it also resumes the
 * countdown and refreshes the order. subscribe() registers on EventBus and onStop() unregisters.
 * Waiting ends in cancelWaiting, which stops the timer, clears waiting state and posts a code-3
 * event that this presenter turns into the HOME stage.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.amap.api.location.AMapLocation;
import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.entity.ADEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.data.repository.OrderRepository;
import com.cynemex.yypassenger.event.HomeUiEvent;
import com.cynemex.yypassenger.event.SocketEvent;
import com.cynemex.yypassenger.module.home.HomeStage;
import com.cynemex.yypassenger.module.vo.AdVoMapper;
import com.cynemex.yypassenger.module.vo.PoolingVo;
import com.cynemex.yypassenger.util.StatusUtil;
import com.socks.library.KLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class PoolingHomePresenter extends BasePresenter {

	private PoolingHomeContract.PoolingHomeView view;
	private PoolingRepositoryImpl poolingRepository;
	private LocationRepository locationSource;
	/**
	 * Holds shared state despite its type name: service type, home stage, current order id and
	 * wait start time are read and written through it.
	 */
	private ApiService stateStore;
	private OrderRepository orderRepository;
	/**
	 * Kept so that a restart or cancel can unsubscribe the running timer before another one starts
	 * updating the view.
	 */
	private Subscription countdownSubscription;

	public PoolingHomePresenter(PoolingHomeContract.PoolingHomeView view, PoolingRepositoryImpl poolingRepository,
								LocationRepository locationSource, ApiService stateStore, OrderRepository orderRepository) {
		this.view = view;
		this.poolingRepository = poolingRepository;
		this.locationSource = locationSource;
		this.stateStore = stateStore;
		this.orderRepository = orderRepository;
	}

	@Override
	public void subscribe() {
		//初始化当前服务类型
		stateStore.setServiceType(ServiceType.CAR_POOLING);
		// Restores the stage kept in shared state rather than always starting at HOME.
		view.showStage(stateStore.getHomeStage());

		//请求第一次定位信息，和广告信息
		if (firstStart) {
			// A location failure also puts the view into its error state, while an ad failure is
			// only logged.
			subscriptions.add(locationSource.observeLocation().observeOn(Schedulers.main())
					.subscribe(this::showCity, this::onLocateError));
			subscriptions.add(poolingRepository.getAd().observeOn(Schedulers.main())
					.subscribe(this::showAd, PoolingHomePresenter::logSubscribeError));
		}

		// Flattens each emitted list, converts every entity to a PoolingVo and regathers them, so
		// the view gets one addItems call once the source completes.
		subscriptions.add(poolingRepository.getLineHistory().concatMapIterable(l -> {
			return l;
		}).map(p -> {
			return PoolingVo.fromEntity(p);
		}).toList().observeOn(Schedulers.main())
				.subscribe(this::addPoolingList, e -> handleError(e, R.string.network_error, view)));

		//从Waiting页面恢复后需要发起一次异步任务
		if (stateStore.getHomeStage() == HomeStage.WAITING) {
			//恢复倒计时
			startCountdown();
			//清除本地旧数据
			orderRepository.clearOrderCache(stateStore.getOrderId());
			//远程请求最新数据
			subscriptions.add(orderRepository.fetchOrder(ServiceType.CAR_POOLING, stateStore.getOrderId())
					.observeOn(Schedulers.main()).subscribe(this::handleOrderSubStatus, ErrorLogAction.getInstance()));
		}

		// Stays registered for HomeUiEvent and SocketEvent until onStop().
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Used by fetchCityStatus: after the generic network error handling, it also switches the view
	 * to its error state.
	 */
	private void onErrorAndReset(Throwable e) {
		handleError(e, R.string.network_error, view);
		view.showErrorState();
	}

	final void onLocateError(Throwable e) {
		handleError(e, R.string.locate_error, view);
		view.showErrorState();
	}

	private void showCity(AMapLocation location) {
		view.setCity(location.getCity());
	}

	private void showAd(ADEntity adEntity) {
		view.showAd(AdVoMapper.toVo(adEntity));
	}

	/**
	 * 开始定时器，并在定时器结束的时候显示timeup页面
	 */
	private void startCountdown() {
		//没有等待开始时间时不计时
		if (stateStore.getWaitStartTime() == 0) {
			return;
		}
		// Whole seconds since waiting began, truncated: a start 125.7 s ago gives 125.
		int beginInSecond = (int) ((System.currentTimeMillis() - stateStore.getWaitStartTime()) / 1000);

		// The wait lasts 300 s. With 10 s or less left (elapsed 290 or more), time-up is shown at
		// once and no timer starts.
		if (beginInSecond + 10 >= 5 * 60) {
			view.showTimeUp();
		} else {
			//当前有一个正在进行的倒计时任务，将它取消掉
			if (countdownSubscription != null) {
				countdownSubscription.unsubscribe();
			}
			//首先记录从等待开始到现在过了多少秒，然后对剩余的时间进行计时
			countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
					.observeOn(Schedulers.main())
					.take(5 * 60 - beginInSecond)
					.subscribe(aLong -> updateCountdown(beginInSecond, aLong),
							e -> handleError(e, R.string.network_error, view),
							this::showTimeUp);
			subscriptions.add(countdownSubscription);
		}
	}

	/**
	 * A sub-status the server marks invalid resets shared state to home and ends waiting; a valid
	 * one changes nothing.
	 */
	private void handleOrderSubStatus(OrderEntity order) {
		boolean isStatusValid = StatusUtil.isSubStatusValid(order.getSubStatus());
		//服务端返回订单已经无效，本地重置状态
		if (!isStatusValid) {
			stateStore.resetToHome();
			cancelWaiting(null);
		}
	}

	public void fetchCityStatus(String city) {
		subscriptions.add(poolingRepository.isRouteOpened(city).observeOn(Schedulers.main())
				.subscribe(this::showPoolingStatus, e -> onErrorAndReset(e)));
	}

	private void showPoolingStatus(PoolingEntity poolingEntity) {
		view.setStatus(poolingEntity.getStatus());
	}

	/**
	 * On success the view is reset after showPoolingDetail has run, because doOnTerminate fires on
	 * completion after the single item.
	 */
	public void loadPoolingDetail(PoolingVo pooling) {
		subscriptions.add(poolingRepository.getPoolingById(pooling.getUuid())
				.map(p -> {
					return PoolingVo.fromEntity(p);
				}).observeOn(Schedulers.main())
				.doOnSubscribe(this::hideWaiting)
				.doOnTerminate(this::showEmpty)
				.subscribe(this::showPoolingInfo, e -> handleError(e, R.string.network_error, view)));
	}

	private void showPoolingInfo(PoolingVo poolingVo) {
		view.showPoolingDetail(poolingVo);
	}

	/**
	 * Stops the timer only if it is still running, clears waiting state, then posts code 3, which
	 * onHomeUIEvent turns into the HOME stage.
	 */
	private void cancelWaiting(String id) {
		if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
			countdownSubscription.unsubscribe();
		}
		stateStore.clearWaitingState();
		EventBus.getDefault().post(new HomeUiEvent(3, null));
	}

	/**
	 * Lets code that holds a presenter reach the private cancelWaiting.
	 */
	static void cancelWaiting(PoolingHomePresenter presenter, String id) {
		presenter.cancelWaiting(id);
	}

	/**
	 * Same flatten-convert-collect pipeline as the line history, but showList replaces the list
	 * instead of appending to it.
	 */
	public void fetchOrderList(String city) {
		subscriptions.add(poolingRepository.getPoolingsByCity(city)
				.concatMapIterable(l -> {
					return l;
				}).map(p -> {
					return PoolingVo.fromEntity(p);
				}).toList()
				.observeOn(Schedulers.main())
				.doOnSubscribe(this::hideProgress)
				.doOnTerminate(this::showRefresh)
				.subscribe(poolingVos -> showPoolingList(poolingVos),
						e -> handleError(e, R.string.network_error, view)));
	}

	private void showPoolingList(List<PoolingVo> vos) {
		view.showList(vos);
	}

	private void addPoolingList(List<PoolingVo> poolingVos) {
		view.addItems(poolingVos);
	}

	/**
	 * Only clears cached line history; nothing is reloaded here.
	 */
	public void refreshData() {
		poolingRepository.clearLineHistory();
	}

	/**
	 * Sends a cancel for the stored order id, showing progress meanwhile; on success the result
	 * goes to cancelWaiting, ending the wait.
	 */
	public void checkOrderState() {
		subscriptions.add(orderRepository.cancelOrder(stateStore.getOrderId(), null)
				.observeOn(Schedulers.main())
				.doOnSubscribe(this::showProgress)
				.doOnTerminate(this::showIdle)
				.subscribe(this::cancelWaiting, e -> handleError(e, R.string.network_error, view)));
	}

	final void showIdle() {
		view.resetView();
	}

	final void hideProgress() {
		view.setProgressVisible(false);
	}

	final void showProgress() {
		view.setProgressVisible(true);
	}

	final void hideWaiting() {
		view.setProgressVisible(false);
	}

	final void showEmpty() {
		view.resetView();
	}

	final void showRefresh() {
		view.resetView();
	}

	/**
	 * The value shown is seconds elapsed since waiting began: tick index plus the offset captured
	 * when the timer started.
	 */
	final void updateCountdown(int  beginInSecond, Long aLong) {
		view.showCountdown((int) aLong.longValue() + beginInSecond);
	}

	final void showTimeUp() {
		view.showTimeUp();
	}

	static void logWaitingViewError(Throwable e) {
		KLog.e("bin-->", "HomeUIManager#intoWaitingView(): " + e);
	}

	static void logSubscribeError(Throwable e) {
		KLog.e("bin-->", "PoolingHomePresenter#subscribe(): " + e);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHomeUIEvent(HomeUiEvent e) {
		// Codes not listed here are ignored.
		switch (e.code) {
			//进入拼车首页
			case 3:
				view.showStage(HomeStage.HOME);
				break;
			case 4:
				view.showStage(HomeStage.CONFIRM);
				break;
			case 5:
				view.showStage(HomeStage.WAITING);
				break;
			case 8:
				view.refreshOrderView();
				break;
			case 10:
				startCountdown();
				break;
			case 100:
				// The payload is cast to String, so a code-100 event must carry a String or null.
				view.updateState((String) e.payload);
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSocketEvent(SocketEvent e) {
		switch (e.code) {
			//收到订单被抢的推送时，若处于等待应答页面则重置状态
			case 101:
				// A grabbed-order push matters only while waiting; in any other stage it is just
				// logged.
				if (stateStore.getHomeStage() == HomeStage.WAITING) {
					stateStore.resetToHome();
					cancelWaiting(null);
				} else {
					KLog.e("bin-->", "TaxiHomePresenter#onSocketEvent(): "
							+ "不在等待应答页面，收到订单被抢的推送");
				}
				break;
		}
	}
}
