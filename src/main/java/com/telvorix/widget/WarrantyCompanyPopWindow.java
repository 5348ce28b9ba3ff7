/*
 * Inflates pop_warranty_company into a full-width pop-up that lists the given companies and hands
 * the adapter the id of the currently selected one. A row tap reads the company at that position
 * from the adapter's data, moves the adapter's selection to it, closes the window and only then
 * reports the company. setHint can be called after construction to show an extra line that starts
 * hidden.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.adapter.WarrantyCompanyAdapter;
import com.telvorix.entity.WarrantyAllianceData;
import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;

import java.util.List;

/**
 * Bottom list of warranty alliance companies with the current one ticked; a tap reports the
 * company and closes the list.
 */
public class WarrantyCompanyPopWindow extends PopupWindow {

    /**
     * Kept as a field because setHint reaches it after the constructor has finished; it stays gone
     * until setHint is called.
     */
    private final TextView tvHint;

    public interface OnClickCompanyListener {
        void onResult(WarrantyAllianceData.DataData data);
    }

    /**
     * selected may be null when nothing is chosen yet; companies is added to the adapter as given.
     */
    public WarrantyCompanyPopWindow(Context context, final OnClickCompanyListener listener,
                                    List<WarrantyAllianceData.DataData> companies, WarrantyAllianceCompanyInfo selected) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_warranty_company, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择联保品牌");
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvHint.setVisibility(View.GONE);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ListView lvCompany = (ListView) view.findViewById(R.id.lv_company);
        // A null selected is passed on as an empty id instead of calling getCompany_id on null.
        final WarrantyCompanyAdapter adapter = new WarrantyCompanyAdapter(context, selected == null ? "" : selected.getCompany_id());
        lvCompany.setAdapter(adapter);
        adapter.addData(companies);
        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // No header view is added to this ListView, so the click position indexes
                // getDataSource() directly.
                WarrantyAllianceData.DataData data = adapter.getDataSource().get(position);
                // Moves the adapter's selection to the tapped company's id before the window
                // closes.
                adapter.updateSelectId(data.getId());
                dismiss();
                // Unlike the other windows here, the listener is optional: with null the pick is
                // only lost, and the window still closes.
                if (listener != null) {
                    listener.onResult(data);
                }
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    /**
     * Makes the hint visible on every call, so it cannot be hidden again through this method.
     */
    public void setHint(String hint) {
        tvHint.setVisibility(View.VISIBLE);
        tvHint.setText(hint);
    }
}
