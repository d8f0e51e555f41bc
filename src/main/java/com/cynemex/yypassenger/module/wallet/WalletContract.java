/*
 * Declares the callback through which WalletPresenter pushes a loaded WalletVo to the wallet
 * screen.
 */
package com.cynemex.yypassenger.module.wallet;

import com.cynemex.yypassenger.common.base.BaseView;
import com.cynemex.yypassenger.module.vo.WalletVo;

public interface WalletContract {

    interface WalletView extends BaseView<Object> {

        void showWallet(WalletVo walletVo);
    }
}
