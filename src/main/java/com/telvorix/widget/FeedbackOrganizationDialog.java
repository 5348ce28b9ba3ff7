/*
 * Presents a bottom-anchored, full-width dialog with a cancel button and two choice buttons. Each
 * choice passes its own fixed label string to the listener's back method and then closes the
 * dialog. Cancel only closes it, so the listener hears nothing.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.telvorix.R;

public class FeedbackOrganizationDialog extends Dialog {

	private Context mContext;
	private OnCustomDialogListener customDialogListener;

	public FeedbackOrganizationDialog(Context context, OnCustomDialogListener customDialogListener) {
		super(context, R.style.select_dialog);
		mContext = context;
		this.customDialogListener = customDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.diaglog_feedback_organize, null);
		// The cast requires an Activity context, and the width is the full display width.
		int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
		setContentView(contentView, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		getWindow().setGravity(Gravity.BOTTOM);

		TextView btn_cancel=findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		TextView btn_bangbang=findViewById(R.id.btn_bangbang);
		btn_bangbang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is called without a null check, so one must be passed to the
				// constructor before a choice is tapped.
				customDialogListener.back("神州帮帮");
				dismiss();
			}
		});

		TextView btn_company=findViewById(R.id.btn_company);
		btn_company.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				customDialogListener.back("联保品牌");
				dismiss();
			}
		});

	}

	/**
	 * Receives the chosen label text itself, not an index or id.
	 */
	public interface OnCustomDialogListener {
		public void back(String type);
	}

}
