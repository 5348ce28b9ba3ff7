package com.telvorix;

import static org.junit.Assert.assertTrue;

import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MessageListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Job 23: the message tab, a category's list, notices, announcements, reminders, complaints and chat. */
public class MessagesTest extends AppTestBase {

    @Test
    public void messageTabOpensACategorysList() {
        ShadowLog.stream = System.out;
        MainTabActivity main = signIn();
        TabHost tabs = main.findViewById(R.id.tab);
        tabs.setCurrentTabByTag(MainTabActivity.TAB_MESSAGE);
        RecyclerView rows = main.findViewById(R.id.rv_message);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(4).findViewById(R.id.rl_view).performClick();
        MessageListActivity list = screen(MessageListActivity.class);
        waitFor(() -> texts(list).contains("新工单通知"));
    }
}
