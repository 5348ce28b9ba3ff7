package com.telvorix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.MessageBannerAdapter;
import com.telvorix.adapter.WorkerMessageAdapter;
import com.telvorix.entity.SlidesAdvertisingData;
import com.telvorix.entity.WorkerMessageData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MessageContract;
import com.telvorix.presenter.MessagePresenter;
import com.telvorix.utils.JumpUtils;
import com.telvorix.widget.HomeServiceRecycleView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.UnReadCountManager;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.MessageUnReadData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 消息通知 tab of MainTabActivity: the message categories with their unread counts, the slide
 * banner, the protocol announcements and the AI assistant entry. A category opens its list.
 */
public class MessageFragmentList extends BasePresenterFragment implements MessageContract.ISetReadView,
        AdvertisingContract.ISlidesAdvertisingView {
    View llAi;
    ImageView ivAi;
    View llProtocolAnnouncement;
    HomeServiceRecycleView rvService;
    View bannerContent;
    Banner banner;
    RecyclerView rvMessage;

    /**
     * The categories counted in the tab's badge, in list order, with their names.
     */
    private static final String[] TYPES = {"3", "4", "5", "2", "1", "6", "8", "9", "10", "11", "12", "13"};
    private static final String[] NAMES = {"工单提醒", "配件消息", "费用单消息", "结算与提现", "业务通告", "合作须知",
            "催单与投诉", "师傅码消息", "留言消息", "分销消息", "群消息", "技术标准"};

    private MessagePresenter messagePresenter;
    private AdvertisingPresenter advertisingPresenter;
    private WorkerMessageAdapter messageAdapter;
    private final List<WorkerMessageData> messageList = new ArrayList<>();
    private Subscription unreadSubscription;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{messagePresenter, advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        messagePresenter = new MessagePresenter();
        messagePresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initView() {
        rvService.setVisibility(View.GONE);
        bannerContent.setVisibility(View.GONE);
        llAi.setVisibility(TextUtils.isEmpty(BaseConstant.URL_AI) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(BaseConstant.URL_AI)) {
            Glide.with(this).asGif().load(R.drawable.icon_ai).into(ivAi);
        }
        for (int i = 0; i < TYPES.length; i++) {
            WorkerMessageData data = new WorkerMessageData();
            data.setMsgName(NAMES[i]);
            data.setMsgImg(R.drawable.icon_message_item);
            messageList.add(data);
        }
        messageAdapter = new WorkerMessageAdapter(getActivity());
        messageAdapter.setItemOnclickListener(new WorkerMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WorkerMessageData workerMessageData, int position) {
                openMessageList(TYPES[position]);
            }
        });
        rvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMessage.setAdapter(messageAdapter);
        messageAdapter.setData(messageList);
        unreadSubscription = RxBus.getDefault().toObservable(MessageUnReadData.class).subscribe(new Action1<MessageUnReadData>() {
            @Override
            public void call(MessageUnReadData data) {
                showUnreadCounts();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        advertisingPresenter.getSlidesAdvertising(SharedPreferencesUtil.getString("token", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnreadCounts();
        messagePresenter.getUnReadCount();
    }

    @Override
    public void onDestroyView() {
        if (unreadSubscription != null) {
            unreadSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void showUnreadCounts() {
        if (messageAdapter == null) {
            return;
        }
        for (int i = 0; i < TYPES.length; i++) {
            String count = UnReadCountManager.getInstance().getUnReadCount(TYPES[i]);
            boolean unread = !TextUtils.isEmpty(count) && !count.equals("0");
            messageList.get(i).setUnreadMsg(count);
            messageList.get(i).setIsVisible(unread ? 1 : 0);
        }
        messageAdapter.setData(messageList);
    }

    private void openMessageList(String messageType) {
        if (messageType.equals("8")) {
            ARouter.getInstance().build("/app/ReminderComplaintListActivity").withString("message_type", messageType).navigation();
        } else if (messageType.equals("10")) {
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            ARouter.getInstance().build("/app/MessageDealListActivity")
                    .withString("message_type", messageType)
                    .withString("user_type", userInfo != null && "2".equals(userInfo.getType()) ? "2" : "3")
                    .navigation();
        } else {
            ARouter.getInstance().build("/app/MessageListActivity").withString("message_type", messageType).navigation();
        }
    }

    public void OnClickLister(View view) {
        switch (view.getId()) {
            case R.id.ll_ai1:
                Bundle bundle = new Bundle();
                bundle.putString("title", "小帮AI");
                bundle.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.right_txt1:
                // 全部已读: every category that still has unread messages is marked read.
                for (int i = 0; i < TYPES.length; i++) {
                    if (messageList.get(i).getIsVisible() == 1) {
                        messagePresenter.setRead(TYPES[i], "0", null);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void OnClick(View view) {
        if (view.getId() == R.id.ll_protocol_announcement) {
            ARouter.getInstance().build("/app/ProtocolAnnouncementListActivity").withString("id", "").navigation();
        }
    }

    @Override
    public void setReadSucceed(BaseResult result) {
        messagePresenter.getUnReadCount();
    }

    @Override
    public void setReadFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void getSlidesAdvertisingSucceed(SlidesAdvertisingData data) {
        if (banner == null || getActivity() == null || data == null || data.getData() == null
                || data.getData().getData_list() == null || data.getData().getData_list().isEmpty()) {
            return;
        }
        bannerContent.setVisibility(View.VISIBLE);
        banner.setAdapter(new MessageBannerAdapter(getActivity(), data.getData().getData_list(), new JumpUtils(getActivity(), getActivity())));
        banner.addBannerLifecycleObserver(this);
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.start();
    }

    @Override
    public void getSlidesAdvertisingFailed(int state, String message) {
        bannerContent.setVisibility(View.GONE);
    }
}
