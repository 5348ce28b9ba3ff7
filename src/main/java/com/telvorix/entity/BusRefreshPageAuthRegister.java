package com.telvorix.entity;

/**
 * 广播
 */
public class BusRefreshPageAuthRegister {
}
