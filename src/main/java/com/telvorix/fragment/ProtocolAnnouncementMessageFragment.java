/*
 * Lists announcements for a given id and type, loaded through AdvertisingPresenter, and opens a
 * web page for the tapped one. newInstance stores id and type in the arguments. initView reads
 * them, sets up the loading dialog, the adapter and its click routing, and shows the dialog. Each
 * onResume requests the list again, and the success or failure callback dismisses the dialog.
 */
package com.telvorix.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.WebViewCommonProtocolActivity;
import com.telvorix.activity.WebViewNoticeActivity;
import com.telvorix.adapter.ProtocolAnnouncementListRecyclerAdapter;
import com.telvorix.entity.ProtocolAnnouncementMessageListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 公告列表页面
 */
public class ProtocolAnnouncementMessageFragment extends BasePresenterFragment implements AdvertisingContract.IGetProtocolAnnouncementMessageListView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private ProtocolAnnouncementListRecyclerAdapter adapter;
    private AdvertisingPresenter advertisingPresenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // The presenter is created and bound to this view here, and getPresenters hands the same
        // instance to the base class.
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    /**
     * Both start empty, but Bundle.getString returns null for an absent key, so arguments lacking
     * "id" or "type" set them to null.
     */
    private String id = "";
    private String type = "";

    public static ProtocolAnnouncementMessageFragment newInstance(String id, String type) {
        ProtocolAnnouncementMessageFragment protocolAnnouncementMessageFragment = new ProtocolAnnouncementMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        protocolAnnouncementMessageFragment.setArguments(bundle);
        return protocolAnnouncementMessageFragment;
    }


    @Override
    protected void initView() {
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        Bundle extras = getArguments();
        if (extras != null) {
            id = extras.getString("id");
            type = extras.getString("type");
        }
        adapter = new ProtocolAnnouncementListRecyclerAdapter(getActivity());
        adapter.setOnItemClickListener(new ProtocolAnnouncementListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(ProtocolAnnouncementMessageListData.DataEntity message) {
                // This local type shadows the fragment's field and is the tapped item's own type;
                // each item needs a non-null type because equals is called on it.
                String type = message.getType();

                // Types "4" and "2" open the protocol web view in show-only mode with the same
                // title and URL and differ only in the watermark text. The URL adds the
                // announcement id and stored token to the notice base URL, so id 17 and token abc
                // give base + "&id=17&token=abc".
                if (type.equals("4")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "快修助手");
                    bundle.putString("isOnlyShow", "1");
                    bundle.putString("isShowWatter", "1");
                    bundle.putString("watterText", "已同意");
                    bundle.putString("url", AppConstant.getURL_NOTICE() + "&id=" + message.getWorker_announcement_id() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                    ActivityUtil.go2Activity(getActivity(), WebViewCommonProtocolActivity.class, bundle);
                } else if (type.equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "快修助手");
                    bundle.putString("isOnlyShow", "1");
                    bundle.putString("isShowWatter", "1");
                    bundle.putString("watterText", "已阅读");
                    bundle.putString("url", AppConstant.getURL_NOTICE() + "&id=" + message.getWorker_announcement_id() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                    ActivityUtil.go2Activity(getActivity(), WebViewCommonProtocolActivity.class, bundle);
                } else {
                    // Any other type opens the notice activity with only the announcement id.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", message.getWorker_announcement_id());
                    ActivityUtil.go2Activity(getActivity(), WebViewNoticeActivity.class, bundle);
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        // The dialog shown here is dismissed by whichever callback answers a list request.
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a detail page reloads the list.
        advertisingPresenter.getProtocolAnnouncementMessageList(id, type);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_recycleview;
    }


    @Override
    public void getProtocolAnnouncementMessageListSuccess(ProtocolAnnouncementMessageListData data) {
        dialog.dismiss();
        // A null response only dismisses the dialog and leaves the previous entries on screen.
        if (data != null) {
            adapter.setEntity(data.getData());
        }
    }

    @Override
    public void getProtocolAnnouncementMessageListFailed(int error_code, String message) {
        // On failure the server message is shown as a toast and the list keeps its current
        // entries.
        MyToast.showContent(message);
        dialog.dismiss();
    }
}
