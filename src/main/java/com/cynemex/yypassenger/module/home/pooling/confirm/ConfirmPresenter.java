/*
 * Drives the pooling confirm view: it loads origin, destination, boarding points and route data
 * from the repositories, submits orders, and pushes the results to ConfirmView. Each request is an
 * Rx pipeline added to subscriptions from BasePresenter, with per-purpose action classes created
 * with this presenter. Errors end in handleError with a string resource. Order failures may also
 * pass a RequestError code on to onFareChanged. onStop clears the stored origin and destination in
 * AddressRepository.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.network.RequestError;
import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.module.vo.ExpressVo;
import com.cynemex.yypassenger.module.vo.FixedPointGroupVo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.HashMap;

import rx.Observable;

public class ConfirmPresenter extends BasePresenter {

    private ConfirmContract.ConfirmView view;
    /**
     * Declared as the concrete PoolingRepositoryImpl, so PresenterFactory must be given a provider
     * of that type.
     */
    private PoolingRepositoryImpl poolingRepository;
    private AddressRepository addressRepository;
    /**
     * ApiService from the constructor; in this class only startWaiting uses it.
     */
    private ApiService stateStore;
    private LocationRepository locationRepository;

    public ConfirmPresenter(ConfirmContract.ConfirmView view,
                            PoolingRepositoryImpl poolingRepository,
                            AddressRepository addressRepository,
                            ApiService stateStore,
                            LocationRepository locationRepository
            ) {
        // Stores the five collaborators without null checks, so a null one fails only when it is
        // first used.
        this.view = view;
        this.poolingRepository = poolingRepository;
        this.addressRepository = addressRepository;
        this.stateStore = stateStore;
        this.locationRepository = locationRepository;
    }

    /**
     * Saves the route as origin, destination and line history, calling toEntity separately for
     * each of the three saves. A null poolingVo throws NullPointerException at the first call.
     */
    public void saveHistory(PoolingVo poolingVo) {
        poolingRepository.saveOriginHistory(poolingVo.toEntity());
        poolingRepository.saveDestHistory(poolingVo.toEntity());
        poolingRepository.saveLineHistory(poolingVo.toEntity());
    }

    /**
     * Passes orderId straight to ApiService.startWaiting with no check; nothing from that call is
     * observed here.
     */
    public void startWaiting(String orderId) {
        stateStore.startWaiting(orderId);
    }

    public void createOrder(HashMap<String, Object> params) {

        // Chooses the request by key presence only. A map holding "deparTime", even mapped to
        // null, goes to createOrder, and a map without that key goes to submitOrder. Both paths
        // run one action on subscribe and another on terminate, which covers success and error
        // alike. A null map throws NullPointerException here.
        if(params.containsKey("deparTime")){
            subscriptions.add(poolingRepository.createOrder(params)
                    .compose(Schedulers.applySchedulers())
                    .doOnSubscribe(ShowProgressDialogAction.create(this))
                    .doOnTerminate(HideWaitingAction.create(this))
                    .subscribe(ConfirmOrderConsumer.create(this), ConfirmRequestErrorConsumer.create(this)));
        }else{
            subscriptions.add(poolingRepository.submitOrder(params)
                    .compose(Schedulers.applySchedulers())
                    .doOnSubscribe(ShowProgressAction.create(this))
                    .doOnTerminate(HideProgressDialogAction.create(this))
                    .subscribe(OrderEntityConsumer.create(this), ErrorConsumer.create(this)));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Origin and destination are cleared after super.onStop(), so both must be chosen again
        // once this presenter is released.
        addressRepository.setOrigin(null);
        addressRepository.setDestination(null);
    }

    //发送订单
    void sendOrder(OrderEntity orderEntity) {
        // Converts the entity with OrderVo.fromEntity and hands it to onOrderCreated, the same
        // steps as dispatchOrder.
        view.onOrderCreated(OrderVo.fromEntity(orderEntity));
    }

    void sendPoAdd(PoAddEntity poAdd){
        // Wraps the loaded boarding-point entity as a FixedPointGroupVo for
        // onBoardingPointsLoaded.
        view.onBoardingPointsLoaded(FixedPointGroupVo.fromEntity(poAdd));
    }

    void sendPooling(PoolingEntity poolingEntity){
        // Converts a loaded route entity to a PoolingVo for onRouteItemChanged.
        view.onRouteItemChanged(PoolingVo.fromEntity(poolingEntity));
    }

    public void fetchBoardingPoints(String routeUuid) {
        // routeUuid is passed on unchanged. Success and failure go to separate action classes
        // in this package.
        subscriptions.add(poolingRepository.getPoAdd(routeUuid)
                .compose(Schedulers.applySchedulers())
                .doOnSubscribe(ShowWaitingAction.create(this))
                .doOnTerminate(HideLoadingIndicatorAction.create(this))
                .subscribe(ConfirmAddressConsumer.create(this), ConfirmLoadErrorConsumer.create(this)));

    }


    /**
     * Loads one route by routeUuid, with the same start-on-subscribe and end-on-terminate pattern
     * as fetchBoardingPoints.
     */
    public void fetchRoute(String routeUuid) {
        subscriptions.add(poolingRepository.getPoolingById(routeUuid)
                .compose(Schedulers.applySchedulers())
                .doOnSubscribe(ShowLoadingAction.create(this))
                .doOnTerminate(HideProgressAction.create(this))
                .subscribe(PoolingEntityConsumer.create(this), RouteErrorConsumer.create(this)));

    }

    //网络失败
    void onNetworkError(Throwable throwable) {
        // onNetworkError, onLoadError, onDataError and onPoolingError all call handleError with
        // the same network_error text and differ only in name. NetworkErrorAction routes plain
        // origin failures to onDataError.
        handleError(throwable, R.string.network_error, view);
    }




    void onLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    void onDataError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    void onPoolingError(Throwable throwable){
        handleError(throwable, R.string.network_error, view);
    }

    void dispatchOrder(OrderEntity orderEntity) {
        view.onOrderCreated(OrderVo.fromEntity(orderEntity));
    }

    void saveOrigin(ExpressVo expressVo) {
        // Stores the origin as an entity in AddressRepository; a null expressVo throws
        // NullPointerException.
        addressRepository.setOrigin(expressVo.toEntity());
    }

    //网络失败
    void onRequestError(Throwable throwable) {
        // handleError runs first for every throwable. The code is sent on only when the cause is a
        // RequestError: a cause with errCode 5 calls onFareChanged(5). A throwable with no cause,
        // or with another cause type, stops after handleError.
        handleError(throwable, R.string.network_error, view);
        if (throwable.getCause() != null) {
            if (throwable.getCause() instanceof RequestError) {
                int errorCode = ((RequestError) throwable.getCause()).getErrCode();
                view.onFareChanged(errorCode);
            }
        }
    }

    //网络失败
    void onRequestErrorWithCode(Throwable throwable) {
        // Same steps as onRequestError: handleError always runs, then onFareChanged runs only for
        // a RequestError cause.
        handleError(throwable, R.string.network_error, view);
        if (throwable.getCause() != null) {
            if (throwable.getCause() instanceof RequestError) {
                int errorCode = ((RequestError) throwable.getCause()).getErrCode();
                view.onFareChanged(errorCode);
            }
        }
    }

    static Boolean convertPlace(ExpressVo place) {
        // Reports whether a place exists: null gives false, and any ExpressVo gives true, boxed as
        // a Boolean.
        return place != null;
    }

    @Override
    public void subscribe() {

        // On the first subscribe only, the stored origin and the current location feed one more
        // pipeline. Its result goes to showOriginResult and its failure is reported with the
        // locate error text.
        if (firstStart) {
            // concat subscribes to the location source only after the stored origin completes.
            // first(PlaceInfoMapper.get()) takes the first item that passes that test and then
            // unsubscribes, so an accepted stored origin means the location is never requested. If
            // no item passes, first emits NoSuchElementException, which reaches onLocateError
            // through ThrowableAction.
            subscriptions.add(Observable.concat(addressRepository.getOrigin().map(AddressVoFunction.get()),
                                    locationRepository.getLocation()
                                    .map(ConfirmLocationMapper.get())
                                    .doOnNext(PlaceInfoConsumer.create(this)))
                    .first(PlaceInfoMapper.get())
                    .compose(Schedulers.applySchedulers())
                    .subscribe(DetailSuccessAction.create(this), ThrowableAction.create(this)));
        }

        // Runs on every subscribe, not only the first. It hands each stored origin to showOrigin
        // through ResultAction, and failures reach onDataError through NetworkErrorAction.
        subscriptions.add(addressRepository.getOrigin()
                .map(AddressToVoFunction.get())
                .compose(Schedulers.applySchedulers())
                .subscribe(ResultAction.create(this), NetworkErrorAction.create(this)));

        // Destination updates go to onDestPlaceLoaded through DestPlaceAction, and failures go
        // to ConfirmFailureConsumer.
        subscriptions.add(addressRepository.getDestination()
                .map(AddressVoMapper.get())
                .compose(Schedulers.applySchedulers())
                .subscribe(DestPlaceAction.create(this), ConfirmFailureConsumer.create(this)));
    }

    /**
     * All of the show and hide pairs below call showLoadingView(false) and hideLoadingView(). They differ
     * only in name.
     */
    final void showProgress() {
        view.showLoadingView(false);
    }

    final void hideProgress() {
        view.hideLoadingView();
    }

    final void showProgressDialog() {
        view.showLoadingView(false);
    }

    final void hideProgressDialog() {
        view.hideLoadingView();
    }

    final void showLoading() {
        view.showLoadingView(false);
    }

    final void hideLoadingIndicator() {
        view.hideLoadingView();
    }

    final void showWaiting() {
        view.showLoadingView(false);
    }

    final void hideWaiting() {
        view.hideLoadingView();
    }

    final void onLocateError(Throwable throwable) {
        // Uses the locate_error text instead of network_error. ThrowableAction routes failures of
        // the first-start origin pipeline here.
        handleError(throwable, R.string.locate_error, view);
    }


    void showOrigin(ExpressVo expressVo) {
        view.onOriginPlaceLoaded(expressVo);
    }

    void showOriginResult(ExpressVo expressVo){
        // Reached through DetailSuccessAction from the first-start pipeline, while showOrigin
        // serves the plain origin stream.
        view.onOriginPlaceLoaded(expressVo);
    }

    void showDestination(ExpressVo expressVo){
        // Forwards the destination coming through DestPlaceAction to onDestPlaceLoaded.
        view.onDestPlaceLoaded(expressVo);
    }

}
