/*
 * Lets the user edit a group's name and its single team photo, then saves them through the group
 * presenter. On start it asks the login presenter for the user's info status and the group
 * presenter for the current group data. The status decides whether the name can be edited, and the
 * group data fills the fields and the photo grid. The grid is driven by list, a list of maps whose
 * "status" is "0" for a real image and "1" for the trailing add slot; the adapter's delete action,
 * the picker callback and updateImage each keep it in step with the picker's counts. Saving either
 * submits at once or first uploads a local image and submits from onUploadSucceed.
 */
package com.telvorix.activity;

import android.app.Activity;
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
import com.telvorix.entity.FileData;
import com.telvorix.entity.GroupInfoData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.UploadPhotoUtil;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc： 群管理编辑页面
 */
public class GroupManagerEditActivity extends BasePresenterActivity implements GroupContract.IGroupInfoView
        , GroupContract.IModifyGroupInfoView
        , CommonContract.IUploadFileView, LoginContract.IGetUserInfoStatusView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.et_group_name_value)
    EditText tvGroupNameValue;
    @BindView(R.id.tv_group_name_hint)
    TextView tvGroupNameHint;
    @BindView(R.id.tv_group_status)
    TextView tvGroupStatus;
    @BindView(R.id.tv_group_time_value)
    TextView tvGroupTimeValue;
    @BindView(R.id.gv_pic)
    GridView gvPic;

    private UploadPhotoAdapter adapter;  // 选择图片的适配器
    private AndroidImagePicker mInstance;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();

    /**
     * MaxSelect is 1, so the grid holds either one image or just the add slot; the add-slot checks
     * below only append a second entry if this is raised.
     */
    private int MaxSelect = 1;
    private int numColumns = 2;//一行显示2张图片
    /**
     * Built non-cancelable in initView; shown before each upload or modify request and dismissed
     * in each success and failure callback of those requests.
     */
    LoadingDialog loadingDialog;
    /**
     * Backs the photo grid; each map has "url" (the shown path or address), "status" ("0" image,
     * "1" add slot) and, for an image loaded from the server, "submit_url", which is sent back
     * unchanged on save.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    @BindView(R.id.ll_group_name)
    View llGroupName;
    private int num = 1;

    private UserInfo currentUserInfo;

    private CommonPresenter commonPresenter;
    private GroupPresenter groupPresenter;
    private LoginPresenter presenterLogin;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenterLogin, commonPresenter, groupPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_manager_edit);
        title.setText("群基本信息");
        tvRightTxt.setText("调整申请");
        tvRightTxt.setVisibility(View.VISIBLE);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        loadingDialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        // infoStatus is still empty here, so this first call leaves the name field editable until
        // getUserInfoStatusSucceed runs it again.
        initGroupNameView();
        initAdapter();
        // Results come back through the getUserInfoStatus and getGroupInfo callbacks this activity
        // implements.
        presenterLogin.getUserInfoStatus();
        groupPresenter.getGroupInfo();

    }

    private void initAdapter() {
        mInstance = AndroidImagePicker.getInstance(true);
        uploadPhotoUtil.initView(this.MaxSelect, this.list);
        adapter = new UploadPhotoAdapter(this, this.list, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int i) {
                // Removes the tapped entry; when the grid was full of images with no add slot at
                // the end, it appends a fresh add slot so the user can pick again. With MaxSelect
                // 1, [image] becomes [add slot].
                Map<String, String> m = list.get(list.size() - 1);
                if (list.size() == MaxSelect && !m.get("status").equalsIgnoreCase("1")) {
                    list.remove(i);
                    Map map = new HashMap();
                    map.put("url", "");
                    map.put("status", "1");
                    list.add(map);
                } else {
                    list.remove(i);
                }

                // Resyncs the picker: the chosen count is the list size minus the trailing add
                // slot, and the limit is max minus that count. For [add slot] that gives 0 chosen
                // and the full max still selectable.
                AndroidImagePicker.getInstance().setChooseNum(list.size() - 1);
                AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - list.size() + 1);
                adapter.notifyDataSetChanged();
                UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
            }

            @Override
            public void setPhoto() {
                // openPhotoPicker is handed choosePhoto as its callback, whose action launches the
                // multi-image picker below.
                uploadPhotoUtil.openPhotoPicker(GroupManagerEditActivity.this, choosePhoto);
            }
        });
        gvPic.setAdapter(adapter);

    }

    @Override
    protected void onInitPresenters() {
        presenterLogin = new LoginPresenter();
        presenterLogin.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(GroupManagerEditActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> imgList) {
                    // A null or empty pick result leaves the grid as it is.
                    if (imgList != null && imgList.size() > 0) {
                        // Drops the trailing add slot before appending the picks, then re-adds one
                        // only if room remains. With MaxSelect 1, [add slot] plus one pick gives
                        // [image]; size 1 is not below 1, so count is 1 and the picker's limit
                        // drops by 1.
                        list.remove(list.size() - 1);
                        for (int i = 0; i < imgList.size(); i++) {
                            Map map = new HashMap();
                            map.put("url", imgList.get(i).path);
                            map.put("status", "0");
                            list.add(map);
                        }
                        int count = 0;
                        if (list.size() < MaxSelect) {
                            Map map = new HashMap();
                            map.put("url", "");
                            map.put("status", "1");
                            list.add(map);
                            count = list.size() - 1;
                        } else {
                            count = list.size();
                        }
                        // count is the number of real images, which keeps the picker's chosen
                        // total and remaining limit aligned with the grid.
                        AndroidImagePicker.getInstance().setChooseNum(count);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - count);
                        adapter.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
                    }
                }
            });

        }
    };


    @OnClick({R.id.btn_save, R.id.ll_group_name, R.id.tv_group_name_hint, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The name is required even when the edit field is hidden for approved users;
                // getGroupInfoSucceed still fills it.
                if (TextUtils.isEmpty(tvGroupNameValue.getText())) {
                    MyToast.showContent("请输入群名称");
                    return;
                }
                // The first entry decides the photo: an empty url means only the add slot is
                // present, so the group is saved with an empty photo path.
                if (TextUtils.isEmpty(list.get(0).get("url"))) {
                    loadingDialog.show();
                    groupPresenter.modifyGroupInfo(tvGroupNameValue.getText().toString(), "");
                } else {
                    //图片无需上传
                    if (list.get(0).get("url").startsWith("http")) {
                        // An http address came from updateImage, so its stored submit_url is sent
                        // as is, without another upload.
                        String submit_url = list.get(0).get("submit_url");
                        loadingDialog.show();
                        groupPresenter.modifyGroupInfo(tvGroupNameValue.getText().toString(), submit_url);
                    } else {
                        //图片需要上传
                        num = 1;
                        loadingDialog.show();
                        // A local path is uploaded first, and onUploadSucceed then sends the
                        // submit with the server's path.
                        uploadPhotoUtil.uploadImages(list.get(0).get("url"), commonPresenter);

                    }
                }
                break;
            case R.id.ll_group_name:
            case R.id.tv_group_name_hint:
                // Only a status of "1" blocks editing; the toast points the user to the adjustment
                // request instead.
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                }
                break;
            case R.id.right_txt:
                // Opens the feedback screen by route path, with the type and matter constants for
                // a group name change request.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyModifyGroupName)
                        .navigation();

                break;
        }
    }

    /**
     * 上传图片成功数据返回
     */
    @Override
    public void onUploadSucceed(FileData info) {
        // Dismisses, then shows the dialog again for the modify request. If the response has no
        // data, nothing is submitted and the dialog stays closed.
        loadingDialog.dismiss();
        if (info != null && info.getData() != null) {
            num++;
            loadingDialog.show();
            groupPresenter.modifyGroupInfo(tvGroupNameValue.getText().toString(), info.getData().getSubmit_path());
        }
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getGroupInfoSucceed(GroupInfoData info) {
        // Fills both the editable field and the read-only hint with the name, so whichever one
        // initGroupNameView leaves visible shows it. The audit time is formatted to a day-only
        // pattern.
        if (info != null && info.getData() != null) {
            tvGroupNameValue.setText(info.getData().getGroup_name());
            tvGroupNameHint.setText(info.getData().getGroup_name());
            tvGroupStatus.setText(info.getData().getGroup_status_name());
            tvGroupTimeValue.setText(DateUtil.stampToDate(info.getData().getAudit_time(), "yyyy-MM-dd"));
            updateImage(info.getData().getGroup_member_team_photo_url(), info.getData().getGroup_member_team_photo());
        }
    }

    /**
     * When the group has a photo, replaces list with it: the display address goes into url and the
     * stored path into submit_url, which save reuses. An empty address leaves list unchanged.
     */
    private void updateImage(String localPath, String serverPath) {
        if (!TextUtils.isEmpty(localPath)) {
            list.clear();
            Map map = new HashMap();
            map.put("url", localPath);
            map.put("submit_url", serverPath);
            map.put("status", "0");
            list.add(map);
            if (list.size() < MaxSelect) {
                Map map1 = new HashMap();
                map1.put("url", "");
                map1.put("status", "1");
                list.add(map1);
            }
            adapter.notifyDataSetChanged();
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
        }
    }

    @Override
    public void getGroupInfoFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void modifyGroupInfoSucceed(BaseResult result) {
        loadingDialog.dismiss();
        MyToast.showContent("保存成功");
        // Reports RESULT_OK to the starting activity, then closes this screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void modifyGroupInfoFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Status of the "is_complete_info" entry; "1" locks the name field. It starts empty, so the
     * name stays editable until the status arrives.
     */
    private String infoStatus = "";

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData info) {
        if (info != null && info.getData() != null) {

            // If several entries match, the last one wins; if none match, the previous value is
            // kept.
            for (UserInfoStatusData.DataEntity item : info.getData()) {
                if ("is_complete_info".equalsIgnoreCase(item.getName())) {
                    infoStatus = item.getStatus();
                }
            }

        }
        // Runs even on empty data, so the name views always reflect the current infoStatus.
        initGroupNameView();
    }

    private void initGroupNameView() {
        // tvGroupNameValue is null once the view binding's unbind has run, so a late callback
        // changes nothing here.
        if (tvGroupNameValue != null) {
            // Approved info ("1") swaps the edit field for the read-only hint; any other value
            // shows the edit field.
            if (infoStatus.equals("1")) {
                tvGroupNameValue.setEnabled(false);
                tvGroupNameValue.setVisibility(View.GONE);
                tvGroupNameHint.setVisibility(View.VISIBLE);
            } else {
                tvGroupNameValue.setEnabled(true);
                tvGroupNameValue.setVisibility(View.VISIBLE);
                tvGroupNameHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failure is ignored; infoStatus keeps its value and the name views stay as initGroupNameView
     * last set them.
     */
    @Override
    public void getUserInfoStatusFailed(int code, String msg) {

    }
}
