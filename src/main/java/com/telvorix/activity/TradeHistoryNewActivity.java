/*
 * Shows an account's transaction history across five tabs, each backed by its own TradeNewFragment
 * that differs only in the type codes it is created with. initView reads the starting tab, an
 * optional type filter and the settlement account from the Intent, builds all five fragments up
 * front and shows the chosen one through Control, which also records currentTab. Two RxBus
 * subscriptions push account and time changes into every fragment. The filter button loads the
 * stream type dictionary, narrows it to the current tab and opens PopwindowTradeHistoryFilter,
 * whose result goes back to that tab's fragment. For managers a worker list is fetched once,
 * sorted, and offered in the filter for tabs 1 and 3.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.util.Log;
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
import com.telvorix.entity.SettleAccountDictionaryData;
import com.telvorix.entity.StreamTypeDictionaryData;
import com.telvorix.fragment.TradeNewFragment;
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

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view for both WalletPresenter and GroupPresenter; of the four contract callbacks
 * only getGroupWorkersListSucceed does any work.
 */
public class TradeHistoryNewActivity extends BasePresenterActivity implements WalletContract.IGetStreamTypeDictionaryView, GroupContract.IGroupWorkersListView {
    /**
     * Worker list offered by the filter popup; it stays null until getGroupWorkersListSucceed gets
     * a non-empty list, and that request is only sent for managers.
     */
    List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> groups;
    @BindView(R.id.root_content)
    View rootContent;
    private WalletPresenter walletPresenter;
    private GroupPresenter groupPresenter;
    /**
     * Tab number from 1 to 5, in the header order set in initTab; it starts at 1, may be
     * overwritten from the Intent, then by every Control call, and it chooses both the visible
     * fragment and the items the popup offers.
     */
    private volatile int currentTab =1;
    private LoadingDialog dialog;
    private TradeNewFragment fragmentAll;
    private TradeNewFragment fragmentIncome;
    private TradeNewFragment fragmentCost;
    private TradeNewFragment fragmentWithdraw;
    private TradeNewFragment fragmentOther;
    /**
     * A new transaction is begun for every switch, because a FragmentTransaction can be committed
     * only once.
     */
    private FragmentTransaction transaction;
    /**
     * This field has the same name as its class, so the TabGroupUtil.initView, clean and control
     * calls in this class resolve to this instance, not to static methods.
     */
    private TabGroupUtil TabGroupUtil =new TabGroupUtil();
    @BindView(R.id.ly_tabgroup) View ly_tabgroup;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;

    @BindView(R.id.tab_one) LinearLayout tabOne;
    @BindView(R.id.tv_headtab1) TextView tvHeadtab1;
    @BindView(R.id.tab_two) LinearLayout tabTwo;
    @BindView(R.id.tv_headtab2) TextView tvHeadtab2;
    @BindView(R.id.tab_three) LinearLayout tabThree;
    @BindView(R.id.tv_headtab3) TextView tvHeadtab3;
    @BindView(R.id.tab_four) LinearLayout tabFour;
    @BindView(R.id.tv_headtab4) TextView tvHeadtab4;
    @BindView(R.id.tab_five) LinearLayout tabFvie;
    @BindView(R.id.tv_headtab5) TextView tvHeadtab5;
    @BindView(R.id.tab_six) LinearLayout tabSix;
    @BindView(R.id.fl_framelayout) FrameLayout flFramelayout;

    /**
     * Set to true only when the current user's type is exactly "2".
     */
    private boolean isManager =false;
    Subscription subscribe;
    Subscription subscribe1;

    /**
     * Settlement account passed to every fragment; "0" with the default name is used when the
     * Intent carries no id, and the bus account subscription overwrites both.
     */
    String settleAccountId ="0";
    String settleAccountName ="全部结算账户";

