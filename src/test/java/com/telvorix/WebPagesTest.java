/*
 * Checks the screens that wrap web pages: a protocol notice read and agreed from the message tab,
 * a company undertaking agreement agreed and then cancelled by both cancel paths, a register
 * agreement, and a flexible-labour contract. The web content is never fetched. Each test compares
 * the URL the screen built, then either calls onPageFinished or scrolls the web view to act as the
 * reader reaching the end, and finally presses the screen's native buttons. A tall-screen
 * qualifier is set for every test in the class.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.ProtocolAnnouncementListActivity;
import com.telvorix.activity.WebCompanyUndertakeAgreementActivity;
import com.telvorix.activity.WebViewNoticeActivity;
import com.telvorix.activity.WebViewRegisterProtocolActivity;
import com.telvorix.activity.WebViewSignFlexibleLaborPlatformActivity;
import com.telvorix.widget.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Web pages and agreements. The pages themselves are outside addresses: each test checks the
 * address the app computed, plays the page's load, and runs the screen's own controls.
 */
@Config(qualifiers = "h1200dp")
public class WebPagesTest extends AppTestBase {

    /**
     * Reads the session token from the app's private preferences (mode 0), defaulting to an empty
     * string, so the expected URLs carry whatever token sign-in stored.
     */
    private String token() {
        return app.getSharedPreferences("telvorix_config", 0).getString("token", "");
    }

