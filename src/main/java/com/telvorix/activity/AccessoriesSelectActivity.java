/*
 * Lets a user pick accessories for a work order from a two-pane list, either adding several new
 * ones or replacing one already recorded. initView reads the intent extras, sets up both lists,
 * shows a loading dialog and asks AccessoryPresenter for the category's accessories. The success
 * callback builds mList: a synthetic "全部" group followed by the server groups, with items the
 * order already has marked as selected. Clicking a group on the left loads its accessories into
 * the grid on the right, and clicking an accessory either toggles it (add mode) or returns it as
 * the replacement (edit mode). The selection flags live on the item objects held in mList, and the
 * counter, group highlights, search screen and final result are all recomputed from them.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AccessoriesSelectLeftAdapter;
import com.telvorix.adapter.AccessoriesSelectRightAdapter;
import com.telvorix.entity.AccessoryTypeGroupData;
import com.telvorix.entity.AccessoryVoucherItemData;
import com.telvorix.entity.AppliableAppliancesCategoryAccessoriesData;
import com.telvorix.entity.CategoryAccessoriesData;
import com.telvorix.presenter.AccessoryContract;
import com.telvorix.presenter.AccessoryPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of AccessoryContract: the presenter reports back through
 * getCategoryAccessoriesSucceed or getCategoryAccessoriesFailed.
 */
