/*
 * Six public fields, isGrad false by default; UpdateGradOrderLocationAgainData converts to and
 * from it.
 */
package com.telvorix.entity;

//记录再进地图这里的定位和周围多少待参与的订单
public class UpdateGradOrderLocationData {
    public String address;
    public String lat;
    public String lon;
    public int nearByCount;
    public String orderId;
    public boolean isGrad = false;

}
