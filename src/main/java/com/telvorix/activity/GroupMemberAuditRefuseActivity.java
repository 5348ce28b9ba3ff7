/*
 * Refusal screen for one applicant, whose workerId comes from the launching intent and whose group
 * id comes from the current user. Submitting shows a loading dialog and sends an audit with
 * decision "0", passing the trimmed text of edtGroupId as the fourth argument. On success it posts
 * a status "3" MemberStatusData on RxBus, so the list screen's subscription updates that row, and
 * then navigates to the list activity by its ARouter path. On failure it shows the error message.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.MemberStatusData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

public class GroupMemberAuditRefuseActivity extends BasePresenterActivity implements GroupContract.IAuditView{

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.edt_groupId)
    EditText edtGroupId;

    private GroupPresenter groupPresenter;
    private String groupId;
    private String workerId;
    private UserInfo currentUserInfo;

    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array; groupPresenter is set up in onInitPresenters.
        return new IPresenter[0];
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_member_audit_refuse);

        title.setText("审核网点群成员");

        workerId = getIntent().getStringExtra("workerId");

        currentUserInfo = AppApplication.getCurrentUserInfo();
        groupId = currentUserInfo.getGroup_id();

        // The loading dialog cannot be cancelled here, unlike the one on the list screen, so it
        // stays up until a callback dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view){
        if (view.getId() == R.id.tv_submit){
            dialog.show();

            groupPresenter.audit(groupId, workerId, "0", edtGroupId.getText().toString().trim());
        }
    }

    @Override
    public void auditSucceed() {
        dialog.dismiss();
        MyToast.showContent("已经拒绝该入群申请");

        MemberStatusData memberStatusData = new MemberStatusData();
        memberStatusData.setId(workerId);
        memberStatusData.setStatus("3");
        // Posting the new status lets the list screen patch the row in place instead of reloading.
        RxBus.getDefault().post(memberStatusData);

        ARouter.getInstance().build("/user/GroupMemberAuditListActivity").navigation();
    }

    @Override
    public void auditFailed(int error_code, String error_msg) {
        dialog.dismiss();
        MyToast.showContent(error_msg);
    }
}
