/*
 * Wires the filter popup to its inflated layout. The constructor looks up each required view by
 * id, stores it in the popup's annotated fields, and gives each of the four buttons a debouncing
 * click listener that forwards the tapped view to the popup's onClick. It keeps its own references
 * to those button views, so unbind can detach their listeners after clearing the popup's fields;
 * unbind works only once.
 */
package com.telvorix.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.FilterMembersAutoRecycleView;

public class PopwindowTradeHistoryFilter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PopwindowTradeHistoryFilter target;

  private View btnSortBound;

  private View btnResetBound;

  private View btnSureBound;

  private View btnCloseBound;

  public PopwindowTradeHistoryFilter_ViewBinding(PopwindowTradeHistoryFilter target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollView'", NestedScrollView.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    target.rvStreamType = Utils.findRequiredViewAsType(source, R.id.rv_stream_type, "field 'rvStreamType'", RecyclerView.class);
    target.llGroupNumber = Utils.findRequiredView(source, R.id.ll_group_number, "field 'llGroupNumber'");
    // btn_sort is both a field on the popup and a click source, so the same view is stored in
    // target.btnSort and in btnSortBound.
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onClick'");
    target.btnSort = view;
    btnSortBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.rvGroupMember = Utils.findRequiredViewAsType(source, R.id.rv_group_member, "field 'rvGroupMember'", FilterMembersAutoRecycleView.class);
    // btn_reset, btn_sure and btn_close have no field on the popup; they are kept only here so
    // their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    btnResetBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopwindowTradeHistoryFilter target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.popLayout = null;
    target.rvStreamType = null;
    target.llGroupNumber = null;
    target.btnSort = null;
    target.ivSort = null;
    target.rvGroupMember = null;

    // Detaching the listeners stops these views from calling onClick on a popup whose fields are
    // already null.
    btnSortBound.setOnClickListener(null);
    btnSortBound = null;
    btnResetBound.setOnClickListener(null);
    btnResetBound = null;
    btnSureBound.setOnClickListener(null);
    btnSureBound = null;
    btnCloseBound.setOnClickListener(null);
    btnCloseBound = null;
  }
}
