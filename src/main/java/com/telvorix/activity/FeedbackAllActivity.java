/*
 * Runs a feedback form: the user picks a feedback type and a matter, and the matter's organization
 * type decides whether a warranty brand must also be chosen; then the user writes text and
 * attaches up to eight photos. On submit the form is checked field by field. Photos are uploaded
 * one at a time, each success in onUploadSucceed starting the next upload and adding the returned
 * path to a comma-joined string. After the last photo, or at once when there are none,
 * feedbackPresenter.feedback sends everything. The photo list, the upload counter num and the
 * images string are shared between the grid adapter, the picker callback and this upload chain. A
 * contact dialog can also log calls for certain roles before opening the dialer.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.telvorix.entity.AdminContactData;
import com.telvorix.entity.ContactSelectData;
import com.telvorix.entity.FeedBacksTypesData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.FeedbackContract;
import com.telvorix.presenter.FeedbackPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.ContactDialog;
import com.telvorix.widget.FeadBackSelectDialog;
import com.telvorix.widget.FeedbackItemSelectorDialog;
import com.telvorix.widget.WarrantyCompanyPopWindow;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//  ====================意见反馈====================

public class FeedbackAllActivity extends BasePresenterActivity implements FeedbackContract.IFeedbackView, FeedbackContract.IGetFeedbacksTypeView, LoginContract.IAdminContactView, CommonContract.IUploadFileView, WorkerContract.IWarrantyAllianceCompanyView{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.gv_pic) GridView gvPic;
    @BindView(R.id.et_feedback) EditText etFeedback;

    /**
     * Built non-cancelable in initView, so it stays up during uploads and submission until a
     * success, failure or upload-failure callback dismisses it.
     */
    LoadingDialog loadingDialog;

    /**
     * Trimmed text of the feedback box, captured on each save click and reused when the last photo
     * upload finishes.
     */
    private String content = "";
    /**
     * Grid entries keyed by "url" and "status": status "0" is a picked image and status "1" is the
     * add-photo placeholder, which the code keeps as the last entry while the list has fewer than
     * MaxSelect items.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private UploadPhotoAdapter adapter;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    private AndroidImagePicker mInstance ;
    private int MaxSelect = 8;//最大上传图片张数
    private int numColumns = 4; //显示列数
    /**
     * One-based upload counter: it is reset to 1 before the first upload and incremented on each
     * success, so list.get(num - 1) is the next entry to upload.
     */
    private int num = 1;
    /**
     * Comma-joined server paths of uploaded photos, reset to empty before every submit attempt.
     */
    private String images = "";
    private FeedbackPresenter feedbackPresenter;
    private CommonPresenter commonPresenter;
    private LoginPresenter presenterLogin;
    private WorkerPresenter workerPresenter;
    private MyOrderPresenter myOrderPresenter;

    private UserInfo currentUserInfo;
    /**
     * Types from the last successful load; stays null until getFeedbacksTypeSucceed runs, and the
     * type dialog shows a toast instead while it is null or empty.
     */
    private List<FeedBacksTypesData.DataData> allFeedbackTypes;
    /**
     * Items of every type merged into one list, so a matter can be chosen before any type.
     */
    private List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> allFeedbackItems;

    /**
     * Both ids must be non-empty before submit; picking a new type clears the matter id.
     */
    private String feedbackTypeId;
    private String feedbackMatterId;

    /**
     * When set, the matter dialog shows only this type's items instead of the merged list.
     */
    private FeedBacksTypesData.DataData currentFeedbackType;

    @BindView(R.id.tv_type_name) TextView tvTypeName;
    @BindView(R.id.tv_matter_name) TextView tvMatterName;
    @BindView(R.id.tv_organization_number) TextView tvOrganizationNumber;
    @BindView(R.id.ll_content_all) View llContentAll;
    @BindView(R.id.rl_company) View rlCompany;
    @BindView(R.id.tv_company_number) TextView tvCompanyNumber;
    @BindView(R.id.root_content) View rootContent;

    private ContactDialog contactDialog;

    /**
     * Set only from the warranty company popup; supplies company_id on submit and decides
     * companyType in call logs.
     */
    private WarrantyAllianceCompanyInfo warrantyAllianceCompanyInfo;

    /**
     * The array reads the presenter fields when called, so it holds nulls if called before
     * onInitPresenters assigns them.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{feedbackPresenter, presenterLogin, myOrderPresenter,commonPresenter,workerPresenter};
    }

    /**
     * Calls feedbackPresenter through initItemView, so onInitPresenters must already have run.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback_all);
        title.setText("意见反馈");
        tvRightTxt.setText("反馈记录");
        tvRightTxt.setVisibility(View.VISIBLE);

        // Kept for the worker id used in call logs and in the selected warranty company record.
        currentUserInfo = AppApplication.getCurrentUserInfo();

        loadingDialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        initAdapter();

        initItemView();
    }

    /**
     * Hides the content and company rows until a chosen matter's organization type reveals them,
     * then requests the feedback types.
     */
    private void initItemView(){
        //初始化选项信息
        llContentAll.setVisibility(View.GONE);
        rlCompany.setVisibility(View.GONE);
        // The result arrives in getFeedbacksTypeSucceed or getFeedbacksTypeFailed.
        feedbackPresenter.getFeedbacksType(null,false);
    }

    private void initAdapter() {//图片list的初始化
        mInstance = AndroidImagePicker.getInstance(true);

        uploadPhotoUtil.initView(MaxSelect, list);
        // The adapter shares the same list instance, so changing the list and then calling
        // notifyDataSetChanged updates the grid.
        adapter = new UploadPhotoAdapter(this, list, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                // Checks whether the last entry is the placeholder before removing; a full list
                // with no placeholder means all eight slots hold photos.
                Map<String, String> map = list.get(list.size() - 1);
                // Example: eight photos and no placeholder; removing one leaves seven, and a
                // placeholder is appended so the user can add again. With three photos plus a
                // placeholder, only the removal happens, leaving two photos plus the placeholder.
                if (list.size() == MaxSelect && !map.get("status").equalsIgnoreCase("1")) {
                    list.remove(position);
                    Map<String, String> m = new HashMap<>();
                    m.put("url", "");
                    m.put("status", "1");
                    list.add(m);
                } else {
                    list.remove(position);
                }
                // size - 1 counts photos, assuming the placeholder is last after the step above.
                AndroidImagePicker.getInstance().setChooseNum(list.size() - 1);
                // Remaining picks equal the picker maximum minus the photo count, written as max -
                // size + 1.
                AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - list.size() + 1);
                adapter.notifyDataSetChanged();
                // Resizes the grid to fit the new row count for four columns.
                uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
            }

            @Override
            public void setPhoto() {
                uploadPhotoUtil.openPhotoPicker(FeedbackAllActivity.this, choosePhoto);
            }
        });
        gvPic.setAdapter(adapter);
    }

    /**
     * Called by UploadPhotoUtil when the add tile is tapped; it opens the multi-picker and merges
     * the chosen paths into the grid list.
     */
    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {//到管理页面选择需要上传的相片
        @Override
        public void action() {
            mInstance.pickMulti(FeedbackAllActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    int count = 0;//gridview的最大显示
                    if (items != null && items.size() > 0) {
                        //减一是因为去掉默认的＋号
                        list.remove(list.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> m = new HashMap<>();
                            // New photos get status "0", which marks them for upload in
                            // onUploadSucceed.
                            m.put("url", items.get(i).path);
                            m.put("status", "0");
                            list.add(m);
                        }
                        //如果gridview小于最大显示8，则添加＋号
                        if (list.size() < MaxSelect) {
                            Map<String, String> m = new HashMap<>();
                            m.put("url", "");
                            m.put("status", "1");
                            list.add(m);
                            // Example: two photos plus a placeholder, then three more picked: the
                            // placeholder is removed (2), three are added (5), 5 < 8 so the
                            // placeholder returns (6), and count is 5 photos. If the list reaches
                            // eight, no placeholder is added and count is the full size.
                            count = list.size() - 1;
                        } else {
                            count = list.size();
                        }
                        //计算已选择图片数量
                        AndroidImagePicker.getInstance().setChooseNum(count);
                        //计算还能选择图片数量
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - count);
                        // Picker count and limit are updated first, so the next pick respects the
                        // new remaining capacity.
                        adapter.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
                    }
                }
            });
        }
    };


    /**
     * Each presenter is bound to this activity, which implements every view contract they report
     * to.
     */
    @Override
    protected void onInitPresenters() {
        feedbackPresenter = new FeedbackPresenter();
        feedbackPresenter.init(this);
        presenterLogin = new LoginPresenter();
        presenterLogin.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    /**
     * Picking a type resets the matter; picking a matter fills in the organization row and, when
     * no type was chosen, the type as well.
     */
    @OnClick({R.id.right_txt,R.id.rl_select_type,R.id.rl_select_matter,R.id.btn_save,R.id.tv_organization_number,R.id.rl_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                // Opens the feedback history screen by its router path.
                ARouter.getInstance().build("/user/FeedbackListActivity").navigation();
                break;
            case R.id.rl_select_type: //选择反馈类型
                if (allFeedbackTypes != null && allFeedbackTypes.size() > 0){
                    FeadBackSelectDialog feadBackSelectDialog = new FeadBackSelectDialog(FeedbackAllActivity.this, new FeadBackSelectDialog.OnCustomDialogListener() {
                        @Override
                        public void back(FeedBacksTypesData.DataData data) {
                            // A new type clears the matter and hides the organization and company
                            // rows, so a matter from that type must be chosen again.
                            tvMatterName.setText("");
                            feedbackMatterId = "";
                            tvTypeName.setText(data.getName());
                            feedbackTypeId = data.getId();
                            currentFeedbackType = data;
                            llContentAll.setVisibility(View.GONE);
                            rlCompany.setVisibility(View.GONE);
                        }
                    },allFeedbackTypes);
                    feadBackSelectDialog.show();
                }else {
                    MyToast.showContent("反馈类型获取失败");
                }
                break;
            case R.id.rl_select_matter: //选择反馈事由
                // With a type chosen, only that type's items are offered; otherwise the merged
                // list is used and the type is found from the chosen matter.
                if(currentFeedbackType != null && currentFeedbackType.getWorker_feedback_item() != null){
                    FeedbackItemSelectorDialog dialog = new FeedbackItemSelectorDialog(FeedbackAllActivity.this, new FeedbackItemSelectorDialog.OnCustomDialogListener() {
                        @Override
                        public void back(FeedBacksTypesData.DataData.WorkerFeedbackItemData data) {
                            tvMatterName.setText(data.getName());
                            feedbackMatterId = data.getId();
                            initAfterSelectMatter(data.getOrganization_type());
                        }
                    },currentFeedbackType.getWorker_feedback_item());
                    dialog.show();
                }else if(allFeedbackItems != null && allFeedbackItems.size() > 0) { //获取所有的事项
                    FeedbackItemSelectorDialog dialog = new FeedbackItemSelectorDialog(FeedbackAllActivity.this, new FeedbackItemSelectorDialog.OnCustomDialogListener() {
                        @Override
                        public void back(FeedBacksTypesData.DataData.WorkerFeedbackItemData data) {
                            tvMatterName.setText(data.getName());
                            feedbackMatterId = data.getId();
                            //根据id，查找类型
                            FeedBacksTypesData.DataData type = findTypeByMatterId(allFeedbackTypes,feedbackMatterId);
                            // findTypeByMatterId returns null when no type holds the id; the
                            // merged list is built from the same types, so a matching type is
                            // expected here.
                            tvTypeName.setText(type.getName());
                            feedbackTypeId = type.getId();
                            currentFeedbackType = type;
                            initAfterSelectMatter(data.getOrganization_type());
                        }
                    },allFeedbackItems);
                    dialog.show();
                }else {
                    MyToast.showContent("反馈事项获取失败");
                }
                break;
            case R.id.tv_organization_number:
                break;
            case R.id.rl_company:
                // Only requests the list; the popup opens in getWarrantyAllianceCompanySucceed.
                workerPresenter.getWarrantyAllianceCompany();
                break;
            case R.id.btn_save: //保存反馈信息
                // Checks run in order and only the first failing one shows a toast.
                content = etFeedback.getText().toString().trim();
                // The organization label is set only by initAfterSelectMatter, so an empty label
                // means no matter with organization type "1" or "2" has been picked.
                if(TextUtils.isEmpty(tvOrganizationNumber.getText())){
                    MyToast.showContent("请选择组织类型");
                } else if(tvOrganizationNumber.getText().toString().equals("联保品牌") && TextUtils.isEmpty(tvCompanyNumber.getText())) {
                    MyToast.showContent("请选择联保品牌");
                } else if(tvOrganizationNumber.getText().toString().equals("联保品牌") && warrantyAllianceCompanyInfo == null) {
                    MyToast.showContent("请选择联保品牌");
                } else if(TextUtils.isEmpty(feedbackTypeId)){
                    MyToast.showContent("请选择反馈类型");
                } else if(TextUtils.isEmpty(feedbackMatterId)){
                    MyToast.showContent("请输入反馈事项");
                } else if(TextUtils.isEmpty(content)){
                    MyToast.showContent("请输入反馈内容");
                } else {
                    // More than one entry means at least one photo, since a lone entry is the
                    // placeholder; the upload chain starts at index 0 and continues in
                    // onUploadSucceed.
                    if (list.size() > 1) {//上传图片的情况
                        loadingDialog.show();
                        //下面调用接口上传照片
                        num = 1;
                        images = "";
                        uploadPhotoUtil.uploadImages(list.get(0).get("url"), commonPresenter);
                    } else {//非图片的情况
                        loadingDialog.show();
                        images = "";
                        // company_id stays null unless the warranty brand label is shown and a
                        // company was picked.
                        String company_id = null;
                        if(tvOrganizationNumber.getText().toString().equals("联保品牌") && warrantyAllianceCompanyInfo != null){
                            company_id = warrantyAllianceCompanyInfo.getCompany_id();
                        }
                        feedbackPresenter.feedback(company_id,feedbackTypeId,feedbackMatterId,null, content, images);
                    }
                }
                break;
        }
    }

    /**
     * Organization type "1" shows the first organization label and hides the company row; "2"
     * shows the warranty brand label and the company row. Any other value leaves the rows as they
     * were.
     */
    private void initAfterSelectMatter(String type){
        if("1".equals(type)){
            llContentAll.setVisibility(View.VISIBLE);
            tvOrganizationNumber.setText("神州帮帮");
            rlCompany.setVisibility(View.GONE);
        }else if("2".equals(type)){
            llContentAll.setVisibility(View.VISIBLE);
            tvOrganizationNumber.setText("联保品牌");
            rlCompany.setVisibility(View.VISIBLE);
        }
    }

    //根据事由id 查找对应的反馈类型
    private FeedBacksTypesData.DataData findTypeByMatterId(List<FeedBacksTypesData.DataData> nums,String matterId){
        // Every type is scanned without stopping early, so if two types held the same matter id,
        // the last one would win; returns null when none matches.
        FeedBacksTypesData.DataData resultMatter = null;
        for(FeedBacksTypesData.DataData data : nums){
            for(FeedBacksTypesData.DataData.WorkerFeedbackItemData item : data.getWorker_feedback_item()){
                if(item.getId().equals(matterId)){
                    resultMatter = data;
                }
            }
        }
        return resultMatter;
    }

    // =============================直接关联数据===========================
    @Override
    public void getFeedbacksTypeSucceed(FeedBacksTypesData feedBacksTypesData, boolean isFromCache) {
        // isFromCache is not used; each success replaces both lists.
        if(feedBacksTypesData.getData() != null){
            allFeedbackTypes = feedBacksTypesData.getData();
            if(allFeedbackTypes != null){
                Log.i("xxx","allFeedbackTypes = " + allFeedbackTypes.size());
                // Rebuilt from scratch so repeated loads don't duplicate items.
                allFeedbackItems = new ArrayList<>();
                for(FeedBacksTypesData.DataData d : allFeedbackTypes){
                    //每一个data得到一个数组
                    List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> items = d.getWorker_feedback_item();
                    //放到一起
                    allFeedbackItems.addAll(items);
                }
                Log.i("xxx","allFeedbackItems = " + allFeedbackItems.size());
            }
        }
    }

    @Override
    public void getFeedbacksTypeFailed(int code, String msg) {
        // Only a toast is shown; the lists stay null and the select dialogs report the failure
        // when opened.
        MyToast.showContent(msg);
    }

    /**
     * Merges admin entries and origin entries into one contact list and shows it in a dialog.
     */
    @Override
    public void getAdminContact(AdminContactData data) {

        // This local list shadows the photo field of the same name inside this method.
        List<ContactSelectData> list = new ArrayList<>();
        if (data != null && data.getData() != null && data.getData().getData_list() != null
                && data.getData().getData_list().getAdmins().size() > 0) {
            for (AdminContactData.DataBean.DataListBean.AdminsBean adminsBean : data.getData().getData_list().getAdmins()) {
                list.add(new ContactSelectData(adminsBean.getRoles_id(), adminsBean.getRoles_name(),
                        adminsBean.getPhone(), adminsBean.getAdmin_id(), adminsBean.getOut_name(),
                        adminsBean.getWorkWechatQrcode(), adminsBean.getCustomer_acquisition_url(),
                        adminsBean.getQr_code_img(),adminsBean.getQr_code_url()));
            }
        }
        // Origin entries use the three-argument constructor, so they carry only id, name and
        // contact.
        if (data != null && data.getData() != null && data.getData().getData_list() != null
                && data.getData().getData_list().getOrigin().size() > 0) {
            for (AdminContactData.DataBean.DataListBean.OriginBean originBean : data.getData().getData_list().getOrigin()) {
                list.add(new ContactSelectData(originBean.getId(), originBean.getName(), originBean.getContact()));
            }
        }
        // Picking a contact logs the call for certain roles, then opens the dialer.
        contactDialog = new ContactDialog(FeedbackAllActivity.this, new ContactDialog.OnCustomDialogListener() {
            @Override
            public void back(ContactSelectData item) {
                // An empty number shows a toast and neither logs nor dials.
                if (TextUtils.isEmpty(item.getNum())) {
                    MyToast.showCenter("暂无号码，请拨打其他电话");
                } else {
                    // Only these four role ids record a call log before dialing. Each has its own
                    // roles_id value, and only 17 and 19 send the admin id.
                    if(item.getId().equalsIgnoreCase("13")
                            || item.getId().equalsIgnoreCase("47")
                            || item.getId().equalsIgnoreCase("17")
                            || item.getId().equalsIgnoreCase("19")){
                        String phone = item.getNum();
                        String admin_id = "0";
                        String roles_id = "0";
                        String companyType = "1";
                        String companyId = "";
                        if(item.getId().equalsIgnoreCase("13")){
                            roles_id = "5";
                            admin_id = "0";
                        }else if(item.getId().equalsIgnoreCase("47")){
                            roles_id = "6";
                            admin_id = "0";
                        }else if(item.getId().equalsIgnoreCase("17")){
                            roles_id = "4";
                            admin_id = item.getAdmin_id();
                        }else if(item.getId().equalsIgnoreCase("19")){
                            roles_id = "3";
                            admin_id = item.getAdmin_id();
                        }
                        // A company id of "-1" or "0" counts as no company, so companyType stays
                        // "1" with an empty companyId.
                        if(warrantyAllianceCompanyInfo != null
                            && !"-1".equals(warrantyAllianceCompanyInfo.getCompany_id())
                                && !"0".equals(warrantyAllianceCompanyInfo.getCompany_id())){
                            companyType = "2";
                            companyId = warrantyAllianceCompanyInfo.getCompany_id();
                        }else{
                            companyType = "1";
                        }

                        // The worker id falls back to "0" when the user info has none.
                        myOrderPresenter.callLogAdd("0", "2", "", "", phone,
                                "", "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0",
                                phone, "1", admin_id, roles_id,companyType, companyId);

                    }

                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + item.getNum());
                    intent1.setData(data);
                    startActivity(intent1);
                }
            }
        }, list);
        contactDialog.show();
    }

    @Override
    public void getAdminContactFailed(int code, String msg) {

    }

    /**
     * Each success adds one path; the first has no leading comma because num becomes 2 only after
     * the first upload.
     */
    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null && data.getData() != null) {
            // Example: two photos plus a placeholder (size 3). The first success sets num to 2,
            // and entry 1 has status "0", so it is uploaded. The next success sets num to 3, and
            // entry 2 is the placeholder, so the feedback is submitted. With eight photos and no
            // placeholder, num reaches 9, which exceeds the size and ends the chain.
            num++;
            if(num == 2) { //第一张图片前不加逗号
                images += data.getData().getSubmit_path();
            }else{
                images += ","+data.getData().getSubmit_path();
            }
            // 还有未上传的图片则继续上传，否则提交反馈
            if (num <= list.size() && list.get(num - 1).get("status").equalsIgnoreCase("0")) {
                // Chaining uploads one at a time keeps paths in grid order.
                uploadPhotoUtil.uploadImages(list.get(num - 1).get("url"), commonPresenter);
            } else {
                // The dialog is already showing from the save click; it is closed by
                // feedbackSucceed or feedbackFailed.
                loadingDialog.show();
                String company_id = null;
                if(tvOrganizationNumber.getText().toString().equals("联保品牌") && warrantyAllianceCompanyInfo != null){
                    company_id = warrantyAllianceCompanyInfo.getCompany_id();
                }
                feedbackPresenter.feedback(company_id,feedbackTypeId,feedbackMatterId,null, content, images);
            }
        }
    }

    /**
     * The chain stops here; the next save click restarts uploads from the first photo.
     */
    @Override
    public void onUploadFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData getWarrantyAllianceCompanySucceed) {
        // Filters out the company with id "1" and opens the picker only if others remain.
        if(getWarrantyAllianceCompanySucceed != null && getWarrantyAllianceCompanySucceed.getData().size() > 0){

            List<WarrantyAllianceData.DataData> datas = new ArrayList<>();
            for (WarrantyAllianceData.DataData data : getWarrantyAllianceCompanySucceed.getData()) {
                if(data.getId().equals("1")){ //跳过id为1的公司
                    continue;
                }
                datas.add(data);
            }

            // When only the skipped company was returned, nothing is shown.
            if(datas.size() > 0){
                WarrantyCompanyPopWindow warrantyCompanyPopWindow = new WarrantyCompanyPopWindow(FeedbackAllActivity.this,new WarrantyCompanyPopWindow.OnClickCompanyListener(){

                    @Override
                    public void onResult(WarrantyAllianceData.DataData item) {
                        // Re-picking the current company keeps the existing object unchanged.
                        if(warrantyAllianceCompanyInfo != null
                            && warrantyAllianceCompanyInfo.getCompany_id().equals(item.getId())){
                            return;
                        }
                        //选择了新的公司，更新
                        warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
                        warrantyAllianceCompanyInfo.setWorker_id(currentUserInfo.getWorker_id());
                        warrantyAllianceCompanyInfo.setCompany_id(item.getId());
                        warrantyAllianceCompanyInfo.setName(item.getName());
                        warrantyAllianceCompanyInfo.setIntroduction(item.getIntroduction());
                        warrantyAllianceCompanyInfo.setLogo_url(item.getPage_tab_logo());
                        warrantyAllianceCompanyInfo.setShort_name(item.getShort_name());
                        tvCompanyNumber.setText(warrantyAllianceCompanyInfo.getName());

                    }
                },datas,warrantyAllianceCompanyInfo);

                // Anchored to the root view at the bottom center, with the current selection
                // passed in for the popup.
                warrantyCompanyPopWindow.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    //提交反馈成功
    @Override
    public void feedbackSucceed(BaseResult data) {
        // Closes the screen after success, so the form is not reused.
        loadingDialog.dismiss();
        MyToast.showContent("意见反馈提交成功，请等待客服回复");
        finish();
    }

    @Override
    public void feedbackFailed(int code, String msg) {
        // The form stays filled, so the user can tap save again to retry.
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }
}
