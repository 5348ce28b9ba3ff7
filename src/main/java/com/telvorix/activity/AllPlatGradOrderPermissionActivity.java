/*
 * Displays the user's platform-wide order-grabbing status. initView hides the status block, shows
 * a non-cancelable loading dialog and asks the presenter for the status. Both callbacks dismiss
 * the dialog. On success the block becomes visible: status "1" shows allowed text in c_33C458, "2"
 * shows restricted text in c_ff5722, and a non-empty reason fills the message view. On failure the
 * server message is toasted and the block stays hidden.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * @describe 类的描述：显示全平台抢单状态
 */

public class AllPlatGradOrderPermissionActivity extends BasePresenterActivity implements LoginContract.IGetAllPlatReceiveOrderStatusView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_user_plat_grad_order_status)
    TextView tvUserPlatGradOrderStatus;

    @BindView(R.id.ll_all_plat_grad_order_status)
    View llAllPlatGradOrderStatus;

    /**
     * The back button simply closes the screen.
     */
    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        finish();
    }

    private LoginPresenter loginPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    /**
     * Created in initView and dismissed by both presenter callbacks, so those callbacks rely on
     * initView having run first.
     */
    LoadingDialog dialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_all_plat_grad_order_permisson);

        title.setText("全平台抢单状态");
        // Hidden until valid data arrives, so a failure or empty response leaves it hidden.
        llAllPlatGradOrderStatus.setVisibility(View.GONE);
        // Not cancelable and shown without text, so the user waits until one of the callbacks
        // dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();
        loginPresenter.getAllPlatReceiveOrderStatus();
    }

    @Override
    public void getAllPlatReceiveOrderStatusSucceed(PlatReceiveOrderStatusData data) {
        dialog.dismiss();
        // A null response or payload only dismisses the dialog; nothing else on screen changes.
        if (data == null || data.getData() == null) {
            return;
        }
        llAllPlatGradOrderStatus.setVisibility(View.VISIBLE);
        // Any status other than "1" or "2" leaves the status text and color as the layout set
        // them.
        if (data.getData().getPlatform_rob_receive_status().equals("1")) {
            tvUserPlatGradOrderStatus.setText("允许抢单");
            tvUserPlatGradOrderStatus.setTextColor(getResources().getColor(R.color.c_33C458));
        } else if (data.getData().getPlatform_rob_receive_status().equals("2")) {
            tvUserPlatGradOrderStatus.setText("已限制抢单");
            tvUserPlatGradOrderStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the message view.
        if (!TextUtils.isEmpty(data.getData().getPlatform_not_rob_reason())) {
            tvMessage.setText(data.getData().getPlatform_not_rob_reason());
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllPlatReceiveOrderStatusFailed(int code, String msg) {
        // The block stays hidden because it is only shown on success.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

}
