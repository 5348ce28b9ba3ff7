/*
 * Shows a worker's frozen funds for one settlement account or for all of them, with a total amount
 * and a tappable list. On creation the activity reads the account from its intent and requests two
 * things through two presenters: the frozen list and the account dictionary. The presenters answer
 * through the view callbacks below. Picking another account in the bottom window updates the label
 * and reloads the list. A bus event only raises the UPDATE flag; the reload itself happens on the
 * next onResume.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkerFrozenListNewRecyclerAdapter;
import com.telvorix.entity.SettleAccountDictionaryData;
import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.entity.WorkerFrozenListData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.presenter.WorkerFrozenContract;
import com.telvorix.presenter.WorkerFrozenPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.TradeListSettleAccountSelectWindow;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class WorkerFrozenListNewActivity extends BasePresenterActivity
                    implements WorkerFrozenContract.IWorkerFrozenListView,
        WalletContract.IGetSettleAccountDictionaryView {

    /**
     * Static, so every instance shares it; the RxBus handler sets it and onResume clears it.
     */
    public static boolean UPDATE = false;

    private Subscription subscribe;

    private WorkerFrozenPresenter workerFrozenPresenter;
    private WorkerFrozenListNewRecyclerAdapter adapter;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.text_count_money)
    TextView textCountMoney;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    /**
     * "0" and the default name are the fallback pair used when the intent carries no account id.
     */
    private String settleAccountId = "0";
    private String settleAccountName = "全部结算账户";

    private LoadingDialog dialog;

    //===显示结算账户选择
    @BindView(R.id.root_content)
    View rootContent;
    private WalletPresenter walletPresenter;
    /**
     * Stays null until the dictionary request returns a non-empty list; while it is null or empty
     * the change-account button will not open the picker.
     */
    List<SettleAccountDictionaryData.AccountItem> accountItems;


    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here rather than in the bus callback waits until the screen is visible again;
        // clearing the flag afterwards stops later resumes from fetching again.
        if (UPDATE) {
            reLoad();
        }

        UPDATE = false;
    }


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerFrozenPresenter, walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_frozen_list_new);
        settleAccountId = getIntent().getStringExtra("settle_account_id");
        settleAccountName = getIntent().getStringExtra("settle_account_name");
        // With a null or empty id, any name passed in is discarded too, so the label and the
        // request both use the default pair.
        if(TextUtils.isEmpty(settleAccountId)){
            settleAccountId = "0";
            settleAccountName = "全部结算账户";
        }
        tvAccountName.setText(settleAccountName);

        // A WorkerFrozenData.DataBean posted on the bus only marks the list stale; this
        // subscription lasts until onDestroy.
        subscribe = RxBus.getDefault().toObservable(WorkerFrozenData.DataBean.class)
                .subscribe(new Action1<WorkerFrozenData.DataBean>() {
                    @Override
                    public void call(WorkerFrozenData.DataBean data) {
                        UPDATE = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.i("WorkerFrozenListActivity.java : " + e);
                    }
                });


        title.setText("暂冻结资金");

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true).create();

        initRecycleView();

        // Only the frozen-list callbacks dismiss this dialog, so the dictionary request never
        // affects it, and reLoad does not show it again.
        dialog.show();


        // Both presenters are dereferenced here, so onInitPresenters must already have created
        // them.
        workerFrozenPresenter.getWorkerFrozenListNew(settleAccountId);
        walletPresenter.getSettleAccountDictionary("1","");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (subscribe != null) {
            subscribe.unsubscribe();
            subscribe = null;
        }
    }

    @Override
    protected void onInitPresenters() {
        workerFrozenPresenter = new WorkerFrozenPresenter();
        workerFrozenPresenter.init(this);

        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }


    private void initRecycleView() {
        adapter = new WorkerFrozenListNewRecyclerAdapter(this);
        // The card and its apply action both open the same detail route, passing only the item's
        // id.
        adapter.setOnItemClickListener(new WorkerFrozenListNewRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onClickCard(WorkerFrozenListData.DataBean.DataListBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId());
                ARouter.getInstance().build("/app/WorkerFrozenDetailActivity").with(bundle).navigation();
            }

            @Override
            public void onClickApply(WorkerFrozenListData.DataBean.DataListBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId());
                ARouter.getInstance().build("/app/WorkerFrozenDetailActivity").with(bundle).navigation();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    private void reLoad() {
        workerFrozenPresenter.getWorkerFrozenListNew(settleAccountId);
    }

    @Override
    public void getListSucceed(WorkerFrozenListData listData) {

        dialog.dismiss();
        // Without a data block, the total and list are cleared and a toast is shown. Otherwise
        // whatever StringUtil.getMoneyIcon returns is prepended, so a count_money of 120.00 shows
        // as that prefix followed by 120.00.
        if (listData.getData() != null) {
            textCountMoney.setText(StringUtil.getMoneyIcon()+listData.getData().getCount_money());
            adapter.setEntity(listData.getData().getData_list());
        } else {
            textCountMoney.setText("");
            adapter.setEntity(null);
            MyToast.showContent("暂无数据");
        }
    }

    @Override
    public void getListFailed(int error, String msg) {
        // Only the dialog closes; the previous total and list stay on screen.
        dialog.dismiss();
    }

    @OnClick({ R.id.btn_change_account})
    public void onClick(View view) {

        if (view.getId() == R.id.btn_change_account) {
            if(accountItems==null || accountItems.size()==0) {
                MyToast.showContent("没有可选结算账户数据");
                return;
            }
            TradeListSettleAccountSelectWindow selectWindow = new TradeListSettleAccountSelectWindow(this, accountItems, new TradeListSettleAccountSelectWindow.onClickAccountListener() {
                @Override
                public void onClickItem(SettleAccountDictionaryData.AccountItem item) {
                    // A null selection changes nothing; a real one replaces the id and name,
                    // updates the label and refetches with the new id.
                    if(item!=null) {
                        settleAccountId = item.getId();
                        settleAccountName = item.getShow_name();
                        tvAccountName.setText(item.getShow_name());
                        reLoad();
                    }
                }
            });
            selectWindow.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void getSettleAccountDictionarySucceed(SettleAccountDictionaryData res) {
        // An empty or missing list keeps any earlier accountItems instead of clearing them.
        if(res!=null && res.getData()!=null && res.getData().getData_list() !=null && res.getData().getData_list().size()>0){
            accountItems = res.getData().getData_list();
        }
    }

    /**
     * Failure leaves accountItems as it was, so the picker stays unavailable if no list arrived
     * before.
     */
    @Override
    public void getSettleAccountDictionaryFailed(int error, String msg) {

    }
}
