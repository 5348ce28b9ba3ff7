/*
 * Screen for returning an order with a chosen reason and a free-text remark. After injection,
 * initView shows the watermark and title. When auto_create_cancel_order is set, it also asks the
 * presenter for reason types, and the callback fills a bottom dialog whose picks, or a preselected
 * resultId, set TAG_ORDER. The return button sends order_id, TAG_ORDER and the remark to the
 * presenter. Its success callback stores refresh flags, posts a refresh event and closes the
 * screen.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.OrderAppointsData;
import com.telvorix.entity.WorkerCancelData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：退单申请
 */
public class ReturnOrderActivity extends BasePresenterActivity implements MyOrderContract.IReservationReturnView, MyOrderContract.IWorkerCancelReasonTypesView {
    @Autowired(name = "order_id")
    String order_id = "";
    @Autowired(name = "orno")
    String orno = "";
    @Autowired(name = "auto_create_cancel_order")
    String auto_create_cancel_order;
    @Autowired(name = "title")
    String titleStr;
    @Autowired(name = "resultId")
    String resultId;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    WatermarkView mWatermark;
    @BindView(R.id.ly_reason)
    LinearLayout lyReason;
    BottomTextDialog menuReason;
    private MyOrderPresenter myOrderPresenter;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    /**
     * Id of the chosen reason; 0 means none is chosen and blocks submission, so reason ids are
     * expected to be nonzero integers.
     */
    private int TAG_ORDER = 0;
    BottomTextDialog menuWindow;
    /**
     * Reason names are kept in the same order as listBeans, so one list position indexes both.
     */
    private String[] DataReason = null;
    private List<WorkerCancelData.DataBean.DataListBean> listBeans;

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_return_order);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        // The watermark text and the title are applied only when the injected values are present;
        // otherwise the layout defaults stay.
        if (!TextUtils.isEmpty(orno))mWatermark.setWorkOrderNumber(orno);
        if (titleStr != null)title.setText(titleStr);
        // Without this value no reason types are loaded, menuReason stays null and tapping the
        // reason row does nothing.
        if (auto_create_cancel_order != null)myOrderPresenter.getWorkerCancelReasonTypes(auto_create_cancel_order);
    }

    @Override
    public void onReturnSucceed(OrderAppointsData data) {
        dissLoading();
        MyToast.showContent("退单成功");
        // Stores two flags and the submitted reason id before finishing, then posts
        // BusRefreshOrderDetail on RxBus for subscribers of that event.
        SharedPreferencesUtil.putBoolean("Is_Update",true);
        SharedPreferencesUtil.putBoolean("Is_FinishDetail", true);
        SharedPreferencesUtil.putInteger("TagNum",TAG_ORDER);
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        finish();
    }

    @Override
    public void onReturnFailed(int code, String msg) {
        dissLoading();
        MyToast.showContent(msg);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @OnClick({R.id.btn_return, R.id.ly_reason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                String reason = edtReason.getText().toString();
                // Blocks submission until a reason is chosen; the remark text may be empty.
                if (TAG_ORDER == 0){
                    MyToast.showContent("请选择退回原因");
                    return;
                }else {
                    showLoading(this);
                    // The reason id goes out as a decimal string, so TAG_ORDER 3 becomes "3"; the
                    // loading indicator is dismissed in either presenter callback.
                    myOrderPresenter.return_order(order_id, "" + TAG_ORDER, reason);
                }

                break;
            case R.id.ly_reason:
                if (menuReason != null)
                    //调用BottomDialog的在底部显示的方法
                    menuReason.showAtLocation((View) findViewById(R.id.ly_submit_order_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
    private AdapterView.OnItemClickListener itemsReasonOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // parseInt needs the id to be a decimal integer string and throws otherwise; for
            // example, picking position 1 with id "7" sets TAG_ORDER to 7 and shows DataReason[1].
            TAG_ORDER = Integer.parseInt(listBeans.get(position).getId());
            tvReason.setText(DataReason[position]);
            tvReason.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
            menuReason.dismiss();
        }
    };

    @Override
    public void getWorkerCancelReasonTypes(WorkerCancelData workerCancelData) {
        // Null or empty responses are ignored, leaving any earlier dialog and selection in place.
        if (workerCancelData != null && workerCancelData.getData() != null && workerCancelData.getData().getData_list() != null && workerCancelData.getData().getData_list().size() > 0){
            listBeans = workerCancelData.getData().getData_list();
            List<String> list = new ArrayList<>();
            int size = listBeans.size();
            for (int i = 0; i < size; i++) {
                list.add(listBeans.get(i).getName());
            }
            DataReason = list.toArray(new String[size]);
            // Each non-empty response replaces any earlier dialog with a new one.
            menuReason = new BottomTextDialog(this, itemsReasonOnClick, DataReason);
            // When resultId matches an id in the list, that reason is preselected as if it had
            // been tapped, without opening the dialog; with no match, TAG_ORDER keeps its value.
            if (!TextUtils.isEmpty(resultId)){
                for (WorkerCancelData.DataBean.DataListBean dataListBean : workerCancelData.getData().getData_list()) {
                    if (dataListBean.getId().equals(resultId)){
                        TAG_ORDER = Integer.parseInt(dataListBean.getId());
                        tvReason.setText(dataListBean.getName());
                        tvReason.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
                        break;
                    }
                }
            }
        }
    }
}
