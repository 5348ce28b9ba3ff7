/*
 * Shows a full-screen popup with a date wheel built from the dates in pickUpTimeList and an hour
 * wheel of time-slot strings. The hour wheel is always filled from the first entry's times,
 * whatever date is chosen. checkChooseDate and setChooseDate combine the selected slot with
 * today's date advanced by the date wheel's index. setChooseDate must run before getChooseDate for
 * the returned array to hold values. Tapping above the pop_layout panel, or pressing cancel,
 * dismisses the popup.
 */
package com.telvorix.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.PickUpTimeData;
import com.telvorix.view.WheelView.Adapter.ArrayWheelAdapter;
import com.telvorix.view.WheelView.Adapter.NumericWheelAdapter;
import com.telvorix.view.WheelView.View.WheelView;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class WheelViewPickUpTime extends PopupWindow {
    private DateUtil dateUtil = new DateUtil();
    /**
     * Holds the start stamp at index 0 and the end stamp at index 1, both set by setChooseDate.
     * Both stay null until that method runs, and the same array is returned to callers.
     */
    private String[] chooseDate = new String[2];
    private View mMenuView;
    private Context context;
    private WheelView date, hour;
    private String[] dateGroup;
    private String[] hourList;
    private final List<PickUpTimeData.DataData> pickUpTimeList;

    public WheelViewPickUpTime(Context context, List<PickUpTimeData.DataData> pickUpTimeList) {
        super(context);
        this.context = context;
        this.pickUpTimeList = pickUpTimeList;
        // Must be built before initDate, which passes these labels to the adapter.
        dateGroup = getDataGroup();  //日期
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_time_dialog, null);
        date = (WheelView) mMenuView.findViewById(R.id.date);
        hour = (WheelView) mMenuView.findViewById(R.id.hour);

        initDate();
        initHour();
        TextView set = (TextView) mMenuView.findViewById(R.id.set);
        TextView cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        //默认选中第一个时段
        hour.setCurrentItem(0);

        set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Reads the selected slot and falls back to the second entry when the selected
                 // text has one character or fewer, which needs at least two entries. It then
                 // closes the popup.
                 if (hourList[hour.getCurrentItem()].length() > 1) {
                    String hour = hourList[WheelViewPickUpTime.this.hour.getCurrentItem()];
                } else {
                    String hour = hourList[1];

                }

                String date = dateGroup[WheelViewPickUpTime.this.date.getCurrentItem()];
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
        // Alpha 0xb0 gives a mostly opaque black backdrop behind the panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        // A release that lands above the panel's top edge dismisses the popup. Returning true
        // consumes every touch, so none reaches the views underneath.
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


    private void initDate() {
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, dateGroup);
        numericWheelAdapter.setItemResource(R.layout.wheelviewitem_date);
        numericWheelAdapter.setItemTextResource(R.id.tv_date);
        date.setViewAdapter(numericWheelAdapter);
        // Cyclic, so scrolling past the last date wraps around to the first.
        date.setCyclic(true);
        date.setDrawShadows(true);
    }

    /**
     * Reads pickUpTimeList.get(0), so an empty list throws here. The slots shown stay those of the
     * first date.
     */
    private void initHour() {

        //显示第一天的时段
        PickUpTimeData.DataData chooseData = pickUpTimeList.get(0);
        List<String> times = chooseData.getTimes();
        hourList = times.toArray(new String[times.size()]);
        final ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<String>(context, hourList);
        arrayWheelAdapter.setItemResource(R.layout.wheelviewitem_hour);
        arrayWheelAdapter.setItemTextResource(R.id.tv_hour);
        hour.setViewAdapter(arrayWheelAdapter);
        hour.setCyclic(false);
        hour.setDrawShadows(true);

    }

    /**
     * Returns one date label per list entry, in list order, so wheel index i matches
     * pickUpTimeList.get(i).
     */
    public String[] getDataGroup() {
        String[] dateStr = new String[pickUpTimeList.size()];
        for (int i = 0; i < pickUpTimeList.size(); i++) {
            dateStr[i] = pickUpTimeList.get(i).getDate();

        }
        return dateStr;
    }

    /**
     * Returns true when the end of the selected slot, the part after "-", lies after now. The day
     * is today plus the date wheel index, not the label text: index 2 on the 30th of a 31-day
     * month gives the 1st of the next month, because Calendar rolls over.
     */
    public boolean checkChooseDate() {
        Calendar calendar = Calendar.getInstance();
        int hDay = date.getCurrentItem();
        calendar.add(Calendar.DAY_OF_MONTH, hDay);
        int year = calendar.get(Calendar.YEAR);// 选中日期的年份
        int nMonth = calendar.get(Calendar.MONTH) + 1;// 选中日期的月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);// 选中日期的日
        String[] splitString = StringUtil.splitString(hourList[hour.getCurrentItem()], "-");
        String startTime = year + "-" + nMonth + "-" + day + " " + splitString[1];

        long ts = System.currentTimeMillis() / 1000;
        DateUtil.dateToStamp(startTime);
        Log.i("my", "当前时间 = " + ts);
        Log.i("my", "选中时间 = " + DateUtil.dateToStamp(startTime));
        // The stamp string is parsed as an int and compared with the current epoch seconds. A
        // non-numeric result makes parseInt throw.
        int fixTime = Integer.parseInt(DateUtil.dateToStamp(startTime));
        return fixTime > ts;

    }

    public void setChooseDate() {
        Calendar calendar = Calendar.getInstance();
        int hDay = date.getCurrentItem();
        calendar.add(Calendar.DAY_OF_MONTH, hDay);
        int year = calendar.get(Calendar.YEAR);// 选中日期的年份
        int nMonth = calendar.get(Calendar.MONTH) + 1;// 选中日期的月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);// 选中日期的日
        String[] splitString = StringUtil.splitString(hourList[hour.getCurrentItem()], "-");
        // For a slot such as "09:00-11:00", this builds year-M-D 09:00, with month and day not
        // zero-padded. The end string takes the part after the dash.
        String startTime = year + "-" + nMonth + "-" + day + " " + splitString[0];
        String endTime = year + "-" + nMonth + "-" + day + " " + splitString[1];
        chooseDate[0] = DateUtil.dateToStamp(startTime);
        chooseDate[1] = DateUtil.dateToStamp(endTime);
    }

    public String[] getChooseDate() {
        return chooseDate;
    }

    /**
     * 由 Calendar.DAY_OF_WEEK 的值得到星期名称
     *
     * @param num
     * @return
     */
    private String getWeek(int num) {
        String strWeek;
        // Any value outside 1 to 7 yields an empty string.
        switch (num) {
            case 1:
                strWeek = "周日";
                break;
            case 2:
                strWeek = "周一";
                break;
            case 3:
                strWeek = "周二";
                break;
            case 4:
                strWeek = "周三";
                break;

            case 5:
                strWeek = "周四";
                break;
            case 6:
                strWeek = "周五";
                break;
            case 7:
                strWeek = "周六";
                break;
            default:
                strWeek = "";
                break;
        }
        return strWeek;

    }


}
