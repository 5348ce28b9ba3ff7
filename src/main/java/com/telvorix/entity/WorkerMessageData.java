/*
 * Holds one message entry with a name, an unread text, an int image value and an int visibility
 * flag; unlike the other classes here, it does not extend BaseResult.
 */
package com.telvorix.entity;

public class WorkerMessageData {

    private String msgName;
    private String unreadMsg;
    private int msgImg;
    /**
     * Set explicitly to 0, which is the same as the int default; no check limits it to any set of
     * values.
     */
    private int isVisible = 0;

    public String getMsgName() {
        return msgName == null ? "" : msgName;
    }

    /**
     * Stores "" for null, so msgName is non-null after any setter call.
     */
    public void setMsgName(String msgName) {
        this.msgName = msgName == null ? "" : msgName;
    }

    public String getUnreadMsg() {
        return unreadMsg == null ? "" : unreadMsg;
    }

    public void setUnreadMsg(String unreadMsg) {
        this.unreadMsg = unreadMsg == null ? "" : unreadMsg;
    }

    public int getMsgImg() {
        return msgImg;
    }

    public void setMsgImg(int msgImg) {
        this.msgImg = msgImg;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

}
