/*
 * Shows one frozen-funds record and lets the user start an unfreeze request from it. The record id
 * arrives in the intent's "id" extra, and initView asks WorkerFrozenPresenter for the detail. The
 * presenter answers through getDetailSucceed or getDetailFailed, and both close the loading
 * dialog. getDetailSucceed fills the base fields and passes the record to setStatus, which uses
 * the status code to choose which request, audit and button sections appear. A
 * WorkerFrozenData.DataBean posted on RxBus triggers a reload and sets the static UPDATE flag, and
 * onResume reloads again while that flag is set; the status and order id saved by setStatus decide
 * what the two buttons do.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.presenter.WorkerFrozenContract;
import com.telvorix.presenter.WorkerFrozenPresenter;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class WorkerFrozenDetailNewActivity extends BasePresenterActivity implements WorkerFrozenContract.IWorkerFrozenView {
    /**
     * Static, so one flag is shared by every instance of this screen. The RxBus handler sets it
     * and every onResume clears it, so it makes the next resume show the dialog and fetch the
     * detail again.
     */
    public static boolean UPDATE = false;
    @BindView(R.id.ll_base_info)
    View llBaseInfo;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_frozen_money)
    TextView tvFrozenMoney;
    @BindView(R.id.tv_frozen_time)
    TextView tvFrozenTime;
    @BindView(R.id.tv_frozen_status)
    TextView tvFrozenStatus;
    @BindView(R.id.tv_frozen_reason_type)
    TextView tvFrozenReasonType;
    @BindView(R.id.tv_frozen_reason_desc)
    TextView tvFrozenReasonDesc;
    @BindView(R.id.title)
    TextView title;
    private WorkerFrozenPresenter workerFrozenPresenter;
    @BindView(R.id.ll_unfrozen_require)
    View llUnfrozenRequire;
    @BindView(R.id.tv_unfrozen_require)
    TextView tvUnfrozenRequire;
    @BindView(R.id.ll_unfrozen_apply)
    View llUnfrozenApply;
    @BindView(R.id.tv_unfrozen_apply_time)
    TextView tvUnfrozenApplyTime;
    @BindView(R.id.gv_auth_token)
    SquareGridView squareGridView;
    @BindView(R.id.tv_unfrozen_apply_remark)
    TextView tvUnfrozenApplyRemark;
    @BindView(R.id.ll_unfrozen_audit_info)
    View llUnfrozenAuditInfo;
    @BindView(R.id.tv_unfrozen_audit_result)
    TextView tvUnfrozenAuditResult;
    @BindView(R.id.tv_unfrozen_audit_time)
    TextView tvUnfrozenAuditTime;
    @BindView(R.id.tv_unfrozen_audit_remark)
    TextView tvUnfrozenAuditRemark;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_bottom_view)
    View rlBottomView;
    /**
     * Last record received, kept so the unfreeze button can pass it on as the "data" extra; it is
     * null until the first successful load.
     */
    private WorkerFrozenData.DataBean data;
    private String id;
    private Subscription subscribe;
    private LoadingDialog dialog;
    /**
     * Image URLs of the current unfreeze request, in the same order as the grid cells. The zoom
     * viewer receives this list together with the tapped position.
     */
    private ArrayList<String> images = new ArrayList<>();
    @BindView(R.id.text_tip)
    TextView textTip;
    /**
     * Status code and linked order id from the last loaded record. Both start empty, so before any
     * load the order button does nothing and the unfreeze button is not blocked.
     */
    private String status = "";
    private String worker_order_id = "";

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset after the check whether or not it was set, so one bus event causes at
        // most one reload here.
        if (UPDATE) {
            dialog.show();
            workerFrozenPresenter.getWorkerFrozenDetail(id);
        }
        UPDATE = false;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerFrozenPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_frozen_detail_new);
        title.setText("冻结详情");
        // Any DataBean posted on the bus counts as a change. The handler fetches the detail at
        // once and also sets UPDATE, so the next onResume fetches it again with the dialog shown.
        // Errors on the stream are only logged.
        subscribe = RxBus.getDefault().toObservable(WorkerFrozenData.DataBean.class).subscribe(new Action1<WorkerFrozenData.DataBean>() {
            @Override
            public void call(WorkerFrozenData.DataBean dataBean) {
                UPDATE = true;
                workerFrozenPresenter.getWorkerFrozenDetail(id);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                Logger.i("WorkerFrozenListActivity.java : " + e);
            }
        });
        // Every later fetch uses the id read here, including the fetches from the bus handler and
        // from onResume.
        id = getIntent().getStringExtra("id");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        dialog.show();
        workerFrozenPresenter.getWorkerFrozenDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops bus events from calling the presenter after the screen is gone, and
        // nulling the field makes a second pass skip this block.
        if (subscribe != null) {
            subscribe.unsubscribe();
            subscribe = null;
        }
    }

    @Override
    protected void onInitPresenters() {
        workerFrozenPresenter = new WorkerFrozenPresenter();
        workerFrozenPresenter.init(this);
    }

    @Override
    public void getDetailSucceed(WorkerFrozenData data) {
        // The dialog is closed first so it also closes when the reply carries no record. In that
        // case no view changes and the base section keeps its earlier visibility.
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            llBaseInfo.setVisibility(View.VISIBLE);
            WorkerFrozenData.DataBean dataBean = data.getData();
            this.data = dataBean;
            tvNo.setText(dataBean.getOrno());
            // A non-empty amount gets the 元 suffix, so "120.00" shows as "120.00元"; an empty or
            // null amount shows blank.
            tvFrozenMoney.setText(TextUtils.isEmpty(dataBean.getFrozen_money()) ? "" : dataBean.getFrozen_money() + "元");
            tvFrozenTime.setText(DateUtil.stampToDate(dataBean.getRetrial_time(), "yyyy-MM-dd HH:mm"));
            // With a reason type "A" and a remark "B", the text is "A", a line break, then "B".
            // Without a type, only the remark is shown.
            if (TextUtils.isEmpty(dataBean.getFrozen_apply_reason_type())) {
                tvFrozenReasonDesc.setText(dataBean.getFrozen_apply_remark());
            } else {
                tvFrozenReasonDesc.setText(dataBean.getFrozen_apply_reason_type()
                        + "\n" + dataBean.getFrozen_apply_remark());
            }
            llUnfrozenRequire.setVisibility(View.VISIBLE);
            // An empty condition shows a dash placeholder rather than a blank line.
            tvUnfrozenRequire.setText(TextUtils.isEmpty(dataBean.getUnfrozen_condition_remark()) ? "——" : dataBean.getUnfrozen_condition_remark());
            setStatus(dataBean);
        }
    }

    /**
     * Saves the status and order id for the click handler, hides the tip, then lays out the
     * sections for status 5, 6, 7 or 8. A code outside these leaves the sections as the previous
     * call set them. A null status throws NullPointerException at the switch, because a String
     * switch calls hashCode on its value.
     */
    public void setStatus(WorkerFrozenData.DataBean dataBean) {
        status = dataBean.getStatus();
        worker_order_id = dataBean.getWorker_order_id();
        textTip.setVisibility(View.GONE);
        switch (dataBean.getStatus()) {
            case "5":   //开始暂冻结

                tvFrozenStatus.setText("暂冻结");
                tvFrozenStatus.setTextColor(getColor(R.color.c_2c66ce));
                tvFrozenStatus.setBackgroundResource(R.drawable.shape_cor_3_sol_2c66ce_10);
                // In this first state no request or audit exists yet, so both sections are hidden
                // and the button gets its active style.
                llUnfrozenApply.setVisibility(View.GONE);
                llUnfrozenAuditInfo.setVisibility(View.GONE);
                rlBottomView.setVisibility(View.VISIBLE);
                btnSave.setBackgroundResource(R.drawable.btn_default_bg);
                btnSave.setTextColor(getResources().getColor(R.color.c_ffffff));
                btnSave.setText("申请解冻");
                break;
            case "6":   //申请解冻

                // While a request is pending, the tip explains the wait, and the last visibility
                // call in this case leaves the bottom bar hidden.
                textTip.setVisibility(View.VISIBLE);
                textTip.setText("客服已收到您的解冻申请，请耐心等待核实处理。");

                tvFrozenStatus.setText("解冻中");
                tvFrozenStatus.setTextColor(getColor(R.color.c_303232));
                tvFrozenStatus.setBackgroundResource(R.drawable.shape_cor_3_sol_fff0d7);
                setApply(dataBean);
                llUnfrozenAuditInfo.setVisibility(View.GONE);
                rlBottomView.setVisibility(View.VISIBLE);
                btnSave.setBackgroundResource(R.drawable.trade_type_bg);
                btnSave.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                btnSave.setText("申请解冻");
                rlBottomView.setVisibility(View.GONE);
                break;
            case "7":   //解冻失败

                tvFrozenStatus.setText("暂冻结");
                tvFrozenStatus.setTextColor(getColor(R.color.c_2c66ce));
                tvFrozenStatus.setBackgroundResource(R.drawable.shape_cor_3_sol_2c66ce_10);
                // A rejected request still shows the request that was made and the audit result,
                // and the button is active again so a new request can be made.
                setApply(dataBean);
                setAudit(dataBean, "不允许解冻");
                rlBottomView.setVisibility(View.VISIBLE);
                btnSave.setBackgroundResource(R.drawable.btn_default_bg);
                btnSave.setTextColor(getResources().getColor(R.color.c_ffffff));
                btnSave.setText("申请解冻");
                break;
            case "8":   //解冻成功
                tvFrozenStatus.setText("已解冻");
                tvFrozenStatus.setTextColor(getColor(R.color.c_303232));
                // Released funds show the status as plain text with no badge and no bottom bar.
                tvFrozenStatus.setBackground(null);
                setApply(dataBean);
                setAudit(dataBean, "允许解冻");
                rlBottomView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the audit section with the given result text and the check time. The check remark is
     * shown too, with a dash when it is empty.
     */
    private void setAudit(WorkerFrozenData.DataBean dataBean, String s) {
        llUnfrozenAuditInfo.setVisibility(View.VISIBLE);
        tvUnfrozenAuditResult.setText(s);
        tvUnfrozenAuditTime.setText(DateUtil.stampToDate(dataBean.getCheck_time(), "yyyy-MM-dd HH:mm"));
        tvUnfrozenAuditRemark.setText(TextUtils.isEmpty(dataBean.getCheck_remark()) ? "——" : dataBean.getCheck_remark());
    }

    /**
     * Shows the request section with its time and remark, then rebuilds the proof-photo grid from
     * the record's auth_token list.
     */
    private void setApply(WorkerFrozenData.DataBean dataBean) {
        llUnfrozenApply.setVisibility(View.VISIBLE);
        tvUnfrozenApplyTime.setText(DateUtil.stampToDate(dataBean.getApply_unfrozen_time(), "yyyy-MM-dd HH:mm"));
        tvUnfrozenApplyRemark.setText(TextUtils.isEmpty(dataBean.getApply_remark()) ? "——" : dataBean.getApply_remark());
        // Each photo becomes a map with "url" and a "status" of "0" for UploadPhotoAdapter, and
        // its URL also goes into images. Both lists are filled in one loop, so grid position i and
        // images index i name the same photo; tapping the third cell opens the viewer at index 2.
        List<Map<String, String>> list = new ArrayList<>();
        // Each call replaces images with a new list instead of clearing it. The click listener
        // reads the field when tapped, so it sees the latest list. A null or empty token list
        // leaves both lists empty and the grid blank.
        images = new ArrayList<>();
        if (dataBean.getAuth_token() != null && dataBean.getAuth_token().size() > 0) {
            for (int i = 0; i < dataBean.getAuth_token().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("url", dataBean.getAuth_token().get(i).getImage_url());
                map.put("status", "0");
                list.add(map);
                images.add(dataBean.getAuth_token().get(i).getImage_url());
            }
        }
        UploadPhotoAdapter adapter = new UploadPhotoAdapter(this, list, null, true);
        squareGridView.setAdapter(adapter);
        squareGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("url", images);
                bundle.putInt("index", i);
                ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
            }
        });
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * The order button opens the linked order only when an order id was loaded. The unfreeze
     * button opens the unfreeze form with the last record unless the status is "6", where a
     * request is already pending and a toast is shown instead. Before any load the status is
     * empty, so the form opens with a null "data" extra.
     */
    @OnClick({R.id.btn_no, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                if (!TextUtils.isEmpty(worker_order_id)) {
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", worker_order_id).navigation();
                }
                break;
            case R.id.btn_save:
                if (!status.equals("6")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    ActivityUtil.go2Activity(this, WorkerFrozenUnfrozenActivity.class, bundle);
                } else {
                    MyToast.showContent("您的申请正在处理当中");
                }
                break;
        }
    }
}
