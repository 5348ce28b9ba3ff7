/*
 * Connects UserCooperationPlatformActivity's view fields to the views of its layout and sends
 * clicks on five of those views to the activity's onClick. The constructor looks up each view by
 * id under the given root and stores it in the activity's field. For each clickable view it also
 * keeps a private reference, so unbind can later detach that view's listener. unbind undoes all of
 * this by clearing the activity's fields, removing the five listeners and dropping the private
 * references, and it may run only once per binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserCooperationPlatformActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call detects that and throws.
   */
  private UserCooperationPlatformActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners. btn_save has no
   * activity field, so this private field is its only reference here.
   */
  private View rightTxtView;
  private View flCooperationSelectView;
  private View flCooperationSelectNoView;
  private View rlAddViewView;
  private View btnSaveView;

  public UserCooperationPlatformActivity_ViewBinding(UserCooperationPlatformActivity target) {
    // Searches the window's decor view, so the activity's content must already be set. Otherwise
    // the required lookups below fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserCooperationPlatformActivity_ViewBinding(final UserCooperationPlatformActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up once, cast into the activity's field
    // where one exists, remembered in a private field, and then given a listener.
    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // findRequiredView throws IllegalStateException if no view with this id exists under source,
    // and its message names the field and method. castView throws the same way if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled, so a quick double tap reaches onClick only once. All five
    // listeners call the same onClick and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_cooperation_select, "field 'flCooperationSelect' and method 'onClick'");
    target.flCooperationSelect = Utils.castView(view, R.id.fl_cooperation_select, "field 'flCooperationSelect'", FrameLayout.class);
    flCooperationSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCooperationSelect = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_select, "field 'tvCooperationSelect'", TextView.class);
    target.ivCooperationSelect = Utils.findRequiredViewAsType(source, R.id.iv_cooperation_select, "field 'ivCooperationSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_cooperation_select_no, "field 'flCooperationSelectNo' and method 'onClick'");
    target.flCooperationSelectNo = Utils.castView(view, R.id.fl_cooperation_select_no, "field 'flCooperationSelectNo'", FrameLayout.class);
    flCooperationSelectNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCooperationSelectNo = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_select_no, "field 'tvCooperationSelectNo'", TextView.class);
    target.ivCooperationSelectNo = Utils.findRequiredViewAsType(source, R.id.iv_cooperation_select_no, "field 'ivCooperationSelectNo'", ImageView.class);
    target.llHasCooperation = Utils.findRequiredViewAsType(source, R.id.ll_has_cooperation, "field 'llHasCooperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add_view, "field 'rlAddView' and method 'onClick'");
    target.rlAddView = Utils.castView(view, R.id.rl_add_view, "field 'rlAddView'", RelativeLayout.class);
    rlAddViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagCooperationPlatform = Utils.findRequiredViewAsType(source, R.id.tag_cooperation_platform, "field 'tagCooperationPlatform'", TagFlowLayout.class);
    target.edCooperationPlatformOther = Utils.findRequiredViewAsType(source, R.id.ed_cooperation_platform_other, "field 'edCooperationPlatformOther'", EditText.class);
    target.gvCooperation = Utils.findRequiredViewAsType(source, R.id.gv_cooperation, "field 'gvCooperation'", GridView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    // Bound only for its click, because the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCooperationPlatformActivity target = this.target;
    // The binding's target is cleared before any other work, so a second call fails here instead
    // of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.flCooperationSelect = null;
    target.tvCooperationSelect = null;
    target.ivCooperationSelect = null;
    target.flCooperationSelectNo = null;
    target.tvCooperationSelectNo = null;
    target.ivCooperationSelectNo = null;
    target.llHasCooperation = null;
    target.rlAddView = null;
    target.tagCooperationPlatform = null;
    target.edCooperationPlatformOther = null;
    target.gvCooperation = null;
    target.rlBottomView = null;

    // Removing each listener stops later clicks from calling onClick on an activity whose fields
    // are now null.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    flCooperationSelectView.setOnClickListener(null);
    flCooperationSelectView = null;
    flCooperationSelectNoView.setOnClickListener(null);
    flCooperationSelectNoView = null;
    rlAddViewView.setOnClickListener(null);
    rlAddViewView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
