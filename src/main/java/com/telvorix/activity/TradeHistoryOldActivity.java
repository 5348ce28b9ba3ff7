/*
 * Hosts a five-tab trade-record screen that swaps one TradeOldFragment per tab into a single
 * container and adds a filter popup for the tab on show. initView reads the starting tab and an
 * optional type-id list from the Intent, builds every fragment up front and shows the starting one
 * through Control. Managers also load a group worker list, which the filter popup gets as its
 * groups. The filter button fetches the stream-type dictionary, narrows it to the current tab and
 * sends the popup's choice back to that tab's fragment. A date-change event on RxBus is passed to
 * all five fragments until the activity is destroyed.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusUpdateTimeSelected;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.entity.StreamTypeDictionaryData;
import com.telvorix.fragment.TradeOldFragment;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.PopwindowTradeHistoryFilter;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Presenter callbacks come in through the two view interfaces; only the group worker list callback
 * does any work, since the filter fetches its dictionary through its own CallBack.
 */
public class TradeHistoryOldActivity extends BasePresenterActivity implements WalletContract.IGetStreamTypeDictionaryView, GroupContract.IGroupWorkersListView {
    @BindView(R.id.root_content)
    View rootContent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_tabgroup)
    View ly_tabgroup;
    @BindView(R.id.fl_framelayout)
    FrameLayout flFramelayout;

    @BindView(R.id.tab_one)
    LinearLayout tabOne;
    @BindView(R.id.tv_headtab1)
    TextView tvHeadtab1;
    @BindView(R.id.tab_two)
    LinearLayout tabTwo;
    @BindView(R.id.tv_headtab2)
    TextView tvHeadtab2;
    @BindView(R.id.tab_three)
    LinearLayout tabThree;
    @BindView(R.id.tv_headtab3)
    TextView tvHeadtab3;
    @BindView(R.id.tab_four)
    LinearLayout tabFour;
    @BindView(R.id.tv_headtab4)
    TextView tvHeadtab4;
    @BindView(R.id.tab_five)
    LinearLayout tabFvie;
    @BindView(R.id.tv_headtab5)
    TextView tvHeadtab5;
    @BindView(R.id.tab_six)
    LinearLayout tabSix;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;

    /**
     * Replaced by a new transaction on each switch, because a committed FragmentTransaction cannot
     * be reused.
     */
    private FragmentTransaction transaction;
    /**
     * Tab index 1 to 5, in the order of tab_one to tab_five. The filter button reads it to choose
     * both the fragment and the type-name filter.
     */
    private volatile int currentTab = 1;
    /**
     * All five fragments are created in initView and kept for the activity's lifetime, so a
     * fragment keeps its filter state when the user leaves its tab and comes back.
     */
    private TradeOldFragment fragmentAll;
    private TradeOldFragment fragmentIncome;
    private TradeOldFragment fragmentCost;
    private TradeOldFragment fragmentWithdraw;
    private TradeOldFragment fragmentOther;
    private WalletPresenter walletPresenter;
    private LoadingDialog dialog;
    private GroupPresenter groupPresenter;

    /**
     * Instance field named the same as its class, so the TabGroupUtil calls in this class go to
     * this one instance.
     */
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();
    private boolean isManager = false;//是否为经理
    /**
     * Stays null until a manager's worker list loads with at least one entry, so the filter popup
     * may be given null.
     */
    List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> groups;

    private void initLoadingDialog() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
    }

    /**
     * Reads the presenter fields as they are when called, so they must already have been set by
     * onInitPresenters.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter, groupPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trade_history_old);

        initLoadingDialog();

        // Any value other than 1 leads to a Control call further down, once the default tab has
        // been committed.
        currentTab = getIntent().getIntExtra("currentTab", 1);//当前选项卡
        String tabs_type = getIntent().getStringExtra("tabs_type");//选项卡对应的交易类型Id,多个id之间逗号分隔

        // Manager mode applies only when the user type is exactly "2". A null or empty type leaves
        // it off.
        if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getType()) && AppApplication.getCurrentUserInfo().getType().equals("2"))
            isManager = true;

        title.setText("交易记录");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageDrawable(getResources().getDrawable(R.mipmap.ico_filter));

        initTab();
        transaction = getSupportFragmentManager().beginTransaction();
        // The second constructor argument of fragmentAll joins the second arguments of the other
        // four tabs: "1", "2", "3" and "99".
        if (fragmentAll == null) fragmentAll = new TradeOldFragment(null, "1,2,3,99");
        if (fragmentIncome == null) {
            // The Intent's type list is used only when the screen opens on tab 2. For example,
            // currentTab 2 with tabs_type "4,7" gives ("1", "4,7"), while currentTab 3 with the
            // same extra still gives ("1", "1").
            if (TextUtils.isEmpty(tabs_type) || currentTab != 2) fragmentIncome = new TradeOldFragment("1", "1");
            else fragmentIncome = new TradeOldFragment("1", tabs_type);
        }
        if (fragmentCost == null) fragmentCost = new TradeOldFragment("5", "2");
        if (fragmentWithdraw == null) fragmentWithdraw = new TradeOldFragment("3", "3");
        if (fragmentOther == null) fragmentOther = new TradeOldFragment("2", "99");
        // fragmentAll is always committed first. Control then replaces it, so the starting tab
        // shows its own fragment.
        transaction.replace(R.id.fl_framelayout, fragmentAll);
        transaction.commitAllowingStateLoss();
        if (1 != currentTab) Control(currentTab);

        if (isManager) {
            String group_id = AppApplication.getCurrentUserInfo().getGroup_id();
            if (!TextUtils.isEmpty(group_id))
                groupPresenter.getGroupWorkersList(group_id, "0", "2", "", 1, 999);
        }

        //使用rxbus处理通知，当日期被修改的时候会被触发
        subscribe1 = RxBus.getDefault().toObservable(BusUpdateTimeSelected.class).subscribe(new Action1<BusUpdateTimeSelected>() {
            @Override
            public void call(BusUpdateTimeSelected busUpdateTimeSelected) {
                // Events can still arrive after destruction until onDestroy unsubscribes, so they
                // are ignored once the activity is destroyed.
                if (isDestroyed()) return;
                // Every fragment gets the new date, not only the one on show, so all tabs stay in
                // step when the user switches.
                if (fragmentAll != null) fragmentAll.updateTime(busUpdateTimeSelected);
                if (fragmentIncome != null) fragmentIncome.updateTime(busUpdateTimeSelected);
                if (fragmentCost != null) fragmentCost.updateTime(busUpdateTimeSelected);
                if (fragmentWithdraw != null) fragmentWithdraw.updateTime(busUpdateTimeSelected);
                if (fragmentOther != null) fragmentOther.updateTime(busUpdateTimeSelected);
            }
        });
    }

    /**
     * Uses the five-label tab group, which has no sixth tab.
     */
    private void initTab() {
        TabGroupUtil.initView(this, ly_tabgroup);

        tvHeadtab1.setText("全部");
        tvHeadtab2.setText("收入");
        tvHeadtab3.setText("支出");
        tvHeadtab4.setText("提现");
        tvHeadtab5.setText("其他");
        tabSix.setVisibility(View.GONE);
    }

    /**
     * Must run before getPresenters and initView, which both use these fields.
     */
    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    public void getStreamTypeDictionarySucceed(StreamTypeDictionaryData data) {
    }

    @Override
    public void getStreamTypeDictionaryFailed(int code, String msg) {
    }

    @Override
    public void getGroupWorkersListSucceed(GroupWorkersListData data) {
        // Each level is null-checked. An empty list keeps the old value of groups instead of
        // clearing it.
        if (data != null && data.getData() != null && data.getData().getGroup_worker_list() != null &&
                data.getData().getGroup_worker_list().getData_list() != null &&
                data.getData().getGroup_worker_list().getData_list().size() > 0) {
            groups = data.getData().getGroup_worker_list().getData_list();
        }
    }

    @Override
    public void getGroupWorkersListFailed(int code, String msg) {
    }

    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.tab_five, R.id.right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                // Continues only when ClickUtil.isFastClick() returns true, so repeated taps do
                // not open several dialogs and requests.
                if (!ClickUtil.isFastClick()) return;
                dialog.show();
                walletPresenter.getStreamTypeDictionary(new CallBack<StreamTypeDictionaryData>() {
                    @Override
                    public void success(StreamTypeDictionaryData data) {
                        super.success(data);
                        dialog.dismiss();

                        // An empty or missing list shows a toast instead of the popup.
                        if (data != null && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
                            List<StreamTypeDictionaryData.StreamTypeItem> stlist = data.getData().getData_list();
                            List<StreamTypeDictionaryData.StreamTypeItem> tempList = new ArrayList<>();
                            String tabs_type = "", stream_type = "";

                            // For each tab the popup gets the fragment's current type ids, the
                            // dictionary items whose type name equals that tab's label, and the
                            // same stream type the fragment was built with.
                            if (currentTab == 1) {
                                tabs_type = fragmentAll.getTabs_type();
                                // The all tab gets the whole dictionary without filtering.
                                tempList = stlist;
                                stream_type = "1,2,3,99";
                            } else if (currentTab == 2) {
                                tabs_type = fragmentIncome.getTabs_type();
                                for (StreamTypeDictionaryData.StreamTypeItem item : stlist) {
                                    if (item.getTypeName().equals("收入")) tempList.add(item);
                                }
                                stream_type = "1";
                            } else if (currentTab == 3) {
                                tabs_type = fragmentCost.getTabs_type();
                                for (StreamTypeDictionaryData.StreamTypeItem item : stlist) {
                                    if (item.getTypeName().equals("支出")) tempList.add(item);
                                }
                                stream_type = "2";
                            } else if (currentTab == 4) {
                                tabs_type = fragmentWithdraw.getTabs_type();
                                for (StreamTypeDictionaryData.StreamTypeItem item : stlist) {
                                    if (item.getTypeName().equals("提现")) tempList.add(item);
                                }
                                stream_type = "3";
                            } else if (currentTab == 5) {
                                tabs_type = fragmentOther.getTabs_type();
                                for (StreamTypeDictionaryData.StreamTypeItem item : stlist) {
                                    if (item.getTypeName().equals("其他")) tempList.add(item);
                                }
                                stream_type = "99";
                            } else {
                                tempList = stlist;
                            }
                            PopwindowTradeHistoryFilter popWindow = new PopwindowTradeHistoryFilter(TradeHistoryOldActivity.this, tempList, groups, tabs_type, stream_type, currentTab);
                            popWindow.setListener(new PopwindowTradeHistoryFilter.OnPopWindowClickListener() {
                                @Override
                                public void onPopWindowClick(String stream_type_ids, String stream_group_ids, int currentTab) {
                                    if (currentTab == 1) {
                                        fragmentAll.updateTabsType(stream_type_ids, stream_group_ids);
                                    } else if (currentTab == 2) {
                                        fragmentIncome.updateTabsType(stream_type_ids, stream_group_ids);
                                    } else if (currentTab == 3) {
                                        fragmentCost.updateTabsType(stream_type_ids, stream_group_ids);
                                    } else if (currentTab == 4) {
                                        fragmentWithdraw.updateTabsType(stream_type_ids, stream_group_ids);
                                    } else if (currentTab == 5) {
                                        fragmentOther.updateTabsType(stream_type_ids, stream_group_ids);
                                    }
                                }
                            });
                            // Anchored to the root view at the bottom of the window with no
                            // offset.
                            popWindow.showAtLocation(rootContent, Gravity.BOTTOM, 0, 0);
                        } else {
                            MyToast.showContent("暂无流水类型");
                        }
                    }

                    @Override
                    public void failure(int statusCode, String message) {
                        super.failure(statusCode, message);
                        // The loading dialog is dismissed on both outcomes before any message is
                        // shown.
                        dialog.dismiss();
                        MyToast.showContent(message);
                    }
                });
                break;
            case R.id.tab_one:
                Control(1);
                break;
            case R.id.tab_two:
                Control(2);
                break;
            case R.id.tab_three:
                Control(3);
                break;
            case R.id.tab_four:
                Control(4);
                break;
            case R.id.tab_five:
                Control(5);
                break;
        }
    }

    /**
     * Stores the tab before swapping, because the filter button relies on currentTab to match the
     * fragment on show.
     */
    public void Control(int currentTab) {
        this.currentTab = currentTab;
        // Clears every highlight before marking the chosen tab, so only one tab stays highlighted.
        TabGroupUtil.clean();
        TabGroupUtil.control(currentTab);
        transaction = getSupportFragmentManager().beginTransaction();
        // A value outside 1 to 5 matches no case. The empty transaction is still committed and
        // currentTab is still changed.
        switch (currentTab) {
            case 1:
                transaction.replace(R.id.fl_framelayout, fragmentAll);
                break;
            case 2:
                transaction.replace(R.id.fl_framelayout, fragmentIncome);
                break;
            case 3:
                transaction.replace(R.id.fl_framelayout, fragmentCost);
                break;
            case 4:
                transaction.replace(R.id.fl_framelayout, fragmentWithdraw);
                break;
            case 5:
                transaction.replace(R.id.fl_framelayout, fragmentOther);
                break;
        }
        // Allows state loss, so a switch that lands after the state has been saved is not
        // rejected.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Set in initView and released in onDestroy.
     */
    Subscription subscribe1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled after unsubscribing so a second pass skips it.
        if (subscribe1 != null && !subscribe1.isUnsubscribed()) {
            subscribe1.unsubscribe();
            subscribe1 = null;
        }
    }
}
