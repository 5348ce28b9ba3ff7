/*
 * Looks up each view of a company list row by its id and assigns it to the matching field of the
 * row holder, then clears those fields again on unbind. A missing view or a view of the wrong type
 * makes the constructor throw, and the string passed with each lookup names the field in that
 * error. The constructor must run before unbind, and unbind may run only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * Provides direct access to the view elements.
 */
public class WarrantyAllianceCompanyListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set to null by unbind, and that null is what marks the bindings
     * as already cleared.
     */
    private WarrantyAllianceCompanyListAdapter.ViewHolder target;

    public WarrantyAllianceCompanyListAdapter$ViewHolder_ViewBinding(WarrantyAllianceCompanyListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The top view is looked up without a type check, while every later lookup also checks the
        // view's class.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        target.cbCompany = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'cbCompany'", CheckBox.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyProfiles = Utils.findRequiredViewAsType(source, R.id.tv_company_profiles, "field 'tvCompanyProfiles'", TextView.class);
    }

    @Override
    public void unbind() {
        WarrantyAllianceCompanyListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.llCompany = null;
        target.cbCompany = null;
        target.ivLogo = null;
        target.tvCompanyName = null;
        target.tvCompanyProfiles = null;
    }
}
