package com.telvorix.widget;

import android.widget.PopupWindow;

import com.telvorix.entity.ProductData;

import java.util.List;

/**
 * Pop-up for choosing order types; screens that take its result implement OnProductListener.
 */
public class OrderTypePopWindow extends PopupWindow {

    public interface OnProductListener {
        void onResultType(List<ProductData.DataEntity.DataListEntity> dataEntityList);
    }
}
