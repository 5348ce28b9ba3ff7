/*
 * Lists distributable service cards in a grid and opens the detail screen for a tapped card.
 * initView sets the title, wires item clicks and asks the presenter for the list, and
 * getListSucceed builds the adapter from the response. A click passes the card's id through
 * ARouter as the "id" extra, which DistributorProductDetailActivity's injector reads.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.DistributorCardAdapter;
import com.telvorix.entity.DistributionServiceCardData;
import com.telvorix.presenter.DistributionContract;
import com.telvorix.presenter.DistributionPresenter;
import com.galmelor.lib_common.base.IPresenter;

public class DistributorServiceCardActivity extends BasePresenterActivity implements DistributionContract.IDistributionServiceCardView {


    private DistributionPresenter presenter;
    @BindView(R.id.title)
    TextView title;
    DistributorCardAdapter adapter;
    @BindView(R.id.gv)
    GridView gv;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor_service_card);

        title.setText("可分销产品库");
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter's data source directly; items exist only after
                // getListSucceed has set an adapter, so a click cannot reach here earlier.
                DistributionServiceCardData.DataBean.DataListBean bean = adapter.getDataSource().get(i);
                ARouter.getInstance().build("/app/DistributorProductDetailActivity")
                        .withString("id",bean.getId())
                        .navigation();
            }
        });
        presenter.getServiceCardList();
    }

    @Override
    protected void onInitPresenters() {
        presenter = new DistributionPresenter();
        presenter.init(this);
    }

    @Override
    public void getListSucceed(DistributionServiceCardData result) {

        // A null at any level of the response skips the update and leaves the grid as it was; each
        // success replaces the adapter instead of adding to the old one.
        if(result!=null&&result.getData()!=null&&result.getData().getData_list()!=null){
            adapter = new DistributorCardAdapter(this);
            adapter.addData(result.getData().getData_list());
            gv.setAdapter(adapter);
        }

    }

    /**
     * Failures show no message and leave the grid empty or unchanged.
     */
    @Override
    public void getListFailed(int code, String message) {

    }
}
