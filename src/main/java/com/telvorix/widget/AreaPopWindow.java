/*
 * Shows a popup that walks the user through a four-step area pick: province, city, district, then
 * street. Each step's list is loaded from AreaPresenter using the parent picked at the step
 * before. LEVEL is the step being asked for and steers every branch. updateList turns it into a
 * getChildArea request, getChildAreaSucceed fills the adapter and records shownLevel, and
 * updateView syncs choose flags, tab looks and button visibility. Item clicks at steps 1 to 3
 * store the pick and advance, step 4 toggles street choices, and tab clicks step back and drop
 * deeper picks. Results leave through OnAreaListener, either as one pick per step plus a street
 * list, or, after a district multi-pick, as a flattened list built from getAreasTree.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.adapter.AreaListAdapter;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasTreeData;
import com.telvorix.presenter.AreaContract;
import com.telvorix.presenter.AreaPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class AreaPopWindow extends PopupWindow implements AreaContract.IChildAreaView, AreaContract.IChildAreasTreeView {

    /**
     * Backs the ListView; click handlers and refreshChooseData change the choose flags of its data
     * source items in place and then notify it.
     */
    private AreaListAdapter adapter;
    private Context mContext;
    /**
     * LEVEL holds this instance's step value, and each constructor resets it to
     * 1. Steps are 1 province, 2 city, 3 district and 4 street. updateList treats any other value
     * as "finished".
     */
    private int LEVEL = 1;
    /**
     * Step whose list is really in the adapter, set only when a load succeeds; getChildAreaFailed
     * rolls LEVEL back to it.
     */
    private int shownLevel = 1;
    /**
     * Current picks for the first three steps; a null or id-less pick hides the tab after it in
     * updateTabText.
     */
    private AreaChildData.DataEntity.DataListEntity province;
    private AreaChildData.DataEntity.DataListEntity city;
    private AreaChildData.DataEntity.DataListEntity district;
    /**
     * Streets chosen at step 4; refreshChooseData rebuilds it from the chosen items at every
     * refresh there, and the constructor may seed it with one prefilled street.
     */
    private List<AreaChildData.DataEntity.DataListEntity> streetList;
    private OnAreaListener listener;
    /**
     * At step 4, true makes a click clear every other street so at most one stays chosen.
     */
    private Boolean isSelectOnly = false;//是否为单选
    /**
     * In step-3 multi mode, true makes a click clear the other districts, so it behaves like
     * single choice.
     */
    private Boolean isAllSelect = false;
    private Boolean hasSelectMany = false;//是否显示多选
    private Boolean isCheckBoxAll = false;//是否显示全选框
    /**
     * When true, the prefilled street id is marked chosen in each loaded list whose item id
     * matches it, and all other items are cleared.
     */
    private Boolean selectStreet = false;//是否默认选择街道
    private AreaPresenter areaPresenter;
    /**
     * Handed back unchanged as the last argument of onResult.
     */
    private int position = 0;

    /**
     * Each tab is a row (rl), a label (tv) and an underline (v); updateTabColor highlights only
     * the current step's label and underline, and updateTabText decides which rows show.
     */
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.v_3)
    View v3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.v_4)
    View v4;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_select_single)
    TextView tvSelectSingle;
    @BindView(R.id.tv_select_many)
    TextView tvSelectMany;
    @BindView(R.id.rl_result_view)
    RelativeLayout lLResultView;

    /**
     * Root of the inflated layout; it is the popup content and also receives the outside-tap
     * touches used to dismiss.
     */
    private View popupWindowView;

    /**
     * These flags are read only when an item is clicked or the views refresh, so a value set after
     * construction takes effect from the next click or refresh.
     */
    public void setSelectOnly(Boolean isSelectOnly) {
        this.isSelectOnly = isSelectOnly;
    }

    public void setSelectMany(Boolean hasSelectMany) {
        this.hasSelectMany = hasSelectMany;
    }

    public void setCheckBoxAll(Boolean isCheckBoxAll) {
        this.isCheckBoxAll = isCheckBoxAll;
    }

    /**
     * The constructor seeds the picks from an existing area and starts at the deepest step found.
     * Each filled part creates a pick and raises LEVEL. For example, province and city filled but
     * no district leaves LEVEL at 2, so the first request lists the cities of that province. The
     * city part is tested by its name; the other parts are tested by id.
     */
    public AreaPopWindow(Activity mContext, OnAreaListener listener, int position, UserInfoData.DataEntity.HomeServiceAreasEntity homeServiceAreasEntity, Boolean selectStreet) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.area_pop_window, null);
        ButterKnife.bind(this, popupWindowView);
        areaPresenter = new AreaPresenter();
        // The presenter must be bound to this view before updateList at the end issues the first
        // request.
        areaPresenter.init(this);
        this.LEVEL = 1;
        this.mContext = mContext;
        this.listener = listener;
        this.position = position;
        this.selectStreet = selectStreet;
        if (homeServiceAreasEntity != null) {
            if (!TextUtils.isEmpty(homeServiceAreasEntity.getProvince_id())) {
                province = new AreaChildData.DataEntity.DataListEntity();
                province.setId(homeServiceAreasEntity.getProvince_id());
                province.setName(homeServiceAreasEntity.getProvince());
                LEVEL = 1;
            }
            if (!TextUtils.isEmpty(homeServiceAreasEntity.getCity())) {
                city = new AreaChildData.DataEntity.DataListEntity();
                city.setId(homeServiceAreasEntity.getCity_id());
                city.setName(homeServiceAreasEntity.getCity());
                LEVEL = 2;
            }
            if (!TextUtils.isEmpty(homeServiceAreasEntity.getDistrict_id())) {
                district = new AreaChildData.DataEntity.DataListEntity();
                district.setId(homeServiceAreasEntity.getDistrict_id());
                district.setName(homeServiceAreasEntity.getDistrict());
                LEVEL = 3;
            }
            if (!TextUtils.isEmpty(homeServiceAreasEntity.getStreet_id())) {
                streetList = new ArrayList<>();
                AreaChildData.DataEntity.DataListEntity street = new AreaChildData.DataEntity.DataListEntity();
                street.setId(homeServiceAreasEntity.getStreet_id());
                street.setName(homeServiceAreasEntity.getStreet());
                // With selectStreet the seeded street starts chosen, matching what
                // getChildAreaSucceed does for the loaded list.
                if(selectStreet){
                    street.setChoose(true);
                }
                streetList.add(street);
                LEVEL = 4;
            }
        }
        // initView needs popupWindowView already inflated and bound.
        initView();
        adapter = new AreaListAdapter(mContext);
        lv.setAdapter(adapter);
        // Steps 1 and 2 store the clicked item and advance; step 3 either toggles or advances;
        // step 4 and above only toggle choices and never advance.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AreaChildData.DataEntity.DataListEntity data = adapter.getDataSource().get(i);
                if (LEVEL == 1) {
                    province = data;
                    LEVEL = LEVEL + 1;
                    updateList();
                } else if (LEVEL == 2) {
                    city = data;
                    LEVEL = LEVEL + 1;
                    updateList();
                } else if (LEVEL == 3) {
                    // A visible tvSelectSingle means multi mode, entered through tv_select_many:
                    // the click toggles the district's choose flag instead of moving to streets.
                    if (tvSelectSingle.getVisibility() == View.VISIBLE) {//多选
                        for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                            if (isAllSelect) {
                                if (adapter.getDataSource().get(itemP).getId().equals(data.getId())) {
                                    adapter.getDataSource().get(itemP).setChoose(!adapter.getDataSource().get(itemP).isChoose());
                                } else {
                                    adapter.getDataSource().get(itemP).setChoose(false);
                                }
                            } else {
                                if (adapter.getDataSource().get(itemP).getId().equals(data.getId())) {
                                    adapter.getDataSource().get(itemP).setChoose(!adapter.getDataSource().get(itemP).isChoose());
                                }
                            }
                        }
                        // Only notifyDataSetChanged runs here, not updateView, because
                        // refreshChooseData at step 3 would reset the flags to match the single
                        // stored district.
                        adapter.notifyDataSetChanged();
                    } else if (tvSelectMany.getVisibility() == View.VISIBLE) {//显示单选再跳转
                        district = data;
                        LEVEL = LEVEL + 1;
                        updateList();
                    } else {
                        district = data;
                        LEVEL = LEVEL + 1;
                        updateList();
                    }
                } else if (LEVEL >= 4) {
                    // Counts chosen streets after this click's toggle, for the select-all box and
                    // the confirm button.
                    int size = 0;
                    for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                        // Single choice: with streets A, B, C and B chosen, clicking A sets A true
                        // and B and C false, so size is 1. Clicking A again clears it, so size is
                        // 0.
                        if (isSelectOnly) {//单选条件
                            if (adapter.getDataSource().get(itemP).getId().equals(data.getId())) {
                                adapter.getDataSource().get(itemP).setChoose(!adapter.getDataSource().get(itemP).isChoose());
                            } else {
                                adapter.getDataSource().get(itemP).setChoose(false);
                            }
                        } else {//多选条件
                            if (adapter.getDataSource().get(itemP).getId().equals(data.getId())) {
                                adapter.getDataSource().get(itemP).setChoose(!adapter.getDataSource().get(itemP).isChoose());
                            }
                        }
                        if (adapter.getDataSource().get(itemP).isChoose()) {
                            size = size + 1;
                        }
                    }
                    // The select-all box is checked only when every listed street is chosen.
                    if (size == adapter.getDataSource().size()) {
                        cbSelect.setChecked(true);
                    } else {
                        cbSelect.setChecked(false);
                    }
                    // The confirm button tvRight shows only while at least one street is chosen.
                    if (size > 0) {
                        tvRight.setVisibility(View.VISIBLE);
                    } else {
                        tvRight.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    // updateView rebuilds streetList from the new flags; showButton then sets
                    // tvRight again from it, which matches the size test above.
                    updateView();
                }
            }
        });
        // Loads the list for the starting step: provinces, or the children of the deepest
        // prefilled pick.
        updateList();
    }

    public void initView() {
        // The popup spans the full width, wraps its content height and is focusable, over a
        // semi-transparent backdrop.
        this.setContentView(this.popupWindowView);      //设置PopupWindow的View
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);       //设置PopupWindow弹出窗体的宽
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);     //设置PopupWindow弹出窗体的高
        this.setFocusable(true);                        //设置PopupWindow弹出窗体可获得焦点
        ColorDrawable dw = new ColorDrawable(0xb0000000);         //实例化一个ColorDrawable颜色为半透明
        this.setBackgroundDrawable(dw);     //设置PopupWindow弹出窗体的背景

        // On release, a tap above pop_layout's top edge dismisses the popup. Returning true
        // consumes every touch that reaches the root view.
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // getTop is relative to popupWindowView, the same view the event's y is relative
                // to, so the two compare directly.
                int RLLayout = popupWindowView.findViewById(R.id.pop_layout).getTop();//获取RLLayout控件的y坐标
                int y = (int) event.getY();//获取当前点击位置的y坐标(相对于该view左上角的y坐标(当前点击的位置是popupWindowView窗体))
                if (event.getAction() == MotionEvent.ACTION_UP) {//当点击事件为up时
                    if (y < RLLayout) {//当y坐标小于RLLayout控件top时，说明在RLLayout控件以外点击
                        dismiss();//销毁弹出框
                    }
                }
                return true;
            }
        });
    }

    /**
     * Maps LEVEL to one child-area request keyed by the parent picked at the step before. At steps
     * 2 to 4 a null parent sends no request and leaves the list as it was. Level 1 asks for the
     * children of "0".
     */
    private void updateList() {
        if (LEVEL == 1) {
            areaPresenter.getChildArea("0");
        } else if (LEVEL == 2) {
            if (province != null) {
                areaPresenter.getChildArea(province.getId());
            }
        } else if (LEVEL == 3) {
            if (city != null) {
                areaPresenter.getChildArea(city.getId());
            }
        } else if (LEVEL == 4) {
            if (district != null) {
                areaPresenter.getChildArea(district.getId());
            }
        } else {
            // Any LEVEL outside 1 to 4 delivers the picks and dismisses, but only when a listener
            // is set.
            if (listener != null) {//单选区域选择
                listener.onResult(province, city, district, streetList, position);
                this.dismiss();
            }
        }
    }

    @Override
    public void getChildAreaSucceed(AreaChildData areaChildData) {
        // A missing payload leaves the adapter and shownLevel untouched, but updateView below
        // still runs for the current LEVEL.
        if (areaChildData != null && areaChildData.getData() != null && areaChildData.getData().getData_list() != null) {
            List<AreaChildData.DataEntity.DataListEntity> data = areaChildData.getData().getData_list();
            // The seeded street is matched by id against whatever list arrived; items without a
            // match get their choose flag cleared.
            if(selectStreet && streetList != null && streetList.size() > 0){
                AreaChildData.DataEntity.DataListEntity dataListEntity = streetList.get(0);
                for (int i = 0; i < data.size(); i++) {
                    if(dataListEntity.getName() != null && !TextUtils.isEmpty(dataListEntity.getId()) && data.get(i).getId().equals(dataListEntity.getId())){
                        data.get(i).setChoose(true);
                    }else{
                        data.get(i).setChoose(false);
                    }
                }

            }
            adapter.update(data);
            // The list now on screen belongs to LEVEL, so a later failure rolls back to this step.
            shownLevel = LEVEL;
            // Scrolls to the top so a new level doesn't open at the old scroll offset.
            lv.setSelection(0);
        }
        updateView();
    }

    @Override
    public void getChildAreaFailed(int code, String msg) {
        // Only LEVEL is rolled back. The pick stored by the click that started the request keeps
        // its new value, and the list still shows the previous level.
        LEVEL = shownLevel;
        MyToast.showContent("获取失败");
    }

    /**
     * Turns the tree for the chosen districts into one entry per street. Only the first province
     * and its first city are read. Each district's streets become entries carrying the full
     * province, city, district and street path, with isContract set to "2". For example, two
     * districts with 3 and 2 streets give 5 entries.
     */
    @Override
    public void getChildAreaTreeSucceed(AreasTreeData areasTreeData) {
        List<UserInfoData.DataEntity.HomeServiceAreasEntity> homeServiceAreasEntityList = new ArrayList<>();
        if (areasTreeData != null) {
            if (areasTreeData.getData().size() > 0) {
                AreasTreeData.DataBean dataBean = areasTreeData.getData().get(0);//省
                AreasTreeData.DataBean.CityBean cityBean = dataBean.getChildren().get(0);//城市
                List<AreasTreeData.DataBean.CityBean.AreasBean> areasBeanList = cityBean.getChildren();
                String province_id = dataBean.getId();
                String province_name = dataBean.getName();
                String city_id = cityBean.getId();
                String city_name = cityBean.getName();
                for (int itemA = 0; itemA < areasBeanList.size(); itemA++) {//区域
                    AreasTreeData.DataBean.CityBean.AreasBean areasBean = areasBeanList.get(itemA);
                    List<AreasTreeData.DataBean.CityBean.AreasBean.StreetBean> streetBeanList = areasBeanList.get(itemA).getChildren();
                    for (int itemS = 0; itemS < streetBeanList.size(); itemS++) {//街道
                        AreasTreeData.DataBean.CityBean.AreasBean.StreetBean streetBean = streetBeanList.get(itemS);
                        UserInfoData.DataEntity.HomeServiceAreasEntity homeServiceAreasEntity = new UserInfoData.DataEntity.HomeServiceAreasEntity();
                        homeServiceAreasEntity.setProvince_id(province_id);
                        homeServiceAreasEntity.setProvince(province_name);
                        homeServiceAreasEntity.setCity_id(city_id);
                        homeServiceAreasEntity.setCity(city_name);
                        homeServiceAreasEntity.setDistrict_id(areasBean.getId());
                        homeServiceAreasEntity.setDistrict(areasBean.getName());
                        homeServiceAreasEntity.setStreet_id(streetBean.getId());
                        homeServiceAreasEntity.setStreet(streetBean.getName());
                        homeServiceAreasEntity.setStreet_rank(streetBean.getStreet_rank());
                        homeServiceAreasEntity.setIsContract("2");
                        homeServiceAreasEntityList.add(homeServiceAreasEntity);
                    }
                }
                // The list is delivered only if the popup is still at step 3 when the response
                // arrives; otherwise it is dropped.
                if (listener != null && LEVEL == 3) {//可以多选多个区域
                    listener.onAreaListResult(homeServiceAreasEntityList);
                    this.dismiss();
                }
            }
        }
    }

    @Override
    public void getChildAreaTreeFailed(int code, String msg) {
        MyToast.showContent("获取失败");
    }

    /**
     * refreshChooseData runs first so that streetList is current before showButton reads it.
     */
    private void updateView() {
        refreshChooseData();
        updateTab();
        showButton();
    }

    private void updateTab() {
        updateTabColor();
        updateTabText();
    }

    /**
     * All tabs are reset to the plain colour and hidden underline, then only LEVEL's tab is
     * highlighted; a LEVEL outside 1 to 4 leaves all of them plain.
     */
    private void updateTabColor() {
        tv1.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        tv2.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        tv3.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        tv4.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
        if (LEVEL == 1) {
            tv1.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            v1.setVisibility(View.VISIBLE);
        } else if (LEVEL == 2) {
            tv2.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            v2.setVisibility(View.VISIBLE);
        } else if (LEVEL == 3) {
            tv3.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            v3.setVisibility(View.VISIBLE);
        } else if (LEVEL == 4) {
            tv4.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            v4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tab row appears once the step before it has a pick with an id. Labels show the picked
     * name, the first unpicked step after a pick shows the "请选择" placeholder, and later steps stay
     * blank. For example, a picked province with no city gives tv1 the name, tv2 the placeholder
     * and tv3 "".
     */
    private void updateTabText() {
        if (province != null && !TextUtils.isEmpty(province.getId())) {
            rl2.setVisibility(View.VISIBLE);
        } else {
            rl2.setVisibility(View.GONE);
        }
        if (city != null && !TextUtils.isEmpty(city.getId())) {
            rl3.setVisibility(View.VISIBLE);
        } else {
            rl3.setVisibility(View.GONE);
        }
        // rl4 is shown at the street step and hidden once no district is picked.
        if (district != null && !TextUtils.isEmpty(district.getId()) && LEVEL == 4) {
            rl4.setVisibility(View.VISIBLE);
        } else if (district == null || TextUtils.isEmpty(district.getId())) {
            rl4.setVisibility(View.GONE);
        }
        if (province != null && !TextUtils.isEmpty(province.getName())) {
            tv1.setText(province.getName());
        } else {
            tv1.setText("请选择");
        }
        if (city != null && !TextUtils.isEmpty(city.getName())) {
            tv2.setText(city.getName());
        } else if (province != null && !TextUtils.isEmpty(province.getName())) {
            tv2.setText("请选择");
        } else {
            tv2.setText("");
        }
        if (district != null && !TextUtils.isEmpty(district.getName())) {
            tv3.setText(district.getName());
        } else if (city != null && !TextUtils.isEmpty(city.getName())) {
            tv3.setText("请选择");
        } else {
            tv3.setText("");
        }
        if (LEVEL == 4) {
            tv4.setText("请选择");
        } else {
            tv4.setText("");
        }
    }

    /**
     * At step 4 the confirm button follows streetList and the select-all box follows
     * isCheckBoxAll. At step 3 the multi-select toggle and the confirm button both follow
     * hasSelectMany. Any other step hides every action button. tvSelectSingle is left as it is at
     * step 3, so a chosen mode survives refreshes there.
     */
    private void showButton() {
        if (LEVEL == 4) {
            tvNext.setVisibility(View.GONE);//下一步
            tvSelectSingle.setVisibility(View.GONE);
            tvSelectMany.setVisibility(View.GONE);
            tvRight.setVisibility(streetList != null && streetList.size() > 0 ? View.VISIBLE : View.GONE);
            if (isCheckBoxAll) {
                cbSelect.setVisibility(View.VISIBLE);
            } else {
                cbSelect.setVisibility(View.GONE);//全选
            }
        } else if (LEVEL == 3 && district != null && !TextUtils.isEmpty(district.getName())) {
            tvRight.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            cbSelect.setVisibility(View.GONE);//全选
            if (hasSelectMany) {//可以多选多个区域
                tvSelectMany.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
            } else {
                tvSelectMany.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
            }
        }else if (LEVEL == 3) {
            tvRight.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            cbSelect.setVisibility(View.GONE);//全选
            if (hasSelectMany) {//可以多选多个区域
                tvSelectMany.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
            } else {
                tvSelectMany.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
            }
        } else {
            cbSelect.setVisibility(View.GONE);//全选
            tvSelectSingle.setVisibility(View.GONE);
            tvSelectMany.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
        }
    }

    /**
     * At steps 1 to 3 the item whose id equals the stored pick is marked chosen and all others
     * cleared, so returning through a tab highlights the earlier pick. At step 4 and above the
     * choose flags are the source of truth, and streetList is rebuilt from them.
     */
    private void refreshChooseData() {
        if (LEVEL == 1) {
            for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                if (province != null && !TextUtils.isEmpty(province.getId()) && adapter.getDataSource().get(itemP).getId().equals(province.getId())) {
                    adapter.getDataSource().get(itemP).setChoose(true);
                } else {
                    adapter.getDataSource().get(itemP).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (LEVEL == 2) {
            for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                if (city != null && !TextUtils.isEmpty(city.getId()) && adapter.getDataSource().get(itemP).getId().equals(city.getId())) {
                    adapter.getDataSource().get(itemP).setChoose(true);
                } else {
                    adapter.getDataSource().get(itemP).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (LEVEL == 3) {
            for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                if (district != null && !TextUtils.isEmpty(district.getId()) && adapter.getDataSource().get(itemP).getId().equals(district.getId())) {
                    adapter.getDataSource().get(itemP).setChoose(true);
                } else {
                    adapter.getDataSource().get(itemP).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (LEVEL >= 4) {
            // A fresh list replaces the old one, so streets that are no longer chosen, or that are
            // not in the loaded list, drop out.
            streetList = new ArrayList<>();
            for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                if (adapter.getDataSource().get(itemP).isChoose()) {
                    streetList.add(adapter.getDataSource().get(itemP));
                }
            }
        }
    }

    /**
     * Tab rows jump back to their step and drop the picks below it; the other buttons advance,
     * confirm, switch district mode or select all.
     */
    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.tv_next, R.id.tv_right, R.id.tv_select_single, R.id.tv_select_many, R.id.cb_select})
    public void onClick(View v) {
        int id = v.getId();
        // The picked province is kept so it shows highlighted when the province list reloads.
        if (id == R.id.rl_1) {
            LEVEL = 1;
            city = null;
            district = null;
            streetList = null;
            updateList();
        } else if (id == R.id.rl_2) {
            LEVEL = 2;
            district = null;
            streetList = null;
            updateList();
        } else if (id == R.id.rl_3) {
            LEVEL = 3;
            streetList = null;
            updateList();
        } else if (id == R.id.rl_4) {
            LEVEL = 4;
            updateList();
        } else if (id == R.id.tv_next) {
            if (district != null && !TextUtils.isEmpty(district.getId())) {
                LEVEL = 4;
                updateList();
            } else {
                MyToast.showContent("请先选择区");
            }
        } else if (id == R.id.tv_right) {
            if (listener != null && LEVEL >= 4) {
                listener.onResult(province, city, district, streetList, position);
                this.dismiss();
            } else if (LEVEL == 3) {
                StringBuilder id_string = new StringBuilder();
                for (int item = 0; item < adapter.getDataSource().size(); item++) {
                    if (adapter.getDataSource().get(item).isChoose()) {
                        id_string.append(adapter.getDataSource().get(item).getId()).append(",");
                    }
                }
                // Nothing chosen leaves the builder empty, so a toast is shown and no request is
                // sent.
                if (TextUtils.isEmpty(id_string.toString().trim())) {
                    MyToast.showContent("请选择区域");
                    return;
                }
                // Drops the trailing comma: chosen ids 11 and 12 build "11,12," and become
                // "11,12".
                String aid = id_string.deleteCharAt(id_string.length() - 1).toString();
                areaPresenter.getAreasTree(aid);
            }

        } else if (id == R.id.tv_select_single) {
            tvSelectSingle.setVisibility(View.GONE);
            tvSelectMany.setVisibility(View.VISIBLE);
            for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                adapter.getDataSource().get(itemP).setChoose(false);
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.tv_select_many) {
            tvSelectSingle.setVisibility(View.VISIBLE);
            tvSelectMany.setVisibility(View.GONE);
            for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                adapter.getDataSource().get(itemP).setChoose(false);
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.cb_select) {
            if (cbSelect.isChecked()) {
                for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                    adapter.getDataSource().get(itemP).setChoose(true);
                }
                adapter.notifyDataSetChanged();
            } else {
                for (int itemP = 0; itemP < adapter.getDataSource().size(); itemP++) {
                    adapter.getDataSource().get(itemP).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
            updateView();
        }
    }

    /**
     * 添加事件回调接口
     */
    public interface OnAreaListener {

        /**
         * 区域选择
         *
         * @param province
         * @param city
         * @param area
         * @param street
         * @param postion
         */
        void onResult(AreaChildData.DataEntity.DataListEntity province, AreaChildData.DataEntity.DataListEntity city, AreaChildData.DataEntity.DataListEntity area, List<AreaChildData.DataEntity.DataListEntity> street, int postion);

        /**
         * 区域多选
         */
        void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> homeServiceAreasEntityList);
    }

    /**
     * The presenter's loading and finish callbacks are empty, so no progress is shown and finish
     * has no effect on the popup.
     */
    @Override
    public void showLoadingView() {

    }

    @Override
    public void dissLoadingView() {

    }

    @Override
    public void finish() {

    }
}
