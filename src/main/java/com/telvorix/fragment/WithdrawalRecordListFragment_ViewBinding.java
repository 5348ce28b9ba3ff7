/*
 * Looks up the views of the fragment's layout inside a given root view and stores each one in the
 * matching field of WithdrawalRecordListFragment. It also sends clicks on the date row to the
 * fragment's OnClick. The constructor does all the binding at once; unbind reverses it and may run
 * only once, since a second call throws.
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

public class WithdrawalRecordListFragment_ViewBinding implements Unbinder {
    private WithdrawalRecordListFragment target;

    /**
     * Kept so unbind can still detach the click listener after the target's own field has been set
     * to null.
     */
    private View dateSelectView;

    public WithdrawalRecordListFragment_ViewBinding(WithdrawalRecordListFragment target, View source) {
        this.target = target;

        // findRequiredView fails when the id is not found under source; the quoted text names the
        // field in that error.
        target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
        View BtnDateSelect = Utils.findRequiredView(source, R.id.layout_date_info, "field 'BtnDateSelect' and method 'OnClick'");
        target.BtnDateSelect = BtnDateSelect;
        dateSelectView = BtnDateSelect;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // previous one, then forwards the view to the target's OnClick.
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
        WithdrawalRecordListFragment target = this.target;
        // Because this.target is cleared just below, any later call to unbind stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContent = null;
        target.BtnDateSelect = null;
        target.tvTime = null;
        target.llMoneyInfo = null;
        target.tvDeductionsTotal = null;
        target.tvWithdrawTotal = null;
        target.recyclerView = null;
        target.ly_tool = null;
        target.lyDefault = null;

        // Removing the listener drops its captured reference to target, so the view no longer
        // keeps the fragment reachable.
        dateSelectView.setOnClickListener(null);
        dateSelectView = null;
    }
}
