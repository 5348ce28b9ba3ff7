/*
 * Shows a bottom-anchored list dialog of SelectData items and reports the item the user taps. The
 * constructor only stores the context, the items and the listener; the layout is built in
 * onCreate, which runs when the dialog is first shown. The dialog is as wide as the display.
 * Tapping a row passes that row's item to the listener and closes the dialog, while the cancel
 * text only closes it. The context must be an Activity and the listener must be non-null.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.adapter.SelectAdapter;
import com.telvorix.entity.SelectData;

import java.util.List;

public class SelectDialog extends Dialog {

    /**
     * Items passed to the adapter in onCreate, so they are read only when the dialog is first
     * created.
     */
    private List<SelectData> datas;
    private ListView listView= null;
    private Context mContext = null;
    private SelectAdapter adapter = null;
    private SelectDialog.OnCustomDialogListener customDialogListener;

    public SelectDialog(Context context, OnCustomDialogListener customDialogListener, List<SelectData> datas){
        super(context, R.style.select_dialog);
        this.mContext = context;
        this.datas = datas;
        this.customDialogListener = customDialogListener;
    }

    /**
     * Callback that receives the item chosen by the user.
     */
    public interface OnCustomDialogListener{
        void back(SelectData data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the no-title feature has to happen before setContentView, or the call fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select, null);
        // The cast requires the context to be an Activity, and a ClassCastException is thrown
        // otherwise.
        Display display = ((Activity)mContext).getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        TextView button = (TextView) findViewById(R.id.cancel);

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

        listView = (ListView)view.findViewById(R.id.datalist);

        adapter = new SelectAdapter(mContext);
        adapter.addData(datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,View itemView,int position,long id) {
                // The item is read from the adapter's data source by the tapped position. The
                // listener is called without a null check and before the dialog closes.
                customDialogListener.back(adapter.getDataSource().get(position));
                dismiss();
            }
        });
    }
}
