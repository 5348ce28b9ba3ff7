// Stand-in for AAChartCore's AAYAxis: a value axis, on the right when opposite.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAYAxis {
    public Boolean visible;
    public Number lineWidth;
    public AALabels labels;
    public Number gridLineWidth;
    public Boolean opposite;
    /**
     * AAChartView here never draws this; Highcharts writes axis titles along the axis.
     */
    public AATitle title;

    public AAYAxis visible(Boolean prop) {
        visible = prop;
        return this;
    }

    public AAYAxis lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AAYAxis labels(AALabels prop) {
        labels = prop;
        return this;
    }

    public AAYAxis gridLineWidth(Number prop) {
        gridLineWidth = prop;
        return this;
    }

    public AAYAxis opposite(Boolean prop) {
        opposite = prop;
        return this;
    }

    public AAYAxis title(AATitle prop) {
        title = prop;
        return this;
    }
}
