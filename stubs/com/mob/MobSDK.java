// Stand-in for MobSDK: the privacy consent that ShareSDK waits for. No Mob service runs here.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
