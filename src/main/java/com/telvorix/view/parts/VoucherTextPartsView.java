/*
 * Renders one text-input row of a voucher form: a required marker, a title and an EditText,
 * inflated from a layout into this view. Callers fill it with setTitle, setHintText and setText
 * and read the entry back with getText. They can also take the EditText itself through getEditText
 * to attach their own listeners.
 */
package com.telvorix.view.parts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.R;

/**
 * 任务执行凭证 部件 Text
 */
public class VoucherTextPartsView extends BasePartsView {
    View root;
    View view;
    @SuppressLint("StaticFieldLeak")
    TextView title;
    @SuppressLint("StaticFieldLeak")
    EditText editText;

    public VoucherTextPartsView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherTextPartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherTextPartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public VoucherTextPartsView(Context context, AttributeSet attrs, int defStyle,
                                int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    @Override
    public void setIsRequire(String require) {
        // Unlike the image slot, any value other than "1", null included, uses GONE, so the marker
        // takes no space. getIsRequire reads this same visibility back as the flag.
        view.setVisibility("1".equals(require) ? VISIBLE : GONE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_voucher_parts_text,
                this, true);
        // Each lookup expects the inflated layout to contain the id; the other methods use these
        // fields without a null check.
        root = findViewById(R.id.root_voucher_text_parts);
        view = findViewById(R.id.voucher_text_required);
        title = findViewById(R.id.voucher_text_title);
        editText = findViewById(R.id.voucher_text_edit);
    }

    public void setViewBackgroundColor(int color) {
        // Colors root, the inflated container, rather than this view itself.
        root.setBackgroundColor(color);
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
        // An EditText returns an Editable, so an empty field yields "" here, never null.
        return editText.getText().toString();
    }

    /**
     * 获取输入框
     */
    public EditText getEditText() {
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
