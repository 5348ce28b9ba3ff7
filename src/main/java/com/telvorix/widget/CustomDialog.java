/*
 * Provides a general-purpose dialog from the custom_dialog layout. Its sections (title, plain,
 * HTML or scrolling message, sub-message, a two-phone contact block, a checkbox row, a close image
 * and left/right buttons) are each switched on by their own setters. init caches the views once.
 * The message setters then toggle between the short message view and scroll_view, so the last one
 * called decides which is shown. Clicks are forwarded to DialogInterface.OnClickListener callbacks
 * with this dialog and an id or index. The only handler that dismisses the dialog itself is the
 * close button that setContactList installs. Agreement text turns its first two bracketed titles
 * into links that open SimpleWebViewActivity.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.SimpleWebViewActivity;
import com.galmelor.lib_common.utils.ActivityUtil;

import java.util.List;

public class CustomDialog extends Dialog {


    /**
     * This is the rendered character count at which a message moves into the scroll view: 69
     * characters stay in message, and 70 or more go to message_scroll. The field is static and not
     * final, so changing it affects every instance.
     */
    private static int CONTENT_LENGTH = 70; //内容长度,超出则显示滚动消息;

    private final Context context;
    private TextView message;
    private TextView sub_message;
    private ScrollView scroll_view;//消息滚动view
    private TextView message_scroll;
    private TextView title;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private TextView tv_right;
    private TextView tv_left;
    private View view;
    private ImageView ivClose;

    //两个联系人
    private TextView contact_1, contact_2;
    private TextView contact_msg;


    private LinearLayout ll_contact, ll_check_view, ll_check;
    private ImageView img_check;
    private TextView tv_check_msg;


    public CustomDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        init();
    }

    /**
     * This must run before any setter, because findViewById finds nothing until setContentView has
     * inflated the layout. All later setters assume these fields are non-null.
     */
    private void init() {
        this.setContentView(R.layout.custom_dialog);
        message = (TextView) this.findViewById(R.id.message);
        sub_message = (TextView) this.findViewById(R.id.sub_message);
        scroll_view = (ScrollView) this.findViewById(R.id.scroll_view);
        message_scroll = (TextView) this.findViewById(R.id.message_scroll);
        title = (TextView) this.findViewById(R.id.title);
        rl_right = (RelativeLayout) this.findViewById(R.id.rl_right);
        rl_left = (RelativeLayout) this.findViewById(R.id.rl_left);
        tv_right = (TextView) this.findViewById(R.id.tv_right);
        tv_left = (TextView) this.findViewById(R.id.tv_left);

        contact_1 = (TextView) findViewById(R.id.contact_1);
        contact_2 = (TextView) findViewById(R.id.contact_2);
        contact_msg = (TextView) findViewById(R.id.contact_msg);
        tv_check_msg = (TextView) findViewById(R.id.tv_check_msg);

        ll_contact = (LinearLayout) findViewById(R.id.ll_contact);
        ll_check_view = (LinearLayout) findViewById(R.id.ll_check_view);
        ll_check = (LinearLayout) findViewById(R.id.ll_check);
        img_check = (ImageView) findViewById(R.id.img_check);
        ivClose = (ImageView) this.findViewById(R.id.iv_close);
        view = this.findViewById(R.id.view);

    }


    /**
     * 能否获取焦点关闭;
     */
    public void isCancelableFalse() {
        // Blocks both the back key and outside touches, so only code such as a button listener
        // calling dismiss can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Length is measured on the rendered HTML, so markup does not count: "<b>Hi</b>" is 2
     * characters and goes to message. The string is parsed twice, once to measure it and once to
     * display it.
     */
    public void setMessageHtml(String msg) {
        if (Html.fromHtml(msg).length() < CONTENT_LENGTH) {
            message.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            message.setText(Html.fromHtml(msg));
        } else {
            message.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            message_scroll.setText(Html.fromHtml(msg));
        }
    }


    /**
     * Fixes the size at 17dp and installs LinkMovementMethod. Without the movement method, the
     * ClickableSpans from updateTextStyle would be drawn but would never receive taps.
     */
    public void setAgreementMessage(String msg) {
        message.setVisibility(View.VISIBLE);
        scroll_view.setVisibility(View.GONE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        message.setText(updateTextStyle(msg));
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Finds the first 《…》 pair, then searches for the second pair starting just after the first
     * closing bracket. Each end index is moved one past its 》 because the end given to setSpan is
     * exclusive, so the brackets fall inside the span. For "a《x》b《y》" the spans cover 1–4 and 5–8.
     * The text must hold two complete pairs: a missing bracket makes indexOf return -1, and
     * setSpan rejects that range.
     */
    private SpannableStringBuilder updateTextStyle(String text) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // These spans only change paint for their range: a fixed color parsed from a hex string,
        // with underlining turned off.
        UnderlineSpan clickableSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2c66ce"));
                ds.setUnderlineText(false);

            }
        };
        UnderlineSpan clickableSpan3 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2c66ce"));
                ds.setUnderlineText(false);
            }
        };

        UnderlineSpan clickableSpan4 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2c66ce"));
                ds.setUnderlineText(false);
            }
        };
        // The first search has no start index, so a 》 placed before the first 《 would be matched
        // ahead of it.
        int start_agreement = text.indexOf("《");
        int end_agreement = text.indexOf("》");

        end_agreement = end_agreement + 1;

        int start_key = text.indexOf("《", end_agreement);
        int end_key = text.indexOf("》", end_agreement);

        end_key = end_key + 1;

        //第一个《》中的链接
        ClickableSpan clickableSpan0 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Bundle keeps only the last value put under a key, so the later "url" string is
                // the one the activity receives. context is the one passed to the constructor and
                // is used to start the activity.
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例应用");
                bundle.putString("url", AppConstant.getURL_REGISTER_H5());
                bundle.putString("url", "https://api.app.example/Public/worker-announcement-detail.html?type=Android&special_scene=2");
                Log.i("url", "https://api.app.example/Public/worker-announcement-detail.html?type=Android&special_scene=2");
                ActivityUtil.go2Activity(context, SimpleWebViewActivity.class, bundle);
            }
        };
        //第二个《》中的链接
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例应用");
                bundle.putString("url", "https://api.app.example/Public/worker-announcement-detail.html?type=Android&special_scene=4");
                ActivityUtil.go2Activity(context, SimpleWebViewActivity.class, bundle);
            }
        };
        // The click spans and the color spans share the same two ranges, so each bracketed title
        // is both restyled and tappable.
        builder.setSpan(clickableSpan0, start_agreement, end_agreement, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan1, start_key, end_key, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan2, start_agreement, end_agreement, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan3, start_key, end_key, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }


    /**
     * Always uses the short message view with no length check, so even long text is not moved into
     * the scroll view.
     */
    public void setMessageText(String message) {
        this.message.setVisibility(View.VISIBLE);
        scroll_view.setVisibility(View.GONE);
        this.message.setText(message);
    }


    /**
     * 设置主要信息内容;
     */
    public void setMessage(String message, boolean isRequired) {
        // When isRequired is false, the call changes nothing. Only the long branch hides
        // sub_message; the short branch leaves its visibility as it was.
        if (isRequired) {
            if (message.length() < CONTENT_LENGTH) {
                this.message.setVisibility(View.VISIBLE);
                scroll_view.setVisibility(View.GONE);
                this.message.setText(message);
            } else {
                this.message.setVisibility(View.GONE);
                scroll_view.setVisibility(View.VISIBLE);
                message_scroll.setText(message);
                sub_message.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always uses the scroll view whatever the message length, and hides sub_message.
     */
    public void setMessageHtml(String message, boolean isRequired) {
        this.message.setVisibility(View.GONE);
        scroll_view.setVisibility(View.VISIBLE);
        message_scroll.setText(Html.fromHtml(message));
        sub_message.setVisibility(View.GONE);
    }


    /**
     * 设置副信息内容;
     */
    public void setSub_message(String sub_message) {
        // Forces the sub-message visible. A later setMessage or setMessageHtml that picks the
        // scroll view hides it again.
        this.sub_message.setVisibility(View.VISIBLE);
        this.sub_message.setText(sub_message);
    }


    /**
     * 设置副信息内容带有其他作用;
     *
     * @param sub_message         文字信息
     * @param onYesClickListener  监听
     */
    public void setSubMessageListener(String sub_message, final DialogInterface.OnClickListener onYesClickListener) {
        this.sub_message.setVisibility(View.VISIBLE);
        this.sub_message.setText(sub_message);
        // onYesClickListener must not be null, because this click calls it without the check the
        // button setters make. which is sub_message's view id.
        this.sub_message.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onYesClickListener.onClick(CustomDialog.this, CustomDialog.this.sub_message.getId());
            }
        });

    }


    /**
     * 设置副信息的字体颜色
     */
    public void setSubMessageTextColor(Context context, int resid) {
        // resid is a color resource id resolved through the given context.
        sub_message.setTextColor(context.getResources().getColor(resid));
    }


    /**
     * message is a string resource id. Visibility is left unchanged, so the text shows only if the
     * message view is already visible.
     */
    public void setMessage(int message) {
        this.message.setText(message);
    }


    public void setMessageGravity(int gravity) {
        this.message.setGravity(gravity);
    }


    @Override
    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }


    @Override
    public void setTitle(int title) {
        this.title.setText(title);
    }


    /**
     * Uses GONE, which frees the title's space, and setTitle does not make it visible again.
     */
    public void hideTitle() {
        this.title.setVisibility(View.GONE);
    }


    /**
     * 右边按钮外观显示;
     */
    public void setRightButtonVisible(boolean Visible) {
        // Only toggles visibility. Label and listener come from setRightButton.
        if (Visible) {
            rl_right.setVisibility(View.VISIBLE);
        } else {
            rl_right.setVisibility(View.GONE);
        }
    }


    public void setRightButton(String text, final DialogInterface.OnClickListener onYesClickListener) {
        setRightButton(text, 0, onYesClickListener);
    }


    /**
     * An id of 0 means no icon; otherwise the drawable is sized to its minimum width and height,
     * because setCompoundDrawables needs explicit bounds. Clicks pass rl_right's id as which and
     * do not dismiss the dialog, and a null listener leaves the button inert.
     */
    public void setRightButton(String text, int id, final DialogInterface.OnClickListener onYesClickListener) {
        rl_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        if (0 != id) {
            Drawable bgDrawable = ContextCompat.getDrawable(AppApplication.mContext, id);
            bgDrawable.setBounds(0, 0, bgDrawable.getMinimumWidth(), bgDrawable.getMinimumHeight());
            tv_right.setCompoundDrawables(bgDrawable, null, null, null);
        }
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    onYesClickListener.onClick(CustomDialog.this, rl_right.getId());
                }
            }
        });
    }


    /**
     * 设置关闭按钮的特别效果;
     */
    public void setImageCloseLister(final DialogInterface.OnClickListener onImageClickListener) {
        // Replaces any click handling on the close image. which is ivClose's view id, and the
        // listener must dismiss the dialog if that is wanted.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onClick(CustomDialog.this, ivClose.getId());
                }
            }
        });

    }

    /**
     * 设置信息在控件中的显示显示再左边;
     */
    public void setMessageGravityLeft() {
        // Gravity.LEFT is absolute, so it does not flip in right-to-left layouts.
        this.message.setGravity(Gravity.LEFT);
    }


    public void setLeftButton(String text, final DialogInterface.OnClickListener onNoClickListener) {
        setLeftButton(text, 0, onNoClickListener);
    }


    /**
     * Same icon and click rules as setRightButton, with which set to rl_left's id.
     */
    public void setLeftButton(String text, int id, final DialogInterface.OnClickListener onNoClickListener) {
        rl_left.setVisibility(View.VISIBLE);
        tv_left.setText(text);
        if (0 != id) {
            Drawable bgDrawable = ContextCompat.getDrawable(AppApplication.mContext, id);
            bgDrawable.setBounds(0, 0, bgDrawable.getMinimumWidth(), bgDrawable.getMinimumHeight());
            tv_left.setCompoundDrawables(bgDrawable, null, null, null);
        }

        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClick(CustomDialog.this, rl_left.getId());
                }
            }
        });
    }


    /**
     * Hides the separate view field together with rl_left, so the two disappear as a pair.
     */
    public void hideLeftButton() {
        view.setVisibility(View.GONE);
        rl_left.setVisibility(View.GONE);
    }


    /**
     * Only changes visibility. Clicks need setImageCloseLister.
     */
    public void imageButtonIsShow(boolean isShow) {
        if (isShow) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }

    }


    /**
     * 设置leftbutton里边颜色
     */
    public void setLeftTextColor(Context context, int resid) {
        // Colors are resource ids resolved through the given context, not packed ARGB values.
        tv_left.setTextColor(context.getResources().getColor(resid));
    }


    /**
     * 设置rightButton中的字体颜色;
     */
    public void setRightTextColor(Context context, int resid) {
        tv_right.setTextColor(context.getResources().getColor(resid));
    }


    /**
     * 设置多个联系方式电话的;
     */
    public void setContactList(Context context, String description, List<String> phones, final DialogInterface.OnClickListener onClickListener) {
        // Does nothing when phones is null or holds fewer than two numbers, and shows only the
        // first two. Taps report 0 or 1 as which, matching the list position. It then hides the
        // left button and rewires the right one with a fixed label that dismisses the dialog, so a
        // later setRightButton would replace that close behavior.
        if (phones == null) return;
        if (phones.size() > 1) {
            message.setVisibility(View.GONE);
            ll_contact.setVisibility(View.VISIBLE);

            contact_msg.setText(description);
            contact_1.setText(phones.get(0));
            contact_2.setText(phones.get(1));

            contact_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(CustomDialog.this, 0);
                    }
                }
            });

            contact_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(CustomDialog.this, 1);
                    }
                }
            });

            hideLeftButton();
            setRightTextColor(context, R.color.c_323232);
            setRightButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CustomDialog.this.dismiss();
                }
            });
        }
    }

    /**
     * Only swaps the checkbox icon. The dialog keeps no checked state, so the caller tracks it and
     * calls this from its setCheckBox listener.
     */
    public void check(Context context, boolean ischeck) {
        if (ischeck) {
            img_check.setImageDrawable(context.getResources().getDrawable(R.mipmap.ico20_chooseon));
        } else {
            img_check.setImageDrawable(context.getResources().getDrawable(R.mipmap.ico20_chooseoff));
        }
    }


    /**
     * Hides the message and title and shows the checkbox row. A tap on the row reports which as 0
     * and leaves the icon unchanged until check is called. Both button text colors are set here as
     * well.
     */
    public void setCheckBox(Context context, String content, final DialogInterface.OnClickListener onClickListener) {
        message.setVisibility(View.GONE);
        hideTitle();

        ll_check_view.setVisibility(View.VISIBLE);
        tv_check_msg.setText(content);
        ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(CustomDialog.this, 0);
                }
            }
        });

        setLeftTextColor(context, R.color.c_323232);
        setRightTextColor(context, R.color.c_323232);

    }

    /**
     * Has the same effect as setMessageText: the message view is shown and the scroll view hidden,
     * without a length check.
     */
    public void showMessageOnly(String description) {
        message.setVisibility(View.VISIBLE);
        scroll_view.setVisibility(View.GONE);
        this.message.setText(description);
    }


}
