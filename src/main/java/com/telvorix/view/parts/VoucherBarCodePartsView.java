/*
 * Builds the bar code field for the repair voucher from its own layout, whose ids all start with
 * voucher_bar. Otherwise it behaves like the general bar code field. The required flag exists only
 * as the marker's visibility. The scan button passes this view to the listener, and the close
 * button empties the code. A text watcher keeps the close button in step with the text, showing it
 * only while the text is non-empty.
 */
package com.telvorix.view.parts;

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

/**
 * 维修凭证 条形码自定义view
 */
public class VoucherBarCodePartsView extends BasePartsView {

    View root;
    View view;
    TextView title;
    ImageView ivClose;
    EditText editText;
    View scan;
    /**
     * Stays null until setListener is called, and scan taps do nothing until then.
     */
    VoucherBarCodePartsView.OnClickListener listener;



    public VoucherBarCodePartsView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherBarCodePartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherBarCodePartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VoucherBarCodePartsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setListener(VoucherBarCodePartsView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Only the exact string "1" shows the marker. Null or any other value sets GONE, so
        // getIsRequire returns false.
        view.setVisibility("1".equals(isRequire)?VISIBLE:GONE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility()==VISIBLE;
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_voucher_parts_bar_code,this,true);
        root = findViewById(R.id.root_voucher_bar_parts);
        view = findViewById(R.id.voucher_bar_required);
        title = findViewById(R.id.voucher_bar_title);
        editText = findViewById(R.id.voucher_bar_code);
        scan = findViewById(R.id.voucher_bar_scan);
        ivClose = findViewById(R.id.voucher_bar_close);
        // The click handler gets this view back from the tag and hands it to the listener.
        scan.setTag(this);
        scan.setOnClickListener(v->{
            if (listener!=null)
                listener.onClick((VoucherBarCodePartsView) v.getTag());
        });
        ivClose.setOnClickListener(view -> {
            // Emptying the text triggers afterTextChanged with length 0, which hides the button as
            // well.
            editText.setText("");
            ivClose.setVisibility(GONE);
        });
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // s holds the text after the change, whether typed or set through setText.
                if (s.length() > 0) {
                    ivClose.setVisibility(VISIBLE);
                } else {
                    // Reached when the last character is deleted or empty text is set, including
                    // by the close button.
                    ivClose.setVisibility(GONE);
                }
            }
        });
    }

    public void setHintText(String text) {
        editText.setHint(text);
    }

    /**
     * Passing false removes the scan button with GONE, so the code can then only be entered by
     * typing.
     */
    public void setVisibleScan(boolean isVisbleScan){
        if (isVisbleScan){
            scan.setVisibility(VISIBLE);
        }else {
            scan.setVisibility(GONE);
        }
    }

    public void setText(String text){
        // Runs the watcher, so non-empty text also reveals the close button.
        editText.setText(text);
    }

    public String getText(){
        return editText.getText().toString();
    }


    public void setTitle(String text){
        title.setText(text);
    }

    public String getTitle(){
        return title.getText().toString();
    }

    /**
     * Exposes the live EditText. Changes made through it still pass through the watcher above.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setViewBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    /**
     * The scan callback receives the voucher field that was tapped.
     */
    public interface OnClickListener{
        void onClick(VoucherBarCodePartsView view);
    }
}
