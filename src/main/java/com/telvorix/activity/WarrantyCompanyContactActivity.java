/*
 * Shows and edits the work-order contact (name and phone) of an after-sales service provider whose
 * id comes in the intent. On start it shows a loading dialog and asks the worker presenter for the
 * provider's contacts; on success it fills the fields, remembers them as the original values, then
 * asks the login presenter for the user's status. Saving validates the input; text that differs
 * from the originals opens a dialog offering sync ("1") or save only ("0"), while unchanged text
 * is saved with "0" at once. A successful save returns RESULT_OK and closes the screen.
 */
package com.telvorix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyAllianceCompanyContacts;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WarrantyCompanyContactActivity extends BasePresenterActivity
        implements WorkerContract.IGetWarrantyAllianceCompanyContactsView,
        WorkerContract.ISetWarrantyAllianceCompanyContactsView,
        LoginContract.IGetUserInfoStatusView {
    /**
     * These views are assigned by WarrantyCompanyContactActivity_ViewBinding from the matching
     * layout ids.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_doc_contacts)
    EditText etDocContacts;
    @BindView(R.id.et_doc_contacts_phone)
    EditText etDocContactsPhone;
    private WorkerPresenter workerPresenter;
    /**
     * One loading dialog is shared by every request: it is shown before a request starts and
     * dismissed in each success and failure callback.
     */
    private LoadingDialog dialog;
    private LoginPresenter loginPresenter;

    /**
     * Read from the intent and used unchanged by both the load and the save request; it is null if
     * the extra is absent.
     */
    private String warrantyAllianceCompanyId;
    /**
     * Starts as "0" and is replaced in initView with the current user's level.
     */
    private String distributeLevel = "0";//身份等级
    /**
     * realStatus and infoStatus are filled from the status list in getUserInfoStatusSucceed.
     */
    private String realStatus = "";  //是否实名
    private String infoStatus = ""; //是否完善资料

    /**
     * Created on the first save with changed input, then reused.
     */
    private Dialog syncDialog;

    /**
     * Compared with the trimmed input on save to decide whether the sync dialog appears; they stay
     * empty if no type "1" contact is loaded, so any input then counts as changed.
     */
    private String originalContactName = "";//原始的联系人姓名
    private String originalContactPhone = "";//原始的联系人联系电话

    /**
     * Mobile rule: 11 digits, starting with 1 and then a digit from 3 to 9, e.g. 13812345678.
     */
    private static final String PHONE_REG = "^1[3456789]\\d{9}$"; //验证手机号码
    /**
     * Landline rule: an optional area code of 0 plus 2 or 3 digits with an optional '-', then 7 or
     * 8 digits, e.g. 010-12345678 or 12345678.
     */
    private static final String TEL_REG = "^(0\\d{2,3}-?)?\\d{7,8}$"; //验证联系电话规则

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // init(this) connects each presenter to this activity's view callbacks.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        distributeLevel = AppApplication.getCurrentUserInfo().getDistribute_level();

        warrantyAllianceCompanyId = getIntent().getStringExtra("warranty_alliance_company_id"); //售后服务商ID
        String activity_title = getIntent().getStringExtra("title");

        // The title view is used right after this call, so the layout has to be set first.
        setContentView(R.layout.activity_warranty_company_contact);
        title.setText(TextUtils.isEmpty(activity_title) ? "工单联系人" : activity_title);
        initDialog();
        // Stays visible until getWarrantyAllianceCompanyContactsSucceed or
        // getWarrantyAllianceCompanyContactsFailed dismisses it.
        dialog.show();

        // 电话输入只允许数字和'-'
        etDocContactsPhone.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any character in the incoming chunk is neither a digit nor '-', the whole
                // chunk is replaced by an empty string, e.g. pasting "010-1234a" inserts nothing;
                // returning null keeps the input as typed.
                for (int i = start; i < end; i++) {
                    if (!Character.isDigit(source.charAt(i)) && !(source.charAt(i) == '-')) {
                        return "";
                    }
                }
                return null;
            }
        }});

        //请求该售后服务商的联系人信息
        workerPresenter.getWarrantyAllianceCompanyContacts(warrantyAllianceCompanyId);
    }

    private void initDialog() {
        // With no message and not cancelable, the user cannot dismiss it while a request is
        // running.
        LoadingDialog.Builder dialogBuilder = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false);
        dialog = dialogBuilder.create();
    }

    private void initSyncDialog() {
        syncDialog = new Dialog(this, R.style.DialogTheme);
        syncDialog.setContentView(R.layout.dialog_sync_contacts);
        syncDialog.setCancelable(false);//设置点击返回键不退出Dialog
        syncDialog.setCanceledOnTouchOutside(false);//设置点击外部不退出Dialog
        Window window = syncDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and content height, applied through setLayout.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(lp.width, lp.height);

        // The buttons are looked up in the dialog's own layout, not in the activity's.
        Button btnSyncUpdate = (Button) syncDialog.findViewById(R.id.btn_sync_update);//同步更新信息
        Button btnSave = (Button) syncDialog.findViewById(R.id.btn_save_current);//保存本次工单联系人
        Button btnCancel = (Button) syncDialog.findViewById(R.id.btn_cancel);//取消

        btnSyncUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each save path closes the choice dialog first and then shows the loading dialog
                // until the save callback arrives.
                syncDialog.dismiss();
                dialog.show();
                // "1" is the sync choice; only that value gives the sync toast after success.
                doSaveContacts("1");
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncDialog.dismiss();
                dialog.show();
                doSaveContacts("0");
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog: no request is sent and the input is kept.
                syncDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.btn_save, R.id.tv_same_contacts})
    public void onClick(View view) {
        // Both bound views call this one method, so the view id picks the action.
        switch (view.getId()) {
            case R.id.btn_save:
                //保存工单联系人
                Pattern mobile_pattern = Pattern.compile(PHONE_REG);
                Pattern tel_pattern = Pattern.compile(TEL_REG);
                // Both values are trimmed, so input made only of spaces counts as empty.
                String doc_contacts = etDocContacts.getText().toString().trim();
                String doc_contacts_phone = etDocContactsPhone.getText().toString().trim();

                if (TextUtils.isEmpty(doc_contacts)) {
                    MyToast.showContent("请填写工单联系人");
                    return;
                }

                if (TextUtils.isEmpty(doc_contacts_phone)) {
                    MyToast.showContent("请填写您工单联系电话");
                    return;
                }

                // The phone is accepted if either rule matches, e.g. "13812345678" as a mobile or
                // "0755-1234567" as a landline; "12345" fails both.
                if (!mobile_pattern.matcher(doc_contacts_phone).matches() && !tel_pattern.matcher(doc_contacts_phone).matches()) {
                    MyToast.showContent("请输入正确的派单联系电话");
                    return;
                }

                //判断是否和原始的联系人姓名和联系电话一样，有修改时弹出同步选择框
                boolean isChanged = true;
                // Comparison is exact after trimming; changing either the name or the phone counts
                // as a change.
                if ((doc_contacts.equals(originalContactName) && doc_contacts_phone.equals(originalContactPhone))) {
                    isChanged = false;
                }

                if (isChanged) {
                    if (syncDialog == null) {
                        initSyncDialog();
                    }
                    // Nothing is saved here; the request is sent only from the sync dialog's
                    // buttons.
                    syncDialog.show();
                } else {
                    dialog.show();
                    doSaveContacts("0");
                }

                break;
            case R.id.tv_same_contacts:
                //同注册人
                String nickname = AppApplication.getCurrentUserInfo().getNickname();
                String worker_telephone = AppApplication.getCurrentUserInfo().getWorker_telephone();

                Log.i("xxx", "同注册人：" + nickname + "," + worker_telephone);

                // Only non-empty values overwrite the fields, so an empty nickname or phone leaves
                // what the user typed.
                if (!TextUtils.isEmpty(nickname)) {
                    etDocContacts.setText(nickname);
                }
                if (!TextUtils.isEmpty(worker_telephone)) {
                    etDocContactsPhone.setText(worker_telephone);
                }

                break;
        }
    }

    @Override
    public void getWarrantyAllianceCompanyContactsSucceed(WarrantyAllianceCompanyContacts resultData) {
        dialog.dismiss();

        if (resultData != null) {
            if (resultData.getData() != null) {
                // All contacts are walked; type "2" entries are skipped, and each type "1" entry
                // overwrites the fields and originals, so the last type "1" in the list wins.
                if (resultData.getData().getContact_info() != null && resultData.getData().getContact_info().size() > 0) {
                    for (WarrantyAllianceCompanyContacts.ContactInfoEntity contactInfoEntity : resultData.getData().getContact_info()) {
                        if (contactInfoEntity.getContact_type().equals("2")) { //负责人

                        } else if (contactInfoEntity.getContact_type().equals("1")) {  //联系人
                            //绑定联系人信息
                            etDocContacts.setText(contactInfoEntity.getContact_name());
                            etDocContactsPhone.setText(contactInfoEntity.getContact_number());
                            //记录工单联系人修改之前的联系人姓名和联系人电话
                            originalContactName = contactInfoEntity.getContact_name();
                            originalContactPhone = contactInfoEntity.getContact_number();
                        }
                    }
                }
            }
        }
        //获取实名等状态
        loginPresenter.getUserInfoStatus();
    }

    @Override
    public void getWarrantyAllianceCompanyContactsFailed(int errCode, String msg) {
        // On failure only a toast is shown; the fields stay empty and no status request follows.
        dialog.dismiss();
        MyToast.showContent(msg);
    }


    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData resultData) {
        dialog.dismiss();
        // Names are matched ignoring case, and a later entry with the same name overwrites an
        // earlier value.
        List<UserInfoStatusData.DataEntity> status_list = resultData.getData();
        if (status_list != null) {
            for (UserInfoStatusData.DataEntity datas : status_list) {
                // 判断是否实名
                if ("real_person_auth".equalsIgnoreCase(datas.getName())) {
                    realStatus = datas.getIs_auth();
                }
                // 判断是否填写资料
                if ("is_complete_info".equalsIgnoreCase(datas.getName())) {
                    infoStatus = datas.getStatus();
                }
            }
        }
        if (!"2".equals(realStatus) && !"6".equals(realStatus)) {
            if (infoStatus.equals("1")) {
                if (!distributeLevel.equalsIgnoreCase("2") &&
                        !distributeLevel.equalsIgnoreCase("3") &&
                        !distributeLevel.equalsIgnoreCase("5") &&
                        !distributeLevel.equalsIgnoreCase("6")) {

                }
            }
        }
    }

    /**
     * 保存工单联系人
     */
    private void doSaveContacts(String sync_contacts) {
        // Sends a one-element JSON array holding the type "1" contact. The text is trimmed the
        // same way as in validation.
        UserInfoData.DataEntity.ContactInfoEntity contactInfoEntity = new UserInfoData.DataEntity.ContactInfoEntity();
        contactInfoEntity.setContact_name("" + etDocContacts.getText().toString().trim());
        contactInfoEntity.setContact_number("" + etDocContactsPhone.getText().toString().trim());
        contactInfoEntity.setContact_type("1");

        // The presenter receives a one-element list serialized by Gson into a JSON array, together
        // with the provider id and the sync flag.
        List<UserInfoData.DataEntity.ContactInfoEntity> update_contact_info_list = new ArrayList<>();
        update_contact_info_list.add(contactInfoEntity);
        workerPresenter.setWarrantyAllianceCompanyContacts(warrantyAllianceCompanyId, new Gson().toJson(update_contact_info_list), sync_contacts);

    }

    @Override
    public void getUserInfoStatusFailed(int errCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void setWarrantyAllianceCompanyContactsSucceed(BaseResult baseResult, String sync_contacts) {
        dialog.dismiss();
        // The originals are updated to the saved values before the screen closes.
        originalContactName = etDocContacts.getText().toString().trim();
        originalContactPhone = etDocContactsPhone.getText().toString().trim();
        // Any value other than "1", including null or empty, gives the plain save toast.
        if (!TextUtils.isEmpty(sync_contacts) && "1".equals(sync_contacts)) {
            MyToast.showContent("同步成功");
        } else {
            MyToast.showContent("保存成功");
        }
        // RESULT_OK lets the caller see a successful save.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setWarrantyAllianceCompanyContactsFailed(int errCode, String msg) {
        // The screen stays open with the input unchanged, so the user can try saving again.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

}
