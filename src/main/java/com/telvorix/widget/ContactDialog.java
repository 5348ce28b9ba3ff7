/*
 * Shows a list of ContactSelectData items in a dialog and reports the tapped item to a callback.
 * The constructor stores the list and inflates the layout. onCreate runs when the dialog is first
 * shown and fills the adapter. It also wires the cancel view to dismiss, forwards row taps to the
 * listener, and opens a save-picture dialog for an item's QR code.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvorix.R;
import com.telvorix.adapter.ContactAdapter;
import com.telvorix.entity.ContactSelectData;
import com.telvorix.utils.DeviceUtil;

import java.util.List;

public class ContactDialog extends Dialog {

    TextView clickBtn;
    /**
     * Holds the same object as activity; it serves as the Context for the adapter and the dp
     * conversion, while activity is what SavePicDialog needs.
     */
    private Context	mContext;
    private FragmentActivity activity;

    private ContactAdapter adapter;
    private List<ContactSelectData> datas;
    private ListView listView;

    public interface OnCustomDialogListener{
        void back(ContactSelectData data);
    }

    private OnCustomDialogListener customDialogListener;


    public ContactDialog(FragmentActivity context, OnCustomDialogListener customDialogListener, List<ContactSelectData> datas) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        activity=context;
        this.datas = datas;
        this.customDialogListener=customDialogListener;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_contact_select);
        clickBtn =(TextView) findViewById(R.id.cancel);
        listView = findViewById(R.id.datalist);
        // Fixes the list height at 400 dp only when there are five or more items; with four or
        // fewer, or a null list, the layout's own height stays. The cast assumes the list's parent
        // is a LinearLayout.
        if(datas!=null&&datas.size()>4){
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)listView.getLayoutParams();
            lp.height = DeviceUtil.dp2px(mContext, 400);// 改变后的高度
            listView.setLayoutParams(lp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new ContactAdapter(mContext);
        adapter.addData(this.datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is read from the adapter's data source at the tapped position, and the
                // dialog stays open after reporting it.
                customDialogListener.back(adapter.getDataSource().get(i));
            }
        });

        adapter.setCodeClickListener(new ContactAdapter.CodeClickListener() {
            @Override
            public void codeClickBack(ContactSelectData data) {
                // Prefers the QR image over the QR URL; if both are null or empty, nothing opens.
                if(data.getQrCodeImage()!=null&&!TextUtils.isEmpty(data.getQrCodeImage())){
                    new SavePicDialog(activity).setSavePic(data.getQrCodeImage()).show();
                }else if(data.getQrCodeUrl()!=null&&!TextUtils.isEmpty(data.getQrCodeUrl())){
                    new SavePicDialog(activity).setSavePic(data.getQrCodeUrl()).show();
                }
            }
        });
    }
}
