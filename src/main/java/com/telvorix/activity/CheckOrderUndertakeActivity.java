/*
 * Asks the user to confirm the warranty alliance company assigned to an order, as one step of a
 * multi-step sequence. initData reads the order id and step counters, labels the submit button
 * with the step number, and requests the order's undertake data. checkOrderIsUndertakeSucceed then
 * fills the question, answer and company card and stores the company id. Agreeing sends that id
 * through WorkerPresenter. Objecting, saving and a failed save all finish with RESULT_OK, so the
 * caller cannot tell them apart by result code. Back presses are swallowed, so the two buttons are
 * the way out.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderIsUndertakeData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class CheckOrderUndertakeActivity extends BasePresenterActivity implements MyOrderContract.ICheckOrderIsUndertakeView, WorkerContract.IWarrantyAllianceCompanyPreservationView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_profiles)
    TextView tvCompanyProfiles;
    @BindView(R.id.btn_objection)
    Button btnObjection;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    private MyOrderPresenter myOrderPresenter;
    private WorkerPresenter workerPresenter;

    private String id;
    private String currentTotalStep;
    private int currentStep;

    /**
     * Company id from the check response; it is sent as the second argument of
     * putWarrantyAllianceCompanyPreservation.
     */
    private String isUndertakeId;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_order_undertake);

        title.setText("确认承接联保公司");
        tvLeft.setVisibility(View.GONE);

        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        currentStep = getIntent().getIntExtra("currentStep", 0);
        currentTotalStep = getIntent().getStringExtra("current_total_step");
        // The incoming step is incremented before it is shown. A currentStep extra of 1 with
        // current_total_step "3" labels the button 2/3; a missing step shows 1 and a missing or
        // empty total shows 0.
        currentStep++;
        btnSubmit.setText(String.format("同意承接（%s/%s）", currentStep, TextUtils.isEmpty(currentTotalStep) ? "0" : currentTotalStep));

        Log.d(TAG, "initData: id=" + id);

        // The reply arrives in checkOrderIsUndertakeSucceed or checkOrderIsUndertakeFailed.
        myOrderPresenter.checkOrderIsUndertake(id);

    }

    @OnClick({R.id.btn_objection, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_objection:
                //异议
                setResult(RESULT_OK);
                finish();

                break;

            case R.id.btn_submit:
                //提交承接联保公司信息（同意承接公司）
                // isUndertakeId stays null until checkOrderIsUndertakeSucceed has stored it.
                if (isUndertakeId == null) {
                    break;
                }
                // The loading dialog is dismissed in both preservation callbacks; the first
                // argument is always an empty string.
                showLoading(this);
                workerPresenter.putWarrantyAllianceCompanyPreservation("", isUndertakeId);

                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes every back key event, down and up, so the activity cannot be
        // dismissed with back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void checkOrderIsUndertakeSucceed(OrderIsUndertakeData data) {
        // When either level is missing, nothing is shown and isUndertakeId stays null, so submit
        // keeps doing nothing.
        if (data.getData() != null && data.getData().getWarranty_alliance_companies() != null) {
            Log.d(TAG, "checkOrderIsUndertakeSucceed: data=" + data.toString());
            OrderIsUndertakeData.DataData.WarrantyAllianceCompaniesData allianceCompaniesData = data.getData().getWarranty_alliance_companies();

            isUndertakeId = allianceCompaniesData.getId();

            tvQuestion.setText(data.getData().getQuestion());
            tvAnswer.setText(data.getData().getAnswer());

            // fitCenter scales the logo to fit the view, then RoundedCorners(4) rounds its corners
            // by 4 pixels; dontAnimate below skips Glide's transition.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .transform(new RoundedCorners(4));

            Glide.with(this)
                    .load(allianceCompaniesData.getPage_tab_logo())
                    .apply(options)
                    .dontAnimate()
                    .into(ivLogo);

            // An empty or null short name gives the placeholder; for example, name "A" with short
            // name "B" shows A【代号：B】.
            String code = TextUtils.isEmpty(allianceCompaniesData.getShort_name()) ? "【代号：--】" : String.format("【代号：%s】", allianceCompaniesData.getShort_name());

            tvCompanyName.setText(allianceCompaniesData.getName() + code);
            tvCompanyProfiles.setText(allianceCompaniesData.getIntroduction());
        }

    }

    @Override
    public void checkOrderIsUndertakeFailed(int code, String msg) {
        // Only shows a toast; submit stays inert because isUndertakeId was never set.
        MyToast.showContent(msg);
    }

    @Override
    public void warrantyAllianceCompanyPreservationSucceed(BaseResult tingjuanData) {
        dissLoading();

        MyToast.showContent("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void warrantyAllianceCompanyPreservationFailed(int code, String message) {
        dissLoading();
        // A failed save still closes with RESULT_OK after telling the user to set the company in
        // the personal center.
        MyToast.showContent("保存失败，请前往个人中心自行设置");
        setResult(RESULT_OK);
        finish();
    }
}
