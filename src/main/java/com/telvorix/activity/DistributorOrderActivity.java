/*
 * Shows a distributor's orders across five tabs, each backed by its own DistributorOrderFragment
 * built with a status code string. initView sets the layout, labels the tabs, creates all five
 * fragments and places the first one in the frame container. A tab tap goes from onClick to
 * Control, which updates the tab group through TabGroupUtil and swaps in that tab's fragment with
 * a new transaction. The fragments are created once and reused, so switching tabs replaces the
 * visible instance rather than building a new one.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.fragment.DistributorOrderFragment;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.IPresenter;

public class DistributorOrderActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_tabgroup)
    LinearLayout lyTabgroup;
    @BindView(R.id.tv_headtab1)
    TextView tvHeadtab1;
    @BindView(R.id.tv_headtab2)
    TextView tvHeadtab2;
    @BindView(R.id.tv_headtab3)
    TextView tvHeadtab3;
    @BindView(R.id.tv_headtab4)
    TextView tvHeadtab4;
    @BindView(R.id.tv_headtab5)
    TextView tvHeadtab5;
    /**
     * This field has the same name as its class. In this class, "TabGroupUtil." therefore refers
     * to this shared instance, which initTab sets up and Control reuses, and not to static calls.
     */
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();
    /**
     * Holds only the latest transaction. Each change starts a new one, because a committed
     * transaction cannot be used again.
     */
    private FragmentTransaction transaction;
    Activity context;

    private DistributorOrderFragment fragmentAll;
    private DistributorOrderFragment fragmentStay;
    private DistributorOrderFragment fragmentHas;
    private DistributorOrderFragment fragmentSet;
    private DistributorOrderFragment fragmentClose;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor_order);
        title.setText("分销订单");
        initTab();

        transaction = getSupportFragmentManager().beginTransaction();
        // 创建视图碎片类
        if (fragmentAll == null) {
            // Each fragment receives the code for its tab, following the order of the labels in
            // initTab: "0" for the first tab, "1" to "3" for the next three, and "100" for the
            // last.
            fragmentAll = new DistributorOrderFragment("0");
        }
        if (fragmentStay == null) {
            fragmentStay = new DistributorOrderFragment("1");
        }
        if (fragmentHas == null) {
            fragmentHas = new DistributorOrderFragment("2");
        }
        if (fragmentSet == null) {
            fragmentSet = new DistributorOrderFragment("3");
        }
        if (fragmentClose == null) {
            fragmentClose = new DistributorOrderFragment("100");
        }
        // 替换当前的页面
        transaction.replace(R.id.fl_framelayout, fragmentAll);
        // 提交
        transaction.commitAllowingStateLoss();
    }

    private void initTab() {
        // Prepares the tab group before the labels are set, and Control relies on this being done.
        // The five labels below follow the order of tab_one to tab_five and of the switch cases in
        // Control.
        TabGroupUtil.initView(this, lyTabgroup);
        tvHeadtab1.setText("所有");
        tvHeadtab2.setText("待支付");
        tvHeadtab3.setText("已支付");
        tvHeadtab4.setText("已结算");
        tvHeadtab5.setText("交易关闭");
    }

    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.tab_five})
    public void onClick(View view) {
        // Only turns the tapped tab's id into a position from 1 to 5. Control does all the actual
        // switching.
        switch (view.getId()) {
            case R.id.tab_one:
                Control(1);

                break;
            case R.id.tab_two:
                Control(2);

                break;
            case R.id.tab_three:
                Control(3);

                break;
            case R.id.tab_four:
                Control(4);

                break;
            case R.id.tab_five:
                Control(5);

                break;
        }
    }

    /**
     * Any index outside 1–5 still runs clean and control, then commits an empty transaction, so
     * the fragment on screen stays the same.
     */
    public void Control(int index) {
        // Resets the tab group before applying index, using the instance prepared in initTab, so
        // initView must have run first.
        TabGroupUtil.clean();
        TabGroupUtil.control(index);
        transaction = getSupportFragmentManager().beginTransaction();
        // For example, tapping the third tab calls Control(3), which puts in fragmentHas, the
        // fragment created with "2".
        switch (index) {
            case 1://所有
                transaction.replace(R.id.fl_framelayout, fragmentAll);
                break;
            case 2://待支付
                transaction.replace(R.id.fl_framelayout, fragmentStay);
                break;
            case 3:
                transaction.replace(R.id.fl_framelayout, fragmentHas);
                break;
            case 4:
                transaction.replace(R.id.fl_framelayout, fragmentSet);
                break;
            case 5:
                transaction.replace(R.id.fl_framelayout, fragmentClose);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

}
