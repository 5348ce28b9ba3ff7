/*
 * Connects an AccessoriesListModifyActivity to the views of its layout in the same way: the
 * constructor finds each required view by id, casts it to the field's type and assigns it on the
 * target. Four views (btn_submit, ly_reduce, ly_add, ly_personal_information) are wired only for
 * clicks. They get no field on the target, and each one's debouncing listener forwards to the
 * activity's single onClick. unbind nulls the assigned fields and detaches those four listeners,
 * and it can run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

/**
 * Keeps the target and the four click-only views between construction and unbind.
 */
public class AccessoriesListModifyActivity_ViewBinding implements Unbinder {
    private AccessoriesListModifyActivity target;

    /**
     * These fields are the only references to the click-only views, so unbind depends on them to
     * remove the listeners.
     */
    private View view2131230768;
    private View view2131231095;
    private View view2131231106;
    private View view2131231202;

    /**
     * Searches from the window's decor view; the activity's layout must already be set, since
     * every lookup here throws if its id is missing.
     */
    public AccessoriesListModifyActivity_ViewBinding(AccessoriesListModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All typed lookups finish before any listener is attached, so a missing or mistyped view
     * fails construction before any click wiring happens.
     */
    public AccessoriesListModifyActivity_ViewBinding(final AccessoriesListModifyActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llTipsRequest = Utils.findRequiredViewAsType(source, R.id.ll_tips_request, "field 'llTipsRequest'", LinearLayout.class);
        target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
        target.tvAccessoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_accessory_number, "field 'tvAccessoryNumber'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvAccessoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_accessory_status, "field 'tvAccessoryStatus'", TextView.class);

        target.tvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phone, "field 'tvNameAndPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);

        // The EditText fields are cast to EditText, so the layout must use that type, or a
        // subclass of it, under these ids.
        target.edtAccessoriesName = Utils.findRequiredViewAsType(source, R.id.edt_accessories_name, "field 'edtAccessoriesName'", EditText.class);
        target.tvAccessoriesNum = Utils.findRequiredViewAsType(source, R.id.tv_accessories_num, "field 'tvAccessoriesNum'", TextView.class);
        target.edtAccessoriesRemark = Utils.findRequiredViewAsType(source, R.id.edt_accessories_remark, "field 'edtAccessoriesRemark'", EditText.class);
        target.edtAccessoriesCode = Utils.findRequiredViewAsType(source, R.id.edt_accessories_code, "field 'edtAccessoriesCode'", EditText.class);
        target.edtApplyReason = Utils.findRequiredViewAsType(source, R.id.edt_apply_reason, "field 'edtApplyReason'", EditText.class);
        target.imgInfoType = Utils.findRequiredViewAsType(source, R.id.img_info_type, "field 'imgInfoType'", ImageView.class);

        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", SquareGridView.class);
        target.lyPersonalInformationEmpty = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_empty, "field 'lyPersonalInformationEmpty'", LinearLayout.class);
        target.lyPersonalInformationContent = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_content, "field 'lyPersonalInformationContent'", LinearLayout.class);

        // Click-only binding: the description mentions just the method, and the found View is
        // stored here rather than on the target.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131230768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // ly_reduce and ly_add both call the same onClick as the submit button, so that method
        // must branch on the view id to tell them apart.
        View view2 = Utils.findRequiredView(source, R.id.ly_reduce, "method 'onClick'");
        view2131231106 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.ly_add, "method 'onClick'");
        view2131231095 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The fourth click-only view, handled exactly like the three above.
        View view4 = Utils.findRequiredView(source, R.id.ly_personal_information, "method 'onClick'");
        view2131231202 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccessoriesListModifyActivity target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's hold on its views.
        target.title = null;
        target.llTipsRequest = null;
        target.tvRequest = null;
        target.tvAccessoryNumber = null;
        target.tvCreateTime = null;
        target.tvAccessoryStatus = null;
        target.tvNameAndPhone = null;
        target.tvAddress = null;
        target.edtAccessoriesName = null;
        target.tvAccessoriesNum = null;
        target.edtAccessoriesRemark = null;
        target.edtAccessoriesCode = null;
        target.edtApplyReason = null;
        target.imgInfoType = null;
        target.gv = null;
        target.lyPersonalInformationEmpty = null;
        target.lyPersonalInformationContent = null;

        // Listeners hold the target through the anonymous classes, so each is detached before its
        // View reference is cleared.
        view2131230768.setOnClickListener(null);
        view2131230768 = null;
        view2131231106.setOnClickListener(null);
        view2131231106 = null;
        view2131231095.setOnClickListener(null);
        view2131231095 = null;
        view2131231202.setOnClickListener(null);
        view2131231202 = null;
    }
}
