package com.telvorix.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

/**
 * Looks up the bound views by id and assigns them to the activity's fields. unbind clears them
 * again.
 */
public class ActivitiesRankingInfoActivity_ViewBinding implements Unbinder {
    private ActivitiesRankingInfoActivity target;

    @UiThread
    public ActivitiesRankingInfoActivity_ViewBinding(ActivitiesRankingInfoActivity target) {
        // Binds against the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitiesRankingInfoActivity_ViewBinding(ActivitiesRankingInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type. A
        // layout change therefore fails at bind time, not at first use.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titlebar'", RelativeLayout.class);
        target.text_empty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
        target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
        target.textTotalPraiseTimes = Utils.findRequiredViewAsType(source, R.id.text_total_praise_times, "field 'textTotalPraiseTimes'", TextView.class);
        target.imageUserHead = Utils.findRequiredViewAsType(source, R.id.image_user_head, "field 'imageUserHead'", RoundImageView.class);
        target.textTotalPraiseUserNum = Utils.findRequiredViewAsType(source, R.id.text_total_praise_user_num, "field 'textTotalPraiseUserNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitiesRankingInfoActivity target = this.target;
        // A second unbind throws; target is cleared first so the binding cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field, so activity code running after unbind sees null views.
        target.title = null;
        target.rightTxt = null;
        target.list = null;
        target.tvLeft = null;
        target.titlebar = null;
        target.text_empty = null;
        target.rlContentView = null;
        target.textTotalPraiseTimes = null;
        target.imageUserHead = null;
        target.textTotalPraiseUserNum = null;
    }
}
