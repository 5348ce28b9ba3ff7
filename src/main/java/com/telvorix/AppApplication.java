/*
 * Sets up logging, the LitePal database and ARouter when the process starts, and registers a
 * lifecycle callback that records the most recently created or resumed activity. The rest of the
 * class is static shared state: the logged-in user (loaded lazily through UserInfoManager), the
 * worker scores, and a verification-code countdown. Callers set RECLEN before calling start, then
 * follow the countdown through RxCountDown events on RxBus. logout and exitApp close screens
 * through AppManager.
 */
package com.telvorix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$news;
import com.alibaba.android.arouter.routes.ARouter$$Group$$order;
import com.alibaba.android.arouter.routes.ARouter$$Group$$user;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.BaseApplication;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.telvorix.activity.LoginActivity;
import com.telvorix.entity.RxCountDown;
import com.tencent.smtt.sdk.QbSdk;

import org.litepal.LitePal;

import java.lang.ref.WeakReference;

/**
 * 应用入口：路由、日志、本地数据库，当前登录用户与验证码倒计时
 */
public class AppApplication extends BaseApplication {
    private static final String TAG = "AppApplication";

    public static Context mContext;
    private static AppApplication instance;
    /**
     * Cache of the logged-in user. Null means either not loaded yet or logged out, and in both
     * cases getCurrentUserInfo asks storage again.
     */
    private static UserInfo currentUserInfo;
    private static WorkerScoresData workerScoresData;
    /**
     * Held weakly so that a finished activity can still be garbage-collected; get() may return
     * null.
     */
    private static WeakReference<Activity> topActivity;

    /**
     * 获取验证码后的倒计时秒数，各验证码页面共用
     */
    public static int RECLEN = 0;
    /**
     * Prevents a second countdown loop from starting. Only the runnable clears it, once RECLEN
     * reaches 0.
     */
    private static boolean isCounting = false;
    /**
     * The handler is bound to the main looper, so every tick and its RxBus post run on the UI
     * thread, whichever thread called start.
     */
    private static final Handler countDownHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        LitePal.initialize(this);
        initRouter();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Updating on resume as well as on create makes an earlier activity the top one
                // again when the user returns to it. Nothing clears the reference when an activity
                // is destroyed.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 路由表由编译期生成，这里先登记各分组再初始化ARouter
     */
    private void initRouter() {
        // If one group throws, the remaining lines of this block are skipped, so only the groups
        // before it get registered; ARouter.init still runs afterwards.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
            LogisticsCenter.addRouteGroupDynamic("news", new ARouter$$Group$$news());
            LogisticsCenter.addRouteGroupDynamic("order", new ARouter$$Group$$order());
            LogisticsCenter.addRouteGroupDynamic("user", new ARouter$$Group$$user());
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "路由分组登记失败", e);
        }
        ARouter.init(this);
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContextObject() {
        return mContext;
    }

    /**
     * 当前登录用户，内存中没有时从本地数据库读取，未登录为null
     */
    public static UserInfo getCurrentUserInfo() {
        // While the cache is null, every call asks UserInfoManager again.
        if (currentUserInfo == null) {
            currentUserInfo = UserInfoManager.getInstance().getUserInfo();
        }
        return currentUserInfo;
    }

    public static void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public static WorkerScoresData getWorkerScoresData() {
        return workerScoresData;
    }

    public static void setWorkerScoresData(WorkerScoresData data) {
        workerScoresData = data;
    }

    public static WeakReference<Activity> getTopActivity() {
        return topActivity;
    }

    /**
     * 更新当前师傅的团队身份（BaseConstant.WokerType）并保存
     */
    public static void updateWorkerStatus(String type) {
        // Goes through getCurrentUserInfo so that a user held only in storage is loaded first.
        // With no user, the call does nothing.
        UserInfo userInfo = getCurrentUserInfo();
        if (userInfo != null) {
            userInfo.setType(type);
            UserInfoManager.getInstance().save(userInfo);
        }
    }

    /**
     * 开始验证码倒计时：每秒RECLEN减1并通过RxBus发出RxCountDown，已在计时则不重复开始
     */
    public static void start() {
        // A call made during a countdown returns here. Changing RECLEN while counting only changes
        // the seconds left, because the running loop reads RECLEN on every tick.
        if (isCounting) {
            return;
        }
        isCounting = true;
        countDownHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with RECLEN at 60, the first tick posts 59 after one second, and the
                // sixtieth tick posts 0 and stops. With RECLEN at 0 when start is called, a single
                // 0 is posted after one second.
                RECLEN--;
                // The clamp stops the posted value from going negative when start is called with
                // RECLEN already at 0.
                if (RECLEN < 0) {
                    RECLEN = 0;
                }
                RxCountDown rxCountDown = new RxCountDown();
                rxCountDown.setSecond(RECLEN);
                RxBus.getDefault().post(rxCountDown);
                if (RECLEN > 0) {
                    countDownHandler.postDelayed(this, 1000);
                } else {
                    isCounting = false;
                }
            }
        }, 1000);
    }

    /**
     * 退出登录：清除token和本地用户，关闭所有界面回到登录页
     */
    public void logout() {
        // Clears the in-memory caches and the stored UserInfo rows before closing the screens, so
        // the login page starts with no user.
        SharedPreferencesUtil.putString(BaseConstant.TOKEN, "");
        currentUserInfo = null;
        workerScoresData = null;
        LitePal.deleteAll(UserInfo.class);
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required because an application context starts this activity. CLEAR_TASK
        // drops whatever task remains, so the back key cannot return to an earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        AppManager.getAppManager().AppExit(this);
    }

    /**
     * X5内核初始化，同意隐私协议后由首页调用
     */
    public void initX5() {
        // Initialization runs asynchronously; onViewInitFinished later reports whether the X5 core
        // or the system WebView will be used.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Logger.d("X5内核加载" + (isX5 ? "成功" : "失败，使用系统WebView"));
            }
        });
    }
}
