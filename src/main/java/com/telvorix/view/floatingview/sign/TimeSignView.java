/*
 * Shows a titled, tappable time field whose picking is done elsewhere: a tap on the time text goes
 * to the listener given to setOnClickTimeListener. The shown text and submitValue are stored
 * separately, so a caller can display one form of the time and submit another. getSubmitValue and
 * getHintText both return an empty string in place of null.
 */
package com.telvorix.view.floatingview.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.view.report.BaseReportView;

public class TimeSignView extends BaseReportView {
    TextView tvTime;
    View view;
    TextView title;
    OnClickListener listener;
    /**
     * Value returned for submission. It is not derived from the displayed text, so callers must
     * set both.
     */
    String submitValue;

    public TimeSignView(Context context) {
        super(context);
        initView(context);
    }

    public TimeSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TimeSignView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public interface OnClickListener {
        void onClick(TimeSignView v);
    }

    @Override
    public void setIsRequire(String isRequire) {
        view.setVisibility("1".equals(isRequire) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sign_time, this, true);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        tvTime = findViewById(R.id.text);
        // Tagging the text view with this row lets a handler that only holds the text view find
        // its owner.
        tvTime.setTag(this);
        tvTime.setOnClickListener(view -> {
            // With no listener set, a tap is ignored.
            if (listener != null) {
                listener.onClick(TimeSignView.this);
            }
        });
    }

    public String getSubmitValue() {
        return submitValue == null ? "" : submitValue;
    }

    public void setSubmitValue(String submitValue) {
        this.submitValue = submitValue;
    }

    public void setHintText(String hint) {
        tvTime.setHint(hint);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public String getHintText() {
        // Without a hint getHint() is null, so an empty string is returned instead of calling
        // toString on null.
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

    public void setOnClickTimeListener(OnClickListener l) {
        listener = l;
    }
}
