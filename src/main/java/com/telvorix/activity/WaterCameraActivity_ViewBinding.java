/*
 * Connects the views of WaterCameraActivity's layout, including a SurfaceView, a PictureEditView
 * and a ColorGroup, to that activity's fields, and sends clicks on eight views to its
 * onViewClicked method. The constructor resolves each id under a root view and casts it to the
 * field's declared type. For clickable views it also stores the view locally and attaches a
 * debouncing listener. unbind reverses this once: it clears the target's fields, removes each
 * listener and drops the stored click views.
 */
package com.telvorix.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.vachel.editor.ui.PictureEditView;
import com.vachel.editor.ui.widget.ColorGroup;

public class WaterCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null check there relies on this to reject a second call.
   */
  private WaterCameraActivity target;

  /**
   * Held so unbind can remove the listeners. tv_back and tv_save exist only here, since no target
   * field is bound to them.
   */
  private View cancelClickView;
  private View cameraBtnClickView;
  private View editClickView;
  private View sureClickView;
  private View undoClickView;
  private View flashClickView;
  private View backClickView;
  private View saveClickView;

  public WaterCameraActivity_ViewBinding(WaterCameraActivity target) {
    // The decor view is the search root, so this form is only usable once the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public WaterCameraActivity_ViewBinding(final WaterCameraActivity target, View source) {
    this.target = target;

    View view;
    // Found once, then cast into tvCancel and given the listener. A missing id throws
    // IllegalStateException whose message quotes the description string.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap on any of these controls normally yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners pass the clicked view to the same onViewClicked, which has to branch
        // on the view, for instance on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraBtn, "field 'cameraBtn' and method 'onViewClicked'");
    target.cameraBtn = Utils.castView(view, R.id.cameraBtn, "field 'cameraBtn'", Button.class);
    cameraBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    // The type check uses PictureEditView from the editor library, so the layout's image_canvas
    // must be that class or a subclass, or binding fails.
    target.mPictureEditView = Utils.findRequiredViewAsType(source, R.id.image_canvas, "field 'mPictureEditView'", PictureEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_undo, "field 'btnUndo' and method 'onViewClicked'");
    target.btnUndo = Utils.castView(view, R.id.btn_undo, "field 'btnUndo'", ImageButton.class);
    undoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPictureEdit = Utils.findRequiredViewAsType(source, R.id.rl_picture_edit, "field 'rlPictureEdit'", RelativeLayout.class);
    // mySv must be a SurfaceView; the cast check rejects any other widget with this id.
    target.mSv = Utils.findRequiredViewAsType(source, R.id.mySv, "field 'mSv'", SurfaceView.class);
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loadingTv, "field 'loadingTv'", TextView.class);
    target.wordTv = Utils.findRequiredViewAsType(source, R.id.wordTv, "field 'wordTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flash_button, "field 'mFlashButton' and method 'onViewClicked'");
    target.mFlashButton = Utils.castView(view, R.id.flash_button, "field 'mFlashButton'", ImageView.class);
    flashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mColorGroup = Utils.findRequiredViewAsType(source, R.id.cg_colors, "field 'mColorGroup'", ColorGroup.class);
    target.llWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'llWater'", LinearLayout.class);
    target.mFocusFrameLayout = Utils.findRequiredViewAsType(source, R.id.focus_frame_layout, "field 'mFocusFrameLayout'", FrameLayout.class);
    // Only the method is named because WaterCameraActivity has no field for tv_back, so the stored
    // view is the one reference kept.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WaterCameraActivity target = this.target;
    // Reading the field into a local before nulling it makes a repeated unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eighteen view fields so the activity no longer references its layout.
    target.tvCancel = null;
    target.cameraBtn = null;
    target.tvEdit = null;
    target.tvSure = null;
    target.llTop = null;
    target.rlEdit = null;
    target.llCamera = null;
    target.mPictureEditView = null;
    target.btnUndo = null;
    target.rlPictureEdit = null;
    target.mSv = null;
    target.loadingTv = null;
    target.wordTv = null;
    target.dateTv = null;
    target.mFlashButton = null;
    target.mColorGroup = null;
    target.llWater = null;
    target.mFocusFrameLayout = null;

    // Removing each listener drops the reference it captured to the activity, so a view that
    // outlives the activity no longer keeps it alive.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    cameraBtnClickView.setOnClickListener(null);
    cameraBtnClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    undoClickView.setOnClickListener(null);
    undoClickView = null;
    flashClickView.setOnClickListener(null);
    flashClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
