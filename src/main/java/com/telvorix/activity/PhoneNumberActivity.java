/*
 * Lets the user confirm the phone number to use as the order contact number. Input is validated on
 * submit, the presenter sends the update, and the view callbacks report the outcome. On success
 * the number is posted over RxBus together with an order-detail refresh event, and a custom
 * centred toast is shown. After a delay the activity returns the number to its caller as a
 * RESULT_OK extra and finishes. A clear icon beside the field is visible only while the field has
 * text.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.UpdatePhoneNumberData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneNumberActivity extends BasePresenterActivity implements MyOrderContract.IUpdateContactPhoneView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Extra key under which the confirmed number is returned in the result intent.
     */
    public static final String UPDATE_PHONE_REQUEST_CODE_STR = "update_phone";

    @Override
    protected void initView() {

        setContentView(R.layout.activity_phone_number);
        title.setText("确认本机号码");

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear icon in step with the field: visible for any non-empty text,
                // gone once the field is emptied, whether by typing or by setText("").
                if (!TextUtils.isEmpty(s)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the single presenter made in onInitPresenters; the element is null if this is
        // called before that method.
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }


    @OnClick({R.id.tv_submit, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Input is trimmed before both checks and before sending, so surrounding spaces
                // never reach StringUtil.isPhone or the request. An empty field and a malformed
                // number each show their own message and stop here.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    MyToast.showContent("请输入本机号码");
                    return;

                } else if (!StringUtil.isPhone(etPhone.getText().toString().trim())) {
                    MyToast.showContent("请输入正确的手机号码");
                    return;
                }
                // This loading indicator is dismissed in both the success and the failure
                // callback.
                showLoading(PhoneNumberActivity.this);
                myOrderPresenter.updateContactPhone(etPhone.getText().toString().trim());

                break;

            case R.id.iv_clean:
                etPhone.setText("");
                ivClean.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void getUpdateContactPhoneSucceed(BaseResult result) {
        dissLoading();
        // The number is read again from the field rather than carried from the request, so it
        // reflects the field's text at callback time.
        UpdatePhoneNumberData phoneNumberData = new UpdatePhoneNumberData();
        phoneNumberData.setPhoneNumber(etPhone.getText().toString().trim());
        RxBus.getDefault().post(phoneNumberData);
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        // The 3000 passed here is the delay in ms before the result is returned and the activity
        // finishes.
        showMyToast(makeCusText(PhoneNumberActivity.this, "您的派单联系电话已修改为本机号码",
                Toast.LENGTH_LONG), 3000);

    }

    @Override
    public void getUpdateContactPhoneFailed(int code, String errorMessage) {
        dissLoading();
        MyToast.showCenter(errorMessage);
    }

    /**
     * 自定义Toast
     *
     * @param context  上下文
     * @param text     显示的文字
     * @param duration Toast的时长
     * @return 自定合的Toast
     */
    public static Toast makeCusText(Context context, String text, int duration) {
        // Builds a toast from custom_toast with the text set on its message view, centred with no
        // offset. The caller must still show it.
        Toast toast = new Toast(context);
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.message);
        textView.setText(text);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    private void showMyToast(final Toast toast, final int cnt) {
        // The first timer shows the toast at once and again every 3000 ms so it stays visible. The
        // second timer, after cnt ms, cancels both the toast and the repeating timer, then returns
        // the trimmed number as RESULT_OK and finishes.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
                Intent intent = new Intent();
                // The result extra carries the same trimmed text that was posted over RxBus.
                intent.putExtra(UPDATE_PHONE_REQUEST_CODE_STR, etPhone.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        }, cnt);
    }


}
