/*
 * Builds a bar code form field from one layout: a title, a required marker, an editable code, a
 * scan button and a clear button. Every constructor runs the same inflation and wiring. The
 * required flag is kept only as the marker's visibility, so setIsRequire and getIsRequire share
 * that one piece of state. Scanning is handed to the registered listener, which receives this
 * field and can write a result back with setText. A text watcher shows the clear button only while
 * the code is non-empty.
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

public class BarCodePartsView extends BasePartsView {

    View root;
    View view;
    TextView title;
    ImageView ivClose;
    EditText editText;
    View scan;
    /**
     * Null until setListener is called, and scan taps do nothing while it is null.
     */
    OnClickListener listener;



    public BarCodePartsView(Context context) {
        super(context);
        initView(context);
    }

    public BarCodePartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BarCodePartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BarCodePartsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Only the exact string "1" marks the field required. Null, "0", "true" or any other value
        // hides the marker with GONE, which also gives up its layout space.
        view.setVisibility("1".equals(isRequire)?VISIBLE:GONE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility()==VISIBLE;
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_parts_bar_code,this,true);
        root = findViewById(R.id.root_bar_parts);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        editText = findViewById(R.id.code);
        scan = findViewById(R.id.scan);
        ivClose = findViewById(R.id.iv_close);
        // The click handler reads this view back from the tag and passes it to the listener.
        scan.setTag(this);
        scan.setOnClickListener(v->{
            if (listener!=null)
                listener.onClick((BarCodePartsView) v.getTag());
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs the watcher below with length 0, which hides the button
                // as well.
                editText.setText("");
                ivClose.setVisibility(GONE);
            }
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
                // Reads the text as it stands after the change.
                if (s.length() > 0) {
                    // Typed input and setText calls both reach this watcher, so restoring a saved
                    // code with setText also shows the clear button.
                    ivClose.setVisibility(VISIBLE);
                } else {
                    ivClose.setVisibility(GONE);
                }
            }
        });
    }

    public void setHintText(String text) {
        editText.setHint(text);
    }

    public void setVisibleScan(boolean isVisbleScan){
        // A hidden scan button uses GONE rather than INVISIBLE, so it gives up its layout space.
        if (isVisbleScan){
            scan.setVisibility(VISIBLE);
        }else {
            scan.setVisibility(GONE);
        }
    }

    public void setText(String text){
        editText.setText(text);
    }

    public String getText(){
        // Returns the raw text without trimming, and an empty field gives an empty string.
        return editText.getText().toString();
    }


    public void setTitle(String text){
        title.setText(text);
    }

    public String getTitle(){
        return title.getText().toString();
    }

    /**
     * Exposes the live EditText so callers can add their own watchers or filters. Edits made
     * through it still pass through the watcher that toggles the clear button.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setViewBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    /**
     * The scan callback receives the field that was tapped, so one listener can serve several bar
     * code fields.
     */
    public interface OnClickListener{
        void onClick(BarCodePartsView view);
    }
}
