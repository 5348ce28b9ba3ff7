// Stand-in for ShareSDK: sharing and WeChat/Alipay sign-in need the platforms' services, which
// cannot be had here. Every platform reports each action as failed.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
