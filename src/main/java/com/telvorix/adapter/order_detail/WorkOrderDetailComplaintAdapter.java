/*
 * ListView adapter that shows the complaints of a work order as two-text rows. The complaint type
 * name is on the left and a label for the numeric status code is on the right. Rows are recycled
 * through convertView, with the holder stored in the view's tag so views are only looked up once
 * per inflated row. Items come from the data source of the OneDataSourceAdapter base class.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class WorkOrderDetailComplaintAdapter extends OneDataSourceAdapter<OrderDetailData.DataEntity.ComplaintEntity> {
    private Context mContext;

    public WorkOrderDetailComplaintAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * size() is called directly, so the base class's data source must be non-null.
     */
    @Override
    public int getCount() {

        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    /**
     * The position is used as the id, so ids are not tied to particular complaints when the data
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root view's layout attributes in the row
            // layout are ignored.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_two_text, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetailData.DataEntity.ComplaintEntity complaintEntity = getDataSource().get(position);
        holder.tvLeft.setText(complaintEntity.getCp_apply_complaint_type_name());
        String status;
        // A string switch on a null status throws NullPointerException. Codes "1" to "6" each map
        // to a label, and anything else shows unknown. For example, "4" shows verification failed
        // and "7" shows unknown.
        switch (complaintEntity.getStatus()) {
            case "1":
                status = "待接单";
                break;
            case "2":
                status = "待初审";
                break;
            case "3":
                status = "待核实";
                break;
            case "4":
                status = "核实不通过";
                break;
            case "5":
                status = "复审通过";
                break;
            case "6":
                status = "核实通过";
                break;
            default:
                status = "未知";
                break;
        }

        holder.tvRight.setText(status);
        return convertView;
    }

    /**
     * ButterKnife fills both fields through the matching binding class when the holder is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
