// Stand-in for AAChartCore's AAChartModel: the simple chart description that aa_toAAOptions turns
// into full options. Touch, legend and animation settings are taken; the stand-in view uses none.
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAChart;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AADataLabels;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAMarker;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAPlotOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AASeries;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAXAxis;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAYAxis;

public class AAChartModel {
    private Object backgroundColor;
    private Boolean dataLabelsEnabled;
    private Number yAxisGridLineWidth;
    private Object[] colorsTheme;
    private String chartType = "line";
    private Number markerRadius;
    private String[] categories;
    private AASeriesElement[] series;

    public AAChartModel backgroundColor(Object prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel markerRadius(Number prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        series = prop;
        return this;
    }

    /**
     * This setter and the next three drop their value, unlike AAChartCore, where each stores its
     * setting for the options.
     */
    public AAChartModel touchEventEnabled(Boolean prop) {
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        return this;
    }

    public AAChartModel animationType(String prop) {
        return this;
    }

    public AAChartModel animationDuration(Integer prop) {
        return this;
    }

    /**
     * Series without their own data labels take the model's dataLabelsEnabled.
     */
    public AAOptions aa_toAAOptions() {
        if (series != null) {
            for (AASeriesElement element : series) {
                if (element.dataLabels == null) element.dataLabels(new AADataLabels().enabled(dataLabelsEnabled));
            }
        }
        // The options get no title, tooltip or legend here; AAChartCore's conversion also builds
        // those from the model.
        return new AAOptions()
                .chart(new AAChart().type(chartType).backgroundColor(backgroundColor))
                .xAxis(new AAXAxis().categories(categories))
                .yAxis(new AAYAxis().gridLineWidth(yAxisGridLineWidth))
                .plotOptions(new AAPlotOptions().series(new AASeries().marker(new AAMarker().radius(markerRadius))))
                .colors(colorsTheme)
                .series(series);
    }
}
