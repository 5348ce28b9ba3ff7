/*
 * Binds a brand-selection row's choose icon, name and picture to the holder's fields by id, and
 * nulls them on unbind; a missing or wrongly typed view makes the constructor throw, and unbind
 * may run only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * Provides direct access to the view elements.
 */
public class WarrantyCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * It is null after unbind, which makes a second unbind throw.
     */
    private WarrantyCompanyAdapter.ViewHolder target;

    public WarrantyCompanyAdapter$ViewHolder_ViewBinding(WarrantyCompanyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        WarrantyCompanyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgChoose = null;
        target.tvName = null;
        target.ivPic = null;
    }
}
