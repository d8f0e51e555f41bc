/*
 * Drives the pooled-ride confirmation form for the route held in routeItem. onAttach injects the
 * presenter, and onCreateView then binds the views and calls bindRouteInfo. That method fills the
 * route header and fare, parses the night-price window and requests the route's fixed boarding
 * points. The presenter answers through the ConfirmView callbacks, and picker dialogs answer
 * through the listener classes into the select methods. Each answer writes its own keys into the
 * shared params map and sets startPicked or endPicked when it fills a point. The confirm button
 * adds the passenger count and fare to that map and sends it only when both points are set.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.utils.HintView;
import com.cynemex.utils.TimeUtils;
import com.cynemex.view.dialog.ActionDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.constant.SelectAddressType;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseFragment;
import com.cynemex.yypassenger.module.home.MainActivity;
import com.cynemex.yypassenger.module.selectaddress.SelectAddressActivity;
import com.cynemex.yypassenger.module.vo.ExpressVo;
import com.cynemex.yypassenger.module.vo.FixedPointGroupVo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.PoDetailVo;
import com.cynemex.yypassenger.module.vo.PoolingVo;
import com.cynemex.yypassenger.util.TimeRangeChecker;
import com.cynemex.yypassenger.view.dialog.ListPickerDialog;
import com.cynemex.yypassenger.view.dialog.MessageDialog;
import com.cynemex.yypassenger.view.dialog.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Collects boarding and drop-off points, passenger count, departure time and float time into
 * params, then submits them through presenter.createOrder.
 */
public class ConfirmFragment extends BaseFragment implements ConfirmContract.ConfirmView{

