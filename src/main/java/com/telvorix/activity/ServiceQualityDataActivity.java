/*
 * Drives a service-quality dashboard screen: it shows live order counts, period metrics with
 * change arrows, six ring charts, a reward banner and brand examine results, all for the selected
 * warranty brand, where the company id "-1" stands for all brands. Three presenters fetch the data
 * and call back into the view methods here, and each callback writes its part of the screen.
 * Choosing a brand runs updateCompanySelected, which fires every request for that brand. Choosing
 * a period sets the static TIME_TYPE and re-requests the period data. Per-period detail responses
 * are cached in four fields, which the metric click handlers hand to the chart dialogs.
 */
package com.telvorix.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.CoreQualityRewardBannerAdapter;
import com.telvorix.entity.CompanyOrderStatistics;
import com.telvorix.entity.CoreServiceQualityData;
import com.telvorix.entity.CoreServiceStandardData;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.telvorix.entity.ServiceCoreQualityRewardBannerData;
import com.telvorix.entity.ServiceQualityListBean;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.entity.WorkerAutoExamineData;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.ServiceQualityDataContract;
import com.telvorix.presenter.ServiceQualityDataPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.view.RoundCornerImageView;
import com.telvorix.view.report.TextExamineView;
import com.telvorix.widget.ColumnAndLineChartDialog;
import com.telvorix.widget.ColumnChartDialog;
import com.telvorix.widget.EffectiveOrderDialog;
import com.telvorix.widget.LineChartDialog;
import com.telvorix.widget.WarrantyCompanyPopWindow;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for seven callback contracts from three presenters; each success or failure
 * method below is called by one of them after a request started in this class.
 */
public class ServiceQualityDataActivity extends BasePresenterActivity implements ServiceQualityDataContract.ICoreServiceStandardView, ServiceQualityDataContract.ICoreServiceStandardDetailDataView, ServiceQualityDataContract.ICoreServiceQualityView, ServiceQualityDataContract.IGetWorkerAutoExamineDataView, WorkerContract.IGetServiceCoreQualityRewardBannerView, ServiceQualityDataContract.IGetCompanyOrderStatisticsView, WorkerContract.IWarrantyAllianceCompanyView {

    @BindView(R.id.root_content)
    View rootContent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;

