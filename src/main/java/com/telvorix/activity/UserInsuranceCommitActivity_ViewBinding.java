/*
 * Looks up the commit activity's views by id in its window's view tree and stores them in the
 * activity's fields. Clicks on seven of those views go to the activity's single onViewClicked
 * handler through debouncing listeners. The binder keeps its own references to those seven
 * clickable views so that unbind can detach their listeners. unbind nulls the activity's fields,
 * removes the listeners and throws if called a second time. A required id missing from the layout,
 * or a view of the wrong type, makes construction throw instead of leaving a field null.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserInsuranceCommitActivity_ViewBinding implements Unbinder {
  private UserInsuranceCommitActivity target;

  /**
   * Each of these seven fields holds a clickable view only so that unbind can clear its listener
   * later; btnSaveView has no matching field in the activity.
   */
  private View btnLinkView;
  private View btnStartTimeView;
  private View flNoLongSelectView;
  private View flLongSelectView;
  private View btnEndTimeView;
  private View btnEndTimeNoLongView;
  private View btnSaveView;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set,
   * or the required lookups will not find their ids.
   */
  public UserInsuranceCommitActivity_ViewBinding(UserInsuranceCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call onViewClicked
   * on it.
   */
  public UserInsuranceCommitActivity_ViewBinding(final UserInsuranceCommitActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup so that one object can be stored in the activity
    // field, kept in the binder field and given a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_all_content = Utils.findRequiredView(source, R.id.ll_all_content, "field 'll_all_content'");
    target.ll_head = Utils.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    target.tv_page_describe = Utils.findRequiredViewAsType(source, R.id.tv_page_describe, "field 'tv_page_describe'", TextView.class);
    // The description string names both the field and the handler, and it appears in the exception
    // message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'btn_link' and method 'onViewClicked'");
    target.btn_link = view;
    btnLinkView = view;
    // The debouncing listener drops repeat clicks that arrive before its posted re-enable runs, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler with the clicked view, so the activity must
        // tell the sources apart by the view or its id.
        target.onViewClicked(p0);
      }
    });
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_title_image = Utils.findRequiredViewAsType(source, R.id.tv_title_image, "field 'tv_title_image'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ll_info_content = Utils.findRequiredView(source, R.id.ll_info_content, "field 'll_info_content'");
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btn_start_time' and method 'onViewClicked'");
    target.btn_start_time = view;
    btnStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_time = Utils.findRequiredView(source, R.id.line_time, "field 'line_time'");
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.ll_select = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    view = Utils.findRequiredView(source, R.id.fl_no_long_select, "field 'fl_no_long_select' and method 'onViewClicked'");
    target.fl_no_long_select = view;
    flNoLongSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_long_select = Utils.findRequiredViewAsType(source, R.id.tv_no_long_select, "field 'tv_no_long_select'", TextView.class);
    target.iv_no_long_select = Utils.findRequiredViewAsType(source, R.id.iv_no_long_select, "field 'iv_no_long_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_long_select, "field 'fl_long_select' and method 'onViewClicked'");
    target.fl_long_select = view;
    flLongSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_long_select = Utils.findRequiredViewAsType(source, R.id.tv_long_select, "field 'tv_long_select'", TextView.class);
    target.iv_long_select = Utils.findRequiredViewAsType(source, R.id.iv_long_select, "field 'iv_long_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btn_end_time' and method 'onViewClicked'");
    target.btn_end_time = view;
    btnEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_time_no_long, "field 'btn_end_time_no_long' and method 'onViewClicked'");
    target.btn_end_time_no_long = view;
    btnEndTimeNoLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_end_time_no_long = Utils.findRequiredViewAsType(source, R.id.tv_end_time_no_long, "field 'tv_end_time_no_long'", TextView.class);
    target.rv_others = Utils.findRequiredViewAsType(source, R.id.rv_others, "field 'rv_others'", RecyclerView.class);
    // btn_save is looked up only for its click handler; no activity field receives it, so
    // btnSaveView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInsuranceCommitActivity target = this.target;
    // Guards against a second unbind: the first call nulls this.target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll_all_content = null;
    target.ll_head = null;
    target.tv_page_describe = null;
    target.btn_link = null;
    target.tv_link = null;
    target.tv_title_image = null;
    target.rv_images = null;
    target.ll_info_content = null;
    target.tv_title_info = null;
    target.btn_start_time = null;
    target.line_time = null;
    target.tv_start_time = null;
    target.ll_select = null;
    target.fl_no_long_select = null;
    target.tv_no_long_select = null;
    target.iv_no_long_select = null;
    target.fl_long_select = null;
    target.tv_long_select = null;
    target.iv_long_select = null;
    target.btn_end_time = null;
    target.tv_end_time = null;
    target.btn_end_time_no_long = null;
    target.tv_end_time_no_long = null;
    target.rv_others = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer call into it after unbind.
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
    btnStartTimeView.setOnClickListener(null);
    btnStartTimeView = null;
    flNoLongSelectView.setOnClickListener(null);
    flNoLongSelectView = null;
    flLongSelectView.setOnClickListener(null);
    flLongSelectView = null;
    btnEndTimeView.setOnClickListener(null);
    btnEndTimeView = null;
    btnEndTimeNoLongView.setOnClickListener(null);
    btnEndTimeNoLongView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
