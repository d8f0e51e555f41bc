/*
 * Drives the in-trip panel of the pool-detail screen: a tip line, a relocate icon, a driver-info
 * block and four reusable action buttons. Each show...State method sets the tip and relabels the
 * buttons through setButtonTexts. onEvent later tells the buttons apart by their current label
 * rather than by id. Clicks go to the presenter (help, relocate), to the fragment (police), or
 * open dialogs and screens that read the order and driver info held here. For that reason
 * setOrderInfo and setDriverInfo must have supplied those values before the cancel, call or share
 * actions are used, since those paths read them directly.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.utils.IconStyleBuilder;
import com.cynemex.view.dialog.BaseDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.iconfont.TxIconModule;
import com.cynemex.yypassenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.cynemex.yypassenger.module.detail.DriverInfoHolder;
import com.cynemex.yypassenger.module.vo.DriverInfo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.util.PhoneFormatter;
import com.cynemex.yypassenger.view.dialog.CallPoliceDialog;
import com.cynemex.yypassenger.view.dialog.ShareDialog;
import com.socks.library.KLog;

import java.util.List;

public class PoolDetailHolder {

    private final View rootView;
    private final PoolDetailPresenter presenter;
    private final PoolDetailFragment fragment;

    // UI references.
    @BindView(R.id.tv_detail_tip) TextView mTvDetailTip;
    @BindView(R.id.iv_detail_locate) ImageView mIvDetailLocate;
    @BindView(R.id.iv_driver_info_call) ImageView mIvDriverInfoCall;
    /**
     * Kept in the order btn0 to btn3; setButtonTexts assigns labels by this index.
     */
    @BindViews({
        R.id.tv_detail_btn0, R.id.tv_detail_btn1, R.id.tv_detail_btn2, R.id.tv_detail_btn3,
    }) List<TextView> mOnGoingBtns;

    /**
     * Fills the driver section found under ll_detail_driver_info; setDriverInfo forwards to it.
     */
    private DriverInfoHolder driverInfoHolder;

    //temp data
    private DriverInfo driverInfo;
    /**
     * Set by setOrderInfo; its sub-status picks the cancel dialog and its uuid opens the
     * cancel-reason screen.
     */
    private OrderVo order;

    public PoolDetailHolder (View rootView, PoolDetailPresenter presenter, PoolDetailFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;

        // Binding must run before initLocateIcon, which draws into mIvDetailLocate, a field that
        // only the binding sets.
        ButterKnife.bind(this, rootView);
        driverInfoHolder = new DriverInfoHolder(rootView.findViewById(R.id.ll_detail_driver_info));
        initLocateIcon();
    }

    private void initLocateIcon () {
        // Styles the relocate icon twice on one builder, the first pass colored icon_main_press
        // and the second icon_main, both at size 35 with padding 5 on white.
        IconStyleBuilder.create(true, TxIconModule.Icon.txi_map_relocation)
                .size(35).padding(5)
                .color(R.color.icon_main_press).backgroundColor(R.color.white)
                .icon(TxIconModule.Icon.txi_map_relocation)
                .size(35).padding(5)
                .color(R.color.icon_main).backgroundColor(R.color.white)
                .into(mIvDetailLocate);
    }

    public void setVisible (boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({
        R.id.iv_detail_locate, R.id.iv_driver_info_call, R.id.tv_detail_btn0, R.id.tv_detail_btn1,
        R.id.tv_detail_btn2, R.id.tv_detail_btn3
    })
    public void onEvent (View view) {
        switch (view.getId()) {
            case R.id.iv_driver_info_call:
                // Uses the phone of the last non-null DriverInfo passed to setDriverInfo.
                PhoneFormatter.callPhone(fragment.getContext(), driverInfo.getPhone());
                break;
            case R.id.tv_detail_btn0:
            case R.id.tv_detail_btn1:
            case R.id.tv_detail_btn2:
            case R.id.tv_detail_btn3:
                // The four buttons are relabeled per state, so the action is found by comparing
                // the shown label with each string resource; a label that matches none of them
                // does nothing.
                final String cmd = ((TextView)view).getText().toString();
                if (cmd.equals(fragment.getText(R.string.detail_cancel_order))) {
                    // Only sub-status 200 or 210 leads to the confirm dialog that offers to
                    // contact the driver, and any other value opens the plain cancel dialog; for
                    // example 210 goes to showCancelOrderConfirmDialog and 300 to
                    // showCancelTripDialog.
                    if (order.getSubStatus() != 200 && order.getSubStatus() != 210) {
                        showCancelTripDialog();
                    } else {
                        showCancelOrderConfirmDialog();
                    }
                } else if (cmd.equals(fragment.getText(R.string.detail_help))) {
                    presenter.openNeedHelp();
                } else if (cmd.equals(fragment.getText(R.string.detail_police))) {
                    fragment.callPolice();
                } else if (cmd.equals(fragment.getText(R.string.ongoing_share_order))) {
                    // The share text is share_content_order filled with the car number, followed
                    // by share_order_name filled with the driver name.
                    new ShareDialog(fragment.getContext())
                            .init()
                            .withContent(true,
                                    fragment.getResources().getString(R.string.share_title),
                                    fragment.getResources().getString(R.string.share_content_order, driverInfo.getCarNo())
                                            + fragment.getResources().getString(R.string.share_order_name, driverInfo.getName()),
                                    null,
                                    null)
                            .showDialog();
                }
                break;
            case R.id.iv_detail_locate:
                presenter.resetTrip();
                break;
        }
    }

    public void showComeOverState () {
        mTvDetailTip.setText(R.string.on_going_come_over_tip);
        // Cancel goes on btn0 and police on btn1.
        setButtonTexts(R.string.detail_cancel_order, R.string.detail_police);
    }

    public void showRepliedTip (String departTime) {
        // departTime is substituted into the on_going_replied_tip format string.
        mTvDetailTip.setText(fragment.getContext().getString(R.string.on_going_replied_tip, departTime));
        setButtonTexts(R.string.detail_cancel_order, R.string.detail_police);
    }

    public void showArrivedState () {
        mTvDetailTip.setText(R.string.on_going_arrived_tip);
        setButtonTexts(R.string.detail_cancel_order, R.string.detail_police);
    }

    public void showOnGoingState () {
        mTvDetailTip.setText(R.string.on_going_on_going_tip);
        // With one label only btn0 is shown, as police, so cancel is not offered in this state.
        setButtonTexts(R.string.detail_police);
    }

    final void onCancelReasonConfirm(BaseDialog dialog) {
        // Opens the cancel-reason screen for the current order, then closes the dialog that
        // triggered it.
        CancelOrderReasonActivity.start(fragment.getContext(), order.getUuid());
        dialog.close();
    }

    final void callDriverAndDismiss(BaseDialog dialog) {
        PhoneFormatter.callPhone(fragment.getContext(), driverInfo.getPhone());
        dialog.close();
    }

    /**
     * Static bridge to the private openCancelReason, so code holding a holder and a dialog can
     * trigger it without access to the instance method.
     */
    static void openCancelReason(PoolDetailHolder holder, BaseDialog dialog) {
        holder.openCancelReason(dialog);
    }

    private void setButtonTexts(int... texts) {
        // Walks all buttons rather than the given ids, so unused buttons are hidden and ids past
        // the fourth are ignored; with (cancel, police), btn0 shows cancel, btn1 shows police, and
        // btn2 and btn3 go GONE.
        final int length = mOnGoingBtns.size();
        for (int i = 0; i < length; i++) {
            TextView textView = mOnGoingBtns.get(i);
            if (i < texts.length) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(texts[i]);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    private void openCancelReason(BaseDialog dialog) {
        CancelOrderReasonActivity.start(fragment.getContext(), order.getUuid());
        dialog.close();
    }

    private String getString(int resId) {
        // Resolves through the fragment's current context, so it needs the fragment to be
        // attached.
        return fragment.getContext().getString(resId);
    }

    /**
     * The left button (contact driver) goes to CallDriverAction and the right button (confirm)
     * to CancelReasonConfirmAction, both created for this holder.
     */
    private void showCancelOrderConfirmDialog() {
        final Context context = fragment.getContext();
        // Both dialogs use the same title and message; only the left button and its action differ.
        new CallPoliceDialog(context,
                getString(R.string.dialog_cancel_order_title),
                getString(R.string.dialog_cancel_order_content_come_over),
                getString(R.string.cancel_contract_driver),
                getString(R.string.cancel_order_confirm))
                .setPositiveListener(CallDriverAction.create(this))
                .setNegativeListener(CancelReasonConfirmAction.create(this))
                .show();
    }

    /**
     * The left button uses the shared ViewDismissAction instance. The right button is handled by
     * OpenCancelReasonAction for this holder.
     */
    private void showCancelTripDialog() {
        final Context context = fragment.getContext();
        new CallPoliceDialog(context,
                getString(R.string.dialog_cancel_order_title),
                getString(R.string.dialog_cancel_order_content_come_over),
                getString(R.string.cancel_order_cancel),
                getString(R.string.cancel_order_confirm))
                .setPositiveListener(ViewDismissAction.create())
                .setNegativeListener(OpenCancelReasonAction.create(this))
                .show();
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        // A null value is logged and ignored, so the stored driver info and its display stay as
        // they were.
        if (driverInfo == null) {
            KLog.e("ray-->", "TaxiOnGoingHolder#setDriverInfo(): driverInfo == null");
            return;
        }
        this.driverInfo = driverInfo;
        driverInfoHolder.setDriverInfo(driverInfo);
    }

    public void setOrderInfo(OrderVo orderInfo) {
        // Stored as given, including null; nothing is redrawn here.
        this.order = orderInfo;
    }
}
