/*
 * Shows reward details for a service-quality activity in a vertical RecyclerView. newInstance
 * stores the activity id in the arguments and initView reads it back. initView then sets up the
 * adapter and builds a loading dialog before asking the presenter for the details. A successful
 * answer adds the response's data to the adapter; a failure changes nothing on screen.
 */
package com.telvorix.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.adapter.ServiceQualityRewardAdapter;
import com.telvorix.entity.ServiceQualityRewardDetailsData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.RewardsEventStatisticsContract;
import com.telvorix.presenter.RewardsEventStatisticsPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.widget.LoadingDialog;

public class ServiceQualityRewardListFragment extends BasePresenterFragment implements RewardsEventStatisticsContract.IGetServiceQualityRewardDetailsView {
    @BindView(R.id.rv_service_quality)
    RecyclerView rvServiceQuality;
    private RewardsEventStatisticsPresenter mRewardsEventStatisticsPresenter;
    private ServiceQualityRewardAdapter adapter;
    private LoadingDialog dialog;
    /**
     * Stays an empty string when the fragment has no arguments.
     */
    private String activityId = "";
    /**
     * Puts the activity id under "activity_id", the key initView reads back.
     */
    public static ServiceQualityRewardListFragment newInstance(String activityId) {
        ServiceQualityRewardListFragment fragment = new ServiceQualityRewardListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", activityId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_service_quality_reward_details;
    }
    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters, so it is null until that method has
        // run.
        return new IPresenter[]{mRewardsEventStatisticsPresenter};
    }

    @Override
    protected void onInitPresenters() {
        mRewardsEventStatisticsPresenter = new RewardsEventStatisticsPresenter();
        mRewardsEventStatisticsPresenter.init(this);
    }
    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Bundle.getString without a default gives null if the key is missing, which replaces
            // the empty-string default.
            activityId = bundle.getString("activity_id");
        }
        // The adapter must be attached before the request below, because the success callback
        // writes straight into it.
        initAdapter();
        // The dialog is built without a message and cannot be cancelled by the user.
        dialog = new LoadingDialog.Builder(getActivity()).setShowMessage(false)
          .setCancelable(false).create();
        // The request takes no arguments; its answer arrives in
        // getServiceQualityRewardDetailsSucceed or getServiceQualityRewardDetailsFailed.
        mRewardsEventStatisticsPresenter.getServiceQualityRewardDetails();
    }
    private void initAdapter() {
        rvServiceQuality.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ServiceQualityRewardAdapter(getActivity());
        rvServiceQuality.setAdapter(adapter);
    }

    @Override
    public void getServiceQualityRewardDetailsSucceed(ServiceQualityRewardDetailsData data) {
        // addData adds the response's data to what the adapter already holds rather than replacing
        // it.
        adapter.addData(data.getData());
    }
    @Override
    public void getServiceQualityRewardDetailsFailed(int errorCode, String errorMsg) {

    }
}
