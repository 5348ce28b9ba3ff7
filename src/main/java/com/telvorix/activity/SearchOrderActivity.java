/*
 * Searches by keyword through MyOrderPresenter for orders of the worker id saved in
 * SharedPreferences and lists the first page of results. The keyboard's search action and the
 * search text both call search(), which checks the keyword and requests page 1 with 20 rows. Each
 * reply replaces the list, and tapping a row opens the order detail by its id via ARouter.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkerOrderListAdapter;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

/**
 * 搜索工单：finds the worker's orders in the list state "status" ("0" all, "24" settled) that
 * match the keyword. A row opens the order detail.
 */
public class SearchOrderActivity extends BasePresenterActivity implements MyOrderContract.IWorkOrderView {
    private MyOrderPresenter myOrderPresenter;
    private WorkerOrderListAdapter adapter;
    private EditText edtSearch;
    private TextView tvEmpty;
    /**
     * List state sent with every search. A missing or empty extra becomes "0".
     */
    private String status;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_search_order);
        ((TextView) findViewById(R.id.title)).setText("搜索工单");
        status = getIntent().getStringExtra("status");
        if (TextUtils.isEmpty(status)) {
            status = "0";
        }
        tvEmpty = (TextView) findViewById(R.id.text_empty);
        tvEmpty.setText("没有找到相关工单");
        tvEmpty.setVisibility(View.GONE);
        adapter = new WorkerOrderListAdapter(this, true, false, false, false, false);
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the adapter's current rows, which the latest search reply replaced.
                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withString("order_id", adapter.getDataSource().get(position).getId())
                        .navigation();
            }
        });
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        edtSearch = (EditText) findViewById(R.id.edt_search);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed. Returning false for other
                // actions lets the system apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        TextView tvSearch = (TextView) findViewById(R.id.tv_search);
        tvSearch.setText("搜索");
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // The keyword is trimmed, so input of only spaces counts as empty and shows the prompt
        // without sending a request.
        String keyword = edtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            MyToast.showContent("请输入搜索内容");
            return;
        }
        // Only status, keyword, worker id and paging are set, and the other filters are null. A
        // missing worker_id preference sends an empty string.
        myOrderPresenter.getWorkOrderList(status, keyword, null, null, null,
                SharedPreferencesUtil.getString("worker_id", ""), null, null, null, null, null, null, null, null, 1, 20);
    }

    @Override
    public void getWorkOrderListSucceed(WorkOrderData data) {
        // A reply without data passes null to update.
        adapter.update(data.getData() == null ? null : data.getData().getData_list());
        // The empty text appears only after a search reply. Before any search it stays hidden.
        tvEmpty.setVisibility(adapter.getDataSource().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getWorkOrderListFailed(int code, String message) {
        // On failure, the previous results and empty-text state stay as they were.
        MyToast.showContent(message);
    }
}
