/*
 * Lets a worker view, edit and save the streets they serve for one warranty-alliance brand. The
 * brand's current areas are fetched, their district ids are expanded into a full
 * province–city–district–street tree, and each street already served is marked both selected and
 * originally selected. A district index and a street grid both render the shared areasNewData
 * list. Streets can also come from a picker, the registered address, intent-driven auto select, or
 * a copy from other undertaken brands, which first snapshots the list so it can be restored.
 * Saving validates the selection, then posts selected streets as JSON. getChildAreaTreeSucceed
 * serves several flows and routes by which pending street-id set is non-empty.
 */
package com.telvorix.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ServiceAreasAllAdapter;
import com.telvorix.adapter.ServiceAreasMainAdapter;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasNewData;
import com.telvorix.entity.AreasTreeData;
import com.telvorix.entity.CheckMissedWarrantyBrandAreasData;
import com.telvorix.entity.CheckRegisterDistrictHasServiceAreaData;
import com.telvorix.entity.ErrorMessageData;
import com.telvorix.entity.ServiceAreaData;
import com.telvorix.entity.ServiceAreaSyncToastData;
import com.telvorix.entity.WarrantyAllianceCompanyServiceArea;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.AreaContract;
import com.telvorix.presenter.AreaPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.AreaThreePopWindow;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ServiceAreaDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the view for three presenters at once. Each request started here returns through one of
 * the implemented callback interfaces, so a flow's next step always lives in the matching Succeed
 * or Failed method rather than after the call that started it.
 */
public class UserServiceAreasActivity extends BasePresenterActivity implements LoginContract.IGetErrorMessageView, LoginContract.ISetServiceAreaView, AreaContract.IChildAreasTreeView, LoginContract.IGetUserInfoStatusView, WorkerContract.IGetWarrantyAllianceCompanyServiceAreaView, WorkerContract.IWarrantyAllianceCompanyView, WorkerContract.ICheckAndFillMissingAllianceBrandAreasView, WorkerContract.ICheckRegisterDistrictHasServiceAreaView {

    /**
     * Starts hidden and becomes visible only in getWarrantyAllianceCompanySucceed, when another
     * undertaken brand exists. Its text and colour switch between the copy prompt and the copied
     * state, in checkAndFillMissingAllianceBrandAreasSucceed and toRestoreFromSyncOther.
     */
    @BindView(R.id.btn_sync_other)
    TextView btnSyncOther;
    /**
     * Visible only after a copy from other brands actually brought in streets. While it is
     * visible, taps on btnSyncOther return at once, so a second copy cannot be stacked on top of
     * an unrestored one.
     */
    @BindView(R.id.btn_restore)
    View btnRestore;

