// Stand-in for AAChartCore's AAOptions: everything a chart view draws. Series are
// AASeriesElement objects.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAOptions {
    public AAChart chart;
    public AATitle title;
    public AAPlotOptions plotOptions;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public AAYAxis[] yAxisArray;
    public AATooltip tooltip;
    public Object[] series;
    public Object[] colors;

    public AAOptions chart(AAChart prop) {
        chart = prop;
        return this;
    }

    public AAOptions title(AATitle prop) {
        title = prop;
        return this;
    }

    public AAOptions plotOptions(AAPlotOptions prop) {
        plotOptions = prop;
        return this;
    }

    public AAOptions xAxis(AAXAxis prop) {
        xAxis = prop;
        return this;
    }

    public AAOptions yAxis(AAYAxis prop) {
        yAxis = prop;
        return this;
    }

    public AAOptions yAxisArray(AAYAxis[] prop) {
        yAxisArray = prop;
        return this;
    }

    public AAOptions tooltip(AATooltip prop) {
        tooltip = prop;
        return this;
    }

    public AAOptions series(Object[] prop) {
        series = prop;
        return this;
    }

    public AAOptions colors(Object[] prop) {
        colors = prop;
        return this;
    }
}
