/*
 * Lays out one project's fee details in up to four independently shown sections: a multiple-visit
 * fee row, a service item list, a time reward row and a peak allowance list. The argument
 * constructor captures the project entry, precautions text, display mode and two flags. initView
 * reads them once to set visibilities, pick either the timeliness or the non-timeliness
 * RecyclerView with its own adapter, and fill the peak allowance adapter. Tapping an item in
 * either service list opens FaultsServiceProjectDescriptionDialogFragment for that item's id. With
 * the no-argument constructor the entry is null and only the empty states are shown.
 */
package com.telvorix.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.adapter.FaultsFragmentNoneTimelinessRewardRecyclerAdapter;
import com.telvorix.adapter.FaultsFragmentPeakRewardRecyclerAdapter;
import com.telvorix.adapter.FaultsFragmentTimelinessRewardRecyclerAdapter;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.view.CustomViewpager;
import com.telvorix.widget.FaultsServiceProjectDescriptionDialogFragment;
import com.galmelor.lib_common.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单-各种费用-list
 */

public class FaultsFragmentNew extends BasePresenterFragment {
    private ProjectFaultsData.DataEntity.DataListEntity dataList;// 该项目对应所有信息
    private String multipleVisits;// 上门费
    private Context context;
    private CustomViewpager vpDialog;
    private String appShowModeType;
    /**
     * Defaults to an empty string, which is what the description dialog receives when the
     * no-argument constructor is used.
     */
    String precautions = "";
    /**
     * Controls the time reward row, but it is applied only when the service item section is shown.
     */
    boolean isShowTimeReward = false;
    boolean isOut;//是否收费

    public FaultsFragmentNew() {
    }

    @BindView(R.id.ll_multiple_visits)
    View llMultipleVisits;
    @BindView(R.id.tv_multiple_visits)
    TextView tvMultipleVisits;
    @BindView(R.id.ll_service_project)
    View llServiceProject;
    @BindView(R.id.ll_time_reward)
    View llTimeReward;
    @BindView(R.id.ll_time_efficiency_service_project)
    View llTimeEfficiencyServiceProject;
    @BindView(R.id.tv_timeliness_title_price)
    TextView tvTimelinessTitlePrice;
    @BindView(R.id.rv_time_efficiency)
    RecyclerView rvTimeEfficiency;
    @BindView(R.id.ll_none_time_efficiency_service_project)
    View llNoneTimeEfficiencyServiceProject;
    @BindView(R.id.tv_none_time_efficiency_price_title)
    TextView tvNoneTimeEfficiencyPriceTitle;
    @BindView(R.id.rv_none_time_efficiency)
    RecyclerView rvNoneTimeEfficiency;
    @BindView(R.id.ll_peak_reward)
    View llPeakReward;
    @BindView(R.id.rv_peak_reward)
    RecyclerView rvPeakReward;

    /**
     * dataList is dereferenced here, so this constructor needs a non-null entry. precautions is
     * forwarded unchanged to the description dialog.
     */
    public FaultsFragmentNew(Context context, ProjectFaultsData.DataEntity.DataListEntity dataList, String precautions, String appShowModeType, boolean isOut, boolean isShowTimeReward) {
        this.context = context;
        this.dataList = dataList;
        multipleVisits = dataList.getWorker_base_distance_mode_text();
        this.appShowModeType = appShowModeType;
        this.isOut = isOut;
        this.precautions = precautions;
        this.isShowTimeReward = isShowTimeReward;
    }

    @Override
    public void onViewRoot(View view) {
        super.onViewRoot(view);
    }

