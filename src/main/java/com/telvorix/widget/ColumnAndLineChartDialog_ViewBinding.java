/*
 * Assigns the close, chart and title fields of ColumnAndLineChartDialog from views in its layout,
 * and clears them again on unbind. The one-argument constructor searches the dialog window's decor
 * view, so setContentView must already have run; a missing id makes the Utils lookup throw.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;
import com.telvorix.R;

public class ColumnAndLineChartDialog_ViewBinding implements Unbinder {
  private ColumnAndLineChartDialog target;

  public ColumnAndLineChartDialog_ViewBinding(ColumnAndLineChartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColumnAndLineChartDialog_ViewBinding(ColumnAndLineChartDialog target, View source) {
    this.target = target;

    target.aaChartView = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'aaChartView'", AAChartView.class);
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnAndLineChartDialog target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaChartView = null;
    target.close = null;
    target.tvTitle = null;
  }
}
