/*
 * Shows one service-rate time series as a line chart in a full-width dialog drawn with
 * AAChartCore. The constructor inflates the layout, binds the title, close button and chart view,
 * and wires the close button, so setData can be called right after construction. setData picks one
 * of eight metric lists from the data object by the serviceType code "9" to "16". It copies each
 * point's number and time into CoreServiceDataList items and hands them to setLineChartData. That
 * method turns numbers into chart values and times into x-axis categories, adds percent labels,
 * and draws and shows the dialog only when at least one number is present; otherwise it shows a
 * toast and the dialog stays hidden.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AADataLabels;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AALabels;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAStyle;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAYAxis;
import com.github.AAChartModel.AAChartCore.AATools.AAColor;
import com.telvorix.R;
import com.telvorix.entity.CoreServiceDataList;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound views below are filled by ButterKnife in init, so they are null until the constructor
 * finishes.
 */
public class LineChartDialog extends Dialog {
    @BindView(R.id.chart1)
    AAChartView aaChartView;
    @BindView(R.id.close)
    View close;
    @BindView(R.id.title)
    TextView tvTitle;

    private Context context;
    private List<String> timeList;


    /**
     * All setup happens here, before any setData call, because setData relies on tvTitle and
     * aaChartView already being bound.
     */
    public LineChartDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    private void init() {
        // The content view must be set before ButterKnife.bind, because binding looks the ids up
        // in the window's views and throws if chart1, close or title cannot be found.
        setContentView(R.layout.dialog_column_chart);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // ColorDrawable(0) is a fully transparent colour, so the window adds no background of its
        // own around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window spans the full screen width while its height wraps the content.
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
        // Only dismisses when visible, so a second call, for example from both the close button
        // and an outside touch, does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // setLineChartData calls show after every successful draw; this guard keeps a second
        // setData on an open dialog from showing it again, and the chart is just redrawn in place.
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * serviceType selects the series: "9" to "16" each map to one getter on data, and any other
     * code leaves the list empty, which ends in the no-data toast. A null serviceType makes the
     * String switch throw NullPointerException. The title is set even when no chart is shown.
     */
    public void setData(CoreServiceStandardDetailData.DataData.CoreServiceDataListData data, String serviceType,
                        String title) {
        tvTitle.setText(title);

        List<CoreServiceDataList> list = new ArrayList<>();

        // Each case does the same copy from a different source list, keeping the source order,
        // which becomes the left-to-right order on the x axis.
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
     * Builds two parallel arrays from the list, values and category labels, both indexed by point
     * position. Example: numbers "85.5", "" and "90" with times A, B, C give values 85.5, null,
     * 90.0 over categories A, B, C, so point B is a gap in the line. A non-empty number that is
     * not a float makes Float.valueOf throw NumberFormatException.
     */
    private void setLineChartData(List<CoreServiceDataList> list) {
        List<Object> string = new ArrayList<>();
        String[] strings = new String[list.size()];
        // Zero is used as the y-axis grid line width, here and again on the options at the end, so
        // no horizontal grid lines are drawn.
        Integer MarginInt2 = 0;
        // false hides the series from the legend and turns off model-level data labels; the
        // series' own dataLabels below still show each value.
        Boolean InRevBoo = false;
        // Empty numbers become null rather than 0, so missing points are left out instead of being
        // drawn at zero.
        for (int i = 0; i < list.size(); i++)
            string.add(TextUtils.isEmpty(list.get(i).getNumber()) ? null : Float.valueOf(list.get(i).getNumber()));

        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).getTime();
        }


        // 构建图表配置项
        AAYAxis yAxis = new AAYAxis()
                .visible(true)
                .lineWidth(1)
                .gridLineWidth(MarginInt2)
                .labels(new AALabels()
                        .enabled(true)
                        .style(new AAStyle().color("#A5A8A8"))
                        .formatter("function () {\n" +
                                "       var yValue = this.value;\n" +
                                "       var unitStr =yValue+ \"%\";\n" +
                                "       var formattedYValue = (yValue / 1).toFixed(0) + unitStr;\n" +
                                "       return formattedYValue;\n" +
                                "   }")
                );
        // Each point's label uses the format {point.y} %, so a value of 85.5 reads "85.5 %"; the
        // series colour is set directly on the series.
        AASeriesElement lineSeries = new AASeriesElement()
                .name("")
                .color("#FF9212")
                .data(string.toArray())
                .borderWidth(5)
                .borderRadius(2)
                .showInLegend(InRevBoo)
                .dataLabels(new AADataLabels().enabled(true)
                        .style(new AAStyle().color("#FF9212").fontSize(12))
                        .format("{point.y} %"));

        // categories supplies the x-axis labels in the same order as the values, and the single
        // series is wrapped in a one-element array.
        AAChartModel aaChartModel = new AAChartModel()
                .backgroundColor(AAColor.White)
                .dataLabelsEnabled(InRevBoo)
                .yAxisGridLineWidth(MarginInt2)
                .touchEventEnabled(true)
                .legendEnabled(true)
                .colorsTheme(
                        new String[]{
                                "#fe117c",

                        })
                .chartType("line")
                .markerRadius(4)
                .categories(strings)
                .series(new AASeriesElement[]{lineSeries})
                .animationType("easeOutCubic")
                .animationDuration(1200);

        // These y-axis labels append a percent sign to each tick value, so a tick at 80 reads
        // "80%".
        AALabels aaLabels = new AALabels()
                .style(new AAStyle()
                        .fontSize(12)
                        .fontWeight("regular")
                        .color("#A5A8A8"))
                .formatter("function () {\n" +
                        "       var yValue = this.value;\n" +
                        "       var unitStr =yValue+ \"%\";\n" +
                        "       return unitStr;\n" +
                        "   }");
        // The model is converted to AAOptions so the y axis can be changed directly; the zero grid
        // width and the label style above are applied to it before drawing.
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        aaOptions.yAxis.gridLineWidth(MarginInt2).labels(aaLabels);


        // Draws only if at least one point has a number; an empty list or a list of all-empty
        // numbers gets a toast and the dialog is not shown.
        boolean showLineChart = false;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getNumber())) {
                showLineChart = true;
                break;
            }
        }
        if (showLineChart) {
            // The chart is drawn into the bound view before the dialog appears.
            aaChartView.aa_drawChartWithChartOptions(aaOptions);
            show();
        } else {
            MyToast.showContent("暂无更多数据");
        }


    }

}
