// Stand-in for the Baidu face SDK: answer to a face verification.
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface FaceServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> result);

    void onCancel();
}
