/*
 * Robolectric tests that sign in through AppTestBase, drive the app by taps and read back what its
 * screens show, against back-end data reset to its seed state before each test. Some tests first
 * edit that data through store() so the back end answers otherwise, such as fewer share channels
 * or no reward activities. A tap that starts a screen is followed by screen(), which waits for the
 * started intent and builds that activity, and anything loaded over the network is awaited with
 * waitFor or waitLaidOut rather than read at once. The qualifier gives every test a screen 1200dp
 * high.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.ActivitiesRankingActivity;
import com.telvorix.activity.ActivitiesRankingInfoActivity;
import com.telvorix.activity.ActivitiesWebActivity;
import com.telvorix.activity.ActivityStartingPointTypeActivity;
import com.telvorix.activity.BusinessNoticesActivity;
import com.telvorix.activity.GoodCommentsRewardActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MessageListActivity;
import com.telvorix.activity.RewardsEventStatisticsActivity;
import com.telvorix.activity.RewardsEventStatisticsActivity1;
import com.telvorix.activity.RewardsEventStatisticsDetailsActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;
import com.telvorix.widget.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The praise activity from its business notice, reward statistics, good-comment rewards, the starting point type. */
@Config(qualifiers = "h1200dp")
public class ActivitiesTest extends AppTestBase {