    @BindView(R.id.rg_report)
    RadioGroup rgReport;

    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_service_ing_num)
    TextView tvServiceIngNum;
    @BindView(R.id.tv_need_on_site_num)
    TextView tvNeedOnSiteNum;
    @BindView(R.id.tv_no_booked_num)
    TextView tvNoBookedNum;
    @BindView(R.id.tv_no_on_site_num)
    TextView tvNoOnSiteNum;

    @BindView(R.id.pc_worker_reminder)
    PieChart pcWorkerReminder;
    @BindView(R.id.pc_set_business)
    PieChart pcSetBusiness;
    @BindView(R.id.pc_cause_chargeback)
    PieChart pcCauseChargeBack;
    @BindView(R.id.pc_cause_complaint)
    PieChart pcCauseComplaint;
    @BindView(R.id.pc_rework)
    PieChart pcRework;
    @BindView(R.id.pc_user_satisfaction)
    PieChart pcUserSatisfaction;

    @BindView(R.id.tv_standard_time)
    TextView tvStandardTime;

    @BindView(R.id.tv_valid_receive_num)
    TextView tvValidReceiveNum;
    @BindView(R.id.tv_valid_receive_ratio)
    TextView tvValidReceiveRatio;
    @BindView(R.id.tv_finish_order_num)
    TextView tvFinishOrderNum;
    @BindView(R.id.tv_finish_order_ratio)
    TextView tvFinishOrderRatio;
    @BindView(R.id.tv_set_business_num)
    TextView tvSetBusinessNum;
    @BindView(R.id.tv_set_business_ratio)
    TextView tvSetBusinessRatio;
    @BindView(R.id.tv_worker_reminder_num)
    TextView tvWorkerReminderNum;
    @BindView(R.id.tv_worker_reminder_ratio)
    TextView tvWorkerReminderRatio;
    @BindView(R.id.tv_reason_return_num)
    TextView tvReasonReturnNum;
    @BindView(R.id.tv_reason_return_ratio)
    TextView tvReasonReturnRatio;
    @BindView(R.id.tv_reason_complaint_num)
    TextView tvReasonComplaintNum;
    @BindView(R.id.tv_reason_complaint_ratio)
    TextView tvReasonComplaintRatio;
    @BindView(R.id.tv_rework_num)
    TextView tvReworkNum;
    @BindView(R.id.tv_rework_ratio)
    TextView tvReworkRatio;
    @BindView(R.id.tv_user_satisfaction_num)
    TextView tvUserSatisfactionNum;
    @BindView(R.id.tv_user_satisfaction_ratio)
    TextView tvUserSatisfactionRatio;

    @BindView(R.id.tv_24_hours_first_arrive_rate)
    TextView tv24HoursFirstArriveRate;
    @BindView(R.id.tv_24_hours_first_arrive_ratio)
    TextView tv24HoursFirstArriveRatio;
    @BindView(R.id.tv_48_hours_complete_rate)
    TextView tv48HoursCompleteRate;
    @BindView(R.id.tv_48_hours_complete_ratio)
    TextView tv48HoursCompleteRatio;
    @BindView(R.id.tv_repair_48_hours_first_arrive_rate)
    TextView tvRepair48HoursFirstArriveRate;
    @BindView(R.id.tv_repair_48_hours_first_arrive_ratio)
    TextView tvRepair48HoursFirstArriveRatio;
    @BindView(R.id.tv_no_accessory_48_hours_finish_rate)
    TextView tvNoAccessory48HoursFinishRate;
    @BindView(R.id.tv_no_accessory_48_hours_finish_ratio)
    TextView tvNoAccessory48HoursFinishRatio;
    @BindView(R.id.tv_order_48_hours_first_arrive_rate)
    TextView tvOrder48HoursFirstArriveRate;
    @BindView(R.id.tv_order_48_hours_first_arrive_ratio)
    TextView tvOrder48HoursFirstArriveRatio;
    @BindView(R.id.tv_repair_accessory_168_hours_finish_rate)
    TextView tvRepairAccessory168HoursFinishRate;
    @BindView(R.id.tv_repair_accessory_168_hours_finish_ratio)
    TextView tvRepairAccessory168HoursFinishRatio;
    @BindView(R.id.tv_first_appoint_on_time_rate)
    TextView tvFirstAppointOnTimeRate;
    @BindView(R.id.tv_first_appoint_on_time_ratio)
    TextView tvFirstAppointOnTimeRatio;
    @BindView(R.id.tv_first_arrive_on_time_rate)
    TextView tvFirstArriveOnTimeRate;
    @BindView(R.id.tv_first_arrive_on_time_ratio)
    TextView tvFirstArriveOnTimeRatio;

    @BindView(R.id.tv_over_time_rate)
    TextView tvOverTimeRate;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_company_pic)
    RoundCornerImageView ivCompanyPic;

    @BindView(R.id.ll_examine_data_view)
    LinearLayout llExamineDataView;

    @BindView(R.id.rl_examine_view)
    RelativeLayout rlExamineView;

    @BindView(R.id.tv_examine_higher)
    TextView tvExamineHigher;

    /**
     * Intent extra "activity_type", read once in initView; initBannerData uses it only to pick
     * which banner page shows first, and it may be null.
     */
    private String activityType;

    /**
     * Four arrow icons, loaded once in initView and reused by setTextRatioData; green or red shows
     * whether a change is good or bad for that metric, not its direction alone.
     */
    private Drawable arrowGreenRise;
    private Drawable arrowRedDecline;
    private Drawable arrowGreenDecline;
    private Drawable arrowRedRise;
    private MyOrderPresenter myOrderPresenter;
    private ServiceQualityDataPresenter serviceQualityDataPresenter;
    private WorkerPresenter mWorkerPresenter;
    private LoadingDialog dialog;
    /**
     * Static, so its value outlives any one instance of this screen; initView resets it to "1" for
     * that reason. The four values also decide which detail cache a response or click uses.
     */
    private static String TIME_TYPE = "1"; //时间类型（1：近7天，2：周报，3：近三十天，4：月报）
    private EffectiveOrderDialog effectiveOrderDialog;
    private ColumnChartDialog columnChartDialog;
    private ColumnAndLineChartDialog columnAndLineChartDialog;
    private LineChartDialog lineChartDialog;
    /**
     * Detail-data caches, one per period; a null entry means that period has not been fetched for
     * the current brand, and a brand change clears all four.
     */
    private CoreServiceStandardDetailData.DataData.CoreServiceDataListData detailDataSeven;
    private CoreServiceStandardDetailData.DataData.CoreServiceDataListData detailDataThirty;
    private CoreServiceStandardDetailData.DataData.CoreServiceDataListData detailDataWeekly;
    private CoreServiceStandardDetailData.DataData.CoreServiceDataListData detailDataMonthly;
    /**
     * The detail set handed to the last chart dialog; setEffectiveOrderData overwrites it only
     * when the current period's cache is non-null, so otherwise it keeps its earlier value.
     */
    private CoreServiceStandardDetailData.DataData.CoreServiceDataListData detailData;
    /**
     * Currently selected brand; initCompanySelector makes it non-null, and a company id of "-1"
     * means the combined "all data" view rather than one brand.
     */
    WarrantyAllianceCompanyInfo warrantyAllianceCompanyInfo;

    @Override
    protected void onInitPresenters() {
        // Each presenter's init(this) registers this activity to receive its callbacks, so all
        // three must exist before initView starts any request.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        serviceQualityDataPresenter = new ServiceQualityDataPresenter();
        serviceQualityDataPresenter.init(this);
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.init(this);
    }

    @Override
    protected void initView() {
        // The layout must be set before the bound views are touched; title and rightTxt are used
        // right after this.
        setContentView(R.layout.activity_service_quality_data);
        title.setText("服务质量数据");
        rightTxt.setText("设置");

        // getResources here goes through the override below, which resets the configuration before
        // each lookup.
        arrowGreenRise = getResources().getDrawable(R.mipmap.greenup);
        arrowGreenDecline = getResources().getDrawable(R.mipmap.greendown);
        arrowRedDecline = getResources().getDrawable(R.mipmap.reddown);
        arrowRedRise = getResources().getDrawable(R.mipmap.redup);

        // May be null when the screen is opened without that extra; the banner code checks for
        // that.
        activityType = getIntent().getStringExtra("activity_type");
        // Not cancelable, so the spinner stays up until a standard-data or detail-data callback
        // dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        rightTxt.setVisibility(View.VISIBLE);
        // Chart dialogs are built once and reused; each click only swaps their data through
        // setData.
        columnChartDialog = new ColumnChartDialog(this);
        columnAndLineChartDialog = new ColumnAndLineChartDialog(this);
        lineChartDialog = new LineChartDialog(this);

        // Charts get their static styling and a "0%" placeholder before any data arrives, so an
        // empty response still leaves a styled ring.
        initPieChartAll();

        // 默认近7天
        TIME_TYPE = "1";
        // Together with the TIME_TYPE reset above, this forces initCompanySelector to fall back to
        // the "all data" entry, so the first load always covers every brand for the last seven
        // days.
        warrantyAllianceCompanyInfo = null;
        initCompanySelector();
        // Period tabs: every branch follows the same pattern and differs only in the TIME_TYPE
        // value and the cache it checks.
        rgReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_seven_days:
                        // TIME_TYPE changes only when this runnable fires 300 ms after the tap, so
                        // a metric clicked inside that window still uses the previous period's
                        // data.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The spinner is dismissed by the standard-data callbacks and by
                                // the detail callbacks, whichever arrives.
                                dialog.show();
                                TIME_TYPE = "1";
                                String comId = warrantyAllianceCompanyInfo == null ? null : warrantyAllianceCompanyInfo.getCompany_id();
                                serviceQualityDataPresenter.getCoreServiceStandard(TIME_TYPE, comId);
                                // The detail request is skipped when this period is already cached
                                // for the current brand; the headline standard data above is
                                // always fetched again.
                                if (detailDataSeven == null) {
                                    serviceQualityDataPresenter.getServiceStandardDetailData(TIME_TYPE, warrantyAllianceCompanyInfo.getCompany_id());
                                }
                            }
                        }, 300);
                        break;
                    case R.id.rb_last_30_days:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.show();
                                TIME_TYPE = "3";
                                String comId = warrantyAllianceCompanyInfo == null ? null : warrantyAllianceCompanyInfo.getCompany_id();
                                serviceQualityDataPresenter.getCoreServiceStandard(TIME_TYPE, comId);
                                if (detailDataThirty == null) {
                                    serviceQualityDataPresenter.getServiceStandardDetailData(TIME_TYPE, warrantyAllianceCompanyInfo.getCompany_id());
                                }
                            }
                        }, 300);
                        break;
                    case R.id.rb_weekly_report:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.show();
                                TIME_TYPE = "2";
                                String comId = warrantyAllianceCompanyInfo == null ? null : warrantyAllianceCompanyInfo.getCompany_id();
                                serviceQualityDataPresenter.getCoreServiceStandard(TIME_TYPE, comId);
                                if (detailDataWeekly == null) {
                                    serviceQualityDataPresenter.getServiceStandardDetailData(TIME_TYPE, warrantyAllianceCompanyInfo.getCompany_id());
                                }
                            }
                        }, 300);
                        break;
                    case R.id.rb_monthly_report:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.show();
                                TIME_TYPE = "4";
                                String comId = warrantyAllianceCompanyInfo == null ? null : warrantyAllianceCompanyInfo.getCompany_id();
                                serviceQualityDataPresenter.getCoreServiceStandard(TIME_TYPE, comId);
                                if (detailDataMonthly == null) {
                                    serviceQualityDataPresenter.getServiceStandardDetailData(TIME_TYPE, warrantyAllianceCompanyInfo.getCompany_id());
                                }
                            }
                        }, 300);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Gives the screen a valid selection and then loads everything for it; with no selection it
     * builds the "-1" pseudo-company named "全部数据".
     */
    private void initCompanySelector(){
        if (warrantyAllianceCompanyInfo == null){
            Log.i("xxx", "服务质量数据没有，默认全部");
            warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
            warrantyAllianceCompanyInfo.setCompany_id("-1");
            warrantyAllianceCompanyInfo.setName("全部数据");
        }else {
            Log.i("xxx", "服务质量数据有:" + warrantyAllianceCompanyInfo.toString());
        }
        // Runs in both branches, so this is the single entry point that triggers the first full
        // load.
        updateCompanySelected();
    }

    // 切换【当前选择的保修品牌】时刷新界面上的所有数据
    private void updateCompanySelected(){
        if (warrantyAllianceCompanyInfo != null){
            tvCompany.setText(warrantyAllianceCompanyInfo.getName() == null ? "" : warrantyAllianceCompanyInfo.getName());
            // The pseudo-company has no logo URL, so it gets a bundled icon; real brands load
            // their logo through Glide with fallback images.
            if (warrantyAllianceCompanyInfo.getCompany_id().equals("-1")){
                ivCompanyPic.setImageResource(R.mipmap.ico_company_all);
            } else {
                Glide.with(this).load(warrantyAllianceCompanyInfo.getLogo_url()).apply(new RequestOptions().placeholder(R.mipmap.defaut_pic).error(R.mipmap.default_pic)).into(ivCompanyPic);
            }
            // The overtime rate and the current period's standard data are requested for every
            // selection, including "-1".
            serviceQualityDataPresenter.getCoreServiceQuality(warrantyAllianceCompanyInfo == null ? null: warrantyAllianceCompanyInfo.getCompany_id());
            serviceQualityDataPresenter.getCoreServiceStandard(TIME_TYPE, warrantyAllianceCompanyInfo == null ? null: warrantyAllianceCompanyInfo.getCompany_id());

            // The reward banner is fetched only for the combined view; for a single brand it is
            // hidden at once and no request is sent.
            if (warrantyAllianceCompanyInfo.getCompany_id().equals("-1")){
                mWorkerPresenter.getServiceCoreQualityRewardBanner(null);
            }else {
                banner.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            }

            // Live order counts for the header; onResume requests the same data again.
            serviceQualityDataPresenter.getCompanyOrderStatistics(warrantyAllianceCompanyInfo == null ? null: warrantyAllianceCompanyInfo.getCompany_id());

            // Brand examine results exist only for a real brand, so the combined view hides that
            // panel without asking the server.
            if (warrantyAllianceCompanyInfo.getCompany_id().equals("-1")){
                rlExamineView.setVisibility(View.GONE);
            }else {
                serviceQualityDataPresenter.getWorkerAutoExamineData(warrantyAllianceCompanyInfo.getCompany_id());
            }

            // Fetches the detail set for the current period only; the other periods are filled on
            // demand when their tab is chosen.
            serviceQualityDataPresenter.getServiceStandardDetailData(TIME_TYPE, warrantyAllianceCompanyInfo.getCompany_id());
        }
    }

    /**
     * Re-requests the live order counts each time the screen returns to the front, for example
     * after the order lists opened from the count panels.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Before initView has run the selection is null, and the request is skipped.
        if (warrantyAllianceCompanyInfo != null){
            serviceQualityDataPresenter.getCompanyOrderStatistics(warrantyAllianceCompanyInfo == null ? null: warrantyAllianceCompanyInfo.getCompany_id());
        }
    }

    /**
     * Hands the base class an empty array; the three presenters here are created and initialised
     * in onInitPresenters.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    private void initPieChartAll() {
        initPieChart(pcWorkerReminder);
        initPieChart(pcSetBusiness);
        initPieChart(pcCauseChargeBack);
        initPieChart(pcCauseComplaint);
        initPieChart(pcRework);
        initPieChart(pcUserSatisfaction);
    }

    /**
     * Every resource lookup in this screen goes through this override.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh Configuration reset to defaults has a font scale of 1, so applying it before
        // returning keeps text sizes independent of the system font-size setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Covers three kinds of tap: metric panels that open chart dialogs, order-count panels that
     * jump to filtered order lists, and the settings and brand-switch controls.
     */
    @OnClick({R.id.ll_valid_receive_num, R.id.ll_finish_order_num, R.id.ll_set_business, R.id.ll_user_satisfaction, R.id.ll_reason_return, R.id.ll_reason_complaint, R.id.ll_rework_rate, R.id.ll_worker_reminder, R.id.ll_24_hours_first_arrive_rate, R.id.ll_48_hours_complete, R.id.ll_service_ing, R.id.ll_no_on_site, R.id.ll_no_booked, R.id.right_txt, R.id.ll_repair_48_hours_first_arrive, R.id.ll_no_accessory_48_hours_finish, R.id.ll_epair_accessory_168_hours_finish, R.id.ll_order_48_hours_first_arrive, R.id.ll_first_appoint_on_time, R.id.ll_first_arrive_on_time, R.id.btn_change_company, R.id.ll_need_on_site})
    public void onClick(View view) {
        // Each metric passes a statistic-type code string to setEffectiveOrderData; the dialogs
        // read that code together with the display name to pick which series to draw.
        switch (view.getId()) {
            //有效接工单量
            case R.id.ll_valid_receive_num:
                // Codes "1" and "2" are the two metrics that setEffectiveOrderData sends to the
                // plain column chart; the other count metrics pass true to get the column-and-line
                // chart.
                setEffectiveOrderData("1", "有效接工单量", true);
                break;
            //完工单量
            case R.id.ll_finish_order_num:
                setEffectiveOrderData("2", "完工单量", true);
                break;
            //电商好评
            case R.id.ll_set_business:
                setEffectiveOrderData("4", "电商好评", true);
                break;
            //服务商责任催单
            case R.id.ll_worker_reminder:
                setEffectiveOrderData("3", "服务商责任催单", true);
                break;
            //服务商责任投诉
            case R.id.ll_reason_complaint:
                setEffectiveOrderData("6", "服务商责任投诉", true);
                break;
            //服务商责任退单
            case R.id.ll_reason_return:
                setEffectiveOrderData("5", "服务商责任退单", true);
                break;
            //服务商责任返修
            case R.id.ll_rework_rate:
                setEffectiveOrderData("7", "服务商责任返修", true);
                break;
            //用户满意
            case R.id.ll_user_satisfaction:
                setEffectiveOrderData("8", "用户满意", true);
                break;
            // 安装单24小时首次上门率
            case R.id.ll_24_hours_first_arrive_rate:
                // Rate metrics pass false, which routes them to the line chart dialog instead of a
                // column chart.
                setEffectiveOrderData("12", "安装单24小时首次上门率", false);
                break;
            // 安装单48小时完工率
            case R.id.ll_48_hours_complete:
                setEffectiveOrderData("14", "安装单48小时完工率", false);
                break;
            // 维修单48小时首次上门率
            case R.id.ll_repair_48_hours_first_arrive:
                setEffectiveOrderData("13", "维修单48小时首次上门率", false);
                break;
            // 无配件维修单48小时完工率
            case R.id.ll_no_accessory_48_hours_finish:
                setEffectiveOrderData("15", "无配件维修单48小时完工率", false);
                break;
            // 有效配件单168小时完工率
            case R.id.ll_epair_accessory_168_hours_finish:
                setEffectiveOrderData("16", "有效配件单168小时完工率", false);
                break;
            // 点击48小时首次上门率
            case R.id.ll_order_48_hours_first_arrive:
                setEffectiveOrderData("10", "48小时首次上门率", false);
                break;
            // 点击首次预约及时
            case R.id.ll_first_appoint_on_time:
                setEffectiveOrderData("9", "首次预约及时率", false);
                break;
            // 点击首次上门准时率
            case R.id.ll_first_arrive_on_time:
                setEffectiveOrderData("11", "首次上门准时率", false);
                break;
            // 点击服务中列表
            case R.id.ll_service_ing:
                // Opens the main tab screen on a named page; the Chinese extras pick the page and
                // sub-filter, so they must match the names the target screen expects.
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "全部待处理").navigation();
                break;
            //未预约列表
            case R.id.ll_no_booked:
                // The second extra picks a sub-list inside the page, here the overdue orders not
                // yet contacted.
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "待预约").withString("index", "超时未联系").navigation();
                break;
            // 未上门列表
            case R.id.ll_no_on_site:
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "待服务").withString("index", "超时未上门").navigation();
                break;
            // 需要上门列表
            case R.id.ll_need_on_site:
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "待服务").withString("index", "今日待上门").navigation();
                break;
            case R.id.right_txt:
                // Opens the settings screen for the "设置" text set up in initView.
                ARouter.getInstance().build("/user/ServiceQualitySetActivity").navigation();
                break;
            // 切换品牌
            case R.id.btn_change_company:
                // Only asks for the brand list; the picker is built and shown in
                // getWarrantyAllianceCompanySucceed once the list arrives.
                mWorkerPresenter.getWarrantyAllianceCompany();
                break;
        }
    }

    /**
     * Selects the cached detail set for the current period and shows it in the chart dialog that
     * matches the metric.
     */
    private void setEffectiveOrderData(String statisTicalType, String Name, boolean isShowColumn) {
        // The comparisons are case-insensitive, but the values set in this class are plain digits
        // "1" to "4".
        if (TIME_TYPE.equalsIgnoreCase("1")) {
            if (detailDataSeven != null)
                detailData = detailDataSeven;
        } else if (TIME_TYPE.equalsIgnoreCase("2")) {
            if (detailDataWeekly != null)
                detailData = detailDataWeekly;
        } else if (TIME_TYPE.equalsIgnoreCase("3")) {
            if (detailDataThirty != null)
                detailData = detailDataThirty;
        } else if (TIME_TYPE.equalsIgnoreCase("4")) {
            if (detailDataMonthly != null)
                detailData = detailDataMonthly;
        }

        // Example: statistic type "2" (完工单量) goes to columnChartDialog; type "7" with isShowColumn
        // true goes to columnAndLineChartDialog; type "12" with false goes to lineChartDialog.
        if (statisTicalType.equalsIgnoreCase("1") || statisTicalType.equalsIgnoreCase("2")) {
            columnChartDialog.setData(detailData, statisTicalType, Name);
            columnChartDialog.show();
        } else {
            if (isShowColumn) {
                columnAndLineChartDialog.setData(detailData, statisTicalType, Name);
                columnAndLineChartDialog.show();
            } else {
                // This branch passes the data to lineChartDialog.setData; the other two branches
                // also call show on their dialogs.
                lineChartDialog.setData(detailData, statisTicalType, Name);
            }
        }
    }

    /**
     * Applies shared styling to one ring chart: percent mode, a transparent centre hole with a
     * text label, no legend and no slice labels.
     */
    private void initPieChart(PieChart pieChart) {
        //饼状图
        pieChart.setUsePercentValues(true);
        // The chart's description text is turned off.
        pieChart.getDescription().setEnabled(false);
        //是否设置显示文本
        pieChart.setDrawCenterText(true);
        //指定饼状图中间的Text
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(getResources().getColor(R.color.c_a5a8a8));
        pieChart.setCenterText("0%\n占比");
        //饼状图中间可以添加文字
        pieChart.setDrawHoleEnabled(true);
        // With hole and transparent-circle radius both at 80 percent, the slices form a thin ring
        // around the centre text.
        pieChart.setHoleColor(Color.TRANSPARENT);
        //饼状图中间的圆的半径大小
        pieChart.setHoleRadius(80f);
        //半透明圈的半径值
        pieChart.setTransparentCircleRadius(80f);
        //设置饼状图起始角度
        pieChart.setRotationAngle(270f);
        //设置饼状图是否可以旋转（默认为true）
        pieChart.setRotationEnabled(true);
        //设置饼块是否可以点击（默认为true）
        pieChart.setHighlightPerTapEnabled(true);
        // Touch is off, so the ring cannot be tapped or spun by the user.
        pieChart.setTouchEnabled(false);
        //Y轴方向的图表动画
        pieChart.animateY(500, Easing.EaseInOutQuad);

        //图例设置
        Legend legend = pieChart.getLegend();
        // The legend is positioned and then disabled at the end of this block, so only the centre
        // text explains the value.
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        legend.setEnabled(false);

        // 输入标签样式
        pieChart.setDrawEntryLabels(false);
        // Label colour and size are set, while entry labels were turned off just above.
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);
    }

    /**
     * Builds a two-slice data set from the given entries and sets the centre text from the
     * unclamped rate string.
     */
    private void getPieChartData(PieChart pieChart, List<PieEntry> yVals1, String experProportion) {
        PieDataSet set1;

        // An empty label is passed, and the legend that would show it is disabled in initPieChart.
        set1 = new PieDataSet(yVals1, "");

        set1.setDrawIcons(false);
        // Slice values are not drawn; the centre text carries the figure instead.
        set1.setDrawValues(false);

        set1.setSliceSpace(0f);
        set1.setIconsOffset(new MPPointF(0, 40));
        set1.setSelectionShift(5f);
        set1.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        // Colours follow entry order: the first, solid colour fills the metric slice and the
        // second, translucent ARGB colour fills the remainder.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(getResources().getColor(R.color.c_2c66ce));
        colors.add(Color.parseColor("#262C66CE"));

        set1.setColors(colors);

        PieData data = new PieData(set1);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // Example: experProportion "37.5" gives "37.5%\n占比", a string of 8 characters.
        SpannableString s = new SpannableString(experProportion + "%\n" +
                "占比");
        // The span ends at length minus 2, so only the number, "%" and newline are coloured and
        // bold and the two-character "占比" keeps the default centre colour; for "37.5" that covers
        // characters 0 to 6.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#2C66CE")), 0, s.length() - 2, 0);
        s.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, s.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieChart.setCenterText(s);
        // undo all highlights
        pieChart.highlightValues(null);

        // Forces a redraw so the new data and centre text appear at once.
        pieChart.invalidate();
    }

    /**
     * Fills the examine panel: a badge for above or below the threshold, then one row per examine
     * item.
     */
    public void addExamineView(WorkerAutoExamineData.DataData dataData){
        // Only "1" counts as above the line; any other value, including an empty string, shows the
        // orange "below" badge.
        if (dataData.getIs_higher_examine().equalsIgnoreCase("1")){
            // 高于考核线
            tvExamineHigher.setBackgroundResource(R.drawable.shape_cor_4_sol_33c458_radius);
            tvExamineHigher.setText("高于考核线");
        }else {
            // 低于考核线
            tvExamineHigher.setBackgroundResource(R.drawable.shape_cor_4_sol_ff5722_radius);
            tvExamineHigher.setText("低于考核线");
        }
        // Old rows are removed first, so repeated responses replace the list instead of appending
        // to it.
        llExamineDataView.removeAllViews();
        for (int i = 0; i < dataData.getData_list().size(); i++){
            TextExamineView tvExamineView = new TextExamineView(this);
            Log.d(TAG, "addExamineView:getName== " + dataData.getData_list().get(i).getName());
            // Each row gets the item name, its target and its actual value, in that order, from
            // the same list element.
            tvExamineView.setText(dataData.getData_list().get(i).getName(), dataData.getData_list().get(i).getTarget(), dataData.getData_list().get(i).getActual_target());
            llExamineDataView.addView(tvExamineView);
        }
    }

    /**
     * Fills the period headline metrics and ring charts; the spinner is dismissed even when data
     * is null.
     */
    @Override
    public void coreServiceStandardSucceed(CoreServiceStandardData coreServiceStandardData) {
        dialog.dismiss();
        // A null data block leaves every figure from the previous response on screen.
        if (coreServiceStandardData.getData() != null) {
            Log.d(TAG, "时间: " + coreServiceStandardData.getData().getUpdate_time());
            tvStandardTime.setText("时间：" + coreServiceStandardData.getData().getUpdate_time());
            setOrderServiceState(coreServiceStandardData.getData());
        }
    }

    @Override
    public void coreServiceStandardFailed(int code, String msg) {
        dialog.dismiss();
    }

    /**
     * Writes each metric's count or rate, its change against the previous period and, through
     * rankPieChartInfo, the six ring charts.
     */
    private void setOrderServiceState(CoreServiceStandardData.DataData data) {
        setTextDataNumber(tvValidReceiveNum, data.getValid_receive_num().getNumber());
        // The third argument says whether a rise is good: true for volumes and satisfaction, false
        // for reminders, returns, complaints and rework, where a rise is shown in red.
        setTextRatioData(tvValidReceiveRatio, data.getValid_receive_num().getRing_ratio(), true);

        setTextDataNumber(tvFinishOrderNum, data.getFinish_num().getNumber());
        setTextRatioData(tvFinishOrderRatio, data.getFinish_num().getRing_ratio(), true);

        setTextDataNumber(tvWorkerReminderNum, data.getWorker_reminder().getNumber());
        setTextRatioData(tvWorkerReminderRatio, data.getWorker_reminder().getRing_ratio(), false);

        setTextDataNumber(tvSetBusinessNum, data.getSet_business_rate().getNumber());
        setTextRatioData(tvSetBusinessRatio, data.getSet_business_rate().getRing_ratio(), true);

        setTextDataNumber(tvReasonReturnNum, data.getWorker_reason_return_num().getNumber());
        setTextRatioData(tvReasonReturnRatio, data.getWorker_reason_return_num().getRing_ratio(), false);

        setTextDataNumber(tvReasonComplaintNum, data.getWorker_reason_complaint_num().getNumber());
        setTextRatioData(tvReasonComplaintRatio, data.getWorker_reason_complaint_num().getRing_ratio(), false);

        setTextDataNumber(tvReworkNum, data.getRework_rate().getNumber());
        setTextRatioData(tvReworkRatio, data.getRework_rate().getRing_ratio(), false);

        setTextDataNumber(tvUserSatisfactionNum, data.getUser_satisfaction().getNumber());
        setTextRatioData(tvUserSatisfactionRatio, data.getUser_satisfaction().getRing_ratio(), true);

        // The ring charts use each metric's separate rate field, not the count shown beside it.
        rankPieChartInfo(data);

        // Rate metrics use setTextRateData, which appends "%", while the count metrics above show
        // the number as given.
        setTextRateData(tv24HoursFirstArriveRate, data.getInstall_24_hours_first_arrive_rate().getNumber());
        setTextRatioData(tv24HoursFirstArriveRatio, data.getInstall_24_hours_first_arrive_rate().getRing_ratio(), true);

        setTextRateData(tv48HoursCompleteRate, data.getInstall_48_hours_complete_rate().getNumber());
        setTextRatioData(tv48HoursCompleteRatio, data.getInstall_48_hours_complete_rate().getRing_ratio(), true);

        setTextRateData(tvRepair48HoursFirstArriveRate, data.getRepair_48_hours_first_arrive_rate().getNumber());
        setTextRatioData(tvRepair48HoursFirstArriveRatio, data.getRepair_48_hours_first_arrive_rate().getRing_ratio(), true);

        setTextRateData(tvNoAccessory48HoursFinishRate, data.getRepair_no_accessory_48_hours_finish_rate().getNumber());
        setTextRatioData(tvNoAccessory48HoursFinishRatio, data.getRepair_no_accessory_48_hours_finish_rate().getRing_ratio(), true);

        setTextRateData(tvOrder48HoursFirstArriveRate, data.getOrder_48_hours_first_arrive_rate().getNumber());
        setTextRatioData(tvOrder48HoursFirstArriveRatio, data.getOrder_48_hours_first_arrive_rate().getRing_ratio(), true);

        setTextRateData(tvRepairAccessory168HoursFinishRate, data.getRepair_accessory_168_hours_finish_rate().getNumber());
        setTextRatioData(tvRepairAccessory168HoursFinishRatio, data.getRepair_accessory_168_hours_finish_rate().getRing_ratio(), true);

        setTextRateData(tvFirstAppointOnTimeRate, data.getFirst_appoint_on_time_rate().getNumber());
        setTextRatioData(tvFirstAppointOnTimeRatio, data.getFirst_appoint_on_time_rate().getRing_ratio(), true);

        setTextRateData(tvFirstArriveOnTimeRate, data.getFirst_arrive_on_time_rate().getNumber());
        setTextRatioData(tvFirstArriveOnTimeRatio, data.getFirst_arrive_on_time_rate().getRing_ratio(), true);
    }

    /**
     * Maps six metrics onto their ring charts; note that the charge-back chart takes the return
     * rate.
     */
    private void rankPieChartInfo(CoreServiceStandardData.DataData data) {
        setPieChartData(pcWorkerReminder, data.getWorker_reminder().getRate());

        setPieChartData(pcSetBusiness, data.getSet_business_rate().getRate());

        setPieChartData(pcCauseChargeBack, data.getWorker_reason_return_num().getRate());

        setPieChartData(pcCauseComplaint, data.getWorker_reason_complaint_num().getRate());

        setPieChartData(pcRework, data.getRework_rate().getRate());

        setPieChartData(pcUserSatisfaction, data.getUser_satisfaction().getRate());
    }

    /**
     * Turns a percent string into two slices that add up to 100 and passes them on with the text
     * to show in the centre.
     */
    private void setPieChartData(PieChart pieChart, String rate) {
        float theRate;
        if (!TextUtils.isEmpty(rate)) {
            // Values above 100 are capped for the slices, while the centre text still uses the
            // original string: "120" gives a full ring labelled "120%". Text that is not a number
            // makes Float.valueOf throw NumberFormatException.
            if (Float.valueOf(rate) > 100) {
                theRate = 100;
            } else {
                theRate = Float.valueOf(rate);
            }
        } else {
            // An empty or null rate becomes "0", giving an empty ring labelled "0%".
            rate = "0";
            theRate = 0;
        }

        // 总体占比为100
        float rateOther = 100 - theRate;

        // The second slice holds 100 minus the rate; for "37.5" the entries are 37.5 and 62.5.
        List<PieEntry> yVals_welfare = new ArrayList<PieEntry>();
        Log.d("PieEntry", "setPieChartData: theRate==" + theRate + "complaintRateOther==" + rateOther);
        yVals_welfare.add(new PieEntry(theRate));
        yVals_welfare.add(new PieEntry(rateOther));
        getPieChartData(pieChart, yVals_welfare, rate);
    }

    /**
     * Plain count: empty or null shows a grey "——" placeholder, otherwise the number in the normal
     * dark colour.
     */
    private void setTextDataNumber(TextView textView, String number) {
        if (TextUtils.isEmpty(number)) {
            textView.setTextColor(getResources().getColor(R.color.c_a5a8a8));
            textView.setText("——");
        } else {
            textView.setTextColor(getResources().getColor(R.color.c_303232));
            textView.setText(number);
        }
    }

    /**
     * Same as setTextDataNumber but appends "%": "92.3" shows as "92.3%".
     */
    private void setTextRateData(TextView textView, String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            textView.setTextColor(getResources().getColor(R.color.c_a5a8a8));
            textView.setText("——");
        } else {
            textView.setTextColor(getResources().getColor(R.color.c_303232));
            textView.setText(ratio + "%");
        }
    }

    /**
     * Shows a change figure with colour and arrow chosen by its sign and by isUp, meaning whether
     * a rise is good for this metric.
     */
    private void setTextRatioData(TextView textView, String ratio, boolean isUp) {
        // An empty ratio hides the view entirely (see the last branch); the grey "0%" set there
        // only shows if the view is made visible later.
        if (!TextUtils.isEmpty(ratio)) {
            textView.setVisibility(View.VISIBLE);
            String percentage = ratio.toString();
            // Double.valueOf throws NumberFormatException on text that is not a number, and
            // nothing here catches it.
            double val = Double.valueOf(percentage);
            // Example: "5" with isUp true gives green "+5%" with a rising arrow; "5" with isUp
            // false gives red "+5%", since more complaints are bad.
            if (val > 0) {
                if (isUp) {
                    textView.setTextColor(getResources().getColor(R.color.c_33c458));
                    // setCompoundDrawables draws a drawable at its own bounds, so each arrow needs
                    // bounds set first or it would have zero size.
                    arrowGreenRise.setBounds(0, 0, arrowGreenRise.getMinimumWidth(), arrowGreenRise.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, arrowGreenRise, null);
                    textView.setText("+" + percentage + "%");
                } else {
                    textView.setTextColor(getResources().getColor(R.color.c_ff5722));
                    arrowRedRise.setBounds(0, 0, arrowRedRise.getMinimumWidth(), arrowRedRise.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, arrowRedRise, null);
                    textView.setText("+" + percentage + "%");
                }
            } else if (val == 0) {
                // Exactly zero shows a grey "0%" with no arrow, whatever isUp is.
                textView.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                textView.setCompoundDrawables(null, null, null, null);
                textView.setText("0%");
            } else {
                // Negative values already carry their minus sign, so no prefix is added: "-3.2"
                // with isUp false shows green "-3.2%" with a falling arrow.
                if (isUp) {
                    textView.setTextColor(getResources().getColor(R.color.c_ff5722));
                    arrowRedDecline.setBounds(0, 0, arrowRedDecline.getMinimumWidth(), arrowRedDecline.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, arrowRedDecline, null);
                    textView.setText(percentage + "%");
                } else {
                    textView.setTextColor(getResources().getColor(R.color.c_33c458));
                    arrowGreenDecline.setBounds(0, 0, arrowGreenDecline.getMinimumWidth(), arrowGreenDecline.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, arrowGreenDecline, null);
                    textView.setText(percentage + "%");
                }
            }
        } else {
            // The arrow is cleared too, so a view hidden here does not keep an icon from an
            // earlier response.
            textView.setTextColor(getResources().getColor(R.color.c_a5a8a8));
            textView.setCompoundDrawables(null, null, null, null);
            textView.setText("0%");
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the detail response in the cache for the period in TIME_TYPE when the response
     * arrives, not when it was requested.
     */
    @Override
    public void coreServiceStandardDetailDataSucceed(CoreServiceStandardDetailData coreServiceStandardDetailData) {
        dialog.dismiss();
        // A TIME_TYPE outside "1" to "4" stores nothing, and the spinner is still dismissed above.
        if (TIME_TYPE.equalsIgnoreCase("1")) {
            detailDataSeven = coreServiceStandardDetailData.getData().getCore_service_data_list();
        } else if (TIME_TYPE.equalsIgnoreCase("2")) {
            detailDataWeekly = coreServiceStandardDetailData.getData().getCore_service_data_list();
        } else if (TIME_TYPE.equalsIgnoreCase("3")) {
            detailDataThirty = coreServiceStandardDetailData.getData().getCore_service_data_list();
        } else if (TIME_TYPE.equalsIgnoreCase("4")) {
            detailDataMonthly = coreServiceStandardDetailData.getData().getCore_service_data_list();
        }
    }

    /**
     * On failure the cache slot stays null, so the next time that tab is chosen the request is
     * made again.
     */
    @Override
    public void coreServiceStandardDetailDataFailed(int code, String msg) {
        dialog.dismiss();
    }

    /**
     * Shows or hides the examine panel for the response, but only while a real brand is selected.
     */
    @Override
    public void getWorkerAutoExamineDataSucceed(WorkerAutoExamineData workerAutoExamineData) {
        // The current selection is checked again because the user may have switched to "all data"
        // after this request was sent.
        if (warrantyAllianceCompanyInfo != null && warrantyAllianceCompanyInfo.getCompany_id().equals("-1")){
            rlExamineView.setVisibility(View.GONE);
        } else {
            // A null data block leaves the panel as it was.
            if (workerAutoExamineData.getData() != null) {
                // The panel appears only when brand examination is switched on ("1"); rows and
                // badge are then rebuilt by addExamineView.
                if (workerAutoExamineData.getData().getIs_open_brand_examine().equals("1")) {
                    rlExamineView.setVisibility(View.VISIBLE);
                    tvExamineHigher.setVisibility(View.VISIBLE);
                    addExamineView(workerAutoExamineData.getData());
                } else {
                    rlExamineView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Failure is only logged; the examine panel keeps its previous state.
     */
    @Override
    public void getWorkerAutoExamineDataFailed(int code, String msg) {
        Log.d("DataSucceed","getWorkerAutoExamineDataFailed"+ msg);
    }

    /**
     * Shows the reward banner only while the combined "-1" view is still selected; any other
     * selection hides it.
     */
    @Override
    public void getServiceCoreQualityRewardBannerSucceed(ServiceCoreQualityRewardBannerData serviceCoreQualityRewardBannerData) {
        if (warrantyAllianceCompanyInfo != null && "-1".equals(warrantyAllianceCompanyInfo.getCompany_id())){
            // A null or empty reward list hides the banner and indicator instead of showing an
            // empty carousel.
            if (serviceCoreQualityRewardBannerData.getData().getService_quality_reward_list() != null && serviceCoreQualityRewardBannerData.getData().getService_quality_reward_list().size() > 0) {
                initBannerData(serviceCoreQualityRewardBannerData.getData().getService_quality_reward_list());
            } else {
                banner.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }

    }

    /**
     * On failure banner and indicator are both hidden.
     */
    @Override
    public void getServiceCoreQualityRewardBannerFailed(int code, String msg) {
        banner.setVisibility(View.GONE);
        indicator.setVisibility(View.GONE);
    }

    /**
     * Starts the carousel with the given rewards and sets every page tap to open the reward
     * statistics screen.
     */
    private void initBannerData(List<ServiceQualityListBean> serviceQualityListBeans) {
        banner.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        // One-based start position; without a matching activity type the carousel starts at the
        // first reward.
        int mPosition = 1;
        if (activityType != null) {
            for (int i = 0; i < serviceQualityListBeans.size(); i++) {
                // The first match wins; for a match at index 2, mPosition becomes 3.
                if (serviceQualityListBeans.get(i).getActivity_type().equalsIgnoreCase(activityType)) {
                    mPosition = i + 1;
                    break;
                }
            }
        }
        Log.d("initBannerData", "initBannerData: mPosition==" + mPosition);
        // Registering this activity as a lifecycle observer lets the banner follow this screen's
        // lifecycle instead of needing manual stop calls.
        banner.setStartPosition(mPosition)
                .setAdapter(new CoreQualityRewardBannerAdapter(this, serviceQualityListBeans))
                .addBannerLifecycleObserver(this)
                .setIndicator(indicator, false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Every page opens the same screen; the clicked item and position are not
                        // passed on.
                        ARouter.getInstance().build("/user/RewardsEventStatisticsActivity").navigation();
                    }
                })
                .start();
    }

    /**
     * Shows the overtime rate; a negative value is treated as missing and an empty value shows the
     * placeholder.
     */
    @Override
    public void coreServiceQualitySucceed(CoreServiceQualityData coreServiceQualityData) {
        if (coreServiceQualityData.getData() != null){
            String overTimeRate = coreServiceQualityData.getData().getOvertime_rate();
            if (!TextUtils.isEmpty(overTimeRate)){
                try {
                    // Example: "12.5" shows "12.5%", while "-1" shows "——".
                    if (Double.valueOf(overTimeRate) >= 0){
                        tvOverTimeRate.setText(overTimeRate + "%");
                    } else {
                        tvOverTimeRate.setText("——");
                    }
                } catch (NumberFormatException e){
                    e.printStackTrace();
                }

            } else {
                tvOverTimeRate.setText("——");
            }
        }
    }

    /**
     * No failure handling; the overtime label keeps its last value.
     */
    @Override
    public void coreServiceQualityFailed(int code, String msg) {

    }

    /**
     * Fills the live order counters and their update time; every missing value falls back to a
     * dash.
     */
    @Override
    public void getCompanyOrderStatisticsSucceed(CompanyOrderStatistics companyOrderStatistics) {
        // tvCompany is only a guard here and is not written in this method.
        if (tvCompany != null){
            String defaultNum = "-";
            // tvCurrentTime is null-checked in this condition but used directly in the else branch
            // below.
            if (companyOrderStatistics != null && companyOrderStatistics.getData() != null && tvCurrentTime != null){
                // 数据截止时间
                String order_num_statistical_time = companyOrderStatistics.getData().getOrder_num_statistical_time();
                if (TextUtils.isEmpty(order_num_statistical_time)){
                    tvCurrentTime.setText("更新时间：——");
                } else {
                    // The statistics time is a timestamp string converted by DateUtil.stampToDate
                    // using the pattern shown.
                    tvCurrentTime.setText("更新时间：" + DateUtil.stampToDate(order_num_statistical_time + "", "yyyy/MM/dd HH:mm:ss"));
                }
                CompanyOrderStatistics.ServicingOrder servicingOrder = companyOrderStatistics.getData().getServicing_order();
                // A null servicingOrder or a null count gives "-", so each counter falls back on
                // its own.
                tvServiceIngNum.setText(servicingOrder != null && servicingOrder.getServicing_order_num() != null ? servicingOrder.getServicing_order_num() : defaultNum);
                tvNoBookedNum.setText(servicingOrder != null && servicingOrder.getOvertime_not_appoint_order_num() != null ? servicingOrder.getOvertime_not_appoint_order_num() : defaultNum);
                tvNoOnSiteNum.setText(servicingOrder != null && servicingOrder.getOvertime_not_sign_in_order_num() != null ? servicingOrder.getOvertime_not_sign_in_order_num() : defaultNum);
                tvNeedOnSiteNum.setText(servicingOrder != null && servicingOrder.getNeed_today_go_service_order_num() != null ? servicingOrder.getNeed_today_go_service_order_num() : defaultNum);
            } else {
                // A missing response or data block resets all four counters to "-" and the time to
                // the placeholder.
                tvCurrentTime.setText("更新时间：——");
                tvServiceIngNum.setText("-");
                tvNoBookedNum.setText("-");
                tvNoOnSiteNum.setText("-");
                tvNeedOnSiteNum.setText("-");
            }
        }

    }

    /**
     * No failure handling; the counters keep their last values.
     */
    @Override
    public void getCompanyOrderStatisticsFailed(int code, String msg) {

    }

    /**
     * Builds the brand picker list from the server response and shows it at the bottom of the
     * screen.
     */
    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData warrantyAllianceData) {
        // A null or empty brand list shows no picker at all, not even the "all data" entry.
        if (warrantyAllianceData != null && warrantyAllianceData.getData().size() > 0){
            List<WarrantyAllianceData.DataData> warrantyAllianceCompanyList = new ArrayList<>();

            // The "全部数据" pseudo-entry always comes first, with id "-1" to match the selection
            // logic in updateCompanySelected.
            WarrantyAllianceData.DataData companyAllData = new WarrantyAllianceData.DataData();
            companyAllData.setId("-1");
            companyAllData.setName("全部数据");
            companyAllData.setIs_undertake("1");
            warrantyAllianceCompanyList.add(0, companyAllData);
            for (WarrantyAllianceData.DataData data : warrantyAllianceData.getData()) {
                // Only brands whose is_undertake value is "1" are listed; the rest are left out,
                // as the hint text says.
                if (!TextUtils.isEmpty(data.getIs_undertake()) && "1".equals(data.getIs_undertake())){
                    warrantyAllianceCompanyList.add(data);
                }
            }

            if (warrantyAllianceCompanyList.size() > 0){
                WarrantyCompanyPopWindow popWindow = null;
                // The current selection is passed in as well, so the picker can mark it.
                popWindow = new WarrantyCompanyPopWindow(this, new WarrantyCompanyPopWindow.OnClickCompanyListener() {
                    @Override
                    public void onResult(WarrantyAllianceData.DataData data) {
                        // 选择的品牌未变化时不刷新
                        if(warrantyAllianceCompanyInfo != null && warrantyAllianceCompanyInfo.getCompany_id().equals(data.getId())){
                            // Picking the brand already selected returns at once, so no request is
                            // sent and the cached details stay valid.
                            return;
                        }
                        // A new object is built instead of changing the old one, and the brand's
                        // page_tab_logo becomes the logo_url that updateCompanySelected loads.
                        warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
                        warrantyAllianceCompanyInfo.setCompany_id(data.getId());
                        warrantyAllianceCompanyInfo.setName(data.getName());
                        warrantyAllianceCompanyInfo.setLogo_url(data.getPage_tab_logo());

                        // 缓存的明细数据属于之前的品牌，切换后需重新获取
                        detailDataSeven = null;
                        // All four period caches are cleared so the period tabs fetch data for the
                        // new brand and do not reuse the old one.
                        detailDataWeekly = null;
                        detailDataThirty = null;
                        detailDataMonthly = null;

                        // Must run after the caches are cleared: it refetches everything for the
                        // new brand, including the detail data for the current period.
                        updateCompanySelected();
                    }
                }, warrantyAllianceCompanyList, warrantyAllianceCompanyInfo);
                // Hint text shown in the picker: only brands this account has taken on can be
                // viewed.
                popWindow.setHint("仅可查看已承接联保品牌的数据");
                popWindow.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String msg) {
        // The server message is shown as a toast, and the current brand selection stays unchanged.
        MyToast.showContent(msg);
    }
}
