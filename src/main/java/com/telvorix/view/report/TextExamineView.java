/*
 * Shows one evaluation line: an indicator name with a fixed suffix, a target percentage, and an
 * actual percentage colored by whether the target was met. setText does all the work. Both numbers
 * are rounded to whole percents before they are shown and compared, and getText returns only the
 * name line.
 */
package com.telvorix.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvorix.R;

/***
 * 分项考评
 */
public class TextExamineView extends FrameLayout {
    TextView tvExamineTip;
    TextView tvTarget; //指标值
    TextView tvActualTarget; //实际值

    public TextExamineView(Context context) {
        super(context);
        initView(context);
    }

    public TextExamineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextExamineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TextExamineView(Context context, AttributeSet attrs, int defStyle,
                           int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_examine_text,
                this, true);
        tvExamineTip = findViewById(R.id.tv_examine_tip);
        tvTarget = findViewById(R.id.tv_target);
        tvActualTarget = findViewById(R.id.tv_actual_target);
    }

    /**
     * 设置考评名称、指标值和实际值
     */
    public void setText(String indexName, String target, String actualTarget) {
        tvExamineTip.setText(indexName + "需达");
        // target must parse as a double. It sits outside the try, so null or non-numeric input
        // throws to the caller. Math.round yields a long: "89.5" becomes 90 and shows as "90%".
        long t = Math.round(Double.valueOf(target));
        tvTarget.setText(t + "%");
        try {
            long a = Math.round(Double.valueOf(actualTarget));
            // The test uses the rounded values. Target 89.6 and actual 89.5 both round to 90, so
            // the actual counts as met and gets c_33c458; actual 89.4 rounds to 89 and gets
            // c_ff5722.
            if (a >= t) {
                int color = getResources().getColor(R.color.c_33c458);
                tvActualTarget.setTextColor(color);
            } else {
                int color = getResources().getColor(R.color.c_ff5722);
                tvActualTarget.setTextColor(color);
            }
            tvActualTarget.setText(a + "%");
        } catch (Exception e) {
            // Reached when actualTarget is null or does not parse. The raw string is shown with
            // "%" appended in c_ff5722, so null shows as "null%".
            e.printStackTrace();
            int color = getResources().getColor(R.color.c_ff5722);
            tvActualTarget.setTextColor(color);
            tvActualTarget.setText(actualTarget + "%");
        }
    }

    /**
     * 获取内容
     */
    public String getText() {
        // Returns the name line only, not the target or actual percentages.
        return tvExamineTip.getText().toString();
    }
}
