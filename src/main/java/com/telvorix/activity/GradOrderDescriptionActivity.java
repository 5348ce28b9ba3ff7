/*
 * Shows the grab-order instructions for one order and makes the user scroll through them before
 * continuing. initView reads the order detail, the grab-order info and a source tag from the
 * launching intent, and stamps the order number into a watermark. It fills the text according to
 * the grab type and locks the read button until the scroll view reaches its bottom or the content
 * is too short to scroll. Tapping the unlocked button opens the bargain submission route when
 * source is "4" and otherwise returns RESULT_OK with the source. Both paths finish the activity.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;

/**
 * 抢单说明
 */

public class GradOrderDescriptionActivity extends BasePresenterActivity {
    /**
     * Taken from serializable intent extras and possibly null. OrderDetail decides the watermark
     * and which text is shown, while grabOrderInfo supplies the texts.
     */
    private GradOrderInfoData.DataData grabOrderInfo;
    private OrderDetailData.DataEntity OrderDetail;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_out)
    TextView tvContentOut;
    /**
     * Intent tag that picks the exit path in onViewClicked. It is also passed back unchanged in
     * the result.
     */
    String source;


    WatermarkView mWatermark;


    @Override
    protected void initStateBar() {
        // The status bar uses the same color that initView gives the title bar background.
        setStateBar(true, R.color.c_ffefc8);
    }

    @Override
    protected void initView() {
        grabOrderInfo = (GradOrderInfoData.DataData) getIntent().getSerializableExtra("grabOrderInfo");
        OrderDetail = (OrderDetailData.DataEntity) getIntent().getSerializableExtra("OrderDetail");
        source = getIntent().getStringExtra("source");
        setContentView(R.layout.activity_grad_order_description);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        // With no order detail or an empty order number, the watermark gets no work order number.
        if (OrderDetail != null) {
            if (!TextUtils.isEmpty(OrderDetail.getOrno())) {
                mWatermark.setWorkOrderNumber(OrderDetail.getOrno());
            }
        }
        rlTitle.setBackgroundColor(this.getResources().getColor(R.color.c_ffefc8));
        title.setText("抢单说明");

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // scrolled to the bottom
                if (scrollView.getChildAt(0).getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
                    setTvReadClickable(true);
                }
            }

        });
        // Locked by default, and only the scroll listener or the delayed check below can unlock
        // it.
        setTvReadClickable(false);

        // After 500 ms, content that fits without scrolling (child height ≤ viewport) unlocks at
        // once, since no scroll event would arrive to do it. Taller content keeps its current
        // state.
        new Handler().postDelayed(() -> {
            if (scrollView.getChildAt(0).getMeasuredHeight() <= scrollView.getHeight()) {
                setTvReadClickable(true);
            }
        }, 500);

        // Without order detail the grab type is unknown, so both text views keep their layout
        // text.
        if (OrderDetail != null) {
            setContent(grabOrderInfo, OrderDetail.getGrad_type(), OrderDetail.getInsurance_type());
        }
    }

    //根据抢单方式返回显示不同的抢单提示
    public void setContent(GradOrderInfoData.DataData grabOrderInfo, String grad_type, String insurance_type) {
        // Any grad_type other than these three, or a null tips object, leaves tvContent unchanged.
        switch (grad_type) {//1 - 平台单 2 - 悬赏单 3 - 竞价单
            case "1":
                if (grabOrderInfo != null && grabOrderInfo.getGrab_order_tips() != null) {
                    tvContent.setText(grabOrderInfo.getGrab_order_tips().getPlatform());
                }
                break;
            case "2":
                if (grabOrderInfo != null && grabOrderInfo.getGrab_order_tips() != null) {
                    tvContent.setText(grabOrderInfo.getGrab_order_tips().getReward());
                }
                break;
            case "3":
                if (grabOrderInfo != null && grabOrderInfo.getGrab_order_tips() != null) {
                    tvContent.setText(grabOrderInfo.getGrab_order_tips().getOffer());
                }
                break;
        }
        // The out-order explanation is shown only when insurance_type is "2", compared
        // case-insensitively. That check runs only after both null checks pass.
        if (grabOrderInfo != null && grabOrderInfo.getOut_order_explain() != null && insurance_type.equalsIgnoreCase("2")) {
            tvContentOut.setText(grabOrderInfo.getOut_order_explain());
        }
    }

    /**
     * Sets clickability, background and label together, so the button's look always matches
     * whether it accepts taps.
     */
    private void setTvReadClickable(boolean clickalble) {
        tvRead.setClickable(clickalble);
        tvRead.setBackgroundResource(clickalble ? R.drawable.shape_cor_5_sol_2c66ce : R.drawable.shape_cor_5_sol_772c66ce);
        tvRead.setText(clickalble ? "我已阅读，同意并继续" : "向下滚动完成阅读");
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are registered for this screen.
        return new IPresenter[0];
    }


    @OnClick(R.id.tv_read)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_read:
                // isEmpty guards against a null source before the comparison.
                if (!TextUtils.isEmpty(source) && source.equals("4")) {
                    ARouter.getInstance().build("/order/SubmitBargainActivity").withString("order_id", OrderDetail.getId())
                            .withString("orno", OrderDetail.getOrno())
                            .withString("estimated_price", OrderDetail != null ? OrderDetail.getEstimated_price() : "")
                            .navigation(this);
                    finish();
                } else {
                    Intent intent = new Intent();
                    // Echoes the caller's own source back so it can tell which flow it started.
                    intent.putExtra("source", source);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
