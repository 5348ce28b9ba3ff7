/*
 * Renders account flow entries in two row layouts. getItemViewType sorts each entry by its type
 * string. getView then picks the matching layout, reuses or inflates the row and its holder, and
 * hands the entry to initType1View or initType2View. Each init method first blanks the recycled
 * holder through its clear method. It then fills the title, signed money, time, tags or status,
 * remark, detail text and the arrow view from the entry. The row width given to the constructor is
 * used only by the second layout, to cap the title width.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pizidea.imagepicker.Util;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.entity.TradeListData;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * Each override below reads entries by position from getDataSource() of the base adapter.
 */
public class TradeListNewAdapter extends OneDataSourceAdapter<TradeListData.DataEntity.DataListEntity> {


    /**
     * Used to inflate rows and to read color resources.
     */
    private Context mContext;
    /**
     * ListView recycling needs view type values within 0 to getViewTypeCount()-1, which the values
     * 0 and 1 meet.
     */
    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;

    /**
     * Treated as pixels, since a dp2px result is subtracted from it in initType2View.
     */
    private int itemWidth;//每个Item 总宽度


    public TradeListNewAdapter(Context context, int itemWidth) {
        super(context);
        this.mContext = context;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the entries
        // themselves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // 这里要根据你的数据类型,返回要显示的模板id
        TradeListData.DataEntity.DataListEntity datasBean = getDataSource().get(position);
        String type = datasBean.getType();
        // For example, type "10" returns TYPE_2 and type "3" returns TYPE_1. Any type outside this
        // list, including the 3, 14 and 15 withdrawal flows handled in initType1View, falls to
        // TYPE_1.
        if (StringUtil.isStringInStringList(type, "1", "2", "5", "7", "8", "9", "10", "16", "17")) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The layout, the holder class and the init method all follow this value, so it must agree
        // with getItemViewType.
        int type = getItemViewType(position);

        int itemLayout;

        // itemLayout also serves as the tag key under which the holder is stored on the row.
        if (type == TYPE_1) {
            itemLayout = R.layout.item_trade_list_type1_new;
        } else {
            itemLayout = R.layout.item_trade_list_type2_new;
        }

        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;

        // A recycled row built for the other layout has no tag under this key. It is therefore
        // replaced by a freshly inflated row rather than cast to the wrong holder class.
        if (convertView == null || convertView.getTag(itemLayout) == null) {
            if (type == TYPE_1) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_list_type1_new, null);
                holder1 = new ViewHolder1(convertView);
                convertView.setTag(itemLayout, holder1);
            } else if (type == TYPE_2) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_list_type2_new, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(itemLayout, holder2);
            }

        } else {
            if (type == TYPE_1) {
                // The key equals itemLayout on this branch, so the lookup finds the holder stored
                // when this row was inflated.
                holder1 = (ViewHolder1) convertView.getTag(R.layout.item_trade_list_type1_new);
            } else {
                holder2 = (ViewHolder2) convertView.getTag(R.layout.item_trade_list_type2_new);
            }
        }

        // getItemViewType already read this same entry to choose the type, and here it is read
        // again for binding.
        TradeListData.DataEntity.DataListEntity datasBean = getDataSource().get(position);
        if (type == TYPE_1) {
            initType1View(datasBean, holder1);
        } else if (type == TYPE_2) {
            initType2View(datasBean, holder2);
        }

        return convertView;

    }

    /**
     * Fills a TYPE_1 row. Clearing comes first because several views are set only on some branches
     * below, and a recycled row would otherwise keep the previous entry's text, icon or
     * visibility.
     */
    private void initType1View(TradeListData.DataEntity.DataListEntity datasBean, ViewHolder1 holder1) {

        clearType1View(holder1);

        holder1.tvAccountName.setVisibility(View.VISIBLE);
        holder1.tvAccountName.setText(datasBean.getMoney_account_show_name());

        String type = datasBean.getType();//流水类型。

        String alliance_short_name = datasBean.getWarranty_alliance_company_short_name();
        if (!TextUtils.isEmpty(alliance_short_name)) {
            // With short name "AB" and title "Payout", the title reads 【AB】Payout.
            holder1.title.setText(String.format("【%s】", alliance_short_name) + datasBean.getTitle());
        } else {
            holder1.title.setText(datasBean.getTitle());
        }
        // getMoney must parse as a double. A positive amount gets a leading +￥ and the c_ff5722
        // color, so "12.50" shows as +￥12.50. Anything else uses c_303232: "-3.00" becomes -￥3.00
        // by inserting the symbol after the minus sign, and "0" is shown as is.
        if (Double.valueOf(datasBean.getMoney()) > 0) {
            holder1.money.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
            holder1.money.setText("+￥" + datasBean.getMoney());
        } else {
            holder1.money.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            if (datasBean.getMoney().contains("-")) {

                holder1.money.setText(datasBean.getMoney().replace("-", "-￥"));
            } else {
                holder1.money.setText(datasBean.getMoney());
            }
        }


        holder1.time.setText(DateUtil.stampToDate(datasBean.getCreate_time(), "MM月dd日 HH:mm"));
        // The message label and status icon are set only for types 3, 14 and 15. Other types keep
        // the blank message and hidden icon left by clearType1View.
        if (StringUtil.isStringInStringList(type, "3", "14", "15")) {

            if (!TextUtils.isEmpty(datasBean.getFlow_type())) {


                // Flow types 3, 4 and 11 take their label from the entry type, and 19 to 24 have
                // fixed labels. Any other flow type leaves message empty.
                switch (datasBean.getFlow_type()) {
                    case "3":
                    case "4":
                    case "11":

                        if (type.equalsIgnoreCase("3")) {
                            holder1.message.setText("提现到账金额");
                        } else if (type.equalsIgnoreCase("14")) {
                            holder1.message.setText("平台税费损失");
                        } else if (type.equalsIgnoreCase("15")) {
                            holder1.message.setText("提现手续费");
                        }

                        break;
                    case "19":
                        holder1.message.setText("提现金额");
                        break;
                    case "20"://提现手续费
                        holder1.message.setText("提现手续费");
                        break;
                    case "21"://提现平台税费损失
                        holder1.message.setText("提现平台税费损失");
                        break;
                    case "22"://提现失败
                        holder1.message.setText("提现失败金额退回");
                        break;
                    case "23"://提现失败
                        holder1.message.setText("提现失败手续费退回");
                        break;
                    case "24"://提现失败
                        holder1.message.setText("提现失败平台税费损失退回");
                        break;
                }
            }

            String other = datasBean.getOther();
            // other must be non-null here, because a switch on a null String throws
            // NullPointerException. Values 1 to 4 set a status text and show its matching icon.
            // Any other value leaves status empty and the icon gone.
            switch (other) {
                case "1"://待处理
                    holder1.status.setText("待处理");
                    holder1.icon.setVisibility(View.VISIBLE);
                    holder1.icon.setImageResource(R.mipmap.icon_waiting);
                    break;

                case "2"://提现成功
                    holder1.status.setText("提现成功");
                    holder1.icon.setVisibility(View.VISIBLE);
                    holder1.icon.setImageResource(R.mipmap.icon_success);
                    break;
                case "3"://退款
                    holder1.status.setText("提现失败（已退款）");
                    holder1.icon.setVisibility(View.VISIBLE);
                    holder1.icon.setImageResource(R.mipmap.icon_fail);
                    break;
                case "4"://处理中
                    holder1.status.setText("处理中");
                    holder1.icon.setVisibility(View.VISIBLE);
                    holder1.icon.setImageResource(R.mipmap.icon_running);
                    break;
            }

        }

        // No else branch is needed, since clearType1View already hid llRemark.
        if (!TextUtils.isEmpty(datasBean.getRemarks())) {
            holder1.llRemark.setVisibility(View.VISIBLE);
            holder1.remark.setText(datasBean.getRemarks());
        }

        // Both branches set visibility because clearType1View does not reset this view.
        if (!TextUtils.isEmpty(datasBean.getMoney_detail_text())) {
            holder1.tvMoneyDetailText.setVisibility(View.VISIBLE);
            holder1.tvMoneyDetailText.setText(datasBean.getMoney_detail_text());
        } else {
            holder1.tvMoneyDetailText.setVisibility(View.GONE);
        }

        // The arrow starts hidden and is shown only when the entry carries the ids a detail page
        // needs.
        holder1.ivMore.setVisibility(View.GONE);
        if (datasBean.getJump_page_data() != null) {
            // When other_data is present, is_jump_flow_detail must be non-null and equal "1", and
            // jump_flow_detail_id must be non-empty. The sub-order fields are not consulted in
            // that case.
            if (datasBean.getJump_page_data().getOther_data() != null) {
                if (datasBean.getJump_page_data().getOther_data().getIs_jump_flow_detail().equals("1")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getOther_data().getJump_flow_detail_id())
                ) {
                    holder1.ivMore.setVisibility(View.VISIBLE);

                }
            } else {
                // Without other_data, only sub_order_id values 36, 12, 31 and 38 with a non-empty
                // sub_order_data_id show the arrow. For example, 12 with data id 884 shows it, but
                // 12 with an empty id does not. getSub_order_id must be non-null.
                if (datasBean.getJump_page_data().getSub_order_id().equals("36")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder1.ivMore.setVisibility(View.VISIBLE);
                } else if (datasBean.getJump_page_data().getSub_order_id().equals("12")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder1.ivMore.setVisibility(View.VISIBLE);
                } else if (datasBean.getJump_page_data().getSub_order_id().equals("31")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder1.ivMore.setVisibility(View.VISIBLE);
                } else if (datasBean.getJump_page_data().getSub_order_id().equals("38")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder1.ivMore.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Blanks texts and hides optional views so each bind starts from the same state.
     * tvMoneyDetailText is left out because initType1View sets its visibility on both branches.
     */
    private void clearType1View(ViewHolder1 holder1) {
        holder1.title.setText("");
        holder1.money.setText("");
        holder1.time.setText("");
        holder1.message.setText("");

        holder1.ivMore.setVisibility(View.GONE);
        holder1.icon.setVisibility(View.GONE);
        holder1.status.setText("");
        holder1.llRemark.setVisibility(View.GONE);
        holder1.remark.setText("");
        holder1.tvAccountName.setText("");
    }

    /**
     * Fills a TYPE_2 row. It uses the same clear-then-fill order and the same title, money,
     * remark, detail text and arrow rules as initType1View. It adds service tags, a title width
     * cap and a person line.
     */
    private void initType2View(TradeListData.DataEntity.DataListEntity datasBean, ViewHolder2 holder2) {

        clearType2View(holder2);

        holder2.tvAccountName.setVisibility(View.VISIBLE);
        holder2.tvAccountName.setText(datasBean.getMoney_account_show_name());


        String type = datasBean.getType();//流水类型。

        String alliance_short_name = datasBean.getWarranty_alliance_company_short_name();
        if (!TextUtils.isEmpty(alliance_short_name)) {
            holder2.title.setText(String.format("【%s】", alliance_short_name) + datasBean.getTitle());
        } else {
            holder2.title.setText(datasBean.getTitle());
        }

        // The type1 tag applies only to types 1 and 5. Values 1 to 4 of other pick its label, and
        // any other value hides it again. other must be non-null for these types.
        if (StringUtil.isStringInStringList(type, "1", "5")) {
            holder2.type1.setVisibility(View.VISIBLE);
            String other = datasBean.getOther();
            switch (other) {
                case "1"://上门维修
                    holder2.type1.setText("上门维修");
                    break;
                case "2"://上门安装
                    holder2.type1.setText("上门安装");
                    break;
                case "3"://用户送修
                    holder2.type1.setText("用户送修");
                    break;
                case "4"://清洗维护
                    holder2.type1.setText("清洗维护");
                    break;
                default:
                    holder2.type1.setVisibility(View.GONE);
                    break;
            }
        }
        // Type 5 can therefore show both tags and type 10 only type2. Other types show neither,
        // since clearType2View hid both.
        if ("5".equals(type)) {
            holder2.type2.setVisibility(View.VISIBLE);
            holder2.type2.setText("保外单");
        } else if ("10".equals(type)) {
            holder2.type2.setVisibility(View.VISIBLE);
            holder2.type2.setText("佣金");
        }

        // maxWidth = itemWidth - 30dp - widths of the visible tags. With itemWidth 1080, density 3
        // (30dp = 90px) and a 150px type1 label, the result is 840. Each visible tag is measured
        // for its current text first, because getWidth() is 0 before layout and holds the
        // previous content's width on a recycled row.
        int maxWidth = itemWidth - Util.dp2px(mContext, 30);

        if (holder2.type1.getVisibility() == View.VISIBLE) {
            holder2.type1.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            maxWidth = maxWidth - holder2.type1.getMeasuredWidth();
        }

        if (holder2.type2.getVisibility() == View.VISIBLE) {

            holder2.type2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            maxWidth = maxWidth - holder2.type2.getMeasuredWidth();


        }
        // Capping the title keeps room on the row for the visible tags measured above.
        holder2.title.setMaxWidth(maxWidth);

        holder2.time.setText(DateUtil.stampToDate(datasBean.getCreate_time(), "MM月dd日 HH:mm"));


        // The person line is set for types 1, 5, 8 and 9 only when the current user's type is "2".
        // For type 10 it is set only when commission info is present. Otherwise workerName stays
        // blank from clearType2View.
        if (StringUtil.isStringInStringList(type, "1", "5", "8", "9")) {
            if (AppApplication.getCurrentUserInfo().getType().equals("2")) {
                holder2.workerName.setText("工单师傅：" + datasBean.getMember_name());
            }
        } else if ("10".equals(type)) {
            TradeListData.DataEntity.DataListCommEntity data = datasBean.getWorker_sales_commission_order_info();
            if (data != null) {
                holder2.workerName.setText("购买者：" + data.getWx_user_name());
            }
        }

        // Same sign and color rules as in initType1View: "-3.00" becomes -￥3.00 and "12.50"
        // becomes +￥12.50.
        if (Double.valueOf(datasBean.getMoney()) > 0) {
            holder2.money.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
            holder2.money.setText("+￥" + datasBean.getMoney());
        } else {
            holder2.money.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            if (datasBean.getMoney().contains("-")) {
                holder2.money.setText(datasBean.getMoney().replace("-", "-￥"));
            } else {
                holder2.money.setText(datasBean.getMoney());
            }
        }
        // No else branch is needed, because clearType2View hid llRemark.
        if (!TextUtils.isEmpty(datasBean.getRemarks())) {
            holder2.llRemark.setVisibility(View.VISIBLE);
            holder2.remark.setText(datasBean.getRemarks());
        }

        if (!TextUtils.isEmpty(datasBean.getMoney_detail_text())) {
            holder2.tvMoneyDetailText.setVisibility(View.VISIBLE);
            holder2.tvMoneyDetailText.setText(datasBean.getMoney_detail_text());
        } else {
            holder2.tvMoneyDetailText.setVisibility(View.GONE);
        }

        holder2.ivMore.setVisibility(View.GONE);

        if (datasBean.getJump_page_data() != null) {
            if (datasBean.getJump_page_data().getOther_data() != null) {
                if (datasBean.getJump_page_data().getOther_data().getIs_jump_flow_detail().equals("1")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getOther_data().getJump_flow_detail_id())
                ) {
                    holder2.ivMore.setVisibility(View.VISIBLE);

                }
            } else {
                // The same four sub_order_id values as in the type 1 row, each paired with a
                // non-empty sub_order_data_id.
                if (datasBean.getJump_page_data().getSub_order_id().equals("36")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder2.ivMore.setVisibility(View.VISIBLE);
                } else if (datasBean.getJump_page_data().getSub_order_id().equals("12")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder2.ivMore.setVisibility(View.VISIBLE);
                } else if (datasBean.getJump_page_data().getSub_order_id().equals("31")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder2.ivMore.setVisibility(View.VISIBLE);
                } else if (datasBean.getJump_page_data().getSub_order_id().equals("38")
                        && !TextUtils.isEmpty(datasBean.getJump_page_data().getSub_order_data_id())
                ) {
                    holder2.ivMore.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * Hiding both tags here means the width calculation in initType2View subtracts only tags set
     * for the current entry. tvMoneyDetailText and tvAccountName get their visibility set by
     * initType2View itself.
     */
    private void clearType2View(ViewHolder2 holder2) {
        holder2.title.setText("");
        holder2.type1.setVisibility(View.GONE);
        holder2.type2.setVisibility(View.GONE);
        holder2.time.setText("");
        holder2.workerName.setText("");
        holder2.money.setText("");

        holder2.llRemark.setVisibility(View.GONE);
        holder2.remark.setText("");

        holder2.ivMore.setVisibility(View.GONE);
        holder2.tvAccountName.setText("");

    }


    /**
     * Holds the views of the type 1 layout. An instance is kept as the row's tag, so it travels
     * with the row through recycling.
     */
    public static class ViewHolder1 {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_money_detail_text)
        TextView tvMoneyDetailText;
        @BindView(R.id.iv_more)
        View ivMore;
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;

        /**
         * bind fills the annotated fields from view. The returned Unbinder is not kept, so these
         * fields are never cleared.
         */
        ViewHolder1(View view) {

            ButterKnife.bind(this, view);
        }

    }


    /**
     * Holds the views of the type 2 layout, stored under that layout's id as the row's tag.
     */
    public static class ViewHolder2 {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.type1)
        TextView type1;
        @BindView(R.id.type2)
        TextView type2;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.worker_name)
        TextView workerName;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_money_detail_text)
        TextView tvMoneyDetailText;
        @BindView(R.id.iv_more)
        View ivMore;
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;

        /**
         * Same binding as ViewHolder1; the type 2 layout must contain every id annotated above.
         */
        ViewHolder2(View view) {

            ButterKnife.bind(this, view);
        }

    }

}