    /**
     * Walks from the message tab's business notice to the praise activity's ranking and its praise
     * records, checking the numbers the seed data gives.
     */
    @Test
    public void praiseActivityRankingFromItsNotice() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_MESSAGE);
        waitLaidOut(() -> main.findViewById(R.id.rv_message) != null);
        RecyclerView rows = main.findViewById(R.id.rv_message);
        // Position 4 counts from 0, so this is the fifth row; findViewHolderForAdapterPosition
        // returns null until the row is laid out, hence the wait.
        waitLaidOut(() -> rows.findViewHolderForAdapterPosition(4) != null);
        rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rl_view).performClick(); // 业务通告
        MessageListActivity notices = screen(MessageListActivity.class);
        clickText(notices, "集赞赢好礼活动上线");
        BusinessNoticesActivity notice = screen(BusinessNoticesActivity.class);
        waitFor(() -> textOf(notice, R.id.message_title).equals("集赞赢好礼活动上线"));
        click(notice, R.id.url);

        ActivitiesWebActivity activity = screen(ActivitiesWebActivity.class);
        waitFor(() -> textOf(activity, R.id.title).equals("集赞赢好礼"));
        click(activity, R.id.ly_rank);
        ActivitiesRankingActivity ranking = screen(ActivitiesRankingActivity.class);
        // 3 praises: second behind a worker with 5
        waitFor(() -> textOf(ranking, R.id.tv_ranking).equals("我的排名：2"));
        assertEquals("获赞数：3", textOf(ranking, R.id.tv_praise_times));
        // The gap is the leader's 5 praises minus the worker's 3: 5 − 3 = 2.
        assertEquals("距离上一名：2", textOf(ranking, R.id.tv_diff_first));
        click(ranking, R.id.tv_praise_info);
        ActivitiesRankingInfoActivity records = screen(ActivitiesRankingInfoActivity.class);
        waitFor(() -> textOf(records, R.id.text_total_praise_times).equals("3"));
        // Those 3 praises are counted as coming from 2 users.
        assertEquals("2", textOf(records, R.id.text_total_praise_user_num));
    }

    @Test
    public void shareButtonsOfChannelsLeftOutOfTheConfigDoNothing() throws Exception {
        Store store = store();
        // the share config comes with the Alipay channel alone
        synchronized (store) {
            // subList(0, 2).clear() removes the first two channels from the stored array in place,
            // leaving only the third; holding the store's monitor keeps the edit apart from code
            // that synchronizes on the same store.
            store.find("praise_activities", "id", "1").getAsJsonArray("share_channels").asList().subList(0, 2).clear();
        }
        // The data is edited before signing in, so the activity's first load already sees the
        // shortened channel list.
        signIn();
        // The id matches the praise_activities record edited above.
        ARouter.getInstance().build("/app/ActivitiesWebActivity").withString("id", "1").navigation();
        ActivitiesWebActivity activity = screen(ActivitiesWebActivity.class);
        waitFor(() -> textOf(activity, R.id.title).equals("集赞赢好礼"));
        click(activity, R.id.ly_share);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.img_wechat).performClick(); // WeChat friends, left out
        share.findViewById(R.id.img_friend).performClick(); // moments, left out
        assertTrue(share.isShowing());
        share.findViewById(R.id.img_ali).performClick();
        // Tapping the remaining channel does close the dialog, so the earlier taps left it open
        // because those channels were ignored, not because the dialog never closes.
        assertFalse(share.isShowing());
    }

    @Test
    public void rewardStatisticsOfTheTimeEfficiencyActivity() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        waitLaidOut(() -> main.findViewById(R.id.rl_reward_activity) != null && main.findViewById(R.id.rl_reward_activity).isShown());
        click(main, R.id.rl_reward_activity);
        RewardsEventStatisticsActivity statistics = screen(RewardsEventStatisticsActivity.class);
        // the service-quality reward comes first, then the activity is picked from the menu
        waitLaidOut(() -> texts(statistics).contains("98%"));
        click(statistics, R.id.tv_activity_select);
        clickShown("工单时效奖励活动");
        // The activity has 3 orders and each rate is a bucket's share of them to two decimals: 1
        // of 3 is 33.33%, 0 of 3 is 0.00%, so one order each falls within 24 hours, within 48
        // hours and beyond 72 hours.
        waitFor(() -> "3张工单".equals(textOf(statistics, R.id.tv_all_order_num)));
        assertEquals("33.33%", textOf(statistics, R.id.tv_over_in_24_hours_compliance_rate));
        assertEquals("33.33%", textOf(statistics, R.id.tv_over_in_48_hours_compliance_rate));
        assertEquals("0.00%", textOf(statistics, R.id.tv_over_in_72_hours_compliance_rate));
        assertEquals("33.33%", textOf(statistics, R.id.tv_over_out_72_hours_compliance_rate));
        click(statistics, R.id.ll_order_detail);
        RewardsEventStatisticsDetailsActivity details = screen(RewardsEventStatisticsDetailsActivity.class);
        // The refreshable list's count includes its header, so 3 orders make 4 rows.
        waitLaidOut(() -> ((PullToRefreshListView) details.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView().getCount() == 4);

        // back on the service-quality entry, the label names it again
        click(statistics, R.id.tv_activity_select);
        // clickShown searches the topmost window first, so the menu pop-up's entry is found above
        // the statistics screen.
        clickShown("服务质量奖励");
        assertEquals("活动名称：服务质量奖励", textOf(statistics, R.id.tv_activity_name));
    }

    @Test
    public void rewardStatisticsWithoutAnyActivityShowTheEmptyPage() throws Exception {
        Store store = store();
        // Both lists the reward screen chooses from are emptied before sign-in, so its first load
        // finds no activity at all.
        store.list("time_efficiency_activities").asList().clear();
        store.list("service_quality_rewards").asList().clear();
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        waitLaidOut(() -> main.findViewById(R.id.rl_reward_activity) != null && main.findViewById(R.id.rl_reward_activity).isShown());
        click(main, R.id.rl_reward_activity);
        RewardsEventStatisticsActivity statistics = screen(RewardsEventStatisticsActivity.class);
        waitLaidOut(() -> statistics.findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void rewardStatisticsInTheirFragments() {
        signIn();
        // The screen is built directly from its class instead of being started by a tap; signIn()
        // runs first so it loads as the signed-in worker.
        RewardsEventStatisticsActivity1 statistics = Robolectric.buildActivity(RewardsEventStatisticsActivity1.class).setup().get();
        // the service-quality list loads its own details
        waitLaidOut(() -> texts(statistics).contains("98%"));
        // picked from the menu, the time-efficiency fragment loads the activity once it is shown
        click(statistics, R.id.tv_activity_select);
        clickShown("工单时效奖励活动");
        waitLaidOut(() -> "3张工单".equals(textOf(statistics, R.id.tv_all_order_num)));
        // the fragment holds the activity records, so its order detail opens
        click(statistics, R.id.ll_order_detail);
        // Only the start of the details screen is checked; screen() fails the test if the app
        // never starts it.
        screen(RewardsEventStatisticsDetailsActivity.class);
    }

    @Test
    public void goodCommentRefusalNeedsAReason() {
        WorkerOrderDetailActivity order = rewardOrder();
        click(order, R.id.tv_fast);
        // The pop-up opened by tv_fast lives in its own window, so its entry is reached through
        // the latest PopupWindow Robolectric recorded.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.upload_evaluation).performClick();
        GoodCommentsRewardActivity reward = screen(GoodCommentsRewardActivity.class);
        click(reward, R.id.btn_submit);
        // Submitting with nothing chosen fails the first check.
        assertEquals("请选择是否有邀请用户对电商订单进行好评", ShadowToast.getTextOfLatestToast());
        click(reward, R.id.fl_is_charge_no_select);
        // Choosing "no" brings up the refusal reasons to pick from.
        waitLaidOut(() -> texts(reward).contains("用户拒绝评价"));
        aSecondLater(); // the button ignores a second tap within a second
        click(reward, R.id.btn_submit);
        // A reason picked from the list still needs text in the input box.
        assertEquals("请在输入框内填写原因", ShadowToast.getTextOfLatestToast());
        clickText(reward, "用户拒绝评价");
        type(reward, R.id.et_reason, "用户表示不使用电商平台");
        aSecondLater();
        click(reward, R.id.btn_submit);
        // The screen finishes only after the upload's answer arrives, so the toast is read after
        // that.
        waitFor(reward::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The order screen, still open underneath, comes to show the reward as given up.
        waitLaidOut(() -> texts(order).contains("已放弃"));
    }

    @Test
    public void uploadedGoodCommentPicturesShowOnTheOrder() throws Exception {
        // Granted up front so permission checks on the way to the picture picker pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        WorkerOrderDetailActivity order = rewardOrder();
        click(order, R.id.tv_fast);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.upload_evaluation).performClick();
        GoodCommentsRewardActivity reward = screen(GoodCommentsRewardActivity.class);
        click(reward, R.id.fl_is_charge_select);
        GridView grid = reward.findViewById(R.id.gv);
        // Before any pick the grid holds only its add cell.
        waitLaidOut(() -> grid.isShown() && grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.img_one).performClick();
        // Two separate temporary JPEGs in one ClipData act as a multi-picture pick: newRawUri
        // carries the first, addItem the second.
        ClipData pictures = ClipData.newRawUri("", Uri.fromFile(picture()));
        pictures.addItem(new ClipData.Item(Uri.fromFile(picture())));
        Intent picked = new Intent();
        picked.setClipData(pictures);
        // Answers the request the app started for a result with RESULT_OK and the picked pictures.
        shadowOf(reward).receiveResult(shadowOf(reward).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitLaidOut(() -> grid.getAdapter().getCount() == 3); // two pictures and the add cell
        aSecondLater();
        click(reward, R.id.btn_submit);
        waitFor(reward::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // After the upload the order shows the proof as awaiting review, with the praise section
        // shown.
        waitLaidOut(() -> texts(order).contains("待客服审核") && order.findViewById(R.id.ll_business_praise_main).isShown());
    }

    /**
     * Writes a 40×30 bitmap as a JPEG at quality 90 to a new temporary file; each call makes a new
     * file, so the two picks are distinct.
     */
    private static File picture() throws Exception {
        File picture = File.createTempFile("praise", ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /** Signs in and opens the order whose good-comment reward waits for its proof. */
    private WorkerOrderDetailActivity rewardOrder() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "7").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        // Waiting for this status makes sure the order has loaded before tv_fast is tapped.
        waitLaidOut(() -> texts(order).contains("待上传凭证"));
        return order;
    }

    @Test
    public void startingPointTypeIsSaved() {
        signIn();
        android.content.Intent intent = new android.content.Intent(app, ActivityStartingPointTypeActivity.class)
                .putExtra("warranty_alliance_company_id", "1").putExtra("warranty_alliance_company_name", "华北联保服务有限公司");
        ActivityStartingPointTypeActivity start = Robolectric.buildActivity(ActivityStartingPointTypeActivity.class, intent).setup().get();
        // the company's setting as the back end keeps it: the government's location
        waitFor(() -> start.findViewById(R.id.iv_is_gov_select).getVisibility() == android.view.View.VISIBLE);
        click(start, R.id.fl_address_select);
        assertEquals(android.view.View.VISIBLE, start.findViewById(R.id.iv_is_address_select).getVisibility());
        // Counting toasts first makes the wait below need a new toast, not one left from earlier.
        int toasts = ShadowToast.shownToastCount();
        click(start, R.id.btn_save);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("报存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isFinishing());
        // A second screen built from the same intent reads the setting back from the back end,
        // proving the save reached it.
        ActivityStartingPointTypeActivity again = Robolectric.buildActivity(ActivityStartingPointTypeActivity.class, intent).setup().get();
        // read back: the address is the starting point now
        waitFor(() -> again.findViewById(R.id.iv_is_address_select).getVisibility() == android.view.View.VISIBLE);
    }
}
