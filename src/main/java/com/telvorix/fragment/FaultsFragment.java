/*
 * Shows one project's fee items in a ListView and opens an HTML explanation dialog when an item's
 * name is tapped. The argument constructor stores the project entry, display mode and timing data.
 * initView later passes them to ProjectFaultsSubsidyListAdapter along with a name-click listener.
 * The dialog is built inside the listener from the tapped entity alone, so no state is shared
 * between taps. With the no-argument constructor every field stays null and initView leaves the
 * list without an adapter.
 */
package com.telvorix.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.adapter.ProjectFaultsSubsidyListAdapter;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.view.CustomViewpager;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;

/**
 * 工单-各种费用-list
 */

public class FaultsFragment extends BasePresenterFragment {
    private ProjectFaultsData.DataEntity.DataListEntity dataList;// 该项目对应所有信息
    private String multipleVisits;// 上门费
    private Context context;
    private CustomViewpager vpDialog;
    @BindView(R.id.listview)
    ListView mListview;
    private String appShowModeType;
    private ProjectFaultsData.DataEntity.DataListEntity.TimeEfficiencyServiceData timeEfficiencyService;// 计时信息
    private int fragmentID;// 索引

    public FaultsFragment() {
    }

    /**
     * dataList is read immediately, so this constructor needs a non-null entry. The stored fields
     * are only used later, by initView.
     */
    public FaultsFragment(Context context, ProjectFaultsData.DataEntity.DataListEntity dataList, String appShowModeType, ProjectFaultsData.DataEntity.DataListEntity.TimeEfficiencyServiceData timeEfficiencyService, int fragmentID) {
        this.context = context;
        this.dataList = dataList;
        multipleVisits = dataList.getWorker_base_distance_mode_text();
        this.appShowModeType = appShowModeType;
        this.timeEfficiencyService = timeEfficiencyService;
        this.fragmentID = fragmentID;
    }

    @Override
    public void onViewRoot(View view) {
        super.onViewRoot(view);
    }

    @Override
    protected void initView() {

        // The adapter calls back with the tapped fee entity, and each tap builds and shows a fresh
        // dialog.
        ProjectFaultsSubsidyListAdapter.NameClickListener mNameClickListener = new ProjectFaultsSubsidyListAdapter.NameClickListener() {
            @Override
            public void onNameClick(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity entity, int postion) {
                // A null description or content falls back to an empty string, because
                // concatenating null would put the literal text "null" into the message.
                String precautions_new_content_after = entity.getServiceGroupItemDescription() == null ? "" : entity.getServiceGroupItemDescription();
                String content = entity.getFault_desc() == null ? "" : entity.getFault_desc();
                CustomDialog dialog = new CustomDialog(context);
                // The message has three bold headed sections: the item type definition, the
                // service content, and a fixed notice. The notice says service items drive fee
                // settlement and cannot be changed once the service report is submitted.
                String message = "<strong><font color=\"#303232\">一、服务项目类型定义</font></strong>" +
                        "<br>" +
                        "<font color=\"#303232\">" +
                        precautions_new_content_after + "</font>" +
                        "<br>" +
                        "<br>" +
                        "<strong><font color=\"#303232\">二、服务内容</font></strong>" +
                        "<br>" +
                        "<font color=\"#303232\">" +
                        content + "</font>" +
                        "<br>" +
                        "<br>" +
                        "<strong><font color=\"#303232\">三、注意事项</font></strong><br>" +
                        "<font color=\"#303232\">注：服务项是为您结算费用的重要标准，在提交服务报告后将无法修改。为保证通过审核，请按真实情况选择。" +
                        "如对服务项目内容有疑问，请与我们的客服联系确认。</font>" + "<br>";

                dialog.setMessageHtml(message, true);
                dialog.setTitle(entity.getFault_name() + "说明");
                dialog.setLeftTextColor(context, R.color.ColorD);
                // Both buttons only dismiss the dialog; neither changes any state.
                dialog.setRightButton("确定", (dialog1, which) -> {
                    dialog.dismiss();
                });
                dialog.setLeftButton("取消", (dialog12, which) -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
        };
        // With no entry, as after the no-argument constructor, the list gets no adapter and stays
        // empty.
        if (dataList != null) {
            ProjectFaultsSubsidyListAdapter adapter = new ProjectFaultsSubsidyListAdapter(getActivity(), dataList, appShowModeType, timeEfficiencyService, mNameClickListener);
            mListview.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.view_faults_listview;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used, so an empty array is returned and onInitPresenters has nothing
        // to create.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }
}
