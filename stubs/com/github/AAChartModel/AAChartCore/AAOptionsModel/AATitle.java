// Stand-in for AAChartCore's AATitle: a title text; the stand-in chart view draws no titles.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AATitle {
    public String text;
    public AAStyle style;

    public AATitle text(String prop) {
        text = prop;
        return this;
    }

    public AATitle style(AAStyle prop) {
        style = prop;
        return this;
    }
}
