/*
 * Handles a tap on a push notification. It reads the notification payload from the launching
 * Intent, writes the parsed fields into a bare TextView, opens a screen chosen by the payload's
 * extras type, reports the open to JPush and then finishes. onCreate drives this sequence:
 * handleOpenClick parses the JSON and passes the n_extras string to onClick, which turns it into
 * JPushData with Gson and dispatches on its type code. Screens open either through ARouter paths
 * or through explicit Intents flagged CLEAR_TOP and NEW_TASK. Users with no stored token are sent
 * to login instead. The click report is made only after routing returns, and only when the payload
 * was non-empty and parsed as JSON.
 */
package com.telvorix.jgpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MemberWorkOrderActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.JPushData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户点击推送通知后打开的页面
 */
public class JgOpenClickActivity extends Activity {

    /**
     * Keys read from the payload JSON. The values under msg_id and rom_type are also the two
     * values passed back to JPush when the open is reported.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";


    private static final String TAG = "OpenClickActivity";

    /**
     * Filled by handleOpenClick with the parsed fields. It must exist before handleOpenClick runs,
     * which is why it is built and set as content first.
     */
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        // All work, including starting the target screen, happens synchronously here. finish()
        // then removes this pass-through activity so back navigation does not return to it.
        handleOpenClick(this);
        finish();
    }

    /**
     * Reads the payload, preferring the Intent's data URI as a string and falling back to the
     * JMessageExtra string extra. If both give nothing, the method ends without routing or
     * reporting.
     */
    private void handleOpenClick(JgOpenClickActivity jgOpenClickActivity) {
        Log.d(TAG, "用户点击打开了通知");
        String data = null;
        if(getIntent().getData() != null){
            data = getIntent().getData().toString();
        }

        // The extra is consulted only when the URI gave nothing, so a non-empty URI string wins
        // even when the extra is also present.
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        Log.w(TAG, "msg content is " + data);
        // Nothing to parse: no view text, no navigation and no click report.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject;
        String msgId;          //消息唯一性标示
        byte whichPushSDK;      //厂商标示: 0 jpush,1 小米,2 华为
        String title;
        String content;
        String extras;
        try {
            jsonObject = new JSONObject(data);
            msgId = jsonObject.optString(KEY_MSGID);
            // optInt yields 0 when rom_type is absent or not numeric, so a missing value is
            // labelled and reported as channel 0. The cast keeps the low eight bits for the byte
            // parameter of reportNotificationOpened.
            whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            title = jsonObject.optString(KEY_TITLE);
            content = jsonObject.optString(KEY_CONTENT);
            // optString returns an empty string when n_extras is absent. onClick then receives ""
            // and opens nothing.
            extras = jsonObject.optString(KEY_EXTRAS);
            String msg = "msgId:" + String.valueOf(msgId) + "\n" +
                    "title:" + String.valueOf(title) + "\n" +
                    "content:" + String.valueOf(content) + "\n" +
                    "extras:" + String.valueOf(extras) + "\n" +
                    "platform:" + getPushSDKName(whichPushSDK);
            mTextView.setText(msg);
            // Navigation runs before the click report, so the report happens only after onClick
            // returns, including when it returns early for a missing login.
            onClick(jgOpenClickActivity, extras);   //跳转指定界面

            //上报用户的点击动作
            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);

        } catch (JSONException e) {
            // A malformed payload skips view text, navigation and reporting alike.
            Log.w(TAG, "parse notification error");
        }

    }


    /**
     * 根据不同厂商推送通道标志生成对应文案
     *
     * @param whichPushSDK byte 厂商标志
     * @return 不同厂商推送通道的文案
     */
    private String getPushSDKName(byte whichPushSDK) {
        // Maps the channel byte to a label used only in the debug text. Any code without a case,
        // such as 7 or a negative byte, falls to the default "jpush", the same label as 0.
        String name;
        switch (whichPushSDK) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
        }
        return name;
    }

    /**
     * Turns the n_extras JSON into JPushData and dispatches on extras.type. Each case either
     * builds an ARouter route or starts an explicit Intent.
     */
    private void onClick(Context context, String extras) {
        JPushData jPushData = new Gson().fromJson(extras, JPushData.class);
        // Gson returns null for empty input, which is what handleOpenClick passes when n_extras is
        // missing.
        if (jPushData == null) {
            return;
        }
        Log.e("jPushData", "JgOpenClickActivity OnClick: jPushData=" + jPushData.toString());
        JPushData.ExtrasEntity extrasEntity = jPushData.getExtras();
        // A payload without an inner extras object has no type to route on.
        if (extrasEntity == null) {
            return;
        }
        // With no stored token the user lands on LoginActivity, and the notified screen is
        // dropped, not deferred. The same token is later appended to web URLs, so those branches
        // rely on this check having passed.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getString("token", ""))) {
            Logger.i("没有登录，到登录页");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // Some branches set this to a single-digit category string; the others leave it empty.
        String description = "";
        // One Bundle and one Intent serve every branch. Only the branch taken writes to them, so
        // keys never carry over between types.
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        // These flags apply to every branch that starts this Intent directly. The ARouter branches
        // set their own flags or none.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Dispatch is by exact string match on the type code. A code with no case falls out of the
        // switch and nothing opens.
        switch (extrasEntity.getType()) {
            // Subsidy order detail receives data_id as id; this route sets no flags.
            case "2501":
            case "2502":
                ARouter.getInstance().build("/user/SubsidyOrderDetailActivity")
                        .withString("id", extrasEntity.getData_id())
                        .navigation();
                break;
            // All of these share one list screen with message_type "23" and no tab preset.
            case "2301":
            case "2303":
            case "2304":
            case "2305":
                bundle.putString("message_type", "23");
                ARouter.getInstance().build("/app/MessageListActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                break;
            // Same list screen with message_type "24". For example, type "2403" arrives with
            // currentTab 3, while the next group uses tab 4.
            case "2401":
            case "2402":
            case "2403":
            case "2404":
            case "2405":
            case "2406":
            case "2407":
            case "3011":
                bundle.putString("message_type", "24");
                bundle.putInt("currentTab", 3);
                ARouter.getInstance().build("/app/MessageListActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                break;
            // Differs from the previous group only in currentTab 4. For example, "2410" or "3012"
            // opens message_type "24" on tab 4.
            case "2408":
            case "2409":
            case "2410":
            case "2411":
            case "2412":
            case "2413":
            case "2414":
            case "2416":
            case "2415":
            case "3012":
                bundle.putString("message_type", "24");
                bundle.putInt("currentTab", 4);
                ARouter.getInstance().build("/app/MessageListActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                break;
            // data_id goes under order_id, the same key every other branch opening this route
            // uses.
            case "356":
            case "345":
            case "346":
                ARouter.getInstance()
                        .build("/app/WorkerOrderDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("order_id", extrasEntity.getData_id())
                        .navigation();
                break;
            // Opens the main tab route with page set to "抢单" instead of passing any id.
            case "344":
            case "351":
            case "352":
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "抢单").navigation();
                break;
            // Passes data_id under reminder_id through the shared bundle, with no flags on the
            // route.
            case "339":
                bundle.putString("reminder_id", extrasEntity.getData_id());
                ARouter.getInstance().build("/order/ReminderDetailNewActivity")
                        .with(bundle)
                        .navigation();
                break;
            // Logged as work-order messages. These types open a work-order screen and set
            // description to "3".
            case "340":
            case "341":
            case "349":
                Logger.i("工单消息");
                if (extrasEntity.getType().equals("302")) {
                    bundle.putString("create_time", extrasEntity.getCreate_time());
                    ARouter.getInstance()
                            .build("/app/ToDoorMessageActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .with(bundle)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/app/WorkerOrderDetailActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("order_id", extrasEntity.getData_id())
                            .navigation();
                }
                description = "3";
                break;
            // Group messages go to MainTabActivity with the raw type under messageType, using the
            // CLEAR_TOP | NEW_TASK Intent built above.
            case "1201":  //网点群
            case "1202":  //网点群
            case "1203":  //网点群
            case "1204":  //网点群
            case "1205":  //网点群
            case "1206":  //网点群
            case "1207":  //网点群
            case "1208":  //网点群
            case "1209":  //网点群
            case "1210":  //网点群
            case "1211":  //网点群
            case "1212":  //网点群
            case "1213":  //网点群
                Logger.i("网点群消息");
                intent.setClass(context, MainTabActivity.class);
                bundle.putString("messageType", extrasEntity.getType());
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            // Falls through into 102. 101 stores its title first, and the containsKey check below
            // keeps it, while a direct 102 arrives with an empty bundle. So 101 shows "业务通告" and
            // 102 shows "活动消息".
            case "101":  //业务通告
                bundle.putString("title", "业务通告");
            case "102":  //活动消息
                Logger.i("业务通告、活动消息");
                if (!bundle.containsKey("title")) {
                    bundle.putString("title", "活动消息");
                }
                // The token is appended as the last path segment. With url "u" and token "abc",
                // the page gets "u/abc".
                bundle.putString("url", extrasEntity.getUrl() + "/" + SharedPreferencesUtil.getString("token", ""));
                intent.setClass(context, WebProductTechnologyActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                description = "1";
                break;
            // Within this group, 201 opens the order detail, 214 opens trade detail with type "4",
            // and every other code lists trade messages under message_type "2". All of them set
            // description "2".
            case "201":  //交易通知
            case "202":
            case "204":
            case "205":
            case "206":
            case "207":
            case "208":
            case "213":
            case "214":
                Logger.i("交易通知");
                if (extrasEntity.getType().equals("201")) {
                    ARouter.getInstance()
                            .build("/app/WorkerOrderDetailActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("order_id", extrasEntity.getData_id()
                            ).navigation();
                } else if (extrasEntity.getType().equals("214")) {
                    bundle.putString("trade_id", extrasEntity.getData_id());
                    bundle.putString("type", "4");
                    ARouter.getInstance()
                            .build("/app/TradeDetailActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .with(bundle)
                            .navigation();
                } else {
                    bundle.putString("message_type", "2");
                    ARouter.getInstance()
                            .build("/app/MessageListActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .with(bundle)
                            .navigation();
                }
                description = "2";
                break;
            // Logged as work orders. These codes open the order detail keyed by data_id and set
            // description "3".
            case "301"://工单消息
            case "303":
            case "305":
            case "306":
            case "310":
            case "318":
            case "320":
            case "331":
            case "332":
            case "333":
            case "334":
                Logger.i("工单消息");
                if (extrasEntity.getType().equals("302")) {
                    bundle.putString("create_time", extrasEntity.getCreate_time());
                    ARouter.getInstance()
                            .build("/app/ToDoorMessageActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .with(bundle)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/app/WorkerOrderDetailActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("order_id", extrasEntity.getData_id())
                            .navigation();
                }
                description = "3";
                break;
            // Opens the message list with message_type "3" on currentTab 5; no id is passed.
            case "314":
            case "315":
                bundle.putString("message_type", "3");
                bundle.putInt("currentTab", 5);
                ARouter.getInstance()
                        .build("/app/MessageListActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                break;
            // Same outcome as the 301 group: order detail by data_id, description "3".
            case "317":
            case "319":
            case "321":
            case "322":
            case "323":
            case "324":
                Logger.i("工单消息");
                if (extrasEntity.getType().equals("302")) {
                    bundle.putString("create_time", extrasEntity.getCreate_time());
                    ARouter.getInstance()
                            .build("/app/ToDoorMessageActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .with(bundle)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/app/WorkerOrderDetailActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("order_id", extrasEntity.getData_id())
                            .navigation();
                }
                description = "3";
                break;
            // Same destination as 901 and the 345/346/356 group, plus description "3".
            case "350":
                Logger.i("工单消息");
                ARouter.getInstance()
                        .build("/app/WorkerOrderDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("order_id", extrasEntity.getData_id()
                        ).navigation();
                description = "3";
                break;
            case "302":
                Logger.i("工单消息");
                bundle.putString("create_time", extrasEntity.getCreate_time());
                ARouter.getInstance()
                        .build("/app/ToDoorMessageActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                description = "3";
                break;
            // Accessory messages open a detail screen keyed by data_id under id, with description
            // "4".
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
                ARouter.getInstance()
                        .build("/app/AccessoriesListDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", extrasEntity.getData_id())
                        .navigation();
                description = "4";
                break;
            // Expense-bill messages open the bill detail by data_id under id, with description
            // "5".
            case "501":
            case "502":
            case "503":
                Logger.i("费用单消息");
                ARouter.getInstance()
                        .build("/app/BillsDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", extrasEntity.getData_id())
                        .navigation();
                description = "5";
                break;
            // Same web-page path as 101/102, but with a fixed title and description "6". The token
            // is again appended to url.
            case "601":
                Logger.i("接单必读");
                bundle.putString("title", "接单必读");
                bundle.putString("url", extrasEntity.getUrl() + "/" + SharedPreferencesUtil.getString("token", ""));
                intent.setClass(context, WebProductTechnologyActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                description = "6";
                break;
            // Complaint detail by data_id under id, with description "8".
            case "801":
                Logger.i("投诉消息");
                ARouter.getInstance()
                        .build("/app/ComplaintDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", extrasEntity.getData_id())
                        .navigation();
                description = "8";
                break;
            // Feedback-reply detail; data_id travels in the bundle as id, with the usual flags.
            case "701":
                Logger.i("反馈回复");
                bundle.putString("id", extrasEntity.getData_id());
                ARouter.getInstance()
                        .build("/user/FeedbackDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                break;
            // Explicit Intent to MemberWorkOrderActivity, with data_id passed as groupId.
            case "2":
                Logger.i("创建网点群审核通过");
                bundle.putString("groupId", extrasEntity.getData_id());
                intent.setClass(context, MemberWorkOrderActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            // Cases 3, 6 and 8 all open GroupAuditFailActivity with an empty bundle, so that
            // screen receives no id telling them apart.
            case "3":
                Logger.i("创建网点群审核不通过");
                ARouter.getInstance().build("/user/GroupAuditFailActivity")
                        .with(bundle)
                        .navigation();
                break;
            // Cases 4 and 5 likewise pass an empty bundle and no flags.
            case "4":
                Logger.i("有人申请加入群");
                ARouter.getInstance().build("/user/GroupMemberAuditListActivity")
                        .with(bundle)
                        .navigation();
                break;
            case "5":
                Logger.i("加入群审核通过");
                ARouter.getInstance().build("/user/MyGroupMainMemberActivity")
                        .with(bundle)
                        .navigation();
                break;
            case "6":
                Logger.i("加入群审核不通过");
                ARouter.getInstance().build("/user/GroupAuditFailActivity")
                        .with(bundle)
                        .navigation();
                break;
            case "7":
                Logger.i("踢出群");
                // Writes MainTabActivity's static currentTabIndex to 0 before the start. The tab
                // choice travels through shared static state, not through the bundle, which is
                // empty here.
                MainTabActivity.currentTabIndex = 0;
                intent.setClass(context, MainTabActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case "8":
                Logger.i("7天未审核退回");
                ARouter.getInstance().build("/user/GroupAuditFailActivity")
                        .with(bundle)
                        .navigation();
                break;
            // Opens the order detail as type 350 does, but sets no description.
            case "901":
                Logger.i("扫师傅码下单");
                ARouter.getInstance()
                        .build("/app/WorkerOrderDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("order_id", extrasEntity.getData_id()
                        ).navigation();
                break;
            case "902":
                Logger.i("扫师傅码关注");
                // Opens MyUserActivity preset to tab 2.
                bundle.putInt("currentTab", 2);
                ARouter.getInstance()
                        .build("/user/MyUserActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                break;
            case "905":
                Logger.i("师傅码异常");
                // Opens UserInfoItemNewActivity with no extras or flags.
                ARouter.getInstance()
                        .build("/user/UserInfoItemNewActivity")
                        .navigation();
                break;
            case "1000"://客服留言
                Logger.i("客服留言");
                // Opens the chat screen with data_id as id.
                bundle.putString("id", extrasEntity.getData_id());
                ARouter.getInstance()
                        .build("/app/ChatActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .with(bundle)
                        .navigation();
                break;
            case "357":  //拉起微信小程序
                String miniProgramPath = extrasEntity.getMini_program_path();
                String miniProgramUserName = extrasEntity.getMini_program_user_name();
                // Launching needs both the mini-program user name and the path. If either is
                // empty, the method returns with nothing opened.
                if (TextUtils.isEmpty(miniProgramUserName) || TextUtils.isEmpty(miniProgramPath)) {
                    return;
                }
                try {
                    // A new IWXAPI is created on each tap and used only for this one request.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = miniProgramUserName; // 填小程序原始id
                    req.path = miniProgramPath; //拉起小程序页面的可带参路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } catch (Exception e) {
                    // An exception from the SDK is logged and shown as a toast. handleOpenClick
                    // still goes on to report the click.
                    Log.e("xxx", "openMiniProgram: " + e.getMessage());
                    MyToast.showContent("打开小程序失败");
                }
                break;
        }
        if (!TextUtils.isEmpty(description)) {
        }
    }
}
