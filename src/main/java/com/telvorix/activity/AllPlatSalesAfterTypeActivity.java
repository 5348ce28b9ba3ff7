/*
 * Shows whether the user may take in-warranty and out-of-warranty after-sales orders across all
 * platforms. initView shows a non-cancelable loading dialog and asks the LoginPresenter for the
 * status. The presenter answers through one of the two callbacks, and each callback dismisses that
 * dialog. The success callback turns each status code into a coloured label, reveals the container
 * only when exactly one of the two kinds is allowed, and shows the reason text if there is one.
 * Because initView calls the presenter, onInitPresenters must have run before it.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

//全平台售后类型
public class AllPlatSalesAfterTypeActivity extends BasePresenterActivity implements LoginContract.IGetAllPlatReceiveOrderStatusView {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_all_plat_sales_after_type)
    View llAllPlatSalesAfterType;
    @BindView(R.id.tv_user_plat_order_inner_status)
    TextView tvUserPlatOrderInnerStatus;
    @BindView(R.id.tv_user_plat_order_outer_status)
    TextView tvUserPlatOrderOuterStatus;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Created in onInitPresenters; getPresenters reads this field when it is called, so it returns
     * a non-null entry only after that.
     */
    private LoginPresenter loginPresenter;
    LoadingDialog dialog;
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_all_plat_sales_after_type);
        title.setText("全平台可接售后类型");
        llAllPlatSalesAfterType.setVisibility(View.GONE);
        // Not cancelable, so the user cannot close it; it stays up until the success or failure
        // callback dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        loginPresenter.getAllPlatReceiveOrderStatus();
    }

    @Override
    public void getAllPlatReceiveOrderStatusSucceed(PlatReceiveOrderStatusData data) {
        dialog.dismiss();
        // If the response or its inner data is null, only the dialog is dismissed and the
        // container stays hidden as initView left it.
        if(data!=null) {
            if(data.getData()!=null){
                // Hidden first, then shown only when exactly one side equals "1": in "1" with out
                // "2" shows it, while both "1" or both "2" keep it hidden.
                llAllPlatSalesAfterType.setVisibility(View.GONE);
                //只有保内、保外其中一种允许接时显示
                if ((data.getData().getIn_insurance_type().equals("1") && !data.getData().getOut_insurance_type().equals("1")) ||
                        (!data.getData().getIn_insurance_type().equals("1") && data.getData().getOut_insurance_type().equals("1")) ){
                    llAllPlatSalesAfterType.setVisibility(View.VISIBLE);
                }
                if(data.getData().getIn_insurance_type().equals("1")){//1允许接 2 不允许接
                    tvUserPlatOrderInnerStatus.setText("允许接保内单");
                    tvUserPlatOrderInnerStatus.setTextColor(getResources().getColor(R.color.c_33C458));
                }else if(data.getData().getIn_insurance_type().equals("2")){
                    tvUserPlatOrderInnerStatus.setText("已限制接保内单");
                    tvUserPlatOrderInnerStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
                }else{
                    // Any code other than "1" or "2" hides the in-warranty label altogether.
                    tvUserPlatOrderInnerStatus.setVisibility(View.GONE);
                }
                if(data.getData().getOut_insurance_type().equals("1")){//1允许接 2 不允许接
                    tvUserPlatOrderOuterStatus.setText("允许接保外单");
                    tvUserPlatOrderOuterStatus.setTextColor(getResources().getColor(R.color.c_33C458));
                }else if(data.getData().getOut_insurance_type().equals("2")){
                    tvUserPlatOrderOuterStatus.setText("已限制接保外单");
                    tvUserPlatOrderOuterStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
                }else{
                    tvUserPlatOrderOuterStatus.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty is true for null as well as "", so a missing reason hides the
                // message line.
                if(!TextUtils.isEmpty(data.getData().getPlatform_after_sale_type_reason())) {
                    tvMessage.setText(data.getData().getPlatform_after_sale_type_reason());
                    tvMessage.setVisibility(View.VISIBLE);
                }else {
                    tvMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getAllPlatReceiveOrderStatusFailed(int code, String msg) {
        // On failure the server message is toasted and the container stays hidden as initView left
        // it.
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
