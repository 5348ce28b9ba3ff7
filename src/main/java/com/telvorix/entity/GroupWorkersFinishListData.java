/*
 * Declares no members of its own and carries only what BaseResult provides.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GroupWorkersFinishListData extends BaseResult {
}
