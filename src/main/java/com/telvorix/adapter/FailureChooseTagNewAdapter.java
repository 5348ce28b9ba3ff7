/*
 * Renders malfunction choices as tags inside a FlowLayout and highlights the one whose id matches
 * the currentId given at construction. Each getView call inflates a new tag view and chooses a
 * blue or gray background and text color from that match. A tap on the tag passes the item and its
 * index to the listener. No setter exists for currentId, so showing a different selection needs a
 * new adapter.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.MalfunctionData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FailureChooseTagNewAdapter extends TagAdapter<MalfunctionData> {
    private Context mContext;
    private String currentId;
    private OnClickItemSelectListener listener;

    public FailureChooseTagNewAdapter(Context mContext, List<MalfunctionData> mDatas, String currentId, OnClickItemSelectListener listener) {
        super(mDatas);
        this.mContext = mContext;
        this.currentId = currentId;
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, MalfunctionData malfunctionData) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_failure_choose_tag_new, null);
        final View rl_show = (View) view.findViewById(R.id.rl_show);
        boolean isSelect = false;
        // A null or empty currentId leaves every tag unselected. Otherwise the comparison ignores
        // letter case, so "a1" selects an item whose id is "A1".
        if (currentId != null && !TextUtils.isEmpty(currentId)) {
            if (currentId.equalsIgnoreCase(malfunctionData.getMalfunction_id())) {
                isSelect = true;
            }
        }
        rl_show.setBackground(mContext.getResources().getDrawable(isSelect ? R.drawable.bg_product_tag_blue : R.drawable.bg_product_tag_gray));
        // With a null listener a tap does nothing. The tap is only reported here and does not
        // change which tag is highlighted.
        rl_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickItemSelect(malfunctionData, i);
                }
            }
        });
        TextView tv_text = (TextView) view.findViewById(R.id.tag);
        tv_text.setText(malfunctionData.getMalfunction_name());
        tv_text.setTextColor(mContext.getResources().getColor(isSelect ? R.color.c_2c66ce : R.color.c_303232));

        return view;
    }

    /**
     * Receives the tapped MalfunctionData and its position among the tags.
     */
    public interface OnClickItemSelectListener {
        void onClickItemSelect(MalfunctionData data, int position);
    }
}
