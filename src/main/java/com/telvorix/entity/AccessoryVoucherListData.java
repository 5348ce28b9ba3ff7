/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.telvorix.entity;

public class AccessoryVoucherListData {

}
