/*
 * Builds a dialog pinned to the bottom of the window, as wide as the display, whose list is filled
 * from the items given to the constructor. The layout, the cancel button and the list are all
 * wired in onCreate, so nothing is inflated until the dialog is first shown. A row tap hands the
 * adapter's item at that position to the caller's listener, then dismisses.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.adapter.FbSelectMatterAdapter;
import com.telvorix.entity.FeedBacksTypesData;

import java.util.List;

/**
 * Bottom list of the feedback items of the chosen type. Picking one reports it through the
 * listener and closes the dialog.
 */
public class FbSelectMatterDialog extends Dialog {

    /**
     * Used both to inflate the layout and, cast to Activity, to read the display width, so it must
     * be an Activity context or onCreate throws ClassCastException.
     */
    private final Context mContext;
    private final OnCustomDialogListener customDialogListener;
    private final List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> datas;

    public interface OnCustomDialogListener {
        void back(FeedBacksTypesData.DataData.WorkerFeedbackItemData data);
    }

    public FbSelectMatterDialog(Context context, OnCustomDialogListener customDialogListener,
                                List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> datas) {
        super(context, R.style.select_dialog);
        this.mContext = context;
        this.customDialogListener = customDialogListener;
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView; the platform refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select, null);
        // Display width in pixels, given as the content width so the sheet spans the whole screen
        // instead of the dialog theme's default width.
        int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        // Looked up through the dialog after setContentView, while the list below is looked up in
        // the inflated view; both search the same hierarchy.
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.datalist);
        final FbSelectMatterAdapter adapter = new FbSelectMatterAdapter(mContext);
        adapter.addData(datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The listener is called without a null check, so the constructor's listener must
                // not be null; it runs before dismiss, while the dialog is still showing.
                customDialogListener.back(adapter.getDataSource().get(position));
                dismiss();
            }
        });
    }
}
