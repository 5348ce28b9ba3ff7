// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.R;
import com.telvorix.widget.RoundImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up AccountAlterNewActivity's views inside a root view, stores them in the activity's
 * fields and sends clicks on five of those views to the activity's onClick. unbind undoes all of
 * this.
 */
public class AccountAlterNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private AccountAlterNewActivity target;

  /**
   * Each view that gets a click listener is also kept in a field like this one, so unbind can
   * detach its listener later.
   */
  private View view7f09088e;

  private View view7f090780;

  private View view7f09079a;

  private View view7f090360;

  private View view7f090364;

  @UiThread
  public AccountAlterNewActivity_ViewBinding(AccountAlterNewActivity target) {
    // This one-argument form binds against the window's decor view, so the activity must already
    // have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source. findViewById returns null for a missing id, and the
   * setOnClickListener calls below would then throw a NullPointerException.
   */
  @UiThread
  public AccountAlterNewActivity_ViewBinding(final AccountAlterNewActivity target, View source) {
    this.target = target;

    // Temporary variable, reused for each view that both fills a field and gets a listener.
    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    view = source.findViewById(R.id.right_txt);
    target.rightTxt = (TextView) view;
    view7f09088e = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity must tell the clicks apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    // These two are stored as plain View objects, without a cast.
    target.llEngineer = source.findViewById(R.id.ll_engineer);
    target.llOfficer = source.findViewById(R.id.ll_officer);
    target.imgHead = (RoundImageView) source.findViewById(R.id.img_head);
    target.textName = (TextView) source.findViewById(R.id.text_name);
    target.textPhone = (TextView) source.findViewById(R.id.text_phone);
    target.textAreas = (TextView) source.findViewById(R.id.text_areas);
    target.textAddress = (TextView) source.findViewById(R.id.text_address);
    target.textRemark = (TextView) source.findViewById(R.id.text_remark);
    view = source.findViewById(R.id.text_engineer);
    target.textEngineer = (TextView) view;
    view7f090780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.text_officer);
    target.textOfficer = (TextView) view;
    view7f09079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named textJeishuan while the id is text_jieshuan_type; renaming either one
    // means updating this line.
    target.textJeishuan = (TextView) source.findViewById(R.id.text_jieshuan_type);
    target.sbSwitchDispatch = (SwitchButton) source.findViewById(R.id.sb_switch_dispatch);
    target.sbSwitchPhone = (SwitchButton) source.findViewById(R.id.sb_switch_phone);
    target.sbSwitchAssign = (SwitchButton) source.findViewById(R.id.sb_switch_assign);
    target.sbSwitchGrad = (SwitchButton) source.findViewById(R.id.sb_switch_grad);
    target.sbSwitchSharing = (SwitchButton) source.findViewById(R.id.sb_switch_sharing);
    target.tvRole = (TextView) source.findViewById(R.id.tv_role);
    target.tvHintMessage = (TextView) source.findViewById(R.id.tv_hint_message);
    // layout_remark and layout_set_tlement only get listeners; the activity has no fields for
    // them.
    view = source.findViewById(R.id.layout_remark);
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.layout_set_tlement);
    view7f090364 = view;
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
    AccountAlterNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.llEngineer = null;
    target.llOfficer = null;
    target.imgHead = null;
    target.textName = null;
    target.textPhone = null;
    target.textAreas = null;
    target.textAddress = null;
    target.textRemark = null;
    target.textEngineer = null;
    target.textOfficer = null;
    target.textJeishuan = null;
    target.sbSwitchDispatch = null;
    target.sbSwitchPhone = null;
    target.sbSwitchAssign = null;
    target.sbSwitchGrad = null;
    target.sbSwitchSharing = null;
    target.tvRole = null;
    target.tvHintMessage = null;

    // Clearing the listeners matters because each one holds the target activity, which would
    // otherwise stay reachable through these views.
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f090780.setOnClickListener(null);
    view7f090780 = null;
    view7f09079a.setOnClickListener(null);
    view7f09079a = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
  }
}
