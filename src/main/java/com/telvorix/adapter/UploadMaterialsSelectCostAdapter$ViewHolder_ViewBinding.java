/*
 * Binds the views of one row holder of the cost-item list to their layout ids, and later releases
 * them. The constructor looks up each required view in the row and assigns it to the holder's
 * field. The text, edit and image fields use typed lookups, and the three buttons use untyped
 * ones. unbind nulls every field so the holder stops referencing the views.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UploadMaterialsSelectCostAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected
     * and rejected.
     */
    private UploadMaterialsSelectCostAdapter.ViewHolder target;

    public UploadMaterialsSelectCostAdapter$ViewHolder_ViewBinding(UploadMaterialsSelectCostAdapter.ViewHolder target, View source) {
        this.target = target;
        // The quoted field name is used in the failure message when the id is not found in the
        // row.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.et_count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
        target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        target.btn_add = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
        target.btn_desc = Utils.findRequiredView(source, R.id.btn_desc, "field 'btn_desc'");
        target.btn_question = Utils.findRequiredView(source, R.id.btn_question, "field 'btn_question'");
    }

    @Override
    public void unbind() {
        UploadMaterialsSelectCostAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.name = null;
        target.tv_price = null;
        target.tv_price_unit = null;
        target.tv_total = null;
        target.et_count = null;
        target.ivQuestion = null;
        target.btn_add = null;
        target.btn_desc = null;
        target.btn_question = null;
    }
}
