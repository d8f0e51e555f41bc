/*
 * Drives the fragment's waiting layout: it formats the waiting time, offers a cancel confirmation,
 * and on startCountdown opens a dialog whose cancel button counts down from 5 once per second. The
 * countdown subscription and the open dialog are shared state. Each tick checks the dialog, and
 * both the no-response handlers and the countdown itself clear it, after which the next tick
 * unsubscribes. Detaching the layout from its window also stops the countdown.
 */
package com.cynemex.yypassenger.module.home.pooling;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.utils.Schedulers;
import com.cynemex.view.dialog.ActionDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.view.dialog.CallPoliceDialog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class PoolingWaitingHolder {

    @BindView(R.id.tv_waiting_time)
    TextView mTvWaitingTime;

    private final View                 rlWaitingLay;
    private final PoolingHomePresenter presenter;
    private final PoolingHomeFragment  fragment;
    /**
     * Seconds left on the no-response cancel button; startCountdown sets it to 5 and each tick
     * decrements it.
     */
    private       int                  waitingTime;
    /**
     * Non-null only while the no-response dialog is open. The tick handler stops the countdown once it is
     * null.
     */
    private       ActionDialog         callPoliceDialog;
    /**
     * The interval that drives the countdown; each startCountdown replaces it, and it is
     * unsubscribed on detach or once the dialog is gone.
     */
    private       Subscription         countdownSubscription;

    public PoolingWaitingHolder(
            View view,
            PoolingHomePresenter poolingHomePresenter,
            PoolingHomeFragment fragment) {
        this.rlWaitingLay = view;
        this.presenter = poolingHomePresenter;
        this.fragment = fragment;
        // Binding must come before any showWaitingTime call, which writes to mTvWaitingTime.
        ButterKnife.bind(this, rlWaitingLay);
        // The countdown stops when the waiting view goes away.
        rlWaitingLay.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (countdownSubscription != null) countdownSubscription.unsubscribe();
            }
        });
    }

    @OnClick({R.id.tv_cancel_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_order:
                showCancelConfirm();
                return;
            default:
                return;
        }
    }

    /**
     * 取消确认弹窗
     */
    public void showCancelConfirm() {
        // The same dialog as the fragment's showCancelDialog, but this one can also be closed by
        // tapping outside it.
        new CallPoliceDialog(fragment.getContext(), fragment.getString(R.string.cancel_order_dialog_title), null)
                .setPositiveListener(WaitingCancelConfirmListener.create(this))
                .setNegativeListener(WaitingDialogDismissListener.create())
                .setCancelableOutside(true)
                .show();

    }

    public void showWaitingTime(int waitingTime) {
        // Splits the seconds into zero-padded minutes and remainder: 125 gives "02:05", 59 gives
        // "00:59" and 6000 gives "100:00".
        mTvWaitingTime.setText(String.format(Locale.CHINA, "%02d:%02d", waitingTime / 60, waitingTime % 60));
    }

    public void startCountdown() {
        // Reset before the dialog is built so that the first tick counts down from 5.
        waitingTime = 5;
        // A dialog still open from an earlier call is dismissed, so only one is shown.
        if (callPoliceDialog != null) {
            callPoliceDialog.dismiss();
        }
        callPoliceDialog = new CallPoliceDialog(
                fragment.getContext(),
                getStringRes(R.string.no_response_title),
                getStringRes(R.string.no_response_content),
                "重新叫车",
                "取消叫车(5)")
                .setPositiveListener(NoResponsePositiveListener.create(this))
                .setNegativeListener(NoResponseNegativeListener.create(this))
                .setCancelableOutside(true);
        callPoliceDialog.show();
        // Ticks once per second to count the cancel button down
        if (countdownSubscription != null) countdownSubscription.unsubscribe();
        // The first tick fires at once, so 5 becomes 4 immediately; 0 is reached about four
        // seconds in and the sixth tick closes the dialog. Ticks are observed on the main thread
        // because they update the dialog.
        countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(Schedulers.main())
                .subscribe(CountdownTickAction.create(this));
    }

    final void onCancelConfirmed(ActionDialog actionDialog) {
        this.presenter.checkOrderState();
        actionDialog.close();
    }

    private void onNoResponseDialogClosed(ActionDialog actionDialog) {
        this.presenter.checkOrderState();
        actionDialog.close();
        // Clearing the field makes the next tick unsubscribe the countdown.
        this.callPoliceDialog = null;
    }

    private void onNoResponseDialogDismissed(ActionDialog actionDialog) {
        this.presenter.checkOrderState();
        actionDialog.close();
        this.callPoliceDialog = null;
    }

    private void onCountdownTick(Long tick) {
        // A null dialog means it was closed elsewhere, so the tick stops the interval instead.
        if (this.callPoliceDialog != null) {
            this.waitingTime--;
            // Going below zero means the countdown has run out: the presenter re-checks the order,
            // and the dialog is closed and cleared.
            if (this.waitingTime < 0) {
                this.presenter.checkOrderState();
                this.callPoliceDialog.close();
                this.callPoliceDialog = null;
                return;
            }
            this.callPoliceDialog.setConfirmText(String.format(Locale.CHINA, "取消叫车(%d)", this.waitingTime));
        } else countdownSubscription.unsubscribe();
    }

    // Entry points for the listener classes created by this holder
    static void onCountdownTick(PoolingWaitingHolder holder, Long tick) {
        holder.onCountdownTick(tick);
    }

    static void onNoResponseDialogDismissed(PoolingWaitingHolder holder, ActionDialog actionDialog) {
        holder.onNoResponseDialogDismissed(actionDialog);
    }

    static void onNoResponseDialogClosed(PoolingWaitingHolder holder, ActionDialog actionDialog) {
        holder.onNoResponseDialogClosed(actionDialog);
    }

    private String getStringRes(int stringRes) {
        // Needs the fragment to be attached, since it reads strings through the fragment's
        // getContext().
        return fragment.getContext().getString(stringRes);
    }
}
