/*
 * Drives a segmented tab strip whose labels, visible tabs and selected styling depend on an order
 * type string and a page position. initView_date binds four tab TextViews and three divider views
 * from a container and keeps the Context, so it must run before anything else. control then shows
 * the container, hides the alternate view, asks showTabs which layout to use and passes that
 * layout code to showSelect, which restyles the selected tab. The two steps share only the view
 * fields, so showSelect must receive the code that showTabs returned for the layout now on screen.
 */
package com.telvorix.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;

/**
 * One instance serves one tab strip: the view references set in initView_date are reused by every
 * later control or showSelect call.
 */
public class TabShowUtil {
    /**
     * The four tabs in left-to-right order; showSelect numbers them 0 to 3 in this order when
     * matching currentPostion.
     */
    private TextView tvShowAll, tvShowMy, tvShowGroupMember, tvShowArrival;
    /**
     * Dividers that follow the second, third and fourth tabs; showTabs hides each together with
     * the tab it belongs to.
     */
    private View lineMy, lineGM, lineArrival;
    private Context mContext;
    private View ll_show_view;
    /**
     * Second set of tabs used only in case 4 of showSelect, where the first three and tv_my_hs are
     * restyled while tv_group_hs is left unchanged.
     */
    private TextView tv_today_hs, tv_tomorrow_hs, tv_timeout_hs, tv_my_hs, tv_group_hs;
    private View line_today_hs, line_tomorrow_hs, line_timeout_hs, line_my_hs;
    /**
     * Alternate view that replaces ll_show_view for layout code 4; control hides it only when it
     * is non-null.
     */
    private View hs_show_c_view;

    /**
     * Must be called before control or showSelect, because both dereference these fields and
     * mContext without null checks.
     */
    public void initView_date(Context context, View ll_show_view) {
        this.mContext = context;
        this.ll_show_view = ll_show_view;
        tvShowAll = ll_show_view.findViewById(R.id.text_today);
        tvShowMy = ll_show_view.findViewById(R.id.text_yesterday);
        tvShowGroupMember = ll_show_view.findViewById(R.id.text_seven);
        tvShowArrival = ll_show_view.findViewById(R.id.tv_thirty);

        lineMy = ll_show_view.findViewById(R.id.line_my);
        lineGM = ll_show_view.findViewById(R.id.line_gm);
        lineArrival = ll_show_view.findViewById(R.id.line_arrival);
    }

    /**
     * Makes the container visible first, so that hiding it in an earlier call (code 0 or 4) is
     * undone before showTabs decides again; showTabs may hide it again within this same call.
     */
    public void control(String itemNewType, int position, int currentPostion) {
        ll_show_view.setVisibility(View.VISIBLE);
        if (hs_show_c_view != null) {
            hs_show_c_view.setVisibility(View.GONE);
        }

        // Layout code, e.g. itemNewType "5" with position 1 gives 3, a row of only the first and
        // fourth tabs.
        int showTop = showTabs(itemNewType, position);

        // currentPostion is a tab index 0..3 in field order, not an index among the visible tabs,
        // so in layout 3 the right-hand tab is selected with 3.
        showSelect(showTop, currentPostion);

    }

    /**
     * 返回值：0 不显示  1 四个标签  2 三个标签  3 左右两个标签  4 hs
     */
    private int showTabs(String itemNewType, int position) {

        // The isEmpty check sends null or empty types to the else branch instead of calling equals
        // on them; only the exact string "2" takes this branch.
        if (!TextUtils.isEmpty(itemNewType) && itemNewType.equals("2")) {//2类型订单

            // For type "2", position 0 swaps the whole strip for the alternate view and returns 4,
            // so showSelect styles the second tab set.
            if (position == 0) {
                hs_show_c_view.setVisibility(View.VISIBLE);
                ll_show_view.setVisibility(View.GONE);
                return 4;
            } else if (position == 1) {

                // Layout 1 uses four labels, including one on tvShowArrival, which the other type
                // "2" layout hides.
                tvShowAll.setText("\u5f85\u9884\u7ea6");
                tvShowMy.setText("\u672a\u5230\u8d27");
                tvShowGroupMember.setText("\u6211\u7684\u5de5\u5355");
                tvShowArrival.setText("\u7fa4\u6210\u5458\u5de5\u5355");

                tvShowAll.setVisibility(View.VISIBLE);
                tvShowMy.setVisibility(View.VISIBLE);
                tvShowGroupMember.setVisibility(View.VISIBLE);
                tvShowArrival.setVisibility(View.VISIBLE);

                // All three dividers are shown because all four tabs are visible.
                lineMy.setVisibility(View.VISIBLE);
                lineGM.setVisibility(View.VISIBLE);
                lineArrival.setVisibility(View.VISIBLE);

                return 1;

            } else {
                //其余的 筛单子 无未到货   全部 我的工单  群成员工单
                tvShowAll.setText("\u5168\u90e8\u5de5\u5355");
                // Three labels only: tvShowArrival keeps whatever text it had before, but it is
                // hidden just below, so the old text never shows.
                tvShowMy.setText("\u6211\u7684\u5de5\u5355");
                tvShowGroupMember.setText("\u7fa4\u6210\u5458\u5de5\u5355");


                tvShowAll.setVisibility(View.VISIBLE);
                tvShowMy.setVisibility(View.VISIBLE);
                tvShowGroupMember.setVisibility(View.VISIBLE);
                tvShowArrival.setVisibility(View.GONE);

                // lineArrival is hidden together with tvShowArrival so the strip does not end in a
                // stray divider.
                lineMy.setVisibility(View.VISIBLE);
                lineGM.setVisibility(View.VISIBLE);
                lineArrival.setVisibility(View.GONE);

                return 2;
            }
        } else {

            // For every type other than "2", position 0 gives a three-tab layout with its own
            // labels, returned as code 2 just like the type "2" three-tab case.
            if (position == 0) {

                tvShowAll.setText("\u4eca\u5929\u5f85\u5904\u7406");
                tvShowMy.setText("\u660e\u5929\u9700\u4e0a\u95e8");
                tvShowGroupMember.setText("\u5df2\u8d85\u65f6");

                tvShowAll.setVisibility(View.VISIBLE);
                tvShowMy.setVisibility(View.VISIBLE);
                tvShowGroupMember.setVisibility(View.VISIBLE);
                tvShowArrival.setVisibility(View.GONE);


                lineMy.setVisibility(View.VISIBLE);
                lineGM.setVisibility(View.VISIBLE);
                lineArrival.setVisibility(View.GONE);

                return 2;

            } else if (position == 1) {
                // Only the first and fourth tabs get labels; tvShowMy and tvShowGroupMember keep
                // their earlier text but are hidden below.
                tvShowAll.setText("\u5f85\u9884\u7ea6");
                tvShowArrival.setText("\u672a\u5230\u8d27");

                tvShowAll.setVisibility(View.VISIBLE);
                tvShowMy.setVisibility(View.GONE);
                tvShowGroupMember.setVisibility(View.GONE);
                tvShowArrival.setVisibility(View.VISIBLE);

                // Only lineArrival stays, the one divider between the two visible tabs.
                lineMy.setVisibility(View.GONE);
                lineGM.setVisibility(View.GONE);
                lineArrival.setVisibility(View.VISIBLE);


                return 3;

            } else {

                // Any other position, e.g. 2 or -1, hides the strip and returns 0; showSelect has
                // no case for 0, so styling is left unchanged.
                ll_show_view.setVisibility(View.GONE);
                return 0;
            }
        }


    }

