/*
 * Shows a full-screen date picker popup for trade history with two modes: month mode, which has
 * year and month wheels, and custom mode, which adds a day wheel, start and end date fields and
 * four quick-range buttons. Each wheel's change listener writes its position into a shared
 * selected index. Its scroll-finished listener then enforces the rules: no future month or day,
 * and a day within the selected month. In custom mode it also writes the picked date as yyyy-MM-dd
 * into whichever date field is selected. The confirm button checks the selection and passes it to
 * the listener, and views must be bound before any mode or wheel setup runs.
 */
package com.telvorix.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Popup holding the picker layout, whose state lives in the label arrays, the three selected
 * indices, the current mode and the selected state of the two date fields.
 */
public class PopwindowTradeHistorySelectTime extends PopupWindow {
    /**
     * Mode values kept in currentMode; month mode hides the day wheel and the custom date fields.
     */
    private static final int MODE_MONTH = 0;
    private static final int MODE_CUSTOM = 1;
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
    @BindView(R.id.btn_three_months)
    TextView btnThreeMonths;
    @BindView(R.id.btn_six_months)
    TextView btnSixMonths;
    @BindView(R.id.btn_twelve_months)
    TextView btnTwelveMonths;
    @BindView(R.id.btn_this_year)
    TextView btnThisYear;
    private Context context;
    Calendar c = Calendar.getInstance();
    private View popupWindowView;

    /**
     * Wheel labels with a 年, 月 or 日 suffix; the selected indices point into these arrays, and
     * dateList stays null until custom mode first builds the day wheel.
     */
    private String[] yearList;
    private String[] monthList;
    private String[] dateList;
    /**
     * Indices kept current by the wheel listeners and read when building date strings and on
     * confirm; setCustomWheelTime can set them to -1 when a lookup fails.
     */
    private int selectedYearIndex;
    private int selectedMonthIndex;
    private int selectedDateIndex;

