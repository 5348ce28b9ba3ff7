/*
 * Screen where the user sets up order taking: service areas grouped by district, selected product
 * categories, whether orders are accepted (with a reason when not), and an optional pause period
 * with a remark. On start it asks LoginPresenter for the profile and an error text.
 * getUserInfoSucceed fills the form and seeds areaDataListsNew and selectdCategoryInfoEntities,
 * which the area popup, the product list screen (request 1000) and the remove button then edit in
 * place. distributeLevel, read from the profile, decides what may change: only levels 1 and 4 may
 * remove contract areas, and levels 2, 3, 5 and 6 cannot toggle order taking or pick pause dates.
 * Saving validates the form, may first ask for confirmation, sends everything in one
 * setReceivedOrderSetting call, and on success stores the new receive status.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ServiceAreasAdapter;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasListData;
import com.telvorix.entity.ErrorMessageData;
import com.telvorix.entity.ProductBaseCategoriesData;
import com.telvorix.entity.ProductData;
import com.telvorix.entity.ProductMap;
import com.telvorix.entity.SelectdCategoryInfo;
import com.telvorix.entity.WorkerStateData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.AreaPopWindow;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.OrderTypePopWindow;
import com.telvorix.widget.ProjectPopWindow;
import com.telvorix.widget.ServiceAreaDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Implements the popup listeners and the presenter view contracts, so area picks, product picks,
 * profile and error text, save results and worker state all call back into this one screen; those
 * callbacks share the fields below rather than passing data to each other.
 */
