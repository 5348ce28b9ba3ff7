/*
 * Connects CompleteOrderActivity's view fields and its onClick handler to views found under a root
 * view, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * the root. The two-argument constructor looks up each id with the Utils helpers, which fail when
 * a view is missing or has the wrong type. Five views get click listeners that forward to
 * target.onClick and are kept in fields so unbind can remove them; unbind also nulls every bound
 * field and throws if called twice.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class CompleteOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CompleteOrderActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View lySearchView;

  private View ivSearchCloseView;

  private View rightBtnView;

  private View lyDefaultView;

  private View llScreenView;

  public CompleteOrderActivity_ViewBinding(CompleteOrderActivity target) {
    // The decor view is the root of the whole window, so every id is searched in the full layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteOrderActivity_ViewBinding(final CompleteOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a missing or mistyped view can be traced to it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    target.lySearchgroup = Utils.findRequiredViewAsType(source, R.id.ly_searchgroup, "field 'lySearchgroup'", FrameLayout.class);
    // ly_search is both a bound field and a click target, so it is found once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ly_search, "field 'lySearch' and method 'onClick'");
    target.lySearch = Utils.castView(view, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
    lySearchView = view;
    // The debouncing listener drops rapid repeat clicks and passes the rest to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtInputSearch = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInputSearch'", EditText.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_close, "field 'ivSearchClose' and method 'onClick'");
    target.ivSearchClose = Utils.castView(view, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    ivSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    // right_btn gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_default, "method 'onClick'");
    lyDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onClick'");
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listview = null;
    target.ly_tool = null;
    target.lySearchgroup = null;
    target.lySearch = null;
    target.edtInputSearch = null;
    target.llSearchView = null;
    target.tvSearch = null;
    target.ivSearchClose = null;
    target.tvScreen = null;

    // Listeners are removed before the view references are dropped so the views stop calling the
    // activity.
    lySearchView.setOnClickListener(null);
    lySearchView = null;
    ivSearchCloseView.setOnClickListener(null);
    ivSearchCloseView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    lyDefaultView.setOnClickListener(null);
    lyDefaultView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
  }
}
