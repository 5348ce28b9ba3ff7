/*
 * Binds a HomeScreenPopupWindow to its inflated view. The constructor resolves four required views
 * into the target's fields and routes clicks on the close icon to target.onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and it may be called only
 * once.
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

public class HomeScreenPopupWindow_ViewBinding implements Unbinder {
    private HomeScreenPopupWindow target;

    private View ivClose;

    public HomeScreenPopupWindow_ViewBinding(final HomeScreenPopupWindow target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.rbAreaScreen = Utils.findRequiredViewAsType(source, R.id.rb_area_screen, "field 'rbAreaScreen'", RadioButton.class);
        target.rbMemberScreen = Utils.findRequiredViewAsType(source, R.id.rb_member_screen, "field 'rbMemberScreen'", RadioButton.class);
        target.rgAreaMember = Utils.findRequiredViewAsType(source, R.id.rg_area_member, "field 'rgAreaMember'", RadioGroup.class);
        // Only this view is kept in a field here, because unbind needs it to detach its click
        // listener.
        ivClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeScreenPopupWindow target = this.target;
        // A null target means bindings were already cleared, so a repeat call throws instead of
        // proceeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.rbAreaScreen = null;
        target.rbMemberScreen = null;
        target.rgAreaMember = null;

        // Removing the listener releases the anonymous class that holds the popup.
        ivClose.setOnClickListener(null);
        ivClose = null;
    }
}
