// Stand-in for Android-PickerView (3.x): a picker of one to three linked option wheels. The second
// wheel shows the options under the first wheel's choice and the third those under the second's.
// Confirm hands the chosen indexes to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final PickerDialog picker;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Context context, final OnOptionsSelectListener listener) {
        picker = new PickerDialog(context);
        picker.submit.setOnClickListener(v -> {
            picker.dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(selected(0), selected(1), selected(2), v);
            }
        });
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            if (wheels[i] == null) {
                wheels[i] = picker.addWheel();
                wheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> refresh());
            }
        }
        refresh();
    }

    public void show() {
        picker.dialog.show();
    }

    private int selected(int wheel) {
        return wheels[wheel] == null ? 0 : wheels[wheel].getValue();
    }

    /** Fills each wheel from the choice of the wheels before it. */
    private void refresh() {
        PickerDialog.setTexts(wheels[0], texts(options1), selected(0));
        if (wheels[1] != null) {
            List<T> second = item(options2, selected(0));
            PickerDialog.setTexts(wheels[1], texts(second), selected(1));
        }
        if (wheels[2] != null) {
            List<T> third = item(item(options3, selected(0)), selected(1));
            PickerDialog.setTexts(wheels[2], texts(third), selected(2));
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private String[] texts(List<T> items) {
        String[] texts = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(context, listener);
        }
    }
}
