/*
 * Finds the dialog's chart, close and title views by id and stores them in its fields; unbind
 * clears those fields again.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;
import com.telvorix.R;

public class LineChartDialog_ViewBinding implements Unbinder {
  private LineChartDialog target;

  public LineChartDialog_ViewBinding(LineChartDialog target) {
    // With no view given, the ids are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LineChartDialog_ViewBinding(LineChartDialog target, View source) {
    this.target = target;

    target.aaChartView = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'aaChartView'", AAChartView.class);
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LineChartDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaChartView = null;
    target.close = null;
    target.tvTitle = null;
  }
}
