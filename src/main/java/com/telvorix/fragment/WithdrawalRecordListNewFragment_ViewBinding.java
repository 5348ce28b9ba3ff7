/*
 * Looks up the views of the fragment's layout inside a given root view and stores each one in the
 * matching field of WithdrawalRecordListNewFragment. It also sends clicks on both the account
 * button and the date row to the fragment's single OnClick, which tells them apart by view id. The
 * constructor binds everything at once; unbind clears the fields and both listeners, and a second
 * call throws.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class WithdrawalRecordListNewFragment_ViewBinding implements Unbinder {
    private WithdrawalRecordListNewFragment target;

    /**
     * These two fields keep the clickable views after the target's fields are set to null, so
     * unbind can still remove their listeners.
     */
    private View btnAccountSelectView;
    private View dateSelectView;

    public WithdrawalRecordListNewFragment_ViewBinding(WithdrawalRecordListNewFragment target, View source) {
        this.target = target;

        // findRequiredView fails when an id is not found under source, and the quoted text names
        // the field in the error, so a layout without any of these ids cannot be bound.
        target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
        View btnAccountSelect = Utils.findRequiredView(source, R.id.btn_account_select, "field 'btnAccountSelect' and method 'OnClick'");
        target.btnAccountSelect = btnAccountSelect;
        btnAccountSelectView = btnAccountSelect;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // previous one, then passes the clicked view to OnClick, where its id selects the account
        // picker.
        btnAccountSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        View BtnDateSelect = Utils.findRequiredView(source, R.id.layout_date_info, "field 'BtnDateSelect' and method 'OnClick'");
        target.BtnDateSelect = BtnDateSelect;
        dateSelectView = BtnDateSelect;
        // Same wiring for the date row; since both listeners call the same OnClick, a new
        // clickable id also needs a case in its switch.
        BtnDateSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'tvTime'", TextView.class);
        target.llMoneyInfo = Utils.findRequiredView(source, R.id.layout_money_info, "field 'llMoneyInfo'");
        target.tvDeductionsTotal = Utils.findRequiredViewAsType(source, R.id.tv_deductions_total, "field 'tvDeductionsTotal'", TextView.class);
        target.tvWithdrawTotal = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_total, "field 'tvWithdrawTotal'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'recyclerView'", PullToRefreshListView.class);
        target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
        target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalRecordListNewFragment target = this.target;
        // this.target is cleared right after this check, so a repeated unbind throws here instead
        // of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContent = null;
        target.btnAccountSelect = null;
        target.tvAccountName = null;
        target.BtnDateSelect = null;
        target.tvTime = null;
        target.llMoneyInfo = null;
        target.tvDeductionsTotal = null;
        target.tvWithdrawTotal = null;
        target.recyclerView = null;
        target.ly_tool = null;
        target.lyDefault = null;

        // Removing each listener drops its captured reference to the fragment, so the views no
        // longer keep it reachable after unbind.
        btnAccountSelectView.setOnClickListener(null);
        btnAccountSelectView = null;
        dateSelectView.setOnClickListener(null);
        dateSelectView = null;
    }
}
