/*
 * Turns a content item's link_type and fields into one exit from the current screen. The exits are
 * an in-app web page, the mall web page, the system browser, a WeChat mini program, WeChat
 * customer service, a zoomable image dialog or an ARouter route. The four single-argument jump
 * overloads copy their source records into a ServiceItem and pass it to jump(ServiceItem,
 * boolean), which dispatches on link_type. For the browser, mini program and customer service
 * exits, that dispatcher first looks up a stored TipInfo in LitePal before asking the user. Route
 * paths are split between a list of special paths, handled by dedicated deal methods that add
 * bundles, user checks or permission steps, and plain paths passed straight to ARouter. Most exits
 * call the optional listener's onPreJump before starting and onAfterJump after, including across
 * the asynchronous user-info and location callbacks.
 */
package com.telvorix.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.telvorix.AppApplication;
import com.telvorix.AppConstantArouter;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.BigImageActivity;
import com.telvorix.activity.EnterWalletPasswordAndCancelActivity;
import com.telvorix.activity.GroupAuditingActivity;
import com.telvorix.activity.SetWalletPassWordActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.cache.WalletControlCache;
import com.telvorix.entity.HomeBannerData;
import com.telvorix.entity.IndexPopupsData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.Service.ServiceItem;
import com.telvorix.entity.SlidesAdvertisingData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.SavePicZoomNewDialog;
import com.galmelor.lib_common.bean.TipBean.TipInfo;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import org.litepal.LitePal;

/**
 * Each instance keeps its own presenter, location client and last location fix; the location
 * fields are overwritten by each water-camera request and read when that request navigates.
 */
public class JumpUtils {
    /**
     * Used for prompt dialogs, toasts, startActivity and several ARouter navigation calls; dialogs
     * built on it need a window token, which an Activity context supplies.
     */
    private Context mContext;
    /**
     * Optional; every use is null-checked, so leaving it unset just skips the pre and post
     * callbacks.
     */
    private onJumpListener listener;
    /**
     * Used where an Activity is specifically needed: permission requests, the location client's
     * application context, the image dialog and the group-auditing screens.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Created and initialised with a null view in the constructor; each getUserInfo call supplies
     * its own callback view.
     */
    private LoginPresenter loginPresenter;
    /**
     * Kept between calls so a later water-camera request can stop a client that is still running
     * before a new one replaces it.
     */
    private LocationClient mLocClient;
    /**
     * Longitude, latitude and address text from the last successful fix, passed as extras to the
     * water-camera route; they stay null until the first successful fix.
     */
    private String lonImg;
    private String latImg;
    private String baiduAddrStr;


