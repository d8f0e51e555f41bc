/*
 * Hosts the car-pooling order detail screen. onAttach injects the presenter and gives it the order
 * id and car type from the arguments; onCreateView builds four panel holders over sections of one
 * layout; onResume and onPause subscribe and stop the presenter. For each of the four handled
 * statuses, setStatus records the status, shows one panel and hides the others. showOrder and
 * showDriverInfo route data by that stored status, so setStatus must come before them. Rating,
 * tag, coupon and payment callbacks are forwarded to the matching holder or payment helper.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.utils.IconStyleBuilder;
import com.cynemex.view.dialog.ActionDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.config.OrderStatus;
import com.cynemex.yypassenger.config.PayMethod;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.config.WechatPayHelper;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseFragment;
import com.cynemex.yypassenger.common.iconfont.IconFont;
import com.cynemex.yypassenger.data.entity.WechatEntity;
import com.cynemex.yypassenger.module.needhelp.NeedHelpActivity;
import com.cynemex.yypassenger.module.vo.CouponInfo;
import com.cynemex.yypassenger.module.vo.DriverInfo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.TagVo;
import com.cynemex.yypassenger.pay.PayHelper;
import com.cynemex.yypassenger.view.dialog.CallPoliceDialog;

import java.util.List;

public class PoolDetailFragment extends BaseFragment implements PoolDetailContract.PoolDetailView {

    @BindView(R.id.tx_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;

    private PoolDetailHolder comeOverHolder;
    private PoolDetailPayHolder payHolder;
    private PoolDetailCompletedHolder completedHolder;
    private PoolDetailCancelHolder cancelHolder;
    /**
     * Only setStatus sets this. showOrder and showDriverInfo switch on it, and a switch on a null
     * enum throws NullPointerException.
     */
    private OrderStatus orderStatus;

    @Inject
    PoolDetailPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_taxi_detail, container, false);
        // Header fields are bound against the header subtree only; each holder binds its own
        // subtree.
        ButterKnife.bind(this, rootView.findViewById(R.id.fl_detail_header));

        initHeaderIcon();
        // Each holder gets this fragment for its context, strings and toasts, along with the
        // presenter, which onAttach has already injected.
        comeOverHolder = new PoolDetailHolder(rootView.findViewById(R.id.rl_come_over), presenter, this);
        payHolder = new PoolDetailPayHolder(rootView.findViewById(R.id.rl_taxi_paying), presenter, this);
        completedHolder = new PoolDetailCompletedHolder(rootView.findViewById(R.id.rl_taxi_completed), presenter, this);
        cancelHolder = new PoolDetailCancelHolder(rootView.findViewById(R.id.rl_taxi_cancel), presenter, this);

        return rootView;
    }

    private void initHeaderIcon() {
        // Normal and pressed states use the same icon and size and differ only in color.
        IconStyleBuilder.create(true, IconFont.Icon.txi_nav_icon_back)
                .pressedColor(R.color.icon_main_press).size(16)
                .icon(IconFont.Icon.txi_nav_icon_back)
                .normalColor(R.color.icon_main).size(16)
                .into(mImgHeadLeft);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's coupon state is cleared only when the fragment is destroyed, not on
        // pause.
        presenter.clearCoupon();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the presenter and resuming subscribes it again, so updates run only while
        // the screen is in the foreground.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void showRatingResult(int rating, String comment, String tags) {
        showToast(getString(R.string.eva_successe));
        mTvHeadTitle.setText(R.string.completed_title);
        // The header switches to the completed title, and the completed panel locks its stars with
        // the submitted values.
        completedHolder.setRatingResult(rating, comment, tags);
    }

    @Override
    public void setStatus(OrderStatus status) {
        this.orderStatus = status;
        switch (status) {
            case ON_GOING:
                comeOverHolder.setVisible(true);
                payHolder.setVisible(false);
                completedHolder.setVisible(false);
                cancelHolder.setVisible(false);
                break;
            case PAYING:
                comeOverHolder.setVisible(false);
                payHolder.setVisible(true);
                completedHolder.setVisible(false);
                cancelHolder.setVisible(false);
                break;
            case COMPLETED:
                comeOverHolder.setVisible(false);
                payHolder.setVisible(false);
                completedHolder.setVisible(true);
                cancelHolder.setVisible(false);
                // Entering the completed state also dismisses any payment dialog the paying panel
                // left open.
                payHolder.dismissPayDialog();
                break;
            case CANCELED:
                comeOverHolder.setVisible(false);
                payHolder.setVisible(false);
                completedHolder.setVisible(false);
                cancelHolder.setVisible(true);
                break;
        }
    }

    public void onPayMethodSelected(PayMethod payMethod) {
        // Any payment method other than Alipay and WeChat Pay is ignored.
        if (payMethod == PayMethod.ALI_PAY) {
            presenter.payWithAlipay();
        } else if (payMethod == PayMethod.WECHAT_PAY) {
            presenter.payWithWechat();
        }
    }

    @Override
    public void showWechatPay(WechatEntity wechatEntity) {
        WechatPayHelper.getInstance(getContext()).pay(wechatEntity);
    }

    @Override
    public void showCoupon(CouponInfo couponInfo) {
        payHolder.setCoupon(couponInfo);
    }

    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        // There is no case for CANCELED, so driver info is dropped for canceled orders.
        switch (orderStatus) {
            case ON_GOING:
                comeOverHolder.setDriverInfo(driverInfo);
                break;
            case PAYING:
                payHolder.setDriverInfo(driverInfo);
                break;
            case COMPLETED:
                completedHolder.setDriverInfo(driverInfo);
                break;
        }
    }

    @Override
    public void showOrder(OrderVo order) {
        switch (orderStatus) {
            case ON_GOING:
                // The sub-status picks the title and panel state, and unlisted values leave both
                // as they were; 610 sets only the title. setOrderInfo below runs in every case.
                switch (order.getSubStatus()) {
                    case 200:
                        mTvHeadTitle.setText(R.string.come_over_title);
                        // Only the 200 case passes the depart time text to the holder.
                        comeOverHolder.showRepliedTip(order.getDepartTimeText());
                        break;
                    case 210:
                        mTvHeadTitle.setText(R.string.come_over_title);
                        comeOverHolder.showComeOverState();
                        break;
                    case 220:
                        mTvHeadTitle.setText(R.string.arrived_title);
                        comeOverHolder.showArrivedState();
                        break;
                    case 300:
                    case 400:
                        mTvHeadTitle.setText(R.string.ongoing_title);
                        comeOverHolder.showOnGoingState();
                        break;
                    case 610:
                        mTvHeadTitle.setText(R.string.complete_title);
                        break;
                }
                comeOverHolder.setOrderInfo(order);
                break;
            case PAYING:
                mTvHeadTitle.setText(R.string.paying_title);
                payHolder.setOrder(order);
                break;
            case COMPLETED:
                switch (order.getSubStatus()) {
                    // Other sub-statuses keep the previous title; completedHolder.setOrder still
                    // runs and chooses its own mode from the same value.
                    case 600:
                        mTvHeadTitle.setText(R.string.evaluating_title);
                        break;
                    case 610:
                        mTvHeadTitle.setText(R.string.completed_title);
                        break;
                }
                completedHolder.setOrder(order);
                break;
            case CANCELED:
                mTvHeadTitle.setText(R.string.canceled);
                cancelHolder.setOrderInfo(order);
                break;
        }
    }

    @Override
    public void showTags(List<TagVo> tags) {
        // Tags go straight to the completed panel, which opens a new evaluating dialog with them.
        completedHolder.showEvaluatingDialog(tags);
    }

    @Override
    public void openNeedHelp(String orderId) {
        NeedHelpActivity.start(getContext(), orderId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, before onCreateView hands the presenter to the holders.
        PoolDetailComponentImpl.builder().appComponent(Application.getAppComponent())
                .setModule(new PoolDetailModule(this)).build().inject(this);
        // The arguments must carry ORDER_ID as a string and CAR_TYPE as a serializable
        // ServiceType. A missing bundle throws here, and a CAR_TYPE of another type fails the
        // cast.
        presenter.setOrderId(getArguments().getString("ORDER_ID"));
        presenter.setCarType((ServiceType) getArguments().getSerializable("CAR_TYPE"));

    }

    @OnClick({R.id.img_head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                // The back icon finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    /**
     * Confirm closes the dialog and reports the call to the police; cancel only closes it.
     */
    void callPolice() {
        new CallPoliceDialog(getContext(),
                getString(R.string.call_police_dialog_title),
                getString(R.string.call_police_dialog_content),
                getString(R.string.cancel),
                getString(R.string.confirm)).showCancel(true).showConfirm(true)
                .setPositiveListener(ActionDialog::close).setNegativeListener(this::reportPolice)
                .show();
    }

    @Override
    public void startPay(String payStr) {
        PayHelper.getInstance(getContext()).startPay(payStr);
    }

    /**
     * The dialog is closed before the report starts.
     */
    void reportPolice(ActionDialog dialog) {
        dialog.close();
        presenter.reportCallPolice();
    }
}
