// Stand-in for ByteDance's ad test tool: the tool is part of the ad service, which cannot be had
// here, so starting it fails.
package com.bytedance.tools.util;

import android.content.Context;

public class ToolsUtil {
    public static void start(Context context) {
        throw new IllegalStateException("the ad test tool is unavailable");
    }
}
