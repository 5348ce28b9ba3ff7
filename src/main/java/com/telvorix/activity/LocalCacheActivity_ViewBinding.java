/*
 * Connects LocalCacheActivity's six text fields to its layout. The constructor finds each view
 * under a root, checks that it is a TextView and assigns it. No click handlers are attached, so
 * unbind only nulls the fields. It may run once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class LocalCacheActivity_ViewBinding implements Unbinder {
  private LocalCacheActivity target;

  public LocalCacheActivity_ViewBinding(LocalCacheActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LocalCacheActivity_ViewBinding(LocalCacheActivity target, View source) {
    this.target = target;

    // A missing id or non-TextView throws during binding, before initView writes any text.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvWarrantyCompanyUndertakeHint = Utils.findRequiredViewAsType(source, R.id.tv_warranty_company_undertake_hint, "field 'tvWarrantyCompanyUndertakeHint'", TextView.class);
    target.tvOrderRiskSkillHint = Utils.findRequiredViewAsType(source, R.id.tv_order_risk_skill_hint, "field 'tvOrderRiskSkillHint'", TextView.class);
    target.tvWarrantyCompany = Utils.findRequiredViewAsType(source, R.id.tv_warranty_company, "field 'tvWarrantyCompany'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvPushJiguang = Utils.findRequiredViewAsType(source, R.id.tv_push_jiguang, "field 'tvPushJiguang'", TextView.class);
  }

  @Override public void unbind() {
    LocalCacheActivity target = this.target;
    // target is cleared first, so calling unbind again throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvWarrantyCompanyUndertakeHint = null;
    target.tvOrderRiskSkillHint = null;
    target.tvWarrantyCompany = null;
    target.tvUser = null;
    target.tvPushJiguang = null;
  }
}
