/*
 * Requests one order's records through MyOrderPresenter as soon as the view is built and shows
 * them in a list. An empty-state text appears when nothing comes back or the request fails.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.RecordListAdapter;
import com.telvorix.entity.RecordListData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 记录列表：the records added to one order ("order_id") with AddRecordActivity.
 */
public class RecordListActivity extends BasePresenterActivity implements MyOrderContract.IRecordListView {
    private MyOrderPresenter myOrderPresenter;
    private RecordListAdapter adapter;
    private TextView tvEmpty;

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
        setContentView(R.layout.activity_record_list);
        ((TextView) findViewById(R.id.title)).setText("记录列表");
        tvEmpty = (TextView) findViewById(R.id.text_empty);
        tvEmpty.setText("暂无记录");
        adapter = new RecordListAdapter(this);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        // A missing order_id extra is passed on as null.
        myOrderPresenter.getRecordList(getIntent().getStringExtra("order_id"));
    }

    @Override
    public void getRecordListSucceed(RecordListData data) {
        adapter.update(data.getData());
        // Checks the adapter's list after update rather than the response, so the empty text
        // follows what is actually shown.
        tvEmpty.setVisibility(adapter.getDataSource().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getRecordListFailed(int code, String message) {
        MyToast.showContent(message);
        // On failure the adapter is left as it was, yet the empty text is still made visible.
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
