package com.telvorix.entity;

/**
 * 高保待参与订单更新
 */

public class UpdateGradOrderData {
}
