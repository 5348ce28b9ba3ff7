// Stand-in for Android-PickerView (3.x): a date and time picker with a wheel for each field that
// setType turns on (year, month, day, hour, minute, second), kept within the range of
// setRangDate. Confirm hands the chosen time to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final PickerDialog picker;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final int[] firstValues = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        picker = new PickerDialog(builder.context);
        start = builder.start;
        end = builder.end;
        picker.title.setText(builder.title);
        picker.title.setTextColor(builder.titleColor);
        picker.submit.setTextColor(builder.submitColor);
        picker.cancel.setTextColor(builder.cancelColor);
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type[i]) {
                final int field = i;
                wheels[i] = picker.addWheel();
                wheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> choose(field, firstValues[field] + newValue));
            }
        }
        picker.submit.setOnClickListener(v -> {
            picker.dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onTimeSelect(selected.getTime(), v);
            }
        });
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    public void show() {
        picker.dialog.show();
    }

    private void choose(int field, int value) {
        if (FIELDS[field] == Calendar.YEAR || FIELDS[field] == Calendar.MONTH) {
            // The day is kept within the new month, e.g. 31 March becomes 30 April.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[field], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[field], value);
        }
        refresh();
    }

    /** Keeps the choice within the range and fills each wheel with the values it may take. */
    private void refresh() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int low = atStart ? start.get(field) : selected.getActualMinimum(field);
            int high = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            if (wheels[i] != null) {
                String[] texts = new String[high - low + 1];
                for (int v = low; v <= high; v++) {
                    texts[v - low] = (field == Calendar.MONTH ? v + 1 : v) + LABELS[i];
                }
                firstValues[i] = low;
                PickerDialog.setTexts(wheels[i], texts, value - low);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar start;
        private Calendar end;
        private Calendar date;
        private String title = "";
        private int titleColor = 0xFF000000;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            if (start != null) {
                this.start = start;
            }
            if (end != null) {
                this.end = end;
            }
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
