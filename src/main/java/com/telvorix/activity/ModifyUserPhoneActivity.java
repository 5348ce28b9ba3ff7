/*
 * Lets a worker change the customer phone number on a work order. initView reads order_id, orno
 * and the user from the intent and shows the current number. Submit validates the new number, then
 * fetches fresh order detail. getOrderDetailSucceed then either refuses the change or calls
 * modifyUserPhone, reusing the newPhone stored by onClick. So each change takes two presenter
 * calls in sequence, and success ends the screen with RESULT_OK.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

/**
 * 修改用户手机号码
 */
public class ModifyUserPhoneActivity extends BasePresenterActivity implements MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IOrderDetailView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_current_phone)
    TextView tvCurrentPhone;
    @BindView(R.id.tv_user_new_phone)
    EditText etUserNewPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private MyOrderPresenter myOrderPresenter;
    WatermarkView mWatermark;

    private OrderDetailData.DataEntity.UserEntity user;
    /**
     * This is written in onClick and read in getOrderDetailSucceed. A second tap before the detail
     * returns therefore replaces the number that gets sent.
     */
    String newPhone = null;
    /**
     * The empty default is overwritten by getStringExtra, which yields null when the extra is
     * absent.
     */
    private String order_id = "";
    private String orno;

    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_order_modify_user_phone);

        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        order_id = getIntent().getStringExtra("order_id");
        orno =  getIntent().getStringExtra("orno");
        // The watermark gets the order number only when orno is non-empty.
        if(!TextUtils.isEmpty(orno)){
            mWatermark.setWorkOrderNumber(orno);
        }
        // The caller must supply a "user" extra, because the next lines call user.getPhone()
        // without a check.
        user = (OrderDetailData.DataEntity.UserEntity) getIntent().getSerializableExtra("user");
        title.setText("修改用户号码");
        tvCurrentPhone.setText(user.getPhone());
    }


    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }


    @OnClick(R.id.btn_submit)
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_submit:
                // Emptiness is tested on the raw text. So "   " passes this check, becomes ""
                // after the spaces are removed, and is then judged by isPhone.
                newPhone = etUserNewPhone.getText().toString();
                if (TextUtils.isEmpty(newPhone)) {
                    MyToast.showContent("请输入用户新号码！");
                    return;
                } else {
                    // Every space is removed, including inner ones: "138 0000 0000" becomes
                    // "13800000000".
                    newPhone = newPhone.replace(" ", "");
                    boolean ispool = StringUtil.isPhone(newPhone);
                    if (!ispool) {
                        MyToast.showContent("非标准手机号，请重新输入");
                        return;
                    }
                }
                // Fresh detail is requested so that the status and the already-modified flag are
                // checked before the update is sent.
                myOrderPresenter.getOrderDetail(order_id,null, null);
                break;
        }
    }

    @Override
    public void finish(View view) {
        finish();
    }

    @Override
    public void modifySucceed(BaseResult baseResult) {
        MyToast.showContent("修改成功");
        // RESULT_OK tells the starting activity, through onActivityResult, that the number
        // changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void modifyFailed(int errorcode, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData orderDetailData) {

        OrderDetailData.DataEntity dataEntity = orderDetailData.getData();
        // The status defaults to 0 when data or status is null, so a missing status does not block
        // the update. A non-numeric status makes Integer.valueOf throw.
        int worker_order_status = 0;
        if(dataEntity != null && dataEntity.getWorker_order_status() != null)
        worker_order_status = Integer.valueOf(dataEntity.getWorker_order_status());

        // A status of 10 or above, such as "10" or "12", is refused; "9" goes on to the next
        // check.
        if(worker_order_status >= 10){
            MyToast.showContent("工单已完工，不允许修改用户号码");
        }else{
            // Only "2", compared ignoring case, blocks a repeat change; empty or other values fall
            // through to the update.
            if(dataEntity != null && !TextUtils.isEmpty(dataEntity.getIs_update_user_phone()) && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")){
                //这里返回已经被修改过
                MyToast.showContent("号码已被修改过，请勿重复修改");
            }else{
                // This sends the newPhone stored by the latest onClick, not the current field
                // text.
                myOrderPresenter.modifyUserPhone(order_id, newPhone);
            }
        }
    }

    @Override
    public void getOrderDetailFailed(int errorcode, String msg) {
        MyToast.showContent(msg);
    }
}
