// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserServiceSkillListActivity's title, right-hand text, list, sync and restore controls and
 * bottom view. Clicks on four views are sent to onClick(View); btn_save is clickable but has no
 * activity field.
 */
public class UserServiceSkillListActivity_ViewBinding implements Unbinder {
  private UserServiceSkillListActivity target;

  private View view7f09088e;

  private View view7f090124;

  private View view7f090109;

  private View view7f090173;

  /**
   * The layout must already be set, because the four listener views are used directly and a
   * missing one throws NullPointerException.
   */
  @UiThread
  public UserServiceSkillListActivity_ViewBinding(UserServiceSkillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceSkillListActivity_ViewBinding(final UserServiceSkillListActivity target,
      View source) {
    this.target = target;

    View view;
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
    // The layout must declare list as a ListView or a subclass; otherwise the cast throws
    // ClassCastException.
    target.list = (ListView) source.findViewById(R.id.list);
    view = source.findViewById(R.id.btn_sync_other);
    target.btnSyncOther = (TextView) view;
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlBottomView and btnRestore take the found view as it is, so both fields are plain View or a
    // supertype.
    target.rlBottomView = source.findViewById(R.id.rl_bottom_view);
    view = source.findViewById(R.id.btn_restore);
    target.btnRestore = view;
    view7f090109 = view;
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
   * A second call throws IllegalStateException, since target is null after the first. Otherwise
   * the six activity fields are nulled and then the four listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserServiceSkillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRightTxt = null;
    target.list = null;
    target.btnSyncOther = null;
    target.rlBottomView = null;
    target.btnRestore = null;

    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
