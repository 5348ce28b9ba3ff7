// Stand-in for the JPush SDK: the result of an SDK command, such as a vendor token (cmd 10000).
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;
}
