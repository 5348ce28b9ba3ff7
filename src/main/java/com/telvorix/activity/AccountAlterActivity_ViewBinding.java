/*
 * Connects an activity's layout views to its fields and its click handler, and later disconnects
 * them. The constructor looks up each required view by id in a source view, stores it in the
 * matching target field, and gives three views debouncing listeners that all forward to the
 * target's single onClick. Those three views are also kept here so that unbind can detach their
 * listeners. Call unbind exactly once, after which the target's bound fields are null again.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.R;
import com.telvorix.widget.RoundImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountAlterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AccountAlterActivity target;

    /**
     * Kept only so unbind can remove the listener later; the target never sees these three
     * references.
     */
    private View rightTxtView;
    private View layoutRemarkView;
    private View layoutSetTlementView;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set
     * or the required lookups fail.
     */
    public AccountAlterActivity_ViewBinding(AccountAlterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountAlterActivity_ViewBinding(final AccountAlterActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted description names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
        target.textAreas = Utils.findRequiredViewAsType(source, R.id.text_areas, "field 'textAreas'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        target.flProduct = Utils.findRequiredViewAsType(source, R.id.fl_product, "field 'flProduct'", TagFlowLayout.class);
        target.llProductView = Utils.findRequiredViewAsType(source, R.id.ll_product_view, "field 'llProductView'", LinearLayout.class);
        target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", TagFlowLayout.class);
        target.llAreaView = Utils.findRequiredViewAsType(source, R.id.ll_area_view, "field 'llAreaView'", LinearLayout.class);
        target.lyBillsApplyforMain = Utils.findRequiredViewAsType(source, R.id.ly_bills_applyfor_main, "field 'lyBillsApplyforMain'", LinearLayout.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
        // The view is looked up once and used for both the field and the click binding, so its
        // description string names both uses.
        View view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
        target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);

        rightTxtView = view;

        // The debouncing listener drops rapid repeat clicks before they reach target.onClick,
        // which must tell views apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.sbSwitchDispatch = Utils.findRequiredViewAsType(source, R.id.sb_switch_dispatch, "field 'sbSwitchDispatch'", SwitchButton.class);
        target.sbSwitchPhone = Utils.findRequiredViewAsType(source, R.id.sb_switch_phone, "field 'sbSwitchPhone'", SwitchButton.class);
        target.textJeishuan = Utils.findRequiredViewAsType(source, R.id.text_jieshuan_type, "field 'textJeishuan'", TextView.class);


        // These two views bind only a click handler and never a field, so they are stored just in
        // this class.
        view = Utils.findRequiredView(source, R.id.layout_remark, "method 'onClick'");
        layoutRemarkView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_set_tlement, "method 'onClick'");
        layoutSetTlementView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccountAlterActivity target = this.target;
        // A second unbind call fails here, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.textName = null;
        target.textPhone = null;
        target.textRemark = null;
        target.textAreas = null;
        target.textAddress = null;
        target.flProduct = null;
        target.llProductView = null;
        target.flArea = null;
        target.llAreaView = null;
        target.lyBillsApplyforMain = null;
        target.imgHead = null;
        target.rightTxt = null;
        target.sbSwitchDispatch = null;
        target.sbSwitchPhone = null;
        target.textJeishuan = null;

        // The listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        rightTxtView.setOnClickListener(null);
        rightTxtView = null;
        layoutRemarkView.setOnClickListener(null);
        layoutRemarkView = null;
        layoutSetTlementView.setOnClickListener(null);
        layoutSetTlementView = null;
    }
}
