/*
 * Loads the wallet from AccountService and pushes it to the view. loadWallet converts the result
 * to WalletVo, shows a loading view while the request runs, and sends either the data or a network
 * error message to the view. The subscription is added to the inherited subscriptions collection.
 */
package com.cynemex.yypassenger.module.wallet;

import com.cynemex.utils.RxSchedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.data.account.AccountService;
import com.cynemex.yypassenger.module.vo.WalletVo;

public class WalletPresenter extends BasePresenter {

    private WalletContract.WalletView view;
    private AccountService repository;

    public WalletPresenter(WalletContract.WalletView view, AccountService repository) {
        this.view = view;
        this.repository = repository;
    }

    private void showWallet(WalletVo walletVo) {
        view.showWallet(walletVo);
    }

    final void showLoading() {
        this.view.showLoadingView(false);
    }

    final void hideLoading() {
        this.view.hideLoadingView();
    }

    private void handleError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    public void loadWallet() {
        // doOnSubscribe shows the loading view and doOnTerminate hides it, so it is hidden on
        // success and on error alike.
        subscriptions.add(repository.getWallet()
                .compose(RxSchedulers.io())
                .map((data) -> WalletVo.fromEntity(data))
                .doOnSubscribe(() -> showLoading())
                .doOnTerminate(() -> hideLoading())
                .subscribe(walletVo -> {
                    showWallet(walletVo);
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
