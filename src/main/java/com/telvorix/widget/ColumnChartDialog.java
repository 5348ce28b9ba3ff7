/*
 * Shows a dialog with a single column chart of counts over time. As in ColumnAndLineChartDialog,
 * the constructor inflates dialog_column_chart, binds the views through ButterKnife and wires the
 * close button. setData picks one of two lists by type code and copies each entry's number and
 * time. setColumnChartData turns them into an AAChartModel, converts it to AAOptions, adjusts the
 * Y axis and draws the result.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.github.AAChartModel.AAChartCore.AATools.AAColor;
import com.github.mikephil.charting.components.XAxis;
import com.telvorix.R;
import com.telvorix.entity.CoreServiceDataList;
import com.telvorix.entity.CoreServiceStandardDetailData;

import java.util.ArrayList;
import java.util.List;

public class ColumnChartDialog extends Dialog {

    @BindView(R.id.close)
    View close;

    @BindView(R.id.chart1)
    AAChartView aaChartView;

    @BindView(R.id.title)
    TextView tvTitle;

    private static XAxis xAxis;
    private List<String> timeList;
    private Context context;

    /**
     * Setup runs in the constructor, so the bound views exist before setData is called.
     */
    public ColumnChartDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_column_chart);
        ButterKnife.bind(this);

        // Because setCanceledOnTouchOutside(true) also makes the dialog cancelable, the back key
        // and outside touches close it as well.
        setCancelable(false);
        setCanceledOnTouchOutside(true);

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
     * Guarded so that dismissing a dialog that is not showing, or showing one that already is,
     * does nothing.
     */
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }


    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * Only type codes 1 and 2 select data; any other code yields an empty list and an empty chart,
     * and a null type throws NullPointerException at the switch. Rates are not copied because this
     * chart plots only counts.
     */
    public void setData(CoreServiceStandardDetailData.DataData.CoreServiceDataListData serviceDataListData, String type, String title) {
        tvTitle.setText(title);
        List<CoreServiceDataList> dataList = new ArrayList<>();
        switch (type) {
            case "1":
                for (int i = 0; i < serviceDataListData.getValid_receive_num().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getValid_receive_num().get(i).getNumber());
                    amount.setTime(serviceDataListData.getValid_receive_num().get(i).getTime());
                    dataList.add(amount);
                }
                break;
            case "2":
                for (int i = 0; i < serviceDataListData.getFinish_num().size(); i++) {
                    CoreServiceDataList amount = new CoreServiceDataList();
                    amount.setNumber(serviceDataListData.getFinish_num().get(i).getNumber());
                    amount.setTime(serviceDataListData.getFinish_num().get(i).getTime());
                    dataList.add(amount);
                }
                break;
        }

        setColumnChartData(dataList);
    }

    /**
     * Converts each count with Float.valueOf and each time into a category, index for index, so
     * bar i is labelled with time i. Example: entries (5, Mon) and (8, Tue) give categories Mon
     * and Tue with bars 5 and 8.
     */
    private void setColumnChartData(List<CoreServiceDataList> list) {

        List yData = new ArrayList();
        String[] xData = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            yData.add(Float.valueOf(list.get(i).getNumber()));
        }
        for (int i = 0; i < list.size(); i++) {
            xData[i] = (list.get(i).getTime());
        }
        // The series color and series-level data labels take precedence over the model's
        // colorsTheme and dataLabelsEnabled(false), so the bars are drawn in blue and each shows
        // its value.
        AASeriesElement elementTwo = new AASeriesElement()
                .name("")
                .color("#2C65CF")
                .data(yData.toArray())
                .borderWidth(5)
                .showInLegend(false)
                .dataLabels(new AADataLabels()
                        .enabled(true)
                        .style(new AAStyle()
                                .color("#2C65CF")
                                .fontSize(12))

                );

        AAChartModel aaChartModel = new AAChartModel()
                .backgroundColor(AAColor.White)
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0)
                .touchEventEnabled(true)
                .legendEnabled(true)
                .colorsTheme(new String[]{"#fe117c"})
                .chartType("column")
                .categories(xData)
                .series(new AASeriesElement[]{elementTwo})
                .animationType("easeOutCubic")
                .animationDuration(1200);
        // The axis label style is applied to the converted options rather than the model, and the
        // grid line width is set again there.
        AALabels aaLabels = new AALabels().style(new AAStyle().fontSize(12).fontWeight("regular").color("#A5A8A8"));

        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        aaOptions.yAxis
                .gridLineWidth(0)
                .labels(aaLabels);
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }

}
