/*
 * Lets the user replace a bound phone number. The dialog shows the old number and takes a new
 * number, an image captcha and an SMS code, then sends them through a LoginPresenter that answers
 * through the three view interfaces this class implements. The constructor connects the presenter
 * to this dialog before init, and init finds the views, attaches listeners and requests the first
 * captcha. A captcha result supplies the id sent with the SMS request. A sent code starts a
 * 60-second countdown on the send button, and a successful change notifies the caller's listener
 * and closes the dialog.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.ImgCodeData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.ImageUtils;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.utils.MyToast;

public class ChangePhoneInputDialog extends Dialog implements LoginContract.IGetCodeView, LoginContract.IImgCodeView, LoginContract.IModifyPhoneView {
    NoMenuEditText etPhone;
    NoMenuEditText etImageCode;
    NoMenuEditText etCode;
    RelativeLayout imgClean;
    ImageButton imgBtnCode;
    TextView tvCode;
    View rl_left, rl_right;
    private View view;
    private TextView tvPhoneOld;
    onClickButtonListener listener;
    private TimeCount mTimeCount;
    private LoginPresenter loginPresenter;
    private String oldPhone;
    private final Context context;
    /**
     * Id of the captcha currently shown. Each captcha result sets it and the SMS-code request
     * sends it, so it is null until the first captcha arrives.
     */
    private String imageCodeId;

    public ChangePhoneInputDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        loginPresenter = new LoginPresenter();
        // The presenter gets this view before init, because init already requests a captcha whose
        // result comes back through these callbacks.
        loginPresenter.init(this);
        init();
    }

    private void init() {
        setContentView(R.layout.change_phone_input_dialog);
        tvPhoneOld = findViewById(R.id.tv_phone_old);
        etPhone = findViewById(R.id.et_phone);
        etImageCode = findViewById(R.id.et_image_code);
        etCode = findViewById(R.id.et_code);
        imgClean = findViewById(R.id.img_clean);
        tvCode = findViewById(R.id.tv_code);
        imgBtnCode = findViewById(R.id.img_btn_code);
        rl_left = findViewById(R.id.rl_left);
        rl_right = findViewById(R.id.rl_right);
        view = findViewById(R.id.view);
        // oldPhone is still null here, so the label shows an empty number until setOldPhone fills
        // it.
        tvPhoneOld.setText("旧手机号码:" + (TextUtils.isEmpty(oldPhone) ? "" : oldPhone));
        initListener();
        //获取图形验证码
        loginPresenter.getImgCode();
    }

    /**
     * Makes the dialog ignore outside taps and the back key; the dialog does not apply this by
     * default.
     */
    public void isCancelableFalse() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Stores the old number and refreshes the label once the views exist. The listener set here is
     * needed for a successful change to close the dialog.
     */
    public void setOldPhone(String oldPhone, onClickButtonListener buttonListener) {
        this.oldPhone = oldPhone;
        if (tvPhoneOld != null)
            tvPhoneOld.setText("旧手机号码:" + (TextUtils.isEmpty(oldPhone) ? "" : oldPhone));
        listener = buttonListener;
    }

    public void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear button shows only while the phone field has text.
                if (!TextUtils.isEmpty(s)) {
                    imgClean.setVisibility(View.VISIBLE);
                } else {
                    imgClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        imgClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
                imgClean.setVisibility(View.GONE);
            }
        });
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed phone and SMS code must both be non-empty before the change request
                // is sent; the captcha is not checked again here.
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入新手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    MyToast.showContent("请输入验证码");
                } else {
                    loginPresenter.modifyPhone(phone, code);
                }
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                    return;
                }
                // The captcha text is sent untrimmed, together with imageCodeId from the last
                // captcha result.
                String imageCode = etImageCode.getText().toString();
                if (TextUtils.isEmpty(imageCode)) {
                    MyToast.showContent("请先输入图形验证码");
                    return;
                }
                loginPresenter.getCode(phone, "7", imageCode, imageCodeId);

            }
        });
        imgBtnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a fresh captcha; its result replaces both the image and imageCodeId.
                loginPresenter.getImgCode();
            }
        });
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 发送验证码成功
     */
    @Override
    public void getCodeSucceed(CodeData codeData) {
        MyToast.showContent("验证码已发送");
        // Each success starts a new 60,000 ms countdown that ticks every 1,000 ms. The send button
        // stays disabled while it runs.
        mTimeCount = new TimeCount(60000, 1000);
        mTimeCount.start();
    }

    /***
     发送验证码失败
     */
    @Override
    public void getCodeFailed(int results, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * The presenter contracts require the loading and finish callbacks, but they do nothing in
     * this dialog.
     */
    @Override
    public void showLoadingView() {

    }

    @Override
    public void dissLoadingView() {

    }

    @Override
    public void finish() {

    }

    /***
     获取图形验证码成功
     **/
    @Override
    public void getImgCodeSucceed(ImgCodeData imgCodeData) {
        if (null != imgCodeData) {
            // The captcha arrives as a base64 string, which is decoded to a bitmap and set as the
            // button's background.
            imageCodeId = imgCodeData.getData().getCode_id();
            imgBtnCode.setBackground(new BitmapDrawable(ImageUtils.base64ToBitmap(imgCodeData.getData().getUrl())));

        }
    }

    /***
     * 获取图形验证码失败
     */
    @Override
    public void getImgCodeFailed(int results, String msg) {
        MyToast.showContent(msg);

    }


    /***
     * 验证码，修改绑定手机号码成功
     */
    @Override
    public void modifyPhoneSucceed(String msg, BaseResult baseResult) {
        // Without a listener the success is ignored and the dialog stays open.
        if (null != listener) {
            listener.onChangeSuccess(msg);
            dismiss();
        }
    }


    /**
     * 失败
     */
    @Override
    public void modifyPhoneFailed(int results, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * Updates the send-code button's label each second and enables the button again when time runs
     * out.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvCode.setClickable(true);
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvCode.setClickable(false);
            tvCode.setEnabled(false);
            // Integer division shows whole seconds; e.g. 42,800 ms left displays "42s".
            tvCode.setText(millisUntilFinished / 1000 + "s");

        }
    }

    /**
     * Receives the presenter's success message when the number change succeeds.
     */
    public interface onClickButtonListener {
        public void onChangeSuccess(String phone);
    }
}
