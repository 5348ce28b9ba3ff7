/*
 * Runs a three-step area picker in a popup. Each step asks AreaPresenter for the children of the
 * last pick, with the root list requested by id "0", and getChildAreaSucceed loads those rows into
 * the list and redraws the tabs. The static LEVEL drives the flow. Values 1 to 3 name the step
 * being requested or shown, and 10 marks a request for the children of the third pick. That final
 * reply goes to OnAreaListener together with the three picks and is not shown. shownLevel records
 * which step the list really holds, so a failed request can roll LEVEL back; tapping a tab row
 * jumps back to that step and clears deeper picks.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.adapter.AreaListAdapter;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasTreeData;
import com.telvorix.presenter.AreaContract;
import com.telvorix.presenter.AreaPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

/**
 * 描述：三级区域选择类
 */

public class AreaThreePopWindow extends PopupWindow implements AreaContract.IChildAreaView, AreaContract.IChildAreasTreeView {
    private View popupWindowView;
    /**
     * Static, so one value is shared by every instance of the popup, and the constructor resets it
     * to 1. It moves ahead before a request is sent, so while a reply is pending it can differ
     * from the step whose rows are on screen.
     */
    private static int LEVEL = 1;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.rl_result_view) RelativeLayout lLResultView;
    @BindView(R.id.lv) ListView lv;

    @BindView(R.id.tv_1) TextView tv1;
    @BindView(R.id.v_1) View v1;
    @BindView(R.id.rl_1) RelativeLayout rl1;

    @BindView(R.id.tv_2) TextView tv2;
    @BindView(R.id.v_2) View v2;
    @BindView(R.id.rl_2) RelativeLayout rl2;

    @BindView(R.id.tv_3) TextView tv3;
    @BindView(R.id.v_3) View v3;
    @BindView(R.id.rl_3) RelativeLayout rl3;

    @BindView(R.id.tv_select_single) TextView tvSelectSingle;

    private Context mContext;
    private OnAreaListener listener;
    private AreaPresenter areaPresenter;
    /**
     * Caller-supplied value handed back unchanged as the last argument of onResult.
     */
    private int position=0;
    private AreaListAdapter adapter;
    /**
     * Step whose rows the adapter holds; it is set only when a reply with a list arrives.
     */
    private int shownLevel = 1;

    private AreaChildData.DataEntity.DataListEntity province;
    private AreaChildData.DataEntity.DataListEntity city;
    private AreaChildData.DataEntity.DataListEntity district;
    /**
     * Ids that may not be picked at step 3. Those rows are drawn as chosen and ignore taps. May be
     * null.
     */
    private List<String> selected;

    /**
     * Order matters: views are bound before initView and the adapter use them, and the presenter
     * is initialised before updateList sends the first request for the root list.
     */
    public AreaThreePopWindow(Activity context, List<String> selected, OnAreaListener listener,int position) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.area_pop_three_window, null);
        ButterKnife.bind(this, popupWindowView);
        areaPresenter = new AreaPresenter();
        areaPresenter.init(this);
        // Clears a value left in the shared static by an earlier popup, such as 10 after a
        // finished pick. Without this, the first reply would be treated as a final result.
        LEVEL = 1;

        mContext = context;
        this.listener = listener;
        this.position=position;
        this.selected=selected;
        initView();

        adapter = new AreaListAdapter(context);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener's position parameter shadows the field: here it is the tapped row,
                // while the field keeps the caller's value for onResult.
                AreaChildData.DataEntity.DataListEntity data = adapter.getDataSource().get(position);
                if (LEVEL == 1) {
                    province = data;
                    // LEVEL moves on before the request, so the list still shows the old rows
                    // until the reply arrives. If the request fails, LEVEL goes back to
                    // shownLevel.
                    LEVEL++;
                    updateList();
                } else if (LEVEL == 2) {
                    city = data;
                    LEVEL++;
                    updateList();
                } else if (LEVEL == 3) {
                    // Tapping an id listed in selected does nothing at step 3.
                    if (selected!=null && selected.size()>0 && selected.contains(data.getId())){ //不能选择的区域
                        return;
                    }
                    district = data;
                    // Marks the coming reply as the final one, so getChildAreaSucceed reports it
                    // to the listener instead of showing it. Example: picks A, B and C lead to
                    // getChildArea(C's id), and on success to onResult(A, B, C, C's children,
                    // position).
                    LEVEL=10;
                    areaPresenter.getChildArea(district.getId());
                }
            }
        });
        updateList();
    }

    /**
     * Fills the screen width with a translucent dark background and makes the popup focusable so
     * it receives touch and key input.
     */
    public void initView() {
        this.setContentView(popupWindowView);// 设置View
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top of the pop_layout panel and the touch y are both measured in the root
                // view's coordinates, so releasing a finger above the panel closes the popup.
                // Example: with the panel top at 400, lifting at y 150 dismisses and lifting at y
                // 600 does not. Returning true consumes every touch that reaches the root.
                int height = popupWindowView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Requests the list for the current LEVEL from its parent pick. When that parent is null, or
     * LEVEL is 10, no request is sent and the screen is left as it is.
     */
    private void updateList() {
        if (LEVEL == 1) {
            areaPresenter.getChildArea("0");
        } else if (LEVEL == 2) {
            if (province != null) {
                areaPresenter.getChildArea(province.getId());
            }
        } else if (LEVEL == 3) {
            if (city != null) {
                areaPresenter.getChildArea(city.getId());
            }
        }
    }


    /**
     * The loading and finish callbacks of the presenter contract are left empty, so no progress
     * indicator is shown.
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

    /**
     * Handles both kinds of reply, told apart by LEVEL. At 10 the list is the children of
     * district: when present, it is passed with the three picks to the listener and the popup
     * closes. Otherwise the rows replace the adapter's data, shownLevel catches up with LEVEL and
     * the list scrolls to its first row.
     */
    @Override
    public void getChildAreaSucceed(AreaChildData result) {
        if (LEVEL==10){
            if (result != null && result.getData() != null && result.getData().getData_list() != null) {
                if (listener!=null){
                    listener.onResult(province,city,district,result.getData().getData_list(),position);
                    dismiss();
                }
            }else{
                // A final reply without a list returns to step 3 so the user can tap another row.
                LEVEL=3;
            }
            return;
        }
        if (result != null && result.getData() != null && result.getData().getData_list() != null) {
            List<AreaChildData.DataEntity.DataListEntity> list = result.getData().getData_list();
            adapter.update(list);
            shownLevel = LEVEL;
            lv.setSelection(0);
        }
        // Runs even when the reply had no list, so the tabs follow LEVEL while the rows stay from
        // shownLevel.
        updateView();

    }

    /**
     * A toast is shown and LEVEL returns to the level of the rows still in the list.
     */
    @Override
    public void getChildAreaFailed(int type, String msg) {
        LEVEL = shownLevel;
        MyToast.showContent("获取失败");
    }

    /**
     * Only the flat child-area calls are used: a tree reply is ignored and a tree failure just
     * shows a toast.
     */
    @Override
    public void getChildAreaTreeSucceed(AreasTreeData result) {

    }

    @Override
    public void getChildAreaTreeFailed(int type, String msg) {
        MyToast.showContent("获取失败");
    }

    /**
     * Row marks are set first so the adapter redraws with them, then the tabs and the buttons
     * follow.
     */
    private void updateView() {
        refreshChooseData();
        updateTab();
        showButton();
    }

    private void updateTab() {
        updateTabColor();
        updateTabText();
    }

    /**
     * Every tab is reset to the plain colour with its underline hidden, then only the tab of the
     * current LEVEL is highlighted. With LEVEL 10, no tab is highlighted.
     */
    private void updateTabColor() {
        tv1.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        tv2.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        tv3.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);

        if (LEVEL == 1) {
            tv1.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            v1.setVisibility(View.VISIBLE);
        } else if (LEVEL == 2) {
            tv2.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            v2.setVisibility(View.VISIBLE);
        } else if (LEVEL == 3) {
            tv3.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            v3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab 2 shows once province has an id, and tab 3 once city has one. Each tab shows its pick's
     * name, the select prompt when the step before it has a pick, or nothing. Example: with
     * province set and city null, tab 1 gets the province name, tab 2 the prompt and tab 3 empty
     * text.
     */
    private void updateTabText() {
        if (province != null && !TextUtils.isEmpty(province.getId())) {
            rl2.setVisibility(View.VISIBLE);
        } else {
            rl2.setVisibility(View.GONE);
        }
        if (city != null && !TextUtils.isEmpty(city.getId())) {
            rl3.setVisibility(View.VISIBLE);
        } else {
            rl3.setVisibility(View.GONE);
        }

        if (province != null && !TextUtils.isEmpty(province.getName())) {
            tv1.setText(province.getName());
        } else {
            tv1.setText("请选择");
        }

        if (city != null && !TextUtils.isEmpty(city.getName())) {
            tv2.setText(city.getName());
        } else {
            if (province != null && !TextUtils.isEmpty(province.getName())) {
                tv2.setText("请选择");
            } else {
                tv2.setText("");
            }
        }

        if (district != null && !TextUtils.isEmpty(district.getName())) {
            tv3.setText(district.getName());
        } else {
            if (city != null && !TextUtils.isEmpty(city.getName())) {
                tv3.setText("请选择");
            } else {
                tv3.setText("");
            }
        }
    }


    /**
     * Both branches hide tvRight and tvSelectSingle, so neither is visible after a list load.
     */
    private void showButton() {
        if (LEVEL==3){
            tvRight.setVisibility(View.GONE);
            tvSelectSingle.setVisibility(View.GONE);
        }else{
            tvSelectSingle.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据是否已经被选中
     */
    private void refreshChooseData() {
        // At steps 1 and 2 only the row matching the kept pick is marked, so after going back
        // through a tab the earlier choice is highlighted. Row ids must be non-null for the equals
        // call.
        if (LEVEL == 1) {
            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                if (this.province != null && !TextUtils.isEmpty(this.province.getId()) && adapter.getDataSource().get(i).getId().equals(this.province.getId())) {
                    adapter.getDataSource().get(i).setChoose(true);
                }else{
                    adapter.getDataSource().get(i).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (LEVEL == 2) {
            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                if (this.city != null && !TextUtils.isEmpty(this.city.getId()) && adapter.getDataSource().get(i).getId().equals(this.city.getId())) {
                    adapter.getDataSource().get(i).setChoose(true);
                }else{
                    adapter.getDataSource().get(i).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
        // At step 3 the marks come from selected, not from district.
        if (LEVEL == 3) {
            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                if (this.selected!=null && this.selected.size()>0 && this.selected.contains(adapter.getDataSource().get(i).getId())) {
                    adapter.getDataSource().get(i).setChoose(true);
                }else{
                    adapter.getDataSource().get(i).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Tab rows jump back to their step. Tab 1 clears city and district but keeps province so it
     * stays marked, tab 2 clears district, and tab 3 keeps every pick and reloads city's children.
     */
    @OnClick({R.id.tv_right, R.id.rl_1, R.id.rl_2, R.id.rl_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                LEVEL = 1;
                city = null;
                district = null;
                updateList();
                break;
            case R.id.rl_2:
                LEVEL = 2;
                district = null;
                updateList();
                break;
            case R.id.rl_3:
                LEVEL = 3;
                updateList();
                break;
            // At step 3, sends the final request only when at least one row is marked; the
            // collected ids serve only this check.
            case R.id.tv_right:
                if (LEVEL==3){
                    StringBuilder sb=new StringBuilder();
                    for (int i=0;i<adapter.getDataSource().size();i++){
                        if (adapter.getDataSource().get(i).isChoose()){
                            sb.append(adapter.getDataSource().get(i).getId()).append(",");
                        }
                    }
                    // sb stays empty when no row is marked, which shows the prompt toast and keeps
                    // the current step.
                    if (TextUtils.isEmpty(sb.toString().trim())){
                        MyToast.showContent("请选择区域");
                        return;
                    }
                    LEVEL=10;
                    areaPresenter.getChildArea(district.getId());
                }
                break;
        }

    }
    
    /**
     * 选择后的回调
     */
    public interface OnAreaListener {
        /**
         * Receives the three picks, the children returned for the third one, and the position
         * passed to the constructor.
         */
        void onResult(AreaChildData.DataEntity.DataListEntity province,
                      AreaChildData.DataEntity.DataListEntity chengshi,
                      AreaChildData.DataEntity.DataListEntity county,
                      List<AreaChildData.DataEntity.DataListEntity> list,int position);
    }
 

}
