/*
 * Shows a two-tab screen: tab 1 puts ServiceUserFragment into the fl_framelayout container and tab
 * 2 puts FocusUserFragment there. The title and both tab labels carry counts in parentheses.
 * onInitPresenters creates the MyUserPresenter that initView and control both use, so it has to
 * run before initView. Every tab switch goes through control, which asks the presenter for stats
 * again, and getStatsSucceed then rewrites the three counts. The right button only opens an
 * explanatory dialog.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.UserStatsData;
import com.telvorix.fragment.FocusUserFragment;
import com.telvorix.fragment.ServiceUserFragment;
import com.telvorix.presenter.MyUserContract;
import com.telvorix.presenter.MyUserPresenter;
import com.telvorix.utils.TabGroupUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;

public class MyUserActivity extends BasePresenterActivity implements MyUserContract.IStatsView {

    @BindView(R.id.ly_tabgroup)
    LinearLayout ly_tabgroup;

    /**
     * This field shares its class's name, so the TabGroupUtil.x calls in this class go to this
     * instance.
     */
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();
    /**
     * The 0 initializer is replaced in initView, and the switch in control handles only 1 and 2.
     */
    private int currentTab = 0;// 当前的tab
    private FragmentTransaction transaction;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;

    private MyUserPresenter myUserPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myUserPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_user);

        // Defaults to tab 1 when the intent carries no "currentTab" extra.
        currentTab = getIntent().getIntExtra("currentTab", 1);
        // Shows a placeholder count of 0 until getStatsSucceed supplies the real one.
        title.setText("我的用户(0)");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageDrawable(getResources().getDrawable(R.mipmap.ico16_question));

        initTab();
        initFragment();

        // Puts the first fragment in the container at once. control then replaces it for the
        // requested tab, so a value outside 1 and 2 leaves this fragment showing.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, serviceUserFragment);
        transaction.commitAllowingStateLoss();
        control(currentTab);
        myUserPresenter.getStats();
    }

    @Override
    protected void onInitPresenters() {
        myUserPresenter = new MyUserPresenter();
        myUserPresenter.init(this);
    }

    private void initTab() {
        TabGroupUtil.initView(this, ly_tabgroup);

        tvHeadtab1.setText("我服务过的用户(0)");
        tvHeadtab2.setText("关注我的用户(0)");

        // Only two of the six tab slots are used here, so the other four are hidden.
        tabThree.setVisibility(View.GONE);
        tabFour.setVisibility(View.GONE);
        tabFive.setVisibility(View.GONE);
        tabSix.setVisibility(View.GONE);

        // Zero width with weight 1 on both tabs makes the two remaining tabs split the row
        // equally.
        tabOne.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tabTwo.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Both fragments are created once and reused by every later tab switch.
     */
    private void initFragment() {
        serviceUserFragment = new ServiceUserFragment();
        focusUserFragment = new FocusUserFragment();
    }

    /**
     * Switches to tab 1 or 2. It resets the tab group through TabGroupUtil.clean and
     * TabGroupUtil.control, then swaps the fragment in the container to match.
     */
    public void control(int currentTab) {
        // Refreshes the counts on every switch, including the switch made from initView.
        myUserPresenter.getStats();
        this.currentTab = currentTab;
        TabGroupUtil.clean();
        TabGroupUtil.control(this.currentTab);
        transaction = getSupportFragmentManager().beginTransaction();
        switch (this.currentTab) {
            case 1:
                transaction.replace(R.id.fl_framelayout, serviceUserFragment);
                break;
            case 2:
                transaction.replace(R.id.fl_framelayout, focusUserFragment);
                break;
        }
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, but the change is then lost if the activity is restored from that state.
        transaction.commitAllowingStateLoss();
    }


    private ServiceUserFragment serviceUserFragment;
    private FocusUserFragment focusUserFragment;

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
    @BindView(R.id.tab_four)
    LinearLayout tabFour;
    @BindView(R.id.tab_five)
    LinearLayout tabFive;
    @BindView(R.id.tab_six)
    LinearLayout tabSix;

    @Override
    public void getStatsSucceed(UserStatsData stats) {
        // Each count starts at "0" and stays "0" when stats, its data or that field is null or
        // empty. For example, an empty service_num with sum "12" gives tab 1 "(0)" and the title
        // "(12)".
        String sum = "0";
        String sub_wechat_num = "0";
        String service_num = "0";
        if(stats != null && stats.getData() !=null) {
            service_num = TextUtils.isEmpty(stats.getData().getService_num()) ? "0" : stats.getData().getService_num();
            sub_wechat_num = TextUtils.isEmpty(stats.getData().getSubscribe_wechat_num()) ? "0" : stats.getData().getSubscribe_wechat_num();
            sum = TextUtils.isEmpty(stats.getData().getSum()) ? "0" : stats.getData().getSum();
        }

        tvHeadtab1.setText("我服务过的用户(" + service_num + ")");
        tvHeadtab2.setText("关注我的用户(" + sub_wechat_num + ")");
        title.setText("我的用户(" + sum + ")");
    }

    @Override
    public void getStatsFailed(int error_code, String msg) {

    }

    /**
     * All three click listeners set up in MyUserActivity_ViewBinding call this method, and the
     * view's id picks the action.
     */
    @OnClick({R.id.right_btn, R.id.tab_one, R.id.tab_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_btn:
                showDialog();
                break;
            case R.id.tab_one:
                control(1);
                break;
            case R.id.tab_two:
                control(2);
                break;
        }
    }

    private void showDialog() {
        // The dialog has no title and only a right-hand button, which just dismisses it.
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessage("\n我服务过的用户：师傅上门服务过的星河服务工单客户\n\n关注我的用户：所有扫描过本人师傅码的用户\n", true);
        customDialog.hideTitle();
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }
}
