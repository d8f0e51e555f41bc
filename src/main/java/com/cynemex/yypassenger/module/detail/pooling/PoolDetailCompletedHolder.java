/*
 * Drives the completed-order panel, which has a fare line, a driver card handled by
 * DriverInfoHolder, and a star bar that either invites a rating or shows a stored one. setOrder
 * chooses the mode from the order's sub-status. For 600 it arms the star listener and asks the
 * presenter for tags, which the fragment's showTags passes to showEvaluatingDialog; for 610 it
 * loads the saved score, tags and comment and locks the bar. A submitted dialog goes to
 * presenter.submitEvaluation, and the fragment's showRatingResult hands the outcome to
 * setRatingResult. The rating, tags and comment fields feed the read-only dialog that opens when
 * the stars are tapped.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.utils.HintView;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.module.costdetail.CostDetailActivity;
import com.cynemex.yypassenger.module.detail.DriverInfoHolder;
import com.cynemex.yypassenger.module.vo.DriverInfo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.TagVo;
import com.cynemex.yypassenger.view.dialog.EvaluatedDialog;
import com.cynemex.yypassenger.view.dialog.EvaluatingDialog;

import java.util.ArrayList;
import java.util.List;

public class PoolDetailCompletedHolder {

    @BindView(R.id.tv_completed_money)
    TextView mTvCompletedMoney;
    @BindView(R.id.rb_completed_stars)
    RatingBar mRbCompletedStars;

    private final View rootView;
    private final PoolDetailPresenter presenter;
    private final PoolDetailFragment fragment;
    private OrderVo order;
    private DriverInfo driverInfo;
    private DriverInfoHolder driverInfoHolder;
    /**
     * Null until tags first arrive; while this dialog is showing, loadTags sends no further tag
     * requests.
     */
    private EvaluatingDialog evaluatingDialog;
    /**
     * Holds comma-joined tag names, stored by setRatingResult or taken from the order's comment,
     * and split again in onClick.
     */
    private String tags;
    private String comment;
    private int rating;

    public PoolDetailCompletedHolder(View rootView, PoolDetailPresenter presenter, PoolDetailFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);

        driverInfoHolder = new DriverInfoHolder(rootView.findViewById(R.id.ll_detail_driver_info));
        initRatingColors();
    }

    private void initRatingColors() {
        // The cast needs the bar's progress drawable to be a LayerDrawable with three layers;
        // layers 1 and 2 get the minor accent color and layer 0 the divider color.
        LayerDrawable drawable = (LayerDrawable) mRbCompletedStars.getProgressDrawable();
        setTint(drawable.getDrawable(2), ContextCompat.getColor(fragment.getContext(), R.color.aid_minor));
        setTint(drawable.getDrawable(1), ContextCompat.getColor(fragment.getContext(), R.color.aid_minor));
        setTint(drawable.getDrawable(0), ContextCompat.getColor(fragment.getContext(), R.color.divide_line));
    }

    private void setTint(Drawable layer, @ColorInt int color) {
        // Below API 21 a SRC_IN color filter takes the place of tinting, painting the layer in the
        // given color while keeping its alpha.
        if (Build.VERSION.SDK_INT >= 21) {
            DrawableCompat.setTint(layer, color);
        } else {
            layer.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * The parameters are unused; any change to the stars just triggers loadTags.
     */
    void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        loadTags();
    }

    private void loadTags() {
        if (evaluatingDialog == null || !evaluatingDialog.isShowing()) {
            presenter.loadEvaluateTags();
        }
    }

    void setRatingResult(int rating, String comment, String tags) {
        // The listener is detached before setRating, so this programmatic change does not call
        // loadTags. The bar is then locked.
        mRbCompletedStars.setOnRatingBarChangeListener(null);
        mRbCompletedStars.setRating(rating);
        mRbCompletedStars.setIsIndicator(true);
        this.rating = rating;
        this.tags = tags;
        this.comment = comment;
        if (evaluatingDialog != null) evaluatingDialog.close();
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
        driverInfoHolder.setDriverInfo(driverInfo);
    }

    public void setOrder(OrderVo order) {
        this.order = order;
        setMoney(order.getActualFareText());

        // Only 600 and 610 change the stars; for any other sub-status only the stored order and
        // the fare are updated.
        if (order.getSubStatus() == 600) {
            // The listener is reattached on every such call, so later changes the user makes to
            // the stars call loadTags.
            mRbCompletedStars.setOnRatingBarChangeListener(this::onRatingChanged);
            if (evaluatingDialog == null || !evaluatingDialog.isShowing()) {
                loadTags();
            }
        } else if (order.getSubStatus() == 610) {
            // getComment must be non-null here. A fractional score reaches the bar unchanged but
            // is truncated for the int rating, so a score of 4.5 gives the bar 4.5 and the rating
            // 4.
            mRbCompletedStars.setRating((float) order.getComment().getScore());
            mRbCompletedStars.setIsIndicator(true);
            rating = (int) this.order.getComment().getScore();
            tags = this.order.getComment().getTags();
            comment = this.order.getComment().getContent();
        }
    }

    public void setMoney(String money) {
        Context context = fragment.getContext();
        // The fare is sized 25 and sits between a prefix and a suffix sized 13, both taken from
        // string resources.
        HintView.create(context.getString(R.string.pay_money_prefix))
                .textSize(13, context).append(money).textSize(25, context)
                .append(context.getString(R.string.pay_money_suffix))
                .textSize(13, context).into(mTvCompletedMoney);
    }

    void showEvaluatingDialog(List<TagVo> tags) {
        // Each call builds a new dialog and overwrites the field, and the callbacks reach the
        // dialog through that field.
        evaluatingDialog = new EvaluatingDialog(fragment.getContext(), new EvaluatingDialog.EvaluatingDialogListener() {
            @Override
            public void onStarChanged(int rating) {
                evaluatingDialog.setStars(rating);
            }

            @Override
            public void onSubmit(int rating, List<String> tags, String comment) {
                evaluatingDialog.close();
                // Joins the tags with commas and no trailing separator: ["quiet", "clean"] gives
                // "quiet,clean", and an empty list gives an empty string.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < tags.size(); i++) {
                    builder.append(tags.get(i));
                    if (i != tags.size() - 1) {
                        builder.append(",");
                    }
                }
                presenter.submitEvaluation(rating, comment, builder.toString());
            }
        });
        // The dialog starts from the stars the user set on the panel's bar, truncated to int.
        evaluatingDialog.setData((int) mRbCompletedStars.getRating(), tags);
        evaluatingDialog.show();
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_completed_need_help, R.id.tv_completed_view_details, R.id.ll_completed_stars,
            R.id.tv_completed_share, R.id.iv_driver_info_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_completed_need_help:
                presenter.openNeedHelp();
                break;
            case R.id.tv_completed_view_details:
                CostDetailActivity.start(fragment.getContext(), ServiceType.CAR_POOLING, order.getUuid(), null);
                break;
            case R.id.ll_completed_stars:
                // Only setRatingResult or the 610 branch of setOrder locks the bar, so the result
                // dialog opens only once a rating is known; before that the tap does nothing.
                if (mRbCompletedStars.isIndicator()) {
                    List<TagVo> showTags = new ArrayList<>();
                    if (!TextUtils.isEmpty(tags)) {
                        // Rebuilds TagVo objects that carry only a name; a null or empty tags
                        // string gives an empty list.
                        String[] tagsArr = tags.split(",");
                        for (String tag : tagsArr) {
                            TagVo tagVo = new TagVo();
                            tagVo.setTagName(tag);
                            showTags.add(tagVo);
                        }
                    }
                    EvaluatedDialog evaluatedDialog = new EvaluatedDialog(fragment.getContext());
                    evaluatedDialog.showResult(rating, showTags, comment);
                    evaluatedDialog.show();
                }
                break;
            case R.id.iv_driver_info_call:
                fragment.showToast(R.string.order_completed_call_driver_error);
                break;
        }
    }
}
