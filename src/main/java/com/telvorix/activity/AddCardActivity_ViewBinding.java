/*
 * Connects AddCardActivity's annotated view fields and its click handler to the inflated layout.
 * The constructor looks up each required view by id, casts it to the field's type and assigns it
 * to the activity. The three clickable views get debouncing listeners that forward to
 * onViewClicked. unbind reverses all of this and can succeed only once per binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.BandCardEditText;
import com.telvorix.R;

public class AddCardActivity_ViewBinding implements Unbinder {
    private AddCardActivity target;

    private View viewBtnAdd;
    private View viewRlSelectBank;
    private View viewRlSelectCity;

    /**
     * Uses the window's decor view as the search root, so the views are found only if the
     * activity's content was set before this runs.
     */
    public AddCardActivity_ViewBinding(AddCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when the id is absent or the view has the wrong
        // type, naming the field given in the description string.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
        target.rlBankName = Utils.findRequiredViewAsType(source, R.id.rl_bank_name, "field 'rlBankName'", RelativeLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", BandCardEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        // The raw view is kept so that unbind can detach its listener later.
        viewBtnAdd = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on add starts
        // CheckCardActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_bank, "field 'rlSelectBank' and method 'onViewClicked'");
        target.rlSelectBank = Utils.castView(view, R.id.rl_select_bank, "field 'rlSelectBank'", RelativeLayout.class);
        viewRlSelectBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_city, "field 'rlSelectCity' and method 'onViewClicked'");
        target.rlSelectCity = Utils.castView(view, R.id.rl_select_city, "field 'rlSelectCity'", RelativeLayout.class);
        viewRlSelectCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankNameV = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_v, "field 'tvBankNameV'", TextView.class);
        target.tvAreaV = Utils.findRequiredViewAsType(source, R.id.tv_area_v, "field 'tvAreaV'", TextView.class);
        target.tvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_1, "field 'tvMsg1'", TextView.class);
        target.tvMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_2, "field 'tvMsg2'", TextView.class);
        target.tv_bank_card_v = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_v, "field 'tv_bank_card_v'", TextView.class);
    }

    @Override
    public void unbind() {
        AddCardActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of touching fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvName = null;
        target.tvBank = null;
        target.etBankName = null;
        target.rlBankName = null;
        target.tvArea = null;
        target.etCardNum = null;
        target.btnAdd = null;
        target.rlSelectBank = null;
        target.rlSelectCity = null;
        target.tvBankNameV = null;
        target.tvAreaV = null;
        target.tvMsg1 = null;
        target.tvMsg2 = null;
        target.tv_bank_card_v = null;

        // Removing the listeners drops the anonymous objects that still capture the activity
        // through the final target parameter.
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewRlSelectBank.setOnClickListener(null);
        viewRlSelectBank = null;
        viewRlSelectCity.setOnClickListener(null);
        viewRlSelectCity = null;
    }
}
