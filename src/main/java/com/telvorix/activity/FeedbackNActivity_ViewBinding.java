/*
 * Wires the views of a FeedbackNActivity layout into the activity's fields and routes clicks on
 * seven views to the activity's single onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by id under a source view and stores it in the matching target
 * field. It also keeps its own reference to every clickable view so that the listener can be
 * removed later. All seven listeners call the same method, so onViewClicked has to tell them apart
 * by the clicked view's id. unbind may run only once per binding, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FeedbackNActivity_ViewBinding implements Unbinder {
  private FeedbackNActivity target;

  /**
   * Each clickable view is kept here only so that unbind can detach its listener; the field is set
   * in the constructor and cleared in unbind.
   */
  private View view2131298446;

  private View view2131298567;

  private View view2131298494;

  private View view2131296627;

  private View view2131298599;

  private View view2131298598;

  private View view2131297671;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public FeedbackNActivity_ViewBinding(FeedbackNActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackNActivity_ViewBinding(final FeedbackNActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the field
    // in that error message.
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before storing it, and fails with
    // the same kind of error otherwise.
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    view2131298446 = view;
    // DebouncingOnClickListener drops a second click delivered before the main thread has finished
    // handling the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrder = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_organization, "field 'rlOrganization' and method 'onViewClicked'");
    target.rlOrganization = view;
    view2131298567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrganizationStar = Utils.findRequiredView(source, R.id.tv_organization_star, "field 'tvOrganizationStar'");
    target.tvOrganizationNumber = Utils.findRequiredViewAsType(source, R.id.tv_organization_number, "field 'tvOrganizationNumber'", TextView.class);
    target.ivSelectOrganization = Utils.findRequiredView(source, R.id.iv_select_organization, "field 'ivSelectOrganization'");
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onViewClicked'");
    target.rlCompany = view;
    view2131298494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyStar = Utils.findRequiredView(source, R.id.tv_company_star, "field 'tvCompanyStar'");
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
    target.ivSelectCompany = Utils.findRequiredView(source, R.id.iv_select_company, "field 'ivSelectCompany'");
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvMatterName = Utils.findRequiredViewAsType(source, R.id.tv_matter_name, "field 'tvMatterName'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", GridView.class);
    // The save button and the three views below get a listener but no field in the activity; only
    // this binding holds references to them.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_type, "method 'onViewClicked'");
    view2131298599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_matter, "method 'onViewClicked'");
    view2131298598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackNActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields and
    // listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContent = null;
    target.title = null;
    target.tvRightTxt = null;
    target.rlOrder = null;
    target.tvOrderNumber = null;
    target.rlOrganization = null;
    target.tvOrganizationStar = null;
    target.tvOrganizationNumber = null;
    target.ivSelectOrganization = null;
    target.rlCompany = null;
    target.tvCompanyStar = null;
    target.tvCompanyNumber = null;
    target.ivSelectCompany = null;
    target.tvTypeName = null;
    target.tvMatterName = null;
    target.etFeedback = null;
    target.gvPic = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep holding.
    view2131298446.setOnClickListener(null);
    view2131298446 = null;
    view2131298567.setOnClickListener(null);
    view2131298567 = null;
    view2131298494.setOnClickListener(null);
    view2131298494 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131298599.setOnClickListener(null);
    view2131298599 = null;
    view2131298598.setOnClickListener(null);
    view2131298598 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
  }
}
