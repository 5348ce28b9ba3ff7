/*
 * Lets the user view and edit which appliance categories, and which service-type codes within
 * them, they take on for one warranty-alliance company, then save the result. On start it reads
 * the company id and optional auto-sync and auto-deselect data from the intent, then fires four
 * presenter requests. The service-category reply seeds map (product label id to chosen categories)
 * and selectdCategoryInfoEntities (the flat list that gets saved). The product-base reply fills
 * the label rows, and updateProductBaseSelectedStatus recomputes each row's count and status from
 * map. Tapping a row opens a category screen whose result is merged into map and pushed into the
 * flat list by dealMapResult. A sync action copies categories found under other brands after
 * snapshotting state so it can be undone, and save sends the non-empty entries with a flag saying
 * whether other brands are updated too.
 */
package com.telvorix.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ProductBaseListAdapter;
import com.telvorix.entity.CheckMissedWarrantyBrandCatsData;
import com.telvorix.entity.ProductBaseCategoriesData;
import com.telvorix.entity.ProductBaseData;
import com.telvorix.entity.ProductBaseSyncToastData;
import com.telvorix.entity.SelectdCategoryInfo;
import com.telvorix.entity.WarrantyAllianceCompanyServiceCategory;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for six presenter contracts, so each request started here reports back through
 * one of the Succeed or Failed methods below.
 */
