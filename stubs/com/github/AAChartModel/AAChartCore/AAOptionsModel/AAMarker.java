// Stand-in for AAChartCore's AAMarker: the dot at each point of a line.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAMarker {
    public Number radius;
    public String symbol;
    public String fillColor;
    public Number lineWidth;
    public String lineColor;

    public AAMarker radius(Number prop) {
        radius = prop;
        return this;
    }

    public AAMarker symbol(String prop) {
        symbol = prop;
        return this;
    }

    public AAMarker fillColor(String prop) {
        fillColor = prop;
        return this;
    }

    public AAMarker lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AAMarker lineColor(String prop) {
        lineColor = prop;
        return this;
    }
}
