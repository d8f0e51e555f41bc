/*
 * Builds a three-wheel departure-time picker and turns the chosen wheels into a time. Each wheel's
 * value is an index into its labels. The day index is the number of days after today, the hour
 * index is the hour, and the minute index times MINUTE_STEP is the minute. toMillis converts a
 * selection into a time, and defaultSelection builds a selection from the current time.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.cynemex.view.dialog.BaseDialog;
import com.cynemex.yypassenger.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a departure time: a day (today, tomorrow, the day after), an hour and a minute in steps of
 * ten. The selection is {day, hour, minute step}; it is handed back with the time so the next
 * picker can reopen on it. A time before now is refused with a toast.
 */
public class TimePickerDialog extends BaseDialog {

    public interface Listener {
        void onPick(int[] selection, long timeMillis);
    }

    /**
     * Size of one minute step; the minute wheel has 60 / 10 = 6 entries, 00 to 50.
     */
    static final int MINUTE_STEP = 10;

    private final NumberPicker npDay;
    private final NumberPicker npHour;
    private final NumberPicker npMinute;

    /**
     * With no last selection the picker opens on the first step at least 30 minutes from now.
     */
    public TimePickerDialog(Context context, String title, int[] lastSelection, Listener listener) {
        super(context);
        setContentView(R.layout.dialog_time_picker);
        ((TextView) findViewById(R.id.tv_picker_title)).setText(title);
        npDay = setUp(R.id.np_picker_day, context.getResources().getStringArray(R.array.time_picker_days));
        npHour = setUp(R.id.np_picker_hour, labels(24, 1));
        npMinute = setUp(R.id.np_picker_minute, labels(60 / MINUTE_STEP, MINUTE_STEP));
        // A given lastSelection is used as is, so it must hold three indexes within the wheels'
        // ranges.
        int[] selection = lastSelection != null ? lastSelection : defaultSelection(System.currentTimeMillis());
        npDay.setValue(selection[0]);
        npHour.setValue(selection[1]);
        npMinute.setValue(selection[2]);
        findViewById(R.id.tv_picker_confirm).setOnClickListener(v -> {
            int[] picked = {npDay.getValue(), npHour.getValue(), npMinute.getValue()};
            // The check uses the time of the tap, so a choice that lay ahead when the picker
            // opened is refused once it has passed.
            long now = System.currentTimeMillis();
            long time = toMillis(now, picked);
            if (time < now) {
                Toast.makeText(getContext(), R.string.time_picker_past, Toast.LENGTH_SHORT).show();
                return;
            }
            close();
            listener.onPick(picked, time);
        });
    }

    public void showDialog() {
        show();
    }

    private NumberPicker setUp(int id, String[] labels) {
        NumberPicker picker = findViewById(id);
        picker.setMinValue(0);
        // Values run from 0 to labels.length - 1 and the wheel shows labels[value]. Wrapping is
        // off, so 23 does not scroll round to 00.
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static String[] labels(int count, int step) {
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            // labels(6, 10) gives "00", "10" up to "50", and labels(24, 1) gives "00" to "23".
            labels[i] = String.format(Locale.CHINA, "%02d", i * step);
        }
        return labels;
    }

    /**
     * The local time of a selection, counted from the day of now.
     */
    static long toMillis(long now, int[] selection) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Days are added before the hour and minute are set, so with now at 15:07, {1, 9, 3} gives
        // tomorrow at 09:30:00.000.
        calendar.add(Calendar.DAY_OF_MONTH, selection[0]);
        calendar.set(Calendar.HOUR_OF_DAY, selection[1]);
        calendar.set(Calendar.MINUTE, selection[2] * MINUTE_STEP);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The first minute step at least 30 minutes after now, e.g. 9:41 gives today 10:20 and 23:45
     * gives tomorrow 00:20.
     */
    static int[] defaultSelection(long now) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now + 30 * 60 * 1000L);
        // Rounds the minute up to a whole step: minute 11 gives (11 + 9) / 10 = 2, minute 0 gives
        // 0, and minutes 51 to 59 give 6.
        int step = (calendar.get(Calendar.MINUTE) + MINUTE_STEP - 1) / MINUTE_STEP;
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adding the minutes instead of setting them lets step 6 roll into the next hour: 9:25
        // plus 30 minutes is 9:55, step 6, which gives 10:00.
        calendar.add(Calendar.MINUTE, step * MINUTE_STEP);
        // Only the day of the month is compared, so the day index is 0 or 1.
        int day = calendar.get(Calendar.DATE) == today.get(Calendar.DATE) ? 0 : 1;
        return new int[]{day, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE) / MINUTE_STEP};
    }
}
