/*
 * Shows one DataListEntity as a single list row that lists its fault items and, below them, its
 * peak allowance entries. getCount gives one row when data is present, and getView reuses that row
 * through a ViewHolder stored as the view's tag. On each bind it empties both child containers and
 * then inflates one child view per fault into layout_content and one per allowance config into
 * llSubsidyAdd. appShowModeType chooses between a four-column time-band layout and a single-price
 * layout, and is_insurance chooses which price fields are read. Taps on a fault name are passed to
 * the NameClickListener with that fault and its index.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProjectFaultsData.DataEntity;
import com.telvorix.utils.StringUtil;

public class ProjectFaultsSubsidyListAdapter extends BaseAdapter
{

	private Context context;
	/**
	 * A single entity rather than a collection; every fault it holds is drawn inside the one row.
	 */
	private DataEntity.DataListEntity list;
	private StringUtil stringUtil = new StringUtil();
	/**
	 * Compared case-insensitively with "2"; any other value, null included, selects the
	 * single-price layout.
	 */
	private String appShowModeType;
	private final DataEntity.DataListEntity.TimeEfficiencyServiceData timeEfficiencyService;
	/**
	 * May be null, in which case taps on a fault name do nothing.
	 */
	private NameClickListener mNameClickListener;


	public ProjectFaultsSubsidyListAdapter(Context context, DataEntity.DataListEntity data, String appShowModeType,
			DataEntity.DataListEntity.TimeEfficiencyServiceData timeEfficiencyService, NameClickListener mNameClickListener)
	{
		this.context = context;
		this.list = data;
		this.appShowModeType = appShowModeType;
		this.timeEfficiencyService = timeEfficiencyService;
		this.mNameClickListener = mNameClickListener;

	}

	/**
	 * The row count depends only on whether the entity is present, never on how many faults it
	 * has.
	 */
	@Override public int getCount()
	{
		if (list != null)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	@Override public Object getItem(int position)
	{
		return 1;
	}

	@Override public long getItemId(int position)
	{
		return position;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent)
	{
		// Declared final so the anonymous click listeners below can capture it.
		final DataEntity.DataListEntity entity;
		ViewHolder holder;
		if (convertView == null)
		{
			// Passing the parent with attachToRoot false gives the row layout params from the list
			// without adding it to the list directly.
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_faults, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		entity = list;
		// A recycled row still holds the children from its previous bind, so both containers are
		// emptied first or entries would pile up.
		holder.layout_content.removeAllViews();
		holder.llSubsidyAdd.removeAllViews();

		if (entity.getFaults() != null && entity.getFaults().size() > 0)
		{
			for (int i = 0; i < entity.getFaults().size(); i++)
			{
				String p1;
				String p2;
				String p3;
				String p4;
				// Evaluated for every fault, but the mode does not change within the loop, so all
				// faults use the same layout.
				if (appShowModeType != null && appShowModeType.equalsIgnoreCase("2"))
				{
					holder.layout_02.setVisibility(View.VISIBLE);
					View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_faults_item, null);
					TextView faultsName = (TextView) itemView.findViewById(R.id.fault_name);

					TextView within_twenty_four_price = (TextView) itemView.findViewById(R.id.within_twenty_four_price);
					TextView within_forty_eight_price = (TextView) itemView.findViewById(R.id.within_forty_eight_price);
					TextView within_seventy_two_price = (TextView) itemView.findViewById(R.id.within_seventy_two_price);
					TextView later_seventy_two_price = (TextView) itemView.findViewById(R.id.later_seventy_two_price);
					View view_line = (View) itemView.findViewById(R.id.view_line);
					DataEntity.DataListEntity.FaultsEntity faultsEntity = entity.getFaults().get(i);
					faultsName.setText(entity.getFaults().get(i).getFault_name());
					// A final copy of the loop index, so each listener reports its own fault's
					// position.
					final int pos = i;

					faultsName.setOnClickListener(new View.OnClickListener()
					{
						@Override public void onClick(View v)
						{
							if (mNameClickListener != null)
							{
								// The fault is looked up again when the tap happens, so the
								// listener gets whatever sits at that index at that time.
								mNameClickListener.onNameClick(entity.getFaults().get(pos), pos);
							}

						}
					});

					// Insured entries show four full prices, all in the neutral colour, read from
					// the fault's worker-out time-efficiency price object.
					if (entity.getIs_insurance() == 1)
					{
						within_twenty_four_price.setTextColor(context.getResources().getColor(R.color.c_303232));
						within_forty_eight_price.setTextColor(context.getResources().getColor(R.color.c_303232));
						within_seventy_two_price.setTextColor(context.getResources().getColor(R.color.c_303232));
						later_seventy_two_price.setTextColor(context.getResources().getColor(R.color.c_303232));


						within_twenty_four_price.setText(stringUtil.getMoneyIcon()
								+ entity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price()
								.getWithin_twenty_four_price());
						within_forty_eight_price.setText(stringUtil.getMoneyIcon()
								+ entity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price()
								.getWithin_forty_eight_price());
						within_seventy_two_price.setText(stringUtil.getMoneyIcon()
								+ entity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price()
								.getWithin_seventy_two_price());
						later_seventy_two_price.setText(stringUtil.getMoneyIcon()
								+ entity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price()
								.getLater_seventy_two_price());
					}
					else
					{
						// For other entries the three time-limited columns show surcharges and the
						// last column shows the base price from the worker-in price object.
						p1 = entity.getFaults().get(i).getTime_price_worker_in_price().getWithin_twenty_four_price();
						p2 = entity.getFaults().get(i).getTime_price_worker_in_price().getWithin_forty_eight_price();
						p3 = entity.getFaults().get(i).getTime_price_worker_in_price().getWithin_seventy_two_price();
						p4 = entity.getFaults().get(i).getTime_price_worker_in_price().getBase_price();

						later_seventy_two_price.setText(stringUtil.getMoneyIcon() + p4);
						// Each surcharge is parsed with Double.valueOf, so "0", "0.0" and "0.00"
						// all count as zero and show "——" in the neutral colour; a value such as
						// "15" shows "+15" in the highlight colour. A null or non-numeric string
						// throws here.
						if (Double.valueOf(p1) == 0.00)
						{
							within_twenty_four_price.setTextColor(context.getResources().getColor(R.color.c_303232));
							within_twenty_four_price.setText("——");
						}
						else
						{
							within_twenty_four_price.setTextColor(context.getResources().getColor(R.color.c_ff5722));
							within_twenty_four_price.setText("+" + p1);
						}
						if (Double.valueOf(p2) == 0.00)
						{
							within_forty_eight_price.setTextColor(context.getResources().getColor(R.color.c_303232));
							within_forty_eight_price.setText("——");
						}
						else
						{
							within_forty_eight_price.setTextColor(context.getResources().getColor(R.color.c_ff5722));
							within_forty_eight_price.setText("+" + p2);
						}
						if (Double.valueOf(p3) == 0.00)
						{
							within_seventy_two_price.setTextColor(context.getResources().getColor(R.color.c_303232));
							within_seventy_two_price.setText("——");
						}
						else
						{
							within_seventy_two_price.setTextColor(context.getResources().getColor(R.color.c_ff5722));
							within_seventy_two_price.setText("+" + p3);
						}


					}


					//最后一项且没有峰值补贴时隐藏分割线
					if (i + 1 == entity.getFaults().size())
					{
						// A null or empty allowance list hides the divider, as the allowance
						// section below is then hidden too.
						if (entity.getPeak_allowance_fee_config() == null || entity.getPeak_allowance_fee_config().size() == 0)
						{
							view_line.setVisibility(View.GONE);
						}
					}


					// Children are added in fault order, so the list inside the row follows
					// getFaults().
					holder.layout_content.addView(itemView);
				}
				else
				{
					// This layout hides the time-band header block and shows one price per fault.
					holder.layout_02.setVisibility(View.GONE);
					View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_faults_item_01, null);
					TextView faultsName = (TextView) itemView.findViewById(R.id.fault_name);
					TextView price = (TextView) itemView.findViewById(R.id.price);
					View view_line = (View) itemView.findViewById(R.id.view_line);

					faultsName.setText(entity.getFaults().get(i).getFault_name());
					final int pos = i;
					faultsName.setOnClickListener(new View.OnClickListener()
					{
						@Override public void onClick(View v)
						{
							if (mNameClickListener != null)
							{
								mNameClickListener.onNameClick(entity.getFaults().get(pos), pos);

							}
						}
					});
					if (entity.getIs_insurance() == 1)
					{
						// Insured entries show the worker-out price and others the worker-in
						// price, each after the money symbol.
						price.setText(stringUtil.getMoneyIcon() + entity.getFaults().get(i).getWorker_out_price());
					}
					else
					{
						price.setText(stringUtil.getMoneyIcon() + entity.getFaults().get(i).getWorker_in_price());
					}

					//最后一项且没有峰值补贴时隐藏分割线
					if (i + 1 == entity.getFaults().size())
					{
						if (entity.getPeak_allowance_fee_config() == null || entity.getPeak_allowance_fee_config().size() == 0)
						{
							view_line.setVisibility(View.GONE);
						}
					}
					holder.layout_content.addView(itemView);
				}
			}



		}

		//填充峰值服务内容项
		if (entity.getPeak_allowance_fee_config() != null && entity.getPeak_allowance_fee_config().size() > 0)
		{
			// The allowance block is shown only when at least one config exists, which matches the
			// divider rule used for the last fault above.
			holder.llFaultsSubsidy.setVisibility(View.VISIBLE);
			for (int i = 0; i < entity.getPeak_allowance_fee_config().size(); i++)
			{
				View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_faults_subsidy_item, null);
				TextView tvKeyName = (TextView) itemView.findViewById(R.id.tv_key_name);
				TextView tvWorkerFee = (TextView) itemView.findViewById(R.id.tv_worker_fee);

				// A fixed unit suffix is appended to each key name, and the fee is prefixed with
				// the money symbol.
				tvKeyName.setText(entity.getPeak_allowance_fee_config().get(i).getKey_name() + "（元/台）");
				tvWorkerFee.setText(stringUtil.getMoneyIcon() + entity.getPeak_allowance_fee_config().get(i).getWorker_fee());

				holder.llSubsidyAdd.addView(itemView);
			}
		}
		else
		{
			// With no configs the whole allowance section is hidden, and llSubsidyAdd stays empty
			// because it was cleared above.
			holder.llFaultsSubsidy.setVisibility(View.GONE);
		}
		return convertView;
	}


	/**
	 * Holds the row's views, filled by ButterKnife.bind when the holder is created for a new row.
	 */
	static class ViewHolder
	{
		@BindView(R.id.ll_faults_subsidy) LinearLayout llFaultsSubsidy;
		@BindView(R.id.ll_subsidy_add) LinearLayout llSubsidyAdd;

		@BindView(R.id.layout_content) LinearLayout layout_content;
		@BindView(R.id.layout_02) LinearLayout layout_02;
		@BindView(R.id.tv_within_twenty_four_title) TextView tvWithinTwentyFourTitle;
		@BindView(R.id.tv_within_twenty_four_name) TextView tvWithinTwentyFourName;
		@BindView(R.id.tv_within_forty_eight_title) TextView tvWithinFortyEightTitle;
		@BindView(R.id.tv_within_forty_eight_name) TextView tvWithinFortyEightName;
		@BindView(R.id.tv_within_seventy_two_title) TextView tvWithinSeventyTwoTitle;
		@BindView(R.id.tv_within_seventy_two_name) TextView tvWithinSeventyTwoName;
		@BindView(R.id.tv_later_seventy_two_title) TextView tvLaterSeventyTwoTitle;
		@BindView(R.id.tv_later_seventy_two_name) TextView tvLaterSeventyTwoName;

		ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}




	/**
	 * Receives a tapped fault together with its index in getFaults().
	 */
	public interface NameClickListener
	{
		void onNameClick(DataEntity.DataListEntity.FaultsEntity faultsEntity, int pos);

	}
}
