/*
 * Has no fields or logic; an instance means something only through its class.
 */
package com.telvorix.entity;

/** 再次显示首页弹屏 */
public class BusShowActivities {

    public BusShowActivities() {
    }
}
