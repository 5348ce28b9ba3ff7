/*
 * Covers service-point groups: an independent worker applying to join by group number, the owner
 * agreeing to or refusing an application, and the owner assigning order 1 to a member. A search in
 * the member chooser that matches nobody is also covered. The owner tests start from
 * centre(PHONE); the join test uses the account 13800000004. Chooser lists are read through row
 * and text, which build each row from the adapter rather than from laid-out children.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.ChooseWorkerActivity;
import com.telvorix.activity.GroupAuditDetailActivity;
import com.telvorix.activity.GroupAuditingActivity;
import com.telvorix.activity.GroupManageActivity;
import com.telvorix.activity.GroupMemberAuditListActivity;
import com.telvorix.activity.GroupMemberAuditRefuseActivity;
import com.telvorix.activity.JoinGroupActivity;
import com.telvorix.activity.JoinGroupDetailActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MyGroupActivity;
import com.telvorix.activity.WebViewCommonProtocolActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Joining a service-point group, the owner's audit of applications, and handing an order to a member. */
public class TeamTest extends AppTestBase {

    @Test
    public void independentWorkerAppliesToJoinAGroupByItsNumber() {
        MainTabActivity main = centre("13800000004");
        click(main, R.id.btn_group);
        MyGroupActivity group = screen(MyGroupActivity.class);
        click(group, R.id.img_join);
        click(group, R.id.tv_submit);
        // Submitting before the agreement is accepted is refused. After the agreement page is
        // finished and the test is back on the group screen, the same submit goes on to the
        // search.
        assertEquals("请先勾选同意协议内容", ShadowToast.getTextOfLatestToast());
        click(group, R.id.btn_agreement);
        WebViewCommonProtocolActivity agreement = screen(WebViewCommonProtocolActivity.class);
        click(agreement, R.id.btn_finish);
        returnTo(group, agreement);
        click(group, R.id.tv_submit);

        JoinGroupActivity search = screen(JoinGroupActivity.class);
        // The group-number option is chosen before G1001 is typed and submitted.
        click(search, R.id.rl_group_number);
        type(search, R.id.et_search, "G1001");
        click(search, R.id.tv_submit);
        JoinGroupDetailActivity found = screen(JoinGroupDetailActivity.class);
        assertEquals("东城维修一组", text(found, R.id.tv_groupName));
        click(found, R.id.tv_submit);
        GroupAuditingActivity auditing = screen(GroupAuditingActivity.class);
        // startsWith is used because the tip continues after the quoted group name.
        waitFor(() -> text(auditing, R.id.tv_tips).startsWith("您已提交加入网点群“东城维修一组”的申请"));
    }

    @Test
    public void ownerAgreesToOneApplicationAndRefusalNeedsAReason() {
        MainTabActivity main = centre(PHONE);
        click(main, R.id.btn_group);
        GroupManageActivity manage = screen(GroupManageActivity.class);
        // Before the audit the group has 2 members and 1 pending application; agreeing to it must
        // raise the count to 3, checked at the end.
        waitFor(() -> "群人数 2".equals(text(manage, R.id.tv_worker_number)) && "1".equals(text(manage, R.id.tv_auditing_number)));
        click(manage, R.id.ly_audit);
        GroupMemberAuditListActivity applications = screen(GroupMemberAuditListActivity.class);
        ListView list = ((PullToRefreshListView) applications.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        // Position 1 is opened twice, first to refuse and then to agree, so the refusal must leave
        // the application pending.
        clickRow(list, 1);
        GroupAuditDetailActivity detail = screen(GroupAuditDetailActivity.class);
        waitFor(() -> "李师傅".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.tv_refuse);
        GroupMemberAuditRefuseActivity refuse = screen(GroupMemberAuditRefuseActivity.class);
        click(refuse, R.id.tv_submit);
        // An empty reason is refused, so the application stays open for the agree path below.
        waitFor(() -> "请输入拒绝原因".equals(ShadowToast.getTextOfLatestToast()));

        clickRow(list, 1);
        click(screen(GroupAuditDetailActivity.class), R.id.tv_agree);
        waitFor(() -> "已同意该入群申请".equals(ShadowToast.getTextOfLatestToast()));
        waitLaidOut(() -> "已同意".equals(text(applications, R.id.tv_status)));
        click(manage, R.id.ly_default);
        // After ly_default is tapped, the member count must reach 3, the earlier 2 plus the agreed
        // applicant.
        waitFor(() -> "群人数 3".equals(text(manage, R.id.tv_worker_number)));
    }

    @Test
    public void ownerHandsAnOrderToAMember() {
        centre(PHONE);
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "1").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        // The button reads 指派 while the order has no member and 改派 once one holds it, as the wait
        // after the hand-off shows.
        waitLaidOut(() -> order.findViewById(R.id.tv_send_order).isShown() && "指派".equals(text(order, R.id.tv_send_order)));
        click(order, R.id.tv_send_order);
        ChooseWorkerActivity choose = screen(ChooseWorkerActivity.class);
        ListView list = ((PullToRefreshListView) choose.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        waitFor(() -> row(list, "赵师傅") != null);
        View member = row(list, "赵师傅");
        // The member starts with 0 pending orders; after the hand-off the reopened chooser must
        // show 1.
        assertEquals("全部待处理 0张", text(member, R.id.tv_servicing_order_number));
        member.findViewById(R.id.text_send).performClick();
        // rl_left on the latest dialog confirms the hand-off, which the success toast then shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_left).performClick();
        waitFor(() -> "派发成功".equals(ShadowToast.getTextOfLatestToast()));

        // the detail names the member now and hands the order on again
        waitLaidOut(() -> "改派".equals(text(order, R.id.tv_send_order)) && "赵师傅".equals(text(order, R.id.tv_client_name)));
        click(order, R.id.tv_send_order);
        ChooseWorkerActivity again = screen(ChooseWorkerActivity.class);
        ListView reloaded = ((PullToRefreshListView) again.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        // The new chooser builds new rows, so the member's row is looked up again instead of
        // reusing member.
        waitFor(() -> row(reloaded, "赵师傅") != null && "全部待处理 1张".equals(text(row(reloaded, "赵师傅"), R.id.tv_servicing_order_number)));
    }

    @Test
    public void aSearchWithNoMatchHidesTheEarlierMembers() {
        centre(PHONE);
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "1").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> order.findViewById(R.id.tv_send_order).isShown());
        click(order, R.id.tv_send_order);
        ChooseWorkerActivity choose = screen(ChooseWorkerActivity.class);
        ListView list = ((PullToRefreshListView) choose.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        waitFor(() -> row(list, "赵师傅") != null);
        type(choose, R.id.edt_input, "钱师傅");
        ((TextView) choose.findViewById(R.id.edt_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search matching nobody shows the empty view ly_default and hides the list, so the
        // members loaded earlier are no longer visible.
        waitLaidOut(() -> choose.findViewById(R.id.ly_default).isShown());
        assertFalse(choose.findViewById(R.id.main_pull_refresh_lv).isShown());
    }

    /** The row the list's adapter makes for the worker called name, or null. */
    private static View row(ListView list, String name) {
        // The adapter is rechecked for null on each pass, so an unfilled list yields null instead
        // of throwing. Each row is built by getView with no view to reuse, whatever is on screen.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Rows without a tv_name view are skipped.
            if (row.findViewById(R.id.tv_name) != null && name.equals(text(row, R.id.tv_name))) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        // Casts and reads without checks, so an id missing from the row fails with a
        // NullPointerException; row checks tv_name before calling this.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
