/*
 * Shows and edits which starting point a warranty alliance company's work orders use, government
 * site ("1") or address site ("2"). initView reads the company id and name from the intent, resets
 * both options, shows a loading dialog and asks WorkerPresenter for the current setting.
 * getStartPointTypeSettingSucceed stores the response, updates the title, highlights the saved
 * type and sets isCanChange from can_self_modify, which gates every later edit. Tapping an option
 * changes only the local startPointType. Save sends it through updateStartPointTypeSetting and on
 * success finishes with RESULT_OK, while the right title text opens a feedback screen to request a
 * change instead.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.StartPointTypeSettingData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/* 品牌商联保关系下工单出发点类型 */
public class ActivityStartingPointTypeActivity extends BasePresenterActivity
        implements WorkerContract.IGetStartPointTypeSettingView, WorkerContract.IUpdateStartPointTypeSettingView {


    /**
     * Only initStartPointType writes this; an empty value means nothing is chosen yet, which the
     * save button rejects.
     */
    private String startPointType = "";//出发点类型 1政府选址 2地址选址
    private LoadingDialog dialog;
    private WorkerPresenter workerPresenter;
    /**
     * Null until the first fetch succeeds, so click handlers check it before reading the refusal
     * reason.
     */
    StartPointTypeSettingData data;
    /**
     * The id is passed unchanged to both presenter calls and the feedback route; the name is
     * normalised to "" so the title never shows "null".
     */
    String warranty_alliance_company_id, warranty_alliance_company_name;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fl_address_select)
    FrameLayout flAddressSelect;
    @BindView(R.id.tv_is_address_select)
    TextView tvIsAddressSelect;
    @BindView(R.id.iv_is_address_select)
    ImageView ivIsAddressSelect;
    @BindView(R.id.fl_is_gov_select)
    FrameLayout flGovSelect;
    @BindView(R.id.tv_is_gov_select)
    TextView tvIsGovSelect;
    @BindView(R.id.iv_is_gov_select)
    ImageView ivIsGovSelect;

    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.rl_bottom_view)
    View rlBottomView;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // The presenter is given this activity as its view, so its results arrive in the four
        // Succeed/Failed callbacks at the end of the class.
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_starting_point_type);

        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");
        // Example: with no name extra the title reads just "出发点类型", with no prefix.
        if (TextUtils.isEmpty(warranty_alliance_company_name)){
            warranty_alliance_company_name="";
        }

        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);

        title.setText(warranty_alliance_company_name+"出发点类型");
        initDialog();
        // Called with "" this greys out both options before any server data arrives.
        initStartPointType(startPointType);

        // Both get callbacks dismiss this dialog, on success and on failure.
        dialog.show();
        workerPresenter.getStartPointTypeSetting(warranty_alliance_company_id);//获取出发点类型设置

    }

    /**
     * The dialog cannot be cancelled, so it stays up until a presenter callback dismisses it.
     */
    private void initDialog() {
        dialog = new LoadingDialog.Builder(ActivityStartingPointTypeActivity.this)
                .setShowMessage(false)
                .setCancelable(false).create();
    }


    /**
     * Resets both options to the grey, unchecked look, then highlights one: "2" marks the address
     * option and "1" the government option. Any other value leaves both grey but is still stored
     * as the current type.
     */
    private void initStartPointType(String startPointType) {
        this.startPointType = startPointType;
        tvIsAddressSelect.setTextColor(getResources().getColor(R.color.ColorD));
        ivIsAddressSelect.setVisibility(View.INVISIBLE);
        flAddressSelect.setBackgroundResource(R.drawable.gray_white);
        tvIsGovSelect.setTextColor(getResources().getColor(R.color.ColorD));
        ivIsGovSelect.setVisibility(View.INVISIBLE);
        flGovSelect.setBackgroundResource(R.drawable.gray_white);
        if ("2".equals(startPointType)) {
            tvIsAddressSelect.setTextColor(getResources().getColor(R.color.ColorB));
            ivIsAddressSelect.setVisibility(View.VISIBLE);
            flAddressSelect.setBackgroundResource(R.drawable.blue_white);
        } else if ("1".equals(startPointType)) {
            tvIsGovSelect.setTextColor(getResources().getColor(R.color.ColorB));
            ivIsGovSelect.setVisibility(View.VISIBLE);
            flGovSelect.setBackgroundResource(R.drawable.blue_white);
        }
    }

    /**
     * Stays false until a response has can_self_modify equal to "1"; while false, option taps only
     * show the reason and save does nothing.
     */
    private boolean isCanChange = false;

    @OnClick({R.id.fl_address_select, R.id.fl_is_gov_select, R.id.tv_starting_point_txt, R.id.right_txt, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_address_select:
                if (isCanChange) {
                    initStartPointType("2");
                } else {
                    // The reason is shown only once a response with non-empty text has loaded;
                    // before that a tap does nothing visible.
                    if (data != null && data.getData() != null&&!TextUtils.isEmpty(data.getData().getNot_allow_reason_text())){
                        MyToast.showContent(data.getData().getNot_allow_reason_text());
                    }
                }
                break;
            case R.id.fl_is_gov_select://政府选址
                if (isCanChange) {
                    initStartPointType("1");
                } else {
                    if (data != null && data.getData() != null&&!TextUtils.isEmpty(data.getData().getNot_allow_reason_text())){
                        MyToast.showContent(data.getData().getNot_allow_reason_text());
                    }
                }
                break;
            case R.id.tv_starting_point_txt:
                showTipDialog("说明","出发点类型指：计算工单距离时，从哪里作为起点进行计算。");
                break;
            // Opens the feedback screen through ARouter with the company name and id under
            // warranty_company_* keys; the local selection is left as it is.
            case R.id.right_txt://申请修改
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 1)
                        .withString("type", FeedbackNActivity.TYPE.JointGuaranteeBrandOrderReceivingSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyModifyStartPointType)
                        .withString("warranty_company_name",warranty_alliance_company_name)
                        .withString("warranty_company_id",warranty_alliance_company_id).navigation();
                break;
            case R.id.btn_save:
                if (isCanChange) {
                    // With nothing selected this shows a toast and returns without a request.
                    if (TextUtils.isEmpty(startPointType)) {
                        MyToast.showContent("请选择出发点类型");
                        return;
                    }
                    // The update callbacks dismiss this dialog.
                    dialog.show();
                    workerPresenter.updateStartPointTypeSetting(warranty_alliance_company_id, startPointType);
                }
                break;
        }
    }

    /**
     * Builds a one-button info dialog: the left button is hidden and the right one only dismisses
     * it.
     */
    private void showTipDialog(String title, String message) {
        final CustomDialog customDialog=new CustomDialog(this);
        customDialog.setTitle(title);

        customDialog.setMessage(message,true);
        customDialog.setRightTextColor(this,R.color.ColorD);

        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    @Override
    public void getStartPointTypeSettingSucceed(StartPointTypeSettingData data) {
        dialog.dismiss();
        this.data = data;
        // A null response or inner data leaves the screen and isCanChange unchanged, so it stays
        // read-only.
        if (data != null && data.getData() != null) {
            warranty_alliance_company_name = data.getData().getWarranty_alliance_company_name();
            if (TextUtils.isEmpty(warranty_alliance_company_name)) warranty_alliance_company_name = "";
            title.setText(warranty_alliance_company_name+"出发点类型");
            String start_point_type = data.getData().getStart_point_type();
            // Values other than "1" or "2" are ignored and the current selection is kept, which is
            // empty on first load.
            if (!TextUtils.isEmpty(start_point_type) && ("1".equals(start_point_type) || "2".equals(start_point_type))) {
                initStartPointType(start_point_type);
            }
            // Example: can_self_modify "1" gives true; "0", "" or null gives false.
            isCanChange = !TextUtils.isEmpty(data.getData().getCan_self_modify()) && data.getData().getCan_self_modify().equals("1") ? true : false;
            // When editing is allowed the reason text is hidden and the bottom view is shown;
            // otherwise the reason is shown and the bottom view is hidden.
            if (isCanChange) {
                tv_message.setVisibility(View.GONE);
                rlBottomView.setVisibility(View.VISIBLE);
            } else {
                tv_message.setVisibility(View.VISIBLE);
                tv_message.setText(data.getData().getNot_allow_reason_text());
                rlBottomView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getStartPointTypeSettingFailed(int code, String str) {
        // On failure isCanChange keeps its earlier value, which is false on first load, so the
        // screen stays read-only.
        dialog.dismiss();
        MyToast.showContent(str);
    }

    @Override
    public void updateStartPointTypeSettingSucceed(BaseResult baseResult) {
        dialog.dismiss();
        MyToast.showContent("报存成功");
        // RESULT_OK tells the calling screen that the type was saved before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateStartPointTypeSettingFailed(int code, String str) {
        dialog.dismiss();
        MyToast.showContent(str);
    }
}
