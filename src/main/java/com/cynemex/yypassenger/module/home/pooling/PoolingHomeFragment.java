/*
 * Runs the pooling home screen. It shows a start and destination picker, a city label, a
 * horizontal history row, a route list with an empty state, an ad image and a separate waiting
 * layout. onAttach injects the presenter; onCreateView then binds the views and calls initViews,
 * which builds the adapter and the waiting holder around that presenter, so injection must come
 * first. The presenter drives the screen through the PoolingHomeView callbacks, and every
 * order-list fetch uses the location field, which setLocations or setCity sets. onResume
 * subscribes the presenter and onPause stops it.
 */
package com.cynemex.yypassenger.module.home.pooling;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cynemex.view.dialog.ActionDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseFragment;
import com.cynemex.yypassenger.common.H5Activity;
import com.cynemex.yypassenger.constants.ActivityLinks;
import com.cynemex.yypassenger.constants.HomeTabs;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.module.detail.OrderDetailActivity;
import com.cynemex.yypassenger.module.home.HomeStage;
import com.cynemex.yypassenger.module.home.pooling.PoolingHomeContract.PoolingHomeView;
import com.cynemex.yypassenger.module.home.pooling.adapter.PollingAdapter;
import com.cynemex.yypassenger.module.home.pooling.adapter.RouteHistoryAdapter;
import com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity;
import com.cynemex.yypassenger.module.home.pooling.point.PointActivity;
import com.cynemex.yypassenger.module.vo.AdVoMapper;
import com.cynemex.yypassenger.module.vo.PoolingVo;
import com.cynemex.yypassenger.view.dialog.CallPoliceDialog;

import java.util.List;

/**
 * Acts as the view for PoolingHomePresenter; the presenter field is package-visible so that
 * members injection can set it.
 */
public class PoolingHomeFragment extends BaseFragment implements PoolingHomeView {

    @BindView(R.id.tv_start)
    TextView          tvStart;
    @BindView(R.id.tv_end)
    TextView          tvEnd;
    @BindView(R.id.tv_location)
    TextView          tvLocation;
    @BindView(R.id.ll_history)
    LinearLayout      llHistory;
    @BindView(R.id.rv_history)
    RecyclerView      rvHistory;
    @BindView(R.id.tv_clear)
    TextView          tvClear;
    @BindView(R.id.rv_route)
    RecyclerView      rvRoute;
    @BindView(R.id.ll_rv)
    LinearLayout      llRv;
    @BindView(R.id.ll_empty)
    LinearLayout      llEmpty;
    @BindView(R.id.img_ad)
    ImageView         imgAd;
    @BindView(R.id.sl_pooling_home)
    View              mSlPoolingHome;
    @BindView(R.id.rl_waiting_lay)
    View              mRlWaitingLay;
    /**
     * The city whose orders are fetched; it stays null until setLocations or setCity runs, and the
     * clicks that depend on orders check it for emptiness.
     */
    private String location;
    /**
     * The name shown in tvStart; tv_end needs it, together with location, before it opens the
     * destination picker.
     */
    private String startName;
    /**
     * The link of the current ad; img_ad clicks do nothing while it is null or empty.
     */
    private String adUrl;
    PoolingHomePresenter presenter;
    private PollingAdapter routeAdapter;
    /**
     * Created in initViews; it owns the waiting layout's timer text and its dialogs.
     */
    private PoolingWaitingHolder waitingHolder;

    private PoolingVo selectedOrder;

    private void onOrderSelected(int position, View view, PoolingVo poolingVo) {
        // Only the tapped item is used; position and view are ignored.
        this.selectedOrder = poolingVo;
        this.presenter.loadPoolingDetail(poolingVo);
    }

    private void onCancelConfirmed(ActionDialog actionDialog) {
        this.presenter.checkOrderState();
        actionDialog.close();
    }

    // Entry points for the listener classes created by this fragment
    static void onOrderSelected(PoolingHomeFragment fragment, int position, View view, PoolingVo poolingVo) {
        fragment.onOrderSelected(position, view, poolingVo);
    }

