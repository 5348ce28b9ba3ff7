/*
 * Covers the account screens reached around sign-in: registration, forgotten password, password
 * change and the two phone-number editors. Picture and SMS codes come from server.lastPictureCode
 * and lastSmsCode, read only after the screen has asked for them. At each step the error toast is
 * triggered first, then the field is corrected and the submit tried again on the same screen.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.ForgetPasswordActivity;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.ModifyPasswordActivity;
import com.telvorix.activity.ModifyUserPhoneActivity;
import com.telvorix.activity.PhoneNumberActivity;
import com.telvorix.activity.RegisterNewActivity;
import com.telvorix.activity.ResetPasswordActivity;
import com.telvorix.activity.WebViewRegisterProtocolActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;

import org.junit.Test;

/** Register; forget and reset the password; change it; change phone numbers. */
public class RegisterAndPasswordTest extends AppTestBase {

    /** A returning user, signed out, opens the password login screen. */
    private LoginActivity loginScreen() {
        // The preferences mark the app as past its first run with the agreement not accepted, and
        // launch then opens code login; commit() writes them before launch() runs.
        app.getSharedPreferences("telvorix_config", 0).edit().putBoolean("Is_FirstIn", false).putBoolean("Is_Agreement", false).commit();
        launch();
        click(screen(CodeLoginActivity.class), R.id.ll_phone_login);
        return screen(LoginActivity.class);
    }

    @Test
    public void registerCreatesAnAccountAndSignsIn() {
        // Location permissions are granted before the register screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        click(loginScreen(), R.id.tv_regist);
        RegisterNewActivity register = screen(RegisterNewActivity.class);
        // The picture code is requested when the screen opens; it is polled until the server has
        // one, so it can be typed in.
        waitFor(() -> server.lastPictureCode() != null);
        type(register, R.id.et_phone, "13900002222");
        type(register, R.id.et_image_code, server.lastPictureCode());
        click(register, R.id.tv_getcode);
        toast("验证码已发送");
        type(register, R.id.et_code, server.lastSmsCode());
        type(register, R.id.et_psw, "abc123");
        // The two passwords differ in their last character (abc123 against abc124), which gives
        // the mismatch toast below.
        type(register, R.id.et_psw_2, "abc124");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register, R.id.btn_register);
        toast("您两次输入的密码不一致，请重新核对输入");

        type(register, R.id.et_psw_2, "abc123");
        // This picks a wrong picture code that cannot match: 1111 if the real one is 0000,
        // otherwise 0000.
        type(register, R.id.et_image_code, "0000".equals(server.lastPictureCode()) ? "1111" : "0000");
        click(register, R.id.btn_register);
        toast("图片验证码错误");

        type(register, R.id.et_image_code, server.lastPictureCode());
        click(register, R.id.btn_register);
        WebViewRegisterProtocolActivity protocol = screen(WebViewRegisterProtocolActivity.class);
        protocol.findViewById(R.id.webview).scrollTo(0, 100);
        click(protocol, R.id.btn_finish);
        // The protocol screen's result is handed back to the register screen by hand; the register
        // screen then finishes registering and opens the main tab.
        shadowOf(register).receiveResult(protocol.getIntent(), shadowOf(protocol).getResultCode(), null);
        screen(MainTabActivity.class);
        // A non-empty saved token shows that the sign-in was stored.
        assertTrue(!app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        click(loginScreen(), R.id.tv_forget_psw);
        ForgetPasswordActivity forget = screen(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13900003333");
        type(forget, R.id.et_code, "123456");
        click(forget, R.id.btn_submit);
        // An unregistered number is refused with a toast.
        toast("该手机号未注册");

        type(forget, R.id.et_phone, PHONE);
        click(forget, R.id.tv_getcode);
        toast("验证码已发送");
        type(forget, R.id.et_code, server.lastSmsCode());
        click(forget, R.id.btn_submit);
        ResetPasswordActivity reset = screen(ResetPasswordActivity.class);
        type(reset, R.id.et_psw, "654321");
        type(reset, R.id.et_psw_2, "654322");
        click(reset, R.id.btn_submit);
        // The two new passwords differ (654321 against 654322), so the reset is refused.
        toast("两次密码不一致");
        type(reset, R.id.et_psw_2, "654321");
        click(reset, R.id.btn_submit);
        // the app signs in with the new password
        screen(MainTabActivity.class);
    }

    @Test
    public void passwordIsChangedFromAccountSafety() {
        // The account safety screen is opened from the main tab that signIn() returns.
        Activity safety = accountSafety(signIn());
        click(safety, R.id.rl_password);
        ModifyPasswordActivity modify = screen(ModifyPasswordActivity.class);
        type(modify, R.id.et_old_psw, "000000");
        type(modify, R.id.et_psw, "654321");
        type(modify, R.id.et_psw_2, "654321");
        click(modify, R.id.btn_submit);
        // 000000 is not the current password, so the change is refused.
        toast("原密码错误");
        type(modify, R.id.et_old_psw, PASSWORD);
        click(modify, R.id.btn_submit);
        toast("修改成功");
        assertTrue(modify.isFinishing());
        // the old password is no longer the account's
        click(safety, R.id.rl_password);
        ModifyPasswordActivity again = screen(ModifyPasswordActivity.class);
        type(again, R.id.et_old_psw, PASSWORD);
        type(again, R.id.et_psw, "abcdef");
        type(again, R.id.et_psw_2, "abcdef");
        click(again, R.id.btn_submit);
        toast("原密码错误");
    }

    @Test
    public void phoneNumbersChangeFromAnOrder() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "1").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitFor(() -> "WO10000001".equals(text(detail, R.id.tv_order_no)));
        click(detail, R.id.tv_modify_phone);
        ModifyUserPhoneActivity modify = screen(ModifyUserPhoneActivity.class);
        // The current number shown is the customer's number on order 1.
        assertEquals("13911110001", ((TextView) modify.findViewById(R.id.tv_current_phone)).getText().toString());
        type(modify, R.id.tv_user_new_phone, "1391111");
        click(modify, R.id.btn_submit);
        toast("非标准手机号，请重新输入");
        // A number written with spaces passes where the 7-digit one failed.
        type(modify, R.id.tv_user_new_phone, "139 1111 0009");
        click(modify, R.id.btn_submit);
        toast("修改成功");
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // Submitting the same change a second time is refused.
        click(modify, R.id.btn_submit);
        toast("号码已被修改过，请勿重复修改");

        ARouter.getInstance().build("/app/PhoneNumberActivity").navigation();
        PhoneNumberActivity own = screen(PhoneNumberActivity.class);
        type(own, R.id.et_phone, "1380000");
        click(own, R.id.tv_submit);
        // A 7-digit number is refused with a toast.
        toast("请输入正确的手机号码");
        type(own, R.id.et_phone, "13800000009");
        click(own, R.id.tv_submit);
        waitFor(own::isFinishing);
        // The new number comes back in the result intent under UPDATE_PHONE_REQUEST_CODE_STR.
        assertEquals("13800000009", shadowOf(own).getResultIntent().getStringExtra(PhoneNumberActivity.UPDATE_PHONE_REQUEST_CODE_STR));
    }
}
