/*
 * Shows a read-only remark block with a title and a content text, inflated from a layout into this
 * LinearLayout. It does not extend BaseReportView, so it has no required flag or report
 * identifiers; callers only set the two texts.
 */
package com.telvorix.view.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.R;

/**
 * 备注说明
 */
public class CredentialsRemarkView extends LinearLayout {
    View root;
    @SuppressLint("StaticFieldLeak")
    TextView title;
    @SuppressLint("StaticFieldLeak")
    TextView content;

    public CredentialsRemarkView(Context context) {
        super(context);
        initView(context);
    }

    public CredentialsRemarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CredentialsRemarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public CredentialsRemarkView(Context context, AttributeSet attrs, int defStyle,
                                 int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_report_credentials_remark,
                this, true);
        root = findViewById(R.id.root);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
    }

    /**
     * 显示标题
     */
    public void setTitle(String value) {
        title.setText(value);
    }


    /**
     * 显示内容
     */
    public void setContent(String value) {
        // Replaces the whole content text; the class has no getter, so the shown text is not read
        // back here.
        content.setText(value);
    }
}
