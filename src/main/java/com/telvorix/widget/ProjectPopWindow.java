/*
 * Sets up the popup in its constructor and at once asks LoginPresenter for the products, acting as
 * the presenter's view. products stays empty until getProductListSucceed arrives. That callback
 * fills the multiple-choice list and ticks each row whose id matches an entry of the selected
 * list. Confirm walks products by index against the list's checked positions, so rows and products
 * must keep the same order.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.ProductData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the service products, loaded from the back end, in which the worker ticks the
 * ones served; the products already served start ticked. Confirm reports the ticked ones.
 */
public class ProjectPopWindow extends PopupWindow implements LoginContract.IProductView {

    private final Activity activity;
    /**
     * Compared with the loaded products by id only. It is iterated with no null check, and getId()
     * of each entry has equals called on it, so neither the list nor those ids may be null.
     */
    private final List<ProductData.DataEntity.DataListEntity> selected;
    /**
     * Kept in row order, so list row i is always products.get(i).
     */
    private final List<ProductData.DataEntity.DataListEntity> products = new ArrayList<>();
    private final ListView lvProduct;

    public interface OnProductListener {
        void onResult(List<ProductData.DataEntity.DataListEntity> dataEntityList);
    }

    public ProjectPopWindow(Activity activity, final OnProductListener listener, List<ProductData.DataEntity.DataListEntity> selected) {
        super(activity);
        this.activity = activity;
        this.selected = selected;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_project, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择服务产品");
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCancel.setText("取消");
        tvSure.setText("确定");
        lvProduct = (ListView) view.findViewById(R.id.lv_product);
        // Multiple-choice mode makes the ListView keep a checked state per position; the built-in
        // multiple-choice row layout shows it as a tick.
        lvProduct.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ProductData.DataEntity.DataListEntity> result = new ArrayList<>();
                // If products have not arrived yet, products is empty and confirm reports an empty
                // list.
                for (int i = 0; i < products.size(); i++) {
                    if (lvProduct.isItemChecked(i)) {
                        result.add(products.get(i));
                    }
                }
                // The popup is dismissed before the listener runs.
                dismiss();
                listener.onResult(result);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        LoginPresenter presenter = new LoginPresenter();
        presenter.init(this);
        // The load starts here, in the constructor, and its answer comes through the callbacks
        // below, possibly after the popup has been shown or already dismissed.
        presenter.getProductList();
    }

    @Override
    public void getProductListSucceed(ProductData data) {
        // Cleared first, so a repeated answer replaces the list instead of appending to it.
        products.clear();
        // A missing data object or a missing data_list leaves products empty, and the list shows
        // no rows.
        if (data.getData() != null && data.getData().getData_list() != null) {
            products.addAll(data.getData().getData_list());
        }
        List<String> names = new ArrayList<>();
        for (ProductData.DataEntity.DataListEntity product : products) {
            names.add(product.getName());
        }
        lvProduct.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, names));
        // Every product is compared with every selected entry: 20 products and 3 selected make 60
        // comparisons, and a product matched twice is simply ticked twice.
        for (int i = 0; i < products.size(); i++) {
            for (ProductData.DataEntity.DataListEntity chosen : selected) {
                if (chosen.getId().equals(products.get(i).getId())) {
                    lvProduct.setItemChecked(i, true);
                }
            }
        }
    }

    @Override
    public void getProductListFailed(int code, String msg) {
        // On failure only the message is shown; any rows loaded earlier stay as they were.
        MyToast.showContent(msg);
    }

    /**
     * The loading view and finish callbacks of the presenter contract do nothing for this popup.
     */
    @Override
    public void showLoadingView() {
    }

    @Override
    public void dissLoadingView() {
    }

    @Override
    public void finish() {
    }
}
