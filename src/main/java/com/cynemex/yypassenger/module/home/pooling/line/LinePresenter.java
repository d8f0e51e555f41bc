/*
 * Loads the pooling lines that match a route and pushes them to the line view. loadLines builds a
 * query map from the route, fetches matching entities from the pooling repository, flattens the
 * returned list, converts each entity to PoolingVo, gathers the results back into one list and
 * delivers it on the schedulers that Schedulers.applySchedulers picks. The loading view shows
 * while the request runs. The subscription is added to the base class's subscriptions.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import android.text.TextUtils;

import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.HashMap;
import java.util.List;

public class LinePresenter extends BasePresenter {
    private LineContract.LineView view;
    private PoolingRepositoryImpl poolingRepository;

    public LinePresenter(LineContract.LineView view, PoolingRepositoryImpl poolingRepository) {
        this.view = view;
        this.poolingRepository = poolingRepository;
    }

    @Override
    public void subscribe() {
        // Lines are loaded on demand through loadLines.
    }

    public void loadLines(PoolingVo route) {
        HashMap<String, String> options = new HashMap<>();
        options.put("originCity", route.getOriginCity());
        // A null destCity is sent as "", while destBuscircle is added only when non-empty; for a
        // route A to B with no circle, the map is {originCity=A, destCity=B}.
        options.put("destCity", route.getDestCity() == null ? "" : route.getDestCity());
        if (!TextUtils.isEmpty(route.getDestBuscircle())) {
            options.put("destBuscircle", route.getDestBuscircle());
        }
        // Loading shows when this chain is subscribed and hides on completion or error, because
        // doOnTerminate covers both. toList emits one list even when nothing matched, so the view
        // still receives an empty list.
        subscriptions.add(poolingRepository.getPoolingsByFilter(options)
            .concatMapIterable(ToIterableFunction.get())
            .map(PoolingToRouteFunction.get())
            .toList()
            .compose(Schedulers.applySchedulers())
            .doOnSubscribe(LoadStartAction.create(this))
            .doOnTerminate(LoadFinishAction.create(this))
            .subscribe(LinesConsumer.create(this), LoadErrorConsumer.create(this)));
    }

    /**
     * This identity lets concatMapIterable treat the fetched list as its stream of elements.
     */
    static Iterable toIterable(List it) {
        return it;
    }

  final void onLinesLoaded(List lines) {
      view.showLines(lines);
  }

  final void showError(Throwable error) {
      // Hands the error to the base class handler with the network-error message and this view.
      handleError(error, R.string.network_error, this.view);
  }

  final void hideLoading() {
      view.hideLoadingView();
  }

  final void showLoading() {
      view.showLoadingView(false);
  }

    @Override
    public void onStop() {
        super.onStop();
    }
}
