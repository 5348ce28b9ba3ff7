/*
 * Renders one free-text field of a service report: a required marker, a title and an EditText,
 * inflated from a layout into this view. Callers set the title, hint and text and read the entry
 * with getText, or take the EditText through getEditText. The report identifiers and the
 * required-flag contract come from BaseReportView.
 */
package com.telvorix.view.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.R;

/**
 * 服务报告 部件 Text
 */
public class TextReportView extends BaseReportView {
    View view;
    @SuppressLint("StaticFieldLeak")
    TextView title;
    @SuppressLint("StaticFieldLeak")
    EditText editText;

    public TextReportView(Context context) {
        super(context);
        initView(context);
    }

    public TextReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TextReportView(Context context, AttributeSet attrs, int defStyle,
                          int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    @Override
    public void setIsRequire(String require) {
        // Any value but "1", null included, uses INVISIBLE so the row keeps its space;
        // getIsRequire reads the flag back from this visibility.
        view.setVisibility("1".equals(require) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_report_text,
                this, true);
        // Each lookup expects the inflated layout to contain the id; the other methods use these
        // fields without a null check.
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        editText = findViewById(R.id.text);
    }

    /**
     * 设置EditText hint
     */
    public void setHintText(String hint) {
        editText.setHint(hint);

    }

    /**
     * 设置EditText text
     */
    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * 获取输入内容
     */
    public String getText() {
        // An empty field yields "", never null.
        return editText.getText().toString();
    }

    /**
     * 获取输入框
     */
    public EditText getEditText() {
        // Returns the live field, so text changed through it shows up in getText.
        return editText;
    }

    /**
     * 显示标题
     */
    public void setTitle(String value) {
        title.setText(value);
    }

    public String getTitle() {
        return title.getText().toString();
    }
}
