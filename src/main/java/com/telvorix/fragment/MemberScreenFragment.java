/*
 * Shows the workers of the current user's group in a vertical list and passes a tapped worker to
 * the parent HomeScreenDialogFragment. initView builds the adapter, reads the group id and creates
 * a loading dialog, and onInitPresenters creates the GroupPresenter. onResume and showData both
 * show the dialog and request the list, and the presenter answers through the succeed or failed
 * callback, each of which closes the dialog. Both request paths rely on initView and
 * onInitPresenters having already run.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.MemberScreenListAdapter;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.widget.HomeScreenDialogFragment;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.widget.LoadingDialog;

public class MemberScreenFragment extends BasePresenterFragment implements GroupContract.IGroupWorkersListView {
    @BindView(R.id.rv_screen_list)
    RecyclerView rvScreenList;

    private String is_return_owner = "1";
    /**
     * Starts at 1 and is never changed in this class, so every request asks for the same page and
     * the page check in the success callback always passes.
     */
    private int currentPage = 1;

    private MemberScreenListAdapter adapter;
    private GroupPresenter groupPresenter;
    private String groupId;
    private LoadingDialog dialog;

    public static MemberScreenFragment newInstance() {
        MemberScreenFragment fragment = new MemberScreenFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_member_screen_list;
    }

    @Override
    protected void initView() {
        Log.d("ScreenFragment", "MemberScreenFragment--initview");
        initAdapter();
        groupId = AppApplication.getCurrentUserInfo().getGroup_id();
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    private void initAdapter() {
        rvScreenList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MemberScreenListAdapter(getActivity());
        adapter.setOnClickLister(new MemberScreenListAdapter.ItemClickLister() {

            @Override
            public void itemClick(String workerId, String workName) {
                if (getParentFragment() != null) {
                    // The cast assumes the parent is a HomeScreenDialogFragment. The null check
                    // only covers the case of no parent, and any other parent type throws
                    // ClassCastException.
                    HomeScreenDialogFragment parent = (HomeScreenDialogFragment) getParentFragment();
                    parent.setWorkerId(workerId, workName);
                }
            }
        });
        rvScreenList.setAdapter(adapter);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{groupPresenter};
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        dialog.show();
        // The request repeats on every resume, so returning to this fragment reloads the list.
        groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", "", currentPage, 9999);
    }

    @Override
    public void getGroupWorkersListSucceed(GroupWorkersListData data) {
        dialog.dismiss();
        // The dialog is dismissed first so it closes whatever the response holds; a null at any
        // level leaves the adapter's current list unchanged.
        if (data != null && data.getData() != null && data.getData().getGroup_worker_list() != null) {
            if (data.getData().getGroup_worker_list().getData_list() != null) {
                if (currentPage == 1) {
                    adapter.setDatas(data.getData().getGroup_worker_list().getData_list());
                }
            }
        }
    }

    @Override
    public void getGroupWorkersListFailed(int code, String msg) {
        // code and msg are ignored, so a failure only closes the dialog and the previous list
        // stays shown.
        dialog.dismiss();
    }

    /**
     * Sends the same request as onResume, for callers that need a refresh without a resume.
     */
    public void showData() {
        dialog.show();
        groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", "", currentPage, 9999);
    }
}
