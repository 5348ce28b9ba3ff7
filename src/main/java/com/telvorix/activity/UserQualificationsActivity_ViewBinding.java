/*
 * Connects the views of an activity's window to fields of UserQualificationsActivity and routes
 * clicks on eleven views to its onClick method. The constructor looks each view up by its layout
 * id, casts it where a field type is named, and stores it straight into the activity. For
 * clickable views it also attaches a debouncing listener that forwards to onClick, and keeps the
 * view in a private field. unbind undoes this: it clears every activity field it set, removes
 * every listener it attached and drops its own reference to the activity. Construction must follow
 * the activity's content view being set, and unbind may run only once per binding.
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
import com.telvorix.widget.SquareGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity plus one View per click source; the activity reference also records
 * whether unbind has already run.
 */
public class UserQualificationsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value means the bindings are
   * gone and any further unbind call throws.
   */
  private UserQualificationsActivity target;

  /**
   * Each ...ClickView field keeps a clicked view only so unbind can detach its listener later;
   * these are separate from the activity's fields because some click sources, such as btn_save,
   * have no activity field at all.
   */
  private View rightTxtClickView2;

  private View licenseSelectClickView;

  private View licenseSelectNoClickView;

  private View cooperationSelectClickView;

  private View cooperationSelectNoClickView;

  private View addViewClickView2;

  private View shopSelectClickView;

  private View shopSelectNoClickView;

  private View skillSelectClickView;

  private View skillSelectNoClickView;

  /**
   * Holder for btn_save, which is bound for its click alone and gets no field on the activity.
   */
  private View btnSaveClickView2;

  /**
   * Binds against the window's decor view, so the whole content tree is searched; calling this
   * before the activity's content view is inflated makes the first required lookup throw.
   */
  public UserQualificationsActivity_ViewBinding(UserQualificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the activity and the root to search, so the same bindings can run against any view tree
   * that contains these ids. Lookups run in order and stop at the first missing or mistyped view
   * with an IllegalStateException, so views bound before that point keep their fields and
   * listeners even though no binding object is returned.
   */
  public UserQualificationsActivity_ViewBinding(final UserQualificationsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, with a message built from the quoted
    // description, when the id is absent or the view is not a RelativeLayout; since another class
    // assigns them, these activity fields cannot be private.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Scratch variable reused for each view that needs both a field and a listener, so the same
    // found instance is cast, stored and listened to.
    View view;
    // Views with a click handler are found untyped first and cast second, so the listener is
    // attached to the exact object the field holds; the description names both the field and the
    // method, so a missing-id error points at both.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    // Kept so unbind can clear this listener through the binding's own reference, whatever the
    // activity field holds by then.
    rightTxtClickView2 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners forward to the one onClick and pass it the clicked view, which is the only
        // thing that tells the handler which control fired.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_license_select, "field 'flLicenseSelect' and method 'onClick'");
    target.flLicenseSelect = Utils.castView(view, R.id.fl_license_select, "field 'flLicenseSelect'", FrameLayout.class);
    licenseSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLicenseSelect = Utils.findRequiredViewAsType(source, R.id.tv_license_select, "field 'tvLicenseSelect'", TextView.class);
    target.ivLicenseSelect = Utils.findRequiredViewAsType(source, R.id.iv_license_select, "field 'ivLicenseSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_license_select_no, "field 'flLicenseSelectNo' and method 'onClick'");
    target.flLicenseSelectNo = Utils.castView(view, R.id.fl_license_select_no, "field 'flLicenseSelectNo'", FrameLayout.class);
    licenseSelectNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLicenseSelectNo = Utils.findRequiredViewAsType(source, R.id.tv_license_select_no, "field 'tvLicenseSelectNo'", TextView.class);
    target.ivLicenseSelectNo = Utils.findRequiredViewAsType(source, R.id.iv_license_select_no, "field 'ivLicenseSelectNo'", ImageView.class);
    target.llLicense = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    // gv uses the app's SquareGridView while the cooperation, shop and skill grids below bind as
    // plain GridView; the cast checks against the declared class, so the layout's view types must
    // match these classes.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", SquareGridView.class);
    target.edLicenseName = Utils.findRequiredViewAsType(source, R.id.ed_license_name, "field 'edLicenseName'", EditText.class);
    target.edCreditCode = Utils.findRequiredViewAsType(source, R.id.ed_credit_code, "field 'edCreditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_cooperation_select, "field 'flCooperationSelect' and method 'onClick'");
    target.flCooperationSelect = Utils.castView(view, R.id.fl_cooperation_select, "field 'flCooperationSelect'", FrameLayout.class);
    cooperationSelectClickView = view;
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
    cooperationSelectNoClickView = view;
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
    addViewClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagCooperationPlatform = Utils.findRequiredViewAsType(source, R.id.tag_cooperation_platform, "field 'tagCooperationPlatform'", TagFlowLayout.class);
    target.edCooperationPlatformOther = Utils.findRequiredViewAsType(source, R.id.ed_cooperation_platform_other, "field 'edCooperationPlatformOther'", EditText.class);
    target.gvCooperation = Utils.findRequiredViewAsType(source, R.id.gv_cooperation, "field 'gvCooperation'", GridView.class);
    view = Utils.findRequiredView(source, R.id.fl_shop_select, "field 'flShopSelect' and method 'onClick'");
    target.flShopSelect = Utils.castView(view, R.id.fl_shop_select, "field 'flShopSelect'", FrameLayout.class);
    shopSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopSelect = Utils.findRequiredViewAsType(source, R.id.tv_shop_select, "field 'tvShopSelect'", TextView.class);
    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_shop_select_no, "field 'flShopSelectNo' and method 'onClick'");
    target.flShopSelectNo = Utils.castView(view, R.id.fl_shop_select_no, "field 'flShopSelectNo'", FrameLayout.class);
    shopSelectNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopSelectNo = Utils.findRequiredViewAsType(source, R.id.tv_shop_select_no, "field 'tvShopSelectNo'", TextView.class);
    target.ivShopSelectNo = Utils.findRequiredViewAsType(source, R.id.iv_shop_select_no, "field 'ivShopSelectNo'", ImageView.class);
    target.llHasShop = Utils.findRequiredViewAsType(source, R.id.ll_has_shop, "field 'llHasShop'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", GridView.class);
    view = Utils.findRequiredView(source, R.id.fl_skill_select, "field 'flSkillSelect' and method 'onClick'");
    target.flSkillSelect = Utils.castView(view, R.id.fl_skill_select, "field 'flSkillSelect'", FrameLayout.class);
    skillSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSkillSelect = Utils.findRequiredViewAsType(source, R.id.tv_skill_select, "field 'tvSkillSelect'", TextView.class);
    target.ivSkillSelect = Utils.findRequiredViewAsType(source, R.id.iv_skill_select, "field 'ivSkillSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_skill_select_no, "field 'flSkillSelectNo' and method 'onClick'");
    target.flSkillSelectNo = Utils.castView(view, R.id.fl_skill_select_no, "field 'flSkillSelectNo'", FrameLayout.class);
    skillSelectNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSkillSelectNo = Utils.findRequiredViewAsType(source, R.id.tv_skill_select_no, "field 'tvSkillSelectNo'", TextView.class);
    target.ivSkillSelectNo = Utils.findRequiredViewAsType(source, R.id.iv_skill_select_no, "field 'ivSkillSelectNo'", ImageView.class);
    // The field is rlSkill but the required class is LinearLayout, and the cast checks only the
    // class, so the view with id rl_skill must be a LinearLayout or a subclass.
    target.rlSkill = Utils.findRequiredViewAsType(source, R.id.rl_skill, "field 'rlSkill'", LinearLayout.class);
    target.gvSkill = Utils.findRequiredViewAsType(source, R.id.gv_skill, "field 'gvSkill'", GridView.class);
    // findRequiredView without a class accepts any View type, so rlBottomView has no cast and
    // cannot fail on type, only on a missing id.
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    // btn_save is required for its click only: the description names just the method, the view is
    // never cast and nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before clearing the field so the rest of the method can
    // still reach the activity.
    UserQualificationsActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing, because the
    // first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so an exception later in unbind still leaves this binding
    // marked as unbound.
    this.target = null;

    // Every field the constructor assigned is nulled, so the inflated views can be released while
    // the activity itself lives on; reading any of them after unbind yields null.
    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.flLicenseSelect = null;
    target.tvLicenseSelect = null;
    target.ivLicenseSelect = null;
    target.flLicenseSelectNo = null;
    target.tvLicenseSelectNo = null;
    target.ivLicenseSelectNo = null;
    target.llLicense = null;
    target.gv = null;
    target.edLicenseName = null;
    target.edCreditCode = null;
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
    target.flShopSelect = null;
    target.tvShopSelect = null;
    target.ivShopSelect = null;
    target.flShopSelectNo = null;
    target.tvShopSelectNo = null;
    target.ivShopSelectNo = null;
    target.llHasShop = null;
    target.tvShopName = null;
    target.gvShop = null;
    target.flSkillSelect = null;
    target.tvSkillSelect = null;
    target.ivSkillSelect = null;
    target.flSkillSelectNo = null;
    target.tvSkillSelectNo = null;
    target.ivSkillSelectNo = null;
    target.rlSkill = null;
    target.gvSkill = null;
    target.rlBottomView = null;

    // Each anonymous listener captured the final target parameter, so a view that outlived the
    // binding would otherwise keep the activity reachable and still call onClick.
    rightTxtClickView2.setOnClickListener(null);
    rightTxtClickView2 = null;
    licenseSelectClickView.setOnClickListener(null);
    licenseSelectClickView = null;
    licenseSelectNoClickView.setOnClickListener(null);
    licenseSelectNoClickView = null;
    cooperationSelectClickView.setOnClickListener(null);
    cooperationSelectClickView = null;
    cooperationSelectNoClickView.setOnClickListener(null);
    cooperationSelectNoClickView = null;
    addViewClickView2.setOnClickListener(null);
    addViewClickView2 = null;
    shopSelectClickView.setOnClickListener(null);
    shopSelectClickView = null;
    shopSelectNoClickView.setOnClickListener(null);
    shopSelectNoClickView = null;
    skillSelectClickView.setOnClickListener(null);
    skillSelectClickView = null;
    skillSelectNoClickView.setOnClickListener(null);
    skillSelectNoClickView = null;
    btnSaveClickView2.setOnClickListener(null);
    btnSaveClickView2 = null;
  }
}
