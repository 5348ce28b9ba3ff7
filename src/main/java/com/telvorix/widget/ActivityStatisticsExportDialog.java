/*
 * Asks for an email address to export activity statistics to, prefilled with the current user's
 * address. ButterKnife.bind wires the views and routes both buttons to onViewClicked. On confirm,
 * onViewClicked validates the address and hands it to the ExportOnClickListener given to the
 * constructor before closing.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;

public class ActivityStatisticsExportDialog extends Dialog {

    @BindView(R.id.ed_mailbox)
    EditText edMailbox;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Context context;
    private UserInfo currentUserInfo;
    private ExportOnClickListener exportOnClickListener;

    public ActivityStatisticsExportDialog(Context context, ExportOnClickListener exportOnClickListener) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.exportOnClickListener = exportOnClickListener;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_activity_statistics_export);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must follow setContentView, because the generated binding looks the views up in the
        // dialog's window.
        ButterKnife.bind(this);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        if (!TextUtils.isEmpty(currentUserInfo.getE_mail())) {
            edMailbox.setText(currentUserInfo.getE_mail());
            // Puts the cursor after the prefilled address so typing continues at its end.
            edMailbox.setSelection(currentUserInfo.getE_mail().length());
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (edMailbox.getText().toString().length() > 0) {
                    if (StringUtil.isEmail(edMailbox.getText().toString().trim())) {
                        // A null listener is allowed; the dialog still closes.
                        if (null != exportOnClickListener) {
                            exportOnClickListener.onExportOnClick(edMailbox.getText().toString().trim());
                        }
                        dismiss();
                    } else {
                        MyToast.showContent("请输入正确的邮箱内容");
                    }
                } else {
                    MyToast.showContent("请输入邮箱内容");
                }
                break;
        }
    }

    @Override
    public void dismiss() {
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

    public interface ExportOnClickListener {
        void onExportOnClick(String txt);
    }
}
