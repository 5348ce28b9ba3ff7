// Stand-in for the JVerification SDK: switches for device data. The stand-in reads none.
package cn.jiguang.verifysdk.api;

public class JVerifyDevicePermissions {
    public static void setIccidEnable(boolean enable) {
    }
}
