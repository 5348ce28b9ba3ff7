/*
 * Looks up the login screen's views inside a root view, stores them in the activity's fields and
 * sends clicks from ten of those views to the activity's single onClick(View) method. Each
 * clickable view is also kept in a field of this binder, because unbind() needs it to remove the
 * listener after the activity's own fields have been cleared. The constructor must run before the
 * activity reads any bound field. unbind() may run only once per binder, and a second call throws
 * IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.NoMenuEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind() sets this to null so that a second unbind can be
     * detected.
     */
    private LoginActivity target;

    /**
     * These views are held only so that unbind() can detach their listeners; tvServiceView and
     * tvPrivacyView have no matching activity field.
     */
    private View btnLoginView;
    private View llWechatLoginView;
    private View llOneClickLoginView;
    private View llCodeLoginView;
    private View tvForgetPswView;
    private View tvRegistView;
    private View imgCleanView;
    private View tvTitleView;
    private View tvServiceView;
    private View tvPrivacyView;

    /**
     * Uses the window's decor view as the search root, so every id looked up below must already
     * exist in the activity's current layout when this runs.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has a different class, so a layout mismatch fails here rather than
        // as a later null pointer.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", NoMenuEditText.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", NoMenuEditText.class);
        // A view that is both a field and a click target is found once and then cast, so the same
        // View instance becomes the field value, the listener host and the reference that unbind()
        // later clears.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // Every listener passes the clicked view to target.onClick, so onClick has to tell the ten
        // sources apart by view id; the debouncing base class ignores further clicks on any
        // debounced view until its posted re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat_login, "field 'llWechatLogin' and method 'onClick'");
        target.llWechatLogin = Utils.castView(view, R.id.ll_wechat_login, "field 'llWechatLogin'", LinearLayout.class);
        llWechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_one_click_login, "field 'llOneClickLogin' and method 'onClick'");
        target.llOneClickLogin = Utils.castView(view, R.id.ll_one_click_login, "field 'llOneClickLogin'", LinearLayout.class);
        llOneClickLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_code_login, "field 'llCodeLogin' and method 'onClick'");
        target.llCodeLogin = Utils.castView(view, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
        llCodeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onClick'");
        target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
        tvForgetPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        tvRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clean, "field 'imgClean' and method 'onClick'");
        // castView requires a RelativeLayout for img_clean; if the layout declares that id with
        // another class, binding throws.
        target.imgClean = Utils.castView(view, R.id.img_clean, "field 'imgClean'", RelativeLayout.class);
        imgCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These five views are only stored and get no listener, so this binder keeps no reference
        // to them and unbind() only nulls the activity fields.
        target.rlEye = Utils.findRequiredViewAsType(source, R.id.rl_eye, "field 'rlEye'", RelativeLayout.class);
        target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_service and tv_privacy get a click listener but no activity field, so the activity
        // can react to them only through onClick.
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Reading target and then nulling it makes the binder one-shot: a repeated unbind() finds
        // null and throws instead of clearing an activity it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPsw = null;
        target.btnLogin = null;
        target.llWechatLogin = null;
        target.llOneClickLogin = null;
        target.llCodeLogin = null;
        target.tvForgetPsw = null;
        target.tvRegist = null;
        target.imgClean = null;
        target.rlEye = null;
        target.rlLogin = null;
        target.ivEye = null;
        target.cbAgreement = null;
        target.tvAgreement = null;
        target.tvTitle = null;

        // Each anonymous listener holds the activity, so the listeners are removed to keep a view
        // that outlives the activity from keeping it reachable.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        llWechatLoginView.setOnClickListener(null);
        llWechatLoginView = null;
        llOneClickLoginView.setOnClickListener(null);
        llOneClickLoginView = null;
        llCodeLoginView.setOnClickListener(null);
        llCodeLoginView = null;
        tvForgetPswView.setOnClickListener(null);
        tvForgetPswView = null;
        tvRegistView.setOnClickListener(null);
        tvRegistView = null;
        imgCleanView.setOnClickListener(null);
        imgCleanView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
    }
}
