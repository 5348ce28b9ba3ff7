// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for MemberWorkOrderActivity. It stores the toolbar, pull-to-refresh list,
 * search and title views, routes editor actions from edt_input to onEditorAction, and routes taps
 * on ly_default to onClick.
 */
public class MemberWorkOrderActivity_ViewBinding implements Unbinder {
  private MemberWorkOrderActivity target;

  /**
   * Holds the search input, so unbind can remove its editor-action listener after edtInput has
   * been nulled.
   */
  private View view7f0901c6;

  /**
   * ly_default has no field on the activity, so this is its only reference.
   */
  private View view7f09054f;

  @UiThread
  public MemberWorkOrderActivity_ViewBinding(MemberWorkOrderActivity target) {
    // Uses the decor view as the lookup root, so the layout must be set before this binder is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberWorkOrderActivity_ViewBinding(final MemberWorkOrderActivity target, View source) {
    this.target = target;

    View view;
    target.flTool = (FrameLayout) source.findViewById(R.id.ly_tool);
    target.listview = (PullToRefreshListView) source.findViewById(R.id.main_pull_refresh_lv);
    view = source.findViewById(R.id.edt_input);
    target.edtInput = (EditText) view;
    view7f0901c6 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // Returns whatever the activity returns, so the activity decides whether the action is
      // consumed. True stops the default IME handling.
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.lySearch = (LinearLayout) source.findViewById(R.id.ly_search);
    target.flSearchGroup = (FrameLayout) source.findViewById(R.id.ly_searchgroup);
    target.title = (TextView) source.findViewById(R.id.title);
    target.tvSearchTips = (TextView) source.findViewById(R.id.tv_search_tips);
    view = source.findViewById(R.id.ly_default);
    view7f09054f = view;
    // Debounced: a rapid second tap on ly_default is dropped rather than reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberWorkOrderActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view tree after unbind.
    target.flTool = null;
    target.listview = null;
    target.edtInput = null;
    target.lySearch = null;
    target.flSearchGroup = null;
    target.title = null;
    target.tvSearchTips = null;

    ((TextView) view7f0901c6).setOnEditorActionListener(null);
    view7f0901c6 = null;
    // Both anonymous listeners capture target, so each is detached before its view reference is
    // dropped.
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
  }
}
