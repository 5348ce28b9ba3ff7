/*
 * Shows a popup of order-action rows above an anchor view and dims the host activity while it is
 * open. Call setListener, then showData, then show. showData attaches the listener to the rows, so
 * it only takes effect if it was set before that call. showData first hides all fifteen rows, then
 * turns some back on from the order status and string flags, and hides the anchor itself when no
 * row is left. show hides the first child of the topmost visible row and lifts the popup by a
 * height computed from the number of visible children.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class OrderDetailBottomPopupWindow extends PopupWindow {
	/**
	 * Inflated content of the popup; ButterKnife fills the row fields from it, so no row may be
	 * touched before the constructor binds it.
	 */
	private View rootView;
	/**
	 * Container whose direct children show() scans to fix the top row and to count visible rows
	 * for the popup height.
	 */
	@BindView(R.id.ll_main)
	LinearLayout llMain;
	@BindView(R.id.accessories)
	LinearLayout accessories;
	@BindView(R.id.cost)
	LinearLayout cost;
	@BindView(R.id.ll_exceed)
	LinearLayout llExceed;
	@BindView(R.id.termination)
	LinearLayout termination;
	@BindView(R.id.add_record)
	LinearLayout addRecord;
	@BindView(R.id.feedback)
	LinearLayout feedback;
	@BindView(R.id.back)
	LinearLayout back;
	@BindView(R.id.ll_order_cancel)
	LinearLayout llOrderCancel;
	@BindView(R.id.convention_again)
	LinearLayout conventionAgain;
	@BindView(R.id.change_convention)
	LinearLayout changeConvention;
	@BindView(R.id.sign_in)
	LinearLayout signIn;
	@BindView(R.id.upload_evaluation)
	LinearLayout uploadEvaluation;
	@BindView(R.id.ll_apply_price_adjust)
	LinearLayout llApplyPriceAdjust;
	@BindView(R.id.ll_upload_materials)
	LinearLayout llUploadMaterials;
	@BindView(R.id.ll_order_add_remark)
	LinearLayout llOrderAddRemark;

	/**
	 * Supplies the window that show() dims and the display density used by dip2px.
	 */
	private Activity activity;
	/**
	 * One listener shared by all rows; the clicked view's id tells the handler which action was
	 * chosen.
	 */
	private View.OnClickListener listener;
	/**
	 * Anchor for showAsDropDown; showData sets it to GONE when every row ends up hidden.
	 */
	private View view;

	/**
	 * The bind must run before setContentView and any later use of the row fields. Focusable plus
	 * outside-touchable lets a tap outside the popup or the back key dismiss it.
	 */
	public OrderDetailBottomPopupWindow(final Activity activity, View view) {
		super(activity);
		this.activity = activity;
		this.view = view;
		rootView = View.inflate(activity, R.layout.popup_wondow_order_detail_bottom_tools, null);
		ButterKnife.bind(this, rootView);
		setContentView(rootView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
	}

	/**
	 * The switch and the equalsIgnoreCase calls dereference ORDER_WORKER_DATA_STATUS,
	 * mIsNeedUploadMaterial, mCanAdjustingPrice, mOutTime, mHideBack and mHideTools directly, so
	 * these must be non-null. mIsBelowStandardOrder and PENALTY_ORDER_TYPE are null-checked.
	 */
	public void showData(String ORDER_WORKER_DATA_STATUS, boolean IF_HAS_CONVENTION_AGAIN, boolean IS_FEEDBACK, boolean mOrderSuccess, String PENALTY_ORDER_TYPE
			, String mIsBelowStandardOrder, String mIsNeedUploadMaterial, String mIsShowCollectButton,String mHideBack, String mHideTools, String mOutTime, String mCanAdjustingPrice, boolean canAddRemark, boolean isMineOrder) {
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Resetting every row first means a reused popup keeps no rows from an earlier call.
		accessories.setVisibility(View.GONE);
		cost.setVisibility(View.GONE);
		llExceed.setVisibility(View.GONE);
		termination.setVisibility(View.GONE);
		addRecord.setVisibility(View.GONE);
		feedback.setVisibility(View.GONE);
		back.setVisibility(View.GONE);
		llOrderCancel.setVisibility(View.GONE);
		conventionAgain.setVisibility(View.GONE);
		changeConvention.setVisibility(View.GONE);
		signIn.setVisibility(View.GONE);
		uploadEvaluation.setVisibility(View.GONE);
		llApplyPriceAdjust.setVisibility(View.GONE);
		llUploadMaterials.setVisibility(View.GONE);
		llOrderAddRemark.setVisibility(View.GONE);
		// If setListener was not called before this, the rows get no click handling.
		if (null != listener) {
			accessories.setOnClickListener(listener);
			cost.setOnClickListener(listener);
			termination.setOnClickListener(listener);
			addRecord.setOnClickListener(listener);
			feedback.setOnClickListener(listener);
			back.setOnClickListener(listener);
			llOrderCancel.setOnClickListener(listener);
			conventionAgain.setOnClickListener(listener);
			changeConvention.setOnClickListener(listener);
			signIn.setOnClickListener(listener);
			llExceed.setOnClickListener(listener);
			uploadEvaluation.setOnClickListener(listener);
			llUploadMaterials.setOnClickListener(listener);
			llOrderAddRemark.setOnClickListener(listener);
			llApplyPriceAdjust.setOnClickListener(listener);
		}
		// mHideTools can still hide this row further down.
		if (isMineOrder) {
			cost.setVisibility(View.VISIBLE);
		}
		// Statuses "1", "2" and "3" show accessories and back, show feedback when mOrderSuccess is
		// true, and show cancel when PENALTY_ORDER_TYPE is "1". Status "3" also shows
		// changeConvention when IF_HAS_CONVENTION_AGAIN is false. Any other status leaves only the
		// flag-driven rows below.
		switch (ORDER_WORKER_DATA_STATUS) {
			case "1":
				accessories.setVisibility(View.VISIBLE);
				if (mOrderSuccess) {
					feedback.setVisibility(View.VISIBLE);
				}
				back.setVisibility(View.VISIBLE);
				orderCancelShow(PENALTY_ORDER_TYPE);
				break;
			case "2":
				accessories.setVisibility(View.VISIBLE);
				if (mOrderSuccess) {
					feedback.setVisibility(View.VISIBLE);
				}
				back.setVisibility(View.VISIBLE);
				orderCancelShow(PENALTY_ORDER_TYPE);
				break;
			case "3":
				accessories.setVisibility(View.VISIBLE);
				termination.setVisibility(View.GONE);
				if (mOrderSuccess) {
					feedback.setVisibility(View.VISIBLE);
				}
				back.setVisibility(View.VISIBLE);
				orderCancelShow(PENALTY_ORDER_TYPE);
				if (IF_HAS_CONVENTION_AGAIN) {
					conventionAgain.setVisibility(View.GONE);
				} else {
					changeConvention.setVisibility(View.VISIBLE);
					signIn.setVisibility(View.GONE);
				}
				break;
			case "4":
				break;
			case "5":
				break;
			default:
				break;
		}
		// Each flag turns its row on only when it equals "1".
		if (!TextUtils.isEmpty(mIsBelowStandardOrder) && mIsBelowStandardOrder.equals("1")) {
			llExceed.setVisibility(View.VISIBLE);
		}
		if (mIsNeedUploadMaterial.equalsIgnoreCase("1")) {
			llUploadMaterials.setVisibility(View.VISIBLE);
		}
		if (canAddRemark) {
			llOrderAddRemark.setVisibility(View.VISIBLE);
		}
		if (mCanAdjustingPrice.equalsIgnoreCase("1")) {
			llApplyPriceAdjust.setVisibility(View.VISIBLE);
		}
		if (mOutTime.equalsIgnoreCase("1")) {
			uploadEvaluation.setVisibility(View.VISIBLE);
		}
		// This decision replaces whatever the switch set for back, so back is visible for any
		// status, "4" included, unless mHideBack is "1".
		if (mHideBack.equalsIgnoreCase("1")) {
			back.setVisibility(View.GONE);
		} else {
			back.setVisibility(View.VISIBLE);
		}
		// Applied after the per-flag rows, so it wins over them. For example, cost shown for
		// isMineOrder is hidden again here.
		if (mHideTools.equalsIgnoreCase("1")) {
			accessories.setVisibility(View.GONE);
			back.setVisibility(View.GONE);
			cost.setVisibility(View.GONE);
			llExceed.setVisibility(View.GONE);
		}
		// Runs last for these three rows. Example: status "3", IF_HAS_CONVENTION_AGAIN false and
		// mOrderSuccess true shows changeConvention in the switch and then hides it here.
		if (mOrderSuccess) {
			conventionAgain.setVisibility(View.GONE);
			changeConvention.setVisibility(View.GONE);
			signIn.setVisibility(View.GONE);
		}
		//如果全部不显示，就直接不显示
		if (accessories.getVisibility() == View.GONE
				&& cost.getVisibility() == View.GONE
				&& llExceed.getVisibility() == View.GONE
				&& termination.getVisibility() == View.GONE
				&& addRecord.getVisibility() == View.GONE
				&& feedback.getVisibility() == View.GONE
				&& back.getVisibility() == View.GONE
				&& llOrderCancel.getVisibility() == View.GONE
				&& conventionAgain.getVisibility() == View.GONE
				&& changeConvention.getVisibility() == View.GONE
				&& signIn.getVisibility() == View.GONE
				&& uploadEvaluation.getVisibility() == View.GONE
				&& llUploadMaterials.getVisibility() == View.GONE
				&& llOrderAddRemark.getVisibility() == View.GONE
				&& llApplyPriceAdjust.getVisibility() == View.GONE) {
			// Nothing in this class makes the anchor visible again, so a later call that leaves
			// rows visible does not restore it.
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * show() compares gravity with the literal 1, so any value other than CENTER takes the RIGHT
	 * layout.
	 */
	public static final int CENTER = 1;
	public static final int RIGHT = 2;

	/**
	 * Dims the activity window to 0.6 alpha and restores it to 1 on dismiss. Each call replaces
	 * the previous dismiss listener.
	 */
	public void show(int gravity) {
		final Window window = activity.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 0.6f;
		window.setAttributes(lp);
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = window.getAttributes();
				lp.alpha = 1f;
				window.setAttributes(lp);
			}
		});
		// Every item's first child is shown again first, so a reused popup keeps no earlier layout.
		int count = llMain.getChildCount();
		for (int i = 0; i < count; i++) {
			View v = llMain.getChildAt(i);
			if (v instanceof LinearLayout && ((LinearLayout) v).getChildCount() > 0) {
				((LinearLayout) v).getChildAt(0).setVisibility(View.VISIBLE);
			}
		}
		//第一个可见项隐藏其首个子视图
		for (int i = 0; i < count; i++) {
			View v = llMain.getChildAt(i);
			if (v instanceof LinearLayout) {
				if (v.getVisibility() == View.VISIBLE) {
						((LinearLayout) v).getChildAt(0).setVisibility(View.GONE);
						break;
				}
			}
		}
		// Counts visible direct children of any type, not only LinearLayout rows.
		int count2 = 0;
		for (int i = 0; i < count; i++) {
			View v = llMain.getChildAt(i);
			if (v.getVisibility() == View.VISIBLE) {
				count2++;
			}
		}
		// Each visible row is taken as 41dp. Three rows at density 2.0 give dip2px(123) = 246px,
		// so the y offset becomes -(112 + 246) = -358px, which lifts the popup above the anchor's
		// bottom edge.
		int height = dip2px(count2 * 41);
		if (gravity == 1) {
			llMain.setBackgroundResource(R.mipmap.bg_order_detail_bottom_tool);
			// CENTER uses a smaller left shift (32dp) and its own background than RIGHT (60dp);
			// the vertical offset is the same in both branches.
			showAsDropDown(view, -dip2px(32), -(dip2px(56)+ height));
		} else {
			llMain.setBackgroundResource(R.mipmap.bg_order_detail_bottom_tool_2);
			showAsDropDown(view, -dip2px(60), -(dip2px(56)+ height));
		}
	}

	/**
	 * Can only turn the cancel row on, never off; that is enough because showData has already
	 * hidden it.
	 */
	private void orderCancelShow(String mIsShowCancelButton) {
		if (mIsShowCancelButton != null && mIsShowCancelButton.equals("1")) {
			llOrderCancel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Adding 0.5 before truncating rounds to the nearest pixel. For example, 41dp at density 2.75
	 * gives 112.75 + 0.5 = 113.25, which becomes 113.
	 */
	private int dip2px(float dpValue) {
		final float scale = activity.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Stored only; it reaches the rows on the next showData call.
	 */
	public void setListener(View.OnClickListener listener) {
		this.listener = listener;
	}
}
