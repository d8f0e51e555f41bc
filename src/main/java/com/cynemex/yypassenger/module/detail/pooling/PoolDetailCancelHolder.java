/*
 * Fills and toggles the canceled-order panel of the pool detail screen: the fragment builds it
 * over a root view, shows or hides it through setVisible, and passes each order to setOrderInfo,
 * which copies the depart time, both addresses and the cancel reason into the bound text views.
 * Clicks go either to a web page with the cancel rules or to the presenter's help flow.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.constants.ActivityLinks;
import com.cynemex.yypassenger.common.H5Activity;
import com.cynemex.yypassenger.module.vo.OrderVo;

public class PoolDetailCancelHolder {

    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;
    @BindView(R.id.tv_cancel_origin_address)
    TextView mTvCancelOriginAddress;
    @BindView(R.id.tv_cancel_dest_address)
    TextView mTvCancelDestAddress;
    @BindView(R.id.tv_cancel_details)
    TextView mTvCancelDetails;
    @BindView(R.id.tv_cancel_rules)
    TextView mTvCancelRules;

    private final View rootView;
    private final PoolDetailPresenter presenter;
    private final PoolDetailFragment fragment;

    public PoolDetailCancelHolder(View rootView, PoolDetailPresenter presenter, PoolDetailFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        // Binding has to come before hideCancelRules, because mTvCancelRules is assigned only by
        // this bind call and is null until then.
        ButterKnife.bind(this, rootView);
        hideCancelRules();
    }

    private void hideCancelRules() {
        mTvCancelRules.setVisibility(View.GONE);
    }

    public void setOrderInfo(OrderVo order) {
        mTvCancelTime.setText(order.getDepartTimeText());
        mTvCancelOriginAddress.setText(order.getOriginAddress());
        mTvCancelDestAddress.setText(order.getDestAddress());
        // The cancel reason fills the details line; nothing here changes the rules link, which
        // stays hidden from construction onward.
        mTvCancelDetails.setText(order.getCancelReason());
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_cancel_rules, R.id.tv_cancel_need_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_rules:
                // The URL is the host string from resources followed by the rule path; the next
                // line appends the order parameter with '&' rather than '?'.
                String url = fragment.getString(R.string.app_config_host) + ActivityLinks.CANCEL_RULE.getPath();
                // no order id is kept here, so the link carries "null"
                H5Activity.start(fragment.getContext(), ActivityLinks.CANCEL_RULE,url+"&orderUuid=" + null);
                break;
            case R.id.tv_cancel_need_help:
                presenter.openNeedHelp();
                break;
        }
    }
}
