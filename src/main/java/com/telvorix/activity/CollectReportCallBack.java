/*
 * Handles the reply to the virtual-number report request sent when the user taps call, and decides
 * from the result code whether the call goes ahead. Codes "1" to "3" dial the dialog entry
 * captured at construction through the listener's activity. Codes "4" and "5" show the server
 * message, and any other code does nothing.
 */
package com.telvorix.activity;

import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.CollectVirtualNumReportData;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 收集上报的回调
 */
class CollectReportCallBack extends CallBack<CollectVirtualNumReportData> {
  final CallPhoneDialogListener listener;
  final CallPhoneData entity;

  CollectReportCallBack(CallPhoneDialogListener callPhoneDialogListener, CallPhoneData callPhoneData) {
    listener = callPhoneDialogListener;
    this.entity = callPhoneData;
  }

  @Override
  public void success(CollectVirtualNumReportData data) {
    super.success(data);
    // A reply without its data part ends quietly: no call and no toast.
    if (data == null || data.getData() == null) {
      return;
    }
    switch (data.getData().getResult()) {
      case "1":
      case "2":
      case "3":
        listener.activity.realCallPhone(entity);
        break;
      case "4":
      case "5":
        MyToast.showContent("" + data.getData().getMsg());
        break;
      default:
        break;
    }
  }

  @Override
  public void failure(int code, String msg) {
    super.failure(code, msg);
    // On a failed request the call is not placed; only the error text is shown.
    MyToast.showContent(msg);
  }
}
