/*
 * Binds ExamineIdCardActivity's annotated fields to views found by id under a root view, and
 * forwards clicks from seven views to the activity's single onClick. Each clickable view is also
 * kept in a field of its own, so unbind can remove its listener after clearing the activity's
 * references.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * Each instance binds one activity and can be unbound only once.
 */
public class ExamineIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ExamineIdCardActivity target;

  /**
   * References kept only so unbind can detach the click listeners.
   */
  private View imgPeopleClick;
  private View layoutPeopleClick;
  private View imgNationalClick;
  private View layoutNationalClick;
  private View imgPhotoClick;
  private View layoutPhotoClick;
  private View btnSendClick;

  public ExamineIdCardActivity_ViewBinding(ExamineIdCardActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineIdCardActivity_ViewBinding(final ExamineIdCardActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes ButterKnife throw, with the quoted description
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    View view;
    // The same view fills the field and receives the click listener, so it is looked up once, then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_people, "field 'imgPeople' and method 'onClick'");
    target.imgPeople = Utils.castView(view, R.id.img_people, "field 'imgPeople'", ImageView.class);
    imgPeopleClick = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_people, "field 'layoutPeople' and method 'onClick'");
    target.layoutPeople = Utils.castView(view, R.id.layout_people, "field 'layoutPeople'", RelativeLayout.class);
    layoutPeopleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_national, "field 'imgNational' and method 'onClick'");
    target.imgNational = Utils.castView(view, R.id.img_national, "field 'imgNational'", ImageView.class);
    imgNationalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_national, "field 'layoutNational' and method 'onClick'");
    target.layoutNational = Utils.castView(view, R.id.layout_national, "field 'layoutNational'", RelativeLayout.class);
    layoutNationalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onClick'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    imgPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_photo, "field 'layoutPhoto' and method 'onClick'");
    target.layoutPhoto = Utils.castView(view, R.id.layout_photo, "field 'layoutPhoto'", RelativeLayout.class);
    layoutPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a field and no listener, which is why it has no click field of its own.
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExamineIdCardActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtIdCard = null;
    target.imgPeople = null;
    target.layoutPeople = null;
    target.imgNational = null;
    target.layoutNational = null;
    target.imgPhoto = null;
    target.layoutPhoto = null;
    target.btnSend = null;
    target.rlBottomView = null;

    // Removing the listeners drops their references to the activity held in the anonymous classes.
    imgPeopleClick.setOnClickListener(null);
    imgPeopleClick = null;
    layoutPeopleClick.setOnClickListener(null);
    layoutPeopleClick = null;
    imgNationalClick.setOnClickListener(null);
    imgNationalClick = null;
    layoutNationalClick.setOnClickListener(null);
    layoutNationalClick = null;
    imgPhotoClick.setOnClickListener(null);
    imgPhotoClick = null;
    layoutPhotoClick.setOnClickListener(null);
    layoutPhotoClick = null;
    btnSendClick.setOnClickListener(null);
    btnSendClick = null;
  }
}
