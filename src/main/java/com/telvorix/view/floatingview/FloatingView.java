/*
 * Keeps one floating button for the whole process and moves it between activities. attach points
 * the singleton at an activity's content FrameLayout and re-parents the button there; detach takes
 * the button off and forgets that container. add builds the button once but only places it if a
 * container is already attached, and remove tears it down so the next add builds it again. The
 * listener and layout params are kept in fields, so they apply both to the current button and to
 * one created later. The container is held through a WeakReference, so the singleton alone doesn't
 * keep an activity's views reachable.
 */
package com.telvorix.view.floatingview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.AppApplication;
import com.telvorix.R;

import java.lang.ref.WeakReference;

/**
 * The one floating message button: an icon with a count badge in a FloatingMagnetView, shown over
 * the content of the activity it is attached to.
 */
public class FloatingView {

    private static FloatingView instance;
    private FloatingMagnetView floatingView;
    private TextView tvNum;
    private WeakReference<FrameLayout> container;
    private ViewGroup.LayoutParams layoutParams;
    private MagnetViewListener listener;

    private FloatingView() {
        // The default placement is bottom-left of the content frame; layoutParams() can replace
        // it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams = params;
    }

    public static synchronized FloatingView get() {
        if (instance == null) {
            instance = new FloatingView();
        }
        return instance;
    }

    /**
     * Creates the view, once, and shows it in the attached activity.
     */
    public FloatingView add() {
        if (floatingView != null) {
            return this;
        }
        // The views are built on the application context, so they can move between activities;
        // AppApplication.mContext is used when no container is attached yet.
        Context context = getContainer() != null ? getContainer().getContext().getApplicationContext() : AppApplication.mContext;
        floatingView = new FloatingMagnetView(context);
        // The icon is 56 dp. The badge is 16 dp high, at least 16 dp wide, and has an 8 dp corner
        // radius, so a one-digit count shows as a circle.
        int size = dp(context, 56);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ico_floating_message);
        floatingView.addView(icon, new FrameLayout.LayoutParams(size, size));
        tvNum = new TextView(context);
        tvNum.setTextColor(Color.WHITE);
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvNum.setGravity(Gravity.CENTER);
        tvNum.setMinWidth(dp(context, 16));
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(dp(context, 8));
        tvNum.setBackground(badge);
        // The badge starts hidden until setTvNumvisible(true).
        tvNum.setVisibility(View.GONE);
        floatingView.addView(tvNum, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                dp(context, 16), Gravity.TOP | Gravity.END));
        floatingView.setLayoutParams(layoutParams);
        floatingView.setMagnetViewListener(listener);
        // If attach has not been called yet, this adds nothing, and the button stays unshown until
        // the next attach.
        addViewToWindow(floatingView);
        return this;
    }

    public FloatingView remove() {
        if (floatingView != null) {
            // onRemove takes the view off its parent and calls the listener's onRemove before the
            // references are dropped.
            floatingView.onRemove();
            floatingView = null;
            tvNum = null;
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        FrameLayout frame = null;
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            frame = (FrameLayout) content;
        }
        if (frame == null) {
            return this;
        }
        // The button is already in this activity, so there is nothing to do.
        if (floatingView != null && floatingView.getParent() == frame) {
            return this;
        }
        // The button is first taken out of the previous activity's frame, because addViewToWindow
        // skips a view that still has a parent.
        if (getContainer() != null && floatingView != null && floatingView.getParent() == getContainer()) {
            getContainer().removeView(floatingView);
        }
        container = new WeakReference<>(frame);
        if (floatingView != null) {
            addViewToWindow(floatingView);
        }
        return this;
    }

    public FloatingView detach(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The button is only removed if it sits in this activity's frame, so detaching an activity
        // that a later attach has replaced leaves the button where it is.
        if (floatingView != null && content instanceof FrameLayout && floatingView.getParent() == content) {
            ((FrameLayout) content).removeView(floatingView);
        }
        // The container is forgotten only if it belongs to the activity being detached.
        if (getContainer() == content) {
            container = null;
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener magnetViewListener) {
        listener = magnetViewListener;
        if (floatingView != null) {
            floatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (floatingView != null) {
            floatingView.setLayoutParams(params);
        }
        return this;
    }

    public void setvisible(boolean visible) {
        if (floatingView != null) {
            floatingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTvNumvisible(boolean visible) {
        if (tvNum != null) {
            tvNum.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTvNum(String num) {
        if (tvNum != null) {
            tvNum.setText(num);
        }
    }

    private void addViewToWindow(View view) {
        FrameLayout frame = getContainer();
        // A view that already has a parent is left alone, since adding it to a second parent would
        // throw.
        if (frame != null && view.getParent() == null) {
            frame.addView(view);
        }
    }

    private FrameLayout getContainer() {
        return container == null ? null : container.get();
    }

    private static int dp(Context context, int value) {
        // The result is truncated; for example, 56 dp at density 2.625 gives 147 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
