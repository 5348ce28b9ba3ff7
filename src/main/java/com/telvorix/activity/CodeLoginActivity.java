/*
 * Runs a phone-number login screen that signs a user in with an SMS code, gated by an image
 * captcha and an agreement checkbox. The activity is the view side of a LoginPresenter: it calls
 * getImgCode, getCode, smsVerifyLogin and getUserInfo, and the presenter answers through the
 * matching Succeed/Failed callbacks implemented here. A successful SMS login leads to one of three
 * outcomes: a registration offer whose result reruns the login with type "2", a stopped-account
 * dialog, or saving the user and fetching full user info before routing to the main tab screen.
 * One loading dialog is shown before every request except the captcha fetch and is dismissed in
 * every callback except the captcha ones. The isAgree flag carries the registration outcome into
 * the user-info step.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.ImgCodeData;
import com.telvorix.entity.LoginData;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.widget.AccountStopDialog;
import com.telvorix.widget.CustomDialog;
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
import com.zyq.easypermission.bean.PermissionAlertInfo;

public class CodeLoginActivity extends BasePresenterActivity implements LoginContract.IGetCodeView, LoginContract.ISmsVerifyLoginView, LoginContract.IGetUserInfoView, LoginContract.IImgCodeView {
    /**
     * Request code for the registration page; onActivityResult reacts only when this code comes
     * back with RESULT_OK.
     */
    private static final int AGREE_REGISTER = 999;
    @BindView(R.id.et_phone)
    NoMenuEditText etPhone;
    @BindView(R.id.et_code)
    NoMenuEditText etCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    @BindView(R.id.ll_wechat_login)
    LinearLayout llWechatLogin;
    @BindView(R.id.ll_one_click_login)
    LinearLayout llOneClickLogin;
    @BindView(R.id.img_clean)
    RelativeLayout imgClean;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_code)
    TextView tvCode;

    private LoginPresenter loginPresenter;
    private AdvertisingPresenter advertisingPresenter;
    private LoadingDialog dialog;
    /**
     * Countdown for the "get code" label, created anew on each successful code request and
     * cancelled in onDestroy.
     */
    private TimeCount mTimeCount;
    private LocationClient mLocClient;
    /**
     * Coordinates sent with every smsVerifyLogin call; they stay "0" unless a location fix
     * overwrites them.
     */
    private String baiduLon = "0";
    private String baiduLat = "0";
    /**
     * Set on the first location callback so the repeating scan triggers only one login request per
     * baiduLocClient run.
     */
    private boolean hasLocation;
    @BindView(R.id.img_btn_code)
    ImageButton imgBtnCode;
    @BindView(R.id.et_image_code)
    NoMenuEditText etImageCode;

    /**
     * Id returned with the captcha image; it is sent back with the typed captcha in getCode so the
     * server can match the two.
     */
    private String imageCodeId;
    private CustomDialog checkPermissionsDialog;

    @Override
    protected void initStateBar() {
        setStateBar(true,R.color.white);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenters built in onInitPresenters; if this runs first, both array entries
        // are null.
        return new IPresenter[]{loginPresenter,advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_code_login);
        // Cancelable with no message, so the user can dismiss it with back while a request is
        // pending.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        initListener();


        // This API object is used only to check whether WeChat is installed; the WeChat login
        // entry is hidden otherwise.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Initial button state mirrors the text watchers: half-transparent and unclickable until
        // both the phone and the SMS code are non-empty.
        if (etPhone.getText().toString().isEmpty() || etCode.getText().toString().isEmpty()){
            btnLogin.getBackground().setAlpha(128);
            btnLogin.setClickable(false);
        } else {
            btnLogin.getBackground().setAlpha(255);
            btnLogin.setClickable(true);
        }

        // Hides one-click login when the verification SDK reports it cannot run on this device.
        if (!JVerificationInterface.checkVerifyEnable(this)){
            llOneClickLogin.setVisibility(View.GONE);
        }
        if (!api.isWXAppInstalled()){
            llWechatLogin.setVisibility(View.GONE);
        }

        //定位
        LocationClient.setAgreePrivacy(true);
        // Loads the first captcha so the user can request an SMS code without tapping the image.
        loginPresenter.getImgCode();
    }

    /**
     * Asks for coarse and fine location and then sends the login request: after one location fix
     * if permission is granted, or straight away with the current coordinates if it is refused.
     */
    private void baiduLocClient() {
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain)), new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // Resets the one-shot guard and stops any earlier client, so a repeat call starts
                // one fresh scan.
                hasLocation = false;
                if (mLocClient != null)
                    mLocClient.stop();
                try {
                    mLocClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LocationClientOption option = new LocationClientOption();


                option.setIsNeedAddress(true);
                //可选，设置是否打开gps，默认为false
                option.setOpenGps(true);
                //可选，设置百度获取到的坐标系类型，默认为高德地图的坐标系gcj02
                option.setCoorType("bd09ll");
                //可选，设置扫描间隔，单位是毫秒，当<1000(1s)时，定时定位无效
                option.setScanSpan(1000);

                if (mLocClient != null)
                    mLocClient.setLocOption(option);


                // With a 1000 ms scan span this listener fires repeatedly; the hasLocation check
                // drops every call after the first.
                mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        if (hasLocation)
                            return;
                        hasLocation = true;
                        if (location == null) {
                            Log.d("百度定位onReceiveLocation", "location is null");
                            MyToast.showContent("无法获取您当前的位置信息");
                        } else {
                            Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\n" +
                                    "location.getLatitude():" + location.getLatitude() + "\n" +//获取纬度信息
                                    "location.getLongitude():" + location.getLongitude());//获取经度信息
                            baiduLon = "" + location.getLongitude();
                            baiduLat = "" + location.getLatitude();
                            if (location.getLocType() == 62) {//62:无法获取有效定位依据导致定位失败
                                baiduLon = "0";
                                baiduLat = "0";
                            }
                            Log.d("百度定位onReceiveLocation", "location is success");
                        }

                        // Runs for both a null location and a real fix, so login proceeds either
                        // way; with a null location the coordinates keep their previous values.
                        WorkerSmsVerifyLogin("1");
                    }

                    @Override
                    public void onConnectHotSpotMessage(String s, int i) {
                        super.onConnectHotSpotMessage(s, i);
                        Log.d("百度定位", "message :" + s + "\n" +
                                "i :" + i + "\n");
                    }

                    @Override
                    public void onLocDiagnosticMessage(int i, int i1, String s) {
                        super.onLocDiagnosticMessage(i, i1, s);
                        Log.d("百度定位", "message :" + s + "\n" +
                                "i :" + i + "\n" +
                                "i1 :" + i1 + "\n");
                    }
                });
                mLocClient.start();
                Log.d("百度定位开始", System.currentTimeMillis() + "");
            }

            @Override
            public void onFailed(boolean b) {
                // Permission refused: log in anyway with whatever coordinates are stored, by
                // default "0"/"0".
                WorkerSmsVerifyLogin("1");
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon tracks whether the phone field has any text.
                if (!TextUtils.isEmpty(s)) {
                    imgClean.setVisibility(View.VISIBLE);
                } else {
                    imgClean.setVisibility(View.GONE);
                }
                // Checks the new phone text against the current code text; the code watcher below
                // does the mirror check, so either field going empty disables the button.
                if (TextUtils.isEmpty(s) || etCode.getText().toString().isEmpty()){
                    btnLogin.getBackground().setAlpha(128);
                    btnLogin.setClickable(false);
                } else {
                    btnLogin.getBackground().setAlpha(255);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || etPhone.getText().toString().isEmpty()){
                    btnLogin.getBackground().setAlpha(128);
                    btnLogin.setClickable(false);
                } else {
                    btnLogin.getBackground().setAlpha(255);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btn_login, R.id.img_clean, R.id.ll_phone_login, R.id.ll_wechat_login, R.id.ll_one_click_login, R.id.tv_code, R.id.img_btn_code, R.id.tv_service, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例助手");
                bundle.putString("url", AppConstant.getURL_REGISTER_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.tv_privacy:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "示例助手");
                bundle2.putString("url", AppConstant.getURL_PRIVACY_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle2);
                break;
            case R.id.btn_login:
                // The watchers enable the button on raw text, but this check trims it, so a phone
                // of only spaces enables the button and then gets the "enter phone number" toast
                // here.
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    MyToast.showContent("请输入验证码");
                } else if (!cbAgreement.isChecked()){
                    MyToast.showContent("请先勾选同意协议内容");
                } else {
                    // Agreement must be checked before this point; type "1" is the ordinary login,
                    // while "2" is used only after the registration page returns OK.
                    WorkerSmsVerifyLogin("1");
                }
                break;

            case R.id.img_btn_code:
                // Tapping the captcha image fetches a new one, which replaces both the picture and
                // imageCodeId.
                loginPresenter.getImgCode();
                break;

            // Clearing the field also fires the phone watcher, which disables the login button.
            case R.id.img_clean:
                etPhone.setText("");
                imgClean.setVisibility(View.GONE);
                break;

            case R.id.ll_phone_login:
                // Passing 0,0 to overridePendingTransition switches off the enter and exit
                // animations for the route change.
                ARouter.getInstance().build("/app/LoginActivity").navigation();
                CodeLoginActivity.this.overridePendingTransition(0,0);
                break;

            case R.id.ll_wechat_login:
                ARouter.getInstance().build("/user/WechatLoginActivity").navigation();
                CodeLoginActivity.this.overridePendingTransition(0,0);
                break;
            case R.id.ll_one_click_login:
                ARouter.getInstance().build("/user/PageAuthLoginActivity").navigation();
                CodeLoginActivity.this.overridePendingTransition(0,0);
                break;

            case R.id.tv_code:
                String phone_num = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone_num)) {
                    MyToast.showContent("请输入手机号码");
                    return;
                }
                // The captcha text is not trimmed, unlike the phone number; the request carries
                // the fixed type "5" and the id of the shown captcha.
                String imageCode = etImageCode.getText().toString();
                if (TextUtils.isEmpty(imageCode)) {
                    MyToast.showContent("请先输入图形验证码");
                    return;
                }
                dialog.show();
                loginPresenter.getCode(phone_num, "5",imageCode,imageCodeId);
                break;

            default:
                break;
        }
    }


    /**
     * Shared by the login button, the location callbacks and the registration result. It locks the
     * button against double submission; the failure callback, the unregistered branch and the
     * null-data branch unlock it again.
     */
    private void WorkerSmsVerifyLogin(String type) {
        String phone_num = etPhone.getText().toString().trim();
        String smsCode = etCode.getText().toString().trim();
        btnLogin.setClickable(false);
        dialog.show();
        loginPresenter.smsVerifyLogin(phone_num, smsCode, baiduLon, baiduLat,type);
    }



    @Override
    public void getCodeSucceed(CodeData data) {
        dialog.dismiss();
        MyToast.showContent("验证码已发送");
        // 60 000 ms with 1 000 ms ticks: the label counts down about 59s…1s and then reads "获取验证码"
        // again.
        mTimeCount = new TimeCount(60000, 1000);
        mTimeCount.start();
    }

    @Override
    public void getCodeFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }


    @Override
    public void getSmsVerifyLoginSucceed(LoginData data) {
        dialog.dismiss();
        // A null payload counts as a failed login: only the button is unlocked, with no message
        // shown.
        if (data.getData() != null) {
            // Register status "2" (case-insensitive) means the number has no account, so a
            // non-cancelable dialog offers another login method or registration.
            if (data.getData().getRegister_status().equalsIgnoreCase("2")) {
                btnLogin.setClickable(true);
                String phone = etPhone.getText().toString().trim();
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessageText(String.format("当前号码:%s\n还未注册，是否注册?",
                        phone));
                customDialog.setTitle("温馨提示");
                customDialog.isCancelableFalse();
                customDialog.setMessageGravity(Gravity.LEFT);
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setLeftButton("其他账号登录", (dialogInterface, i) -> {
                    customDialog.dismiss();
                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                });
                customDialog.setRightButton("立即注册", (dialogInterface, i) -> {
                    customDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("title","示例助手");
                    bundle.putString("url", AppConstant.getURL_REGISTER_H5());
                    // Opened for a result so a confirmed registration comes back through
                    // onActivityResult with AGREE_REGISTER.
                    ActivityUtil.go2ActivityForResult(CodeLoginActivity.this, WebViewRegisterProtocolActivity.class, bundle, AGREE_REGISTER);
                });
                customDialog.show();
            } else {
                // Account status "2" clears the stored auto-login flag and time, shows the stop
                // dialog with the contact from the response, and stays on this screen.
                if (data.getData().getAccount_status().equals("2")){
                    SharedPreferencesUtil.putBoolean("is_auth_login",false);
                    SharedPreferencesUtil.putLong("is_auth_login_time",0L);
                    //账号停用
                    new AccountStopDialog(this)
                            .setAccountStopContact(data.getData().getAccount_stop_contact())
                            .show();
                    return;
                }
                //保存用户信息
                UserInfoManager.getInstance().saveNameAndPassword(data.getData().getWorker_telephone(), "");
                UserInfo userInfo = AppApplication.getCurrentUserInfo();
                if (userInfo == null)
                    userInfo = new UserInfo();
                userInfo.setNickname(data.getData().getNickname());
                userInfo.setThumb(data.getData().getThumb());
                UserInfoManager.getInstance().save(userInfo);
                //获取用户信息 判断账户状态
                goMainView();
            }
        } else {
            btnLogin.setClickable(true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + "resultCode==" + resultCode);
        // Both the code and the result must match; a cancelled registration does nothing, and the
        // user stays on the unregistered dialog's outcome.
        if (resultCode == RESULT_OK && requestCode == AGREE_REGISTER) {
            // Remembered so that getUserInfoSucceed sends the extra notice calls for this newly
            // registered user.
            isAgree = true;
            WorkerSmsVerifyLogin("2");
        }
    }

    /**
     * False until a registration returns OK; it is never reset within this activity.
     */
    boolean isAgree=false;

    @Override
    public void getSmsVerifyLoginFailed(int code, String message) {
        dialog.dismiss();
        btnLogin.setClickable(true);

        MyToast.showContent(message);
    }


    /**
     * 获取用户信息
     */
    private void goMainView() {
            dialog.show();
            loginPresenter.getUserInfo();
    }

    private void showDialogWithCall(UserInfoData.DataEntity dataEntity){
        if (dataEntity ==null) return;
        // The support number comes from the contact cache and is used both in the HTML message and
        // in the dial URI.
        final String phone = ContactPhoneCache.getContactPhoneData().getWorker_wait_check_logic();
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("账号异常，如有疑问请联系客服:<br><b>" + phone + "</b>");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftButton("关闭", (dialogInterface, i) -> {
            customDialog.dismiss();
        });
        customDialog.setRightButton("呼叫", R.mipmap.ico18_calling, (dialogInterface, i) -> {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; the catch covers devices with no app to handle it.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            } catch (Exception e) {
                MyToast.showContent("无法使用拨打电话功能");
                Log.e("调用系统拨打电话功能error", e + "");
            }
            // Runs after both the dial attempt and its failure, so the dialog always closes on
            // this button.
            customDialog.dismiss();
        });
        customDialog.show();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        Log.d(TAG, "getUserInfoSucceed: " + data);
        // Only statuses "1", "3", "4" and "5" may enter the app; any other value, such as "2",
        // shows the support dialog and keeps the user here.
        if (data.getData().getAccount_status().equals("1") || data.getData().getAccount_status().equals("3") || data.getData().getAccount_status().equals("4") || data.getData().getAccount_status().equals("5")) {
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            if (userInfo == null)
                userInfo = new UserInfo();
            userInfo.setNickname(data.getData().getNickname());
            userInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(userInfo);
            // For a user who just registered, six read-notice calls are made: each of the values
            // "2" and "4" in the third argument is paired with "1", "2" and "3" in the last.
            if (isAgree){
                advertisingPresenter.setReadNotices(null,null,"2",null,"1");
                advertisingPresenter.setReadNotices(null,null,"2",null,"2");
                advertisingPresenter.setReadNotices(null,null,"2",null,"3");
                advertisingPresenter.setReadNotices(null,null,"4",null,"1");
                advertisingPresenter.setReadNotices(null,null,"4",null,"2");
                advertisingPresenter.setReadNotices(null,null,"4",null,"3");
            }
            // The full user-info response is passed to the main screen under "user_info_data", and
            // this screen is finished so it is no longer in the back stack.
            ARouter.getInstance().build("/app/MainTabActivity").withSerializable("user_info_data", data).navigation();
            finish();
        } else {
            showDialogWithCall(data.getData());
        }
    }


    @Override
    public void getUserInfoFailed(int code, String message) {
        dialog.dismiss();
        btnLogin.setClickable(true);
        // A failed user-info request still opens the main screen, just without the
        // "user_info_data" extra.
        ARouter.getInstance().build("/app/MainTabActivity").navigation();
        finish();
    }

    @Override
    public void getImgCodeSucceed(ImgCodeData data) {
        if (data != null) {
            // The url field holds base64 image data, which is decoded into a bitmap and set as the
            // button background; the id is saved for the next getCode call.
            imageCodeId = data.getData().getCode_id();
            imgBtnCode.setBackground(new BitmapDrawable(ImageUtils.base64ToBitmap(data.getData().getUrl())));
        }
    }

    @Override
    public void getImgCodeFailed(int code, String message) {
        MyToast.showContent(message);
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks do not update the label after the activity is gone.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Empty override: back neither calls super nor finishes, so this screen is left only through
     * the navigation actions above.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Inner countdown that locks the "get code" label while it runs and unlocks it at the end.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvCode.setClickable(false);
            tvCode.setEnabled(false);
            // Whole seconds left, rounded down: at l = 42 700 the label reads "42s".
            tvCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvCode.setClickable(true);
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
        }
    }
}
