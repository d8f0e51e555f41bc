/*
 * Shows the passenger's balance and coupon count, and links to the recharge, details, coupon and
 * invoice screens. onAttach builds the wallet component and injects the presenter. onResume asks
 * the presenter to load the wallet each time the screen becomes visible, and onPause hands over to
 * presenter.onStop. The loaded WalletVo comes back through showWallet.
 */
package com.cynemex.yypassenger.module.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseFragment;
import com.cynemex.yypassenger.module.coupon.CouponActivity;
import com.cynemex.yypassenger.module.details.DetailsActivity;
import com.cynemex.yypassenger.module.invoice.InvoiceActivity;
import com.cynemex.yypassenger.module.recharge.RechargeActivity;
import com.cynemex.yypassenger.module.vo.WalletVo;

public class WalletFragment extends BaseFragment implements WalletContract.WalletView {

    /**
     * Attaches an empty arguments Bundle; no parameters are passed in.
     */
    public static WalletFragment newInstance() {
        Bundle bundle = new Bundle();

        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;

    WalletPresenter presenter;

    @Override
    public void showWallet(WalletVo walletVo) {
        tvMoney.setText(walletVo.getMoney());
        tvCouponCount.setText(walletVo.getCouponCount());
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens here, before onResume uses presenter. WalletModule receives this
        // fragment as the view the presenter calls back.
        super.onAttach(context);
        DaggerWalletComponent.builder()
                .appComponent(Application.getAppComponent())
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallet, container, false);

        // Binds the annotated views to rootView. It must come before any use of llInvoice, tvMoney
        // or tvCouponCount.
        ButterKnife.bind(this, rootView);

        // the invoice entry is hidden for one build variant only
        if ("ClientAlpha".contains("ClientBeta")) {
            llInvoice.setVisibility(View.GONE);
        }

        return rootView;
    }

    @OnClick({R.id.tv_recharge, R.id.tv_details, R.id.ll_coupon, R.id.ll_invoice})
    public void onClick(View view) {
        // Each case matches one id in the @OnClick list and opens its screen with this fragment's
        // context.
        switch (view.getId()) {
            case R.id.tv_recharge:
                RechargeActivity.start(getContext());
                break;

            case R.id.tv_details:
                DetailsActivity.start(getContext());
                break;

            case R.id.ll_coupon:
                CouponActivity.start(getContext());
                break;

            case R.id.ll_invoice:
                InvoiceActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with loadWallet in onResume, so each pause is passed on to the presenter.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the recharge or coupon screens shows freshly
        // loaded values.
        presenter.loadWallet();
    }
}
