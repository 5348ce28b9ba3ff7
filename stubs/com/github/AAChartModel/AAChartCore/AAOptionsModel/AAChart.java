// Stand-in for AAChartCore's AAChart: the chart's default series type and background.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAChart {
    public String type;
    public Object backgroundColor;

    public AAChart type(String prop) {
        type = prop;
        return this;
    }

    public AAChart backgroundColor(Object prop) {
        backgroundColor = prop;
        return this;
    }
}