    static void onCancelConfirmed(PoolingHomeFragment fragment, ActionDialog actionDialog) {
        fragment.onCancelConfirmed(actionDialog);
    }

    /**
     * Called from onCreateView after binding, so the view fields are set, and after the onAttach
     * injection, so presenter is non-null when it is handed to the waiting holder.
     */
    private void initViews() {
        this.routeAdapter = new PollingAdapter(getContext());
        this.rvRoute.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvRoute.setAdapter(this.routeAdapter);
        // With nested scrolling off, the route list scrolls with its parent instead of on its own.
        this.rvRoute.setNestedScrollingEnabled(false);

        this.waitingHolder = new PoolingWaitingHolder(this.mRlWaitingLay, this.presenter, this);

        // With at most one tab the pooling layout needs no margins
        if (HomeTabs.TABS.length <= 1) {
            ((FrameLayout.LayoutParams) this.mSlPoolingHome.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

    @Override
    public void showStage(HomeStage homeStage) {
        // HOME and CONFIRM show the pooling layout and WAITING shows the waiting layout; any other
        // stage leaves both visibilities as they were.
        if (homeStage == HomeStage.HOME || homeStage == HomeStage.CONFIRM) {
            this.mSlPoolingHome.setVisibility(View.VISIBLE);
            this.mRlWaitingLay.setVisibility(View.GONE);
        } else if (homeStage == HomeStage.WAITING) {
            this.mSlPoolingHome.setVisibility(View.GONE);
            this.mRlWaitingLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAd(AdVoMapper adVoMapper) {
        // Glide loads the image asynchronously; the link is kept for the img_ad click.
        Glide.with(getContext()).load(adVoMapper.getImageUrl()).into(this.imgAd);
        this.adUrl = adVoMapper.getLinkUrl();
    }

    @Override
    public void showPoolingDetail(PoolingVo poolingVo) {
        ConfirmActivity.start(getContext(), poolingVo);
    }

    /**
     * location is the city and startName the bus circle. startName goes into tvStart and location into tvLocation,
     * then orders are fetched for location.
     */
    public void setLocations(String location, String startName) {
        this.location = location;
        this.startName = startName;
        this.tvStart.setText(startName);
        this.tvLocation.setText(location);
        this.presenter.fetchOrderList(location);
    }

    @Override
    public void addItems(List<PoolingVo> list) {
        // An empty list hides the whole history row and leaves the previous adapter in place.
        if (list.size() == 0) {
            this.llHistory.setVisibility(View.GONE);
            return;
        }
        this.llHistory.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are created on every non-empty call, replacing the
        // previous ones.
        RouteHistoryAdapter routeHistoryAdapter = new RouteHistoryAdapter(getActivity());
        this.rvHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.rvHistory.setAdapter(routeHistoryAdapter);
        routeHistoryAdapter.setData(list);
        routeHistoryAdapter.setOnItemClickListener(HistoryItemClickListener.create(this));
    }

    @Override
    public void setCity(String city) {
        // The city is stored first so that setStatus can later fetch orders for it.
        this.location = city;
        this.presenter.fetchCityStatus(city);
    }

    @Override
    public void showList(List<PoolingVo> list) {
        // An empty list shows the empty view and leaves the adapter's previous data untouched.
        if (list.isEmpty()) {
            this.llEmpty.setVisibility(View.VISIBLE);
            this.llRv.setVisibility(View.GONE);
            return;
        }
        this.llEmpty.setVisibility(View.GONE);
        this.llRv.setVisibility(View.VISIBLE);
        this.routeAdapter.setData(list);
    }

    @Override
    public void showErrorState() {
        // Puts a fixed prompt in the location label in place of the city name and shows the empty
        // view.
        this.tvLocation.setText("切换城市");
        this.llEmpty.setVisibility(View.VISIBLE);
        this.llRv.setVisibility(View.GONE);
    }

    @Override
    public void setStatus(int status) {
        // Status 1 restores the city label and fetches its orders, status 2 shows the error state,
        // and any other value is ignored. For example, setCity("X") followed by setStatus(1)
        // fetches the orders for X.
        if (status == 1) {
            this.tvLocation.setText(this.location);
            this.presenter.fetchOrderList(this.location);
        } else if (status == 2) {
            showErrorState();
        }
    }

    @Override
    public void updateState(String orderId) {
        // Opens the order detail for this id with the CAR_POOLING service type.
        OrderDetailActivity.start(getContext(), ServiceType.CAR_POOLING, orderId);
    }

    @Override
    public void showCancelDialog() {
        // The dialog has no body text; its positive and negative actions come from listener
        // classes created here.
        new CallPoliceDialog(getContext(), getString(R.string.cancel_order_dialog_title), null)
                .setPositiveListener(FragmentCancelConfirmListener.create(this))
                .setNegativeListener(FragmentDialogDismissListener.create()).show();
    }

    @Override
    public void showCountdown(int seconds) {
        // Delegates to the waiting holder, which formats the seconds as mm:ss.
        waitingHolder.showWaitingTime(seconds);
    }

    @Override
    public void showTimeUp() {
        // Opens the holder's no-response dialog and starts its cancel countdown.
        waitingHolder.startCountdown();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            showLoadingView(false);
        } else {
            hideLoadingView();
        }
    }

    @Override
    public void resetView() {
        // Only the loading view is hidden; the list, the history row and the stage visibility keep
        // their state.
        hideLoadingView();
    }

    @Override
    public void refreshOrderView() {
        // TextUtils.isEmpty is true for null, so no fetch happens before a city is known.
        if (!TextUtils.isEmpty(this.location)) {
            this.presenter.fetchOrderList(this.location);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, because initViews hands the presenter to
        // the waiting holder; a new component is built on each attach.
        DaggerPoolingComponent.builder().appComponent(Application.getAppComponent()).homeModule(new HomeModule(this)).build().injectFragment(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The root is stored, then bound, and only then does initViews run, because initViews
        // needs the bound views.
        this.rootView = layoutInflater.inflate(R.layout.fragment_home_pooling, viewGroup, false);
        ButterKnife.bind(this, this.rootView);
        initViews();
        return this.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter work stops while the fragment is paused and starts again through subscribe in
        // onResume.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onStop in onPause, so each resume starts the presenter's subscriptions again.
        presenter.subscribe();
    }

    @OnClick({R.id.tv_start, R.id.tv_location, R.id.tv_end, R.id.tv_clear, R.id.img_ad, R.id.btn_pooling})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pooling:
                if (TextUtils.isEmpty(this.location)) {
                    showToast("请先选择出发地");
                    return;
                } else {
                    showToast("请先选择目的地");
                    return;
                }
            case R.id.img_ad:
                // Without an ad link the tap is ignored.
                if (!TextUtils.isEmpty(this.adUrl)) {
                    H5Activity.start(getContext(), ActivityLinks.POPULAR_ACTIVITIES, this.adUrl);
                    return;
                }
                return;
            case R.id.tv_clear:
                // The history row is hidden at once rather than waiting for the presenter's next
                // addItems call.
                this.presenter.refreshData();
                this.llHistory.setVisibility(View.GONE);
                return;
            case R.id.tv_end:
                // The destination picker needs both the city and the start name, which
                // setLocations supplies together.
                if (TextUtils.isEmpty(this.location) || TextUtils.isEmpty(this.startName)) {
                    showToast("请先选择出发地");
                    return;
                } else {
                    // Unlike tv_start and tv_location, this opens PointActivity with the current
                    // city and start name instead of nulls.
                    PointActivity.start(getContext(), 101, this.location, this.startName);
                    return;
                }
            case R.id.tv_location:
                PointActivity.start(getContext(), 102, null, null);
                return;
            case R.id.tv_start:
                PointActivity.start(getContext(), 100, null, null);
                return;
            default:
                return;
        }
    }
}
