/*
 * Shows a dialog with a combined chart for one metric: bars for a count and a line for a
 * percentage rate, plotted against time categories. The constructor inflates the layout, binds the
 * views through ButterKnife and wires the close button, so setData can be called right after
 * construction. setData picks one of six lists from the detail data by type code and copies each
 * entry's number, rate and time into CoreServiceDataList objects. CombinedChartView then builds
 * AAOptions with two Y axes and draws them into the bound AAChartView.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAChart;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AADataLabels;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AALabels;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAMarker;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAPlotOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AASeries;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAStyle;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AATitle;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AATooltip;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAXAxis;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAYAxis;
import com.github.AAChartModel.AAChartCore.AATools.AAColor;
import com.telvorix.R;
import com.telvorix.entity.CoreServiceDataList;
import com.telvorix.entity.CoreServiceStandardDetailData;

import java.util.ArrayList;
import java.util.List;

public class ColumnAndLineChartDialog extends Dialog {


    /**
     * These three fields are assigned by ColumnAndLineChartDialog_ViewBinding when init calls
     * ButterKnife.bind, so they are usable from the end of the constructor onward.
     */
    @BindView(R.id.close)
    View close;

    @BindView(R.id.chart1)
    AAChartView aaChartView;

    @BindView(R.id.title)
    TextView tvTitle;

    private List<String> timeList;
    private Context context;

    /**
     * All setup runs here, so the views are bound and the close listener is set before setData or
     * show is called.
     */
    public ColumnAndLineChartDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    private void init() {
        // setContentView must come before ButterKnife.bind, because the binding looks the views up
        // in the dialog window's decor view and throws if chart1, close or title is missing.
        setContentView(R.layout.dialog_column_chart);
        ButterKnife.bind(this);

        // setCanceledOnTouchOutside(true) also marks the dialog cancelable, so after these two
        // calls in this order both the back key and a touch outside close it, as well as the close
        // button.
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        // The transparent window background lets the layout draw its own background, and the
        // window spans the full width with its height sized to the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

    /**
     * Dismisses only a showing dialog, so repeated calls, for example from the close button, do
     * nothing once it is closed.
     */
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }


    /**
     * Shows only when not already showing, so calling show twice still leaves one dialog on
     * screen.
     */
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * Sets the title, then chooses the source list by type code: each of 3 to 8 picks one list of
     * the detail data, and any other code leaves dataList empty, so an empty chart is drawn. Every
     * element of the chosen list is copied field by field into a new CoreServiceDataList in list
     * order, and that order becomes the X axis order.
     */
    public void setData(CoreServiceStandardDetailData.DataData.CoreServiceDataListData serviceDataListData, String type, String title) {
        tvTitle.setText(title);
        List<CoreServiceDataList> dataList = new ArrayList<>();
        // Switching on a String throws NullPointerException when type is null, before any chart is
        // drawn.
        switch (type) {
            case "3":
                // Each case repeats the same copy of number, rate and time; only the getter for
                // the source list differs.
                for (int i = 0; i < serviceDataListData.getWorker_reminder().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getWorker_reminder().get(i).getNumber());
                    amount.setRate(serviceDataListData.getWorker_reminder().get(i).getRate());
                    amount.setTime(serviceDataListData.getWorker_reminder().get(i).getTime());
                    dataList.add(amount);
                }
                break;
            case "4":
                for (int i = 0; i < serviceDataListData.getSet_business_rate().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getSet_business_rate().get(i).getNumber());
                    amount.setRate(serviceDataListData.getSet_business_rate().get(i).getRate());
                    amount.setTime(serviceDataListData.getSet_business_rate().get(i).getTime());
                    dataList.add(amount);
                }
                break;
            case "5":
                for (int i = 0; i < serviceDataListData.getWorker_reason_return_num().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getWorker_reason_return_num().get(i).getNumber());
                    amount.setRate(serviceDataListData.getWorker_reason_return_num().get(i).getRate());
                    amount.setTime(serviceDataListData.getWorker_reason_return_num().get(i).getTime());
                    dataList.add(amount);
                }
                break;
            case "6":
                for (int i = 0; i < serviceDataListData.getWorker_reason_complaint_num().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getWorker_reason_complaint_num().get(i).getNumber());
                    amount.setRate(serviceDataListData.getWorker_reason_complaint_num().get(i).getRate());
                    amount.setTime(serviceDataListData.getWorker_reason_complaint_num().get(i).getTime());
                    dataList.add(amount);
                }
                break;
            case "7":
                for (int i = 0; i < serviceDataListData.getRework_rate().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getRework_rate().get(i).getNumber());
                    amount.setRate(serviceDataListData.getRework_rate().get(i).getRate());
                    amount.setTime(serviceDataListData.getRework_rate().get(i).getTime());
                    dataList.add(amount);
                }
                break;
            case "8":
                for (int i = 0; i < serviceDataListData.getUser_satisfaction().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getUser_satisfaction().get(i).getNumber());
                    amount.setRate(serviceDataListData.getUser_satisfaction().get(i).getRate());
                    amount.setTime(serviceDataListData.getUser_satisfaction().get(i).getTime());
                    dataList.add(amount);
                }
                break;
        }

        // The returned AAOptions is not kept; the call is made to draw into aaChartView.
        CombinedChartView(dataList);
    }


    /**
     * Builds three index-aligned arrays: counts for the column series, rates for the line series
     * and time strings as X categories. The line uses the left Y axis (index 0, labels suffixed
     * with %) and, through zIndex 1, is drawn above the columns, which use the right Y axis (index
     * 1). Example: an entry with number 40, rate 12.5 and time Mon gives category Mon, a bar of 40
     * read on the right axis and a line point at 12.5 labelled 12.5 %.
     */
    public AAOptions CombinedChartView(List<CoreServiceDataList> list) {


        //设置Y轴数据
        List yRateData = new ArrayList();
        // Raw lists are used so Float values and null rates can sit together before they become
        // Object arrays for the series data.
        List yNumData = new ArrayList();
        //X轴显示时间
        String[] timeData = new String[list.size()];
        //数量
        for (int i = 0; i < list.size(); i++) {
            // Each number goes through Float.valueOf; unlike the rate below, there is no empty
            // check.
            yNumData.add(Float.valueOf(list.get(i).getNumber()));
        }
        //比率
        for (int i = 0; i < list.size(); i++) {
            // An empty or null rate becomes null rather than zero, so that time point has no value
            // on the line instead of a point at 0 %.
            yRateData.add(TextUtils.isEmpty(list.get(i).getRate()) ? null : Float.valueOf(list.get(i).getRate()));
        }
        //时间
        for (int i = 0; i < list.size(); i++) {
            // Times are used unchanged as category labels, one per column, in list order.
            timeData[i] = (list.get(i).getTime());
        }
        //对图表样式绘制样式设置
        AAChart aaChart = new AAChart()
                .backgroundColor(AAColor.White);

        //标题
        AATitle aaTitle = new AATitle()
                .text("");
        //X轴
        AAXAxis aaxAxis = new AAXAxis()
                .visible(true)
                .min(0)
                .categories(timeData);
        //折线样式
        AAPlotOptions aaPlotOptions = new AAPlotOptions()
                .series(new AASeries()
                        .marker(new AAMarker()
                                .radius(2)
                                .symbol("circle")
                                .fillColor("#FF9212")
                                .lineWidth(3)
                                .lineColor("")));
        //Y轴
        AAYAxis aayAxis = new AAYAxis()
                .visible(true)
                .lineWidth(1)
                .labels(new AALabels()
                        .enabled(true)
                        .style(new AAStyle()
                                .color("#A5A8A8"))
                        .formatter("function () {\n" +
                                "       var yValue = this.value;\n" +
                                "       var unitStr =yValue+ \"%\";\n" +
                                "       return unitStr;\n" +
                                "   }"))
                .gridLineWidth(0)
                .opposite(false)
                .title(new AATitle()
                        .text("")
                        .style(AAStyle.style("#A5A8A8", 12, "bold")));

        // Second axis for the counts: opposite(true) puts it on the right, and its labels have no
        // % formatter. The series refer to axes by their position in the array given to
        // yAxisArray, so the percentage axis must stay at index 0 and this one at index 1;
        // swapping them swaps which series each axis scales.
        AAYAxis aayAxis2 = new AAYAxis()
                .visible(true)
                .lineWidth(1)
                .labels(new AALabels()
                        .enabled(true)
                        .style(new AAStyle()
                                .color("#A5A8A8")))
                .gridLineWidth(0)
                .title(new AATitle()
                        .text("")
                        .style(AAStyle.style("#A5A8A8", 12, "bold")))
                .opposite(true);

        //tip
        AATooltip tooltip = new AATooltip()
                .enabled(true)
                .shared(true);
        //内容数组
        AASeriesElement[] aaSeriesElements = {
                new AASeriesElement()
                        .name("")
                        .type("line")
                        .lineWidth(1)
                        .showInLegend(false)
                        .color("#FF9212")
                        .yAxis(0)
                        .zIndex(1)
                        .data(yRateData.toArray())
                        .dataLabels(new AADataLabels()
                                .enabled(true)
                                .style(new AAStyle()
                                        .color("#FF9212")
                                        .fontSize(12))
                                .format("{point.y} %")
                        ),
                new AASeriesElement()
                        .name("")
                        .type("column")
                        .showInLegend(false)
                        .lineWidth(1)
                        .color("#2C65CF")
                        .yAxis(1)
                        .zIndex(0)
                        .data(yNumData.toArray())
                        .dataLabels(new AADataLabels()
                                .enabled(true)
                                .style(new AAStyle()
                                        .color("#2C65CF")
                                        .fontSize(12))),

        };
        //加载数据源
        AAOptions aaOptions = new AAOptions()
                .chart(aaChart)
                .title(aaTitle)
                .plotOptions(aaPlotOptions)
                .xAxis(aaxAxis)
                .yAxisArray(new AAYAxis[]{aayAxis, aayAxis2})
                .tooltip(tooltip)
                .series(aaSeriesElements);
        //加载视图
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
        // Returns the same options object that was just drawn; the shared tooltip set above shows
        // the bar and line values of one category together.
        return aaOptions;
    }
}
