/*
 * Connects an EditUserInfoActivity to the widgets of its layout by looking up each one by resource
 * id under a root view and storing it in a field of the activity. Seventeen of those widgets also
 * get a click listener that forwards to the activity's single onClick(View) method. All binding
 * happens in the constructor, and unbind() reverses it by clearing the activity's widget fields
 * and then detaching every listener. The activity reference and the clickable views are the only
 * state kept here, so unbind() works once per instance and throws on a second call. Lookups go
 * through ButterKnife's Utils, which throws when an id is missing or a view has the wrong class,
 * so layout ids and field types must stay in step.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;
import com.telvorix.widget.SquareGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set back to null at the start of
   * unbind(), which is how a repeated unbind() is detected.
   */
  private EditUserInfoActivity target;

  /**
   * Each of these holds, untyped, one view that received a click listener, kept only so unbind()
   * can remove that listener. tvStartingPointTxtView and tvSameContactsView are the only
   * references to their views, because the activity has no field for them.
   */
  private View rightTxtView;
  private View edAddressView;
  private View imgIdcodeView;
  private View imgIdcode2View;
  private View btnSaveView;
  private View tvAreaView;
  private View imgSelectAreaView;
  private View llProductViewView;
  private View llAreaViewView;
  private View imgHeadView;
  private View rlContactView;
  private View rlLocationView;
  private View cbRegisterAddressView;
  private View cbRegionAddressView;
  private View rlAddViewView;
  private View tvStartingPointTxtView;
  private View tvSameContactsView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity's content view must already be in place when this runs, otherwise the first lookup
   * finds nothing and throws.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings work under any view that contains these ids.
   * Fields are assigned top to bottom, so if one lookup throws, the fields before it are already
   * set on target and the ones after it are untouched.
   */
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable widget. It keeps the untyped result of
    // findRequiredView so the same object can be cast into the activity field, remembered in a
    // private field, and given a listener.
    View view;
    // The description string only ends up in the exception message. For example, if rl_title were
    // a LinearLayout in the layout, binding fails here with that text instead of failing later at
    // first use.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable widgets are looked up in two steps rather than with findRequiredViewAsType because
    // the untyped View is still needed afterwards, for the listener and for rightTxtView.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending on the main thread. That gate is shared by all such
    // listeners, so a fast tap on two different bound widgets runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls this same method, so the activity has to tell widgets
        // apart by the view it receives, for example by its id. The anonymous listener also
        // captures target, which keeps the activity reachable for as long as the view holds the
        // listener.
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // ed_address is cast to TextView rather than EditText, so its field accepts any TextView. Taps
    // on it are reported to onClick like those on a button.
    view = Utils.findRequiredView(source, R.id.ed_address, "field 'edAddress' and method 'onClick'");
    target.edAddress = Utils.castView(view, R.id.ed_address, "field 'edAddress'", TextView.class);
    edAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // The two id-card images are separate widgets with separate listeners, yet both reach the same
    // onClick, distinguished only by the view passed in.
    view = Utils.findRequiredView(source, R.id.img_idcode, "field 'imgIdcode' and method 'onClick'");
    target.imgIdcode = Utils.castView(view, R.id.img_idcode, "field 'imgIdcode'", ImageView.class);
    imgIdcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idcode_2, "field 'imgIdcode2' and method 'onClick'");
    target.imgIdcode2 = Utils.castView(view, R.id.img_idcode_2, "field 'imgIdcode2'", ImageView.class);
    imgIdcode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // castView throws if btn_save in the layout is not a Button or a subclass of Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tv_area and img_select_area each get their own listener, so tapping either the text or the
    // image beside it ends up in onClick with a different view.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_area, "field 'imgSelectArea' and method 'onClick'");
    target.imgSelectArea = Utils.castView(view, R.id.img_select_area, "field 'imgSelectArea'", ImageView.class);
    imgSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProductHint = Utils.findRequiredViewAsType(source, R.id.tv_product_hint, "field 'tvProductHint'", TextView.class);
    // The whole product and area rows are made clickable here, separately from the hint texts
    // bound just before them, which get no listener.
    view = Utils.findRequiredView(source, R.id.ll_product_view, "field 'llProductView' and method 'onClick'");
    target.llProductView = Utils.castView(view, R.id.ll_product_view, "field 'llProductView'", LinearLayout.class);
    llProductViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAreaHint = Utils.findRequiredViewAsType(source, R.id.tv_area_hint, "field 'tvAreaHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area_view, "field 'llAreaView' and method 'onClick'");
    target.llAreaView = Utils.castView(view, R.id.ll_area_view, "field 'llAreaView'", LinearLayout.class);
    llAreaViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_head must be a RoundImageView or a subclass of it; a plain ImageView with this id makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The grids and tag layouts are bound with no listener of any kind, so item or tag clicks
    // inside them never pass through onClick from this class.
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", GridView.class);
    target.gvSkill = Utils.findRequiredViewAsType(source, R.id.gv_skill, "field 'gvSkill'", GridView.class);
    target.flProduct = Utils.findRequiredViewAsType(source, R.id.fl_product, "field 'flProduct'", TagFlowLayout.class);
    target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", TagFlowLayout.class);
    target.rlPhoneView = Utils.findRequiredViewAsType(source, R.id.rl_phone_view, "field 'rlPhoneView'", RelativeLayout.class);
    target.rlCardNo = Utils.findRequiredViewAsType(source, R.id.rl_card_no, "field 'rlCardNo'", RelativeLayout.class);
    target.rlCardPhoto = Utils.findRequiredViewAsType(source, R.id.rl_card_photo, "field 'rlCardPhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onClick'");
    target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textAreaV = Utils.findRequiredViewAsType(source, R.id.text_area_v, "field 'textAreaV'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
    target.textLoc = Utils.findRequiredViewAsType(source, R.id.text_loc, "field 'textLoc'", TextView.class);
    target.rlContacts = Utils.findRequiredViewAsType(source, R.id.rl_contacts, "field 'rlContacts'", RelativeLayout.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.textContactsi = Utils.findRequiredViewAsType(source, R.id.text_contacts_i, "field 'textContactsi'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone_i, "field 'tvContactsPhone'", TextView.class);
    target.rlContactsPhone = Utils.findRequiredViewAsType(source, R.id.rl_contacts_phone, "field 'rlContactsPhone'", RelativeLayout.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditText.class);
    target.rlDocContacts = Utils.findRequiredViewAsType(source, R.id.rl_doc_contacts, "field 'rlDocContacts'", RelativeLayout.class);
    target.etDocContacts = Utils.findRequiredViewAsType(source, R.id.et_doc_contacts, "field 'etDocContacts'", EditText.class);
    target.rlDocContactsPhone = Utils.findRequiredViewAsType(source, R.id.rl_doc_contacts_phone, "field 'rlDocContactsPhone'", RelativeLayout.class);
    target.etDocContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_doc_contacts_phone, "field 'etDocContactsPhone'", EditText.class);
    target.rlQq = Utils.findRequiredViewAsType(source, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.rlSignature = Utils.findRequiredViewAsType(source, R.id.rl_signature, "field 'rlSignature'", RelativeLayout.class);
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    // Both address widgets are cast to TextView, which any TextView subclass such as a CheckBox
    // also satisfies. Their clicks go to onClick like every other bound widget.
    view = Utils.findRequiredView(source, R.id.cb_register_address, "field 'cbRegisterAddress' and method 'onClick'");
    target.cbRegisterAddress = Utils.castView(view, R.id.cb_register_address, "field 'cbRegisterAddress'", TextView.class);
    cbRegisterAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_region_address, "field 'cbRegionAddress' and method 'onClick'");
    target.cbRegionAddress = Utils.castView(view, R.id.cb_region_address, "field 'cbRegionAddress'", TextView.class);
    cbRegionAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.text_not_pass_remark = Utils.findRequiredViewAsType(source, R.id.text_not_pass_remark, "field 'text_not_pass_remark'", TextView.class);
    target.textTitleName = Utils.findRequiredViewAsType(source, R.id.text_title_name, "field 'textTitleName'", TextView.class);
    target.tvWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_number, "field 'tvWorkerNumber'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvBadCount = Utils.findRequiredViewAsType(source, R.id.tv_bad_count, "field 'tvBadCount'", TextView.class);
    target.rlRegisterAddress = Utils.findRequiredViewAsType(source, R.id.rl_register_address, "field 'rlRegisterAddress'", RelativeLayout.class);
    // The radio groups and buttons are stored as fields only. No checked-change or click listener
    // is attached to them here.
    target.rgLicense = Utils.findRequiredViewAsType(source, R.id.rg_license, "field 'rgLicense'", RadioGroup.class);
    target.rbLicenseSelect = Utils.findRequiredViewAsType(source, R.id.rb_license_select, "field 'rbLicenseSelect'", RadioButton.class);
    target.rbLicenseNoSelect = Utils.findRequiredViewAsType(source, R.id.rb_license_no_select, "field 'rbLicenseNoSelect'", RadioButton.class);
    target.llLicense = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    target.rgCooperation = Utils.findRequiredViewAsType(source, R.id.rg_cooperation, "field 'rgCooperation'", RadioGroup.class);
    target.rbCooperationSelect = Utils.findRequiredViewAsType(source, R.id.rb_cooperation_select, "field 'rbCooperationSelect'", RadioButton.class);
    target.rbCooperationNoSelect = Utils.findRequiredViewAsType(source, R.id.rb_cooperation_no_select, "field 'rbCooperationNoSelect'", RadioButton.class);
    target.llHasCooperation = Utils.findRequiredViewAsType(source, R.id.ll_has_cooperation, "field 'llHasCooperation'", LinearLayout.class);
    target.gvCooperation = Utils.findRequiredViewAsType(source, R.id.gv_cooperation, "field 'gvCooperation'", GridView.class);
    target.rgShop = Utils.findRequiredViewAsType(source, R.id.rg_shop, "field 'rgShop'", RadioGroup.class);
    target.rbShopSelect = Utils.findRequiredViewAsType(source, R.id.rb_shop_select, "field 'rbShopSelect'", RadioButton.class);
    target.rbShopNoSelect = Utils.findRequiredViewAsType(source, R.id.rb_shop_no_select, "field 'rbShopNoSelect'", RadioButton.class);
    target.llHasShop = Utils.findRequiredViewAsType(source, R.id.ll_has_shop, "field 'llHasShop'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rgSkill = Utils.findRequiredViewAsType(source, R.id.rg_skill, "field 'rgSkill'", RadioGroup.class);
    target.rbSkillSelect = Utils.findRequiredViewAsType(source, R.id.rb_skill_select, "field 'rbSkillSelect'", RadioButton.class);
    target.rbSkillNoSelect = Utils.findRequiredViewAsType(source, R.id.rb_skill_no_select, "field 'rbSkillNoSelect'", RadioButton.class);
    target.rlSkill = Utils.findRequiredViewAsType(source, R.id.rl_skill, "field 'rlSkill'", RelativeLayout.class);
    target.tagCooperationPlatform = Utils.findRequiredViewAsType(source, R.id.tag_cooperation_platform, "field 'tagCooperationPlatform'", TagFlowLayout.class);
    // rl_add_view is the last widget that gets both a field and a listener, and the click arrives
    // at onClick with the RelativeLayout itself as v.
    view = Utils.findRequiredView(source, R.id.rl_add_view, "field 'rlAddView' and method 'onClick'");
    target.rlAddView = Utils.castView(view, R.id.rl_add_view, "field 'rlAddView'", RelativeLayout.class);
    rlAddViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // gv must be the project's SquareGridView; any other class with this id fails the cast.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", SquareGridView.class);
    target.edLicenseName = Utils.findRequiredViewAsType(source, R.id.ed_license_name, "field 'edLicenseName'", EditText.class);
    target.edCreditCode = Utils.findRequiredViewAsType(source, R.id.ed_credit_code, "field 'edCreditCode'", EditText.class);
    target.edCooperationPlatformOther = Utils.findRequiredViewAsType(source, R.id.ed_cooperation_platform_other, "field 'edCooperationPlatformOther'", EditText.class);
    // Only a method is named in the description because these two widgets have no activity field.
    // The private field kept here is the sole reference through which unbind() can later remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_starting_point_txt, "method 'onClick'");
    tvStartingPointTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_contacts, "method 'onClick'");
    tvSameContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's references to the bound views and the views' references back to the
   * activity. It is meant to be called once, after the views are no longer needed.
   */
  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second call lands here because the first call set the target field to null. It fails
    // loudly instead of running listener removal on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before doing any other work means that even a call which fails partway
    // leaves the binding marked as cleared.
    this.target = null;

    // After this, any activity code that reads these fields gets null, so view access must not
    // happen once unbind() has run. tvStartingPointTxt and tvSameContacts have no field here
    // because they were bound for clicks only.
    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.etName = null;
    target.edAddress = null;
    target.etIdcard = null;
    target.imgIdcode = null;
    target.imgIdcode2 = null;
    target.btnSave = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.imgSelectArea = null;
    target.tvProductHint = null;
    target.llProductView = null;
    target.tvAreaHint = null;
    target.llAreaView = null;
    target.imgHead = null;
    target.gvShop = null;
    target.gvSkill = null;
    target.flProduct = null;
    target.flArea = null;
    target.rlPhoneView = null;
    target.rlCardNo = null;
    target.rlCardPhoto = null;
    target.rlContact = null;
    target.textName = null;
    target.textAreaV = null;
    target.textAddress = null;
    target.rlLocation = null;
    target.textLocation = null;
    target.textLoc = null;
    target.rlContacts = null;
    target.etContacts = null;
    target.textContactsi = null;
    target.tvContactsPhone = null;
    target.rlContactsPhone = null;
    target.etContactsPhone = null;
    target.rlDocContacts = null;
    target.etDocContacts = null;
    target.rlDocContactsPhone = null;
    target.etDocContactsPhone = null;
    target.rlQq = null;
    target.etQq = null;
    target.rlWechat = null;
    target.etWechat = null;
    target.rlSignature = null;
    target.etSignature = null;
    target.cbRegisterAddress = null;
    target.cbRegionAddress = null;
    target.llProduct = null;
    target.llArea = null;
    target.text_not_pass_remark = null;
    target.textTitleName = null;
    target.tvWorkerNumber = null;
    target.tvZanCount = null;
    target.tvBadCount = null;
    target.rlRegisterAddress = null;
    target.rgLicense = null;
    target.rbLicenseSelect = null;
    target.rbLicenseNoSelect = null;
    target.llLicense = null;
    target.rgCooperation = null;
    target.rbCooperationSelect = null;
    target.rbCooperationNoSelect = null;
    target.llHasCooperation = null;
    target.gvCooperation = null;
    target.rgShop = null;
    target.rbShopSelect = null;
    target.rbShopNoSelect = null;
    target.llHasShop = null;
    target.tvShopName = null;
    target.rgSkill = null;
    target.rbSkillSelect = null;
    target.rbSkillNoSelect = null;
    target.rlSkill = null;
    target.tagCooperationPlatform = null;
    target.rlAddView = null;
    target.gv = null;
    target.edLicenseName = null;
    target.edCreditCode = null;
    target.edCooperationPlatformOther = null;

    // Each listener is removed before its private field is cleared, because that field is the only
    // way to reach the view. Doing it the other way round would leave the listener, and the
    // activity it captured, attached to the view.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    edAddressView.setOnClickListener(null);
    edAddressView = null;
    imgIdcodeView.setOnClickListener(null);
    imgIdcodeView = null;
    imgIdcode2View.setOnClickListener(null);
    imgIdcode2View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    imgSelectAreaView.setOnClickListener(null);
    imgSelectAreaView = null;
    llProductViewView.setOnClickListener(null);
    llProductViewView = null;
    llAreaViewView.setOnClickListener(null);
    llAreaViewView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    cbRegisterAddressView.setOnClickListener(null);
    cbRegisterAddressView = null;
    cbRegionAddressView.setOnClickListener(null);
    cbRegionAddressView = null;
    rlAddViewView.setOnClickListener(null);
    rlAddViewView = null;
    // These last two views exist only in the private fields, so this is the only place their
    // listeners can be taken off.
    tvStartingPointTxtView.setOnClickListener(null);
    tvStartingPointTxtView = null;
    tvSameContactsView.setOnClickListener(null);
    tvSameContactsView = null;
  }
}
