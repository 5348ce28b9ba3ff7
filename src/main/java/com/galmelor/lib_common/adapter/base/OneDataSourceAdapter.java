/*
 * Keeps the rows of a BaseAdapter in one private list and calls notifyDataSetChanged after each
 * change. Subclasses still supply getCount, getItem, getItemId and getView, reading rows through
 * getDataSource(). The constructor caches the Context and its LayoutInflater for them.
 */
package com.galmelor.lib_common.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类adapter
 *
 */
public abstract class OneDataSourceAdapter<T> extends BaseAdapter {
    protected char symbol = '¥';
    /**
     * Built from symbol when the object is created, so assigning a new symbol later does not
     * change money_icon.
     */
    protected String money_icon = String.valueOf(symbol);
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;

    public OneDataSourceAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    private List<T> dataSource = new ArrayList<>();

    /**
     * 添加一个元素
     */
    public void addData(T data) {
        dataSource.add(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            dataSource.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 往特定位置，添加一个元素
     */
    public void addData(int position, T data) {
        if (data != null) {
            dataSource.add(position, data);
            notifyDataSetChanged();
        }
    }

    public void addData(int position, List<T> data) {
        if (data != null) {
            dataSource.addAll(position, data);
            notifyDataSetChanged();
        }
    }

    /**
     * 移除一个元素
     */
    public void remove(int position) {
        dataSource.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 清空集合
     */
    public void clear() {
        dataSource.clear();
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void update(List<T> data) {
        // clear() already notifies, so passing null still leaves the adapter empty and refreshed.
        clear();
        if (data != null) {
            addData(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it are not shown until one
     * of the methods above calls notifyDataSetChanged.
     */
    public List<T> getDataSource() {
        return dataSource;
    }
}
