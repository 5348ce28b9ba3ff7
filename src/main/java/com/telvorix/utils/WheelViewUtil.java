/*
 * Shows a full-screen popup with two wheels: one for the seven days from today and one for the
 * configured time slots. It writes the confirmed pick back into a TextView. The constructor builds
 * the day labels, fills both wheels, then moves the slot wheel to the slot holding the current
 * time. That slot becomes the lowest one allowed on today, and scroll listeners snap the slot
 * wheel back to it. Confirming stores the slot's start and end as timestamp strings, readable
 * through getChooseDate, and may show a notice when the chosen day lies beyond spacingDays. A slot
 * whose end time is earlier than its start runs past midnight, so its end is placed on the
 * following day.
 */
package com.telvorix.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.AppointTimeConfigData;
import com.telvorix.view.WheelView.Adapter.ArrayWheelAdapter;
import com.telvorix.view.WheelView.Adapter.NumericWheelAdapter;
import com.telvorix.view.WheelView.Listener.OnWheelChangedListener;
import com.telvorix.view.WheelView.Listener.OnWheelScrollListener;
import com.telvorix.view.WheelView.View.WheelView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelViewUtil extends PopupWindow {
    private WheelView date;
    private WheelView hour;
    private View mMenuView;
    Calendar calendar = Calendar.getInstance();
    private DateUtil dateUtil = new DateUtil();

    /**
     * Start and end timestamps of the last confirmed pick, as the strings DateUtil.dateToStamp
     * returns; index 0 is the start and 1 the end, and both stay null until a setChooseDate
     * variant runs.
     */
    private String[] chooseDate = new String[2];

    private List<AppointTimeConfigData.DataEntity> timeConfigData;

    /**
     * Seven day labels with index 0 being today; date wheel positions map one to one onto this
     * array.
     */
    private String[] dataGroup;
    /**
     * Follows the slot wheel through its listeners, including mid-scroll values, so it can briefly
     * sit below selectedHourMinIndex.
     */
    private int selectedHourIndex=0;
    /**
     * Index of the slot that contains the current time, found once in the constructor; while today
     * is selected, no slot below it may stay selected.
     */
    private int selectedHourMinIndex=0;
    /**
     * Date wheel position, where 0 means today, the only day the minimum slot rule applies to.
     */
    private int selectedDateIndex=0;
    /**
     * Parsed with Integer.valueOf in checkDaysBetween; an empty value means the notice dialog is
     * never shown.
     */
    private String spacingDays;
    /**
     * Passed as HTML to the notice dialog.
     */
    private final String tips;

    private Context context;

    /**
     * On confirm, tv receives the day label and slot label and is recoloured to ColorD; data is
     * the slot list, and the click handler indexes it directly by wheel position.
     */
    public WheelViewUtil(Context context, TextView tv, String spacingDays, String tips,
                         List<AppointTimeConfigData.DataEntity> data){
        super(context);
        this.context=context;
        this.spacingDays=spacingDays;
        this.tips=tips;
        timeConfigData=data;
        // Must run before initDate, which hands dataGroup to the date wheel adapter.
        dataGroup=getDataGroup();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_time_dialog, null);
        date = (WheelView) mMenuView.findViewById(R.id.date);
        initDate();
        hour = (WheelView) mMenuView.findViewById(R.id.hour);
        initHour();
        TextView set = (TextView) mMenuView.findViewById(R.id.set);
        TextView cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        // Runs after initHour, so the slot wheel already has its adapter when it is moved to this
        // index; on a fresh popup both indexes start equal.
        selectedHourMinIndex=getCurrentItem(timeConfigData);
        selectedHourIndex=selectedHourMinIndex;
        Log.i("xxx","selectedHourIndex = "+selectedHourIndex);
        Log.i("xxx","selectedDateIndex = "+selectedDateIndex);
        hour.setCurrentItem(selectedHourIndex);
        set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // selectedHourIndex follows onChanged during a scroll, so a press before the
                // scroll-finished snap can see a past slot on today. This branch confirms the
                // minimum slot instead and returns without the days-between check.
                // selectedDateIndex is 0 here, so the stored day is today.
                if (selectedHourIndex<selectedHourMinIndex&&selectedDateIndex==0){
                    Log.i("xxx","onClick 滚动中 ");
                    int end=selectedHourMinIndex;
                    setChooseDate(selectedDateIndex,selectedHourMinIndex);
                    AppointTimeConfigData.DataEntity entity = data.get(end);
                    // The full-width space separates the day label from the slot label.
                    String time = dataGroup[selectedDateIndex] + "　" + entity.getShow();
                    tv.setText(time);
                    int textColor = context.getResources().getColor(R.color.ColorD);
                    tv.setTextColor(textColor);
                    dismiss();
                    return;

                }
                // The normal path reads both wheels directly rather than the tracked indexes, and
                // stores the stamps before the text is set.
                setChooseDate();
                int hourIndex = hour.getCurrentItem();
                AppointTimeConfigData.DataEntity entity = data.get(hourIndex);
                int dateIndex = date.getCurrentItem();
                String time = dataGroup[dateIndex] + "　" + entity.getShow();
                tv.setText(time);
                int textColor = context.getResources().getColor(R.color.ColorD);
                tv.setTextColor(textColor);
                dismiss();
                // Runs after dismiss but still reads the wheel positions, which keep their values.
                if (checkDaysBetween(spacingDays)){
                    showTipDialog();
                }
            }
        });
        // 取消按钮
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch whose y lies above the top of pop_layout counts as outside the picker,
                // and the popup closes on ACTION_UP only. Returning true consumes every touch on
                // the root view.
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

    /**
     * Returns the index of the slot whose window, placed on today's date, contains the current
     * time, or 0 if none does or the list is empty. When several windows contain now, the last one
     * wins, because the loop keeps overwriting currentItem. Slots whose times fail to parse are
     * skipped.
     */
    private int getCurrentItem(List<AppointTimeConfigData.DataEntity> data){
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        int currentItem=0;
       for (int i=0;i<data.size();i++){
           Date startDate= null;
           try {
               Calendar calendar = Calendar.getInstance();
               startDate = format.parse(data.get(i).getStart_time());
               Date endDate = format.parse(data.get(i).getEnd_time());
               String  startTime=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH)+" "+data.get(i).getStart_time();
              // A slot such as 22:00:00 to 02:00:00 ends before it starts, so the end string gets
              // tomorrow's date while the start keeps today's.
              if (endDate.before(startDate)){
                  calendar.add(Calendar.DAY_OF_MONTH,1);
              }
               String  endTime=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH)+" "+data.get(i).getEnd_time();
               // Seconds, to match the stamps below, which Long.parseLong reads from DateUtil's
               // string result.
               long systemTime=System.currentTimeMillis()/1000;
               long startStamp=Long.parseLong(DateUtil.dateToStamp(startTime,"yyyy-MM-dd HH:mm:ss"));
               long endStamp=Long.parseLong(DateUtil.dateToStamp(endTime,"yyyy-MM-dd HH:mm:ss"));
               // 当前时间在该时间段内
               if (startStamp<=systemTime&&systemTime<=endStamp){
                  currentItem=i;
               }
           } catch (ParseException e) {

           }

       }
        return currentItem;
    }

    /**
     * Single-button notice: the left button is hidden and the right one only closes the dialog.
     */
    private void showTipDialog() {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setMessageHtml(tips);
        customDialog.setTitle("温馨提示");
        customDialog.setRightTextColor(context,R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void initDate() {
        String[] week = dataGroup;
        // The date wheel shows dataGroup as is and does not wrap around.
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, week);
        adapter.setItemResource(R.layout.wheelviewitem_date);
        adapter.setItemTextResource(R.id.tv_date);
        date.setViewAdapter(adapter);
        date.setCyclic(false);
        date.setDrawShadows(true);
        // Tracks the position on every change, so selectedDateIndex can hold a mid-scroll value
        // until scrolling finishes.
        date.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //滚动时监听
                selectedDateIndex=newValue;
            }
        });
        date.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                //停止滚动时监听
                selectedDateIndex=wheel.getCurrentItem();
                // Scrolling back to today while a past slot is selected moves the slot wheel
                // forward, animated, to the minimum slot.
                if (selectedHourIndex<selectedHourMinIndex&&(selectedDateIndex==0)){
                    hour.setCurrentItem(selectedHourMinIndex,true);
                }
            }
        });

    }


    /**
     * Builds slot labels from each entry's show text in list order, so wheel index i is slot i;
     * with a null or empty list, hourList stays null and goes to the adapter that way.
     */
    private void initHour() {
        String[] hourList = null;
        if (timeConfigData != null && timeConfigData.size() > 0) {
            hourList = new String[timeConfigData.size()];
            for (int i = 0; i < timeConfigData.size(); i++) {
                hourList[i] = timeConfigData.get(i).getShow();
            }
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, hourList);
        adapter.setItemResource(R.layout.wheelviewitem_hour);
        adapter.setItemTextResource(R.id.tv_hour);
        hour.setViewAdapter(adapter);
        hour.setCyclic(false);
        hour.setDrawShadows(true);
        hour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                Log.i("xxx","hour onChanged oldValue= "+oldValue+" newValue= "+newValue);
                selectedHourIndex=newValue;
            }
        });
        hour.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                Log.i("xxx","hour onScrollingStarted oldValue= "+wheel.getCurrentItem());
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                selectedHourIndex=wheel.getCurrentItem();
                Log.i("xxx","hour onScrollingFinished newValue= "+wheel.getCurrentItem());
                // When scrolling stops on a slot earlier than the current one while today is
                // selected, the wheel is animated back to the minimum slot; on later days every
                // slot stays selectable.
                if (wheel.getCurrentItem()<selectedHourMinIndex&&selectedDateIndex==0){
                    Log.i("xxx","hour.setCurrentItem = "+selectedHourMinIndex);
                    hour.setCurrentItem(selectedHourMinIndex,true);
                }
            }
        });

    }

    /**
     * 获取时间list
     * @return 返回的值是从今天开始的7天
     */
    public String[] getDataGroup() {
        // Each entry comes from a fresh Calendar moved forward i days, so month and year rollovers
        // follow Calendar. For example, on a month's last day, index 1 shows the next month with
        // day 1. A label is month, 月, day, 日, a space and the weekday from getWeek.
        String[] dataGroup = new String[7];
        for (int i=0;i<7;i++){
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH,i);
            dataGroup[i]=(calendar.get(Calendar.MONTH) + 1) + "月"
                    + calendar.get(Calendar.DAY_OF_MONTH) + "日 "
                    + getWeek(calendar.get(Calendar.DAY_OF_WEEK));
        }
        return dataGroup;
    }


    /**
     * Returns true while the selected slot's end, on the selected day plus one day for a slot
     * crossing midnight, is still later than now in seconds. If either time fails to parse, the
     * day is left unshifted.
     */
    public boolean checkChooseDate(){
        Calendar calendar = Calendar.getInstance();
        //日期
        calendar.add(Calendar.DAY_OF_MONTH,date.getCurrentItem());
        AppointTimeConfigData.DataEntity entity = timeConfigData.get(hour.getCurrentItem());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        try {
            Date startDate = format.parse(entity.getStart_time());
            Date  endDate= format.parse(entity.getEnd_time());
            if (endDate.before(startDate)){
                calendar.add(Calendar.DAY_OF_MONTH,1);
            }
        }catch (Exception e){
        }
        String endDate=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH)+" "+entity.getEnd_time();
        long systemTime=System.currentTimeMillis()/1000;
        Log.i("my","选中时间 endDate= "+endDate);
        Log.i("my","当前时间 = "+systemTime);
        Log.i("my","选中时间 = "+DateUtil.dateToStamp(endDate,"yyyy-MM-dd HH:mm:ss"));
        if (Integer.parseInt(DateUtil.dateToStamp(endDate,"yyyy-MM-dd HH:mm:ss"))<=systemTime){
            return false;
        }else {
            return true;
        }
    }

    /**
     * Finds the calendar day the selected slot falls on, one day later when it crosses midnight,
     * and asks DateUtil.daysBetweens for its distance from today. Returns true only when
     * spacingDays is non-empty and dayCount is larger than it: with "2", a count of 3 returns true
     * and a count of 2 returns false. A ParseException leaves dayCount at 0.
     */
    public boolean checkDaysBetween(String spacingDays){
        Calendar calendar = Calendar.getInstance();
        //日期
        calendar.add(Calendar.DAY_OF_MONTH,date.getCurrentItem());
        AppointTimeConfigData.DataEntity entity = timeConfigData.get(hour.getCurrentItem());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        try {
            Date startDate = format.parse(entity.getStart_time());
            Date  endDate= format.parse(entity.getEnd_time());
            if (endDate.before(startDate)){
                calendar.add(Calendar.DAY_OF_MONTH,1);
            }
        }catch (Exception e){
        }
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);


        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted zero-padded as yyyy-MM-dd, while chooseDate below is built from plain
        // numbers without padding.
        String nowDate = sdf.format(new Date(time));

        String chooseDate=selectedYear+"-"+(selectedMonth)+"-"+selectedDay;
        long dayCount = 0;
        try {
            dayCount = DateUtil.daysBetweens(nowDate, chooseDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(spacingDays)) {
            int intSpacingDays =Integer.valueOf(spacingDays);
            if (dayCount<=intSpacingDays){
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 解析时间并保存时间戳
     */
    public void setChooseDate(){
        // Stores start and end stamps for the wheels' current day and slot. The start always uses
        // the selected day; only the end moves to the next day when the slot ends before it
        // starts, as with 23:00:00 to 01:00:00.
        Calendar calendar = Calendar.getInstance();
        //日期
        calendar.add(Calendar.DAY_OF_MONTH,date.getCurrentItem());
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        AppointTimeConfigData.DataEntity entity = timeConfigData.get(hour.getCurrentItem());

        // 获取时间字段
        String startDate=selectedYear+"-"+(selectedMonth)+"-"+selectedDay+" "+entity.getStart_time();
        String endDate=selectedYear+"-"+(selectedMonth)+"-"+selectedDay+" "+entity.getEnd_time();


        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // If either time fails to parse, the stack trace is printed and the end stays on the
        // selected day.
        try {
            Date startTime = format.parse(entity.getStart_time());
            Date  endTime= format.parse(entity.getEnd_time());
            if (endTime.before(startTime)){
                calendar.add(Calendar.DAY_OF_MONTH,1);
                //修改结束时间
                endDate=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH)+" "+entity.getEnd_time();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.i("my","当前时间 hourList[hour.getCurrentItem()] "+entity.getShow());
        Log.i("my","当前时间 startDate= "+startDate);
        Log.i("my","选中时间 endDate= "+endDate);
        // 时间戳转换
        chooseDate[0]=DateUtil.dateToStamp(startDate,"yyyy-MM-dd HH:mm:ss");
        chooseDate[1]=DateUtil.dateToStamp(endDate,"yyyy-MM-dd HH:mm:ss");
    }
    public void setChooseDate(int spacingDay,int index){
        // Same steps as the no-argument form, but the day offset from today and the slot index
        // come from the arguments instead of the wheels; the constructor's early branch passes 0
        // and the minimum slot.
        Calendar calendar = Calendar.getInstance();
        //日期
        calendar.add(Calendar.DAY_OF_MONTH,spacingDay);
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        AppointTimeConfigData.DataEntity entity = timeConfigData.get(index);

        // 获取时间字段
        String startDate=selectedYear+"-"+(selectedMonth)+"-"+selectedDay+" "+entity.getStart_time();
        String endDate=selectedYear+"-"+(selectedMonth)+"-"+selectedDay+" "+entity.getEnd_time();


        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        try {
            Date startTime = format.parse(entity.getStart_time());
            Date  endTime= format.parse(entity.getEnd_time());
            if (endTime.before(startTime)){
                calendar.add(Calendar.DAY_OF_MONTH,1);
                //修改结束时间
                endDate=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH)+" "+entity.getEnd_time();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.i("xxx","当前时间 hourList[hour.getCurrentItem()] "+entity.getShow());
        Log.i("xxx","选中时间 startDate= "+startDate);
        Log.i("xxx","选中时间 endDate= "+endDate);
        // 时间戳转换
        chooseDate[0]=DateUtil.dateToStamp(startDate,"yyyy-MM-dd HH:mm:ss");
        chooseDate[1]=DateUtil.dateToStamp(endDate,"yyyy-MM-dd HH:mm:ss");
    }
    //获取时间戳
    public String[] getChooseDate(){
        // Hands out the field itself, so a later setChooseDate call changes what a caller already
        // holds.
        return chooseDate;
    }
    /**
     * 数字转星期
     */
    private String getWeek(int i){
        // Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to the Chinese weekday
        // label; any other value yields an empty string.
        String week="";
        switch (i) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
            default:
                break;
        }
        return week;
    }


}
