/*
 * Shows a full-screen explanation dialog whose confirm button stays disabled until the user
 * scrolls the text to its end, or until the text is found to fit without scrolling. The
 * constructor sets the layout, binds the views, and wires the buttons and a scroll listener. show
 * resets the button to disabled and, after a 500 ms delay, enables it if no scrolling is needed.
 * setContent fills the tips section and the extra explanation section from the given data, hiding
 * each when its data is absent.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.GradOrderInfoData;

/**
 * 抢单介绍文档对话框
 */
@Deprecated
public class GradOrderReadExampleDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.ll_grab_order_tips)
    LinearLayout llGradOrderTips;
    @BindView(R.id.tv_grab_order_tips)
    TextView tvGradOrderTips;
    @BindView(R.id.ll_out_order_explain)
    LinearLayout llOutOrderExplain;
    @BindView(R.id.tv_out_order_explain)
    TextView tvOutOrderExplain;

    private Activity mActivity;
    OnReadListener onReadListener;

    public GradOrderReadExampleDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        // The content view must be set before ButterKnife.bind, which looks views up in the
        // dialog's window.
        setContentView(R.layout.dialog_grad_order_example);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
        title.setText("抢单说明");
        // The dialog is dismissed before onRead is called.
        tvRead.setOnClickListener(v -> {
            dismiss();
            if (onReadListener != null) {
                onReadListener.onRead();
            }
        });
        tvLeft.setOnClickListener(v -> {
            dismiss();
        });
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                View contentView = scrollView.getChildAt(0);
                // The bottom counts as reached only when the child height equals the scroll
                // position plus the viewport height exactly; for example, child 1200, viewport
                // 800, scrollY 400. Scrolling back up does not disable the button again.
                if (contentView.getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
                    //滚到底部
                    setTvReadClickable(true);
                }
            }
        });
    }

    public void setOnReadListener(OnReadListener onReadListener) {
        this.onReadListener = onReadListener;
    }

    @Override
    public void show() {
        // setLayout on the window makes the dialog fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.show();
        // Runs after super.show so that each showing starts disabled, even if an earlier showing
        // enabled the button.
        setTvReadClickable(false);
        // The delay gives the layout time to be measured before the heights are compared. Content
        // no taller than the viewport counts as read.
        new Handler().postDelayed(
                () -> {
                    if (scrollView.getChildAt(0).getMeasuredHeight() <= scrollView.getHeight()) {
                        setTvReadClickable(true);
                    }
                }, 500
        );
    }

    /**
     * Clickability, background and label change together, so the button's look matches whether it
     * responds.
     */
    private void setTvReadClickable(boolean clickable) {
        tvRead.setClickable(clickable);
        tvRead.setBackgroundResource(clickable ? R.drawable.shape_cor_5_sol_2c66ce : R.drawable.shape_cor_5_sol_772c66ce);
        tvRead.setText(clickable ? "我已了解抢单说明" : "向下滚动完成阅读");
    }


    public interface OnReadListener {
        void onRead();
    }

    public void setContent(GradOrderInfoData.DataData dataData, String assistType, String grabType) {
        // assistType picks the tip text: "3" the offer, "2" the reward, "1" the platform. Any
        // other value leaves the tips section as it was. assistType must be non-null, because a
        // switch on a null String throws.
        switch (assistType) {
            case "3":
                if (dataData == null || dataData.getGrab_order_tips() == null) {
                    llGradOrderTips.setVisibility(View.GONE);
                } else {
                    llGradOrderTips.setVisibility(View.VISIBLE);
                    tvGradOrderTips.setText(dataData.getGrab_order_tips().getOffer());
                }
                break;
            case "2":
                if (dataData == null || dataData.getGrab_order_tips() == null) {
                    llGradOrderTips.setVisibility(View.GONE);
                } else {
                    llGradOrderTips.setVisibility(View.VISIBLE);
                    tvGradOrderTips.setText(dataData.getGrab_order_tips().getReward());
                }
                break;
            case "1":
                if (dataData == null || dataData.getGrab_order_tips() == null) {
                    llGradOrderTips.setVisibility(View.GONE);
                } else {
                    llGradOrderTips.setVisibility(View.VISIBLE);
                    tvGradOrderTips.setText(dataData.getGrab_order_tips().getPlatform());
                }
                break;
        }
        // The explanation shows only when the data and its text exist and grabType equals "2",
        // ignoring case. grabType is read only after the null checks pass, so it may be null when
        // the data is missing.
        if (dataData == null || dataData.getOut_order_explain() == null || !grabType.equalsIgnoreCase("2")) {
            llOutOrderExplain.setVisibility(View.GONE);
        } else {
            llOutOrderExplain.setVisibility(View.VISIBLE);
            tvOutOrderExplain.setText(dataData.getOut_order_explain());
        }
    }
}
