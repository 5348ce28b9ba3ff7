/*
 * Provides a titled free-text field for a form; every constructor inflates its layout once, and
 * the title, hint and text are exposed as plain strings. The required marker follows the same rule
 * as the other rows: only "1" shows it, and getIsRequire reads the flag back from the marker's
 * visibility.
 */
package com.telvorix.view.floatingview.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.view.report.BaseReportView;

public class TextSignView extends BaseReportView {
    EditText editText;
    View view;
    TextView title;

    public TextSignView(Context context) {
        super(context);
        initView(context);
    }

    public TextSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TextSignView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Any value other than "1", null included, gives INVISIBLE, so the row keeps its
        // alignment.
        view.setVisibility("1".equals(isRequire) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sign_text, this, true);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        editText = findViewById(R.id.text);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        // Returns the current contents as a String, which is empty when nothing has been entered.
        return editText.getText().toString();
    }

    /**
     * Gives callers the field itself for settings that go beyond the hint and the text.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public String getTitle() {
        return title.getText().toString();
    }
}
