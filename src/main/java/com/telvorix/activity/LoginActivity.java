/*
 * Drives a password login screen. Text watchers keep the login button enabled only while both the
 * phone and password fields hold text. A login tap validates the input and hands off to
 * LoginPresenter, whose callbacks either show an account-status dialog or fetch user info and
 * route to the main tab screen. A status passed in the launch intent shows the same dialogs on
 * entry. The eye button asks the presenter to check the password before masking changes, and five
 * quick taps on the title open a passcode dialog that can rewrite the stored service endpoints and
 * exit the app.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.CommonPassWordData;
import com.telvorix.entity.LoginData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.widget.AccountStopDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.EnvironmentSwitchDialog;
import com.telvorix.widget.NoMenuEditText;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录页面
 */
public class LoginActivity extends BasePresenterActivity implements LoginContract.ILoginView,
        LoginContract.IGetUserInfoView,LoginContract.IGetCommonPasswordView {

    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;

    @BindView(R.id.et_phone)
    NoMenuEditText etPhone;

    @BindView(R.id.et_psw)
    NoMenuEditText etPsw;

    @BindView(R.id.iv_eye)
    ImageView ivEye;

    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;

    @BindView(R.id.tv_regist)
    TextView tvRegist;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.img_clean)
    RelativeLayout imgClean;

    @BindView(R.id.ll_code_login)
    LinearLayout llCodeLogin;

    @BindView(R.id.ll_wechat_login)
    LinearLayout llWechatLogin;

    @BindView(R.id.ll_one_click_login)
    LinearLayout llOneClickLogin;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_eye)
    RelativeLayout rlEye;

    private LoginPresenter loginPresenter;

    /**
     * Phone read by the last login tap; it is also handed to the review-failed dialog.
     */
    private String phone;

    private String password;

    private String serviceContact;

    private BottomTextDialog ProjectMenuWindow;

    LoadingDialog loadingDialog;

    /**
     * Account status from the launch intent, set by the generated injector and read again in
     * initView.
     */
    String status;
    /**
     * Whether the password field has focus, kept by its focus listener.
     */
    private boolean isFocus;
    /**
     * While true, the next non-empty edit of a focused password field wipes the field; it starts
     * armed.
     */
    private boolean isClear = true;
    private boolean isFist;

    /**
     * Returns the current loginPresenter reference, so the array holds null unless
     * onInitPresenters has already run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[] {loginPresenter};
    }

    /**
     * Creates the single presenter and passes it this activity, which implements all three view
     * contracts it answers through.
     */
    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        // isFist stays true until the first password-check reply that is not "1", which then seeds
        // the eye toggle.
        isFist = true;
        // An empty or missing value skips the status dialogs below.
        status = getIntent().getStringExtra("status");
        // The API object is used only to test whether WeChat is installed.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Sets the initial button state: alpha 255 is fully opaque and 128 about half, marking the
        // button as disabled. The watchers added below recompute this whenever either field
        // changes, including when onResume refills them.
        if (!etPhone.getText().toString().isEmpty() && !etPsw.getText().toString().isEmpty()) {
            btnLogin.getBackground().setAlpha(255);
            btnLogin.setClickable(true);
        } else {
            btnLogin.getBackground().setAlpha(128);
            btnLogin.setClickable(false);
        }

        //判断是否支持一键登录
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            llOneClickLogin.setVisibility(View.GONE);
        }
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            llWechatLogin.setVisibility(View.GONE);
        }

        // Tracks focus for the clear-on-edit rule. Leaving the field rearms isClear, and entering
        // an empty field disarms it because there is nothing to wipe.
        etPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocus = hasFocus;
                if (hasFocus) {
                    Log.d("onFocusChange","得到焦点");
                    // 内容为空时，无需再清空
                    if (etPsw.getText().toString().length() == 0) {
                        isClear = false;
                    }

                } else {
                    // 失去焦点，置为true
                    isClear = true;
                    Log.d("onFocusChange","失去焦点");
                }
            }
        });

        // On the first edit after the password field gains focus with text in it, the whole field
        // is wiped, so the user retypes rather than edits a prefilled password. For example,
        // focusing a field that holds a saved password and typing one character empties it, and
        // isClear then stays false until focus is lost.
        etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFocus && isClear) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // setText re-enters afterTextChanged with empty text. That nested pass
                        // skips this branch and disables the button, and isClear is cleared only
                        // after it returns.
                        etPsw.setText("");
                        isClear = false;
                    }
                }
                // Applies the same enablement rule as the phone watcher: full opacity and
                // clickable only when both fields hold text.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!etPhone.getText().toString().isEmpty()) {
                        btnLogin.getBackground().setAlpha(255);
                        btnLogin.setClickable(true);
                    } else {
                        btnLogin.getBackground().setAlpha(128);
                        btnLogin.setClickable(false);
                    }
                } else {
                    btnLogin.getBackground().setAlpha(128);
                    btnLogin.setClickable(false);
                }
            }
        });

        // The tap does not change masking itself; it sends the trimmed password to the presenter,
        // and the reply handlers decide. An empty or whitespace-only password is ignored.
        // loadingDialog is built at the end of initView, so it exists by the time a tap arrives.
        rlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((TextUtils.isEmpty(etPsw.getText().toString().trim()))) {
                    return;
                }
                loadingDialog.show();
                loginPresenter.checkCommonPassword(etPsw.getText().toString().trim());

            }
        });

        // Shows the clear button while the phone field has text and applies the shared button
        // rule. This runs in onTextChanged, while the password watcher runs in afterTextChanged.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClean.setVisibility(View.VISIBLE);
                } else {
                    imgClean.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(s) && !etPsw.getText().toString().isEmpty()) {
                    btnLogin.getBackground().setAlpha(255);
                    btnLogin.setClickable(true);
                } else {
                    btnLogin.getBackground().setAlpha(128);
                    btnLogin.setClickable(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Status "3" opens the review-failed dialog, which leads to editing user info. Any other
        // non-empty value is wrapped in a DataEntity so it reaches the same status dialog a login
        // reply would.
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("3")) {
                showDialog();
            } else {
                // Falls back to the cached register-success contact when none is set.
                // showDialogWithCall reads its own number from the contact cache rather than this
                // field.
                if (TextUtils.isEmpty(serviceContact)) {
                    serviceContact = ContactPhoneCache.getContactPhoneData().getWorker_register_success();
                }
                LoginData.DataEntity entity = new LoginData.DataEntity();
                entity.setAccount_status(status);
                entity.setService_contact(serviceContact);
                showDialogWithCall(entity);
            }
        }

        // Built last, so every path that shows or dismisses it must run after initView. It hides
        // its message and cannot be cancelled by the user, so each presenter callback dismisses
        // it.
        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    /**
     * On each touch-down outside the focused EditText, clears focus from the EditText recorded by
     * isShouldHideInput; for the password field this fires its focus listener and rearms the
     * clear-on-edit rule. Other actions go straight to the window, falling back to onTouchEvent
     * when no view consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // editText holds the last focused EditText seen, set as a side effect of
                    // isShouldHideInput.
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Written by isShouldHideInput and read by dispatchTouchEvent; it is null until an EditText
     * has held focus during a touch-down.
     */
    EditText editText = null;

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for a focused EditText touched outside its window rectangle, and
        // records that field in editText; no focus or a non-EditText focus returns false. Bounds
        // are strict, so an edge touch counts as outside. For example, a field at (40, 300) sized
        // 600 by 120 keeps focus for x strictly between 40 and 640 and y strictly between 300 and
        // 420, so a tap at (20, 350) returns true.
        if ((v != null) && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.white);
    }

    /**
     * Statuses "1", "3", "4" and "5" continue to the user-info fetch with the loading dialog still
     * showing. Any other status ends the attempt here, re-enabling the button and showing the
     * status dialog.
     */
    @Override
    public void onLoginSucceed(LoginData data) {
        if (!data.getData().getAccount_status().equals("1") &&
                !data.getData().getAccount_status().equals("3") &&
                !data.getData().getAccount_status().equals("4") &&
                !data.getData().getAccount_status().equals("5")) {
            loadingDialog.dismiss();
            btnLogin.setClickable(true);
            showDialogWithCall(data.getData());
        } else {
            // Updates the cached user, or a new one when none exists, with only the nickname and
            // thumb from the reply, then saves it.
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            userInfo.setNickname(data.getData().getNickname());
            userInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(userInfo);
            goMainView();
        }
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        loadingDialog.dismiss();
        btnLogin.setClickable(true);
        MyToast.showContent(msg);
    }

    /**
     * This is the second step of a successful login; the presenter answers through
     * getUserInfoSucceed or getUserInfoFailed.
     */
    private void goMainView() {
        loginPresenter.getUserInfo();
    }

    /**
     * Ends the login flow: resets the main screen to its first tab, stores the is_login_password
     * flag, and routes to the main tab screen with the fetched data as a serializable extra.
     */
    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        MainTabActivity.currentTabIndex = 0;
        loadingDialog.dismiss();
        btnLogin.setClickable(true);
        SharedPreferencesUtil.putBoolean("is_login_password", true);
        ARouter.getInstance().build("/app/MainTabActivity").withSerializable("user_info_data", data).navigation();

    }

    /**
     * Resets the tab index as the success path does, then returns the screen to an idle, retryable
     * state and shows the server message.
     */
    @Override
    public void getUserInfoFailed(int code, String msg) {
        MainTabActivity.currentTabIndex = 0;
        loadingDialog.dismiss();
        btnLogin.setClickable(true);
        MyToast.showContent(msg);
    }

    /**
     * Shows the review-failed prompt with a single confirm button. That button opens
     * EditUserInfoActivity in recovery mode and passes the phone last read by a login tap.
     */
    private void showDialog() {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("您的帐户审核未通过，请重新完善帐户信息后再次提交");
        customDialog.setTitle("温馨提示");
        customDialog.setRightButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putBoolean("isRecovery", true);
                ActivityUtil.go2Activity(LoginActivity.this, EditUserInfoActivity.class, bundle);
                customDialog.dismiss();
            }
        });
        customDialog.hideLeftButton();
        customDialog.show();
    }

    /**
     * Null data shows nothing. Status "2" clears the stored auth-login flag and its time, then
     * shows the account-stop dialog with the reply's stop contact. Every other status shows a
     * generic account-problem dialog whose call button dials the worker_wait_check_logic number
     * from the contact cache.
     */
    private void showDialogWithCall(LoginData.DataEntity data) {
        if (data == null) return;
        if (data.getAccount_status().equals("2")) {
            SharedPreferencesUtil.putBoolean("is_auth_login", false);
            SharedPreferencesUtil.putLong("is_auth_login_time", 0L);
            new AccountStopDialog(this)
                    .setAccountStopContact(data.getAccount_stop_contact())
                    .show();
        } else {
            String phone = ContactPhoneCache.getContactPhoneData().getWorker_wait_check_logic();
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml("账号异常，如有疑问请联系客服:<br><b>" + phone + "</b>");
            customDialog.setTitle("温馨提示");
            customDialog.setLeftButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            // Copied to a final local so the anonymous listener can capture it.
            final String finalPhone = phone;
            customDialog.setRightButton("呼叫", R.mipmap.ico18_calling, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    call(finalPhone);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }

    /**
     * 调用系统打电话功能
     */
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. Any failure to start it,
        // such as no app handling the intent, is caught and reported with a toast.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", e + "");
        }
    }

    /**
     * Refills both fields on every resume from the saved login phone and password. These setText
     * calls fire the text watchers, which recompute the button state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        etPhone.setText(SharedPreferencesUtil.getString("login_phone", ""));
        etPsw.setText(UserInfoManager.getInstance().getLoginPassWord());
    }

    /**
     * Handles all bound taps in one place, dispatched by view id.
     */
    @OnClick({R.id.btn_login, R.id.tv_forget_psw, R.id.tv_regist, R.id.tv_service,
            R.id.tv_privacy, R.id.img_clean, R.id.ll_code_login, R.id.ll_wechat_login, R.id.ll_one_click_login,
            R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                phone = etPhone.getText().toString().trim();
                password = etPsw.getText().toString().trim();
                // Checks run in the order phone, password, agreement, and each stops at the first
                // failure with a toast.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    MyToast.showContent("请输入密码");
                    return;
                }
                if (!cbAgreement.isChecked()) {
                    MyToast.showContent("请先勾选同意协议内容");
                    return;
                }
                // Blocks repeat taps and shows the loading dialog until a login or user-info
                // callback re-enables the button.
                btnLogin.setClickable(false);
                loadingDialog.show();
                loginPresenter.login(phone, password);
                break;
            case R.id.tv_forget_psw:
                ActivityUtil.go2Activity(this, ForgetPasswordActivity.class);
                break;
            case R.id.tv_regist:
                ActivityUtil.go2Activity(this, RegisterNewActivity.class);
                break;
            case R.id.tv_privacy:
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例应用");
                bundle.putString("url", AppConstant.getURL_PRIVACY_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.tv_service:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "示例应用");
                bundle2.putString("url", AppConstant.getURL_REGISTER_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle2);
                break;
            case R.id.img_clean:
                etPhone.setText("");
                imgClean.setVisibility(View.GONE);
                break;
            case R.id.ll_code_login:
                ARouter.getInstance().build("/user/CodeLoginActivity").navigation();
                // Zero-duration transitions make the switch to the other login screens instant.
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_wechat_login:
                ARouter.getInstance().build("/user/WechatLoginActivity").navigation();
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_one_click_login:
                ARouter.getInstance().build("/user/PageAuthLoginActivity").navigation();
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_title:
                // Opens the environment passcode dialog on five taps within one second, keeping
                // the last five tap times in a sliding window. For example, taps at 0, 200, 400,
                // 600 and 800 ms give 800 - 0 = 800, which is at most 1000, so the dialog opens.
                if (mHits == null) {
                    mHits = new long[5];//连续点击9次,mHits就需要是10;依次类推
                }
                // 把起始位置开始的所有元素向前移动一位，相当于放弃了第一个元素
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                // 将最后的一位设置为当前时间
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // 判断1秒内是否连续点击
                if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
                    // 重置数组
                    mHits = null;
                    // The tap window was reset just above, so opening it again needs five new
                    // taps. Only the fixed passcode, compared ignoring case, opens the environment
                    // list; anything else shows an error toast.
                    EnvironmentSwitchDialog environmentSwitchDialog = new EnvironmentSwitchDialog(this);

                    environmentSwitchDialog.setToLogin(new EnvironmentSwitchDialog.CallBackOnClickListener() {
                        @Override
                        public void onPhoneNumber(String number) {
                            if (number.equalsIgnoreCase("ENV_SWITCH_PASSCODE")) {
                                environmentSwitchDialog.dismiss();
                                openEnvironmentWindow();
                            } else {
                                MyToast.showContent("账号错误");
                            }
                        }
                    });

                    environmentSwitchDialog.show();

                }
                break;
        }
    }

    /**
     * Each list position maps to one environment label, in the order given below from 0 through 8,
     * and picks a base API address and a web address. Positions 2, 3 and 5 keep the default web
     * address, and any position past 8 stores empty strings for both. The pair is saved under
     * local_base_url and local_base_web, then the app is exited through AppManager.
     */
    private void openEnvironmentWindow() {

        ProjectMenuWindow = new BottomTextDialog(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String baseUrl = "";
                String webUrl = "https://qyh.pre.service.example/index.html";

                if (position == 0) {
                    baseUrl = "https://api.service.example/qiye.php/";
                    webUrl = "https://qyh.service.example/index.html";
                } else if (position == 1) {
                    baseUrl = "https://ntest.service.example/api/qiye.php/";
                    webUrl = "https://ntest.service.example/qy/index.html";
                } else if (position == 2) {
                    baseUrl = "https://api.tst.service.example//qiye.php/";
                } else if (position == 3) {
                    baseUrl = "https://api.pre.service.example/qiye.php/";
                } else if (position == 4) {
                    baseUrl = "http://api.dev.service.example/qiye.php/";
                    webUrl = "http://qyh.dev.service.example/index.html";
                } else if (position == 5) {
                    baseUrl = "http://192.168.1.66/3N-Server/qiye.php/";
                } else if (position == 6) {
                    baseUrl = "https://api.qinglong.service.example/qiye.php/";
                    webUrl = "https://qyh.qinglong.service.example/index.html";
                } else if (position == 7) {
                    baseUrl = "https://api.zhuque.service.example/qiye.php/";
                    webUrl = "https://qyh.zhuque.service.example/index.html";
                } else if (position == 8) {
                    baseUrl = "http://api.xuanwu.service.example/qiye.php/";
                    webUrl = "https://qyh.xuanwu.service.example/index.html";
                } else {
                    webUrl = "";
                }

                Log.e("change_base_url","存储baseUrl: " + baseUrl);
                Log.e("change_webUrl","存储webUrl: " + webUrl);
                SharedPreferencesUtil.putString("local_base_url",baseUrl);
                SharedPreferencesUtil.putString("local_base_web",webUrl);

                AppManager.getAppManager().AppExit(LoginActivity.this);
                ProjectMenuWindow.dismiss();

            }
        },"正式环境","测试环境","新测试环境","灰度测试环境", "开发环境", "本地环境",
        "青龙环境", "朱雀环境", "玄武环境");
        ProjectMenuWindow.showAtLocation((View) findViewById(R.id.tv_title), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Holds the tap times for the title gesture; null means no taps are counted yet.
     */
    long[] mHits = null;

    /**
     * Handles the reply to the eye tap. A check value of "1", compared ignoring case, always
     * forces the password masked; any other value toggles it. Traced from the start, isPwdVisible
     * is false and isFist true, so the first such reply sets both flags, then reveals the text and
     * stores false; the next reply sees false and masks again. Null data only dismisses the
     * loading dialog. The cursor is moved to the end so it stays after the last character.
     */
    @Override
    public void getCommonPasswordSucceed(CommonPassWordData data) {
        loadingDialog.dismiss();
        if (null != data) {
            if (data.getData().getCheck().equalsIgnoreCase("1")) {
                isPwdVisible = true;
                etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivEye.setImageResource(R.mipmap.ico18_close);
            } else {
                if (isFist) {
                    isPwdVisible = true;
                    isFist = false;
                }

                if (isPwdVisible) {
                    isPwdVisible = false;
                    etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEye.setImageResource(R.mipmap.ico18_eye);
                } else {
                    isPwdVisible = true;
                    etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEye.setImageResource(R.mipmap.ico18_close);
                }
            }
            etPsw.setSelection(etPsw.getText().toString().length());
        }

    }

    /**
     * A failed check leaves the password masked and shows the closed-eye icon.
     */
    @Override
    public void getCommonPasswordFailed(int code, String msg) {
        loadingDialog.dismiss();
        // Marks the password as masked, so the next non-"1" reply reveals it.
        isPwdVisible = true;
        etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ivEye.setImageResource(R.mipmap.ico18_close);
    }

    /**
     * Back is swallowed, so this screen can be left only by navigating elsewhere from it.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * True while the eye logic shows the password masked and false while it shows plain text; both
     * password-check callbacks share it.
     */
    private boolean isPwdVisible = false;
}
