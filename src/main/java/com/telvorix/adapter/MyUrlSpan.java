/*
 * Turns a piece of link text into a tappable span. A tap puts the url into a Bundle under the key
 * "url" and passes it, together with the target activity class, to ActivityUtil.go2Activity, using
 * the context given at construction.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telvorix.activity.WebProductTechnologyActivity;
import com.galmelor.lib_common.utils.ActivityUtil;

/**
 * Clickable span that opens its url in WebProductTechnologyActivity and draws the link in a fixed color with an
 * underline.
 */
public class MyUrlSpan extends ClickableSpan {
    private String url;

    private final Context context;
    int color;

    public MyUrlSpan(String url,Context context,int color) {
        super();
        this.url = url;
       this.context= context;
       this.color=color;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        ActivityUtil.go2Activity(context, WebProductTechnologyActivity.class,bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first so that the color set afterward replaces the default link color.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(true);
    }
}
