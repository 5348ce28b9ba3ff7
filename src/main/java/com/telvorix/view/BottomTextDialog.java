/*
 * Builds a bottom popup menu of text rows with a cancel button. Rows come from plain strings, from
 * report result names, or from service items through a project list adapter. Each constructor
 * inflates the same layout, finds the cancel view and the list, and sets the list's adapter. It
 * then calls initView, which wires the item listener, makes the window full width and content
 * height, focusable, over a translucent dark background, and dismissed by taps above the content.
 */
package com.telvorix.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.adapter.ProjectListAdapter;
import com.telvorix.entity.ProjectListData;
import com.telvorix.entity.local.ReportResultData;
import com.telvorix.widget.AutofitViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomTextDialog extends PopupWindow {

    /**
     * Root of the inflated layout; it is both the popup content and the view whose touches are
     * checked for taps above the menu.
     */
    private View mMenuView;
    private TextView tv_cancel;
    private ListView lv_dialog;
    private AutofitViewPager vpDialog;
    private LayoutInflater inflaterFaluts;
    private List<View> mViewList;


    public BottomTextDialog(Activity context, AdapterView.OnItemClickListener itemsOnClick, String... args) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_text_dialog, null);
        tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        List<Map<String, Object>> mData = new ArrayList<Map<String, Object>>();
        String[] orient = args;
        for (int i = 0; i < orient.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            // Each row is a map with the single key tv_dialogitem, which the SimpleAdapter binds
            // to the TextView of that id; no args gives a menu with only the cancel button.
            item.put("tv_dialogitem", orient[i]);
            mData.add(item);
        }
        lv_dialog = (ListView) mMenuView.findViewById(R.id.lv_dialog);
        SimpleAdapter adapter = new SimpleAdapter(context, mData,
                R.layout.listitem_dialog, new String[]{"tv_dialogitem"},
                new int[]{R.id.tv_dialogitem});
        lv_dialog.setAdapter(adapter);

        initView(itemsOnClick);
    }

    public BottomTextDialog(Activity context, AdapterView.OnItemClickListener itemsOnClick, List<ReportResultData> list) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_text_dialog, null);
        tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        List<Map<String, Object>> mData = new ArrayList<Map<String, Object>>();
        for (ReportResultData item : list) {
            Map<String, Object> child = new HashMap<String, Object>();
            // Rows are added in list order, so the position passed to the click listener is the
            // index into the given list.
            child.put("tv_dialogitem", item.getName());
            mData.add(child);
        }
        lv_dialog = (ListView) mMenuView.findViewById(R.id.lv_dialog);
        SimpleAdapter adapter = new SimpleAdapter(context, mData,
                R.layout.listitem_dialog, new String[]{"tv_dialogitem"},
                new int[]{R.id.tv_dialogitem});
        lv_dialog.setAdapter(adapter);

        initView(itemsOnClick);
    }

    public BottomTextDialog(Activity context,
                            AdapterView.OnItemClickListener itemsOnClick, List<ProjectListData.ServiceItemList> list
            , boolean isTanjian, boolean isKfxm) {
        // With no explicit super call the no-argument PopupWindow constructor runs, and the two
        // flags go to ProjectListAdapter unchanged.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_text_dialog, null);
        tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        lv_dialog = (ListView) mMenuView.findViewById(R.id.lv_dialog);

        lv_dialog.setAdapter(new ProjectListAdapter(context, list, isTanjian, isKfxm));

        initView(itemsOnClick);
    }

    /**
     * Expects mMenuView, tv_cancel and lv_dialog to be set already, as every constructor does
     * before calling it.
     */
    public void initView(AdapterView.OnItemClickListener itemsOnClick) {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            // Cancel only dismisses the popup and does not call the item listener.
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        // 设置列表项监听
        lv_dialog.setOnItemClickListener(itemsOnClick);
        /* 设置弹出窗口特征 */
        // 设置视图
        this.setContentView(this.mMenuView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width spans the screen and height wraps the content; focusable lets the popup take key
        // and touch focus before it is shown.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 点击弹出内容上方区域时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Both values are relative to mMenuView, so a lift at y = 80 above a pop_layout
                // top of 120 lands in the dimmed area and closes the popup.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for each event that reaches the root, so the down is claimed and
                // the later up arrives here for the check.
                return true;
            }
        });
    }
}
