/*
 * Screen where the current worker edits their name, emergency contact and contact number, QQ,
 * WeChat and signature, and can change the registered phone. On start it shows a blocking loading
 * dialog and issues two requests without waiting on either: user info, whose success leads to a
 * user-status request, and the warranty alliance brand list. Profile data fills the fields, and
 * the status response decides whether the name stays editable. The user-info and status callbacks
 * close the dialog unless isSkipDialogDismiss is set during a phone change. Saving checks the
 * required fields, sends the contact list as JSON, caches the profile and finishes with RESULT_OK.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.ChangePhoneInputDialog;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class UserContactActivity extends BasePresenterActivity implements LoginContract.IUserContactView,
    LoginContract.IGetUserInfoView,
    LoginContract.IGetUserInfoStatusView, WorkerContract.IWarrantyAllianceCompanyView {
    /**
     * Fields filled by UserContactActivity_ViewBinding and nulled again by its unbind, so they are
     * only usable while the binding is active.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_signature)
    EditText etSignature;


    /**
     * Created in onInitPresenters; getPresenters reads these fields, so it only yields real
     * presenters after that method has run.
     */
    private LoginPresenter loginPresenter;
    private CommonPresenter commonPresenter;
    private WorkerPresenter workerPresenter;

    /**
     * Starts as an empty entity so the save path can set values on it even if getUserInfo never
     * succeeded; a successful user-info response replaces it.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();
    private LoadingDialog dialog;


    /**
     * The default "0" is none of the levels 2, 3, 5 or 6 that can lock the name, and the empty
     * status strings match none of the locking values.
     */
    private String distributeLevel = "0";
    private String realStatus = "";
    private String infoStatus = "";

    /**
     * Brands whose is_undertake is "1". It stays null when the brand request fails or returns an
     * empty list, and then a phone change skips the offer to update brand phone numbers.
     */
    List<WarrantyAllianceData.DataData> filterDates;


    @Override
    protected IPresenter[] getPresenters() {
        // The array is rebuilt from the current fields on every call; any presenter not yet
        // created appears as null.
        return new IPresenter[]{loginPresenter, commonPresenter, workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);

        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    private UserInfo currentUserInfo;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_contact);
        // The phone from the application's current user is shown at once and is overwritten by
        // refreshData when the profile arrives.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        title.setText("联系方式");
        // The name starts locked; only getUserInfoStatusSucceed can unlock it.
        etName.setEnabled(false);
        tvPhone.setText(currentUserInfo.getWorker_telephone());
        initDialog();
        // The dialog cannot be cancelled by the user; the chain that starts here closes it in
        // getUserInfoFailed, getUserInfoStatusSucceed or getUserInfoStatusFailed.
        dialog.show();
        loginPresenter.getUserInfo();
        workerPresenter.getWarrantyAllianceCompany();

        etContactsPhone.addTextChangedListener(new TextWatcher() {
            // Holds the text from before each edit so that a rejected change can be rolled back.
            String s = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                s = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //如果是自动更新的,不做处理
                if (isUpdatingPhone)
                    return;

                // Example: the registered phone reads 12345 and the field holds 1234; typing 5
                // makes them equal, so the field is reset to s (1234) and a toast is shown.
                if (charSequence.toString().length() > 0) {
                    // 不能与注册号码相同
                    if (charSequence.toString().equals(tvPhone.getText().toString())) {
                        // setText calls onTextChanged again from inside this call; the flag makes
                        // that nested call return at once instead of checking again.
                        isUpdatingPhone = true;
                        etContactsPhone.setText(s);
                        MyToast.showContent("紧急联系号码不能与注册号码相同");
                        isUpdatingPhone = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Read by the text watcher above; true only while the watcher itself is rewriting the field.
     */
    private boolean isUpdatingPhone = false;


    /**
     * Only contact entries of type "2" are used. If there are several, each non-empty value
     * overwrites the one before, so the last one wins. An empty name or number enables its field
     * for input.
     */
    private void refreshData(UserInfoData.DataEntity userInfo) {
        etName.setText(userInfo.getNickname());
        tvPhone.setText(userInfo.getWorker_telephone());
        if (userInfo.getContact_info() != null && userInfo.getContact_info().size() > 0) {
            List<UserInfoData.DataEntity.ContactInfoEntity> contactInfos = userInfo.getContact_info();
            for (UserInfoData.DataEntity.ContactInfoEntity contactInfo : contactInfos) {
                if (contactInfo.getContact_type().equals("2")) {
                    if (!TextUtils.isEmpty(contactInfo.getContact_name())) {
                        etContacts.setText(contactInfo.getContact_name());
                    } else {
                        etContacts.setEnabled(true);
                    }

                    if (!TextUtils.isEmpty(contactInfo.getContact_number())) {
                        etContactsPhone.setText(contactInfo.getContact_number());
                    } else {
                        etContactsPhone.setEnabled(true);
                    }

                }

            }
        }


        // After the loop, any field that is still empty is enabled. This also covers a profile
        // with no type "2" entry at all. Fields that received text keep the enabled state they
        // already had.
        if (TextUtils.isEmpty(etContacts.getText().toString())) {
            etContacts.setEnabled(true);
        }

        if (TextUtils.isEmpty(etContactsPhone.getText().toString())) {
            etContactsPhone.setEnabled(true);
        }

        etQq.setText(userInfo.getQq());
        etWechat.setText(userInfo.getWechat());
        etSignature.setText(userInfo.getSignature());
    }

    private void initDialog() {
        // No message and not cancelable, so the screen stays blocked until a callback dismisses
        // it.
        dialog = new LoadingDialog.Builder(this)
            .setShowMessage(false)
            .setCancelable(false)
            .create();
    }


    /**
     * Does not close the loading dialog itself. It always goes on to the status request, even when
     * the data is null, and that request's callbacks close the dialog.
     */
    @Override
    public void getUserInfoSucceed(final UserInfoData userInfoData) {
        if (userInfoData != null && userInfoData.getData() != null) {
            userInfo = userInfoData.getData();
            distributeLevel = userInfoData.getData().getDistributeLevel();
            refreshData(userInfo);
        }

        // Chaining the status request after user info means distributeLevel is already updated
        // when the name-lock rule is evaluated.
        loginPresenter.getUserInfoStatus();
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        // A failure here ends the chain, so the dialog is closed here unless a phone change is in
        // progress; the toast is shown in every case.
        if (!isSkipDialogDismiss) {
            dialog.dismiss();
        }

        MyToast.showContent(message);
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData userInfoStatusData) {
        if (!isSkipDialogDismiss) {
            dialog.dismiss();
        }
        // Entries are matched by name, ignoring case; if a name repeats, the later entry wins.
        List<UserInfoStatusData.DataEntity> data = userInfoStatusData.getData();

        if (data != null) {
            for (UserInfoStatusData.DataEntity entity : data) {
                if ("real_person_auth".equalsIgnoreCase(entity.getName())) {
                    realStatus = entity.getIs_auth();
                }

                if ("is_complete_info".equalsIgnoreCase(entity.getName())) {
                    infoStatus = entity.getStatus();
                }
            }
        }

        // The name is locked when the real-person status is "2" or "6", or when the info status is
        // "1" and distributeLevel is 2, 3, 5 or 6. Example: realStatus "", infoStatus "1", level
        // "3" locks it; with infoStatus "0" and level "3" it stays editable. Both statuses are
        // fields and are not reset, so a value from an earlier response carries over if a later
        // response lacks that entry.
        if ("2".equals(realStatus) || "6".equals(realStatus)
            || (infoStatus.equals("1") && (
            "2".equalsIgnoreCase(distributeLevel) ||
                "3".equalsIgnoreCase(distributeLevel) ||
                "5".equalsIgnoreCase(distributeLevel) ||
                "6".equalsIgnoreCase(distributeLevel)
        ))) {
            etName.setEnabled(false);
        } else {
            etName.setEnabled(true);
        }
    }

    void initNameStatus() {
    }

    @Override
    public void getUserInfoStatusFailed(int code, String message) {
        // Unlike getUserInfoFailed, the toast is also suppressed while a phone change is in
        // progress.
        if (!isSkipDialogDismiss) {
            dialog.dismiss();
            MyToast.showContent(message);
        }


    }

    @OnClick({R.id.btn_change, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change:
                // onChangeSuccess receives the new number once the input dialog reports that the
                // change worked; the user info is then reloaded so tvPhone shows it.
                ChangePhoneInputDialog inputDialog = new ChangePhoneInputDialog(this);
                inputDialog.setOldPhone(tvPhone.getText().toString(), new ChangePhoneInputDialog.onClickButtonListener() {
                    @Override
                    public void onChangeSuccess(final String newPhone) {
                        // With no undertaken brands, the user info is only refreshed. Otherwise
                        // the user is also asked whether the brands' contact number should change
                        // as well.
                        if (filterDates == null || filterDates.size() == 0) {
                            MyToast.showContent("修改成功");
                            // 刷新最新手机号
                            loginPresenter.getUserInfo();
                        } else {
                            // Set before getUserInfo so that its callbacks leave the loading
                            // dialog open if the "是" path below has shown it while the brand
                            // update runs.
                            isSkipDialogDismiss = true;
                            // 刷新最新手机号
                            loginPresenter.getUserInfo();
                            final CustomDialog customDialog = new CustomDialog(UserContactActivity.this);
                            customDialog.setTitle("提示");
                            customDialog.setMessageText("号码修改成功！\n请问是否同时将该号码修改为所有已承接联保品牌的工单联系电话？");
                            customDialog.setMessageGravityLeft();
                            customDialog.setLeftTextColor(UserContactActivity.this, R.color.ColorD);
                            customDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining clears the flag, so later user-info callbacks
                                    // close the dialog again.
                                    customDialog.dismiss();
                                    isSkipDialogDismiss = false;
                                }
                            });
                            customDialog.setRightTextColor(UserContactActivity.this, R.color.ColorB);
                            customDialog.setRightButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    customDialog.dismiss();
                                    // Written as UserContactActivity.this.dialog because the
                                    // listener's own parameter named dialog hides the
                                    // loading-dialog field.
                                    UserContactActivity.this.dialog.show();
                                    // Success and failure both close the dialog and clear the
                                    // flag, which brings back normal dismissal by the user-info
                                    // callbacks.
                                    workerPresenter.changeAllPhoneWarrantyAllianceCompany(newPhone, new CallBack<BaseResult>() {
                                        @Override
                                        public void success(BaseResult baseResult) {
                                            super.success(baseResult);
                                            UserContactActivity.this.dialog.dismiss();
                                            isSkipDialogDismiss = false;
                                            MyToast.showContent("修改成功");

                                        }

                                        @Override
                                        public void failure(int code, String msg) {
                                            super.failure(code, msg);
                                            UserContactActivity.this.dialog.dismiss();
                                            MyToast.showContent(msg);
                                            isSkipDialogDismiss = false;
                                        }
                                    });
                                }
                            });
                            customDialog.show();
                        }


                    }
                });
                inputDialog.isCancelableFalse();
                inputDialog.show();
                break;
            case R.id.btn_save:
                // Values are trimmed for the checks. Name, contact and contact phone are checked
                // in that order, and the first empty one shows a toast and stops the save.
                String name = etName.getText().toString().trim();
                String contacts = etContacts.getText().toString().trim();
                String contactsPhone = etContactsPhone.getText().toString().trim();
                String qq = etQq.getText().toString().trim();
                String wechat = etWechat.getText().toString().trim();
                String signature = etSignature.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    MyToast.showContent("请填写姓名");
                    return;
                }

                if (TextUtils.isEmpty(contacts)) {
                    MyToast.showContent("请填写您的紧急联系人");
                    return;
                }

                if (TextUtils.isEmpty(contactsPhone)) {
                    MyToast.showContent("请填写您的紧急联系电话");
                    return;
                }

                // userInfo changes before the request is sent, so after a failed save this
                // in-memory entity still holds the edits; UserInfoManager receives it only on
                // success.
                userInfo.setNickname(name);
                userInfo.setQq(qq);
                userInfo.setWechat(wechat);
                userInfo.setSignature(signature);

                UserInfoData.DataEntity.ContactInfoEntity contactInfo = new UserInfoData.DataEntity.ContactInfoEntity();
                // The contact name and number are taken from the fields as typed, without the
                // trimming used for the checks above.
                contactInfo.setContact_name("" + etContacts.getText().toString());
                contactInfo.setContact_number("" + etContactsPhone.getText().toString());
                contactInfo.setContact_type("2");
                // The saved list holds only this single type "2" entry, replacing whatever contact
                // list came from the server.
                List<UserInfoData.DataEntity.ContactInfoEntity> contactInfos = new ArrayList<>();
                contactInfos.add(contactInfo);

                userInfo.setContact_info(contactInfos);

                Gson gson = new Gson();
                // Gson turns the list into one JSON array string, which is sent as a single
                // parameter next to the plain values.
                String contactInfo1 = gson.toJson(userInfo.getContact_info());

                loginPresenter.setUserContact(name, contactInfo1, qq, wechat, signature);
                break;
        }
    }

    @Override
    public void onSetUserContactSucceed(BaseResult baseResult) {
        dialog.dismiss();
        // A null result only closes the dialog and the screen stays open; a non-null result caches
        // the profile, returns RESULT_OK and closes the screen.
        if (baseResult != null) {
            MyToast.showContent("保存成功");
            UserInfoManager.getInstance().save(userInfo);

            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onSetUserContactFailed(int code, String message) {
        // The screen stays open with the user's edits, so they can try the save again.
        dialog.dismiss();
        MyToast.showContent(message);
    }


    // 为 true 时，用户信息回调不关闭加载框
    boolean isSkipDialogDismiss = false;

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData data) {
        // A new list is built on each success, keeping only brands whose is_undertake is "1".
        if (data != null && data.getData().size() > 0) {
            filterDates = new ArrayList<>();
            // 筛选出承接品牌
            for (WarrantyAllianceData.DataData datum : data.getData()) {
                if (!TextUtils.isEmpty(datum.getIs_undertake()) && "1".equals(datum.getIs_undertake())) {
                    filterDates.add(datum);
                }
            }
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String message) {

    }
}
