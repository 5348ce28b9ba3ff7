// Stand-in for AAChartCore's AADataLabels: whether and how values are written at their points;
// format may hold "{point.y}" for the value.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AADataLabels {
    public Boolean enabled;
    public AAStyle style;
    public String format;

    public AADataLabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels style(AAStyle prop) {
        style = prop;
        return this;
    }

    public AADataLabels format(String prop) {
        format = prop;
        return this;
    }
}
