// Generated code from Butter Knife. Do not modify!
package com.telvorix.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the dialog's views to the target's fields by id and sends clicks on the close icon and the
 * get button to target.onClick; unbind undoes both.
 */
public class AppointmentRedRunDialog_ViewBinding implements Unbinder {
  private AppointmentRedRunDialog target;

  /**
   * Keeps the close icon so unbind can remove its listener without finding the view again.
   */
  private View view7f090312;

  private View view7f09094a;

  @UiThread
  public AppointmentRedRunDialog_ViewBinding(AppointmentRedRunDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set; if the
    // close icon is missing, its setOnClickListener call below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRedRunDialog_ViewBinding(final AppointmentRedRunDialog target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_red_close);
    target.ivRedClose = (ImageView) view;
    view7f090312 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive together, so a double tap
    // doesn't reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActivityName = (TextView) source.findViewById(R.id.tv_activity_name);
    target.tvHour = (TextView) source.findViewById(R.id.tv_hour);
    target.tvMinute = (TextView) source.findViewById(R.id.tv_minute);
    target.tvSecond = (TextView) source.findViewById(R.id.tv_second);
    view = source.findViewById(R.id.tv_get_red);
    target.tvGetRed = (TextView) view;
    view7f09094a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = (TextView) source.findViewById(R.id.tv_money);
    target.tvMoneySymbol = (TextView) source.findViewById(R.id.tv_money_symbol);
    target.flRedBg = (FrameLayout) source.findViewById(R.id.fl_red_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRedRunDialog target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedClose = null;
    target.tvActivityName = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvGetRed = null;
    target.tvMoney = null;
    target.tvMoneySymbol = null;
    target.flRedBg = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which refer
    // back to the target.
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f09094a.setOnClickListener(null);
    view7f09094a = null;
  }
}
