/*
 * Collects a group name, a reason and one storefront photo, shows the account's business license
 * and store photos in grids, and submits everything through the group presenter. initView sets up
 * three photo grids, reloads earlier group data when a "groupId" extra is present, and requests
 * user info; that callback fills the license and store lists, which the submit button then checks.
 * On submit, a locally picked photo is first uploaded through the common presenter, and the upload
 * callback stores the returned path and then calls submit. The create result either opens a dialog
 * explaining the account's status or refreshes user info and leaves the screen. The storefront
 * list, the picker singleton's counters and the loading dialog are shared across these callbacks.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.CreateGroupData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.GroupCreateData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建网点群
 */
public class CreateGroupActivity extends BasePresenterActivity implements GroupContract.ICreateGroupView, CommonContract.IUploadFileView, GroupContract.ICreateGroupInfoView, LoginContract.IGetUserInfoView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_groupName)
    EditText edtGroupName;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.gv_permit)
    GridView gvPermit;
    @BindView(R.id.gv_company)
    GridView gvCompany;
    @BindView(R.id.ll_none_business)
    View llNoneBusiness;
    @BindView(R.id.gv_group_pic)
    GridView gvGroupPic;    //网点群门头照

    @BindView(R.id.ll_none_shop)
    View llNoneShop;

    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();

    private LoadingDialog dialog;
    private GroupPresenter groupPresenter;
    private CommonPresenter commonPresenter;
    private LoginPresenter loginPresenter;
    /**
     * Only groupPicAdapter gets an action callback; the license and store adapters are built with
     * a null action.
     */
    private UploadPhotoAdapter groupPicAdapter, companyAdapter, permitAdapter;
    /**
     * Reassigned from AndroidImagePicker.getInstance(true) in initView and onResume;
     * groupChoosePhoto calls pickMulti on it, so it must be set before the picker opens.
     */
    private static AndroidImagePicker instance;

    /**
     * Value passed as the photo to createGroup: the upload response's submit path, or the base URL
     * when earlier group data is restored; it stays empty if neither happens.
     */
    private String group_member_team_photo = "";


    /**
     * Filled only from the user-info response, in initBusinessPic and initShopPic; the submit
     * button requires both this list and companyList to be non-empty.
     */
    private List<Map<String, String>> permitList = new ArrayList<>();       //营业执照
    private List<Map<String, String>> companyList = new ArrayList<>();      //商家门头照
    /**
     * Each entry maps "url" to a local path or remote URL and "status" to "0" for a photo or "1"
     * for the empty add slot, which is kept last when present; several methods read the last
     * element, so the list must never be empty.
     */
    private List<Map<String, String>> groupPicList = new ArrayList<>();     //网点群门头照
    /**
     * With a maximum of 1, the grid holds either one photo or one add slot; the column count feeds
     * the grid height calculation.
     */
    private int GroupNumColumns = 1, GroupMaxSelect = 1;

    /**
     * Request code for the license and store screens; onActivityResult refreshes user info only
     * for this code with RESULT_OK.
     */
    private static final int UPDATE_USER_STATUS = 999;
    private String groupId = "";

    /**
     * 网点群门头照
     */
    UploadPhotoAdapter.Action groupPicAction = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int Index) {
            Map<String, String> map = groupPicList.get(groupPicList.size() - 1);
            // When the list is full of real photos, deleting one must bring back the add slot, so
            // [photo] with a maximum of 1 becomes [add slot]; otherwise the add slot is already
            // last and only the entry at Index is removed.
            if (groupPicList.size() == GroupMaxSelect && !map.get("status").equalsIgnoreCase("1")) {
                groupPicList.remove(Index);
                Map<String, String> vMap = new HashMap<>();
                vMap.put("url", "");
                vMap.put("status", "1");
                groupPicList.add(vMap);
            } else {
                groupPicList.remove(Index);
            }

            // Both counters assume the add slot is last: for [add slot], size 1 gives chooseNum 0
            // and a select limit equal to the picker's maximum.
            AndroidImagePicker.getInstance().setChooseNum(groupPicList.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - groupPicList.size() + 1);

            groupPicAdapter.notifyDataSetChanged();
            // The entry count may have changed, so the grid height is recomputed after the adapter
            // refresh.
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvGroupPic, GroupNumColumns);
        }

        @Override
        public void setPhoto() {
            uploadPhotoUtil.openPhotoPicker(CreateGroupActivity.this, groupChoosePhoto);
        }
    };
    UploadPhotoUtil.ChoosePhoto groupChoosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            // chooseNum counts real photos only, excluding a trailing status "1" entry, so [add
            // slot] gives 0 and [photo] gives 1.
            int chooseNum;
            if (groupPicList.get(groupPicList.size() - 1).get("status").equalsIgnoreCase("1")) {
                chooseNum = groupPicList.size() - 1;
            } else {
                chooseNum = groupPicList.size();
            }

            // The maximum is set again because the picker is a shared singleton; the select limit
            // is the maximum minus photos already chosen, for example 1 - 0 = 1.
            AndroidImagePicker.getInstance().setMaxSelect(GroupMaxSelect);
            AndroidImagePicker.getInstance().setChooseNum(chooseNum);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - chooseNum);
            instance.pickMulti(CreateGroupActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    // A null or empty pick leaves groupPicList untouched.
                    if (items != null && items.size() > 0) {
                        updateGroupPicList(items, null);
                    }
                }
            });
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_create_group);
        title.setText("创建网点群");
        // The loading dialog created here is shown before each network request and dismissed in
        // the matching success or failure callback.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        instance = AndroidImagePicker.getInstance(true);

        initGvPermitAdapter();
        initGvShopAdapter();
        initGvGroupAdapter();

        // A non-empty groupId means earlier group data exists; it is fetched and put back into the
        // form in getCreateGroupInfoSucceed while the loading dialog shows.
        groupId = getIntent().getStringExtra("groupId");
        if (!TextUtils.isEmpty(groupId)) {
            dialog.show();
            groupPresenter.getCreateGroupInfo(groupId);
        }
        // Always requested, because the submit checks depend on permitList and companyList, and
        // only this response fills them.
        loginPresenter.getUserInfo();
    }

    /**
     * 网点群门头照
     */
    private void initGvGroupAdapter() {
        // The adapter shares this same list instance, so later edits to groupPicList followed by
        // notifyDataSetChanged refresh the grid.
        uploadPhotoUtil.initView(GroupMaxSelect, groupPicList);
        groupPicAdapter = new UploadPhotoAdapter(this, groupPicList, groupPicAction);
        gvGroupPic.setAdapter(groupPicAdapter);
        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvGroupPic, GroupNumColumns);
    }

    /**
     * 商家，门店 照片
     */
    private void initGvShopAdapter() {
        companyAdapter = new UploadPhotoAdapter(this, companyList, null, true);
        gvCompany.setAdapter(companyAdapter);
    }

    /**
     * 营业执照 图片
     */
    private void initGvPermitAdapter() {
        permitAdapter = new UploadPhotoAdapter(this, permitList, null, true);
        gvPermit.setAdapter(permitAdapter);
    }

    @Override
    protected void onInitPresenters() {
        // initView calls groupPresenter and loginPresenter, so they must be created before it
        // runs; each is bound to this activity as its view.
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);

        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);

        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{};
    }

    @Override
    public void onCreateGroupSucceed(GroupCreateData data) {
        // worker_group_status picks the outcome: "1" for an unpaid deposit, "2" for unapproved
        // account info, "3" for missing real-person verification; each closes the loading dialog
        // and shows a prompt without leaving the screen, while null data or any other status
        // counts as created.
        String worker_status;
        if (data != null && data.getData() != null){
            worker_status = data.getData().getWorker_group_status();
            if (worker_status.equals("1")) {
                dialog.dismiss();
                showRetentionMoneyDialog();
                return;
            } else if (worker_status.equals("2")) {
                dialog.dismiss();
                showUserInfoAudioFailureDialog();
                return;
            } else if (worker_status.equals("3")) {
                dialog.dismiss();
                showRealVerifyDialog();
                return;
            }
        }

        // User info is reloaded before leaving. Success and failure both report creation, set the
        // worker status to "2" and finish the screen, but only success opens group management.
        loginPresenter.getUserInfo(new LoginContract.IGetUserInfoView() {
            @Override
            public void showLoadingView() {

            }

            @Override
            public void dissLoadingView() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void getUserInfoSucceed(UserInfoData data) {
                dialog.dismiss();
                MyToast.showContent("创建成功");
                AppApplication.updateWorkerStatus("2");
                Bundle bundle = new Bundle();
                ARouter.getInstance().build("/user/GroupManageActivity").with(bundle).navigation();
                CreateGroupActivity.this.finish();
            }

            @Override
            public void getUserInfoFailed(int code, String message) {
                dialog.dismiss();
                MyToast.showContent("创建成功");
                AppApplication.updateWorkerStatus("2");
                CreateGroupActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreateGroupFailed(int status, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * 未认证提示dialog
     */
    private void showRealVerifyDialog() {
        // This local dialog shadows the loading-dialog field, so its buttons dismiss only this
        // prompt.
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未实人认证，请认证后再创建网点群", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    /**
     * 账号信息审核未通过提示dialog
     */
    private void showUserInfoAudioFailureDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号信息审核还未通过，请完善信息提交审核后再创建网点群", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即前往完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                // Unlike the other prompts, this button also closes the create screen after
                // navigating.
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 未缴清保证金提示dialog
     */
    private void showRetentionMoneyDialog() {
        CustomDialog retentionMoneyDialog = new CustomDialog(this);
        retentionMoneyDialog.setTitle("提示");
        retentionMoneyDialog.setMessage("您的质保金还未缴齐，需缴齐后才可创建网点群", true);
        retentionMoneyDialog.setLeftTextColor(this, R.color.c_303232);
        retentionMoneyDialog.setRightTextColor(this, R.color.c_2c66ce);
        retentionMoneyDialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                retentionMoneyDialog.dismiss();
            }
        });
        retentionMoneyDialog.setRightButton("前往自助缴费", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                retentionMoneyDialog.dismiss();

                // The cached flag decides which deposit payment screen opens.
                if (RetentionAccountControlCache.isNew()) {
                    ActivityUtil.go2Activity(CreateGroupActivity.this, GuaranteeNewActivity.class);
                } else {
                    ActivityUtil.go2Activity(CreateGroupActivity.this, GuaranteeActivity.class);
                }
            }
        });
        retentionMoneyDialog.show();
    }

    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null && data.getData() != null) {
            // createGroup receives the server's submit path, not the local file path. submit runs
            // only after the upload succeeds, so the loading dialog stays open through both
            // requests.
            group_member_team_photo = data.getData().getSubmit_path();
            submit();
        } else {
            dialog.dismiss();
            MyToast.showContent("上传异常");
        }
    }

    @Override
    public void onUploadFailed(int status, String msg) {
        // A failed upload ends the flow here; createGroup is never called.
        dialog.dismiss();
        MyToast.showContent(msg);
    }


    @Override
    public void getCreateGroupInfoSucceed(CreateGroupData data) {
        // A failed fetch only closes the loading dialog and leaves the form empty.
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            CreateGroupData.DataEntity entityData = data.getData();
            recoverData(entityData);
        }
    }

    @Override
    public void getCreateGroupInfoFailed(int status, String msg) {
        dialog.dismiss();
    }

    /**
     * 重新填入群信息
     */
    private void recoverData(CreateGroupData.DataEntity entityData) {
        // Null or empty server fields become empty text.
        edtGroupName.setText(TextUtils.isEmpty(entityData.getGroup_name()) ? "" : entityData.getGroup_name());
        edtReason.setText(TextUtils.isEmpty(entityData.getCreate_reason()) ? "" : entityData.getCreate_reason());

        //网点群门头照
        if (!TextUtils.isEmpty(entityData.getGroup_member_team_photo_url())) {
            // The grid shows the full URL while the submitted value is the base URL; because the
            // shown entry starts with "http", the submit button skips the upload and sends this
            // stored value.
            updateGroupPicList(null, entityData.getGroup_member_team_photo_url());
            group_member_team_photo = entityData.getGroup_member_team_photo_base_url();
        }
    }

    /**
     * 网点群门头照更新
     */
    private void updateGroupPicList(List<ImageItem> items, String URL) {
        int chooseNum;
        // Drops the last entry, taken to be the add slot. A non-null items list is added as
        // photos; otherwise the single URL is added.
        groupPicList.remove(groupPicList.size() - 1);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Map<String, String> vMap = new HashMap<>();
                vMap.put("url", items.get(i).path);
                vMap.put("status", "0");
                groupPicList.add(vMap);
            }

            // The add slot comes back only while the list is below the maximum; [add slot] plus
            // one picked photo gives [photo], size 1 >= 1, so chooseNum is 1 and the select limit
            // is the maximum minus 1.
            if (groupPicList.size() >= GroupMaxSelect) {
                chooseNum = groupPicList.size();
            } else {
                Map<String, String> vMap = new HashMap<>();
                vMap.put("url", "");
                vMap.put("status", "1");
                groupPicList.add(vMap);
                chooseNum = groupPicList.size() - 1;
            }
        } else {
            Map<String, String> vMap = new HashMap<>();
            vMap.put("url", URL);
            vMap.put("status", "0");
            groupPicList.add(vMap);

            if (groupPicList.size() >= GroupMaxSelect) {
                chooseNum = groupPicList.size();
            } else {
                Map<String, String> vvMap = new HashMap<>();
                vvMap.put("url", "");
                vvMap.put("status", "1");
                groupPicList.add(vvMap);
                chooseNum = groupPicList.size() - 1;
            }
        }
        AndroidImagePicker.getInstance().setChooseNum(chooseNum);
        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - chooseNum);

        groupPicAdapter.notifyDataSetChanged();
        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvGroupPic, GroupNumColumns);
    }

    /**
     * Reads both text fields at call time; it runs either straight from the submit button or after
     * a successful upload.
     */
    public void submit() {
        String name = edtGroupName.getText().toString();
        String reason = edtReason.getText().toString();
        groupPresenter.createGroup(name, reason, group_member_team_photo);
    }

    @OnClick({R.id.btn_submit, R.id.btn_skip_business, R.id.btn_skip_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (TextUtils.isEmpty(edtGroupName.getText().toString())) {
                    MyToast.showContent("网点群名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(edtReason.getText().toString())) {
                    MyToast.showContent("创建原因不能为空");
                    return;
                }

                // These lists are filled only when user info returns license or store photos, so a
                // missing license or store photo blocks submission with a toast.
                if (permitList == null || permitList.size() == 0) {
                    MyToast.showContent("您还未上传营业执照信息");
                    return;
                }

                if (companyList == null || companyList.size() == 0) {
                    MyToast.showContent("您还未上传门店信息");
                    return;
                }

                dialog.show();
                // Exactly one entry whose url is non-empty and does not start with "http" is a
                // locally picked file and is uploaded first. An add slot alone (empty url) or a
                // restored remote URL goes straight to submit with the current
                // group_member_team_photo.
                if (groupPicList.size() == 1 && !TextUtils.isEmpty(groupPicList.get(0).get("url")) && !groupPicList.get(0).get("url").startsWith("http")) {
                    //本地选取的网点群门头照需先上传
                    uploadPhotoUtil.uploadImages(groupPicList.get(0).get("url"), commonPresenter);
                } else {
                    submit();
                }

                break;

            case R.id.btn_skip_business:
                //执照
                ARouter.getInstance().build("/user/UserBusinessLicenseActivity").withSerializable("selectIndex", "1").navigation(this, UPDATE_USER_STATUS);
                break;

            case R.id.btn_skip_shop:
                //门头
                ARouter.getInstance().build("/user/UserStoreInformationActivity").navigation(this, UPDATE_USER_STATUS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UPDATE_USER_STATUS) {
            // The refreshed response rebuilds the license and store grids through
            // getUserInfoSucceed.
            loginPresenter.getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker's counters live on a shared singleton, so they are set again from
        // groupPicList each time the screen resumes; get(size - 1) requires the list to be
        // non-empty by the first resume.
        instance = AndroidImagePicker.getInstance(true);
        int chooseNum;
        if (groupPicList.get(groupPicList.size() - 1).get("status").equalsIgnoreCase("1")) {
            chooseNum = groupPicList.size() - 1;
        } else {
            chooseNum = groupPicList.size();
        }

        AndroidImagePicker.getInstance().setMaxSelect(GroupMaxSelect);
        AndroidImagePicker.getInstance().setChooseNum(chooseNum);
        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - chooseNum);
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        if (data != null && data.getData() != null) {
            UserInfoData.DataEntity entityData = data.getData();

            // Both grids are rebuilt from the same response, the license first and then the store
            // photos.
            initBusinessPic(entityData);
            initShopPic(entityData);
        }
    }

    /**
     * 初始化商家照片
     */
    private void initShopPic(UserInfoData.DataEntity entityData) {
        // "2" or "0" means no store information: the empty-state view is shown and the grid is
        // hidden, leaving companyList as it was.
        if (entityData.getIs_have_shop().equals("2") || entityData.getIs_have_shop().equals("0")) {
            //暂未上传门头信息
            llNoneShop.setVisibility(View.VISIBLE);
            gvCompany.setVisibility(View.GONE);
        } else {
            llNoneShop.setVisibility(View.GONE);
            if (entityData.getStore_images_url() != null && entityData.getStore_images_url().size() > 0) {
                //门头信息
                gvCompany.setVisibility(View.VISIBLE);
                // Cleared before refilling so repeated responses replace entries rather than
                // duplicate them; each entry also keeps "submit_url", and the grid height uses 3
                // columns.
                companyList.clear();
                for (int i = 0; i < entityData.getStore_images_url().size(); i++) {
                    Map<String, String> vMap = new HashMap<>();
                    vMap.put("url", entityData.getStore_images().get(i).getImage_url());
                    vMap.put("submit_url", entityData.getStore_images().get(i).getUrl());
                    vMap.put("status", "0");
                    companyList.add(vMap);
                }
                companyAdapter.notifyDataSetChanged();
                uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvCompany, 3);
            } else {
                gvCompany.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化执照
     */
    private void initBusinessPic(UserInfoData.DataEntity entityData) {
        // "2" shows the empty-license prompt; otherwise a present URL becomes the single license
        // entry, replacing any earlier one because the list is cleared first.
        if ("2".equalsIgnoreCase(entityData.getBusiness_license_status())) {
            llNoneBusiness.setVisibility(View.VISIBLE);
            gvPermit.setVisibility(View.GONE);
        } else {
            llNoneBusiness.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(entityData.getBusiness_license_url())) {
                gvPermit.setVisibility(View.VISIBLE);
                Map<String, String> vMap = new HashMap<>();
                permitList.clear();
                vMap.put("url", entityData.getBusiness_license_url());
                vMap.put("status", "0");
                permitList.add(vMap);
                permitAdapter.notifyDataSetChanged();
                uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPermit, 1);
            } else {
                gvPermit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getUserInfoFailed(int status, String msg) {
        // Only a toast is shown; the license and store lists keep their previous contents, so
        // submission may stay blocked.
        MyToast.showContent(msg);
    }
}
