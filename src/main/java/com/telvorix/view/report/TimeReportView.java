/*
 * A report form row with a title, a tappable time text and a required marker, all inflated from
 * one layout into this view. Every constructor runs initView, which binds the child views and
 * routes taps on the time text to the listener given through setOnClickTimeListener. The listener
 * is read at tap time, so it may be set after construction. The required state lives only in the
 * marker's visibility: setIsRequire writes it and getIsRequire reads it back.
 */
package com.telvorix.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;

public class TimeReportView extends BaseReportView {
    TextView title;
    TextView tvTime;
    View.OnClickListener listener;
    View view;

    public TimeReportView(Context context) {
        super(context);
        initView(context);
    }

    public TimeReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TimeReportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Only the exact string "1" shows the marker. Null or any other value makes it INVISIBLE,
        // which still keeps its space in the layout.
        view.setVisibility("1".equals(isRequire) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_report_time, this, true);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        tvTime = findViewById(R.id.text);
        // The tag holds this row, so the click handler can pass the listener the whole
        // TimeReportView instead of the inner TextView.
        tvTime.setTag(this);
        tvTime.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick((TimeReportView) v.getTag());
            }
        });
    }

    public void setHintText(String text) {
        tvTime.setHint(text);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public String getHintText() {
        // Returns an empty string instead of null when no hint is set.
        return tvTime.getHint() == null ? "" : tvTime.getHint().toString();
    }

    public void setText(String text) {
        tvTime.setText(text);
    }

    public String getText() {
        return tvTime.getText().toString();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public void setOnClickTimeListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
