/*
 * Feedback form screen: the user picks a feedback type and a matter within it, types text,
 * attaches up to eight photos if wanted, and submits through FeedbackPresenter. On start it reads
 * intent flags and requests the type list, and when the list arrives getFeedbacksTypeSucceed may
 * preselect a type and matter chosen by those flags. Picked photos live in one shared list of maps
 * that backs the grid adapter, with an add slot entry kept last while the grid has room. On
 * submit, photos upload one at a time through CommonPresenter, with onUploadSucceed appending each
 * returned path to images and starting the next upload, and the feedback call goes out after the
 * last photo. The customer service row loads contacts, shows them in ContactDialog, logs calls for
 * some contact ids and opens the dialer.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.FeedbackContract;
import com.telvorix.presenter.FeedbackPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.ContactDialog;
import com.telvorix.widget.FbSelectMatterDialog;
import com.telvorix.widget.FeadBackSelectDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements four view contracts so the presenters can call back here: feedback submit result,
 * feedback type list, admin contacts and file upload result.
 */
@Deprecated
public class FeedbackActivity extends BasePresenterActivity implements FeedbackContract.IFeedbackView,
        FeedbackContract.IGetFeedbacksTypeView, LoginContract.IAdminContactView, CommonContract.IUploadFileView {

    /**
     * Presenters are created in onInitPresenters and stay null until then.
     */
    private FeedbackPresenter feedbackPresenter;
    private LoginPresenter presenterLogin;
    /**
     * Used here only to log calls placed to some contacts from the customer service dialog.
     */
    private MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;

    /**
     * Hands the four presenters to the base class; the entries are null unless onInitPresenters
     * has already run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                feedbackPresenter,
                presenterLogin, myOrderPresenter,
                commonPresenter
        };
    }


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.gv_pic)
    GridView gvPic;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_matter_name)
    TextView tvMatterName;

    /**
     * Non-cancellable spinner shown while uploads and submission run; dismissed on submit success,
     * submit failure and upload failure.
     */
    LoadingDialog loadingDialog;
    private int type = 0;//弹窗类型
    /**
     * Set by the type dialog or by preselection; submit refuses to go on while it is empty.
     */
    private String feedbackTypeId;//反馈类型id
    /**
     * Cleared whenever a new type is picked, so a matter from an earlier type is never sent with a
     * new type.
     */
    private String feedbackMatterId;
    /**
     * Taken from the "order_id" extra and passed to the feedback call as is, so it can be null.
     */
    private String orderId;//订单id
    private String content = "";//反馈内容
    private ContactDialog contactDialog;
    private FbSelectMatterDialog dialogMatter;
    /**
     * Backs the photo grid: each map holds a "url" path and a "status", "0" for a picked photo and
     * "1" for the add slot that sits last while there is room. The adapter and UploadPhotoUtil
     * share this same instance, so each change is followed by notifyDataSetChanged and a grid
     * height update.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private UploadPhotoAdapter adapter;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    private UserInfo currentUserInfo;
    /**
     * Grid capacity including the add slot; eight entries with no add slot means the grid is full
     * of photos.
     */
    private int MaxSelect = 8;//最大选取数量
    /**
     * Column count used when resizing the grid height after each change to the list.
     */
    private int numColumns = 4;
    /**
     * One-based index of the list entry being uploaded; reset to 1 before each submit and advanced
     * in onUploadSucceed.
     */
    private int num = 1;//当前上传方式次数
    /**
     * Comma-joined server paths of uploaded photos, sent with the feedback; cleared before each
     * submit.
     */
    private String images = "";//文件路径

    /**
     * These intent flags decide which type and matter getFeedbacksTypeSucceed preselects; when
     * several are set, the first one in its if-chain wins.
     */
    private boolean serviceSkill;//服务能力
    private boolean userAddress;//收货地址
    private boolean userRealVerify;//实名认证
    private boolean userOrderStatus;//安装单状态
    private boolean userServiceArea;//服务区域
    private boolean userQualification;//资质认证
    private boolean gradOrder;//抢单
    private boolean isComplaints;//是否是客户投诉单
    private boolean isRemote;//是否是远程抢单
    private boolean isExamine;//是否是4.0未抢单紧急考核处理（远程单）
    private boolean isWithdraw;//是否是提现失败
    private boolean orderSet;//是否是订单设置修改时间
    private boolean isCost;//是否是费用核对
    private boolean is_remind;//是否是拉取提醒
    private boolean isWallet;//钱包余额
    private AndroidImagePicker mInstance;

    /**
     * Matters of the selected type, shown by the matter dialog; null until a type is chosen or
     * preselected.
     */
    private List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> feedbackItem;
    /**
     * All feedback types from the server; null until getFeedbacksTypeSucceed stores them, and the
     * type dialog will not open while it is null or empty.
     */
    private List<FeedBacksTypesData.DataData> typeDataList;
    /**
     * Built on first use and then reused, so it keeps the type list it was created with.
     */
    private FeadBackSelectDialog feedBackSelectDialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback);
        title.setText("意见反馈");
        tvRightTxt.setText("反馈记录");
        tvRightTxt.setVisibility(View.VISIBLE);
        // Read once here; the call log later sends its worker id, falling back to "0" when that id
        // is null.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        String order_number = intent.getStringExtra("order_number");
        // Each flag defaults to false when the extra is missing, so a plain launch preselects
        // nothing.
        serviceSkill = intent.getBooleanExtra("serviceSkill", false);
        userAddress = intent.getBooleanExtra("userAddress", false);
        userRealVerify = intent.getBooleanExtra("userRealVerify", false);
        userQualification = intent.getBooleanExtra("userQualification", false);
        userOrderStatus = intent.getBooleanExtra("userOrderStatus", false);
        userServiceArea = intent.getBooleanExtra("userServiceArea", false);
        gradOrder = intent.getBooleanExtra("GradOrder", false);
        orderSet = getIntent().getBooleanExtra("order_set", false);//订单设置修改时间
        isWallet = getIntent().getBooleanExtra("is_wallet", false);
        isComplaints = getIntent().getBooleanExtra("is_complaints", false);
        isRemote = getIntent().getBooleanExtra("is_remote", false);//是否是远程抢单反馈
        isExamine = getIntent().getBooleanExtra("is_examine", false);//是否是4.0未抢单紧急考核处理（远程单）
        isWithdraw = getIntent().getBooleanExtra("is_withdraw", false);//提现失败
        isCost = getIntent().getBooleanExtra("is_cost", false);//是否是费用
        is_remind = getIntent().getBooleanExtra("is_remind", false);//是否是推单提醒

        // One dialog serves both the upload phase and the submit phase; the user cannot cancel it.
        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false).create();
        // The order row only appears when a non-empty order number was passed in.
        if (!TextUtils.isEmpty(order_number)) {
            rlOrder.setVisibility(View.VISIBLE);
            tvOrderNumber.setText(order_number);
        } else {
            rlOrder.setVisibility(View.GONE);
            tvOrderNumber.setText("");
        }
        // The reply arrives in getFeedbacksTypeSucceed or getFeedbacksTypeFailed. This call needs
        // feedbackPresenter, so onInitPresenters must have run before initView.
        feedbackPresenter.getFeedbacksType("1", false);
        Log.d(TAG, "initView: orderId==" + orderId);

        initAdapter();
    }

    /**
     * 初始化appter
     */
    private void initAdapter() {
        // Picker singleton; its choose count and select limit are kept in step with the grid
        // entries below.
        mInstance = AndroidImagePicker.getInstance(true);

        // UploadPhotoUtil gets the capacity and the same list instance the adapter renders.
        uploadPhotoUtil.initView(MaxSelect, list);
        adapter = new UploadPhotoAdapter(this, list, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                // Removes the photo at position; the last entry is read first to tell whether the
                // grid was full before the removal.
                Map<String, String> map = list.get(list.size() - 1);
                // A full grid holds MaxSelect photos and no add slot, so after removing one an add
                // slot is appended to let the user pick again. Example: 8 photos, remove one,
                // giving 7 photos plus the add slot, 8 entries.
                if (list.size() == MaxSelect && !map.get("status").equalsIgnoreCase("1")) {
                    list.remove(position);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("url", "");
                    map1.put("status", "1");
                    list.add(map1);
                } else {
                    list.remove(position);
                }

                // Both counts assume the add slot is last. Example: 3 photos plus add slot, remove
                // one, leaves 3 entries, so choose count is 2 and the select limit is the picker
                // maximum minus 2.
                AndroidImagePicker.getInstance().setChooseNum((list.size() - 1));
                AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - list.size() + 1);

                adapter.notifyDataSetChanged();
                // The grid height is recomputed because the number of rows can change.
                uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
            }

            @Override
            public void setPhoto() {
                // UploadPhotoUtil opens the picker and calls back through choosePhoto.action.
                uploadPhotoUtil.openPhotoPicker(FeedbackActivity.this, choosePhoto);
            }

        });

        gvPic.setAdapter(adapter);
    }

    /**
     * Runs the multi-select picker and merges the chosen images into the grid list.
     */
    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(FeedbackActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    // A null or empty pick leaves the grid as it was.
                    if (items != null && items.size() > 0) {
                        // Drops the last entry, the add slot, so the new photos are appended after
                        // the existing ones; the slot is added back below only if room remains.
                        list.remove((list.size() - 1));
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            list.add(map);
                        }
                        // Local photo count, separate from the num field used by uploads. Example:
                        // 2 photos plus add slot, pick 3, gives 5 photos plus a new add slot, so
                        // 5; picks that fill all 8 entries leave no add slot and the count is 8.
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
                        // The picker is left room only for the slots still free.
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - num);

                        adapter.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPic, numColumns);
                    }

                }

            });


        }
    };

    /**
     * One handler for all clickable rows, dispatched by view id.
     */
    @OnClick({R.id.btn_save, R.id.ll_customer, R.id.right_txt, R.id.rl_select_matter, R.id.rl_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_txt://反馈记录
                // Opens the feedback history screen by its ARouter path.
                ARouter.getInstance().build("/user/FeedbackListActivity").navigation();
                break;

            case R.id.ll_customer://联系客服
                // The reply arrives in getAdminContact, which builds and shows the contact dialog.
                presenterLogin.getAdminContact();
                break;

            case R.id.rl_select_matter://反馈事项
                // A matter can only be picked after a type, checked through the type name shown on
                // screen.
                if (!TextUtils.isEmpty(tvTypeName.getText().toString().trim())) {
                    if (feedbackItem == null || feedbackItem.size() <= 0) {
                        MyToast.showContent("反馈事项获取失败");
                        return;
                    }
                    // A new matter dialog is built each time so it lists the matters of the type
                    // selected now.
                    dialogMatter = new FbSelectMatterDialog(FeedbackActivity.this, new FbSelectMatterDialog.OnCustomDialogListener() {
                        @Override
                        public void back(FeedBacksTypesData.DataData.WorkerFeedbackItemData data) {

                            tvMatterName.setText(data.getName());
                            feedbackMatterId = data.getId();
                        }
                    }, feedbackItem);
                    dialogMatter.show();
                } else {
                    MyToast.showContent("请先选择反馈类型");
                }
                break;

            case R.id.rl_select_type://选择反馈类型
                // Only possible once the type list has loaded.
                if (typeDataList != null && typeDataList.size() > 0) {
                    if (feedBackSelectDialog == null) {
                        feedBackSelectDialog = new FeadBackSelectDialog(FeedbackActivity.this, new FeadBackSelectDialog.OnCustomDialogListener() {
                            @Override
                            public void back(FeedBacksTypesData.DataData data) {
                                // Choosing a type resets the matter, since matters belong to a
                                // single type.
                                tvMatterName.setText("");
                                feedbackMatterId = "";
                                tvTypeName.setText(data.getName());
                                feedbackTypeId = data.getId();
                                feedbackItem = data.getWorker_feedback_item();
                            }
                        }, typeDataList);
                    }
                    feedBackSelectDialog.show();
                } else {
                    MyToast.showContent("反馈类型获取失败");
                }


                break;

            case R.id.btn_save://提交反馈内容
                // Checks run in order: type, matter, then non-empty trimmed text; the first
                // failure shows a toast and nothing is sent.
                content = etFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(feedbackTypeId)) {
                    MyToast.showContent("请选择反馈类型");
                } else if (TextUtils.isEmpty(feedbackMatterId)) {
                    MyToast.showContent("请输入反馈事项");
                } else if (TextUtils.isEmpty(content)) {
                    MyToast.showContent("请输入反馈内容");
                } else {

                    //图片不为空
                    if (list.size() > 1) {
                        // More than one entry means at least one photo besides the add slot; the
                        // first entry uploads here and onUploadSucceed chains the rest before
                        // submitting.
                        loadingDialog.show();
                        //图片上传接口
                        num = 1;
                        // Resetting images and num here lets a retry after a failed upload start
                        // again from the first photo with no leftover paths.
                        images = "";
                        uploadPhotoUtil.uploadImages(list.get(0).get("url"), commonPresenter);
                    } else {
                        loadingDialog.show();
                        images = "";
                        // Without photos the feedback is submitted right away with an empty images
                        // string.
                        feedbackPresenter.feedback(null, feedbackTypeId, feedbackMatterId, orderId, content, images);
                    }
                }
                break;
        }
    }

    /**
     * Creates each presenter and binds this activity as its view; initView and the click handlers
     * rely on these fields being set.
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
    }

    /**
     * Closes the screen after a successful submit.
     */
    @Override
    public void feedbackSucceed(BaseResult result) {
        loadingDialog.dismiss();
        MyToast.showContent("意见反馈提交成功，请等待客服回复");
        finish();
    }

    /**
     * Dismissing the dialog lets the user edit and submit again; upload state is rebuilt on the
     * next submit.
     */
    @Override
    public void feedbackFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }


    /**
     * Stores the type list and, depending on the intent flags, preselects a type and matter by
     * fixed ids. Each loop keeps scanning after a match, so if an id repeats the last match wins;
     * if the wanted id is absent the fields stay unset and the user must choose.
     */
    @Override
    public void getFeedbacksTypeSucceed(FeedBacksTypesData data, boolean result) {
        // A null data list leaves typeDataList unset, so the type row later shows the load failure
        // toast.
        if (data.getData() != null) {
            typeDataList = data.getData();
            // This group preselects type "8" and a matter that depends on the flag; the inner
            // chain tests the flags in this order, so serviceSkill beats userAddress, and so on
            // down to gradOrder.
            if (serviceSkill || userAddress || userRealVerify || userOrderStatus || userServiceArea || userQualification||gradOrder) {

                if (typeDataList.size() > 0) {
                    for (int i = 0; i < typeDataList.size(); i++) {
                        if (typeDataList.get(i).getId().equalsIgnoreCase("8")) {
                            tvTypeName.setText(typeDataList.get(i).getName());
                            feedbackTypeId = typeDataList.get(i).getId();
                            feedbackItem = typeDataList.get(i).getWorker_feedback_item();
                            for (int j = 0; j < feedbackItem.size(); j++) {
                                if (serviceSkill) {
                                    if (feedbackItem.get(j).getId().equalsIgnoreCase("29")) {
                                        tvMatterName.setText(feedbackItem.get(j).getName());
                                        feedbackMatterId = feedbackItem.get(j).getId();
                                    }
                                } else if (userAddress) {
                                    if (feedbackItem.get(j).getId().equalsIgnoreCase("73")) {
                                        tvMatterName.setText(feedbackItem.get(j).getName());
                                        feedbackMatterId = feedbackItem.get(j).getId();
                                    }
                                } else if (userRealVerify) {
                                    if (feedbackItem.get(j).getId().equalsIgnoreCase("153")) {
                                        tvMatterName.setText(feedbackItem.get(j).getName());
                                        feedbackMatterId = feedbackItem.get(j).getId();
                                    }
                                } else if (userOrderStatus) {
                                    if (feedbackItem.get(j).getId().equalsIgnoreCase("30")) {
                                        tvMatterName.setText(feedbackItem.get(j).getName());
                                        feedbackMatterId = feedbackItem.get(j).getId();
                                    }
                                } else if (userServiceArea) {
                                    if (feedbackItem.get(j).getId().equalsIgnoreCase("28")) {
                                        tvMatterName.setText(feedbackItem.get(j).getName());
                                        feedbackMatterId = feedbackItem.get(j).getId();
                                    }
                                } else if (userQualification) {
                                    if (feedbackItem.get(j).getId().equalsIgnoreCase("152")) {
                                        tvMatterName.setText(feedbackItem.get(j).getName());
                                        feedbackMatterId = feedbackItem.get(j).getId();
                                    }
                                }else if(gradOrder){//抢单用户反馈
                                    if(feedbackItem.get(j).getId().equalsIgnoreCase("150")){
                                        tvMatterName.setText(feedbackItem.get(j).getName());
                                        feedbackMatterId = feedbackItem.get(j).getId();
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (orderSet || is_remind) {
                // These two flags preselect type "8" only and leave the matter for the user.
                if (typeDataList.size() > 0) {
                    for (int i = 0; i < typeDataList.size(); i++) {
                        if (typeDataList.get(i).getId().equalsIgnoreCase("8")) {
                            tvTypeName.setText(typeDataList.get(i).getName());
                            feedbackTypeId = typeDataList.get(i).getId();
                            feedbackItem = typeDataList.get(i).getWorker_feedback_item();
                        }
                    }
                }
            } else if (isWallet || isWithdraw) {
                // Wallet and withdraw launches both preselect type "3" with matter "23".
                if (typeDataList.size() > 0) {
                    for (int i = 0; i < typeDataList.size(); i++) {
                        if (typeDataList.get(i).getId().equalsIgnoreCase("3")) {
                            tvTypeName.setText(typeDataList.get(i).getName());
                            feedbackTypeId = typeDataList.get(i).getId();
                            feedbackItem = typeDataList.get(i).getWorker_feedback_item();
                            for (int j = 0; j < feedbackItem.size(); j++) {
                                if (feedbackItem.get(j).getId().equalsIgnoreCase("23")) {
                                    tvMatterName.setText(feedbackItem.get(j).getName());
                                    feedbackMatterId = feedbackItem.get(j).getId();
                                }
                            }
                        }
                    }
                }
            } else if (isComplaints) {
                // Complaint launches preselect type "1" with matter "70".
                if (typeDataList.size() > 0) {
                    for (int i = 0; i < typeDataList.size(); i++) {

                        if (typeDataList.get(i).getId().equalsIgnoreCase("1")) {
                            tvTypeName.setText(typeDataList.get(i).getName());
                            feedbackTypeId = typeDataList.get(i).getId();
                            feedbackItem = typeDataList.get(i).getWorker_feedback_item();
                            for (int j = 0; j < feedbackItem.size(); j++) {
                                if (feedbackItem.get(j).getId().equalsIgnoreCase("70")) {
                                    tvMatterName.setText(feedbackItem.get(j).getName());
                                    feedbackMatterId = feedbackItem.get(j).getId();
                                }
                            }
                        }
                    }
                }
            } else if (isRemote) {
                // Remote launches preselect type "3" with matter "65".
                if (typeDataList.size() > 0) {
                    for (int i = 0; i < typeDataList.size(); i++) {

                        if (typeDataList.get(i).getId().equalsIgnoreCase("3")) {
                            tvTypeName.setText(typeDataList.get(i).getName());
                            feedbackTypeId = typeDataList.get(i).getId();
                            feedbackItem = typeDataList.get(i).getWorker_feedback_item();
                            for (int j = 0; j < feedbackItem.size(); j++) {
                                if (feedbackItem.get(j).getId().equalsIgnoreCase("65")) {
                                    tvMatterName.setText(feedbackItem.get(j).getName());
                                    feedbackMatterId = feedbackItem.get(j).getId();
                                }
                            }
                        }
                    }
                }
            } else if (isExamine) {
                // Examine launches preselect type "3" with matter "79".
                if (typeDataList.size() > 0) {
                    for (int i = 0; i < typeDataList.size(); i++) {

                        if (typeDataList.get(i).getId().equalsIgnoreCase("3")) {
                            tvTypeName.setText(typeDataList.get(i).getName());
                            feedbackTypeId = typeDataList.get(i).getId();
                            feedbackItem = typeDataList.get(i).getWorker_feedback_item();
                            for (int j = 0; j < feedbackItem.size(); j++) {
                                if (feedbackItem.get(j).getId().equalsIgnoreCase("79")) {
                                    tvMatterName.setText(feedbackItem.get(j).getName());
                                    feedbackMatterId = feedbackItem.get(j).getId();
                                }
                            }
                        }
                    }
                }
            } else if (isCost) {
                // Cost launches preselect type "7" only and leave the matter for the user.
                if (typeDataList.size() > 0) {
                    for (int i = 0; i < typeDataList.size(); i++) {
                        if (typeDataList.get(i).getId().equalsIgnoreCase("7")) {
                            tvTypeName.setText(typeDataList.get(i).getName());
                            feedbackTypeId = typeDataList.get(i).getId();
                            feedbackItem = typeDataList.get(i).getWorker_feedback_item();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only shows the server message; typeDataList stays null, so the type dialog will not open.
     */
    @Override
    public void getFeedbacksTypeFailed(int code, String msg) {
        MyToast.showContent(msg);

    }

    /**
     * Builds the contact list from admins first, then origin entries, and shows it in a new
     * ContactDialog; the dialog is shown even when both lists are empty.
     */
    @Override
    public void getAdminContact(AdminContactData data) {
        List<ContactSelectData> list = new ArrayList<>();

        if (data != null && data.getData() != null && data.getData().getData_list() != null
                && data.getData().getData_list().getAdmins().size() > 0) {

            for (AdminContactData.DataBean.DataListBean.AdminsBean bean : data.getData().getData_list().getAdmins()) {
                list.add(new ContactSelectData(bean.getRoles_id(), bean.getRoles_name(), bean.getPhone(),
                        bean.getAdmin_id(), bean.getOut_name(), bean.getWorkWechatQrcode(),
                        bean.getCustomer_acquisition_url(),
                        bean.getQr_code_img(), bean.getQr_code_url()));
            }
        }
        // Origin entries carry only an id, a name and a contact number.
        if (data != null && data.getData() != null && data.getData().getData_list() != null
                && data.getData().getData_list().getOrigin().size() > 0) {

            for (AdminContactData.DataBean.DataListBean.OriginBean bean : data.getData().getData_list().getOrigin()) {
                list.add(new ContactSelectData(bean.getId(), bean.getName(), bean.getContact()));
            }
        }

        contactDialog = new ContactDialog(this, new ContactDialog.OnCustomDialogListener() {
            @Override
            public void back(ContactSelectData data) {

                // A contact without a number only shows a toast, with no log and no dial.
                if (TextUtils.isEmpty(data.getNum())) {
                    MyToast.showCenter("暂无号码，请拨打其他电话");
                } else {
                    // Calls to these four ids are logged first with a mapped role id; ids "13" and
                    // "47" send admin id "0", while "17" and "19" send the contact's own admin id.
                    if (data.getId().equalsIgnoreCase("13") || data.getId().equalsIgnoreCase("47")
                            || data.getId().equalsIgnoreCase("17")
                            || data.getId().equalsIgnoreCase("19")) {

                        String phone = data.getNum();
                        String roles_id = "";
                        String admin_id = "";
                        if (data.getId().equalsIgnoreCase("13")) {
                            roles_id = "5";
                            admin_id = "0";
                        } else if (data.getId().equalsIgnoreCase("47")) {
                            roles_id = "6";
                            admin_id = "0";
                        } else if (data.getId().equalsIgnoreCase("17")) {
                            roles_id = "4";
                            admin_id = data.getAdmin_id();
                        } else if (data.getId().equalsIgnoreCase("19")) {
                            roles_id = "3";
                            admin_id = data.getAdmin_id();
                        } else {
                            roles_id = "0";
                            admin_id = "0";
                        }

                        // Logs the call through MyOrderPresenter; the dialer opens below without
                        // waiting for this request to finish.
                        myOrderPresenter.callLogAdd("0", "2",
                                "", "",
                                phone,
                                "", "4",
                                currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0",
                                phone, "1",
                                admin_id, roles_id,
                                "1", "");
                    }

                    // ACTION_DIAL only puts the number into the dialer; the user still places the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + data.getNum());
                    intent.setData(data1);
                    startActivity(intent);
                }
            }
        }, list);

        contactDialog.show();
    }

    /**
     * A contact load failure shows nothing, so tapping the row again simply retries.
     */
    @Override
    public void getAdminContactFailed(int code, String msg) {

    }


    /**
     * Advances num, appends the returned path, then uploads the next photo or submits. Example:
     * two photos plus add slot, 3 entries: after the first upload num is 2 and images is "p1";
     * entry 2 is a photo, so it uploads; then num is 3, images is "p1,p2", entry 3 is the add
     * slot, so the feedback is sent.
     */
    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null) {
            if (data.getData() != null) {
                num++;
                // num equal to 2 means this is the first path, so no leading comma is added.
                if (num == 2) {
                    images += data.getData().getSubmit_path();
                } else {
                    images += "," + data.getData().getSubmit_path();
                }
                // When the grid is full there is no add slot, so after the last photo num exceeds
                // list.size() and the else branch submits.
                if (num <= list.size()) {
                    if (list.get(num - 1).get("status").equalsIgnoreCase("0")) {
                        uploadPhotoUtil.uploadImages(list.get(num - 1).get("url"), commonPresenter);
                    } else {
                        loadingDialog.show();
                        feedbackPresenter.feedback(null, feedbackTypeId, feedbackMatterId, orderId, content, images);
                    }
                } else {
                    loadingDialog.show();
                    feedbackPresenter.feedback(null, feedbackTypeId, feedbackMatterId, orderId, content, images);
                }
            }
        }

    }

    @Override
    public void onUploadFailed(int code, String msg) {
        // Stops the upload chain; paths gathered so far are dropped when the next submit resets
        // images and num.
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }


}
