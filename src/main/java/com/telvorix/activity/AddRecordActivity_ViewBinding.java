/*
 * Binds the activity's views by id into its fields and routes clicks on the save button and the
 * history text to onViewClicked. unbind clears those fields and listeners, and it can succeed only
 * once per binding.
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

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class AddRecordActivity_ViewBinding implements Unbinder {
    private AddRecordActivity target;

    private View viewBtnSave;
    private View viewRightTxt;

    /**
     * Uses the window's decor view as the root for all lookups.
     */
    public AddRecordActivity_ViewBinding(AddRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Looked up as a plain View first because the same view also receives the click listener.
        view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
        target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
        viewRightTxt = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etRecord = Utils.findRequiredViewAsType(source, R.id.et_record, "field 'etRecord'", EditText.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", SquareGridView.class);
        target.gvVideo = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'gvVideo'", SquareGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddRecordActivity target = this.target;
        // A second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rightTxt = null;
        target.rlTitle = null;
        target.etRecord = null;
        target.gv = null;
        target.gvVideo = null;
        target.btnSave = null;

        // Removing the listeners releases their references to the activity.
        viewRightTxt.setOnClickListener(null);
        viewRightTxt = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
