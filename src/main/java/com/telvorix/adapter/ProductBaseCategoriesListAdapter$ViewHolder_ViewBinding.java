/*
 * Binds the row views of ProductBaseCategoriesListAdapter.ViewHolder to the views inside one
 * inflated list item, and later releases them. The constructor looks up each id under the given
 * source view and stores the typed view in the matching holder field. unbind nulls those same
 * fields and clears the stored holder, so it can run only once per binding.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release all of the holder's view references
 * with a single unbind call.
 */
public class ProductBaseCategoriesListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled by the constructor; it becomes null once unbind has run,
     * which is how a repeated unbind is detected.
     */
    private ProductBaseCategoriesListAdapter.ViewHolder target;

    /**
     * Every lookup is required. ButterKnife's findRequiredViewAsType throws when an id is absent
     * under source or the view is not of the given class, naming the quoted field in the message,
     * so the item layout must contain all eighteen ids.
     */
    public ProductBaseCategoriesListAdapter$ViewHolder_ViewBinding(ProductBaseCategoriesListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.text01 = Utils.findRequiredViewAsType(source, R.id.text_01, "field 'text01'", TextView.class);
        target.imgSelect01 = Utils.findRequiredViewAsType(source, R.id.img_select_01, "field 'imgSelect01'", ImageView.class);
        target.text02 = Utils.findRequiredViewAsType(source, R.id.text_02, "field 'text02'", TextView.class);
        target.imgSelect02 = Utils.findRequiredViewAsType(source, R.id.img_select_02, "field 'imgSelect02'", ImageView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.text03 = Utils.findRequiredViewAsType(source, R.id.text_03, "field 'text03'", TextView.class);
        target.imgSelect03 = Utils.findRequiredViewAsType(source, R.id.img_select_03, "field 'imgSelect03'", ImageView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
        target.text04 = Utils.findRequiredViewAsType(source, R.id.text_04, "field 'text04'", TextView.class);
        target.imgSelect04 = Utils.findRequiredViewAsType(source, R.id.img_select_04, "field 'imgSelect04'", ImageView.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.lrService = Utils.findRequiredViewAsType(source, R.id.lr_service, "field 'lrService'", RelativeLayout.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local and the field cleared before the views are nulled, so a
        // second call finds null and throws instead of running again.
        ProductBaseCategoriesListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the inflated row be garbage collected even if the
        // holder itself stays reachable.
        target.imgChoose = null;
        target.textName = null;
        target.imgAdd = null;
        target.llItem = null;
        target.text01 = null;
        target.imgSelect01 = null;
        target.text02 = null;
        target.imgSelect02 = null;
        target.ll2 = null;
        target.text03 = null;
        target.imgSelect03 = null;
        target.ll3 = null;
        target.text04 = null;
        target.imgSelect04 = null;
        target.ll4 = null;
        target.ll1 = null;
        target.lrService = null;
        target.tvServiceType = null;
    }
}