    private onSelectTimeListener onSelectTimeListener;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_custom_time)
    TextView tvCustomTime;
    @BindView(R.id.line_month)
    View lineMonth;
    @BindView(R.id.line_custom_time)
    View lineCustomTime;
    @BindView(R.id.ll_wheelView)
    View llWheelView;
    @BindView(R.id.ll_custom_time_content)
    View llCustomTimeContent;
    /**
     * Starts in month mode and is switched only by the month and custom tab clicks in onClick.
     */
    private volatile int currentMode = MODE_MONTH;
    /**
     * Fixed when the popup is created and used to build the wheels and their defaults, while the
     * future-date checks read the clock at the moment they run.
     */
    private final Date currentDate = new Date();
    private DateUtil dateUtil = new DateUtil();

    /**
     * Setup order matters: views are bound first, then the tab styling, the wheels and cleared
     * custom fields are applied, and only then is the window configured.
     */
    public PopwindowTradeHistorySelectTime(Context context, final onSelectTimeListener onSelectTimeListener) {
        super(context);
        this.popupWindowView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popwindow_trade_history_select_time, null);
        // Fills every BindView field from the inflated layout; all later steps touch those views.
        ButterKnife.bind(this, popupWindowView);
        this.context = context;
        this.onSelectTimeListener = onSelectTimeListener;
        initMode();
        initTimeWheel();
        // Clears the quick buttons and both date fields so the popup opens with no custom range.
        initQuickButton(0, true);
        this.setContentView(popupWindowView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB colour with alpha 0xb0 (176 of 255), a mostly opaque black behind the content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // Tapping above the content area closes the popup
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Top edge of the content block; a finger lifted above it counts as a tap on the
                // dimmed area.
                int height = popupWindowView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consumes every touch on the root view, including touches that do not dismiss.
                return true;
            }

        });
    }


    /**
     * The day wheel is built only in custom mode, so dateList and the day wheel's listeners exist
     * only after custom mode has been opened once.
     */
    private void initTimeWheel() {
        if (currentMode == MODE_MONTH) {
            initYearWheel();
            initMonthWheel();
        } else {
            initYearWheel();
            initMonthWheel();
            initDateWheel();
        }
    }

    /**
     * Lists every year from 2016 through the date's year inclusive, so a 2024 date gives nine
     * labels, "2016年" to "2024年", and the last index is always the current year.
     */
    private String[] getYearSelect(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentYear = calendar.get(Calendar.YEAR);
        int yearCount = currentYear - 2016 + 1;
        String[] yearArray = new String[yearCount];
        for (int i = 0; i < yearArray.length; i++) {
            yearArray[i] = (2016 + i) + "年";
        }
        return yearArray;
    }

    /**
     * Ignores its argument and always returns twelve unpadded labels "1月" to "12月"; getFormatMonth
     * pads them when building date strings.
     */
    private String[] getMonthSelect(Date date) {
        String[] monthArray = new String[12];
        for (int i = 0; i < monthArray.length; i++) {
            monthArray[i] = (i + 1) + "月";
        }
        return monthArray;
    }

    /**
     * One label per day of the given date's month, such as 29 for February 2024. Because it is
     * built from currentDate, the day wheel keeps this length whatever month is selected, and
     * clampDateToSelectedMonth limits the index instead.
     */
    private String[] getDateSelect(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] dateArray = new String[dayCount];
        for (int i = 0; i < dateArray.length; i++) {
            dateArray[i] = (i + 1) + "日";
        }
        return dateArray;
    }

    /**
     * Builds the year wheel and selects its last entry, the current year.
     */
    private void initYearWheel() {
        yearList = getYearSelect(currentDate);
        selectedYearIndex = yearList.length - 1;
        NumericWheelAdapter adapter1 = new NumericWheelAdapter(context, yearList);
        adapter1.setItemResource(R.layout.wheelviewitem_trade_history_time);
        adapter1.setItemTextResource(R.id.tv_date);
        wvYear.setViewAdapter(adapter1);
        wvYear.setCyclic(false);
        wvYear.setDrawShadows(true);
        wvYear.setCurrentItem(selectedYearIndex);
        wvYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedYearIndex = newValue;
            }
        });
        wvYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                selectedYearIndex = wheel.getCurrentItem();
                // In month mode a year change that puts the selection in a future month snaps the
                // month back to the current one. For example, on 2024-05-10 picking "2024年" with
                // "08月" selected is after 2024-05-01, so the month goes back to index 4.
                if (currentMode == MODE_MONTH && overTimeCompareToday(yearList[selectedYearIndex] + getFormatMonth())) {
                    selectedMonthIndex = getMonthIndexByDate(currentDate);
                    wvMonth.setCurrentItem(selectedMonthIndex);
                }
                // In custom mode the day is first clamped to the month's length, and then a date
                // after today is replaced by today's month and day.
                if (currentMode == MODE_CUSTOM) {
                    clampDateToSelectedMonth();
                    if (overTimeCompareYearMonthDayByToday(yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex])) {
                        selectedMonthIndex = getMonthIndexByDate(currentDate);
                        selectedDateIndex = getDateIndexByDate(currentDate);
                        wvMonth.setCurrentItem(selectedMonthIndex);
                        wvDay.setCurrentItem(selectedDateIndex);
                    }
                    // While the start field is being edited, the year is walked back until the
                    // start is not after the end already entered.
                    if (etStartTime.isSelected()) {
                        if (!TextUtils.isEmpty(etEndTime.getText())) {
                            int selectY = checkStartTimeIsOverEndTimeByYear(selectedYearIndex, etEndTime.getText().toString());
                            if (selectY != selectedYearIndex) {
                                selectedYearIndex = selectY;
                                wvYear.setCurrentItem(selectedYearIndex);
                            }
                        }
                        // Writes the wheel date into the selected field after converting it from
                        // label form to yyyy-MM-dd.
                        String time = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                        etStartTime.setText(changeFormat(time));
                    } else if (etEndTime.isSelected()) {
                        String time = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                        etEndTime.setText(changeFormat(time));
                    }
                }
            }
        });
    }

    /**
     * Recursively lowers the year index, keeping the current month and day, until the start date
     * is not after the end date, and stops at index 0. For example, with an end of 2022-03-01 and
     * a start of 2024年03月05日, 2024 and 2023 are after the end, and 2022-03-05 is still after
     * 2022-03-01, so index 2021 is returned. A parse failure returns the index it was given.
     */
    private int checkStartTimeIsOverEndTimeByYear(int start, String endTime) {
        try {
            String startTime = yearList[start] + getFormatMonth() + dateList[selectedDateIndex];
            Date st = new SimpleDateFormat("yyyy年MM月dd日").parse(startTime);
            Date ed = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
            if (st.after(ed)) {
                if (start > 0) {
                    return checkStartTimeIsOverEndTimeByYear(start - 1, endTime);
                }
                return 0;
            } else {
                return start;
            }
        } catch (ParseException e) {
            return start;
        }
    }

    /**
     * Builds the month wheel with the current month selected; its listeners mirror the year
     * wheel's.
     */
    private void initMonthWheel() {
        monthList = getMonthSelect(currentDate);
        selectedMonthIndex = getMonthIndexByDate(currentDate);
        NumericWheelAdapter adapter1 = new NumericWheelAdapter(context, monthList);
        adapter1.setItemResource(R.layout.wheelviewitem_trade_history_time);
        adapter1.setItemTextResource(R.id.tv_date);
        wvMonth.setViewAdapter(adapter1);
        wvMonth.setCyclic(false);
        wvMonth.setDrawShadows(true);
        wvMonth.setCurrentItem(selectedMonthIndex);
        wvMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedMonthIndex = newValue;
            }
        });
        wvMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                selectedMonthIndex = wheel.getCurrentItem();
                // Month mode compares at month granularity, so the current month is allowed and
                // any later month resets to it.
                if (currentMode == MODE_MONTH) {
                    if (overTimeCompareToday(yearList[selectedYearIndex] + getFormatMonth())) {
                        selectedMonthIndex = getMonthIndexByDate(currentDate);
                        wvMonth.setCurrentItem(selectedMonthIndex);
                    }
                } else {
                    // Custom mode resets the month to January when the clamped date lands after
                    // today, instead of to today's month as the year wheel does.
                    clampDateToSelectedMonth();
                    if (overTimeCompareYearMonthDayByToday(yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex])) {
                        selectedMonthIndex = 0;
                        wvMonth.setCurrentItem(selectedMonthIndex);
                    }
                    if (etStartTime.isSelected()) {
                        String time = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                        etStartTime.setText(changeFormat(time));
                    } else if (etEndTime.isSelected()) {
                        String time = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                        etEndTime.setText(changeFormat(time));
                    }
                }
            }
        });
    }

    /**
     * Same walk-back as the year version, but lowers the month index while keeping the selected
     * year and day.
     */
    private int checkStartTimeIsOverEndTimeByMonth(int start, String endTime) {
        try {
            String startTime = yearList[selectedYearIndex] + getFormatMonth(start) + dateList[selectedDateIndex];
            Date st = new SimpleDateFormat("yyyy年MM月dd日").parse(startTime);
            Date ed = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
            if (st.after(ed)) {
                if (start > 0) {
                    return checkStartTimeIsOverEndTimeByMonth(start - 1, endTime);
                }
                return 0;
            } else {
                return start;
            }
        } catch (ParseException e) {
            return start;
        }
    }

    /**
     * True only for dates after today's midnight, so today passes and tomorrow is rejected; an
     * unparseable string returns false and so passes as not in the future.
     */
    private boolean overTimeCompareYearMonthDayByToday(String time) {
        try {
            Date nd = new SimpleDateFormat("yyyy年MM月dd日").parse(time);
            Calendar cd = Calendar.getInstance();
            cd.set(Calendar.HOUR_OF_DAY, 0);//时
            cd.set(Calendar.MINUTE, 0);//分
            cd.set(Calendar.SECOND, 0);//秒
            cd.set(Calendar.MILLISECOND, 0);//毫秒
            return nd.after(cd.getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Builds the day wheel from the current month's length, with today's day selected.
     */
    private void initDateWheel() {
        dateList = getDateSelect(currentDate);
        selectedDateIndex = getDateIndexByDate(currentDate);
        NumericWheelAdapter adapter1 = new NumericWheelAdapter(context, dateList);
        adapter1.setItemResource(R.layout.wheelviewitem_trade_history_time);
        adapter1.setItemTextResource(R.id.tv_date);
        wvDay.setViewAdapter(adapter1);
        wvDay.setCyclic(false);
        wvDay.setDrawShadows(true);
        wvDay.setCurrentItem(selectedDateIndex);
        wvDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedDateIndex = newValue;
            }
        });
        wvDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                selectedDateIndex = wheel.getCurrentItem();
                // Only custom mode reacts; a day after today resets the wheel to the first day of
                // the month.
                if (currentMode == MODE_CUSTOM) {
                    clampDateToSelectedMonth();
                    if (overTimeCompareYearMonthDayByToday(yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex])) {
                        selectedDateIndex = 0;
                        wvDay.setCurrentItem(selectedDateIndex);
                    }
                    if (etStartTime.isSelected()) {
                        String time = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                        etStartTime.setText(changeFormat(time));
                    } else if (etEndTime.isSelected()) {
                        String time = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
                        etEndTime.setText(changeFormat(time));
                    }
                }
            }
        });
    }

    /**
     * Walk-back over the day index, keeping the selected year and month, until the start is not
     * after the end.
     */
    private int checkStartTimeIsOverEndTime(int start, String endTime) {
        try {
            String startTime = yearList[selectedYearIndex] + getFormatMonth() + dateList[start];
            Date st = new SimpleDateFormat("yyyy年MM月dd日").parse(startTime);
            Date ed = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
            if (st.after(ed)) {
                if (start > 0) {
                    return checkStartTimeIsOverEndTime(start - 1, endTime);
                }
                return 0;
            } else {
                return start;
            }
        } catch (ParseException e) {
            return start;
        }
    }


    /**
     * Moves the day wheel back to the last day of the selected year and month when it is past it.
     */
    private void clampDateToSelectedMonth() {
        // clear() removes the time and any leftover fields. The month index is 0-based like
        // Calendar.MONTH, so for 2023 and February the maximum is 28 and maxIndex is 27, and a
        // selected index of 30 drops to 27.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(yearList[selectedYearIndex].replace("年", "")), selectedMonthIndex, 1);
        int maxIndex = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
        if (selectedDateIndex > maxIndex) {
            selectedDateIndex = maxIndex;
            wvDay.setCurrentItem(selectedDateIndex);
        }
    }

    /**
     * Day of month minus one, which is the day's position in dateList.
     */
    private int getDateIndexByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH) - 1;
    }

    /**
     * Compares the first day of the selected month with the first day of the current month, so
     * only months after the current one count as over.
     */
    private boolean overTimeCompareToday(String time) {
        try {
            Date nd = new SimpleDateFormat("yyyy年MM月").parse(time);
            Calendar cd = Calendar.getInstance();
            cd.set(Calendar.DAY_OF_MONTH, 1);//日
            cd.set(Calendar.HOUR_OF_DAY, 0);//时
            cd.set(Calendar.MINUTE, 0);//分
            cd.set(Calendar.SECOND, 0);//秒
            cd.set(Calendar.MILLISECOND, 0);//毫秒
            return nd.after(cd.getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Calendar.MONTH is 0-based, which matches positions in monthList.
     */
    private int getMonthIndexByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Highlights the active tab with the blue colour and a visible underline, and hides the custom
     * content and day wheel in month mode.
     */
    private void initMode() {
        if (currentMode == MODE_MONTH) {
            lineMonth.setVisibility(View.VISIBLE);
            lineMonth.setBackgroundColor(context.getResources().getColor(R.color.c_2c66ce));
            tvMonth.setTypeface(Typeface.DEFAULT_BOLD);
            tvMonth.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
            lineCustomTime.setVisibility(View.GONE);
            tvCustomTime.setTypeface(Typeface.DEFAULT);
            tvCustomTime.setTextColor(context.getResources().getColor(R.color.c_303232));
            llCustomTimeContent.setVisibility(View.GONE);
            wvDay.setVisibility(View.GONE);
        } else if (currentMode == MODE_CUSTOM) {
            lineMonth.setVisibility(View.GONE);
            tvCustomTime.setTypeface(Typeface.DEFAULT_BOLD);
            tvCustomTime.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
            lineCustomTime.setVisibility(View.VISIBLE);
            lineCustomTime.setBackgroundColor(context.getResources().getColor(R.color.c_2c66ce));
            tvMonth.setTypeface(Typeface.DEFAULT);
            tvMonth.setTextColor(context.getResources().getColor(R.color.c_303232));
            llCustomTimeContent.setVisibility(View.VISIBLE);
            wvDay.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles clicks on every button and field in the popup; the popup is dismissed on confirm
     * only after every check passes, because each failed check returns early after its toast.
     */
    @OnClick({R.id.btn_close, R.id.btn_sure, R.id.et_start_time, R.id.et_end_time, R.id.btn_three_months, R.id.btn_six_months, R.id.btn_twelve_months, R.id.btn_this_year, R.id.btn_month, R.id.btn_custom_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_sure:
                // Month mode hands the raw labels to the listener, such as "2024年" and "5月".
                if (currentMode == MODE_MONTH) {  //时间选择模式为 月度
                    if (selectedYearIndex == -1) {
                        MyToast.showContent("请选择年份");
                        return;
                    }
                    if (selectedMonthIndex == -1) {
                        MyToast.showContent("请选择月份");
                        return;
                    }
                    if (onSelectTimeListener != null) {
                        onSelectTimeListener.onSelectTime(yearList[selectedYearIndex], monthList[selectedMonthIndex]);
                    }
                } else {
                    // Custom checks run in order: both fields filled, not equal, start before end,
                    // and a span of at most one year.
                    if (TextUtils.isEmpty(etStartTime.getText().toString())) {
                        MyToast.showContent("请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(etEndTime.getText().toString())) {
                        MyToast.showContent("请选择结束时间");
                        return;
                    }
                    if (etStartTime.getText().toString().equals(etEndTime.getText().toString())) {
                        MyToast.showContent("结束时间不能等于开始时间");
                        return;
                    }
                    if (!isStartTimeBeforeEndTime(etStartTime.getText().toString(), etEndTime.getText().toString())) {
                        MyToast.showContent("结束时间不能早于开始时间");
                        return;
                    }
                    if (isStartTimeBeforeEndTimeOneYear(etStartTime.getText().toString(), etEndTime.getText().toString())) {
                        MyToast.showContent("查找时间跨度不能超过1年");
                        return;
                    }
                    if (onSelectTimeListener != null) {
                        onSelectTimeListener.onSelectTimeByCustomMode(etStartTime.getText().toString(), etEndTime.getText().toString());
                    }
                }
                dismiss();
                break;
            case R.id.et_start_time:
                // Passing false removes the quick-button highlight but keeps the text. Marking
                // this field as selected makes later wheel scrolls write into it, and the wheels
                // are then synced to its date.
                initQuickButton(0, false);
                etStartTime.setSelected(true);
                etEndTime.setSelected(false);
                setCustomWheelTime(etStartTime);
                break;
            case R.id.et_end_time:
                initQuickButton(0, false);
                etStartTime.setSelected(false);
                etEndTime.setSelected(true);
                setCustomWheelTime(etEndTime);
                break;
            case R.id.btn_three_months:
                initQuickButton(1);
                break;
            case R.id.btn_six_months:
                initQuickButton(2);
                break;
            case R.id.btn_twelve_months:
                initQuickButton(3);
                break;
            case R.id.btn_this_year:
                initQuickButton(4);
                break;
            case R.id.btn_month:
                // Rebuilding the wheels resets them to the current year and month.
                currentMode = MODE_MONTH;
                initMode();
                initTimeWheel();
                break;
            case R.id.btn_custom_time:
                currentMode = MODE_CUSTOM;
                initMode();
                initTimeWheel();
                // Entering custom mode clears both fields and any quick-range selection.
                initQuickButton(0, true);
                break;

        }
    }

    /**
     * Strictly before, so equal dates fail; a parse failure also fails, which blocks confirm with
     * a toast.
     */
    private boolean isStartTimeBeforeEndTime(String stime, String etime) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date st = df.parse(stime);
            Date ed = df.parse(etime);
            return st.before(ed);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the end is more than one year after the start. For a start of 2023-03-15, an end
     * of 2024-03-15 is allowed because start plus one year is not before it, while 2024-03-16 is
     * rejected.
     */
    private boolean isStartTimeBeforeEndTimeOneYear(String stime, String etime) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date st = df.parse(stime);
            Date ed = df.parse(etime);
            if (st.before(ed)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(st);
                calendar.add(Calendar.YEAR, 1);
                return calendar.getTime().before(ed);
            } else {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * An empty field is filled from the current wheel positions. Otherwise each wheel is moved to
     * the field's date, and a failed lookup stores -1 in that index and leaves the wheel where it
     * is.
     */
    private void setCustomWheelTime(TextView tv) {
        if (TextUtils.isEmpty(tv.getText())) {
            Log.i("xxx", "setCustomWheelTime: " + selectedYearIndex + "," + selectedMonthIndex + selectedDateIndex);
            String time = yearList[selectedYearIndex] + getFormatMonth() + dateList[selectedDateIndex];
            Log.i("xxx", "setCustomWheelTime: " + time);
            tv.setText(changeFormat(time));
        } else {
            int year = getYearsIndexByTime(tv.getText().toString(), yearList);
            selectedYearIndex = year;
            if (year >= 0) {
                wvYear.setCurrentItem(year);
            }
            int month = getMonthIndexByTime(tv.getText().toString(), monthList);
            selectedMonthIndex = month;
            if (month >= 0) {
                wvMonth.setCurrentItem(month);
            }
            int date = getDateIndexByTime(tv.getText().toString(), dateList);
            selectedDateIndex = date;
            if (date >= 0) {
                wvDay.setCurrentItem(date);
            }
        }

    }

    /**
     * Finds the label in the given array whose number equals the day of month of a yyyy-MM-dd
     * string; it returns -1 when nothing matches or parsing fails.
     */
    private int getDateIndexByTime(String time, String[] yearList) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = calendar.get(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < yearList.length; i++) {
                int year = Integer.parseInt(yearList[i].replace("日", ""));
                if (year == month) {
                    return i;
                }
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }

    /**
     * Adds one to the 0-based Calendar.MONTH to match the 1-based labels, and returns -1 on no
     * match or failure.
     */
    private int getMonthIndexByTime(String time, String[] yearList) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = calendar.get(Calendar.MONTH);
            for (int i = 0; i < yearList.length; i++) {
                int year = Integer.parseInt(yearList[i].replace("月", ""));
                if (year == (month + 1)) {
                    return i;
                }
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }

    /**
     * Matches the year of a yyyy-MM-dd string against labels with 年 removed, and returns -1 on no
     * match or failure.
     */
    private int getYearsIndexByTime(String time, String[] yearList) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            for (int i = 0; i < yearList.length; i++) {
                int yearCount = Integer.parseInt(yearList[i].replace("年", ""));
                if (yearCount == year) {
                    return i;
                }
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }

    /**
     * onSelectTime receives suffixed year and month labels; onSelectTimeByCustomMode receives the
     * two field texts in yyyy-MM-dd form.
     */
    public interface onSelectTimeListener {
        public void onSelectTime(String year, String month);

        public void onSelectTimeByCustomMode(String startTime, String endTime);
    }

    /**
     * Turns a wheel string such as "2024年05月9日" into "2024-05-09"; if parsing fails it returns the
     * input unchanged.
     */
    private String changeFormat(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy年MM月dd日").parse(time);
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    private String[] chooseDate = new String[2];
    private int quickMode = 0; //0：未选快捷项 1：三个月 2：六个月 3：12个月 4：本年第一天-今天

    /**
     * Quick-button click path, which never clears the date fields.
     */
    private void initQuickButton(int mode) {
        initQuickButton(mode, false);
    }

    /**
     * Mode 0 clears every highlight and clears the field text only when isChange is true. Modes 1
     * to 4 highlight one button and fill the start with its range and the end with today. Every
     * mode deselects both fields, so wheel scrolling stops editing them; the wheels themselves are
     * not moved.
     */
    private void initQuickButton(int mode, boolean isChange) {
        quickMode = mode;
        if (mode == 0) {
            btnThreeMonths.setSelected(false);
            btnSixMonths.setSelected(false);
            btnTwelveMonths.setSelected(false);
            btnThisYear.setSelected(false);
            if (isChange) {
                etStartTime.setText("");
                etEndTime.setText("");
            }
            etStartTime.setSelected(false);
            etEndTime.setSelected(false);
        } else if (1 == mode) {
            btnThreeMonths.setSelected(true);
            btnSixMonths.setSelected(false);
            btnTwelveMonths.setSelected(false);
            btnThisYear.setSelected(false);
            etStartTime.setText(getLastThreeMonthStartTime());
            etStartTime.setSelected(false);
            etEndTime.setText(getNowEndTime());
            etEndTime.setSelected(false);
        } else if (2 == mode) {
            btnThreeMonths.setSelected(false);
            btnSixMonths.setSelected(true);
            btnTwelveMonths.setSelected(false);
            btnThisYear.setSelected(false);
            etStartTime.setText(getLastSixMonthStartTime());
            etStartTime.setSelected(false);
            etEndTime.setText(getNowEndTime());
            etEndTime.setSelected(false);
        } else if (3 == mode) {
            btnThreeMonths.setSelected(false);
            btnSixMonths.setSelected(false);
            btnTwelveMonths.setSelected(true);
            btnThisYear.setSelected(false);
            etStartTime.setText(getLastTwelveMonthStartTime());
            etStartTime.setSelected(false);
            etEndTime.setText(getNowEndTime());
            etEndTime.setSelected(false);
        } else if (4 == mode) {
            btnThreeMonths.setSelected(false);
            btnSixMonths.setSelected(false);
            btnTwelveMonths.setSelected(false);
            btnThisYear.setSelected(true);
            etStartTime.setText(getThisYearMonthStartTime());
            etStartTime.setSelected(false);
            etEndTime.setText(getNowEndTime());
            etEndTime.setSelected(false);
        }
    }


    /**
     * January 1 of the current year.
     */
    private String getThisYearMonthStartTime() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Calendar.add clamps to the end of a shorter month, as in the three-month case below.
     */
    private String getLastTwelveMonthStartTime() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.add(Calendar.MONTH, -12);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private String getLastSixMonthStartTime() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.add(Calendar.MONTH, -6);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Three months back from today; from 2024-05-31 this gives 2024-02-29.
     */
    private String getLastThreeMonthStartTime() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.add(Calendar.MONTH, -3);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Today's date in the same yyyy-MM-dd form as the other range ends.
     */
    private String getNowEndTime() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Pads a single-digit month label from the selected index, so "5月" becomes "05月", while "11月"
     * is returned as is.
     */
    public String getFormatMonth() {
        String month = monthList[selectedMonthIndex];
        String num = month.replace("月", "");
        if (num.length() == 1 && !num.equals("0")) {
            return "0" + num + "月";
        } else {
            return month;
        }
    }

    /**
     * Same padding for an explicit month index, used by the month walk-back.
     */
    public String getFormatMonth(int selectedMonthIndex) {
        String month = monthList[selectedMonthIndex];
        String num = month.replace("月", "");
        if (num.length() == 1 && !num.equals("0")) {
            return "0" + num + "月";
        } else {
            return month;
        }
    }
}
