/*
 * A time field whose value shows in a clickable TextView rather than an editable one. Tapping it
 * only notifies the listener set through setOnClickTimeListener. The picking is left to the host,
 * which can write the result back with setText. The required flag is kept as the marker's
 * visibility, as in the other field views.
 */
package com.telvorix.view.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;

public class TimePartsView extends BasePartsView {

    View root;
    View view;
    TextView title;
    TextView tvTime;
    OnClickListener listener;

    public TimePartsView(Context context) {
        super(context);
        initView(context);
    }

    public TimePartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimePartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TimePartsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void setIsRequire(String isRequire) {
        view.setVisibility("1".equals(isRequire)?VISIBLE:GONE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility()==VISIBLE;
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_parts_time,this,true);
        view = findViewById(R.id.view);
        root = findViewById(R.id.root_time_parts);
        title = findViewById(R.id.title);
        tvTime = findViewById(R.id.text);
        // The tag holds this field. Inside the lambda below, the parameter named view is the
        // tapped TextView, which shadows the field of the same name.
        tvTime.setTag(this);
        tvTime.setOnClickListener(view -> {
            if (listener != null)
                listener.onClick((TimePartsView) view.getTag());
        });
    }

    public void setHintText(String text) {
        tvTime.setHint(text);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public String getHintText() {
        // Returns an empty string instead of null when no hint is set, so callers can compare the
        // result directly.
        return tvTime.getHint() == null?"":tvTime.getHint().toString();
    }

    public void setText(String text){
        tvTime.setText(text);
    }

    public void setViewBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    public String getText(){
        // Returns only the shown text. A hint does not count, so an unset time gives an empty
        // string.
        return tvTime.getText().toString();
    }

    public void setTitle(String text){
        title.setText(text);
    }

    public String getTitle(){
        return title.getText().toString();
    }

    public void setOnClickTimeListener(OnClickListener listener) {
        this.listener = listener;
    }
}
