/*
 * Shows the account cancellation screen. It asks MyUserPresenter for the server text config and
 * renders the log-off text as HTML in the tips view; a tap on the apply button opens
 * "/user/AccountDeleteApplyActivity" by route. The presenter is created in onInitPresenters,
 * returned to the base class by getPresenters and used in initView, so onInitPresenters must run
 * before the other two or the field is still null. The log-off callbacks show a toast, and on
 * success they also close the screen.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WebTextConfigData;
import com.telvorix.presenter.MyUserContract;
import com.telvorix.presenter.MyUserPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 账号注销
 */
public class DeleteAccountActivity extends BasePresenterActivity implements MyUserContract.IWebTextConfigView,
        MyUserContract.IAccountLogOffView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_cancellation_tips)
    TextView tvCancellationTips;

    private MyUserPresenter myUserPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the field as it is at call time; if this runs before onInitPresenters, the array
        // holds null.
        return new IPresenter[]{myUserPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myUserPresenter = new MyUserPresenter();
        // init(this) registers this activity as the view that receives the web text config
        // callbacks and the log-off callbacks.
        myUserPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_delete_account);
        title.setText("注销账号");
        // The result arrives later in getWebTextConfigSucceed or getWebTextConfigFailed; until
        // then the tips view keeps the text from its layout.
        myUserPresenter.getWebTextConfig();
    }

    @OnClick({R.id.tv_apply_for_cancellation})
    public void onViewClicked(View view) {
        // Only the apply button is bound to this method, so only the first case is reached through
        // the binding.
        switch (view.getId()) {
            case R.id.tv_apply_for_cancellation:
                ARouter.getInstance().build( "/user/AccountDeleteApplyActivity").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 确认对话框
     */
    private void showDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("注销账号为不可恢复操作，注销账号后您将无法找回本账号，及本账号相关的内容与信息，确认申请注销？");
        customDialog.setTitle("提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                skipFeedback();
            }
        });
        customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void skipFeedback() {
        ARouter.getInstance().build("/user/FeedbackNActivity")
                .withInt("showType", 2)
                .withString("type", FeedbackNActivity.TYPE.JoinUs)
                .withString("matter", FeedbackNActivity.MATTER.ApplyCancelAccount)
                .navigation();
    }

    @Override
    public void getWebTextConfigSucceed(WebTextConfigData data) {
        // Skips the update when data is null or the text is empty, so a blank config leaves the
        // existing tips in place. Html.fromHtml turns the server's markup into styled text.
        if (data != null && !TextUtils.isEmpty(data.getData().getLog_off_text())) {
            String log_off_text = data.getData().getLog_off_text();
            tvCancellationTips.setText(Html.fromHtml(log_off_text));
        }
    }

    @Override
    public void getWebTextConfigFailed(int code, String msg) {

    }

    @Override
    public void getAccountLogOffSucceed(BaseResult result) {
        // The toast is shown before finish and stays visible after the screen closes.
        MyToast.showCenter("申请成功，请等候大区经理联系，保持联络畅通");
        finish();
    }

    @Override
    public void getAccountLogOffFailed(int code, String msg) {
        // On failure the server message is shown and the screen stays open, so the user can apply
        // again.
        MyToast.showCenter(msg);
    }
}
