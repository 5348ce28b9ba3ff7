/*
 * Builds a labeled input row for a code value and wires its required marker, title, text field,
 * scan button and clear button. Every change to the text, typed or set in code, passes through a
 * TextWatcher that shows the clear button only while the field has text. The clear button empties
 * the field. Tapping scan is handed to the listener set through setListener, so the scanning
 * itself happens outside this view.
 */
package com.telvorix.view.floatingview.sign;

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
import com.telvorix.view.report.BaseReportView;

import java.util.List;

public class BarCodeSignView extends BaseReportView {
    EditText editText;
    ImageView ivClose;
    View scan;
    /**
     * Marker whose visibility encodes the required flag; setIsRequire writes it and getIsRequire
     * reads it back.
     */
    View view;
    TextView title;
    OnClickListener listener;

    public BarCodeSignView(Context context) {
        super(context);
        initView(context);
    }

    public BarCodeSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BarCodeSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BarCodeSignView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public interface OnClickListener {
        void onClick(BarCodeSignView view);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Only the exact string "1" marks the row required. Anything else, null included, hides
        // the marker with INVISIBLE, which keeps its layout space so the title does not shift.
        view.setVisibility("1".equals(isRequire) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sign_bar_code, this, true);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        editText = findViewById(R.id.code);
        scan = findViewById(R.id.scan);
        ivClose=findViewById(R.id.iv_close);
        // Storing this row as the tag lets code that only holds the scan button reach the owning
        // row through getTag().
        scan.setTag(this);
        scan.setOnClickListener(view -> {
            // With no listener set, tapping scan does nothing.
            if (listener != null) {
                listener.onClick(BarCodeSignView.this);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also triggers afterTextChanged below, which hides the clear
                // button too.
                editText.setText("");
                ivClose.setVisibility(View.GONE);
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
              // Runs for both typed and programmatic changes, so setText with a non-empty value
              // also shows the clear button, and empty text hides it.
              if(s.length()>0){
                  ivClose.setVisibility(View.VISIBLE);
              }else {
                  ivClose.setVisibility(View.GONE);
              }
            }

        });
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setVisibleScan(List<String> types) {
        // Scan is shown only when the type list contains "1". A null list, or one without "1",
        // removes the button with GONE so it takes no space.
        if (types != null && types.contains("1")) {
            scan.setVisibility(VISIBLE);
        } else {
            scan.setVisibility(GONE);
        }
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }
}
