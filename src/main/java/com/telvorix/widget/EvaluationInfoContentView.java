/*
 * A LinearLayout that inflates a single text row into itself and shows a label and a value in it,
 * with the value in black. Every constructor runs init, so the bound text view is ready before
 * setTitleAndContent is called.
 */
package com.telvorix.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class EvaluationInfoContentView extends LinearLayout {
    @BindView(R.id.tv_evaluate_title)
    TextView tvEvaluateTitle;

    public EvaluationInfoContentView(Context context) {
        super(context);
        init(context);
    }

    public EvaluationInfoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EvaluationInfoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EvaluationInfoContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the row is added under this view, and this view is also the
        // root that ButterKnife searches.
        LayoutInflater.from(context).inflate(R.layout.item_evaluate_content, this, true);
        ButterKnife.bind(this
        );
    }

    public void setTitleAndContent(String title, String content) {
        // Both strings are parsed as HTML, so any markup in them takes effect. For example, title
        // "Speed" and content "Good" show "Speed：" followed by "Good" in black, joined by a
        // full-width colon.
        tvEvaluateTitle.setText(Html.fromHtml(title + "：" + "<font color=\"#000000\">" + content + "</font>"));
    }
}
