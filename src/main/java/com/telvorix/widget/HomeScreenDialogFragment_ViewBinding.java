/*
 * Binds a HomeScreenDialogFragment to its inflated view. The constructor looks up six required
 * views by id, casts them into the target's fields, and wires the two close views so that any
 * click reaches target.onViewClicked. unbind undoes this exactly once: it clears the fields and
 * the listeners, and a second call throws.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class HomeScreenDialogFragment_ViewBinding implements Unbinder {
    private HomeScreenDialogFragment target;

    private View viewClose;
    private View ivClose;

    public HomeScreenDialogFragment_ViewBinding(final HomeScreenDialogFragment target, View source) {
        this.target = target;

        // The quoted description only labels the error raised when the id is absent or the view
        // has the wrong class.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.rbAreaScreen = Utils.findRequiredViewAsType(source, R.id.rb_area_screen, "field 'rbAreaScreen'", RadioButton.class);
        target.rbMemberScreen = Utils.findRequiredViewAsType(source, R.id.rb_member_screen, "field 'rbMemberScreen'", RadioButton.class);
        target.rbPricingMethod = Utils.findRequiredViewAsType(source, R.id.rb_pricing_method, "field 'rbPricingMethod'", RadioButton.class);
        target.rbMemberCompany = Utils.findRequiredViewAsType(source, R.id.rb_member_company, "field 'rbMemberCompany'", RadioButton.class);
        target.rgAreaMember = Utils.findRequiredViewAsType(source, R.id.rg_area_member, "field 'rgAreaMember'", RadioGroup.class);
        ivClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The debouncing listener suppresses rapid repeat clicks before doClick forwards the view
        // to the fragment.
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both close views share one handler, so onViewClicked must tell them apart by view id.
        viewClose = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeScreenDialogFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails at once instead of
        // touching cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.rbAreaScreen = null;
        target.rbMemberScreen = null;
        target.rbPricingMethod = null;
        target.rbMemberCompany = null;
        target.rgAreaMember = null;

        // Detaching the listeners drops the anonymous classes that still reference the target.
        ivClose.setOnClickListener(null);
        ivClose = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
