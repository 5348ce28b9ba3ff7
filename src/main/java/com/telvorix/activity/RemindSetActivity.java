/*
 * A settings screen for a worker account that shows notification preferences as on/off icons and
 * sends changes to the server through LoginPresenter. initView hides every icon, shows a loading
 * dialog and asks for user info; getUserInfoSucceed sets each icon's selected state from the
 * "1"/"0" fields and reveals the icons 500 ms later. Turning a switch on sends all six flags at
 * once, while turning one off stores its code in SWITCH_TYPE and waits for the confirm button of
 * customPromptDialog. setConfigSucceed then flips the icon named by SWITCH_TYPE and copies every
 * flag into SharedPreferences. Five quick taps on either preview button play a sound at full media
 * volume and restore the earlier level afterwards, and RxBus events toggle the reminder banners.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.UpGradOrderData;
import com.telvorix.entity.WXBindSuccessData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomPromptDialog;
import com.telvorix.widget.SavePicDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * An icon's isSelected() state is the on/off value shown to the user. Every setConfig call passes
 * six "1"/"0" strings in the same order: message sound, grab order news, grab order sound, WeChat
 * public push, messenger reminder, and master form.
 */
public class RemindSetActivity extends BasePresenterActivity implements LoginContract.IConfigView, LoginContract.IGetUserInfoView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    /**
     * Each sb icon starts INVISIBLE in initView and becomes visible only after user info has
     * loaded. The first three switches are toggled through their tv_ text views, while the WeChat,
     * reminder voice and shifuluntan switches are toggled through the icons themselves.
     */
    @BindView(R.id.sb_switch_order)
    ImageView sbSwitchOrder;
    @BindView(R.id.tv_switch_order)
    TextView tvSwitchOrder;
    @BindView(R.id.sb_switch_grad_news)
    ImageView sbSwitchGradNews;
    @BindView(R.id.tv_switch_grad_news)
    TextView tvSwitchGradNews;
    @BindView(R.id.sb_switch_grad_voice)
    ImageView sbSwitchGradVoice;
    @BindView(R.id.tv_switch_grad_voice)
    TextView tvSwitchGradVoice;
    /**
     * The two phone reminder icons only display the server's state. They are never part of a
     * setConfig call, and tapping their text opens an explanation dialog instead.
     */
    @BindView(R.id.sb_switch_order_phone)
    ImageView sbSwitchOrderPhone;
    @BindView(R.id.tv_switch_order_phone)
    TextView tvSwitchOrderPhone;
    @BindView(R.id.sb_switch_overtime_order_phone)
    ImageView sbSwitchOvertimeOrderPhone;
    @BindView(R.id.tv_switch_overtime_order_phone)
    TextView tvSwitchOvertimeOrderPhone;
    @BindView(R.id.sb_switch_weixin)
    ImageView sbSwitchWeixin;
    @BindView(R.id.sb_switch_shifuluntan)
    ImageView sbSwitchShifuluntan;
    @BindView(R.id.sb_switch_reminder_voice)
    ImageView sbSwitchReminderVoice;
    /**
     * This banner is visible while system notifications for the app are off. It is refreshed in
     * initView, in onResume and on each UpGradOrderData event.
     */
    @BindView(R.id.rl_inform)
    View rlInform;
    /**
     * This banner is visible when is_wechat_bind is "0", and it is hidden again when a
     * WXBindSuccessData event arrives.
     */
    @BindView(R.id.rl_inform_wx_bind)
    View rlInformWxBind;
    /**
     * This banner is visible when is_wechat_subscribe is "0". Its button opens the worker QR code.
     */
    @BindView(R.id.rl_inform_wx_subscribe)
    View rlInformWxSubscribe;


    /**
     * Created in onInitPresenters. initView calls getUserInfo on it, so it must be assigned before
     * initView runs.
     */
    private LoginPresenter loginPresenter;
    private static final int REQUIRED_CLICKS = 5;
    private static final long CLICK_INTERVAL = 2000; // 两次点击时间间隔阈值
    /**
     * The tap counter and last tap time are shared by both preview buttons, so taps spread across
     * the two buttons within the interval add up. For example, three taps on one button followed
     * by two on the other plays the second button's sound.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;
    /**
     * Both subscriptions are held so that onDestroy can unsubscribe them.
     */
    private Subscription upGradOrderSubscribe;
    private Subscription wxbingSubscribe;
    private LoadingDialog dialog;
    /**
     * This field is static, so it is shared by every instance of the screen. It holds the code of
     * the switch whose change is pending: 0 order sound, 1 grab news, 2 grab voice, 3 WeChat, 4
     * reminder voice, 5 shifuluntan. The confirm dialog and setConfigSucceed both read it after a
     * tap has set it.
     */
    public static int SWITCH_TYPE;
    AudioManager audioManager;//音频管理器
    private MediaPlayer media;//声音
    /**
     * Holds the media volume from before a preview raised it to the maximum. A value of -1 means
     * there is nothing to restore.
     */
    private int savedVolume = -1;
    /**
     * Set only in getUserInfoSucceed, and used to reach the worker QR code.
     */
    private UserInfoData userInfo;    // 用户信息
    /**
     * Read once in initView. clickStruggle takes the worker id from it.
     */
    private UserInfo currentUserInfo;
    /**
     * A single confirm dialog is reused for every switch-off. Only its message text changes per
     * switch.
     */
    private CustomPromptDialog customPromptDialog;

    @Override
    protected IPresenter[] getPresenters() {
        // The base class receives only loginPresenter from this method.
        IPresenter[] iPresenters = {loginPresenter};
        return iPresenters;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_remind_set);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);//获取系统服务
        title.setText("提醒设置");
        tvRightTxt.setText("调整申请");
        tvRightTxt.setVisibility(View.VISIBLE);
        // If this returns null, clickStruggle reports an empty worker_id.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // The icons stay hidden until the server states are applied, so the default selected
        // states are never shown. If getUserInfo fails or returns no data, they remain hidden.
        sbSwitchOrder.setVisibility(View.INVISIBLE);
        sbSwitchGradNews.setVisibility(View.INVISIBLE);
        sbSwitchGradVoice.setVisibility(View.INVISIBLE);
        sbSwitchOrderPhone.setVisibility(View.INVISIBLE);
        sbSwitchOvertimeOrderPhone.setVisibility(View.INVISIBLE);
        sbSwitchWeixin.setVisibility(View.INVISIBLE);
        sbSwitchShifuluntan.setVisibility(View.INVISIBLE);
        sbSwitchReminderVoice.setVisibility(View.INVISIBLE);
        // Sets the system notification banner right away, before any server data arrives.
        isNotificationEnabled();
        // Each UpGradOrderData event recomputes the notification banner from the stored grab order
        // news flag. The default is "0", so the banner is shown when nothing has been stored yet.
        upGradOrderSubscribe = RxBus.getDefault().toObservable(UpGradOrderData.class)
                .subscribe(new Action1<UpGradOrderData>() {
                    @Override
                    public void call(UpGradOrderData UpGradOrderData) {
                        // Only a stored "1", in any letter case, hides the banner. Null or any
                        // other value shows it.
                        String isOpenAppGradOrderNews = SharedPreferencesUtil.getString("is_open_app_grad_order_news", "0");
                        if (isOpenAppGradOrderNews != null && isOpenAppGradOrderNews.equalsIgnoreCase("1")) {//1为开关打开
                            rlInform.setVisibility(View.GONE);
                        } else {
                            rlInform.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // post queues the visibility change on the view's UI thread. The null check skips the
        // update once the view is no longer bound.
        wxbingSubscribe = RxBus.getDefault().toObservable(WXBindSuccessData.class)
                .subscribe(new Action1<WXBindSuccessData>() {
                    @Override
                    public void call(WXBindSuccessData wxBindSuccessData) {
                        if (rlInformWxBind != null) {
                            rlInformWxBind.post(new Runnable() {
                                @Override
                                public void run() {
                                    rlInformWxBind.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });

        // The dialog cannot be cancelled, so the screen stays blocked until a presenter callback
        // dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();
        // The result arrives in getUserInfoSucceed or getUserInfoFailed, and both of them dismiss
        // the loading dialog.
        loginPresenter.getUserInfo();
        // The button listeners are wired once here. The right button reads SWITCH_TYPE when it is
        // clicked, not when the dialog is built.
        customPromptDialog = new CustomPromptDialog(this);
        customPromptDialog.setTitle("温馨提示");
        customPromptDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customPromptDialog.dismiss();
            }
        });
        customPromptDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Each branch rebuilds the six flags from the current icon states and forces the
                // switch being turned off to "0". It then logs a "close" event and shows the
                // loading dialog. The icon itself is flipped only later, in setConfigSucceed.
                String click;
                if (SWITCH_TYPE == 0) {
                    customPromptDialog.dismiss();

                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_order_btn";
                    clickStruggle(click, false);
                    dialog.show();
                    loginPresenter.setConfig("0", isAppGradOrderNews, isAppGradOrderSound, isWeixinPublic, isMessengerReminder, isMasterForm);

                } else if (SWITCH_TYPE == 1) {
                    customPromptDialog.dismiss();

                    // Turning grab news off also sends grab sound as "0". This matches
                    // setConfigSucceed, which copies the news state onto the voice icon.
                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_struggle_voice_btn";
                    clickStruggle(click, false);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, "0", "0", isWeixinPublic, isMessengerReminder, isMasterForm);

                } else if (SWITCH_TYPE == 2) {
                    customPromptDialog.dismiss();

                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_struggle_info_btn";
                    clickStruggle(click, false);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, "0", isWeixinPublic, isMessengerReminder, isMasterForm);

                } else if (SWITCH_TYPE == 3) {
                    customPromptDialog.dismiss();

                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_wechat_message_btn";
                    clickStruggle(click, false);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, isAppGradOrderSound, "0", isMessengerReminder, isMasterForm);

                } else if (SWITCH_TYPE == 4) {
                    customPromptDialog.dismiss();

                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_wechat_message_btn";
                    clickStruggle(click, false);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, isAppGradOrderSound, isWeixinPublic, "0", isMasterForm);

                } else if (SWITCH_TYPE == 5) {
                    customPromptDialog.dismiss();

                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    click = "click_master_forum_btn";
                    clickStruggle(click, false);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, isAppGradOrderSound, isWeixinPublic, isMessengerReminder, "0");

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops RxBus from delivering events to views of a destroyed screen.
        if (upGradOrderSubscribe != null) {
            upGradOrderSubscribe.unsubscribe();
            upGradOrderSubscribe = null;
        }
        if (wxbingSubscribe != null) {
            wxbingSubscribe.unsubscribe();
            wxbingSubscribe = null;
        }
        // The player is stopped only while it is playing, and it is released either way.
        if (media != null) {
            if (media.isPlaying()) {
                media.stop();
            }
            media.release();
            media = null;
        }
        // If playback ended early, the completion listener never ran, so the raised volume is put
        // back here.
        restoreVolume();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks notification permission after the user returns, for example from the settings
        // page opened by tv_open_inform.
        isNotificationEnabled();
    }

    private void isNotificationEnabled() {
        // Only a result of 1 hides the banner. Any other value shows it.
        int result = JPushInterface.isNotificationEnabled(this);
        if (result == 1) {//1系统已经允许了授权
            rlInform.setVisibility(View.GONE);
        } else {
            rlInform.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an analytics event named clickEvent with three attributes: the time formatted as
     * yyyy/MM/dd HH:mm:ss, the worker id (empty when no user is cached), and "open" or "close"
     * taken from isSelected.
     */
    private void clickStruggle(String clickEvent, boolean isSelected) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String clickTime = sdf.format(new Date(new Date().getTime()));
        UserInfo userInfo = currentUserInfo;
        String userId = "";
        if (userInfo != null) {
            userId = userInfo.getWorker_id();
        }
        Map<String, Object> clickDistribution = new HashMap<>();
        clickDistribution.put("click_time", clickTime);
        clickDistribution.put("worker_id", userId);
        clickDistribution.put("status", isSelected ? "open" : "close");
        MobclickAgent.onEventObject(this, clickEvent, clickDistribution);
    }


    @Override
    protected void onInitPresenters() {
        // init(this) registers this screen as the view, which receives both the user info and the
        // config callbacks.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }


    @OnClick({R.id.tv_switch_order, R.id.tv_switch_grad_news, R.id.tv_switch_grad_voice,
            R.id.tv_switch_order_phone, R.id.tv_switch_overtime_order_phone,
            R.id.btn_voice_order, R.id.btn_voice_grad, R.id.right_txt,
            R.id.sb_switch_weixin, R.id.tv_open_inform,
            R.id.sb_switch_reminder_voice, R.id.sb_switch_shifuluntan,
            R.id.tv_open_inform_wx_bind, R.id.tv_open_inform_wx_subscribe})
    public void onClick(View view) {
        // Every toggle case follows one pattern. Turning a switch on sends the config immediately
        // with that flag set to "1". Turning it off only records SWITCH_TYPE and opens the confirm
        // dialog. In both paths the icon flips only after the server succeeds.
        String click;
        CustomDialog customDialog;
        int totalClickCount;
        switch (view.getId()) {
            case R.id.tv_switch_order://拢音开关
                // SWITCH_TYPE is set before branching, because setConfigSucceed needs it whether
                // the change is sent directly or after confirmation.
                SWITCH_TYPE = 0;
                if (sbSwitchOrder.isSelected()) {
                    customPromptDialog.setMessageText("您确定要关闭吗？关闭后，手机将不能接收到新的工单提醒");
                    customPromptDialog.show();
                } else {//开
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_order_btn";
                    clickStruggle(click, true);
                    dialog.show();
                    loginPresenter.setConfig("1", isAppGradOrderNews, isAppGradOrderSound, isWeixinPublic, isMessengerReminder, isMasterForm);
                }
                break;
            case R.id.tv_switch_grad_news://抢单消息提醒开关
                SWITCH_TYPE = 1;
                if (sbSwitchGradNews.isSelected()) {
                    customPromptDialog.setMessageText("您确定要关闭吗？关闭后，可能会错过抢单机会哦");
                    customPromptDialog.show();
                } else {//开
                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_struggle_voice_btn";
                    clickStruggle(click, true);
                    dialog.show();
                    // Turning grab news on sends both the news flag and the sound flag as "1".
                    loginPresenter.setConfig(isAppMessageSound, "1", "1", isWeixinPublic, isMessengerReminder, isMasterForm);
                }
                break;
            case R.id.tv_switch_grad_voice:
                SWITCH_TYPE = 2;
                if (sbSwitchGradVoice.isSelected()) {
                    customPromptDialog.setMessageText("您确定要关闭吗？关闭后，可能会错过抢单机会哦");
                    customPromptDialog.show();
                } else {//开
                    // Grab voice can be turned on only while grab news is on. Otherwise a toast
                    // appears and nothing is sent.
                    if (sbSwitchGradNews.isSelected()) {
                        String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                        String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                        // Always "1" here, because this branch runs only when the grab news icon
                        // is selected.
                        String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                        String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                        String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                        click = "click_struggle_info_btn";
                        clickStruggle(click, true);
                        dialog.show();
                        loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, "1", isWeixinPublic, isMessengerReminder, isMasterForm);
                    } else {
                        MyToast.showContent("请先开启抢单消息提醒");
                    }
                }
                break;
            case R.id.tv_switch_order_phone:
            case R.id.tv_switch_overtime_order_phone:
                // The phone reminders are not sent from this screen. The dialog points the user to
                // the right_txt action instead, and it shows a single button that just closes it.
                customDialog = new CustomDialog(this);
                customDialog.setTitle("温馨提示");
                customDialog.setMessageText("电话提醒暂不支持服务商在线修改，请点击右上角\"调整申请\"反馈后台处理");
                customDialog.setRightTextColor(this, R.color.ColorB);
                customDialog.hideLeftButton();
                customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.hideLeftButton();
                customDialog.show();
                break;
            case R.id.sb_switch_shifuluntan:
                SWITCH_TYPE = 5;
                if (sbSwitchShifuluntan.isSelected()) {
                    customPromptDialog.setMessageText("您确定要关闭吗？关闭后，可能会错过重要消息哦");
                    customPromptDialog.show();
                } else {//开
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    click = "click_master_forum_btn";
                    clickStruggle(click, true);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, isAppGradOrderSound, isWeixinPublic, isMessengerReminder, "1");
                }
                break;
            case R.id.sb_switch_reminder_voice:
                // Code 4 is the one that the confirm dialog's fourth branch and setConfigSucceed
                // both handle as the reminder voice switch.
                SWITCH_TYPE = 4;
                if (sbSwitchReminderVoice.isSelected()) {
                    customPromptDialog.setMessageText("催单未及时处理极易形成投诉，您确定要关闭吗？");
                    customPromptDialog.show();
                } else {//开
                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isWeixinPublic = sbSwitchWeixin.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_struggle_info_btn";
                    clickStruggle(click, true);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, isAppGradOrderSound, isWeixinPublic, "1", isMasterForm);
                }
                break;
            case R.id.sb_switch_weixin://微信
                // Code 3 is the WeChat switch.
                SWITCH_TYPE = 3;
                if (sbSwitchWeixin.isSelected()) {
                    customPromptDialog.setMessageText("您确定要关闭吗？关闭后，可能会错过重要消息哦");
                    customPromptDialog.show();
                } else {//开
                    String isMessengerReminder = sbSwitchReminderVoice.isSelected() ? "1" : "0";
                    String isAppMessageSound = sbSwitchOrder.isSelected() ? "1" : "0";
                    String isAppGradOrderNews = sbSwitchGradNews.isSelected() ? "1" : "0";
                    String isAppGradOrderSound = sbSwitchGradVoice.isSelected() ? "1" : "0";
                    String isMasterForm = sbSwitchShifuluntan.isSelected() ? "1" : "0";
                    click = "click_wechat_message_btn";
                    clickStruggle(click, true);
                    dialog.show();
                    loginPresenter.setConfig(isAppMessageSound, isAppGradOrderNews, isAppGradOrderSound, "1", isMessengerReminder, isMasterForm);
                }
                break;
            case R.id.btn_voice_order:
                // Worked trace of the counter: taps at 0, 1.5, 3, 4 and 5.9 seconds are each
                // within 2000 ms of the previous tap, so the count goes 1 to 5 and the sound
                // plays. A gap longer than 2000 ms restarts the count at 1.
                long currentTime = System.currentTimeMillis();
                // 如果距离上次点击时间小于间隔阈值，增加计数
                if (currentTime - lastClickTime <= CLICK_INTERVAL) {
                    clickCount++;
                } else {
                    // 重置计数器（超过间隔时间无点击）
                    clickCount = 1;
                }
                lastClickTime = currentTime;
                totalClickCount = clickCount;
                if (totalClickCount == REQUIRED_CLICKS) {
                    // Reset to 0 so that the next tap within the interval counts as 1 again.
                    clickCount = 0; // 重置计数
                    playOrder();
                }
                break;
            case R.id.btn_voice_grad:
                // Reuses currentTime, which was declared in the btn_voice_order case. Both cases
                // share one switch scope.
                currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime <= CLICK_INTERVAL) {
                    clickCount++;
                } else {
                    clickCount = 1;
                }
                lastClickTime = currentTime;
                totalClickCount = clickCount;
                if (totalClickCount == REQUIRED_CLICKS) {
                    clickCount = 0;
                    playGrad();
                }
                break;
            case R.id.right_txt:
                // Opens the feedback screen in showType 2 with the service provider account
                // settings type. This is the adjustment request path the phone reminder dialog
                // refers to.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .navigation();
                break;
            case R.id.tv_open_inform:
                // Opens the system page for this app's notifications. onResume refreshes the
                // banner once the user comes back.
                JPushInterface.goToAppNotificationSettings(this);
                break;
            case R.id.tv_open_inform_wx_bind:
                ActivityUtil.go2Activity(this, AccountSafeSettingActivity.class);
                break;
            case R.id.tv_open_inform_wx_subscribe:
                // Nothing happens until user info has loaded with a non-empty QR code.
                if (userInfo != null && userInfo.getData() != null &&
                        !TextUtils.isEmpty(userInfo.getData().getWorker_qrcode())) {
                    new SavePicDialog(this).setSavePic(userInfo.getData().getWorker_qrcode()).show();
                }
                break;
        }
    }

    /**
     * 播放提示音
     */
    private void playGrad() {
        // releaseMediaPlayer runs before the volume is read. Any level saved by an earlier preview
        // is put back first, so currentVolume is the user's own level rather than the maximum.
        Log.i(TAG, "playGrad");
        //先释放MediaPlayer
        releaseMediaPlayer();
        media = MediaPlayer.create(this, R.raw.grad_voice);
        media.setAudioStreamType(AudioManager.STREAM_MUSIC);//指定音乐
        //获取系统的媒体音量的最大值和当前值
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The current level has to be read before the volume is raised, because it is the value
        // the completion listener puts back. The volume is restored in that completion
        // callback, or when the player is released early. Flag 0 shows no system volume UI.
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //调节音量到系统媒体音量最大值，1代表显示系统音量UI
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        // Recording the level lets restoreVolume put it back if the player is released or the
        // screen is destroyed before playback completes.
        savedVolume = currentVolume;
        //在播放完毕被回调
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完将音量设置为之前的音量值
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                // Cleared so that a later restoreVolume call does not set the volume a second
                // time.
                savedVolume = -1;
            }
        });
        //开始播放
        media.start();
    }

    private void playOrder() {
        // Follows the same sequence as playGrad, but plays the order_notice_new sound.
        Log.i(TAG, "playOrder");
        //先释放MediaPlayer
        releaseMediaPlayer();
        media = MediaPlayer.create(this, R.raw.order_notice_new);
        media.setAudioStreamType(AudioManager.STREAM_MUSIC);//指定音乐
        //获取系统的媒体音量的最大值和当前值
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Read after releaseMediaPlayer has restored any earlier saved level. It is captured for
        // the completion listener.
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //调节音量到系统媒体音量最大值，1代表显示系统音量UI
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        // While this value is at least 0, onDestroy and releaseMediaPlayer restore it.
        savedVolume = currentVolume;
        //在播放完毕被回调
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完将音量设置为之前的音量值
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                savedVolume = -1;
            }
        });
        //开始播放
        media.start();
    }

    /**
     * The volume is restored only when a player existed. When media is null, savedVolume is left
     * untouched.
     */
    private void releaseMediaPlayer() {
        if (media != null) {
            media.release();
            media = null;
            restoreVolume();
        }
    }

    /**
     * Worked example: a user at level 5 of 15 starts a preview, so savedVolume becomes 5 and the
     * volume is raised to 15. Releasing the player early sets it back to 5 and resets savedVolume
     * to -1, so a second call does nothing.
     */
    private void restoreVolume() {
        if (savedVolume >= 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            savedVolume = -1;
        }
    }

    @Override
    public void onBackPressed() {
        // finish also posts an UpGradOrderData, so a back press sends two events.
        UpGradOrderData UpGradOrderData = new UpGradOrderData();
        RxBus.getDefault().post(UpGradOrderData);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Posting after super.finish means any closing path notifies subscribers to recheck the
        // stored grab news flag.
        UpGradOrderData UpGradOrderData = new UpGradOrderData();
        RxBus.getDefault().post(UpGradOrderData);
    }


    @Override
    public void getUserInfoSucceed(final UserInfoData userInfo) {
        // When there is no data, only the loading dialog is dismissed, and every icon stays
        // hidden.
        if (userInfo.getData() != null) {
            this.userInfo = userInfo;
            final String isAppMessageSound = userInfo.getData().getIs_open_app_message_sound();
            final String isAppGradOrderNews = userInfo.getData().getIs_open_app_grad_order_message();
            final String isAppGradOrderSound = userInfo.getData().getIs_open_app_grad_order_sound();
            final String isMessengerReminder = userInfo.getData().getIs_open_messenger_reminder_remind();
            final String isAppGradOrderPhone = userInfo.getData().getIs_open_new_order_remind();
            final String isAppGradOvertimeOrderPhone = userInfo.getData().getIs_open_order_timeout_remind();
            final String isWeixinPublic = userInfo.getData().getIs_open_wechat_message_push();
            final String isMasterForm = userInfo.getData().getIs_open_bbs_hot_posts_push();

            final String is_wechat_subscribe = userInfo.getData().getIs_wechat_subscribe();//0没有关注
            final String is_wechat_bind = userInfo.getData().getIs_wechat_bind();//0未绑定

            // Each WeChat banner is shown only for an exact "0". An empty or missing value hides
            // it.
            if (!TextUtils.isEmpty(is_wechat_subscribe) && "0".equals(is_wechat_subscribe)) {
                rlInformWxSubscribe.setVisibility(View.VISIBLE);
            } else {
                rlInformWxSubscribe.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(is_wechat_bind) && "0".equals(is_wechat_bind)) {
                rlInformWxBind.setVisibility(View.VISIBLE);
            } else {
                rlInformWxBind.setVisibility(View.GONE);
            }
            // Each switch is selected only when its field equals "1", ignoring letter case. Any
            // other value leaves it off.
            if (isWeixinPublic.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchWeixin.setSelected(true);
            } else {//0为开关关闭
                sbSwitchWeixin.setSelected(false);
            }
            if (isMasterForm.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchShifuluntan.setSelected(true);
            } else {//0为开关关闭
                sbSwitchShifuluntan.setSelected(false);
            }
            if (isAppMessageSound.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchOrder.setSelected(true);
            } else {//0为开关关闭
                sbSwitchOrder.setSelected(false);
            }

            if (isAppGradOrderNews.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchGradNews.setSelected(true);
            } else {//0为开关关闭
                sbSwitchGradNews.setSelected(false);
            }
            if (isAppGradOrderSound.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchGradVoice.setSelected(true);
            } else {//0为开关关闭
                sbSwitchGradVoice.setSelected(false);
            }
            if (isMessengerReminder.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchReminderVoice.setSelected(true);
            } else {//0为开关关闭
                sbSwitchReminderVoice.setSelected(false);
            }
            if (isAppGradOrderPhone.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchOrderPhone.setSelected(true);
            } else {//0为开关关闭
                sbSwitchOrderPhone.setSelected(false);
            }
            if (isAppGradOvertimeOrderPhone.equalsIgnoreCase("1")) {//1为开关打开
                sbSwitchOvertimeOrderPhone.setSelected(true);
            } else {//0为开关关闭
                sbSwitchOvertimeOrderPhone.setSelected(false);
            }
            // The Handler is bound to the looper of the thread calling this method. After 500 ms
            // it dismisses the loading dialog and reveals all eight icons.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();

                    if (isAppGradOrderSound.equalsIgnoreCase("0")) {
                        if (isAppGradOrderNews.equalsIgnoreCase("0")) {
                        }
                    }

                    sbSwitchOrder.setVisibility(View.VISIBLE);
                    sbSwitchGradNews.setVisibility(View.VISIBLE);
                    sbSwitchGradVoice.setVisibility(View.VISIBLE);
                    sbSwitchOrderPhone.setVisibility(View.VISIBLE);
                    sbSwitchOvertimeOrderPhone.setVisibility(View.VISIBLE);
                    sbSwitchWeixin.setVisibility(View.VISIBLE);
                    sbSwitchShifuluntan.setVisibility(View.VISIBLE);
                    sbSwitchReminderVoice.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void getUserInfoFailed(int code, String error) {
        // The icons stay hidden after a failure, and the server's message is shown as a toast.
        dialog.dismiss();
        MyToast.showContent(error);
    }

    @Override
    public void setConfigSucceed(BaseResult result) {
        // Flips only the icon named by SWITCH_TYPE, because the request sent the other flags
        // unchanged.
        dialog.dismiss();

        if (SWITCH_TYPE == 0) {
            sbSwitchOrder.setSelected(!sbSwitchOrder.isSelected());
        } else if (SWITCH_TYPE == 1) {
            sbSwitchGradNews.setSelected(!sbSwitchGradNews.isSelected());
            // The voice icon follows the new news state. Turning news off also turns voice off,
            // and turning news on also turns voice on, matching the "1","1" and "0","0" that were
            // sent.
            sbSwitchGradVoice.setSelected(sbSwitchGradNews.isSelected());
        } else if (SWITCH_TYPE == 2) {
            sbSwitchGradVoice.setSelected(!sbSwitchGradVoice.isSelected());
        } else if (SWITCH_TYPE == 3) {
            sbSwitchWeixin.setSelected(!sbSwitchWeixin.isSelected());
        } else if (SWITCH_TYPE == 4) {
            sbSwitchReminderVoice.setSelected(!sbSwitchReminderVoice.isSelected());
        } else if (SWITCH_TYPE == 5) {
            sbSwitchShifuluntan.setSelected(!sbSwitchShifuluntan.isSelected());
        }
        if (sbSwitchGradNews.isSelected()) {
        } else {
            if (sbSwitchGradVoice.isSelected()) {
            }
        }
        if (sbSwitchOrder.isSelected()) {
            // Every flag is written from the icon states after the flip. The grab news key is the
            // one that the RxBus subscriber in initView reads.
            SharedPreferencesUtil.putString("Is_open_app_message_sound", "1"); //是否开启拢音提醒
        } else {
            SharedPreferencesUtil.putString("Is_open_app_message_sound", "0"); //是否开启拢音提醒
        }

        if (sbSwitchGradNews.isSelected()) {
            SharedPreferencesUtil.putString("is_open_app_grad_order_news", "1");//是否开启抢单消息提醒
        } else {
            SharedPreferencesUtil.putString("is_open_app_grad_order_news", "0");//是否开启抢单消息提醒
        }
        if (sbSwitchGradVoice.isSelected()) {
            SharedPreferencesUtil.putString("is_open_app_grad_order_sound", "1");//是否开启抢单声音提醒
        } else {
            SharedPreferencesUtil.putString("is_open_app_grad_order_sound", "0");//是否开启抢单声音提醒
        }
        if (sbSwitchReminderVoice.isSelected()) {
            SharedPreferencesUtil.putString("is_open_messenger_reminder_remind", "1");
        } else {
            SharedPreferencesUtil.putString("is_open_messenger_reminder_remind", "0");
        }
        if (sbSwitchWeixin.isSelected()) {
            SharedPreferencesUtil.putString("is_open_app_weixin_public", "1");//是否开启微信
        } else {
            SharedPreferencesUtil.putString("is_open_app_weixin_public", "0");//是否开启微信
        }
        if (sbSwitchShifuluntan.isSelected()) {
            SharedPreferencesUtil.putString("is_open_app_master_form", "1");//是否开启师傅论坛
        } else {
            SharedPreferencesUtil.putString("is_open_app_master_form", "0");//是否开启师傅论坛
        }
    }

    @Override
    public void setConfigFailed(int code, String error) {
        // No icon is flipped, so the screen keeps showing the state from before the tap.
        dialog.dismiss();
        MyToast.showContent(error);
    }
}
