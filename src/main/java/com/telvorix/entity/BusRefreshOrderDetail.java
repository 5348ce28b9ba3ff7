/*
 * Has no fields, so its type alone carries any meaning to whoever receives it.
 */
package com.telvorix.entity;

/**
 * 刷新订单详情
 */
public class BusRefreshOrderDetail {

    public BusRefreshOrderDetail() {

    }

}