    /**
     * Can also be called alone to move the selection without changing labels, provided showTop
     * matches the layout on screen. The selected tab gets a *_select drawable and c_ffffff text,
     * the rest an *_un_select drawable and c_2c66ce text. Left, middle or right drawables follow
     * each tab's place in the visible row. A showTop or currentPostion with no matching branch
     * changes nothing.
     */
    public void showSelect(int showTop, int currentPostion) {

        switch (showTop) {

            // Four visible tabs: left, middle, middle, right. E.g. currentPostion 2 gives
            // tvShowGroupMember show_bg_middle_select with white text, and the other three their
            // un_select drawables.
            case 1:
                if (currentPostion == 0) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_select));
                    tvShowMy.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowGroupMember.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowArrival.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_un_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tvShowMy.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowGroupMember.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowArrival.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));

                } else if (currentPostion == 1) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tvShowMy.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_select));
                    tvShowGroupMember.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowArrival.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_un_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowMy.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tvShowGroupMember.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowArrival.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));

                } else if (currentPostion == 2) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tvShowMy.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowGroupMember.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_select));
                    tvShowArrival.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_un_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowMy.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowGroupMember.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tvShowArrival.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else if (currentPostion == 3) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tvShowMy.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowGroupMember.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowArrival.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowMy.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowGroupMember.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowArrival.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                }

                break;

            // Three visible tabs, so tvShowGroupMember is the rightmost and takes the right
            // drawables; tvShowArrival is not touched here because showTabs hid it.
            case 2:
                if (currentPostion == 0) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_select));
                    tvShowMy.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowGroupMember.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_un_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tvShowMy.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowGroupMember.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else if (currentPostion == 1) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tvShowMy.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_select));
                    tvShowGroupMember.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_un_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowMy.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tvShowGroupMember.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else if (currentPostion == 2) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tvShowMy.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tvShowGroupMember.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowMy.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowGroupMember.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                }
                break;
            // Two visible tabs, the first and fourth, so only currentPostion 0 or 3 restyles them;
            // 1 or 2 leaves the previous styling in place.
            case 3:
                if (currentPostion == 0) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_select));
                    tvShowArrival.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_un_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tvShowArrival.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else if (currentPostion == 3) {
                    tvShowAll.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tvShowArrival.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_right_select));
                    tvShowAll.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tvShowArrival.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                }
                break;
            // Same pattern applied to the second tab set shown in the alternate view, with
            // show_bg_left_* on the first tab and middle drawables on the other three.
            case 4:
                if (currentPostion == 0) {
                    tv_today_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_select));
                    tv_tomorrow_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tv_timeout_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tv_my_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));

                    tv_today_hs.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tv_tomorrow_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_timeout_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_my_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));


                } else if (currentPostion == 1) {
                    tv_today_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tv_tomorrow_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_select));
                    tv_timeout_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tv_my_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));

                    tv_today_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_tomorrow_hs.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tv_timeout_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_my_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));

                } else if (currentPostion == 2) {
                    tv_today_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tv_tomorrow_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tv_timeout_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_select));
                    tv_my_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));

                    tv_today_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_tomorrow_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_timeout_hs.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
                    tv_my_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));

                } else if (currentPostion == 3) {
                    tv_today_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_left_un_select));
                    tv_tomorrow_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tv_timeout_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                    tv_my_hs.setBackground(mContext.getResources().getDrawable(R.drawable.show_bg_middle_select));

                    tv_today_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_tomorrow_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_timeout_hs.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    tv_my_hs.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));

                }
                break;
        }

    }

}
