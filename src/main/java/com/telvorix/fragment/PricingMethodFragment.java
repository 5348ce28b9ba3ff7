/*
 * Shows pricing methods as a three-column checkbox grid inside a parent dialog fragment and hands
 * the current selection back on submit. newInstance stores the list under "pricing_list". initView
 * reads it, builds the grid and adapter, and calls setPricingOrderData, which falls back to three
 * built-in entries when the list is null or empty. Reset rebuilds those defaults, and submit
 * passes the adapter's data to the parent. The all-select checkbox is shared with the adapter
 * through its constructor.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.PricingMethodOrderListAdapter;
import com.telvorix.entity.AreaScreenData;
import com.telvorix.entity.PricingOrderData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.widget.HomeScreenDialogFragment;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PricingMethodFragment extends BasePresenterFragment {

    @BindView(R.id.rv_pricing_method)
    RecyclerView rvPricingMethod;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    private UserInfo currentUserInfo;
    private GradPresenter gradPresenter;
    private List<AreaScreenData.DataBean> mScreenStreetList;
    /**
     * Null until initView reads the arguments; setPricingOrderData replaces it with a new list of
     * defaults when it is null or empty.
     */
    private List<PricingOrderData> pricingList;
    /**
     * Created in initView; setPricingOrderData and the click handler use it without a null check
     * on the submit path, so they must run after initView.
     */
    private PricingMethodOrderListAdapter adapter;


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{gradPresenter};
    }

    @Override
    protected void onInitPresenters() {
    }


    /**
     * The list travels through the Bundle as a Serializable, so the List implementation passed in
     * must be serializable or this cast throws ClassCastException.
     */
    public static PricingMethodFragment newInstance(List<PricingOrderData> pricingList) {
        PricingMethodFragment pricingMethodFragment = new PricingMethodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pricing_list", (Serializable) pricingList);
        pricingMethodFragment.setArguments(bundle);
        return pricingMethodFragment;
    }


    @Override
    protected void initView() {
        Log.d("PricingMethodFragment", "PricingMethodFragment--initview");
        if (getArguments() != null) {
            // Unchecked cast of whatever was stored under "pricing_list"; with no arguments
            // pricingList stays null and the defaults are used.
            pricingList = (List<PricingOrderData>) getArguments().getSerializable("pricing_list");
        }
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // The same column count of 3 goes to the spacing decoration below, so its 10dp gaps,
        // converted to pixels here, line up with the grid columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        int spacingInPixels = DeviceUtil.dp2px(getActivity(), 10.0F);
        rvPricingMethod.setLayoutManager(gridLayoutManager);
        rvPricingMethod.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid scrolls with the container around it rather
        // than on its own.
        rvPricingMethod.setNestedScrollingEnabled(false);
        rvPricingMethod.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        // The all-select checkbox is handed to the adapter; this class binds its clicks but has no
        // case for them in onViewClicked.
        adapter = new PricingMethodOrderListAdapter(getActivity(), cbAllSelect);
        rvPricingMethod.setAdapter(adapter);
        setPricingOrderData();
    }


    /**
     * When pricingList is null or empty it is replaced by three unselected entries with ids "2",
     * "3" and "1", in that order. Otherwise the given list is used as is. Both branches end by
     * passing pricingList to adapter.setDatas.
     */
    private void setPricingOrderData() {
        if (pricingList == null || pricingList.size() == 0) {
            pricingList = new ArrayList<>();
            PricingOrderData pricingOrderData1 = new PricingOrderData();
            pricingOrderData1.setPricing_id("2");
            pricingOrderData1.setPricing_name("一口价");
            pricingOrderData1.setSelect(false);
            pricingList.add(pricingOrderData1);

            PricingOrderData pricingOrderData2 = new PricingOrderData();
            pricingOrderData2.setPricing_id("3");
            pricingOrderData2.setPricing_name("报价工单");
            pricingOrderData2.setSelect(false);
            pricingList.add(pricingOrderData2);

            PricingOrderData pricingOrderData3 = new PricingOrderData();
            pricingOrderData3.setPricing_id("1");
            pricingOrderData3.setPricing_name("联保定价单");
            pricingOrderData3.setSelect(false);
            pricingList.add(pricingOrderData3);
            adapter.setDatas(pricingList);
        } else {
            adapter.setDatas(pricingList);
        }
    }


    /**
     * Bound to three ids, but only submit and reset have cases; a click on the all-select box
     * matches neither and does nothing here.
     */
    @OnClick({R.id.tv_reset, R.id.tv_submit, R.id.cb_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The parent must be a HomeScreenDialogFragment or the cast throws; without a
                // parent the submit is ignored.
                if (getParentFragment() != null) {
                    ((HomeScreenDialogFragment) getParentFragment()).getPricingMethodSubmit(adapter.getmDatas());
                }
                break;
            case R.id.tv_reset:
                if (adapter != null) {
                    // Clearing the list makes setPricingOrderData see it as empty and rebuild the
                    // three defaults, all unselected. Example: if the arguments held 5 options,
                    // after reset the grid shows only the three defaults. If pricingList is null,
                    // reset does nothing.
                    if (pricingList != null) {
                        pricingList.clear();
                        setPricingOrderData();
                    }
                }
                break;

        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_pricing_method;
    }
}