    @Test
    public void protocolNoticeIsReadAndAgreedThenListedAsAgreed() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_MESSAGE);
        waitLaidOut(() -> main.findViewById(R.id.ll_protocol_announcement) != null);
        click(main, R.id.ll_protocol_announcement);
        ProtocolAnnouncementListActivity list = screen(ProtocolAnnouncementListActivity.class);
        // The list is awaited until it also shows the other notice, so the click below lands on a
        // loaded list.
        waitLaidOut(() -> texts(list).contains("平台服务费调整说明"));
        clickText(list, "服务商行为规范");

        WebViewNoticeActivity notice = screen(WebViewNoticeActivity.class);
        X5WebView web = notice.findViewById(R.id.webview);
        waitFor(() -> web.getUrl() != null);
        // The expected URL is the notice base, then the notice id, then the token, in that order;
        // any change in parameter order breaks this equality.
        assertEquals(AppConstant.getURL_NOTICE() + "&id=1&token=" + token(), web.getUrl());
        // The client's onPageFinished is called by hand with the web view's own URL, so the screen
        // runs its end-of-load handling.
        web.getWebViewClient().onPageFinished(web, web.getUrl());
        // a notice to agree to: no way back, the agree button once the page was read to its end
        assertEquals(View.GONE, notice.findViewById(R.id.layout_close).getVisibility());
        waitLaidOut(() -> notice.findViewById(R.id.btn_agree).isShown());
        // The counter reads three remaining taps before the first press.
        assertEquals("(剩余点击次数:3)", textOf(notice, R.id.tv_count));
        aSecondLater();
        click(notice, R.id.btn_agree);
        waitFor(notice::isFinishing);

        // A fresh list activity is built from the first list's intent, so the agreed state is read
        // anew rather than taken from the earlier instance.
        ProtocolAnnouncementListActivity again = Robolectric.buildActivity(ProtocolAnnouncementListActivity.class, list.getIntent()).setup().get();
        clickText(again, "已同意");
        // The agreed tab must list the agreed notice and not the other one, proving the agreement
        // moved only that notice.
        waitLaidOut(() -> texts(again).contains("服务商行为规范") && !texts(again).contains("平台服务费调整说明"));
    }

    @Test
    public void undertakingAgreementOfACompanyIsAgreedThenGivenUp() {
        signIn();
        // Status 1 opens the agreement for agreeing; the later screens copy this intent and
        // override status, and for the last one the company id.
        Intent intent = new Intent(app, WebCompanyUndertakeAgreementActivity.class).putExtra("warranty_alliance_company_id", "2")
                .putExtra("status", "1").putExtra("isShowBack", "1").putExtra("title", "华东联保服务有限公司承接状态");
        WebCompanyUndertakeAgreementActivity agreement = Robolectric.buildActivity(WebCompanyUndertakeAgreementActivity.class, intent).setup().get();
        X5WebView web = agreement.findViewById(R.id.webview);
        // The company id travels as special_scene_value and comes before the token.
        assertEquals(AppConstant.getURL_COMPANY_UNDERTAKE_H5() + "&special_scene_value=2&token=" + token(), web.getUrl());
        web.scrollTo(0, 10); // read to the end
        // Waiting on the finish button's text confirms the screen reacted to the scroll before the
        // button is pressed.
        waitLaidOut(() -> "同意协议并承接".equals(textOf(agreement, R.id.btn_finish)));
        click(agreement, R.id.btn_finish);
        waitFor(agreement::isFinishing);
        assertEquals("承接成功", ShadowToast.getTextOfLatestToast());

        // undertaken now, with no order of the company in hand: it may be given up at once
        WebCompanyUndertakeAgreementActivity cancel = Robolectric.buildActivity(WebCompanyUndertakeAgreementActivity.class,
                new Intent(intent).putExtra("status", "2")).setup().get();
        ((X5WebView) cancel.findViewById(R.id.webview)).scrollTo(0, 10);
        // Only the overridden extras differ from the first intent, so the two cancel screens show
        // that the same button leads to a direct cancel for one company and only an application
        // for the other.
        click(cancel, R.id.btn_cancel);
        clickShown("不同意并取消承接");
        waitFor(cancel::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // the first company has orders in hand: the worker can only apply
        WebCompanyUndertakeAgreementActivity first = Robolectric.buildActivity(WebCompanyUndertakeAgreementActivity.class,
                new Intent(intent).putExtra("status", "2").putExtra("warranty_alliance_company_id", "1")).setup().get();
        ((X5WebView) first.findViewById(R.id.webview)).scrollTo(0, 10);
        click(first, R.id.btn_cancel);
        clickShown("申请取消承接");
        waitFor(first::isFinishing);
        assertEquals("已提交申请待客服确认", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerAgreementThatFitsTheScreenIsAgreedOnceLoaded() {
        // The register screen takes its URL from the extra and runs without sign-in.
        Intent intent = new Intent(app, WebViewRegisterProtocolActivity.class).putExtra("url", AppConstant.getURL_REGISTER_H5());
        WebViewRegisterProtocolActivity protocol = Robolectric.buildActivity(WebViewRegisterProtocolActivity.class, intent).setup().get();
        X5WebView web = protocol.findViewById(R.id.webview);
        web.getWebViewClient().onPageFinished(web, web.getUrl()); // a short page: nothing to scroll
        waitLaidOut(() -> "同意协议并注册".equals(textOf(protocol, R.id.btn_finish)));
        click(protocol, R.id.btn_finish);
        // The result code is read through the shadow, since no caller is there to receive it.
        assertEquals(Activity.RESULT_OK, shadowOf(protocol).getResultCode());
    }

    @Test
    public void flexibleLabourContractIsSigned() {
        signIn();
        Intent intent = new Intent(app, WebViewSignFlexibleLaborPlatformActivity.class).putExtra("title", "灵活用工平台服务协议")
                .putExtra("url", "https://web.app.example/flexible_contract.html?platform=1").putExtra("id", "1");
        WebViewSignFlexibleLaborPlatformActivity contract = Robolectric.buildActivity(WebViewSignFlexibleLaborPlatformActivity.class, intent).setup().get();
        // The contract URL is passed through unchanged, so it must equal the extra exactly.
        assertEquals("https://web.app.example/flexible_contract.html?platform=1", ((X5WebView) contract.findViewById(R.id.webview)).getUrl());
        click(contract, R.id.btn_finish);
        // Signing is confirmed by the success text inside the latest dialog, checked on every poll
        // until it appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("您已成功签约灵活用工平台服务协议"));
    }
}
