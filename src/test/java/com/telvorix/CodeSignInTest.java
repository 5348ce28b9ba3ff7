package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.WebViewRegisterProtocolActivity;
import com.telvorix.activity.WechatLoginActivity;
import com.telvorix.activity.WechatVerificationBindActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: sign in with an SMS code; one-key and WeChat sign-in, which the device can't grant here. */
public class CodeSignInTest extends AppTestBase {

    /** A returning user, signed out, reaches the code login screen and asks for a code. */
    private CodeLoginActivity askCode(String phone) {
        app.getSharedPreferences("telvorix_config", 0).edit().putBoolean("Is_FirstIn", false).putBoolean("Is_Agreement", false).commit();
        launch();
        CodeLoginActivity login = screen(CodeLoginActivity.class);
        waitFor(() -> server.lastPictureCode() != null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_image_code, server.lastPictureCode());
        click(login, R.id.tv_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((TextView) login.findViewById(R.id.tv_code)).getText().toString().endsWith("s"));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        return login;
    }

    private Dialog shownDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                found[0] = d.isShowing() && texts(d).contains(text) ? d : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps again until the screen takes the tap, as a person would when a second tap is ignored. */
    private void tapUntil(Activity activity, int id, String toast) {
        ShadowToast.reset();
        waitFor(() -> {
            click(activity, id);
            return toast.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void smsCodeSignsIn() {
        CodeLoginActivity login = askCode(PHONE);
        type(login, R.id.et_code, server.lastSmsCode());
        click(login, R.id.btn_login);
        MainTabActivity main = screen(MainTabActivity.class);
        assertTrue(!app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty());
        assertEquals(PHONE, app.getSharedPreferences("telvorix_config", 0).getString("login_phone", ""));
        assertTrue(main.getIntent().hasExtra("user_info_data"));
    }

    @Test
    public void wrongCodeIsRefusedAndAnUnknownNumberRegistersAfterAgreeing() {
        CodeLoginActivity login = askCode("13900001111");
        type(login, R.id.et_code, "000000".equals(server.lastSmsCode()) ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_code, server.lastSmsCode());
        click(login, R.id.btn_login);
        Dialog ask = shownDialog("当前号码:13900001111\n还未注册，是否注册?");
        ask.findViewById(R.id.rl_right).performClick();

        WebViewRegisterProtocolActivity protocol = screen(WebViewRegisterProtocolActivity.class);
        assertEquals(false, protocol.findViewById(R.id.btn_finish).isEnabled());
        protocol.findViewById(R.id.webview).scrollTo(0, 100); // read to the end
        click(protocol, R.id.btn_finish);
        shadowOf(login).receiveResult(protocol.getIntent(), shadowOf(protocol).getResultCode(), null);
        screen(MainTabActivity.class);
        assertTrue(!app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty());
    }

    @Test
    public void oneKeyAndWechatSignInFallBackWithoutTheirServices() {
        CodeLoginActivity login = askCode(PHONE);
        // no carrier check and no WeChat on this device: the app offers neither
        assertEquals(View.GONE, login.findViewById(R.id.ll_one_click_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_wechat_login).getVisibility());
        ARouter.getInstance().build("/user/PageAuthLoginActivity").navigation();
        screen(com.telvorix.activity.PageAuthLoginActivity.class);
        screen(CodeLoginActivity.class);

        ARouter.getInstance().build("/user/WechatLoginActivity").navigation();
        WechatLoginActivity wechat = screen(WechatLoginActivity.class);
        click(wechat, R.id.ll_login);
        assertEquals("请先勾选同意协议内容", ShadowToast.getTextOfLatestToast());
        ((CheckBox) wechat.findViewById(R.id.cb_agreement)).setChecked(true);
        tapUntil(wechat, R.id.ll_login, "登录失败");
    }

    @Test
    public void wechatBindingIsRefusedByTheWechatService() {
        Activity safety = accountSafety(signIn());
        waitFor(() -> "未绑定".equals(((TextView) safety.findViewById(R.id.tv_wechat_nick)).getText().toString()));
        tapUntil(safety, R.id.rl_wechat, "绑定失败！");

        ARouter.getInstance().build("/user/WechatVerificationBindActivity").navigation();
        WechatVerificationBindActivity bind = screen(WechatVerificationBindActivity.class);
        tapUntil(bind, R.id.btn_bind, "绑定失败！");
        click(bind, R.id.tv_next);
        screen(MainTabActivity.class);
    }
}
