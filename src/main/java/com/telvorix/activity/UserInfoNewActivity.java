/*
 * Shows the signed-in user's profile and a set of status badges, filled by three independent
 * LoginPresenter requests: profile, per-item status list and cross-platform receive-order status.
 * Each request's callback repaints only its own group of views, so the responses can arrive in any
 * order. All three are sent from initView, again on any RxBus UserInfoStatusChange event, and
 * again when a child screen opened with UPDATE_USER_STATUS returns RESULT_OK. Changing the avatar
 * runs as a chain: a CROP result gives a file path, uploadImages compresses it off the main
 * thread, commonPresenter uploads it, onUploadSucceed stores the paths and calls SetUserAvatar,
 * and onSetUserAvatarSucceed reloads the image. The profile callback sets userInfo and the status
 * callback sets currentSafeProtocolStatus; the click and avatar handlers read both fields
 * afterwards.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.FileData;
import com.telvorix.entity.UserInfoStatusChange;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.File;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的信息
 */
public class UserInfoNewActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView, CommonContract.IUploadFileView, LoginContract.ISetUserAvatarView, LoginContract.IGetUserInfoStatusView, LoginContract.IGetAllPlatReceiveOrderStatusView {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_user_image)
    RoundImageView ivUserImage;
    @BindView(R.id.iv_user_grade)
    ImageView ivUserGrade;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_type_account)
    TextView tvTypeAccount;
    @BindView(R.id.tv_user_number)
    TextView tvUserNumber;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;
    @BindView(R.id.tv_bad_count)
    TextView tvBadCount;
    @BindView(R.id.tv_user_cooperation_status)
    TextView tvUserCooperationStatus;
    @BindView(R.id.tv_user_real_status)
    TextView tvUserRealStatus;
    /**
     * Arrow beside the grab-order badge, made VISIBLE only when the grab-order status is "2" and
     * reset to INVISIBLE on every status response.
     */
    @BindView(R.id.iv_all_plat_grad_order_status)
    View ivAllPlatGradOrderStatus;
    @BindView(R.id.tv_all_plat_grad_order_status)
    TextView tvAllPlatGradOrderStatus;
    @BindView(R.id.btn_sale_after_control_all_plat)
    View btnSaleAfterControlAllPlat;
    /**
     * Its visibility doubles as a switch for the after-sales row: onViewClicked navigates only
     * while this arrow is VISIBLE.
     */
    @BindView(R.id.iv_sale_after_control_all_plat)
    ImageView ivSaleAfterControlAllPlat;
    @BindView(R.id.tv_sale_after_control_all_plat_inter_status)
    TextView tvSaleAfterControlAllPlatInterStatus;
    @BindView(R.id.tv_sale_after_control_all_plat_outer_status)
    TextView tvSaleAfterControlAllPlatOuterStatus;
    @BindView(R.id.ll_receive_order_info_new)
    View llReceiveOrderInfoNew;
    @BindView(R.id.tv_user_contact_status)
    TextView tvUserContactStatus;
    @BindView(R.id.tv_user_address_status)
    TextView tvUserAddressStatus;
    @BindView(R.id.tv_receive_order_control_all_plat_status)
    TextView tvReceiveOrderControlAllPlatStatus;
    /**
     * Shown instead of tvReceiveOrderControlAllPlatStatus whenever platform_receive_status_v1 is
     * not "1"; the two views are toggled as a pair.
     */
    @BindView(R.id.ll_receive_order_control_all_plat_disable_status)
    View llReceiveOrderControlAllPlatDisableStatus;
    @BindView(R.id.tv_user_license_status)
    TextView tvUserLicenseStatus;
    @BindView(R.id.tv_user_shop_status)
    TextView tvUserShopStatus;
    @BindView(R.id.tv_user_risk_status)
    TextView tvUserRiskStatus;
    @BindView(R.id.tv_user_skill_status)
    TextView tvUserSkillStatus;
    @BindView(R.id.ll_qualification)
    View llQualification;
    @BindView(R.id.tv_safe_protocol_status)
    TextView tvSafeProtocolStatus;
    @BindView(R.id.ll_plat_grad_order_status)
    LinearLayout llPlatGradOrderStatus;
    /**
     * Holds the label inside llInfoStatusUnComplete, rewritten for is_complete_info states "2" and
     * "3".
     */
    @BindView(R.id.tv_user_info_status_uncomplete)
    TextView tvUserInfoStatusUncomplete;
    /**
     * This panel, llInfoStatusUnComplete and llInfoStatusFailure below are switched so that at
     * most one is visible for each recognised is_complete_info value.
     */
    @BindView(R.id.ll_info_status_ok)
    View llInfoStatusOk;
    @BindView(R.id.ll_info_status_un_complete)
    View llInfoStatusUnComplete;
    @BindView(R.id.ll_info_status_failure)
    View llInfoStatusFailure;
    @BindView(R.id.tv_info_status_reject_reason)
    TextView tvInfoStatusRejectReason;

    /**
     * Non-cancelable loading dialog, shown only when an avatar upload starts and closed by the
     * dismiss calls in the result callbacks.
     */
    private LoadingDialog dialog;
    private CommonPresenter commonPresenter;
    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;
    /**
     * Latest profile from getUserInfoSucceed; stays null until the first non-empty response. The
     * avatar callbacks write the new thumb paths into it.
     */
    private UserInfoData.DataEntity userInfo;

    private static final int CROP = 888;  // 头像裁剪请求码
    private static final int UPDATE_USER_STATUS = 999;  // 刷新用户状态请求码
    /**
     * Only its text colour changes: dark for is_complete_info state "2", orange for state "3".
     */
    @BindView(R.id.tv_info_status_un_complete)
    TextView tvInfoStatusUnComplete;
    /**
     * Held so onDestroy can end the RxBus subscription; otherwise a later event would still run
     * the refresh callback on a destroyed screen.
     */
    private Subscription rxSbscription;
    /**
     * Raw status of the "security_status" entry, null until the first status response.
     * onViewClicked checks it for "3" to pick between the read-only and the reading-report
     * protocol page.
     */
    private String currentSafeProtocolStatus;
    /**
     * Used here for the read report that is sent when the safety protocol page opens in its
     * reading mode.
     */
    private AdvertisingPresenter advertisingPresenter;

    /**
     * Returns the four presenters from onInitPresenters, read from the fields each time this is
     * called.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, commonPresenter,workerPresenter,advertisingPresenter};
    }

    /**
     * Layout, visibility rules, dialog and title bar are all set up before any request is sent,
     * because every response callback touches these views and the dialog.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_info);

        //网点群成员不显示资质
        final UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
        // A null type or any value other than "3" shows both sections; the else branch shows them
        // explicitly rather than relying on the layout default.
        if (currentUserInfo.getType() != null && currentUserInfo.getType().equals("3")){
            llQualification.setVisibility(View.GONE);
            llReceiveOrderInfoNew.setVisibility(View.GONE);
        }else {
            llQualification.setVisibility(View.VISIBLE);
            llReceiveOrderInfoNew.setVisibility(View.VISIBLE);
        }
        // Must run before the requests below, since getUserInfoSucceed and the failure callbacks
        // call dialog.dismiss().
        initDialog();
        initTitleBar();

        // The event's content is ignored; any non-null UserInfoStatusChange triggers the same
        // three reloads as the initial load and onActivityResult.
        rxSbscription = RxBus.getDefault().toObservable(UserInfoStatusChange.class).subscribe(new Action1<UserInfoStatusChange>() {
            @Override
            public void call(UserInfoStatusChange userInfoData) {
                if (userInfoData != null) {
//                    重新刷新获取用户信息
                    loginPresenter.getUserInfo();
                    loginPresenter.getUserInfoStatus();
                    Log.i("xxx", "强制刷新");
                    loginPresenter.getAllPlatReceiveOrderStatus();
                }
            }
        });
        // Initial load. The three requests are not chained, and each response updates a separate
        // set of views.
        loginPresenter.getUserInfo();
        loginPresenter.getUserInfoStatus();
        loginPresenter.getAllPlatReceiveOrderStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxSbscription != null && !rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Uses the same colour resource that initStateBar passes for the status bar, so the two
        // bars match.
        rlTitle.setBackgroundColor(getResources().getColor(R.color.c_3471D4));
        title.setText("我的信息");
        title.setTextColor(getResources().getColor(R.color.c_ffffff));
        Drawable icon = ContextCompat.getDrawable(this,R.mipmap.ico24_return_white);
        // setCompoundDrawables draws a drawable within its own bounds, so bounds are set from the
        // minimum size first; without them the back arrow would not appear at a usable size.
        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
        tvLeft.setCompoundDrawables(icon,null,null,null);
    }

    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_3471D4);
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // No message and not cancelable, so the user cannot close it while an upload or avatar
        // save is running.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }

    /**
     * 修改用户信息UI
     */
    private void updateUserInfo(UserInfoData.DataEntity data) {
        // Called only from getUserInfoSucceed, with the non-null profile it has just stored in
        // userInfo.
        tvUserName.setText(data.getNickname());

        // Any type other than "2" or "3", including null, gets the independent-account label.
        if ("2".equals(data.getType())) tvTypeAccount.setText("(网点群主)");
        else if ("3".equals(data.getType())) tvTypeAccount.setText("(网点群成员)");
        else tvTypeAccount.setText("(独立账号)");

        // default_portrait fills the view while the thumb loads and again if the load fails.
        Glide.with(this)
                .load(data.getThumb())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_portrait)
                        .error(R.drawable.default_portrait))
                .into(ivUserImage);

        // The number row is hidden when the worker number is null or empty; otherwise it shows the
        // prefix followed by the value.
        if (!TextUtils.isEmpty(data.getWorkerNumber())) {
            tvUserNumber.setVisibility(View.VISIBLE);
            tvUserNumber.setText("编号：" + data.getWorkerNumber());
        } else tvUserNumber.setVisibility(View.GONE);

        // There is no else branch, so an empty lv1 or lv3 value leaves whatever text the view
        // already shows, from the layout or an earlier response.
        if (!TextUtils.isEmpty(data.getClient_code_lv1())){
            tvGoodCount.setText(data.getClient_code_lv1());
        }
        if (!TextUtils.isEmpty(data.getClient_code_lv3())){
            tvBadCount.setText(data.getClient_code_lv3());
        }
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter receives this activity, which implements the view interfaces whose
        // callbacks appear below.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);

        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);

        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    /**
     * Each destination here is opened for a result with UPDATE_USER_STATUS, so returning with
     * RESULT_OK reloads all three data sets. The shared bundle stays empty except in the avatar
     * case.
     */
    @OnClick({R.id.btn_real, R.id.btn_address, R.id.btn_contact, R.id.btn_cooperation, R.id.iv_user_image, R.id.btn_license, R.id.btn_shop, R.id.btn_risk, R.id.btn_skill, R.id.btn_sale_after_control_all_plat, R.id.btn_receive_order_control_all_plat, R.id.ll_plat_grad_order_status, R.id.btn_safe_protocol})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_user_image:  //用户头像
                // Before the first profile response, userInfo is null and the image screen opens
                // with no "url" extra.
                if (userInfo != null)
                    bundle.putString("url", userInfo.getThumb());
                ActivityUtil.go2ActivityForResult(this, BigImageActivity.class, bundle, UPDATE_USER_STATUS);
                break;

             case R.id.btn_safe_protocol:
                // Only status "3" opens the read-only page with its watermark. A null status (no
                // status response yet) and every other code take the reading branch. Both branches
                // add the stored token, or an empty string when none is saved, to the same page
                // URL.
                if (currentSafeProtocolStatus != null && currentSafeProtocolStatus.equals("3")){
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title","神州帮帮");
                    bundle1.putString("isOnlyShow","1");
                    bundle1.putString("isShowWatter","1");
                    bundle1.putString("watterText","已同意");
                    bundle1.putString("isDisableBack","0");
                    bundle1.putString("url", AppConstant.getURL_SAFE_PROTOCOL_H5()+"&token="+SharedPreferencesUtil.getString("token",""));
                    ActivityUtil.go2ActivityForResult(this, WebViewCommonProtocolActivity.class, bundle1, UPDATE_USER_STATUS);
                }else {
                    //定安全协议为3
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title","神州帮帮");
                    bundle1.putString("isReportReadStatus","1");
                    bundle1.putString("specialScene","3");
                    bundle1.putString("isDisableBack","0");
                    bundle1.putString("url", AppConstant.getURL_SAFE_PROTOCOL_H5()+"&token="+SharedPreferencesUtil.getString("token",""));
                    ActivityUtil.go2ActivityForResult(this, WebViewCommonProtocolActivity.class, bundle1, UPDATE_USER_STATUS);

                    //上报安全协议为已读状态
                    advertisingPresenter.setReadNotices(null, null,"3",null,"1");
                }
                break;
            case R.id.btn_real: //实名认证
                ARouter.getInstance().build("/user/UserAuthenticationActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.btn_cooperation: //合作平台
                ARouter.getInstance().build("/user/UserCooperationPlatformActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            // Clicks arrive here only while the row is enabled.
            // getAllPlatReceiveOrderStatusSucceed enables it only when the grab-order status is
            // "2", and a disabled view does not deliver clicks.
            case R.id.ll_plat_grad_order_status:        //平台赋权等级单
                ARouter.getInstance().build("/user/AllPlatGradOrderPermissionActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.btn_sale_after_control_all_plat:        //售后管理
                // The arrow is INVISIBLE when the in- and out-of-warranty types are both "1" or
                // both "2". For example, "1" and "1" makes this click do nothing, while "1" and
                // "2" opens the page.
                if (ivSaleAfterControlAllPlat.getVisibility() == View.VISIBLE) {
                    ARouter.getInstance().build("/user/AllPlatSalesAfterTypeActivity")
                            .with(bundle)
                            .navigation(this, UPDATE_USER_STATUS);
                }
                break;
            case R.id.btn_receive_order_control_all_plat:
                ARouter.getInstance().build("/user/AllPlatReceiveControlActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.btn_address:  //上门地址
                ARouter.getInstance().build("/user/UserAddressActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.btn_contact:  //常用联系方式
                ARouter.getInstance().build("/user/UserContactActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.btn_license:  //营业执照
                ARouter.getInstance().build("/user/UserBusinessLicenseActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.btn_shop:     //店铺信息
                ARouter.getInstance().build("/user/UserStoreInformationActivity")
                        .with(bundle)
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            // The risk guarantee and the skill certificate share one route, told apart by "type":
            // "1" for risk here, "2" for skill below.
            case R.id.btn_risk:     //风险担保
                ARouter.getInstance().build("/user/UserInsuranceActivity")
                        .withString("type", "1")
                        .navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.btn_skill:    //技能鉴定书
                ARouter.getInstance().build("/user/UserInsuranceActivity")
                        .withString("type", "2")
                        .navigation(this, UPDATE_USER_STATUS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled child screen leaves this page as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
//                更新用户信息及状态
                case UPDATE_USER_STATUS:
                    // Same three reloads as in initView, since the child screen may have changed
                    // the profile, the item statuses or the platform controls.
                    loginPresenter.getUserInfo();
                    loginPresenter.getUserInfoStatus();
                    Log.i("xxx", "强制刷新");
                    loginPresenter.getAllPlatReceiveOrderStatus();
                    break;
                case CROP: //头像裁剪
                    // Relies on the returned Intent carrying the cropped file path under
                    // "headPath".
                    String headPath = data.getStringExtra("headPath");
                    uploadImages(headPath);
                    break;
            }
        }
    }


    /**
     * 压缩图片
     *
     * @param filePath 原文件路径
     */
    private void uploadImages(final String filePath) {
        // Compression and file writing run in doInBackground, off the main thread; onPostExecute
        // runs on the main thread, where the dialog and presenter are used.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // The millisecond timestamp gives each compressed copy its own file name in
                    // the image folder.
                    String path = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";

                    // The image is compressed to a Base64 string, which the next line decodes back
                    // into a JPEG file at path, returning a path string.
                    String base64 = ImageUtils.compressImageByPixel(filePath, 720.0F, 150);

                    return FileLocalUtils.decoderBase64File(base64, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any exception, or a null from the decode step, ends up as a null path and the
                // failure toast in onPostExecute.
                return null;
            }

            @Override
            protected void onPostExecute(String path) {
                super.onPostExecute(path);
                // The dialog is shown only once there is a file to upload. It stays up through the
                // upload and the avatar save, because onUploadSucceed does not dismiss it.
                if (path != null) {
                    dialog.show();
                    commonPresenter.uploadFile(new File(path));
                } else {
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }


    /**
     * The dismiss is unconditional, so it also runs for loads that never showed the dialog.
     */
    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        if (data != null) {
            // A null wrapper or null inner data leaves userInfo and the profile views from the
            // previous response unchanged.
            if (data.getData() == null) {
                return;
            }
            userInfo = data.getData();
            updateUserInfo(userInfo);
        }
    }

    @Override
    public void getUserInfoFailed(int errorCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * userInfo must already hold a loaded profile, because both setters are called on it. The
     * submit path goes to the server, and the image URL is kept for redrawing after the save
     * succeeds.
     */
    @Override
    public void onUploadSucceed(FileData data) {
        userInfo.setThumb_submit(data.getData().getSubmit_path());
        userInfo.setThumb(data.getData().getImage_url());
        loginPresenter.SetUserAvatar(data.getData().getSubmit_path());
    }

    @Override
    public void onUploadFailed(int errorCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);

    }

    /**
     * Reloads from the image URL stored in onUploadSucceed, not from this result, so the new
     * avatar appears without a profile reload.
     */
    @Override
    public void onSetUserAvatarSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        Glide.with(this)
                .load(userInfo.getThumb())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_portrait)
                        .error(R.drawable.default_portrait))
                .into(ivUserImage);
    }

    @Override
    public void onSetUserAvatarFailed(int errorCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    // 用户状态
    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData data) {
        // Entries are matched by name, ignoring case. Unknown names are skipped, and if a name
        // appears twice the later entry's values win.
        if (data == null || data.getData() == null) return;
        List<UserInfoStatusData.DataEntity> status = data.getData();

        for (UserInfoStatusData.DataEntity dataEntity : status) {
            if ("contact".equalsIgnoreCase(dataEntity.getName())) {
                // Only "2" counts as complete, giving grey text on a transparent background. Any
                // other value, including null, shows the incomplete label as white text on the
                // orange shape.
                boolean isFinish = "2".equalsIgnoreCase(dataEntity.getIs_completed());
                tvUserContactStatus.setText(isFinish ? "已完善" : "未完善");
                Drawable drawable = getResources().getDrawable(isFinish ? R.color.transparent : R.drawable.shape_cor_20_sol_ff5722);
                int color = getResources().getColor(isFinish ? R.color.c_a5a8a8 : R.color.c_ffffff);
                tvUserContactStatus.setBackground(drawable);
                tvUserContactStatus.setTextColor(color);
                tvUserContactStatus.setVisibility(View.VISIBLE);
            }
            if ("address".equalsIgnoreCase(dataEntity.getName())) {
                boolean isFinish = "2".equalsIgnoreCase(dataEntity.getIs_completed());
                tvUserAddressStatus.setText(isFinish ? "已完善" : "未完善");
                Drawable drawable = getResources().getDrawable(isFinish ? R.color.transparent : R.drawable.shape_cor_20_sol_ff5722);
                int color = getResources().getColor(isFinish ? R.color.c_a5a8a8 : R.color.c_ffffff);
                tvUserAddressStatus.setBackground(drawable);
                tvUserAddressStatus.setTextColor(color);
                tvUserAddressStatus.setVisibility(View.VISIBLE);
            }
            // Colours for the auth codes: "1", "3" and "5" use the ff5722 shape, "4" and "6" the
            // ffba12 shape, both with white text; "2" uses grey text on a transparent background.
            if ("real_person_auth".equalsIgnoreCase(dataEntity.getName())) {
                // A null getIs_auth(), or a code outside "1" to "6", leaves the view as it was.
                switch (dataEntity.getIs_auth() == null ? "" : dataEntity.getIs_auth()) {
                    case "1":   //未认证
                        tvUserRealStatus.setText("未认证");
                        Drawable drawable1 = getResources().getDrawable(R.drawable.shape_cor_20_sol_ff5722);
                        int color1 = getResources().getColor(R.color.c_ffffff);
                        tvUserRealStatus.setBackground(drawable1);
                        tvUserRealStatus.setTextColor(color1);
                        tvUserRealStatus.setVisibility(View.VISIBLE);
                        break;
                    case "2":   //已认证
                        tvUserRealStatus.setText("已认证");
                        Drawable drawable2 = getResources().getDrawable(R.color.transparent);
                        int color2 = getResources().getColor(R.color.c_a5a8a8);
                        tvUserRealStatus.setBackground(drawable2);
                        tvUserRealStatus.setTextColor(color2);
                        tvUserRealStatus.setVisibility(View.VISIBLE);
                        break;
                    case "3":   //认证过期
                        tvUserRealStatus.setText("认证过期");
                        Drawable drawable3 = getResources().getDrawable(R.drawable.shape_cor_20_sol_ff5722);
                        int color3 = getResources().getColor(R.color.c_ffffff);
                        tvUserRealStatus.setBackground(drawable3);
                        tvUserRealStatus.setTextColor(color3);
                        tvUserRealStatus.setVisibility(View.VISIBLE);
                        break;
                    case "4":   //认证审核中
                        tvUserRealStatus.setText("认证中");
                        Drawable drawable4 = getResources().getDrawable(R.drawable.shape_cor_20_sol_ffba12);
                        int color4 = getResources().getColor(R.color.c_ffffff);
                        tvUserRealStatus.setBackground(drawable4);
                        tvUserRealStatus.setTextColor(color4);
                        tvUserRealStatus.setVisibility(View.VISIBLE);
                        break;
                    case "5":   //认证失败
                        tvUserRealStatus.setText("认证失败");
                        Drawable drawable5 = getResources().getDrawable(R.drawable.shape_cor_20_sol_ff5722);
                        int color5 = getResources().getColor(R.color.c_ffffff);
                        tvUserRealStatus.setBackground(drawable5);
                        tvUserRealStatus.setTextColor(color5);
                        tvUserRealStatus.setVisibility(View.VISIBLE);
                        break;
                    case "6":   //将过期
                        tvUserRealStatus.setText("将过期");
                        Drawable drawable6 = getResources().getDrawable(R.drawable.shape_cor_20_sol_ffba12);
                        int color6 = getResources().getColor(R.color.c_ffffff);
                        tvUserRealStatus.setBackground(drawable6);
                        tvUserRealStatus.setTextColor(color6);
                        tvUserRealStatus.setVisibility(View.VISIBLE);
                        break;
                }
            }
            if ("security_status".equalsIgnoreCase(dataEntity.getName())) {
                // Stored before the switch, so the click handler sees the latest code even when it
                // is outside "1" to "3" and the badge is left unchanged.
                currentSafeProtocolStatus = dataEntity.getStatus();
                switch (dataEntity.getStatus()) {
                    case "1":   //待同意
                        tvSafeProtocolStatus.setText("待同意");
                        Drawable drawable1 = getResources().getDrawable(R.drawable.shape_cor_20_sol_ff5722);
                        int color1 = getResources().getColor(R.color.c_ffffff);
                        tvSafeProtocolStatus.setBackground(drawable1);
                        tvSafeProtocolStatus.setTextColor(color1);
                        tvSafeProtocolStatus.setVisibility(View.VISIBLE);
                        break;
                    case "2":   //更新待同意
                        tvSafeProtocolStatus.setText("更新待同意");
                        Drawable drawable2 = getResources().getDrawable(R.drawable.shape_cor_20_sol_ff5722);
                        int color2 = getResources().getColor(R.color.c_ffffff);
                        tvSafeProtocolStatus.setBackground(drawable2);
                        tvSafeProtocolStatus.setTextColor(color2);
                        tvSafeProtocolStatus.setVisibility(View.VISIBLE);
                        break;
                    case "3":   //已同意
                        tvSafeProtocolStatus.setText("已同意");
                        Drawable drawable3 = getResources().getDrawable(R.color.transparent);
                        int color3 = getResources().getColor(R.color.c_a5a8a8);
                        tvSafeProtocolStatus.setBackground(drawable3);
                        tvSafeProtocolStatus.setTextColor(color3);
                        tvSafeProtocolStatus.setVisibility(View.VISIBLE);
                        break;
                }
            }
            if ("business_license".equalsIgnoreCase(dataEntity.getName())) {
                boolean isFinish = "2".equalsIgnoreCase(dataEntity.getIs_completed());
                tvUserLicenseStatus.setText(isFinish ? "已完善" : "未完善");
                Drawable drawable = getResources().getDrawable(isFinish ? R.color.transparent : R.drawable.shape_cor_20_sol_ff5722);
                int color = getResources().getColor(isFinish ? R.color.c_a5a8a8 : R.color.c_ffffff);
                tvUserLicenseStatus.setBackground(drawable);
                tvUserLicenseStatus.setTextColor(color);
                tvUserLicenseStatus.setVisibility(View.VISIBLE);
            }
            if ("store_information".equalsIgnoreCase(dataEntity.getName())) {
                boolean isFinish = "2".equalsIgnoreCase(dataEntity.getIs_completed());
                tvUserShopStatus.setText(isFinish ? "已完善" : "未完善");
                Drawable drawable = getResources().getDrawable(isFinish ? R.color.transparent : R.drawable.shape_cor_20_sol_ff5722);
                int color = getResources().getColor(isFinish ? R.color.c_a5a8a8 : R.color.c_ffffff);
                tvUserShopStatus.setBackground(drawable);
                tvUserShopStatus.setTextColor(color);
                tvUserShopStatus.setVisibility(View.VISIBLE);
            }
            if ("cooperation_platform".equalsIgnoreCase(dataEntity.getName())) {
                boolean isFinish = "2".equalsIgnoreCase(dataEntity.getIs_completed());
                tvUserCooperationStatus.setText(isFinish ? "已完善" : "未完善");
                Drawable drawable = getResources().getDrawable(isFinish ? R.color.transparent : R.drawable.shape_cor_20_sol_ff5722);
                int color = getResources().getColor(isFinish ? R.color.c_a5a8a8 : R.color.c_ffffff);
                tvUserCooperationStatus.setBackground(drawable);
                tvUserCooperationStatus.setTextColor(color);
                tvUserCooperationStatus.setVisibility(View.VISIBLE);
            }
//            风险保险状态
            if ("worker_work_cred_1".equalsIgnoreCase(dataEntity.getName())) {
                // Shows the server-provided value text as is, always in grey on a transparent
                // background, with no completed or incomplete styling.
                tvUserRiskStatus.setText(dataEntity.getValue());
                int color = getResources().getColor(R.color.c_a5a8a8);
                Drawable drawable = getResources().getDrawable(R.color.transparent);
                tvUserRiskStatus.setBackground(drawable);
                tvUserRiskStatus.setTextColor(color);
                tvUserRiskStatus.setVisibility(View.VISIBLE);
            }
//            技能鉴定书状态
            if ("worker_work_cred_2".equalsIgnoreCase(dataEntity.getName())) {
                // Same fixed grey styling as the risk badge; the text comes directly from the
                // entry's value.
                tvUserSkillStatus.setText(dataEntity.getValue());
                int color = getResources().getColor(R.color.c_a5a8a8);
                Drawable drawable = getResources().getDrawable(R.color.transparent);
                tvUserSkillStatus.setBackground(drawable);
                tvUserSkillStatus.setTextColor(color);
                tvUserSkillStatus.setVisibility(View.VISIBLE);
            }
//            是否完完善个人信息
            if ("is_complete_info".equalsIgnoreCase(dataEntity.getName())) {
                // State "0" shows the failure panel with the reason text, "1" the OK panel, "2"
                // the incomplete panel labelled as pending review, and "3" the same panel labelled
                // incomplete in orange. Any other value leaves all panels as they were.
                String value = dataEntity.getStatus();
                if ("0".equalsIgnoreCase(value)) {
                    llInfoStatusOk.setVisibility(View.GONE);
                    llInfoStatusUnComplete.setVisibility(View.GONE);
                    llInfoStatusFailure.setVisibility(View.VISIBLE);

                    // The reason is shown even when getReason() is empty; states "1" to "3" hide
                    // it again.
                    tvInfoStatusRejectReason.setVisibility(View.VISIBLE);
                    tvInfoStatusRejectReason.setText(dataEntity.getReason());
                } else if ("1".equalsIgnoreCase(value)) {
                    llInfoStatusOk.setVisibility(View.VISIBLE);
                    llInfoStatusUnComplete.setVisibility(View.GONE);
                    llInfoStatusFailure.setVisibility(View.GONE);
                    tvInfoStatusRejectReason.setVisibility(View.GONE);
                } else if ("2".equalsIgnoreCase(value)) {
                    llInfoStatusOk.setVisibility(View.GONE);
                    llInfoStatusUnComplete.setVisibility(View.VISIBLE);
                    tvInfoStatusUnComplete.setTextColor(getResources().getColor(R.color.c_303232));
                    tvUserInfoStatusUncomplete.setText("待审核");
                    llInfoStatusFailure.setVisibility(View.GONE);
                    tvInfoStatusRejectReason.setVisibility(View.GONE);
                } else if ("3".equalsIgnoreCase(value)) {
                    llInfoStatusOk.setVisibility(View.GONE);
                    llInfoStatusUnComplete.setVisibility(View.VISIBLE);
                    tvUserInfoStatusUncomplete.setText("资料未完善");
                    tvInfoStatusUnComplete.setTextColor(getResources().getColor(R.color.c_ff5722));
                    llInfoStatusFailure.setVisibility(View.GONE);
                    tvInfoStatusRejectReason.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getUserInfoStatusFailed(int errorCode, String msg) {
        // On failure the badges keep their previous state and only the message is shown.
        MyToast.showContent(msg);
    }

    @Override
    public void getAllPlatReceiveOrderStatusSucceed(PlatReceiveOrderStatusData data) {
        // A null wrapper or null inner data skips all the platform views, leaving them as they
        // were.
        if (data != null && data.getData() != null) {
            //    承接控制
            if (data.getData().getPlatform_receive_status_v1().equals("1")) {
                tvReceiveOrderControlAllPlatStatus.setVisibility(View.VISIBLE);
                tvReceiveOrderControlAllPlatStatus.setText("承接" + data.getData().getWarranty_alliance_company_count() + "个，已接" + data.getData().getAgree_count() + "个");
                llReceiveOrderControlAllPlatDisableStatus.setVisibility(View.GONE);
            } else {
                tvReceiveOrderControlAllPlatStatus.setVisibility(View.GONE);
                llReceiveOrderControlAllPlatDisableStatus.setVisibility(View.VISIBLE);
            }
//            售后控制
            ivSaleAfterControlAllPlat.setVisibility(View.VISIBLE);
            if (data.getData().getIn_insurance_type().equals("1") && data.getData().getOut_insurance_type().equals("1") ||
                    data.getData().getIn_insurance_type().equals("2") && data.getData().getOut_insurance_type().equals("2")) {
                ivSaleAfterControlAllPlat.setVisibility(View.INVISIBLE);
            }
//            售后保内控制
            if (data.getData().getIn_insurance_type().equals("1")) {
                tvSaleAfterControlAllPlatInterStatus.setText("可接保内");
                tvSaleAfterControlAllPlatInterStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                tvSaleAfterControlAllPlatInterStatus.setVisibility(View.VISIBLE);
                tvSaleAfterControlAllPlatInterStatus.setBackgroundResource(R.color.transparent);
            } else if (data.getData().getIn_insurance_type().equals("2")) {
                tvSaleAfterControlAllPlatInterStatus.setText("已限制保内");
                tvSaleAfterControlAllPlatInterStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvSaleAfterControlAllPlatInterStatus.setVisibility(View.VISIBLE);
                tvSaleAfterControlAllPlatInterStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
            } else {
                tvSaleAfterControlAllPlatInterStatus.setVisibility(View.GONE);
            }
//            售后保外控制
            if (data.getData().getOut_insurance_type().equals("1")) {
                tvSaleAfterControlAllPlatOuterStatus.setText("可接保外");
                tvSaleAfterControlAllPlatOuterStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                tvSaleAfterControlAllPlatOuterStatus.setVisibility(View.VISIBLE);
                tvSaleAfterControlAllPlatOuterStatus.setBackgroundResource(R.color.transparent);
            } else if (data.getData().getOut_insurance_type().equals("2")) {
                tvSaleAfterControlAllPlatOuterStatus.setText("已限制保外");
                tvSaleAfterControlAllPlatOuterStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvSaleAfterControlAllPlatOuterStatus.setVisibility(View.VISIBLE);
                tvSaleAfterControlAllPlatOuterStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
            } else {
                tvSaleAfterControlAllPlatOuterStatus.setVisibility(View.GONE);
            }

//            平台赋权等级单权限
            ivAllPlatGradOrderStatus.setVisibility(View.INVISIBLE);
            llPlatGradOrderStatus.setEnabled(false);
            // "1" gives a plain grey label, "2" gives the orange restricted label plus the arrow
            // and clickable row, and other values hide the label.
            if (data.getData().getPlatform_rob_receive_status().equals("1")) {
                tvAllPlatGradOrderStatus.setText("允许抢单");
                tvAllPlatGradOrderStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                tvAllPlatGradOrderStatus.setVisibility(View.VISIBLE);
                tvAllPlatGradOrderStatus.setBackgroundResource(R.color.transparent);
            } else if (data.getData().getPlatform_rob_receive_status().equals("2")) {
                tvAllPlatGradOrderStatus.setText("已限制抢单");
                tvAllPlatGradOrderStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvAllPlatGradOrderStatus.setVisibility(View.VISIBLE);
                tvAllPlatGradOrderStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
                ivAllPlatGradOrderStatus.setVisibility(View.VISIBLE);
                llPlatGradOrderStatus.setEnabled(true);
            } else {
                tvAllPlatGradOrderStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAllPlatReceiveOrderStatusFailed(int errorCode, String msg) {
        // As with the other status failure, the platform views keep what the last successful
        // response set.
        MyToast.showContent(msg);
    }
}
