/*
 * Lets a worker write, edit or clear a memo on a work order and submit it through
 * MyOrderPresenter. The launching Intent supplies the existing memo, the order id, the order
 * number and a flag that shows or hides the checkbox row. initView reads these, fills the editor
 * and attaches a live character counter. On submit the screen either closes, asks for
 * confirmation, or sends at once. A loading dialog stays up until the presenter answers through
 * addWorkerOrderMemoSucceed or addWorkerOrderMemoFailed, and both of those close it.
 */
package com.telvorix.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 师傅添加工单备忘
 */

public class AddWorkerOrderMemoActivity extends BasePresenterActivity implements MyOrderContract.IAddWorkerOrderMemoView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_memo_content)
    EditText edMemoContent;
    @BindView(R.id.tv_content_count)
    TextView tvContentCount;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    //水印
    WatermarkView mWatermark;
    /**
     * Spinner with no message that the user cannot cancel; it is shown before each presenter call
     * and dismissed in both result callbacks.
     */
    private LoadingDialog mDialog;
    /**
     * Created in onInitPresenters and returned by getPresenters as this screen's only presenter.
     */
    private MyOrderPresenter myOrderPresenter;
    /**
     * 备忘内容
     **/
    private String memoContent;
    /**
     * 工单ID
     **/
    private String orderId = "";
    /**
     * 是否发送通知 0：否；1：是
     **/
    private String isSendMessage = "0";

    /**
     * 工单编号
     **/
    private String orno;


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_worker_order_memo);

        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);

        title.setText("添加备忘");
        mDialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        // Holds the memo as it was on entry and is not updated while the user types. The submit
        // branches compare it with the edited text, and the success callback checks it again to
        // choose the toast wording.
        memoContent = getIntent().getStringExtra("memo");
        orderId = getIntent().getStringExtra("order_id");
        orno = getIntent().getStringExtra("orno");
        // The watermark receives the order number only when one was passed in.
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }
        String worker_msg_open = getIntent().getStringExtra("worker_msg_open");
        edMemoContent.setText(memoContent);
        //判断是否显示通知勾选框
        if (worker_msg_open.equalsIgnoreCase("1")) {

            llAgreement.setVisibility(View.VISIBLE);
        } else {

            llAgreement.setVisibility(View.GONE);
        }

        // The listener is added later in initView, so it misses the setText above and the count
        // must be set here. This line counts the untrimmed starting memo, so a 12-character memo
        // shows "12/100". An empty memo leaves the counter at its layout text.
        if (memoContent.length() > 0) {
            tvContentCount.setText(String.format("%s/100", memoContent.length()));
        }

        initListener();
    }

    private void initListener() {

        edMemoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so "  ab " shows "2/100".
                String str = editable.toString().trim();
                tvContentCount.setText(String.format("%s/100", str.length()));
            }
        });

    }

    @OnClick({R.id.tv_clean, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clean://清空内容
                CustomDialog dialog = new CustomDialog(this);
                dialog.setTitle("温馨提示");
                dialog.setMessage("是否确认清空所有内容", true);
                dialog.setMessageGravity(Gravity.LEFT);
                dialog.setLeftTextColor(this, R.color.ColorD);
                dialog.setRightTextColor(this, R.color.c_2c66ce);
                dialog.setLeftButton("取消", (rdialog, which) -> {
                    dialog.dismiss();
                });
                // Confirming only empties the editor, and the text listener then resets the
                // counter. Nothing is sent until submit is pressed.
                dialog.setRightButton("确认", (rdialog, which) -> {
                    edMemoContent.setText("");
                    dialog.dismiss();

                });
                dialog.show();

                break;
            case R.id.btn_submit://提交内容
                String content = edMemoContent.getText().toString().trim();
                // The flag follows the checkbox state even when its row is hidden.
                if (cbAgreement.isChecked()) {
                    isSendMessage = "1";
                } else {
                    isSendMessage = "0";
                }
                // An existing memo cleared to empty asks for confirmation before the empty text is
                // sent. If there was no memo before and none now, the screen closes without a
                // request. Any other case is sent straight away.
                if (!TextUtils.isEmpty(memoContent) && TextUtils.isEmpty(content)) {
                    CustomDialog dialog1 = new CustomDialog(this);
                    dialog1.setTitle("温馨提示");
                    dialog1.setMessage("无备忘内容，是否确认提交？", true);
                    dialog1.setMessageGravity(Gravity.LEFT);
                    dialog1.setLeftTextColor(this, R.color.ColorD);
                    dialog1.setRightTextColor(this, R.color.c_2c66ce);
                    dialog1.setLeftButton("取消", (rdialog, which) -> dialog1.dismiss());
                    dialog1.setRightButton("确认", (rdialog, which) -> {
                        mDialog.show();
                        myOrderPresenter.addWorkerOrderMemo(orderId, content, isSendMessage);
                        dialog1.dismiss();
                    });
                    dialog1.show();
                } else if (TextUtils.isEmpty(memoContent) && TextUtils.isEmpty(content)) {
                    finish();
                } else {
                    mDialog.show();
                    myOrderPresenter.addWorkerOrderMemo(orderId, content, isSendMessage);
                }


                break;
        }

    }

    @Override
    public void addWorkerOrderMemoSucceed(BaseResult result) {
        mDialog.dismiss();
        // The starting memo, not the submitted text, picks the wording: empty means a memo was
        // added, otherwise it was edited. Both paths return RESULT_OK.
        if (TextUtils.isEmpty(memoContent)) {
            MyToast.showContent("已成功添加备忘");
            setResult(RESULT_OK);
            finish();
        } else {
            MyToast.showContent("修改成功");
            setResult(RESULT_OK);
            finish();
        }


    }

    @Override
    public void addWorkerOrderMemoFailed(int code, String msg) {
        // The server message is shown and the screen stays open, so the user can submit again.
        mDialog.dismiss();
        MyToast.showContent(msg);
    }
}
