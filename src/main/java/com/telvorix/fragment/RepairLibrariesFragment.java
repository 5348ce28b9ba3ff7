/*
 * Shows a paged, pull-to-refresh list of repair knowledge entries, filtered by the type, service
 * types and product id passed in the fragment arguments. initView reads those arguments, sets up
 * the adapter and the pull and tap listeners, then asks the presenter for page 1. The presenter
 * answers through getRepairKnowledgeLibrariesSucceed or getRepairKnowledgeLibrariesFailed. Both
 * share currentPage and canLoadMore with the pull handlers, and both end in updateList, which
 * stops the refresh spinner and picks between the empty state and the list. Tapping a row opens
 * the detail screen for that entry's id, and tapping the empty-state layout reloads from page 1.
 */
package com.telvorix.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.adapter.RepairLibrariesAdapter;
import com.telvorix.entity.RepairLibrariesData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

public class RepairLibrariesFragment extends BasePresenterFragment implements MyOrderContract.IRepairLibrariesView {
    private RepairLibrariesAdapter adapter;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    /**
     * These three filters are read once in initView and sent unchanged with every request, so
     * refreshes and retries always ask for the same slice of data.
     */
    private String type;
    private String service_types;
    private String product_id;

    private MyOrderPresenter presenter;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();

    /**
     * State codes passed to PullToRefreshUtil.control: LOADING when a retry from the empty layout
     * starts, SUCCEED when the adapter holds at least one row.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;

    /**
     * Page of the latest request. While it is 1, a success replaces the adapter's rows instead of
     * appending them, and a failed request steps it back one page.
     */
    private int currentPage = 1;//页码
    /**
     * Set to false once the adapter holds as many rows as the server's count, after which a
     * pull-up only shows a delayed toast and sends no request.
     */
    private boolean canLoadMore = true;
    /**
     * Text for the empty state; updateList shows it whenever the adapter has no rows, whether
     * after an empty success or a failure.
     */
    private String emptyMsg = "资料为空";

    @Override
    protected int getLayoutID() {

        return R.layout.fragment_trade;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the field set in onInitPresenters, so the array holds null unless that method
        // has already run.
        return new IPresenter[]{presenter};
    }

    @Override
    protected void onInitPresenters() {
        presenter = new MyOrderPresenter();
        presenter.init(this);
    }

    @Override
    protected void initView() {
        // Attaches the loading/empty overlay to ly_tool before any request is made, because
        // updateList and onClick both drive it.
        pullToRefreshUtil.initView(getActivity(), ly_tool);
        type = getArguments().getString("type");
        service_types = getArguments().getString("service_types");
        product_id = getArguments().getString("product_id");
        tvMessage.setVisibility(View.GONE);
        adapter = new RepairLibrariesAdapter(getActivity());
        // The type is compared as a string, so only the argument value "1" turns on the adapter's
        // tip.
        if (type.equals("1")) {
            adapter.showTip();
        }
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes the success handler replace the rows instead of
                // appending a duplicate first page.
                currentPage = 1;
                presenter.getRepairKnowledgeLibraries(type, service_types, product_id, currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With more rows available, the page is advanced before the request so that the
                // success handler appends the rows. A failure undoes this step in
                // getRepairKnowledgeLibrariesFailed.
                if (canLoadMore) {
                    currentPage++;
                    presenter.getRepairKnowledgeLibraries(type, service_types, product_id, currentPage, 10);
                } else {
                    // No request is sent here, so the spinner must still be stopped by hand; the
                    // one-second delay keeps it visible briefly before the "no more" toast
                    // appears.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多消息可以加载");
                        }
                    }, 1000);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports positions one higher than the adapter index, so tapping
                // position 1 opens adapter item 0.
                RepairLibrariesData.DataEntity.DataListEntity dataEntity = adapter.getDataSource().get(position - 1);
                ARouter.getInstance().build("/app/RepairLibrariesDetailActivity").withString("id", dataEntity.getId()).navigation();
            }
        });
//      加载网络数据
        presenter.getRepairKnowledgeLibraries(type, service_types, product_id, currentPage, 10);
    }

    //监听点击事件
    @OnClick(R.id.ly_default)
    public void onClick(View view) {
        if (view.getId() == R.id.ly_default) {
            // Retry from the empty layout: shows the loading state and reloads from page 1, so the
            // result replaces whatever the adapter held.
            pullToRefreshUtil.control(LOADING, 0);
            currentPage = 1;
            presenter.getRepairKnowledgeLibraries(type, service_types, product_id, 1, 10);
        }
    }

    //监听回调接口
    @Override
    public void getRepairKnowledgeLibrariesSucceed(RepairLibrariesData Data) {
        if (Data != null) {
            if (Data.getData() != null) {
                if (Data.getData().getData_list() != null) {
                    // Page 1 replaces the adapter's rows, and later pages append to them. A null
                    // list changes neither the rows nor canLoadMore.
                    if (currentPage == 1) {
                        adapter.update(Data.getData().getData_list());
                    } else {
                        adapter.addData(Data.getData().getData_list());
                    }
                    // Worked example with a server count of 25 and pages of 10: after page 1 the
                    // adapter holds 10, which is not 25, so loading stays on; after page 3 it
                    // holds 25, so further pull-ups stop.
                    if (adapter.getDataSource().size() == Data.getData().getCount()) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                }
                // The whole response is broadcast on RxBus whenever its data part is non-null,
                // even if the list inside it is null.
                RxBus.getDefault().post(Data);
            }
        }
        // Runs even when the response or its data is null, so the spinner still ends and the empty
        // state reflects whatever the adapter already holds.
        updateList();

    }

    @Override
    public void getRepairKnowledgeLibrariesFailed(int errorCode, String errorMsg) {
        // Stepping back keeps the page counter in line with the rows shown. For example, a failed
        // page 3 returns to 2, so the next pull-up asks for 3 again. Page 1 never goes below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(errorMsg);
        updateList();
    }

    private void updateList() {
        // The half-second delay before ending the refresh keeps the pull spinner from vanishing at
        // the instant it appears on fast responses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        // A null or empty data source shows the empty message and image; otherwise the overlay is
        // set to SUCCEED so the list is visible.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty(emptyMsg, R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }
}
