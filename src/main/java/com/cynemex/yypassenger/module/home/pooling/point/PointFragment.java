/*
 * Shows a one-column grid of pooling items whose content and click handling depend on the type set
 * by the host activity. Type 100 loads through loadAllPoolings, 101 through loadPoolingByRange
 * with city and pointCircle, and 102 through loadMyPoolings. The presenter is injected in
 * onAttach, the adapter for the type is built in onCreateView, and the presenter is subscribed in
 * onResume and stopped in onPause. Taps and double taps query city status or routes through the
 * presenter. onCityChecked and showAvailableLines then post the item on the EventBus and finish,
 * open another screen, or show a toast.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynemex.adapter.CommonAdapter;
import com.cynemex.view.HeadView;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseFragment;
import com.cynemex.yypassenger.event.PoolingEvent;
import com.cynemex.yypassenger.module.home.pooling.adapter.CityAdapter;
import com.cynemex.yypassenger.module.home.pooling.adapter.CityHeaderAdapter;
import com.cynemex.yypassenger.module.home.pooling.adapter.CityPointAdapter;
import com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity;
import com.cynemex.yypassenger.module.home.pooling.line.LineActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class PointFragment extends BaseFragment implements PointContract.PointView {


    /**
     * setupRecycler creates only the adapter matching type and leaves the other two null. So
     * showStartPoints, showEndPoints and showCircles must be called only for their own type.
     */
    private CityHeaderAdapter startAdapter;
    private CityPointAdapter endAdapter;
    private CityAdapter circleAdapter;

    /**
     * PointActivity sets this after creating the fragment. setupRecycler and loadPoints read it,
     * so it must be assigned before onCreateView runs.
     */
    public int type;
    public String pointCircle;
    public String city;
    /**
     * Holds the item from the last tap or double tap. onCityChecked and showAvailableLines act on
     * it when the presenter's answer arrives, so it is null if they run before any selection.
     */
    private PoolingVo selectedItem;

    @Inject
    PoolingPresenter presenter;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private int selectedIndex = 0;

    public static PointFragment newInstance() {
        // The argument Bundle stays empty; the host activity assigns the screen's inputs directly
        // to the public fields instead.
        Bundle args = new Bundle();
        PointFragment fragment = new PointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showStartPoints(final List<PoolingVo> pointList) {
        startAdapter.setData(pointList);
    }

    @Override
    public void showEndPoints(List<PoolingVo> pointList) {
        endAdapter.setData(pointList);
    }

    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // Every item spans all 4 columns, so the grid lays out as a single-column list.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 4;
            }
        });
        // Each type gets its own adapter and title, and maps CommonAdapter's TAP, DOUBLE_TAP and
        // LONG_PRESS to different handlers. In type 101, both double tap and long press finish the
        // screen.
        if (type == 100) {
            headView.setTitle("出发地");
            startAdapter = new CityHeaderAdapter(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(startAdapter);
            startAdapter.setOnItemClickListener(CommonAdapter.TAP, this::onStartCircleSelected);
            startAdapter.setOnItemClickListener(CommonAdapter.DOUBLE_TAP, this::onStartConfirmSelected);
            startAdapter.setOnItemClickListener(CommonAdapter.LONG_PRESS, this::finishWithStartSelection);
        } else if (type == 101) {
            headView.setTitle("目的地");
            endAdapter = new CityPointAdapter(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(endAdapter);
            endAdapter.setOnItemClickListener(CommonAdapter.TAP, this::onEndConfirmSelected);
            endAdapter.setOnItemClickListener(CommonAdapter.DOUBLE_TAP, this::finishWithEndSelection);
            endAdapter.setOnItemClickListener(CommonAdapter.LONG_PRESS, this::finishWithEndCircleSelection);
        } else if (type == 102) {
            headView.setTitle("出发地");
            circleAdapter = new CityAdapter(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(circleAdapter);
            circleAdapter.setOnItemClickListener(CommonAdapter.TAP, this::onCircleSelected);
            circleAdapter.setOnItemClickListener(CommonAdapter.DOUBLE_TAP, this::onConfirmSelected);
            circleAdapter.setOnItemClickListener(CommonAdapter.LONG_PRESS, this::finishWithSelection);
        }
    }


    @Override
    public void loadPoints() {
        // Any type other than 100, 101 or 102 loads nothing.
        if (type == 100) {
            presenter.loadAllPoolings();
        } else if (type == 101) {
            presenter.loadPoolingByRange(city, pointCircle);
        } else if (type == 102) {
            presenter.loadMyPoolings();
        }
    }

    @Override
    public void onCityChecked(int action) {
        // Action 1 means the city is usable. For type 100 the selected item is posted with event
        // code 100 and the screen closes; for other types the routes for the item are requested.
        // Action 2 shows a message that the chosen city is not available, and any other value is
        // ignored.
        if (action == 1) {
            if (type == 100) {
                EventBus.getDefault().post(new PoolingEvent(100, selectedItem));
                getActivity().finish();
            } else {
                presenter.loadPoolingByRoute(selectedItem);
            }
        } else if (action == 2) {
            showToast("所选城市未开通");
        }
    }

    @Override
    public void showCircles(List<PoolingVo> circleList) {
        circleAdapter.setData(circleList);
    }

    @Override
    public void showAvailableLines(List<PoolingVo> lineList) {
        // An empty list shows a message, and exactly one line opens ConfirmActivity with that
        // line. Two or more open LineActivity for the selected item; for example, a list of 3 goes
        // to LineActivity.
        if (lineList.isEmpty()) {
            showToast("所选地区未开通");
        } else if (lineList.size() == 1) {
            ConfirmActivity.start(getContext(), lineList.get(0));
        } else {
            LineActivity.start(getContext(), selectedItem);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so the presenter exists before onCreateView and onResume use it;
        // the module wraps this fragment as the presenter's view.
        DaggerPointComponent.builder()
                .appComponent(Application.getAppComponent())
                .pointModule(new PointModule(this))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_point, container, false);
        // ButterKnife fills headView and recyclerView, which setupRecycler uses, so binding must
        // come first.
        ButterKnife.bind(this, rootView);
        setupRecycler();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This onStop in onPause pairs with subscribe in onResume, giving one subscribe and one
        // onStop per foreground period.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    /**
     * Handles a type 102 tap: it remembers the item and asks for the status of its origin city,
     * and onCityChecked then continues with this item.
     */
    void onCircleSelected(int position, View view, PoolingVo vo) {
        selectedItem = vo;
        presenter.loadCityStatus(selectedItem.getOriginCity());
    }

    /**
     * Handles a type 100 tap and is also the target of FragmentItemListener; it takes the same
     * steps as onCircleSelected.
     */
    void onStartCircleSelected(int position, View view, PoolingVo vo) {
        selectedItem = vo;
        presenter.loadCityStatus(selectedItem.getOriginCity());
    }

    void onConfirmSelected(int position, View view, PoolingVo vo) {
        // The routes from the clicked item's origin city are looked up; showAvailableLines goes
        // on to confirmation, the line picker or a message.
        selectedItem = vo;
        presenter.loadPoolingByRoute(selectedItem);
    }

    /**
     * Handles a type 100 double tap; like onConfirmSelected, it skips the city-status check and
     * goes straight to the route lookup.
     */
    void onStartConfirmSelected(int position, View view, PoolingVo vo) {
        selectedItem = vo;
        presenter.loadPoolingByRoute(selectedItem);
    }

    void onEndConfirmSelected(int position, View view, PoolingVo vo) {
        // Handles a type 101 tap. The item's origin city is overwritten with this screen's city,
        // so the route lookup starts from that city; the change is made on the clicked item
        // itself.
        vo.setOriginCity(city);
        selectedItem = vo;
        presenter.loadPoolingByRoute(selectedItem);
    }

    void finishWithSelection(int position, View view, PoolingVo vo) {
        // All four finish handlers do the same thing: they post the item with event code 100 and
        // close the host activity, using code 100 whatever the type.
        EventBus.getDefault().post(new PoolingEvent(100, vo));
        getActivity().finish();
    }

    void finishWithStartSelection(int position, View view, PoolingVo vo) {
        EventBus.getDefault().post(new PoolingEvent(100, vo));
        getActivity().finish();
    }

    void finishWithEndSelection(int position, View view, PoolingVo vo) {
        EventBus.getDefault().post(new PoolingEvent(100, vo));
        getActivity().finish();
    }

    void finishWithEndCircleSelection(int position, View view, PoolingVo vo) {
        EventBus.getDefault().post(new PoolingEvent(100, vo));
        getActivity().finish();
    }
}
