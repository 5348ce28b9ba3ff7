// Stand-in for ShareSDK: hands out the platforms; see Platform for what each answers.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
