/*
 * Connects ChooseWorkerActivity to its layout. Each constructor fills the activity's view fields
 * by id and attaches listeners that forward clicks on ly_default to onClick and editor actions on
 * edt_input to onEditorAction. unbind reverses this by nulling the fields and detaching both
 * listeners, and it may run only once per binding.
 */
package com.telvorix.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class ChooseWorkerActivity_ViewBinding implements Unbinder {
  private ChooseWorkerActivity target;

  private View lyDefaultClickView;

  private View edtInputEditorView;

  public ChooseWorkerActivity_ViewBinding(ChooseWorkerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseWorkerActivity_ViewBinding(final ChooseWorkerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView fails with the given description when the id is missing, so every listed id
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    lyDefaultClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_input, "field 'edtInput' and method 'onEditorAction'");
    target.edtInput = Utils.castView(view, R.id.edt_input, "field 'edtInput'", EditText.class);
    edtInputEditorView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's return value is passed back, so returning true from onEditorAction
        // consumes the action.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'tvSearchTips'", TextView.class);
    target.flSearchgroup = Utils.findRequiredViewAsType(source, R.id.ly_searchgroup, "field 'flSearchgroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChooseWorkerActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lyDefault = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.edtInput = null;
    target.listview = null;
    target.tvSearchTips = null;
    target.flSearchgroup = null;

    // Listeners are removed through the saved view references, since the activity's fields were
    // just nulled.
    lyDefaultClickView.setOnClickListener(null);
    lyDefaultClickView = null;
    ((TextView) edtInputEditorView).setOnEditorActionListener(null);
    edtInputEditorView = null;
  }
}
