/*
 * Shows a full-screen popup with three wheels (year, month, day) for picking a start date and an
 * end date, which appear in two text fields as yyyy-MM-dd. The wheels display labels ending in 年,
 * 月 and 日, and three shared index fields hold the current choice. Each wheel's change listener
 * updates its index while it scrolls. When scrolling stops, the day list is rebuilt, a date before
 * today is reset to today, and the result is written to whichever field is selected. Tapping a
 * field selects it and moves the wheels to its date, and the confirm button checks both fields
 * before passing them to the listener.
 */
package com.telvorix.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.view.WheelView.Adapter.NumericWheelAdapter;
import com.telvorix.view.WheelView.Listener.OnWheelChangedListener;
import com.telvorix.view.WheelView.Listener.OnWheelScrollListener;
import com.telvorix.view.WheelView.View.WheelView;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PopwindowWheelSelectTime extends PopupWindow {

    /**
     * Root of the inflated layout; it becomes the content view and also receives the outside-tap
     * touch handling.
     */
    private View popupWindowView;
    private String title;
    Calendar c = Calendar.getInstance();
    /**
     * 当前系统时间
     */
    private final Date currentDate = new Date();
    /**
     * 年份列表
     */
    private String[] yearList;
    /**
     * 月份列表
     */
    private String[] monthList;
    /**
     * 日期列表
     */
    private String[] dateList;
    /**
     * 选中的年份
     */
    private int selectedYearIndex;
    /**
     * 选中的月份
     */
    private int selectedMonthIndex;
    /**
     * 选中的日期
     */
    private int selectedDateIndex;
    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;
    @BindView(R.id.et_start_time)
    TextView etStartTime;
    @BindView(R.id.et_end_time)
    TextView etEndTime;
    @BindView(R.id.btn_close)
    View btnClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_wheelView)
    View llWheelView;
    private Context context;
    private DateUtil dateUtil = new DateUtil();
    private String[] chooseDate = new String[2];
    private onSelectTimeListener onSelectTimeListener;
    //是否允许开始时间可以等于结束时间
    private boolean isAllowSameTime = false;

    public PopwindowWheelSelectTime(Context context, String title, onSelectTimeListener onSelectTimeListener) {
        // Delegates with isAllowSameTime set to false, so this form requires the end to be
        // strictly after the start.
        this(context, title, false, onSelectTimeListener);
    }

    public PopwindowWheelSelectTime(Context context, String title, boolean isAllowSameTime, onSelectTimeListener onSelectTimeListener) {
        super(context);
        popupWindowView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_wheel_select_time, null);
        // Binding must come before any use of tvTitle or the wheels below, because the @BindView
        // fields are null until then; it also wires the @OnClick handler.
        ButterKnife.bind(this, popupWindowView);
        this.context = context;
        this.title = title;
        this.isAllowSameTime = isAllowSameTime;
        this.onSelectTimeListener = onSelectTimeListener;
        // A null or empty title leaves whatever title text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Runs before setContentView so the wheels already hold today's position when the popup
        // first shows.
        initTimeWheel();

        setContentView(popupWindowView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take touches and key events; the background drawable fills the
        // full-screen window behind the content.
        setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(cd);
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // pop_layout's top edge is the border between the dimmed area and the panel; only
                // a finger lifted above it dismisses. For example, with a top of 600px, a release
                // at y=200 dismisses and one at y=700 does not.
                int height = popupWindowView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including the DOWN and MOVE
                // events that never dismiss.
                return true;
            }
        });
    }

    /**
     * Year comes first because getCurrentYearIndex reads yearList. Each step builds its own list
     * and places its wheel at today, so the first day list has the length of the current month.
     */
    private void initTimeWheel() {

        // 初始化年份轮子
        initYearWheel();

        // 初始化月份轮子
        initMonthWheel();

        // 初始化日期轮子
        initDateWheel();
    }

    /**
     * 创建从2016年到当前年份的年份选择
     */
    private String[] getYearSelect(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        int currentYear = calendar.get(Calendar.YEAR);
        // The list runs from 2016 through the current year inclusive, so a current year Y gives Y
        // − 2015 entries, and the last index is the current year.
        String[] yearArray = new String[currentYear - 2016 + 1];
        for (int i = 0; i < yearArray.length; i++) {
            yearArray[i] = (2016 + i) + "年";
        }
        return yearArray;
    }

    /**
     * 创建1到12月的月份选择
     */
    private String[] getMonthSelect(Date currentDate) {
        // The parameter is not read; the result is always the twelve labels 1月 to 12月, where index
        // i is month i+1.
        String[] monthArray = new String[12];
        for (int i = 0; i < monthArray.length; i++) {
            monthArray[i] = (i + 1) + "月";
        }
        return monthArray;
    }

    /**
     * 创建当前月份天数范围的日期选择
     */
    private String[] getDateSelect(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // getActualMaximum gives the length of the month containing the date, so a February in a
        // leap year yields 29 labels and April yields 30.
        int currentDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] dateArray = new String[currentDay];
        for (int i = 0; i < dateArray.length; i++) {
            dateArray[i] = (i + 1) + "日";
        }
        return dateArray;
    }

    /**
     * 按选中的年份和月份重建日期轮子
     */
    private void refreshDateWheel() {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so the date is exactly the first of the chosen month and no
        // time of day carries over. selectedMonthIndex is passed directly because both it and
        // Calendar count January as 0.
        calendar.clear();
        calendar.set(Integer.parseInt(yearList[selectedYearIndex].replace("年", "")), selectedMonthIndex, 1);
        dateList = getDateSelect(calendar.getTime());
        // Keeps the day index inside the new list. For example, day 31 (index 30) followed by a
        // switch to April (30 days) becomes index 29.
        if (selectedDateIndex >= dateList.length) {
            selectedDateIndex = dateList.length - 1;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, dateList);
        adapter.setItemResource(R.layout.wheelviewitem_trade_history_time);
        adapter.setItemTextResource(R.id.tv_date);
        // A fresh adapter replaces the old one, so the wheel is repositioned afterwards to the
        // clamped index.
        wvDay.setViewAdapter(adapter);
        wvDay.setCurrentItem(selectedDateIndex);
    }

    /**
     * 初始化年份轮子
     */
    private void initYearWheel() {
        // 初始化年的选择
        yearList = getYearSelect(currentDate);
        selectedYearIndex = getCurrentYearIndex();
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, yearList);
        adapter.setItemResource(R.layout.wheelviewitem_trade_history_time);
        adapter.setItemTextResource(R.id.tv_date);
        wvYear.setViewAdapter(adapter);
        wvYear.setCyclic(false);
        wvYear.setDrawShadows(true);// 设置阴影
        wvYear.setCurrentItem(selectedYearIndex);

        wvYear.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                // Updates the shared index on every step while scrolling; onScrollingFinished then
                // re-reads the settled item.
                selectedYearIndex = newValue;

            }
        });
        wvYear.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {

            }

            public void onScrollingFinished(WheelView wheel) {
                selectedYearIndex = wheel.getCurrentItem();
                // The day list must be rebuilt before the date is composed, since the new year can
                // change February's length and the old day index is clamped to fit.
                refreshDateWheel();
                // Builds a string like year label + "05月" + "9日" in the yyyy年MM月dd日 pattern. If
                // that date falls before today, all three indices and wheels go back to the date
                // captured at construction.
                if (timeIsBeforeNow(yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex])) {
                    //如果选择的时间早于今天，恢复默认时间
                    selectedYearIndex = getCurrentYearIndex();
                    selectedMonthIndex = getCurrentMonthIndex();
                    selectedDateIndex = getCurrentDateIndex();
                    //重置wheelView中的时间
                    wvYear.setCurrentItem(selectedYearIndex);
                    wvMonth.setCurrentItem(selectedMonthIndex);
                    refreshDateWheel();
                }
                if (etStartTime.isSelected()) {
                    if (!TextUtils.isEmpty(etEndTime.getText())) {
                        // Only while the start field is selected and an end date exists, the year
                        // is stepped back until the start is no longer after the end. The day list
                        // is rebuilt again because the year may have changed.
                        int yearIndex = checkStartTimeIsOverEndTimeByYear(selectedYearIndex, etEndTime.getText().toString());
                        if (yearIndex != selectedYearIndex) {
                            selectedYearIndex = yearIndex;
                            wvYear.setCurrentItem(selectedYearIndex);
                            refreshDateWheel();
                        }
                    }
                    // The field receives the converted yyyy-MM-dd form, which the confirm checks
                    // and setCustomWheelTime later parse.
                    String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                    etStartTime.setText(changeFormat(currentTime));

                } else if (etEndTime.isSelected()) {
                    String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                    etEndTime.setText(changeFormat(currentTime));
                }
            }
        });
    }

    /**
     * Combines the candidate year with the selected month and day, then compares the result
     * against the end date, which is in yyyy-MM-dd form. If the start is later, it recurses one
     * year lower. Index 0 returns 0 even if the start is still later, and a parse failure returns
     * the index unchanged. Example: if the start is at index 3 and the end falls at index 2 later
     * in that year, index 3 is after the end, index 2 is not, and 2 is returned.
     */
    private int checkStartTimeIsOverEndTimeByYear(int yearIndex, String endTime) {
        try {
            String currentTime = yearList[yearIndex] + getFormatMonth() + dateList[selectedDateIndex];
            SimpleDateFormat startTimeSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat endTimeSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startTime = startTimeSimpleDateFormat.parse(currentTime);
            Date formatEndTime = endTimeSimpleDateFormat.parse(endTime);
            if (startTime.after(formatEndTime)) {
                if (yearIndex > 0) {
                    return checkStartTimeIsOverEndTimeByYear(yearIndex - 1, endTime);
                } else {
                    return 0;
                }

            } else {
                return yearIndex;
            }
        } catch (ParseException e) {
            return yearIndex;
        }

    }

    /**
     * 初始化月份轮子
     */
    private void initMonthWheel() {
        // 初始化月份的选择
        monthList = getMonthSelect(currentDate);
        // The month wheel starts at the month of currentDate, and its list never changes after
        // this.
        selectedMonthIndex = getCurrentMonthIndex();
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, monthList);
        adapter.setItemResource(R.layout.wheelviewitem_trade_history_time);
        adapter.setItemTextResource(R.id.tv_date);
        wvMonth.setViewAdapter(adapter);
        wvMonth.setCyclic(false);
        wvMonth.setDrawShadows(true);// 设置阴影
        wvMonth.setCurrentItem(selectedMonthIndex);
        wvMonth.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                selectedMonthIndex = newValue;
            }
        });
        wvMonth.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                selectedMonthIndex = wheel.getCurrentItem();
                // A month change can shorten the month, so the day list is rebuilt and clamped
                // before the date string is built. Unlike the year wheel, no comparison with the
                // end field is made here.
                refreshDateWheel();
                // Same rule as the other wheels: a composed date before today resets all three
                // wheels to the date captured at construction.
                if (timeIsBeforeNow(yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex])) {
                    //如果选择的时间早于今天，恢复默认时间
                    selectedYearIndex = getCurrentYearIndex();
                    selectedMonthIndex = getCurrentMonthIndex();
                    selectedDateIndex = getCurrentDateIndex();
                    //重置wheelView中的时间
                    wvYear.setCurrentItem(selectedYearIndex);
                    wvMonth.setCurrentItem(selectedMonthIndex);
                    refreshDateWheel();
                }
                if (etStartTime.isSelected()) {
                    String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                    etStartTime.setText(changeFormat(currentTime));

                } else if (etEndTime.isSelected()) {
                    String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                    etEndTime.setText(changeFormat(currentTime));
                }
            }
        });
    }

    /**
     * Works like the year version, but keeps the selected year and day and steps the month index
     * down. getFormatMonth(monthIndex) pads the candidate month so it parses under MM, and index 0
     * is returned when no earlier month fits.
     */
    private int checkStartTimeIsOverEndTimeByMonth(int monthIndex, String endTime) {
        try {
            String currentTime = yearList[selectedYearIndex] + getFormatMonth(monthIndex) + dateList[selectedDateIndex];
            SimpleDateFormat startTimeSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat endTimeSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startTime = startTimeSimpleDateFormat.parse(currentTime);
            Date formatEndTime = endTimeSimpleDateFormat.parse(endTime);
            if (startTime.after(formatEndTime)) {
                if (monthIndex > 0) {
                    return checkStartTimeIsOverEndTimeByMonth(monthIndex - 1, endTime);
                } else {
                    return 0;
                }

            } else {
                return monthIndex;
            }
        } catch (ParseException e) {
            return monthIndex;
        }

    }

    /**
     * Compares against midnight at the start of today, so today itself is not "before now" and
     * only earlier days trigger a reset. A string that fails to parse returns false, so it never
     * causes a reset.
     */
    private boolean timeIsBeforeNow(String beforeTime) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            Date dateTime = simpleDateFormat.parse(beforeTime);
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            todayCalendar.set(Calendar.MINUTE, 0);
            todayCalendar.set(Calendar.SECOND, 0);
            todayCalendar.set(Calendar.MILLISECOND, 0);
            return dateTime.before(todayCalendar.getTime());

        } catch (ParseException e) {
            // 无法解析的时间视为不早于今天
        }
        return false;
    }


    /**
     * 获取当前年份在年份列表中的位置
     */
    private int getCurrentYearIndex() {
        // Compares the current clock year with each label after stripping 年. Because the list ends
        // at the current year, a match is normally the last index; if there is none, the last
        // index is returned anyway.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < yearList.length; i++) {
            int year = Integer.parseInt(yearList[i].replace("年", ""));
            if (year == currentYear) {
                return i;
            }
        }
        return yearList.length - 1;
    }

    /**
     * 获取当前月份
     */
    private int getCurrentMonthIndex() {
        // Uses the date captured at construction rather than the live clock.
        return getMonthIndexByDate(currentDate);
    }

    /**
     * 获取当前日期
     */
    private int getCurrentDateIndex() {
        return getDateIndexByDate(currentDate);
    }

    /**
     * 初始化日期轮子
     */
    private void initDateWheel() {
        // 初始化天的选择
        dateList = getDateSelect(currentDate);
        // The day wheel starts on today's day of month, and the list built just above covers
        // exactly the current month.
        selectedDateIndex = getCurrentDateIndex();
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, dateList);
        adapter.setItemResource(R.layout.wheelviewitem_trade_history_time);
        adapter.setItemTextResource(R.id.tv_date);
        wvDay.setViewAdapter(adapter);
        wvDay.setCyclic(false);
        wvDay.setDrawShadows(true);// 设置阴影
        wvDay.setCurrentItem(selectedDateIndex);
        wvDay.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                selectedDateIndex = newValue;
            }
        });
        wvDay.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {

            }

            // Year and month are unchanged here, so the day list is only rebuilt on the reset
            // path, where the month may differ.
            public void onScrollingFinished(WheelView wheel) {
                selectedDateIndex = wheel.getCurrentItem();
                if (timeIsBeforeNow(yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex])) {
                    //如果选择的时间早于今天，恢复默认时间
                    selectedYearIndex = getCurrentYearIndex();
                    selectedMonthIndex = getCurrentMonthIndex();
                    selectedDateIndex = getCurrentDateIndex();
                    //重置wheelView中的时间
                    wvYear.setCurrentItem(selectedYearIndex);
                    wvMonth.setCurrentItem(selectedMonthIndex);
                    refreshDateWheel();
                }
                if (etStartTime.isSelected()) {
                    String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                    etStartTime.setText(changeFormat(currentTime));

                } else if (etEndTime.isSelected()) {
                    String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                    etEndTime.setText(changeFormat(currentTime));
                }
            }
        });
    }

    /**
     * Keeps the selected year and month and lowers the day index until the start is not after the
     * end. It stops at index 0, and a parse failure leaves the index as given.
     */
    private int checkStartTimeIsOverEndTime(int dateIndex, String endTime) {
        try {
            String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[dateIndex];
            SimpleDateFormat startTimeSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat endTimeSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startTime = startTimeSimpleDateFormat.parse(currentTime);
            Date formatEndTime = endTimeSimpleDateFormat.parse(endTime);
            if (startTime.after(formatEndTime)) {
                if (dateIndex > 0) {
                    return checkStartTimeIsOverEndTime(dateIndex - 1, endTime);
                } else {
                    return 0;
                }

            } else {
                return dateIndex;
            }
        } catch (ParseException e) {
            return dateIndex;
        }

    }

    /**
     * 传递date，获取date的日期位置
     */
    private int getDateIndexByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_MONTH starts at 1, so subtracting 1 matches dateList, where day 1 is index 0.
        return calendar.get(Calendar.DAY_OF_MONTH) - 1;
    }

    /**
     * 判断所选月份是否晚于本月，晚于则true；反之，早于或等于则为false
     */
    private boolean overTimeCompareToday(String chooseTime) {
        // Parses only year and month, which lands on the first of that month at midnight, then
        // compares it with the first of the current month at midnight. The same month is therefore
        // not later, and an unparseable string returns false.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
            Date dateTime = simpleDateFormat.parse(chooseTime);
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.set(Calendar.DAY_OF_MONTH, 1);
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            todayCalendar.set(Calendar.MINUTE, 0);
            todayCalendar.set(Calendar.SECOND, 0);
            todayCalendar.set(Calendar.MILLISECOND, 0);
            return dateTime.after(todayCalendar.getTime());

        } catch (ParseException e) {
            // 无法解析的时间视为未超过本月
        }
        return false;
    }

    /**
     * 传递date，获取date的月份位置
     */
    private int getMonthIndexByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, the same indexing monthList uses.
        return calendar.get(Calendar.MONTH);
    }

    @OnClick({R.id.btn_close, R.id.btn_sure, R.id.et_start_time, R.id.et_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_sure:
                // The checks run in order: start present, end present, equal strings rejected
                // unless allowed, then a parsed comparison. The listener is called and the popup
                // dismissed only when every check passes; otherwise a toast is shown and the popup
                // stays open.
                if (TextUtils.isEmpty(etStartTime.getText().toString())) {
                    MyToast.showContent("请选择开始时间");
                } else if (TextUtils.isEmpty(etEndTime.getText().toString())) {
                    MyToast.showContent("请选择结束时间");
                } else if (etStartTime.getText().toString().equals(etEndTime.getText().toString()) && !isAllowSameTime) {
                    MyToast.showContent("结束时间不能等于开始时间");
                } else if (!isStartTimeBeforeEndTime(etStartTime.getText().toString(), etEndTime.getText().toString())) {
                    MyToast.showContent("结束时间不能早于开始时间");
                } else {
                    if (onSelectTimeListener != null) {
                        onSelectTimeListener.onSelectTimeByCustomMode(etStartTime.getText().toString(), etEndTime.getText().toString());
                    }
                    dismiss();
                }
                break;
            case R.id.et_start_time:
                // The selected state decides which field the wheels' scroll-end handlers write
                // into; exactly one field is selected after either tap.
                etStartTime.setSelected(true);
                etEndTime.setSelected(false);
                setCustomWheelTime(etStartTime);
                break;
            case R.id.et_end_time:
                etStartTime.setSelected(false);
                etEndTime.setSelected(true);
                setCustomWheelTime(etEndTime);
                break;
        }
    }

    /**
     * 判断开始时间是否在结束时间之前
     */
    private boolean isStartTimeBeforeEndTime(String startTime, String endTime) {
        // With isAllowSameTime, equal dates pass because the test is "not after"; otherwise the
        // start must be strictly earlier. Unparseable input returns false.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);
            if (isAllowSameTime) {
                return !startDate.after(endDate);
            } else {
                return startDate.before(endDate);
            }
        } catch (ParseException e) {
            return false;
        }

    }

    /**
     * 判断开始时间是否在结束时间之前，而且开始时间比结束时间早一年以上
     */
    private boolean isStartTimeBeforeEndTimeOneYear(String startTime, String endTime) {
        // True only when the start is earlier and the start plus one calendar year is still before
        // the end, so an end exactly one year later returns false.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);
            if (startDate.before(endDate)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                calendar.add(Calendar.YEAR, 1);
                return calendar.getTime().before(endDate);
            }
        } catch (ParseException e) {
            return false;
        }
        return false;
    }

    private void setCustomWheelTime(TextView textView) {
        // An empty field is filled with the date the wheels currently show. A filled field instead
        // drives the wheels to its own date.
        if (TextUtils.isEmpty(textView.getText())) {
            String currentTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
            textView.setText(changeFormat(currentTime));
        } else {
            // Year and month are looked up and applied before refreshDateWheel, so the rebuilt day
            // list has the right length before the day is searched for in it. A wheel is only
            // moved when its lookup found an index of 0 or more.
            selectedYearIndex = getYearsIndexByTime(textView.getText().toString(), yearList);
            if (selectedYearIndex >= 0) {
                wvYear.setCurrentItem(selectedYearIndex);
            }
            selectedMonthIndex = getMonthIndexByTime(textView.getText().toString(), monthList);
            if (selectedMonthIndex >= 0) {
                wvMonth.setCurrentItem(selectedMonthIndex);
            }
            if (selectedYearIndex >= 0 && selectedMonthIndex >= 0) {
                refreshDateWheel();
            }
            selectedDateIndex = getDateIndexByTime(textView.getText().toString(), dateList);
            if (selectedDateIndex >= 0) {
                wvDay.setCurrentItem(selectedDateIndex);
            }
        }
    }

    /**
     * Parses yyyy-MM-dd and returns the index of the label whose number, with 日 stripped, equals
     * the day of month. Any exception, whether from parsing or from a label that is not numeric,
     * returns -1, as does no match.
     */
    private int getDateIndexByTime(String time, String[] items) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int currentDate = calendar.get(Calendar.DAY_OF_MONTH);

            for (int i = 0; i < items.length; i++) {
                int day = Integer.parseInt(items[i].replace("日", ""));
                if (day == currentDate) {
                    return i;
                }
            }
        } catch (Exception e) {
            return -1;
        }


        return -1;
    }

    /**
     * Same search for the month, adding 1 to Calendar.MONTH so it matches the 1-based labels;
     * returns -1 on no match or any exception.
     */
    private int getMonthIndexByTime(String time, String[] items) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int currentMonth = calendar.get(Calendar.MONTH) + 1;

            for (int i = 0; i < items.length; i++) {
                int month = Integer.parseInt(items[i].replace("月", ""));
                if (month == currentMonth) {
                    return i;
                }
            }
        } catch (Exception e) {
            return -1;
        }


        return -1;
    }

    /**
     * Same search for the year. A year outside the 2016-to-current range finds no label and
     * returns -1.
     */
    private int getYearsIndexByTime(String time, String[] items) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int currentYear = calendar.get(Calendar.YEAR);

            for (int i = 0; i < items.length; i++) {
                int year = Integer.parseInt(items[i].replace("年", ""));
                if (year == currentYear) {
                    return i;
                }
            }
        } catch (Exception e) {
            return -1;
        }

        return -1;
    }

    /**
     * Turns the composed yyyy年MM月dd日 string into yyyy-MM-dd. The day labels are unpadded, such as
     * 7日, and the dd field still parses them, so the output reads ...-07. On a parse failure the
     * input is returned unchanged.
     */
    private String changeFormat(String oldTime) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = simpleDateFormat.parse(oldTime);
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return oldTime;

    }

    /**
     * Receives both dates in yyyy-MM-dd form, only after the confirm checks pass.
     */
    public interface onSelectTimeListener {
        void onSelectTimeByCustomMode(String startTime, String endTime);
    }

    public String getFormatMonth() {
        String tempMonth = monthList[selectedMonthIndex];
        tempMonth = tempMonth.replace("月", "");
        // Pads one-digit months to two digits so the composed string parses under MM. For example,
        // 3月 becomes 03月, while 11月 is returned as it is.
        if (tempMonth.length() == 1 && !tempMonth.equals("0")) {
            tempMonth = "0" + tempMonth + "月";
        } else {
            tempMonth = monthList[selectedMonthIndex];
        }
        return tempMonth;
    }

    public String getFormatMonth(int index) {
        // Same padding as getFormatMonth(), but for an explicit index rather than the current
        // selection; used when testing candidate months.
        String tempMonth = monthList[index];
        tempMonth = tempMonth.replace("月", "");
        if (tempMonth.length() == 1 && !tempMonth.equals("0")) {
            tempMonth = "0" + tempMonth + "月";
        } else {
            tempMonth = monthList[index];
        }
        return tempMonth;
    }

}
