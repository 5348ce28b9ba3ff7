/*
 * Lets the user pick an express company for the tracking number in "express_num" and hands the
 * pick back to the caller. initView builds an empty list, sets the tap handler and then asks
 * CommonPresenter for matching companies. The presenter answers through getExpressCompaniesSucceed
 * or getExpressCompaniesFailed. Names go into the adapter and company codes into a parallel list,
 * and a tap returns the two entries at the same index with RESULT_OK.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.ExpressCompaniesData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择快递公司：lists the express companies that match the tracking number ("express_num"). The
 * chosen one goes back as "name" and "express_code".
 */
public class SelectExpressActivity extends BasePresenterActivity implements CommonContract.IExpressCompaniesView {
    private CommonPresenter commonPresenter;
    private ArrayAdapter<String> adapter;
    /**
     * Kept index-aligned with the adapter's items: entry i is the company code for the name shown
     * at row i.
     */
    private final List<String> codes = new ArrayList<>();

    @Override
    protected IPresenter[] getPresenters() {
        // Relies on onInitPresenters having run first; otherwise the array holds a null presenter.
        return new IPresenter[]{commonPresenter};
    }

    @Override
    protected void onInitPresenters() {
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_express);
        ((TextView) findViewById(R.id.title)).setText("选择快递公司");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("name", adapter.getItem(position));
                // Reads the code at the tapped row. For example, rows [A, B] with codes [a, b] and
                // a tap on row 1 return "B" and "b".
                intent.putExtra("express_code", codes.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Sent only after the adapter exists, because the success callback writes straight into
        // it.
        commonPresenter.getExpressCompanies(getIntent().getStringExtra("express_num"), "", 1, 10000);
    }

    @Override
    public void getExpressCompaniesSucceed(ExpressCompaniesData data) {
        // Both lists are cleared together, so a second answer replaces the first instead of
        // appending to it, and the indexes stay matched.
        adapter.clear();
        codes.clear();
        // A missing data block or list leaves both lists empty, which falls through to the
        // not-found toast.
        if (data.getData() != null && data.getData().getData_list() != null) {
            for (int i = 0; i < data.getData().getData_list().size(); i++) {
                adapter.add(data.getData().getData_list().get(i).getName());
                codes.add(data.getData().getData_list().get(i).getComcode());
            }
        }
        if (codes.isEmpty()) {
            MyToast.showContent("未找到匹配的快递公司");
        }
    }

    @Override
    public void getExpressCompaniesFailed(int code, String msg) {
        // Only the message is shown; the list keeps whatever it held before.
        MyToast.showContent(msg);
    }
}
