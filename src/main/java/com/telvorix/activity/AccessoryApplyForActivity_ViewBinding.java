/*
 * Attaches an AccessoryApplyForActivity's view fields and click handlers to views found under a
 * root view, and undoes the attachment in unbind. The constructor looks up each required view by
 * id and casts it into the matching field on the target. It then gives the add, personal
 * information and submit views debouncing click listeners, all of which forward to the target's
 * one onViewClicked method. The views that carry listeners are kept in fields so unbind can detach
 * them later; unbind may run only once, since a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoryApplyForActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, and that null is what marks the bindings
     * as already cleared.
     */
    private AccessoryApplyForActivity target;

    /**
     * Views that carry click listeners are held here so unbind can remove those listeners; the
     * field names stand as they are.
     */
    private View view2131298433;
    private View view2131297566;
    private View view2131296485;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public AccessoryApplyForActivity_ViewBinding(AccessoryApplyForActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccessoryApplyForActivity_ViewBinding(final AccessoryApplyForActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.llTipsRequest = Utils.findRequiredViewAsType(source, R.id.ll_tips_request, "field 'llTipsRequest'", LinearLayout.class);
        target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
        target.lyPersonalInformationEmpty = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_empty, "field 'lyPersonalInformationEmpty'", LinearLayout.class);
        target.lyPersonalInformationContent = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_content, "field 'lyPersonalInformationContent'", LinearLayout.class);
        target.tvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phone, "field 'tvNameAndPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.edtAccessoriesRemark = Utils.findRequiredViewAsType(source, R.id.edt_accessories_remark, "field 'edtAccessoriesRemark'", EditText.class);
        target.imgInfoType = Utils.findRequiredViewAsType(source, R.id.img_info_type, "field 'imgInfoType'", ImageView.class);
        target.rvProductPic = Utils.findRequiredViewAsType(source, R.id.rv_product_pic, "field 'rvProductPic'", RecyclerView.class);
        target.rvProductAccessory = Utils.findRequiredViewAsType(source, R.id.rv_product_accessory, "field 'rvProductAccessory'", RecyclerView.class);
        // These three views get no field on the target, only a listener, and all three share
        // onViewClicked, so that method has to tell them apart by view id.
        view2131298433 = Utils.findRequiredView(source, R.id.tv_acc_add, "method 'onViewClicked'");
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a quick double tap does not run the handler twice.
        view2131298433.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297566 = Utils.findRequiredView(source, R.id.ly_personal_information, "method 'onViewClicked'");
        view2131297566.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296485 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view2131296485.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccessoryApplyForActivity target = this.target;
        // A second unbind fails loudly instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields stops the activity from holding on to its views after
        // unbinding.
        target.llTips = null;
        target.tvTips = null;
        target.title = null;
        target.rightTxt = null;
        target.llTipsRequest = null;
        target.tvRequest = null;
        target.lyPersonalInformationEmpty = null;
        target.lyPersonalInformationContent = null;
        target.tvNameAndPhone = null;
        target.tvAddress = null;
        target.edtAccessoriesRemark = null;
        target.imgInfoType = null;
        target.rvProductPic = null;
        target.rvProductAccessory = null;

        // Each anonymous listener captures the target, so detaching them removes the last
        // references from the views back to the activity.
        view2131298433.setOnClickListener(null);
        view2131298433 = null;
        view2131297566.setOnClickListener(null);
        view2131297566 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
    }
}
