/*
 * Checks the message tab's categories through the screens each one opens. openCategory signs in,
 * selects the message tab and taps a category row by adapter position, scrolling first because the
 * RecyclerView only creates holders for visible rows. The taller screen qualifier gives the lists
 * room for more rows. The tests cover marking a category's messages read, the minimum length of a
 * reminder reply, and answering a leaving message in the chat.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelor.lib_common.UnReadCountManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.ChatActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MessageDealListActivity;
import com.telvorix.activity.MessageListActivity;
import com.telvorix.activity.ReminderComplaintListActivity;
import com.telvorix.activity.ReminderDetailNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The message tab, a category's list, reminders and complaints, leaving messages and the chat. */
@Config(qualifiers = "h1200dp")
public class MessagesTest extends AppTestBase {

    /** Opens the message tab and taps the row of the category at position. */
    private void openCategory(int position) {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_MESSAGE);
        waitLaidOut(() -> main.findViewById(R.id.rv_message) != null);
        RecyclerView rows = main.findViewById(R.id.rv_message);
        // After scrolling, the holder only exists once layout has run, which is why the next step
        // waits before asking for it.
        rows.scrollToPosition(position);
        waitLaidOut(() -> rows.findViewHolderForAdapterPosition(position) != null);
        // The tap goes to rl_view inside the row, not to the row's own view.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_view).performClick();
    }

    private ListView list(Activity screen) {
        // The list only exists after the screen has laid out, and the pull-to-refresh wrapper is
        // unwrapped to its ListView.
        waitLaidOut(() -> screen.findViewById(R.id.main_pull_refresh_lv) != null);
        return ((PullToRefreshListView) screen.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
    }

    @Test
    public void categoryListShowsItsMessagesAndMarksThemRead() {
        openCategory(0); // 工单提醒
        MessageListActivity list = screen(MessageListActivity.class);
        // The list has to show the notice and the unread counter under key "3" has to read 1
        // before the button is pressed.
        waitLaidOut(() -> texts(list).contains("新工单通知") && texts(list).contains("您有一张新的空调维修工单，请及时预约")
                && "1".equals(UnReadCountManager.getInstance().getUnReadCount("3")));
        // the tab of all the category's messages marks each of them read
        click(list, R.id.right_txt);
        // Afterwards both the toast and the counter must change; the counter drops from 1 to 0.
        waitFor(() -> "已将所有消息标为已读".equals(ShadowToast.getTextOfLatestToast()) && "0".equals(UnReadCountManager.getInstance().getUnReadCount("3")));
    }

    @Test
    public void reminderReplyNeedsFiveCharactersAndIsListed() {
        openCategory(6); // 催单与投诉
        ReminderComplaintListActivity reminders = screen(ReminderComplaintListActivity.class);
        waitLaidOut(() -> texts(reminders).contains("用户催单") && texts(reminders).contains("用户投诉"));
        // The screen reports two unread items overall and one on the third tab.
        waitFor(() -> "2".equals(textOf(reminders, R.id.tv_unread_count)));
        assertEquals("1", textOf(reminders, R.id.tv_tab3_unread_count));
        clickRow(list(reminders), 1);
        ReminderDetailNewActivity detail = screen(ReminderDetailNewActivity.class);
        waitLaidOut(() -> texts(detail).contains("师傅未按约定时间上门"));
        type(detail, R.id.ed_text, "马上到");
        click(detail, R.id.btn_commit);
        // A three-character reply is under the five-character minimum, so a toast refuses it.
        assertEquals("回复内容不能少于5个字", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.ed_text, "已联系用户，今天下午上门");
        click(detail, R.id.btn_commit);
        // An accepted reply shows a success toast and appears in the detail screen.
        waitLaidOut(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && texts(detail).contains("已联系用户，今天下午上门"));
    }

    @Test
    public void answeringALeavingMessageInTheChatMovesItToDone() {
        openCategory(8); // 留言消息
        MessageDealListActivity leaving = screen(MessageDealListActivity.class);
        waitLaidOut(() -> texts(leaving).contains("师傅您好，下午4点前请到，谢谢"));
        clickRow(list(leaving), 1);
        ChatActivity chat = screen(ChatActivity.class);
        waitLaidOut(() -> texts(chat).contains("师傅您好，下午4点前请到，谢谢"));
        type(chat, R.id.et_input, "好的，4点前到");
        click(chat, R.id.btn_send);
        // sent: the input is emptied and the list shows the answer
        waitLaidOut(() -> texts(chat).contains("好的，4点前到") && ((EditText) chat.findViewById(R.id.et_input)).getText().length() == 0);

        // A new instance built from the same intent reloads the list from the back end.
        MessageDealListActivity again = Robolectric.buildActivity(MessageDealListActivity.class, leaving.getIntent()).setup().get();
        // The answered message has left the first tab, so that tab shows its empty text.
        waitLaidOut(() -> texts(again).contains("暂无消息"));
        click(again, R.id.tv_tab_two);
        waitLaidOut(() -> texts(again).contains("好的，4点前到"));
        // The answered message is listed on the done tab together with its order number.
        assertTrue(texts(again).contains("WO10000003"));
    }
}
