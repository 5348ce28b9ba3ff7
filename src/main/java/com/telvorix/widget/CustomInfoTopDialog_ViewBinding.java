/*
 * Assigns CustomInfoTopDialog's tvTitle and tvMessage from a view tree and clears them again when
 * unbind is called.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CustomInfoTopDialog_ViewBinding implements Unbinder {
    private CustomInfoTopDialog target;

    public CustomInfoTopDialog_ViewBinding(CustomInfoTopDialog target) {
        // Uses the dialog's decor view as the root, so the dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CustomInfoTopDialog_ViewBinding(CustomInfoTopDialog target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, when the id is absent or the view is not a
        // TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomInfoTopDialog target = this.target;
        // unbind works only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
    }
}
