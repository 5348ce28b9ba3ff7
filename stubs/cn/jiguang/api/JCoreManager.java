// Stand-in for the JCore SDK: no push core runs, so its settings have nothing to apply to.
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;

public class JCoreManager {
    public static void setSDKConfigs(Context context, Bundle configs) {
    }
}
