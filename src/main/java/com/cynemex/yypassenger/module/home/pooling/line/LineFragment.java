/*
 * Shows the pooling lines for one route in a RecyclerView, or an empty-state layout when none come
 * back. onAttach injects the presenter; onCreateView binds the views and, when a route is set,
 * asks the presenter to load lines and sets the header title. Results arrive through showLines.
 * onResume and onPause forward to the presenter's subscribe and onStop.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynemex.view.HeadView;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseFragment;
import com.cynemex.yypassenger.module.home.pooling.adapter.LineAdapter;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.List;

public class LineFragment extends BaseFragment implements LineContract.LineView {
    /**
     * Set by LineActivity before the view is created; while it is null, setUpRecycler neither
     * loads lines nor sets a title.
     */
    public PoolingVo route;
    LinePresenter presenter;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rv_line)
    RecyclerView rvLine;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private LineAdapter adapter;

    public static LineFragment newInstance() {
        Bundle args = new Bundle();
        LineFragment fragment = new LineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This needs the presenter injected in onAttach and the views bound by ButterKnife, and
     * onCreateView calls it only after both.
     */
    private void setUpRecycler() {
        adapter = new LineAdapter(getContext());
        rvLine.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLine.setAdapter(adapter);
        if (route != null) {
            presenter.loadLines(route);
            // For originCity "A", destCity "B" and destBuscircle "C", the title is "A->BC"; a null
            // destCity or destBuscircle adds nothing, so "A" with "B" alone gives "A->B".
            String des = route.getDestBuscircle() != null ? route.getDestBuscircle() : "";
            headView.setTitle(route.getOriginCity() + "->" + (route.getDestCity() != null ? route.getDestCity() : "") + des);
        }
    }

    @Override
    public void showLines(List<PoolingVo> lines) {
        // The adapter is updated only for a non-empty list; an empty result swaps in the empty
        // layout and leaves the adapter's earlier rows hidden.
        if (lines.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
            rvLine.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rvLine.setVisibility(View.VISIBLE);
            adapter.setData(lines);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on each attach, so each attach also gets a new presenter tied
        // to this fragment.
        DaggerLineComponent.builder()
                .appComponent(Application.getAppComponent())
                .linePresenterModule(new LinePresenterModule(this))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_line, container, false);
        ButterKnife.bind(this, this.rootView);
        setUpRecycler();
        return this.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }
}
