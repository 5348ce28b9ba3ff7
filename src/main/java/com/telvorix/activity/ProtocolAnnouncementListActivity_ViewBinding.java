/*
 * Assigns ProtocolAnnouncementListActivity's title, right text and tab RecyclerView from views
 * looked up by id, either under the window's decor view or under a given root. A missing or
 * wrongly typed view makes binding fail. unbind() clears its own target before nulling the three
 * fields, so a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProtocolAnnouncementListActivity_ViewBinding implements Unbinder {
    private ProtocolAnnouncementListActivity target;

    public ProtocolAnnouncementListActivity_ViewBinding(ProtocolAnnouncementListActivity target) {
        // The decor view is the lookup root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ProtocolAnnouncementListActivity_ViewBinding(ProtocolAnnouncementListActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProtocolAnnouncementListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rightTxt = null;
        target.rvTab = null;
    }
}
