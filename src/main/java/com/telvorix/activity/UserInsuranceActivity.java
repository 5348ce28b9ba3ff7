/*
 * Shows a list of insurance or skill-certificate entries, depending on the "type" extra, and opens
 * a detail or a submission screen for each item. initView builds the loading dialog and adapter,
 * shows the dialog and asks WorkerPresenter for the list. The presenter answers through
 * getInsurancesSucceed or getInsurancesFailed, and both close the dialog. When a screen opened
 * from an item returns RESULT_OK, the list is requested again.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.InsuranceListAdapter;
import com.telvorix.entity.InsuranceListData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class UserInsuranceActivity extends BasePresenterActivity implements WorkerContract.IGetInsurancesView {

    /**
     * These are the two values the "type" extra is compared against. The same value is passed on
     * to the screens opened from this list.
     */
    public static final String INSURANCE_TYPE = "1";

    public static final String SKILL_TYPE = "2";

    /**
     * The request code for screens opened from list items. onActivityResult reloads the list only
     * for this code.
     */
    private static final int UPDATE_USER_STATUS = 999;

    @BindView(R.id.rv_insurance)
    RecyclerView recyclerView;

    @BindView(R.id.title)
    TextView title;

    InsuranceListAdapter adapter;

    private LoadingDialog dialog;

    private WorkerPresenter workerPresenter;

    String type;

    @Override
    protected IPresenter[] getPresenters() {
        // The array reads workerPresenter when it is called, so it holds null if this runs before
        // onInitPresenters.
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_insurances);
        // The launching intent must carry a "type" extra, because the next line calls equals on
        // it.
        type = getIntent().getStringExtra("type");
        // Any value other than "1" shows the skill-certificate title. For example, "2" and any
        // unknown value both show it.
        title.setText(type.equals(INSURANCE_TYPE) ? "保险" : "技能证书");
        initManager();
        initAdapter();
        // The dialog must already exist, which is why initManager runs first. Otherwise this line
        // throws a NullPointerException.
        dialog.show();
        workerPresenter.getInsurances(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when both codes match. A child screen that is cancelled, or any
        // other request code, leaves the list as it is.
        if (resultCode==RESULT_OK&&requestCode==UPDATE_USER_STATUS){
            workerPresenter.getInsurances(type);
        }
    }

    private void initAdapter() {
        adapter = new InsuranceListAdapter(this);
        adapter.setItemClickListener(new InsuranceListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(InsuranceListData.Item data, int position) {
                // An item with is_had_detail "1" opens the detail screen, and any other value
                // opens the submission screen. For example, with type "2" and is_had_detail "0",
                // UserInsuranceCommitActivity receives config_id, config_name and type "2".
                if (data.getIs_had_detail().equals("1")) {
                    Log.i("xxx", "data.getConf_id() = "+data.getConf_id());
                    ARouter.getInstance().build("/user/UserInsuranceDetailActivity").withString("config_id", data.getConf_id()).withString("config_name", data.getName())
                            .withString("type", type)
                            .navigation(UserInsuranceActivity.this,UPDATE_USER_STATUS);
                } else {
                    ARouter.getInstance().build("/user/UserInsuranceCommitActivity").withString("config_id", data.getConf_id()).withString("config_name", data.getName())
                            .withString("type", type)
                            .navigation(UserInsuranceActivity.this,UPDATE_USER_STATUS);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initManager() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    public void getInsurancesSucceed(InsuranceListData data) {
        dialog.dismiss();
        // When the response or its inner data is null, only the dialog closes and the adapter
        // keeps its previous items.
        if (data != null && data.getData() != null) {
            adapter.setData(data.getData().getData_list());
        }
    }

    @Override
    public void getInsurancesFailed(int code, String msg) {
        // On failure the list is left unchanged, and the presenter's message is shown as a toast.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

}
