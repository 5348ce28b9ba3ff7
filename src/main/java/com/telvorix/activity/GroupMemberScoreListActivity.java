/*
 * Shows quality scores: a header row for the current user, or for the whole group when the user
 * type is "2", followed by the members' rows in the adapter. initView adds the header, hides the
 * list, shows the loading dialog and requests the data, and the success callback fills the header
 * and adapter before showing the list. Tapping the header opens WorkerScoresActivity with no
 * arguments. Tapping a member opens it with that member's worker_id, except when the user type is
 * "3".
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GroupMemberScoreListAdapter;
import com.telvorix.entity.WorkerScoreQualityData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class GroupMemberScoreListActivity extends BasePresenterActivity implements WorkerContract.IGroupMemberScoreView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.list)
    ListView list;

    private GroupMemberScoreListAdapter adapter;
    private LoadingDialog dialog;

    TextView tvSort;
    ImageView ivSort;
    RoundImageView ivHead;
    TextView tvName;
    TextView tvQualityScore;

    private UserInfo currentUserInfo;

    private WorkerPresenter workerPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        // The array holds whatever workerPresenter refers to when this is called.
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_member_score);
        title.setText("群成员质量分");
        currentUserInfo = AppApplication.getCurrentUserInfo();

        // The list stays hidden until the first success, so the header is never shown empty.
        list.setVisibility(View.GONE);

        adapter = new GroupMemberScoreListAdapter(this);
        list.setAdapter(adapter);

        View header=LayoutInflater.from(this).inflate(R.layout.layout_group_member_score_head,null);
        tvSort=(TextView)header.findViewById(R.id.text_sort);
        ivSort=(ImageView) header.findViewById(R.id.img_sort);
        ivHead=(RoundImageView)header.findViewById(R.id.img_head);
        tvName=(TextView)header.findViewById(R.id.text_name);
        tvQualityScore=(TextView)header.findViewById(R.id.text_quality_score);
        // The header takes position 0, which the click listener relies on below.
        list.addHeaderView(header);

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        dialog.show();
        workerPresenter.getScoreQuality();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                // Position 0 is the header row. Member rows are one ahead of the adapter index, so
                // i = 1 reads index 0.
                if (i == 0){
                    ARouter.getInstance().build("/user/WorkerScoresActivity").navigation();
                } else {

                    // Users of type "3" can open only the header's score page, not a member's.
                    if (!currentUserInfo.getType().equals("3")) {
                        WorkerScoreQualityData.DataEntity.DataListEntity item = adapter.getDataSource().get(i - 1);
                        Bundle bundle = new Bundle();
                        bundle.putString("worker_id", item.getWorker_id());
                        ARouter.getInstance().build("/user/WorkerScoresActivity").with(bundle).navigation();
                    }
                }

            }
        });

    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    public void getWorkerScoreQualitySucceed(WorkerScoreQualityData data) {
        dialog.dismiss();
        list.setVisibility(View.VISIBLE);

        // In the group view the rank text and the avatar are hidden, and the name line reads as a
        // label.
        if (currentUserInfo.getType().equals("2")) {
            tvSort.setVisibility(View.GONE);
            ivHead.setVisibility(View.GONE);
            tvName.setText("群质量分");

        } else {
            // Both rank views are hidden first and then one is shown: ranks "1" to "3" get trophy
            // images, and any other rank is shown as text (a sort of "7" shows "7").
            tvSort.setVisibility(View.GONE);
            ivSort.setVisibility(View.GONE);
            switch (data.getData().getSort()) {
                case "1":
                    ivSort.setImageResource(R.mipmap.ic_top1);
                    ivSort.setVisibility(View.VISIBLE);
                    break;

                case "2":
                    ivSort.setImageResource(R.mipmap.ic_top2);
                    ivSort.setVisibility(View.VISIBLE);
                    break;

                case "3":
                    ivSort.setImageResource(R.mipmap.ic_top3);
                    ivSort.setVisibility(View.VISIBLE);
                    break;

                default:
                    tvSort.setText(data.getData().getSort());
                    tvSort.setVisibility(View.VISIBLE);
                    break;
            }

            // The placeholder and the error image are the same default portrait, so a missing or
            // failing thumbnail looks the same.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_portrait)
                    .error(R.drawable.default_portrait);
            Glide.with(this).load(data.getData().getThumb()).apply(requestOptions).into(ivHead);

            tvName.setText(data.getData().getNickname());
        }

        // The score and the member rows are filled in both branches.
        tvQualityScore.setText(data.getData().getQuality_score());

        adapter.update(data.getData().getData_list());
    }

    @Override
    public void getWorkerScoreQualityFailed(int error_code, String error_msg) {
        // On failure the list stays hidden and only the error message is shown.
        dialog.dismiss();
        MyToast.showContent(error_msg);
    }
}
