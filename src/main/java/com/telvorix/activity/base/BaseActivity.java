/*
 * Shared base for the app's activities. onCreate overlays a watermark on the window, drops the
 * title bar and registers the activity with AppManager. It then lets the subclass parse its Intent
 * and build itself, and styles the status bar last. setContentView also binds annotated views and
 * injects ARouter fields, while onDestroy unregisters the activity and dismisses both loading
 * dialogs. The class also forwards permission results to EasyPermissionHelper and offers a
 * forced-offline dialog that can log straight back in with stored credentials.
 */
package com.telvorix.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.GuidanceActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.entity.LoginData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.StatusBarUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zyq.easypermission.EasyPermissionHelper;

import rx.Subscription;

public abstract class BaseActivity extends AppCompatActivity {
   protected char symbol = '¥';
   /**
    * Computed once from symbol when the field is initialised; changing symbol later does not
    * update money_icon.
    */
   protected String money_icon = String.valueOf(symbol);
   protected boolean isAlwaysAuthLogin = true;
   public ActivityUtil activityUtil;
   protected Subscription rxMessage;
   protected boolean progressShow;
   protected boolean isResume = false; // 当前页面在前台
   private LoadingDialog dialog;
   protected ProgressDialog pd;


   @Override
   protected void onStart() {
      super.onStart();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addWatermark();
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      AppManager.getAppManager().addActivity(this);
      if (getIntent() != null) {
         // Runs before init, so subclasses can use the parsed arguments while building their
         // views.
         parseArgumentsFromIntent(getIntent());
      }
      init(savedInstanceState);
      // Runs last, so a subclass changes the bar by overriding initStateBar; a setStateBar call
      // made inside init would be overwritten here by the default.
      initStateBar();
   }

