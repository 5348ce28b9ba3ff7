/*
 * ListView adapter that shows the accessory requests of a work order, one row each. Each row has
 * the accessory name on the left, a label for its numeric status code on the right, an optional
 * return-shipping hint line, and an optional factory remark block. Rows are recycled through
 * convertView, with the holder kept in the view's tag. The hint depends on two codes together:
 * status "7" or "8" decides which set of shipping codes is checked. The last row hides its divider
 * line.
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
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class WorkOrderDetailAccessoryProgressAdapter extends OneDataSourceAdapter<WorkOrderDetailAccessoryProgressAdapter.AccessoryData> {
    /**
     * This context is used both to inflate rows and to look up the hint text colours.
     */
    private Context mContext;

    public WorkOrderDetailAccessoryProgressAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * size() is called directly, so the base class's data source must be non-null when the list
     * asks for its count.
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
     * The position is used as the id, so ids follow positions rather than items when the data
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
            // layout are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_two_text_factory_remark, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder stored in its tag when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        AccessoryData accessoryData = getDataSource().get(position);
        // Status must be non-null, because equalsIgnoreCase is called on it. For digit codes this
        // comparison behaves the same as equals.
        if (accessoryData.getStatus().equalsIgnoreCase("7")
        ) {
            // For status "7", shipping code 101 shows a grey waiting-for-pickup hint, while 1001
            // (cancelled) and 1002 (terminated) show red prompts to send the part back again. Any
            // other code, or a null code, hides the hint.
            if (accessoryData.getWorker_send_back_express_status() != null) {
                if (accessoryData.getWorker_send_back_express_status().equalsIgnoreCase("101")) {
                    holder.tvAccessoryStatus.setVisibility(View.VISIBLE);
                    holder.tvAccessoryStatus.setText("已下运单，待小哥揽旧件");
                    holder.tvAccessoryStatus.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                } else if (accessoryData.getWorker_send_back_express_status().equalsIgnoreCase("1001")) {
                    holder.tvAccessoryStatus.setVisibility(View.VISIBLE);
                    holder.tvAccessoryStatus.setText("运单已取消，请重新操作回寄");
                    holder.tvAccessoryStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                } else if (accessoryData.getWorker_send_back_express_status().equalsIgnoreCase("1002")) {
                    holder.tvAccessoryStatus.setVisibility(View.VISIBLE);
                    holder.tvAccessoryStatus.setText("运单已终止，请重新操作回寄");
                    holder.tvAccessoryStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                } else {
                    holder.tvAccessoryStatus.setVisibility(View.GONE);
                }
            } else {
                holder.tvAccessoryStatus.setVisibility(View.GONE);
            }
        } else if (accessoryData.getStatus().equalsIgnoreCase("8")
        ) {
            // For status "8", codes 201 and 150 both show grey in-transit text, 301 shows grey
            // signed-for text, and 1002 shows red text pointing to the return logistics. Any other
            // code, or a null code, hides the hint.
            if (accessoryData.getWorker_send_back_express_status() != null) {
                if (accessoryData.getWorker_send_back_express_status().equalsIgnoreCase("201") || accessoryData.getWorker_send_back_express_status().equalsIgnoreCase("150")) {
                    holder.tvAccessoryStatus.setVisibility(View.VISIBLE);
                    holder.tvAccessoryStatus.setText("旧件运输中");
                    holder.tvAccessoryStatus.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                } else if (accessoryData.getWorker_send_back_express_status().equalsIgnoreCase("301")) {
                    holder.tvAccessoryStatus.setVisibility(View.VISIBLE);
                    holder.tvAccessoryStatus.setText("旧件已签收，待厂家确认收件");
                    holder.tvAccessoryStatus.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                } else if (accessoryData.getWorker_send_back_express_status().equalsIgnoreCase("1002")) {
                    holder.tvAccessoryStatus.setVisibility(View.VISIBLE);
                    holder.tvAccessoryStatus.setText("运单已终止，请查看返回物流详情");
                    holder.tvAccessoryStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                } else {
                    holder.tvAccessoryStatus.setVisibility(View.GONE);
                }
            } else {
                holder.tvAccessoryStatus.setVisibility(View.GONE);
            }
        } else {
            // Every branch sets the hint's visibility, so a recycled row never keeps the previous
            // item's hint.
            holder.tvAccessoryStatus.setVisibility(View.GONE);
        }


        // The private fields are read directly, which gives the same values as the getters because
        // this class contains AccessoryData.
        holder.tvLeft.setText(accessoryData.name);
        // Codes "1" to "10" each map to a fixed label, and anything else shows the unknown label.
        // For example, "9" shows completed and "11" shows unknown.
        switch (accessoryData.status) {
            case "1":
                holder.tvRight.setText("待客服审核");
                break;
            case "2":
                holder.tvRight.setText("客服审核不通过");
                break;
            case "3":
                holder.tvRight.setText("待厂家审核");
                break;
            case "4":
                holder.tvRight.setText("厂家审核不通过");
                break;
            case "5":
                holder.tvRight.setText("待厂家发件");
                break;
            case "6":
                holder.tvRight.setText("待技工收件");
                break;
            case "7":
                holder.tvRight.setText("待技工返件");
                break;
            case "8":
                holder.tvRight.setText("待厂家确认收件");
                break;
            case "9":
                holder.tvRight.setText("已完结");
                break;
            case "10":
                holder.tvRight.setText("已终止");
                break;
            default:
                holder.tvRight.setText("未知");
                break;
        }
        // The remark block appears only when the remark is non-null and non-empty. Otherwise it is
        // hidden, so a recycled row's old remark does not show.
        if (accessoryData.getFactory_remark() != null && accessoryData.getFactory_remark().length() > 0) {
            holder.llFactoryRemark.setVisibility(View.VISIBLE);
            holder.tvFactoryRemark.setText(accessoryData.getFactory_remark());
        } else {
            holder.llFactoryRemark.setVisibility(View.GONE);
        }
        // With three items, position 2 makes the divider INVISIBLE, which keeps its space.
        // Positions 0 and 1 set it back to VISIBLE explicitly, because the row may have been
        // recycled from the last position.
        if (position == getCount() - 1) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The holder is static because it holds only view references, which are filled by its
     * ButterKnife binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_accessory_status)
        TextView tvAccessoryStatus;
        @BindView(R.id.tv_factory_remark)
        TextView tvFactoryRemark;
        @BindView(R.id.ll_factory_remark)
        View llFactoryRemark;
        @BindView(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain data holder read by getView. Status and shipping status are kept as strings and are
     * compared only as text codes.
     */
    public static class AccessoryData {
        private String factory_remark;
        private String id;
        private String name;
        private String status;
        private String worker_send_back_express_status;

        public String getFactory_remark() {
            return factory_remark;
        }

        public void setFactory_remark(String factory_remark) {
            this.factory_remark = factory_remark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWorker_send_back_express_status() {
            return worker_send_back_express_status;
        }

        public void setWorker_send_back_express_status(String worker_send_back_express_status) {
            this.worker_send_back_express_status = worker_send_back_express_status;
        }
    }
}
