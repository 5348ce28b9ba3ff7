// Stand-in for the Baidu face SDK: face-quality and liveness thresholds, at fixed defaults
// (silent liveness, no actions).
package com.baidu.idl.face.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every getter returns a constant, and getActions builds a new empty list on each call, so edits
 * to that list are not kept.
 */
public class ConsoleConfig {
    public float getBlur() { return 0.5f; }
    public float getIllumination() { return 40f; }
    public float getMaxIllumination() { return 220f; }
    public float getLeftEyeOcclu() { return 0.8f; }
    public float getRightEyeOcclu() { return 0.8f; }
    public float getNoseOcclu() { return 0.8f; }
    public float getMouthOcclu() { return 0.8f; }
    public float getLeftCheekOcclu() { return 0.8f; }
    public float getRightCheekOcclu() { return 0.8f; }
    public float getChinOcclu() { return 0.8f; }
    public int getPitch() { return 20; }
    public int getYaw() { return 18; }
    public int getRoll() { return 20; }
    public int getFaceLiveType() { return 2; }
    public List<String> getActions() { return new ArrayList<>(); }
    public int getFaceActionNum() { return 0; }
    public float getLiveScore() { return 0.8f; }
}
