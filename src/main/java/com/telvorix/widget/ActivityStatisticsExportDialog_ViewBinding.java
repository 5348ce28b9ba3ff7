/*
 * Binds ActivityStatisticsExportDialog's views by id and routes taps on its cancel and confirm
 * texts to the dialog's onViewClicked; unbind reverses this once.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ActivityStatisticsExportDialog_ViewBinding implements Unbinder {
  private ActivityStatisticsExportDialog target;

  private View cancelClickView;
  private View sureClickView;

  public ActivityStatisticsExportDialog_ViewBinding(ActivityStatisticsExportDialog target) {
    // With no explicit source, views are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStatisticsExportDialog_ViewBinding(final ActivityStatisticsExportDialog target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view makes ButterKnife throw, using the quoted description in its
    // message.
    target.edMailbox = Utils.findRequiredViewAsType(source, R.id.ed_mailbox, "field 'edMailbox'", EditText.class);
    View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The clickable views are kept so that unbind can remove their listeners after the fields are
    // cleared.
    cancelClickView = cancelView;
    // DebouncingOnClickListener ignores further taps until the current one has been processed, so
    // a quick double tap runs onViewClicked once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View sureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureClickView = sureView;
    sureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityStatisticsExportDialog target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMailbox = null;
    target.tvCancel = null;
    target.tvSure = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
