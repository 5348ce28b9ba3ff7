/*
 * Builds one shared Retrofit client and hands out lazily created proxies for the app's API
 * interfaces. getInstance creates the single ApiService on first use; its constructor picks the
 * base URL, sets timeouts and adds HttpInterceptor, Gson conversion and the RxJava adapter. Each
 * getter creates its proxy on the first call, keeps it in a static field and returns the kept one
 * afterwards, while create builds a fresh proxy on every call.
 */
package com.telvorix.request.rest;

import android.text.TextUtils;

import com.telvorix.request.api.ActivitiesApi;
import com.telvorix.request.api.AdvertisingApi;
import com.telvorix.request.api.AreaApi;
import com.telvorix.request.api.BankCardApi;
import com.telvorix.request.api.ChatApi;
import com.telvorix.request.api.CommonApi;
import com.telvorix.request.api.DistributionApi;
import com.telvorix.request.api.FeedbackApi;
import com.telvorix.request.api.GradApi;
import com.telvorix.request.api.GroupApi;
import com.telvorix.request.api.LoginApi;
import com.telvorix.request.api.LogisticsQueryApi;
import com.telvorix.request.api.MessageApi;
import com.telvorix.request.api.MyOrderApi;
import com.telvorix.request.api.MyUserApi;
import com.telvorix.request.api.OtherApi;
import com.telvorix.request.api.PayApi;
import com.telvorix.request.api.ProductFailureApi;
import com.telvorix.request.api.RewardsEventStatisticsApi;
import com.telvorix.request.api.WalletApi;
import com.telvorix.request.api.WalletPswApi;
import com.telvorix.request.api.WorkerApi;
import com.telvorix.request.api.WorkerFrozenApi;
import com.telvorix.request.api.base.AccessoryApi;
import com.telvorix.request.api.base.ObjectFeedbackApi;
import com.telvorix.request.api.base.ServiceQualityDataApi;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
    private Retrofit retrofit;
    private final String baseUrl;
    /**
     * volatile ensures that a thread seeing a non-null value in getInstance also sees the fully
     * constructed instance.
     */
    private static volatile ApiService apiService;

    /**
     * Unlike the other cached proxies this one is public, so code outside the class can read or
     * replace it directly.
     */
    public static ActivitiesApi activitiesApi;

    private static LoginApi loginApi;
    private static MyOrderApi MyOrderApi;
    private static WorkerApi WorkerApi;
    private static LogisticsQueryApi LogisticsQueryApi;
    private static CommonApi commonApi;
    private static BankCardApi bankCardApi;
    private static WalletApi walletApi;
    private static FeedbackApi feedbackApi;
    private static MessageApi messageApi;
    private static GroupApi groupApi;
    private static PayApi payApi;
    private static AreaApi areaApi;
    private static MyUserApi myUserApi;
    private static OtherApi otherApi;
    private static ChatApi chatApi;
    private static AdvertisingApi advertisingApi;
    private static DistributionApi distributionApi;
    private static WorkerFrozenApi workerFrozenApi;
    private static WalletPswApi walletPswApi;
    private static ProductFailureApi productFailureApi;
    private static ObjectFeedbackApi objectFeedbackApi;
    private static RewardsEventStatisticsApi rewardsEventStatisticsApi;
    private static ServiceQualityDataApi serviceQualityDataApi;
    private static AccessoryApi accessoryApi;
    private static GradApi gradApi;

    /**
     * 服务初始化
     */
    private static synchronized void apiFactoryInit() {
        // The null check is repeated inside the synchronized method so that two threads that both
        // saw null in getInstance still build only one instance.
        if (apiService == null) {
            apiService = new ApiService();
        }
    }

    public static ApiService getInstance() {
        // This first check skips the lock once the instance exists, so only the earliest calls
        // synchronize.
        if (apiService == null) {
            apiFactoryInit();
        }
        return apiService;
    }

    private ApiService() {
        // The base URL is read only here, so changing the "local_base_url" preference later does
        // not affect this instance. Retrofit requires the URL to end with "/", and otherwise
        // baseUrl throws IllegalArgumentException during construction.
        String uri = SharedPreferencesUtil.getString("local_base_url", "");
        if (!TextUtils.isEmpty(uri)) {
            baseUrl = uri;
        } else {
            baseUrl = "https://api.vendor.example/qiye.php/";
        }
        // 这两类环境使用更长的超时时间
        boolean isSlowNet = baseUrl.contains("zhuque") || baseUrl.contains("qinglong");
        HttpInterceptor httpInterceptor = new HttpInterceptor();

        // Example: a base URL containing either marker gets 90-second connect, read and write
        // timeouts; any other URL, including the default, gets 30 seconds for each.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpInterceptor)
                .connectTimeout(isSlowNet ? 90L : 30L, TimeUnit.SECONDS)
                .readTimeout(isSlowNet ? 90L : 30L, TimeUnit.SECONDS)
                .writeTimeout(isSlowNet ? 90L : 30L, TimeUnit.SECONDS)
                .build();
        // GsonConverterFactory turns JSON bodies into the entity types, and
        // RxJavaCallAdapterFactory lets interface methods return the rx Observables that
        // BaseRequest.build subscribes to.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Hands out the configured Retrofit, which shares the client, timeouts and interceptor set up
     * in the constructor.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Behaves like create; the getters use it and then cache its result.
     */
    private <T> T creare(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * Builds a new proxy on each call, for interfaces that have no caching getter in this class.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 下面的方法就是封装的Retrofit2.0 Api接口
     */
    public LoginApi getLoginApi() {
        // The proxy is created on the first call and the same object is returned afterwards; every
        // getter below follows this pattern.
        if (loginApi == null) {
            loginApi = creare(LoginApi.class);
        }
        return loginApi;
    }

    public MyOrderApi getMyOrderApi() {
        if (MyOrderApi == null) {
            MyOrderApi = creare(MyOrderApi.class);
        }
        return MyOrderApi;
    }

    public WorkerApi getWorkerApi() {
        if (WorkerApi == null) {
            WorkerApi = creare(WorkerApi.class);
        }
        return WorkerApi;
    }

    public LogisticsQueryApi getLogisticsQueryApi() {
        if (LogisticsQueryApi == null) {
            LogisticsQueryApi = creare(LogisticsQueryApi.class);
        }
        return LogisticsQueryApi;
    }

    /**
     * The getter's name differs from its type: it returns the cached CommonApi proxy.
     */
    public CommonApi getFileApi() {
        if (commonApi == null) {
            commonApi = creare(CommonApi.class);
        }
        return commonApi;
    }

    /**
     * 银行卡相关
     */
    public BankCardApi getBankCardApi() {
        if (bankCardApi == null) {
            bankCardApi = creare(BankCardApi.class);
        }
        return bankCardApi;
    }

    /**
     * 我的钱包
     */
    public WalletApi getWalletApi() {
        if (walletApi == null) {
            walletApi = creare(WalletApi.class);
        }
        return walletApi;
    }

    public FeedbackApi getFeedbackApi() {
        if (feedbackApi == null) {
            feedbackApi = creare(FeedbackApi.class);
        }
        return feedbackApi;
    }

    public MessageApi getMessageApi() {
        if (messageApi == null) {
            messageApi = creare(MessageApi.class);
        }
        return messageApi;
    }

    public GroupApi getGroupApi() {
        if (groupApi == null) {
            groupApi = creare(GroupApi.class);
        }
        return groupApi;
    }

    public PayApi getPayApi() {
        if (payApi == null) {
            payApi = creare(PayApi.class);
        }
        return payApi;
    }

    public AreaApi getAreaApi() {
        if (areaApi == null) {
            areaApi = creare(AreaApi.class);
        }
        return areaApi;
    }

    public MyUserApi getMyUserApi() {
        if (myUserApi == null) {
            myUserApi = creare(MyUserApi.class);
        }
        return myUserApi;
    }

    public OtherApi getOtherApi() {
        if (otherApi == null) {
            otherApi = creare(OtherApi.class);
        }
        return otherApi;
    }

    public ChatApi getChatApi() {
        if (chatApi == null) {
            chatApi = creare(ChatApi.class);
        }
        return chatApi;
    }

    public AdvertisingApi getAdvertisingApi() {
        if (advertisingApi == null) {
            advertisingApi = creare(AdvertisingApi.class);
        }
        return advertisingApi;
    }

    public DistributionApi getDistributionApi() {
        if (distributionApi == null) {
            distributionApi = creare(DistributionApi.class);
        }
        return distributionApi;
    }

    public WorkerFrozenApi getWorkerFrozenApi() {
        if (workerFrozenApi == null) {
            workerFrozenApi = creare(WorkerFrozenApi.class);
        }
        return workerFrozenApi;
    }

    public ActivitiesApi getActivitiesApi() {
        // Fills the public static field only when it is null, so a value assigned to it elsewhere
        // is returned as is.
        if (activitiesApi == null) {
            activitiesApi = creare(ActivitiesApi.class);
        }
        return activitiesApi;
    }

    public WalletPswApi getWalletPswApi() {
        if (walletPswApi == null) {
            walletPswApi = creare(WalletPswApi.class);
        }
        return walletPswApi;
    }

    public ProductFailureApi getProductFailureApi() {
        if (productFailureApi == null) {
            productFailureApi = creare(ProductFailureApi.class);
        }
        return productFailureApi;
    }

    /**
     * 异议
     */
    public ObjectFeedbackApi getObjectFeedbackApi() {
        // Its proxy fetches objection reasons and posts objection feedback for an order.
        if (objectFeedbackApi == null) {
            objectFeedbackApi = creare(ObjectFeedbackApi.class);
        }
        return objectFeedbackApi;
    }

    /**
     * 平台事件奖罚统计
     */
    public RewardsEventStatisticsApi getRewardsEventStatisticsApi() {
        if (rewardsEventStatisticsApi == null) {
            rewardsEventStatisticsApi = creare(RewardsEventStatisticsApi.class);
        }
        return rewardsEventStatisticsApi;
    }

    /**
     * 服务标准及数据
     */
    public ServiceQualityDataApi getServiceQualityDataApi() {
        // The proxy's methods carry different API-version headers, set per method on the
        // interface.
        if (serviceQualityDataApi == null) {
            serviceQualityDataApi = creare(ServiceQualityDataApi.class);
        }
        return serviceQualityDataApi;
    }

    public AccessoryApi getAccessoryApi() {
        // Requests through this proxy use the same client, so they get the 30- or 90-second
        // timeouts chosen in the constructor.
        if (accessoryApi == null) {
            accessoryApi = creare(AccessoryApi.class);
        }
        return accessoryApi;
    }

    public GradApi getGradApi() {
        // A new API interface needs its own static field and a getter of this shape, or a call to
        // create.
        if (gradApi == null) {
            gradApi = creare(GradApi.class);
        }
        return gradApi;
    }
}
