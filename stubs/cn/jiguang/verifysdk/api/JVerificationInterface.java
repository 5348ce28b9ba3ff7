// Stand-in for the JVerification SDK: one-key sign-in needs the carrier's service, which cannot be
// had here. Verification is reported unavailable and every attempt fails, so the app falls back to
// its other sign-in ways.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Result code of every call: the verification service is unavailable. */
    public static final int CODE_UNAVAILABLE = -1;
    private static final String MESSAGE = "one-key sign-in is unavailable";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, MESSAGE);
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE, null);
        }
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE, null, null);
        }
    }

    /** No SIM carrier is known to the stand-in. */
    public static String operatorType(Context context) {
        return "";
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity() {
    }
}
