package com.telvorix.entity;

/**
 * 代送未参与订单数量
 */

public class UpdateShowGradCenterNotifyData {
}
