/*
 * Reuses the sign report's other-image grid for parts certificates, passing all three arguments
 * straight to the parent.
 */
package com.telvorix.adapter;

import android.app.Activity;

import com.telvorix.adapter.sign_report.SubmitSignOtherImageAdapter;

/**
 * 配件凭证的“其他图片”网格，与签到报告的其他图片网格相同（ImageData、OnClickListener 亦同）
 */
public class SubmitPartsImageOtherAdapter extends SubmitSignOtherImageAdapter {

    public SubmitPartsImageOtherAdapter(Activity activity, int max, int width) {
        super(activity, max, width);
    }
}