    private void initLoadingDialog() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
    }
    /**
     * Returns the presenters created in onInitPresenters; called before that, both entries would
     * be null.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter,groupPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trade_history_new);
        initLoadingDialog();
        currentTab = getIntent().getIntExtra("currentTab", 1);
        String tabs_type = getIntent().getStringExtra("tabs_type");
        settleAccountId =  getIntent().getStringExtra("settle_account_id");
        settleAccountName =  getIntent().getStringExtra("settle_account_name");
        // Only an empty id triggers the default, and the id and name are reset together so they
        // never mix an Intent name with the default id.
        if (TextUtils.isEmpty(settleAccountId)){
            settleAccountId ="0";
            settleAccountName ="全部结算账户";
        }
        //管理员
        if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getType()) && AppApplication.getCurrentUserInfo().getType().equals("2")) {
            isManager =true;
        }

        title.setText("账户流水");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageDrawable(getResources().getDrawable(R.mipmap.ico_filter));
        initTab();

        transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment field starts null, so on the first run each branch creates its fragment.
        // The all tab asks for "1,2,3,99", which is the four other tabs' type codes joined.
        if (fragmentAll == null) {
            //尽量扩大查询
            fragmentAll = new TradeNewFragment(null, "1,2,3,99",settleAccountId,settleAccountName);
        }
        if (fragmentIncome == null) {
            // An Intent tabs_type replaces the income filter only when the activity opens on tab
            // 2; for example tab 2 with tabs_type "7" builds ("1","7",...), while any other start
            // builds ("1","1",...).
            if (!TextUtils.isEmpty(tabs_type) && currentTab==2) {
                fragmentIncome = new TradeNewFragment("1", tabs_type,settleAccountId,settleAccountName);
            } else {
                fragmentIncome = new TradeNewFragment("1","1",settleAccountId,settleAccountName);
            }
        }
        if (fragmentCost == null) {
            fragmentCost = new TradeNewFragment("5", "2",settleAccountId,settleAccountName);
        }
        if (fragmentWithdraw == null) {
            fragmentWithdraw = new TradeNewFragment("3", "3",settleAccountId,settleAccountName);
        }
        if (fragmentOther == null) {
            fragmentOther = new TradeNewFragment("2", "99",settleAccountId,settleAccountName);
        }
        // fragmentAll is attached first. When another tab was requested, Control replaces it in a
        // second transaction and also updates the tab headers. commitAllowingStateLoss does not
        // throw after state is saved, but the change can then be lost on restore.
        transaction.replace(R.id.fl_framelayout, fragmentAll);
        transaction.commitAllowingStateLoss();
        if (1 != currentTab) {
            Control(currentTab);
        }

        // Only managers with a non-empty group id request workers; until
        // getGroupWorkersListSucceed stores a list, a popup opened on tab 1 or 3 receives null
        // groups.
        if(isManager){
            String group_id = AppApplication.getCurrentUserInfo().getGroup_id();
            if (!TextUtils.isEmpty(group_id)) groupPresenter.getGroupWorkersList(group_id, "0", "2", "", 1, 999);
        }

        // The account from the bus is stored in the fields before the isDestroyed check, but
        // reaches the fragments only while the activity is alive; this subscription is released in
        // onDestroy.
        subscribe = RxBus.getDefault().toObservable(SettleAccountDictionaryData.AccountItem.class).subscribe(new Action1<SettleAccountDictionaryData.AccountItem>() {
            @Override
            public void call(SettleAccountDictionaryData.AccountItem supplier) {
                settleAccountId =supplier.getId();
                settleAccountName =supplier.getShow_name();
                if (isDestroyed()) return;

                if(fragmentAll!=null) fragmentAll.setAccount(supplier.getId(),supplier.getShow_name());
                if(fragmentIncome!=null) fragmentIncome.setAccount(supplier.getId(),supplier.getShow_name());
                if(fragmentCost!=null) fragmentCost.setAccount(supplier.getId(),supplier.getShow_name());
                if(fragmentWithdraw!=null) fragmentWithdraw.setAccount(supplier.getId(),supplier.getShow_name());
                if(fragmentOther!=null) fragmentOther.setAccount(supplier.getId(),supplier.getShow_name());

            }
        });
        // Each time selection is sent to all five fragments, not just the visible one, so
        // switching tabs keeps the same selection.
        subscribe1 = RxBus.getDefault().toObservable(BusUpdateTimeSelected.class).subscribe(new Action1<BusUpdateTimeSelected>() {
            @Override
            public void call(BusUpdateTimeSelected supplier) {
                if (isDestroyed()) return;

                if(fragmentAll!=null) fragmentAll.updateTime(supplier);
                if(fragmentIncome!=null) fragmentIncome.updateTime(supplier);
                if(fragmentCost!=null) fragmentCost.updateTime(supplier);
                if(fragmentWithdraw!=null) fragmentWithdraw.updateTime(supplier);
                if(fragmentOther!=null) fragmentOther.updateTime(supplier);
            }
        });
    }

    private void initTab(){
        TabGroupUtil.initView(this,ly_tabgroup);
        tvHeadtab1.setText("全部");
        tvHeadtab2.setText("收入");
        tvHeadtab3.setText("支出");
        tvHeadtab4.setText("提现");
        tvHeadtab5.setText("其他");
        // Only five tabs are used, so the sixth header is hidden.
        tabSix.setVisibility(View.GONE);
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is given this activity as its view.
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);

        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    /**
     * Handles the filter button and the five tab headers; each header calls Control with its
     * position.
     */
    @OnClick({R.id.right_btn,R.id.tab_one,R.id.tab_two,R.id.tab_three,R.id.tab_four,R.id.tab_five})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                // Continues only when ClickUtil.isFastClick returns true, so a rejected tap starts
                // neither the request nor the loading dialog.
                if (!ClickUtil.isFastClick())return;
                // The dialog is dismissed in both the success and the failure callback.
                dialog.show();
                walletPresenter.getStreamTypeDictionary(new CallBack<StreamTypeDictionaryData>() {
                    @Override
                    public void success(StreamTypeDictionaryData streamTypeDictionaryData) {
                        super.success(streamTypeDictionaryData);
                        dialog.dismiss();
                        // The popup opens only when the response, its data and its list are all
                        // non-null and the list has at least one item; otherwise a toast is shown.
                        if (null != streamTypeDictionaryData && null != streamTypeDictionaryData.getData() && null != streamTypeDictionaryData.getData().getData_list() && streamTypeDictionaryData.getData().getData_list().size() > 0) {
                            List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> _groups =null;
                            List<StreamTypeDictionaryData.StreamTypeItem> streamTypeItems = streamTypeDictionaryData.getData().getData_list();
                            String tabs_type ="";
                            String selectDatas = "";
                            // Tab 1 passes every item and the worker list. Tabs 2 to 5 keep only
                            // items whose getTypeName equals that tab's header label from initTab,
                            // and of them only tab 3 also passes the workers. selectDatas repeats
                            // the type code the tab's fragment was built with, for example tab 4
                            // gives "3", and tabs_type comes from that fragment's getTabs_type.
                            if (currentTab == 1) {
                                tabs_type = fragmentAll.getTabs_type();
                                selectDatas = "1,2,3,99";
                                _groups =groups;
                            } else {
                                if (currentTab == 2) {
                                    tabs_type = fragmentIncome.getTabs_type();
                                    selectDatas = "1";
                                    // If no item carries this label, the popup still opens, with
                                    // an empty list.
                                    List<StreamTypeDictionaryData.StreamTypeItem> item =new ArrayList<>();
                                    for (StreamTypeDictionaryData.StreamTypeItem s: streamTypeItems){
                                        if (s.getTypeName().equals("收入")) item.add(s);
                                    }
                                    streamTypeItems =item;
                                } else if (currentTab == 3) {
                                    tabs_type = fragmentCost.getTabs_type();
                                    selectDatas = "2";
                                    _groups =groups;
                                    List<StreamTypeDictionaryData.StreamTypeItem> item =new ArrayList<>();
                                    for (StreamTypeDictionaryData.StreamTypeItem s: streamTypeItems){
                                        if (s.getTypeName().equals("支出")) item.add(s);
                                    }
                                    streamTypeItems =item;
                                } else if (currentTab == 4) {
                                    tabs_type = fragmentWithdraw.getTabs_type();
                                    selectDatas = "3";
                                    List<StreamTypeDictionaryData.StreamTypeItem> item =new ArrayList<>();
                                    for (StreamTypeDictionaryData.StreamTypeItem s: streamTypeItems){
                                        if (s.getTypeName().equals("提现")) item.add(s);
                                    }
                                    streamTypeItems =item;
                                } else if (currentTab == 5) {
                                    tabs_type = fragmentOther.getTabs_type();
                                    selectDatas = "99";
                                    List<StreamTypeDictionaryData.StreamTypeItem> item =new ArrayList<>();
                                    for (StreamTypeDictionaryData.StreamTypeItem s: streamTypeItems){
                                        if (s.getTypeName().equals("其他")) item.add(s);
                                    }
                                    streamTypeItems =item;
                                }
                            }

                            PopwindowTradeHistoryFilter popwindowTradeHistoryFilter = new PopwindowTradeHistoryFilter(TradeHistoryNewActivity.this,  streamTypeItems,_groups
                                    , tabs_type, selectDatas,currentTab);

                            // The popup hands back a tab number, which shadows the field, and
                            // clearType and tabs_type go to that tab's fragment; a number outside
                            // 1 to 5 is ignored.
                            popwindowTradeHistoryFilter.setListener(new PopwindowTradeHistoryFilter.OnPopWindowClickListener() {
                                @Override
                                public void onPopWindowClick(String clearType, String tabs_type,int currentTab) {
                                    if(currentTab ==1) fragmentAll.updateTabsType(clearType,tabs_type);
                                    else if(currentTab ==2) fragmentIncome.updateTabsType(clearType,tabs_type);
                                    else if(currentTab ==3) fragmentCost.updateTabsType(clearType,tabs_type);
                                    else if(currentTab ==4) fragmentWithdraw.updateTabsType(clearType,tabs_type);
                                    else if(currentTab ==5) fragmentOther.updateTabsType(clearType,tabs_type);
                                }
                            });
                            popwindowTradeHistoryFilter.showAtLocation(rootContent, Gravity.BOTTOM, 0, 0);
                        } else {
                            MyToast.showContent("暂无流水类型");
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        dialog.dismiss();
                        MyToast.showContent(msg);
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
     * Switches the visible tab: stores chooseTag, updates the headers through TabGroupUtil.clean
     * and control, then replaces the fragment in fl_framelayout. A value outside 1 to 5 still
     * changes currentTab and the headers, but commits an empty transaction, so the old fragment
     * stays.
     */
    public void Control(int chooseTag) {
        Log.i("xxx","Control chooseTag = "+chooseTag);
        currentTab =chooseTag;
        TabGroupUtil.clean();
        TabGroupUtil.control(chooseTag);
        transaction = getSupportFragmentManager().beginTransaction();
        switch (chooseTag) {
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
        transaction.commitAllowingStateLoss();
    }

    /**
     * Left empty because the filter button passes its own CallBack to getStreamTypeDictionary and
     * handles the result there.
     */
    @Override
    public void getStreamTypeDictionarySucceed(StreamTypeDictionaryData streamTypeDictionaryData){

    }

    @Override
    public void getStreamTypeDictionaryFailed(int code,String msg){

    }

    /**
     * Both bus subscriptions reference this activity through their anonymous actions, so they are
     * released here; the null and isUnsubscribed checks make a repeated call harmless.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe !=null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
            subscribe =null;
        }
        if (subscribe1 !=null && !subscribe1.isUnsubscribed()){
            subscribe1.unsubscribe();
            subscribe1 =null;
        }
    }

    /**
     * Stores the list only when every level of the response is non-null and the list is non-empty;
     * otherwise groups keeps its previous value. The list is sorted in place by nickname with a
     * Chinese-locale Collator, so names follow that locale's collation rules, not raw character
     * order.
     */
    @Override
    public void getGroupWorkersListSucceed(GroupWorkersListData groupWorkersListData) {
        if (null != groupWorkersListData && null != groupWorkersListData.getData() && null != groupWorkersListData.getData().getGroup_worker_list() && null != groupWorkersListData.getData().getGroup_worker_list().getData_list() && groupWorkersListData.getData().getGroup_worker_list().getData_list().size() > 0) {
            groups = groupWorkersListData.getData().getGroup_worker_list().getData_list();
            final Collator instance = Collator.getInstance(Locale.CHINA);
            Collections.sort(groups, (entity, entity1) -> instance.compare(entity.getNickname(), entity1.getNickname()));
        }
    }

    /**
     * Failures are ignored and groups keeps whatever it held before.
     */
    @Override
    public void getGroupWorkersListFailed(int code, String msg) {

    }
}
