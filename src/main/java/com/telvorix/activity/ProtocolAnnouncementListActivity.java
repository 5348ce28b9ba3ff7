/*
 * Shows a strip of message filter tabs above a frame that holds one
 * ProtocolAnnouncementMessageFragment per tab. Each fragment is created once with the id from the
 * intent and a status string that matches its tab position. Tapping a tab calls Control, which
 * marks that tab as selected in the adapter and swaps the matching fragment into the frame. The
 * first fragment is added during setup, so the screen opens on the first tab.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.TabFlexboxRecyclerAdapter;
import com.telvorix.fragment.ProtocolAnnouncementMessageFragment;
import com.telvorix.presenter.MessagePresenter;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ProtocolAnnouncementListActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;

    UserInfo currentUserInfo;

    private MessagePresenter messagePresenter;
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();

    private TabFlexboxRecyclerAdapter adapter;

    private ProtocolAnnouncementMessageFragment fragment_1;
    private ProtocolAnnouncementMessageFragment fragment_2;
    private ProtocolAnnouncementMessageFragment fragment_3;
    private ProtocolAnnouncementMessageFragment fragment_4;
    private ProtocolAnnouncementMessageFragment fragment_5;
    private ProtocolAnnouncementMessageFragment fragment_6;

    private static int currentTab = 0;
    private FragmentTransaction transaction;
    private String id = "";
    private String title = "";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{messagePresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_message_list);
        currentUserInfo = AppApplication.getCurrentUserInfo();

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the default heading.
        tvTitle.setText(TextUtils.isEmpty(title) ? "协议公告" : title);

        // Both calls must come before the first transaction: the initial replace needs fragment_1,
        // and Control needs the adapter.
        initTab();
        initFragment();

        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, fragment_1);
        // commitAllowingStateLoss commits even after the activity has saved its state, but the
        // change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onInitPresenters() {
        messagePresenter = new MessagePresenter();
        messagePresenter.init(null);
    }

    /**
     * i is the tab position reported by the adapter. A position outside the switch commits an
     * empty transaction and keeps the current fragment.
     */
    private void Control(int i) {
        adapter.setIndex(i);
        transaction = getSupportFragmentManager().beginTransaction();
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
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private void initTab() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Tabs are laid out in a row with equal space around each one.
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        rvTab.setLayoutManager(flexboxLayoutManager);
        adapter = new TabFlexboxRecyclerAdapter(this, null, new TabFlexboxRecyclerAdapter.onTabOnClickListener() {
            @Override
            public void onClick(String name, int i) {
                Control(i);
            }
        });
        rvTab.setAdapter(adapter);

        // The order of these labels sets the positions 0 to 4 that Control receives.
        List<String> tagList = new ArrayList<>();
        tagList.add("全部");
        tagList.add("待阅读");
        tagList.add("已阅读");
        tagList.add("待同意");
        tagList.add("已同意");
        adapter.setDatas(tagList);
    }

    /**
     * The null checks create each fragment only once. Each status string equals its tab position;
     * for example, the third tab, at position 2, gets "2".
     */
    private void initFragment() {
        if (fragment_1 == null) {
            fragment_1 = ProtocolAnnouncementMessageFragment.newInstance(id, "0");
        }

        if (fragment_2 == null) {
            fragment_2 = ProtocolAnnouncementMessageFragment.newInstance(id, "1");
        }

        if (fragment_3 == null) {
            fragment_3 = ProtocolAnnouncementMessageFragment.newInstance(id, "2");
        }

        if (fragment_4 == null) {
            fragment_4 = ProtocolAnnouncementMessageFragment.newInstance(id, "3");
        }

        if (fragment_5 == null) {
            fragment_5 = ProtocolAnnouncementMessageFragment.newInstance(id, "4");
        }
    }
}
