/*
 * Shows a phone list in a ListView inside a dialog that cannot be cancelled, and relays row
 * actions and button taps to the caller's CallBackOnClickListener. The constructor stores its
 * arguments and runs init. init sets the layout, binds the views and applies the AI flag, then
 * lets the order check bean decide the contact-service button and divider before it sets the
 * bottom bar. The adapter receives the initial list and forwards its four row callbacks to the
 * listener. upDateCallPhoneList replaces the rows later.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.adapter.CallPhoneListNewAdapter;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.OrderFunCheckBean;

import java.util.List;

public class CallPhoneListDialog extends Dialog {

    @BindView(R.id.lv_dialog)
    ListView lvDialog;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_contact_service)
    TextView tvContactService;
    @BindView(R.id.ll_btn_button)
    View llBtnButton;
    @BindView(R.id.ll_line)
    View llLine;
    @BindView(R.id.btn_ai)
    View btnAi;
    private CallPhoneListNewAdapter callPhoneListAdapter;
    private List<CallPhoneData> customServiceList;
    private FragmentActivity activity;
    private final OrderFunCheckBean orderFunCheckBean;
    private CallBackOnClickListener callBackOnClickListener;
    private boolean isShowAI;//是否显示ai联系我们按钮
    private Context context;

    /**
     * Shows or hides the AI button and the divider together. The bottom bar stays visible while
     * either the AI button or the contact-service button is not GONE; e.g. false with contact
     * service VISIBLE leaves the bar VISIBLE. The null checks skip any view that is not bound.
     */
    public void setShowAI(boolean isShowAI){
        this.isShowAI = isShowAI;
        if (btnAi != null) btnAi.setVisibility(isShowAI ? View.VISIBLE : View.GONE);
        if (llLine != null) llLine.setVisibility(isShowAI ? View.VISIBLE : View.GONE);
        if (llBtnButton != null && tvContactService != null) llBtnButton.setVisibility(isShowAI || tvContactService.getVisibility() != View.GONE ? View.VISIBLE : View.GONE);
    }

    public CallPhoneListDialog(
            FragmentActivity activity,
            List<CallPhoneData> customServiceList,
            OrderFunCheckBean orderFunCheckBean,
            boolean isShowAI,
            CallBackOnClickListener callBackOnClickListener) {
        super(activity, R.style.AdvertisingDialog);
        this.context = activity;
        this.activity = activity;
        this.customServiceList = customServiceList;
        this.orderFunCheckBean = orderFunCheckBean;
        this.callBackOnClickListener = callBackOnClickListener;
        this.isShowAI = isShowAI;//是否显示ai联系我们按钮;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_call_phone_list);
        // Neither outside taps nor the back key close the dialog; it closes through the cancel
        // button or a caller's dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);
        // This runs after binding so the views exist. When a bean is given, the divider it sets is
        // overridden just below.
        setShowAI(isShowAI);
        if (orderFunCheckBean != null) {
            // With a bean present, is_open equal to "1" (case ignored) shows the contact-service
            // button and the divider; any other value hides both, even if the AI flag had shown
            // the divider.
            if (orderFunCheckBean.getIs_open().equalsIgnoreCase("1")) {
                tvContactService.setVisibility(View.VISIBLE);
                llLine.setVisibility(View.VISIBLE);
            } else {
                tvContactService.setVisibility(View.GONE);
                llLine.setVisibility(View.GONE);
            }
        }
        // The bar is hidden only when both buttons are GONE; e.g. AI off with is_open "0" gives
        // GONE, while AI on alone keeps it VISIBLE.
        if (tvContactService.getVisibility() == View.GONE && btnAi.getVisibility() == View.GONE) {
            llBtnButton.setVisibility(View.GONE);
        } else {
            llBtnButton.setVisibility(View.VISIBLE);
        }

        callPhoneListAdapter = new CallPhoneListNewAdapter(activity);
        lvDialog.setAdapter(callPhoneListAdapter);
        callPhoneListAdapter.addData(customServiceList);
        callPhoneListAdapter.setCallBack(new CallPhoneListNewAdapter.CallPhoneBackOnClickListener() {
            @Override
            public void onCallPhoneBack(CallPhoneData callPhoneData, int position) {
                // Row actions reach the listener without a null check, so the listener must be
                // non-null whenever a row callback fires.
                callBackOnClickListener.onCallBackClick(callPhoneData, position);
            }

            @Override
            public void onCopyPhoneBack(CallPhoneData callPhoneData, int position) {
                callBackOnClickListener.onCopyPhoneBack(callPhoneData, position);
            }

            @Override
            public void UpdateVirtualPhone(CallPhoneData callPhoneData, int position) {
                callBackOnClickListener.UpdateVirtualPhone(callPhoneData, position);
            }

            @Override
            public void onReportVirtualNumber(CallPhoneData callPhoneData, int position) {
                callBackOnClickListener.onReportVirtualNumber(callPhoneData, position);
            }
        });
        setOnclickListener();
    }


    /**
     * 更新虚拟号码数据
     */
    public void upDateCallPhoneList(List<CallPhoneData> data) {
        // init always creates the adapter, so after construction the new list always reaches its
        // update.
        if (callPhoneListAdapter != null) {
            callPhoneListAdapter.update(data);
        }
    }

    private void setOnclickListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the row callbacks, button taps are ignored when no listener is set.
                if (callBackOnClickListener != null) {
                    callBackOnClickListener.onContactService();
                }
            }
        });
        btnAi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackOnClickListener != null) {
                    callBackOnClickListener.onContactAI();
                }
            }
        });
    }

    /**
     * The caller implements this to handle the four per-row actions, which receive the row's data
     * and list position, plus the contact-service and AI button taps.
     */
    public interface CallBackOnClickListener {

        /**
         * 拨打电话回调
         */
        void onCallBackClick(CallPhoneData callPhoneData, int postion);

        void onCopyPhoneBack(CallPhoneData callPhoneData, int postion);

        void UpdateVirtualPhone(CallPhoneData callPhoneData, int postion);//更新虚拟号码

        public void onReportVirtualNumber(CallPhoneData callPhoneData, int postion);//上报虚拟号码


        /**
         * 调用客服数据
         */
        void onContactService();


        /**
         * 智能接待
         */
        void onContactAI();
    }

    @Override
    public void dismiss() {
        // Both overrides turn repeated calls into no-ops: dismiss acts only while showing, and
        // show only while hidden.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }

    }
}
