/*
 * Offers a red envelope in a non-cancelable dialog and reports taps to an optional
 * RedBagItemClickLister. Tapping the envelope frame or the claim text calls getRedBagActivity.
 * Tapping the "know" view calls redBagActivityKnew and then dismisses. Tapping close runs
 * setRedBagAnimator, which shrinks flRedBg toward ivGetRed and then swaps it for rlRedTip, while
 * setImagGone jumps straight to that end state. setImageRedBag and setImagGone use views bound in
 * onCreate, so they are only valid after the dialog has been created.
 */
package com.telvorix.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvorix.R;

/**
 * 预约直播切换到另一个界面直播可以抢的红包
 */
public class AppointmentRedDialog extends Dialog {
    /**
     * Kept only so setImageRedBag can hand it to Glide.
     */
    private final Context context;
    @BindView(R.id.iv_red_close)
    ImageView ivRedClose;
    @BindView(R.id.iv_red_bag_show)
    ImageView ivRedBagShow;
    @BindView(R.id.iv_get_red)
    ImageView ivGetRed;

    public AppointmentRedDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * Recomputed from on-screen positions on every call to setRedBagAnimator.
     */
    private int deltaX, deltaY;
    private float curTranslationX;
    private float curTranslationY;
    private int xEnd;
    private int yEnd;
    @BindView(R.id.fl_red_bg)
    FrameLayout flRedBg;
    @BindView(R.id.tv_get_red)
    TextView tvGetRed;
    @BindView(R.id.rl_red_tip)
    RelativeLayout rlRedTip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_red);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * iv_get_red is registered here but matches no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.iv_red_close, R.id.tv_know, R.id.fl_red_bg, R.id.tv_get_red, R.id.iv_get_red})
    public void onClick(View view){
        switch (view.getId()){
            // Close does not dismiss: the dialog stays open and shows rlRedTip once the animation
            // ends.
            case R.id.iv_red_close:// red_bag_close

                setRedBagAnimator();
                break;
            case R.id.fl_red_bg:
            case R.id.tv_get_red:
                if(redBagItemClickLister!=null){
                    redBagItemClickLister.getRedBagActivity();
                }
                break;
            case R.id.tv_know:
                if (redBagItemClickLister!=null){
                    redBagItemClickLister.redBagActivityKnew();
                }
                dismiss();
                break;

        }
    }

    /**
     * Positions and widths read here are zero until the dialog has been laid out, so this runs
     * correctly only while the dialog is showing.
     */
    public void setRedBagAnimator() {

        //存放左上角的点的坐标，location[0]是左上角点在整个屏幕中的x坐标，location[1]是左上角点在整个屏幕中的y坐标
        int[] location = new int[2];
        //得到目标按钮在整个屏幕中的位置区域
        ivGetRed.getLocationOnScreen(location);
        //得到左上角点在整个屏幕中的坐标
        xEnd = location[0];
        yEnd = location[1];
        curTranslationX = flRedBg.getTranslationX();
        curTranslationY = flRedBg.getTranslationY();
        Log.d("ObjectAnimator","xEnd=="+xEnd +",yEnd=="+yEnd);
        flRedBg.getLocationOnScreen(location);
        //控件运动的距离
        deltaX = xEnd - location[0] - flRedBg.getWidth()/2 + ivGetRed.getWidth()/2;
        // Aims the centre at ivGetRed's top edge; e.g. yEnd 1200, flRedBg top 400 height 900 gives
        // 1200-400-450 = 350.
        deltaY = yEnd - location[1] - flRedBg.getHeight()/2;

        //监听控件在X-Y范围的宽高变换比例
        final AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(flRedBg, "scaleX", new float[]{1.0F, 0.0F});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(flRedBg, "scaleY", new float[]{1.0F, 0.0F});

        //监听控件X-Y坐标的运动轨迹
        Log.d("ObjectAnimator","deltaX=="+deltaX +",deltaY=="+deltaY);

        // Translation always starts from 0, not from the current translation, so a repeat run
        // restarts from the original place.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(flRedBg, "translationX", new float[]{0.0F,deltaX});
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(flRedBg, "translationY", new float[]{0.0F, deltaY});

        set.setDuration(1000);
        set.setInterpolator(new DecelerateInterpolator());

        // All four animators run together for 1000 ms and slow down toward the end.
        set.play(scaleXAnimator).with(scaleYAnimator).with(translationXAnimator).with(translationYAnimator);
        set.start();
        // The listener is added after start(), but the end callback still arrives because the set
        // finishes on a later frame.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // flRedBg stays at zero scale and shifted after this, so making it visible again
                // shows nothing until those properties are reset.
                rlRedTip.setVisibility(View.VISIBLE);
                flRedBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    /**
     * Mirrors another interpolator as 1 minus its value; with the default linear delegate, input
     * 0.25 gives 0.75. Because it is an inner class, each instance needs an enclosing dialog.
     */
    public class ReverseInterpolator implements Interpolator {
        private final Interpolator delegate;

        public ReverseInterpolator(Interpolator delegate) {
            this.delegate = delegate;
        }

        public ReverseInterpolator() {
            this(new LinearInterpolator());
        }

        @Override
        public float getInterpolation(float input) {
            return 1 - delegate.getInterpolation(input);
        }
    }

    /**
     * May stay null; the click cases then skip the report, and tv_know still dismisses.
     */
    private RedBagItemClickLister redBagItemClickLister;
    public void setItemClickLister(RedBagItemClickLister redBagItemClickLister) {
        this.redBagItemClickLister = redBagItemClickLister;
    }


    public interface RedBagItemClickLister{
        void getRedBagActivity();
        void redBagActivityKnew();
    }

    /**
     * Glide loads the image asynchronously into ivRedBagShow, which must already be bound.
     */
    public void setImageRedBag(String iconUrl){
        Glide.with(context).load(iconUrl).into(ivRedBagShow);
    }

    /**
     * Gives the same end state as the close animation, with no movement.
     */
    public void setImagGone() {
        flRedBg.setVisibility(View.GONE);
        rlRedTip.setVisibility(View.VISIBLE);
    }
}
