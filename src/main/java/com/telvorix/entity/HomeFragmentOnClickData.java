/*
 * Carries a single public type string, set by the constructor and writable afterwards.
 */
package com.telvorix.entity;

/**
 * @Description: 点击事件传递数据
 */

public class HomeFragmentOnClickData {

    public String type;

    public HomeFragmentOnClickData(String type){
        this.type = type;
    }
}
