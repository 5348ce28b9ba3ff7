/*
 * Checks whether the full guarantee deposit can be refunded. While the check runs, an animated
 * list of fixed item labels is shown; WalletPresenter then reports the result, which replaces the
 * placeholder list, and commit is enabled only when the overall result is "1". When the overall
 * result is "2" and only the same-ID-account item fails, that item gets a hint linking to the
 * feedback form. Commit opens the refund detail form. initView depends on walletPresenter already
 * having been created in onInitPresenters.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GuaranteeRefundListAdapter;
import com.telvorix.adapter.GuaranteeRefundListIngAdapter;
import com.telvorix.entity.GuaranteeRefundCheckData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeRefundApplyActivity extends BasePresenterActivity
        implements WalletContract.IGuaranteeRefundCheckView, WalletContract.IRefundGuaranteeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_listing)
    RecyclerView rvListing;
    @BindView(R.id.ll_list_content)
    View listContent;
    @BindView(R.id.tv_hint)
    View tvHint;
    @BindView(R.id.tv_hinting)
    TextView tvHinting;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private WalletPresenter walletPresenter;
    /**
     * Shows the real check results in rvList once the presenter returns them.
     */
    private GuaranteeRefundListAdapter adapter;
    /**
     * Drives the animated placeholder rows in rvListing; its animation is stopped on success, on
     * failure and in onDestroy.
     */
    private GuaranteeRefundListIngAdapter ingAdapter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guarantee_refund_apply);

        // The amount from the "guarantee_pay" extra is shown with a yuan suffix, so "500" becomes
        // "500元"; if the extra is empty or absent, the layout's own text stays.
        String guarantee_pay = getIntent().getStringExtra("guarantee_pay");
        if (!TextUtils.isEmpty(guarantee_pay)) {
            tvNumber.setText(guarantee_pay + "元");
        }

        //没有检查项之前是不可点击
        btnCommit.setEnabled(false);
        // Progress text shown only while the check runs; both check callbacks hide it.
        tvHinting.setVisibility(View.VISIBLE);

        title.setText("申请全额退还质保金");
        adapter = new GuaranteeRefundListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(adapter);

        //打开检查中动画
        listContent.setVisibility(View.VISIBLE);
        // Until the check returns, only the placeholder list is visible and rvList stays gone.
        rvListing.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);

        // These ten labels only fill the placeholder rows and are independent of the check_list
        // the server later returns.
        List<String> list = new ArrayList<>();
        list.add("神州帮帮结算账户");
        list.add("联保品牌结算账户");
        list.add("未完结工单");
        list.add("工单质保期");
        list.add("投诉单");
        list.add("考核单");
        list.add("费用调整单");
        list.add("资金冻结单");
        list.add("接单级别");
        list.add("同身份证账号");
        ingAdapter = new GuaranteeRefundListIngAdapter(this, list);
        rvListing.setLayoutManager(new LinearLayoutManager(this));
        rvListing.setHasFixedSize(true);
        rvListing.setNestedScrollingEnabled(false);
        rvListing.setAdapter(ingAdapter);

        // The result arrives through guaranteeRefundCheckSucceed or guaranteeRefundCheckFailed.
        walletPresenter.checkGuaranteeRefund();
    }

    /**
     * true enables commit and hides tvHint; false disables commit and shows tvHint.
     */
    private void initCommitButton(boolean isCommit) {
        btnCommit.setEnabled(isCommit);
        tvHint.setVisibility(isCommit ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onInitPresenters() {
        // Must exist before initView runs, because initView calls checkGuaranteeRefund on it.
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        // Only btn_commit is bound here; it opens the detail form by route path, with no extras,
        // and leaves this screen open underneath.
        switch (view.getId()) {
            case R.id.btn_commit:
                ARouter.getInstance().build("/user/GuaranteeRefundDetailActivity")
                        .navigation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the placeholder animation even if the check never returned before the screen
        // closed.
        if (ingAdapter != null) ingAdapter.stopAnimation();
    }

    @Override
    public void guaranteeRefundCheckSucceed(GuaranteeRefundCheckData guaranteeRefundCheckData) {
        // With a null response or null data, the placeholder list keeps animating and commit stays
        // disabled.
        if (guaranteeRefundCheckData == null || guaranteeRefundCheckData.getData() == null) return;

        //关闭检查中动画
        if (ingAdapter != null) ingAdapter.stopAnimation();
        tvHinting.setVisibility(View.GONE);
        rvListing.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        listContent.setVisibility(View.VISIBLE);

        GuaranteeRefundCheckData.DataEntity dataEntity = guaranteeRefundCheckData.getData();
        // Expects all_check_result to be non-null; only "1" enables commit.
        initCommitButton(dataEntity.getAll_check_result().equals("1"));

        List<GuaranteeRefundCheckData.DataData> check_list = dataEntity.getCheck_list();

        //加上同身份证账号不符合条件的处理
        if (dataEntity.getAll_check_result().equals("2")) {
            //查找同身份证号账号检查是否不通过
            int index = -1;
            //所有项(除同身份证号账号)均为合格
            boolean allResultOk = true;

            // The same-ID item is found by a substring match on its label, and any other item not
            // equal to "1" clears allResultOk. Example: [A "1", B "1", same-ID "2"] gives index 2
            // with allResultOk true; if B were "0", allResultOk becomes false and the hint is
            // cleared.
            for (int i = 0; i < check_list.size(); i++) {
                GuaranteeRefundCheckData.DataData data = check_list.get(i);
                String check_result = data.getCheck_result();
                if (data.getCheck_item().contains("同身份证账号")) {
                    //同身份证账号检查结果不为合格
                    if (!"1".equals(check_result)) index = i;
                } else {
                    if (!"1".equals(check_result)) allResultOk = false;
                }
            }

            //同身份证账号项不合格，并且其余检查项都合格
            if (index >= 0 && allResultOk) {
                //检查结果明细不为空时，追加一条提示
                List<GuaranteeRefundCheckData.CheckData> checkDatas = dataEntity.getCheck_list().get(index).getCheck_result_data();
                // The extra hint row is appended to the item's own detail list only if that list
                // already has entries. This changes the response object that is later passed to
                // the adapter.
                if (checkDatas != null && checkDatas.size() > 0) {
                    GuaranteeRefundCheckData.CheckData checkData = new GuaranteeRefundCheckData.CheckData();
                    checkData.setName("存在同身份证账号不符合条件，暂不支持自助申请，可点击提交反馈申请 >");
                    checkDatas.add(checkData);
                }
                // Attaches a tappable hint to the failing item; tapping opens the feedback form
                // with showType 2 plus the join-us type and the apply-return-guarantee matter.
                adapter.setChildrenHint(index
                        , "存在同身份证账号不符合条件，暂不支持自助申请，可点击提交反馈申请 >"
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/user/FeedbackNActivity")
                                        .withInt("showType", 2)
                                        .withString("type", FeedbackNActivity.TYPE.JoinUs)
                                        .withString("matter", FeedbackNActivity.MATTER.ApplyReturnGuarantee)
                                        .navigation();
                            }
                        });
            } else {
                // An index of -1 with empty text and no listener clears any earlier hint.
                adapter.setChildrenHint(-1, "", null);
            }
        }

        // The check list is passed to the adapter for every overall result, not only "2".
        adapter.addData(dataEntity.getCheck_list());
    }

    @Override
    public void guaranteeRefundCheckFailed(int code, String errorMsg) {
        // On failure the placeholder rows stay visible but stop animating, and commit stays
        // disabled.
        if (ingAdapter != null) ingAdapter.stopAnimation();
        tvHinting.setVisibility(View.GONE);
        MyToast.showContent(errorMsg);
    }

    @Override
    public void refundGuaranteeSucceed(BaseResult result) {
        MyToast.showContent("申请提交成功，等待运营经理核实处理");
        finish();
    }

    @Override
    public void refundGuaranteeFailed(int code, String errorMsg) {
        MyToast.showContent(errorMsg);
    }
}