    /**
     * Stores both contexts and prepares the presenter once, so every later user-info fetch reuses
     * it.
     */
    public JumpUtils(Context context, FragmentActivity fragmentActivity) {
        this.mContext = context;
        this.fragmentActivity = fragmentActivity;
        loginPresenter = new LoginPresenter();
        loginPresenter.init(null);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setListener(onJumpListener listener) {
        this.listener = listener;
    }

    /***
     * 按 link_type 分发跳转；打开浏览器、微信小程序、微信客服前，
     * 未记录过"始终允许"的会先弹出确认框
     *
     * @param serviceItem 按钮数据
     * @param tips        为 true 时用 app_service_item_id 作为提示记录的 id
     */
    public void jump(ServiceItem serviceItem, boolean tips) {
        // Items without a link type are ignored silently, before any listener callback.
        if (serviceItem == null) return;
        if (TextUtils.isEmpty(serviceItem.getLink_type())) return;

        UserInfo userProfile = UserInfoManager.getInstance().getUserInfo();

        // A missing user leaves work_id null, which turns the prompt off because showTips needs a
        // non-empty worker id.
        String work_id = userProfile == null ? null : userProfile.getWorker_id();
        String link_type = serviceItem.getLink_type();

        // Example: id "12", worker "w1", tips false gives showTips true and a lookup of worker_id
        // "w1", tip_id "12"; with an empty id no prompt is shown at all.
        boolean showTips = (!TextUtils.isEmpty(serviceItem.getId()))
                && !TextUtils.isEmpty(work_id);//是否显示提示
        String showTipId = serviceItem.getId();
        // With tips set, both the condition and the record key switch to app_service_item_id, so
        // the same worker can hold separate "always allow" records for the two id kinds.
        if (tips) {
            showTips = !TextUtils.isEmpty(serviceItem.getApp_service_item_id())
                    && !TextUtils.isEmpty(work_id);
            showTipId = serviceItem.getApp_service_item_id();
        }

        // A link_type other than 1, 3, 4, 5, 6, 7 or 8 matches no case, so nothing happens.
        switch (link_type) {
            case "4"://商城中心
                // The mall and the in-app web view are never prompted, even when showTips is true.
                openMall(serviceItem);
                break;
            case "1":// 内部WebView

                openWebViewActivity(serviceItem);
                break;
            case "6":// 默认浏览器
                // The prompt path runs only when both the worker id and the tip id are present;
                // otherwise the browser opens at once.
                if (showTips) {
                    // A record for this worker and id means the user chose "always allow" earlier,
                    // so the dialog is skipped.
                    TipInfo tipInfo = LitePal
                            .where("worker_id = ? and tip_id = ?", work_id, showTipId)
                            .findFirst(TipInfo.class);
                    if (tipInfo == null) {
                        CustomDialog dialog = new CustomDialog(mContext);
                        dialog.setTitle("提示");
                        dialog.setMessage("即将打开手机浏览器，是否允许？", true);
                        dialog.setLeftTextColor(mContext, R.color.c_303232);
                        dialog.setRightTextColor(mContext, R.color.c_2c66ce);
                        // Cancelling only dismisses: nothing is saved and nothing opens, so the
                        // same dialog appears on the next tap.
                        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                            }
                        });
                        // showTipId is reassigned above, so it is not effectively final and cannot
                        // be captured by the anonymous listener; this final copy is the id the
                        // click handler saves.
                        String finalTipId = showTipId;
                        dialog.setRightButton("始终允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                                // The record is saved before opening, so later taps skip the
                                // dialog even if this opening then fails; tip_type stores which
                                // link type granted it.
                                TipInfo info = new TipInfo();
                                info.setWorker_id(work_id);
                                info.setCreate_time(String.valueOf(System.currentTimeMillis()));
                                info.setTip_id(finalTipId);
                                info.setTip_type(link_type);
                                info.save();
                                openBrowser(serviceItem);
                            }
                        });
                        // show() returns at once; the actual opening happens later in the click
                        // handler, after jump has already returned.
                        dialog.show();
                    } else {
                        openBrowser(serviceItem);
                    }
                } else {
                    openBrowser(serviceItem);
                }

                break;
            // Same prompt flow as the browser case; because the lookup ignores tip_type, a record
            // saved under another link type with the same worker and id also skips this dialog.
            case "3"://微信小程序
                if (showTips) {
                    TipInfo tipInfo = LitePal
                            .where("worker_id = ? and tip_id = ?", work_id, showTipId)
                            .findFirst(TipInfo.class);
                    if (tipInfo == null) {
                        CustomDialog dialog = new CustomDialog(mContext);
                        dialog.setTitle("提示");
                        dialog.setMessage("即将打开微信小程序，是否允许？", true);
                        dialog.setLeftTextColor(mContext, R.color.c_303232);
                        dialog.setRightTextColor(mContext, R.color.c_2c66ce);
                        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                            }
                        });
                        String finalTipId1 = showTipId;
                        dialog.setRightButton("始终允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                                TipInfo info = new TipInfo();
                                info.setWorker_id(work_id);
                                info.setCreate_time(String.valueOf(System.currentTimeMillis()));
                                info.setTip_id(finalTipId1);
                                info.setTip_type(link_type);
                                info.save();
                                openMiniProgram(serviceItem);
                            }
                        });
                        dialog.show();
                    } else {//已经彻底不再提示的了
                        openMiniProgram(serviceItem);
                    }
                } else {//无需提示 直接打开
                    openMiniProgram(serviceItem);
                }
                break;
            // Same prompt flow again, ending in the customer-service chat.
            case "5"://微信客服
                if (showTips) {
                    TipInfo tipInfo = LitePal.where("worker_id = ? and tip_id = ?", work_id, showTipId).findFirst(TipInfo.class);
                    if (tipInfo == null) {
                        CustomDialog dialog = new CustomDialog(mContext);
                        dialog.setTitle("提示");
                        dialog.setMessage("即将打开微信客服，是否允许？", true);
                        dialog.setLeftTextColor(mContext, R.color.c_303232);
                        dialog.setRightTextColor(mContext, R.color.c_2c66ce);
                        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                            }
                        });
                        String finalTipId2 = showTipId;
                        dialog.setRightButton("始终允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                                TipInfo info = new TipInfo();
                                info.setWorker_id(work_id);
                                info.setCreate_time(String.valueOf(System.currentTimeMillis()));
                                info.setTip_id(finalTipId2);
                                info.setTip_type(link_type);
                                info.save();
                                openCustomerServiceChat(serviceItem);
                            }
                        });
                        dialog.show();
                    } else {
                        openCustomerServiceChat(serviceItem);
                    }
                } else {
                    openCustomerServiceChat(serviceItem);
                }

                break;
            // There is no break, so an image item shows the image dialog and then also runs
            // openRouter; with an empty android_path the router only logs and returns.
            case "7"://大图，之后继续按路由跳转
                openBigImage(serviceItem);
            // A plugin item goes straight to the route stored in android_path.
            case "8"://插件跳转
                openRouter(serviceItem);

                break;
        }
    }

    /*******************************************************各种跳转控制********************************/

    /**
     * 跳转金刚区
     */
    public void jump(HomeBannerData.DataList dataList) {
        // Copies the shared fields one by one into a fresh ServiceItem so every banner kind reuses
        // the single dispatcher; fields not set here, such as app_service_item_id, are whatever a
        // new ServiceItem holds.
        ServiceItem serviceItem = new ServiceItem();
        serviceItem.setId(dataList.getId());
        serviceItem.setLink_type(dataList.getLink_type());
        serviceItem.setUrl(dataList.getUrl());
        serviceItem.setTitle(dataList.getTitle());
        serviceItem.setMini_program_id(dataList.getMini_program_id());
        serviceItem.setMini_program_path(dataList.getMini_program_path());
        serviceItem.setAdmin_work_weixin_id(dataList.getAdmin_work_weixin_id());
        serviceItem.setAdmin_work_weixin_url(dataList.getAdmin_work_weixin_url());
        serviceItem.setDisplay_image_url(dataList.getDisplay_image_url());
        serviceItem.setAndroid_path(dataList.getAndroid_path());

        // tips is false, so any prompt record for a grid entry is keyed by its own id.
        jump(serviceItem, false);
    }


    /**
     * 开屏广告跳转
     */
    public void jump(OpenAdvertisingData.DataEntity dataList) {
        // Logs the whole source record as JSON before mapping it.
        Log.i("xxx",new Gson().toJson(dataList));
        ServiceItem serviceItem = new ServiceItem();
        // Same mapping as the grid entry; the splash record's own id keys its prompt record.
        serviceItem.setId(dataList.getId());
        serviceItem.setLink_type(dataList.getLink_type());
        serviceItem.setUrl(dataList.getUrl());
        serviceItem.setTitle(dataList.getTitle());
        serviceItem.setMini_program_id(dataList.getMini_program_id());
        serviceItem.setMini_program_path(dataList.getMini_program_path());
        serviceItem.setAdmin_work_weixin_id(dataList.getAdmin_work_weixin_id());
        serviceItem.setAdmin_work_weixin_url(dataList.getAdmin_work_weixin_url());
        serviceItem.setDisplay_image_url(dataList.getDisplay_image_url());
        serviceItem.setAndroid_path(dataList.getAndroid_path());

        jump(serviceItem, false);
    }

    /**
     * 弹屏广告跳转
     */
    public void jump(IndexPopupsData.AdItem item,String ad_id) {
        Log.i("xxx",new Gson().toJson(item));
        ServiceItem serviceItem = new ServiceItem();
        // Uses the ad_id argument as the item id instead of a field of the ad item, so prompt
        // records are keyed per popup ad.
        serviceItem.setId(ad_id);
        serviceItem.setLink_type(item.getLink_type());
        serviceItem.setUrl(item.getUrl());
        serviceItem.setTitle(item.getTitle());
        serviceItem.setMini_program_id(item.getMini_program_id());
        serviceItem.setMini_program_path(item.getMini_program_path());
        serviceItem.setAdmin_work_weixin_id(item.getAdmin_work_weixin_id());
        serviceItem.setAdmin_work_weixin_url(item.getAdmin_work_weixin_url());
        serviceItem.setDisplay_image_url(item.getDisplay_image_url());
        serviceItem.setAndroid_path(item.getAndroid_path());

        jump(serviceItem, false);
    }

    /**
     * 轮播广告跳转
     */
    public void jump(SlidesAdvertisingData.DataEntity.DataList dataList) {
        // Same mapping again for carousel entries, also dispatched with tips false.
        ServiceItem serviceItem = new ServiceItem();
        serviceItem.setId(dataList.getId());
        serviceItem.setLink_type(dataList.getLink_type());
        serviceItem.setUrl(dataList.getUrl());
        serviceItem.setTitle(dataList.getTitle());
        serviceItem.setMini_program_id(dataList.getMini_program_id());
        serviceItem.setMini_program_path(dataList.getMini_program_path());
        serviceItem.setAdmin_work_weixin_id(dataList.getAdmin_work_weixin_id());
        serviceItem.setAdmin_work_weixin_url(dataList.getAdmin_work_weixin_url());
        serviceItem.setDisplay_image_url(dataList.getDisplay_image_url());
        serviceItem.setAndroid_path(dataList.getAndroid_path());

        jump(serviceItem, false);
    }

    /********************************************************以下是具体的跳转方法********************************/

    private void openRouter(ServiceItem serviceItem) {
        // Returns before any listener callback when no route is set.
        if (TextUtils.isEmpty(serviceItem.getAndroid_path())) {
            Log.e("xxx", "路由地址为空");
            return;
        }
        String android_path = serviceItem.getAndroid_path();
        Log.d("xxx", "打开路由" + android_path);
        // Paths on the VirtualRoute list go only to the switch below; a listed path without a
        // matching case does nothing and is never handed to ARouter.
        boolean virtualRoute = AppConstantArouter.VirtualRoute.contains(android_path);
        if (virtualRoute) {//特殊页面
            switch (android_path) {
                case "/app/CooperationNoticeListActivity":
                    dealCooperationNoticesListActivity();
                    break;
                case "/app/TechnicalStandardListActivity":
                    dealTechnicalStandardsActivity();
                    break;
                case "/app/MyOrderFragment":
                    dealMyOrderFragment();
                    break;
                case "/user/GroupActivity":
                    dealGroupActivity();

                    break;
                case "/app/GradOrderCenterFragment":
                    dealGradOrderFragment();
                    break;
                case "/user/UserInsuranceActivity":
                    dealUserInsuranceActivity();
                    break;
                case "/user/UserSkillsActivity":
                    dealUserSkillsActivity();
                    break;
                case "/user/WalletActivity":
                    dealUserWalletActivity();
                    break;
                case "/user/UserReceiveOrderSettingsActivity":
                    dealUserReceiveSettingsActivity();
                    break;
                case "/user/WebProductTechnologyActivity":
                    dealProductTechnologyActivity();
                    break;
                case "/user/UserAvatarActivity":
                    dealUserAvatarActivity();
                    break;
            }

        } else {//普通页面
            //打开协议公告列表单页
            if (android_path.contains("app/ProtocolAnnouncementListActivity")) {
                // Example: /app/ProtocolAnnouncementListActivity?id=3&title=X yields id "3" and
                // title "X" and opens the list through jumpProtocolAnnouncement.
                try {
                    Uri uri = Uri.parse(android_path);
                    String id = uri.getQueryParameter("id");
                    String title = uri.getQueryParameter("title");
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(title))
                        jumpProtocolAnnouncement(id, title);
                    // This return runs whether or not both values were present, so a matching path
                    // missing id or title opens nothing; only an exception during parsing falls
                    // through to the switch below.
                    return;
                } catch (Exception e) {
                }
            }

            // Exact-match paths that need extra work; every other plain path goes to the default
            // branch.
            switch (android_path) {
                case "/user/ServiceQualityDataActivity":
                    dealServiceQualityActivity(android_path);
                    break;
                case "/app/WaterCameraActivity":
                    dealWaterCameraActivity(android_path);
                    break;
                case "/app/CompleteOrderActivity":
                    dealCompletedOrderActivity(android_path);
                    break;
                default:
                    if (listener != null)
                        listener.onPreJump();
                    // Navigation here is given mContext, while most deal methods call navigation()
                    // with no context.
                    ARouter.getInstance().build(android_path).navigation(mContext);
                    if (listener != null)
                        listener.onAfterJump();
                    break;
            }

        }
    }


    /**
     * 打开头像展示
     */
    private void dealUserAvatarActivity() {
        // onPreJump fires before the network request and onAfterJump from whichever callback ends
        // it, so the pair brackets the whole fetch.
        if (listener != null)
            listener.onPreJump();
        loginPresenter.getUserInfo(new LoginContract.IGetUserInfoView() {
            @Override
            public void showLoadingView() {

            }

            @Override
            public void dissLoadingView() {

            }

            @Override
            public void finish() {

            }

            // Shows the avatar from the freshly fetched thumb URL rather than from cached user
            // data.
            @Override
            public void getUserInfoSucceed(UserInfoData userInfoData) {
                Bundle bundle = new Bundle();
                bundle.putString("url", userInfoData.getData().getThumb());
                ActivityUtil.go2Activity(mContext, BigImageActivity.class, bundle);
                if (listener != null)
                    listener.onAfterJump();
            }

            // On failure nothing opens, but onAfterJump still fires to close the pair.
            @Override
            public void getUserInfoFailed(int code, String msg) {
                if (listener != null)
                    listener.onAfterJump();
            }
        });
    }

    /**
     * 产品技术资料库，不是产品技术资料库列表
     */
    private void dealProductTechnologyActivity() {
        // Passes only a title, so the screen gets no url extra, unlike openWebViewActivity, which
        // starts the same activity with a url.
        if (listener != null)
            listener.onPreJump();
        Bundle bundle = new Bundle();
        bundle.putString("title", "产品技术资料库");
        ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, bundle);
        if (listener != null)
            listener.onAfterJump();
    }


    /**
     * 跳转收单设置
     */
    private void dealUserReceiveSettingsActivity() {
        if (listener != null)
            listener.onPreJump();
        // The route opened differs from the path matched in openRouter: this entry leads to the
        // receive-order info screen.
        ARouter.getInstance().
                build("/user/UserReceiveOrderInfoActivity")
                .navigation(mContext);
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 我的钱包
     */
    private void dealUserWalletActivity() {
        if (listener != null)
            listener.onPreJump();
        // money_password_status picks the screen: "0" opens password setup, "1" opens password
        // entry and "2" opens the wallet; any other value navigates nowhere but still fires both
        // callbacks.
        String money_password_status = AppApplication.getCurrentUserInfo().getMoney_password_status();
        switch (money_password_status) {
            case "0":
//                    未设置,设置提现密码
                Bundle newBundle = new Bundle();
                newBundle.putString("route_type", "1");
                ActivityUtil.go2Activity(mContext, SetWalletPassWordActivity.class, newBundle);

                break;
            case "1":
//              已设置，输入提现密码
                Bundle bundle = new Bundle();
                bundle.putString("password_type", EnterWalletPasswordAndCancelActivity.SET_PASSWORD_STATE_ENTER);
                ARouter.getInstance().build("/user/EnterWalletPasswordAndCancelActivity").with(bundle).navigation();
                break;
            case "2":
                // With status "2", the cached wallet flag chooses between the new and the older
                // wallet route.
                boolean newWallet = WalletControlCache.isNew();
                if (newWallet) {
                    ARouter.getInstance().
                            build("/user/WalletActivityNew")
                            .navigation(mContext);
                } else {
                    ARouter.getInstance().
                            build("/user/WalletActivity")
                            .navigation(mContext);
                }

                break;
        }
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 跳转技能证书
     */
    private void dealUserSkillsActivity() {
        if (listener != null)
            listener.onPreJump();
        // Skills and insurance share one route; the type extra, "2" here and "1" for insurance, is
        // the only difference between the two entries.
        ARouter.getInstance().
                build("/user/UserInsuranceActivity")//技能证书
                .withString("type", "2")
                .navigation(mContext);
        if (listener != null)
            listener.onAfterJump();
    }


    /**
     * 跳转我的保险
     */
    private void dealUserInsuranceActivity() {
        if (listener != null)
            listener.onPreJump();
        ARouter.getInstance().
                build("/user/UserInsuranceActivity")//我的保险
                .withString("type", "1")
                .navigation(mContext);
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 获取最新用户信息后跳转群组页面，失败也照常跳转
     */
    private void dealGroupActivity() {
        // No listener call here; realSkipGroup fires both callbacks after the fetch, so the fetch
        // itself is not bracketed.
        loginPresenter.getUserInfo(new LoginContract.IGetUserInfoView() {
            @Override
            public void showLoadingView() {

            }

            @Override
            public void dissLoadingView() {

            }

            @Override
            public void finish() {

            }

            // Success and failure both continue, so a failed fetch still navigates with whatever
            // user data is current.
            @Override
            public void getUserInfoSucceed(UserInfoData userInfoData) {
                realSkipGroup();
            }

            @Override
            public void getUserInfoFailed(int code, String msg) {
                realSkipGroup();
            }
        });
    }

    /**
     * 获取后实际的跳转动作
     */
    private void realSkipGroup() {
        if (listener != null)
            listener.onPreJump();
        // Reads the application's current user rather than the fetch result.
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        Bundle skipBundle = new Bundle();
        // A null type or type "1" opens MyGroupActivity, and types 2 to 8 map to the screens
        // below; any other type navigates nowhere but still fires both callbacks.
        if (userInfo.getType() != null && !userInfo.getType().equals("1")) {
            switch (userInfo.getType()) {
                case "2":
                    ARouter.getInstance().
                            build("/user/GroupManageActivity")
                            .with(skipBundle)
                            .navigation();
                    break;
                case "3":
                    ARouter.getInstance().
                            build("/user/MyGroupMainMemberActivity")
                            .navigation();
                    break;
                // Types "4" and "5" open the same auditing screen and differ only in
                // Is_CreateGroup, false for "4" and true for "5"; both are started on
                // fragmentActivity rather than through ARouter.
                case "4":
                    skipBundle.putBoolean("Is_CreateGroup", false);
                    skipBundle.putString("type", userInfo.getType());
                    ActivityUtil.go2Activity(fragmentActivity, GroupAuditingActivity.class, skipBundle);
                    break;
                case "5":
                    skipBundle.putBoolean("Is_CreateGroup", true);
                    skipBundle.putString("type", userInfo.getType());
                    ActivityUtil.go2Activity(fragmentActivity, GroupAuditingActivity.class, skipBundle);

                    break;
                // Types 6, 7 and 8 share the failure route, which receives the type in its bundle.
                case "6":
                case "7":
                case "8":
                    skipBundle.putString("type", userInfo.getType());
                    ARouter.getInstance().
                            build("/user/GroupAuditFailActivity")
                            .with(skipBundle)
                            .navigation();
                    break;
            }
        } else {
            ARouter.getInstance().
                    build("/user/MyGroupActivity")
                    .with(skipBundle)
                    .navigation();
        }
        if (listener != null)
            listener.onAfterJump();
    }


    /**
     * 打开水印相机
     */
    private void dealWaterCameraActivity(final String android_path) {
        // Two permission rounds: location first, then storage and camera after a fix arrives; the
        // camera route opens only when both rounds are granted.
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(mContext.getResources().getString(R.string.location_title),
                mContext.getResources().getString(R.string.location_explain));
        PermissionUtil.requestPermission(fragmentActivity, permissionAlertInfo,
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // A client still running from an earlier request is stopped before being
                        // replaced.
                        if (mLocClient != null) {
                            if (mLocClient.isStarted()) {
                                mLocClient.stop();
                            }
                        }
                        // If construction throws, the exception is printed and mLocClient keeps
                        // its earlier value; the null check below then decides whether a request
                        // is made.
                        try {
                            mLocClient = new LocationClient(fragmentActivity.getApplicationContext());     //声明LocationClient类
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Asks for high accuracy with GPS, address lookup, bd09ll coordinates and
                        // a single fix rather than continuous updates.
                        final LocationClientOption option = new LocationClientOption();
                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
                        );//设置定位模式为高精度
                        option.setNeedNewVersionRgc(true);
                        option.setIsNeedAddress(true);
                        option.setOpenGps(true);
                        option.setCoorType("bd09ll");
                        option.setOnceLocation(true);
                        if (mLocClient != null) {
                            mLocClient.setLocOption(option);
                            // A new listener is registered on the newly built client for each
                            // request.
                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                @Override
                                public void onReceiveLocation(BDLocation location) {

                                    // A null or failed fix only shows a toast and then continues.
                                    // lonImg, latImg and baiduAddrStr keep whatever an earlier fix
                                    // stored, or null on the first run.
                                    if (location == null || location.getLocType() == BDLocation.TypeCriteriaException) {
                                        Log.d("百度定位onReceiveLocation", "location is null");
                                        MyToast.showContent("无法获取您当前的位置信息");
                                    } else {
                                        // 获取纬度信息
                                        double latitude = location.getLatitude();

                                        // 获取经度信息
                                        double longitude = location.getLongitude();
                                        Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\n"
                                                + "location.getLatitude():" + latitude + "\n"
                                                + "location.getLongitude():" + longitude);
                                        baiduAddrStr = location.getAddrStr();
                                        // Coordinates are stored as plain decimal strings; for
                                        // example, longitude 116.4 becomes "116.4".
                                        lonImg = longitude + "";
                                        latImg = latitude + "";

                                        Log.d("百度定位onReceiveLocation", "location is success");
                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr" + baiduAddrStr);
                                    }

                                    // The storage and camera request runs after every fix
                                    // callback, successful or not, so the camera can still open
                                    // without fresh coordinates.
                                    PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(mContext.getResources().getString(R.string.storage_camera_title),
                                            mContext.getResources().getString(R.string.storage_camera_explain));
                                    PermissionUtil.requestPermission(fragmentActivity, permissionAlertInfo,
                                            new PermissionUtil.OnPermissionListener() {
                                                @Override
                                                public void onSucceed() {
                                                    if (listener != null)
                                                        listener.onPreJump();
                                                    // The three extras carry the stored strings, which
                                                    // may be null or left from an earlier fix.
                                                    ARouter.getInstance().build(android_path)
                                                            .withString("lon_img", lonImg)
                                                            .withString("lat_img", latImg)
                                                            .withString("addrstr", baiduAddrStr)
                                                            .navigation();
                                                    if (listener != null)
                                                        listener.onAfterJump();
                                                }

                                                // A refused storage or camera permission only logs;
                                                // no listener callback fires and nothing opens.
                                                @Override
                                                public void onFailed(boolean showAgain) {
                                                    Log.d("PermissionUtil", "onFailed:showAgain== " + showAgain);
                                                }
                                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                                }
                            });
                            // start() comes after the option and listener are set, so the fix is
                            // delivered to the listener registered above.
                            mLocClient.start();
                        }
                    }

                    // A refused location permission ends the flow silently, with no listener
                    // callbacks and no navigation.
                    @Override
                    public void onFailed(boolean showAgain) {

                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION

        );


    }

    /**
     * 技术资料库
     */
    private void dealTechnicalStandardsActivity() {
        if (listener != null)
            listener.onPreJump();
        Bundle bundle = new Bundle();
        // message_type selects what the shared message-list route shows: "13" here, "6" for
        // cooperation notices.
        bundle.putString("message_type", "13");
        ARouter.getInstance().build("/app/MessageListActivity").with(bundle).navigation();
        if (listener != null)
            listener.onAfterJump();
    }


    /**
     * 协议公告列表
     */
    public void jumpProtocolAnnouncement(String id, String title) {
        // Public, so callers can open the list directly; openRouter also reaches it for protocol
        // paths that carry both query values.
        if (listener != null)
            listener.onPreJump();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        ARouter.getInstance().build("/app/ProtocolAnnouncementListActivity").with(bundle).navigation();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 合作公告
     */
    private void dealCooperationNoticesListActivity() {
        if (listener != null)
            listener.onPreJump();
        Bundle bundle = new Bundle();
        // Same route as the technical standards list, told apart only by message_type "6".
        bundle.putString("message_type", "6");
        ARouter.getInstance().build("/app/MessageListActivity").with(bundle).navigation();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 服务质量数据
     */
    private void dealServiceQualityActivity(String android_path) {
        if (listener != null)
            listener.onPreJump();
        // Opens the given path unchanged; the only difference from openRouter's default branch is
        // that navigation gets no context.
        ARouter.getInstance().build(android_path).navigation();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 全部工单
     */
    private void dealCompletedOrderActivity(String android_path) {
        UserInfo userProfile = UserInfoManager.getInstance().getUserInfo();
        // Without a user or a group id the method returns silently, before onPreJump.
        if (userProfile == null || TextUtils.isEmpty(userProfile.getGroup_id())) return;
        if (listener != null)
            listener.onPreJump();
        ARouter.getInstance().build(android_path)
                .withString("group_id", userProfile.getGroup_id())
                .navigation();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 跳转我的工单
     */
    private void dealMyOrderFragment() {
        if (listener != null)
            listener.onPreJump();
        // Both tab entries open MainTabActivity and pick the tab through the "page" extra, which
        // differs between this method and the grab-order one.
        ARouter.getInstance().build("/app/MainTabActivity").withString("page", "我的工单").navigation();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 跳转抢单
     */
    private void dealGradOrderFragment() {
        if (listener != null)
            listener.onPreJump();
        ARouter.getInstance().build("/app/MainTabActivity").withString("page", "抢单").navigation();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 打开图片
     */
    private void openBigImage(ServiceItem serviceItem) {
        // An empty image URL returns before any callback; because case 7 falls through, openRouter
        // still runs afterwards.
        if (TextUtils.isEmpty(serviceItem.getDisplay_image_url()))
            return;
        if (listener != null)
            listener.onPreJump();
        Log.d("xxx", "打开图片" + serviceItem.getDisplay_image_url());
        // The dialog is shown on fragmentActivity, and onAfterJump fires as soon as show()
        // returns, not when the dialog closes.
        SavePicZoomNewDialog savePicZoomNewDialog = new SavePicZoomNewDialog(fragmentActivity, true);
        savePicZoomNewDialog.setSavePic(serviceItem.getDisplay_image_url()).show();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 微信客服
     */
    private void openCustomerServiceChat(ServiceItem serviceItem) {
        // Both the corp id and the chat url are required; otherwise it returns before any
        // callback.
        if (TextUtils.isEmpty(serviceItem.getAdmin_work_weixin_id())
                || TextUtils.isEmpty(serviceItem.getAdmin_work_weixin_url())
        )
            return;
        if (listener != null)
            listener.onPreJump();
        Log.d("xxx", "打开微信客服");
        // A new API object is created from the application context on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(AppApplication.mContext, "YOUR_WX_APP_ID");
        // If the installed WeChat reports a support level below this fixed threshold, only a toast
        // is shown and onAfterJump is not called on that branch.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = serviceItem.getAdmin_work_weixin_id();
            req.url = serviceItem.getAdmin_work_weixin_url();
            api.sendReq(req);
            if (listener != null)
                listener.onAfterJump();
        } else {
            Toast.makeText(mContext, "当前微信版本不支持跳转客服", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 商城
     */
    private void openMall(ServiceItem serviceItem) {
        // Checks the item url, but the page actually loaded is the user's shop centre address with
        // the item url appended as redirect_url.
        if (TextUtils.isEmpty(serviceItem.getUrl()))
            return;
        if (listener != null)
            listener.onPreJump();
        String shop_center_url = AppApplication.getCurrentUserInfo().getShop_center_url();
        // Example: shop centre "S", stored token "T" and item url "U" give
        // "S?m=login&a=crossauth&token=T&redirect_url=U"; the parts are joined without encoding,
        // and a missing token becomes an empty value.
        String newUrl = shop_center_url + "?m=login&a=crossauth" + "&token=" + SharedPreferencesUtil.getString("token", "")
                + "&redirect_url=" + serviceItem.getUrl();

        Log.d("xxx", "打开商城" + serviceItem.getUrl());
        ARouter.getInstance().
                build("/app/WebMallActivity")
                .withSerializable("title", "批发商城")
                .withSerializable("url", newUrl)
                .navigation();
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * 微信小程序
     */
    private void openMiniProgram(ServiceItem serviceItem) {
        // Both the mini program id and path are required; otherwise it returns before any
        // callback.
        if (TextUtils.isEmpty(serviceItem.getMini_program_id())
                || TextUtils.isEmpty(serviceItem.getMini_program_path()))
            return;
        if (listener != null)
            listener.onPreJump();
        Log.d("xxx", "打开微信小程序");
        // A new API object is created from the application context on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(AppApplication.mContext, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = serviceItem.getMini_program_id(); // 填小程序原始id
        req.path = serviceItem.getMini_program_path();//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 打开正式版
        api.sendReq(req);
        // onAfterJump fires right after the request is sent; the return value of sendReq is not
        // checked.
        if (listener != null)
            listener.onAfterJump();

    }

    /**
     * 默认浏览器
     */
    private void openBrowser(ServiceItem serviceItem) {
        // An empty url returns before any callback.
        if (TextUtils.isEmpty(serviceItem.getUrl()))
            return;
        if (listener != null)
            listener.onPreJump();

        Log.d("xxx", "打开默认浏览器");
        // If no app can handle the ACTION_VIEW intent, the exception is caught and a toast is
        // shown, and onAfterJump is not called.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceItem.getUrl()));
            mContext.startActivity(intent);
            if (listener != null)
                listener.onAfterJump();
        } catch (Exception e) {
            MyToast.showContent("没有找到可以打开该链接的应用");
        }
    }


    /**
     * WebView
     */
    private void openWebViewActivity(ServiceItem serviceItem) {
        // An empty url returns before any callback; the title extra is added only when present.
        if (TextUtils.isEmpty(serviceItem.getUrl()))
            return;
        if (listener != null)
            listener.onPreJump();
        Log.d("xxx", "打开WebView");
        Bundle bundle = new Bundle();
        bundle.putString("url", serviceItem.getUrl());
        if (!TextUtils.isEmpty(serviceItem.getTitle()))
            bundle.putString("title", serviceItem.getTitle());
        // Starts the same activity as the product technology library, here with a url extra.
        ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, bundle);
        if (listener != null)
            listener.onAfterJump();
    }

    /**
     * onPreJump runs just before an exit is started and onAfterJump after it; early returns and
     * refused permissions skip both, while the old-WeChat and no-browser branches call onPreJump
     * without onAfterJump.
     */
    public interface onJumpListener {
        void onPreJump();

        void onAfterJump();
    }
}
