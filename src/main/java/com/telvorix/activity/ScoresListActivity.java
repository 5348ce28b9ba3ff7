/*
 * Shows six quality-score tabs, each backed by a ScoresListFragment built from a zero-based
 * category index (0 to 5) and the worker id from the extras. initView creates all six fragments
 * once and shows the first. A tab tap calls Control with a one-based number, which updates the tab
 * highlight through TabGroupUtil and replaces the container's content with the matching fragment.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.fragment.ScoresListFragment;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.IPresenter;

public class ScoresListActivity extends BasePresenterActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_tabgroup)
    LinearLayout lyTabGroup;
    @BindView(R.id.fl_framelayout)
    FrameLayout flFramelayout;
    @BindView(R.id.tab_one)
    LinearLayout tabOne;
    @BindView(R.id.tab_two)
    LinearLayout tabTwo;
    @BindView(R.id.tab_three)
    LinearLayout tabThree;
    @BindView(R.id.tab_four)
    LinearLayout tabFour;
    @BindView(R.id.tab_five)
    LinearLayout tabFive;
    @BindView(R.id.tab_six)
    LinearLayout tabSix;
    @BindView(R.id.tv_headtab1)
    TextView tvHeadtab1;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.tv_headtab2)
    TextView tvHeadtab2;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.tv_headtab3)
    TextView tvHeadtab3;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.tv_headtab4)
    TextView tvHeadtab4;
    @BindView(R.id.line4)
    TextView line4;
    @BindView(R.id.tv_headtab5)
    TextView tvHeadtab5;
    @BindView(R.id.line5)
    TextView line5;
    @BindView(R.id.tv_headtab6)
    TextView tvHeadtab6;
    @BindView(R.id.line6)
    TextView line6;
    /**
     * The field has the same name as its class, so inside this class TabGroupUtil refers to this
     * instance, not the type.
     */
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();
    /**
     * Static, so the value is shared by every instance of this activity and outlives any single
     * one; it holds the last tab chosen, from 1 to 6.
     */
    private static int currentTab;
    private ScoresListFragment fragment_1;
    private ScoresListFragment fragment_2;
    private ScoresListFragment fragment_3;
    private ScoresListFragment fragment_4;
    private ScoresListFragment fragment_5;
    private ScoresListFragment fragment_6;
    private FragmentTransaction transaction;
    /**
     * Stays empty when the intent has no extras, and is then passed as-is to every fragment.
     */
    private String worker_id="";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_score_list);
        if (getIntent().getExtras() != null) {
            worker_id = getIntent().getExtras().getString("worker_id", "");
        }
        title.setText("质量分");
        // Makes the sixth tab visible so that all six categories are shown.
        tabSix.setVisibility(View.VISIBLE);

        TabGroupUtil.initView(this, lyTabGroup);
        tvHeadtab1.setText("预约速度");
        tvHeadtab2.setText("上门签到");
        tvHeadtab3.setText("完单速度");
        tvHeadtab4.setText("取消率");
        tvHeadtab5.setText("投诉率");
        tvHeadtab6.setText("返修率");
        // Fragment indices are zero-based while Control's tab numbers start at 1; for example, tab
        // 3 selects fragment_3, which was built with index 2.
        fragment_1 = ScoresListFragment.newInstance(0, worker_id);
        fragment_2 = ScoresListFragment.newInstance(1, worker_id);
        fragment_3 = ScoresListFragment.newInstance(2, worker_id);
        fragment_4 = ScoresListFragment.newInstance(3, worker_id);
        fragment_5 = ScoresListFragment.newInstance(4, worker_id);
        fragment_6 = ScoresListFragment.newInstance(5, worker_id);
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, fragment_1);
        // commitAllowingStateLoss does not throw when the activity's state has already been saved,
        // but the change can then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.tab_five, R.id.tab_six})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.tab_six:
                Control(6);
                break;
        }
    }

    public void Control(int tab) {
        currentTab = tab;
        // Clears every tab's highlight first, so only the selected tab stays marked.
        TabGroupUtil.clean();
        TabGroupUtil.control(currentTab);
        transaction = getSupportFragmentManager().beginTransaction();
        // A number outside 1 to 6 matches no case, so an empty transaction is committed and the
        // current fragment stays.
        switch (currentTab) {
            case 1:
                transaction.replace(R.id.fl_framelayout, fragment_1);
                break;
            case 2:
                transaction.replace(R.id.fl_framelayout, fragment_2);
                break;
            case 3:
                transaction.replace(R.id.fl_framelayout, fragment_3);
                break;
            case 4:
                transaction.replace(R.id.fl_framelayout, fragment_4);
                break;
            case 5:
                transaction.replace(R.id.fl_framelayout, fragment_5);
                break;
            case 6:
                transaction.replace(R.id.fl_framelayout, fragment_6);
                break;
        }
        transaction.commitAllowingStateLoss();
    }


}
