/*
 * initView shows the current remark in the edit box. Tapping 保存 shows a spinner-only loading
 * dialog and asks GroupPresenter to update the member. The presenter answers through the
 * IGroupMemberView callbacks, and both callbacks dismiss the dialog. On success the screen shows a
 * toast and closes; on failure it stays open so the user can try again.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * Edits the remark of one group member ("workerId"), starting from the current "remark". A saved
 * remark returns RESULT_OK so the member screen reloads.
 */
public class AccountAlterRemarkActivity extends BasePresenterActivity implements GroupContract.IGroupMemberView {
    private EditText edtRemark;
    private String workerId;
    private GroupPresenter groupPresenter;
    private LoadingDialog dialog;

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
        setContentView(R.layout.activity_account_alter_remark);
        ((TextView) findViewById(R.id.title)).setText("备注");
        workerId = getIntent().getStringExtra("workerId");
        edtRemark = (EditText) findViewById(R.id.edt_remark);
        String remark = getIntent().getStringExtra("remark");
        if (!TextUtils.isEmpty(remark)) {
            edtRemark.setText(remark);
            // Moves the cursor to the end of the existing text; for example, after the fifth
            // character of a five-character remark.
            edtRemark.setSelection(remark.length());
        }
        // The dialog is not cancelable, so the back key cannot close it while the request runs;
        // only the two callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setText("保存");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it is sent, so a remark made only of spaces goes out
                // as an empty string.
                dialog.show();
                // The seven-string overload sends its last argument as the member's remark.
                groupPresenter.updateMembers(workerId, null, null, null, null, null, edtRemark.getText().toString().trim());
            }
        });
    }

    @Override
    public void getGroupMemberViewSucceed() {
        dialog.dismiss();
        MyToast.showContent("备注已保存");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getGroupMemberViewFailed() {
        dialog.dismiss();
        MyToast.showContent("备注保存失败");
    }
}
