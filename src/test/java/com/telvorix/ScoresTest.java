/*
 * Checks the worker's scores and service quality screens, starting each test from the personal
 * centre of the PHONE account. The first test goes from the centre's level and finished-order
 * count, through the group's score list, to a member's scores and then the worker's own. From
 * there it opens the individual score records. The second test opens the quality data from the
 * centre's banner and turns on its voice push switch.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.activity.GroupManageActivity;
import com.telvorix.activity.GroupMemberScoreListActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.ScoresListActivity;
import com.telvorix.activity.ServiceQualityDataActivity;
import com.telvorix.activity.ServiceQualitySetActivity;
import com.telvorix.activity.WorkerScoresActivity;

import org.junit.Test;

/** Scores from the records of the worker's orders, and the service quality figures. */
public class ScoresTest extends AppTestBase {

    @Test
    public void scoresOfTheWorkerAndOfAMemberFromTheGroupsScoreList() {
        MainTabActivity main = centre(PHONE);
        // quality 83 of the six kinds' averages makes a bronze worker with two finished orders
        waitFor(() -> "铜牌师傅".equals(text(main, R.id.text_level)) && "2".equals(text(main, R.id.tv_finish_order_num)));
        click(main, R.id.btn_group);
        click(screen(GroupManageActivity.class), R.id.ly_quality_score);
        GroupMemberScoreListActivity members = screen(GroupMemberScoreListActivity.class);
        ListView list = members.findViewById(R.id.list);
        // The score list screen shows its own quality score of 91 once loaded, before any row is
        // opened.
        waitFor(() -> "91".equals(text(members, R.id.text_quality_score)));
        // Row 1 is a member scoring 99. Row 0, clicked afterwards on the same list, is the
        // signed-in worker with the 83 that made the bronze level above.
        clickRow(list, 1);
        WorkerScoresActivity member = screen(WorkerScoresActivity.class);
        waitFor(() -> "99".equals(text(member, R.id.text_quality_score)));

        clickRow(list, 0);
        WorkerScoresActivity own = screen(WorkerScoresActivity.class);
        waitFor(() -> "83".equals(text(own, R.id.text_quality_score)));
        assertEquals("8", text(own, R.id.text_experience_score));
        // The quality layout opens the score records, each explaining its points; for example, a
        // 30-minute appointment scores 100.
        click(own, R.id.layout_quality);
        ScoresListActivity records = screen(ScoresListActivity.class);
        waitLaidOut(() -> "本次预约用时30分钟，得分100分".equals(text(records, R.id.text_msg)));
    }

    @Test
    public void qualityDataFromTheCentresBannerAndItsPushSwitch() {
        MainTabActivity main = centre(PHONE);
        // The centre fragment is found by its tab tag, and the test waits for its banner to show
        // before tapping the banner's text.
        waitLaidOut(() -> main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_CENTER).getView().findViewById(R.id.banner).isShown());
        clickText(main, "预约及时率");
        ServiceQualityDataActivity data = screen(ServiceQualityDataActivity.class);
        // the counts and the rates come in separate answers
        waitFor(() -> "7".equals(text(data, R.id.tv_service_ing_num)) && "50.00%".equals(text(data, R.id.tv_first_appoint_on_time_rate)));

        click(data, R.id.right_txt);
        ServiceQualitySetActivity set = screen(ServiceQualitySetActivity.class);
        SwitchButton voice = set.findViewById(R.id.sb_service_quality_voice);
        // The switch must start off so that one tap on its label turns it on, which the last wait
        // confirms.
        waitFor(() -> voice.isShown() && !voice.isChecked());
        click(set, R.id.tv_service_quality_voice);
        waitFor(voice::isChecked);
    }
}
