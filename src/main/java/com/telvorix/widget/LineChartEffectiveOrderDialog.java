/*
 * Shows one service-rate time series as an MPAndroidChart line chart in a full-width dialog. The
 * constructor inflates and binds the views, then hands the chart to LineChartUtils.initChart, so
 * the chart must be bound before that call. setData picks one of eight metric lists by the
 * serviceType code "9" to "16" and copies each point into CoreServiceDataList items.
 * setLineChartData turns times into two-line x labels and numbers into entries, with NaN for empty
 * values. If at least one number is present it sets the x-axis window and data through
 * LineChartUtils and shows the dialog; otherwise it shows a toast.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.telvorix.R;
import com.telvorix.entity.CoreServiceDataList;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.telvorix.utils.LineChartUtils;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class LineChartEffectiveOrderDialog extends Dialog {
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.close)
    View close;
    @BindView(R.id.title)
    TextView tvTitle;

    private Context context;
    private List<String> timeList;

   /**
    * Static, so it holds the x axis of whichever instance last ran initChat and is shared by all
    * instances.
    */
   private static XAxis xAxis;
   private String serviceType;

    public LineChartEffectiveOrderDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
        // Runs after init because the chart field is only set by ButterKnife.bind inside init.
        LineChartUtils.initChart(chart, true, true, false);
    }

    /**
     * Sets options directly on the chart: no zoom, no grid background, no right axis or legend, a
     * left axis from 0 and a bottom x axis with one-unit steps.
     */
    private void initChat() {
        chart.getDescription().setEnabled(false);
        // 设置缩放交互
        chart.setScaleEnabled(false);
        // 设置双指缩放/单双轴缩放
        chart.setPinchZoom(false);
        // 不绘制网格背景
        chart.setDrawGridBackground(false);
        // 设置最大显示条目数
        chart.setMaxVisibleValueCount(60);
        // 禁用双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置边框偏移
        chart.setExtraOffsets(10, 20, 20, 20);
        xAxis = chart.getXAxis();
        chart.setExtraBottomOffset(20f);

        xAxis.setTextSize(10f);
        // 设置数字颜色
        xAxis.setTextColor(Color.parseColor("#303232"));
        // 标签居下
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 这里填入标签的最大总数
        xAxis.setLabelCount(5);
        // Starting the x axis at -0.5 leaves half a step of space before the first point, which
        // sits at x = 0.
        xAxis.setAxisMinimum(-0.5f);
        // 这个值是控制标签显示的数值大小，数值越小更精准（越高显示区域会越密，或是重叠）
        xAxis.setGranularity(1f);
        // 关闭网格线
        xAxis.setDrawGridLines(false);

        // 关闭右轴
        chart.getAxisRight().setEnabled(false);
        // 设置左轴的最小值
        YAxis yAxisLeft = chart.getAxisLeft();
        // The left axis starts at 0, so values are drawn from a zero baseline even when all of
        // them are high.
        yAxisLeft.setAxisMinimum(0);
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setTextColor(Color.parseColor("#A5A8A8"));

        // 动画
        chart.animateY(1500);
        // 关闭底部图例
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    private void init() {
        // The layout must be set before ButterKnife.bind so the bound ids can be found in the
        // window.
        setContentView(R.layout.dialog_effective_order_linechart);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // ColorDrawable(0) is fully transparent, so the window draws no background of its own.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnclickListener();
    }

    private void setOnclickListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Guarded so repeated dismiss calls, such as from the close view and an outside touch, do
        // nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Keeps a repeated setData on an open dialog from showing it again; the chart data is just
        // replaced.
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * Codes "9" to "16" each select one list on data; any other code leaves the list empty and
     * ends in the toast, and a null code makes the switch throw NullPointerException.
     */
    public void setData(CoreServiceStandardDetailData.DataData.CoreServiceDataListData data,
                        String serviceType, String title) {
        tvTitle.setText(title);

        List<CoreServiceDataList> list = new ArrayList<>();
        this.serviceType=serviceType;
        switch (serviceType) {
            case "9":
                for (int i = 0; i < data.getFirst_appoint_on_time_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getFirst_appoint_on_time_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getFirst_appoint_on_time_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
            case "10":
                for (int i = 0; i < data.getOrder_48_hours_first_arrive_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getOrder_48_hours_first_arrive_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getOrder_48_hours_first_arrive_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
            case "11":
                for (int i = 0; i < data.getFirst_arrive_on_time_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getFirst_arrive_on_time_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getFirst_arrive_on_time_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
            case "12":
                for (int i = 0; i < data.getInstall_24_hours_first_arrive_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getInstall_24_hours_first_arrive_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getInstall_24_hours_first_arrive_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
            case "13":
                for (int i = 0; i < data.getRepair_48_hours_first_arrive_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getRepair_48_hours_first_arrive_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getRepair_48_hours_first_arrive_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
            case "14":
                for (int i = 0; i < data.getInstall_48_hours_complete_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getInstall_48_hours_complete_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getInstall_48_hours_complete_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
            case "15":
                for (int i = 0; i < data.getRepair_no_accessory_48_hours_finish_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getRepair_no_accessory_48_hours_finish_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getRepair_no_accessory_48_hours_finish_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
            case "16":
                for (int i = 0; i < data.getRepair_accessory_168_hours_finish_rate().size(); i++) {
                    CoreServiceDataList coreServiceDataList = new CoreServiceDataList();
                    coreServiceDataList.setNumber(data.getRepair_accessory_168_hours_finish_rate().get(i).getNumber());
                    coreServiceDataList.setTime(data.getRepair_accessory_168_hours_finish_rate().get(i).getTime());
                    list.add(coreServiceDataList);
                }
                break;
        }

        setLineChartData(list);

    }

    /**
     * showSize is the number of x slots to show, the smaller of 7 and the point count plus 3, and
     * maxIndex is its last index. Example: 2 points give maxSize 5, so showSize is 5 and maxIndex
     * 4; 10 points give maxSize 13, so showSize stays 7 and maxIndex is 6.
     */
    private void setLineChartData(List<CoreServiceDataList> list) {
        timeList = new ArrayList<>();
        int showSize = 7;
        int maxSize = list.size() + 3;
        if (maxSize <= showSize) {
            showSize = list.size() + 3;
        }
        int maxIndex = showSize - 1;
        List<Entry> values = new ArrayList<>();
        Log.d("validReceiveList", "validReceiveList==: " + list.toString());
        boolean showLineChart = false;
        for (int i = 0; i < list.size(); i++) {
            // 在日期的第一个 "-" 前换行
            StringBuilder builder = new StringBuilder(list.get(i).getTime());
            // The newline goes just before the first dash, so a time "A-B-C" becomes "A" over
            // "-B-C". Each time must contain a dash: indexOf returns -1 otherwise and insert
            // throws StringIndexOutOfBoundsException.
            builder.insert(builder.indexOf("-"),"\n");
            timeList.add(builder.toString());
        }
        // 将数值转为折线点，空值记为 NaN
        for (int i = 0; i < list.size(); i++) {
            // Entry x is the list index, matching the timeList position used as its label; NaN
            // marks an empty number instead of a zero, and a non-numeric string makes
            // Float.valueOf throw NumberFormatException.
            float val = TextUtils.isEmpty(list.get(i).getNumber()) ? Float.NaN : Float.valueOf
                    (list.get(i).getNumber());
            values.add(new Entry(i, val));
        }
        // Any one non-empty number is enough to draw; an empty list or all-empty numbers leave the
        // dialog hidden and show a toast.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getNumber())) {
                showLineChart = true;
                break;
            }
        }
        if (showLineChart) {
            // The axis window is set before the data is handed over, and the dialog is shown last,
            // after the chart has its values.
            LineChartUtils.setXAxis(chart, showSize, list.size(), maxIndex);
            LineChartUtils.notifyDataSetChanged(chart, values, timeList);
            show();
        } else {
            MyToast.showContent("暂无更多数据");
        }

    }




}
