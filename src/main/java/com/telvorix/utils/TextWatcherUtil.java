/*
 * Builds a TextWatcher that keeps an EditText in a simple decimal-amount form while the user
 * types, then calls an optional Action after each change. Edits are made by writing the corrected
 * text back into the same EditText and moving the cursor to its end.
 */
package com.telvorix.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherUtil {
    public interface Action {
        void setAction();
    }
    /**
     * The returned watcher is not attached here; the caller must add it to edt itself.
     */
    public TextWatcher getWatcher(EditText edt, Action action) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 删除“.”后面超过2位后的数据
                if(s.toString().contains("." )) {
                    // Counts the characters after the first dot; e.g. "3.14159" has 5, so it is
                    // cut to the first dot's index plus 3, giving "3.14". Later checks see the cut
                    // text.
                    if (s.length() - 1 - s.toString().indexOf("." ) > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf("." ) + 3);
                        edt.setText(s);
                        edt.setSelection(s.length());
                    }
                }
                // 如果"."在起始位置,则起始位置自动补0
                if(s.toString().trim().substring(0).equals("." )) {
                    s = "0" + s;
                    edt.setText(s);
                    edt.setSelection(2);
                }
                // 如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if(s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if(!s.toString().substring(1, 2).equals(".")) {
                        edt.setText(s.subSequence(0, 1));
                        edt.setSelection(1);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
                // The action runs after every text change, including the one caused by writing
                // corrected text back; a null action is skipped.
                if(action!=null){
                    action.setAction();
                }
            }
        };
        return watcher;
    }
}
