// Stand-in for AAChartCore's AAPlotOptions: plot-wide settings.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAPlotOptions {
    public AASeries series;

    public AAPlotOptions series(AASeries prop) {
        series = prop;
        return this;
    }
}
