package com.telvorix.entity;

/**
 * 高保待参与订单小铃铛数量更新
 */

public class UpGradOrderData {
}
