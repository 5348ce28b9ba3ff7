/*
 * Shows one category of messages, chosen by the message_type intent extra, as a row of filter tabs
 * above a single fragment container. initView reads the extra and the current user. It then sets
 * the title, builds the tab labels, creates one OrderMessageFragment per tab and shows fragment_1.
 * Tab clicks, and a starting tab passed in the intent, go through Control, which swaps the
 * container's fragment by position. Tab position i always pairs with fragment_(i+1), so the label
 * lists in initTab and the fragment slots in initFragment must stay in the same order. The
 * header's right text asks MessagePresenter to mark the shown fragment's messages as read.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.TabFlexboxRecyclerAdapter;
import com.telvorix.fragment.OrderMessageFragment;
import com.telvorix.presenter.MessageContract;
import com.telvorix.presenter.MessagePresenter;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ISetReadView so that the outcome of a mark-read request from MessagePresenter comes
 * back to setReadSucceed or setReadFailed.
 */
public class MessageListActivity extends BasePresenterActivity implements MessageContract.ISetReadView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    /**
     * Reassigned for every swap: a FragmentTransaction can be committed only once, so initView and
     * Control each begin a fresh one instead of reusing the old one.
     */
    private FragmentTransaction transaction;
    /**
     * Slot n serves tab position n-1. Which slots are filled depends on message_type, and Control
     * reaches a slot only through that position mapping.
     */
    private OrderMessageFragment fragment_1, fragment_2, fragment_3,
            fragment_4, fragment_5, fragment_6;
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();
    private TabFlexboxRecyclerAdapter adapter;
    private static int currentTab;
    /**
     * Category code from the intent. Every branch in initTitle, initTab and initFragment compares
     * against it, so it must be non-null once initView has read it.
     */
    private String message_type = "";
    private String type = "";
    /**
     * Read in initView. Its type decides which settlement tab set category "2" gets, so it must be
     * set before initTab and initFragment run.
     */
    UserInfo currentUserInfo;
    /**
     * Created in onInitPresenters rather than at declaration, so it is null until that method has
     * run.
     */
    private MessagePresenter messagePresenter;

    @Override
    protected IPresenter[] getPresenters() {
        // Wraps whatever instance the field holds at call time, so the array holds null if this
        // runs before onInitPresenters.
        return new IPresenter[]{messagePresenter};
    }

    @Override
    protected void initView() {
        // The layout must be set before initTitle and initTab touch the title, right text and tab
        // views.
        setContentView(R.layout.activity_message_list);
        // Must come before initTab and initFragment, both of which read the user's type when
        // message_type is "2".
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // getStringExtra returns null when the extra is absent, and the equals calls that follow
        // would then throw a NullPointerException, so callers must always supply message_type.
        message_type = getIntent().getStringExtra("message_type");
        initTitle();
        initTab();
        // Fragments must exist before the first transaction, because it places fragment_1 in the
        // container.
        initFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, fragment_1);
        // commitAllowingStateLoss commits even after state has been saved; the trade-off is that
        // the change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // Only categories "3" and "24" accept a starting tab. The extra is 1-based: currentTab 2
        // gives Control(1), which shows fragment_2 at index 1. The default -1 means no extra was
        // sent and leaves fragment_1 showing.
        if (message_type.equals("3") || message_type.equals("24")) {
            // A local variable that shadows the static field of the same name; the field itself is
            // not changed here.
            int currentTab = getIntent().getIntExtra("currentTab", -1);
            if (currentTab != -1) {
                Control(currentTab - 1);
            }
        }
    }

    /**
     * Request code checked in onActivityResult; a RESULT_OK reply carrying it closes this screen.
     */
    private int REQUEST_PARTS = 100;

    @Override
    protected void onInitPresenters() {
        messagePresenter = new MessagePresenter();
        // Binds the presenter to this activity as its view, so results arrive at the ISetReadView
        // callbacks below.
        messagePresenter.init(this);
    }

    @Override
    public void setReadSucceed(BaseResult simpleResult) {
        // Looks up whichever fragment initView or Control last placed in the container, so the
        // read marking is applied to the visible tab only.
        OrderMessageFragment fragment = (OrderMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
        if (fragment != null) {
            fragment.setRead();
            // Shown only when a fragment was found and updated.
            MyToast.showContent("已将所有消息标为已读");
        }
        // Runs even when no fragment is found, so the unread count is fetched again after every
        // successful mark-read.
        messagePresenter.getUnReadCount();
    }

    @Override
    public void setReadFailed(int code, String msg) {
        // Shows the presenter's message text as is; nothing in the list is changed on failure.
        MyToast.showContent(msg);
    }

    //改变标题的方法，
    private void initTitle() {
        // A code with no branch here, such as "7", leaves the title text untouched. The right text
        // below is still set and shown for every code.
        if (message_type.equals("1")) {
            title.setText("业务通告");
        } else if (message_type.equals("2")) {
            title.setText("结算与提现");
        } else if (message_type.equals("3")) {
            title.setText("工单提醒");
        } else if (message_type.equals("4")) {
            title.setText("配件消息");
        } else if (message_type.equals("5")) {
            title.setText("费用单消息");
        } else if (message_type.equals("6")) {
            title.setText("合作须知");
        } else if (message_type.equals("8")) {
            title.setText("投诉消息");
        }  else if (message_type.equals("9")) {
            title.setText("师傅码消息");
        } else if (message_type.equals("10")) {
            title.setText("留言消息");
        } else if (message_type.equals("11")) {
            title.setText("分销消息");
        } else if (message_type.equals("12")) {
            title.setText("群消息");
        } else if (message_type.equals("13")) {
            title.setText("技术标准");
        } else if (message_type.equals("14")) {
            title.setText("活动消息");
        } else if (message_type.equals("15")) {
            title.setText("远程单消息");
        } else if (message_type.equals("16")) {
            title.setText("考核");
        } else if (message_type.equals("23")) {
            title.setText("确认价格调整申请");
        }  else if (message_type.equals("24")) {
            title.setText("接单设置");
        }else if (message_type.equals("25")) {
            title.setText("补贴单消息");
        }  else if (message_type.equals("26")) {
            title.setText("抢单提醒");
        }else if (message_type.equals("27")) {
            title.setText("报价议价消息");
        }



        // Shown for every category; tapping it reaches onClick through the generated binding.
        rightTxt.setText("标为已读");
        rightTxt.setVisibility(View.VISIBLE);
    }


    /**
     * The position comes either from a tab click or from initView's starting tab. The adapter is
     * given the index first, so its selected index follows the shown fragment. A position above 5
     * matches no case, and the empty transaction commits without changing the container.
     */
    private void Control(int i) {
        adapter.setIndex(i);
        transaction = getSupportFragmentManager().beginTransaction();
        // Each case pairs position i with fragment_(i+1). Every category's tab list is no longer
        // than the slots it fills, so a tab click only reaches fragments initFragment created.
        switch (i) {
            case 0:
                transaction.replace(R.id.fl_framelayout, fragment_1);
                break;
            case 1:
                transaction.replace(R.id.fl_framelayout, fragment_2);
                break;
            case 2:
                transaction.replace(R.id.fl_framelayout, fragment_3);
                break;
            case 3:
                transaction.replace(R.id.fl_framelayout, fragment_4);
                break;
            case 4:
                transaction.replace(R.id.fl_framelayout, fragment_5);
                break;
            case 5:
                transaction.replace(R.id.fl_framelayout, fragment_6);
                break;
        }
        transaction.commitAllowingStateLoss();
    }



    private void initTab() {
        // Lays the tab labels out in a row, with equal space around each one.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        rvTab.setLayoutManager(flexboxLayoutManager);
        // Starts with no data; each category supplies its labels through setDatas below. The click
        // callback passes the tab position straight to Control.
        adapter = new TabFlexboxRecyclerAdapter(this, null, new TabFlexboxRecyclerAdapter.onTabOnClickListener() {
            @Override
            public void onClick(String tab, int position) {
                Control(position);
            }
        });
        rvTab.setAdapter(adapter);
        // These four categories build only fragment_1, so the tab bar is hidden instead of filled.
        if (message_type.equals("8") || message_type.equals("10") || message_type.equals("11") || message_type.equals("12")){
            rvTab.setVisibility(View.GONE);
        } else if (message_type.equals("2")) {
            // User types "2" and "3" get five labels, matching the five slots initFragment builds
            // for them, including the "356" one at position 2. A null or other type gets four.
            if (currentUserInfo.getType()!=null&&(currentUserInfo.getType().equals("2")||currentUserInfo.getType().equals("3"))){
                List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("工单结算");
                list.add("网点分账");
                list.add("提现");
                list.add("其他");
                adapter.setDatas(list);
            }else {
                List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("工单结算");
                list.add("提现");
                list.add("其他");
                adapter.setDatas(list);
            }
        } else if (message_type.equals("3")) {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("新接单");
            list.add("明天需上门");
            list.add("回访通过");
            list.add("其他");
            adapter.setDatas(list);
        } else if (message_type.equals("26")) {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("新单可抢");
            list.add("附近可抢");
            adapter.setDatas(list);
        } else if (message_type.equals("4")) {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("待发件");
            list.add("已发件");
            list.add("待返件");
            list.add("其他");
            adapter.setDatas(list);
        } else if (message_type.equals("5")) {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("待厂家审核");
            list.add("审核通过");
            list.add("审核不通过");
            adapter.setDatas(list);
        } else if (message_type.equals("6") || message_type.equals("1")|| message_type.equals("13")) {
            List<String> list = new ArrayList<String>();
            list.add("全部");
            list.add("待阅读");
            list.add("待同意");
            list.add("已同意");
            adapter.setDatas(list);
        } else if (message_type.equals("9")) {
            List<String> list = new ArrayList<String>();
            list.add("全部");
            list.add("扫码关注");
            list.add("扫码下单");
            adapter.setDatas(list);
        } else if (message_type.equals("14")) {
            List<String> list = new ArrayList<String>();
            list.add("全部");
            list.add("时效奖励活动");
            adapter.setDatas(list);
        } else if (message_type.equals("15")) {
            List<String> list = new ArrayList<String>();
            list.add("全部");
            list.add("审核通过");
            list.add("审核不通过");
            adapter.setDatas(list);
        }  else if (message_type.equals("16")) {
            List<String> list = new ArrayList<String>();
            // The unread label comes first here, so fragment_1 for this category is built with
            // "1602" and fragment_2 with "1601".
            list.add("未读");
            list.add("全部");
            adapter.setDatas(list);
        }else if (message_type.equals("23")) {
            List<String> list = new ArrayList<String>();
            list.add("全部");
            list.add("待服务商审核");
            list.add("审核通过");
            list.add("审核不通过");
            adapter.setDatas(list);
        }else if (message_type.equals("24")) {
            List<String> list = new ArrayList<String>();
            // Unread is again at position 0: fragment_1 is "2401" and fragment_2 is "0". A
            // starting currentTab of 1 from the intent therefore opens the unread list.
            list.add("未读");
            list.add("全部");
            list.add("示例平台");
            list.add("联保品牌");
            adapter.setDatas(list);
        }else if (message_type.equals("25")) {
            List<String> list = new ArrayList<String>();
            list.add("全部");
            list.add("新补贴");
            list.add("作废补贴");
            adapter.setDatas(list);
        }  else if (message_type.equals("27")) {
            List<String> list = new ArrayList<String>();
            list.add("全部");
            list.add("已采纳");
            list.add("未采纳");
            adapter.setDatas(list);
        }


    }

    /**
     * Each branch fills slots in tab order with OrderMessageFragment.newInstance(message_type,
     * code). In many categories the first slot uses code "0" and the others use category-specific
     * codes. The null checks keep an existing instance if a slot is already filled. Example:
     * message_type "4" with tab position 3 makes Control(3) show fragment_4, which was built with
     * "403".
     */
    private void initFragment() {
        if (message_type.equals("1")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "105");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "106");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "107");
            }
        } else if (message_type.equals("2")) {
            // The same user-type test as initTab, so the slot count here matches the label count
            // there.
            if (currentUserInfo.getType()!=null&&(currentUserInfo.getType().equals("2")||currentUserInfo.getType().equals("3"))){
                if(fragment_1 == null) {
                    fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
                }
                if(fragment_2 == null) {
                    fragment_2 = OrderMessageFragment.newInstance(message_type, "201");
                }
                if(fragment_3 == null) {
                    fragment_3 = OrderMessageFragment.newInstance(message_type, "356");
                }
                if(fragment_4 == null) {
                    fragment_4 = OrderMessageFragment.newInstance(message_type, "202");
                }
                if(fragment_5 == null) {
                    fragment_5 = OrderMessageFragment.newInstance(message_type, "203");
                }
            }else {
                if(fragment_1 == null) {
                    fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
                }
                if(fragment_2 == null) {
                    fragment_2 = OrderMessageFragment.newInstance(message_type, "201");
                }
                if(fragment_3 == null) {
                    fragment_3 = OrderMessageFragment.newInstance(message_type, "202");
                }
                if(fragment_4 == null) {
                    fragment_4 = OrderMessageFragment.newInstance(message_type, "203");
                }
            }
            // Fills only the slots still null after the branch above; slots already assigned there
            // are kept.
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "201");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "356");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "202");
            }
            if(fragment_5 == null) {
                fragment_5 = OrderMessageFragment.newInstance(message_type, "203");
            }
        } else if (message_type.equals("3")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "301");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "302");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "303");
            }
            if(fragment_5 == null) {
                fragment_5 = OrderMessageFragment.newInstance(message_type, "304");
            }
        } else if (message_type.equals("4")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "401");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "402");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "403");
            }
            if(fragment_5 == null) {
                fragment_5 = OrderMessageFragment.newInstance(message_type, "404");
            }
        } else if (message_type.equals("5")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "501");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "502");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "503");
            }
        } else if (message_type.equals("6")) {
            if(fragment_1 == null) {
                // This category has no "0" slot: position 0 uses "601" and the rest follow in
                // order up to "604".
                fragment_1 = OrderMessageFragment.newInstance(message_type, "601");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "602");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "603");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "604");
            }

        } else if (message_type.equals("13")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "1301");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "1302");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "1303");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "1304");
            }
        } else if (message_type.equals("8")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            }
        } else if (message_type.equals("9")) {
            // The codes are not in numeric order: position 1 gets "902" and position 2 gets "901",
            // matching the label order in initTab.
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "900");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "902");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "901");
            }
        } else if (message_type.equals("10")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "1000");
            }
        } else if (message_type.equals("11")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            }
        } else if (message_type.equals("12")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "0");
            } 
        } else if (message_type.equals("14")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "1400");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "1401");
            } 
        } else if (message_type.equals("15")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "1501");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "1502");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "1503");
            }
        } else if (message_type.equals("16")) {
            if(fragment_1 == null) {
                fragment_1 = OrderMessageFragment.newInstance(message_type, "1602");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "1601");
            }
        } else if (message_type.equals("23")) {
            if(fragment_1 == null) {
                fragment_1= OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2 = OrderMessageFragment.newInstance(message_type, "2301");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "2303");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "2304");
            }
        }else if (message_type.equals("24")) {
            if(fragment_1== null) {
                fragment_1= OrderMessageFragment.newInstance(message_type, "2401");
            }
            if(fragment_2 == null) {
                // The "0" code sits at position 1 here, matching the second label in initTab for
                // this category.
                fragment_2= OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "2402");
            }
            if(fragment_4 == null) {
                fragment_4 = OrderMessageFragment.newInstance(message_type, "2403");
            }
        }else if (message_type.equals("25")) {
            if(fragment_1== null) {
                fragment_1= OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2= OrderMessageFragment.newInstance(message_type, "2501");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "2502");

            }
        }
        else if (message_type.equals("27")) {
            if(fragment_1== null) {
                fragment_1= OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                fragment_2= OrderMessageFragment.newInstance(message_type, "2701");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "2702");

            }
        }else if (message_type.equals("26")) {
            if(fragment_1== null) {
                fragment_1= OrderMessageFragment.newInstance(message_type, "0");
            }
            if(fragment_2 == null) {
                // This category uses "354" and "355" rather than codes prefixed with its own
                // number.
                fragment_2= OrderMessageFragment.newInstance(message_type, "354");
            }
            if(fragment_3 == null) {
                fragment_3 = OrderMessageFragment.newInstance(message_type, "355");

            }
        }

    }

    @OnClick({R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                OrderMessageFragment fragment = (OrderMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
                if (fragment != null) {
                    // The third argument is passed as null. The outcome arrives later through
                    // setReadSucceed or setReadFailed.
                    messagePresenter.setRead(fragment.getMessage_type(), fragment.getType(), null);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying REQUEST_PARTS closes the activity; any other result is left to
        // the superclass call above.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PARTS) {
            finish();
        }
    }
}
