/*
 * Drives the pooling point screen through RxJava. Each list-loading method asks the repository for
 * entities, flattens the emitted list, converts each item, regathers the items into one list and
 * hands it to the PointView on the main thread. Small Action0/Action1 classes built with this
 * presenter, such as BeginRefreshAction and ShowItemsConsumer, call back into its package-private
 * begin, end, show and failure methods. Those methods only forward to the view or to handleError.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.text.TextUtils;

import com.cynemex.utils.RxUtil;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.HashMap;
import java.util.List;

public class PoolingPresenter extends BasePresenter {

    private PoolingRepositoryImpl repository;
    private PointContract.PointView view;
    private LocationRepository locationRepository;

    /**
     * The view must be set before subscribe or any callback runs, because every callback
     * dereferences it without a check.
     */
    public PoolingPresenter(PointContract.PointView view, PoolingRepositoryImpl repository, LocationRepository locationRepository) {
        this.view = view;
        this.repository = repository;
        this.locationRepository = locationRepository;
    }

    @Override
    public void subscribe() {
        // firstStart comes from BasePresenter; when it is false, starting does not reload the
        // points.
        if (firstStart) {
            view.loadPoints();
        }
    }

    public void loadPoolingByRoute(PoolingVo poolingVo) {
        // originCity and destCity ("" for null) are always put; destBuscircle is left out when
        // null or empty.
        HashMap<String, String> params = new HashMap<>();
        // getOriginCity is put as returned, so a null origin becomes a null map value, which
        // HashMap accepts.
        params.put("originCity", poolingVo.getOriginCity());
        params.put("destCity", poolingVo.getDestCity() == null ? "" : poolingVo.getDestCity());
        if (!TextUtils.isEmpty(poolingVo.getDestBuscircle())) {
            params.put("destBuscircle", poolingVo.getDestBuscircle());
        }

        // toList emits one list only after the source completes, so the consumer gets a single
        // list per call, and an empty list when the filter matches nothing.
        subscriptions.add(repository.getPoolingsByFilter(params).concatMapIterable(ListMapper.instance()).map(PoolingVoConverter.instance()).toList()
                .observeOn(RxUtil.mainThread())
                .doOnSubscribe(BeginQueryAction.create(this))
                .doOnTerminate(EndQueryAction.create(this))
                .subscribe(ListConsumer.create(this), LineErrorConsumer.create(this)));
    }

    public void loadCityStatus(String city) {
        // Unlike the list loaders, this chain has no doOnSubscribe/doOnTerminate pair, so no
        // loading view is shown while the city is checked.
        subscriptions.add(repository.isRouteOpened(city)
                .observeOn(RxUtil.mainThread())
                .subscribe(PoolingEntityConsumer.create(this), ThrowableConsumer.create(this)));
    }

    public void loadPoolingByRange(String city, String pointCircle) {
        // Example: if getDestinations emits one list of 3 entities, concatMapIterable emits them
        // one at a time and PoolingVoMapper turns each into a PoolingVo. toList then emits one
        // 3-element list, which ShowItemsConsumer passes to showItems and so to
        // view.showEndPoints. doOnTerminate fires on completion or error, so endRefresh runs in
        // both cases.
        subscriptions.add(repository.getDestinations(city, pointCircle)
                .concatMapIterable(RangeIterableMapper.getInstance())
                .map(PoolingVoMapper.getInstance())
                .toList()
                .observeOn(RxUtil.mainThread()) //ui
                .doOnSubscribe(BeginRefreshAction.create(this))
                .doOnTerminate(EndRefreshAction.create(this))
                .subscribe(ShowItemsConsumer.create(this), StatusFailureConsumer.create(this)));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void loadAllPoolings() {
        // Same chain shape as loadPoolingByRange. PoolingIterableMapper passes each emitted List
        // through toPoolingIterable unchanged, so its elements flow on in their list order.
        subscriptions.add(repository.getPoolings()
                .concatMapIterable(PoolingIterableMapper.getInstance())
                .map(PoolingToVoMapper.instance())
                .toList()
                .observeOn(RxUtil.mainThread()) //ui
                .doOnSubscribe(BeginLoadingAction.create(this))
                .doOnTerminate(EndLoadingAction.create(this))
                .subscribe(ResultListConsumer.create(this), PoolingErrorConsumer.create(this)));
    }

    public void loadMyPoolings() {
        // These callbacks carry circle names and just toggle loading, show the results as circles
        // and report network errors.
        subscriptions.add(repository.getActivePoolings()
                .concatMapIterable(PointListMapper.instance())
                .map(EntityToVoMapper.instance())
                .toList()
                .observeOn(RxUtil.mainThread()) //ui
                .doOnSubscribe(BeginCirclesAction.create(this))
                .doOnTerminate(EndCirclesAction.create(this))
                .subscribe(ShowCirclesConsumer.create(this), CirclesFailureConsumer.create(this)));
    }

    final void showCircles(List results) {
        view.showCircles(results);

    }

    final void beginCircles() {
        view.showLoadingView(false);
    }

    final void endCircles() {
        view.hideLoadingView();
    }

    /**
     * All failure handlers show the same network_error string; the Throwable is passed for
     * handleError to use.
     */
    final void onCirclesFailed(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    final void handleLineError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * These to*Iterable helpers return the same List typed as Iterable, for the concatMapIterable
     * mappers to flatten. No copy is made, so a later change to the list would show through.
     */
    static Iterable toEntityIterable(List list) {
        return list;
    }

    static Iterable toRangeIterable(List list) {
        return list;
    }

    /**
     * Only the status field of the emitted entity reaches the view; a null entity throws
     * NullPointerException here.
     */
    final void handlePooling(PoolingEntity poolingEntity) {
        view.onCityChecked(poolingEntity.getStatus());
    }

    final void onStatusFailed(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    static Iterable toIterable(List list) {
        return list;
    }

    final void beginQuery() {
        view.showLoadingView(false);
    }

    final void endQuery() {
        view.hideLoadingView();
    }

    final void onQueryFailed(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    final void handleLineList(List results) {
        view.showAvailableLines(results);

    }

    /**
     * PoolingIterableMapper calls this for every list emitted by repository.getPoolings in
     * loadAllPoolings.
     */
    static Iterable toPoolingIterable(List list) {
        return list;
    }

    /**
     * BeginRefreshAction and EndRefreshAction call this pair around loadPoolingByRange.
     */
    final void beginRefresh() {
        view.showLoadingView(false);
    }

    final void endRefresh() {
        view.hideLoadingView();
    }

    /**
     * Receives the PoolingVo list collected by loadPoolingByRange, via ShowItemsConsumer, and
     * shows it as end points.
     */
    final void showItems(List results) {
        view.showEndPoints(results);
    }

    final void beginLoading() {
        view.showLoadingView(false);
    }

    final void endLoading() {
        view.hideLoadingView();
    }

    final void showResults(List results) {
        view.showStartPoints(results);
    }

    final void handlePoolingError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

}
