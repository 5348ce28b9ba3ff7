/*
 * Lets the user edit two contact entries, one stored with type "1" (the send fields) and one with
 * type "2" (the contact fields), kept as a JSON list in the current user's contact_info. initView
 * parses that JSON into the four EditTexts. The phone text watchers show a tick or cross icon as
 * the user types. The save click validates the name/phone pairs, serializes a new two-entry list
 * and passes it to LoginPresenter.setContact behind a non-cancelable loading dialog. The presenter
 * answers through onContactSucceed or onContactFailed. On success the JSON just sent is stored on
 * the cached user and saved through UserInfoManager before the screen closes.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.ContactData;
import com.telvorix.entity.LoginData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他联系人、联系电话
 */
public class EditContactActivity extends BasePresenterActivity implements LoginContract.IContactView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_send_name)
    EditText etSendName;
    @BindView(R.id.et_send_phone)
    EditText etSendPhone;
    @BindView(R.id.img_check_1)
    ImageView imgCheck1;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.img_check_2)
    ImageView imgCheck2;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Created in onInitPresenters; getPresenters wraps whatever this field holds when it is
     * called.
     */
    private LoginPresenter loginPresenter;
    private UserInfo currentUserInfo;
    private ContactData sendData, contactData;
    /**
     * Holds the contact JSON: first the value loaded from the user, then the list built in
     * onClick, so onContactSucceed stores exactly what was passed to setContact.
     */
    private String contact_info;
    /**
     * Filled in onClick with the two entries being saved.
     */
    List<ContactData> contactDataList;

    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_contact);
        title.setText("其他联系");
        // With no cached user, the screen shows a message and closes before the dialog is built.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        if (currentUserInfo == null) {
            MyToast.showContent("获取当前洪湖信息失败");
            finish();
            return;
        }
        contact_info = currentUserInfo.getContact_info();
        // A null or empty string leaves all four fields blank.
        if (!TextUtils.isEmpty(contact_info)) {
            Gson gson = new Gson();
            // Gson can return null, for example for whitespace-only input, which is why the list
            // is null-checked below.
            List<ContactData> contactDataList = gson.fromJson(contact_info, new TypeToken<List<ContactData>>() {
            }.getType());

            if (contactDataList != null && contactDataList.size() > 0) {
                // Entries of type "1" fill the send fields and entries of type "2" fill the
                // contact fields. Any other type is ignored, and if two entries share a type the
                // later one overwrites the fields.
                for (int i = 0; i < contactDataList.size(); i++) {
                    if (contactDataList.get(i).getContact_type().equals("1")) {
                        sendData = contactDataList.get(i);
                        etSendName.setText(sendData.getContact_name());
                        etSendPhone.setText(sendData.getContact_number());
                    } else if (contactDataList.get(i).getContact_type().equals("2")) {
                        contactData = contactDataList.get(i);
                        etContactName.setText(contactData.getContact_name());
                        etContactPhone.setText(contactData.getContact_number());
                    }
                }
            }

        }
        // Created for every user that reaches this point; it cannot be cancelled, so it stays up
        // until a presenter callback dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }

    /**
     * 保存成功
     */
    @Override
    public void onContactSucceed(LoginData t) {
        MyToast.showContent("保存成功");
        dialog.dismiss();
        // contact_info now holds the JSON built in onClick, so the cached user matches the list
        // that was submitted.
        currentUserInfo.setContact_info(contact_info);
        UserInfoManager.getInstance().save(currentUserInfo);
        finish();
    }

    @Override
    public void onContactFailed(int errorCode, String errorMessage) {
        // The input fields keep their text, so the user can edit and save again.
        MyToast.showContent(errorMessage);

        dialog.dismiss();
    }

    @OnTextChanged(value = R.id.et_send_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged1(CharSequence s, int start, int before, int count) {
        // Empty text hides the icon. Otherwise the tick shows when either StringUtil.isPhone or
        // StringUtil.isTelephone accepts the text, and the cross shows when neither does.
        if (!TextUtils.isEmpty(s)) {
            imgCheck1.setVisibility(View.VISIBLE);
            if (StringUtil.isPhone(s.toString()) || StringUtil.isTelephone(s.toString())) {
                imgCheck1.setImageDrawable(this.getResources().getDrawable(R.mipmap.ico14_correct));
            } else {
                imgCheck1.setImageDrawable(this.getResources().getDrawable(R.mipmap.ico14_smallcancel));
            }
        } else {
            imgCheck1.setVisibility(View.GONE);
        }
    }

    /**
     * Same logic as onTextChanged1, applied to the second phone field and imgCheck2.
     */
    @OnTextChanged(value = R.id.et_contact_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged2(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            imgCheck2.setVisibility(View.VISIBLE);
            if (StringUtil.isPhone(s.toString()) || StringUtil.isTelephone(s.toString())) {
                imgCheck2.setImageDrawable(this.getResources().getDrawable(R.mipmap.ico14_correct));
            } else {
                imgCheck2.setImageDrawable(this.getResources().getDrawable(R.mipmap.ico14_smallcancel));
            }
        } else {
            imgCheck2.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Trimmed so that input made only of whitespace counts as empty in the checks
                // below.
                String sendName = etSendName.getText().toString().trim();
                String sendPhone = etSendPhone.getText().toString().trim();
                String contactName = etContactName.getText().toString().trim();
                String contactPhone = etContactPhone.getText().toString().trim();


                // Checks run in order and stop at the first failure. Each name/phone pair must be
                // both filled or both empty, and then any filled phone must pass isPhone or
                // isTelephone. For example, a send name with no phone stops at this first branch.
                // Both pairs left empty pass every check and save two entries with empty name and
                // number.
                if (!TextUtils.isEmpty(sendName) && TextUtils.isEmpty(sendPhone)) {
                    MyToast.showContent("请输入派单人联系号码");
                } else if (TextUtils.isEmpty(sendName) && !TextUtils.isEmpty(sendPhone)) {
                    MyToast.showContent("请输入派单人姓名");
                } else if (!TextUtils.isEmpty(contactName) && TextUtils.isEmpty(contactPhone)) {
                    MyToast.showContent("请输入紧急联系人联系号码");
                } else if (TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactPhone)) {
                    MyToast.showContent("请输入紧急联系人姓名");
                } else if (!TextUtils.isEmpty(sendPhone) && (!StringUtil.isPhone(sendPhone) && !StringUtil.isTelephone(sendPhone))) {
                    MyToast.showContent("请输入正确的联系号码");
                } else if (!TextUtils.isEmpty(contactPhone) && (!StringUtil.isPhone(contactPhone) && !StringUtil.isTelephone(contactPhone))) {
                    MyToast.showContent("请输入正确的联系号码");
                } else {
                    // Always two entries, type "1" first and then type "2", even when a pair is
                    // empty.
                    contactDataList = new ArrayList<>();

                    ContactData sendData = new ContactData();
                    sendData.setContact_name(sendName);
                    sendData.setContact_number(sendPhone);
                    sendData.setContact_type("1");

                    ContactData contactData = new ContactData();
                    contactData.setContact_name(contactName);
                    contactData.setContact_number(contactPhone);
                    contactData.setContact_type("2");

                    contactDataList.add(sendData);
                    contactDataList.add(contactData);

                    // Shown before the request so either callback can dismiss it.
                    dialog.show();
                    Gson gson = new Gson();
                    contact_info = gson.toJson(contactDataList);
                    loginPresenter.setContact(contact_info);
                }

                break;
            default:
        }
    }

}
