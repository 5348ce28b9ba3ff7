// Stand-in for the Baidu face SDK: face verification is Baidu's licensed online service, which
// cannot be had here. Licence set-up reports failure and every verification fails, so no face
// check ever passes.
package com.baidu.idl.face.api.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    /** Result code of every call: the face service is unavailable. */
    public static final int CODE_UNAVAILABLE = 1;
    private static FaceServiceManager instance;

    public static synchronized FaceServiceManager getInstance() {
        if (instance == null) {
            instance = new FaceServiceManager();
        }
        return instance;
    }

    public void init(Context context, String licenseId, String licenseFileName, String keyFileName, FaceInitCallback callback) {
        if (callback != null) {
            callback.onCallback(CODE_UNAVAILABLE, "人脸核验服务不可用");
        }
    }

    public void startFaceVerify(Context context, Map<String, Object> config, FaceServiceCallbck callback) {
        if (callback != null) {
            Map<String, Object> result = new HashMap<>();
            result.put("resultMsg", "人脸核验服务不可用");
            callback.onCallback(CODE_UNAVAILABLE, result);
        }
    }

    public static synchronized void release() {
        instance = null;
    }
}
