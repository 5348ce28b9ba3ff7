/*
 * Binds the views of UserAuthenticationActivity's layout to the activity's fields and forwards
 * clicks from eleven views to its onClick method. The constructor resolves every id under a root
 * view. Views that need a particular type are cast, and the others are stored as plain View. Each
 * clickable view is also kept in a private field of this binder. unbind nulls the activity's
 * fields and detaches all eleven listeners, and it throws if called a second time.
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

public class UserAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null signals that the bindings were already cleared.
   */
  private UserAuthenticationActivity target;

  /**
   * These fields keep each clickable view reachable for unbind. The three ll_idcard_*_content
   * views have no activity field, so these are their only references.
   */
  private View rightTxtView;

  private View btnDeleteIdCardFrontView;

  private View btnDeleteIdCardBehindView;

  private View btnDeleteIdCardPeopleView;

  private View etNameView;

  private View etIdCardView;

  private View btnSaveNewView;

  private View tvSaveBaiduView;

  private View llIdcardFrontContentView;

  private View llIdcardBehindContentView;

  private View llIdcardPeopleContentView;

  /**
   * Looks up views under the window's decor view, which only works after the activity has set its
   * content view.
   */
  public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws IllegalStateException at construction, with the
   * quoted description naming the field or method.
   */
  public UserAuthenticationActivity_ViewBinding(final UserAuthenticationActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // The same view is stored as a typed field and wired to onClick, and the untyped reference is
    // kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // The debouncing listener drops a repeat click that comes before the main thread's next posted
    // task, so onClick sees one click per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_idcard_front, "field 'btnDeleteIdCardFront' and method 'onClick'");
    // Stored without a cast, so any view type at this id is accepted both as the delete control
    // and as the click source.
    target.btnDeleteIdCardFront = view;
    btnDeleteIdCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three error views are plain View references with no click handling; the activity may
    // only show or hide them through these fields.
    target.llFrontError = Utils.findRequiredView(source, R.id.ll_front_error, "field 'llFrontError'");
    target.llBehindError = Utils.findRequiredView(source, R.id.ll_behind_error, "field 'llBehindError'");
    target.llPeopleError = Utils.findRequiredView(source, R.id.ll_people_error, "field 'llPeopleError'");
    target.ivIdCardBehind = Utils.findRequiredViewAsType(source, R.id.iv_id_card_behind, "field 'ivIdCardBehind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_idcard_behind, "field 'btnDeleteIdCardBehind' and method 'onClick'");
    target.btnDeleteIdCardBehind = view;
    btnDeleteIdCardBehindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPeopleHasCard = Utils.findRequiredViewAsType(source, R.id.iv_people_has_card, "field 'ivPeopleHasCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_idcard_people, "field 'btnDeleteIdCardPeople' and method 'onClick'");
    target.btnDeleteIdCardPeople = view;
    btnDeleteIdCardPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An EditText that also forwards clicks to onClick; the listener fires on a completed click,
    // alongside normal text editing.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onClick'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_id_card, "field 'etIdCard' and method 'onClick'");
    target.etIdCard = Utils.castView(view, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    etIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHint = Utils.findRequiredView(source, R.id.ll_hint, "field 'llHint'");
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    target.tvRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tvRealStatus'", TextView.class);
    target.tvRecommendedTag = Utils.findRequiredViewAsType(source, R.id.tv_recommended_tag, "field 'tvRecommendedTag'", TextView.class);
    // btnSaveNew and tvSaveBaidu are both typed fields and click sources; the activity
    // distinguishes them only by the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_save_new, "field 'btnSaveNew' and method 'onClick'");
    target.btnSaveNew = Utils.castView(view, R.id.btn_save_new, "field 'btnSaveNew'", Button.class);
    btnSaveNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_baidu, "field 'tvSaveBaidu' and method 'onClick'");
    target.tvSaveBaidu = Utils.castView(view, R.id.tv_save_baidu, "field 'tvSaveBaidu'", TextView.class);
    tvSaveBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three ID card content containers are bound for clicks only, with no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_idcard_front_content, "method 'onClick'");
    llIdcardFrontContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_behind_content, "method 'onClick'");
    llIdcardBehindContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_people_content, "method 'onClick'");
    llIdcardPeopleContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAuthenticationActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null; any such code must not run
    // after unbind.
    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.ivIdCardFront = null;
    target.btnDeleteIdCardFront = null;
    target.llFrontError = null;
    target.llBehindError = null;
    target.llPeopleError = null;
    target.ivIdCardBehind = null;
    target.btnDeleteIdCardBehind = null;
    target.ivPeopleHasCard = null;
    target.btnDeleteIdCardPeople = null;
    target.etName = null;
    target.etIdCard = null;
    target.llHint = null;
    target.rlBottomView = null;
    target.tvRealStatus = null;
    target.tvRecommendedTag = null;
    target.btnSaveNew = null;
    target.tvSaveBaidu = null;

    // Each listener holds the activity, so it is removed before the binder drops its own reference
    // to the view.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnDeleteIdCardFrontView.setOnClickListener(null);
    btnDeleteIdCardFrontView = null;
    btnDeleteIdCardBehindView.setOnClickListener(null);
    btnDeleteIdCardBehindView = null;
    btnDeleteIdCardPeopleView.setOnClickListener(null);
    btnDeleteIdCardPeopleView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    etIdCardView.setOnClickListener(null);
    etIdCardView = null;
    btnSaveNewView.setOnClickListener(null);
    btnSaveNewView = null;
    tvSaveBaiduView.setOnClickListener(null);
    tvSaveBaiduView = null;
    llIdcardFrontContentView.setOnClickListener(null);
    llIdcardFrontContentView = null;
    llIdcardBehindContentView.setOnClickListener(null);
    llIdcardBehindContentView = null;
    llIdcardPeopleContentView.setOnClickListener(null);
    llIdcardPeopleContentView = null;
  }
}
