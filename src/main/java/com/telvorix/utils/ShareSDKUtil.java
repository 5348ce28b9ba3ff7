/*
 * Shares web pages to WeChat friends, WeChat Moments or Alipay, and starts WeChat login, through
 * ShareSDK. Every call uses one static listener, and that listener only logs the outcome. The
 * static type field is the state they share: shareWX sets it to share, Login sets it to login, and
 * the listener reads it to choose between login and share messages. shareUrl and shareAliUrl leave
 * type unchanged, so their results are logged under whichever mode was set last, or as a share
 * while type is still empty.
 */
package com.telvorix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareSDKUtil {

    /**
     * Starts empty, and the listener treats an empty value as a share.
     */
    private static String type = "";

    /**
     *
     * @param totype 0 微信，1朋友圈
     * @param title 标题
     * @param mess 详情
     */
    public static void shareUrl(int totype, Context context, String url, String title,
                                String mess, Bitmap bitmap) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(mess);
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setImageData(bitmap);
        sp.setShareType(Platform.SHARE_WEBPAGE);

        // Only 0 selects WeChat friends. Every other value, not just 1, goes to Moments.
        if (totype == 0) {
            //微信平台的朋友
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(mPlatformActionListener); // 设置分享事件回调
            // 执行图文分享
            wechat.share(sp);
        }else {
            //微信平台的朋友圈
            Platform circle = ShareSDK.getPlatform(WechatMoments.NAME);
            circle.setPlatformActionListener(mPlatformActionListener); // 设置分享事件回调
            // 执行图文分享
            circle.share(sp);
        }

    }

    /**
     * Builds the same webpage share as shareUrl but sends it to Alipay.
     */
    public static void shareAliUrl(String url, String title, String mess,
                                   Bitmap bitmap) {
        Platform alipay = ShareSDK.getPlatform(Alipay.NAME);
        Platform.ShareParams sp_Alipay = new Platform.ShareParams();
        sp_Alipay.setText(mess);
        sp_Alipay.setTitle(title);
        sp_Alipay.setUrl(url);
        sp_Alipay.setImageData(bitmap);
        sp_Alipay.setShareType(Platform.SHARE_WEBPAGE);
        alipay.setPlatformActionListener(mPlatformActionListener); // 设置分享事件回调
        // 执行图文分享
        alipay.share(sp_Alipay);
    }


    private static String buildTransaction(final String type) {
        return (TextUtils.isEmpty(type)) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void shareWX(String share_title, String share_path, String share_description, String imagepath) {
        type = "share";
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(share_title);
        sp.setText(share_description);
        // The title link is set only for a non-null path, while setUrl below receives the path
        // even when it is null.
        if (share_path != null) {
            sp.setTitleUrl(share_path); // 标题的超链接
        }
            if (imagepath != null) {
                sp.setImagePath(imagepath);
            }
            sp.setShareType(Platform.SHARE_WEBPAGE);// 分享网页
            sp.setUrl(share_path);
            Platform wx = ShareSDK.getPlatform(Wechat.NAME); // 微信
            wx.setPlatformActionListener(mPlatformActionListener); // 设置回调事件
            wx.share(sp); // 执行分享

    }

    public static void Login() {
        type = "login";
        Platform wx = ShareSDK.getPlatform(Wechat.NAME); // 微信

        // Removing a still-valid authorization first makes showUser run a fresh authorization each
        // time instead of reusing the cached account.
        if (wx.isAuthValid()) {
            wx.removeAccount(true); // 移除授权状态和本地缓存，下次授权会重新授权
        }
        wx.setPlatformActionListener(mPlatformActionListener); // 设置回调事件
        // 优先使用SSO授权登录
        wx.SSOSetting(false); // true不使用SSO授权，false使用SSO授权
        wx.showUser(null); // 进行授权并从平台中获取用户信息
    }

    /**
     * Public and static, so this single instance receives the callbacks for all shares and logins.
     * It only writes to the log and notifies no caller.
     */
    public static PlatformActionListener mPlatformActionListener = new PlatformActionListener() {


        @Override
        public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            Log.i("PlatformActionListener", "onComplete i: =" + arg1);
            if (type.equals("login")) {
                Log.e("onComplete","登录成功");
                // Logs only whether the user id and name are non-empty, not their values.
                Log.e("openid", String.valueOf(!TextUtils.isEmpty(arg0.getDb().getUserId())));
                Log.e("username", String.valueOf(!TextUtils.isEmpty(arg0.getDb().getUserName())));

            } else {
                Log.e("onComplete","分享成功");
            }
        }

        @Override
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            Log.i("PlatformActionListener", "onError i: =" + arg1);
            Log.e("onError",""+arg2.toString());

            if (type.equals("login")) {
                Log.e("onError","登录失败"+arg2.toString());
            } else {
                Log.e("onError","分享失败"+arg2.toString());
            }
        }

        @Override
        public void onCancel(Platform arg0, int arg1) {
            Log.i("PlatformActionListener", " onCancel i: =" +arg1);
            if (type.equals("login")) {
                Log.e("onCancel","登录取消");
            } else {
                Log.e("onCancel","分享取消");
            }
        }
    };
}
