/*
 * Form for applying to refund the full guarantee deposit. It loads reason types from
 * WalletPresenter into a three-column grid behind a blocking loading dialog and records which
 * reason codes the user selects. Submitting needs at least one reason and a non-blank description,
 * and then goes through a confirmation dialog before refundGuaranteeV1 is called. One loading
 * dialog field serves both the load and the submit, and each presenter callback dismisses it. Both
 * cancel and a successful submit return to the guarantee screen chosen by
 * RetentionAccountControlCache.isNew(), and then this screen finishes.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GuaranteeRefundReasonAdapter;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.GuaranteeRefundReasonTypesData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.widget.GuaranteeRefundApplyDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeRefundDetailActivity extends BasePresenterActivity
        implements WalletContract.IGuaranteeRefundReasonTypesView, WalletContract.IRefundGuaranteeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_reason_list)
    RecyclerView rvReasonList;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private WalletPresenter walletPresenter;
    private GuaranteeRefundReasonAdapter reasonAdapter;
    /**
     * Shown on open and again on submit; each of the four presenter callbacks dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * The same instance is passed to the adapter at construction, and it is refilled in place
     * rather than replaced.
     */
    private List<GuaranteeRefundReasonTypesData.ReasonTypeItem> reasonList = new ArrayList<>();
    /**
     * Selected reason codes in the order they were tapped, with no duplicates; joined with commas
     * on submit.
     */
    private List<Integer> selectedReasonTypes = new ArrayList<>();

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guarantee_refund_detail);

        title.setText("申请全额退还质保金");

        // 初始化Adapter
        reasonAdapter = new GuaranteeRefundReasonAdapter(this, reasonList);
        // position indexes reasonList. Integer.valueOf makes remove take the Object overload, so
        // deselecting code 3 removes the value 3, not the element at index 3.
        reasonAdapter.setOnReasonClickListener((position, isSelect) -> {
            GuaranteeRefundReasonTypesData.ReasonTypeItem item = reasonList.get(position);
            if (isSelect) {
                if (!selectedReasonTypes.contains(Integer.valueOf(item.getReason_type())))
                    selectedReasonTypes.add(Integer.valueOf(item.getReason_type()));
            } else {
                selectedReasonTypes.remove(Integer.valueOf(item.getReason_type()));
            }
        });

        // 设置GridLayoutManager，3列
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvReasonList.setLayoutManager(layoutManager);
        rvReasonList.setHasFixedSize(true);
        rvReasonList.setNestedScrollingEnabled(false);
        rvReasonList.setAdapter(reasonAdapter);

        // Not cancelable, so the user cannot dismiss it while the reason types are loading.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // Shown before the request so that either callback has a visible dialog to dismiss.
        dialog.show();
        // 加载申请原因类型列表
        walletPresenter.getGuaranteeRefundReasonTypes();
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    @OnClick({R.id.btn_commit, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // isNew chooses between the two guarantee screens; if the chosen one is already in
                // AppManager's stack, FLAG_ACTIVITY_CLEAR_TOP returns to it and drops the screens
                // above it instead of opening a second copy.
                if (RetentionAccountControlCache.isNew()) {
                    if (AppManager.getAppManager().contains(GuaranteeNewActivity.class)) {
                        ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this,
                                GuaranteeNewActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this, GuaranteeNewActivity.class);
                    }
                } else {
                    if (AppManager.getAppManager().contains(GuaranteeActivity.class)) {
                        ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this,
                                GuaranteeActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this, GuaranteeActivity.class);
                    }
                }

                // The form finishes whichever screen was opened.
                GuaranteeRefundDetailActivity.this.finish();
                break;
            case R.id.btn_commit:
                // 验证是否选择了原因
                if (selectedReasonTypes.isEmpty()) {
                    // The reason check runs first; if either check fails, only a toast is shown
                    // and nothing is submitted.
                    MyToast.showContent("请选择申请原因");
                    return;
                }

                // 验证描述
                String description = etDescription.getText().toString().trim();
                // The description is trimmed first, so text made only of whitespace counts as
                // empty.
                if (TextUtils.isEmpty(description)) {
                    MyToast.showContent("请补充具体情况说明");
                    return;
                }

                // This local dialog shadows the loading-dialog field, so inside the listener the
                // loading dialog must be reached as GuaranteeRefundDetailActivity.this.dialog.
                GuaranteeRefundApplyDialog dialog = new GuaranteeRefundApplyDialog(this);
                dialog.setListener(new GuaranteeRefundApplyDialog.OnRefundClickListener() {
                    @Override
                    public void onSure() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // 获取选中的原因类型字符串，用逗号隔开
                        String reasonTypesStr = TextUtils.join(",", selectedReasonTypes);
                        // The joined string follows selection order, so ticking 5 and then 2 sends
                        // "5,2".
                        Log.d("xxx", reasonTypesStr + " " + description);
                        GuaranteeRefundDetailActivity.this.dialog.show();
                        // 提交申请
                        walletPresenter.refundGuaranteeV1(description, reasonTypesStr);
                    }

                    @Override
                    public void onCancel() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                // Nothing is submitted until the user confirms with onSure.
                dialog.show();
                break;
        }
    }

    @Override
    public void guaranteeRefundReasonTypesSucceed(GuaranteeRefundReasonTypesData data) {
        // Dismissed before the data is checked; if the response or its list is null, the grid
        // stays empty and no message is shown.
        dialog.dismiss();
        if (data != null && data.getData() != null && data.getData().getData_list() != null) {
            reasonList.clear();
            reasonList.addAll(data.getData().getData_list());
            reasonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void guaranteeRefundReasonTypesFailed(int code, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
    }

    @Override
    public void refundGuaranteeSucceed(BaseResult result) {
        // After a successful submit, navigation follows the same rule as cancel.
        dialog.dismiss();
        MyToast.showContent("申请提交成功，等待运营经理核实处理");
        if (RetentionAccountControlCache.isNew()) {
            if (AppManager.getAppManager().contains(GuaranteeNewActivity.class)) {
                ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this,
                        GuaranteeNewActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this, GuaranteeNewActivity.class);
            }
        } else {
            if (AppManager.getAppManager().contains(GuaranteeActivity.class)) {
                ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this,
                        GuaranteeActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                ActivityUtil.go2Activity(GuaranteeRefundDetailActivity.this, GuaranteeActivity.class);
            }
        }

        GuaranteeRefundDetailActivity.this.finish();
    }

    @Override
    public void refundGuaranteeFailed(int code, String errorMsg) {
        // On failure the form keeps its selections and text, so the user can submit again.
        MyToast.showContent(errorMsg);
        dialog.dismiss();
    }
}
