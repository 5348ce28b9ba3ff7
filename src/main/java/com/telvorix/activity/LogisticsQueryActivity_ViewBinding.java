/*
 * Binds the logistics screen's views inside a root view into the activity's fields and sends
 * clicks on the default panel and the contact row to the activity's onClick. Those two views are
 * also kept here so that unbind() can remove their listeners after nulling every bound field.
 * unbind() works once and throws on a second call.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class LogisticsQueryActivity_ViewBinding implements Unbinder {
    private LogisticsQueryActivity target;

    private View lyDefaultView;
    private View lyPhoneView;

    /**
     * Searches the window's decor view, so the activity's layout must already be set.
     */
    public LogisticsQueryActivity_ViewBinding(LogisticsQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsQueryActivity_ViewBinding(final LogisticsQueryActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or the view is not of the given class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // ly_default is both a field and a click target; the activity uses it to retry the query.
        view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
        target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        lyDefaultView = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // released on the main thread, so a fast double tap starts only one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lyLogisticsQueryMain = Utils.findRequiredViewAsType(source, R.id.ly_logistics_query_main, "field 'lyLogisticsQueryMain'", LinearLayout.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.list_logistics, "field 'lvLogistics'", ListView.class);
        // ly_phone clicks reach onClick, which dials the number shown in tv_phone.
        view = Utils.findRequiredView(source, R.id.ly_phone, "field 'lyPhone' and method 'onClick'");
        target.lyPhone = Utils.castView(view, R.id.ly_phone, "field 'lyPhone'", LinearLayout.class);
        lyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCallTitle = Utils.findRequiredViewAsType(source, R.id.tv_call_title, "field 'tvCallTitle'", TextView.class);
        target.tvComcodeName = Utils.findRequiredViewAsType(source, R.id.tv_comcode_name, "field 'tvComcodeName'", TextView.class);
        target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsQueryActivity target = this.target;
        // Nulling target before clearing fields makes a second unbind() fail instead of touching
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.lyDefault = null;
        target.lyLogisticsQueryMain = null;
        target.ivDefault = null;
        target.tvDefault = null;
        target.lvLogistics = null;
        target.lyPhone = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvCallTitle = null;
        target.tvComcodeName = null;
        target.tvExpressNumber = null;

        // Removing the listeners drops the references they hold to the activity.
        lyDefaultView.setOnClickListener(null);
        lyDefaultView = null;
        lyPhoneView.setOnClickListener(null);
        lyPhoneView = null;
    }
}
