// Generated code from Butter Knife. Do not modify!
package com.telvorix.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires a WorkOrderFragment's layout to its fields. The constructor looks up each view by id in
 * source and stores it in a target field, and for the clickable views it attaches a listener that
 * forwards to target.onClick; unbind undoes both. Every click listener calls the same onClick with
 * the clicked view, so that method has to tell the views apart, for example by id.
 */
public class WorkOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as proof of an earlier
   * call.
   */
  private WorkOrderFragment target;

  /**
   * Each of these fields keeps one view that got a click listener, even when the fragment has no
   * field for that view, so unbind can detach the listener later.
   */
  private View view7f0903a2;

  private View view7f090616;

  private View view7f090820;

  private View view7f090317;

  private View view7f0904cc;

  private View view7f090a0b;

  private View view7f090750;

  private View view7f090748;

  private View view7f09074f;

  private View view7f09074e;

  private View view7f090746;

  private View view7f090745;

  private View view7f09074d;

  private View view7f090576;

  private View view7f090303;

  @UiThread
  public WorkOrderFragment_ViewBinding(final WorkOrderFragment target, View source) {
    this.target = target;

    View view;
    // The fragment's fields are written directly from this class, so they cannot be private.
    target.viewPager = (ViewPager) source.findViewById(R.id.viewpager);
    target.recyclerView = (RecyclerView) source.findViewById(R.id.recyclerview);
    target.ly_tab_group = (LinearLayout) source.findViewById(R.id.ly_tab_group);
    target.secondTab = (LinearLayout) source.findViewById(R.id.second_tab_ll);
    target.topTabScrollView = (HorizontalScrollView) source.findViewById(R.id.tabgroup_scoll_view);
    target.vfServiceQualityData = (ViewFlipper) source.findViewById(R.id.vf_service_quality_data);
    target.llServiceQualityView = (LinearLayout) source.findViewById(R.id.ll_service_quality_view);
    view = source.findViewById(R.id.ll_ai);
    // llAi takes the view without a cast, so that field's declared type has to accept a plain
    // View.
    target.llAi = view;
    view7f0903a2 = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAi = (ImageView) source.findViewById(R.id.iv_ai);
    target.tvHeadTab0 = (TextView) source.findViewById(R.id.tv_headtab0);
    target.tvHeadTab1 = (TextView) source.findViewById(R.id.tv_headtab1);
    target.tvHeadTab2 = (TextView) source.findViewById(R.id.tv_headtab2);
    target.tvHeadTab3 = (TextView) source.findViewById(R.id.tv_headtab3);
    target.tvHeadTab4 = (TextView) source.findViewById(R.id.tv_headtab4);
    target.tvHeadTab5 = (TextView) source.findViewById(R.id.tv_headtab5);
    target.tvHeadTab6 = (TextView) source.findViewById(R.id.tv_headtab6);
    target.imageActivities = (ImageView) source.findViewById(R.id.image_activities);
    view = source.findViewById(R.id.rl_activities);
    target.rlActivities = (RelativeLayout) view;
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActivitiesNum = (TextView) source.findViewById(R.id.tv_activities_num);
    view = source.findViewById(R.id.tv_all_order);
    // Like llAi, tvAllOrder takes the view uncast.
    target.tvAllOrder = view;
    view7f090820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.iv_search_close);
    target.ivSearchClose = (ImageView) view;
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.ll_screen);
    target.ll_screen = (LinearLayout) view;
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlInform = (RelativeLayout) source.findViewById(R.id.rl_inform);
    target.llSearchView = (RelativeLayout) source.findViewById(R.id.ll_search_view);
    target.tvSearch = (TextView) source.findViewById(R.id.tv_search);
    target.tvScreen = (TextView) source.findViewById(R.id.tv_screen);
    target.ivScreen = (ImageView) source.findViewById(R.id.iv_screen);
    // This view, the seven tabs and the search and photo views below have no fragment field; the
    // fragment only sees them as the argument passed to onClick.
    view = source.findViewById(R.id.tv_open_inform);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from tab_zero through tab_six each forward their click to onClick; the header text
    // views bound above are separate fields with no listener.
    view = source.findViewById(R.id.tab_zero);
    view7f090750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tab_one);
    view7f090748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tab_two);
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tab_three);
    view7f09074e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tab_four);
    view7f090746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tab_five);
    view7f090745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tab_six);
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.ly_search);
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.iv_photo);
    view7f090303 = view;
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
    WorkOrderFragment target = this.target;
    // A second call to unbind throws here instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is stopped by the guard above.
    this.target = null;

    // After this the fragment's view fields are null, so any fragment code that runs later has to
    // check them before use.
    target.viewPager = null;
    target.recyclerView = null;
    target.ly_tab_group = null;
    target.secondTab = null;
    target.topTabScrollView = null;
    target.vfServiceQualityData = null;
    target.llServiceQualityView = null;
    target.llAi = null;
    target.ivAi = null;
    target.tvHeadTab0 = null;
    target.tvHeadTab1 = null;
    target.tvHeadTab2 = null;
    target.tvHeadTab3 = null;
    target.tvHeadTab4 = null;
    target.tvHeadTab5 = null;
    target.tvHeadTab6 = null;
    target.imageActivities = null;
    target.rlActivities = null;
    target.tvActivitiesNum = null;
    target.tvAllOrder = null;
    target.ivSearchClose = null;
    target.ll_screen = null;
    target.rlInform = null;
    target.llSearchView = null;
    target.tvSearch = null;
    target.tvScreen = null;
    target.ivScreen = null;

    // Removing each listener detaches the anonymous listener, which holds target, from its view;
    // the field is then cleared as well.
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090820.setOnClickListener(null);
    view7f090820 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090750.setOnClickListener(null);
    view7f090750 = null;
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f09074e.setOnClickListener(null);
    view7f09074e = null;
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
    view7f090745.setOnClickListener(null);
    view7f090745 = null;
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
  }
}
