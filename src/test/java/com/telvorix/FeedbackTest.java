/*
 * Drives feedback screens from a signed-in session on a 1200dp-high screen. The first test
 * switches the main tab host to the user centre and fills the all-feedback form against each
 * validation toast. It then finds the sent entry, next to an existing one, in the list and in its
 * detail. The second opens the customer-service contact dialog on two feedback screens. The third
 * puts progress feedback and objection feedback for order 3 through their required choices.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.FeedbackActivity;
import com.telvorix.activity.FeedbackAllActivity;
import com.telvorix.activity.FeedbackDetailActivity;
import com.telvorix.activity.FeedbackListActivity;
import com.telvorix.activity.FeedbackNActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.ObjectionFeedbackActivity;
import com.telvorix.activity.ProgressFeedbackActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the user centre, its checks, and the feedback then listed with its state; progress and objection feedback on an order. */
@Config(qualifiers = "h1200dp")
public class FeedbackTest extends AppTestBase {

    @Test
    public void feedbackIsSentAndListed() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        // The feedback row is looked up only after the centre tab's content exists.
        waitLaidOut(() -> main.findViewById(R.id.rl_feedback) != null);
        click(main, R.id.rl_feedback);
        FeedbackAllActivity feedback = screen(FeedbackAllActivity.class);
        click(feedback, R.id.btn_save);
        // The first check on save is the organisation type.
        assertEquals("请选择组织类型", ShadowToast.getTextOfLatestToast());

        // the matters the back end offers, filtered by what the worker types
        waitFor(() -> {
            // The click sits inside the condition, so each time the condition is evaluated it taps
            // the row again, until a showing dialog is found.
            click(feedback, R.id.rl_select_matter);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog matters = ShadowDialog.getLatestDialog();
        ((TextView) matters.findViewById(R.id.et_input)).setText("抢单");
        RecyclerView rows = matters.findViewById(R.id.rv_list);
        waitLaidOut(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        assertEquals("服务商账户设置", ((TextView) feedback.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("申请抢单权限", ((TextView) feedback.findViewById(R.id.tv_matter_name)).getText().toString());
        click(feedback, R.id.btn_save);
        // With type and matter set, the content is the next required field.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.et_feedback, "请开通抢单权限");
        click(feedback, R.id.btn_save);
        // The form finishing is the success signal; the toast is read after it.
        waitFor(() -> feedback.isFinishing());
        assertEquals("意见反馈提交成功，请等待客服回复", ShadowToast.getTextOfLatestToast());

        // right_txt on the finished form opens the list of sent feedback.
        click(feedback, R.id.right_txt);
        FeedbackListActivity list = screen(FeedbackListActivity.class);
        waitLaidOut(() -> texts(list).contains("请开通抢单权限") && texts(list).contains("抢单中心列表偶尔刷新慢"));
        // Row 1 is the first entry under the pull header.
        clickRow(((PullToRefreshListView) list.findViewById(R.id.lv_feedback)).getRefreshableView(), 1);
        FeedbackDetailActivity detail = screen(FeedbackDetailActivity.class);
        // The new entry is still waiting for a reply.
        waitFor(() -> texts(detail).contains("待回复"));
        assertTrue(texts(detail).contains("请开通抢单权限"));
    }

    @Test
    public void customerServiceRowListsTheContacts() {
        signIn();
        ARouter.getInstance().build("/user/FeedbackActivity").navigation();
        FeedbackActivity feedback = screen(FeedbackActivity.class);
        click(feedback, R.id.ll_customer);
        // The contact entry's text holds the role and the phone number on separate lines.
        waitLaidOut(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("客服专员\n010-88886609"));
        ShadowDialog.getLatestDialog().dismiss();
        // the feedback screen that the wallet opens has the same row
        ARouter.getInstance().build("/user/FeedbackNActivity").withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                .withString("matter", FeedbackNActivity.MATTER.WithdrawalStrategyQuestions).navigation();
        click(screen(FeedbackNActivity.class), R.id.ll_customer);
        // The dialog must also be showing, because the dismissed one above carried the same
        // contact text.
        waitLaidOut(() -> ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog()).contains("客服专员\n010-88886609"));
    }

    @Test
    public void progressAndObjectionFeedbackOnAnOrderNeedTheirChoices() {
        signIn();
        ARouter.getInstance().build("/app/ProgressFeedbackActivity").withString("order_id", "3").navigation();
        ProgressFeedbackActivity progress = screen(ProgressFeedbackActivity.class);
        click(progress, R.id.btn_save);
        // Saving without a type is refused first.
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        click(progress, R.id.rl_select_type);
        clickShown("用户还未将产品送修");
        click(progress, R.id.btn_save);
        // The progress screen finishing marks the submission, and its toast follows.
        waitFor(progress::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ARouter.getInstance().build("/order/ObjectionFeedbackActivity").withString("order_id", "3").navigation();
        ObjectionFeedbackActivity objection = screen(ObjectionFeedbackActivity.class);
        click(objection, R.id.btn_submit);
        assertEquals("请选择异议原因", ShadowToast.getTextOfLatestToast());
        // the reasons' menu exists once they have loaded
        answered();
        click(objection, R.id.ly_type);
        clickShown("配件未到货");
        click(objection, R.id.btn_submit);
        // Once a reason is picked, the explanation text becomes the required field.
        assertEquals("请填写异议说明信息", ShadowToast.getTextOfLatestToast());
        type(objection, R.id.edt_objection_explain, "厂家配件延迟三天发货");
        click(objection, R.id.btn_submit);
        waitFor(() -> "已成功反馈".equals(ShadowToast.getTextOfLatestToast()));
    }
}
