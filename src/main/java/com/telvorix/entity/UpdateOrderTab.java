package com.telvorix.entity;

//更新订单列表消息气泡
public class UpdateOrderTab {
}
