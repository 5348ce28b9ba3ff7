/*
 * Shows a full-screen popup with a year wheel from startYear to the current year and a cyclic
 * month wheel from 1 to 12. The constructor preselects the given indexes. The set button reports
 * the chosen year and month through BtnAction and then dismisses. Tapping above pop_layout, or
 * pressing cancel, closes the popup without a callback.
 */
package com.telvorix.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.view.WheelView.Adapter.NumericWheelAdapter;
import com.telvorix.view.WheelView.View.WheelView;

import java.util.Calendar;

public class WheelViewStyleTwoUtil extends PopupWindow {
    private View mMenuView;
    private Context context;
    private WheelView year, month;
    Calendar c = Calendar.getInstance();
    /**
     * Taken once, when the popup is created, so the last year offered is the year at that moment.
     */
    int thisYear = c.get(Calendar.YEAR);

    public WheelViewStyleTwoUtil(Context context, final BtnAction btnAction ,final int startYear ,int yearIndex ,int monthIndex) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_time_dialog_style2, null);
        year = (WheelView) mMenuView.findViewById(R.id.year);
        initYear(startYear);
        month = (WheelView) mMenuView.findViewById(R.id.month);
        initMonth();
        TextView set = (TextView) mMenuView.findViewById(R.id.set);
        TextView cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        // yearIndex counts from startYear and monthIndex counts from zero. The set handler
        // converts these same offsets back.
        year.setCurrentItem(yearIndex);
        month.setCurrentItem(monthIndex);
        set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With startYear S, year index 3 and month index 0 give action(S + 3, 1). Months
                // reach the callback as 1 to 12.
                btnAction.action(year.getCurrentItem()+startYear,month.getCurrentItem()+1);
                dismiss();

            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        this.setFocusable(true);

        // A release above the panel's top edge dismisses the popup. Returning true consumes every
        // touch.
        mMenuView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    public interface BtnAction {
        void action(int year, int month);
    }


    private void initYear(int startYear) {

        // The range includes both ends. "%02d" pads values below 10 but leaves four-digit years
        // unchanged.
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, startYear, thisYear, "%02d");
        numericWheelAdapter.setItemResource(R.layout.wheelviewitem_year);
        numericWheelAdapter.setItemTextResource(R.id.tv_year);
        year.setViewAdapter(numericWheelAdapter);
        year.setCyclic(false);
        year.setDrawShadows(true);
    }

    private void initMonth() {
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1, 12, "%02d");
        numericWheelAdapter.setItemResource(R.layout.wheelviewitem_month);
        numericWheelAdapter.setItemTextResource(R.id.tv_month);
        month.setViewAdapter(numericWheelAdapter);
        // Months wrap from 12 back to 1, while the year wheel stops at its ends.
        month.setCyclic(true);
        month.setDrawShadows(true);
    }


}
