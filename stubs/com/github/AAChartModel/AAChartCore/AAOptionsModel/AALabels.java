// Stand-in for AAChartCore's AALabels: an axis's tick labels. The stand-in runs no JavaScript, so
// a formatter function is kept but not applied; ticks are written as numbers.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AALabels {
    public Boolean enabled;
    public AAStyle style;
    public String formatter;

    public AALabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AALabels style(AAStyle prop) {
        style = prop;
        return this;
    }

    public AALabels formatter(String prop) {
        formatter = prop;
        return this;
    }
}
