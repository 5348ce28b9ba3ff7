/*
 * Collects a feedback submission: organization, an optional warranty-alliance company, a feedback
 * type and matter, free text and a grid of photos, then sends it through FeedbackPresenter. The
 * showType extra decides in initItemView which rows are fixed or selectable, and which type
 * category, "1" or "2", is requested. The type and matter extras preselect entries once
 * getFeedbacksTypeSucceed arrives. Presenter replies land in this activity's callbacks and update
 * shared fields such as warrantyAllianceCompanyInfo, feedbackTypeId and feedbackMatterId. Photos
 * are uploaded one at a time, with each success starting the next through the num cursor, and the
 * feedback is sent once the images string holds every path.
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
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.FeedbackContract;
import com.telvorix.presenter.FeedbackPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.ContactDialog;
import com.telvorix.widget.FeadBackSelectDialog;
import com.telvorix.widget.FeedbackItemSelectorDialog;
import com.telvorix.widget.FeedbackOrganizationDialog;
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

/**
 * Each presenter view interface adds a succeed/failed pair. Most failures only toast the message,
 * upload and submit failures also dismiss the loading dialog, and getAdminContactFailed ignores
 * its error.
 */
public class FeedbackNActivity extends BasePresenterActivity implements FeedbackContract.IFeedbackView, FeedbackContract.IGetFeedbacksTypeView, LoginContract.IAdminContactView, CommonContract.IUploadFileView, WorkerContract.IWarrantyAllianceCompanyView, MyOrderContract.IOrderDetailView {
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.rl_order)
    View rlOrder;
    /**
     * Tapping opens the organization dialog for any showType other than 0, 1 or 2.
     */
    @BindView(R.id.rl_organization)
    View rlOrganization;
    /**
     * Hidden in every showType branch of initItemView.
     */
    @BindView(R.id.tv_organization_star)
    View tvOrganizationStar;
    /**
     * The text shown here decides whether a company id is sent on submit. Save compares it with
     * the alliance label, and so does the code that picks companyID.
     */
    @BindView(R.id.tv_organization_number)
    TextView tvOrganizationNumber;
    @BindView(R.id.iv_select_organization)
    View ivSelectOrganization;
    /**
     * Hidden when the non-alliance organization is chosen, either by mode 2 or by the organization
     * dialog.
     */
    @BindView(R.id.rl_company)
    View rlCompany;
    /**
     * Anchor view for the warranty company popup, which is shown at the bottom centre.
     */
    @BindView(R.id.root_content)
    View rootContent;
    @BindView(R.id.tv_company_star)
    View tvCompanyStar;
    /**
     * Save checks that this text is non-empty when the alliance label is selected.
     */
    @BindView(R.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R.id.iv_select_company)
    View ivSelectCompany;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.gv_pic)
    GridView gvPic;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.tv_matter_name)
    TextView tvMatterName;

    private UploadPhotoAdapter adapter;
    /**
     * Picker singleton obtained with getInstance(true). The grid callbacks use getInstance() with
     * no argument.
     */
    private AndroidImagePicker mInstance;

    /**
     * Non-cancelable. Shown for uploads and submit, and dismissed only on an upload or submit
     * failure or on success.
     */
    LoadingDialog loadingDialog;
    /**
     * Values 0 to 3 pick a layout in initItemView. Any other value leaves the rows as laid out and
     * requests no feedback types.
     */
    private int showType = 0; // 0联保

    /**
     * Set only in the showType 0 branch, so the other modes submit a null order id.
     */
    private String orderId;

    // 联保品牌
    private WarrantyAllianceCompanyInfo warrantyAllianceCompanyInfo;

    // 反馈理由id
    private String feedbackTypeId;
    // 反馈事项id
    private String feedbackMatterId;
    // 反馈理由
    private String type = "";
    // 反馈事项
    private String matter = "";

    // 反馈内容
    private String content = "";

    private ContactDialog contactDialog;
    private FeedbackPresenter feedbackPresenter;
    private LoginPresenter presenterLogin;
    private MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    private WorkerPresenter workerPresenter;

    /**
     * Null until the first types response, then replaced on every response that carries data.
     */
    private List<FeedBacksTypesData.DataData> allFeedbackTypes;
    /**
     * Flat union of every type's items, used by the matter selector when no type is chosen.
     */
    private List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> allFeedbackItems;
    /**
     * Limits the matter dialog to this type's items. It is cleared on reset and back-filled when a
     * matter is picked first.
     */
    private FeedBacksTypesData.DataData currentFeedbackType;

    /**
     * Read once in initView. Its worker id feeds call logs and newly chosen company info.
     */
    private UserInfo currentUserInfo;


    /**
     * Each entry has "url" and "status". Status "0" is a picked photo with its local path, and "1"
     * is the empty add slot, kept as the last entry.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Largest number of entries in list, counting the add slot.
     */
    private int MaxSelect = 8;
    private int numColumns = 4;
    /**
     * One-based upload cursor. After k successful uploads it is k + 1, so list.get(num - 1) is the
     * next entry to send.
     */
    private int num = 1;
    /**
     * Comma-joined submit paths returned by the uploads, in list order.
     */
    private String images = "";
    boolean isSwitch = false;

    /**
     * Returns the five presenter fields. They are null until onInitPresenters assigns them.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{feedbackPresenter, presenterLogin, myOrderPresenter, commonPresenter, workerPresenter};
    }

    /**
     * initItemView calls feedbackPresenter and myOrderPresenter, so onInitPresenters must already
     * have created them by the time this runs.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback_new);
        title.setText("意见反馈");
        tvRightTxt.setText("反馈记录");
        tvRightTxt.setVisibility(View.VISIBLE);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Read before initItemView because both the chosen branch and the later preselection
        // depend on these extras.
        showType = getIntent().getIntExtra("showType", 0);
        // Missing extras give null. Later checks use TextUtils.isEmpty, which treats null and ""
        // alike.
        type = getIntent().getStringExtra("type");
        matter = getIntent().getStringExtra("matter");

        loadingDialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();

        initAdapter();
        initItemView();
        // orderId is non-null here only after the showType 0 branch.
        Log.d(TAG, "initView: orderId==" + orderId);
    }

    /**
     * 初始化底部显示
     */
    private void initItemView() {
        // Mode 0 is order based. The order id, number and company come from the extras.
        if (0 == showType) {// 联保
            orderId = getIntent().getStringExtra("order_id");
            String orderNumber = getIntent().getStringExtra("order_number");
            String company = getIntent().getStringExtra("order_company");
            String company_id = getIntent().getStringExtra("order_company_id");

            // Only with an order id and any of number, company or company id missing does it ask
            // for the order detail. getOrderDetailSucceed then fills the same rows, and the return
            // skips filling them from incomplete extras. For example, order_id given but
            // order_company absent leads to a detail request plus a type request.
            if (!TextUtils.isEmpty(orderId)) {
                // 能获取到订单ID
                if (TextUtils.isEmpty(orderNumber) || TextUtils.isEmpty(company) || TextUtils.isEmpty(company_id)) {
                    // 传递过来的值不完整，获取订单详情
                    myOrderPresenter.getOrderDetail(orderId, null, null);
                    // Types are requested here too, because the return skips the request at the
                    // end of the branch.
                    feedbackPresenter.getFeedbacksType("2", false);
                    return;
                }
            }

            // Missing extras become "", so the company name and id are never null in this path.
            // Without an order id the rows are still filled from whatever extras exist.
            warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
            warrantyAllianceCompanyInfo.setName(TextUtils.isEmpty(company) ? "" : company);
            warrantyAllianceCompanyInfo.setCompany_id(TextUtils.isEmpty(company_id) ? "" : company_id);

            rlOrder.setVisibility(View.VISIBLE);
            tvOrderNumber.setText(TextUtils.isEmpty(orderNumber) ? "" : orderNumber);

            rlOrganization.setVisibility(View.VISIBLE);
            // A hidden star and a gone arrow mark the row as fixed, which matches the click
            // handler ignoring modes 0 to 2.
            tvOrganizationStar.setVisibility(View.INVISIBLE);
            tvOrganizationNumber.setText("联保品牌");
            ivSelectOrganization.setVisibility(View.GONE);

            rlCompany.setVisibility(View.VISIBLE);
            tvCompanyStar.setVisibility(View.INVISIBLE);
            tvCompanyNumber.setText(TextUtils.isEmpty(company) ? "" : company);
            ivSelectCompany.setVisibility(View.GONE);

            // Every alliance mode (0, 1 and 3) requests category "2". Mode 2 requests "1".
            feedbackPresenter.getFeedbacksType("2", false);
        } else if (1 == showType) {
            // Mode 1 takes the company from the warranty_company_* extras and shows no order row.
            rlOrder.setVisibility(View.GONE);

            rlOrganization.setVisibility(View.VISIBLE);
            tvOrganizationStar.setVisibility(View.INVISIBLE);
            tvOrganizationNumber.setText("联保品牌");
            ivSelectOrganization.setVisibility(View.GONE);

            String company = getIntent().getStringExtra("warranty_company_name");
            String company_id = getIntent().getStringExtra("warranty_company_id");

            warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
            warrantyAllianceCompanyInfo.setName(TextUtils.isEmpty(company) ? "" : company);
            warrantyAllianceCompanyInfo.setCompany_id(TextUtils.isEmpty(company_id) ? "" : company_id);

            rlCompany.setVisibility(View.VISIBLE);
            tvCompanyStar.setVisibility(View.INVISIBLE);
            tvCompanyNumber.setText(TextUtils.isEmpty(company) ? "" : company);
            ivSelectCompany.setVisibility(View.GONE);

            feedbackPresenter.getFeedbacksType("2", false);
        } else if (2 == showType) {
            // Mode 2 fixes the non-alliance organization and leaves warrantyAllianceCompanyInfo
            // null. Submit therefore sends a null company id, and call logs use enterpriser type
            // 1.
            rlOrder.setVisibility(View.GONE);

            rlOrganization.setVisibility(View.VISIBLE);
            tvOrganizationStar.setVisibility(View.INVISIBLE);
            tvOrganizationNumber.setText("神州帮帮");
            ivSelectOrganization.setVisibility(View.GONE);

            rlCompany.setVisibility(View.GONE);

            feedbackPresenter.getFeedbacksType("1", false);
        } else if (3 == showType) {
            // Mode 3 is the selectable layout. The organization starts at the alliance label with
            // an empty company, so save rejects the form until a company is picked from the popup.
            rlOrder.setVisibility(View.GONE);

            rlOrganization.setVisibility(View.VISIBLE);
            tvOrganizationStar.setVisibility(View.INVISIBLE);
            tvOrganizationNumber.setText("联保品牌");
            ivSelectOrganization.setVisibility(View.VISIBLE);

            rlCompany.setVisibility(View.VISIBLE);
            tvCompanyStar.setVisibility(View.VISIBLE);
            tvCompanyNumber.setText("");
            tvCompanyNumber.setHint("请选择联保品牌");
            ivSelectCompany.setVisibility(View.VISIBLE);

            feedbackPresenter.getFeedbacksType("2", false);
        }

    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Runs before initItemView, so the grid has its adapter before any rows are configured.
        mInstance = AndroidImagePicker.getInstance(true);
        //初始化数据
        uploadPhotoUtil.initView(MaxSelect, list);

        adapter = new UploadPhotoAdapter(this, list, new UploadPhotoAdapter.Action() {
            // Removes the photo at posion. When list holds MaxSelect entries and the last is not
            // the add slot, the grid was full, so an add slot is appended back. For example, with
            // eight photos and index 3 deleted, the list becomes seven photos plus the add slot,
            // and chooseNum becomes 7.
            @Override
            public void setAction(int posion) {
                Map<String, String> map = list.get(list.size() - 1);
                if (list.size() == MaxSelect && !map.get("status").equalsIgnoreCase("1")) {
                    list.remove(posion);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("url", "");
                    map1.put("status", "1");
                    list.add(map1);
                } else {
                    list.remove(posion);
                }
                // Treats the last entry as the add slot, so the picked count is size - 1. The
                // remaining limit is the picker's maximum minus that count.
                AndroidImagePicker.getInstance().setChooseNum(list.size() - 1);
                AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - list.size() + 1);
                adapter.notifyDataSetChanged();
                // The grid height is recomputed because the number of rows may have changed.
                UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
            }

            // Opens the picker through uploadPhotoUtil. choosePhoto handles the result.
            @Override
            public void setPhoto() {
                uploadPhotoUtil.openPhotoPicker(FeedbackNActivity.this, choosePhoto);
            }
        });

        gvPic.setAdapter(adapter);
    }

    /**
     * Each presenter is given this activity as its view, so its replies arrive in the callbacks
     * below.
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

    @OnClick({R.id.btn_save, R.id.right_txt, R.id.rl_organization, R.id.rl_company, R.id.rl_select_type,
            R.id.rl_select_matter, R.id.ll_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_txt://反馈记录
                ARouter.getInstance().build("/user/FeedbackListActivity").navigation();
                break;
            case R.id.ll_customer://联系客服
                // The contact list arrives in getAdminContact, which shows the dialog.
                presenterLogin.getAdminContact();
                break;
            case R.id.rl_organization://联保或神州帮帮（）
                // Modes 0 to 2 keep a fixed organization, so the row ignores taps there.
                if (0 == showType || 1 == showType || 2 == showType) {
                    return;
                }
                new FeedbackOrganizationDialog(this, new FeedbackOrganizationDialog.OnCustomDialogListener() {
                    @Override
                    public void back(String ids) {
                        // 如果重新选择到了之前一样的，不需要继续处理。
                        if (!TextUtils.isEmpty(tvOrganizationNumber.getText()) && tvOrganizationNumber.getText().toString().equals(ids)) {
                            return;
                        }
                        // A new organization requests types again with reset true, which clears
                        // both the type and the matter. The company row is shown only for the
                        // alliance label.
                        tvOrganizationNumber.setText(ids);
                        if (ids.equals("神州帮帮")) {
                            rlCompany.setVisibility(View.GONE);
                            feedbackPresenter.getFeedbacksType("1", true);
                        } else {
                            rlCompany.setVisibility(View.VISIBLE);
                            feedbackPresenter.getFeedbacksType("2", true);
                        }
                    }
                }).show();
                break;
            case R.id.rl_company://联保品牌（）
                if (0 == showType || 1 == showType || 2 == showType) {
                    return;
                }
                // The list arrives in getWarrantyAllianceCompanySucceed, which shows the popup.
                workerPresenter.getWarrantyAllianceCompany();
                break;
            case R.id.rl_select_type://反馈类型（必选）
                // The list is null before the first types response, or empty after a response with
                // no types.
                if (allFeedbackTypes == null || allFeedbackTypes.size() <= 0) {
                    MyToast.showContent("反馈类型获取失败");
                    return;
                }
                new FeadBackSelectDialog(this, new FeadBackSelectDialog.OnCustomDialogListener() {
                    @Override
                    public void back(FeedBacksTypesData.DataData dataData) {
                        // Picking a type clears any matter, because matters belong to a single
                        // type.
                        tvMatterName.setText("");
                        feedbackMatterId = "";
                        tvTypeName.setText(dataData.getName());
                        feedbackTypeId = dataData.getId();
                        currentFeedbackType = dataData;
                    }
                }, allFeedbackTypes).show();
                break;
            case R.id.rl_select_matter://反馈事项（必选）
                // With a type chosen, only its items are offered. Otherwise all items are offered,
                // and picking one back-fills the type.
                if (currentFeedbackType != null && currentFeedbackType.getWorker_feedback_item() != null) {
                    // 选择了反馈类型
                    new FeedbackItemSelectorDialog(this, new FeedbackItemSelectorDialog.OnCustomDialogListener() {
                        @Override
                        public void back(FeedBacksTypesData.DataData.WorkerFeedbackItemData workerFeedbackItemData) {
                            tvMatterName.setText(workerFeedbackItemData.getName());
                            feedbackMatterId = workerFeedbackItemData.getId();
                        }
                    }, currentFeedbackType.getWorker_feedback_item()).show();
                } else {
                    // 没有选择反馈类型，展示全部类型的items
                    if (allFeedbackItems != null && allFeedbackItems.size() > 0) {
                        new FeedbackItemSelectorDialog(this, new FeedbackItemSelectorDialog.OnCustomDialogListener() {
                            @Override
                            public void back(FeedBacksTypesData.DataData.WorkerFeedbackItemData workerFeedbackItemData) {
                                tvMatterName.setText(workerFeedbackItemData.getName());
                                feedbackMatterId = workerFeedbackItemData.getId();

                                // Reverse lookup of the type that owns the chosen matter id.
                                FeedBacksTypesData.DataData feedbackType = findTypeByMatterId(allFeedbackTypes, feedbackMatterId);
                                tvTypeName.setText(feedbackType.getName());
                                feedbackTypeId = feedbackType.getId();
                                currentFeedbackType = feedbackType;
                            }
                        }, allFeedbackItems).show();
                    } else {
                        MyToast.showContent("反馈事项获取失败");
                    }
                }

                break;
            case R.id.btn_save://立即反馈
                // Trimmed, so text made only of whitespace counts as empty.
                content = etFeedback.getText().toString().trim();
                // Checks run in this order and stop at the first failure: organization, company
                // text and company info under the alliance label, type id, matter id, then
                // content.
                if (TextUtils.isEmpty(tvOrganizationNumber.getText())) {
                    MyToast.showContent("请选择组织类型");
                    return;
                } else if (tvOrganizationNumber.getText().toString().equals("联保品牌") && TextUtils.isEmpty(tvCompanyNumber.getText())) {
                    MyToast.showContent("请选择联保品牌");
                    return;
                } else if (tvOrganizationNumber.getText().toString().equals("联保品牌") && warrantyAllianceCompanyInfo == null) {
                    MyToast.showContent("请选择联保品牌");
                    return;
                } else if (TextUtils.isEmpty(feedbackTypeId)) {
                    MyToast.showContent("请选择反馈类型");
                    return;
                } else if (TextUtils.isEmpty(feedbackMatterId)) {
                    MyToast.showContent("请输入反馈事项");
                    return;
                } else if (TextUtils.isEmpty(content)) {
                    MyToast.showContent("请输入反馈内容");
                    return;
                }

                //  先设置1为初始图片
                if (list.size() > 1) {
                    loadingDialog.show();
                    // The cursor and the path string are reset, so a retry after a failed upload
                    // starts again from the first photo.
                    num = 1;
                    images = "";
                    uploadPhotoUtil.uploadImages(list.get(0).get("url"), commonPresenter);
                    return;
                }
                // Path without photos: submits at once with empty images.
                images = "";
                loadingDialog.show();

                String companyID = null;
                // A company id is sent only under the alliance label and stays null for the other
                // organization.
                if (tvOrganizationNumber.getText().toString().equals("联保品牌")) {
                    // 神州帮帮时，companyID应该为空。
                    if (warrantyAllianceCompanyInfo != null) {
                        companyID = warrantyAllianceCompanyInfo.getCompany_id();
                    }
                }
                feedbackPresenter.feedback(companyID, feedbackTypeId, feedbackMatterId, orderId, content, images);
                break;
        }
    }

    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(FeedbackNActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    // A null or empty pick leaves the list untouched.
                    if (items != null && items.size() > 0) {

                        // Drops the trailing add slot so new photos go in ahead of it.
                        list.remove(list.size() - 1);

                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            list.add(map);
                        }
                        // This local num shadows the upload cursor and holds the photo count. For
                        // example, with only the add slot and 3 photos picked, the list becomes 3
                        // photos plus the add slot and num is 3. If the list reaches MaxSelect, no
                        // add slot is appended and num equals its size.
                        int num = 0;
                        if (list.size() < MaxSelect) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", "");
                            map.put("status", "1");
                            list.add(map);
                            num = list.size() - 1;
                        } else {
                            num = list.size();
                        }
                        AndroidImagePicker.getInstance().setChooseNum(num);
                        //设置可以继续选择的张数
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - num);
                        adapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
                    }
                }
            });
        }
    };


    /**
     * 根据反馈事项id在所有的反馈类型中找出对应的反馈类型
     *
     * @param allFeedbackTypes 全部反馈类型
     * @param matterId         反馈事项ID
     */
    private FeedBacksTypesData.DataData findTypeByMatterId(List<FeedBacksTypesData.DataData> allFeedbackTypes, String matterId) {
        // Scans every item of every type without stopping early, so if one id sits under several
        // types the last type wins. Returns null when no item matches.
        FeedBacksTypesData.DataData rightType = null;
        for (FeedBacksTypesData.DataData dataData : allFeedbackTypes) {
            List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> worker_feedback_item = dataData.getWorker_feedback_item();
            for (FeedBacksTypesData.DataData.WorkerFeedbackItemData workerFeedbackItemData : worker_feedback_item) {
                if (workerFeedbackItemData.getId().equals(matterId)) {
                    rightType = dataData;
                }
            }
        }
        return rightType;
    }


    /**
     * reset is true after an organization change and clears the selections. reset false is the
     * initial load, which tries to preselect from the type and matter extras.
     */
    @Override
    public void getFeedbacksTypeSucceed(FeedBacksTypesData feedBacksTypesData, boolean reset) {
        // A response without data keeps the previous cache and selections.
        if (feedBacksTypesData.getData() == null) return;
        allFeedbackTypes = feedBacksTypesData.getData();
        if (allFeedbackTypes != null) {
            Log.i("xxx", "allFeedbackTypes = " + allFeedbackTypes.size());
            allFeedbackItems = new ArrayList<>();
            for (FeedBacksTypesData.DataData dataData : allFeedbackTypes) {
                List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> worker_feedback_item = dataData.getWorker_feedback_item();
                allFeedbackItems.addAll(worker_feedback_item);
            }
            Log.i("xxx", "allFeedbackItems = " + allFeedbackItems.size());
        }
        if (reset) {
            // 反馈类型和反馈事项都是必选项，刷新时需要重新选择
            tvMatterName.setText("");
            feedbackMatterId = "";
            tvTypeName.setText("");
            feedbackTypeId = "";
            currentFeedbackType = null;
        } else {
            // 初始化事项
            if (!TextUtils.isEmpty(type)) {
                // 根据传入的反馈理由匹配类型
                if (allFeedbackTypes.size() > 0) {
                    // Type ids compare case-insensitively, and the loop does not break, so a later
                    // duplicate overrides an earlier one. For example, with type "x" and matter
                    // "y", type x is selected, and y is selected only if it is one of x's items;
                    // otherwise the matter stays unset.
                    for (int i = 0; i < allFeedbackTypes.size(); i++) {
                        if (allFeedbackTypes.get(i).getId().equalsIgnoreCase(type)) {
                            tvTypeName.setText(allFeedbackTypes.get(i).getName());
                            feedbackTypeId = allFeedbackTypes.get(i).getId();
                            currentFeedbackType = allFeedbackTypes.get(i);
                            if (!TextUtils.isEmpty(matter)) {
                                // 再根据事项匹配对应事项
                                List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> worker_feedback_item = allFeedbackTypes.get(i).getWorker_feedback_item();
                                for (int j = 0; j < worker_feedback_item.size(); j++) {
                                    if (worker_feedback_item.get(j).getId().equalsIgnoreCase(matter)) {
                                        // 匹配到了事项
                                        tvMatterName.setText(worker_feedback_item.get(j).getName());
                                        feedbackMatterId = worker_feedback_item.get(j).getId();
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(matter)) {
                // 只传入了事项，根据事项找出对应的反馈类型
                FeedBacksTypesData.DataData feedbackType = findTypeByMatterId(allFeedbackTypes, matter);
                // An unknown matter id leaves both type and matter unselected.
                if (feedbackType != null) {
                    tvTypeName.setText(feedbackType.getName());
                    feedbackTypeId = feedbackType.getId();
                    currentFeedbackType = feedbackType;
                    // 再根据事项匹配对应事项
                    List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> worker_feedback_item = feedbackType.getWorker_feedback_item();
                    for (int j = 0; j < worker_feedback_item.size(); j++) {
                        if (worker_feedback_item.get(j).getId().equalsIgnoreCase(matter)) {
                            // 匹配到了事项
                            tvMatterName.setText(worker_feedback_item.get(j).getName());
                            feedbackMatterId = worker_feedback_item.get(j).getId();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getFeedbacksTypeFailed(int code, String message) {
        MyToast.showContent(message);
    }

    /**
     * Builds one list from the admins, using the full constructor with admin id, names and QR
     * fields, followed by origin entries holding only id, name and contact. Each call shows a new
     * ContactDialog.
     */
    @Override
    public void getAdminContact(AdminContactData adminContactData) {
        List<ContactSelectData> list = new ArrayList<>();
        // Each source is added only when its own list is non-empty, so either source can be
        // missing.
        if (adminContactData != null && adminContactData.getData() != null && adminContactData.getData().getData_list() != null && adminContactData.getData().getData_list().getAdmins().size() > 0) {
            for (AdminContactData.DataBean.DataListBean.AdminsBean adminsBean : adminContactData.getData().getData_list().getAdmins()) {
                // 添加admin_id 和 out_name
                list.add(new ContactSelectData(adminsBean.getRoles_id(), adminsBean.getRoles_name(), adminsBean.getPhone(),
                        adminsBean.getAdmin_id(), adminsBean.getOut_name(), adminsBean.getWorkWechatQrcode(),
                        adminsBean.getCustomer_acquisition_url(), adminsBean.getQr_code_img(), adminsBean.getQr_code_url()));
            }
        }
        if (adminContactData != null && adminContactData.getData() != null && adminContactData.getData().getData_list() != null && adminContactData.getData().getData_list().getOrigin().size() > 0) {
            for (AdminContactData.DataBean.DataListBean.OriginBean originBean : adminContactData.getData().getData_list().getOrigin()) {
                list.add(new ContactSelectData(originBean.getId(), originBean.getName(), originBean.getContact()));
            }
        }
        contactDialog = new ContactDialog(this, new ContactDialog.OnCustomDialogListener() {
            @Override
            public void back(ContactSelectData data) {
                // With no number, only a toast is shown and nothing is dialed.
                if (TextUtils.isEmpty(data.getNum())) {
                    MyToast.showCenter("暂无号码，请拨打其他电话");
                } else {
                    // Only contact ids 13, 47, 17 and 19 write a call log before dialing. Every
                    // other contact with a number is dialed without a log.
                    if (data.getId().equalsIgnoreCase("13") || data.getId().equalsIgnoreCase("47") || data.getId().equalsIgnoreCase("17") || data.getId().equalsIgnoreCase("19")) {
                        String phone = data.getNum();
                        // 按联系人类型 id 记录通话来源和 adminId
                        String adminId = "0";
                        String origin = "0";
                        // Origin codes map 13→5, 47→6, 17→4 and 19→3. Only 17 and 19 pass the
                        // contact's own admin id.
                        if (data.getId().equalsIgnoreCase("13")) {
                            origin = "5";
                            adminId = "0";
                        } else if (data.getId().equalsIgnoreCase("47")) {
                            origin = "6";
                            adminId = "0";
                        } else if (data.getId().equalsIgnoreCase("17")) {
                            origin = "4";
                            adminId = data.getAdmin_id();
                        } else if (data.getId().equalsIgnoreCase("19")) {
                            origin = "3";
                            adminId = data.getAdmin_id();
                        }
                        int enterpriserType = 2;
                        String companyId = "";
                        // With no company info, or a company id of "-1" or "0", the log uses
                        // enterpriser type 1 and an empty company. Any other id, including "" from
                        // missing extras, uses type 2 with that id. For example, mode 2 has no
                        // company info, so it logs type 1.
                        if (warrantyAllianceCompanyInfo != null && !"-1".equals(warrantyAllianceCompanyInfo.getCompany_id()) && !"0".equals(warrantyAllianceCompanyInfo.getCompany_id())) {
                            enterpriserType = 2;
                            companyId = warrantyAllianceCompanyInfo.getCompany_id();
                        } else {
                            enterpriserType = 1;
                            companyId = "";
                        }
                        // The worker id falls back to "0" when null, and the phone number is
                        // passed twice.
                        myOrderPresenter.callLogAdd("0", "2", "", "", phone, "", "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0", phone, "1", adminId, origin, enterpriserType + "", companyId);
                    }
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + data.getNum());
                    intent.setData(data1);
                    startActivity(intent);
                }
            }
        }, list);
        contactDialog.show();
    }

    @Override
    public void getAdminContactFailed(int code, String msg) {

    }

    /**
     * Advances num and appends the returned path. It then either uploads list.get(num - 1) or
     * submits once num passes the list size or reaches a non-photo entry. For example, with [p0,
     * p1, add]: p0 uploads, num becomes 2 and images "a"; p1 has status "0" so it uploads, num
     * becomes 3 and images "a,b"; entry 2 is the add slot, so the feedback is sent.
     */
    @Override
    public void onUploadSucceed(FileData data) {
        // A success without data leaves num unchanged and starts no further request.
        if (data != null && data.getData() != null) {
            num = num + 1;

            // num 2 means the first photo has just finished, so no leading comma is added.
            if (num == 2) {
                // 如果是第一张图片上传
                images = images + data.getData().getSubmit_path();
            } else {
                images = images + "," + data.getData().getSubmit_path();
            }

            // num > list.size() covers a full grid with no add slot, where the last photo is also
            // the last entry.
            if (num > list.size() || !list.get(num - 1).get("status").equalsIgnoreCase("0")) {
                loadingDialog.show();

                String companyID = null;
                if (tvOrganizationNumber.getText().toString().equals("联保品牌")) {
                    // 神州帮帮时，companyID应该为空。
                    if (warrantyAllianceCompanyInfo != null) {
                        companyID = warrantyAllianceCompanyInfo.getCompany_id();
                    }
                }
                feedbackPresenter.feedback(companyID, feedbackTypeId, feedbackMatterId, orderId, content, images);
            } else {
                uploadPhotoUtil.uploadImages(list.get(num - 1).get("url"), commonPresenter);
            }

        }
    }

    /**
     * Stops the upload chain. images keeps the partial paths until the next save resets it.
     */
    @Override
    public void onUploadFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData data) {
        // Entries with id "1" are left out. If none remain, no popup appears.
        if (data != null && data.getData().size() > 0) {
            // 在下拉框列表中排除 id = 1 的项
            List<WarrantyAllianceData.DataData> dataList = new ArrayList<>();
            for (WarrantyAllianceData.DataData dataData : data.getData()) {
                if (!dataData.getId().equals("1")) {
                    dataList.add(dataData);
                }

            }
            if (dataList.size() > 0) {
                WarrantyCompanyPopWindow popWindow = new WarrantyCompanyPopWindow(this, new WarrantyCompanyPopWindow.OnClickCompanyListener() {
                    @Override
                    public void onResult(WarrantyAllianceData.DataData companyInfo) {

                        // Choosing the current company id keeps the existing info object and the
                        // text on screen.
                        if (warrantyAllianceCompanyInfo != null && warrantyAllianceCompanyInfo.getCompany_id().equals(companyInfo.getId())) {
                            // 如果是上一次相同的品牌 无需对界面做刷新
                        } else {
                            // 包括第一次没有选择過
                            warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
                            // The new object takes the worker id from the current user and the
                            // company fields from the choice. Only the company text view is
                            // refreshed.
                            warrantyAllianceCompanyInfo.setWorker_id(currentUserInfo.getWorker_id());
                            warrantyAllianceCompanyInfo.setCompany_id(companyInfo.getId());
                            warrantyAllianceCompanyInfo.setName(companyInfo.getName());
                            warrantyAllianceCompanyInfo.setIntroduction(companyInfo.getIntroduction());
                            warrantyAllianceCompanyInfo.setLogo_url(companyInfo.getPage_tab_logo());
                            warrantyAllianceCompanyInfo.setShort_name(companyInfo.getShort_name());

                            tvCompanyNumber.setText(warrantyAllianceCompanyInfo.getName());
                        }
                    }
                }, dataList, warrantyAllianceCompanyInfo);
                popWindow.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void feedbackSucceed(BaseResult base) {
        // A successful submit closes the screen.
        loadingDialog.dismiss();
        MyToast.showContent("意见反馈提交成功，请等待客服回复");
        finish();
    }

    @Override
    public void feedbackFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData data) {
        // Reached from mode 0 when the extras were incomplete. Fills company info and the order,
        // organization and company rows as the extras path does, but with the order's values.
        if (data != null && data.getData() != null) {
            OrderDetailData.DataEntity dataEntity = data.getData();
            warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
            warrantyAllianceCompanyInfo.setName(dataEntity.getWarranty_alliance_company_name());
            warrantyAllianceCompanyInfo.setCompany_id(dataEntity.getWarranty_alliance_company_id());

            rlOrder.setVisibility(View.VISIBLE);
            tvOrderNumber.setText(dataEntity.getOrno());

            rlOrganization.setVisibility(View.VISIBLE);
            tvOrganizationStar.setVisibility(View.INVISIBLE);
            tvOrganizationNumber.setText("联保品牌");
            ivSelectOrganization.setVisibility(View.GONE);

            rlCompany.setVisibility(View.VISIBLE);
            tvCompanyStar.setVisibility(View.INVISIBLE);
            tvCompanyNumber.setText(dataEntity.getWarranty_alliance_company_name());
            ivSelectCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderDetailFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * 反馈类型id
     */
    public static class TYPE {
        public static String CustomerServiceCooperationIssues = "1"; //客服合作
        public static String PlatPolicy = "3"; //平台政策
        public static String JoinUs = "4"; //加盟我们
        public static String WorkOrderCostIssue = "7"; //订单费用问题
        public static String ServiceProviderAccountSettings = "8"; //服务商账户设置
        public static String JointGuaranteeBrandOrderReceivingSettings = "18"; //联保品牌接单设置
    }

    /**
     * 反馈事项id
     */
    public static class MATTER {
        /**
         * Two constants share the same comment label but hold different ids.
         */
        public static String workOrderComplaints = "70"; //工单投诉
        public static String ApplyCancelAccount = "74"; //申请注销账号
        public static String PlatformAssessmentQuestions = "79"; //平台考核问题
        public static String WithdrawalStrategyQuestions = "23"; //提现策略问题
        public static String WithdrawalStrategyQuestions_COMPANY = "170"; //提现策略问题
        public static String WorkOrderComplaintFineQuestions = "72"; //工单投诉罚款问题
        public static String RemoteFeePolicyQuestions = "65"; //上门费政策问题
        public static String ApplyForCompanyWideOrderSuspension = "30"; //申请全公司暂停接单
        public static String ApplyForCancelUndertakingCompany = "159"; //申请作废承接企业
        public static String ApplyForPlatformWideOrderSuspension = "160"; //申请全平台暂停接单
        public static String ApplyModifyRegisteredAddress = "73"; //申请修改注册地址
        public static String ApplyModifyStartPointType = "174"; //申请修改起点类型
        public static String ApplyReturnGuarantee = "172"; //申请退保证金
        public static String ApplyAdjustSigningArea = "28"; //申请调整签约区域
        public static String ApplyAdjustContractedCategory = "29"; //申请调整签约品类
        public static String ApplyModifySalesAfterType = "169"; //申请修改售后类型
        public static String ApplyPermissionGrabOrders = "150"; //申请抢单权限
        public static String ApplyModifyCertificate = "152"; //申请修改证件
        public static String AbnormalRealPersonAuthentication = "153"; //人脸识别异常
        public static String ApplyModifyGroupName = "163"; //申请修改团队名称
        public static String ApplyModifyMapAddress = "173"; //申请修改地图地址
    }

}
