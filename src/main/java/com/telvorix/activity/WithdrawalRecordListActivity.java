/*
 * Shows a withdrawal-record list split into four tabs. Each tab is backed by its own
 * WithdrawalRecordListFragment, which is created with a distinct status code string. A flexbox
 * RecyclerView renders the tab labels, and a tab tap calls Control, which highlights the tab and
 * swaps the matching fragment into fl_framelayout. The starting tab comes from the launching
 * intent. A RxBus subscription forwards every time-range selection to all four fragments, and
 * onDestroy ends that subscription.
 */
package com.telvorix.activity;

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
import com.telvorix.entity.BusUpdateTimeSelected;
import com.telvorix.fragment.WithdrawalRecordListFragment;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.RxBus;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

public class WithdrawalRecordListActivity extends BasePresenterActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    private FragmentTransaction transaction;
    private TabFlexboxCommonRecyclerAdapter adapter;

    /**
     * Static, so the value is shared by every instance of this activity. initView overwrites it
     * from the intent each time, and Control overwrites it on each tap.
     */
    private static int currentTab;
    /**
     * Created once by initFragment and reused on every tab switch. As a result, each tab keeps its
     * own fragment instance rather than getting a new one per tap.
     */
    private WithdrawalRecordListFragment fragment_1, fragment_2, fragment_3, fragment_4;

    private Subscription rxCall;

    @Override
    protected IPresenter[] getPresenters() {
        // This screen uses no presenters, so an empty array is returned instead of null.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_withdrawal_record_list);
        title.setText("提现单列表");

        // Defaults to 0, the first tab, when the launching intent carries no currentTab extra.
        currentTab = getIntent().getIntExtra("currentTab", 0);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        rvTab.setLayoutManager(flexboxLayoutManager);
        // The adapter starts with no data. Its click callback passes the tab's list position
        // straight to Control.
        adapter = new TabFlexboxCommonRecyclerAdapter(this, null, new TabFlexboxCommonRecyclerAdapter.onTabOnClickListener() {
            @Override
            public void onClick(String content, int position) {
                Control(position);
            }
        });
        rvTab.setAdapter(adapter);
        // Label order must match the case order in Control: index 0 maps to fragment_1, and index
        // 3 maps to fragment_4.
        ArrayList<String> mDatas = new ArrayList<>();
        mDatas.add("全部");
        mDatas.add("提现中");
        mDatas.add("提现成功");
        mDatas.add("提现失败");
        adapter.setDatas(mDatas);

        // fragment
        initFragment();
        // The first tab's fragment is always committed first. For example, with currentTab 2,
        // fragment_1 is committed and then Control replaces it with fragment_3.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, fragment_1);
        // commitAllowingStateLoss commits even after state has been saved, at the cost that the
        // change may be missing after the activity is restored.
        transaction.commitAllowingStateLoss();

        if (currentTab != 0) {
            Control(currentTab);
        }

        // Every event is sent to all four fragments, including those not currently attached, so
        // each fragment must accept updateTime while it is off screen.
        rxCall = RxBus.getDefault().toObservable(BusUpdateTimeSelected.class).subscribe(new Action1<BusUpdateTimeSelected>() {
            @Override
            public void call(BusUpdateTimeSelected busUpdateTimeSelected) {
                // The ViewBinding's unbind sets title to null, so this check makes events that
                // arrive after the views are cleared do nothing.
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
    }

    /**
     * The null checks let this run more than once without replacing existing fragments. The string
     * passed in is the status code the fragment filters by, with "-1" for the first tab.
     */
    private void initFragment() {
        if (null == fragment_1) {
            fragment_1 = new WithdrawalRecordListFragment("-1");
        }
        if (null == fragment_2) {
            fragment_2 = new WithdrawalRecordListFragment("0");
        }
        if (null == fragment_3) {
            fragment_3 = new WithdrawalRecordListFragment("1");
        }
        if (null == fragment_4) {
            fragment_4 = new WithdrawalRecordListFragment("2");
        }
    }

    /**
     * 对应点击事件
     *
     * @param position
     */
    private void Control(int position) {
        // The static tab and the adapter highlight are updated before the swap. A position outside
        // 0 to 3 still updates them but commits a transaction with no replacement.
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
        // The guard skips a subscription that is missing or already ended. Nulling it drops the
        // reference to the anonymous subscriber, which captures this activity.
        if (null != rxCall && !rxCall.isUnsubscribed()) {
            rxCall.unsubscribe();
            rxCall = null;
        }
    }
}
