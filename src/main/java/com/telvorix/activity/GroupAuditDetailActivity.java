/*
 * Loads the applicant named by the "workerId" extra within the current user's group_id and shows
 * name, phone and avatar. Agreeing sends audit with status "1" and an empty reason. On success it
 * posts a MemberStatusData with that id and status "2" on RxBus for subscribers, then closes.
 * Refusing sends nothing here: it hands the worker id to GroupMemberAuditRefuseActivity and
 * finishes this screen. One non-cancelable dialog covers both the detail load and the audit, and
 * every callback dismisses it.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GroupWorkersAuditDetailData;
import com.telvorix.entity.MemberStatusData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * One worker's request to join the current user's group ("workerId"). Agreeing audits it with
 * status "1"; refusing opens GroupMemberAuditRefuseActivity for the reason.
 */
public class GroupAuditDetailActivity extends BasePresenterActivity implements GroupContract.IAuditDetailView,
        GroupContract.IAuditView {
    private GroupPresenter groupPresenter;
    private LoadingDialog dialog;
    private String groupId;
    private String workerId;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{groupPresenter};
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_audit_detail);
        ((TextView) findViewById(R.id.title)).setText("审核网点群成员");
        workerId = getIntent().getStringExtra("workerId");
        // Taken from the current user, so both the detail and the audit target that user's group.
        groupId = AppApplication.getCurrentUserInfo().getGroup_id();
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        TextView tvAgree = (TextView) findViewById(R.id.tv_agree);
        tvAgree.setText("同意");
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                // Status "1" with an empty reason agrees; a refusal with a reason is left to the
                // refuse screen.
                groupPresenter.audit(groupId, workerId, "1", "");
            }
        });
        TextView tvRefuse = (TextView) findViewById(R.id.tv_refuse);
        tvRefuse.setText("拒绝");
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("workerId", workerId);
                ActivityUtil.go2Activity(GroupAuditDetailActivity.this, GroupMemberAuditRefuseActivity.class, bundle);
                // Because this screen finishes, closing the refuse screen returns the user to the
                // screen before this one.
                finish();
            }
        });
        dialog.show();
        groupPresenter.getAuditDetail(groupId, workerId);
    }

    @Override
    public void getAuditDetailSucceed(GroupWorkersAuditDetailData data) {
        dialog.dismiss();
        // An empty inner record leaves name, phone and avatar blank.
        if (data.getData() != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(data.getData().getName());
            ((TextView) findViewById(R.id.tv_phone)).setText(data.getData().getPhone());
            Glide.with(this).load(data.getData().getThumb()).into((ImageView) findViewById(R.id.img_head));
        }
    }

    @Override
    public void getAuditDetailFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void auditSucceed() {
        dialog.dismiss();
        MyToast.showContent("已同意该入群申请");
        MemberStatusData memberStatusData = new MemberStatusData();
        memberStatusData.setId(workerId);
        // Subscribers receive the worker id with status "2", not the "1" sent in the audit
        // request.
        memberStatusData.setStatus("2");
        RxBus.getDefault().post(memberStatusData);
        finish();
    }

    @Override
    public void auditFailed(int code, String message) {
        dialog.dismiss();
        // The screen stays open, so the user can retry or refuse.
        MyToast.showContent(message);
    }
}
