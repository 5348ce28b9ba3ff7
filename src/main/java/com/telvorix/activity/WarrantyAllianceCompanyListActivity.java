/*
 * Lists warranty alliance companies and lets the user pick which ones to accept, then saves that
 * choice. initView builds the loading dialog and the list adapter, then asks WorkerPresenter for
 * the companies, and the succeed callback loads them into the adapter. Tapping a row flips that
 * item's is_undertake flag between "1" and "0" and resyncs the select-all checkbox, while the
 * checkbox itself selects or clears every item. Submit reads the selected ids from the adapter and
 * sends them through the presenter while the dialog is shown. The preservation callbacks dismiss
 * the dialog, and success returns RESULT_OK and closes the screen.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WarrantyAllianceCompanyListAdapter;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class WarrantyAllianceCompanyListActivity extends BasePresenterActivity implements WorkerContract.IWarrantyAllianceCompanyView, WorkerContract.IWarrantyAllianceCompanyPreservationView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;
    @BindView(R.id.ly_tool)
    FrameLayout lyTool;

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();

    private WarrantyAllianceCompanyListAdapter adapter;

    private WorkerPresenter workerPresenter;

    private String company_ids = "";

    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // The array holds whatever workerPresenter is when this runs, so it holds null if called
        // before onInitPresenters.
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_warranty_alliance_company_list);
        title.setText("承接联保公司");
        // Built once here, shown only while a save is pending, and dismissed by both preservation
        // callbacks.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        pullToRefreshUtil.initView(this, lyTool);
        initPullToRefreshList();

        // No dialog covers this load, and the list stays empty until
        // getWarrantyAllianceCompanySucceed fills it.
        workerPresenter.getWarrantyAllianceCompany();
    }

    @OnClick({R.id.cb_select, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_select:
                if (cbSelect.isChecked()) {
                    // Select-all and clear-all act only when the list has items; on an empty list
                    // each branch just shows a no-data toast.
                    if (adapter.getDataSource().size()>0) {
                        adapter.setAllSelect();
                    }else {
                        MyToast.showContent("暂无数据");
                    }
                } else {
                    if (adapter.getDataSource().size()>0) {
                        adapter.setNoSelect();
                    }else {
                        MyToast.showContent("暂无数据");
                    }

                }
                break;
            case R.id.tv_submit:
                if (adapter != null && adapter.getDataSource() != null) {
                    // An empty string from the adapter means nothing is selected, which blocks the
                    // request and shows a pick-at-least-one toast.
                    company_ids = adapter.getSelectData();
                    if (!TextUtils.isEmpty(company_ids)) {
                        dialog.show();
                        workerPresenter.putWarrantyAllianceCompanyPreservation(company_ids, "");
                    } else {
                        MyToast.showContent("请至少选择1个承接联保公司");
                    }
                }
                break;
        }
    }


    public void initPullToRefreshList() {

        adapter = new WarrantyAllianceCompanyListAdapter(this);
        listView.setAdapter(adapter);
        //设置是否支持上下拉刷新的功能
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        Log.d(TAG, "initPullToRefreshList: ");
        adapter.setOnItemClickListener(new WarrantyAllianceCompanyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WarrantyAllianceData.DataData data, int position) {
                Log.d(TAG, "onItemClick: ");
               // Any value other than "1" (compared case-insensitively), including "0", becomes
               // "1"; the flag must be non-null for this call.
               if (data.getIs_undertake().equalsIgnoreCase("1")) {
                   data.setIs_undertake("0");
               }else {
                   data.setIs_undertake("1");
               }
                // Redraws the rows first, then recomputes the checkbox so it matches the new
                // selection.
                adapter.notifyDataSetChanged();
                selectAllCheck();
            }
        });
    }

    /**
     * Counts items whose flag is "1" and checks the box only when that count equals the adapter's
     * row count; for example, with 3 rows, 2 selected leaves it unchecked, and selecting the third
     * checks it.
     */
    private void selectAllCheck() {
        int selectCount = 0;
        for (int i = 0; i < adapter.getDataSource().size(); i++) {
            if (adapter.getDataSource().get(i).getIs_undertake().equalsIgnoreCase("1")) {
                selectCount++;
            }
        }
        if (selectCount == adapter.getCount()) {
            cbSelect.setChecked(true);
        } else {
            cbSelect.setChecked(false);
        }
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData data) {
        // A null or empty list leaves the adapter and the checkbox as they were.
        if (data.getData() != null && data.getData().size() > 0) {
            adapter.update(data.getData());
            adapter.updateCheckBox(cbSelect);
        }

    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String msg) {
        // A failed load only shows the message, and the list keeps its current contents.
        MyToast.showContent(msg);
    }

    @Override
    public void warrantyAllianceCompanyPreservationSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        // Reports success to the caller before finishing; the empty Intent carries no extras.
        setResult(RESULT_OK , new Intent());
        finish();
    }

    @Override
    public void warrantyAllianceCompanyPreservationFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
