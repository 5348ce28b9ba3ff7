/*
 * Requests one feedback record by the "id" extra under a non-cancelable loading dialog. It fills
 * content, status text, creation time and reply into four text views. Both callbacks dismiss the
 * dialog, and failure shows the server message.
 */
package com.telvorix.activity;

import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.FeedbackDetailData;
import com.telvorix.presenter.FeedbackContract;
import com.telvorix.presenter.FeedbackPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 反馈详情：反馈内容、状态和回复，extra "id" 为反馈id
 */
public class FeedbackDetailActivity extends BasePresenterActivity implements FeedbackContract.IFeedbackDetailView {
    private FeedbackPresenter feedbackPresenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{feedbackPresenter};
    }

    @Override
    protected void onInitPresenters() {
        feedbackPresenter = new FeedbackPresenter();
        feedbackPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback_detail);
        ((TextView) findViewById(R.id.title)).setText("反馈详情");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        // A missing extra is passed to the presenter as null.
        feedbackPresenter.getFeedbackDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void getFeedbackDetailSucceed(FeedbackDetailData data) {
        dialog.dismiss();
        // A null body or null inner data leaves the four views untouched.
        if (data == null || data.getData() == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_content)).setText(data.getData().getContent());
        ((TextView) findViewById(R.id.tv_status)).setText(data.getData().getStatus_text());
        ((TextView) findViewById(R.id.tv_create_time)).setText(data.getData().getCreate_time());
        ((TextView) findViewById(R.id.tv_reply)).setText(data.getData().getReply_content());
    }

    @Override
    public void getFeedbackDetailFailed(int errCode, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
