// Stand-in for AAChartCore's AAColor: named colours as "#rrggbb" strings.
package com.github.AAChartModel.AAChartCore.AATools;

public class AAColor {
    public static final String White = "#ffffff";
}