    /**
     * distributeLevel is read from the current user in initView. infoStatus is filled from the
     * status entry named "is_complete_info" in getUserInfoStatusSucceed and stays "" if no such
     * entry arrives.
     */
    private String distributeLevel = "0", infoStatus = "";
    private ServiceAreaDialog serviceAreaDialog;
    /**
     * Holds the single list that both adapters display. It is replaced wholesale when the tree
     * loads and on restore, so every path that assigns a new list also passes it to both adapters
     * with setAreasList; notifyDataSetChanged alone would leave them showing the old list.
     */
    private ArrayList<AreasNewData> areasNewData = new ArrayList<>();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.rv_area_list)
    RecyclerView rvAreaMainList;
    @BindView(R.id.rv_all_list)
    RecyclerView rvAllList;
    @BindView(R.id.sb_show_all)
    ImageView sbShowAll;
    @BindView(R.id.sb_show_grade)
    ImageView sbShowGrade;
    /**
     * A non-cancellable loading dialog. It is shown at start, before a save and before a copy
     * check, and it is dismissed by the matching success or failure callbacks.
     */
    private LoadingDialog dialog;
    private ServiceAreasAllAdapter serviceAllAdapter;
    private ServiceAreasMainAdapter serviceMainAdapter;
    //本页操作的用户信息
    private UserInfo currentUserInfo;

    String is_popup_need_start_point_type;

    //允许修改服务区域卡位时，是否能改签约状态
    String allow_modify_service_area_is_can_change;
    /**
     * Taken from the intent and sent with every brand-scoped request. hasOtherWarrantyBrands calls
     * equals on it whenever the alliance list has entries.
     */
    String warrantyAllianceCompanyId;
    String warrantyAllianceCompanyName;
    //可承接最大城市数
    String max_service_city_count;
    private AreaPresenter areaPresenter;

    //自动选中的区县ID和街道ID
    private String autoSelectAreaId;
    private String autoSelectStreetId;
    
    // 自动反选的区县ID和街道ID
    private String autoDeselectAreaId;
    private String autoDeselectStreetId;

    /**
     * Reset to "1" on every save click. Only the confirm button of showExamineOrderSetDialog sets
     * it to "2", and doSaveArea maps that value to "1" in the request and anything else to "".
     */
    String order_set_type = "1";//为"2"时保存接口传"1"，否则传空

    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;

    /**
     * Built once in initSyncAreaDialog and reused. It is shown only from handleSaveButtonClick
     * when the area changed and another brand is undertaken.
     */
    private Dialog syncAreaDialog;
    private List<WarrantyAllianceData.DataData> warrantyAllianceList = new ArrayList<>();
    //存储原始区域数据，用于恢复功能
    private ArrayList<AreasNewData> originalAreasNewData = new ArrayList<>();
    /**
     * Message text from getErrorMessage, handed to the street-grid adapter. It stays null if that
     * request fails.
     */
    private String areaError;

    /**
     * Builds the array from the fields at call time. It therefore holds whatever onInitPresenters
     * has assigned by the moment it is called.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, areaPresenter, workerPresenter};
    }

    /**
     * Each presenter is bound to this activity through init(this). That is how results come back
     * to the view callbacks below, and initView depends on all three presenters existing before it
     * issues requests.
     */
    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);

        areaPresenter = new AreaPresenter();
        areaPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);

    }

    @Override
    protected void initView() {
        // Every extra may be absent and then reads as null. The auto-select and auto-deselect
        // pairs act only when both ids of a pair are non-empty, as checked in
        // getChildAreaTreeSucceedImpl.
        warrantyAllianceCompanyId = getIntent().getStringExtra("warranty_alliance_company_id");
        warrantyAllianceCompanyName = getIntent().getStringExtra("warranty_alliance_company_name");
        autoSelectAreaId = getIntent().getStringExtra("auto_select_area_id");
        autoSelectStreetId = getIntent().getStringExtra("auto_select_street_id");
        autoDeselectAreaId = getIntent().getStringExtra("auto_deselect_area_id");
        autoDeselectStreetId = getIntent().getStringExtra("auto_deselect_street_id");
        String titleStr = getIntent().getStringExtra("title");
        
        // getDistribute_level is called directly on the returned user info, so this screen needs a
        // current user to be set before it opens.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        distributeLevel = currentUserInfo.getDistribute_level();

        // The layout is set after the extras are read and before any bound view is touched below.
        setContentView(R.layout.activity_user_service_areas);

        sbShowAll.setSelected(true);
        title.setText(TextUtils.isEmpty(titleStr) ? "服务区域" : titleStr);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setVisibility(View.VISIBLE);


        initDialog();
        initSyncAreaDialog();
        initAllRecyclerView();
        initMainRecyclerView();

        // The loading dialog covers the startup requests. getUserInfoStatus is called here and
        // called again after the service-area response, and both of its callbacks dismiss the
        // dialog.
        dialog.show();
        loginPresenter.getUserInfoStatus();

        loginPresenter.getErrorMessage();

        // 拉取当前联保品牌的服务区域和联保品牌列表
        workerPresenter.getWarrantyAllianceCompanyServiceArea(warrantyAllianceCompanyId);
        workerPresenter.getWarrantyAllianceCompany();

        // 初始化同步按钮状态
        btnSyncOther.setVisibility(View.GONE);
        btnRestore.setVisibility(View.GONE);
    }

    private void initDialog() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }
    
    /**
     * 初始化同步联保品牌弹窗
     */
    private void initSyncAreaDialog() {
        // A reusable three-choice dialog shown when a changed area could be synced. "Sync" saves
        // with isCross "1", "save current" saves with isCross "0", and cancel only closes it,
        // leaving the edits unsaved on screen.
        syncAreaDialog = new Dialog(this, R.style.DialogTheme);
        syncAreaDialog.setContentView(R.layout.dialog_sync_contacts);
        syncAreaDialog.setCancelable(false);
        syncAreaDialog.setCanceledOnTouchOutside(false);
        Window window = syncAreaDialog.getWindow();
        // Stretches the dialog window to full width, with height fitted to its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        
        TextView title = syncAreaDialog.findViewById(R.id.title);
        Button btnSyncUpdate = syncAreaDialog.findViewById(R.id.btn_sync_update);
        Button btnSaveCurrent = syncAreaDialog.findViewById(R.id.btn_save_current);
        Button btnCancel = syncAreaDialog.findViewById(R.id.btn_cancel);
        
        // 设置标题文本
        title.setText("检测到您变更了服务区域，是否把变更的区域同步更新到其他已承接的联保品牌？");
        
        // 一键同步并保存
        btnSyncUpdate.setOnClickListener(v -> {
            syncAreaDialog.dismiss();
            doSaveArea("1");
        });
        
        // 仅保存当前区域
        btnSaveCurrent.setOnClickListener(v -> {
            syncAreaDialog.dismiss();
            doSaveArea("0");
        });
        
        // 取消
        btnCancel.setOnClickListener(v -> {
            syncAreaDialog.dismiss();
        });
    }


    private void initAllRecyclerView() {
        rvAllList.setLayoutManager(new LinearLayoutManager(this));
        serviceAllAdapter = new ServiceAreasAllAdapter(this);
        rvAllList.setAdapter(serviceAllAdapter);

        // Keeps the district index in step with the street grid. Both adapters receive the same
        // list, so a position in one maps to the same district in the other.
        rvAllList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when scrolling settles, not on every frame. The first visible grid
                // position then becomes the highlighted index entry, and the index scrolls to it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    Log.i("xxx", "firstVisibleItemPosition:" + firstVisibleItemPosition);
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, for example
                    // while the list is still empty. That case is skipped so that get is not
                    // called with -1.
                    if (-1 != firstVisibleItemPosition) {
                        Log.i("xxx", areasNewData.get(firstVisibleItemPosition).getDistrict());
                        serviceMainAdapter.setIndex(firstVisibleItemPosition);
                        rvAreaMainList.scrollToPosition(firstVisibleItemPosition);
                    }
                }
            }
        });
        serviceAllAdapter.setOnClickLister(new ServiceAreasAllAdapter.onItemClickListener() {
            @Override
            public void onClickItemSelect(AreasNewData item, AreasNewData.streetNewDate streetDate, int pos) {
                
                //为"2"时不能修改；为"3"时已合作的街道不能修改
                if (!TextUtils.isEmpty(allow_modify_service_area_is_can_change) && "2".equals(allow_modify_service_area_is_can_change)) {
                    MyToast.showContent("点击右上角“调整申请”反馈修改");
                    return;
                }
                if (!TextUtils.isEmpty(allow_modify_service_area_is_can_change) && "3".equals(allow_modify_service_area_is_can_change)) {
                    if (streetDate.getIs_contract() != null && streetDate.getIs_contract().equalsIgnoreCase("1")) {
                        MyToast.showContent("该区域已合作，点击右上角“调整申请”反馈修改");
                        return;
                    }
                }

                //否则可修改
                for (AreasNewData.streetNewDate a : item.getStreets()) {
                    if (a.getStreet_id().equals(streetDate.getStreet_id())) {
                        a.setSelected(!a.isSelected());
                    }
                }
                serviceAllAdapter.notifyDataSetChanged();
                serviceMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickALLSelect(AreasNewData item, int pos) {
                //为"2"时不能修改；为"3"时区县内有已合作的街道则不能修改
                if (!TextUtils.isEmpty(allow_modify_service_area_is_can_change) && "2".equals(allow_modify_service_area_is_can_change)) {
                    MyToast.showContent("点击右上角“调整申请”反馈修改");
                    return;
                }

                if (!TextUtils.isEmpty(allow_modify_service_area_is_can_change) && "3".equals(allow_modify_service_area_is_can_change)) {
                    List<AreasNewData.streetNewDate> arr = item.getStreets();
                    // In mode "3", a single contracted street blocks select-all for the whole
                    // district. A district with a null or empty street list skips this check.
                    if (arr != null && arr.size() > 0) {
                        boolean containsAdmin = false;
                        for (AreasNewData.streetNewDate data : arr) {
                            if (data.getIs_contract() != null && data.getIs_contract().equals("1")) {
                                containsAdmin = true;
                            }
                        }
                        if (containsAdmin) {
                            MyToast.showContent("该区域已合作，点击右上角“调整申请”反馈修改");
                            return;
                        }
                    }
                }
                //否则可操作
                if (item.getStreets() != null) {
                    if (!item.isAllSelect()) {
                        item.setAllSelect(!item.isAllSelect());
                        for (AreasNewData.streetNewDate streetDate : item.getStreets()) {
                            if (!streetDate.isSelected() && !streetDate.isOriginalSelected()) {
                                //给新选择的赋原始的选中状态
                                streetDate.setOriginalSelected(false);
                            }

                            streetDate.setSelected(item.isAllSelect());
                        }
                        serviceAllAdapter.notifyDataSetChanged();
                        serviceMainAdapter.notifyDataSetChanged();
                    } else {
                        item.setAllSelect(!item.isAllSelect());
                        for (AreasNewData.streetNewDate streetDate : item.getStreets()) {
                            streetDate.setSelected(item.isAllSelect());
                        }
                        serviceAllAdapter.notifyDataSetChanged();
                        serviceMainAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Tapping an index entry highlights it and scrolls the street grid to the same position. This
     * is the reverse of the scroll listener in initAllRecyclerView.
     */
    private void initMainRecyclerView() {
        rvAreaMainList.setLayoutManager(new LinearLayoutManager(this));
        serviceMainAdapter = new ServiceAreasMainAdapter(this, new ServiceAreasMainAdapter.onClickItemListener() {
            @Override
            public void onClick(int position, AreasNewData data) {
                serviceMainAdapter.setIndex(position);
                rvAllList.scrollToPosition(position);
            }
        });
        rvAreaMainList.setAdapter(serviceMainAdapter);
    }

    /**
     * Kept so that getChildAreaTreeSucceedImpl can tell which tree streets are already served, and
     * with what contract flag and tag.
     */
    List<WarrantyAllianceCompanyServiceArea.HomeServiceAreasEntity> home_service_areas = new ArrayList<>();

    /**
     * Collects the distinct district ids of the served streets, joins them with commas and
     * requests their tree. Example: entries in districts A, A and B send "A,B", with the order
     * taken from HashMap iteration rather than input order. An empty or null list sends nothing.
     */
    private void setServiceAreas(List<WarrantyAllianceCompanyServiceArea.HomeServiceAreasEntity> home_service_areas, boolean isSuccess) {
        this.home_service_areas = home_service_areas;
        Map<String, String> city_map_ids = new HashMap<>();
        if (home_service_areas != null && home_service_areas.size() > 0) {
            for (WarrantyAllianceCompanyServiceArea.HomeServiceAreasEntity bean : home_service_areas) {
                String city_id = bean.getDistrict_id();
                if(!city_map_ids.containsKey(city_id)) {
                    city_map_ids.put(city_id, city_id);
                }
            }
            StringBuilder area_ids = new StringBuilder();
            for (Map.Entry<String, String> entry : city_map_ids.entrySet()) {
                area_ids.append(entry.getValue()).append(",");
            }
            // The list is non-empty here, so at least one trailing comma exists to remove.
            String areaId = area_ids.deleteCharAt(area_ids.length() - 1).toString();
            areaPresenter.getAreasTree(areaId);
        }
    }

    /**
     * Only shows the message. A pending street-id set stays as it was, so the next tree response
     * is still routed to that set's flow.
     */
    @Override
    public void getChildAreaTreeFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    @OnClick({R.id.sb_show_all, R.id.sb_show_grade, R.id.tv_service_area, R.id.btn_add, R.id.btn_save, R.id.btn_sync_other, R.id.btn_restore, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Opens the region picker with tag -1. Picked streets are added through
                // selectServiceArea's result callback.
                selectServiceArea(-1);
                break;
            case R.id.btn_restore:
                // Asks for confirmation before discarding the copied streets, because a restore
                // replaces the whole list with the snapshot taken before the copy.
                final CustomDialog customDialog = new CustomDialog(UserServiceAreasActivity.this);
                customDialog.showMessageOnly(String.format("当前操作还未保存，请确认要恢复吗？"));
                customDialog.setTitle("温馨提示");
                customDialog.setLeftTextColor(UserServiceAreasActivity.this, R.color.c_303232);
                customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightTextColor(UserServiceAreasActivity.this, R.color.c_2c66ce);
                customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                        toRestoreFromSyncOther();
                    }
                });
                customDialog.show();
                break;
            case R.id.btn_save:
                // Reset on every save, so a "2" from an earlier start-point confirmation does not
                // carry into this save.
                order_set_type = "1";//保存时重置派单设置类型
                handleSaveButtonClick();
                break;
            case R.id.btn_sync_other:
                // While a copy is waiting to be restored or saved, another copy request is
                // ignored.
                if (btnRestore.getVisibility() == View.VISIBLE) {
                    return;
                }
                //检查区域是否发生变化（保存与否判断）
                if (hasAreaChanged()) {
                    // 区域已发生变化，提示用户先保存
                    showHasChangeDialog();
                } else {
                    //无变更，确认是否检查其他联保品牌的选中区域
                    showNoChangeConfirmDialog();
                }
                break;
            case R.id.right_txt:
                // Opens the adjustment feedback screen through the ARouter path, passing the
                // brand's id and name so that the request is tied to this brand.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 1)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyAdjustSigningArea)
                        .withString("warranty_company_name", warrantyAllianceCompanyName)
                        .withString("warranty_company_id", warrantyAllianceCompanyId)
                        .navigation();
                break;
            case R.id.sb_show_all://展开区
                // The icon state always flips. The adapter is only updated once data exists, so a
                // toggle before loading changes the icon only.
                sbShowAll.setSelected(!sbShowAll.isSelected());
                if (areasNewData != null && areasNewData.size() > 0) {
                    serviceAllAdapter.setShowAll(sbShowAll.isSelected());
                    serviceAllAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.sb_show_grade://显示评分
                sbShowGrade.setSelected(!sbShowGrade.isSelected());
                if (areasNewData != null && areasNewData.size() > 0) {
                    serviceAllAdapter.setShowGrade(sbShowGrade.isSelected());
                    serviceAllAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_service_area:
                // Created lazily on first tap and reused after that.
                if (serviceAreaDialog == null)
                    serviceAreaDialog = new ServiceAreaDialog(this);
                serviceAreaDialog.show();
                break;
        }
    }


    /**
     * Checks run in order: a non-empty list, the city limit, the placeholder street, any change at
     * all, and then whether other brands should be offered a sync. A failure at any step returns
     * before the next one. Example: max "2" with selected streets in cities c1, c1, c2 and c3
     * counts 3, so the save is blocked.
     */
    private void handleSaveButtonClick() {
        // This counts districts, not selected streets, so a list whose districts have nothing
        // selected passes this check.
        if (areasNewData == null || areasNewData.size() <= 0) {
            MyToast.showContent("最少选择一个服务区域");
            return;
        }
        
        // 检查可承接最大城市数限制
        if (!TextUtils.isEmpty(max_service_city_count)) {
            try {
                int maxCityCount = Integer.parseInt(max_service_city_count);
                int actualCityCount = getActualCityCount(areasNewData); // 统计实际选中的城市数量
                if (actualCityCount > maxCityCount) {
                    MyToast.showContent("保存失败，服务区域超出可选范围，当前账号派单级别最多支持跨" + maxCityCount + "个城市，请重新选择");
                    return;
                }
            } catch (NumberFormatException e) {
                // 如果转换失败，忽略限制检查
            }
        }
        
        // 检查是否包含暂定镇
        if (hasTemporaryTown()) {
            MyToast.showContent("\"暂定镇\"不能做为服务区域，请取消后重新提交");
            return;
        }

        // 检查区域是否发生变化
        if (!hasAreaChanged()) {
            // 未发现变更，弹出确认框
            showNoChangeDialog();
            return;
        }

        // 检查是否有其他联保品牌
        boolean hasOtherWarranty = hasOtherWarrantyBrands();
        if (!hasOtherWarranty) {
            // 没有其他联保品牌，直接保存
            doSaveArea("0");
        } else {
            // 有其他联保品牌，弹出提示弹窗
            showSyncOtherBrandDialog();
        }
    }
    
    /**
     * 检查是否包含暂定镇
     */
    private boolean hasTemporaryTown() {
        if (areasNewData == null || areasNewData.isEmpty()) {
            return false;
        }
        
        for (AreasNewData area : areasNewData) {
            List<AreasNewData.streetNewDate> streets = area.getStreets();
            if (streets != null) {
                for (AreasNewData.streetNewDate street : streets) {
                    if (street.isSelected() && "暂定镇".equals(street.getStreet())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * 检查区域是否发生变化
     */
    private boolean hasAreaChanged() {
        if (areasNewData == null || areasNewData.isEmpty()) {
            return false;
        }
        
        for (AreasNewData area : areasNewData) {
            List<AreasNewData.streetNewDate> streets = area.getStreets();
            if (streets != null) {
                for (AreasNewData.streetNewDate street : streets) {
                    if (street.isSelected() != street.isOriginalSelected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * 检查是否有其他联保品牌
     */
    private boolean hasOtherWarrantyBrands() {
        if (warrantyAllianceList == null || warrantyAllianceList.isEmpty()) {
            return false;
        }
        
        for (WarrantyAllianceData.DataData warrantyData : warrantyAllianceList) {
            if (!warrantyAllianceCompanyId.equals(warrantyData.getId())) {
                if ("1".equals(warrantyData.getIs_undertake())) {
                    return true; // 有其他已承接的联保品牌
                }
            }
        }
        return false;
    }
    
    /**
     * 显示无变更确认弹窗
     */
    private void showNoChangeDialog() {
        CustomDialog noChangeDialog = new CustomDialog(this);
        noChangeDialog.setTitle("提示");
        noChangeDialog.showMessageOnly("检查到您没有操作变更，是否继续编辑？");
        noChangeDialog.setLeftTextColor(this, R.color.ColorD);
        noChangeDialog.setLeftButton("返回上一页", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        noChangeDialog.setRightTextColor(this, R.color.ColorB);
        noChangeDialog.setRightButton("继续编辑", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        noChangeDialog.show();
    }
    
    /**
     * 显示同步其他品牌提示弹窗
     */
    private void showSyncOtherBrandDialog() {
        if (syncAreaDialog != null) {
            syncAreaDialog.show();
        }
    }

    /**
     * isCross is "1" to push the change to other brands and "0" for this brand only. The loading
     * dialog is dismissed by onSetServiceAreaSuccess or onSetServiceAreaFailed.
     */
    private void doSaveArea(String isCross) {
        loginPresenter.SetServiceArea(getAreaNewJson(areasNewData),
                order_set_type.equalsIgnoreCase("2") ? "1" : "",
                warrantyAllianceCompanyId, isCross);
        dialog.show();

    }

    /**
     * Emits one entry per selected street, carrying its ids and contract flag, serialized with
     * Gson. A list with nothing selected gives "[]". Each district needs a non-null street list
     * here, and every builder in this class sets one.
     */
    public static String getAreaNewJson(ArrayList<AreasNewData> areasNewData) {
        List<ServiceAreaData> serviceArea = new ArrayList<>();
        for (AreasNewData areas : areasNewData) {
            List<AreasNewData.streetNewDate> streetDates = areas.getStreets();
            for (AreasNewData.streetNewDate item : streetDates) {
                if (item.isSelected()) {
                    ServiceAreaData data = new ServiceAreaData();
                    data.setProvince_id(item.getProvince_id());
                    data.setCity_id(item.getCity_id());
                    data.setDistrict_id(item.getDistrict_id());
                    data.setStreet_id(item.getStreet_id());
                    data.setStreet_id(item.getStreet_id());
                    // The contract flag is sent back as it is: "2" for streets added locally, or
                    // the server's value for streets that were already served.
                    data.setIsContract(item.getIs_contract());
                    serviceArea.add(data);
                }
            }
        }
        return new Gson().toJson(serviceArea);
    }

    /**
     * Both branches set RESULT_OK and finish. With sync_other_workers "1", this waits for the user
     * to dismiss a dialog that lists the server's toast lines one per line, or "同步成功" when there
     * are none.
     */
    @Override
    public void onSetServiceAreaSuccess(ServiceAreaSyncToastData dateBean, String sync_other_workers) {
        dialog.dismiss();

        if (sync_other_workers.equals("1")) {

            final CustomDialog syncDialog = new CustomDialog(UserServiceAreasActivity.this);
            syncDialog.setTitle("同步结果说明");
            
            StringBuffer content = new StringBuffer();
            if (dateBean != null && dateBean.getData() != null && dateBean.getData().getToast() != null
                    && dateBean.getData().getToast().size() > 0) {
                for (String s : dateBean.getData().getToast()) {
                    content.append(s);
                    content.append("\n");
                }
            } else {
                content.append("同步成功");
            }
            
            syncDialog.setMessage(content.toString(), true);
            syncDialog.setRightTextColor(this, R.color.ColorD);
            syncDialog.hideLeftButton();
            syncDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    syncDialog.dismiss();
                    // 保存成功后返回Activity结果，设置RESULT_OK标志
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
            syncDialog.show();
        } else {
            //如果没开启同步，直接提示
            MyToast.showContent("保存成功");
            // 保存成功后返回Activity结果，设置RESULT_OK标志
            Intent resultIntent = new Intent();
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onSetServiceAreaFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
    }

    /**
     * 智能派单结果弹窗
     */
    private void showExamineOrderSetDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText("您选择的服务区域已超过2个区县，系统将把出发点由“注册地址”改为“工单区县政府”，" +
                "请确认是否继续提交?");
        customDialog.setMessageGravityLeft();
        customDialog.setTitle("提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setRightTextColor(this, R.color.c_2c66ce);
        customDialog.setLeftButton("再想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                order_set_type = "2";
            }
        });
        customDialog.show();
    }


    //获取选中了的区域数量
    private int getSelectCount(AreasNewData areasNewData) {
        int count = 0;
        if (areasNewData.getStreets() != null) {
            for (AreasNewData.streetNewDate item : areasNewData.getStreets()) {
                if (item.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    //统计选中街道所属的不同城市数量
    private int getActualCityCount(ArrayList<AreasNewData> areasList) {
        if (areasList == null || areasList.isEmpty()) {
            return 0;
        }
        Set<String> cityIds = new HashSet<>();
        for (AreasNewData area : areasList) {
            List<AreasNewData.streetNewDate> streets = area.getStreets();
            if (streets != null) {
                for (AreasNewData.streetNewDate street : streets) {
                    if (street.isSelected() && !TextUtils.isEmpty(street.getCity_id())) {
                        cityIds.add(street.getCity_id());
                    }
                }
            }
        }
        return cityIds.size();
    }

    /**
     * Passes the district ids already listed so the picker knows them. The result is either
     * appended as a new district or, if the district is already listed, the lists jump to it.
     */
    private void selectServiceArea(int tag) {
        //收集已添加的区县ID
        List<String> countys = new ArrayList<>();
        if (areasNewData != null && areasNewData.size() > 0) {
            for (AreasNewData dt : areasNewData) {
                countys.add(dt.getDistrict_id());
            }
        }

        AreaThreePopWindow aw = new AreaThreePopWindow(this, countys,
                new AreaThreePopWindow.OnAreaListener() {
                    @Override
                    public void onResult(AreaChildData.DataEntity.DataListEntity province,
                                         AreaChildData.DataEntity.DataListEntity city,
                                         AreaChildData.DataEntity.DataListEntity county,
                                         List<AreaChildData.DataEntity.DataListEntity> streets, int type) {
                        // A pick with no streets adds nothing.
                        if (streets == null || streets.size() == 0) {
                            return;
                        }
                        AreasNewData at = new AreasNewData();
                        at.setProvince(province.getName());
                        at.setProvince_id(province.getId());
                        at.setCity(city.getName());
                        at.setCity_id(city.getId());
                        at.setDistrict(county.getName());
                        at.setDistrict_id(county.getId());

                        ArrayList<AreasNewData.streetNewDate> streetDates = new ArrayList<>();
                        for (AreaChildData.DataEntity.DataListEntity x : streets) {
                            AreasNewData.streetNewDate s = new AreasNewData.streetNewDate();
                            s.setProvince(province.getName());
                            s.setProvince_id(province.getId());
                            s.setCity(city.getName());
                            s.setCity_id(city.getId());
                            s.setDistrict(county.getName());
                            s.setDistrict_id(county.getId());
                            s.setStreet(x.getName());
                            s.setStreet_id(x.getId());
                            // Streets arrive unselected with is_contract "2", so adding a district
                            // by itself does not count as a change in hasAreaChanged.
                            s.setSelected(false);
                            s.setStreet_rank(x.getStreet_rank());
                            s.setIs_contract("2");
                            streetDates.add(s);
                        }
                        at.setStreets(streetDates);

                        if (areasNewData == null) {
                            areasNewData = new ArrayList<>();
                        }
                        // The first district also hands the list to both adapters. Later additions
                        // pass it again so that they refresh.
                        if (areasNewData.size() == 0) {
                            areasNewData.add(at);
                            serviceAllAdapter.setAreasList(areasNewData);
                            serviceMainAdapter.setAreasList(areasNewData);
                        } else {
                            // Scans every district, so the last match wins. The streets just
                            // picked are then dropped, and the lists only move to the existing
                            // district.
                            int index = -1;
                            for (int i = 0; i < areasNewData.size(); i++) {
                                if (areasNewData.get(i).getDistrict_id().equals(at.getDistrict_id()))
                                    index = i;
                            }
                            if (-1 == index) {
                                areasNewData.add(at);
                                serviceAllAdapter.setAreasList(areasNewData);
                                serviceMainAdapter.setAreasList(areasNewData);
                            } else {
                                serviceMainAdapter.setIndex(index);
                                rvAllList.scrollToPosition(index);
                            }
                        }
                    }
                }, tag);
        aw.showAtLocation((View) findViewById(R.id.user_server_area_view),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Stores the edit mode, start-point flag and city limit before building the lists. When the
     * brand has no areas, no tree is fetched, the list stays empty and the registered-address
     * check never runs, because only getChildAreaTreeSucceedImpl starts it.
     */
    @Override
    public void getWarrantyAllianceCompanyServiceAreaSucceed(WarrantyAllianceCompanyServiceArea dateBean) {
        if (dateBean != null && dateBean.getData() != null) {
            is_popup_need_start_point_type = dateBean.getData().getIs_popup_need_start_point_type();
            allow_modify_service_area_is_can_change = dateBean.getData().getAllow_modify_service_area_is_can_change();
            max_service_city_count = dateBean.getData().getMax_service_city_count();

            if (dateBean.getData().getAreas() != null && dateBean.getData().getAreas().size() > 0) {
                setServiceAreas(dateBean.getData().getAreas(), false);
            }
        }
        // A second status request, whose callback dismisses the loading dialog shown in initView.
        loginPresenter.getUserInfoStatus();

    }

    @Override
    public void getWarrantyAllianceCompanyServiceAreaFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);

    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData warrantyAllianceData) {
        if (warrantyAllianceData != null && warrantyAllianceData.getData() != null) {
            warrantyAllianceList = warrantyAllianceData.getData();
        }
        
        // 有其他已承接的联保品牌时显示同步按钮
        if (btnSyncOther != null && hasOtherWarrantyBrands()) {
            btnSyncOther.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 从同步其他品牌状态恢复到初始状态
     */
    private void toRestoreFromSyncOther() {
        btnRestore.setVisibility(View.GONE);
        btnSyncOther.setText("帮我把已经在其他联保品牌选中的区域复制过来 >");
        btnSyncOther.setTextColor(getResources().getColor(R.color.c_2c66ce));
        restoreOriginalAreasData();
    }
    
    /**
     * 保存原始区域数据
     */
    private void saveOriginalAreasData() {
        if (areasNewData != null && !areasNewData.isEmpty()) {
            originalAreasNewData = new ArrayList<>();
            
            // 通过Gson序列化做深拷贝
            Gson gson = new Gson();
            originalAreasNewData = gson.fromJson(gson.toJson(areasNewData), new TypeToken<ArrayList<AreasNewData>>() {}.getType());
        } else {
            originalAreasNewData = new ArrayList<>();
        }
    }
    
    /**
     * 恢复原始区域数据
     */
    private void restoreOriginalAreasData() {
        if (originalAreasNewData != null && !originalAreasNewData.isEmpty()) {
            // 直接替换整个列表
            Gson gson = new Gson();
            areasNewData = gson.fromJson(gson.toJson(originalAreasNewData), new TypeToken<ArrayList<AreasNewData>>() {}.getType());
            
            // 清空原始数据
            originalAreasNewData = new ArrayList<>();
            
            // 刷新适配器
            if (serviceAllAdapter != null) {
                serviceAllAdapter.setAreasList(areasNewData);
                serviceAllAdapter.notifyDataSetChanged();
            }
            if (serviceMainAdapter != null) {
                serviceMainAdapter.setAreasList(areasNewData);
                serviceMainAdapter.notifyDataSetChanged();
            }
        }
    }

    
    /**
     * 显示有变更请先保存弹窗
     */
    private void showHasChangeDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("温馨提示");
        dialog.showMessageOnly("检测到您有调整了区域未保存，请保存后再操作");
        dialog.setRightTextColor(this, R.color.ColorD);
        dialog.hideLeftButton();
        dialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示无变更但确认是否开始检查弹窗
     */
    private void showNoChangeConfirmDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.showMessageOnly("请确认是否开始检查已经在其他联保品牌选中的区域并复制过来？");
        dialog.setTitle("温馨提示");
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
            }
        });
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setRightButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The confirm button closes the dialog and then starts the copy request; cancel
                // only closes it.
                dialog.dismiss();
                //调用接口检查并复制联保品牌区域
                toSyncOtherWarrantyAllianceCompanyArea();
            }
        });
        dialog.show();
    }
    
    /**
     * 开始检查并复制联保品牌区域
     */
    private void toSyncOtherWarrantyAllianceCompanyArea() {
        dialog.show();
        workerPresenter.checkAndFillMissingAllianceBrandAreas(warrantyAllianceCompanyId);
    }
    
    @Override
    public void checkAndFillMissingAllianceBrandAreasSucceed(CheckMissedWarrantyBrandAreasData dateBean) {
        dialog.dismiss();

        if (dateBean != null && dateBean.getData() != null && dateBean.getData().getList() != null) {
            List<CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity> syncedList = dateBean.getData().getList();
            if (syncedList.size() > 0) {
                // 情况1：有同步到数据 - 显示恢复按钮和状态改为橙色
                btnRestore.setVisibility(View.VISIBLE);
                btnSyncOther.setText("已检查并复制在其他联保品牌选中的区域");
                btnSyncOther.setTextColor(getResources().getColor(R.color.c_ff5722));
                
                // 处理同步过来的区域数据
                processSyncedAreas(syncedList);
                return;
            }
        }
        
        // 情况2：未同步到数据 - 显示弹窗提示，按钮保持原状
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("温馨提示");
        dialog.showMessageOnly("经检测未发现有其他联保品牌需要复制的区域");
        dialog.setRightTextColor(this, R.color.ColorD);
        dialog.hideLeftButton();
        dialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    
    /**
     * 处理同步过来的区域数据
     */
    private void processSyncedAreas(List<CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity> syncedList) {
        if (syncedList == null || syncedList.isEmpty()) {
            return;
        }

        // 保存原始数据，用于恢复
        saveOriginalAreasData();

        // 按区县ID分组处理同步数据
        Set<String> cityIds = new HashSet<>();
        List<CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity> existingCityList = new ArrayList<>();
        List<CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity> newCityList = new ArrayList<>();

        // 收集所有区县ID
        for (CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity item : syncedList) {
            cityIds.add(item.getDistrict_id());
        }

        // 获取当前已存在的区县ID
        Set<String> currentCityIds = new HashSet<>();
        for (AreasNewData area : areasNewData) {
            currentCityIds.add(area.getDistrict_id());
        }

        // 分离已存在和新增的区县
        for (CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity item : syncedList) {
            if (currentCityIds.contains(item.getDistrict_id())) {
                existingCityList.add(item);
            } else {
                newCityList.add(item);
            }
        }

        // 处理已存在的区县
        selectStreetsInExistingAreas(existingCityList);

        // 处理新增的区县：一次性拉取区域树
        if (!newCityList.isEmpty()) {
            Set<String> uniqueCityIds = new HashSet<>();
            for (CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity item : newCityList) {
                uniqueCityIds.add(item.getDistrict_id());
            }
            String batchCityIds = joinStrings(uniqueCityIds, ",");
            areaPresenter.getAreasTree(batchCityIds);
        }

        // 记录需要选中的街道ID（无论新增还是已存在，统一选中集合）
        syncSelectedStreetIds = new HashSet<>();
        for (CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity item : syncedList) {
            syncSelectedStreetIds.add(item.getStreet_id());
        }
        if (newCityList.isEmpty()) {
            syncSelectedStreetIds = null;
        }
    }

    /**
     * 选中已存在区域中的街道
     */
    private void selectStreetsInExistingAreas(List<CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity> existingAreas) {
        for (CheckMissedWarrantyBrandAreasData.DataEntity.ListEntity areaData : existingAreas) {
            String cityId = areaData.getDistrict_id();
            String streetId = areaData.getStreet_id();

            // 找到对应的区域并选中正确街道
            for (AreasNewData areaNewData : areasNewData) {
                if (cityId.equals(areaNewData.getDistrict_id())) {
                    List<AreasNewData.streetNewDate> streets = areaNewData.getStreets();
                    if (streets != null) {
                        for (AreasNewData.streetNewDate street : streets) {
                            if (streetId.equals(street.getStreet_id())) {
                                street.setSelected(true);
                                //只有在原始数据没有记录时才设置为false，保持原始数据作为恢复点
                                if (!street.isOriginalSelected()) {
                                    street.setOriginalSelected(false);
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }

        // 刷新适配器并触发 UI 刷新
        if (serviceAllAdapter != null) {
            serviceAllAdapter.notifyDataSetChanged();
        }
        if (serviceMainAdapter != null) {
            serviceMainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 把Set中的字符串按分隔符拼接
     */
    private String joinStrings(Set<String> values, String delimiter) {
        if (values == null || values.isEmpty()) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String value : values) {
            if (!first) {
                result.append(delimiter);
            }
            result.append(value);
            first = false;
        }
        return result.toString();
    }

    // 同步其他联保品牌时需要选中的街道ID；在拉取新区域树后统一应用
    private Set<String> syncSelectedStreetIds = new HashSet<>();
    
    // 注册区域检查或自动选中时需要选中的街道ID
    private Set<String> registerCheckSelectedStreetIds = new HashSet<>();
    
    /**
     * A copy takes precedence over a registered-address add, and anything else rebuilds the whole
     * list. A null or empty response skips both special flows, leaving their pending sets
     * untouched, and then goes to getChildAreaTreeSucceedImpl, which ignores it.
     */
    @Override
    public void getChildAreaTreeSucceed(AreasTreeData textBean) {
        // 检查是否是同步联保品牌区域的数据
        if (textBean != null && textBean.getData() != null && !textBean.getData().isEmpty()) {
            if (syncSelectedStreetIds != null && !syncSelectedStreetIds.isEmpty()) {
                // 这是同步联保品牌区域的响应，处理新区域数据
                processNewAreasTreeForSync(textBean);
                return;
            }
            
            if (registerCheckSelectedStreetIds != null && !registerCheckSelectedStreetIds.isEmpty()) {
                // 这是注册区域检查或自动选中拉取的区域树，把新区县加入areasNewData并设置选中状态
                processNewAreasTreeForRegisterCheck(textBean);
                return;
            }
        }

        getChildAreaTreeSucceedImpl(textBean);
    }

    /**
     * 处理注册区域检查或自动选中拉取的区域树数据
     */
    private void processNewAreasTreeForRegisterCheck(AreasTreeData textBean) {
        if (textBean == null || textBean.getData() == null || textBean.getData().isEmpty()) {
            registerCheckSelectedStreetIds = null;
            return;
        }

        // 遍历新区域数据并添加到areasNewData中
        for (AreasTreeData.DataBean dataBean : textBean.getData()) {
            List<AreasTreeData.DataBean.CityBean> cityList = dataBean.getChildren();
            if (cityList == null) continue;

            for (AreasTreeData.DataBean.CityBean cityBean : cityList) {
                List<AreasTreeData.DataBean.CityBean.AreasBean> areasList = cityBean.getChildren();
                if (areasList == null) continue;

                for (AreasTreeData.DataBean.CityBean.AreasBean areasBean : areasList) {
                    String districtId = areasBean.getId();

                    // 检查这个区域是否已经存在
                    boolean areaExists = false;
                    for (AreasNewData existingArea : areasNewData) {
                        if (districtId.equals(existingArea.getDistrict_id())) {
                            areaExists = true;
                            break;
                        }
                    }

                    // 如果区域不存在，创建新的AreasNewData
                    if (!areaExists) {
                        AreasNewData newArea = createAreaFromTreeDataForRegisterCheck(dataBean, cityBean, areasBean);
                        if (newArea != null) {
                            areasNewData.add(newArea);
                        }
                    }
                }
            }
        }

        // 清理状态
        registerCheckSelectedStreetIds = null;

        // 刷新适配器并触发 UI 刷新
        refreshAdapters();
    }

    /**
     * 根据新的区域树数据创建AreasNewData（注册区域检查和自动选中专用）
     */
    private AreasNewData createAreaFromTreeDataForRegisterCheck(AreasTreeData.DataBean dataBean, 
                                                               AreasTreeData.DataBean.CityBean cityBean, 
                                                               AreasTreeData.DataBean.CityBean.AreasBean areasBean) {
        AreasNewData newArea = new AreasNewData();
        newArea.setProvince_id(dataBean.getId());
        newArea.setProvince(dataBean.getName());
        newArea.setCity_id(cityBean.getId());
        newArea.setCity(cityBean.getName());
        newArea.setDistrict_id(areasBean.getId());
        newArea.setDistrict(areasBean.getName());

        // 创建街道列表
        List<AreasNewData.streetNewDate> streetList = new ArrayList<>();
        List<AreasTreeData.DataBean.CityBean.AreasBean.StreetBean> streetBeans = areasBean.getChildren();
        
        if (streetBeans != null) {
            for (AreasTreeData.DataBean.CityBean.AreasBean.StreetBean streetBean : streetBeans) {
                AreasNewData.streetNewDate streetData = new AreasNewData.streetNewDate();
                streetData.setProvince_id(dataBean.getId());
                streetData.setProvince(dataBean.getName());
                streetData.setCity_id(cityBean.getId());
                streetData.setCity(cityBean.getName());
                streetData.setDistrict_id(areasBean.getId());
                streetData.setDistrict(areasBean.getName());
                streetData.setStreet_id(streetBean.getId());
                streetData.setStreet(streetBean.getName());
                streetData.setStreet_rank(streetBean.getStreet_rank());
                streetData.setIs_contract("2");
                
                // 根据需要选中的街道集合设置选中状态
                if (registerCheckSelectedStreetIds != null && registerCheckSelectedStreetIds.contains(streetBean.getId())) {
                    streetData.setSelected(true);
                    streetData.setOriginalSelected(false);
                } else {
                    streetData.setSelected(false);
                    streetData.setOriginalSelected(false);
                }
                
                streetList.add(streetData);
            }
        }

        newArea.setStreets(streetList);
        return newArea;
    }

    /**
     * 刷新适配器的通用方法
     */
    private void refreshAdapters() {
        if (serviceAllAdapter != null) {
            serviceAllAdapter.setAreasList(areasNewData);
            serviceAllAdapter.notifyDataSetChanged();
        }
        if (serviceMainAdapter != null) {
            serviceMainAdapter.setAreasList(areasNewData);
            serviceMainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理同步联保品牌区域的响应数据
     */
    private void processNewAreasTreeForSync(AreasTreeData textBean) {
        if (textBean == null || textBean.getData() == null || textBean.getData().isEmpty()) {
            return;
        }

        // 遍历新区域数据
        for (AreasTreeData.DataBean dataBean : textBean.getData()) {
            List<AreasTreeData.DataBean.CityBean> cityList = dataBean.getChildren();
            if (cityList == null) continue;

            for (AreasTreeData.DataBean.CityBean cityBean : cityList) {
                List<AreasTreeData.DataBean.CityBean.AreasBean> areasList = cityBean.getChildren();
                if (areasList == null) continue;

                for (AreasTreeData.DataBean.CityBean.AreasBean areasBean : areasList) {
                    String districtId = areasBean.getId();
                    
                    // 检查这个区域是否已经存在
                    boolean areaExists = false;
                    AreasNewData existingArea = null;
                    
                    for (AreasNewData area : areasNewData) {
                        if (districtId.equals(area.getDistrict_id())) {
                            areaExists = true;
                            existingArea = area;
                            break;
                        }
                    }

                    if (areaExists) {
                        // 区域已存在，需要选中相应的街道
                        selectStreetsInExistingAreasForDistrict(existingArea, areasBean);
                    } else {
                        // 区域不存在，创建新的AreasNewData
                        AreasNewData newArea = createAreaFromTreeData(dataBean, cityBean, areasBean);
                        if (newArea != null) {
                            areasNewData.add(newArea);
                        }
                    }
                }
            }
        }
        
        // 清理临时数据
        syncSelectedStreetIds = null;
        
        // 刷新适配器
        if (serviceAllAdapter != null) {
            serviceAllAdapter.setAreasList(areasNewData);
            serviceAllAdapter.notifyDataSetChanged();
        }
        if (serviceMainAdapter != null) {
            serviceMainAdapter.setAreasList(areasNewData);
            serviceMainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 在已存在的区域中选中特定街道
     */
    private void selectStreetsInExistingAreasForDistrict(AreasNewData existingArea, AreasTreeData.DataBean.CityBean.AreasBean areasBean) {
        if (syncSelectedStreetIds == null || syncSelectedStreetIds.isEmpty()) {
            return;
        }

        List<AreasTreeData.DataBean.CityBean.AreasBean.StreetBean> streetBeans = areasBean.getChildren();
        if (streetBeans == null) {
            return;
        }

        List<AreasNewData.streetNewDate> existingStreets = existingArea.getStreets();
        if (existingStreets == null) {
            existingStreets = new ArrayList<>();
            existingArea.setStreets(existingStreets);
        }

        for (AreasTreeData.DataBean.CityBean.AreasBean.StreetBean streetBean : streetBeans) {
            String streetId = streetBean.getId();
            if (syncSelectedStreetIds.contains(streetId)) {
                // 检查街道是否已经存在
                boolean streetExists = false;
                for (AreasNewData.streetNewDate existingStreet : existingStreets) {
                    if (streetId.equals(existingStreet.getStreet_id())) {
                        streetExists = true;
                        existingStreet.setSelected(true);
                        //同步选中的街道原始选中状态记为false
                        existingStreet.setOriginalSelected(false);
                        break;
                    }
                }

                if (!streetExists) {
                    // 创建新的街道
                    AreasNewData.streetNewDate newStreet = new AreasNewData.streetNewDate();
                    newStreet.setProvince_id(existingArea.getProvince_id());
                    newStreet.setProvince(existingArea.getProvince());
                    newStreet.setCity_id(existingArea.getCity_id());
                    newStreet.setCity(existingArea.getCity());
                    newStreet.setDistrict_id(existingArea.getDistrict_id());
                    newStreet.setDistrict(existingArea.getDistrict());
                    newStreet.setStreet_id(streetBean.getId());
                    newStreet.setStreet(streetBean.getName());
                    newStreet.setStreet_rank(streetBean.getStreet_rank());
                    newStreet.setSelected(true);
                    //同步过来的数据不记录为原始选中状态，使其被识别为变更
                    newStreet.setOriginalSelected(false);
                    newStreet.setIs_contract("2");
                    
                    existingStreets.add(newStreet);
                }
            }
        }
    }

    /**
     * 根据新的区域树数据创建AreasNewData
     */
    private AreasNewData createAreaFromTreeData(AreasTreeData.DataBean dataBean, 
                                              AreasTreeData.DataBean.CityBean cityBean, 
                                              AreasTreeData.DataBean.CityBean.AreasBean areasBean) {
        AreasNewData newArea = new AreasNewData();
        newArea.setProvince_id(dataBean.getId());
        newArea.setProvince(dataBean.getName());
        newArea.setCity_id(cityBean.getId());
        newArea.setCity(cityBean.getName());
        newArea.setDistrict_id(areasBean.getId());
        newArea.setDistrict(areasBean.getName());

        // 创建街道列表
        List<AreasNewData.streetNewDate> streetList = new ArrayList<>();
        List<AreasTreeData.DataBean.CityBean.AreasBean.StreetBean> streetBeans = areasBean.getChildren();
        
        if (streetBeans != null) {
            for (AreasTreeData.DataBean.CityBean.AreasBean.StreetBean streetBean : streetBeans) {
                AreasNewData.streetNewDate streetData = new AreasNewData.streetNewDate();
                streetData.setProvince_id(dataBean.getId());
                streetData.setProvince(dataBean.getName());
                streetData.setCity_id(cityBean.getId());
                streetData.setCity(cityBean.getName());
                streetData.setDistrict_id(areasBean.getId());
                streetData.setDistrict(areasBean.getName());
                streetData.setStreet_id(streetBean.getId());
                streetData.setStreet(streetBean.getName());
                streetData.setStreet_rank(streetBean.getStreet_rank());
                streetData.setIs_contract("2");
                
                // 检查是否需要选中
                if (syncSelectedStreetIds != null && syncSelectedStreetIds.contains(streetBean.getId())) {
                    streetData.setSelected(true);
                    //同步过来的数据不记录为原始选中状态，使其被识别为变更
                    streetData.setOriginalSelected(false);
                } else {
                    streetData.setSelected(false);
                    streetData.setOriginalSelected(false);
                }
                
                streetList.add(streetData);
            }
        }

        newArea.setStreets(streetList);
        return newArea;
    }

    /**
     * 根据区域树和已有服务区域构建列表数据
     */
    private void getChildAreaTreeSucceedImpl(AreasTreeData textBean) {
        if (textBean != null && textBean.getData() != null && textBean.getData().size() > 0) {
            Map<String, String> map = new HashMap<>();
            if (home_service_areas != null && home_service_areas.size() > 0) {
                for (WarrantyAllianceCompanyServiceArea.HomeServiceAreasEntity bean : home_service_areas) {
                    String street_id = bean.getStreet_id();
                    if(!map.containsKey(street_id)) {
                        if (bean.getStreet().contains("（优）")) {
                            map.put(street_id, bean.getIsContract() + ",优");
                        } else if (bean.getStreet().contains("（顶）")) {
                            map.put(street_id, bean.getIsContract() + ",顶");
                        } else if (bean.getStreet().contains("（签）")) {
                            map.put(street_id, bean.getIsContract() + ",签");
                        } else {
                            map.put(street_id, bean.getIsContract());
                        }
                    }
                }
            }

            // Replaces the whole list, so earlier local edits are discarded on every plain tree
            // response.
            areasNewData = new ArrayList<>();
            for (AreasTreeData.DataBean dataBean : textBean.getData()) {
                List<AreasTreeData.DataBean.CityBean> cityList = dataBean.getChildren();
                for (AreasTreeData.DataBean.CityBean cityBean : cityList) {
                    for (AreasTreeData.DataBean.CityBean.AreasBean areasBean : cityBean.getChildren()) {
                        AreasNewData a = new AreasNewData();
                        a.setProvince_id(dataBean.getId());
                        a.setProvince(dataBean.getName());
                        a.setCity(cityBean.getName());
                        a.setCity_id(cityBean.getId());
                        a.setDistrict(areasBean.getName());
                        a.setDistrict_id(areasBean.getId());

                        List<AreasTreeData.DataBean.CityBean.AreasBean.StreetBean> streetBeans = areasBean.getChildren();
                        List<AreasNewData.streetNewDate> streetDates = new ArrayList<>();
                        for (AreasTreeData.DataBean.CityBean.AreasBean.StreetBean streetBean : streetBeans) {
                            AreasNewData.streetNewDate s = new AreasNewData.streetNewDate();
                            s.setProvince_id(dataBean.getId());
                            s.setProvince(dataBean.getName());
                            s.setCity_id(cityBean.getId());
                            s.setCity(cityBean.getName());
                            s.setDistrict_id(areasBean.getId());
                            s.setDistrict(areasBean.getName());
                            s.setStreet_rank(streetBean.getStreet_rank());
                            s.setStreet(streetBean.getName());
                            s.setStreet_id(streetBean.getId());
                            if (map.containsKey(s.getStreet_id())) {
                                String ab = map.get(s.getStreet_id());

                                if (ab.contains("优")) {
                                    ab = ab.replace(",优", "");
                                    s.setServiceStatus("优");
                                } else if (ab.contains("顶")) {
                                    ab = ab.replace(",顶", "");
                                    s.setServiceStatus("顶");
                                } else if (ab.contains("签")) {
                                    ab = ab.replace(",签", "");
                                    s.setServiceStatus("签");
                                }
                                // Served streets start selected, with originalSelected true, so
                                // leaving them alone is not a change.
                                s.setSelected(true);
                                //已有的服务区域记为原始选中
                                s.setOriginalSelected(true);
                                s.setIs_contract(ab);

                            } else {
                                s.setSelected(false);
                                s.setOriginalSelected(false);
                                // Unserved streets default to is_contract "2", the same value the
                                // picker and sync builders use.
                                s.setIs_contract("2");
                            }
                            streetDates.add(s);
                        }
                        a.setStreets(streetDates);
                        areasNewData.add(a);
                    }
                }
            }
            serviceAllAdapter.setAreasList(areasNewData);
            serviceMainAdapter.setAreasList(areasNewData);
            
            // 如果存在自动选中参数，则执行自动选中逻辑
            if (!TextUtils.isEmpty(autoSelectAreaId) && !TextUtils.isEmpty(autoSelectStreetId)) {
                autoSelectOrderArea();
            } else if (!TextUtils.isEmpty(autoDeselectAreaId) && !TextUtils.isEmpty(autoDeselectStreetId)) {
                // 如果存在自动反选参数，则执行自动反选逻辑
                autoDeselectOrderArea();
            } else {
                // 普通情况下，检查注册区域是否在服务区域列表中
                if (!TextUtils.isEmpty(warrantyAllianceCompanyId)) {
                    workerPresenter.checkRegisterDistrictHasServiceArea(warrantyAllianceCompanyId);
                }
            }
        }
    }

    @Override
    public void checkAndFillMissingAllianceBrandAreasFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData dateBean) {
        dialog.dismiss();
        if (dateBean != null && dateBean.getData() != null) {
            for (UserInfoStatusData.DataEntity status : dateBean.getData()) {
                if ("is_complete_info".equalsIgnoreCase(status.getName())) {
                    infoStatus = status.getStatus();
                }
            }
        }

    }

    @Override
    public void getUserInfoStatusFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);

    }

    @Override
    public void getErrorMessageSucceed(ErrorMessageData errorMessageData) {
        // The message is passed straight to the street-grid adapter.
        areaError = errorMessageData.getData().getEdit_worker_server_area_is_contract();

        serviceAllAdapter.setErrorEditArea(areaError);
    }

    @Override
    public void getErrorMessageFailed(int errorCode, String errorMsg) {

    }

    // ========================= 注册区域检查相关实现 =========================
    @Override
    public void checkRegisterDistrictHasServiceAreaSucceed(CheckRegisterDistrictHasServiceAreaData dateBean) {
        // 检查注册区域是否在服务区域列表中
        if (dateBean != null && dateBean.getData() != null && dateBean.getData().getList() != null 
                && dateBean.getData().getList().size() > 0) {
            
            // Only the first returned entry is used. An empty list means the registered address is
            // already covered, so no prompt appears.
            CheckRegisterDistrictHasServiceAreaData.ListEntity registerData = dateBean.getData().getList().get(0);
            
            // 检查是否是默认的"暂定"区域
            String provinceName = registerData.getProvince_name();
            String cityName = registerData.getCity_name();
            String areaName = registerData.getArea_name();
            String streetName = registerData.getStreet_name();
            
            // 如果是默认的"暂定"区域，直接返回，不进行检查
            if ("暂定省".equals(provinceName) && "暂定市".equals(cityName) && 
                "暂定县".equals(areaName) && "暂定镇".equals(streetName)) {
                return;
            }
            
            // 如果返回了数据，说明注册区域不在服务区域列表中，需要提示用户
            showAddRegisterStreetDialog(registerData, provinceName, cityName, areaName, streetName);
        }
        // 如果返回了null或空数据，说明注册区域在服务区域列表中，不需要提示
    }

    /**
     * 检查注册区域失败时默默失败，不显示错误提示
     */
    @Override
    public void checkRegisterDistrictHasServiceAreaFailed(int errorCode, String errorMsg) {
        // 注册区域检查失败时不显示错误提示，默默失败
    }

    /**
     * 显示添加注册区域确认弹窗
     */
    private void showAddRegisterStreetDialog(CheckRegisterDistrictHasServiceAreaData.ListEntity registerData, 
                                           String provinceName, String cityName, String areaName, String streetName) {
        // Not cancellable, so the user must choose yes or no. The registered region is shown in
        // blue through HTML markup.
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.isCancelableFalse();
        
        // 构建弹窗内容
        String message = "检测到您的注册区域为：<br><font color=\"#2c66ce\">" + 
                        provinceName + "-" + cityName + "-" + areaName + "-" + streetName + "</font><br><br>" +
                        "请问是否添加\"" + streetName + "\"做为服务区域？";
        
        dialog.setMessageHtml(message);
        dialog.setMessageGravityLeft();
        dialog.setLeftTextColor(this, R.color.ColorD);
        dialog.setRightTextColor(this, R.color.ColorB);
        
        // 设置按钮
        dialog.setLeftButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 用户选择"否"，不做操作
                dialog.dismiss();
            }
        });
        dialog.setRightButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 用户确认添加注册区域到服务区域
                addRegisterStreetToServiceArea(registerData);
            }
        });
        
        dialog.show();
    }

    /**
     * 将注册区域添加到服务区域
     */
    private void addRegisterStreetToServiceArea(CheckRegisterDistrictHasServiceAreaData.ListEntity registerData) {
        if (registerData == null || areasNewData == null) {
            return;
        }

        String districtId = registerData.getArea_id();
        String streetId = registerData.getStreet_id();
        
        // 检查是否已存在该区域
        boolean areaExists = false;
        for (AreasNewData existingArea : areasNewData) {
            if (districtId.equals(existingArea.getDistrict_id())) {
                areaExists = true;
                break;
            }
        }
        
        if (areaExists) {
            // 区域已存在，直接选中该街道
            selectRegisterStreetInExistingAreas(districtId, streetId);
        } else {
            // 区域不存在，需要先获取完整的区域树信息
            registerCheckSelectedStreetIds = new HashSet<>();
            registerCheckSelectedStreetIds.add(streetId);
            areaPresenter.getAreasTree(districtId);
        }
    }

    /**
     * 在已存在的区域中选中注册街道
     */
    private void selectRegisterStreetInExistingAreas(String districtId, String streetId) {
        for (AreasNewData areaNewData : areasNewData) {
            if (districtId.equals(areaNewData.getDistrict_id())) {
                List<AreasNewData.streetNewDate> streets = areaNewData.getStreets();
                if (streets != null) {
                    for (AreasNewData.streetNewDate street : streets) {
                        if (streetId.equals(street.getStreet_id())) {
                            street.setSelected(true);
                            //只有在原始数据没有记录时才设置为false，保持原始数据作为恢复点
                            if (!street.isOriginalSelected()) {
                                street.setOriginalSelected(false);
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }
        refreshAdapters();
    }

    /**
     * 自动选中指定的区县和街道
     */
    private void autoSelectOrderArea() {
        if (TextUtils.isEmpty(autoSelectAreaId) || TextUtils.isEmpty(autoSelectStreetId)) {
            return;
        }

        if (areasNewData == null || areasNewData.isEmpty()) {
            return;
        }

        // 检查是否已存在该区域
        boolean areaExists = false;
        for (AreasNewData existingArea : areasNewData) {
            if (autoSelectAreaId.equals(existingArea.getDistrict_id())) {
                areaExists = true;
                break;
            }
        }

        if (areaExists) {
            // 区域已存在，直接选中该街道
            selectOrderStreetInExistingAreas(autoSelectAreaId, autoSelectStreetId);
        } else {
            // 区域不存在，需要先获取完整的区域树信息
            registerCheckSelectedStreetIds = new HashSet<>();
            registerCheckSelectedStreetIds.add(autoSelectStreetId);
            areaPresenter.getAreasTree(autoSelectAreaId);
        }
    }

    /**
     * 在已存在的区域中选中订单街道
     */
    private void selectOrderStreetInExistingAreas(String districtId, String streetId) {
        for (AreasNewData areaNewData : areasNewData) {
            if (districtId.equals(areaNewData.getDistrict_id())) {
                List<AreasNewData.streetNewDate> streets = areaNewData.getStreets();
                if (streets != null) {
                    for (AreasNewData.streetNewDate street : streets) {
                        if (streetId.equals(street.getStreet_id())) {
                            street.setSelected(true);
                            //只有在原始数据没有记录时才设置为false，保持原始数据作为恢复点
                            if (!street.isOriginalSelected()) {
                                street.setOriginalSelected(false);
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }
        refreshAdapters();
    }

    /**
     * 自动反选指定的区县和街道
     */
    private void autoDeselectOrderArea() {
        if (TextUtils.isEmpty(autoDeselectAreaId) || TextUtils.isEmpty(autoDeselectStreetId)) {
            return;
        }

        if (areasNewData == null || areasNewData.isEmpty()) {
            return;
        }

        // 在已存在的区域中反选该街道
        deselectStreetInAreas(autoDeselectAreaId, autoDeselectStreetId);
    }

    /**
     * 在区域中反选指定街道
     */
    private void deselectStreetInAreas(String districtId, String streetId) {
        // Clears the selection of the first matching street in the first matching district, then
        // refreshes both lists.
        for (AreasNewData areaNewData : areasNewData) {
            if (districtId.equals(areaNewData.getDistrict_id())) {
                List<AreasNewData.streetNewDate> streets = areaNewData.getStreets();
                if (streets != null) {
                    for (AreasNewData.streetNewDate street : streets) {
                        if (streetId.equals(street.getStreet_id())) {
                            street.setSelected(false);
                            break;
                        }
                    }
                }
                break;
            }
        }
        refreshAdapters();
    }

    /**
     * On failure the alliance list stays empty, so the sync button stays hidden and saves never
     * offer a sync.
     */
    @Override
    public void getWarrantyAllianceCompanyFailed(int errorCode, String errorMsg) {

    }

}
