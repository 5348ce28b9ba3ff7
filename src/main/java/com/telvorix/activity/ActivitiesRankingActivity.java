/*
 * initView reads the "id" extra, attaches an empty ActivityRankingAdapter and asks
 * ActivitiesPresenter for the ranking. The success callback keeps the returned DataEntity in
 * rankingData, fills the header texts and gives the worker list to the adapter; the failure
 * callback only shows the message. The 集赞详情 click also reads rankingData to pass the two
 * background image addresses on to the detail screen.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ActivityRankingAdapter;
import com.telvorix.entity.ActivitiesRankingData;
import com.telvorix.presenter.ActivitiesContract;
import com.telvorix.presenter.ActivitiesPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 集赞排行榜 of one praise activity ("id"): the worker's own rank and praises, and the ranking
 * list. "集赞详情" opens the per-user praise records.
 */
public class ActivitiesRankingActivity extends BasePresenterActivity implements ActivitiesContract.IActivitiesRankingView {
    private ActivitiesPresenter activitiesPresenter;
    private ActivityRankingAdapter adapter;
    /**
     * Null until the first successful load, and null again if a response carries no data.
     */
    private ActivitiesRankingData.DataEntity rankingData;
    private String id;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{activitiesPresenter};
    }

    @Override
    protected void onInitPresenters() {
        activitiesPresenter = new ActivitiesPresenter();
        activitiesPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_activities_ranking);
        ((TextView) findViewById(R.id.title)).setText("排行榜");
        id = getIntent().getStringExtra("id");
        adapter = new ActivityRankingAdapter(this);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        TextView tvInfo = (TextView) findViewById(R.id.tv_praise_info);
        tvInfo.setText("集赞详情");
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the data arrives sends empty strings for both image extras, not
                // null.
                ARouter.getInstance().build("/app/ActivitiesRankingInfoActivity")
                        .withString("id", id)
                        .withString("navigation_images", rankingData == null ? "" : rankingData.getNavigation_background_images())
                        .withString("activity_images", rankingData == null ? "" : rankingData.getActivity_background_images())
                        .navigation();
            }
        });
        activitiesPresenter.getActivitiesRankingData(id);
    }

    @Override
    public void getActivitiesRankingSucceed(ActivitiesRankingData data) {
        // Assigned even when the new value is null, so an empty response also clears the image
        // addresses that the detail button sends.
        rankingData = data.getData();
        // With no data entity, the header texts and the list keep whatever they showed before.
        if (rankingData == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_name)).setText(rankingData.getName());
        ((TextView) findViewById(R.id.tv_ranking)).setText("我的排名：" + (TextUtils.isEmpty(rankingData.getRanking()) ? "-" : rankingData.getRanking()));
        ((TextView) findViewById(R.id.tv_praise_times)).setText("获赞数：" + (TextUtils.isEmpty(rankingData.getPraise_times()) ? "0" : rankingData.getPraise_times()));
        ((TextView) findViewById(R.id.tv_diff_first)).setText("距离上一名：" + (TextUtils.isEmpty(rankingData.getDiff_first_ranking_times()) ? "0" : rankingData.getDiff_first_ranking_times()));
        ((TextView) findViewById(R.id.tv_ranking_explain)).setText(rankingData.getRanking_explain());
        adapter.update(rankingData.getWorkers_ranking());
    }

    @Override
    public void getActivitiesRankingFailed(int state, String message) {
        // The state code is ignored. An empty message shows nothing, because MyToast skips empty
        // text.
        MyToast.showContent(message);
    }
}
