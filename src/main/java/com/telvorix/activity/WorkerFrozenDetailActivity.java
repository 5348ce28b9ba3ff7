/*
 * Shows one frozen record for a worker and lets the user ask for it to be unfrozen. initView reads
 * the "id" extra, shows a loading dialog and asks WorkerFrozenPresenter for the detail, and the
 * presenter answers through getDetailSucceed or getDetailFailed, both of which dismiss the dialog.
 * getDetailSucceed stores the record, and setStatus picks the sections, tip text and button look
 * from its status string, with setApply filling the application section and its photo grid. An
 * RxBus event carrying a WorkerFrozenData.DataBean sets the static UPDATE flag, so the next
 * onResume reloads the detail. Clicks open the linked order or the unfreeze form, and the form is
 * refused while the status is "6".
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * 冻结详情
 */
@Deprecated
public class WorkerFrozenDetailActivity extends BasePresenterActivity implements WorkerFrozenContract.IWorkerFrozenView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_check_remark)
    TextView textCheckRemark;
    @BindView(R.id.layout_check_remark)
    LinearLayout layoutCheckRemark;
    @BindView(R.id.text_apply_unfrozen_time)
    TextView textApplyUnfrozenTime;
    @BindView(R.id.gv_auth_token)
    SquareGridView gvAuthToken;
    @BindView(R.id.text_apply_remark)
    TextView textApplyRemark;
    @BindView(R.id.layout_apply)
    LinearLayout layoutApply;
    @BindView(R.id.text_frozen_money)
    TextView textFrozenMoney;
    @BindView(R.id.text_retrial_time)
    TextView textRetrialTime;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_orno)
    TextView textOrno;
    @BindView(R.id.layout_orno)
    LinearLayout layoutOrno;
    @BindView(R.id.layout_frozen)
    LinearLayout layoutFrozen;
    @BindView(R.id.text_unfrozen_condition_remark)
    TextView textUnfrozenConditionRemark;
    @BindView(R.id.layout_unfrozen_condition_remark)
    LinearLayout layoutUnfrozenConditionRemark;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    @BindView(R.id.text_tip)
    TextView textTip;

    /**
     * Starts as "" so the status.equals call in onViewClicked has a non-null receiver before any
     * detail has loaded; setStatus overwrites it on each successful load.
     */
    private String status = "";
    private String id;


    private LoadingDialog dialog;
    /**
     * Static, so it is shared by every instance: the RxBus subscriber sets it and onResume reads
     * and clears it.
     */
    public static boolean UPDATE = false;

    private WorkerFrozenData.DataBean data;
    private WorkerFrozenPresenter workerFrozenPresenter;

    private Subscription subscribe;

    /**
     * Reloads only when UPDATE was set since the last resume, then clears the flag, so one bus
     * event causes at most one reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UPDATE) {
            dialog.show();
            workerFrozenPresenter.getWorkerFrozenDetail(id);
        }
        UPDATE=false;
    }

    /**
     * Returns whatever the field holds when called, so it relies on onInitPresenters having
     * created the presenter first.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerFrozenPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_frozen_detail);
        title.setText("冻结详情");

        // Any DataBean posted on the bus only marks UPDATE; the reload waits for onResume. Errors
        // are only logged. The Subscription is kept so onDestroy can end it.
        subscribe = RxBus.getDefault().toObservable(WorkerFrozenData.DataBean.class).subscribe(new Action1<WorkerFrozenData.DataBean>() {
            @Override
            public void call(WorkerFrozenData.DataBean dataBeans) {
               UPDATE = true;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("WorkerFrozenListActivity.java : " + throwable);
            }
        });

        // Passed to the presenter unchanged on every load, including a null when the extra is
        // absent.
        id = getIntent().getStringExtra("id");
        // Cancelable dialog, shown before each request and dismissed in both presenter callbacks.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        dialog.show();
        workerFrozenPresenter.getWorkerFrozenDetail(id);
    }

    /**
     * Photo URLs in grid order, rebuilt by setApply and handed to the zoom screen together with
     * the tapped index.
     */
    private ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending the subscription stops the bus calling into a destroyed activity; nulling it
        // keeps a second destroy from unsubscribing again.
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


    /**
     * A null response, or one with null data, changes no view; only the dialog is dismissed. Times
     * are formatted by DateUtil.stampToDate with the pattern shown.
     */
    @Override
    public void getDetailSucceed(WorkerFrozenData bean) {
        dialog.dismiss();
        if (bean != null && bean.getData() != null) {

            WorkerFrozenData.DataBean dataBean = bean.getData();
            data = dataBean;
            textFrozenMoney.setText(dataBean.getFrozen_money());
            textRetrialTime.setText(DateUtil.stampToDate(dataBean.getRetrial_time(), "MM月dd日 HH:mm"));
            textOrno.setText(dataBean.getOrno());
            textUnfrozenConditionRemark.setText(dataBean.getUnfrozen_condition_remark());
            setStatus(dataBean);
        }
    }

    /**
     * Filled by setStatus; while it stays empty, tapping the order row does nothing.
     */
    private String worker_order_id = "";


    /**
     * Caches status and order id for onViewClicked, then lays out by status: "5" hides tip, check
     * remark and application and shows a white-text button; "6" shows the waiting tip, the
     * application and a grey button; "7" adds the check time and remark; "8" shows the application
     * and hides the bottom bar. Any other value only updates the two cached fields.
     */
    public void setStatus(WorkerFrozenData.DataBean data) {
        status = data.getStatus();
        worker_order_id = data.getWorker_order_id();
        switch (data.getStatus()) {

            case "5":
                textStatus.setText("暂冻结");
                textTip.setVisibility(View.GONE);
                layoutCheckRemark.setVisibility(View.GONE);
                layoutApply.setVisibility(View.GONE);
                rlBottomView.setVisibility(View.VISIBLE);
                btnSave.setBackgroundResource(R.drawable.btn_default_bg);
                btnSave.setTextColor(getResources().getColor(R.color.c_ffffff));
                btnSave.setText("申请解冻");

                break;
            case "6":
                textStatus.setText("解冻中");
                textTip.setVisibility(View.VISIBLE);
                textTip.setText("客服已收到您的解冻申请，请耐心等待核实处理。");
                layoutCheckRemark.setVisibility(View.GONE);
                setApply(data);
                rlBottomView.setVisibility(View.VISIBLE);
                btnSave.setBackgroundResource(R.drawable.trade_type_bg);
                btnSave.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                btnSave.setText("申请解冻");
                break;
            case "7":///不通过
                textStatus.setText("暂冻结");
                textTip.setVisibility(View.VISIBLE);
                // The check time is formatted as "MM.dd HH:mm" and placed inside the full-width
                // brackets of the tip.
                textTip.setText("客服审核结果：不允许解冻（" + DateUtil.stampToDate(data.getCheck_time(), "MM.dd HH:mm") + "）");
                layoutCheckRemark.setVisibility(View.VISIBLE);
                textCheckRemark.setText(data.getCheck_remark());
                setApply(data);
                rlBottomView.setVisibility(View.VISIBLE);
                btnSave.setBackgroundResource(R.drawable.btn_default_bg);
                btnSave.setTextColor(getResources().getColor(R.color.c_ffffff));
                btnSave.setText("申请解冻");
                break;
            case "8":
                textStatus.setText("已解冻");
                textTip.setVisibility(View.GONE);
                layoutCheckRemark.setVisibility(View.GONE);
                setApply(data);
                rlBottomView.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Each token becomes one adapter row holding its URL under "url" and "0" under "status", plus
     * one entry in images at the same index. A null or empty token list gives an empty grid. A new
     * adapter and listener are set on every call.
     */
    private void setApply(WorkerFrozenData.DataBean data) {
        layoutApply.setVisibility(View.VISIBLE);
        textApplyUnfrozenTime.setText(DateUtil.stampToDate(data.getApply_unfrozen_time(), "MM月dd日 HH:mm"));
        textApplyRemark.setText(data.getApply_remark());
        List<Map<String, String>> list = new ArrayList<>();
        // A new list is assigned rather than the old one cleared; the click listener reads the
        // field at click time, so it always sees the list from the latest load.
        images = new ArrayList<>();
        if (data.getAuth_token() != null && data.getAuth_token().size() > 0) {
            for (int i = 0; i < data.getAuth_token().size(); i++) {
                Map<String, String> maps = new HashMap<>();
                maps.put("url", data.getAuth_token().get(i).getImage_url());
                maps.put("status", "0");
                list.add(maps);

                images.add(data.getAuth_token().get(i).getImage_url());
            }
        }

        UploadPhotoAdapter adapter = new UploadPhotoAdapter(WorkerFrozenDetailActivity.this, list, null, true);
        gvAuthToken.setAdapter(adapter);
        gvAuthToken.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: tapping the third photo sends index 2 together with the full URL list,
                // so the zoom screen can page through all photos.
                Bundle b = new Bundle();
                b.putStringArrayList("url", images);
                b.putInt("index", position);
                ARouter.getInstance()
                        .build("/app/ZoomImageActivity")
                        .with(b)
                        .navigation();
            }
        });
    }

    /**
     * Only dismisses the dialog and shows the message; views from an earlier load stay as they
     * were.
     */
    @Override
    public void getDetailFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @OnClick({R.id.layout_orno, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_orno:
                // Navigates only when a loaded record supplied an order id.
                if (!TextUtils.isEmpty(worker_order_id))
                    ARouter.getInstance()
                            .build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", worker_order_id)
                            .navigation();
                break;
            case R.id.btn_save:
                // Status "6" is the pending state whose tip says the request is being checked, so
                // a second request is refused with a toast; any other status, including the
                // initial "", opens the form with the cached record under "data".
                if (!status.equals("6")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    ActivityUtil.go2Activity(WorkerFrozenDetailActivity.this, WorkerFrozenUnfrozenActivity.class, bundle);
                } else {
                    MyToast.showContent("您的申请正在处理当中");
                }
                break;
        }
    }
}