public class AccessoriesSelectActivity extends BasePresenterActivity implements AccessoryContract.ICategoryAccessoriesView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.rv_accessory_left)
    RecyclerView rvAccessoryLeft;
    @BindView(R.id.rv_accessory_right)
    RecyclerView rvAccessoryRight;
    @BindView(R.id.ll_default_select)
    LinearLayout llDefaultSelect;
    @BindView(R.id.rl_select_view)
    RelativeLayout rlSelectView;

    /**
     * Looked up by id in initView rather than bound, and only given a work order number when
     * "orno" is non-empty.
     */
    WatermarkView mWatermark;

    private AccessoriesSelectLeftAdapter adapterLeft;
    private AccessoriesSelectRightAdapter adapterRight;

    private AccessoryPresenter accessoryPresenter;
    /**
     * Holds the last server response; getAllCategoryAccessories reads this field, so it must be
     * stored before updateAccessoryGroup runs.
     */
    private CategoryAccessoriesData accessoriesData;

    //01表示看图片模式，02表示看文字模式
    private int CLASS_TYPE = 2;

    /**
     * Groups shown on the left; after a successful load, index 0 is the synthetic "全部" group
     * holding every accessory, followed by one entry per server group.
     */
    List<AccessoryTypeGroupData> mList = new ArrayList<>();
    private String categoryId;

    /**
     * Values of the select_type extra; any other value, including the default 0, gets the
     * edit-style screen in initView but matches neither branch when an accessory is clicked.
     */
    private static final int SELECT_TYPE_ADD = 1;
    private static final int SELECT_TYPE_EDIT = 2;

    private int selectType;
    /**
     * dataId is the id of the accessory being replaced in edit mode; orno is the work order number
     * shown in the watermark.
     */
    private String dataId, productId, orno;
    private LoadingDialog dialog;

    /**
     * Accessories already recorded on the work order, passed in as "select_list"; initView
     * replaces this list with the intent value, which may be null.
     */
    private List<AccessoryVoucherItemData> mListAccessory = new ArrayList<>();

    /**
     * 1-based position, among the "other" entries of mListAccessory, of the entry being edited; -1
     * when absent, which addOtherSelectData treats as no match.
     */
    private int otherIndex;

    // 已选配件数量
    private int hasSelectNum = 0;
    // 所有选择配件数量
    private int allSelectNum;


    @Override
    protected IPresenter[] getPresenters() {
        // Hands the presenter to the base class; this is the instance created in onInitPresenters,
        // so it is null if requested before that runs.
        return new IPresenter[]{accessoryPresenter};
    }

    @Override
    protected void onInitPresenters() {
        accessoryPresenter = new AccessoryPresenter();
        // Links the presenter to this activity as its view, so results come back to the two
        // callbacks at the end of the class.
        accessoryPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_accessories_select);
        title.setText("选择配件");

        mWatermark = findViewById(R.id.watermark_view);

        categoryId = getIntent().getStringExtra("category_id");
        productId = getIntent().getStringExtra("product_id");
        dataId = getIntent().getStringExtra("data_id");
        orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }

        // Defaults to 0 when the caller passes no select_type.
        selectType = getIntent().getIntExtra("select_type", 0);
        otherIndex = getIntent().getIntExtra("other_index", -1);
        mListAccessory = (List<AccessoryVoucherItemData>) getIntent().getSerializableExtra("select_list");

        // Only add mode shows rlSelectView; every other value hides it and retitles the screen for
        // editing.
        if (selectType == SELECT_TYPE_ADD) {
            rlSelectView.setVisibility(View.VISIBLE);
        } else {
            rlSelectView.setVisibility(View.GONE);
            title.setText("修改配件");
        }

        Log.d(TAG, "initView: otherIndex==" + otherIndex);

        // The count text is only set when the order already has accessories. For example, 2
        // recorded items set both counters to 2 and show "已选择2个配件".
        if (mListAccessory != null && mListAccessory.size() > 0) {
            hasSelectNum = mListAccessory.size();
            // 默认所有已录入配件计入所有已选配件数量
            allSelectNum = mListAccessory.size();
            tvSelectNum.setText(String.format("已选择%s个配件", hasSelectNum));
        }

        // Both adapters must exist before the request below, because the success callback fills
        // them.
        initFirstClassAdapter();
        initSecondClassAdapter();

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false).create();

        // The dialog cannot be cancelled by the user and is dismissed only by one of the two
        // presenter callbacks.
        dialog.show();

        accessoryPresenter.getCategoryAccessories(categoryId);
    }

    /****** 初始化一级分类适配器 ******/
    private void initFirstClassAdapter() {

        rvAccessoryLeft.setLayoutManager(new LinearLayoutManager(this));
        adapterLeft = new AccessoriesSelectLeftAdapter(this);
        rvAccessoryLeft.setAdapter(adapterLeft);

        // Highlights the first row, matching the "全部" group that updateAccessoryGroup loads into
        // the right list by default.
        adapterLeft.setItemSelect(0);

        adapterLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly, which works because the left adapter was filled
                // from mList in the same order.
                List<AppliableAppliancesCategoryAccessoriesData> mListTemp = mList.get(position).getAppliable_appliances_category_accessories();
                // An empty group hides the grid and shows the llDefaultSelect placeholder; the
                // right adapter keeps its previous data, only hidden.
                if (mListTemp != null && mListTemp.size() > 0) {
                    adapterRight.addData(mListTemp);
                    rvAccessoryRight.setVisibility(View.VISIBLE);
                    llDefaultSelect.setVisibility(View.GONE);
                } else {
                    rvAccessoryRight.setVisibility(View.GONE);
                    llDefaultSelect.setVisibility(View.VISIBLE);
                }
                adapterLeft.setItemSelect(position);
            }
        });

    }

    /****** 初始化二级分类适配器 ******/
    private void initSecondClassAdapter() {
        // Three columns; spanCount repeats the 3 for the spacing decoration, so both values must
        // change together. The 10dp gap is converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        int spanCount = 3;
        int spacing = DeviceUtil.dp2px(this,10);
        rvAccessoryRight.setLayoutManager(layoutManager);
        rvAccessoryRight.setHasFixedSize(true);
        rvAccessoryRight.setNestedScrollingEnabled(false);
        rvAccessoryRight.addItemDecoration(
                new GridSpacingItemDecoration(spanCount, spacing, false));

        adapterRight = new AccessoriesSelectRightAdapter(this);
        rvAccessoryRight.setAdapter(adapterRight);

        // 01表示看图片模式，02表示看文字模式
        if (CLASS_TYPE == 2) {
            ivScreen.setImageResource(R.mipmap.icon_switch_text);
        } else {
            ivScreen.setImageResource(R.mipmap.icon_switch_view);
        }
        adapterRight.setItemTypeChange(CLASS_TYPE);

        adapterRight.setOnItemClickListener(new AccessoriesSelectRightAdapter.OnItemClickListener() {
            @Override
            public void onItemTextOrViewClick(AppliableAppliancesCategoryAccessoriesData data, int position) {

                if (selectType == SELECT_TYPE_ADD) {
                    // The limit only applies to turning an item on: when six new items are already
                    // selected, an unselected item is refused, but a selected one can still be
                    // cleared.
                    if (!isCanSelect() && !data.isSelect()) {
                        MyToast.showContent("一次最多选择6种配件");
                        return;
                    }
                    // 不可重复选择配件，正常选择正常显示
                    if (!data.isCanNotSelect()) {
                        // Toggling changes the flag on the item object, so the count and group
                        // highlights are recomputed from mList right after.
                        data.setSelect(!data.isSelect());
                        adapterRight.notifyItemChanged(position);
                        updateSelectNum();
                        updateAccessoryGroupSelect();
                    }
                    // 不可重复选择配件 toast提示
                    else if (data.isCanNotSelect()) {
                        MyToast.showContent("不可重复选择");
                    }
                } else if (selectType == SELECT_TYPE_EDIT) {
                    // Clicking the accessory being edited closes the screen without setResult, so
                    // the caller gets the default cancelled result; items flagged canNotSelect are
                    // ignored.
                    if (data.getId().equalsIgnoreCase(dataId)) {
                        Log.d(TAG, "onItemTextOrViewClick: 选中");
                        finish();
                    } else if (!data.isCanNotSelect()){
                        Log.d(TAG, "onItemTextOrViewClick: 替换");
                        // The reply carries the old id and the chosen accessory, so the caller can
                        // swap one for the other.
                        Intent intent = new Intent();
                        intent.putExtra("data_id", dataId);
                        intent.putExtra("accessory_data", data);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }

            }
        });

    }

    /******
     * 更新选择配件数量
     ******/
    private void updateSelectNum() {
        // Counts only items that are selected and not flagged canNotSelect, and skips "全部" because
        // it repeats the other groups' items. For example, 2 accessories already on the order plus
        // 3 new picks give 2 + 3 = 5.
        int nowSelectNum = 0;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getAccessory_type_group_name().equalsIgnoreCase("全部"))
                    continue;
                for (int j = 0; j < mList.get(i).getAppliable_appliances_category_accessories().size(); j++) {
                    // 统计新增选择配件 , 默认的不算入本次选择
                    if (mList.get(i).getAppliable_appliances_category_accessories().get(j).isSelect()
                            && !mList.get(i).getAppliable_appliances_category_accessories().get(j).isCanNotSelect()) {
                        nowSelectNum++;
                    }
                }
            }
        }

        int currentNum = hasSelectNum + nowSelectNum;
        // Kept for the search screen, which receives it as select_num.
        allSelectNum = currentNum;
        tvSelectNum.setText(String.format("已选择%s个配件", currentNum));
    }

    @OnClick({R.id.ll_screen, R.id.ll_acc_search, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_acc_search:
               // Both branches open the same search screen with the groups, display mode and
               // counts. Edit mode also passes data_id and uses request code 2 instead of 1, and
               // onActivityResult uses that code to decide how to handle the reply.
               if (selectType == SELECT_TYPE_ADD) {
                   ARouter.getInstance().build("/order/AccessoriesSearchActivity")
                           .withSerializable("data_list", (Serializable) mList)
                           .withInt("show_type", CLASS_TYPE)
                           .withInt("select_type", selectType)
                           .withInt("select_num", allSelectNum)
                           .navigation(this, 1);
               } else {
                   ARouter.getInstance().build("/order/AccessoriesSearchActivity")
                           .withSerializable("data_list", (Serializable) mList)
                           .withInt("show_type", CLASS_TYPE)
                           .withInt("select_type", selectType)
                           .withInt("select_num", allSelectNum)
                           .withString("data_id", dataId)
                           .navigation(this, 2);
               }

                break;
            case R.id.ll_screen:
                if (adapterRight != null) {
                    // Switches between display modes 1 and 2, setting the icon for the new mode
                    // before the adapter redraws.
                    if (CLASS_TYPE == 1) {
                        ivScreen.setImageResource(R.mipmap.icon_switch_text);
                        CLASS_TYPE = 2;
                    } else {
                        ivScreen.setImageResource(R.mipmap.icon_switch_view);
                        CLASS_TYPE = 1;
                    }
                    adapterRight.setItemTypeChange(CLASS_TYPE);
                }
                break;
            case R.id.tv_next:
                // Only new picks are returned; items already on the order are flagged canNotSelect
                // and so are left out.
                List<AppliableAppliancesCategoryAccessoriesData> selectList = getSelectData();
                Log.d(TAG, "onViewClicked: selectList==" + selectList);
                // An empty selection keeps the screen open with a prompt instead of returning an
                // empty list.
                if (selectList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("select_data", (Serializable) selectList);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    MyToast.showContent("请选择配件");
                }
                break;
        }
    }

    /****** 获取当前选择配件列表 ******/
    private List<AppliableAppliancesCategoryAccessoriesData> getSelectData() {
        // 已选择数据
        List<AppliableAppliancesCategoryAccessoriesData> dataList = new ArrayList<>();
        // Uses the same filter as updateSelectNum, so the returned list size equals the new-pick
        // part of the displayed count.
        if (mList != null && mList.size() > 0) {
            for (int i=0;i<mList.size();i++){

                if (mList.get(i).getAccessory_type_group_name().equalsIgnoreCase("全部"))
                    continue;

                for (int j=0;j<mList.get(i).getAppliable_appliances_category_accessories().size();j++){
                    if (mList.get(i).getAppliable_appliances_category_accessories().get(j).isSelect()
                        && !mList.get(i).getAppliable_appliances_category_accessories().get(j).isCanNotSelect()){
                        dataList.add(mList.get(i).getAppliable_appliances_category_accessories().get(j));
                    }
                }
            }
        }
        return dataList;
    }

    /****** 一次最多选择6种 判断是否可选择 ******/
    public boolean isCanSelect() {
        boolean isCanSelect = false;
        // Counts only new picks, so accessories already on the order don't count toward the limit.
        int num = 0;
        if (mList != null && mList.size() > 0) {
            for (int i=0;i<mList.size();i++){
                if (mList.get(i).getAccessory_type_group_name().equalsIgnoreCase("全部"))
                    continue;

                for (int j=0;j<mList.get(i).getAppliable_appliances_category_accessories().size();j++){
                    // 计算出新增的被选配件
                    if (mList.get(i).getAppliable_appliances_category_accessories().get(j).isSelect()
                            && !mList.get(i).getAppliable_appliances_category_accessories().get(j).isCanNotSelect()){
                        num++;
                    }
                }
            }
        }

        // Returns true while at most five new picks exist, so a sixth can still be added; with six
        // it returns false.
        if (num <= 5) {
            isCanSelect = true;

        }
        return isCanSelect;
    }

    /**
     * Builds mList from the server response by appending only, so it expects mList to be empty
     * when called.
     */
    private void updateAccessoryGroup(CategoryAccessoriesData accessoriesData) {

        if (accessoriesData != null) {
            // An empty response leaves both lists empty and the grid in its initial state.
            if (accessoriesData.getData().size() > 0) {
                List<CategoryAccessoriesData.DataData> mListTemp = accessoriesData.getData();
                AccessoryTypeGroupData dataAll = new AccessoryTypeGroupData();
                dataAll.setAccessory_type_group_id("0");
                dataAll.setAccessory_type_group_name("全部");
                dataAll.setIs_other("0");
                // The "全部" list is a new ArrayList filled at this point, so "other" entries
                // inserted later by addOtherSelectData are not in it.
                dataAll.setAppliable_appliances_category_accessories(getAllCategoryAccessories());
                mList.add(0, dataAll);

                for (CategoryAccessoriesData.DataData data : mListTemp) {
                    AccessoryTypeGroupData data1 = new AccessoryTypeGroupData();
                    data1.setAccessory_type_group_id(data.getAccessory_type_group_id());
                    data1.setAccessory_type_group_name(data.getAccessory_type_group_name());
                    data1.setIs_other(data.getIs_other());
                    // Marks the items that are already on the order before the group is added to
                    // mList.
                    data1.setAppliable_appliances_category_accessories(getHasSelectAccessory(data.getAppliable_appliances_category_accessories()));
                    mList.add(data1);
                }

                // Adds the recorded "other" entries into the response's is_other groups before the
                // highlights and adapters are refreshed.
                addOtherSelectData(mListTemp);
                updateAccessoryGroupSelect();

                // mList.get(0) is the "全部" group, matching the row selected in
                // initFirstClassAdapter.
                adapterLeft.addData(mList);
                // LeftAdapter默认选择第一项加载第一分组的配件
                adapterRight.addData(mList.get(0).getAppliable_appliances_category_accessories());
                if (mList.get(0).getAppliable_appliances_category_accessories().size() > 0) {
                    rvAccessoryRight.setVisibility(View.VISIBLE);
                    llDefaultSelect.setVisibility(View.GONE);
                } else {
                    rvAccessoryRight.setVisibility(View.GONE);
                    llDefaultSelect.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /****** 更新一级目录是否被选择状态
     * 如果一级分组（全部除外）中只要有被选择的二级配件 则标记为选中
     ******/
    private void updateAccessoryGroupSelect() {

        // Every group flag is reset first, so a group loses its highlight once its last selected
        // item is cleared; "全部" is never highlighted.
        if (mList != null && mList.size() > 0) {
            for (AccessoryTypeGroupData data : mList) {
                data.setSelect(false);
                for (int i = 0; i < data.getAppliable_appliances_category_accessories().size(); i++) {
                    if (!data.getAccessory_type_group_name().equalsIgnoreCase("全部")
                                && data.getAppliable_appliances_category_accessories().get(i).isSelect()) {
                        data.setSelect(true);
                        break;
                    }
                }
            }
        }
        // Called unconditionally, so adapterLeft must already exist.
        adapterLeft.notifyDataSetChanged();
    }

    /****** 添加由其他标识的配件 ******/
    private void addOtherSelectData(List<CategoryAccessoriesData.DataData> list) {

        // Only groups flagged is_other "1" receive entries, and only when the order already has
        // accessories.
        for (int i=0;i<list.size();i++) {

            // 此条数据已有值 并且是其他类型
            if (mListAccessory != null && mListAccessory.size() > 0
                    && list.get(i).getIs_other().equalsIgnoreCase("1")) {

                List<AppliableAppliancesCategoryAccessoriesData> acceList = list.get(i).getAppliable_appliances_category_accessories();

                // 记录相同其他类型在已有值中的第N个位置
                int otherAddIndex = 0;
                // otherAddIndex counts the is_other entries of mListAccessory from 1, so it can be
                // compared with otherIndex.
                for (int j = 0; j < mListAccessory.size(); j++) {
                    // 其他类型的配件直接添加进选择配件里面，并且不可选择
                    if (mListAccessory.get(j).getIs_other().equalsIgnoreCase("1")) {
                        otherAddIndex++;
                        Log.d(TAG, "addOtherSelectData: mListAccessory.get(j)==" + mListAccessory.get(j).toString());

                        // Builds a display item from a recorded "other" entry: its data id becomes
                        // the type id and its example content the only image.
                        AppliableAppliancesCategoryAccessoriesData data2 = new AppliableAppliancesCategoryAccessoriesData();
                        List<String> imgs = new ArrayList<>();
                        data2.setAccessory_type_id(mListAccessory.get(j).getData_id());
                        data2.setIs_other(mListAccessory.get(j).getIs_other());
                        imgs.add(mListAccessory.get(j).getExample_show_content());
                        data2.setImgs(imgs);
                        // 其他(简介)
                        if (!TextUtils.isEmpty(mListAccessory.get(j).getOther_name())) {
                            data2.setAccessory_type_name(String.format("其他：%s", mListAccessory.get(j).getOther_name()));
                        } //配件名称
                        else {
                            data2.setAccessory_type_name(mListAccessory.get(j).getName());
                        }
                        data2.setSelect(true);
                        data2.setCanNotSelect(true);
                        // Inserts before the group's last item, so that item stays last. For
                        // example, [A, B, X] becomes [A, B, n1, X], and then [A, B, n1, n2, X]
                        // after a second entry.
                        acceList.add(acceList.size() - 1, data2);

                        Log.d(TAG, "addOtherSelectData: otherAddIndex==" + otherAddIndex + ";  otherIndex==" + otherIndex);
                        // The entry being edited becomes selectable again while staying selected;
                        // an otherIndex of -1 or 0 matches nothing.
                        if (otherIndex > 0 &&  otherIndex == otherAddIndex) {
                            data2.setSelect(true);
                            data2.setCanNotSelect(false);
                        }
                    }
                }
            }
        }
    }

    /******
     * 将当前工单已选配件标记为选中，并标记不可选择（当前编辑的配件除外）
     * @param acceList 当前组内配件列表
     ******/
    private List<AppliableAppliancesCategoryAccessoriesData> getHasSelectAccessory(List<AppliableAppliancesCategoryAccessoriesData> acceList) {
        // Changes the list in place and then returns it; with no recorded accessories, nothing
        // changes.
        for (int i=0;i<acceList.size();i++) {

            if (mListAccessory == null || mListAccessory.size() <= 0) {
                continue;
            }
            // 配件和当前配件列表一致 并且不是其他 标记不可选择
            for (int j = 0; j < mListAccessory.size(); j++) {
                // Ids are compared case-insensitively, and items flagged is_other "1" are left to
                // addOtherSelectData.
                if (acceList.get(i).getId().equalsIgnoreCase(mListAccessory.get(j).getData_id())
                        && !acceList.get(i).getIs_other().equalsIgnoreCase("1")) {

                    // The item being edited stays selectable so it can be clicked to keep it;
                    // every other recorded item is selected and locked.
                    if (mListAccessory.get(j).getData_id().equalsIgnoreCase(dataId)) {
                        acceList.get(i).setCanNotSelect(false);
                        acceList.get(i).setSelect(true);
                    } else {
                        acceList.get(i).setCanNotSelect(true);
                        acceList.get(i).setSelect(true);
                    }
                }
            }
        }
        return acceList;
    }

    /****** 获取所有配件列表 ******/
    private List<AppliableAppliancesCategoryAccessoriesData> getAllCategoryAccessories() {
        List<AppliableAppliancesCategoryAccessoriesData> list = new ArrayList<>();
        // Reads the field, not a parameter, so accessoriesData must already hold the response.
        if (accessoriesData != null && accessoriesData.getData().size() > 0) {
            List<CategoryAccessoriesData.DataData> mListTemp = accessoriesData.getData();
            for (int i = 0; i < mListTemp.size(); i++) {
                list.addAll(mListTemp.get(i).getAppliable_appliances_category_accessories());
            }
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the add-mode search, whose reply brings back the selection flags and
        // the display mode.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                List<AppliableAppliancesCategoryAccessoriesData> list = (List<AppliableAppliancesCategoryAccessoriesData>) data.getSerializableExtra("search_list");
                // Defaults to mode 1 when the reply has no show_type.
                CLASS_TYPE = data.getIntExtra("show_type", 1);
                if (CLASS_TYPE == 2) {
                    ivScreen.setImageResource(R.mipmap.icon_switch_text);
                } else {
                    ivScreen.setImageResource(R.mipmap.icon_switch_view);
                }
                adapterRight.setItemTypeChange(CLASS_TYPE);
                // Applies the search result first, then refreshes the group highlights from the
                // updated flags.
                updateListState(list);
                updateAccessoryGroupSelect();
            }
        } else if (requestCode == 2) {
            // Request code 2 is the edit-mode search, whose reply is passed straight back to this
            // screen's caller.
            if (resultCode == RESULT_OK && data != null) {
                AppliableAppliancesCategoryAccessoriesData accessoryData = (AppliableAppliancesCategoryAccessoriesData) data.getSerializableExtra("accessory_data");
                String dataId = data.getStringExtra("data_id");
                if (accessoryData != null) {
                    Log.d(TAG, "onItemTextOrViewClick11: 替换");
                    Intent intent = new Intent();
                    intent.putExtra("data_id", dataId);
                    intent.putExtra("accessory_data", accessoryData);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Log.d(TAG, "onItemTextOrViewClick11: 选中");
                    // A reply without accessory_data means the edited accessory was kept, so only
                    // RESULT_OK is sent.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }


        }
    }

    /****** 更新选择状态 ******/
    private void updateListState(List<AppliableAppliancesCategoryAccessoriesData> list) {
        // Matches by id across every group, including "全部", so each list holding a matched item
        // gets the flag from the search list.
        if (mList != null && mList.size() > 0) {
            for (int i=0;i<mList.size();i++) {
                for (AppliableAppliancesCategoryAccessoriesData data : mList.get(i).getAppliable_appliances_category_accessories()){
                    for (int j =0;j<list.size();j++){
                        if (data.getId().equalsIgnoreCase(list.get(j).getId())) {
                            data.setSelect(list.get(j).isSelect());
                        }
                    }
                }
            }
        }

        adapterRight.notifyDataSetChanged();
        // Recounts after the flags change, which also refreshes allSelectNum.
        updateSelectNum();
    }

    @Override
    public void getCategoryAccessoriesSucceed(CategoryAccessoriesData accessoriesData) {
        // Dismisses the dialog first, then stores the field before building the lists, because
        // getAllCategoryAccessories reads it.
        dialog.dismiss();
        this.accessoriesData = accessoriesData;
        updateAccessoryGroup(accessoriesData);
    }

    @Override
    public void getCategoryAccessoriesFailed(int code, String msg) {
        // On failure the lists stay empty and the presenter's message is shown.
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
