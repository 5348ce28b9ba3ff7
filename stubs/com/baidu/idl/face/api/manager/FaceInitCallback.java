// Stand-in for the Baidu face SDK: answer to licence set-up.
package com.baidu.idl.face.api.manager;

public interface FaceInitCallback {
    void onCallback(int resultCode, String resultMsg);
}
