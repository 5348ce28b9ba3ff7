// Stand-in for the Baidu location SDK: listener base with optional diagnostics and hotspot
// callbacks, which the stand-in device never sends.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    public void onConnectHotSpotMessage(String connectWifiInfo, int connectType) {
    }

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
