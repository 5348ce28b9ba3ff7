/*
 * Presents a full-width popup list of cooperation platform entries, each with a choose flag, plus
 * a select-all checkbox, and hands the chosen entries back through OnSureListener. The constructor
 * inflates the layout and binds its views. It then configures the window, fills the adapter, and
 * sets the checkbox from the incoming flags. Row taps toggle an entry and recompute whether every
 * entry is chosen, and the checkbox sets all flags at once. Confirming, or lifting a finger above
 * the panel, dismisses the popup.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.adapter.CooPlatformListAdapter;
import com.telvorix.presenter.AreaPresenter;
import com.galmelor.lib_common.bean.UserInfoData.DataEntity;

import java.util.ArrayList;
import java.util.List;

public class CooPlatformPopWindow extends PopupWindow {

    private View popupWindowView;
    private Context mContext;
    private AreaPresenter areaPresenter;
    private OnSureListener listener;
    private CooPlatformListAdapter adapter;
    /**
     * Receives the chosen entries when the confirm view is tapped and is passed as is to the
     * listener.
     */
    private List<DataEntity.CooperationPlatformTypeListEntity> selectList;
    private Boolean isSelectOnly=false;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_result_view)
    RelativeLayout lLResultView;
    @BindView(R.id.lv_coo_platform)
    ListView lvCooPlatform;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    public interface OnSureListener {
        void onPlatformResult(List<DataEntity.CooperationPlatformTypeListEntity> entity);
    }


    public CooPlatformPopWindow(Activity activity, OnSureListener listener, List<DataEntity.CooperationPlatformTypeListEntity> platformList) {
        super(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.coo_platform_pop_window, null);
        // Binding has to come before initView and initPlatformAdapter, which use cbSelect,
        // lvCooPlatform and the popup's root view.
        ButterKnife.bind(this,popupWindowView);
        selectList=new ArrayList<>();
        mContext = activity;
        this.listener = listener;
        initView();
        initPlatformAdapter(platformList);
    }

    private void initPlatformAdapter(List<DataEntity.CooperationPlatformTypeListEntity> platformList){
        // Adds one per chosen entry and subtracts one per unchosen one, so num equals the size
        // only when none is unchosen. For example, 3 chosen of 4 gives 3 - 1 = 2, not 4, and the
        // checkbox stays unchecked. An empty list gives 0 == 0, which checks it.
        int num=0;
        for (int i=0;i<platformList.size();i++){
            if (platformList.get(i).isChoose()){
                num++;
            }else {
                num--;
            }
        }
        if (num==platformList.size()){
            cbSelect.setChecked(true);
        }else {
            cbSelect.setChecked(false);
        }
        adapter=new CooPlatformListAdapter(mContext);
        lvCooPlatform.setAdapter(adapter);
        adapter.update(platformList);

        lvCooPlatform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Every entry whose K equals the tapped entry's K is toggled, so entries sharing a
                // key flip together. The tally then uses the same plus/minus rule as
                // initPlatformAdapter to set the select-all state after the toggle.
                DataEntity.CooperationPlatformTypeListEntity select=adapter.getDataSource().get(i);

                int n=0;

                for (int j=0;j<adapter.getDataSource().size();j++){
                    if (adapter.getDataSource().get(j).getK().equals(select.getK())){
                        adapter.getDataSource().get(j).setChoose(!adapter.getDataSource().get(j).isChoose());
                        if (adapter.getDataSource().get(j).isChoose()){
                            n++;
                        }else {
                            n--;
                        }
                    }else {
                        if (adapter.getDataSource().get(j).isChoose()){
                            n++;
                        }else {
                            n--;
                        }
                    }
                }

                if (n==adapter.getDataSource().size()){
                    cbSelect.setChecked(true);
                }else {
                    cbSelect.setChecked(false);
                }
                // Redraws the rows so the toggled check states show.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void initView(){
        setContentView(popupWindowView);
        //宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可以获取焦点
        setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);

        //popupWindowView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A touch whose y lies above the top of the pop_layout panel counts as outside and
                // closes the popup on finger-up; returning true consumes every touch on the root
                // view.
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
    @OnClick({R.id.tv_right, R.id.cb_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_select:
            // The checkbox has already toggled when this click arrives, so its new checked value
            // is copied onto every entry.
            if(cbSelect.isChecked()){
                for (int i=0;i<adapter.getDataSource().size();i++){
                    adapter.getDataSource().get(i).setChoose(true);
                }
                adapter.notifyDataSetChanged();
            }else {
                for (int i=0;i<adapter.getDataSource().size();i++){
                    adapter.getDataSource().get(i).setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
                break;
            case R.id.tv_right:
                // With no listener set, confirming does nothing and the popup stays open.
                if (listener != null) {
                    for (int i=0;i<adapter.getDataSource().size();i++){
                        if (adapter.getDataSource().get(i).isChoose()){
                            // Entries are collected in list order.
                            selectList.add(adapter.getDataSource().get(i));
                        }
                    }
                    listener.onPlatformResult(selectList);
                    dismiss();
                }
                break;

            default:
                break;
        }
    }



}
