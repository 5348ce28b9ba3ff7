/*
 * Changes whether the signed-in worker takes orders, in two places. The first test works on one
 * warranty company from the receiving settings, checking each validation toast before the save
 * goes through. The second works on the whole platform from the profile, where the back end
 * refuses the change with a dialog and confirming it turns the change into an application.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.UserInfoNewActivity;
import com.telvorix.activity.UserOrderPlatStatusActivity;
import com.telvorix.activity.UserReceiveOrderInfoActivity;
import com.telvorix.activity.WarrantyCompanyOrderStatusSetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Receiving settings per warranty alliance company and for the whole platform. */
public class ReceivingSettingsTest extends AppTestBase {

    @Test
    public void stoppingOrdersOfACompanyNeedsAReasonAndShowsOnItsSettings() {
        MainTabActivity main = centre(PHONE);
        click(main, R.id.btn_receive_order_msg);
        UserReceiveOrderInfoActivity settings = screen(UserReceiveOrderInfoActivity.class);
        // The summary loads from the back end: normal receiving, 4 skills chosen and 1 area
        // chosen.
        waitFor(() -> "正常接单".equals(text(settings, R.id.tv_receive_order_status))
                && "已选4项".equals(text(settings, R.id.tv_skill_status)) && "已选1个".equals(text(settings, R.id.tv_area_status)));
        assertEquals("华北联保服务有限公司", text(settings, R.id.tv_company));

        click(settings, R.id.btn_receive_order_status);
        WarrantyCompanyOrderStatusSetActivity status = screen(WarrantyCompanyOrderStatusSetActivity.class);
        // The switch starts selected, which matches the normal receiving status shown before.
        waitFor(() -> status.findViewById(R.id.sb_switch_order).isSelected());
        // a pause needs its dates, which start empty
        click(status, R.id.rb_zan_receive);
        click(status, R.id.btn_save);
        assertEquals("请填写开始时间", ShadowToast.getTextOfLatestToast());
        // The pause option is clicked again and the switch turned off; saving then asks for a
        // reason instead of dates.
        click(status, R.id.rb_zan_receive);
        click(status, R.id.sb_switch_order);
        click(status, R.id.btn_save);
        assertEquals("请填写不接单原因", ShadowToast.getTextOfLatestToast());
        type(status, R.id.et_reason, "外出培训一周");
        click(status, R.id.btn_save);
        waitFor(status::isFinishing);
        // Back on the settings screen, the status reloads as 不接单 (not receiving).
        returnTo(settings, status);
        waitFor(() -> "不接单".equals(text(settings, R.id.tv_receive_order_status)));
    }

    @Test
    public void platformReceivingOfAWorkerWhoUndertakesACompanyIsChangedByApplication() {
        MainTabActivity main = centre(PHONE);
        click(main, R.id.btn_my_info);
        UserInfoNewActivity profile = screen(UserInfoNewActivity.class);
        // The label reads 2 companies undertaken, 1 of them received.
        waitFor(() -> "承接2个，已接1个".equals(text(profile, R.id.tv_receive_order_control_all_plat_status)));
        click(profile, R.id.btn_receive_order_control_all_plat);
        UserOrderPlatStatusActivity platform = screen(UserOrderPlatStatusActivity.class);
        waitFor(() -> platform.findViewById(R.id.sb_switch_order).isSelected());
        click(platform, R.id.sb_switch_order);
        type(platform, R.id.et_reason, "家中有事");
        click(platform, R.id.btn_save);
        // the back end refuses a direct change while a company is undertaken and names it
        Dialog[] refusal = new Dialog[1];
        // The dialog found is kept in the array slot so it can be clicked below; the wait holds
        // until it is showing and lists the undertaken company.
        waitFor(() -> (refusal[0] = ShadowDialog.getLatestDialog()) != null && refusal[0].isShowing() && texts(refusal[0]).contains("1、华北联保服务有限公司"));
        // Confirming the dialog sends the application; success shows 申请成功 (application
        // successful), and the screen then finishes.
        refusal[0].findViewById(R.id.rl_right).performClick();
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(platform::isFinishing);
    }
}
