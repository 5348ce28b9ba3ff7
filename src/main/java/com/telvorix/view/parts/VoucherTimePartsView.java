/*
 * Renders one time row of a voucher form: a required marker, a title and a tappable TextView that
 * shows a time or a hint. Tapping does not change the time. It only forwards this view to the
 * listener set by setOnClickTimeListener. The text changes only through setText or through the
 * TextView returned by getTvTime, and getText and getHintText read the values back.
 */
package com.telvorix.view.parts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;

/**
 * 任务执行凭证 部件 Time
 */
public class VoucherTimePartsView extends BasePartsView {

    public interface OnClickListener {
        /**
         * 点击时间
         */
        void onClick(VoucherTimePartsView v);
    }

    /**
     * Container from the layout, recolored by setViewBackgroundColor.
     */
    View root;
    View view;
    @SuppressLint("StaticFieldLeak")
    TextView title;
    @SuppressLint("StaticFieldLeak")
    TextView tvTime;

    /**
     * Null until setOnClickTimeListener is called; taps are ignored while it is null.
     */
    VoucherTimePartsView.OnClickListener listener;

    public VoucherTimePartsView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherTimePartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherTimePartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public VoucherTimePartsView(Context context, AttributeSet attrs, int defStyle,
                                int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    @Override
    public void setIsRequire(String require) {
        // Any value but "1", null included, uses GONE so the marker collapses; the visibility
        // doubles as the stored flag read by getIsRequire.
        view.setVisibility("1".equals(require) ? VISIBLE : GONE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_voucher_parts_time,
                this, true);
        root = findViewById(R.id.root_voucher_time_parts);
        view = findViewById(R.id.voucher_time_required);
        title = findViewById(R.id.voucher_time_title);
        tvTime = findViewById(R.id.voucher_time_text);
        // The tag carries this view so the click handler can pass it to the listener. The lambda
        // parameter is tvTime, and the cast holds only while nothing else replaces its tag.
        tvTime.setTag(this);
        tvTime.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick((VoucherTimePartsView) view.getTag());
            }
        });
    }

    /**
     * 设置 hint
     */
    public void setHintText(String hint) {
        tvTime.setHint(hint);
    }

    /**
     * 获取时间 TextView
     */
    public TextView getTvTime() {
        return tvTime;
    }

    public String getHintText() {
        // Returns "" instead of null when no hint is set, so callers can compare or join it
        // without a null check.
        return tvTime.getHint() == null ? "" : tvTime.getHint().toString();
    }

    /**
     * 设置 text
     */
    public void setText(String text) {
        tvTime.setText(text);
    }

    /**
     * 获取输入内容
     */
    public String getText() {
        return tvTime.getText().toString();
    }

    /**
     * 设置背景颜色
     */
    public void setViewBackgroundColor(int color) {
        root.setBackgroundColor(color);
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

    /**
     * 回调点击事件
     */
    public void setOnClickTimeListener(VoucherTimePartsView.OnClickListener listener) {
        this.listener = listener;
    }
}
