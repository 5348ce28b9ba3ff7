// Stand-in for the Baidu face SDK: the settings of a face capture. No capture runs here (the
// face service is unavailable), so only the liveness model is kept.
package com.baidu.idl.facelive.api.entity;

public class FaceLiveConfig {
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public LivenessValueModel getLivenessValueModel() {
        return livenessValueModel;
    }

    public void setLivenessValueModel(LivenessValueModel livenessValueModel) {
        this.livenessValueModel = livenessValueModel;
    }

    /**
     * Every setter from here down has an empty body and drops its value. The SDK's config keeps
     * such settings for the capture. Only the liveness model above is stored.
     */
    public void setShowResultView(boolean value) { }
    public void setBlurnessValue(float value) { }
    public void setBrightnessValue(float value) { }
    public void setBrightnessMaxValue(float value) { }
    public void setOcclusionLeftEyeValue(float value) { }
    public void setOcclusionRightEyeValue(float value) { }
    public void setOcclusionNoseValue(float value) { }
    public void setOcclusionMouthValue(float value) { }
    public void setOcclusionLeftContourValue(float value) { }
    public void setOcclusionRightContourValue(float value) { }
    public void setOcclusionChinValue(float value) { }
    public void setHeadPitchValue(int value) { }
    public void setHeadYawValue(int value) { }
    public void setHeadRollValue(int value) { }
    public void setOpenRecord(boolean value) { }
    public void setIsShowTimeoutDialog(boolean value) { }
    public void setOutputImageType(int value) { }
    public void setIgnoreRecordError(boolean value) { }
    public void setActiveStrict(boolean value) { }
    public void setShowLanguageSwitch(boolean value) { }
    public void setIsOpenColorLive(boolean value) { }
    public void setIsOpenActionLive(boolean value) { }
}
