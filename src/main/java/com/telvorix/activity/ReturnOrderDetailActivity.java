/*
 * Read-only screen that fills a set of text views from one return record passed in through the
 * intent. initView sets the layout and a fixed title, then initData writes each field. It uses
 * "--" for blank values and formats the two timestamps. A null record leaves the views as laid
 * out.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderDetailData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 文件描述：退单信息
 */
public class ReturnOrderDetailActivity extends BasePresenterActivity {
    @Autowired(name = "return_order_info")
    OrderDetailData.DataEntity.ReturnOrderRecordBean data;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_return_type)
    TextView tvReturnType;
    @BindView(R.id.tv_cp_reason_name)
    TextView tvCpReasonName;
    @BindView(R.id.tv_reason_remark)
    TextView tvReasonRemark;
    @BindView(R.id.tv_cp_reason_response_type)
    TextView tvCpReasonResponseType;
    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.tv_verify_time)
    TextView tvVerifyTime;
    @BindView(R.id.tv_is_false)
    TextView tvIsFalse;
    @BindView(R.id.tv_cp_verify_reason_name)
    TextView tvCpVerifyReasonName;
    @BindView(R.id.tv_cp_verify_reason_response_type)
    TextView tvCpVerifyReasonResponseType;

    /**
     * No presenter is used; the screen only displays injected data.
     */
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_return_order_detail);
        // The title is fixed here rather than taken from the intent.
        title.setText("退单信息");
        initData();
    }

    private void initData(){
        if (data != null){
            // A timestamp that is null, empty or "0" shows "--"; any other value goes through
            // DateUtil.stampToDate with the pattern yyyy-MM-dd HH:mm.
            if (!TextUtils.isEmpty(data.getCreate_time()) && !data.getCreate_time().equalsIgnoreCase("0")){
                tvCreateTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm"));
            }else {
                tvCreateTime.setText("--");
            }
            // Text fields pass through getTextEmpty, so null or empty becomes "--" and anything
            // else is shown as it is.
            tvReturnType.setText(getTextEmpty(data.getReturn_type()));
            tvCpReasonName.setText(getTextEmpty(data.getCp_reason_name()));
            tvReasonRemark.setText(getTextEmpty(data.getReason_remark()));
            tvCpReasonResponseType.setText(getTextEmpty(data.getCp_reason_response_type()));
            tvVerifyStatus.setText(getTextEmpty(data.getVerify_status()));
            // Same rule as the create time: "0" yields "--".
            if (!TextUtils.isEmpty(data.getVerify_time()) && !data.getVerify_time().equalsIgnoreCase("0")){
                tvVerifyTime.setText(DateUtil.stampToDate(data.getVerify_time(), "yyyy-MM-dd HH:mm"));
            }else {
                tvVerifyTime.setText("--");
            }
            tvIsFalse.setText(getTextEmpty(data.getIs_false()));
            tvCpVerifyReasonName.setText(getTextEmpty(data.getCp_verify_reason_name()));
            tvCpVerifyReasonResponseType.setText(getTextEmpty(data.getCp_verify_reason_response_type()));
        }
    }

    /**
     * Maps null or empty to the placeholder via TextUtils.isEmpty; for example, "" gives "--" and
     * "abc" gives "abc".
     */
    private String getTextEmpty(String val){
        if (!TextUtils.isEmpty(val)){
            return val;
        }else {
            return "--";
        }
    }

    /**
     * Returns an empty array, matching the lack of presenters.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
}
