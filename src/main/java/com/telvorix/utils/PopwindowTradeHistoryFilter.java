/*
 * Shows a full-screen filter panel over a dimmed backdrop where the user ticks stream type child
 * items and, when a member list is supplied, group members, then sorts or resets them and
 * confirms. The constructor marks stream type items from a comma-separated id string, then
 * inflates and binds the layout, builds the adapter, and installs a one-shot layout listener that
 * caps the scroll area's height. Selection state lives on the data objects themselves, in the
 * items' and members' selected flags, so reset, sort and confirm all read and write those same
 * lists through the adapter and the member view. Confirm joins the selected ids into
 * comma-separated strings and passes them, with the tab index given at construction, to the
 * registered listener before dismissing.
 */
package com.telvorix.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.adapter.StreamTypesRecyclerAdapter;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.entity.StreamTypeDictionaryData;
import com.telvorix.widget.FilterMembersAutoRecycleView;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PopwindowTradeHistoryFilter extends PopupWindow {
    @BindView(R.id.scroll_content)
    NestedScrollView scrollView;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.rv_stream_type)
    RecyclerView rvStreamType;
    @BindView(R.id.ll_group_number)
    View llGroupNumber;
    @BindView(R.id.btn_sort)
    View btnSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.rv_group_member)
    FilterMembersAutoRecycleView rvGroupMember;
    private View popupWindowView;
    private Context context;
    Calendar c = Calendar.getInstance();

    StreamTypesRecyclerAdapter streamTypesRecyclerAdapter;
    /**
     * tabs_type holds the comma-separated ids marked when the panel opens; reset_type holds the
     * ids the reset button restores, so the two may differ.
     */
    private String reset_type, tabs_type;
    /**
     * Passed back unchanged to the listener on confirm; nothing else here reads it.
     */
    int currentTab;

    public PopwindowTradeHistoryFilter(Context context, List<StreamTypeDictionaryData.StreamTypeItem> streamTypesData, List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> members,
                                       String streamType, String tabs_reset_type, int currentTab) {
        super(context);
        this.currentTab = currentTab;
        this.tabs_type = streamType;
        this.reset_type = tabs_reset_type;
        // Runs before the adapter exists: it only flips selected flags on the supplied items, and
        // the adapter then shows them as they are.
        initSelectedPopWindow(streamTypesData, tabs_type);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.popwindow_trade_history_filter_new, null);
        // Binding must come before any use of the annotated fields below; until it runs they are
        // null.
        ButterKnife.bind(this, popupWindowView);
        this.context = context;
        // The sort icon starts selected, so the first sort tap toggles it off and sorts members in
        // descending order.
        ivSort.setSelected(true);
        rvStreamType.setLayoutManager(new LinearLayoutManager(context));
        rvStreamType.setHasFixedSize(true);
        rvStreamType.setNestedScrollingEnabled(false);
        streamTypesRecyclerAdapter = new StreamTypesRecyclerAdapter(context, streamTypesData);
        rvStreamType.setAdapter(streamTypesRecyclerAdapter);
        // With no members the whole group section is hidden; reset, sort and confirm check this
        // visibility and then skip the member list, so confirm sends an empty member id string.
        if (members == null || members.size() == 0) {
            llGroupNumber.setVisibility(View.GONE);
        } else {
            llGroupNumber.setVisibility(View.VISIBLE);
            rvGroupMember.setLabelArray(members);
        }
        setContentView(popupWindowView);
        //设置PopupWindow的布局宽度为填满屏幕
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow布局的高度为填满屏幕
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //蒙版布局设置为可以获取焦点
        setFocusable(true);
        // ARGB colour with alpha 0xb0 over black, which dims whatever lies behind the full-screen
        // window.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The root view consumes every touch by returning true, and dismisses only when a finger
        // lifts at a y above pop_layout's top: with that top at 300, a lift at y 120 dismisses and
        // a lift at y 400 does not.
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {//弹窗以外的部分
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = popupWindowView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        PopwindowTradeHistoryFilter.this.dismiss();
                    }
                }
                return true;
            }
        });
        // Capping needs measured sizes, so it is deferred to a global layout listener instead of
        // being done here.
        setupNestedScrollViewMaxHeight();
    }

    /**
     * Marks each child item selected exactly when its id appears in streamType, and clears the
     * others; top-level items keep their own flags. For "3,7", children with id "3" or "7" become
     * selected and all others unselected. An empty or null streamType returns at once and leaves
     * every flag unchanged. Ids are matched with List.contains, that is by equals against the
     * split strings.
     */
    private void initSelectedPopWindow(List<StreamTypeDictionaryData.StreamTypeItem> streamTypesData, String streamType) {
        if (TextUtils.isEmpty(streamType)) {
            return;
        }
        List<String> list = new ArrayList<>();
        // Without a comma, split is skipped and the whole string counts as one id.
        if (streamType.contains(",")) {
            String[] strs = streamType.split(",");
            list.addAll(Arrays.asList(strs));
        } else {
            list.add(streamType);
        }
        for (StreamTypeDictionaryData.StreamTypeItem streamTypeItem : streamTypesData) {
            List<StreamTypeDictionaryData.StreamTypeItem> children = streamTypeItem.getChildren();
            if (children != null) {
                for (StreamTypeDictionaryData.StreamTypeItem item : children) {
                    if (list.contains(item.getId())) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
            }
        }

    }

    /**
     * Caps the scroll area at a maximum height once the first layout is done; it only shrinks the
     * view and never enlarges it.
     */
    private void setupNestedScrollViewMaxHeight() {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int screenHeight = getScreenHeight();
                int statusBarHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_52);
                int refresh_btn_height = context.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
                int top_line_height = context.getResources().getDimensionPixelSize(R.dimen.dp_39);
                int bottom_line_height = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
                int topLayoutHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                // Five dimension resources are subtracted from the capped display height; for a
                // 2000 px display (1600 after the 80% factor) and dimensions summing to 300 px,
                // max_height is 1300.
                int max_height = screenHeight - statusBarHeight - refresh_btn_height - top_line_height - topLayoutHeight - bottom_line_height;

                // Shorter content keeps its own height; only taller content is fixed at
                // max_height, so it scrolls inside the view.
                if (scrollView.getHeight() > max_height) {
                    ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                    params.height = max_height;
                    scrollView.setLayoutParams(params);
                    scrollView.setFillViewport(true);
                    scrollView.requestLayout();
                }

                // Removing the listener makes it one-shot, so it doesn't run again on later
                // passes, including the one its own requestLayout triggers. The older method name
                // is used below JELLY_BEAN.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Returns 80% of the default display's height in pixels, truncated to an int, not the full
     * height.
     */
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return (int) (outMetrics.heightPixels * 0.8);
    }

    /**
     * Single handler for the four buttons bound through ButterKnife. Reset, confirm and sort go on
     * only when ClickUtil.isFastClick() returns true; close doesn't check it.
     */
    @OnClick({R.id.btn_close, R.id.btn_sort, R.id.btn_reset, R.id.btn_sure})
    public void onClick(View view) {
        List<StreamTypeDictionaryData.StreamTypeItem> streamTypesData;
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_reset://重置
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                //流水类型
                List<StreamTypeDictionaryData.StreamTypeItem> streamTypesData2 = streamTypesRecyclerAdapter.getDatas();
                // If reset_type is empty, initSelectedPopWindow returns early and the current
                // stream type selection stays as it is; otherwise the selection is set to exactly
                // the reset ids.
                initSelectedPopWindow(streamTypesData2, reset_type);
                streamTypesRecyclerAdapter.notifyDataSetChanged();
                //群成员
                if (llGroupNumber.getVisibility() == View.VISIBLE) {
                    List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> datas = rvGroupMember.getDatas();
                    if (datas != null && datas.size() > 0) {
                        for (GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity entity : datas) {
                            entity.setSelected(false);
                        }
                        rvGroupMember.notifyDataSetChanged();//刷新ui
                    }
                }
                break;
            case R.id.btn_sure:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // With no listener registered, confirm does nothing at all: it neither validates
                // nor dismisses.
                if (listener != null) {
                    String selectGroupUserIds = "";
                    if (llGroupNumber.getVisibility() == View.VISIBLE) {
                        List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> datas = rvGroupMember.getDatas();
                        if (datas != null && datas.size() > 0) {
                            selectGroupUserIds = getSelectMembersIds(datas);
                        }
                    }
                    streamTypesData = streamTypesRecyclerAdapter.getDatas();
                    // At least one child stream type must be selected; otherwise a toast is shown
                    // and the panel stays open.
                    if (checkSelected(streamTypesData)) {
                        String selectTagIds = getSelectTagIds(streamTypesData);
                        listener.onPopWindowClick(selectTagIds, selectGroupUserIds, currentTab);
                        dismiss();
                    } else {
                        MyToast.showContent("请选择流水类型");
                    }
                }
                break;
            case R.id.btn_sort:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // The icon's selected state doubles as the sort direction: selected means
                // ascending.
                boolean selected = !ivSort.isSelected();
                ivSort.setSelected(selected);
                if (llGroupNumber.getVisibility() == View.VISIBLE) {
                    List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> datas = rvGroupMember.getDatas();
                    if (datas != null && datas.size() > 0) {
                        // Sorts the list returned by getDatas in place, then refreshes the member
                        // view.
                        sortWorkersByNickname(datas, selected);
                        rvGroupMember.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Orders workers by nickname with a Collator for Locale.CHINA, which ranks strings by that
     * locale's collation rules rather than by raw char values; descending order just swaps the
     * comparator's arguments. Collections.sort is stable, so workers with equal nicknames keep
     * their relative order.
     */
    public void sortWorkersByNickname(List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> workers, boolean ascending) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        if (ascending) {
            // 升序排列
            Collections.sort(workers, (w1, w2) -> collator.compare(w1.getNickname(), w2.getNickname()));
        } else {
            // 降序排列
            Collections.sort(workers, (w1, w2) -> collator.compare(w2.getNickname(), w1.getNickname()));
        }
    }

    /**
     * Returns true on the first selected child found; a null list, items without children, or
     * selected top-level items alone all give false.
     */
    boolean checkSelected(List<StreamTypeDictionaryData.StreamTypeItem> streamTypesData) {
        if (streamTypesData != null) {
            for (StreamTypeDictionaryData.StreamTypeItem type : streamTypesData) {
                if (type.getChildren() != null && type.getChildren().size() > 0) {
                    for (StreamTypeDictionaryData.StreamTypeItem streamTypeItem : type.getChildren()) {
                        if (streamTypeItem.isSelected()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Joins the ids of selected children, in list order, with commas and then drops the trailing
     * comma: selected ids 3 then 7 build "3,7," and return "3,7". With nothing selected it returns
     * an empty string.
     */
    String getSelectTagIds(List<StreamTypeDictionaryData.StreamTypeItem> streamTypesData) {
        StringBuffer buffer = new StringBuffer();
        for (StreamTypeDictionaryData.StreamTypeItem type : streamTypesData) {
            if (type.getChildren() != null && type.getChildren().size() > 0) {
                for (StreamTypeDictionaryData.StreamTypeItem streamTypeItem : type.getChildren()) {
                    if (streamTypeItem.isSelected()) {
                        buffer.append(streamTypeItem.getId());
                        buffer.append(",");
                    }
                }
            }
        }
        if (buffer.length() > 0) {
            String str = buffer.toString();
            return str.substring(0, str.length() - 1);
        }
        return "";
    }

    /**
     * Joins selected members' worker ids the same way as getSelectTagIds; when no member is
     * selected it returns an empty string.
     */
    String getSelectMembersIds(List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> members) {
        StringBuffer buffer = new StringBuffer();
        for (GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity member : members) {
            if (member.isSelected()) {
                buffer.append(member.getWorker_id());
                buffer.append(",");
            }
        }
        if (buffer.length() > 0) {
            String str = buffer.toString();
            return str.substring(0, str.length() - 1);
        }
        return "";
    }

    /**
     * Receives the confirm result; it stays null until setListener is called, and while it is null
     * the confirm button has no effect.
     */
    OnPopWindowClickListener listener;

    public void setListener(OnPopWindowClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopWindowClickListener {
        /**
         * StreamType and groupNumber are the comma-separated id strings built on confirm, and
         * currentTab is the value given to the constructor.
         */
        void onPopWindowClick(String StreamType, String groupNumber, int currentTab);
    }
}