    @Override
    protected void initView() {

        // The row is hidden for both null and empty text, and the setText fallback keeps a null
        // from reaching the TextView.
        llMultipleVisits.setVisibility(TextUtils.isEmpty(multipleVisits) ? View.GONE : View.VISIBLE);
        tvMultipleVisits.setText(TextUtils.isEmpty(multipleVisits) ? "" : multipleVisits);
        // The service section, and with it the time reward row, is configured only when there is
        // at least one fault. Otherwise llTimeReward keeps the visibility it has in the layout.
        if (dataList == null
                || dataList.getFaults() == null
                || dataList.getFaults().size() <= 0) {
            llServiceProject.setVisibility(View.GONE);
        } else {
            llServiceProject.setVisibility(View.VISIBLE);
            // Mode "2" in any letter case selects the timeliness list. A null or any other mode
            // falls through to the non-timeliness list, and exactly one of the two containers is
            // made visible.
            if (appShowModeType != null && appShowModeType.equalsIgnoreCase("2")) {// 时效服务项目
                llTimeReward.setVisibility(isShowTimeReward ? View.VISIBLE : View.GONE);
                llNoneTimeEfficiencyServiceProject.setVisibility(View.GONE);
                llTimeEfficiencyServiceProject.setVisibility(View.VISIBLE);
                // isOut picks the price column heading: charge standard when true, settlement
                // standard when false.
                tvTimelinessTitlePrice.setText(isOut ? "收费标准" : "结算标准");
                rvTimeEfficiency.setLayoutManager(new LinearLayoutManager(getContext()));
                rvTimeEfficiency.setNestedScrollingEnabled(false); //禁用嵌套滑动
                rvTimeEfficiency.setHasFixedSize(true); //使RecyclerView保持固定的大小
                rvTimeEfficiency.setFocusable(false); //使RecyclerView不获取焦点
                FaultsFragmentTimelinessRewardRecyclerAdapter adapterTimelinessReward = new FaultsFragmentTimelinessRewardRecyclerAdapter(getContext());
                adapterTimelinessReward.setOnClickProductName(new FaultsFragmentTimelinessRewardRecyclerAdapter.onClickProductName() {
                    @Override
                    public void onClickItem(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity faultsEntity, int position) {
                        // The child fragment manager makes the dialog belong to this fragment. The
                        // whole entry is passed, and the clicked fault's id tells the dialog which
                        // item to describe.
                        FaultsServiceProjectDescriptionDialogFragment.newInstance(dataList, precautions, faultsEntity.getId()).show(getChildFragmentManager(), "service_product");
                    }
                });
                rvTimeEfficiency.setAdapter(adapterTimelinessReward);
                // The adapter is attached first and then filled with the insurance flag and the
                // fault list, which is non-empty on this path.
                adapterTimelinessReward.setEntity(dataList.getIs_insurance(), dataList.getFaults());
            } else {// 非时效服务项目
                // Same isOut switch as the timeliness branch, with warranty guide price or
                // warranty settlement price as the heading.
                tvNoneTimeEfficiencyPriceTitle.setText(isOut ? "联保指导价" : "联保结算价");
                llTimeReward.setVisibility(isShowTimeReward ? View.VISIBLE : View.GONE);
                llTimeEfficiencyServiceProject.setVisibility(View.GONE);
                llNoneTimeEfficiencyServiceProject.setVisibility(View.VISIBLE);
                rvNoneTimeEfficiency.setLayoutManager(new LinearLayoutManager(getContext()));
                rvNoneTimeEfficiency.setNestedScrollingEnabled(false); //禁用嵌套滑动
                rvNoneTimeEfficiency.setHasFixedSize(true); //使RecyclerView保持固定的大小
                rvNoneTimeEfficiency.setFocusable(false); //使RecyclerView不获取焦点
                FaultsFragmentNoneTimelinessRewardRecyclerAdapter adapterNoneTimelinessReward = new FaultsFragmentNoneTimelinessRewardRecyclerAdapter(getContext());
                adapterNoneTimelinessReward.setOnClickProductName(new FaultsFragmentNoneTimelinessRewardRecyclerAdapter.onClickProductName() {
                    @Override
                    public void onClickItem(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity faultsEntity, int position) {
                        FaultsServiceProjectDescriptionDialogFragment.newInstance(dataList, precautions, faultsEntity.getId()).show(getChildFragmentManager(), "service_product");
                    }
                });
                rvNoneTimeEfficiency.setAdapter(adapterNoneTimelinessReward);
                adapterNoneTimelinessReward.setEntity(dataList.getIs_insurance(), dataList.getFaults());
            }
        }

        // Peak allowance visibility depends only on a non-empty config list, independent of the
        // service section.
        if (dataList == null || dataList.getPeak_allowance_fee_config() == null || dataList.getPeak_allowance_fee_config().size() == 0) {
            llPeakReward.setVisibility(View.GONE);
        } else {
            llPeakReward.setVisibility(View.VISIBLE);
        }


        // This list is set up and given an adapter even when its section is hidden.
        rvPeakReward.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPeakReward.setNestedScrollingEnabled(false); //禁用嵌套滑动
        rvPeakReward.setHasFixedSize(true); //使RecyclerView保持固定的大小
        rvPeakReward.setFocusable(false); //使RecyclerView不获取焦点
        FaultsFragmentPeakRewardRecyclerAdapter adapterPeakReward = new FaultsFragmentPeakRewardRecyclerAdapter(getContext());
        rvPeakReward.setAdapter(adapterPeakReward);
        // The adapter takes a list of groups. The single config list is wrapped as one group, so
        // the adapter receives exactly one element.
        List<List<ProjectFaultsData.DataEntity.DataListEntity.FeeConFigEntity>> feeConFigEntityList = new ArrayList<>();
        // With no entry the adapter is never filled and keeps whatever contents it started with.
        if (dataList != null) {
            feeConFigEntityList.add(dataList.getPeak_allowance_fee_config());
            adapterPeakReward.setEntity(feeConFigEntityList);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.view_faults_recycle_view;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used; this fragment only renders data passed in through the
        // constructor.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }
}
