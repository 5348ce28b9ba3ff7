// Stand-in for AAChartCore's AATooltip: the stand-in chart view takes no touches, so it shows no
// tooltip.
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AATooltip {
    public Boolean enabled;
    public Boolean shared;

    public AATooltip enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AATooltip shared(Boolean prop) {
        shared = prop;
        return this;
    }
}
