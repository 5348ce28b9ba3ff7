// Stand-in for AAChartCore's AASeries: settings shared by every series.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AASeries {
    public AAMarker marker;

    public AASeries marker(AAMarker prop) {
        marker = prop;
        return this;
    }
}