   protected void addWatermark() {
      ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
      WatermarkView watermarkView = new WatermarkView(this);
      watermarkView.setId(R.id.watermark_view);
      // Added to the decor view after its existing child, so it draws above the page content
      // across the whole window.
      decorView.addView(watermarkView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT));
      // setWorkerNumber is called only when a user is present and has a non-empty worker number.
      if (AppApplication.getCurrentUserInfo() != null && !TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorkerNumber())) {
         watermarkView.setWorkerNumber(AppApplication.getCurrentUserInfo().getWorkerNumber());
      }
   }

   protected abstract void init(Bundle savedInstanceState);


   @Override
   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // Binding happens here, right after inflation, so any subclass that calls setContentView
      // gets its @BindView fields filled and its ARouter parameters injected.
      ButterKnife.bind(this);
      ARouter.getInstance().inject(this);
   }

   protected void initStateBar() {
      setStateBar(true, R.color.c_ffffff);
   }

   protected void setStateBar(boolean fonticonDark, int colorRes) {
      // Only API 23 and above are styled; on older versions this does nothing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         StatusBarUtil.setStatusBarMode(this, fonticonDark, colorRes);
      }
   }


   public void finish(View view) {
      finish();
   }

   protected void parseArgumentsFromIntent(Intent intent) {
   }


   public ActivityUtil getActivityUtil() {
      if (activityUtil == null) {
         activityUtil = new ActivityUtil(this);
      }
      return activityUtil;
   }

   public void showLoadingView() {
      // progressShow stops repeated calls from showing the dialog again; the single ProgressDialog
      // is built lazily and reused.
      if (!progressShow) {
         progressShow = true;
         if (pd == null) {
            pd = new ProgressDialog(this);
            pd.setCanceledOnTouchOutside(false);
            // Back-key cancellation bypasses dissLoadingView, so this listener resets the flag and
            // lets the next call show the dialog again.
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
               @Override
               public void onCancel(DialogInterface dialogInterface) {
                  progressShow = false;
               }
            });
            pd.setMessage("加载中");
         }
         pd.show();
      }

   }

   public void dissLoadingView() {
      if (pd != null) {
         pd.dismiss();
      }
      progressShow = false;
   }

   public void showLoading(Context context) {
      // Each call dismisses and replaces the stored dialog.
      dissLoading();
      dialog = new LoadingDialog.Builder(context).setShowMessage(false).setCancelable(false).create();
      dialog.show();
   }

   public void dissLoading() {
      // The reference is kept after dismissing, so a later call dismisses the same dialog again.
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   @Override
   public void finish() {
      // A second call while the activity is already finishing is ignored.
      if (!isFinishing()) super.finish();
   }

   protected String getResString(int id) {
      return getResources().getString(id);
   }

   @Override
   protected void onPause() {
      super.onPause();
      isResume = false;
      MobclickAgent.onPause(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      isResume = true;
      MobclickAgent.onResume(this);
   }

   @Override
   protected void onStop() {
      super.onStop();
      isResume = false;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      isResume = false;
      // Dismissing both dialogs here keeps them from outliving the window they are attached to.
      AppManager.getAppManager().removeActivityFromStack(this);
      dissLoadingView();
      dissLoading();
   }

   protected void successPermissions() {

   }

   protected void failPermissions() {

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // EasyPermissionHelper sees every result first. Only request code 2001 is then handled here:
      // result 0 calls successPermissions, 1 calls failPermissions, and any other value is
      // ignored.
      EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
      // result of returning from the permission settings screen
      if (2001 == requestCode) {
         if (resultCode == 0) {
            successPermissions();
         } else if (resultCode == 1) {
            failPermissions();
         }
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults,
              this);
   }

   /**
    * Built on the first showUnLoginDialog call and kept for the life of the activity.
    */
   private CustomDialog unLoginDialog = null;

   /**
    * 显示用户 不已经在其它地方登陆
    *
    * @param message alertMessage
    */
   public synchronized void showUnLoginDialog(String message) {
      // The message is applied only when the dialog is first built; later calls re-show the same
      // dialog with its original text. Being synchronized, concurrent callers on one activity
      // cannot both build a dialog.
      if (unLoginDialog == null) {
         unLoginDialog = new CustomDialog(this);
         unLoginDialog.setCancelable(false);
         unLoginDialog.setTitle("下线通知");
         unLoginDialog.setMessageHtml(message);
         unLoginDialog.setLeftTextColor(this, R.color.ColorD);
         unLoginDialog.setLeftButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
               AppApplication.getInstance().logout();
               unLoginDialog.dismiss();
            }
         });

         unLoginDialog.setRightButton("重新登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
               // Re-login needs both the saved phone number and password; if either is empty, the
               // user is logged out instead.
               String phoneNum = SharedPreferencesUtil.getString("login_phone", "");
               String password = UserInfoManager.getInstance().getLoginPassWord();
               if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(password)) {
                  AppApplication.getInstance().logout();
               } else {
                  LoginPresenter loginPresenter = new LoginPresenter();
                  // Only success does anything in this view, so loading and failure give no
                  // visible feedback.
                  loginPresenter.init(new LoginContract.ILoginView() {
                     @Override
                     public void showLoadingView() {

                     }

                     @Override
                     public void dissLoadingView() {

                     }

                     @Override
                     public void onLoginSucceed(LoginData data) {
                        try {
                           // On success the user is sent to the first tab: switched in place if
                           // MainTabActivity is in front, or handed to unLogin if GuidanceActivity
                           // is in front. Otherwise the screen is opened by its route, and any
                           // exception here is swallowed.
                           if (AppManager.getAppManager().currentActivity() instanceof MainTabActivity) {
                              if (MainTabActivity.currentTabIndex != 0) {
                                 ((MainTabActivity) AppManager.getAppManager().currentActivity()).changeTab(0);
                              }
                           } else if (AppManager.getAppManager().currentActivity() instanceof GuidanceActivity) {
                              ((GuidanceActivity) AppManager.getAppManager().currentActivity()).unLogin();
                           } else {
                              ARouter.getInstance().build("/app/MainTabActivity").navigation();
                           }
                        } catch (Exception e) {

                        }

                     }

                     @Override
                     public void onLoginFailed(int code, String errorMessage) {

                     }

                     @Override
                     public void finish() {

                     }
                  });
                  loginPresenter.login(phoneNum, password);
               }
               // Dismisses as soon as the login request is started, without waiting for its
               // outcome.
               unLoginDialog.dismiss();
            }
         });

         // The re-login button is shown only when the is_login_password preference is true.
         if (!SharedPreferencesUtil.getBoolean("is_login_password", false))
            unLoginDialog.setRightButtonVisible(false);

         unLoginDialog.show();
      } else {
         unLoginDialog.show();
      }
   }
}
