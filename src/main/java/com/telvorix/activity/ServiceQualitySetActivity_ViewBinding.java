/*
 * Connects ServiceQualitySetActivity to its layout through ButterKnife. It looks up each bound
 * view by id in a source view and assigns it to the activity's fields. All three text rows are
 * wired to the activity's onClick through debouncing listeners. unbind reverses this: it nulls the
 * fields, removes the listeners and drops the activity reference, and it may only run once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.R;

public class ServiceQualitySetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ServiceQualitySetActivity target;

    /**
     * These keep the clickable views so unbind can detach their listeners.
     */
    private View view7f090ecc;
    private View view7f090ecd;
    private View view7f090ece;

    /**
     * Binds against the activity's decor view, so the layout must already be set for the lookups
     * to find the views.
     */
    public ServiceQualitySetActivity_ViewBinding(ServiceQualitySetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceQualitySetActivity_ViewBinding(final ServiceQualitySetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The quoted text is only used in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.sbServiceQualityMsg = Utils.findRequiredViewAsType(source, R.id.sb_service_quality_msg, "field 'sbServiceQualityMsg'", SwitchButton.class);
        target.sbServiceQualityOverview = Utils.findRequiredViewAsType(source, R.id.sb_service_quality_overview, "field 'sbServiceQualityOverview'", SwitchButton.class);
        target.sbServiceQualityVoice = Utils.findRequiredViewAsType(source, R.id.sb_service_quality_voice, "field 'sbServiceQualityVoice'", SwitchButton.class);
        // The message row is both a field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.tv_service_quality_msg, "field 'tvServiceQualityMsg' and method 'onClick'");
        target.tvServiceQualityMsg = Utils.castView(view, R.id.tv_service_quality_msg, "field 'tvServiceQualityMsg'", TextView.class);
        view7f090ecc = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_quality_overview, "field 'tvServiceQualityOverview' and method 'onClick'");
        target.tvServiceQualityOverview = Utils.castView(view, R.id.tv_service_quality_overview, "field 'tvServiceQualityOverview'", TextView.class);
        view7f090ecd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The voice row has no field on the activity. It is kept only so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.tv_service_quality_voice, "method 'onClick'");
        view7f090ece = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceQualitySetActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.sbServiceQualityMsg = null;
        target.sbServiceQualityOverview = null;
        target.sbServiceQualityVoice = null;
        target.tvServiceQualityMsg = null;
        target.tvServiceQualityOverview = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        view7f090ecc.setOnClickListener(null);
        view7f090ecc = null;
        view7f090ecd.setOnClickListener(null);
        view7f090ecd = null;
        view7f090ece.setOnClickListener(null);
        view7f090ece = null;
    }
}
