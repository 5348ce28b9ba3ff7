// Stand-in for ShareSDK: the name of the Alipay friends platform.
package cn.sharesdk.alipay.friends;

public class Alipay {
    public static final String NAME = "Alipay";
}
