/*
 * Shows reward statistics for an activity picked from a list of settlement records. initView
 * creates both fragments with the activity id from the intent, then asks the presenter for
 * settlement records and service-quality details. When the records arrive,
 * timeEfficiencyActivitySettlementRecordSucceed puts one service-quality entry (type "1") ahead of
 * the time-efficiency entries, builds the bottom picker from their names and picks the entry to
 * show first. Both that first pick and later picks in the dialog go through
 * showActivityOrEfficiencyData, which swaps the matching fragment into the frame through Control.
 * For a time-efficiency entry it then asks that fragment to load data for activityId. activityId,
 * settlementRecordList and recordList are shared by these callbacks, which read and overwrite
 * them.
 */
package com.telvorix.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.fragment.ServiceQualityRewardListFragment;
import com.telvorix.fragment.TimeEfficiencyRewardFragment;
import com.telvorix.presenter.RewardsEventStatisticsContract;
import com.telvorix.presenter.RewardsEventStatisticsPresenter;
import com.telvorix.view.BottomTextDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RewardsEventStatisticsActivity1 extends BasePresenterActivity implements RewardsEventStatisticsContract.ITimeEfficiencyActivitySettlementRecordView {

    /**
     * Selector values for Control and showActivityOrEfficiencyData. For any other value the switch
     * in Control adds nothing, and it commits a transaction with no operations.
     */
    private static final int ACTIVITY_REWARD_TYPE = 1;
    private static final int TIME_EFFICIENCY_TYPE = 2;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.fl_framelayout)
    FrameLayout fl_layout;

    /**
     * Set to a new transaction on every Control call, because a committed FragmentTransaction
     * cannot be committed again.
     */
    private FragmentTransaction transaction;
    private LoadingDialog dialog;
    private ServiceQualityRewardListFragment fragment_1;
    private TimeEfficiencyRewardFragment fragment_2;

    /**
     * Picker labels with the same indexes as settlementRecordList, so a dialog position picks the
     * same entry in both.
     */
    private String[] recordList;
    private RewardsEventStatisticsPresenter mRewardsEventStatisticsPresenter;

    /**
     * Null until a settlement-record response with at least one list arrives; onClick treats null
     * as a failed record fetch.
     */
    private BottomTextDialog MenuWindow;
    /**
     * getStringExtra gives null when the extra is missing. A null id makes the settlement callback
     * select the first entry instead of looking for a match. A time-efficiency pick overwrites
     * this id.
     */
    private String activityId = "";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mRewardsEventStatisticsPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // initView sends its requests through this presenter, so it must be created and bound to
        // this view first.
        mRewardsEventStatisticsPresenter = new RewardsEventStatisticsPresenter();
        mRewardsEventStatisticsPresenter.init(this);
    }

    Calendar startDate = Calendar.getInstance();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_rewards_event_statistics1);
        title.setText("奖励活动统计");
        // Read before initFragment so that both fragments are built with the id from the intent.
        activityId = getIntent().getStringExtra("activity_id");
        // Moves the current date back two years: a date in year N becomes the same day in year
        // N-2.
        startDate.add(Calendar.YEAR, -2);
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        // The fragments must exist before the requests below, because the settlement callback
        // swaps them in and calls fragment_2.getActivityStatisticsData.
        initFragment();


        // The settlement-record response fills the picker and chooses the first fragment to show.
        mRewardsEventStatisticsPresenter.timeEfficiencyActivitySettlementRecord();
        mRewardsEventStatisticsPresenter.getServiceQualityRewardDetails();
    }
    private void initFragment() {
        // The null checks create each fragment once per activity instance. Later time-efficiency
        // picks pass the new id through getActivityStatisticsData instead of building a new
        // fragment.
        if (fragment_1 == null) {
            fragment_1 = ServiceQualityRewardListFragment.newInstance(activityId);
        }

        if (fragment_2 == null) {
            fragment_2 = TimeEfficiencyRewardFragment.newInstance(activityId);
        }
    }


    /**
     * Replaces whatever sits in fl_framelayout with the chosen fragment. commitAllowingStateLoss
     * lets the swap go through even after the activity state is saved, but then the change may be
     * lost if that state is restored.
     */
    public void Control(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        transaction = fragmentManager.beginTransaction();
        switch (i) {
            case ACTIVITY_REWARD_TYPE:
                transaction.replace(R.id.fl_framelayout, fragment_1);
                break;
            case TIME_EFFICIENCY_TYPE:
                transaction.replace(R.id.fl_framelayout, fragment_2);
                break;


        }
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.tv_activity_select})
    public void onClick(View view) {
        switch (view.getId()) {

            // The picker opens only with two or more entries. With exactly one entry a toast says
            // there are no other activities, and a null MenuWindow gives a toast saying the record
            // fetch failed. The dialog is shown at the bottom, centred horizontally, with no
            // offset.
            case R.id.tv_activity_select:  //选择活动
                if (MenuWindow != null) {
                    if (settlementRecordList != null && settlementRecordList.size() > 1) {
                        MenuWindow.showAtLocation((View) findViewById(R.id.tv_activity_select), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }else {
                        MyToast.showContent("暂无其他活动");
                    }
                } else {
                    MyToast.showContent("活动记录获取失败");
                }

                break;
        }

    }

    /**
     * The position indexes settlementRecordList and recordList together, since both were built in
     * the same pass. A type "1" entry keeps the current activityId, and any other type copies its
     * time-efficiency id into activityId before fragment_2 reloads. The dialog is dismissed after
     * every pick.
     */
    private AdapterView.OnItemClickListener itemReasonClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            if (settlementRecordList != null) {
                if (settlementRecordList.get(position).getActivity_type_id().equalsIgnoreCase("1")) {
                    tvActivityName.setText("活动名称：" + recordList[position]);
                    showActivityOrEfficiencyData(ACTIVITY_REWARD_TYPE);
                } else {
                    activityId = settlementRecordList.get(position).getTime_efficiency_reward_activity_id();
                    tvActivityName.setText("活动名称：" + recordList[position]);
                    showActivityOrEfficiencyData(TIME_EFFICIENCY_TYPE);
                }
            }
            MenuWindow.dismiss();
        }
    };

    /**
     * The fragment is swapped in first. Only the time-efficiency case then loads data, for the
     * current activityId; the activity-reward case does nothing beyond the swap.
     */
    private void showActivityOrEfficiencyData(int type) {
        Control(type);
        switch (type) {
            case ACTIVITY_REWARD_TYPE:

                break;
            case TIME_EFFICIENCY_TYPE:
                fragment_2.getActivityStatisticsData(activityId);
                break;
        }
    }

    /**
     * Picker entries: at most one service-quality entry first, then the time-efficiency activities
     * in the order the response lists them.
     */
    private List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity> settlementRecordList = new ArrayList<>();

    @Override
    public void timeEfficiencyActivitySettlementRecordSucceed(TimeEfficiencyActivitySettlementRecordData data) {
        // Returning here leaves MenuWindow as it was, so on a first load the select button keeps
        // reporting a failed fetch.
        if (data.getData().getTime_efficiency_reward_activity_list() == null && data.getData().getService_quality_reward_list() == null){
            return;
        }
        // Only the first service-quality reward becomes an entry. It is typed "1", and its name is
        // copied into the time-efficiency name field so that all labels are read the same way.
        // Example: 3 service-quality rewards and 2 time-efficiency activities give 3 entries:
        // [service entry, ta1, ta2].
        if (data.getData().getService_quality_reward_list() != null && data.getData().getService_quality_reward_list().size() > 0){
            TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity dataListEntity = new TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity();
            dataListEntity.setActivity_type_id("1");
            dataListEntity.setTime_efficiency_reward_activity_name(data.getData().getService_quality_reward_list().get(0).getService_quality_reward_name());
            settlementRecordList.add(dataListEntity);
        }
        if (data.getData().getTime_efficiency_reward_activity_list() != null && data.getData().getTime_efficiency_reward_activity_list().size() > 0){
            settlementRecordList.addAll(data.getData().getTime_efficiency_reward_activity_list());
        }
        // Rebuilt from the whole list, so each label index matches its entry index.
        recordList = new String[settlementRecordList.size()];
        for (int j = 0; j < settlementRecordList.size(); j++) {
            recordList[j] = settlementRecordList.get(j).getTime_efficiency_reward_activity_name();
        }
        MenuWindow = new BottomTextDialog(this, itemReasonClickListener, recordList);

        // With an id set, every entry whose time-efficiency id matches it is labelled and shown as
        // time-efficiency; with no match nothing changes. With a null id the first entry is
        // chosen. Example: null id and list [service entry, ta1] shows the service-quality
        // fragment with the service name. With list [ta1, ta2], ta1's id goes into activityId and
        // fragment_2 loads it.
        if (activityId != null) {
            for (int i = 0; i < settlementRecordList.size(); i++) {
                if (activityId.equalsIgnoreCase(settlementRecordList.get(i).getTime_efficiency_reward_activity_id())) {
                    tvActivityName.setText("活动名称：" +  settlementRecordList.get(i).getTime_efficiency_reward_activity_name());
                    showActivityOrEfficiencyData(TIME_EFFICIENCY_TYPE);
                }
            }
        } else if (!settlementRecordList.isEmpty()) {
            tvActivityName.setText("活动名称：" + settlementRecordList.get(0).getTime_efficiency_reward_activity_name());
            if (settlementRecordList.get(0).getActivity_type_id() != null && settlementRecordList.get(0).getActivity_type_id().equalsIgnoreCase("1")) {
                showActivityOrEfficiencyData(ACTIVITY_REWARD_TYPE);
            } else {
                activityId = settlementRecordList.get(0).getTime_efficiency_reward_activity_id();
                showActivityOrEfficiencyData(TIME_EFFICIENCY_TYPE);
            }
        }
    }

    @Override
    public void timeEfficiencyActivitySettlementRecordFailed(int code, String message) {
        // Only the server message is shown; MenuWindow and the list keep their current values.
        MyToast.showContent(message);
    }

}
