/*
 * Lets the user approve or reject a price adjustment on an order. It reads the adjustment record
 * from the launching Intent under "data", shows its confirmed price, and asks two presenters for
 * fee-type descriptions and for a quotation breakdown of that price. The quotation callback
 * decides which fee rows and which summary block are visible. Tapping the platform-fee or info-fee
 * row opens a dialog with the matching description from the cached list. Choosing agree or
 * disagree stores "1" or "2" in currentExamineStatus, which the submit button reads, and a
 * successful submit posts a refresh event, sets RESULT_OK and closes the screen.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CalculateEstimatedData;
import com.telvorix.entity.FeeTypeDescribeData;
import com.telvorix.entity.OrderPriceAdjustDetailData;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

/**
 * 审核确认价格调整单
 *
 */

public class ExamineOrderPriceAdjustActivity extends BasePresenterActivity
        implements GradContract.IGetFeeTypeDescribeView, GradContract.ICalculateQuotationView,
        MyOrderContract.IExamineOrderPriceAdjustView {
    /**
     * The bound view fields are filled by ExamineOrderPriceAdjustActivity_ViewBinding, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_predict_price)
    View llPredictPrice;
    @BindView(R.id.ll_platform_price_detail)
    View llPlatformPriceDetail;
    @BindView(R.id.tv_plat_price)
    TextView tvPlatPrice;
    @BindView(R.id.ll_info_price_detail)
    View llInfoPriceDetail;
    @BindView(R.id.tv_info_price)
    TextView tvInfoPrice;
    @BindView(R.id.ll_predict_price_detail)
    View llPredictPriceDetail;
    @BindView(R.id.tv_predict_price)
    TextView tvPredictPrice;
    /**
     * Tapping this frame calls initExamineStatusSelect("1"); the disagree frame below does the
     * same with "2".
     */
    @BindView(R.id.fl_agree_select)
    View flAgreeSelect;
    @BindView(R.id.tv_is_agree_select)
    TextView tvIsAgreeSelect;
    @BindView(R.id.iv_is_agree_select)
    View ivIsAgreeSelect;
    @BindView(R.id.fl_is_disagree_select)
    View flDisagreeSelect;
    @BindView(R.id.tv_is_disagree_select)
    TextView tvIsDisagreeSelect;
    @BindView(R.id.iv_is_disagree_select)
    View ivIsDisagreeSelect;
    /**
     * This block is visible only while status "2" is selected, and the text in edRemark becomes
     * the rejection reason sent on submit.
     */
    @BindView(R.id.ll_examine_remark)
    View llExamineRemark;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    /**
     * This hint is visible only while status "1" is selected.
     */
    @BindView(R.id.tv_hint_agree)
    View tvHintAgree;

    /**
     * getPresenters reads these fields, so it relies on onInitPresenters having assigned them
     * first.
     */
    private MyOrderPresenter myOrderPresenter;
    private GradPresenter mGradPresenter;

    //    1、审核通过；2、审核不通过
    private String currentExamineStatus = "";
    /**
     * Taken from the Intent extra "data". Its id is sent on submit, and its worker order id and
     * confirmed price feed the quotation request.
     */
    OrderPriceAdjustDetailData.DataEntity data;

    /**
     * Shown just before a submit request. It is dismissed in both quotation callbacks and both
     * submit callbacks, but not in the fee-type callbacks.
     */
    private LoadingDialog dialog;
    /**
     * Stays null until a fee-type request succeeds with non-null data; until then, tapping a fee
     * row only shows a toast.
     */
    List<FeeTypeDescribeData.DataEntity> describes;

    /**
     * Resets both options to the grey, unselected look and hides the hint and the remark block,
     * then highlights only the option matching the argument. Any other value, such as the initial
     * "", leaves both unselected. For example, "2" turns the disagree frame blue, shows its check
     * view and the remark block, and keeps the hint hidden.
     */
    private void initExamineStatusSelect(String stringText) {
        currentExamineStatus = stringText;
        tvIsAgreeSelect.setTextColor(getResources().getColor(R.color.ColorD));
        ivIsAgreeSelect.setVisibility(View.INVISIBLE);
        flAgreeSelect.setBackgroundResource(R.drawable.gray_white);
        tvIsDisagreeSelect.setTextColor(getResources().getColor(R.color.ColorD));
        ivIsDisagreeSelect.setVisibility(View.INVISIBLE);
        flDisagreeSelect.setBackgroundResource(R.drawable.gray_white);
        tvHintAgree.setVisibility(View.GONE);
        llExamineRemark.setVisibility(View.GONE);

        if ("1".equals(currentExamineStatus)) {
            tvIsAgreeSelect.setTextColor(getResources().getColor(R.color.ColorB));
            ivIsAgreeSelect.setVisibility(View.VISIBLE);
            flAgreeSelect.setBackgroundResource(R.drawable.blue_white);
            tvHintAgree.setVisibility(View.VISIBLE);
        } else if ("2".equals(currentExamineStatus)) {
            tvIsDisagreeSelect.setTextColor(getResources().getColor(R.color.ColorB));
            ivIsDisagreeSelect.setVisibility(View.VISIBLE);
            flDisagreeSelect.setBackgroundResource(R.drawable.blue_white);
            llExamineRemark.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter, mGradPresenter};
    }

    /**
     * Each presenter is initialised with this activity as its view, so its results arrive through
     * the callback interfaces this class implements.
     */
    @Override
    protected void onInitPresenters() {

        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
    }

    /**
     * data must be read before the price text is set and the quotation is requested, since both
     * take their values from it. Passing the initial "" to initExamineStatusSelect draws both
     * options unselected.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_examine_order_price_adjust);
        title.setText("审核确认价格调整单");
        // The launching Intent must carry this extra, because the following lines dereference data
        // without checking it for null.
        data = (OrderPriceAdjustDetailData.DataEntity) getIntent().getSerializableExtra("data");
        dialog = new LoadingDialog.Builder(ExamineOrderPriceAdjustActivity.this).
                setShowMessage(false).setCancelable(true).create();
        initExamineStatusSelect(currentExamineStatus);
        tvPrice.setText(data.getConfirm_price_after());
        mGradPresenter.getFeeTypeDescribe();
        // The summary block starts hidden, and getCalculateQuotationSucceed decides later whether
        // to show it.
        llPredictPrice.setVisibility(View.GONE);
        mGradPresenter.calculateQuotation(data.getWorker_order_id(), data.getConfirm_price_after());
    }


    /**
     * Receives clicks from the five views that the binding class wires to this method.
     */
    @OnClick({R.id.btn_submit, R.id.fl_agree_select, R.id.fl_is_disagree_select, R.id.ll_platform_price_detail, R.id.ll_info_price_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_agree_select:
                initExamineStatusSelect("1");
                break;
            case R.id.fl_is_disagree_select:
                initExamineStatusSelect("2");
                break;
            // Status "1" submits with an empty remark, status "2" needs a remark, and with no
            // choice made nothing is sent and a toast asks for one.
            case R.id.btn_submit:
                if (currentExamineStatus.equals("1")) {
                    dialog.show();
                    myOrderPresenter.examineOrderPriceAdjust(data.getId(),
                            "1", "");
                } else if (currentExamineStatus.equals("2")) {
                    // TextUtils.isEmpty only checks the length, so a remark made only of spaces
                    // passes this check.
                    if (TextUtils.isEmpty(edRemark.getText())) {
                        MyToast.showContent("请填写审核备注，说明不通过原因");
                        return;
                    }
                    dialog.show();
                    myOrderPresenter.examineOrderPriceAdjust(data.getId(),
                            "2", edRemark.getText().toString());

                } else {
                    MyToast.showContent("请选择审核结果");
                }
                break;
            // Both fee rows share this branch. The loop looks for the entry with id "28" for the
            // platform row or "29" for the info row, and because it never breaks, the last
            // matching entry wins.
            case R.id.ll_platform_price_detail:
            case R.id.ll_info_price_detail:
                FeeTypeDescribeData.DataEntity dataEntity = null;
                if (describes != null) {
                    for (FeeTypeDescribeData.DataEntity entity : describes) {
                        if (view.getId() == R.id.ll_platform_price_detail) {
                            if ("28".equals(entity.getId())) {//平台使用费
                                dataEntity = entity;
                            }
                        } else {
                            if ("29".equals(entity.getId())) {//信息佣金
                                dataEntity = entity;
                            }
                        }
                    }
                }
                // If the list is missing or has no matching id, only the fee's name is shown as a
                // toast and no dialog opens.
                if (dataEntity == null) {
                    if (view.getId() == R.id.ll_platform_price_detail) {
                        MyToast.showContent("平台使用费");
                    } else {
                        MyToast.showContent("信息佣金");
                    }
                    return;
                }
                // The dialog shows the entry's scene text and has a single right button that
                // dismisses it.
                final CustomDialog customDialog = new CustomDialog(ExamineOrderPriceAdjustActivity.this);
                customDialog.setTitle("说明");
                customDialog.setMessageText(dataEntity.getScene());
                customDialog.setRightTextColor(ExamineOrderPriceAdjustActivity.this, R.color.ColorB);
                customDialog.hideLeftButton();
                customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.hideLeftButton();
                customDialog.show();
                break;
        }
    }

    /**
     * A null response or null list keeps whatever list was cached before.
     */
    @Override
    public void getFeeTypeDescribeSucceed(FeeTypeDescribeData data) {
        if (data != null && data.getData() != null) {
            describes = data.getData();
        }
    }

    @Override
    public void getFeeTypeDescribeFailed(int code, String error) {
        MyToast.showContent(error);
    }

    /**
     * Each of the three rows is shown only when its string is non-empty. The two fee rows get a
     * "-￥" prefix, because they are deductions, while the estimated price gets "￥".
     */
    @Override
    public void getCalculateQuotationSucceed(CalculateEstimatedData data) {
        dialog.dismiss();
        if (!TextUtils.isEmpty(data.getData().getEstimated_price())) {
            llPredictPriceDetail.setVisibility(View.VISIBLE);
            tvPredictPrice.setText("￥" + data.getData().getEstimated_price());
            tvPredictPrice.setTextColor(getResources().getColor(R.color.c_ff5722));
        } else {
            llPredictPriceDetail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getData().getInfo_brokerage_fee())) {
            llInfoPriceDetail.setVisibility(View.VISIBLE);
            tvInfoPrice.setText("-￥" + data.getData().getInfo_brokerage_fee());
            tvInfoPrice.setTextColor(getResources().getColor(R.color.black));
        } else {
            llInfoPriceDetail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getData().getPlatform_usage_fee())) {
            llPlatformPriceDetail.setVisibility(View.VISIBLE);
            tvPlatPrice.setText("-￥" + data.getData().getPlatform_usage_fee());
            tvPlatPrice.setTextColor(getResources().getColor(R.color.black));
        } else {
            llPlatformPriceDetail.setVisibility(View.GONE);
        }
        // The summary block is shown if any row is visible. For example, an estimated price of
        // "100" with both fees empty shows only the estimate row and still shows the summary
        // block.
        if (llPlatformPriceDetail.getVisibility() == View.GONE
                && llInfoPriceDetail.getVisibility() == View.GONE
                && llPredictPriceDetail.getVisibility() == View.GONE) {
            llPredictPrice.setVisibility(View.GONE);
        } else {
            llPredictPrice.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCalculateQuotationFailed(int code, String error) {
        dialog.dismiss();
        MyToast.showContent(error);
    }

    /**
     * The RxBus event tells other subscribed screens to refresh the order detail, and RESULT_OK
     * lets the caller know the review went through.
     */
    @Override
    public void examineOrderPriceAdjustSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("提交成功");
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void examineOrderPriceAdjustFailed(int code, String error) {
        dialog.dismiss();
        MyToast.showContent(error);
    }
}
