/*
 * Bottom-anchored filter dialog for completed orders: three status radios map to codes 24, 25 and
 * 26, and the third shows a year-month range set through two wheel pickers. It also has a
 * four-column single-select worker grid and a three-column company grid with a select-all box.
 * onCreate reads the current user's role to pick the radio labels and whether the leader section
 * shows. It then restores the OrderSelectStateData passed in before registering the radio
 * listener, so restoring never fires the listener's resets. Radio changes write into that shared
 * object at once; submit adds the time texts, chosen worker and company list and passes them to
 * onSureClick.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.AllianceCompanyAdapter;
import com.telvorix.adapter.MemberSelectAdapter;
import com.telvorix.entity.GroupCompleteWorkersListData;
import com.telvorix.entity.OrderSelectStateData;
import com.telvorix.entity.SelectData;
import com.telvorix.entity.WarrantyAllianceEnumerationData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.WheelViewStyleTwoUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The constructor's context must be an Activity, because onCreate casts it to read the screen
 * width. A null state object is replaced with a fresh one set to the first option; a null worker
 * list hides the member section.
 */
public class CompleteOrderSelectDialog extends Dialog {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.rg_member)
    RadioGroup rgMember;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.ll_member_list)
    LinearLayout llMemberList;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.ll_group_leader)
    LinearLayout llGroupLeader;

    /**
     * Same code as the first radio option writes into the state object.
     */
    public static String ORDER_STATUS = "24";

    /**
     * These role flags are set only in onCreate, before getSelectData reads them to choose the
     * radio labels.
     */
    boolean isGroupOwner;//是否群主
    boolean isOpenSettlement;//是否开通结算
    boolean isGroupNumber;//是否群成员
    boolean isGroupNumberOfficer;//是否是群成员队长
    private List<SelectData> datas;
    private String userType;
    private String statusStr = "全部";
    List<String> tabDatas = new ArrayList<>();
    private Context mContext;
    private final List<GroupCompleteWorkersListData.DataBean> workersLists;
    private ListView listView;
    private CompleteOnClickLister completeOnClickLister;
    private OrderSelectStateData orderSelectStateData;
    private MemberSelectAdapter adapter;
    private AllianceCompanyAdapter companyAdapter;
    private final List<WarrantyAllianceEnumerationData.DataData> companyList;
    /**
     * Each tap on a time field builds a new picker and stores it here, replacing the previous one.
     */
    WheelViewStyleTwoUtil startDateView;
    WheelViewStyleTwoUtil endDateView;
    Calendar c = Calendar.getInstance();
    /**
     * The default end of the range is the current month; Calendar.MONTH counts from zero, hence
     * the +1 below.
     */
    int endYear = c.get(Calendar.YEAR);
    int endMonth = c.get(Calendar.MONTH) + 1;
    /**
     * Zero means no start month picked yet; the picker seeding and the end-date check both rely on
     * that.
     */
    int startYear = 0;
    int startMonth = 0;
    /**
     * First year the wheel pickers offer; picker year indexes are counted from it.
     */
    int fromYear = 1990;
    /**
     * Replaced on submit by whatever companyAdapter.getmDatas() returns, and that list goes to
     * onSureClick.
     */
    private List<WarrantyAllianceEnumerationData.DataData> selectCompanyList = new ArrayList<>();

    public CompleteOrderSelectDialog(Context context, List<GroupCompleteWorkersListData.DataBean> workersLists
            , OrderSelectStateData orderSelectStateData, List<WarrantyAllianceEnumerationData.DataData> companyList
    ) {
        super(context, R.style.select_dialog);
        this.mContext = context;
        this.workersLists = workersLists;
        this.orderSelectStateData = orderSelectStateData;
        this.companyList = companyList;
    }

    /**
     * Returns this so it can be chained after the constructor; submit calls the stored listener.
     */
    public CompleteOrderSelectDialog setLister(CompleteOnClickLister completeOnClickLister) {
        this.completeOnClickLister = completeOnClickLister;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_complete_order_select, null);
        // Full display width so the bottom sheet spans the screen; throws ClassCastException if
        // the context is not an Activity.
        int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding must follow setContentView on the inflated view; every @BindView field is null
        // until then.
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.BOTTOM);
        if (workersLists == null) {
            llMemberList.setVisibility(View.GONE);
        } else {
            llMemberList.setVisibility(View.VISIBLE);
        }
        // Type "3" is a group member, who also counts as an officer when the role type is "2" and
        // has settlement open when that flag is "1"; type "2" is the group owner.
        userType = AppApplication.getCurrentUserInfo().getType();
        if (userType != null && userType.equals("3")) {//群成员
            isGroupNumber = true;
            if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) && "2".equals(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types())) {
                isGroupNumberOfficer = true;
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_settlement()) && "1".equals(AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_settlement())) {
                    isOpenSettlement = true;
                }
            }
        }
        if (userType != null && userType.equals("2")) {//群主
            isGroupOwner = true;
        }
        // Officers are also members, so the leader section shows for any member or for the owner.
        if (isGroupOwner || isGroupNumber) {
            llGroupLeader.setVisibility(View.VISIBLE);
        } else {
            llGroupLeader.setVisibility(View.GONE);
        }
        // Order matters: labels are set first because initSelect copies radio text into the state,
        // and initLister comes after initSelect so its setChecked calls restore without clearing
        // times.
        getSelectData();
        initSelect();
        initAdapter();
        initCompanyAdapter();
        initLister();
    }

    private void initSelect() {
        if (orderSelectStateData != null) {
            // Only positions 0 to 2 are handled; any other position leaves the state object and
            // the radios as they are.
            int position = orderSelectStateData.getPosition();
            switch (position) {
                case 0:
                    orderSelectStateData.setPosition(0);
                    orderSelectStateData.setOrder_status_name("全部");
                    orderSelectStateData.setOrder_status("24");
                    // The name ends up as the radio's label, so the literal set two lines up is
                    // overwritten.
                    orderSelectStateData.setOrder_status_name(radio1.getText().toString());
                    radio1.setChecked(true);
                    break;
                case 1:
                    orderSelectStateData.setPosition(1);
                    orderSelectStateData.setOrder_status("25");
                    orderSelectStateData.setOrder_status_name(radio2.getText().toString());
                    radio2.setChecked(true);
                    break;
                case 2:
                    orderSelectStateData.setPosition(2);
                    orderSelectStateData.setOrder_status("26");
                    orderSelectStateData.setOrder_status_name(radio3.getText().toString());
                    radio3.setChecked(true);
                    // Only the third option restores the range: both texts are shown and the
                    // numeric fields reloaded so the pickers open on the saved months.
                    rlTime.setVisibility(View.VISIBLE);
                    tvTimeStart.setText(orderSelectStateData.getTime_start());
                    tvTimeEnd.setText(orderSelectStateData.getTime_end());
                    if (!TextUtils.isEmpty(orderSelectStateData.getTime_start())) {
                        // Expects time_start as "year-month", the form the pickers write. A value
                        // without "-" or with non-digits throws here. time_end is read back the
                        // same way below.
                        startYear = Integer.valueOf(orderSelectStateData.getTime_start().split("-")[0]);
                        startMonth = Integer.valueOf(orderSelectStateData.getTime_start().split("-")[1]);
                    }
                    if (!TextUtils.isEmpty(orderSelectStateData.getTime_end())) {
                        endYear = Integer.valueOf(orderSelectStateData.getTime_end().split("-")[0]);
                        endMonth = Integer.valueOf(orderSelectStateData.getTime_end().split("-")[1]);
                    }
                    break;
            }
        } else {
            // A fresh state defaults to the first option, status 24, with no range.
            orderSelectStateData = new OrderSelectStateData();
            radio1.setChecked(true);
            orderSelectStateData.setPosition(0);
            orderSelectStateData.setOrder_status_name("全部");
            orderSelectStateData.setOrder_status("24");
        }
    }

    private void initLister() {
        rgMember.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing the first or second option clears both time texts and the start fields
                // and hides the range row, but leaves endYear and endMonth as they were.
                switch (checkedId) {
                    case R.id.radio_1:
                        orderSelectStateData.setPosition(0);
                        orderSelectStateData.setOrder_status("24");
                        orderSelectStateData.setOrder_status_name(radio1.getText().toString());
                        tvTimeStart.setText("");
                        tvTimeEnd.setText("");
                        startYear = 0;
                        startMonth = 0;
                        rlTime.setVisibility(View.GONE);
                        break;
                    case R.id.radio_2:
                        orderSelectStateData.setPosition(1);
                        orderSelectStateData.setOrder_status("25");
                        orderSelectStateData.setOrder_status_name(radio2.getText().toString());
                        tvTimeStart.setText("");
                        tvTimeEnd.setText("");
                        startYear = 0;
                        startMonth = 0;
                        rlTime.setVisibility(View.GONE);
                        break;
                    case R.id.radio_3:
                        orderSelectStateData.setPosition(2);
                        orderSelectStateData.setOrder_status("26");
                        orderSelectStateData.setOrder_status_name(radio3.getText().toString());
                        // The third option keeps any times already shown and only reveals the
                        // range row.
                        rlTime.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void getSelectData() {
        userType = AppApplication.getCurrentUserInfo().getType();
        List<SelectData> selectDatas = new ArrayList<>();
        SelectData selectData;
        SelectData selectData1;
        SelectData selectData2;
        // An owner, or an officer with settlement open, gets member-split labels; everyone else
        // gets outlet-split labels. Positions stay 0, 1, 2 either way.
        if (isGroupOwner || (isGroupNumberOfficer && isOpenSettlement)) {//群主或已开通结算的队长
            selectData = new SelectData(0, "全部");
            selectData1 = new SelectData(1, "待与群成员分账");
            selectData2 = new SelectData(2, "已与群成员分账");
        } else {//队员
            selectData = new SelectData(0, "全部");
            selectData1 = new SelectData(1, "待网点分账");
            selectData2 = new SelectData(2, "已分账");
        }

        selectDatas.add(selectData);
        selectDatas.add(selectData1);
        selectDatas.add(selectData2);

        radio1.setText(selectDatas.get(0).getName());
        radio2.setText(selectDatas.get(1).getName());
        radio3.setText(selectDatas.get(2).getName());
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_submit, R.id.tv_time_start, R.id.tv_time_end, R.id.cb_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset:
                // Reset changes state only when a listener is set, and it does not call
                // onResetClick.
                if (completeOnClickLister != null) {
                    orderSelectStateData.setOrder_status("24");
                    orderSelectStateData.setTime_start("");
                    orderSelectStateData.setTime_end("");
                    orderSelectStateData.setPosition(0);
                    orderSelectStateData.setWoker_name("");
                    // Checking radio1 fires the radio listener, which sets position 0 and status
                    // 24, clears both time texts and the start fields and hides the range row.
                    radio1.setChecked(true);
                    // Position -1 marks no worker selected; submit reads it back the same way.
                    adapter.updateSelectedItem(-1);
                    companyAdapter.unSelectData();
                }
                break;
            case R.id.tv_submit:
                // The time fields' texts become the saved range, in the "year-MM" form the pickers
                // write, or empty when none was picked.
                String startDate = tvTimeStart.getText().toString();
                String endate = tvTimeEnd.getText().toString();
                orderSelectStateData.setTime_start(startDate);
                orderSelectStateData.setTime_end(endate);
                if (adapter.getSelectedItemPosition() == -1) {
                    orderSelectStateData.setWoker_id("");
                    orderSelectStateData.setWoker_name("");
                } else {
                    // The adapter position indexes straight into workersLists, the same list
                    // handed to the adapter with setDatas.
                    GroupCompleteWorkersListData.DataBean bean = workersLists.get(adapter.getSelectedItemPosition());
                    String worker_id = bean.getWorker_id();
                    String nickname = bean.getNickname();
                    orderSelectStateData.setWoker_id(worker_id);
                    orderSelectStateData.setWoker_name(nickname);
                }
                selectCompanyList = companyAdapter.getmDatas();
                // The dialog stays open after submit; dismissing it is left to the listener or the
                // close icon.
                completeOnClickLister.onSureClick(orderSelectStateData, selectCompanyList);
                break;
            case R.id.tv_time_start: {
                // Seeds the wheel from the chosen start, or from the end month when none is set.
                // With startYear 0, 0 - 1990 is negative, so endYear is used; the index passed is
                // year - 1990, so 1995 gives 5.
                int year = this.startYear - this.fromYear >= 0 ? this.startYear : endYear;
                int month = this.startMonth > 0 ? this.startMonth : endMonth;
                // The picker takes a zero-based month index, so month 1 to 12 becomes 0 to 11.
                startDateView = new WheelViewStyleTwoUtil(getContext(), StartDateAction, this.fromYear, year - this.fromYear, month - 1);
                startDateView.setBackgroundDrawable(new ColorDrawable(0));
                startDateView.showAtLocation(tvTimeStart, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Alpha 1 keeps the dialog fully opaque while the picker shows over it.
                bgAlpha(1f);
                break;
            }
            case R.id.tv_time_end: {
                // The end picker is seeded from the start values, falling back to the end month
                // when no start is set, as in the start case.
                int year = this.startYear - this.fromYear >= 0 ? this.startYear : endYear;
                int month = this.startMonth > 0 ? this.startMonth : endMonth;
                endDateView = new WheelViewStyleTwoUtil(getContext(), EndDateAction, this.fromYear, year - this.fromYear, month - 1);
                endDateView.setBackgroundDrawable(new ColorDrawable(0));
                endDateView.showAtLocation(tvTimeEnd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                bgAlpha(1f);
                break;
            }
            case R.id.cb_all_select:
                // A CheckBox toggles itself before its click handler runs, so isChecked here is
                // the new state.
                if (cbAllSelect.isChecked()) {
                    if (companyAdapter != null && companyList != null && companyList.size() > 0) {
                        companyAdapter.selectData();
                    }
                } else {
                    if (companyAdapter != null && companyList != null && companyList.size() > 0) {
                        companyAdapter.unSelectData();
                    }
                }
                break;
        }
    }


    WheelViewStyleTwoUtil.BtnAction StartDateAction = new WheelViewStyleTwoUtil.BtnAction() {
        @Override
        public void action(int year, int month) {
            //已有结束时间时，开始时间不能晚于结束时间
            if (!TextUtils.isEmpty(tvTimeEnd.getText().toString())) {
                // Compares year first, then month, so the same month as the end is allowed.
                // endYear and endMonth hold the shown end, picked or restored in initSelect.
                if (year < endYear || (year == endYear && month <= endMonth)) {
                    // Pads the month to two digits: 3 becomes "03", 11 stays "11". initSelect
                    // parses this back with Integer.valueOf, giving 3 again.
                    String m = month > 9 ? month + "" : "0" + month;
                    tvTimeStart.setText(year + "-" + m);
                    startYear = year;
                    startMonth = month;
                } else {
                    MyToast.showCenter("开始时间需要小于等于结束时间");
                }
            } else {
                String m = month > 9 ? month + "" : "0" + month;
                tvTimeStart.setText(year + "-" + m);
                startYear = year;
                startMonth = month;
            }
        }
    };


    WheelViewStyleTwoUtil.BtnAction EndDateAction = new WheelViewStyleTwoUtil.BtnAction() {
        @Override
        public void action(int year, int month) {
            // Same month as the start is allowed. With no start picked, startYear is 0, so any
            // real year passes; with start 3 of a year, month 2 of that year is rejected and the
            // old end kept.
            if (year > startYear || (year == startYear && month >= startMonth)) {
                String m = month > 9 ? month + "" : "0" + month;
                tvTimeEnd.setText(year + "-" + m);
                endYear = year;
                endMonth = month;
            } else {
                MyToast.showCenter("结束时间需要大于等于开始时间");
            }
        }
    };

    private void initAdapter() {
        // Four workers per row with 10dp gaps; nested scrolling is off so the grid scrolls with
        // the dialog.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        int spacingInPixels = DeviceUtil.dp2px(getContext(), 10);
        rvMember.setLayoutManager(gridLayoutManager);
        rvMember.setNestedScrollingEnabled(false);
        rvMember.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        adapter = new MemberSelectAdapter(getContext());
        adapter.setOnItemClickListener(new MemberSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBox checkBox, int position) {
                // Only marks the tapped box's selected state; the adapter tracks the chosen
                // position itself.
                checkBox.setSelected(true);
            }
        });
        rvMember.setAdapter(adapter);
        adapter.setDatas(workersLists);
        // Reselects the saved worker by id, ignoring case; a null saved id matches no one, since
        // equalsIgnoreCase(null) is false. With duplicate ids the last match wins.
        if (orderSelectStateData != null && workersLists != null) {
            for (int i = 0; i < workersLists.size(); i++) {
                if (workersLists.get(i).getWorker_id().equalsIgnoreCase(orderSelectStateData.getWoker_id())) {
                    adapter.updateSelectedItem(i);
                }
            }
        }
    }

    private void initCompanyAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        int spacingInPixels = DeviceUtil.dp2px(getContext(), 10);
        rvCompany.setLayoutManager(gridLayoutManager);
        rvCompany.setNestedScrollingEnabled(false);
        rvCompany.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        companyAdapter = new AllianceCompanyAdapter(getContext());
        // The select-all box mirrors the isSelect flag the adapter reports for the tapped company.
        companyAdapter.setOnClickLister(new AllianceCompanyAdapter.ItemClickLister() {
            @Override
            public void itemClick(WarrantyAllianceEnumerationData.DataData dataData, int position, boolean isSelect) {
                cbAllSelect.setChecked(isSelect);
            }
        });
        rvCompany.setAdapter(companyAdapter);
        companyAdapter.setDatas(companyList);
        // Sets the select-all box from the initial data, so a list arriving fully selected shows
        // it checked.
        updateCheckBox(companyList);
    }

    /**
     * 设置checkbox是否选择
     *
     * @param datas
     */
    public void updateCheckBox(List<WarrantyAllianceEnumerationData.DataData> datas) {
        // A null or empty list leaves the box as it is. Otherwise it counts selected items: 4 of 4
        // checks the box, 3 of 4 unchecks it.
        if (datas != null && datas.size() > 0) {
            int count = 0;
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isSelect()) {
                    count++;
                }
            }
            if (count == datas.size()) {
                cbAllSelect.setChecked(true);
            } else {
                cbAllSelect.setChecked(false);
            }
        }
    }

    /**
     * Sets the window alpha to v with dim-behind on; every call in this class passes 1, keeping
     * the dialog opaque.
     */
    private void bgAlpha(float v) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }


    /**
     * onSureClick gets the same state object the dialog edited, plus the company list from the
     * adapter.
     */
    public interface CompleteOnClickLister {
        void onResetClick(OrderSelectStateData data);

        void onSureClick(OrderSelectStateData data, List<WarrantyAllianceEnumerationData.DataData> selectCompanyList);
    }

}
