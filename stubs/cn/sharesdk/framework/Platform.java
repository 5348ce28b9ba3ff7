// Stand-in for ShareSDK: one share or sign-in platform. WeChat's showUser hands back one WeChat
// account, the same every time, as a camera stand-in hands back a photo; the back-end stand-in
// decides whether it signs anyone in. Other platforms' showUser and every share answer onError
// because the platforms' services are unavailable. No authorization is stored.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    static final String WECHAT_NICKNAME = "小张";
    static final String WECHAT_OPENID = "openid-stand-in-0001";

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (!Wechat.NAME.equals(name)) {
            fail(ACTION_USER_INFOR);
        } else if (listener != null) {
            HashMap<String, Object> user = new HashMap<>();
            user.put("nickname", WECHAT_NICKNAME);
            user.put("headimgurl", "");
            user.put("unionid", "unionid-stand-in-0001");
            user.put("openid", WECHAT_OPENID);
            listener.onComplete(this, ACTION_USER_INFOR, user);
        }
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    /** Holds the signed-in account: WeChat's one account; empty for the other platforms. */
    public Db getDb() {
        return new Db(Wechat.NAME.equals(name));
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(name + " is unavailable"));
        }
    }

    public static class Db {
        private final boolean wechat;

        Db(boolean wechat) {
            this.wechat = wechat;
        }

        public String getUserId() {
            return wechat ? WECHAT_OPENID : null;
        }

        public String getUserName() {
            return wechat ? WECHAT_NICKNAME : null;
        }
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imagePath;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
