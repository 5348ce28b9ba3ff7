// Stand-in for AAChartCore's AAStyle: the colour, size and weight of a chart text.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAStyle {
    public String color;
    public Number fontSize;
    public String fontWeight;

    public static AAStyle style(String color, Number fontSize, String fontWeight) {
        return new AAStyle().color(color).fontSize(fontSize).fontWeight(fontWeight);
    }

    public AAStyle color(String prop) {
        color = prop;
        return this;
    }

    public AAStyle fontSize(Number prop) {
        fontSize = prop;
        return this;
    }

    public AAStyle fontWeight(String prop) {
        fontWeight = prop;
        return this;
    }
}
