/*
 * Lets the user search a flattened set of accessories by name or alias and either mark several for
 * adding or pick one as a replacement. initView reads the groups and settings from intent extras,
 * then copies every accessory outside the group named "全部" into allList, builds the grid adapter
 * and attaches the text watcher. Each text change filters allList into searchClassList and hands
 * it to the adapter. Clicks on results toggle selection on the same objects that mList holds, and
 * the selection count is recomputed from mList. The screen then finishes with a result: a
 * replacement in edit mode, or the whole allList when next is pressed.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AccessoriesSelectRightAdapter;
import com.telvorix.entity.AccessoryTypeGroupData;
import com.telvorix.entity.AccessoryVoucherItemData;
import com.telvorix.entity.AppliableAppliancesCategoryAccessoriesData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses no presenters; all state lives in the fields below and in the flags of the accessory
 * objects themselves.
 */
public class AccessoriesSearchActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.rv_accessory)
    RecyclerView rvAccessory;
    @BindView(R.id.ll_default_search)
    LinearLayout llDefaultSearch;
    @BindView(R.id.ll_select_view)
    LinearLayout llSelectView;
    // 1、文本模式   2、图形模式
    private int CLASS_TYPE = 1;
    private AccessoriesSelectRightAdapter adapterRight;

    // 添加
    private final static int SELECT_TYPE_ADD = 1;
    // 编辑（替换）
    private final static int SELECT_TYPE_EDIT = 2;
    /**
     * Either SELECT_TYPE_ADD or SELECT_TYPE_EDIT, taken from the "select_type" extra with add as
     * the default; it decides both the click behaviour and whether the selection bar is shown.
     */
    private int selectType;
    // 已选数量
    private int selectNum;
    /**
     * Holds the count last computed by updateSelectState.
     */
    private int allSelectNum;
    // 替换id
    private String dataId;
    /**
     * Groups from the "data_list" extra; may be null, so every loop over it checks first.
     */
    private List<AccessoryTypeGroupData> mList;
    private List<AccessoryVoucherItemData> mListAccessory;
    /**
     * Holds the same accessory objects as mList's groups, so a toggle made through a search result
     * is visible when mList is counted.
     */
    private List<AppliableAppliancesCategoryAccessoriesData> allList = new ArrayList<>();
    /**
     * Current matches; adapter positions index into this list, so it must match what the adapter
     * shows.
     */
    private List<AppliableAppliancesCategoryAccessoriesData> searchClassList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_accessories_search);
        title.setText("搜索配件");
        // Unchecked cast of the serialized extra; a missing extra leaves mList null and allList
        // empty.
        mList = (List<AccessoryTypeGroupData>) getIntent().getSerializableExtra("data_list");
        CLASS_TYPE = getIntent().getIntExtra("show_type", 1);
        selectType = getIntent().getIntExtra("select_type", SELECT_TYPE_ADD);
        selectNum = getIntent().getIntExtra("select_num", 0);
        dataId = getIntent().getStringExtra("data_id");
        mListAccessory = (List<AccessoryVoucherItemData>) getIntent().getSerializableExtra("select_list");
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // Accessories in the group named "全部" are neither searched nor counted.
                if (!mList.get(i).getAccessory_type_group_name().equalsIgnoreCase("全部")) {
                    allList.addAll(mList.get(i).getAppliable_appliances_category_accessories());
                }
            }
        }
        if (selectType == SELECT_TYPE_ADD) {
            llSelectView.setVisibility(View.VISIBLE);
        } else {
            llSelectView.setVisibility(View.GONE);
        }

        // Shows the count passed in by the caller until the first toggle replaces it with a
        // recount.
        tvSelectNum.setText(String.format("已选择%s个配件", selectNum));
        for (int i = 0; i < allList.size(); i++) {
            Log.d(TAG, "initView: allList==" + allList.get(i).getAccessory_type_name());
        }
        initClassAdapter();
        initListener();
    }

    // 更新选中状态
    private void updateSelectState() {
        // Counts items that are selected and not flagged canNotSelect; for example, 3 selected
        // with one locked shows "已选择2个配件".
        int countSelected = 0;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (!mList.get(i).getAccessory_type_group_name().equalsIgnoreCase("全部")) {
                    for (int j = 0; j < mList.get(i).getAppliable_appliances_category_accessories().size(); j++) {
                        if (mList.get(i).getAppliable_appliances_category_accessories().get(j).isSelect()
                                && !mList.get(i).getAppliable_appliances_category_accessories().get(j).isCanNotSelect()) {
                            countSelected++;
                        }

                    }
                }
            }

        }
        Log.d(TAG, "updateSelectState: selectNum==" + selectNum + ";countSelected==" + countSelected);
        allSelectNum = countSelected;
        tvSelectNum.setText(String.format("已选择%s个配件", countSelected));
    }

    private void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is cleared before the check, so blank or whitespace-only text leaves no
                // matches and shows the default view.
                String trim = s.toString().trim();
                searchClassList.clear();
                if (!TextUtils.isEmpty(trim) && allList != null && allList.size() > 0) {
                    for (AppliableAppliancesCategoryAccessoriesData accessoryTypeData : allList) {
                        // Matching is a case-sensitive substring test on the name first, then on
                        // each alias; the break stops an item being added twice when several
                        // aliases match.
                        if (accessoryTypeData.getAccessory_type_name().contains(trim)) {
                            searchClassList.add(accessoryTypeData);
                        } else {
                            if (accessoryTypeData.getAccessory_type_alias() != null && accessoryTypeData.getAccessory_type_alias().size() > 0) {
                                for (int i = 0; i < accessoryTypeData.getAccessory_type_alias().size(); i++) {
                                    if (accessoryTypeData.getAccessory_type_alias().get(i).contains(trim)) {
                                        searchClassList.add(accessoryTypeData);
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
                Log.e(TAG, "afterTextChanged: searchClassList==" + searchClassList.toString());
                if (searchClassList.size() > 0) {
                    rvAccessory.setVisibility(View.VISIBLE);
                    llDefaultSearch.setVisibility(View.GONE);
                } else {
                    rvAccessory.setVisibility(View.GONE);
                    llDefaultSearch.setVisibility(View.VISIBLE);
                }
                // Passes the matches on every change, including an empty list, so stale results do
                // not stay visible.
                adapterRight.addData(searchClassList);
            }
        });
    }

    // 初始化列表适配器
    private void initClassAdapter() {
        // Four columns with 10dp gaps; the decoration's span count must equal the layout
        // manager's.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        int spacingInPixels = DeviceUtil.dp2px(this, 10);
        rvAccessory.setLayoutManager(gridLayoutManager);
        rvAccessory.setHasFixedSize(true);
        rvAccessory.setNestedScrollingEnabled(false);
        rvAccessory.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        adapterRight = new AccessoriesSelectRightAdapter(this);
        rvAccessory.setAdapter(adapterRight);
        // The icon shows the mode that a tap on ll_screen will switch to, not the current one.
        adapterRight.setItemTypeChange(CLASS_TYPE);
        if (CLASS_TYPE == 1) {
            ivScreen.setImageResource(R.mipmap.icon_switch_view);
        } else {
            ivScreen.setImageResource(R.mipmap.icon_switch_text);
        }
        adapterRight.setOnItemClickListener(new AccessoriesSelectRightAdapter.OnItemClickListener() {
            @Override
            public void onItemTextOrViewClick(AppliableAppliancesCategoryAccessoriesData secondClassData, int position) {
                // Looked up only for the log; the toggle below acts on the object passed in by the
                // adapter.
                AppliableAppliancesCategoryAccessoriesData secondData = searchClassList.get(position);
                Log.e(TAG, "onItemTextClick: secondClassData==" + secondData.toString());
                // 添加
                if (selectType == SELECT_TYPE_ADD) {
                    // isCanSelect allows at most 6 selected items; with 6 already selected, an
                    // unselected item is refused, but a selected one can still be cleared.
                    if (!isCanSelect() && !secondClassData.isSelect()) {
                        MyToast.showContent("一次最多选择6种配件");
                        return;
                    }
                    if (!secondClassData.isCanNotSelect()) {
                        secondClassData.setSelect(!secondClassData.isSelect());
                        adapterRight.notifyItemChanged(position);
                        updateSelectState();
                    } else if (secondClassData.isCanNotSelect()) {
                        MyToast.showContent("不可重复选择");
                    }
                } else if (selectType == SELECT_TYPE_EDIT) {
                    // Picking the current entry returns RESULT_OK without data; picking another
                    // unlocked item returns the old id plus the new accessory; clicking a locked
                    // item does nothing.
                    if (dataId != null && secondClassData.getId().equalsIgnoreCase(dataId)) {
                        Log.d(TAG, "onItemTextOrViewClick: 选中");
                        setResult(RESULT_OK);
                        finish();
                    } else if (!secondClassData.isCanNotSelect()) {
                        Log.d(TAG, "onItemTextOrViewClick: 替换");
                        Intent intent = new Intent();
                        intent.putExtra("data_id", dataId);
                        intent.putExtra("accessory_data", secondClassData);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Counts over allList rather than mList; both hold the same objects outside "全部", so it agrees
     * with updateSelectState. It returns true while the count is 5 or less.
     */
    public boolean isCanSelect() {
        int countSelected = 0;
        if (allList != null && allList.size() > 0) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).isSelect() && !allList.get(i).isCanNotSelect()) {
                    countSelected++;
                }
            }
        }
        return countSelected <= 5;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * ll_screen flips between mode 1 (text) and mode 2 (graphic); tv_next returns the full
     * allList, not just the matches, together with the current mode.
     */
    @OnClick({R.id.ll_screen, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_screen:
                if (adapterRight == null) {
                    return;
                }
                if (CLASS_TYPE == 1) {
                    ivScreen.setImageResource(R.mipmap.icon_switch_text);
                    CLASS_TYPE = 2;
                } else {
                    ivScreen.setImageResource(R.mipmap.icon_switch_view);
                    CLASS_TYPE = 1;
                }
                adapterRight.setItemTypeChange(CLASS_TYPE);
                break;
            case R.id.tv_next:
                // With nothing to return, the tap is ignored and the screen stays open.
                if (allList != null && allList.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The cast holds because allList is always an ArrayList.
                    bundle.putSerializable("search_list", (Serializable) allList);
                    bundle.putInt("show_type", CLASS_TYPE);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
