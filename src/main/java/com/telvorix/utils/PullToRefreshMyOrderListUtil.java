/*
 * Drives one screen state at a time on a layout that holds a pull-to-refresh list, a default panel
 * with an image and text for empty or error results, a step panel, a help-center bar and a modal
 * loading dialog. initView must run first, because every other method works on the views and
 * dialog it stores. control switches between the loading, content and empty-or-error states by
 * toggling the list, the panel and the dialog together. The show methods fill or reveal the
 * default panel directly.
 */
package com.telvorix.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;
import com.galmelor.lib_common.widget.LoadingDialog;

public class PullToRefreshMyOrderListUtil {
    LinearLayout ly_default;
    ImageView img_default;
    TextView tv_default;
    PullToRefreshListView refresh_lv;

    private TextView tvHelpCenter;
    View layout;
    LinearLayout llHelpCenter;
    private RelativeLayout rlStep;

    private Context context;
    private LoadingDialog dialog;//加载动画

    public void initView(Context context, View layout) {
        this.layout = layout;
        this.context = context;
        ly_default = layout.findViewById(R.id.ly_default);
        img_default = this.layout.findViewById(R.id.img_default);
        tv_default = this.layout.findViewById(R.id.tv_default);
        llHelpCenter = this.layout.findViewById(R.id.ll_help_center);
        tvHelpCenter = this.layout.findViewById(R.id.tv_help_center);
        refresh_lv = this.layout.findViewById(R.id.main_pull_refresh_lv);
        rlStep = this.layout.findViewById(R.id.rl_step);
        // The dialog shows no message and cannot be cancelled by the user, so it stays up until
        // one of the methods below calls dismiss.
        dialog = new LoadingDialog.Builder(context)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        // BOTH allows pulling from the top and from the bottom. The proxy for (true, false) sets
        // the header labels, and the proxy for (false, true) sets the footer labels.
        refresh_lv.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = refresh_lv
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("正在下拉刷新...");
        startLabels.setRefreshingLabel("正在努力加载中...");
        startLabels.setReleaseLabel("放开以刷新");
        ILoadingLayout endLabels = refresh_lv
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("正在上拉刷新...");
        endLabels.setRefreshingLabel("正在努力加载中...");
        endLabels.setReleaseLabel("放开以刷新");
    }

    //默认page 加载时
    public void control(int page, int list_size) {
        // page selects the state. 0 shows only the loading dialog, 1 shows the list, and 2 shows
        // the default panel in a variant picked by list_size. Any other page value changes
        // nothing.
        switch (page) {
            case 0:
                refresh_lv.setVisibility(View.GONE);
                ly_default.setVisibility(View.GONE);
                dialog.show();
                break;
            case 1:
                refresh_lv.setVisibility(View.VISIBLE);
                dialog.dismiss();
                ly_default.setVisibility(View.GONE);
                break;
            case 2:
                refresh_lv.setVisibility(View.GONE);
                dialog.dismiss();
                ly_default.setVisibility(View.VISIBLE);

                // list_size acts as a variant code here, not a count. 3 gives the no-network image
                // and tip, 4 gives the empty-search text, and anything else gives the error tip.
                // For example, control(2, 4) hides the list, dismisses the dialog and shows the
                // empty-state image with the search message.
                if (list_size == 3) {//网络异常
                    img_default.setImageResource(R.drawable.img280_default01);//无网络
                    tv_default.setText(R.string.noneTip);//无网络
                } else if (list_size == 4) {//搜索结果为空
                    img_default.setImageResource(R.drawable.img280_default03);//空状态
                    tv_default.setText("搜索不到该工单");//空数据统一提示
                } else {
                    img_default.setImageResource(R.drawable.img280_default06);//错误
                    tv_default.setText(R.string.errorTip);//错误提示语
                }
                break;
        }
    }

    /**
     * Works like control(2, ...) but uses the caller's text and drawable. It does not make
     * img_default or tv_default visible again, so if a showComplete call has hidden them, they
     * stay hidden.
     */
    public void showEmpty(String text, int resId) {
        refresh_lv.setVisibility(View.GONE);
        dialog.dismiss();
        ly_default.setVisibility(View.VISIBLE);
        img_default.setImageResource(resId);//空状态图
        tv_default.setText(text);//空状态text
    }

    public void setDefaultBackgroundColor(int backgroundColor) {
        ly_default.setBackgroundColor(backgroundColor);
    }

    public void setTextGravityHorizontal() {//设置tv_default居中
        tv_default.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Replaces the layout params of img_default with a fixed size of 230 by 140 dp, converted to
     * pixels through the stored context.
     */
    public void setImgDefaultSize() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Util.dp2px(context, 230), Util.dp2px(context, 140));
        img_default.setLayoutParams(layoutParams);
    }

    /**
     * Swaps the default panel's image and text for the step panel. Passing false does nothing, so
     * this method never hides what it showed.
     */
    public void showCompleteOrder(boolean isNeedShow) {
        if (isNeedShow) {
            refresh_lv.setVisibility(View.GONE);
            dialog.dismiss();
            img_default.setVisibility(View.GONE);
            tv_default.setVisibility(View.GONE);
            ly_default.setVisibility(View.VISIBLE);
            rlStep.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as showCompleteOrder, except that the list's visibility is left unchanged.
     */
    public void showCompleteRedListOrder(boolean isNeedShow) {
        if (isNeedShow) {
            dialog.dismiss();
            img_default.setVisibility(View.GONE);
            tv_default.setVisibility(View.GONE);
            ly_default.setVisibility(View.VISIBLE);
            rlStep.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tip text is set even when the bar is hidden, so it is already in place for a later show.
     */
    public void showHelpCenter(boolean isShowHelpCenter, String tipText) {
        tvHelpCenter.setText(tipText);
        if (isShowHelpCenter) {
            llHelpCenter.setVisibility(View.VISIBLE);
        } else {
            llHelpCenter.setVisibility(View.GONE);
        }

    }
}
