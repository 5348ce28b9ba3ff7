/*
 * Connects the views of UserBusinessLicenseActivity's layout to the activity's fields, and sends
 * taps on three of them plus the save button to the activity's single onClick. The constructor
 * finds each required view by id under the source view, casts it and stores it on the target. The
 * four clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears the target's fields and those listeners; it can run once per
 * binding, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class UserBusinessLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private UserBusinessLicenseActivity target;

  /**
   * The four view fields are held only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View view2131296446;

  private View view2131296731;

  private View view2131296447;

  private View view2131296481;

  public UserBusinessLicenseActivity_ViewBinding(UserBusinessLicenseActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups cannot find the ids.
    this(target, target.getWindow().getDecorView());
  }

  public UserBusinessLicenseActivity_ViewBinding(final UserBusinessLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // right_txt is both a field and a click target, so it is fetched as a plain View first and
    // then cast, keeping the uncast reference for unbind.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    view2131296731 = view;
    // Every listener in this class forwards to the same onClick, which has to tell the views apart
    // by id; the debouncing base class collapses rapid repeat taps before they arrive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_license_select, "field 'flLicenseSelect' and method 'onClick'");
    target.flLicenseSelect = Utils.castView(view, R.id.fl_license_select, "field 'flLicenseSelect'", FrameLayout.class);
    view2131296446 = view;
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
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLicenseSelectNo = Utils.findRequiredViewAsType(source, R.id.tv_license_select_no, "field 'tvLicenseSelectNo'", TextView.class);
    target.ivLicenseSelectNo = Utils.findRequiredViewAsType(source, R.id.iv_license_select_no, "field 'ivLicenseSelectNo'", ImageView.class);
    target.llLicense = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", SquareGridView.class);
    target.edLicenseName = Utils.findRequiredViewAsType(source, R.id.ed_license_name, "field 'edLicenseName'", EditText.class);
    target.edCreditCode = Utils.findRequiredViewAsType(source, R.id.ed_credit_code, "field 'edCreditCode'", EditText.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    // btn_save has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBusinessLicenseActivity target = this.target;
    // target is cleared right after this check, so the check makes a second unbind fail instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rlBottomView = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer point back to it.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
