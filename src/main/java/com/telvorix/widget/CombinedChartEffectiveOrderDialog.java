/*
 * Shows one metric series as a combined bar and line chart inside a full-width dialog. The
 * constructor inflates and binds the layout and then sets up the chart. The caller then calls
 * setData, which picks a series from the detail data by service type and copies it into a list of
 * CoreServiceDataList. setCombinedChartData turns that list into line points (rate), bar points
 * (number) and axis labels (time), then sizes the X axis and hands all three lists to
 * CombinedChartUtils. show and dismiss only act when the dialog is in the opposite state, so
 * calling either one twice does nothing.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.telvorix.R;
import com.telvorix.entity.CoreServiceDataList;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.telvorix.utils.CombinedChartUtils;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartEffectiveOrderDialog extends Dialog {

    @BindView(R.id.chart)
    CombinedChart chart;
    @BindView(R.id.close)
    View close;
    @BindView(R.id.title)
    TextView tvTitle;

    private Context context;
    private String serviceType;

    private static XAxis xAxis;
    private List<String> timeList;

    /**
     * The context is kept in a field, but the shown code reads the views bound by ButterKnife and
     * never reads the field.
     */
    public CombinedChartEffectiveOrderDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();

        // Must come after init: chart is filled in by ButterKnife.bind inside init, so calling
        // initChart first would pass null.
        CombinedChartUtils.initChart(chart, true, true, true);
    }

    private void init() {
        setContentView(R.layout.dialog_effective_order_combinedchart);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is drawn
        // and the window frame does not show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Set after setContentView so the content does not reset the size: full screen width, and
        // height fits the chart.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
        // Without this guard, dismissing a dialog that is not showing would go on to the platform
        // dismiss anyway.
        if (CombinedChartEffectiveOrderDialog.this.isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!CombinedChartEffectiveOrderDialog.this.isShowing()) {
            super.show();
        }
    }

    /**
     * Only types "3" to "8" fill the list, and each copies number, rate and time item by item in
     * order. Any other type leaves the list empty, so the chart gets empty data. A null
     * serviceType throws NullPointerException at the String switch.
     */
    public void setData(CoreServiceStandardDetailData.DataData.CoreServiceDataListData dataListData, String serviceType, String title) {
        tvTitle.setText(title);

        List<CoreServiceDataList> dataList = new ArrayList<>();
        this.serviceType = serviceType;
        switch (serviceType) {
            case "3":
                for (int i = 0; i < dataListData.getWorker_reminder().size(); i++) {
                    CoreServiceDataList dataData = new CoreServiceDataList();
                    dataData.setNumber(dataListData.getWorker_reminder().get(i).getNumber());
                    dataData.setRate(dataListData.getWorker_reminder().get(i).getRate());
                    dataData.setTime(dataListData.getWorker_reminder().get(i).getTime());
                    dataList.add(dataData);
                }
                break;
            case "4":
                for (int i = 0; i < dataListData.getSet_business_rate().size(); i++) {
                    CoreServiceDataList dataData = new CoreServiceDataList();
                    dataData.setNumber(dataListData.getSet_business_rate().get(i).getNumber());
                    dataData.setRate(dataListData.getSet_business_rate().get(i).getRate());
                    dataData.setTime(dataListData.getSet_business_rate().get(i).getTime());
                    dataList.add(dataData);
                }
                break;
            case "5":
                for (int i = 0; i < dataListData.getWorker_reason_return_num().size(); i++) {
                    CoreServiceDataList dataData = new CoreServiceDataList();
                    dataData.setNumber(dataListData.getWorker_reason_return_num().get(i).getNumber());
                    dataData.setRate(dataListData.getWorker_reason_return_num().get(i).getRate());
                    dataData.setTime(dataListData.getWorker_reason_return_num().get(i).getTime());
                    dataList.add(dataData);
                }
                break;
            case "6":
                for (int i = 0; i < dataListData.getWorker_reason_complaint_num().size(); i++) {
                    CoreServiceDataList dataData = new CoreServiceDataList();
                    dataData.setNumber(dataListData.getWorker_reason_complaint_num().get(i).getNumber());
                    dataData.setRate(dataListData.getWorker_reason_complaint_num().get(i).getRate());
                    dataData.setTime(dataListData.getWorker_reason_complaint_num().get(i).getTime());
                    dataList.add(dataData);
                }
                break;
            case "7":
                for (int i = 0; i < dataListData.getRework_rate().size(); i++) {
                    CoreServiceDataList dataData = new CoreServiceDataList();
                    dataData.setNumber(dataListData.getRework_rate().get(i).getNumber());
                    dataData.setRate(dataListData.getRework_rate().get(i).getRate());
                    dataData.setTime(dataListData.getRework_rate().get(i).getTime());
                    dataList.add(dataData);
                }
                break;
            case "8":
                for (int i = 0; i < dataListData.getUser_satisfaction().size(); i++) {
                    CoreServiceDataList dataData = new CoreServiceDataList();
                    dataData.setNumber(dataListData.getUser_satisfaction().get(i).getNumber());
                    dataData.setRate(dataListData.getUser_satisfaction().get(i).getRate());
                    dataData.setTime(dataListData.getUser_satisfaction().get(i).getTime());
                    dataList.add(dataData);
                }
                break;
        }

        setCombinedChartData(dataList);
    }

    private void setCombinedChartData(List<CoreServiceDataList> validReceiveList) {

        // Rebuilt on each call so labels from an earlier setData are not kept.
        timeList = new ArrayList<>();
        // The X axis bound is the point count plus 3, capped at 7, and labelCount is one less. For
        // example, 2 points give 5 and 4 labels, and 6 points give 9, capped to 7, with 6 labels.
        int maxEformatXAxisValue = (validReceiveList.size() + 3 > 7 ? 7 : validReceiveList.size() + 3);
        int labelCount = maxEformatXAxisValue - 1;

        List<Entry> lineEntries = new ArrayList<>();
        Log.d("validReceiveList", "validReceiveList==: " + validReceiveList.toString());
        for (int i = 0; i < validReceiveList.size(); i++) {
            // An empty rate becomes NaN, so that point has no line value. A rate that is not
            // numeric throws NumberFormatException.
            float b1 = TextUtils.isEmpty(validReceiveList.get(i).getRate()) ? Float.NaN : Float.valueOf(validReceiveList.get(i).getRate());
            lineEntries.add(new Entry(i, b1));
        }
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < validReceiveList.size(); i++) {
            // Unlike rate, number has no empty check: an empty or non-numeric number throws
            // NumberFormatException.
            barEntries.add(new BarEntry(i, Float.valueOf(validReceiveList.get(i).getNumber())));
        }
        for (int i = 0; i < validReceiveList.size(); i++) {
            StringBuilder tuningStringBuilder = new StringBuilder(validReceiveList.get(i).getTime());
            // Puts a line break before the first '-', so "ab-cd" shows as "ab" over "-cd". Each
            // time must contain '-': indexOf gives -1 otherwise, and insert then throws
            // StringIndexOutOfBoundsException.
            tuningStringBuilder.insert(tuningStringBuilder.indexOf("-"), "\n");
            timeList.add(tuningStringBuilder.toString());
        }

        // Passes the capped bound from above together with the real point count and the label
        // count.
        CombinedChartUtils.setXAxis(chart, maxEformatXAxisValue, validReceiveList.size(), labelCount);

        CombinedChartUtils.notifyDataSetChanged(chart, lineEntries, barEntries, timeList);
    }

    /**
     * Returns a value from startsfrom up to, but not including, startsfrom + range, because
     * Math.random is in [0, 1).
     */
    protected float getRandom(float range, float startsfrom) {
        return (float) (Math.random() * range) + startsfrom;
    }
}
