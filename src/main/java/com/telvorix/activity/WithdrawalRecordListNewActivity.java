/*
 * Shows a four-tab withdrawal-record list that is also scoped to a settlement account. The account
 * id and name come from the launching intent and are passed to every
 * WithdrawalRecordListNewFragment when it is created. Tab taps go through Control, which
 * highlights the tab and swaps the matching fragment into fl_framelayout. Two RxBus subscriptions
 * forward time-range selections and settlement-account selections to all four fragments. onDestroy
 * ends both subscriptions.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.TabFlexboxCommonRecyclerAdapter;
import com.telvorix.entity.BusUpdateSettleAccountSelected;
import com.telvorix.entity.BusUpdateTimeSelected;
import com.telvorix.fragment.WithdrawalRecordListNewFragment;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.RxBus;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

public class WithdrawalRecordListNewActivity extends BasePresenterActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    private FragmentTransaction transaction;
    private TabFlexboxCommonRecyclerAdapter adapter;

    /**
     * Static, so it is shared across instances of this activity. initView resets it from the
     * intent each time.
     */
    private static int currentTab;
    private WithdrawalRecordListNewFragment fragment_1, fragment_2, fragment_3, fragment_4;

    private Subscription rxCall;
    /**
     * A separate subscription for account-selection events, ended independently in onDestroy.
     */
    private Subscription accountRxCall;

    /**
     * These initial values are replaced in initView by the intent extras. The fallbacks below
     * restore them when an extra is absent or empty.
     */
    private String settleAccountId = "0";
    private String settleAccountName = "全部结算账户";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_withdrawal_slip_list_new);
        title.setText("提现单列表");

        currentTab = getIntent().getIntExtra("currentTab", 0);
        // getStringExtra returns null when the extra is missing, which the emptiness checks below
        // handle.
        settleAccountId = getIntent().getStringExtra("settle_account_id");
        settleAccountName = getIntent().getStringExtra("settle_account_name");

        // TextUtils.isEmpty treats both null and "" as empty. Either way, the id falls back to "0"
        // and the name to the all-accounts label.
        if (TextUtils.isEmpty(settleAccountId)) {
            settleAccountId = "0";
        }
        if (TextUtils.isEmpty(settleAccountName)) {
            settleAccountName = "全部结算账户";
        }

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        rvTab.setLayoutManager(flexboxLayoutManager);
        adapter = new TabFlexboxCommonRecyclerAdapter(this, null, new TabFlexboxCommonRecyclerAdapter.onTabOnClickListener() {
            @Override
            public void onClick(String content, int position) {
                Control(position);
            }
        });
        rvTab.setAdapter(adapter);
        ArrayList<String> mDatas = new ArrayList<>();
        mDatas.add("全部");
        mDatas.add("提现中");
        mDatas.add("提现成功");
        mDatas.add("提现失败");
        adapter.setDatas(mDatas);

        // fragment
        initFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, fragment_1);
        transaction.commitAllowingStateLoss();

        // Runs after fragment_1 is committed, so a non-zero tab from the intent replaces it. For
        // example, currentTab 3 ends with fragment_4 shown.
        if (currentTab != 0) {
            Control(currentTab);
        }
        // RxBus
        rxCall = RxBus.getDefault().toObservable(BusUpdateTimeSelected.class).subscribe(new Action1<BusUpdateTimeSelected>() {
            @Override
            public void call(BusUpdateTimeSelected busUpdateTimeSelected) {
                // title becomes null once the view binding is unbound, so late events are ignored.
                if (null != title) {
                    if (null != busUpdateTimeSelected) {
                        fragment_1.updateTime(busUpdateTimeSelected);
                        fragment_2.updateTime(busUpdateTimeSelected);
                        fragment_3.updateTime(busUpdateTimeSelected);
                        fragment_4.updateTime(busUpdateTimeSelected);
                    }
                }
            }
        });
        // 监听结算账户的选择
        accountRxCall = RxBus.getDefault().toObservable(BusUpdateSettleAccountSelected.class).subscribe(new Action1<BusUpdateSettleAccountSelected>() {
            @Override
            public void call(BusUpdateSettleAccountSelected busUpdateSettleAccountSelected) {
                if (null != title) {
                    if (null != busUpdateSettleAccountSelected) {
                        fragment_1.updateAccount(busUpdateSettleAccountSelected);
                        fragment_2.updateAccount(busUpdateSettleAccountSelected);
                        fragment_3.updateAccount(busUpdateSettleAccountSelected);
                        fragment_4.updateAccount(busUpdateSettleAccountSelected);
                    }
                }
            }
        });
    }

    /**
     * Must run after the intent extras are read, because each fragment captures the account id and
     * name at construction. All four fragments get the same account and differ only in status
     * code.
     */
    private void initFragment() {
        if (null == fragment_1) {
            fragment_1 = new WithdrawalRecordListNewFragment("-1", settleAccountId, settleAccountName);
        }
        if (null == fragment_2) {
            fragment_2 = new WithdrawalRecordListNewFragment("0", settleAccountId, settleAccountName);
        }
        if (null == fragment_3) {
            fragment_3 = new WithdrawalRecordListNewFragment("1", settleAccountId, settleAccountName);
        }
        if (null == fragment_4) {
            fragment_4 = new WithdrawalRecordListNewFragment("2", settleAccountId, settleAccountName);
        }
    }

    /**
     * 对应点击事件
     *
     * @param position
     */
    private void Control(int position) {
        // A position outside 0 to 3 still updates the static tab and the adapter highlight, but it
        // commits a transaction that replaces nothing.
        currentTab = position;
        adapter.setIndex(currentTab);
        transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                // 全部
                transaction.replace(R.id.fl_framelayout, fragment_1);
                break;
            case 1:
                // 提现中
                transaction.replace(R.id.fl_framelayout, fragment_2);
                break;
            case 2:
                // 提现成功
                transaction.replace(R.id.fl_framelayout, fragment_3);
                break;
            case 3:
                // 提现失败
                transaction.replace(R.id.fl_framelayout, fragment_4);
                break;
        }
        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != rxCall && !rxCall.isUnsubscribed()) {
            rxCall.unsubscribe();
            rxCall = null;
        }

        // Each subscription is checked and ended on its own, so one missing or finished
        // subscription does not skip the other.
        if (null != accountRxCall && !accountRxCall.isUnsubscribed()) {
            accountRxCall.unsubscribe();
            accountRxCall = null;
        }
    }
}
