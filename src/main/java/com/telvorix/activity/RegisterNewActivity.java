/*
 * Drives account registration through a chain of callbacks. The form is checked locally, then a
 * one-shot device location is attempted and the server checks the phone and codes. A protocol page
 * must then return an OK result, and only after that does the screen register, log in, fetch user
 * info and open the main tab screen. LoginPresenter and AdvertisingPresenter answer through the
 * view-interface methods below, and the values captured on the register tap (phone, codes,
 * password, coordinates) are shared across those callbacks. A static seconds counter on
 * AppApplication, echoed back as RxBus events, drives the SMS code button's countdown.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.ImgCodeData;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.RxCountDown;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.NoMenuEditText;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import rx.Subscription;

/**
 * 注册页
 * 注册账号
 */
public class RegisterNewActivity extends BasePresenterActivity implements LoginContract.IGetCodeView,
        LoginContract.IRegisterView, LoginContract.IImgCodeView, LoginContract.ICheckPhoneView, LoginContract.ILoginView, LoginContract.IGetUserInfoView {

    /**
     * Request code for the protocol page opened after the phone check; onActivityResult goes on to
     * register only for this code together with RESULT_OK.
     */
    private static final int AGREE_REGISTER = 999;
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.et_phone)
    NoMenuEditText etPhone;//手机号
    @BindView(R.id.et_image_code)
    NoMenuEditText etImageCode;//图形验证码
    @BindView(R.id.img_btn_code)
    ImageButton imgBtnCode;//图形验证码图片
    @BindView(R.id.et_code)
    NoMenuEditText etCode;//短信验证码
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;//获取短信验证码
    @BindView(R.id.et_psw)
    EditText etPsw;//登录密码
    @BindView(R.id.et_psw_2)
    EditText etPsw2;//确认登录密码
    @BindView(R.id.btn_register)
    Button btnRegister;//注册按钮
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;//同意协议
    @BindView(R.id.tv_service)
    TextView tvService;//神州帮帮服务协议
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;//隐私政策
    @BindView(R.id.tv_login)
    TextView tvLogin;//已有账号，立即登录

    /**
     * Non-cancelable progress dialog shown by phoneRegister and again after the protocol page;
     * each failure callback of that chain and both user-info callbacks dismiss it.
     */
    private LoadingDialog dialog;
    private LoginPresenter loginPresenter;
    private AdvertisingPresenter advertisingPresenter;
    /**
     * Kept so onDestroy can unsubscribe; otherwise RxBus would keep calling updateCountDown on a
     * destroyed screen.
     */
    private Subscription rxSubscription;//倒计时订阅
    /**
     * Id that came with the last image captcha; it is sent with both the SMS request and
     * checkPhone and replaced on every refresh, so the typed captcha must match the image
     * currently shown.
     */
    private String imageCodeId;//图形验证码id
    private String phone;//手机号
    private String code;//短信验证码
    private String iamgeCode;//图形验证码
    private String password;//密码
    private String password_2;//确认密码

    /**
     * Builds the array from the fields as they are at call time, so the presenters must already
     * exist from onInitPresenters or the array holds nulls.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, advertisingPresenter};
    }

    /**
     * Both presenters are given this activity as their view, which is how their results arrive in
     * the callback methods below.
     */
    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.white);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_register_new);
        title.setText("注册账号");
        tvLogin.setText(Html.fromHtml("<font color='#888888'>已有账号，</font>立即登录"));

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();


        // Every RxCountDown posted on the default RxBus updates the SMS button with its remaining
        // seconds; stream errors are only logged.
        rxSubscription = RxBus.getDefault().toObservable(RxCountDown.class)
                .subscribe(new rx.functions.Action1<RxCountDown>() {
                    @Override
                    public void call(RxCountDown result) {
                        if (result != null) {
                            updateCountDown(result.getSecond());
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i("AccountCenterFragment.java : " + throwable);
                    }
                });

        // RECLEN is static, so a countdown left over from an earlier request (for example 35
        // seconds) is shown at once and the timer restarted instead of letting the button be
        // pressed again.
        if (AppApplication.RECLEN > 0) {
            updateCountDown(AppApplication.RECLEN);
            AppApplication.start();
        }

        //获取图片验证码
        loginPresenter.getImgCode();
    }

    @Override
    protected void onDestroy() {
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Shows remaining time or restores the button: second = 42 gives "42'S", unclickable and grey;
     * second = 0 or less gives the normal label, clickable again.
     */
    private void updateCountDown(int second) {
        if (second > 0) {
            tvGetcode.setText(second + "'S");
            tvGetcode.setClickable(false);
            tvGetcode.setSelected(true);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_a5a8a8));
        } else {
            tvGetcode.setText(getResources().getString(R.string.get_code));
            tvGetcode.setClickable(true);
            tvGetcode.setSelected(false);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_2c66ce));
        }
    }


    /**
     * Starts a fresh 60-second countdown; the button itself changes only when the resulting
     * RxCountDown events come back through the subscription set up in initView.
     */
    @Override
    public void getCodeSucceed(CodeData codeData) {
        MyToast.showContent("验证码已发送");
        AppApplication.RECLEN = 60;
        AppApplication.start();
    }

    @Override
    public void getCodeFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * The url field carries base64 image data that ImageUtils turns into a bitmap for the button
     * background; a null result leaves the old id and image in place.
     */
    @Override
    public void getImgCodeSucceed(ImgCodeData imgCodeData) {
        if (imgCodeData != null) {
            imageCodeId = imgCodeData.getData().getCode_id();
            imgBtnCode.setBackground(new BitmapDrawable(ImageUtils.base64ToBitmap(imgCodeData.getData().getUrl())));
        }
    }

    @Override
    public void getImgCodeFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @OnClick({R.id.btn_register, R.id.img_btn_code, R.id.tv_getcode, R.id.tv_login, R.id.tv_service, R.id.tv_privacy, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and only the first failing one is reported, so the
            // agreement box is checked before any field is looked at.
            case R.id.btn_register://注册

                phone = etPhone.getText().toString().trim();
                iamgeCode = etImageCode.getText().toString().trim();
                code = etCode.getText().toString().trim();
                password = etPsw.getText().toString().trim();
                password_2 = etPsw2.getText().toString().trim();

                if (!cbAgreement.isChecked()) {
                    MyToast.showContent("请先勾选同意协议内容");
                } else if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请先填写手机号码");
                } else if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("手机号码格式错误");
                } else if (TextUtils.isEmpty(iamgeCode)) {
                    MyToast.showContent("请填写图形验证码");
                } else if (TextUtils.isEmpty(code)) {
                    MyToast.showContent("请先输入短信验证码");
                } else if (TextUtils.isEmpty(password)) {
                    MyToast.showContent("请先设置登录密码");
                } else if (password.length() < 6 || password.length() > 18) {
                    MyToast.showContent("请调整密码长度为6-18位之间");
                } else if (TextUtils.isEmpty(password_2)) {
                    MyToast.showContent("请确认登录密码");
                } else if (!password.equals(password_2)) {
                    MyToast.showContent("您两次输入的密码不一致，请重新核对输入");
                } else {
                    //注册
                    LocationClient.setAgreePrivacy(true);
                    // The location SDK is told consent was given before baiduLocClient constructs
                    // a LocationClient; the server steps continue from the location callback, not
                    // from here.
                    baiduLocClient();
                }
                break;
            // Tapping the captcha image fetches a new one, which also replaces imageCodeId.
            case R.id.img_btn_code://图形验证码
                loginPresenter.getImgCode();
                break;
            case R.id.tv_getcode:
                phone = etPhone.getText().toString().trim();
                iamgeCode = etImageCode.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                } else if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("请输入正确的手机号码");
                } else if (TextUtils.isEmpty(iamgeCode)) {
                    MyToast.showContent("请输入图片验证码");
                } else {
                    // Requires the phone and the typed image captcha; the SMS request is tied to
                    // the current captcha through imageCodeId.
                    loginPresenter.getCode(phone, "1", iamgeCode, imageCodeId);
                }
                break;
            case R.id.tv_login://登录

                finish();
                break;
            case R.id.tv_privacy://隐私政策

                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "神州帮帮");
                bundle2.putString("url", AppConstant.getURL_PRIVACY_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle2);
                break;
            case R.id.tv_service:

                Bundle bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                bundle.putString("url", AppConstant.getURL_REGISTER_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
        }
    }

    /**
     * Set only when the protocol page returns OK; onLoginSucceed uses it to decide whether to send
     * the six setReadNotices calls.
     */
    boolean isAgree = false;
    private LocationClient mLocClient;
    /**
     * Guards the listener so that only the first fix of the current client reaches phoneRegister.
     */
    private boolean hasLocation;
    /**
     * Coordinates sent with register; they stay null if location permission is refused and no
     * earlier fix exists.
     */
    private String baiduLon;
    private String baiduLat;

    /**
     * 百度定位监听
     */
    public void baiduLocClient() {
        // Location is requested before the server check, but both the permission success and
        // failure paths end in phoneRegister, so registration never depends on getting a position.
        PermissionUtil.requestPermission(this
                , new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain))
                , new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {

                        // Reset so the new client's first callback is accepted; a stopped earlier
                        // client is replaced so repeated register taps do not leave two running.
                        hasLocation = false;
                        if (mLocClient != null && mLocClient.isStarted()) {
                            mLocClient.stop();
                        }

                        try {
                            mLocClient = new LocationClient(getApplicationContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        LocationClientOption option = new LocationClientOption();

                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
                        option.setIsNeedAddress(true);// 可选，是否需要地址信息，默认为不需要，即参数为false
                        option.setNeedNewVersionRgc(true); //设置 true， 在连续多次定位情况下可以获取服务器的新版本逆地址信息
                        option.setOpenGps(true);// 可选，默认false，设置是否使用gps
                        option.setCoorType("bd09ll");// 可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
                        // One-shot mode: a single fix is requested, and hasLocation still filters
                        // any extra callback.
                        option.setOnceLocation(true);//可选，是否是单次定位，默认是false

                        if (mLocClient != null) {
                            mLocClient.setLocOption(option);
                        }

                        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                            @Override
                            public void onReceiveLocation(BDLocation location) {
                                // Without this, a second callback would start a second phone check
                                // and open the protocol page twice.
                                if (hasLocation)
                                    return;

                                hasLocation = true;
                                if (location == null) {
                                    Log.d("百度定位onReceiveLocation", "location is null");
                                    MyToast.showContent("无法获取您当前的位置信息");
                                } else {

                                    Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\n" + "location.getLongitude():" + location.getLongitude());
                                    baiduLon = location.getLongitude() + "";
                                    baiduLat = location.getLatitude() + "";

                                    // A fix of this type is not trusted, so both coordinates are
                                    // sent as "0" instead of the reported values.
                                    if (location.getLocType() == BDLocation.TypeCriteriaException) {
                                        baiduLon = "0";
                                        baiduLat = "0";
                                    }
                                    Log.d("百度定位onReceiveLocation", "location is success");
                                }
                                //校验手机号
                                phoneRegister();
                            }

                            @Override
                            public void onConnectHotSpotMessage(String message, int i) {
                                super.onConnectHotSpotMessage(message, i);
                                Log.d("百度定位", "message :" + message + "\ni :" + i + "\n");
                            }

                            @Override
                            public void onLocDiagnosticMessage(int i, int i1, String message) {
                                super.onLocDiagnosticMessage(i, i1, message);
                                Log.d("百度定位", "message :" + message + "\ni :" + i + "\ni1 :" + i1 + "\n");
                            }
                        });
                        mLocClient.start();
                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                    }

                    // Permission refused: the flow goes straight on with whatever baiduLon and
                    // baiduLat already hold.
                    @Override
                    public void onFailed(boolean forever) {
                        phoneRegister();
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
        );
    }

    /**
     * Sends the phone and image captcha captured on the register tap, but rereads the SMS code
     * from its field at this moment.
     */
    private void phoneRegister() {
        dialog.show();

        String codeID = etCode.getText().toString().trim();//短信验证码
        loginPresenter.checkPhone(phone, iamgeCode, imageCodeId, codeID);

    }

    /**
     * The server accepted the phone and codes; the user must now confirm the protocol page, whose
     * OK result resumes the flow in onActivityResult.
     */
    @Override
    public void checkPhoneSucceed(BaseResult baseResult) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("title", "神州帮帮");
        bundle.putString("url", AppConstant.getURL_REGISTER_H5());
        ActivityUtil.go2ActivityForResult(this, WebViewRegisterProtocolActivity.class, bundle, AGREE_REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + "resultCode==" + resultCode);
        // Anything other than RESULT_OK for AGREE_REGISTER, such as backing out of the page, stops
        // the flow with the dialog already dismissed.
        if (resultCode == RESULT_OK && requestCode == AGREE_REGISTER) {
            isAgree = true;
            dialog.show();
            loginPresenter.register(phone, code, password, baiduLon, baiduLat);
        }
    }

    @Override
    public void checkPhoneFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Registration is followed at once by a login with the same phone and password; the dialog
     * stays up until the login chain ends.
     */
    @Override
    public void onRegisterSucceed(LoginData data) {
        loginPresenter.login(phone, password);
    }

    @Override
    public void onRegisterFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Only account_status "1", "3" or "4" continues; any other value, for example "2", dismisses
     * the dialog and shows the account error toast.
     */
    @Override
    public void onLoginSucceed(LoginData data) {

        if (data.getData().getAccount_status().equals("1") || data.getData().getAccount_status().equals("3") || data.getData().getAccount_status().equals("4")) {
            // The stored user info is updated in place, or a new one is created when none exists,
            // then saved with the nickname and thumb from the login response.
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            userInfo.setNickname(data.getData().getNickname());
            userInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(userInfo);

            // The six calls differ only in the third and fifth arguments, covering "2" and "4"
            // each with "1", "2" and "3".
            if (isAgree) {
                advertisingPresenter.setReadNotices(null, null, "2", null, "1");
                advertisingPresenter.setReadNotices(null, null, "2", null, "2");
                advertisingPresenter.setReadNotices(null, null, "2", null, "3");
                advertisingPresenter.setReadNotices(null, null, "4", null, "1");
                advertisingPresenter.setReadNotices(null, null, "4", null, "2");
                advertisingPresenter.setReadNotices(null, null, "4", null, "3");
            }
            loginPresenter.getUserInfo();
        } else {
            dialog.dismiss();
            MyToast.showContent("账号异常");
        }
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Resets the main screen to its first tab and routes there by path, passing the fetched user
     * info as a serializable extra.
     */
    @Override
    public void getUserInfoSucceed(UserInfoData userInfoData) {
        dialog.dismiss();
        MainTabActivity.currentTabIndex = 0;
        ARouter.getInstance().build("/app/MainTabActivity")
                .withSerializable("user_info_data", userInfoData).navigation();
    }

    /**
     * A failed user-info fetch still opens the main screen on its first tab, only without the user
     * info extra.
     */
    @Override
    public void getUserInfoFailed(int code, String msg) {
        dialog.dismiss();
        MainTabActivity.currentTabIndex = 0;
        ActivityUtil.go2Activity(this, MainTabActivity.class);
    }
}
