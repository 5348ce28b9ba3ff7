// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserServiceAreasActivity in the same way: fields for the two lists, the title and the
 * right-hand text, plus eight clickable views routed to onClick(View). Three of those clickable
 * views (tv_service_area, btn_add and btn_save) have no activity field.
 */
public class UserServiceAreasActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private UserServiceAreasActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View view7f090124;

  private View view7f090109;

  private View view7f09088e;

  private View view7f0906e4;

  private View view7f0906e5;

  private View view7f090ec6;

  private View view7f09007d;

  private View view7f090173;

  /**
   * Uses the decor view, so it must run after the layout is set. If any of the eight listener
   * views is missing, setOnClickListener on it throws NullPointerException.
   */
  @UiThread
  public UserServiceAreasActivity_ViewBinding(UserServiceAreasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceAreasActivity_ViewBinding(final UserServiceAreasActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.btn_sync_other);
    target.btnSyncOther = (TextView) view;
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click reaches the same onClick, which must tell the views apart by its argument.
        // The shared debounce drops a second quick tap on any of them.
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_restore);
    // btnRestore takes the found view without a cast, so its field is a plain View or a supertype.
    target.btnRestore = view;
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = (TextView) source.findViewById(R.id.title);
    view = source.findViewById(R.id.right_txt);
    target.tvRightTxt = (TextView) view;
    view7f09088e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAreaMainList = (RecyclerView) source.findViewById(R.id.rv_area_list);
    target.rvAllList = (RecyclerView) source.findViewById(R.id.rv_all_list);
    view = source.findViewById(R.id.sb_show_all);
    // sb_show_all and sb_show_grade are cast to ImageView, so the layout must use ImageView or a
    // subclass for them.
    target.sbShowAll = (ImageView) view;
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.sb_show_grade);
    target.sbShowGrade = (ImageView) view;
    view7f0906e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field in the activity, so its taps reach onClick only as the argument.
    view = source.findViewById(R.id.tv_service_area);
    view7f090ec6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_add);
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_save);
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is cleared first. It then nulls
   * the eight activity fields and detaches all eight listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserServiceAreasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSyncOther = null;
    target.btnRestore = null;
    target.title = null;
    target.tvRightTxt = null;
    target.rvAreaMainList = null;
    target.rvAllList = null;
    target.sbShowAll = null;
    target.sbShowGrade = null;

    // Each listener holds the activity through the captured target. Removing it stops a retained
    // view from calling into the destroyed activity.
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f0906e5.setOnClickListener(null);
    view7f0906e5 = null;
    view7f090ec6.setOnClickListener(null);
    view7f090ec6 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
