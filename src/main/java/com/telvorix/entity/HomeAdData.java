/*
 * Declares no members, so instances carry no data beyond their type.
 */
package com.telvorix.entity;

public class HomeAdData {
}
