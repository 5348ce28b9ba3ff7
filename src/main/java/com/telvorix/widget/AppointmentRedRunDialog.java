/*
 * Counts down to an appointment in a non-cancelable dialog, showing an amount and an activity
 * name. setDialogView fills the texts and starts a CountDownTimer from a seconds string. Each tick
 * calls liveDescCountTime, which splits the remaining time into zero-padded hours, minutes and
 * seconds. Close dismisses the dialog, and the claim text notifies an optional AppointClickLister.
 * dismiss does not stop the timer, so disTimer must be called for that.
 */
package com.telvorix.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;

import rx.Subscription;

/**
 * 预约直播倒计时
 */
public class AppointmentRedRunDialog extends Dialog {

    @BindView(R.id.iv_red_close)
    ImageView ivRedClose;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_hour)
    TextView tvHour;

    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_get_red)
    TextView tvGetRed;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_symbol)
    TextView tvMoneySymbol;
    @BindView(R.id.fl_red_bg)
    FrameLayout flRedBg;
    private Subscription subscription;

    public AppointmentRedRunDialog(Context context) {
        super(context, R.style.DialogTheme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_red_time);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        // Needs the bound views, so it runs after ButterKnife.bind.
        setTextViewStyles(tvMoney, tvMoneySymbol);


    }

    public void setTextViewStyles(TextView tvMoney, TextView tvMoneySymbol) {
        // The gradient runs vertically from y 0 to the text size and clamps beyond it, so the text
        // shades top to bottom between the two colours.
        LinearGradient shader = new LinearGradient(0, 0, 0, tvMoney.getPaint().getTextSize(), Color.parseColor("#FE8D1F"), Color.parseColor("#EC370C"), Shader.TileMode.CLAMP);
        tvMoney.getPaint().setShader(shader);
        tvMoney.invalidate();

        LinearGradient shader1 = new LinearGradient(0, 0, 0, tvMoneySymbol.getPaint().getTextSize(), Color.parseColor("#FE8D1F"), Color.parseColor("#EC370C"), Shader.TileMode.CLAMP);
        tvMoneySymbol.getPaint().setShader(shader1);
        tvMoneySymbol.invalidate();
    }

    @Override
    public void show() {
        super.show();
    }

    @OnClick({R.id.iv_red_close, R.id.tv_get_red})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_red_close:
                dismiss();
                break;
            case R.id.tv_get_red:
                if (appointClickLister != null) {
                    appointClickLister.onAppointClickLister();
                }
                break;

        }
    }

    /**
     * Valid only after onCreate; time must be non-null whole seconds, or Long.valueOf throws
     * NumberFormatException.
     */
    public void setDialogView(String money, String productName, String time) {
        tvMoney.setText(money);
        tvActivityName.setText(productName);
        getCountDownTime(time);
    }

    private CountDownTimer timer;

    private void getCountDownTime(String time) {
        // Cancels any earlier timer so two timers never write to the same views.
        disTimer();

        // Only the exact string "0" skips the timer and shows zeros straight away.
        if (time.equalsIgnoreCase("0")) {

            tvHour.setText("00");
            tvMinute.setText("00");
            tvSecond.setText("00");

        } else {

            // Seconds to milliseconds, e.g. "3725" becomes 3,725,000 ms, shown first as 01:02:05.
            long millisInFirst = Long.valueOf(time) * 1000;
            timer = new CountDownTimer(millisInFirst, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d("Timer", "AppointmentRedRunDialog="+millisUntilFinished);
                    liveDescCountTime(millisUntilFinished, tvHour, tvMinute, tvSecond);
                }

                @Override
                public void onFinish() {

                    // onFinish writes zeros, because the last tick can arrive with a second still
                    // left.
                    tvHour.setText("00");
                    tvMinute.setText("00");
                    tvSecond.setText("00");

                }

            };
            timer.start();
        }

    }

    /**
     * Hours are not capped at 24: days fold into them, so 90,061,000 ms gives 90061 s, with S 1, M
     * 1, H 1 and D 1. That is 25 hours, shown as 25, 01, 01.
     */
    public static void liveDescCountTime(long time, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        String strTime = "";

        long totalSeconds = time / 1000;
        long S = totalSeconds % 60;
        long M = (totalSeconds / 60) % 60;
        long H = (totalSeconds / 3600) % 24;
        long D = (totalSeconds / 3600) / 24;

        long real_hour = 0, day_hour = 0, minute = 0, second = 0;
        if (D > 0) {
            // 天数折算为小时
            day_hour = D * 24;
        }

        real_hour = H;

        if (M > 0) {
            minute = M;
        }
        if (S > 0) {
            second = S;
        }
        // Adds the folded days to the hour remainder; with no full day, real_hour stays H.
        if (day_hour > 0) {

            real_hour = day_hour + H;
        }

        if (real_hour > 0) {

            // Values of 10 or more print as they are; 1 to 9 get a leading zero; 0 falls to the
            // else branch and prints "00".
            if (real_hour > 9) {
                strTime = strTime + real_hour + "";
            } else if (real_hour > 0) {
                strTime = strTime + "0" + real_hour;
            } else if (real_hour <= 0) {
                strTime = strTime + "00";
            }
            tvHour.setText(strTime);

        } else {
            strTime = strTime + "00";
            tvHour.setText(strTime);

        }

        // Reset so the minute text does not carry the hour digits.
        strTime = "";
        if (minute > 0) {
            if (minute > 9) {
                strTime = strTime + minute + "";
            } else if (minute > 0) {
                strTime = strTime + "0" + minute;
            }
            tvMinute.setText(strTime);
        } else {
            strTime = strTime + "00";
            tvMinute.setText(strTime);
        }

        // Reset again before building the seconds text.
        strTime = "";
        if (second > 0) {

            if (second > 9) {
                strTime = strTime + second + "";
            } else if (second > 0) {
                strTime = strTime + "0" + second;
            }
            tvSecond.setText(strTime);

        } else {
            strTime = strTime + "00";
            tvSecond.setText(strTime);
        }
    }

    /**
     * Safe to call repeatedly: a null timer is skipped and is set back to null after cancel.
     */
    public void disTimer() {//销毁计时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * May stay null, in which case tapping the claim text does nothing.
     */
    private AppointClickLister appointClickLister;

    public void setAppointClickLister(AppointClickLister appointClickLister) {
        this.appointClickLister = appointClickLister;

    }

    public interface AppointClickLister {
        void onAppointClickLister();
    }
}
