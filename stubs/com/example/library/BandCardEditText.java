// Stand-in for the BandCardEditText module: an EditText for a card or account number. The app
// also types WeChat and Alipay accounts into it and reads the text as typed, so it keeps the text
// as it is.
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BandCardEditText extends AppCompatEditText {
    public BandCardEditText(Context context) {
        super(context);
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
