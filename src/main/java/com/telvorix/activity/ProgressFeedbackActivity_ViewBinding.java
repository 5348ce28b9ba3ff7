/*
 * Binds ProgressFeedbackActivity's five view fields by id and sends clicks on the save button and
 * the type row to its onViewClicked. Each click goes through a ButterKnife
 * DebouncingOnClickListener, which drops rapid repeat clicks so a double tap does not submit
 * twice. Both clickable views are kept in fields so unbind() can detach their listeners. unbind()
 * also nulls every bound field and throws if it is called a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProgressFeedbackActivity_ViewBinding implements Unbinder {
    private ProgressFeedbackActivity target;

    private View view7f090927;
    private View view7f090173;

    public ProgressFeedbackActivity_ViewBinding(ProgressFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProgressFeedbackActivity_ViewBinding(final ProgressFeedbackActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        View view;
        // One lookup of the save button serves as both the bound field and the click target.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view7f090173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'tvTip'", TextView.class);
        // The type row is wired only for clicks and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.rl_select_type, "method 'onViewClicked'");
        view7f090927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProgressFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvType = null;
        target.etFeedback = null;
        target.btnSave = null;
        target.tvTip = null;

        // Removing the listeners drops their references to the activity once binding ends.
        view7f090173.setOnClickListener(null);
        view7f090173 = null;
        view7f090927.setOnClickListener(null);
        view7f090927 = null;
    }
}
