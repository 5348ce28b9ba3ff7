/*
 * Shows the pending join applications for the current user's group as a paged pull-to-refresh
 * list, fetched ten rows at a time through the group presenter. initView sets up the list,
 * subscribes to MemberStatusData events on RxBus and requests page 1. The presenter callbacks
 * replace or append rows, keep currentPage and canLoadMore in step with the server's total count,
 * and end in updateList, which closes the refresh indicator and switches between the empty and the
 * filled view. An approval goes through showAgreeDialog, and on success the stored pending status
 * is written into the matching row. A status posted on the bus, such as the refusal screen's,
 * patches that row in the same way.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GroupMemberAuditListAdapter;
import com.telvorix.entity.GroupWorkersAuditListData;
import com.telvorix.entity.MemberStatusData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class GroupMemberAuditListActivity extends BasePresenterActivity implements GroupContract.IAuditListView, GroupContract.IAuditView, GroupMemberAuditListAdapter.IAgreeDialog {

    /**
     * Static, so it is shared by every instance: when true, the next onResume reloads page 1 and
     * then clears the flag.
     */
    public static boolean UPDATE;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_tool)
    FrameLayout flTool;

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /**
     * State codes passed to pullToRefreshUtil.control: LOADING while the list is first set up,
     * SUCCEED once rows exist.
     */
    private int LOADING = 0, SUCCEED = 1;

    private GroupPresenter groupPresenter;

    private Subscription rxSubscribe;

    private UserInfo currentUserInfo;
    private String groupId;

    private LoadingDialog dialog;

    private GroupMemberAuditListAdapter adapter;
    /**
     * Page numbers start at 1. A pull-up increments this before requesting, and the callbacks roll
     * it back when that page fails or comes back empty, so the next pull-up asks for the same page
     * again.
     */
    private int currentPage = 1;
    /**
     * Set false once the adapter holds as many rows as the server's total count; after that a
     * pull-up only shows a toast.
     */
    private boolean canLoadMore = true;

    private CustomDialog customDialog;

    /**
     * Pending row update for an approval: filled in the confirm handler and applied in
     * auditSucceed.
     */
    private MemberStatusData memberStatusData;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_member_audit_list);

        title.setText("审核网点群成员");

        currentUserInfo = AppApplication.getCurrentUserInfo();

        groupId = currentUserInfo.getGroup_id();

        pullToRefreshUtil.initView(this, flTool);

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        // Any MemberStatusData posted on the bus patches the row with the same worker id;
        // onDestroy unsubscribes so events stop reaching this finished activity.
        rxSubscribe = RxBus.getDefault().toObservable(MemberStatusData.class).subscribe(new Action1<MemberStatusData>() {
            @Override
            public void call(MemberStatusData data) {
                if (data != null) {
                    updateMemberStatus(data);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("GroupMemberAuditListActivity.java : " + throwable);
            }
        });

        // The adapter is created here, before the first page is requested, because the success
        // callback writes into it.
        initPullToRefreshList();

        groupPresenter.getAuditList(groupId, currentPage, 10);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array; groupPresenter is created in onInitPresenters instead.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    protected void onDestroy() {
        if (rxSubscribe != null) {
            rxSubscribe.unsubscribe();
            rxSubscribe = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (UPDATE){
            reLoad();
        }

        UPDATE = false;
    }

    public void initPullToRefreshList() {

        adapter = new GroupMemberAuditListAdapter(this, this);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                // Positions passed to this listener are one ahead of the adapter index, so the
                // first data row arrives as i = 1 and reads index 0.
                GroupWorkersAuditListData.DataEntity.DataListEntity data = adapter.getDataSource().get(i - 1);

                Bundle bundle = new Bundle();
                bundle.putString("workerId", data.getWorker_id());

                ActivityUtil.go2Activity(GroupMemberAuditListActivity.this, GroupAuditDetailActivity.class, bundle);

            }
        });

        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                reLoad();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Requests the next page only while rows remain. Otherwise the indicator is closed
                // after one second so the pull-up does not stay spinning.
                if (canLoadMore) {
                    currentPage++;
                    groupPresenter.getAuditList(groupId, currentPage, 10);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多师傅可以加载");
                        }
                    }, 1000);
                }

            }
        });

        pullToRefreshUtil.control(LOADING, 0);
    }

    /**
     * canLoadMore is not reset here; the success callback recomputes it from the returned count.
     */
    private void reLoad() {
        currentPage = 1;
        groupPresenter.getAuditList(groupId, currentPage, 10);
    }

    /**
     * Scans linearly and updates only the first row whose worker id matches. The redraw and state
     * refresh still run when nothing matches, but an empty list is left untouched.
     */
    private void updateMemberStatus(MemberStatusData memberStatusData) {
        List<GroupWorkersAuditListData.DataEntity.DataListEntity> dataSource = adapter.getDataSource();
        if (dataSource != null && dataSource.size() > 0) {
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).getWorker_id().equals(memberStatusData.getId())) {
                    dataSource.get(i).setStatus(memberStatusData.getStatus());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            updateList();
        }
    }

    @OnClick({R.id.ly_default})
    public void onClick(View view) {
        if (view.getId() == R.id.ly_default) {
            reLoad();
        }
    }

    @Override
    public void getAuditListSucceed(GroupWorkersAuditListData data) {
        dialog.dismiss();

        // Page 1 replaces the rows and later pages append. With a count of 23, pages 1 to 3 leave
        // 23 rows, canLoadMore becomes false and further pull-ups stop. An empty page 1 clears the
        // list, while an empty later page only rolls the page number back.
        if (data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {

            if (currentPage == 1) {
                adapter.update(data.getData().getData_list());
            } else {
                adapter.addData(data.getData().getData_list());
            }

            if (adapter.getDataSource().size() == data.getData().getCount()) {
                canLoadMore = false;
            } else {
                canLoadMore = true;
            }
        } else if (currentPage == 1) {
            adapter.clear();
        } else {
            currentPage--;
        }
        updateList();
    }

    @Override
    public void getAuditListFailed(int error_code, String error_msg) {
        // Rolls back a failed load-more, but never takes the page number below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        updateList();

    }

    @Override
    public void auditSucceed() {
        dialog.dismiss();

        // Applies the status "2" row update built in the confirm handler, so the list changes
        // without a reload.
        updateMemberStatus(memberStatusData);

    }

    @Override
    public void auditFailed(int error_code, String error_msg) {
        dialog.dismiss();
        MyToast.showContent(error_msg);
    }

    @Override
    public void showAgreeDialog(GroupWorkersAuditListData.DataEntity.DataListEntity data) {
        customDialog = new CustomDialog(this);

        customDialog.setMessageHtml("是否同意该技工加入网点群？");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftTextColor(GroupMemberAuditListActivity.this, R.color.ColorD);
        customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                customDialog.dismiss();
                dialog.show();

                // Approves with decision "1" and an empty fourth argument; the refusal screen
                // sends "0" with user-entered text.
                groupPresenter.audit(groupId, data.getWorker_id(), "1", "");
                memberStatusData = new MemberStatusData();
                memberStatusData.setId(data.getWorker_id());
                memberStatusData.setStatus("2");
            }
        });
        customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Closes the refresh indicator 500 ms later and then chooses the view: the empty placeholder
     * when there are no rows, otherwise the SUCCEED state.
     */
    private void updateList() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);

        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无师傅信息", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }
}
