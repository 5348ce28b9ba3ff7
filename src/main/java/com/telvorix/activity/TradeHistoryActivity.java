/*
 * Shows a user's transaction records on up to five tabs, each backed by a TradeFragment built with
 * its own pair of string arguments, and lets the user search within the visible one. initView
 * builds all the fragments once and shows the first. Depending on intent extras, it then jumps
 * straight to the second tab. Control is the single switch point: it resets the search bar when
 * the tab changes, restyles the tab strip, sets the right button and swaps the fragment in the
 * frame. A search passes the trimmed box text to whichever fragment currently fills the frame.
 */
package com.telvorix.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.StreamTypeDictionaryData;
import com.telvorix.fragment.TradeFragment;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;

@Deprecated
public class TradeHistoryActivity extends BasePresenterActivity implements WalletContract.IGetStreamTypeDictionaryView {
    /**
     * 顶部tab
     */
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
    /**
     * The field has the same name as its class, so every TabGroupUtil.x call in this class
     * resolves to this instance, not to static members.
     */
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.fl_framelayout)
    FrameLayout flFramelayout;
    @BindView(R.id.ly_tabgroup)
    View ly_tabgroup;
    /**
     * Each swap begins a fresh transaction from the fragment manager, because a committed
     * transaction cannot be committed again.
     */
    private FragmentTransaction transaction;
    /**
     * Created once in initView and then swapped in and out by Control; the null checks there keep
     * any instance that already exists.
     */
    private TradeFragment fragmentAll;
    private TradeFragment fragmentIncome;
    private TradeFragment fragmentCost;
    private TradeFragment fragmentWithdraw;
    private TradeFragment fragmentOther;
    /**
     * 当前用户类型是否为 "2"（主管）
     */
    private boolean isManager = false;

    private WalletPresenter walletPresenter;

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trade_history);
        isManager = "2".equals(AppApplication.getCurrentUserInfo().getType());
        title.setText("交易记录");
        rightBtn.setImageDrawable(getResources().getDrawable(R.mipmap.ico_filter));
        // With the third tab hidden, only managers can click through to the cost fragment.
        if (!isManager) {
            tabThree.setVisibility(View.GONE);
        }
        // Shows the clear button while the box has text and hides it once the box is empty,
        // including when Control or the cancel button clear the text.
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClean.setVisibility(View.VISIBLE);
                } else {
                    imgClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initTab();
        transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentAll == null) {
            // The second argument joins the values "1", "2", "3" and "99" that the default income,
            // cost, withdraw and other tabs pass one at a time.
            fragmentAll = new TradeFragment(null, "1,2,3,99");
        }
        if (fragmentIncome == null) {
            // Income arguments are chosen in priority order: user type "3" gives ("1","1");
            // otherwise a non-empty "distributor" extra gives ("6","5"); otherwise a non-empty
            // "order_sou" extra gives ("1","4"); otherwise ("7","1"). For example, a type "2" user
            // opened with only order_sou set gets ("1","4").
            UserInfo user = AppApplication.getCurrentUserInfo();
            if (user.getType() != null && user.getType().equals("3")) {
                fragmentIncome = new TradeFragment("1", "1");
            } else {
                String distributor = getIntent().getStringExtra("distributor");
                if(!TextUtils.isEmpty(distributor)){
                    fragmentIncome = new TradeFragment("6", "5");
                }else {
                    String order_source = getIntent().getStringExtra("order_sou");
                    if (!TextUtils.isEmpty(order_source)){
                        fragmentIncome = new TradeFragment("1", "4");
                    }
                    else {
                        fragmentIncome = new TradeFragment("7", "1");
                    }
                }
            }
        }
        if (fragmentCost == null) {
            fragmentCost = new TradeFragment("5", "2");
        }
        if (fragmentWithdraw == null) {
            fragmentWithdraw = new TradeFragment("3", "3");
        }
        if (fragmentOther == null) {
            fragmentOther = new TradeFragment("2", "99");
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved, but the change may then be lost on restore.
        transaction.replace(R.id.fl_framelayout, fragmentAll);
        transaction.commitAllowingStateLoss();
        // The same two extras also pick the starting tab: if either is non-empty, Control(2) right
        // after the default commit replaces the all fragment with the income fragment.
        String distributor = getIntent().getStringExtra("distributor");
        if(!TextUtils.isEmpty(distributor)){
            Control(2);
        }else {
            String order_source = getIntent().getStringExtra("order_sou");
            if (!TextUtils.isEmpty(order_source)){
                Control(2);
            }
        }
    }

    //初始化顶部tab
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
     * Because it is static, the last selected section is shared by every instance of this activity
     * in the process; Control compares against it to decide whether to reset the search bar.
     */
    private static int currentTab;

    /**
     * 根据不同tab显示不同Fragment
     *
     * @param section
     */
    public void Control(int section) {
        // Moving to a different tab discards an open search: the bar is hidden and its text
        // cleared, which hides the clear button through the watcher. Reselecting the current tab
        // keeps the search.
        if (currentTab != section && lySearchLayout.getVisibility() == View.VISIBLE) {
            lySearchLayout.setVisibility(View.GONE);
            edtInput.setText("");
        }
        currentTab = section;
        TabGroupUtil.clean();
        TabGroupUtil.control(section);
        // setRightBtn runs before the switch, so the switch's own settings for sections 2 to 5
        // win. For example, a non-manager on tab 2 first has the button hidden here, then case 2
        // shows it again. Section 1 keeps what setRightBtn chose.
        setRightBtn(section);
        transaction = getSupportFragmentManager().beginTransaction();
        switch (section) {
            case 1:
                transaction.replace(R.id.fl_framelayout, fragmentAll);
                break;
            case 2:
                rightBtn.setVisibility(View.VISIBLE);
                transaction.replace(R.id.fl_framelayout, fragmentIncome);
                break;
            case 3:
                rightBtn.setVisibility(View.VISIBLE);
                transaction.replace(R.id.fl_framelayout, fragmentCost);
                break;
            case 4:
                rightBtn.setVisibility(View.GONE);
                transaction.replace(R.id.fl_framelayout, fragmentWithdraw);
                break;
            case 5:
                rightBtn.setVisibility(View.GONE);
                transaction.replace(R.id.fl_framelayout, fragmentOther);
                break;
        }
        // A section outside 1 to 5 commits an empty transaction, which leaves the current fragment
        // in place.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 根据tab配置顶部右侧按钮是否显示
     *
     * @param section
     */
    public void setRightBtn(int section) {
        // For managers, sections 1, 2, 3 and 7 show the button, while 4, 5 and 6 hide it and close
        // any open search; any other value leaves it unchanged. Non-managers always get it hidden
        // here, although Control may show it again.
        if (isManager) {
            switch (section) {
                case 1:
                case 2:
                case 3:
                case 7:
                    rightBtn.setVisibility(View.VISIBLE);
                    break;
                case 4:
                case 5:
                case 6:
                    rightBtn.setVisibility(View.GONE);
                    if (lySearchLayout.getVisibility() == View.VISIBLE) {
                        lySearchLayout.setVisibility(View.GONE);
                        edtInput.setText("");
                    }
                    break;
            }
        } else {
            rightBtn.setVisibility(View.GONE);
        }
    }

    //搜索
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ly_search_layout)
    RelativeLayout lySearchLayout;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.img_clean)
    RelativeLayout imgClean;
    @BindView(R.id.root)
    View root;

    @OnEditorAction(R.id.edt_input)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Runs on the IME search action or on any key event carrying Enter. It hides the keyboard,
        // searches, and returns true to mark the action handled; any other action returns false
        // and is left to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            search();
            return true;
        }
        return false;
    }

    @OnClick({R.id.right_btn, R.id.img_clean, R.id.tv_cancel, R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.tab_five})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                Control(1);
                break;
            case R.id.img_clean:
                edtInput.setText("");
                imgClean.setVisibility(View.GONE);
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
            case R.id.tv_cancel:
                lySearchLayout.setVisibility(View.GONE);
                edtInput.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.right_btn:
                break;
        }
    }

    private void search() {
        // The text is trimmed, so a box holding only spaces searches with an empty string.
        String content = edtInput.getText().toString().trim();
        // Asks for the fragment now in the frame instead of tracking it, so the search goes to the
        // tab on screen; nothing happens when the frame is empty.
        TradeFragment fragment = (TradeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
        if (fragment != null) {
            if (fragment instanceof TradeFragment) {
                fragment.search(content);
            }
        }
    }

    @Override
    public void getStreamTypeDictionarySucceed(StreamTypeDictionaryData streamTypeDictionaryData) {
    }

    @Override
    public void getStreamTypeDictionaryFailed(int code, String message) {

    }
}
