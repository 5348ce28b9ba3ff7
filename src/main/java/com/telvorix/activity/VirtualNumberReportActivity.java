/*
 * Runs the 700 virtual number report screen for one order. On start it loads the existing report
 * records for the order and shows them or an empty-list message. When the report button is
 * pressed, it checks the entered caller number locally, then asks the presenter for the number's
 * status. Status 1 commits the report at once; status 2 commits only after the user confirms in a
 * dialog. One presenter makes all three requests, and a shared loading dialog spans each request
 * until its callback dismisses it.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.VirtualNumberRecordRecyclerAdapter;
import com.telvorix.entity.CheckVirtualNumReportStatusData;
import com.telvorix.entity.CommitVirtualNumReportData;
import com.telvorix.entity.VirtualNumRecordData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.VirtualNumberReportRepeatDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.regex.Pattern;

/**
 * 700虚拟号报备
 */
public class VirtualNumberReportActivity extends BasePresenterActivity implements MyOrderContract.IGet700VirtualNumberReportRecordView,
        MyOrderContract.ICheck700VirtualNumberReportStatusView, MyOrderContract.ICommit700VirtualNumberReportView{

    /**
     * llRecord is used right after setContentView in initView, so these bound fields must be
     * filled in by then.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_record)
    View llRecord;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_none_list)
    TextView tvNoneList;

    /**
     * Created in onInitPresenters, and used by initView and the click and callback paths, so it
     * must exist before initView runs.
     */
    private MyOrderPresenter orderPresenter;
    private String orderId;
    private String virtualPhone;
    /**
     * Non-cancelable, so it blocks the screen from a request's start until a callback dismisses
     * it.
     */
    LoadingDialog loadingDialog;
    VirtualNumberRecordRecyclerAdapter adapter;

    // 手机号正则：1开头的11位数字
    private static final Pattern MOBILE_PHONE_PATTERN = Pattern.compile("^1\\d{10}$");
    // 固话正则：0开头的区号（3到4位）+ 可选的“-” + 7到8位号码
    private static final Pattern FIXED_PHONE_PATTERN = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    @Override
    protected IPresenter[] getPresenters() {
        // If this runs before onInitPresenters, the returned array holds null.
        return new IPresenter[]{orderPresenter};
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        setContentView(R.layout.activity_virtural_number_report);
        // Hidden until the record request succeeds, so the section stays hidden when that request
        // fails.
        llRecord.setVisibility(View.GONE);

        // This value is passed unchanged to the record, check and commit requests, and is null if
        // the extra was not supplied.
        orderId = getIntent().getStringExtra("orderId");
        virtualPhone = getIntent().getStringExtra("virtualPhone");

        title.setText("700 虚拟号报备");
        // The orange asterisk marks the caller number as a required field.
        tvPhone.setText(Html.fromHtml("<font color='#FF5722'>*</font>主叫号码"));

        // Must run after setContentView, because it sets filters on the bound etPhone.
        setPhoneInputFilter();

        // 报备记录列表初始化
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The list does not take part in nested scrolling, and setHasFixedSize tells RecyclerView
        // that adapter changes do not alter the list's own size.
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        rvList.setFocusable(false);
        adapter = new VirtualNumberRecordRecyclerAdapter(this);
        rvList.setAdapter(adapter);

        // Either record callback dismisses this dialog.
        loadingDialog.show();
        // 获取报备记录
        orderPresenter.get700VirtualNumberReportRecord(orderId, null);
    }

    @Override
    protected void onInitPresenters() {
        orderPresenter = new MyOrderPresenter();
        orderPresenter.init(this);
    }

    // 只允许输入数字
    private void setPhoneInputFilter() {
        // Keeps only the digits of each inserted text. For example, pasting "010-1234 5678"
        // inserts "01012345678", so the field never holds '-'. setFilters replaces any filters set
        // earlier on etPhone.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Returning null accepts the source unchanged.
                if (source == null) {
                    return null;
                }

                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char tempChar = source.charAt(i);
                    if (tempChar >= '0' && tempChar <= '9') {
                        sb.append(tempChar);
                    }
                }

                // An empty result rejects the whole insertion. For example, typing "a" changes
                // nothing.
                if (sb.length() == 0) {
                    return "";
                }
                return sb.toString();
            }
        };

        etPhone.setFilters(new InputFilter[]{inputFilter});
    }

    // 校验主叫号码 格式（可以是 固话www-dddddddd或手机号 1开头11位数字）
    private boolean isValidPhone(String phone) {
        // Null and empty strings fail here.
        if(TextUtils.isEmpty(phone)) {
            return false;
        }
        // The hyphen is removed first, so "0531-12345678" is checked as "053112345678", which has
        // 12 characters.
        String temp = phone.replace("-", "");
        // Example: "13812345678" is 1 followed by ten digits, so it passes as a mobile number.
        if(MOBILE_PHONE_PATTERN.matcher(temp).matches()) {
            return true;
        }
        // 1.010 加区号3位数字 + 固话号码7位数字=10位
        // 2.021 加区号3位数字 + 固话号码8位数字=11位
        // 3.0531 加区号4位数字 + 固话号码8位数字=12位
        if(temp.length() >= 10 && temp.length() <= 12 && temp.startsWith("0")) {
            // Any string of 10 to 12 characters that starts with 0 passes here. The characters
            // themselves are not checked, and FIXED_PHONE_PATTERN is not consulted.
            return true;
        }
        // Example: "12345" is neither an 11-digit mobile number nor 10 to 12 characters starting
        // with 0, so it fails.
        return false;
    }

    @OnClick({R.id.btn_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_report:

                // The commit calls later read etPhone and etName again instead of reusing this
                // value.
                String phone = etPhone.getText().toString().trim();
                // 首先校验主叫号码输入
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入需要报备的手机号码");
                    return;
                }

                // 校验主叫号码格式
                if (!isValidPhone(phone)) {
                    MyToast.showContent("请输入合法报备号码");
                    return;
                }

                // 设置防重复点击校验
                if (!ClickUtil.isFastClick()) {
                    // Continues only when ClickUtil.isFastClick() returns true, so a rejected tap
                    // sends no request and opens no loading dialog.
                    return;
                }

                // For status 1, the dialog stays open through both the check and the commit. Every
                // other ending of the check closes it.
                loadingDialog.show();

                // 校验主叫号码报备状态
                orderPresenter.check700VirtualNumberReportStatus(orderId, phone);
                break;
        }
    }

    // 校验主叫号码请求成功
    @Override
    public void check700VirtualNumberReportStatusSucceed(CheckVirtualNumReportStatusData virtualNumReportStatusData) {
        // 结果为1时继续请求报备接口，由报备结果关闭加载框
        if(virtualNumReportStatusData == null || virtualNumReportStatusData.getData() == null){
            // A missing response body ends the flow with no message.
            loadingDialog.dismiss();
            return;
        }
        // 1-一致 2-切换得主叫号码
        String status = virtualNumReportStatusData.getData().getCheck_result();

        // 1-一致
        if("1".equals(status)){
            // 直接报备
            orderPresenter.commit700VirtualNumberReport(orderId, etPhone.getText().toString().trim(),etName.getText().toString().trim());
        }else if("2".equals(status)){ // 2-切换得主叫号码
            // 弹框确认后再报备
            loadingDialog.dismiss();
            // The loader is closed before this dialog opens, and a report is committed only if the
            // right button is pressed.
            VirtualNumberReportRepeatDialog reportRepeatDialog = new VirtualNumberReportRepeatDialog(this);
            reportRepeatDialog.setLeftButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The left button only closes the dialog, and nothing is submitted.
                    dialog.dismiss();
                }
            });
            reportRepeatDialog.setRightButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The same fast-click check guards the confirm button, so a rejected tap
                    // leaves the dialog open.
                    if (!ClickUtil.isFastClick()) {
                        return;
                    }

                    dialog.dismiss();
                    // The loader is shown again because it was dismissed before the dialog opened.
                    loadingDialog.show();
                    // 再调用一次报备接口
                    orderPresenter.commit700VirtualNumberReport(orderId, etPhone.getText().toString().trim(), etName.getText().toString().trim());


                }
            });
            reportRepeatDialog.show();
        }else {
            // Any status other than "1" or "2", including null, ends the flow quietly.
            loadingDialog.dismiss();
        }

    }

    // 校验主叫号码请求失败
    @Override
    public void check700VirtualNumberReportStatusFailed(int code, String msg) {
        // msg is shown as given. Its content comes from the presenter.
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    // 获取报备记录请求成功
    @Override
    public void get700VirtualNumberReportRecordSucceed(VirtualNumRecordData virtualNumRecordData) {
        // The section becomes visible even for an empty list, where tvNoneList shows instead of
        // the list.
        llRecord.setVisibility(View.VISIBLE);
        loadingDialog.dismiss();
        // The records are handed to the adapter only when the list is non-null and non-empty.
        if(virtualNumRecordData != null && virtualNumRecordData.getData() != null && virtualNumRecordData.getData().size() > 0) {
            tvNoneList.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            adapter.setEntity(virtualNumRecordData.getData());
        }else {
            rvList.setVisibility(View.GONE);
            tvNoneList.setVisibility(View.VISIBLE);
        }
    }
    // 获取报备记录请求失败
    @Override
    public void get700VirtualNumberReportRecordFailed(int code, String msg) {
        // On failure, llRecord stays hidden, as set in initView.
        MyToast.showContent(msg);
        loadingDialog.dismiss();
    }
    // 报备请求成功
    @Override
    public void commit700VirtualNumberReportSucceed(CommitVirtualNumReportData reportData) {
        loadingDialog.dismiss();
        // A null response or body leaves the screen open with only the loader closed.
        if(reportData != null && reportData.getData() != null) {
            if(!TextUtils.isEmpty(reportData.getData().getMsg())) {
                // Any server message is shown first. On success, a second toast follows.
                MyToast.showContent(reportData.getData().getMsg());
            }

            // "1"：报备成功
            if("1".equals(reportData.getData().getReport_result())) {
                MyToast.showContent("报备成功");
                // The caller receives RESULT_OK and the screen closes. Any other report_result
                // keeps the form open for another attempt.
                setResult(RESULT_OK);
                finish();
            }
        }
    }
    // 报备请求失败
    @Override
    public void commit700VirtualNumberReportFailed(int code, String msg) {
        // A failed commit leaves the entered values in place so the user can try again.
        MyToast.showContent(msg);
        loadingDialog.dismiss();
    }
}
