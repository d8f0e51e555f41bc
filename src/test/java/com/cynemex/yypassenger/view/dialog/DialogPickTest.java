/*
 * Builds dialogs on a plain Activity and checks what each one shows and reports. Entities are made
 * from JSON with Gson and turned into view objects with fromEntity. Each dialog's callback records
 * into a list, and the test compares that list after simulated clicks. The time-picker test checks
 * two static helpers with fixed clock values.
 */
package com.cynemex.yypassenger.view.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.config.PayMethod;
import com.cynemex.yypassenger.data.entity.CouponEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.TagEntity;
import com.cynemex.yypassenger.module.vo.CouponInfo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.TagVo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The dialogs need no app component, so the plain Application runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogPickTest {

    /**
     * A field initializer, so every test gets its own freshly set-up Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Gson gson = new Gson();

    @Test
    public void payDialogShowsFareLessCouponAndReportsTheCheckedMethod() {
        OrderVo order = OrderVo.fromEntity(gson.fromJson("{\"uuid\":\"po-1\",\"typeTrip\":4,\"totalFare\":60.0}", OrderEntity.class));
        CouponInfo coupon = CouponInfo.fromEntity(gson.fromJson("{\"uuid\":\"c-01\",\"type\":1,\"money\":10.0}", CouponEntity.class));
        List<PayMethod> picked = new ArrayList<>();
        PayDialog dialog = new PayDialog(activity, order, coupon, picked::add);
        dialog.show();

        // The fare of 60.0 less the coupon's 10.0 gives 50.0, shown with the 元 suffix.
        assertEquals("50.0元", ((TextView) dialog.findViewById(R.id.tv_pay_money)).getText().toString());
        // Submitting before picking reports ALI_PAY, so Alipay is checked by default. The dialog
        // stays usable after a submit, which is why the second click is reported too.
        dialog.findViewById(R.id.tv_pay_submit).performClick();
        dialog.findViewById(R.id.rb_pay_wechat).performClick();
        dialog.findViewById(R.id.tv_pay_submit).performClick();
        assertEquals(Arrays.asList(PayMethod.ALI_PAY, PayMethod.WECHAT_PAY), picked);
    }

    @Test
    public void evaluatingDialogOffersTheNearestTagGroupAndSubmitsCheckedTags() {
        List<TagVo> tags = new ArrayList<>();
        for (String json : new String[]{"{\"star\":5,\"tagName\":\"准时到达\"}", "{\"star\":5,\"tagName\":\"车内整洁\"}",
                "{\"star\":2,\"tagName\":\"迟到\"}"}) {
            tags.add(TagVo.fromEntity(gson.fromJson(json, TagEntity.class)));
        }
        List<Object> submitted = new ArrayList<>();
        // A one-element array lets the anonymous listener reach the dialog that is still being
        // constructed.
        EvaluatingDialog[] dialog = new EvaluatingDialog[1];
        dialog[0] = new EvaluatingDialog(activity, new EvaluatingDialog.EvaluatingDialogListener() {
            @Override
            public void onStarChanged(int rating) {
                // Feeds the rating back as a caller would. Without it, star changes from the
                // dialog would not update the tags.
                dialog[0].setStars(rating);
            }

            @Override
            public void onSubmit(int rating, List<String> tags, String comment) {
                submitted.addAll(Arrays.asList(rating, tags, comment));
            }
        });
        // With 0 stars, no tags are shown and submit is disabled.
        dialog[0].setData(0, tags);
        dialog[0].show();
        LinearLayout llTags = dialog[0].findViewById(R.id.ll_evaluating_tags);
        assertEquals(0, llTags.getChildCount());
        assertFalse(dialog[0].findViewById(R.id.tv_evaluating_submit).isEnabled());

        dialog[0].setStars(4);
        // At 4 stars the 5-star group is offered (distance 1, against 2 for the 2-star group), so
        // its two tags appear.
        assertEquals(2, llTags.getChildCount());
        ((CheckBox) llTags.getChildAt(1)).performClick();
        ((EditText) dialog[0].findViewById(R.id.et_evaluating_comment)).setText(" 很好 ");
        dialog[0].findViewById(R.id.tv_evaluating_submit).performClick();
        // The checked second tag is sent, and the comment " 很好 " is submitted trimmed.
        assertEquals(Arrays.asList(4, Collections.singletonList("车内整洁"), "很好"), submitted);

        submitted.clear();
        // At 3 stars the 2-star group is nearer (distance 1, against 2). The tag checked before is
        // gone, so an empty list is submitted while the comment is kept.
        dialog[0].setStars(3);
        assertEquals("迟到", ((CheckBox) llTags.getChildAt(0)).getText().toString());
        dialog[0].findViewById(R.id.tv_evaluating_submit).performClick();
        assertEquals(Arrays.asList(3, Collections.emptyList(), "很好"), submitted);
    }

    @Test
    public void callPoliceDialogRunsTheLeftButtonAsPositiveAndCountsDownTheRightOne() {
        List<String> ran = new ArrayList<>();
        // Built with a title, a null second argument, the left text and the right text.
        CallPoliceDialog dialog = new CallPoliceDialog(activity, "无人应答", null, "重新叫车", "取消叫车(5)")
                .setPositiveListener(d -> ran.add("positive"))
                .setNegativeListener(d -> ran.add("negative"));
        dialog.show();
        // Replaces the right button's text as a countdown would, without changing the listeners.
        dialog.setConfirmText("取消叫车(4)");
        TextView tvLeft = dialog.findViewById(R.id.tv_dialog_left);
        TextView tvRight = dialog.findViewById(R.id.tv_dialog_right);
        assertEquals("重新叫车", tvLeft.getText().toString());
        assertEquals("取消叫车(4)", tvRight.getText().toString());
        tvLeft.performClick();
        tvRight.performClick();
        assertEquals(Arrays.asList("positive", "negative"), ran);
    }

    @Test
    public void listPickerReportsTheTappedItem() {
        List<Object> picked = new ArrayList<>();
        ListPickerDialog dialog = new ListPickerDialog(activity, "选择用车人数", (index, label) -> picked.addAll(Arrays.asList(index, label)))
                .setItems(Arrays.asList("1", "2", "3"), 0);
        dialog.showDialog();
        ListView lvItems = dialog.findViewById(R.id.lv_picker_items);
        // Position 2 with a null view is enough for the dialog to report index 2 and the label
        // "3", and then to dismiss itself.
        lvItems.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList(2, "3"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timePickerOpensAboutHalfAnHourAheadAndCountsDaysFromToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 5, 9, 41, 0);
        long morning = calendar.getTimeInMillis();
        // By the last check below, the third index counts 10-minute steps (3 gives :30). So 09:41
        // maps to 10:20 the same day, and 23:45 rolls over to {1, 0, 2}, which is 00:20 the next
        // day.
        assertArrayEquals(new int[]{0, 10, 2}, TimePickerDialog.defaultSelection(morning));
        calendar.set(2024, Calendar.MARCH, 5, 23, 45, 0);
        assertArrayEquals(new int[]{1, 0, 2}, TimePickerDialog.defaultSelection(calendar.getTimeInMillis()));

        calendar.set(2024, Calendar.MARCH, 6, 8, 30, 0);
        // Seconds and milliseconds are zeroed, so the expected value is exactly 08:30:00.000 on
        // the day after the base time.
        calendar.set(Calendar.MILLISECOND, 0);
        assertEquals(calendar.getTimeInMillis(), TimePickerDialog.toMillis(morning, new int[]{1, 8, 3}));
    }
}
