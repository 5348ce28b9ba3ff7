/*
 * Receives JPush callbacks and turns each push payload into an analytics record, an optional alert
 * sound and, when the user taps a notification, navigation to a screen. Custom messages and
 * arriving notifications both go through handleJPush, which parses the JSON into JPushData,
 * records a receive event, asks the presenter for the unread count and then picks a sound from the
 * message type, local preferences and the payload flag. playRing raises the music stream to its
 * maximum for the clip and restores the earlier level when playback completes or fails. Opened
 * notifications go through onClick, which may first open a web page for market links, then needs a
 * stored login token before routing by arrive_page or, when that is absent, by type, and marks
 * some kinds read. The presenter, player and audio manager are created lazily and kept in fields
 * between callbacks, while the saved volume is static and shared by all instances.
 */
package com.telvorix.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MemberWorkOrderActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.JPushData;
import com.telvorix.presenter.MessagePresenter;
import com.telvorix.utils.AppRunUtils;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MediaUtils;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPush";
    /**
     * Created on first use by handleJPush or onClick and then reused for the unread-count and
     * mark-read calls.
     */
    private MessagePresenter messagePresenter;
    /**
     * Player for the current alert; playRing closes any earlier one before creating a new one, and
     * the completion and error listeners set this back to null.
     */
    private MediaPlayer media;
    /**
     * Fetched from the audio system service on the first playRing call and kept for later volume
     * changes.
     */
    AudioManager audioMgr;
    /**
     * Music-stream volume from before an alert raised it, or -1 when no alert is pending. It is
     * static, so it holds across receiver instances, and a second alert that starts before the
     * first finishes reuses it instead of reading the already maximised level.
     */
    private static int savedVolume = -1;
    /**
     * Refreshed from AppApplication each time an analytics event is built; only its worker id is
     * read, and an empty id is reported when no user is set.
     */
    private UserInfo currentUserInfo;


    /**
     * Lets the SDK handle registration first, then tags the device and hands over the registration
     * id s so it can be stored once tagging succeeds.
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.i(TAG, "设置极光推送标签:" + s);
        setTag(context, s);
    }

    /**
     * 接收服务器发来的消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // Only the extra string is passed on; handleJPush parses it as JPushData, the same way it
        // parses notification extras. playVoice is true, so a custom message alone can trigger a
        // sound.
        String message = customMessage.extra;
        Log.i(TAG, "收到自定义消息 ： " + message);
        //处理消息播放声音
        handleJPush(context, message, true);
    }

    /**
     * Records a receive_Aurora_message analytics event for each parsed push, including the delay
     * between the server's create time and arrival. The create time is read as whole seconds: an
     * arrival at 125000 ms with create_time "120" gives 125000 / 1000 - 120 = 5. Without a create
     * time, the delay stays 0 and the formatted create time stays empty.
     */
    private void onReceiveMessage(Context context, JPushData.ExtrasEntity extrasEntity) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long receiveJpushTime = new Date().getTime();
        Log.e(TAG, "设置系统时间: " + receiveJpushTime);
        long consuming_time = 0;
        String create_time = "";
        if (extrasEntity.getCreate_time() != null) {
            // Integer division drops the milliseconds before the subtraction. Long.valueOf throws
            // NumberFormatException if the create time is not a plain number.
            consuming_time = receiveJpushTime / 1000 - Long.valueOf(extrasEntity.getCreate_time());
            create_time = DateUtil.stampToDate(extrasEntity.getCreate_time(), "yyyy/MM/dd HH:mm:ss");
        }
        String receive_time = sdf.format(receiveJpushTime);
        String worker_id = "";
        currentUserInfo = AppApplication.getCurrentUserInfo();
        if (currentUserInfo != null) {
            worker_id = currentUserInfo.getWorker_id();
        }
        /*是否开启声音提示*/
        String isOpenAppMessageSound = SharedPreferencesUtil.getString("Is_open_app_message_sound", "1");
        // The preference defaults to "1" when unset, and it is reported as "yes" only when it
        // equals "1", compared without regard to case.
        String is_open_app_message_sound = "no";
        if (isOpenAppMessageSound.equalsIgnoreCase("1")) {
            is_open_app_message_sound = "yes";
        }
        // The keys become the event's attributes; consuming_time is stored as a number, and the
        // time fields as formatted strings.
        Map<String, Object> message = new HashMap<>();
        message.put("message_id", extrasEntity.getId());
        message.put("data_id", extrasEntity.getData_id());
        message.put("type", extrasEntity.getType());
        message.put("message_type", extrasEntity.getMessageType());
        message.put("create_time", create_time);
        message.put("receive_time", receive_time);
        message.put("consuming_time", consuming_time);
        message.put("worker_id", worker_id);
        message.put("is_open_app_message_sound", is_open_app_message_sound);
        // Sends the map to Umeng analytics as a custom event with attributes.
        MobclickAgent.onEventObject(context, "receive_Aurora_message", message);
        Log.e(TAG, "message: " + message.toString());
    }

    /**
     * 接收到推送下来的通知
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Passes playVoice true, as onMessage does, so the arrival of a notification can also
        // start the alert sound.
        super.onNotifyMessageArrived(context, notificationMessage);
        String message = notificationMessage.notificationExtras;
        Log.i(TAG, "onNotifyMessageArrived 收到通知 ： " + message);
        handleJPush(context, message, true);
    }


    /**
     * 用户点击打开了通知,跳转页面
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "[MyReceiver] 用户点击打开了通知");
        // The notification's extras string is the only input onClick uses to decide where to go.
        Log.i(TAG, "[MyReceiver] 收到通知消息" + notificationMessage.toString());
        //打开自定义的Activity
        onClick(context, notificationMessage.notificationExtras);
    }


    /**
     * Logs every command result. For the vendor token command it also reads the token and platform
     * from extra and names the platform in the log.
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        if (cmdMessage == null) {
            Log.e(TAG, "[onCommandResult] cmdMessage is null!");
            return;
        }

        Log.e(TAG, String.format("[onCommandResult] cmd=%s, errorCode=%s, msg=%s, extra=%s",
                cmdMessage.cmd, cmdMessage.errorCode, cmdMessage.msg,
                cmdMessage.extra != null ? cmdMessage.extra.toString() : "null"));

        // 厂商Token同步回调
        if (cmdMessage.cmd == 10000 && cmdMessage.extra != null) {
            // extra is a Bundle: a missing token key yields null from getString, and a missing
            // platform key yields 0 from getInt, which falls to the default name.
            String token = cmdMessage.extra.getString("token");
            int platform = cmdMessage.extra.getInt("platform");

            String platformName;
            // Maps the numeric platform code to a display name; the name is used only in the log
            // line below.
            switch (platform) {
                case 1:
                    platformName = "小米";
                    break;
                case 2:
                    platformName = "华为";
                    break;
                case 3:
                    platformName = "魅族";
                    break;
                case 4:
                    platformName = "OPPO";
                    break;
                case 5:
                    platformName = "VIVO";
                    break;
                case 6:
                    platformName = "ASUS";
                    break;
                case 7:
                    platformName = "荣耀";
                    break;
                case 8:
                    platformName = "FCM";
                    break;
                case 16:
                    platformName = "NIO";
                    break;
                default:
                    platformName = "unkown";
            }

            Log.e(TAG, "【厂商Token】获取到" + platformName + "的 token:" + token);

        } else if (cmdMessage.cmd != 10000) {
            // Because the branches form an else-if chain, the last branch is reached only for cmd
            // 10000 with a null extra.
            Log.e(TAG, "[onCommandResult] 非厂商Token回调, cmd=" + cmdMessage.cmd
                    + ", errorCode=" + cmdMessage.errorCode + ", msg=" + cmdMessage.msg);

        } else if (cmdMessage.extra == null) {
            // 厂商Token回调没有附带数据
            Log.e(TAG, "[onCommandResult] cmd=10000 但 extra 为 null，厂商Token获取可能失败!");
        }
    }

    /**
     * Builds a multi-line dump of a JPush intent Bundle, one line per key. The notification id is
     * read as an int and the connection flag as a boolean, because getString would not return
     * those typed values. The extra JSON is expanded into one line per inner key, and every other
     * key is read as a string.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string is skipped with a log line instead of being parsed.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line, prefixed with the outer bundle
                    // key. On a JSON error the failure is logged and the lines added so far are
                    // kept.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Sends a one-element tag set to JPush. The registration id and tag are stored only in the
     * callback after a zero response code, so a failed call leaves earlier stored values as they
     * were.
     */
    private void setTag(final Context context, final String jpush_id) {
        Set<String> sets = new HashSet<>();
        sets.add("telvorix_app");             //设置标签
        JPushInterface.setTags(context, sets, new TagAliasCallback() {

            @Override
            public void gotResult(int responseCode, String s, Set<String> set) {
                if (responseCode == 0) {//标签设置成功
                    Logger.i("设置标签成功");
                    SharedPreferencesUtil.putString("JPUSH_ID", jpush_id);
                    SharedPreferencesUtil.putString("JPUSH_TAG", "telvorix_app");
                }
            }
        });
    }



    /**
     * Shared path for custom messages and arrived notifications. It stops without a sound or an
     * event when Gson yields null, as it does for a null or empty string, or when the payload has
     * no extras object. A sound needs three things: the per-kind local preference equal to "1"
     * (unset counts as "1"), playVoice true (both callers pass true), and is_audio_play equal to
     * "1" in any case. For example, type "339" with its preference unset and is_audio_play "1"
     * plays the reminder clip.
     */
    private void handleJPush(Context context, String message,boolean playVoice) {
        Gson gson = new Gson();
        JPushData jPushData = gson.fromJson(message, JPushData.class);
        if (jPushData == null) return;
        JPushData.ExtrasEntity extrasEntity = jPushData.getExtras();
        if (extrasEntity == null) return;
        onReceiveMessage(context,extrasEntity);
        if (messagePresenter == null) { messagePresenter = new MessagePresenter(); }
        // Requested for every parsed push before any sound check, whatever the message type.
        messagePresenter.getUnReadCount();
        //推送参数：为 1 时可播放声音
        String is_audio_play = extrasEntity.getIs_audio_play();

        //是否开启抢单声音配置
        if (extrasEntity.getType().equals("344")) {
            // Type 344 has its own preference key, is_open_app_grad_order_sound, which is separate
            // from the general message-sound switch.
            String isSoundLocal = SharedPreferencesUtil.getString("is_open_app_grad_order_sound", "1");
            Log.e(TAG, "抢单语音提醒: isSoundLocal=" + isSoundLocal + ",playVoice=" + playVoice + ",isAudioPlay="+is_audio_play);
            if (isSoundLocal.equals("1") && playVoice) {
                //本地配置开启,极光推送参数配置开启
                if (is_audio_play != null && is_audio_play.equalsIgnoreCase("1")) {
                    Log.e(TAG, "playRing: 开始");
                    playRing(context, extrasEntity);
                }
            }

        }

        //是否开启简易工单声音配置
        if (extrasEntity.getType().equals("347")) {
            // Type 347 is controlled by is_open_app_service_order_sound, and playRing picks
            // usual_voice.mp3 for it.
            String isServiceSound = SharedPreferencesUtil.getString("is_open_app_service_order_sound", "1");
            Log.e(TAG, "简易工单语音提醒: isServiceSound=" + isServiceSound + ",playVoice=" + playVoice + ",isAudioPlay="+is_audio_play);
            if (isServiceSound.equals("1") && playVoice) {
                //本地配置开启,极光推送参数配置
                if (is_audio_play != null && is_audio_play.equalsIgnoreCase("1")) {
                    playRing(context, extrasEntity);
                }
            }

        }

        //是否工单消息声音配置
        if (extrasEntity.getType().equals("301") || extrasEntity.getType().equals("308") || extrasEntity.getType().equals("309") || extrasEntity.getType().equals("330")) {
            // Types 301, 308, 309 and 330 share Is_open_app_message_sound, the same key that
            // onReceiveMessage reports. The type checks are separate ifs, but their type sets do
            // not overlap, so one push calls playRing at most once.
            String isSoundLocal = SharedPreferencesUtil.getString("Is_open_app_message_sound", "1");
            Log.e(TAG, "新工单语音提醒: isSoundLocal=" + isSoundLocal + ",playVoice=" + playVoice + ",isAudioPlay="+is_audio_play);
            if (isSoundLocal.equals("1") && playVoice) {
                //本地配置开启,极光推送参数配置
                if (is_audio_play != null && is_audio_play.equalsIgnoreCase("1")) {
                    Log.e(TAG, "playRing: 开始");
                    playRing(context, extrasEntity);
                }
            }
        }

        //催单消息提醒配置
        if (extrasEntity.getType().equals("339")) {
            // Type 339 is gated by is_open_messenger_reminder_remind, and playRing picks
            // reminder_order.mp3 for it.
            String isSoundLocal = SharedPreferencesUtil.getString("is_open_messenger_reminder_remind", "1");
            Log.e(TAG, "催单语音提醒: isSoundLocal=" + isSoundLocal + ",playVoice=" + playVoice + ",isAudioPlay="+is_audio_play);
            if (isSoundLocal.equals("1") && playVoice) {
                //本地配置开启,极光推送参数配置
                if (is_audio_play != null && is_audio_play.equalsIgnoreCase("1")) {
                    Log.e(TAG, "playRing: 开始");
                    playRing(context, extrasEntity);
                }
            }
        }




    }

    /**
     * Handles a tapped notification. A payload with a market type and a non-empty top-level url
     * first opens the web page activity, even when there are no extras and no login, and the
     * routing below can then start another screen. With extras present, a missing token sends the
     * user to login. Otherwise arrive_page, when set, chooses the target; when it is absent, the
     * message type chooses it.
     */
    private void onClick(Context context, String olderMsg) {
        Gson gson = new Gson();
        JPushData jPushData = gson.fromJson(olderMsg, JPushData.class);
        if (jPushData == null) return;
        Log.e("jPushData", "JPushReceiver OnClick: jPushData=" + jPushData.toString());
        JPushData.ExtrasEntity extrasEntity = jPushData.getExtras();
        String url = jPushData.getUrl();
        String marketType = jPushData.getMarket_Type();

        // arrive_page takes priority over type: any non-null value, including one that no case
        // matches, skips the type routing entirely.
        String arrivePage = extrasEntity != null ? extrasEntity.getArrive_page() : null;

        Intent intent;
        if (marketType != null && url != null && !TextUtils.isEmpty(url)) {
            intent = new Intent(context, WebProductTechnologyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("url", url);
            intent.putExtra("is_data", "1");
            context.startActivity(intent);
        }
        if (extrasEntity == null) {
            return;
        }
        // An empty or absent token is treated as logged out; the same stored token is appended to
        // web URLs further down.
        String token = SharedPreferencesUtil.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            Logger.i("没有登录，到登录页");
            /*跳转登录*/
            intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        } else {
            // Each arrive_page case navigates through ARouter by route path and returns, so the
            // read marking after the type switch never runs for them. Only page 3 marks its
            // message read, and only when the payload carries a message type.
            if (arrivePage != null) {
                switch (arrivePage) {
                    case "1":
                        //工单详情
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extrasEntity.getData_id())
                                .navigation();
                        return;
                    case "2":
                        //抢单
                        ARouter.getInstance().build("/app/MainTabActivity")
                                .withString("page", "抢单")
                                .navigation();
                        return;
                    case "3":
                        //奖励活动详情
                        ARouter.getInstance().build("/user/RewardsEventStatisticsActivity")
                                .withString("activity_id",extrasEntity.getData_id())
                        .navigation();
                        // Here the payload's message type serves as the read category, whereas the
                        // type branch below uses a fixed read_type for each group.
                        if (!TextUtils.isEmpty(extrasEntity.getMessageType())){
                            if (messagePresenter == null) { messagePresenter = new MessagePresenter(); }
                            messagePresenter.getUnReadCount();
                            messagePresenter.setRead(extrasEntity.getMessageType(), extrasEntity.getType(), extrasEntity.getId());
                        }
                        return;
                    case "4":
                        ARouter.getInstance().build("/app/ReminderComplaintListActivity")
                        .withString("message_type","8")
                        .navigation();
                        return;
                    case "5":
                        ///服务质量详情
                        ARouter.getInstance().build("/user/ServiceQualityDataActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                        return;
                    case "6":
                        ///申请远程
                        ARouter.getInstance().build("/order/ApplyRemoteDetailsActivity")
                                .withString("exceed_distance_id", extrasEntity.getData_id())
                                .navigation();
                        return;
                    case "7":
                        ARouter.getInstance().build("/order/OrderExamineDetailsActivity")
                                .withString("examine_id", extrasEntity.getData_id())
                                .navigation();
                        return;
                    case "10":
                        ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extrasEntity.getData_id())
                                .navigation();
                        return;
                    case "11"://催单进入催单详情
                        Bundle bundleReminder = new Bundle();
                        // Page 11 takes the reminder id from sub_data_id, while type 339 below
                        // takes it from data_id.
                        bundleReminder.putString("reminder_id", extrasEntity.getSub_data_id());
                        ARouter.getInstance().build("/order/ReminderDetailNewActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundleReminder)
                                .navigation();

                        return;


                    ///补贴单详情
                    case "25":
                        ARouter.getInstance().build("/user/SubsidyOrderDetailActivity").withString("id", extrasEntity.getData_id())
                                .navigation();

                }
            } else {
                // intent is used only by the branches that start an activity directly; the others
                // go through ARouter. read_type stays empty for groups that are not marked read.
                Bundle bundle = new Bundle();
                intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String read_type = "";
                switch (extrasEntity.getType()) {
                    case "101":
                        // Type 101 sets its own title and falls through into 102, which adds the
                        // default title only when none is set yet.
                        bundle.putString("title", "业务通告");
                        // 继续按活动消息处理
                    case "102":
                        Logger.i("业务通告、活动消息");
                        if (!bundle.containsKey("title")) {
                            bundle.putString("title", "活动消息");
                        }
                        // The page URL is the payload url plus '/' plus the stored token; url "p"
                        // and token "t" give "p/t". A missing token adds an empty segment.
                        bundle.putString("url", extrasEntity.getUrl() + '/' + SharedPreferencesUtil.getString("token", ""));
                        intent.setClass(context, WebProductTechnologyActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        read_type = "1";
                        break;
                    case "201":
                    case "202":
                    case "204":
                    case "205":
                    case "206":
                    case "207":
                    case "208":
                    case "213":
                    case "214":
                    case "216":
                    case "217":
                        Logger.i("交易通知");
                        // In this group, 213, 214, 216 and 217 open trade detail with type "2",
                        // 201 opens the order detail, and the remaining codes open the message
                        // list filtered to message type "2". All of them are marked read as
                        // category "2".
                        if (extrasEntity.getType().equals("213") || extrasEntity.getType().equals("214") || extrasEntity.getType().equals("216") || extrasEntity.getType().equals("217")) {
                            bundle.putString("trade_id", extrasEntity.getData_id());
                            bundle.putString("type", "2");
                            ARouter.getInstance().build("/app/TradeDetailActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .with(bundle)
                                    .navigation();

                        } else if (extrasEntity.getType().equals("201")) {
                            ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .withString("order_id", extrasEntity.getData_id())
                                    .navigation();
                        } else {
                            bundle.putString("message_type", "2");
                            ARouter.getInstance().build("/app/MessageListActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .with(bundle)
                                    .navigation();
                        }

                        read_type = "2";
                        break;
                    case "301":
                    case "302":
                    case "303":
                    case "305":
                    case "306":
                    case "310":
                    case "317":
                    case "318":
                    case "319":
                    case "320":
                    case "321":
                    case "322":
                    case "323":
                    case "324":
                    case "331":
                    case "332":
                    case "333":
                    case "334":
                    case "340":
                    case "341":
                    case "349":
                    case "350":
                        Logger.i("工单消息");
                        // Type 302 opens the on-site notice screen with the create time, and every
                        // other code in this group opens the order detail for data_id. All are
                        // marked read as category "3".
                        if (extrasEntity.getType().equals("302")) {
                            //上门通知
                            bundle.putString("create_time", extrasEntity.getCreate_time());
                            ARouter.getInstance().build("/app/ToDoorMessageActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .with(bundle)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .withString("order_id", extrasEntity.getData_id())
                                    .navigation();
                        }
                        read_type = "3";
                        break;
                    case "314":
                    case "315": {
                        //跳转消息列表
                        bundle.putString("message_type", "3");
                        bundle.putInt("currentTab",5);
                        ARouter.getInstance()
                                .build("/app/MessageListActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    }

                    case "339": {
                        //催单通知，跳转催单详情
                        bundle.putString("reminder_id", extrasEntity.getData_id());
                        ARouter.getInstance().build("/order/ReminderDetailNewActivity")
                                .with(bundle)
                                .navigation();
                        break;
                    }
                    case "351":
                    case "352":
                    // Types 351, 352 and 344 open the main tab activity on the same grab page that
                    // arrive_page 2 uses.
                    case "344": {
                        //跳转至抢单页面
                        ARouter.getInstance().build("/app/MainTabActivity")
                                .withString("page", "抢单")
                                .navigation();
                        break;
                    }
                    case "345":
                    case "346":
                    case "356": {
                        //跳转到工单详情页面
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extrasEntity.getData_id())
                                .navigation();
                        break;
                    }
                    case "357": { //打开微信小程序
                        String mini_program_path = extrasEntity.getMini_program_path();
                        String mini_program_user_name = extrasEntity.getMini_program_user_name();
                        // Both mini program fields are required; if either is empty, the method
                        // returns without launching anything.
                        if (TextUtils.isEmpty(mini_program_user_name) || TextUtils.isEmpty(mini_program_path)) return;
                        try {
                            String appID = "YOUR_WECHAT_APP_ID";
                            // Asks WeChat to open the release build of the named mini program at
                            // the given path. Any exception is logged and reported to the user
                            // with a toast instead of being propagated.
                            IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, appID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = mini_program_user_name;        // 微信小程序原始ID
                            req.path = mini_program_path;                           //路径
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版(默认)
                            mWXapi.sendReq(req);
                        } catch (Exception e) {
                            Log.e("xxx", "openMiniProgram: " + e.getMessage());
                            MyToast.showContent("打开小程序失败");
                        }
                        break;
                    }


                    case "401":
                    case "402":
                    case "403":
                    case "404":
                    case "405":
                    case "406":
                    case "407":
                    case "408":
                    case "409":
                    case "410":
                    case "411":
                    case "412":
                    case "413":
                        Logger.i("配件消息");
                        // Types 401 to 413 open the accessory detail for data_id and are marked
                        // read as category "4".
                        ARouter.getInstance().build("/app/AccessoriesListDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("id", extrasEntity.getData_id())
                                .navigation();
                        read_type = "4";
                        break;
                    case "501":
                    case "502":
                    case "503":
                        Logger.i("费用单消息");
                        // Types 501 to 503 open the bill detail for data_id and are marked read as
                        // category "5".
                        ARouter.getInstance().build("/app/BillsDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("id", extrasEntity.getData_id())
                                .navigation();
                        read_type = "5";
                        break;
                    case "601":
                        Logger.i("接单必读");
                        bundle.putString("title", "接单必读");
                        // Builds the URL the same way as for 101 and 102, then marks the message
                        // read as category "6".
                        bundle.putString("url", extrasEntity.getUrl() + '/' + SharedPreferencesUtil.getString("token", ""));
                        intent.setClass(context, WebProductTechnologyActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        read_type = "6";
                        break;
                    case "701":
                        Logger.i("反馈回复");
                        // Type 701 opens the feedback detail with data_id under the key "id" and
                        // is not marked read.
                        bundle.putString("id", extrasEntity.getData_id());
                        ARouter.getInstance()
                                .build("/user/FeedbackDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;

                    case "801":
                        Logger.i("投诉消息");
                        ARouter.getInstance().build("/app/ComplaintDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("id", extrasEntity.getData_id())
                                .navigation();
                        read_type = "8";
                        break;
                    case "2301":
                    case "2303":
                    case "2304":
                    case "2305":
                        // Types 2301, 2303, 2304 and 2305 list message type "23". The two groups
                        // below both list type "24": 2401 to 2407 and 3011 on tab 3, and 2408 to
                        // 2416 and 3012 on tab 4.
                        bundle.putString("message_type", "23");
                        ARouter.getInstance().build("/app/MessageListActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    case "2401":
                    case "2402":
                    case "2403":
                    case "2404":
                    case "2405":
                    case "2406":
                    case "2407":
                    case "3011":
                        bundle.putString("message_type", "24");
                        bundle.putInt("currentTab",3);
                        ARouter.getInstance().build("/app/MessageListActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    case "2408":
                    case "2409":
                    case "2410":
                    case "2411":
                    case "2412":
                    case "2413":
                    case "2414":
                    case "2415":
                    case "2416":
                    case "3012":
                        bundle.putString("message_type", "24");
                        bundle.putInt("currentTab",4);
                        ARouter.getInstance().build("/app/MessageListActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    /*创建网点群审核通过*/
                    case "2":
                        Logger.i("创建网点群审核通过");
                        // Only this case puts a value into the shared bundle; cases 3 to 8 pass it
                        // on empty.
                        bundle.putString("groupId", extrasEntity.getData_id());
                        intent.setClass(context, MemberWorkOrderActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    /* 创建网点群审核不通过*/
                    case "3":
                        Logger.i("创建网点群审核不通过");
                        ARouter.getInstance().build("/user/GroupAuditFailActivity")
                                .with(bundle)
                                .navigation();
                        break;
                    /*加入群有人申请*/
                    case "4":
                        Logger.i("有人申请加入群");
                        ARouter.getInstance().build("/user/GroupMemberAuditListActivity")
                                .with(bundle)
                                .navigation();
                        break;
                    /*加入群审核通过*/
                    case "5":
                        Logger.i("加入群审核通过");
                        ARouter.getInstance().build("/user/MyGroupMainMemberActivity")
                                .with(bundle)
                                .navigation();
                        break;
                    /*加入群审核不通过*/
                    case "6":
                        Logger.i("加入群审核不通过");
                        ARouter.getInstance()
                                .build("/user/GroupAuditFailActivity")
                                .with(bundle)
                                .navigation();
                        break;
                    /*踢出群*/
                    case "7":
                        Logger.i("踢出群");
                        // Resets MainTabActivity's static currentTabIndex to 0 before starting it
                        // with an empty bundle.
                        MainTabActivity.currentTabIndex = 0;
                        intent.setClass(context, MainTabActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    /*7天未审核退回*/
                    case "8":
                        Logger.i("7天未审核退回");
                        ARouter.getInstance().build("/user/GroupAuditFailActivity")
                                .with(bundle)
                                .navigation();
                        break;

                    /*网点群跳转*/
                    case "1201":
                    case "1202":
                    case "1203":
                    case "1204":
                    case "1205":
                    case "1206":
                    case "1207":
                    case "1208":
                    case "1209":
                    case "1210":
                    case "1211":
                    case "1212":
                    case "1213":
                        Logger.i("网点群消息");
                        intent.setClass(context, MainTabActivity.class);
                        // Types 1201 to 1213 pass the raw type to the main tab activity as
                        // messageType.
                        bundle.putString("messageType", extrasEntity.getType());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    /*扫师傅码下单*/
                    case "901":
                        Logger.i("扫师傅码下单");
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extrasEntity.getData_id())
                                .navigation();
                        break;
                    /*扫师傅码关注*/
                    case "902":
                        Logger.i("扫师傅码关注");
                        // Type 902 opens the user list on tab 2.
                        bundle.putInt("currentTab", 2);
                        ARouter.getInstance().build("/user/MyUserActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    /*师傅码异常*/
                    case "905":
                        Logger.i("师傅码异常");
                        ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                        break;
                    /*客服留言*/
                    case "1000":
                        Logger.i("客服留言");
                        bundle.putString("id",extrasEntity.getData_id());
                        ARouter.getInstance()
                                .build("/app/ChatActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    /*奖励*/
                    case "1401":
                        ARouter.getInstance().build("/user/RewardsEventStatisticsActivity")
                                .withString("activity_id",extrasEntity.getData_id())
                                .navigation();
                        break;
                    /*补贴单详情*/
                    case "2501":
                    case "2502":
                        ARouter.getInstance().build("/user/SubsidyOrderDetailActivity")
                                .withString("id", extrasEntity.getData_id())
                                .navigation();
                        break;

                }

                // A non-empty read_type reaches this point only from these groups: 101/102 "1",
                // trade "2", order "3", 401 to 413 "4", 501 to 503 "5", 601 "6" and 801 "8". The
                // unread count is requested before setRead receives the category, type and message
                // id.
                if (!TextUtils.isEmpty(read_type)) {
                    if (messagePresenter == null) { messagePresenter = new MessagePresenter(); }
                    messagePresenter.getUnReadCount();
                    messagePresenter.setRead(read_type, extrasEntity.getType(), extrasEntity.getId());
                }
            }
        }
    }

    /**
     * 播放提示音
     *
     * @param context      上下文
     * @param extrasEntity 数据
     */
    private MediaPlayer playRing(Context context, JPushData.ExtrasEntity extrasEntity) {
        // Plays one alert clip at full music volume and returns its player. The clip depends on
        // the type: 344, 345 and 346 use grad_voice.mp3, 347 uses usual_voice.mp3, 339 uses
        // reminder_order.mp3, and any other type uses order_notice_new.mp3. A player still held
        // from an earlier alert is closed first, so a new push cuts off the old clip.
        if (audioMgr==null){
            audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (media != null) {
            MediaUtils.closeMedia(media);
            media = null;
        }

        AssetFileDescriptor afd = null;
        try {
            if (extrasEntity.getType().equals("344") || extrasEntity.getType().equals("345") || extrasEntity.getType().equals("346") ) {
                afd = context.getAssets().openFd("grad_voice.mp3");
                Log.i(TAG, "播放 grad_voice.mp3");
            } else if (extrasEntity.getType().equals("347")) {
                afd = context.getAssets().openFd("usual_voice.mp3");
                Log.i(TAG, "播放 usual_voice.mp3");
            } else if (extrasEntity.getType().equals("339")) {
                afd = context.getAssets().openFd("reminder_order.mp3");
                Log.i(TAG, "播放 reminder_order.mp3");
            } else {
                afd = context.getAssets().openFd("order_notice_new.mp3");
                Log.i(TAG, "播放 order_notice_new.mp3");
            }
        } catch (IOException e) {
            Log.i(TAG, "IOException: 播放异常");
            // A missing asset is recorded as a Play_voice event with is_play_sound "no".
            onReceiveVoice(context, extrasEntity, false);
            e.printStackTrace();
        }
        media = MediaUtils.createMedia(context, afd);

        // Example: with a user volume of 6 and a maximum of 15, the first alert saves 6 and sets
        // 15. A second alert that starts before completion still sees savedVolume 6 and captures 6
        // again instead of 15, so its listener restores 6.
        int currentValue = savedVolume >= 0 ? savedVolume : audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        savedVolume = currentValue;
        int maxValue =  audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Flag 0 changes the level without showing the system volume panel.
        audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, maxValue, 0);
        //设置音量为最大
        MediaUtils.prepareMedia(media, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i(TAG, "onPrepared 播放");
                MediaUtils.play(mp);
            }
        }, new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Restores the captured level, clears savedVolume so the next alert reads the live
                // volume again, releases the player and records a failed play.
                audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, currentValue, 0);
                savedVolume = -1;
                MediaUtils.closeMedia(mp);
                media = null;
                Log.i(TAG, "onError 播放出错");
                onReceiveVoice(context, extrasEntity, false);
                return false;
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restores the level captured when this alert started, then clears savedVolume and
                // releases the player.
                audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, currentValue, 0);
                savedVolume = -1;
                //设置原来的音量
                MediaUtils.closeMedia(mp);
                media = null;
                Log.i(TAG, "onCompletion 播放完成后关闭播放");
            }
        });

        return media;
    }

    /**
     * Records a Play_voice analytics event with the message ids and type, the current time, the
     * worker id, whether the sound played, and whether AppRunUtils reports the app in the
     * foreground. Both shown callers, the missing-asset path and the player-error path, pass
     * false.
     */
    private void onReceiveVoice(Context context, JPushData.ExtrasEntity extrasEntity, boolean isPlaySound) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date curDate = new Date();
        String play_sound_time = simpleDateFormat.format(curDate.getTime());
        String worker_id = "";
        currentUserInfo = AppApplication.getCurrentUserInfo();
        if (currentUserInfo != null) {
            worker_id = currentUserInfo.getWorker_id();
        }
        Map<String, Object> voice = new HashMap<>();
        voice.put("message_id", extrasEntity.getId());
        voice.put("data_id", extrasEntity.getData_id());
        voice.put("type", extrasEntity.getType());
        voice.put("message_type", extrasEntity.getMessageType());
        voice.put("play_sound_time", play_sound_time);
        voice.put("worker_id", worker_id);
        voice.put("is_play_sound", isPlaySound ? "yes" : "no");
        voice.put("play_sound_scene", AppRunUtils.isAppOnForeground() ? "foreground operation" : "background operation");
        MobclickAgent.onEventObject(context, "Play_voice", voice);
        Log.e(TAG, "voice: " + voice.toString());
    }

    /**
     * 接收连接状态
     * @param b   连接状态
     */
    @Override
    public void onConnected(Context context, boolean b) {
        // Only logs the long-connection state with the device maker and model; nothing else in
        // this receiver reacts to it.
        Log.e(TAG, "[onConnected] 极光长连接状态: " + (b ? "已连接" : "已断开") + ", 设备厂商: " + Build.MANUFACTURER + ", 型号: " + Build.MODEL);
    }

}
