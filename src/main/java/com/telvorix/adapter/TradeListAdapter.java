/*
 * Feeds a list of trade records to a ListView and draws each record in one of two row layouts
 * chosen by its type code. getItemViewType sorts a record into a layout, getView inflates or
 * reuses a row and its holder, and initType1View or initType2View fills the row after the matching
 * clear method has reset what a recycled row may still show. Both fill paths share the same money,
 * remark, detail-text and more-arrow rules. The second path also shows order tags, narrows the
 * title to fit beside them and shows a worker or buyer name.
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
import com.telvorix.entity.TradeListData.DataEntity.DataListCommEntity;
import com.telvorix.entity.TradeListData.DataEntity.DataListEntity;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * getCount, getItem and getView all index the inherited data source, so positions must stay below
 * its size.
 */
public class TradeListAdapter extends OneDataSourceAdapter<DataListEntity> {


	/**
	 * These are the values getItemViewType returns, and they must stay between 0 and
	 * getViewTypeCount() - 1 because ListView uses them to index its recycling pools.
	 */
	private static final int TYPE_1 = 0;
	private static final int TYPE_2 = 1;

	private Context mContext;
	/**
	 * Row width in pixels, used only to work out the maximum width of the second-layout title.
	 */
	private int itemWidth;

	public TradeListAdapter(Context context,int itemWidth) {
		super(context);
		this.mContext = context;
		this.itemWidth = itemWidth;
	}

	@Override
	public int getCount() {
		return getDataSource().size();
	}

	@Override
	public Object getItem(int arg0) {// 获得数据
		return getDataSource().get(arg0);
	}

	@Override
	public long getItemId(int arg0) {// 获得索引
		return arg0;
	}

