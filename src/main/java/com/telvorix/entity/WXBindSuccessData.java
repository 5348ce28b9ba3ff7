package com.telvorix.entity;

/**
 * 微信绑定成功
 */

public class WXBindSuccessData {
}
