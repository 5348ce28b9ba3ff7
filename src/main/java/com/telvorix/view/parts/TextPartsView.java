/*
 * A plain text form field: a title, a required marker and an EditText inflated from one layout.
 * Its getters and setters pass straight through to those widgets. The required flag is stored only
 * as the marker's visibility.
 */
package com.telvorix.view.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.R;

public class TextPartsView extends BasePartsView {

    View root;
    View view;
    TextView title;
    EditText editText;

    public TextPartsView(Context context) {
        super(context);
        initView(context);
    }

    public TextPartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextPartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TextPartsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Only "1" marks the field required. Any other value, null included, hides the marker with
        // GONE, and getIsRequire then returns false.
        view.setVisibility("1".equals(isRequire)?VISIBLE:GONE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility()==VISIBLE;
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_parts_text,this,true);
        root = findViewById(R.id.root_text_parts);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        editText = findViewById(R.id.text);
    }

    public void setViewBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    public void setHintText(String text) {
        editText.setHint(text);
    }

    public void setText(String text){
        editText.setText(text);
    }

    public String getText(){
        // Returns the text as typed, without trimming. An empty field gives an empty string, not
        // null.
        return editText.getText().toString();
    }

    public EditText getEditText() {
        // Returned so callers can set input types, filters or watchers directly on the underlying
        // field.
        return editText;
    }

    public void setTitle(String text){
        title.setText(text);
    }

    public String getTitle(){
        return title.getText().toString();
    }
}