	@Override
	public int getItemViewType(int position) {
		DataListEntity entity = getDataSource().get(position);
		if (StringUtil.isStringInStringList(entity.getType(), "1", "2", "5", "7", "8", "9", "10", "16", "17")) {
			return TYPE_2;
		} else {
			return TYPE_1;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@SuppressWarnings("null")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		int resId = 0;
		switch (type) {
			case TYPE_1:
				resId = R.layout.item_trade_list_type1;
				break;
			case TYPE_2:
				resId = R.layout.item_trade_list_type2;
				break;
		}

		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;
		// The holder is stored as a tag keyed by its layout's resource id. A recycled row inflated
		// from the other layout has no tag under this key, so it is inflated anew instead of being
		// cast to the wrong holder type.
		if (convertView == null || convertView.getTag(resId) == null) {
			switch (type) {
				case TYPE_2:
					// Inflating with a null parent means the root layout parameters in the XML are
					// not applied to the row.
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_list_type2, null);
					holder2 = new ViewHolder2(convertView);
					convertView.setTag(resId, holder2);
					break;
				case TYPE_1:
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_list_type1, null);
					holder1 = new ViewHolder1(convertView);
					convertView.setTag(resId, holder1);
					break;
			}
		} else {
			switch (type) {
				case TYPE_2:
					// Reads back the holder that was stored when this row was first inflated, so
					// the views are not looked up again.
					holder2 = (ViewHolder2) convertView.getTag(R.layout.item_trade_list_type2);
					break;
				case TYPE_1:
					holder1 = (ViewHolder1) convertView.getTag(R.layout.item_trade_list_type1);
					break;
			}
		}
		// At this point exactly one of holder1 and holder2 is non-null, the one matching type, so
		// each fill method receives the holder it expects.
		DataListEntity entity = getDataSource().get(position);
		switch (type) {
			case TYPE_1:
				initType1View(entity, holder1);
				break;
			case TYPE_2:
				initType2View(entity, holder2);
				break;
		}
		return convertView;
	}


	private void initType1View(DataListEntity entity, ViewHolder1 holder) {
		// Resets the recycled row first, so fields that only some records set, such as message,
		// status, icon and the remark block, don't carry over from an earlier row.
		clearType1View(holder);
		String type = entity.getType();
		String companyShortName = entity.getWarranty_alliance_company_short_name();
		if (!TextUtils.isEmpty(companyShortName)) {
			// A company short name is put in front inside corner brackets, so name "A" and title
			// "T" give "【A】T".
			holder.title.setText(String.format("【%s】", companyShortName) + entity.getTitle());
		} else {
			holder.title.setText(entity.getTitle());
		}
		// getMoney() must parse as a number or Double.valueOf throws. A positive amount uses the
		// first color with "+￥" in front, so "8" shows as "+￥8". Zero or negative amounts use the
		// second color, so "-12.50" shows as "-￥12.50" and "0" stays "0". The color is set on both
		// branches because clearType1View leaves it as the recycled row had it.
		if (Double.valueOf(entity.getMoney()) > 0) {
			holder.money.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
			holder.money.setText("+￥" + entity.getMoney());
		} else {
			holder.money.setTextColor(mContext.getResources().getColor(R.color.c_303232));
			if (entity.getMoney().contains("-")) {
				holder.money.setText(entity.getMoney().replace("-", "-￥"));
			} else {
				holder.money.setText(entity.getMoney());
			}
		}
		holder.time.setText(DateUtil.stampToDate(entity.getCreate_time(), "MM月dd日 HH:mm"));

		// Only type codes 3, 14 and 15 get a message and a status. For these codes the status
		// switch below needs getOther() to be non-null, because switching on a null String throws
		// NullPointerException.
		if (StringUtil.isStringInStringList(type, "3", "14", "15")) {
			if(!TextUtils.isEmpty(entity.getFlow_type())) {
				// Flow types 3, 4 and 11 choose their message by the record type. The other listed
				// flow types set a fixed message, and unlisted ones leave the message blank as the
				// reset left it.
				switch (entity.getFlow_type()) {
					case "3":
					case "4":
					case "11":
						if (type.equalsIgnoreCase("3")) {
							holder.message.setText("提现到账金额");
						}else if (type.equalsIgnoreCase("14")) {
							holder.message.setText("平台税费损失");
						}else if (type.equalsIgnoreCase("15")) {
							holder.message.setText("提现手续费");
						}
						break;
					case "19":
						holder.message.setText("提现金额");
						break;
					case "20":
						holder.message.setText("提现手续费");
						break;
					case "21":
						holder.message.setText("提现平台税费损失");
						break;
					case "22":
						holder.message.setText("提现失败金额退回");
						break;
					case "23":
						holder.message.setText("提现失败手续费退回");
						break;
					case "24":
						holder.message.setText("提现失败平台税费损失退回");
						break;
				}
			}
			// An unlisted status code leaves the status empty and the icon gone, as the reset left
			// them.
			switch (entity.getOther()) {
				case "1":// "1": "待处理","2": "提现成功","3": "提现失败（已退款）"
					holder.status.setText("待处理");
					holder.icon.setVisibility(View.VISIBLE);
					holder.icon.setImageResource(R.mipmap.icon_waiting);
					break;
				case "2":// "1": "待处理","2": "提现成功","3": "提现失败（已退款）"
					holder.status.setText("提现成功");
					holder.icon.setVisibility(View.VISIBLE);
					holder.icon.setImageResource(R.mipmap.icon_success);
					break;
				case "3":// "1": "待处理","2": "提现成功","3": "提现失败（已退款）"
					holder.status.setText("提现失败（已退款）");
					holder.icon.setVisibility(View.VISIBLE);
					holder.icon.setImageResource(R.mipmap.icon_fail);
					break;
				case "4":// "1": "待处理","2": "提现成功","3": "提现失败（已退款）" ,"4": "处理中"
					holder.status.setText("处理中");
					holder.icon.setVisibility(View.VISIBLE);
					holder.icon.setImageResource(R.mipmap.icon_running);
					break;
			}
		}

		// The remark block is only ever shown here. It stays hidden for empty remarks only because
		// clearType1View set it GONE.
		if (!TextUtils.isEmpty(entity.getRemarks())) {
			holder.llRemark.setVisibility(View.VISIBLE);
			holder.remark.setText(entity.getRemarks());
		}
		// Visibility is set on both branches because the clear method does not touch this view.
		if (!TextUtils.isEmpty(entity.getMoney_detail_text())) {
			holder.tvMoneyDetailText.setVisibility(View.VISIBLE);
			holder.tvMoneyDetailText.setText(entity.getMoney_detail_text());
		} else {
			holder.tvMoneyDetailText.setVisibility(View.GONE);
		}
        // The more arrow shows only when the jump data points somewhere. If other_data is present,
        // is_jump_flow_detail must be "1" and the flow detail id non-empty. If it is absent,
        // sub_order_id must be 36, 12, 31 or 38 and sub_order_data_id non-empty.
        // getIs_jump_flow_detail() and getSub_order_id() must be non-null because equals is called
        // on them.
        holder.ivMore.setVisibility(View.GONE);
        if (entity.getJump_page_data()!=null) {
            if (entity.getJump_page_data().getOther_data()!=null) {
                if (entity.getJump_page_data().getOther_data().getIs_jump_flow_detail().equals("1")&&!TextUtils.isEmpty(entity.getJump_page_data().getOther_data().getJump_flow_detail_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }
            }else{
                if (entity.getJump_page_data().getSub_order_id().equals("36")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }else if (entity.getJump_page_data().getSub_order_id().equals("12")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }else if (entity.getJump_page_data().getSub_order_id().equals("31")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }else if (entity.getJump_page_data().getSub_order_id().equals("38")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }
            }
        }

	}

	/**
	 * Leaves the money color and the detail-text visibility alone, since initType1View sets both
	 * on every path.
	 */
	private void clearType1View(ViewHolder1 holder) {
		holder.title.setText("");
		holder.money.setText("");
		holder.time.setText("");
		holder.message.setText("");
		holder.ivMore.setVisibility(View.GONE);
		holder.icon.setVisibility(View.GONE);
		holder.status.setText("");
		holder.llRemark.setVisibility(View.GONE);
		holder.remark.setText("");
	}

	private void initType2View(DataListEntity entity, ViewHolder2 holder) {
		// Follows the same reset-then-fill order as initType1View, and adds order tags, a title
		// width limit and a name line.
		clearType2View(holder);
		String type = entity.getType();
		String companyShortName = entity.getWarranty_alliance_company_short_name();
		if (!TextUtils.isEmpty(companyShortName)) {
			holder.title.setText(String.format("【%s】", companyShortName) + entity.getTitle());
		} else {
			holder.title.setText(entity.getTitle());
		}

		// For types 1 and 5, getOther() gives a subtype that is shown as the first tag, and an
		// unknown subtype hides the tag again. getOther() must be non-null for this switch.
		if (StringUtil.isStringInStringList(type, "1", "5")) {
			holder.type1.setVisibility(View.VISIBLE);
			String other = entity.getOther();
			switch (other) {// 细分类：1 上门维修 2 上门安装 3 用户送修 4 清洗维护
				case "1":
					holder.type1.setText("上门维修");
					break;
				case "2":
					holder.type1.setText("上门安装");
					break;
				case "3":
					holder.type1.setText("用户送修");
					break;
				case "4":
					holder.type1.setText("清洗维护");
					break;
				default:
					holder.type1.setVisibility(View.GONE);
					break;
			}
		}

		// Type 5 gets a second tag, and type 10 uses the same tag slot with different text. All
		// other types keep the tag hidden from the reset.
		if ("5".equals(type)) {
			holder.type2.setVisibility(View.VISIBLE);
			holder.type2.setText("保外单");
		} else if ("10".equals(type)) {
			holder.type2.setVisibility(View.VISIBLE);
			holder.type2.setText("佣金");
		}

		// Example: itemWidth 1080, 30dp = 90px at density 3, and a visible 120px tag give a
		// maximum of 870px. Each visible tag is measured here with its current text.
		int titleWidth = itemWidth - Util.dp2px(mContext, 30f);
		// Measuring with UNSPECIFIED gives each tag its natural width for the text just set,
		// before any layout pass has run.
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		if (holder.type1.getVisibility() == View.VISIBLE) {
			holder.type1.measure(unspecified, unspecified);
			titleWidth -= holder.type1.getMeasuredWidth();
		}
		if (holder.type2.getVisibility() == View.VISIBLE) {
			holder.type2.measure(unspecified, unspecified);
			titleWidth -= holder.type2.getMeasuredWidth();
		}
		holder.title.setMaxWidth(titleWidth);
		holder.time.setText(DateUtil.stampToDate(entity.getCreate_time(), "MM月dd日 HH:mm"));
		// Types 1, 5, 8 and 9 show the worker only when the current user's type is "2". Otherwise,
		// and for type 10 without commission info, the name line stays blank from the reset.
		if (StringUtil.isStringInStringList(type, "1", "5", "8", "9")) {
			if (AppApplication.getCurrentUserInfo().getType().equals("2")) {
				holder.workerName.setText("工单师傅：" + entity.getMember_name());
			}
		}else if ("10".equals(type)) {
			DataListCommEntity commEntity = entity.getWorker_sales_commission_order_info();
			if(commEntity!=null){
				holder.workerName.setText("购买者：" + commEntity.getWx_user_name());
			}
		}

		// Formats money the same way as initType1View, so a change to one should be made in the
		// other too.
		if (Double.valueOf(entity.getMoney()) > 0) {
			holder.money.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
			holder.money.setText("+￥" + entity.getMoney());
		} else {
			holder.money.setTextColor(mContext.getResources().getColor(R.color.c_303232));
			if (entity.getMoney().contains("-")) {
				holder.money.setText(entity.getMoney().replace("-", "-￥"));
			} else {
				holder.money.setText(entity.getMoney());
			}
		}

		if (!TextUtils.isEmpty(entity.getRemarks())) {
			holder.llRemark.setVisibility(View.VISIBLE);
			holder.remark.setText(entity.getRemarks());
		}
		if (!TextUtils.isEmpty(entity.getMoney_detail_text())) {
			holder.tvMoneyDetailText.setVisibility(View.VISIBLE);
			holder.tvMoneyDetailText.setText(entity.getMoney_detail_text());
		} else {
			holder.tvMoneyDetailText.setVisibility(View.GONE);
		}
        // Uses the same more-arrow rule as initType1View.
        holder.ivMore.setVisibility(View.GONE);
        if (entity.getJump_page_data()!=null) {
            if (entity.getJump_page_data().getOther_data()!=null) {
                if (entity.getJump_page_data().getOther_data().getIs_jump_flow_detail().equals("1")&&!TextUtils.isEmpty(entity.getJump_page_data().getOther_data().getJump_flow_detail_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }
            }else{
                if (entity.getJump_page_data().getSub_order_id().equals("36")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }else if (entity.getJump_page_data().getSub_order_id().equals("12")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }else if (entity.getJump_page_data().getSub_order_id().equals("31")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }else if (entity.getJump_page_data().getSub_order_id().equals("38")&&!TextUtils.isEmpty(entity.getJump_page_data().getSub_order_data_id())) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                }
            }
        }
	}

	/**
	 * Like clearType1View, leaves the money color and the detail-text visibility to initType2View,
	 * which sets both every time.
	 */
	private void clearType2View(ViewHolder2 holder) {
		holder.title.setText("");
		holder.type1.setVisibility(View.GONE);
		holder.type2.setVisibility(View.GONE);
		holder.time.setText("");
		holder.workerName.setText("");
		holder.money.setText("");
		holder.llRemark.setVisibility(View.GONE);
		holder.remark.setText("");
		holder.ivMore.setVisibility(View.GONE);
	}

	/**
	 * ButterKnife fills these fields from the first layout, and its binding requires every one of
	 * these ids to exist there.
	 */
	public static class ViewHolder1 {
		@BindView(R.id.title)
		TextView title;
		@BindView(R.id.money)
		TextView money;
		@BindView(R.id.time)
		TextView time;
		@BindView(R.id.message)//说明文字
		TextView message;

		@BindView(R.id.icon)//状态图标
		ImageView icon;
		@BindView(R.id.status)//状态
		TextView status;
		@BindView(R.id.remark)
		TextView remark;
		@BindView(R.id.ll_remark)
		LinearLayout llRemark;
		@BindView(R.id.tv_money_detail_text)
		TextView tvMoneyDetailText;
		@BindView(R.id.iv_more)
		View ivMore;
		ViewHolder1(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * ButterKnife fills these fields from the second layout, and every id listed must be present
	 * there.
	 */
	public static class ViewHolder2 {
		@BindView(R.id.title)
		TextView title;
		@BindView(R.id.type1)
		TextView type1;
		@BindView(R.id.type2)
		TextView type2;
		@BindView(R.id.worker_name)
		TextView workerName;
		@BindView(R.id.money)
		TextView money;
		@BindView(R.id.time)
		TextView time;
		@BindView(R.id.remark)
		TextView remark;
		@BindView(R.id.ll_remark)
		LinearLayout llRemark;
		@BindView(R.id.tv_money_detail_text)
		TextView tvMoneyDetailText;
		@BindView(R.id.iv_more)
		View ivMore;

		ViewHolder2(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
