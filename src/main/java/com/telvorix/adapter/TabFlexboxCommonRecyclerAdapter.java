/*
 * Adds nothing of its own and only passes its constructor arguments up, so all behavior comes from
 * TabFlexboxRecyclerAdapter.
 */
package com.telvorix.adapter;

import android.content.Context;

import java.util.List;

/**
 * 提现单列表的标签栏，与 TabFlexboxRecyclerAdapter 相同
 */
public class TabFlexboxCommonRecyclerAdapter extends TabFlexboxRecyclerAdapter {

    public TabFlexboxCommonRecyclerAdapter(Context context, List<String> datas, onTabOnClickListener listener) {
        super(context, datas, listener);
    }
}
