/*
 * Shows a phone number in a dialog that the back key and outside taps cannot close, and hands the
 * number to caller-set callbacks for calling or changing it. While attached, the dialog also
 * listens on RxBus for UpdatePhoneNumberData events, which replace the shown number. dismiss and
 * detach end that subscription, and a later attach starts a new one.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.entity.UpdatePhoneNumberData;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class CallPhoneDialog extends Dialog {

    private Context context;

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_update_number)
    LinearLayout llUpdateNumber;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Null until the first attach; a finished subscription is replaced on the next attach.
     */
    private Subscription subscribe;
    private String callerNumber;

    public CallPhoneDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_call_phone_show);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must follow setContentView, since binding looks up the ids in the content just set.
        ButterKnife.bind(this);
        setOnclickListener();
    }

    private void subscribeNumberUpdates() {
        // The subscription starts when the window is attached and ends on dismiss or when the
        // window is detached. callerNumber keeps the raw
        // number while the text view shows the formatted form.
        subscribe = RxBus.getDefault().toObservable(UpdatePhoneNumberData.class).subscribe(
                new Action1<UpdatePhoneNumberData>() {
                    @Override
                    public void call(UpdatePhoneNumberData result) {
                        // Null events are ignored.
                        if (result != null) {
                            callerNumber = result.getPhoneNumber();
                            tvPhoneNumber.setText(StringUtil.getPhoneNumber(result.getPhoneNumber()));
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Errors are only logged. Under RxJava 1 the subscription ends after an
                        // error, so no more updates arrive until the next attach subscribes again.
                        Logger.i("GroupMemberAuditListActivity.java : " + e);
                    }
                });
    }

    private void setOnclickListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The listener gets this dialog and the id of llUpdateNumber as its which argument; the dialog
     * stays open.
     */
    public void setUpdateNumber(final DialogInterface.OnClickListener onClickListener) {
        llUpdateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(CallPhoneDialog.this, llUpdateNumber.getId());
                }
            }
        });
    }

    /**
     * Reads callerNumber at tap time, so it uses the latest value from setCallerNumber or an
     * event. The value is null if neither has supplied one.
     */
    public void setCallPhone(final CallBackOnClickListener callBackOnClickListener) {
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackOnClickListener != null) {
                    callBackOnClickListener.onContactPhoneNumber(callerNumber);
                }
            }
        });
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
        tvPhoneNumber.setText(StringUtil.getPhoneNumber(callerNumber));
    }




    /**
     * Unsubscribes first so no event can update the text after closing. super.dismiss runs only
     * while the dialog is showing, so repeat calls skip it.
     */
    @Override
    public void dismiss() {
        if (subscribe!=null){
            subscribe.unsubscribe();
        }
        if (isShowing()) super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips subscribing while a live subscription exists, so a repeat attach does not add a
        // second subscriber.
        if (subscribe == null || subscribe.isUnsubscribed()) subscribeNumberUpdates();
    }

    @Override
    public void onDetachedFromWindow() {
        if (subscribe != null) subscribe.unsubscribe();
        super.onDetachedFromWindow();
    }

    @Override
    public void show() {
        // Guarded so that calling show on a visible dialog does nothing.
        if (!isShowing()) super.show();
    }

public interface  CallBackOnClickListener{
    void onContactPhoneNumber(String phoneNumber);
}

}
