/*
 * Attaches UserInfoItemActivity's title and company-row fields to views found under a root view
 * and sends taps on five rows to its onViewClicked, undoing all of this in unbind. The company row
 * is both a field and a click source. It is looked up once, cast into rlCompany and given a
 * listener. unbind clears the fields, detaches every listener, and throws if it is called a second
 * time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserInfoItemActivity_ViewBinding implements Unbinder {
  private UserInfoItemActivity target;

  private View view2131297908;
  private View view2131297952;
  private View view2131297976;
  private View view2131297900;
  private View view2131297896;

  /**
   * Searches from the window's decor view, so the layout must already be set, or the required
   * lookups throw.
   */
  public UserInfoItemActivity_ViewBinding(UserInfoItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoItemActivity_ViewBinding(final UserInfoItemActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance serves as both field and
    // listener holder; the cast throws if the view is not a RelativeLayout.
    view2131297908 = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onViewClicked'");
    target.rlCompany = Utils.castView(view2131297908, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    // Debouncing drops repeat taps until the current click has been handled on the main thread.
    view2131297908.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four rows get only listeners; onViewClicked tells all five apart by view id.
    view2131297952 = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    view2131297952.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131297976 = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
    view2131297976.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131297900 = Utils.findRequiredView(source, R.id.rl_card_id, "method 'onViewClicked'");
    view2131297900.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131297896 = Utils.findRequiredView(source, R.id.rl_addressee, "method 'onViewClicked'");
    view2131297896.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoItemActivity target = this.target;
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlCompany = null;

    // Removing the listeners drops the references from each row back to the activity, which each
    // anonymous listener captured.
    view2131297908.setOnClickListener(null);
    view2131297908 = null;
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297896.setOnClickListener(null);
    view2131297896 = null;
  }
}
