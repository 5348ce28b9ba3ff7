/*
 * Carries out the actions of the call-phone list dialog for a WorkerOrderDetailActivity by reading
 * and driving that activity's package-visible fields: presenter, order id, order data, loading
 * dialog and the list dialog itself. A call either dials at once through the activity's
 * realCallPhone or first sends a virtual-number report request. In that case CollectReportCallBack
 * decides from the reply whether to dial. The other actions copy the number, ask the presenter for
 * a new virtual number, or open the report, chat or AI screens.
 */
package com.telvorix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.widget.CallPhoneListDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

class CallPhoneDialogListener implements CallPhoneListDialog.CallBackOnClickListener {
  /**
   * Shared with CollectReportCallBack, which reaches the activity through this field to dial after
   * the report reply.
   */
  final WorkerOrderDetailActivity activity;

  CallPhoneDialogListener(WorkerOrderDetailActivity workerOrderDetailActivity) {
    this.activity = workerOrderDetailActivity;
  }

  // 拨打电话
  @Override
  public void onCallBackClick(CallPhoneData data, int position) {
    String isShow = data.getIsShowReport();
    // Only the exact value "1" sends the call through the report request; null, empty or any other
    // value such as "0" dials straight away.
    if (!TextUtils.isEmpty(isShow)) {
      if ("1".equals(isShow)) {
        activity.myOrderPresenter.collectVirtualNumberReport(activity.orderId, new CollectReportCallBack(this, data));
        // Returning here keeps the direct dial below from also running, so dialing depends on the
        // report reply alone.
        return;
      }
    }
    activity.realCallPhone(data);
  }

  // 复制号码
  @Override
  public void onCopyPhoneBack(CallPhoneData data, int position) {
    // A null or empty number does nothing at all, without even a toast.
    if (!TextUtils.isEmpty(data.getPhone())) {
      ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      if (clipboardManager != null) {
        ClipData clipData = ClipData.newPlainText(null, new StringBuffer().append(data.getPhone()));
        clipboardManager.setPrimaryClip(clipData);
        MyToast.showCenter("号码已复制");
      } else {
        MyToast.showCenter("复制失败");
      }
    }
  }

  // 重置虚拟号码
  @Override
  public void UpdateVirtualPhone(CallPhoneData data, int position) {
    // The loading dialog is only shown here; hiding it is left to whatever handles the presenter's
    // answer to the change request.
    activity.dialog.show();
    activity.myOrderPresenter.changeVirtualPhoneNum(activity.orderId);
  }

  @Override
  public void onReportVirtualNumber(CallPhoneData entity, int position) {
    // Opens the report screen keyed by the activity's order id and order number; the dialog entry
    // and position are not used.
    ARouter.getInstance().build("/user/VirtualNumberReportActivity")
      .withString("orderId", activity.orderId)
      .withString("order_number", activity.dataEntity.getOrno())
      .navigation();
  }

  // 联系客服
  @Override
  public void onContactService() {
    // The list dialog is dismissed and the unread badge hidden before the check below, so both
    // happen even when the chat screen is not opened.
    activity.callPhoneListDialog.dismiss();
    activity.tvUnread.setVisibility(View.GONE);
    // Without order data or an order number the chat screen has nothing to key on, so nothing
    // opens.
    if (activity.dataEntity == null || activity.dataEntity.getOrno() == null) {
      return;
    }
    ARouter.getInstance().build("/app/ChatActivity")
      .withString("id", activity.orderId)
      .withString("order_number", activity.dataEntity.getOrno()).withString("warranty_alliance_company_id", activity.dataEntity.getWarranty_alliance_company_id())
      .withString("warranty_alliance_company_name", activity.dataEntity.getWarranty_alliance_company_name())
      .navigation();
  }

  @Override
  public void onContactAI() {
    activity.callPhoneListDialog.dismiss();
    // An empty AI address means the feature is switched off, so the user sees a toast instead of
    // the web page.
    if (TextUtils.isEmpty(BaseConstant.URL_AI)) {
      MyToast.showContent("已停用小帮AI");
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("title", "小帮AI");
    bundle.putString("url", BaseConstant.URL_AI);
    ActivityUtil.go2Activity(activity, WebProductTechnologyActivity.class, bundle);
  }
}
