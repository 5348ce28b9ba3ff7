// Stand-in for the Baidu face SDK: keeps the liveness settings for a check that never runs here.
package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveManager {
    private static FaceLiveManager instance;
    private FaceLiveConfig config;

    public static synchronized FaceLiveManager getInstance() {
        if (instance == null) {
            instance = new FaceLiveManager();
        }
        return instance;
    }

    public void setFaceConfig(FaceLiveConfig config) {
        this.config = config;
    }
}
