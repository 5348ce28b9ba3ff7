/*
 * Renders one barcode field of a service report: a required marker, a title, an EditText for the
 * code, a scan button and a clear button. The scan button only forwards this view to the listener,
 * and setVisibleScan decides whether it is shown. A TextWatcher ties the clear button to the text.
 * Typing, setText and the clear button therefore all keep it shown exactly while the field is
 * non-empty. The report identifiers and the required-flag contract come from BaseReportView.
 */
package com.telvorix.view.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;

import java.util.List;

public class BarCodeReportView extends BaseReportView {
    public interface OnClickListener {
        void onClick(BarCodeReportView v);
    }


    View view;
    @SuppressLint("StaticFieldLeak")
    TextView title;
    @SuppressLint("StaticFieldLeak")
    EditText editText;
    @SuppressLint("StaticFieldLeak")
    View scan;
    @SuppressLint("StaticFieldLeak")
    ImageView ivClose;

    /**
     * Null until setListener is called; scan taps do nothing while it is null.
     */
    BarCodeReportView.OnClickListener listener;

    public BarCodeReportView(Context context) {
        super(context);
        initView(context);
    }

    public BarCodeReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BarCodeReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public BarCodeReportView(Context context, AttributeSet attrs, int defStyle,
                       int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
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
        LayoutInflater.from(context).inflate(R.layout.view_report_bar_code,
                this, true);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        editText = findViewById(R.id.code);
        scan = findViewById(R.id.scan);
        ivClose = findViewById(R.id.iv_close);
        // The tag holds this view so the handler below can pass it on. The lambda's view parameter
        // is the scan button.
        scan.setTag(this);
        scan.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick((BarCodeReportView) view.getTag());
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher, which hides the clear button as well;
                // the GONE on the next line gives the same result.
                editText.setText("");
                ivClose.setVisibility(GONE);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, typed or made through setText, so the clear button
                // shows exactly when the field holds at least one character.
                if (s.length() > 0) {
                    ivClose.setVisibility(VISIBLE);
                } else {
                    ivClose.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 设置EditText hint
     */
    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    /**
     * Shows the scan button only when the list contains "1"; any other list, an empty one
     * included, hides it. The list must not be null, since contains is called on it directly.
     */
    public void setVisibleScan(List<String> codeTypes) {
        if (codeTypes.contains("1")) {
            scan.setVisibility(VISIBLE);
        } else {
            scan.setVisibility(GONE);
        }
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
     * 显示标题
     */
    public void setTitle(String value) {
        title.setText(value);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    /**
     * 获取输入框
     */
    public EditText getEditText() {
        return editText;
    }
}