@Deprecated
public class ExamineOrderSetActivity extends BasePresenterActivity implements AreaPopWindow.OnAreaListener, OrderTypePopWindow.OnProductListener, ProjectPopWindow.OnProductListener, LoginContract.IGetUserInfoView, LoginContract.IOrderInfoView, WorkerContract.IWorkerStateView, LoginContract.IGetErrorMessageView {

    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sb_ranks)
    SwitchButton sbRanks;
    @BindView(R.id.rl_add_view)
    RelativeLayout rlAddView;
    @BindView(R.id.rv_area_list)
    RecyclerView rvAreaList;
    @BindView(R.id.ll_area_view)
    LinearLayout llAreaView;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_product_hint)
    TextView tvProductHint;
    @BindView(R.id.sb_switch_order)
    SwitchButton sbSwitchOrder;
    @BindView(R.id.layout_reason)
    LinearLayout layout_reason;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Draws areaDataListsNew; it gets the live list in setServiceAreas, so each later change to
     * that list is followed by a notifyDataSetChanged or a new setAreasList call.
     */
    private ServiceAreasAdapter serviceAdapter;
    /**
     * Holds only the entries from the latest setServiceAreas call, which clears it each time; the
     * merged result lives in areaDataListsNew.
     */
    List<UserInfoData.DataEntity.HomeServiceAreasEntity> serviceAreasList = new ArrayList<>();
    private ServiceAreaDialog serviceAreaDialog;
    /**
     * District groups that are shown in the list and sent on save: each AreasListData carries one
     * district id and its street entries. setServiceAreas merges new streets into the group of the
     * same district, the remove callback drops a group once its last street goes, and the rank
     * switch edits only the first group.
     */
    private ArrayList<AreasListData> areaDataListsNew = new ArrayList<>();
    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;
    /**
     * Local holder, not the full profile: only the home service areas from the profile and the
     * label names and ids from the product popup are written into it, and saveExamineOrderSet uses
     * the home areas to tell whether registration is complete.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();//获取用户信息结果
    /**
     * Read by saveExamineOrderSet for the reason check and for the "1"/"2" status it sends, and by
     * onSetSuccess to update the cached user.
     */
    private boolean isCheckOrder = true;//是否接单,默认接单，true
    private boolean isStartTime = true;
    List<UserInfoData.DataEntity.SelectdCategoryInfoEntity> selectdCategoryInfoEntities = new ArrayList<>();//选中的品类
    /**
     * Stays "0" until the profile supplies a level; "1" and "4" may remove contract areas, while
     * "2", "3", "5" and "6" are blocked from toggling order taking, picking pause dates and
     * removing contract areas.
     */
    private String distributeLevel = "0";//用户类别
    /**
     * Reset to "1" on every save click so the district confirmation can be offered again; only the
     * dialog's confirm sets "2", which skips that check and sends "1" as the last request
     * argument.
     */
    private String order_set_type = "1";//接单设置类型（1保存，2确认提示后保存）
    /**
     * Stays null until getErrorMessageSucceed; while it is null or empty, removing a contract area
     * at a restricted level shows no message.
     */
    private String areaError;//错误数据
    /**
     * Cached user from AppApplication; its receive status seeds the switch before the profile
     * arrives, its start point type decides whether the confirmation dialog opens, and
     * onSetSuccess overwrites and persists its status.
     */
    private UserInfo currentUserInfo;
    /**
     * Non-cancelable spinner shown while a save or worker-state request runs; every result
     * callback of those two requests dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Selection returned by the product list screen; it is handed back to that screen on the next
     * open and walked in onActivityResult to rebuild the category list.
     */
    private ProductMap productMap;
    //接单时间设置显示时间范围
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    @BindView(R.id.ll_product_view)
    LinearLayout llProductView;
    /**
     * Pause bounds in epoch seconds, as computed by showTimeSelector or parsed from the profile; 0
     * means unset and is what gets sent when no date was chosen.
     */
    private long startTime;
    private long endTime;
    @BindView(R.id.et_stop_order_remakes)
    EditText etStopOrderRemakes;

    @BindView(R.id.fl_product)
    TagFlowLayout flProduct;

    @BindView(R.id.fl_area)
    TagFlowLayout flArea;

    @Override
    protected IPresenter[] getPresenters() {
        // Builds the array from the fields at call time, so it holds the presenters only after
        // onInitPresenters has assigned them; before that both slots are null.
        IPresenter[] presenters = {loginPresenter, workerPresenter};
        return presenters;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_examine_order_set);
        // Month index 0 with day 1 moves the lower bound to January 1 of the current year, keeping
        // the current time of day.
        startDate.set(startDate.get(Calendar.YEAR), 0, 1);
        // Moving a year ahead first makes the next set use next year's number.
        endDate.add(Calendar.YEAR, 1);
        // December always has 31 days, so the range ends on December 31 of next year.
        endDate.set(endDate.get(Calendar.YEAR), 11, 31);
        title.setText("接单设置");
        tvRightTxt.setText("调整申请");
        tvRightTxt.setVisibility(View.VISIBLE);
        // Launched with extra type 1, the screen edits existing settings: the button label changes
        // here and onSetSuccess checks the worker state instead of opening ExamineIdCardActivity.
        if (getIntent().getIntExtra("type", 0) == 1) {
            btnSave.setText("保存");
        }
        initRecyclerView();
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Seeds the switch from the cached user so it shows a state before the profile answers;
        // getUserInfoSucceed overrides it later. Any status other than "1" counts as not
        // accepting.
        if (currentUserInfo.getReceive_status().equals("1")) {
            isCheckOrder = true;
        } else {
            isCheckOrder = false;
        }
        sbSwitchOrder.setChecked(isCheckOrder);
        // While the remark box is touched, the parent is told not to intercept events so the box
        // can scroll its own text; on ACTION_UP the parent gets them back. Returning false leaves
        // the EditText's own touch handling in place.
        etStopOrderRemakes.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        sbRanks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the first district group carries the rank flag; with no groups yet the
                // toggle changes nothing.
                if (areaDataListsNew != null && areaDataListsNew.size() > 0) {
                    areaDataListsNew.get(0).setStreetRank(isChecked);
                    serviceAdapter.notifyDataSetChanged();
                }
            }
        });
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // Both requests answer asynchronously in getUserInfoSucceed and getErrorMessageSucceed;
        // the order switch listener is attached only once the profile has arrived.
        loginPresenter.getUserInfo();
        loginPresenter.getErrorMessage();
    }

    private void initRecyclerView() {
        rvAreaList.setHasFixedSize(true);
        rvAreaList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAreaList.setLayoutManager(layoutManager);
        serviceAdapter = new ServiceAreasAdapter(this);
        rvAreaList.setAdapter(serviceAdapter);
        // Called by the adapter when a street's remove button is tapped; view is that street's
        // district group and index its position inside the group.
        serviceAdapter.setOnClickLister(new ServiceAreasAdapter.ItemRemoveClickLister() {
            @Override
            public void onRemoveClick(AreasListData view, AreasListData.AreasListEntity itemData, int index) {
                // Contract entries ("1") may be removed only at levels 1 and 4; levels 2, 3, 5 and
                // 6 get the server-supplied areaError text instead, and any other level does
                // nothing. Entries whose isContract is neither "1" nor "2", null included, are
                // left as they are.
                if (itemData.getIsContract() != null && itemData.getIsContract().equalsIgnoreCase("1")) {//合同数据
                    if (distributeLevel != null && !TextUtils.isEmpty(distributeLevel)) {
                        switch (distributeLevel) {
                            case "1":
                            case "4":
                                // Removes by index from the group's own list, and drops the whole
                                // district group once that list is empty. Example: a group with
                                // streets [a, b] loses index 0 and keeps [b]; removing again
                                // removes the group.
                                view.getService_areas_list().remove(index);
                                if (view.getService_areas_list().size() == 0) {
                                    areaDataListsNew.remove(view);
                                }
                                serviceAdapter.notifyDataSetChanged();
                                break;
                            case "2":
                            case "3":
                            case "5":
                            case "6":
                                if (!TextUtils.isEmpty(areaError) && areaError != null) {
                                    MyToast.showContent(areaError);
                                }
                                break;
                        }
                    }
                } else if (itemData.getIsContract() != null && itemData.getIsContract().equalsIgnoreCase("2")) {//非合同数据
                    // Non-contract entries can be removed at any level, with the same rule of
                    // dropping a district group when its last street goes.
                    if (view.getService_areas_list().size() > 0) {
                        view.getService_areas_list().remove(index);
                    }
                    if (view.getService_areas_list().size() == 0) {
                        areaDataListsNew.remove(view);
                    }
                    serviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onInitPresenters() {
        // init(this) hands this activity to each presenter, which is how results reach the view
        // callbacks below.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    public void getUserInfoSucceed(UserInfoData result) {
        // receive_status, have_new_category and the stop timestamps are read without null checks,
        // so the profile must supply them.
        if (result != null) {
            if (result.getData() != null) {
                if (result.getData().getDistributeLevel() != null) {
                    distributeLevel = result.getData().getDistributeLevel();
                }
                if (result.getData().getHome_service_areas() != null && result.getData().getHome_service_areas().size() > 0) {
                    userInfo.setHome_service_areas(result.getData().getHome_service_areas());
                    // The first load uses isUpdate false, so no street is checked against those
                    // already listed; each entry still merges into its district's group.
                    setServiceAreas(userInfo.getHome_service_areas(), false);
                }
                currentUserInfo = AppApplication.getCurrentUserInfo();
                // A status other than "1" or "2" leaves both the switch and the reason box as they
                // were.
                if (result.getData().getReceive_status().equals("1")) {
                    isCheckOrder = true;
                    sbSwitchOrder.setChecked(true);
                    layout_reason.setVisibility(View.GONE);
                } else if (result.getData().getReceive_status().equals("2")) {
                    isCheckOrder = false;
                    sbSwitchOrder.setChecked(false);
                    layout_reason.setVisibility(View.VISIBLE);
                }
                //暂停时间
                if (result.getData().getOrder_stopped_info() != null) {
                    UserInfoData.DataEntity.OrderStoppedInfoEntity order_stopped_info = result.getData().getOrder_stopped_info();
                    // A "0" timestamp means no pause bound; otherwise the value is shown as a date
                    // and also kept in startTime or endTime so the picker's order checks compare
                    // against it.
                    if (!order_stopped_info.getStop_time_from().equalsIgnoreCase("0")) {
                        tvTimeStart.setText(DateUtil.stampToDate(order_stopped_info.getStop_time_from(), "yyyy-MM-dd"));
                        startTime = Long.valueOf(order_stopped_info.getStop_time_from());
                    }
                    if (!order_stopped_info.getStop_time_to().equalsIgnoreCase("0")) {
                        tvTimeEnd.setText(DateUtil.stampToDate(order_stopped_info.getStop_time_to(), "yyyy-MM-dd"));
                        endTime = Long.valueOf(order_stopped_info.getStop_time_to());
                    }
                    etStopOrderRemakes.setText(order_stopped_info.getStop_remark());
                }
                // Registered after the switch was set from the profile, so that setChecked does
                // not run this logic. For levels 2, 3, 5 and 6 the switch is flipped straight back
                // and isCheckOrder stays as it was; other levels record the new state and show the
                // reason box only when not accepting.
                sbSwitchOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        switch (distributeLevel) {
                            case "2":
                            case "3":
                            case "5":
                            case "6":
                                if (isChecked) {
                                    sbSwitchOrder.setChecked(false);
                                } else {
                                    sbSwitchOrder.setChecked(true);
                                }
                                MyToast.showContent("合作服务商暂不支持自主修改接单状态，如需调整请联系对接大区经理");
                                break;
                            default:
                                isCheckOrder = isChecked;
                                if (isChecked) {
                                    layout_reason.setVisibility(View.GONE);
                                } else {
                                    layout_reason.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    }
                });
                etReason.setText(result.getData().getReason_not_receive_order());
                // Flag "1" shows the add marker; any other value hides it.
                if (result.getData().getHave_new_category().equals("1")) {//1有新品类
                    imgAdd.setVisibility(View.VISIBLE);
                } else {
                    imgAdd.setVisibility(View.GONE);
                }
                //显示已选品类
                if (result.getData().getSelected_category_num() > 0) {
                    // This shows the server's count; once the product screen returns,
                    // onActivityResult recounts from the local list instead.
                    tvProductHint.setText(String.format("已选%d个品类", result.getData().getSelected_category_num()));
                    tvProductHint.setTextColor(getResources().getColor(R.color.c_323232));
                }
                //已选品类
                if (result.getData().getSelected_category_info() != null && result.getData().getSelected_category_info().size() > 0) {
                    // Appended, not replaced, into the list that onActivityResult reconciles and
                    // saveExamineOrderSet serializes.
                    selectdCategoryInfoEntities.addAll(result.getData().getSelected_category_info());
                }
            }
        }
    }

    /**
     * Turns flat street entries into district groups and merges them into areaDataListsNew. The
     * first pass wraps each entry in its own one-street group; with isUpdate true, an entry whose
     * street id already appears in any existing group is dropped, while entries with an empty
     * street id are always kept. The second pass appends each group's street to the first existing
     * group with the same district id, or adds the group itself when none matches.
     */
    private void setServiceAreas(List<UserInfoData.DataEntity.HomeServiceAreasEntity> list, boolean isUpdate) {
        serviceAreasList.clear();
        serviceAreasList.addAll(list);
        List<AreasListData> areaDataLists = new ArrayList<>();
        for (int i = 0; i < serviceAreasList.size(); i++) {
            UserInfoData.DataEntity.HomeServiceAreasEntity serviceAreasEntity = serviceAreasList.get(i);
            AreasListData areaDatas = new AreasListData();
            List<AreasListData.AreasListEntity> areasList = new ArrayList<>();
            AreasListData.AreasListEntity serviceEntity = new AreasListData.AreasListEntity();
            serviceEntity.setProvince_id(serviceAreasEntity.getProvince_id());
            serviceEntity.setProvince(serviceAreasEntity.getProvince());
            serviceEntity.setCity(serviceAreasEntity.getCity());
            serviceEntity.setCity_id(serviceAreasEntity.getCity_id());
            serviceEntity.setDistrict(serviceAreasEntity.getDistrict());
            serviceEntity.setDistrict_id(serviceAreasEntity.getDistrict_id());
            serviceEntity.setStreet(serviceAreasEntity.getStreet());
            serviceEntity.setStreet_id(serviceAreasEntity.getStreet_id());
            serviceEntity.setIsContract(serviceAreasEntity.getIsContract());
            serviceEntity.setStreet_rank(serviceAreasEntity.getStreet_rank());
            areasList.add(serviceEntity);
            areaDatas.setDistrict(serviceAreasEntity.getDistrict());
            areaDatas.setDistrict_id(serviceAreasEntity.getDistrict_id());
            areaDatas.setService_areas_list(areasList);
            if (isUpdate) {//需要更新需要判断数据条数，不更新数据直接转换成areaDataLists
                boolean isAdd = false;
                for (int j = 0; j < areaDataListsNew.size(); j++) {
                    // Street ids are compared ignoring case, across every street of every existing
                    // group.
                    if (!TextUtils.isEmpty(serviceAreasList.get(i).getStreet_id())) {
                        for (int m = 0; m < areaDataListsNew.get(j).getService_areas_list().size(); m++) {
                            if (areaDataListsNew.get(j).getService_areas_list().get(m).getStreet_id().equalsIgnoreCase(serviceAreasList.get(i).getStreet_id())) {
                                isAdd = true;
                            }
                        }
                    }
                }
                if (!isAdd) {
                    areaDataLists.add(areaDatas);
                }
            } else {
                areaDataLists.add(areaDatas);
            }
        }
        // Groups added earlier in this loop count as existing, so new streets of one district
        // share a group. Example: existing [A: s1], incoming s1(A), s2(A), s3(B), s4(B) with
        // isUpdate true: s1 is dropped, s2 joins A, s3 opens group B and s4 joins it, giving [A:
        // s1, s2] and [B: s3, s4].
        for (int i = 0; i < areaDataLists.size(); i++) {
            boolean isAdd = true;
            if (areaDataListsNew.size() > 0) {//放入已有的数据的区县列表中
                for (int j = 0; j < areaDataListsNew.size(); j++) {
                    // A fresh copy of the group's single street is built for each existing group
                    // tried; only the copy made for the matching group is kept.
                    AreasListData.AreasListEntity serviceEntity = new AreasListData.AreasListEntity();
                    AreasListData.AreasListEntity areasListEntity = areaDataLists.get(i).getService_areas_list().get(0);
                    serviceEntity.setProvince_id(areasListEntity.getProvince_id());
                    serviceEntity.setProvince(areasListEntity.getProvince());
                    serviceEntity.setCity(areasListEntity.getCity());
                    serviceEntity.setCity_id(areasListEntity.getCity_id());
                    serviceEntity.setDistrict(areasListEntity.getDistrict());
                    serviceEntity.setDistrict_id(areasListEntity.getDistrict_id());
                    serviceEntity.setStreet(areasListEntity.getStreet());
                    serviceEntity.setStreet_id(areasListEntity.getStreet_id());
                    serviceEntity.setIsContract(areasListEntity.getIsContract());
                    serviceEntity.setStreet_rank(areasListEntity.getStreet_rank());
                    if (areaDataListsNew.get(j).getDistrict_id().equalsIgnoreCase(areaDataLists.get(i).getDistrict_id())) {
                        areaDataListsNew.get(j).getService_areas_list().add(serviceEntity);
                        isAdd = false;
                        break;
                    }
                }
            }
            if (isAdd) {
                areaDataListsNew.add(areaDataLists.get(i));
            }
        }
        // The adapter gets the live list and the level, so later removals and the rank switch edit
        // the same objects it draws.
        serviceAdapter.setAreasList(areaDataListsNew, distributeLevel);
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        // Only a toast; the form keeps the state initView gave it.
        MyToast.showContent(msg);
    }

    /**
     * 选择服务区域
     *
     * @param type             -1,新增
     * @param areaServiceEntity 需要编辑的数据
     */

    private void selectServiceArea(int type, UserInfoData.DataEntity.HomeServiceAreasEntity areaServiceEntity) {
        // Multi-select with a select-all box is on; the popup reports back to this activity, whose
        // area callbacks below merge the result with isUpdate true.
        AreaPopWindow popWindow = new AreaPopWindow(this, this, type, areaServiceEntity, false);
        popWindow.setSelectMany(true);
        popWindow.setCheckBoxAll(true);
        popWindow.showAtLocation((View) findViewById(R.id.edit_userInfo_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择服务产品
     */

    private void selectProduct() {
        List<ProductData.DataEntity.DataListEntity> dataListEntities = new ArrayList<>();
        // Names and ids are paired by position: the id string is split on commas, so it must hold
        // at least as many entries as there are names. Example: ids "7,9" with names [X, Y] give
        // entries (7, X) and (9, Y).
        if (userInfo.getLabel_names() != null && userInfo.getLabel_names().size() > 0) {
            String ids[] = userInfo.getLabel_ids().split(",");
            for (int i = 0; i < userInfo.getLabel_names().size(); i++) {
                ProductData.DataEntity.DataListEntity entity = new ProductData.DataEntity.DataListEntity();
                entity.setId(ids[i]);
                entity.setName(userInfo.getLabel_names().get(i));
                dataListEntities.add(entity);
            }
        }
        // The popup's choice comes back through onResult with the product list, which rewrites the
        // labels and tags.
        ProjectPopWindow popWindow = new ProjectPopWindow(this, this, dataListEntities);
        popWindow.showAtLocation((View) findViewById(R.id.edit_userInfo_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @OnClick({R.id.sb_switch_order, R.id.ll_area_view, R.id.ll_product_view, R.id.btn_save, R.id.rl_add_view,
            R.id.right_txt, R.id.tv_time_start, R.id.tv_time_end, R.id.tv_service_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_view://添加服务区域
                selectServiceArea(-1, null);
                break;
            case R.id.tv_service_area:
                if (serviceAreaDialog == null) {
                    serviceAreaDialog = new ServiceAreaDialog(this);
                }
                serviceAreaDialog.show();
                break;
            // The product screen gets the level and the previous ProductMap; its answer arrives in
            // onActivityResult under request 1000.
            case R.id.ll_product_view:
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(distributeLevel)) {
                    bundle.putString("distribute_level", distributeLevel);
                }
                if (productMap != null) {
                    bundle.putSerializable("product_map", productMap);
                }
                ActivityUtil.go2ActivityForResult(ExamineOrderSetActivity.this, ProductListActivity.class, bundle, 1000);
                break;
            case R.id.right_txt:
                ARouter.getInstance().build("/user/FeedbackActivity").withBoolean("order_set", true).navigation();
                break;
            case R.id.btn_save:
                // A plain save always starts at type "1" so the district confirmation check runs.
                order_set_type = "1";
                saveExamineOrderSet();
                break;
            case R.id.tv_time_start://开始时间
                // Levels 2, 3, 5 and 6 only get a notice; other levels open a day-only picker
                // whose result is checked against the other bound.
                if (distributeLevel.equalsIgnoreCase("2") || distributeLevel.equalsIgnoreCase("3") || distributeLevel.equalsIgnoreCase("5") || distributeLevel.equalsIgnoreCase("6")) {
                    MyToast.showContent("合作服务商暂不支持设置暂停接单时间，如需调整请联系对接大区经理");
                } else {
                    isStartTime = true;
                    showTimeSelector("选择开始时间", tvTimeStart, true);
                }
                break;
            case R.id.tv_time_end://结束时间
                if (distributeLevel.equalsIgnoreCase("2") || distributeLevel.equalsIgnoreCase("3") || distributeLevel.equalsIgnoreCase("5") || distributeLevel.equalsIgnoreCase("6")) {
                    MyToast.showContent("合作服务商暂不支持设置暂停接单时间，如需调整请联系对接大区经理");
                } else {
                    isStartTime = false;
                    showTimeSelector("选择结束时间", tvTimeEnd, false);
                }
                break;
        }
    }

    /**
     * Cancelling only closes the dialog and nothing is sent; confirming sets type "2" and saves
     * again, which skips this dialog and sends "1" as the last request argument.
     */
    private void showExamineOrderSetDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText("您选择的服务区域已超过2个区县，系统将把出发点由“注册地址”改为“工单区县政府”，请确认是否继续提交?");
        customDialog.setMessageGravityLeft();
        customDialog.setTitle("提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setRightTextColor(this, R.color.c_2c66ce);
        customDialog.setLeftButton("再想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
                order_set_type = "2";
                saveExamineOrderSet();
            }
        });
        customDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: registered areas, at
     * least one district group, at least one category, a reason when not accepting, then the pause
     * fields, where start and end must be both set or both empty and a remark is required once
     * both are set. Only after all pass may the confirmation dialog interrupt.
     */
    private void saveExamineOrderSet() {
        if (userInfo.getHome_service_areas() == null || userInfo.getHome_service_areas().size() <= 0) {
            MyToast.showContent("您注册区域还未填写，请先前往基本资料完善信息后再进行选择");
        } else {
            if (areaDataListsNew == null || areaDataListsNew.size() <= 0) {
                MyToast.showContent("最少选择一个服务区域");
            } else {
                if (selectdCategoryInfoEntities == null || selectdCategoryInfoEntities.size() <= 0) {
                    MyToast.showContent("最少选择一个服务产品");
                } else {
                    if (!isCheckOrder && TextUtils.isEmpty(etReason.getText().toString())) {
                        MyToast.showContent("请填写不接单原因");
                    } else if (TextUtils.isEmpty(tvTimeStart.getText().toString()) && !TextUtils.isEmpty(tvTimeEnd.getText())) {
                        MyToast.showContent("请填写开始时间");
                    } else if (!TextUtils.isEmpty(tvTimeStart.getText().toString()) && TextUtils.isEmpty(tvTimeEnd.getText())) {
                        MyToast.showContent("请填写结束时间");
                    } else if (!TextUtils.isEmpty(tvTimeStart.getText().toString()) && !TextUtils.isEmpty(tvTimeEnd.getText()) && TextUtils.isEmpty(etStopOrderRemakes.getText().toString())) {
                        MyToast.showContent("请填写暂停接单备注");
                    } else {
                        // Only a plain save can open the dialog: it does when the cached start
                        // point type is "2" and there are two or more district groups, counted per
                        // district, not per street. Example: streets in two districts give size 2
                        // and the dialog opens; five streets in one district give size 1 and
                        // saving goes on.
                        if (order_set_type.equalsIgnoreCase("1")) {
                            if (areaDataListsNew != null || areaDataListsNew.size() > 0) {
                                if (currentUserInfo != null) {
                                    if (currentUserInfo.getStart_point_type() != null && currentUserInfo.getStart_point_type().equalsIgnoreCase("2")) {
                                        if (areaDataListsNew.size() >= 2) {
                                            showExamineOrderSetDialog();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Entries without a category id or with an empty service type are left
                        // out; onActivityResult blanks the service type of deselected categories,
                        // so they drop out here. Gson then turns the kept entries into the JSON
                        // array sent below.
                        List<SelectdCategoryInfo> selectdCategoryInfos = new ArrayList<>();
                        for (UserInfoData.DataEntity.SelectdCategoryInfoEntity entity : selectdCategoryInfoEntities) {
                            if (entity.getAppliances_category_id() != null && !TextUtils.isEmpty(entity.getService_type())) {
                                SelectdCategoryInfo selectdCategoryInfo = new SelectdCategoryInfo();
                                selectdCategoryInfo.setAppliances_category_id(entity.getAppliances_category_id());
                                selectdCategoryInfo.setService_type(entity.getService_type());
                                selectdCategoryInfo.setIsContract(entity.getIsContract());
                                selectdCategoryInfo.setIsDirectional(entity.getIsDirectional());
                                selectdCategoryInfos.add(selectdCategoryInfo);
                            }
                        }
                        String selected_category_info_type = new Gson().toJson(selectdCategoryInfos);
                        // Arguments in order: status "1" or "2", the district groups converted by
                        // StringUtil.getAreaNewJson, the category JSON, an empty string, the
                        // reason, pause start and end seconds ("0" when unset), the pause remark,
                        // and "1" only after confirmation. The answer comes back in onSetSuccess
                        // or onSetFailed.
                        loginPresenter.setReceivedOrderSetting(isCheckOrder ? "1" : "2", StringUtil.getAreaNewJson(areaDataListsNew), selected_category_info_type, "", etReason.getText().toString(), String.valueOf(startTime), String.valueOf(endTime), etStopOrderRemakes.getText().toString(), order_set_type.equalsIgnoreCase("2") ? "1" : "");
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * Opens a year/month/day picker limited to startDate..endDate. The chosen day becomes epoch
     * seconds at 00:00:00 for a start or 23:59:59 for an end, and is stored and shown only if
     * start does not pass end; the other bound is checked only when its field already shows text.
     */
    private void showTimeSelector(String title, TextView textView, boolean isStarTime) {
        TimePickerView dialog = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance(); // 获取日历实例
                calendar.setTime(date); // 把日期赋给日历
                // Seconds since the epoch at the start of the chosen day for a start date and at
                // its last second for an end date.
                calendar.set(Calendar.HOUR_OF_DAY, isStarTime ? 0 : 23);
                calendar.set(Calendar.MINUTE, isStarTime ? 0 : 59);
                calendar.set(Calendar.SECOND, isStarTime ? 0 : 59);
                // MILLISECOND is never reset, but integer division by 1000 drops it. Example:
                // choosing the same day for both bounds gives end − start = 86399, so both checks
                // pass.
                long calendarTime = calendar.getTimeInMillis() / 1000;//选择的时间
                if (isStarTime) {
                    // Equal values are allowed; a start after endTime is refused and the previous
                    // startTime and text stay.
                    if (!TextUtils.isEmpty(tvTimeEnd.getText().toString()) && calendarTime > endTime) {
                        MyToast.showContent("开始时间不能大于结束时间");
                    } else {
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startTime = calendarTime;
                        String timeDate = getFormatDate(calendar);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendar.getTimeInMillis());
                        textView.setText(timeDate);
                    }
                    Log.d("showTime", "startTime:" + startTime);
                } else {
                    // Mirrors the start check: an end before startTime is refused and endTime and
                    // its text stay as they were.
                    if (!TextUtils.isEmpty(tvTimeStart.getText().toString()) && startTime > calendarTime) {
                        MyToast.showContent("结束时间不能小于开始时间");
                    } else {
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        endTime = calendarTime;
                        String timeDate = getFormatDate(calendar);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendar.getTimeInMillis());
                        textView.setText(timeDate);
                    }
                    Log.d("showTime", "endTime:" + endTime);
                }
            }
        })
                .setTitleText(title)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // Each picker opens on the current date whatever the field already shows.
        Calendar calendar = Calendar.getInstance();
        dialog.setDate(calendar);
        dialog.show();
    }

    /**
     * Formats as year-month-day with month and day zero-padded and a trailing space. Example:
     * month index 2 and day 5 give "yyyy-03-05 ".
     */
    private String getFormatDate(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder(calendar.get(Calendar.YEAR) + "-");
        if (month < 10) {
            sb.append("0" + month + "-");
        } else {
            sb.append(month + "-");
        }
        if (date < 10) {
            sb.append("0" + date + " ");
        } else {
            sb.append(date + " ");
        }
        return sb.toString();
    }

    @Override
    public void onSetSuccess(BaseResult result) {
        // The new status is written into the cached user and persisted through UserInfoManager,
        // which is where initView reads it on the next visit. Edit mode (extra type 1) then checks
        // the worker state; otherwise ExamineIdCardActivity opens.
        dialog.dismiss();
        currentUserInfo.setReceive_status(isCheckOrder ? "1" : "2");
        UserInfoManager.getInstance().save(currentUserInfo);
        if (getIntent().getIntExtra("type", 0) == 1) {
            checkState();
        } else {
            ActivityUtil.go2Activity(this, ExamineIdCardActivity.class);
        }
    }

    public void checkState() {
        // The spinner stays up until getWorkerStateSucceed or getWorkerStateFailed answers.
        dialog.show();
        workerPresenter.getWorkerState();
    }

    @Override
    public void getWorkerStateSucceed(WorkerStateData data) {
        dialog.dismiss();
        // Account status "4" gets a one-button notice and the screen closes only when it is
        // acknowledged; any other status closes it right after a toast.
        if (data.getData().getAccount_status().equals("4")) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml("信息在审核中，审核一般需要1~2个工作日，请耐心等待");
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();
                    finish();
                }
            });
            customDialog.show();
        } else {
            MyToast.showContent("保存成功");
            finish();
        }
    }

    @Override
    public void getWorkerStateFailed(int code, String msg) {
        // The spinner goes away with no message and the screen stays open, though the settings
        // were already saved.
        dialog.dismiss();
    }

    @Override
    public void onSetFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onResult(AreaChildData.DataEntity.DataListEntity serviceProvince, AreaChildData.DataEntity.DataListEntity serviceCity, AreaChildData.DataEntity.DataListEntity serviceArea, List<AreaChildData.DataEntity.DataListEntity> streetList, int type) {
        // Each returned street becomes a non-contract entry carrying the chosen province, city and
        // district; a null level leaves those fields unset. An empty street list returns before
        // anything changes, and the result merges with isUpdate true so streets already listed are
        // skipped.
        List<UserInfoData.DataEntity.HomeServiceAreasEntity> areaServiceEntityList = new ArrayList<>();
        if (streetList.size() == 0) {
            return;
        }
        if (streetList != null || streetList.size() > 0) {
            for (int i = 0; i < streetList.size(); i++) {
                UserInfoData.DataEntity.HomeServiceAreasEntity areaServiceEntity = new UserInfoData.DataEntity.HomeServiceAreasEntity();
                if (serviceProvince != null) {
                    areaServiceEntity.setProvince(serviceProvince.getName());
                    areaServiceEntity.setProvince_id(serviceProvince.getId());
                }
                if (serviceCity != null) {
                    areaServiceEntity.setCity(serviceCity.getName());
                    areaServiceEntity.setCity_id(serviceCity.getId());
                }
                if (serviceArea != null) {
                    areaServiceEntity.setDistrict(serviceArea.getName());
                    areaServiceEntity.setDistrict_id(serviceArea.getId());
                }
                if (streetList.get(i) != null) {
                    areaServiceEntity.setStreet(streetList.get(i).getName());
                    areaServiceEntity.setStreet_id(streetList.get(i).getId());
                    areaServiceEntity.setStreet_rank(streetList.get(i).getStreet_rank());
                    areaServiceEntity.setIsContract("2");//2非合同，1合同，选择区域都是添加非合同数据
                }
                areaServiceEntityList.add(areaServiceEntity);
            }
        }
        setServiceAreas(areaServiceEntityList, true);
    }

    @Override
    public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> dataEntityList) {
        // Ready-made entries merge the same way, skipping listed streets; a null or empty list
        // changes nothing.
        if (dataEntityList != null && dataEntityList.size() > 0) {
            setServiceAreas(dataEntityList, true);

        }
    }

    @Override
    public void onResult(List<ProductData.DataEntity.DataListEntity> dataEntityList) {
        // Rebuilds label names and a comma-joined id string from the popup's choice, replacing the
        // old ones. Example: ids 7 and 9 build "7,9," and the trailing comma is cut to "7,9"; an
        // empty choice leaves names empty and ids "", which hides the tag layout.
        List<String> workerArea = new ArrayList<>();
        String labelIds = "";
        if (dataEntityList != null && dataEntityList.size() > 0) {
            for (int i = 0; i < dataEntityList.size(); i++) {
                workerArea.add(dataEntityList.get(i).getName());
                labelIds += dataEntityList.get(i).getId() + (",");
            }
            if (labelIds.length() > 1) {
                labelIds = labelIds.substring(0, labelIds.length() - 1);
            }
        }
        userInfo.setLabel_names(workerArea);
        userInfo.setLabel_ids(labelIds);
        showProductLabel();
    }

    @Override
    public void onResultType(List<ProductData.DataEntity.DataListEntity> dataEntityList) {
    }


    /**
     * With labels, the tags replace the hint and tapping any tag reopens the product popup with
     * the current labels; with none, the hint comes back.
     */
    private void showProductLabel() {
        if (userInfo.getLabel_names() != null && userInfo.getLabel_names().size() > 0) {
            flProduct.setVisibility(View.VISIBLE);
            tvProductHint.setVisibility(View.GONE);
            flProduct.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    selectProduct();
                    return false;
                }
            });
            flProduct.setAdapter(new TagAdapter<String>(userInfo.getLabel_names()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView label = (TextView) getLayoutInflater().inflate(R.layout.item_product_tag, flProduct, false);
                    label.setText(s);
                    return label;
                }
            });
        } else {
            flProduct.setVisibility(View.GONE);
            tvProductHint.setVisibility(View.VISIBLE);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of request 1000 is handled: the selected categories are
        // reconciled with the returned ProductMap in two passes, the product hint is recounted,
        // and newly seen categories are reported as read.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                //切换品类后更新已选品类
                productMap = (ProductMap) data.getSerializableExtra("product_map");
                if (productMap != null) {
                    // Counted before the second pass appends, so that pass compares map entries
                    // only with the entries that existed before this result.
                    int selectedCount = selectdCategoryInfoEntities.size();
                    for (int i = 0; i < selectedCount; i++) {
                        // First pass: an entry whose label id is missing from the map stays as it
                        // was; if its label has no categories, or none with its category id, its
                        // service type is blanked so save skips it; on a match the service types
                        // are rejoined with commas and the contract and directional flags copied.
                        // Example: service types [1, 3] become "1,3".
                        if (productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()) == null) {
                            continue;
                        }
                        if (productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list() != null && productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().size() > 0) {
                            int categoryCount = productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().size();
                            boolean containLabelId = false;
                            for (int j = 0; j < categoryCount; j++) {
                                if (productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().get(j).getId().equals(selectdCategoryInfoEntities.get(i).getAppliances_category_id())) {
                                    containLabelId = true;
                                    String service_type = "";
                                    for (int k = 0; k < productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().get(j).getService_types().size(); k++) {
                                        if (k == 0) {
                                            service_type += productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().get(j).getService_types().get(k);
                                        } else {
                                            service_type += ("," + productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().get(j).getService_types().get(k));
                                        }
                                    }
                                    selectdCategoryInfoEntities.get(i).setService_type(service_type);
                                    selectdCategoryInfoEntities.get(i).setIsContract(productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().get(j).getIsContract());
                                    selectdCategoryInfoEntities.get(i).setIsDirectional(productMap.getMap().get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()).getData_list().get(j).getIsDirectional());
                                }
                            }
                            if (!containLabelId) {
                                selectdCategoryInfoEntities.get(i).setService_type("");
                            }
                        } else {
                            selectdCategoryInfoEntities.get(i).setService_type("");
                        }
                    }
                    // Second pass: each category in the map whose id is not among those earlier
                    // entries is appended as a new entry under that label key, with its flags and
                    // comma-joined service types.
                    for (String key : productMap.getMap().keySet()) {
                        if (productMap.getMap().get(key).getData_list() != null && productMap.getMap().get(key).getData_list().size() > 0) {
                            int categoryCount = productMap.getMap().get(key).getData_list().size();
                            for (int i = 0; i < categoryCount; i++) {
                                boolean containLabelId = false;
                                for (int j = 0; j < selectedCount; j++) {
                                    if (productMap.getMap().get(key).getData_list().get(i).getId().equals(selectdCategoryInfoEntities.get(j).getAppliances_category_id())) {
                                        containLabelId = true;
                                    }
                                }
                                if (!containLabelId) {
                                    UserInfoData.DataEntity.SelectdCategoryInfoEntity infoEntity = new UserInfoData.DataEntity.SelectdCategoryInfoEntity();
                                    infoEntity.setAppliances_category_id(productMap.getMap().get(key).getData_list().get(i).getId());
                                    infoEntity.setIsContract(productMap.getMap().get(key).getData_list().get(i).getIsContract());
                                    infoEntity.setIsDirectional(productMap.getMap().get(key).getData_list().get(i).getIsDirectional());
                                    infoEntity.setAppliances_product_label_id(key);
                                    String service_type = "";
                                    for (int j = 0; j < productMap.getMap().get(key).getData_list().get(i).getService_types().size(); j++) {
                                        if (j == 0) {
                                            service_type += productMap.getMap().get(key).getData_list().get(i).getService_types().get(j);
                                        } else {
                                            service_type += ("," + productMap.getMap().get(key).getData_list().get(i).getService_types().get(j));
                                        }
                                    }
                                    infoEntity.setService_type(service_type);
                                    selectdCategoryInfoEntities.add(infoEntity);
                                }

                            }
                        }
                    }
                }
                // Counts entries that have both a label id and a service type, so entries loaded
                // from the profile without a label id are not counted; a zero count puts back the
                // placeholder text and colour.
                int i = 0;
                for (UserInfoData.DataEntity.SelectdCategoryInfoEntity selectdCategoryInfo : selectdCategoryInfoEntities
                ) {
                    if (selectdCategoryInfo.getAppliances_product_label_id() != null && !TextUtils.isEmpty(selectdCategoryInfo.getAppliances_product_label_id()) && !TextUtils.isEmpty(selectdCategoryInfo.getService_type())) {
                        i++;
                    }
                }


                if (i != 0) {
                    tvProductHint.setText(String.format("已选%d个品类", i));
                    tvProductHint.setTextColor(getResources().getColor(R.color.c_323232));
                } else {
                    tvProductHint.setText("请选择服务的产品");
                    tvProductHint.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                }
                // Ids of newly seen categories are deduplicated through a HashSet and joined with
                // commas in the set's order, not the list's; the result goes to readNewCategory.
                // Example: ids [4, 4, 6] yield two ids in one string.
                ProductBaseCategoriesData.DataEntity newEntity = (ProductBaseCategoriesData.DataEntity) data.getSerializableExtra("new_entity");

                if (newEntity != null && newEntity.getData_list() != null && newEntity.getData_list().size() > 0) {
                    int newCount = newEntity.getData_list().size();
                    HashSet<String> set = new HashSet<>();
                    for (int j = 0; j < newCount; j++) {
                        set.add(newEntity.getData_list().get(j).getId());
                    }
                    String newId = null;
                    for (String s : set) {
                        if (newId == null) {
                            newId = s;
                        } else {
                            newId += "," + s;
                        }
                    }
                    if (!TextUtils.isEmpty(newId)) {
                        loginPresenter.readNewCategory(newId);
                    }
                }
            }
        }
    }

    @Override
    public void getErrorMessageSucceed(ErrorMessageData data) {
        // The text is kept for the remove callback's toast and also handed to the adapter.
        areaError = data.getData().getEdit_worker_server_category_is_contract();
        serviceAdapter.setErrorEditArea(areaError);
    }

    /**
     * No retry; areaError stays null, so removals refused at restricted levels show no message.
     */
    @Override
    public void getErrorMessageFailed(int code, String msg) {

    }
}
