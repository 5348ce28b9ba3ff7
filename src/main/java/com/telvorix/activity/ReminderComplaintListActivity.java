/*
 * Hosts three OrderMessageFragment instances over one container and swaps them through showTab,
 * with tab two hidden. Message counts come from MessagePresenter on every onResume and again after
 * marking read. The right-hand text marks the shown fragment's messages read by passing that
 * fragment's own type pair to setRead. Counts arrive as strings and their badges hide when empty
 * or "0".
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.ReminderComplaintMsgNumData;
import com.telvorix.fragment.OrderMessageFragment;
import com.telvorix.presenter.MessageContract;
import com.telvorix.presenter.MessagePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 催单与投诉 messages (message_type "8") in tabs: all, reminders ("339") and complaints ("801"),
 * each an OrderMessageFragment, with the unread counts of reminders and complaints.
 */
public class ReminderComplaintListActivity extends BasePresenterActivity implements MessageContract.ISetReadView,
        MessageContract.IReminderComplaintMsgNumView {
    /**
     * Read from initView onward, so these must be non-null by the time initView runs.
     */
    TextView title;
    TextView rightTxt;
    ConstraintLayout ly_tabgroup;
    FrameLayout flFramelayout;
    RelativeLayout tabOne;
    TextView tvHeadtab1;
    TextView line1;
    RelativeLayout tabTwo;
    TextView tvHeadtab2;
    TextView line2;
    RelativeLayout tabThree;
    TextView tvHeadtab3;
    TextView line3;
    TextView tvTab3UnreadCount;
    RelativeLayout tabFour;
    TextView tvHeadtab4;
    TextView line4;
    TextView tvTab4UnreadCount;
    TextView tvUnreadCount;

    private static final String MESSAGE_TYPE = "8";
    private MessagePresenter messagePresenter;
    private OrderMessageFragment fragmentAll, fragmentReminder, fragmentComplaint;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{messagePresenter};
    }

    @Override
    protected void onInitPresenters() {
        messagePresenter = new MessagePresenter();
        messagePresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_reminder_complaint_list);
        title.setText("催单与投诉");
        rightTxt.setText("标为已读");
        rightTxt.setVisibility(View.VISIBLE);
        tvHeadtab1.setText("全部");
        tvHeadtab3.setText("催单");
        tvHeadtab4.setText("投诉");
        // No message sub-type is known for a second tab.
        tabTwo.setVisibility(View.GONE);
        // Built once, so switching tabs puts the same instances back into the container.
        fragmentAll = OrderMessageFragment.newInstance(MESSAGE_TYPE, "0");
        fragmentReminder = OrderMessageFragment.newInstance(MESSAGE_TYPE, "339");
        fragmentComplaint = OrderMessageFragment.newInstance(MESSAGE_TYPE, "801");
        showTab(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here updates the badges each time the screen returns to the foreground.
        messagePresenter.getReminderComplaintMsgNum();
    }

    private void showTab(int tab) {
        // line2 is never touched because tab two stays hidden. Unchosen lines are INVISIBLE rather
        // than GONE, so the tab row keeps its height.
        line1.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        line3.setVisibility(tab == 3 ? View.VISIBLE : View.INVISIBLE);
        line4.setVisibility(tab == 4 ? View.VISIBLE : View.INVISIBLE);
        // Any number other than 3 or 4, including 2, falls back to the all-messages fragment.
        OrderMessageFragment fragment = tab == 3 ? fragmentReminder : tab == 4 ? fragmentComplaint : fragmentAll;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_framelayout, fragment)
                .commitAllowingStateLoss();
    }

    public void onClick(View view) {
        // Branches on the tapped view's id. tab_two has no case and falls to default.
        switch (view.getId()) {
            case R.id.right_txt:
                // Reads the fragment actually in the container rather than a tab index. This is
                // null until the first commit from showTab has executed.
                OrderMessageFragment fragment = (OrderMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
                if (fragment != null) {
                    messagePresenter.setRead(fragment.getMessage_type(), fragment.getType(), null);
                }
                break;
            case R.id.tab_one:
                showTab(1);
                break;
            case R.id.tab_three:
                showTab(3);
                break;
            case R.id.tab_four:
                showTab(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void setReadSucceed(BaseResult result) {
        // Looks the fragment up again at reply time and marks it read locally. With no fragment in
        // the container the toast is skipped, but the counts are still refreshed.
        OrderMessageFragment fragment = (OrderMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
        if (fragment != null) {
            fragment.setRead();
            MyToast.showContent("已将所有消息标为已读");
        }
        // Re-requests the per-tab counts and also the general unread count.
        messagePresenter.getReminderComplaintMsgNum();
        messagePresenter.getUnReadCount();
    }

    @Override
    public void setReadFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void reminderComplaintMsgNumSucceed(ReminderComplaintMsgNumData result) {
        // A reply without data leaves every badge as it was.
        if (result.getData() != null) {
            showCount(tvUnreadCount, result.getData().getReminder_complaint_message_num());
            showCount(tvTab3UnreadCount, result.getData().getReminder_message_num());
            showCount(tvTab4UnreadCount, result.getData().getComplaint_message_num());
        }
    }

    @Override
    public void reminderComplaintMsgNumFailed(int code, String msg) {

    }

    private void showCount(TextView view, String count) {
        // Example: null, "" or "0" hide the badge, while "12" shows it with the text 12. The value
        // is compared as text, so "00" would be shown.
        if (TextUtils.isEmpty(count) || count.equals("0")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count);
        }
    }
}
