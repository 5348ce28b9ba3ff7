// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie, with the gap between them.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {INSIDE_SLICE, OUTSIDE_SLICE}

    private float mSliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /**
     * Values are written inside the slices; nothing is selected, so no shift applies.
     */
    public void setYValuePosition(ValuePosition position) {
    }

    public void setSelectionShift(float shift) {
    }
}
