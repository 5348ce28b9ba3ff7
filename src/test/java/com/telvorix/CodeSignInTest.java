/*
 * Covers sign-in without a password: an SMS code, the one-key route, and WeChat sign-in and
 * binding. askCode clears the first-run flag, launches the app, reads the picture code from the
 * server and requests an SMS code, leaving a login screen ready for that code. shownDialog and
 * tapUntil poll the shown dialogs and the latest toast. Agreement screens are finished by
 * scrolling their web view, and their result is handed back with receiveResult, because
 * Robolectric does not return activity results on its own.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.AccountSafeSettingActivity;
import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.NumberVerificationActivity;
import com.telvorix.activity.WebViewRegisterProtocolActivity;
import com.telvorix.activity.WechatLoginActivity;
import com.telvorix.activity.WechatVerificationBindActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign in with an SMS code; one-key sign-in, which the device can't grant here; WeChat sign-in and binding. */
public class CodeSignInTest extends AppTestBase {

    /** A returning user, signed out, reaches the code login screen and asks for a code. */
    private CodeLoginActivity askCode(String phone) {
        // Marks the app as opened before, so launch goes to the login screen a returning user
        // sees.
        app.getSharedPreferences("telvorix_config", 0).edit().putBoolean("Is_FirstIn", false).putBoolean("Is_Agreement", false).commit();
        launch();
        CodeLoginActivity login = screen(CodeLoginActivity.class);
        // The picture code exists only once the login screen has asked the server for it, so it is
        // awaited before being typed.
        waitFor(() -> server.lastPictureCode() != null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_image_code, server.lastPictureCode());
        click(login, R.id.tv_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A label ending in s shows the resend countdown has started.
        assertTrue(((TextView) login.findViewById(R.id.tv_code)).getText().toString().endsWith("s"));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        return login;
    }

    private Dialog shownDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // A later match in the list replaces an earlier one and a non-match keeps what was
                // found, so the last showing match is returned.
                found[0] = d.isShowing() && texts(d).contains(text) ? d : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps again until the screen takes the tap, as a person would when a second tap is ignored. */
    private void tapUntil(Activity activity, int id, String toast) {
        // Clearing toasts first stops a matching toast from an earlier step from ending the wait
        // at once.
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
        // A stored token, the stored phone and the user info handed to the main tabs together show
        // the sign-in completed.
        assertTrue(!app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty());
        assertEquals(PHONE, app.getSharedPreferences("telvorix_config", 0).getString("login_phone", ""));
        assertTrue(main.getIntent().hasExtra("user_info_data"));
    }

    @Test
    public void wrongCodeIsRefusedAndAnUnknownNumberRegistersAfterAgreeing() {
        CodeLoginActivity login = askCode("13900001111");
        // Types a code sure to differ from the real one: 000000, or 111111 when the real code is
        // 000000.
        type(login, R.id.et_code, "000000".equals(server.lastSmsCode()) ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_code, server.lastSmsCode());
        click(login, R.id.btn_login);
        Dialog ask = shownDialog("当前号码:13900001111\n还未注册，是否注册?");
        // The right button of the unregistered-number dialog accepts registration and opens the
        // agreement.
        ask.findViewById(R.id.rl_right).performClick();

        WebViewRegisterProtocolActivity protocol = screen(WebViewRegisterProtocolActivity.class);
        // The finish button stays disabled until the agreement page has been scrolled.
        assertEquals(false, protocol.findViewById(R.id.btn_finish).isEnabled());
        protocol.findViewById(R.id.webview).scrollTo(0, 100); // read to the end
        click(protocol, R.id.btn_finish);
        // Hands the agreement screen's result code to the login screen as its activity result,
        // which lets registration go on to the main tabs.
        shadowOf(login).receiveResult(protocol.getIntent(), shadowOf(protocol).getResultCode(), null);
        screen(MainTabActivity.class);
        assertTrue(!app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty());
    }

    @Test
    public void oneKeySignInAndWechatAreNotOfferedWithoutTheirServices() {
        CodeLoginActivity login = askCode(PHONE);
        // no carrier check and no WeChat on this device: the app offers neither
        assertEquals(View.GONE, login.findViewById(R.id.ll_one_click_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_wechat_login).getVisibility());
        // The one-key route is opened directly; the test expects that screen to appear and then
        // leave the code login screen on top.
        ARouter.getInstance().build("/user/PageAuthLoginActivity").navigation();
        screen(com.telvorix.activity.PageAuthLoginActivity.class);
        screen(CodeLoginActivity.class);
    }

    /** The certificate that the WeChat SDK checks the WeChat app's package against. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void wechatSignInFirstVerifiesTheNumberAndTheNicknameShowsUnderAccountSafety() {
        PackageInfo wechatApp = new PackageInfo();
        wechatApp.packageName = "com.tencent.mm";
        // Registers a package with this name and certificate with the package manager, so the app
        // sees WeChat as installed.
        wechatApp.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        shadowOf(app.getPackageManager()).installPackage(wechatApp);
        app.getSharedPreferences("telvorix_config", 0).edit().putBoolean("Is_FirstIn", false).putBoolean("Is_Agreement", false).commit();
        launch();
        // with WeChat on the device, the app starts at WeChat sign-in
        WechatLoginActivity wechat = screen(WechatLoginActivity.class);
        click(wechat, R.id.ll_login);
        // Sign-in is refused with a toast until the agreement box is ticked.
        assertEquals("请先勾选同意协议内容", ShadowToast.getTextOfLatestToast());
        ((CheckBox) wechat.findViewById(R.id.cb_agreement)).setChecked(true);
        click(wechat, R.id.ll_login);

        // WeChat sign-in goes on to a number verification screen that takes the phone and an SMS
        // code.
        NumberVerificationActivity verify = screen(NumberVerificationActivity.class);
        type(verify, R.id.et_phone, PHONE);
        click(verify, R.id.tv_code);
        // Waits for the SMS code the server records rather than for a toast.
        waitFor(() -> server.lastSmsCode() != null);
        type(verify, R.id.et_code, server.lastSmsCode());
        aSecondLater();
        click(verify, R.id.btn_verification);
        WebViewRegisterProtocolActivity protocol = screen(WebViewRegisterProtocolActivity.class);
        protocol.findViewById(R.id.webview).scrollTo(0, 100); // read to the end
        click(protocol, R.id.btn_finish);
        // As in registration, the agreement's result is passed back to the verification screen by
        // hand.
        shadowOf(verify).receiveResult(protocol.getIntent(), shadowOf(protocol).getResultCode(), null);

        AccountSafeSettingActivity safety = accountSafety(screen(MainTabActivity.class));
        // The WeChat nickname appears under account safety once the account has been bound through
        // sign-in.
        waitFor(() -> "小张".equals(textOf(safety, R.id.tv_wechat_nick)));
    }

    @Test
    public void wechatUnbindsAndBindsAgainUnderAccountSafetyAndFromTheVerificationScreen() {
        AccountSafeSettingActivity safety = accountSafety(signIn());
        // Starts from the unbound label; tapUntil repeats the tap until the bind success toast
        // appears.
        waitFor(() -> "未绑定".equals(textOf(safety, R.id.tv_wechat_nick)));
        tapUntil(safety, R.id.rl_wechat, "绑定成功！");
        waitFor(() -> "小张".equals(textOf(safety, R.id.tv_wechat_nick)));
        aSecondLater();
        // Tapping a bound row asks for confirmation before unbinding.
        click(safety, R.id.rl_wechat);
        clickShown("确定");
        waitFor(() -> "未绑定".equals(textOf(safety, R.id.tv_wechat_nick)));

        // Binding from the verification screen, opened by route, ends on the main tabs.
        ARouter.getInstance().build("/user/WechatVerificationBindActivity").navigation();
        WechatVerificationBindActivity bind = screen(WechatVerificationBindActivity.class);
        tapUntil(bind, R.id.btn_bind, "绑定成功！");
        screen(MainTabActivity.class);
    }
}
