/*
 * Holds a select count and a sub-street id with plain accessors; selectNum starts at 0 and
 * subStreetId at null until set.
 */
package com.telvorix.entity;

public class ScreenData {
    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    private int selectNum;

    public String getSubStreetId() {
        return subStreetId;
    }

    public void setSubStreetId(String subStreetId) {
        this.subStreetId = subStreetId;
    }

    private String subStreetId;
}
