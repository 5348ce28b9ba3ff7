/*
 * Declares two string accessors, getSlot_id and getSource, that implementers must supply.
 */
package com.telvorix.entity;

/**
 * 头条广告
 */
public interface CSJBannerData {

    String getSlot_id();

    String getSource();

}
