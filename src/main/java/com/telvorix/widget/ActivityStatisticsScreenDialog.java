/*
 * Bottom-sheet filter for activity statistics. The user picks one activity from the record list,
 * any of four overtime ranges, a settlement state and optionally one member; submit then passes
 * the collected ActivityStatisticsScreenData to the ActivitySelectLister. Views exist only after
 * onCreate binds them, so ClearSelectData and the click handlers rely on the dialog having been
 * shown. The radio listener writes the settlement code into data as the choice changes, while the
 * checkbox states and the member choice are read only when packageSelectData runs on submit.
 * activityId starts as the constructor's value and is replaced when an item is picked from the
 * activity menu.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.adapter.MemberSelectAdapter;
import com.telvorix.entity.ActivityStatisticsScreenData;
import com.telvorix.entity.GroupCompleteWorkersListData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.view.GridSpacingItemDecoration;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

/**
 * 活动统计筛选界面
 */
public class ActivityStatisticsScreenDialog extends Dialog {

    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.cb_in_24_hours)
    CheckBox cbIn24Hours;
    @BindView(R.id.cb_in_48_hours)
    CheckBox cbIn48Hours;
    @BindView(R.id.cb_in_72_hours)
    CheckBox cbIn72Hours;
    @BindView(R.id.cb_over_72_hours)
    CheckBox cbOver72Hours;
    @BindView(R.id.rd_settlement_all)
    RadioButton rdSettlementAll;
    @BindView(R.id.rd_has_settlement)
    RadioButton rdHasSettlement;
    @BindView(R.id.rd_no_settlement)
    RadioButton rdNoSettlement;
    @BindView(R.id.rg_settlement)
    RadioGroup rgSettlement;
    @BindView(R.id.tv_activity_select)
    TextView tvActivitySelect;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.ll_member_list)
    LinearLayout llMemberList;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;

    /**
     * Needed as an Activity because onCreate reads the window manager's display width.
     */
    private Activity mContext;
    private ActivitySelectLister activitySelectLister;
    /**
     * Created lazily on the first tap of the activity selector and reused afterwards.
     */
    private BottomTextDialog MenuWindow;
    /**
     * Built in the same order as recordList, so a menu position indexes both.
     */
    private String[] selectRecordList;
    private final List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity> recordList;
    private final List<GroupCompleteWorkersListData.DataBean> workersLists;

    /**
     * The collected filter sent to the listener. packageSelectData fills this same instance each
     * time and passes it on, and reset or ClearSelectData replace it.
     */
    private ActivityStatisticsScreenData data;
    private String activityId;

    private MemberSelectAdapter adapter;

    /**
     * Requires onCreate to have run, since it touches bound views and the adapter. Unlike reset,
     * it leaves cbAllSelect as it is and calls no listener. Checking rdSettlementAll can fire the
     * radio listener, which writes "3" into the new data; the explicit "0" set afterwards
     * overrides it, so this order matters.
     */
    public void ClearSelectData(){
        data = new ActivityStatisticsScreenData();
        cbIn24Hours.setChecked(false);
        cbIn48Hours.setChecked(false);
        cbIn72Hours.setChecked(false);
        cbOver72Hours.setChecked(false);
        rdSettlementAll.setChecked(true);
        // -1 is the adapter's no-member state, which packageSelectData turns into an empty worker
        // id and name.
        adapter.updateSelectedItem(-1);
        data.setIs_settlement("0");
        data.setWorker_id("");
        data.setWorker_name("");
    }

    /**
     * The lists are stored as given. A null workersLists hides the member section, while
     * recordList and selectActivityId feed the title and the activity menu.
     */
    public ActivityStatisticsScreenDialog(final Activity context,
                                          List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity> dataEntities, String
                                                  selectActivityId, List<GroupCompleteWorkersListData.DataBean> workersLists) {
        super(context, R.style.select_dialog);
        mContext = context;
        data = new ActivityStatisticsScreenData();
        recordList = dataEntities;
        activityId = selectActivityId;
        this.workersLists = workersLists;
    }

    public ActivityStatisticsScreenDialog setLister(ActivitySelectLister l) {
        this.activitySelectLister = l;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView below, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_activity_statistics_screen, null);
        // Display width in pixels, so the content spans the full screen width while its height
        // wraps the content.
        int width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.BOTTOM); // 设置那个地方弹出
        //加载默认配置
        rdSettlementAll.setChecked(true);
        data.setIs_settlement("0");

        if (workersLists != null) {
            llMemberList.setVisibility(View.VISIBLE);
        } else {
            llMemberList.setVisibility(View.GONE);
        }

        initLister();
        setRecordTitle();
        initAdapter();
    }

    private void initAdapter() {
        // Four members per row, with 10dp of spacing converted to pixels for the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        int decorationSize = DeviceUtil.dp2px(getContext(), 10f);
        rvMember.setLayoutManager(layoutManager);
        rvMember.setNestedScrollingEnabled(false);
        rvMember.addItemDecoration(new GridSpacingItemDecoration(4, decorationSize, false));
        adapter = new MemberSelectAdapter(getContext());
        adapter.setOnItemClickListener(new MemberSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBox boxTxt, int position) {
                // Only marks the tapped box as selected; the chosen position itself is read back
                // from the adapter at submit.
                boxTxt.setSelected(true);
            }
        });
        rvMember.setAdapter(adapter);
        adapter.setDatas(workersLists);
    }

    private void setRecordTitle() {
        if (recordList != null && recordList.size() > 0) {
            for (int i = 0; i < recordList.size(); i++) {
                // Matching ignores letter case, and if several records match, the last one's name
                // ends up in the title.
                if (recordList.get(i).getTime_efficiency_reward_activity_id().equalsIgnoreCase(activityId)) {
                    String title = recordList.get(i).getTime_efficiency_reward_activity_name();
                    tvActivityName.setText("活动名称：" + title);
                }
            }
        }
    }

    private void initLister() {
        rgSettlement.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Codes written here: all gives "3", settled gives "1" and unsettled gives "2".
                // The defaults set in onCreate, reset and ClearSelectData use "0" for all instead.
                switch (checkedId) {
                    case R.id.rd_settlement_all:
                        data.setIs_settlement("3");
                        break;
                    case R.id.rd_has_settlement:
                        data.setIs_settlement("1");
                        break;
                    case R.id.rd_no_settlement:
                        data.setIs_settlement("2");
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_activity_select, R.id.tv_reset, R.id.tv_submit, R.id.cb_all_select,R.id.cb_in_24_hours,R.id.cb_in_48_hours,R.id.cb_in_72_hours,R.id.cb_over_72_hours})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_select:
                // The first tap builds the menu. Every tap shows it only when there is more than
                // one record, otherwise a toast appears. recordList must be non-null when the
                // menu is first built.
                if (MenuWindow != null && recordList != null && recordList.size() > 1) {
                    MenuWindow.showAtLocation((View) findViewById(R.id.tv_activity_select),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else if (MenuWindow == null) {
                    selectRecordList = new String[recordList.size()];
                    for (int i = 0; i < recordList.size(); i++) {
                        selectRecordList[i] = recordList.get(i).getTime_efficiency_reward_activity_name();
                    }
                    MenuWindow = new BottomTextDialog(mContext, itemReasonClickListener,
                            selectRecordList);
                    // Example: with one record the menu is still built but only a toast appears,
                    // and later taps fall through to the final else.
                    if (recordList.size() > 1) {
                        MenuWindow.showAtLocation((View) findViewById(R.id.tv_activity_select),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        MyToast.showContent("暂无其他活动");
                    }
                } else {
                    MyToast.showContent("暂无其他活动");
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset:
                // Reset does nothing without a listener. check() fires the radio listener on the
                // old data object, which is then replaced, so the fresh data is given the default
                // is_settlement. The listener receives null.
                if (activitySelectLister != null) {
                    cbAllSelect.setChecked(false);
                    cbIn24Hours.setChecked(false);
                    cbIn48Hours.setChecked(false);
                    cbIn72Hours.setChecked(false);
                    cbOver72Hours.setChecked(false);
                    rgSettlement.check(rdSettlementAll.getId());
                    adapter.updateSelectedItem(-1);
                    data = new ActivityStatisticsScreenData();
                    data.setIs_settlement("0");
                    activitySelectLister.onResetClick(null);
                }
                break;
            case R.id.tv_submit:
                packageSelectData();
                break;
            case R.id.cb_all_select:{
                // Calling setChecked in code raises no click events, so setting the four boxes
                // here does not run upDataCheckAll for each of them.
                if (cbAllSelect.isChecked()) {
                    cbIn24Hours.setChecked(true);
                    cbIn48Hours.setChecked(true);
                    cbIn72Hours.setChecked(true);
                    cbOver72Hours.setChecked(true);
                }else{
                    cbIn24Hours.setChecked(false);
                    cbIn48Hours.setChecked(false);
                    cbIn72Hours.setChecked(false);
                    cbOver72Hours.setChecked(false);
                }
            }
            break;
            case R.id.cb_in_24_hours:
            case R.id.cb_in_48_hours:
            case R.id.cb_in_72_hours:
            case R.id.cb_over_72_hours:{
                upDataCheckAll();
            }
            break;
        }
    }

    private void packageSelectData() {
        // Uses the current activityId, which the activity menu may have changed since the dialog
        // was built.
        data.setActivity_id(activityId);

        // Each range becomes "1" when checked and "0" otherwise. Example: with only the 24 hours
        // and over 72 hours boxes checked, the four fields get "1", "0", "0", "1".
        if (cbIn24Hours.isChecked()) {
            data.setOver_in_24_hours("1");
        } else {
            data.setOver_in_24_hours("0");
        }
        if (cbIn48Hours.isChecked()) {
            data.setOver_in_48_hours("1");
        } else {
            data.setOver_in_48_hours("0");
        }
        if (cbIn72Hours.isChecked()) {
            data.setOver_in_72_hours("1");
        } else {
            data.setOver_in_72_hours("0");
        }
        if (cbOver72Hours.isChecked()) {
            data.setOver_out_72_hours("1");
        } else {
            data.setOver_out_72_hours("0");
        }
        if (adapter.getSelectedItemPosition() == -1) {
            data.setWorker_id("");
            data.setWorker_name("");
        } else {
            // The adapter position is used as an index into workersLists, so the adapter must hold
            // that same list, as initAdapter sets up.
            GroupCompleteWorkersListData.DataBean selectWorkerData = workersLists.get(adapter.getSelectedItemPosition());
            String selectWorkerListId = selectWorkerData.getWorker_id();
            String selectWorkerListName = selectWorkerData.getNickname();
            data.setWorker_id(selectWorkerListId);
            data.setWorker_name(selectWorkerListName);
        }

        // Submit leaves the dialog open; within this class only the close icon dismisses it.
        if (activitySelectLister != null) {
            activitySelectLister.onSureClick(data);
        }
    }

    private void upDataCheckAll() {
        // The all-select box is checked only when all four range boxes are checked; clearing any
        // one of them unchecks it.
        if (cbIn24Hours.isChecked()&&cbIn48Hours.isChecked()&&cbIn72Hours.isChecked()&&cbOver72Hours.isChecked()){
            cbAllSelect.setChecked(true);
        }else{
            cbAllSelect.setChecked(false);
        }
    }

    private void bgAlpha(float f) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        attributes.alpha = f;
        getWindow().setAttributes(attributes);
    }

    /**
     * onSureClick receives the dialog's own data object, which later submits keep filling.
     */
    public interface ActivitySelectLister {
        void onSureClick(ActivityStatisticsScreenData data);

        void onResetClick(ActivityStatisticsScreenData data);
    }

    private AdapterView.OnItemClickListener itemReasonClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (recordList != null) {
                // The clicked position indexes recordList and selectRecordList alike, since the
                // menu was built from recordList in order. The new id is used by the next submit.
                activityId = recordList.get(position).getTime_efficiency_reward_activity_id();
                tvActivityName.setText("活动名称：" + selectRecordList[position]);
            }
            MenuWindow.dismiss();
        }
    };
}
