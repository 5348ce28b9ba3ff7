// Stand-in for the JVerification SDK: answer to a one-key sign-in.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String message, String operator, JSONObject content);
}
