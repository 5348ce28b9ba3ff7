/*
 * Displays a worker's service ratings. initView reads worker_id from the intent, styles a dark
 * title bar with a white back icon and a right-hand rules link, then asks the login presenter for
 * the scores. The presenter answers through setWorkerScores, which writes the headline numbers and
 * builds the six-axis polygon chart. Taps on the rules link and on the two score sections open
 * other screens through onViewClicked, which passes worker_id along to the detail screens.
 */
package com.telvorix.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.MyPolygonView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 师傅评价
 */

public class WorkerScoresActivity extends BasePresenterActivity implements LoginContract.IWorkerScoresView {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mypolygon)
    MyPolygonView mypolygon;
    @BindView(R.id.text_experience_score)
    TextView textExperienceScore;
    @BindView(R.id.text_quality_score)
    TextView textQualityScore;
    @BindView(R.id.tv_finish_num)
    TextView tvFinishNum;

    /**
     * Stays empty when the intent has no extras or no worker_id key. The empty id is still sent to
     * the presenter and forwarded to the detail screens.
     */
    private String worker_id = "";
    private LoginPresenter presenterLogin;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter built in onInitPresenters; if this were called before that method,
        // the array would hold a null entry.
        return new IPresenter[]{presenterLogin};
    }

    @Override
    protected void onInitPresenters() {
        presenterLogin = new LoginPresenter();
        presenterLogin.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_222222);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_worker_scores);
        if (getIntent().getExtras() != null) {
            worker_id = getIntent().getExtras().getString("worker_id", "");
        }
        rlTitle.setBackgroundColor(getResources().getColor(R.color.c_222222));
        Drawable iconRight = ContextCompat.getDrawable(this, R.mipmap.ico24_return_white);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to the drawable's minimum size.
        iconRight.setBounds(0, 0, iconRight.getMinimumWidth(), iconRight.getMinimumHeight());
        tvLeft.setCompoundDrawables(iconRight, null, null, null);
        title.setTextColor(getResources().getColor(R.color.c_ffffff));
        title.setText("服务评价");
        rightTxt.setText("规则说明");
        rightTxt.setTextColor(getResources().getColor(R.color.c_ffffff));
        rightTxt.setVisibility(View.VISIBLE);
        presenterLogin.getWorkerScores(worker_id, false);

    }

    @OnClick({R.id.layout_experience, R.id.layout_quality, R.id.right_txt})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method, so the default branch is a
        // no-op.
        switch (view.getId()) {
            case R.id.right_txt:
                {
                    // Opens the rules page in the web screen, passing its title and address in the
                    // bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "规则说明");
                    bundle.putString("url", "https://app.example/rule-info");
                    ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                }
                break;
            case R.id.layout_experience:
                //体验评分明细
                {
                    Bundle bundle = new Bundle();
                    // Both detail screens receive the same worker_id, even when it is empty.
                    bundle.putString("worker_id", worker_id);
                    ActivityUtil.go2Activity(this, ScoreExperienceActivity.class, bundle);
                }
                break;
            case R.id.layout_quality:
                //质量评分明细
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("worker_id", worker_id);
                    ActivityUtil.go2Activity(this, ScoresListActivity.class, bundle);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setWorkerScores(WorkerScoresData data) {
        // The headline texts come straight from the response's data object.
        textExperienceScore.setText(data.getData().getExperience_score());
        textQualityScore.setText(data.getData().getQuality_score());
        tvFinishNum.setText(data.getData().getFinish_order_num());
        // The loop always yields six entries in a fixed order, so each chart axis keeps its
        // position: index 0 is appointment speed and index 5 is complaint rate.
        List<MyPolygonView.MyPolygonData> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            MyPolygonView.MyPolygonData myPolygonData = new MyPolygonView.MyPolygonData();
            switch (i) {
                case 0:
                    myPolygonData.setText("预约速度评分");
                    // Each axis value goes through Integer.valueOf before it reaches the chart
                    // data.
                    myPolygonData.setValue(Integer.valueOf(data.getData().getAppoint_score()));
                    break;
                case 1:
                    myPolygonData.setText("上门签到评分");
                    myPolygonData.setValue(Integer.valueOf(data.getData().getArrive_score()));
                    break;
                case 2:
                    myPolygonData.setText("完单速度评分");
                    myPolygonData.setValue(Integer.valueOf(data.getData().getFinished_score()));
                    break;
                case 3:
                    myPolygonData.setText("返修率评分");
                    myPolygonData.setValue(Integer.valueOf(data.getData().getRework_score()));
                    break;
                case 4:
                    myPolygonData.setText("取消率评分");
                    myPolygonData.setValue(Integer.valueOf(data.getData().getCancel_score()));
                    break;
                case 5:
                    myPolygonData.setText("投诉率评分");
                    myPolygonData.setValue(Integer.valueOf(data.getData().getComplaint_score()));
                    break;
            }
            list.add(myPolygonData);
        }
        mypolygon.setData(list);
    }
}