    @BindView(R.id.tv_start) TextView tvStart;
    @BindView(R.id.tv_start_buscircle) TextView tvStartBuscircle;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_end) TextView tvEnd;
    @BindView(R.id.tv_end_buscircle) TextView tvEndBuscircle;
    @BindView(R.id.tv_start_point) TextView tvStartPoint;
    @BindView(R.id.tv_end_point) TextView tvEndPoint;
    @BindView(R.id.tv_people) TextView tvPeople;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.ll_ripple) LinearLayout llRipple;
    @BindView(R.id.tv_ripple) TextView tvRipple;
    @BindView(R.id.tv_total) TextView tvTotal;

    /**
     * Parses each HH:mm half of the route's night-time string; the resulting Dates carry only an
     * hour and a minute, which is all setDepartureTime reads from them.
     */
    private SimpleDateFormat timeFormat  = new SimpleDateFormat("HH:mm", Locale.CHINA);
    /**
     * ConfirmActivity assigns this right after creating the fragment, and onRouteItemChanged
     * replaces it; bindRouteInfo reads it in onCreateView, so it must be set before the view is
     * built.
     */
    public PoolingVo routeItem;
    /**
     * Multiplies fare for the total line; it stays 1 until the people picker is used.
     */
    private int passengerCount = 1;
    /**
     * Bounds of the night-price window, filled by bindRouteInfo; both stay null if the night-time
     * string fails to parse.
     */
    private Date timeWindowStart;
    private Date timeWindowEnd;
    /**
     * rippleIndex starts at 1 ("半小时"); setDepartureTime puts the floatTime of the one shown.
     */
    private int peopleIndex, rippleIndex = 1;
    /**
     * Rows of the current selection in startPoints and endPoints, handed back to the picker as its
     * preselected row; the default 0 matches the first point that onBoardingPointsLoaded selects.
     */
    private int startPointIndex, endPointIndex;
    /**
     * Price for one passenger; it is 0 until bindRouteInfo, a time pick or a route update sets it.
     */
    private double fare = 0;

    ConfirmPresenter presenter;

    /**
     * Gates the confirm button; set by whichever path last wrote the origin or destination keys,
     * and never cleared.
     */
    private boolean startPicked = false;
    private boolean endPicked = false;

    /**
     * Replaced as a whole by onBoardingPointsLoaded; while a list is empty, tapping its row opens
     * free address search instead of a picker.
     */
    private List<PoDetailVo> endPoints = new ArrayList<>();
    private List<PoDetailVo> startPoints = new ArrayList<>();

    public static ConfirmFragment newInstance() {
        Bundle args = new Bundle();
        ConfirmFragment fragment = new ConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the injected presenter and the bound views, so it runs from onCreateView after
     * ButterKnife.bind.
     */
    private void bindRouteInfo() {
        params.put("routeUuid", routeItem.getUuid());
        tvStart.setText(routeItem.getOriginCity());
        tvStartBuscircle.setText(routeItem.getOriginBuscircle());
        tvEnd.setText(routeItem.getDestCity());
        tvEndBuscircle.setText(routeItem.getDestBuscircle());
        // dateType 1 takes the day price and 0 the night price; any other value leaves fare as it
        // was, which is 0 on the first bind.
        if(routeItem.getDateType() == 1) {
            fare = routeItem.getDayPrice();
        } else if(routeItem.getDateType() == 0) {
            fare = routeItem.getNightPrice();
        }
        refreshFare();
        try {
            // The string is cut at fixed positions, characters 0 to 5 and then 6 onward, so
            // "22:00-06:00" yields 22:00 and 06:00; text the formatter rejects is only logged and
            // leaves both bounds unset.
            timeWindowStart = timeFormat.parse(routeItem.getNightTime().substring(0, 5));
            timeWindowEnd = timeFormat.parse(routeItem.getNightTime().substring(6));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The points arrive later in onBoardingPointsLoaded, not as a return value.
        presenter.fetchBoardingPoints(routeItem.getUuid());
    }

    /**
     * Redraws both price views from fare and passengerCount; for example, a fare of 12.5 with 3
     * passengers shows ¥12.50 and a total of 37.50, with the numbers at size 25 and the words at
     * size 13.
     */
    private void refreshFare() {
        tvPrice.setText("¥" + String.format("%.02f", fare));
        HintView.create("" + passengerCount).textSize(25, getContext())
                .append("人搭车，共").textSize(13, getContext())
                .append(String.format("%.02f", fare * passengerCount)).textSize(25, getContext())
                .append("元").textSize(13, getContext())
                .into(tvTotal);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // presenter is injected here, before onCreateView, because bindRouteInfo calls it.
        DaggerConfirmComponent.builder().appComponent(Application.getAppComponent())
                .confirmModule(new ConfirmModule(this))
                .build().attachFragment(this);
    }

    @OnClick({R.id.ll_start, R.id.ll_end, R.id.ll_people, R.id.ll_time, R.id.ll_ripple, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                // With no fixed boarding points the rider searches freely within the route's
                // origin city; otherwise the rider chooses from the loaded list.
                if (startPoints.isEmpty()) {
                    SelectAddressActivity.start(getContext(), SelectAddressType.ORIGIN_NO_COMMON, routeItem.getOriginCity());
                } else {
                    pickStartPoint(startPoints);
                }
                break;
            case R.id.ll_end:
                if (endPoints.isEmpty()) {
                    SelectAddressActivity.start(getContext(), SelectAddressType.DEST_NO_COMMON, routeItem.getDestCity());
                } else {
                    pickEndPoint(endPoints);
                }
                break;
            case R.id.ll_people:
                new ListPickerDialog(getContext(), "选择用车人数", PeopleCountPickListener.create(this))
                        .setItems(buildPeopleOptions(), peopleIndex)
                        .showDialog();
                break;
            case R.id.ll_time:
                // Passes the last selection back so the dialog can reopen on it; it is null until
                // a time has been set.
                new TimePickerDialog(getContext(), getContext().getString(R.string.select_start_time), timeSelection, DatePickListener.create(this))
                        .showDialog();
                break;
            case R.id.ll_ripple:
                new ListPickerDialog(getContext(), "浮动时间", RipplePickListener.create(this))
                        .setItems(buildRippleOptions(), rippleIndex)
                        .showDialog();
                break;
            case R.id.btn_confirm:
                // pasNum and fare are written before the point checks, so they hold the latest
                // values even when a toast stops the submission. deparTime and floatTime are in
                // params only after a time or a float has been chosen, and nothing here checks for
                // them.
                params.put("pasNum", passengerCount);
                params.put("fare", fare);
                if (!startPicked) {
                    showToast("请选择上车点");
                    return;
                }
                if (!endPicked) {
                    showToast("请选择下车点");
                    return;
                }
                presenter.createOrder(params);
                break;
        }
    }

    private void pickEndPoint(List<PoDetailVo> pointList) {
        // A single point was already selected when the list loaded, so there is nothing to choose
        // and only a toast appears.
        if (pointList.size() == 1) {
            showToast("只有一个下车点");
        } else {
            // Rows show each point's address in list order, so a picked row number indexes
            // endPoints directly.
            List<String> options = new ArrayList<>();
            for (int i = 0; i < pointList.size(); i++) {
                options.add(pointList.get(i).getAddress());
            }
            new ListPickerDialog(getContext(), "选择下车点", EndPointPickListener.create(this))
                    .setItems(options, endPointIndex)
                    .showDialog();
        }
    }

    private void pickStartPoint(List<PoDetailVo> pointList) {
        // Same rule as pickEndPoint, applied to the boarding points.
        if (pointList.size() == 1) {
            showToast("只有一个上车点");
        } else {
            List<String> options = new ArrayList<>();
            for (int i = 0; i < pointList.size(); i++) {
                options.add(pointList.get(i).getAddress());
            }
            new ListPickerDialog(getContext(), "选择上车点", StartPointPickListener.create(this))
                    .setItems(options, startPointIndex)
                    .showDialog();
        }
    }

    /**
     * Last raw selection from TimePickerDialog, reused to reopen the dialog and by
     * onRouteItemChanged; null until a time is set.
     */
    private int[] timeSelection;

    /**
     * Reveals the float row with the floatTime it shows. Fare becomes the night price when deTime falls
     * inside the night window, otherwise the day price, replacing the dateType-based fare.
     */
    void setDepartureTime(int[] timeSelection, long deTime) {
        this.timeSelection = timeSelection;
        tvTime.setText(TimeUtils.formatTime(deTime));
        // Stored as a boxed Long, which onRouteItemChanged later casts back.
        params.put("deparTime", deTime);
        llRipple.setVisibility(View.VISIBLE);
        if(llRipple.getVisibility() == View.VISIBLE) {
            // Re-applying the current float index stores its floatTime, so 30 minutes is sent by
            // default even if the float picker is never opened.
            selectRipple(rippleIndex, null);
        }
        // Only the hour and minute of each window bound reach the checker, so the window is a
        // clock-time range with no date.
        if(TimeRangeChecker.isInRange(deTime, timeWindowStart.getHours(), timeWindowStart.getMinutes(), timeWindowEnd.getHours(), timeWindowEnd.getMinutes())) {
            fare = routeItem.getNightPrice();
        } else {
            fare = routeItem.getDayPrice();
        }
        refreshFare();
    }

    /**
     * The labels are "1" to "6", so index 2 parses to 3 passengers; the total line is redrawn with
     * the current fare, but the per-person price view is left unchanged.
     */
    final void selectPeopleCount(int index, String label) {
        peopleIndex = index;
        passengerCount = Integer.parseInt(buildPeopleOptions().get(index));
        tvPeople.setText(passengerCount + "人");
        HintView.create("" + passengerCount).textSize(25, getContext())
                .append("人搭车，共").textSize(13, getContext())
                .append(String.format("%.02f", fare * passengerCount)).textSize(25, getContext())
                .append("元").textSize(13, getContext())
                .into(tvTotal);
    }

    /**
     * index comes from the picker built over endPoints in the same order; the point's name goes to
     * destAddress and its address to destDetailAddress, matching onBoardingPointsLoaded.
     */
    void selectEndPoint(int index, String label) {
        endPointIndex = index;
        tvEndPoint.setText(endPoints.get(endPointIndex).getAddress());
        tvEndPoint.setTextColor(getResources().getColor(R.color.text_primary));
        params.put("destLng", endPoints.get(index).getLng());
        params.put("destLat", endPoints.get(index).getLat());
        params.put("destAddress", endPoints.get(index).getName());
        params.put("destDetailAddress", endPoints.get(index).getAddress());
        endPicked = true;
    }

    /**
     * Boarding counterpart of selectEndPoint, writing the origin keys.
     */
    final void selectStartPoint(int index, String label) {
        startPointIndex = index;
        tvStartPoint.setText(startPoints.get(startPointIndex).getAddress());
        tvStartPoint.setTextColor(getResources().getColor(R.color.text_primary));
        params.put("originLng", startPoints.get(index).getLng());
        params.put("originLat", startPoints.get(index).getLat());
        params.put("originAddress", startPoints.get(index).getName());
        params.put("originDetailAddress", startPoints.get(index).getAddress());
        startPicked = true;
    }

    /**
     * Index 0 to 3 maps to 15, 30, 60 or 120 minutes in params, in the order of
     * buildRippleOptions; an index of 4 or more fails at the label lookup before params changes.
     */
    final void selectRipple(int index, String label) {
        rippleIndex = index;
        tvRipple.setText(buildRippleOptions().get(index));
        if (index == 0) {
            params.put("floatTime", 15);
        } else if (index == 1) {
            params.put("floatTime", 30);
        } else if (index == 2) {
            params.put("floatTime", 60);
        } else if (index == 3) {
            params.put("floatTime", 120);
        }
    }

    /**
     * selectPeopleCount parses these labels back into the count, so they must stay plain integers.
     */
    private List<String> buildPeopleOptions() {
        List<String> people = new ArrayList<>(6);
        for (int i = 1; i < 7; i++) {
            people.add("" + i);
        }
        return people;
    }

    /**
     * Row order must line up with the index checks in selectRipple.
     */
    private List<String> buildRippleOptions() {
        List<String> ripple = new ArrayList<>(6);
        ripple.add("15分钟");
        ripple.add("半小时");
        ripple.add("1小时");
        ripple.add("2小时");
        return ripple;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindRouteInfo runs only after ButterKnife.bind because it writes into the bound views.
        rootView = inflater.inflate(R.layout.fragment_confirm, container, false);
        ButterKnife.bind(this, rootView);
        bindRouteInfo();
        return rootView;
    }

    @Override
    public void onOriginPlaceLoaded(ExpressVo expressVo) {
        // Skipped once fixed boarding points exist or when the place lies outside the route's
        // origin city, so a searched place cannot override the fixed list.
        if (startPoints.isEmpty() && expressVo.getCity().equals(routeItem.getOriginCity())) {
            tvStartPoint.setText(expressVo.getAddress());
            tvStartPoint.setTextColor(getResources().getColor(R.color.text_primary));
            params.put("originLng", expressVo.getLng());
            params.put("originLat", expressVo.getLat());
            params.put("originAddress", expressVo.getAddress());
            // An empty detail address falls back to the plain address.
            String detailAddress = TextUtils.isEmpty(expressVo.getDetailAddress()) ? expressVo.getAddress() : expressVo.getDetailAddress();
            params.put("originDetailAddress", detailAddress);
            startPicked = true;
        }
    }

    @Override
    public void onDestPlaceLoaded(ExpressVo expressVo) {
        // Applies only while the route has no fixed drop-off points.
        if (endPoints.isEmpty()) {
            tvEndPoint.setText(expressVo.getAddress());
            tvEndPoint.setTextColor(getResources().getColor(R.color.text_primary));
            params.put("destLng", expressVo.getLng());
            params.put("destLat", expressVo.getLat());
            params.put("destAddress", expressVo.getAddress());
            String detailAddress = TextUtils.isEmpty(expressVo.getDetailAddress()) ? expressVo.getAddress() : expressVo.getDetailAddress();
            params.put("destDetailAddress", detailAddress);
            endPicked = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe and onStop are paired across resume and pause.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onBoardingPointsLoaded(FixedPointGroupVo fixedPointGroupVo) {
        // The first point is shown, marked picked and put into params, with name as the address
        // and address as the detail address.
        endPoints = fixedPointGroupVo.getFixedOff();
        // Both lists are replaced, not merged, so a second load discards the earlier points; the
        // stored picker indices are left as they were.
        startPoints = fixedPointGroupVo.getFixedOn();
        if (!startPoints.isEmpty()) {
            tvStartPoint.setText(startPoints.get(0).getAddress());
            tvStartPoint.setTextColor(getResources().getColor(R.color.text_primary));
            if (startPoints.size() >= 1) {
                params.put("originLng", startPoints.get(0).getLng());
                params.put("originLat", startPoints.get(0).getLat());
                params.put("originAddress", startPoints.get(0).getName());
                params.put("originDetailAddress", startPoints.get(0).getAddress());
            }
            startPicked = true;
        }
        if (!endPoints.isEmpty()) {
            tvEndPoint.setText(endPoints.get(0).getAddress());
            tvEndPoint.setTextColor(getResources().getColor(R.color.text_primary));
            if (endPoints.size() >= 1) {
                params.put("destLng", endPoints.get(0).getLng());
                params.put("destLat", endPoints.get(0).getLat());
                params.put("destAddress", endPoints.get(0).getName());
                params.put("destDetailAddress", endPoints.get(0).getAddress());
            }
            endPicked = true;
        }
    }

    /**
     * Shared order payload. Each selection writes its own keys and createOrder receives this same
     * map, so a later pick overwrites an earlier one's keys, and no key is ever removed.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    public void onOrderCreated(OrderVo order) {
        // After success, the new order's uuid starts the waiting flow before the screen returns to
        // MainActivity.
        showToast("创建订单成功");
        presenter.saveHistory(routeItem);
        presenter.startWaiting(order.getUuid());
        MainActivity.start(getContext());
    }

    private ActionDialog dialog;

    @Override
    public void onFareChanged(int code) {
        // 200001: the fare changed on the server side
        if (code == 200001) {
            // Closing any earlier prompt first keeps a single price-change dialog on screen when
            // the code repeats.
            if (dialog != null) dialog.dismiss();
            dialog = new MessageDialog(getContext(), "乘车价格变化，请重新确认订单", null, "确定").setOnConfirmListener(FareChangeConfirmListener.create(this));
            dialog.show();
        }
    }

    /**
     * The fare-changed confirm, as FareChangeConfirmListener hands it on: re-fetches the route and
     * closes.
     */
    void confirmPriceChange(ActionDialog actionDialog) {
        // This only reloads the route; the order is not resubmitted, so the rider must press
        // confirm again.
        presenter.fetchRoute(routeItem.getUuid());
        actionDialog.close();
    }

    @Override
    public void onRouteItemChanged(PoolingVo poolingVo) {
        this.routeItem = poolingVo;
        // A booking's fare follows its departure's price period, not the period now.
        if (params.containsKey("deparTime")) {
            // timeSelection is passed back unchanged, and the boxed Long stored by
            // setDepartureTime unboxes here.
            setDepartureTime(timeSelection, (Long) params.get("deparTime"));
            return;
        }
        // Without a chosen time, the fare falls back to the dateType rule of bindRouteInfo.
        if(this.routeItem.getDateType() == 1) {
            fare = this.routeItem.getDayPrice();
        } else if(this.routeItem.getDateType() == 0) {
            fare = this.routeItem.getNightPrice();
        }
        refreshFare();
    }
}
