/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.telvorix.entity;

public class UserInfoStatusChange {
}
