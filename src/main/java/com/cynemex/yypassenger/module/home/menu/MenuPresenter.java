/*
 * Drives the side menu: each subscribe starts two independent streams, one loading the current
 * passenger and one loading marketing ads, and routes their results to the MenuView through small
 * Action1 and Func1 helper classes. A passenger success shows user info; any passenger error,
 * including an empty result, shows the not-logged-in state. Ad failures are only logged.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import java.util.List;

import rx.Observable;

/**
 * 菜单的业务逻辑
 */
public class MenuPresenter extends BasePresenter {

    private final MenuContract.MenuView view;
    private final PassengerRepository accountRepo;
    private final ApiService stateStore;
    private final CommonRepository settingsRepo;

    public MenuPresenter(MenuContract.MenuView view,
                         PassengerRepository accountRepo,
                         ApiService stateStore,
                         CommonRepository settingsRepo) {
        this.view = view;
        this.accountRepo = accountRepo;
        this.stateStore = stateStore;
        this.settingsRepo = settingsRepo;
    }

    void showUser(PassengerEntity passengerEntity) {
        view.showUserInfo(
                passengerEntity.getFace(),
                passengerEntity.getNickname(),
                passengerEntity.getMobile()
        );
    }

    void showLoadError(Throwable throwable) {
        view.showNotLogin();
    }

    /**
     * Identity cast: it returns the same list so that concatMapIterable can emit its elements one
     * at a time.
     */
    static Iterable toIterable(List list) {
        return list;
    }

    @Override
    public void subscribe() {
        // An empty passenger stream is turned into an error, so a missing passenger reaches the
        // same not-logged-in path as a failure.
        subscriptions.add(accountRepo.getPassenger()
                .compose(Schedulers.applySchedulers())
                .switchIfEmpty(Observable.error(new Throwable("No user information")))
                .subscribe(MenuPresenterUserConsumer.create(this), MenuPresenterErrorConsumer.create(this))
        );

        // 广告列表拆分后逐条转换成 AdFixedVO 再交给菜单展示
        subscriptions.add(settingsRepo.getMarketingActivities(stateStore.getAdCode(), null, 3)
                .concatMapIterable(MenuListFlattener.getInstance())
                .map(AdFixedVOMapper.getInstance())
                .toList()
                .compose(Schedulers.applySchedulers())
                .subscribe(MenuBannerConsumer.create(view), MenuErrorLogConsumer.getInstance())
        );
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
