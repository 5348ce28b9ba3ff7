/*
 * A type with no fields or methods, so its instances carry no data.
 */
package com.telvorix.entity;

public class GradCenterMessageNotifyData {
}
