/*
 * Declares an empty class that, unlike its neighbours, does not extend BaseResult.
 */
package com.telvorix.entity;

public class WithdrawSuccessData {
}
