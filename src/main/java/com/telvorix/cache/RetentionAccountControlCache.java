/*
 * isNew reads the wallet flag from WalletControlCache, and setData here has an empty body.
 */
package com.telvorix.cache;

public class RetentionAccountControlCache {

    private static String isNew;

    public static boolean isNew() {
        return WalletControlCache.isNew();
    }

    public static void setData(String status) {
    }

}
