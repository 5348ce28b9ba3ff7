/*
 * Lets the user send a progress report for one order: pick one of two feedback types, optionally
 * enter text, and submit it through MyOrderPresenter. The type chosen in the selection dialog
 * controls both the hint text and the value sent, and submitting is refused while no type is
 * chosen. feedbackSucceed closes the screen. feedbackFailed shows the server message and keeps the
 * input, so the user can try again.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.SelectData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.SelectDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ProgressFeedbackActivity extends BasePresenterActivity implements MyOrderContract.IProgressFeedbackView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.text_tip)
    TextView tvTip;

    private MyOrderPresenter myOrderPresenter;
    LoadingDialog loadingDialog;

    /**
     * The order id from the intent, passed unchanged to schedules().
     */
    private String order_id = "";
    private SelectDialog dialog;
    /**
     * 0 means no type has been chosen yet. Otherwise it holds the id of the picked SelectData,
     * which is 1 or 2.
     */
    private int type = 0;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_progress_feedback);
        order_id = getIntent().getStringExtra("order_id");
        title.setText("进度反馈");

        // This dialog cannot be cancelled, so the user cannot dismiss it while a submit is
        // pending. Either result callback dismisses it.
        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }


    @OnClick({R.id.btn_save, R.id.rl_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The text is trimmed and may be empty; only the type is required.
                String content = etFeedback.getText().toString().trim();
                if (type == 0) {
                    MyToast.showContent("请选择类型");
                    return;
                }
                loadingDialog.show();
                // The type is sent as text, for example type 2 is sent as "2".
                myOrderPresenter.schedules(order_id, String.valueOf(type), content);
                break;
            case R.id.rl_select_type:
                // The dialog and its choice list are built on the first tap and then reused.
                if (dialog == null) {
                    dialog = new SelectDialog(this, new SelectDialog.OnCustomDialogListener() {
                        @Override
                        public void back(SelectData selectData) {
                            type = selectData.getId();
                            tvType.setText(selectData.getName());
                            tvType.setTextColor(getResources().getColor(R.color.c_303232));
                            // Each of the two types gets its own explanatory tip. Any other id
                            // leaves the previous tip in place.
                            if (type == 1) {
                                tvTip.setText("说明：提交成功后，系统将自动发送短信给用户，提醒其尽快送修。");
                            } else if (type == 2) {
                                tvTip.setText("说明：提交成功后，此工单将自动取消。");
                            }
                        }
                    }, getSelectData());
                }
                dialog.show();
                break;
        }
    }

    /**
     * Ids 1 and 2 here must match the branches that set the tip text and the value sent to the
     * presenter.
     */
    private List<SelectData> getSelectData() {
        List<SelectData> selectDataList = new ArrayList<>();
        SelectData data1 = new SelectData(1, "用户还未将产品送修");
        SelectData data2 = new SelectData(2, "用户嫌远不修了");
        selectDataList.add(data1);
        selectDataList.add(data2);
        return selectDataList;
    }

    @Override
    public void feedbackSucceed() {
        loadingDialog.dismiss();
        MyToast.showContent("提交成功");
        finish();
    }

    @Override
    public void feedbackFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }
}