public class UserServiceSkillListActivity extends BasePresenterActivity implements WorkerContract.IGetWarrantyAllianceCompanyServiceCategoryView, WorkerContract.IGetWarrantyAllianceCompanyProductBaseView
        , WorkerContract.ISetWarrantyAllianceCompanyServiceSkillView, LoginContract.IGetUserInfoStatusView, WorkerContract.IWarrantyAllianceCompanyView,
        WorkerContract.ICheckMissedWarrantyBrandCatsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.btn_sync_other)
    TextView btnSyncOther;
    @BindView(R.id.rl_bottom_view)
    View rlBottomView;
    @BindView(R.id.btn_restore)
    View btnRestore;
    private int clickIndex = -1;
    /**
     * Holds the label rows; its data source is the same list that updateProductBaseSelectedStatus
     * writes selection counts and statuses into, so rows must be loaded before statuses can show.
     */
    private ProductBaseListAdapter adapter;
    private WorkerPresenter workerPresenter;
    private LoginPresenter loginPresenter;
    /**
     * Shared loading dialog; it is shown before the startup requests, the missed-category check
     * and each save, and only the service-category, missed-check and save callbacks dismiss it.
     */
    private LoadingDialog dialog;
    /**
     * Keyed by product label id (the id of an adapter row); each value's data list holds the
     * categories under that label with their current and original service types, and is mutated in
     * place by sync and deselect.
     */
    private Map<String, ProductBaseCategoriesData.DataEntity> map = new HashMap<>();
    /**
     * Collects every new_entity list returned from the category screen; repeated returns append,
     * so the same category id can appear more than once here.
     */
    private ProductBaseCategoriesData.DataEntity newDate = new ProductBaseCategoriesData.DataEntity();
    /**
     * Companies from getWarrantyAllianceCompany; stays empty if that request fails, which makes
     * hasOtherWarrantyBrands false.
     */
    private List<WarrantyAllianceData.DataData> warrantyAllianceList = new ArrayList<>();
    // 修改前的数据快照（用于恢复）
    private Map<String, ProductBaseCategoriesData.DataEntity> originalMap = new HashMap<>();
    /**
     * Deep copy of selectdCategoryInfoEntities taken together with originalMap; both hold
     * meaningful data only while hasOriginalSnapshot is true.
     */
    private java.util.ArrayList<WarrantyAllianceCompanyServiceCategory.SelectedCategory> originalSelectedCategories = new java.util.ArrayList<>();
    /**
     * Set by saveOriginalData and cleared by restoreOriginalData, so a second restore without a
     * new snapshot does nothing.
     */
    private boolean hasOriginalSnapshot = false;

    @Override
    protected IPresenter[] getPresenters() {
        // Builds the array from the fields at call time; both presenters are assigned in
        // onInitPresenters.
        return new IPresenter[]{workerPresenter, loginPresenter};
    }

    @Override
    protected void initView() {
        // The company id keys every request below and is compared against each company in
        // hasOtherWarrantyBrands.
        warrantyAllianceCompanyId = getIntent().getStringExtra("warranty_alliance_company_id");
        warrantyAllianceCompanyName = getIntent().getStringExtra("warranty_alliance_company_name");
        // Both auto extras are kept until the service-category reply arrives, because they modify
        // entries that reply creates.
        autoSyncCatListJson = getIntent().getStringExtra("auto_sync_cat_list");
        autoDeselectCategoryId = getIntent().getStringExtra("auto_deselect_category_id");
        String title2 = getIntent().getStringExtra("title");
        // Stored in a field, while the row click below reads the level from AppApplication again
        // for its bundle.
        distributeLevel = AppApplication.getCurrentUserInfo().getDistribute_level();
        setContentView(R.layout.activity_service_skill_list);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);
        // These start hidden: the bottom view appears on a service-category success, the sync
        // button once another undertaken brand is known, and restore only after a non-empty sync
        // result.
        btnSyncOther.setVisibility(View.GONE);
        rlBottomView.setVisibility(View.GONE);
        btnRestore.setVisibility(View.GONE);
        // Falls back to the default title text when the extra is null or empty.
        title.setText(TextUtils.isEmpty(title2) ? "服务品类" : title2);
        adapter = new ProductBaseListAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the adapter's data source, and the row id is the key used
                // for map.
                ProductBaseData.DataEntity.DataListEntity dataListEntity = adapter.getDataSource().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("name", dataListEntity.getName());
                bundle.putString("id", dataListEntity.getId());
                bundle.putString("warranty_alliance_company_id", warrantyAllianceCompanyId);
                bundle.putString("distribute_level", AppApplication.getCurrentUserInfo().getDistribute_level());
                bundle.putString("infoStatus", infoStatus);
                bundle.putString("modify_service_category_is_can_change", modify_service_category_is_can_change);
                // Passes the stored selection for this label so the category screen starts from
                // it; when nothing is stored, no entity extra is sent.
                if (map.get(dataListEntity.getId()) != null) {
                    bundle.putSerializable("entity", map.get(dataListEntity.getId()));
                }
                // Request code 1000 is the one onActivityResult handles.
                ActivityUtil.go2ActivityForResult(UserServiceSkillListActivity.this, ProductBaseCategoriesListActivity.class, bundle, 1000);
                clickIndex = i;
            }
        });
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // The save-sync dialog is built once here and reused on every save.
        initSyncDialog();
        dialog.show();
        // Each reply is handled on its own; both the service-category and product-base handlers
        // end by refreshing row status, so rows show selections whichever of the two is handled
        // last.
        workerPresenter.getWarrantyAllianceCompanyServiceCategory(warrantyAllianceCompanyId);
        loginPresenter.getUserInfoStatus();
        workerPresenter.getWarrantyAllianceCompanyProductBaseList(warrantyAllianceCompanyId);
        workerPresenter.getWarrantyAllianceCompany();
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is initialised with this activity as its view, which is why the callbacks
        // below receive the results.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    public void getWarrantyAllianceCompanyProductBaseListSucceed(ProductBaseData productBaseData) {
        // A reply missing any level of data leaves the rows as they were.
        if (productBaseData != null && productBaseData.getData() != null && productBaseData.getData().getData_list() != null) {
            adapter.update(productBaseData.getData().getData_list());
            // Freshly loaded rows carry no selection state, so statuses are recomputed from map
            // right after the update.
            updateProductBaseSelectedStatus();
        }
    }

    @Override
    public void getWarrantyAllianceCompanyProductBaseListFailed(int Code, String Message) {
        // Only shows the message; the loading dialog is left to the service-category callbacks.
        MyToast.showContent(Message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the row-click request is merged; cancelling the category screen
        // keeps map unchanged.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String id = data.getStringExtra("id");
            ProductBaseCategoriesData.DataEntity dataEntity = (ProductBaseCategoriesData.DataEntity) data.getSerializableExtra("entity");
            ProductBaseCategoriesData.DataEntity all_dataEntity = (ProductBaseCategoriesData.DataEntity) data.getSerializableExtra("all_entity");
            // When all_entity is returned it wins over entity; either way the whole label entry in
            // map is replaced, not merged.
            if (all_dataEntity != null) {
                map.put(id, all_dataEntity);
            } else {
                map.put(id, dataEntity);
            }
            // 如果有新增（由列表页传回），合并到newDate中
            ProductBaseCategoriesData.DataEntity dataEntityNew = (ProductBaseCategoriesData.DataEntity) data.getSerializableExtra("new_entity");
            // New entries are appended to newDate only when the returned list is non-empty;
            // newDate's list is reused from the first result onward.
            if (dataEntityNew != null && dataEntityNew.getData_list() != null && dataEntityNew.getData_list().size() > 0) {
                if (newDate.getData_list() == null) {
                    newDate.setData_list(dataEntityNew.getData_list());
                } else {
                    newDate.getData_list().addAll(dataEntityNew.getData_list());
                }
            }
            // dealMapResult pushes the replaced label entry into the flat save list, then the rows
            // are refreshed from map.
            dealMapResult(map, newDate);
            updateProductBaseSelectedStatus();
        }
    }


    @OnClick({R.id.btn_save, R.id.right_txt, R.id.btn_sync_other, R.id.btn_restore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                // Opens the feedback screen by route path with the adjust-category matter and this
                // company's name and id.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 1)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyAdjustContractedCategory)
                        .withString("warranty_company_name", warrantyAllianceCompanyName)
                        .withString("warranty_company_id", warrantyAllianceCompanyId)
                        .navigation();
                break;
            case R.id.btn_sync_other:
                // 点击同步后按钮变成"恢复"，此时不响应
                if (btnRestore.getVisibility() == View.VISIBLE) {
                    return;
                }
                // 检测是否有变更服务品类未保存，如果有则提示
                if (hasServiceTypeChanged()) {
                    // This local dialog shadows the loading-dialog field within this branch.
                    CustomDialog dialog = new CustomDialog(this);
                    dialog.setTitle("温馨提示");
                    dialog.showMessageOnly("检测到您有变更了服务品类未保存，请保存后再操作");
                    dialog.setRightTextColor(UserServiceSkillListActivity.this, R.color.ColorD);
                    dialog.hideLeftButton();
                    dialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                }
                // Only the confirm button starts the check; cancel just closes the prompt.
                CustomDialog dialog = new CustomDialog(this);
                dialog.showMessageOnly(String.format("请确认是否开始检查已经在其他联保品牌选中的品类并复制过来？"));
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
                        dialog.dismiss();
                        toSyncOtherWarrantyAllianceCompanyDate();
                    }
                });
                dialog.show();
                break;
            case R.id.btn_restore:
                // Restore also asks first, since it throws away everything the sync added.
                CustomDialog restoreDialog = new CustomDialog(this);
                restoreDialog.showMessageOnly(String.format("当前操作还未保存，请确认要恢复吗？"));
                restoreDialog.setTitle("温馨提示");
                restoreDialog.setLeftTextColor(this, R.color.c_303232);
                restoreDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        restoreDialog.dismiss();
                    }
                });
                restoreDialog.setRightTextColor(this, R.color.c_2c66ce);
                restoreDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        restoreDialog.dismiss();
                        toRestoreFromSyncOther();
                    }
                });
                restoreDialog.show();
                break;
            case R.id.btn_save:
                // Entries whose service_type is "" do not count, as doSaveServiceSkill leaves
                // those out of the request.
                if (selectdCategoryInfoEntities != null && hasSelectedServiceType()) {
                    // 检测选品类是否没有变更
                    if (!hasServiceTypeChanged()) {
                        // No difference from the original types means nothing to save; note that
                        // categories added by sync have no originals and always count as a change.
                        CustomDialog noChangeDialog = new CustomDialog(this);
                        noChangeDialog.showMessageOnly(String.format("检查到您没有操作变更，是否继续编辑？"));
                        noChangeDialog.setTitle("提示");
                        noChangeDialog.setLeftTextColor(this, R.color.c_303232);
                        // Leaving from here finishes the screen without saving or setting a
                        // result.
                        noChangeDialog.setLeftButton("返回上一页", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                noChangeDialog.dismiss();
                                finish();
                            }
                        });
                        noChangeDialog.setRightTextColor(this, R.color.c_2c66ce);
                        noChangeDialog.setRightButton("继续编辑", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                noChangeDialog.dismiss();
                            }
                        });
                        noChangeDialog.show();
                        return;
                    }
                    // 判断是否有其他联保品牌可同步，有则弹窗确认同步范围
                    if (hasOtherWarrantyBrands()) {
                        // If other brands exist, the user picks sync-and-save, save only, or
                        // cancel; with no dialog built, the tap does nothing.
                        if (syncDialog != null) {
                            syncDialog.show();
                        }
                    } else {
                        // 没有其他已承接的联保品牌，直接保存，同步标识为0
                        doSaveServiceSkill("0");
                    }
                } else {
                    // Reached when no entry has both a category id and a non-empty service type.
                    MyToast.showContent("最少选择一个服务技能");
                }
                break;
        }
    }

    /**
     * 从同步后恢复原始数据
     */
    private void toRestoreFromSyncOther() {
        // The button is reset to its initial text and colour even when there is no snapshot to
        // restore.
        btnRestore.setVisibility(View.GONE);
        btnSyncOther.setText("帮我把已经在其他联保品牌选中的品类复制过来 >");
        btnSyncOther.setTextColor(getResources().getColor(R.color.c_2c66ce));
        // Rebuilds map and the flat list from the snapshot and refreshes the rows.
        restoreOriginalData();
    }

    /**
     * 开始同步检查
     */
    private void toSyncOtherWarrantyAllianceCompanyDate() {
        // Both check callbacks dismiss this loading dialog.
        dialog.show();
        workerPresenter.checkMissedWarrantyBrandCats(warrantyAllianceCompanyId);
    }

    /**
     * JSON array of missed-category items passed in by the caller; it is consumed once and then
     * set to null.
     */
    private String autoSyncCatListJson;
    /**
     * Category id whose service types should be cleared after startup data loads; also consumed
     * once.
     */
    private String autoDeselectCategoryId;

    /**
     * 解析传入的品类列表JSON，并合并到当前选中列表
     */
    private void processAutoSyncCategories(String data) {
        // Does nothing for null or empty input.
        if (TextUtils.isEmpty(data)) return;
        try {
            java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<ArrayList<CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity>>() {
            }.getType();
            // The JSON must be an array of items carrying label and category ids; parse errors are
            // caught and printed, and state is left unchanged.
            ArrayList<CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity> list = new Gson().fromJson(data, listType);
            if (list != null && list.size() > 0) {
                // This goes through the same merge as a manual sync, so a snapshot is taken, but
                // the restore button is not shown for it.
                processSyncedCategories(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从左侧列表移除指定品类的全部服务类型（已选择服务类型为0）
     */
    private void processAutoDeselectCategory(String categoryId) {
        // Empty input is ignored; every label is searched, and within each label only the first
        // entry with a matching id is cleared.
        if (TextUtils.isEmpty(categoryId)) return;
        // 从map中找到该品类并清空服务类型
        for (Map.Entry<String, ProductBaseCategoriesData.DataEntity> entry : map.entrySet()) {
            ProductBaseCategoriesData.DataEntity entity = entry.getValue();
            if (entity.getData_list() == null) continue;
            for (ProductBaseCategoriesData.DataEntity.DataListEntity en : entity.getData_list()) {
                if (categoryId.equals(en.getId())) {
                    // An empty list, not null, is set; row status and the change check treat both
                    // as unselected.
                    en.setService_types(new ArrayList<>());
                    break;
                }
            }
        }
        // 同步更新selectdCategoryInfoEntities
        for (WarrantyAllianceCompanyServiceCategory.SelectedCategory selected : selectdCategoryInfoEntities) {
            if (categoryId.equals(selected.getAppliances_category_id())) {
                // The flat entry is kept with an empty service type, so hasSelectedServiceType and
                // doSaveServiceSkill skip it; only the first matching entry is changed.
                selected.setService_type("");
                break;
            }
        }
        // map was changed directly, so only the rows are refreshed here; dealMapResult is not run.
        updateProductBaseSelectedStatus();
    }

    /**
     * 处理同步检查返回的品类数据，将其合并到当前选中列表
     */
    private void processSyncedCategories(java.util.List<com.telvorix.entity.CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity> syncList) {
        // A null or empty list returns before a snapshot is taken.
        if (syncList == null || syncList.isEmpty()) return;
        // 同步前保存数据快照，用于取消/恢复
        saveOriginalData();
        // Every copied category that needs types gets all four codes "1" to "4".
        java.util.List<String> allServiceTypes = new java.util.ArrayList<>();
        allServiceTypes.add("1");
        allServiceTypes.add("2");
        allServiceTypes.add("3");
        allServiceTypes.add("4");
        for (com.telvorix.entity.CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity syncItem : syncList) {
            String label_id = syncItem.getLabel_id();
            String category_id = syncItem.getCategory_id();
            // Items are grouped by label id; a label not yet in map gets a new entry with an empty
            // list.
            ProductBaseCategoriesData.DataEntity categoriesEntity = map.get(label_id);
            if (categoriesEntity == null) {
                // label不存在于map中，新建一个
                categoriesEntity = new ProductBaseCategoriesData.DataEntity();
                categoriesEntity.setData_list(new java.util.ArrayList<>());
                map.put(label_id, categoriesEntity);
            }
            // Guards label entries that arrived with a null list, such as one returned from the
            // category screen.
            if (categoriesEntity.getData_list() == null) {
                categoriesEntity.setData_list(new java.util.ArrayList<>());
            }
            // 查找该category是否已存在
            ProductBaseCategoriesData.DataEntity.DataListEntity existingEntity = null;
            for (ProductBaseCategoriesData.DataEntity.DataListEntity en : categoriesEntity.getData_list()) {
                // Looks for the category under its label; the first entry with the same id is
                // used.
                if (category_id.equals(en.getId())) {
                    existingEntity = en;
                    break;
                }
            }
            if (existingEntity != null) {
                // 已存在，如果已选数量为0，则更新为全选服务类型
                if (existingEntity.getService_types() == null || existingEntity.getService_types().size() == 0) {
                    // A new list per entity, so later edits to one category do not touch another
                    // or allServiceTypes.
                    existingEntity.setService_types(new java.util.ArrayList<>(allServiceTypes));
                }
            } else {
                // 不存在，新建并设为全选服务类型
                ProductBaseCategoriesData.DataEntity.DataListEntity newEntity = new ProductBaseCategoriesData.DataEntity.DataListEntity();
                newEntity.setId(category_id);
                newEntity.setService_types(new java.util.ArrayList<>(allServiceTypes));
                // A null original makes every current type count as added, so the row shows status
                // "2" and hasServiceTypeChanged reports a change.
                newEntity.setOrigin_service_types(null); // 同步新增的，没有原始数据
                newEntity.setIsContract("2");
                newEntity.setIsDirectional("2");
                categoriesEntity.getData_list().add(newEntity);
            }
        }
        // 刷新数据到selectdCategoryInfoEntities
        dealMapResult(map, newDate);
        updateProductBaseSelectedStatus();
    }

    /**
     * 保存修改前的数据快照
     */
    private void saveOriginalData() {
        // Marks the snapshot as present before copying, so restoreOriginalData can rely on the
        // flag.
        hasOriginalSnapshot = true;
        // A new map replaces the old snapshot rather than clearing it.
        originalMap = new HashMap<>();
        Gson gson = new Gson();
        for (Map.Entry<String, ProductBaseCategoriesData.DataEntity> entry : map.entrySet()) {
            // The Gson round trip builds independent copies; processSyncedCategories edits map's
            // entities in place, so copying references would let the sync alter the snapshot as
            // well.
            String json = gson.toJson(entry.getValue());
            ProductBaseCategoriesData.DataEntity copy = gson.fromJson(json, ProductBaseCategoriesData.DataEntity.class);
            originalMap.put(entry.getKey(), copy);
        }
        // The flat list is copied the same way, because dealMapResult also edits its entries in
        // place.
        String selectedJson = gson.toJson(selectdCategoryInfoEntities);
        originalSelectedCategories = gson.fromJson(selectedJson, new TypeToken<java.util.ArrayList<WarrantyAllianceCompanyServiceCategory.SelectedCategory>>() {
        }.getType());
    }

    /**
     * 从快照恢复数据
     */
    private void restoreOriginalData() {
        // Without a snapshot, nothing is restored.
        if (!hasOriginalSnapshot) return;
        // 恢复map
        map.clear();
        // Copies the snapshot back into map as fresh objects instead of inserting the snapshot's
        // own entities.
        Gson gson = new Gson();
        for (Map.Entry<String, ProductBaseCategoriesData.DataEntity> entry : originalMap.entrySet()) {
            String json = gson.toJson(entry.getValue());
            ProductBaseCategoriesData.DataEntity copy = gson.fromJson(json, ProductBaseCategoriesData.DataEntity.class);
            map.put(entry.getKey(), copy);
        }
        // 恢复selectedCategories
        selectdCategoryInfoEntities.clear();
        String selectedJson = gson.toJson(originalSelectedCategories);
        // Replaces the list reference with the restored copy, including any service types that
        // dealMapResult had rewritten after the sync.
        selectdCategoryInfoEntities = gson.fromJson(selectedJson, new TypeToken<java.util.ArrayList<WarrantyAllianceCompanyServiceCategory.SelectedCategory>>() {
        }.getType());
        // 清空快照，防止重复使用
        hasOriginalSnapshot = false;
        // The snapshot is dropped after one use, so pressing restore again has no effect.
        originalMap = new HashMap<>();
        originalSelectedCategories = new java.util.ArrayList<>();
        // Only the rows need refreshing, because both map and the flat list were restored
        // together.
        updateProductBaseSelectedStatus();
    }

    @Override
    public void checkMissedWarrantyBrandCatsSucceed(com.telvorix.entity.CheckMissedWarrantyBrandCatsData checkMissedWarrantyBrandCatsData) {
        // The loading dialog is dismissed before any result dialog appears.
        dialog.dismiss();
        if (checkMissedWarrantyBrandCatsData != null && checkMissedWarrantyBrandCatsData.getData() != null
                && checkMissedWarrantyBrandCatsData.getData().getList() != null) {
            java.util.List<com.telvorix.entity.CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity> syncList = checkMissedWarrantyBrandCatsData.getData().getList();
            // A non-empty list switches the buttons into the restore state before the merge, which
            // also blocks further sync taps.
            if (syncList.size() > 0) {
                // 有数据需要复制，处理合并
                btnRestore.setVisibility(View.VISIBLE);
                btnSyncOther.setText("已检查并复制在其他联保品牌选中的品类");
                btnSyncOther.setTextColor(getResources().getColor(R.color.c_ff5722));
                processSyncedCategories(syncList);
            } else {
                // 没有需要复制的数据
                com.telvorix.widget.CustomDialog noMissedDialog = new com.telvorix.widget.CustomDialog(this);
                noMissedDialog.setTitle("温馨提示");
                noMissedDialog.showMessageOnly("经检测未发现有其他联保品牌需要复制的品类");
                noMissedDialog.setRightTextColor(UserServiceSkillListActivity.this, R.color.ColorD);
                noMissedDialog.hideLeftButton();
                noMissedDialog.setRightButton("知道了", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialogInterface, int i) {
                        noMissedDialog.dismiss();
                    }
                });
                noMissedDialog.show();
            }
        } else {
            // 接口返回为空
            com.telvorix.widget.CustomDialog noMissedDialog = new com.telvorix.widget.CustomDialog(this);
            noMissedDialog.setTitle("温馨提示");
            noMissedDialog.showMessageOnly("经检测未发现有其他联保品牌需要复制的品类");
            noMissedDialog.setRightTextColor(UserServiceSkillListActivity.this, R.color.ColorD);
            noMissedDialog.hideLeftButton();
            noMissedDialog.setRightButton("知道了", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialogInterface, int i) {
                    noMissedDialog.dismiss();
                }
            });
            noMissedDialog.show();
        }
    }

    @Override
    public void checkMissedWarrantyBrandCatsFailed(int code, String message) {
        // The buttons keep their previous state, so sync can be tried again.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void SetWarrantyAllianceCompanyServiceSkillSucceed(ProductBaseSyncToastData data, String Message) {
        // Dismisses the loading dialog started by doSaveServiceSkill.
        dialog.dismiss();
        // 同步联保品牌返回含Toast提示的dialog
        if (Message.equals("1")) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("同步结果说明");
            StringBuffer buffer = new StringBuffer();
            // Each returned note goes on its own line; with no notes a single success line is
            // shown instead.
            if (data != null && data.getData() != null && data.getData().getToast() != null && data.getData().getToast().size() > 0) {
                for (String str : data.getData().getToast()) {
                    buffer.append(str);
                    buffer.append("\n");
                }
            } else {
                buffer.append("同步成功");
            }
            dialog.setMessage(buffer.toString(), true);
            dialog.setRightTextColor(UserServiceSkillListActivity.this, R.color.ColorD);
            dialog.hideLeftButton();
            dialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialog.dismiss();
                    // Both success paths return RESULT_OK to the caller, here only after the
                    // dialog is closed.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            });
            dialog.show();
        } else {
            MyToast.showContent("保存成功");
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    @Override
    public void SetWarrantyAllianceCompanyServiceSkillFailed(int Code, String Message) {
        // On failure the screen stays open with all edits, so the user can save again.
        dialog.dismiss();
        MyToast.showContent(Message);
    }

    /**
     * Set from the intent in initView and read by every request and by hasOtherWarrantyBrands.
     */
    String warrantyAllianceCompanyId;
    String warrantyAllianceCompanyName;

    @Override
    public void getWarrantyAllianceCompanyServiceCategorySucceed(WarrantyAllianceCompanyServiceCategory warrantyAllianceCompanyServiceCategory) {
        dialog.dismiss();
        // The bottom view is shown even when the reply carries no data.
        rlBottomView.setVisibility(View.VISIBLE);
        if (warrantyAllianceCompanyServiceCategory != null && warrantyAllianceCompanyServiceCategory.getData() != null) {
            // This flag is forwarded to the category screen on each row click.
            modify_service_category_is_can_change = warrantyAllianceCompanyServiceCategory.getData().getModify_service_category_is_can_change();
            if (warrantyAllianceCompanyServiceCategory.getData().getSelected_category_info() != null &&
                    warrantyAllianceCompanyServiceCategory.getData().getSelected_category_info().size() > 0) {
                // Server entries are appended to the flat list as they arrive, keeping their
                // comma-joined service-type strings.
                selectdCategoryInfoEntities.addAll(warrantyAllianceCompanyServiceCategory.getData().getSelected_category_info());
                for (WarrantyAllianceCompanyServiceCategory.SelectedCategory entity : warrantyAllianceCompanyServiceCategory.getData().getSelected_category_info()) {
                    // Each server entry is also filed under its label in map, creating the label
                    // entry if needed.
                    String id = entity.getAppliances_product_label_id();
                    ProductBaseCategoriesData.DataEntity categoriesEntity = map.get(id);
                    if (categoriesEntity == null) {
                        categoriesEntity = new ProductBaseCategoriesData.DataEntity();
                        categoriesEntity.setData_list(new ArrayList<ProductBaseCategoriesData.DataEntity.DataListEntity>());
                        map.put(id, categoriesEntity);
                    }
                    ProductBaseCategoriesData.DataEntity.DataListEntity dataListEntity = new ProductBaseCategoriesData.DataEntity.DataListEntity();
                    dataListEntity.setId(entity.getAppliances_category_id());
                    // The comma-joined string becomes a list, for example "1,3" becomes ["1","3"].
                    List<String> serviceTypes = parseServiceType(entity.getService_type());
                    dataListEntity.setService_types(serviceTypes);
                    // 保存原始服务类型快照（不受后续用户操作影响）
                    dataListEntity.setOrigin_service_types(new ArrayList<>(serviceTypes));
                    dataListEntity.setIsContract(entity.getIs_contract());
                    dataListEntity.setIsDirectional(entity.getIs_directional());
                    categoriesEntity.getData_list().add(dataListEntity);
                }
                updateProductBaseSelectedStatus();
            }
        }
        // 处理启动时传入的自动同步数据
        if (!TextUtils.isEmpty(autoSyncCatListJson)) {
            processAutoSyncCategories(autoSyncCatListJson);
            autoSyncCatListJson = null;
        }
        // 处理启动时传入的自动取消选择品类
        if (!TextUtils.isEmpty(autoDeselectCategoryId)) {
            processAutoDeselectCategory(autoDeselectCategoryId);
            autoDeselectCategoryId = null;
        }
    }

    @Override
    public void getWarrantyAllianceCompanyServiceCategoryFailed(int Code, String Message) {
        dialog.dismiss();
        MyToast.showContent(Message);
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData warrantyAllianceData) {
        if (warrantyAllianceData != null && warrantyAllianceData.getData() != null) {
            // The list is replaced only when data is present; otherwise the previous list is kept.
            warrantyAllianceList = warrantyAllianceData.getData();
        }
        // 检查是否有其他联保品牌，动态显示同步按钮
        if (btnSyncOther != null && hasOtherWarrantyBrands()) {
            btnSyncOther.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int Code, String Message) {

    }

    /**
     * The flat list that is validated and saved; entries are matched to map by label id and
     * category id.
     */
    ArrayList<WarrantyAllianceCompanyServiceCategory.SelectedCategory> selectdCategoryInfoEntities = new ArrayList<>();

    /**
     * Rewrites the flat list from map in two passes: existing entries take their service types
     * from the matching category, and categories with types but no entry are appended. For
     * example, a category with types ["1","3"] gives service_type "1,3", and a removed or empty
     * one gives "".
     */
    private void dealMapResult(Map<String, ProductBaseCategoriesData.DataEntity> map, ProductBaseCategoriesData.DataEntity newDate) {
        if (map != null) {
            // count is taken before any appends, so both passes look only at the entries that were
            // there at the start.
            int count = selectdCategoryInfoEntities.size();

            for (int i = 0; i < count; i++) {
                // Entries whose label is not in map are left untouched.
                if (map.get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id()) != null) {
                    ProductBaseCategoriesData.DataEntity entity = map.get(selectdCategoryInfoEntities.get(i).getAppliances_product_label_id());
                    if (entity.getData_list() != null && entity.getData_list().size() > 0) {
                        int list_count = entity.getData_list().size();
                        boolean isContain = false;
                        for (int j = 0; j < list_count; j++) {
                            // A match copies the category's types joined by commas and its two
                            // flags; every matching category id is applied, so the last one wins.
                            if (entity.getData_list().get(j).getId().equals(selectdCategoryInfoEntities.get(i).getAppliances_category_id())) {
                                ProductBaseCategoriesData.DataEntity.DataListEntity dataEntity = entity.getData_list().get(j);
                                if (dataEntity.getService_types() != null && dataEntity.getService_types().size() > 0) {
                                    String s_type = "";
                                    for (int k = 0; k < dataEntity.getService_types().size(); k++) {
                                        if (k == 0) {
                                            s_type = s_type + dataEntity.getService_types().get(k);
                                        } else {
                                            s_type = s_type + "," + dataEntity.getService_types().get(k);
                                        }
                                    }
                                    selectdCategoryInfoEntities.get(i).setService_type(s_type);
                                } else {
                                    selectdCategoryInfoEntities.get(i).setService_type("");
                                }
                                selectdCategoryInfoEntities.get(i).setIs_contract(dataEntity.getIsContract());
                                selectdCategoryInfoEntities.get(i).setIs_directional(dataEntity.getIsDirectional());
                                isContain = true;
                            }
                        }
                        // The category is gone from its label's list, so the entry is emptied
                        // rather than removed.
                        if (!isContain) {
                            selectdCategoryInfoEntities.get(i).setService_type("");
                        }
                    } else {
                        // A label with a null or empty list empties every entry under it.
                        selectdCategoryInfoEntities.get(i).setService_type("");
                    }
                }
            }

            // Second pass: adds categories that have at least one type and no entry yet.
            for (String key : map.keySet()) {
                ProductBaseCategoriesData.DataEntity categoriesEntity = map.get(key);
                if (categoriesEntity.getData_list() != null && categoriesEntity.getData_list().size() > 0) {
                    int list_count = categoriesEntity.getData_list().size();
                    for (int i = 0; i < list_count; i++) {
                        ProductBaseCategoriesData.DataEntity.DataListEntity entity = categoriesEntity.getData_list().get(i);
                        if (entity.getService_types() != null && entity.getService_types().size() != 0) {
                            boolean isContain = false;
                            // Only the first count entries are searched, so appends made in this
                            // pass are not checked against.
                            for (int j = 0; j < count; j++) {
                                if (entity.getId().equals(selectdCategoryInfoEntities.get(j).getAppliances_category_id())) {
                                    isContain = true;
                                }
                            }
                            if (!isContain) {
                                WarrantyAllianceCompanyServiceCategory.SelectedCategory selectdCategoryInfoEntity = new WarrantyAllianceCompanyServiceCategory.SelectedCategory();
                                selectdCategoryInfoEntity.setAppliances_category_id(entity.getId());
                                selectdCategoryInfoEntity.setIs_contract(entity.getIsContract());
                                selectdCategoryInfoEntity.setIs_directional(entity.getIsDirectional());
                                // The new entry is filed under the map key, which is the product
                                // label id.
                                selectdCategoryInfoEntity.setAppliances_product_label_id(key);
                                String s_type = "";
                                for (int k = 0; k < entity.getService_types().size(); k++) {
                                    if (k == 0) {
                                        s_type = s_type + entity.getService_types().get(k);
                                    } else {
                                        s_type = s_type + "," + entity.getService_types().get(k);
                                    }
                                }
                                selectdCategoryInfoEntity.setService_type(s_type);
                                selectdCategoryInfoEntities.add(selectdCategoryInfoEntity);
                            }
                        }
                    }
                }
            }

        }

        if (newDate != null && newDate.getData_list() != null && newDate.getData_list().size() > 0) {
            int newCount = newDate.getData_list().size();
            HashSet<String> hashSet = new HashSet<>();
            for (int i = 0; i < newCount; i++) {
                hashSet.add(newDate.getData_list().get(i).getId());
            }
            String caId = null;
            for (String id : hashSet) {
                caId = caId == null ? id : caId + "," + id;
            }

            if (!TextUtils.isEmpty(caId)) {
            }
        }
    }

    /**
     * Splits a comma-joined string and drops empty pieces, for example "1,,3" gives ["1","3"];
     * null or empty input gives an empty list.
     */
    private List<String> parseServiceType(String type) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(type)) {
            String[] types = type.split(",");
            for (String s : types) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }

        return list;
    }

    /**
     * Sets each row's selected count and status from map: "0" when no category has types, "1" when
     * some do but none has a type missing from its originals, and "2" when any type was added. For
     * example, origin ["1"] and current ["1","2"] gives "2", while origin ["1","2"] and current
     * ["1"] gives "1".
     */
    private void updateProductBaseSelectedStatus() {
        List<ProductBaseData.DataEntity.DataListEntity> list = adapter.getDataSource();
        // Returns early when the adapter has no rows yet; the row load calls this again.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            ProductBaseData.DataEntity.DataListEntity entity = list.get(i);
            String id = entity.getId();
            ProductBaseCategoriesData.DataEntity dataEntity = map.get(id);
            boolean hasSelected = false;
            boolean hasChanged = false;
            int selectNum = 0;
            if (dataEntity != null && dataEntity.getData_list() != null && dataEntity.getData_list().size() != 0) {
                for (ProductBaseCategoriesData.DataEntity.DataListEntity l : dataEntity.getData_list()) {
                    if (l.getService_types() != null && l.getService_types().size() > 0) {
                        hasSelected = true;
                        selectNum++;
                        // 比较当前选中的服务类型与原始服务类型快照，判断是否有新增
                        List<String> originTypes = l.getOrigin_service_types();
                        for (String currentType : l.getService_types()) {
                            // A null original, as for synced categories, marks every current type
                            // as added.
                            if (originTypes == null || !originTypes.contains(currentType)) {
                                hasChanged = true;
                            }
                        }
                    }
                }
                // The count is the number of categories with at least one type, not the number of
                // types.
                entity.setSelected_num(selectNum);
                if (hasSelected) {
                    if (hasChanged) {
                        // 有新增选择的服务类型
                        entity.setSelected_status("2");
                    } else {
                        // 仅有删除或无变化
                        entity.setSelected_status("1");
                    }
                } else {
                    entity.setSelected_status("0");
                }
            } else {
                // A row with no label entry, or an empty one, is reset to zero and "0".
                entity.setSelected_status("0");
                entity.setSelected_num(0);
            }
        }
        // One refresh after all rows are updated.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sent to the category screen on each row click; stays empty until the status request
     * succeeds.
     */
    private String infoStatus = "";

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData userInfoStatusData) {
        if (userInfoStatusData != null && userInfoStatusData.getData() != null) {
            for (UserInfoStatusData.DataEntity dataEntity : userInfoStatusData.getData()) {
                // The name is matched case-insensitively, and if several entries match, the last
                // one wins.
                if ("is_complete_info".equalsIgnoreCase(dataEntity.getName())) {
                    infoStatus = dataEntity.getStatus();
                }
            }
        }
    }

    @Override
    public void getUserInfoStatusFailed(int Code, String Message) {

    }

    private String distributeLevel = "0";
    private String modify_service_category_is_can_change = "";

    /**
     * 检查当前选中品类的服务类型是否相比快照发生了变化（包括新增、删除或改变）
     */
    private boolean hasServiceTypeChanged() {
        for (Map.Entry<String, ProductBaseCategoriesData.DataEntity> entry : map.entrySet()) {
            ProductBaseCategoriesData.DataEntity dataEntity = entry.getValue();
            if (dataEntity.getData_list() == null) continue;
            for (ProductBaseCategoriesData.DataEntity.DataListEntity l : dataEntity.getData_list()) {
                List<String> currentTypes = l.getService_types();
                List<String> originTypes = l.getOrigin_service_types();
                boolean currentEmpty = (currentTypes == null || currentTypes.size() == 0);
                boolean originEmpty = (originTypes == null || originTypes.size() == 0);
                // null and an empty list are treated alike, so one side empty and the other not is
                // a change.
                if (currentEmpty != originEmpty) {
                    return true;
                }
                if (!currentEmpty && !originEmpty) {
                    // 比较服务类型数量是否一致
                    if (currentTypes.size() != originTypes.size()) {
                        return true;
                    }
                    // 比较每个服务类型是否一致
                    for (String type : currentTypes) {
                        if (!originTypes.contains(type)) {
                            return true;
                        }
                    }
                    // 也要反向比较（origin中有而current中没有的情况）
                    for (String type : originTypes) {
                        if (!currentTypes.contains(type)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否有除当前品牌外的其他联保品牌可供同步
     */
    private boolean hasOtherWarrantyBrands() {
        if (warrantyAllianceList == null || warrantyAllianceList.isEmpty()) {
            return false;
        }
        for (WarrantyAllianceData.DataData data : warrantyAllianceList) {
            if (!warrantyAllianceCompanyId.equals(data.getId())
                    && "1".equals(data.getIs_undertake())) {
                return true;
            }
        }
        return false;
    }

    private Dialog syncDialog;

    private void initSyncDialog() {
        // The dialog cannot be cancelled by back or an outside touch, so only its three buttons
        // close it.
        syncDialog = new Dialog(this, R.style.DialogTheme);
        syncDialog.setContentView(R.layout.dialog_sync_contacts);
        syncDialog.setCancelable(false);
        syncDialog.setCanceledOnTouchOutside(false);
        // Width fills the screen and height wraps its content.
        syncDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = syncDialog.findViewById(R.id.title);
        Button sync_bt = syncDialog.findViewById(R.id.btn_sync_update);
        Button save_bt = syncDialog.findViewById(R.id.btn_save_current);
        Button cancel_bt = syncDialog.findViewById(R.id.btn_cancel);
        title.setText("检测到您变更了服务品类，是否把变更的品类同步更新到其他已承接的联保品牌？");
        sync_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                syncDialog.dismiss();
                // 同步并保存按钮，同步标识为1
                doSaveServiceSkill("1");
            }
        });
        save_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                syncDialog.dismiss();
                // 仅保存，同步标识为0
                doSaveServiceSkill("0");
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; all edits stay in place.
                syncDialog.dismiss();
            }
        });
    }

    /**
     * Uses the same filter as doSaveServiceSkill, so save goes ahead only when at least one entry
     * will actually be sent.
     */
    private boolean hasSelectedServiceType() {
        for (WarrantyAllianceCompanyServiceCategory.SelectedCategory entry : selectdCategoryInfoEntities) {
            if (entry.getAppliances_category_id() != null && !TextUtils.isEmpty(entry.getService_type())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 执行保存操作，调用接口保存服务技能
     */
    private void doSaveServiceSkill(String isSysAll) {
        List<SelectdCategoryInfo> result = new ArrayList<>();
        for (WarrantyAllianceCompanyServiceCategory.SelectedCategory entry : selectdCategoryInfoEntities) {
            if (entry.getAppliances_category_id() != null && !TextUtils.isEmpty(entry.getService_type())) {
                SelectdCategoryInfo info = new SelectdCategoryInfo();
                info.setAppliances_category_id(entry.getAppliances_category_id());
                info.setService_type(entry.getService_type());
                info.setIsContract(entry.getIs_contract());
                info.setIsDirectional(entry.getIs_directional());
                result.add(info);
            }
        }
        String json = new Gson().toJson(result);
        // Shown here and dismissed by the save success or failure callback.
        dialog.show();
        workerPresenter.setWarrantyAllianceCompanyServiceSkill(warrantyAllianceCompanyId, json, isSysAll);
    }

}
