/*
 * Connects MyGroupActivity to its layout. It looks up each view by ID, stores the views the
 * activity keeps in its fields, and attaches click listeners on five views that all forward to the
 * activity's single onClick. The views must already exist under source, since each required lookup
 * throws when its ID is missing. unbind reverses this work and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MyGroupActivity_ViewBinding implements Unbinder {
    private MyGroupActivity target;

    private View viewCreat;
    private View viewJoin;
    private View viewSubmit;
    private View viewAgreement;
    private View viewService;

    public MyGroupActivity_ViewBinding(MyGroupActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.img_creat, "field 'ivCreat' and method 'onClick'");
        target.ivCreat = Utils.castView(view, R.id.img_creat, "field 'ivCreat'", ImageView.class);
        viewCreat = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first. For example, a double tap on submit then sends one checkGroup request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_join, "field 'ivJoin' and method 'onClick'");
        target.ivJoin = Utils.castView(view, R.id.img_join, "field 'ivJoin'", ImageView.class);
        viewJoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
        target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
        target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tvGroupNotice'", TextView.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", ImageView.class);
        // Submit, agreement and service are only listened to, not stored on the activity, so they
        // are kept in these fields for unbind to detach.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agreement, "method 'onClick'");
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ivCreat = null;
        target.ivJoin = null;
        target.tvCreate = null;
        target.tvJoin = null;
        target.tvGroupNotice = null;
        target.cbAgreement = null;

        viewCreat.setOnClickListener(null);
        viewCreat = null;
        viewJoin.setOnClickListener(null);
        viewJoin = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
        viewService.setOnClickListener(null);
        viewService = null;
    }
}
