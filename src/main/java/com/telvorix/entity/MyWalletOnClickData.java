/*
 * Carries a type and a company id in public fields set once by the constructor, which stores them
 * unchecked, null included.
 */
package com.telvorix.entity;

public class MyWalletOnClickData {

    public String type;
    public String warranty_alliance_company_id;

    public MyWalletOnClickData(String type, String warranty_alliance_company_id) {
        this.type = type;
        this.warranty_alliance_company_id = warranty_alliance_company_id;
    }
}
