/*
 * Declares an empty class with no fields or methods.
 */
package com.telvorix.entity;

public class NotificationEnabledData {
}
