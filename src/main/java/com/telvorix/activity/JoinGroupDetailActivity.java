/*
 * Shows one group found by the search screen and sends a request to join it. initView reads the
 * SearchGroupData.DataEntity passed under "data" and, if present, initData fills the name, number,
 * owner, service area and owner avatar. Submit calls GroupPresenter.joinGroup with the entity's id
 * behind a loading dialog. On success the group name, a false Is_CreateGroup flag and the owner
 * phone go to GroupAuditingActivity, and the worker status is updated. On failure the error
 * message is shown as a toast.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.SearchGroupData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.view.RoundCornerImageView;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 加入群
 */
public class JoinGroupDetailActivity extends BasePresenterActivity implements GroupContract.IJoinGroupView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;
    @BindView(R.id.img_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.img_bg)
    RoundCornerImageView ivBg;
    @BindView(R.id.tv_groupName)
    TextView tvGroupName;
    @BindView(R.id.tv_groupNum)
    TextView tvGroupNum;
    @BindView(R.id.tv_ownerName)
    TextView tvOwnerName;
    @BindView(R.id.img_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;

    private String groupId;
    private RequestOptions options;
    private LoadingDialog dialog;
    private GroupPresenter groupPresenter;
    /**
     * Set only from the launching intent, and read again by the submit handler and by the success
     * callback.
     */
    private SearchGroupData.DataEntity data;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_join_group_detail);
        title.setText("加入网点群");
        groupId = getIntent().getStringExtra("groupId");
        data = (SearchGroupData.DataEntity) getIntent().getSerializableExtra("data");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // When no entity arrived, initData is skipped and the detail views keep their layout
        // defaults.
        if (data != null) {
            initData();
        }
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }
    /**
     * 初始化数据
     */
    public void initData() {

        ivBg.setRadius(10, 10, 0, 0);
        // Placeholder and error use the same default portrait, so the avatar looks the same while
        // loading and after a failed load.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_portrait)
                .error(R.mipmap.default_portrait);

        tvGroupName.setText(data.getGroup_name());
        tvGroupNum.setText("群号:" + data.getGroup_no());
        tvOwnerName.setText(data.getOwner_worker_nickname());
        //服务区域
        String province = "";
        if (!TextUtils.isEmpty(data.getProvince_name())) {
            province += data.getProvince_name();
        }
        if (!TextUtils.isEmpty(data.getCity_name())) {
            province += data.getCity_name();
        }
        tvServiceArea.setText(province);

        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(data.getOwner_thumb()).apply(options).into(ivHead);

    }
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交加入
                // The dialog is not cancellable and stays until onJoinGroupSucceed or
                // onJoinGroupFailed dismisses it.
                dialog.show();
                groupPresenter.joinGroup(data.getId());
                break;
        }
    }
    @Override
    public void onJoinGroupSucceed(BaseResult result) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("groupName", data.getGroup_name());
        bundle.putBoolean("Is_CreateGroup", false);
        bundle.putString("phone", data.getOwner_worker_telephone());
        ActivityUtil.go2Activity(JoinGroupDetailActivity.this, GroupAuditingActivity.class, bundle);
        // Called after the navigation starts, so the new status is set as the auditing screen
        // opens.
        AppApplication.updateWorkerStatus("4");
    }

    @Override
    public void onJoinGroupFailed(int errorCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
