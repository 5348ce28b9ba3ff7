// Stand-in for the JVerification SDK: answer to a number pre-fetch.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String message, JSONObject operatorJson);
}
