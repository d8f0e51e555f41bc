/*
 * Shows the server's cancel reasons as a single-choice list and cancels the order with the chosen
 * one. onCreate reads the order uuid from the intent and starts loading the tags, and showReasons
 * turns them into rows. An item click enables the confirm button, and confirmCancel sends the
 * checked reason's text, then finishes the screen. Both requests sit in one CompositeSubscription
 * that onDestroy unsubscribes, so no result arrives after the activity is gone. Any failure,
 * whether loading or cancelling, only shows a network-error toast.
 */
package com.cynemex.yypassenger.module.cancelorderreason;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.data.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Cancelling a pooled order, opened from the trip detail with the order's uuid: the user picks one
 * of the server's cancel reasons and confirms. The order is cancelled with that reason and the
 * screen closes; the trip detail reloads the order when it resumes. A refusal keeps the screen.
 */
public class CancelOrderReasonActivity extends BaseActivity {

    public static String ORDER_UUID_KEY = "CANCEL_REASON#ORDER_UUID";

    String orderUuid;
    /**
     * Holds the reason names in the same order as the list rows, so a checked position indexes
     * straight into it.
     */
    private final List<String> reasons = new ArrayList<>();
    private ListView listView;
    private Button confirmButton;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, CancelOrderReasonActivity.class);
        intent.putExtra(ORDER_UUID_KEY, orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_reason);
        orderUuid = getIntent().getStringExtra(ORDER_UUID_KEY);
        listView = findViewById(R.id.lv_cancel_reasons);
        // The lambda reads the confirmButton field only when an item is clicked, and by then the
        // next line has set it.
        listView.setOnItemClickListener((parent, view, position, id) -> confirmButton.setEnabled(true));
        confirmButton = findViewById(R.id.btn_cancel_confirm);
        // Sends the text of the checked row, not a tag id; the position comes from the ListView's
        // own choice state.
        confirmButton.setOnClickListener(v -> confirmCancel(reasons.get(listView.getCheckedItemPosition())));
        subscriptions.add(Application.getAppComponent().commonRepository().getCancelTags()
                .compose(Schedulers.applySchedulers())
                .subscribe(this::showReasons, this::onError));
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    void showReasons(List<TagEntity> tags) {
        // Cleared first so a second delivery replaces the rows instead of appending to them.
        reasons.clear();
        for (TagEntity tag : tags) {
            reasons.add(tag.getTagName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, reasons));
    }

    void confirmCancel(String reason) {
        subscriptions.add(Application.getAppComponent().orderRepository().reportCancel(orderUuid, reason)
                .compose(Schedulers.applySchedulers())
                .subscribe(result -> finish(), this::onError));
    }

    void onError(Throwable throwable) {
        showToast(R.string.network_error);
    }
}
