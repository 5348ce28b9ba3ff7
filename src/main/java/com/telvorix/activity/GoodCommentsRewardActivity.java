/*
 * Lets a worker prove an e-commerce good review for an order, either with up to three photos or,
 * if no review was invited, with a written reason. initView reads the order extras, builds the
 * photo grid and the reason-type list, and requests the types. Tapping one of the two choice
 * frames sets selectType and shows either the photo panel or the reason panel. Submitting with
 * photos uploads them one at a time; num tracks the current entry of the shared imageList until
 * submit sends them all as JSON. Submitting a reason sends the text and the selected type codes.
 * On success the screen posts BusRefreshOrderDetail, closes, and continues to the user-evaluation
 * screen when isOverOrder is set.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.BusinessPraiseTypeAdapter;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.BusinessPraiseTypeListData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for three presenter callbacks: single-file upload, praise submission and
 * praise-type loading.
 */
public class GoodCommentsRewardActivity extends BasePresenterActivity implements CommonContract.IUploadFileView,
        UploadPhotoUtil.UploadFailCallBack, MyOrderContract.IUploadPraiseImagesView, MyOrderContract.IGetBusinessPraiseTypeListView {
    @BindView(R.id.gv)
    GridView gv;
    /**
     * Not bound by annotation; initView looks it up after setContentView.
     */
    WatermarkView mWatermark;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_is_charge_no_select)
    TextView tvIsChargeNoSelect;
    @BindView(R.id.iv_is_charge_no_select)
    ImageView ivIsChargeNoSelect;
    @BindView(R.id.fl_is_charge_no_select)
    FrameLayout flIsChargeNoSelect;
    @BindView(R.id.tv_is_charge_select)
    TextView tvIsChargeSelect;
    @BindView(R.id.iv_is_charge_select)
    ImageView ivIsChargeSelect;
    @BindView(R.id.fl_is_charge_select)
    FrameLayout flIsChargeSelect;
    @BindView(R.id.ll_business_praise_pic)
    LinearLayout llBusinessPraisePic;
    /**
     * Caps imageList at three entries, so there are up to three photos, or fewer plus the
     * add-photo placeholder.
     */
    private final int MaxSelect = 3;
    private final int numColumns = 3;
    /**
     * Each entry has "url" and "status". Status "0" is a picked local image and "1" is the
     * add-photo placeholder, which is kept last. A successful upload adds "submit_path" and
     * "image_url" to the entry.
     */
    private List<Map<String, String>> imageList = new ArrayList<>();
    private CommonPresenter commonPresenter;
    private MyOrderPresenter myOrderPresenter;
    private UploadPhotoAdapter adapter;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    private static AndroidImagePicker mInstance;
    private LoadingDialog dialog;
    /**
     * Index in imageList of the image currently uploading; onUploadSucceed writes its result into
     * that entry.
     */
    private int num = 0;
    private String id;
    private String orno;

    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_season)
    RecyclerView rvSeason;
    @BindView(R.id.ll_business_praise_reason)
    LinearLayout llBusinessPraiseReason;
    private BusinessPraiseTypeAdapter typeAdapter;
    /**
     * When isOverOrder is set, initView increments this before the next screen receives it. For
     * example, extras of 2 and "4" give the button "提交（3/4）" and pass 3 on to goUserEvaluation.
     */
    private int currentStep;
    private String currentTotalStep;
    private boolean isTimeEfficiency;
    private OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean userEvaluationInfo;
    private boolean isOverOrder = false;
    private UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData timeEfficiencyInfo;
    private boolean isUndertake;
    private int selectType = -1;     // -1 未选中  0：无邀请    1：有邀请

    @BindView(R.id.btn_submit)
    Button btnSubmit;


    @Override
    protected IPresenter[] getPresenters() {
        // The array holds the two fields' current values, so it contains nulls if read before
        // onInitPresenters assigns them.
        return new IPresenter[]{commonPresenter, myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_good_comments_reward);
        mWatermark = findViewById(R.id.watermark_view);
        tvLeft.setVisibility(View.GONE);
        title.setText("上传电商好评凭证");
        // id identifies the order in every submission, and orno drives the watermark and is
        // forwarded to the evaluation screen.
        id = getIntent().getStringExtra("id");
        orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }
        String remark = getIntent().getStringExtra("remark");
        currentStep = getIntent().getIntExtra("currentStep", 0);
        currentTotalStep = getIntent().getStringExtra("current_total_step");

        isTimeEfficiency = getIntent().getBooleanExtra("is_time_efficiency", false);
        isUndertake = getIntent().getBooleanExtra("is_undertake", false);
        isOverOrder = getIntent().getBooleanExtra("is_over_order", false);       //是否完工后上传电商好评
        userEvaluationInfo = (OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean) getIntent().getSerializableExtra("user_evaluation_info");
        timeEfficiencyInfo = (UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData) getIntent().getSerializableExtra("time_efficiency_info");
        // The pre-increment changes the stored step as well as the label, so the advanced value is
        // what goUserEvaluation forwards.
        if (isOverOrder) {
            btnSubmit.setText(String.format("提交（%s/%s）", ++currentStep, currentTotalStep));
        }
        // A missing or empty remark extra falls back to the default guidance text.
        if (TextUtils.isEmpty(remark)) {
            remark = "引导用户上传电商好评，并拍下好评图片上传，可获得奖励。";
        }
        tvRemark.setText(remark);

        // Non-cancelable, so taps and dismissal cannot interrupt an upload chain. Every success
        // and failure callback dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // While a finger is on the reason box, the parent is told not to intercept, so the text
        // scrolls inside the box instead of the page. ACTION_UP releases this, and returning false
        // lets the EditText still handle the touch.
        etReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // The picker instance is kept static and used later by choosePhoto to open multi-select.
        mInstance = AndroidImagePicker.getInstance(true);
        uploadPhotoUtil.initView(MaxSelect, imageList);
        adapter = new UploadPhotoAdapter(this, imageList, action);
        // The adapter shares imageList, so every change to the list must be followed by
        // notifyDataSetChanged.
        gv.setAdapter(adapter);
        initPicAdapter();
        // The result arrives in getBusinessPraiseTypeListSucceed and fills typeAdapter, so
        // initPicAdapter must run before this request.
        myOrderPresenter.getBusinessPraiseTypeList();
    }

    private void initPicAdapter() {
        // Three columns with 10dp spacing between type chips.
        GridLayoutManager layoutManager = new GridLayoutManager(GoodCommentsRewardActivity.this, 3);
        int dp10 = DeviceUtil.dp2px(GoodCommentsRewardActivity.this, 10);
        rvSeason.setLayoutManager(layoutManager);
        rvSeason.setNestedScrollingEnabled(false);
        rvSeason.addItemDecoration(new GridSpacingItemDecoration(3, dp10, false));
        typeAdapter = new BusinessPraiseTypeAdapter(GoodCommentsRewardActivity.this);
        typeAdapter.setOnClickLister(new BusinessPraiseTypeAdapter.ItemClickLister() {
            @Override
            public void itemClick(BusinessPraiseTypeListData.DataBean bean, int pos, boolean isSelect) {
                // 选中时把原因类型插入输入框开头，取消选中时移除
                String str = bean.getName() + "，";

                // The cursor is moved to 0 first, so the name is inserted at the start. For
                // example, with a type name A and the text "busy", the box becomes "A，busy".
                if (isSelect) {
                    etReason.setSelection(0);
                    int selectionStart = etReason.getSelectionStart();
                    etReason.getText().insert(selectionStart, str);
                } else {
                    // Deselecting removes every occurrence of "name，", including any the user
                    // typed by hand, and then resets the text.
                    String content = etReason.getText().toString();
                    if (content.contains(str)) {
                        String s = content.replace(str, "");
                        etReason.setText(s);
                    }
                }
            }


        });

        rvSeason.setAdapter(typeAdapter);
    }

    @Override
    protected void onInitPresenters() {
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);

        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @OnClick({R.id.btn_no_submit, R.id.btn_submit, R.id.fl_is_charge_no_select, R.id.fl_is_charge_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no_submit: //跳过
                if (isOverOrder) {
                    goUserEvaluation();
                }
                finish();
                break;

            case R.id.btn_submit:
                // Submission goes ahead only when ClickUtil.isFastClick returns true; otherwise
                // the tap is ignored.
                if (ClickUtil.isFastClick()) {
                    updateBusinessPraise();
                }
                break;
            case R.id.fl_is_charge_no_select:
                // The assignment stores the choice and passes the same value. 0 and 1 match
                // IS_NO_CHARGE_STATE and IS_CHARGE_STATE.
                changeChargeSelectState(selectType = 0);
                break;
            case R.id.fl_is_charge_select:
                changeChargeSelectState(selectType = 1);
                break;
            default:
                break;
        }
    }

    private void updateBusinessPraise() {
        // selectType -1 means neither frame has been tapped yet.
        if (selectType == -1) {
            MyToast.showContent("请选择是否有邀请用户对电商订单进行好评");
        } else if (selectType == 1) {       //有邀请   上传图片
            checkAndUploadImage();
        } else if (selectType == 0) {       //无邀请    选择原因类型
            String content = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                MyToast.showContent("请在输入框内填写原因");
                return;
            }
            // Joins the codes of the selected types. Codes 2 and 5 give "2,5," and are trimmed to
            // "2,5"; with none selected, type stays "".
            StringBuffer buffer = new StringBuffer();
            String type = "";
            if (typeAdapter != null) {
                List<BusinessPraiseTypeListData.DataBean> list = typeAdapter.getmDatas();
                if (typeAdapter.getmDatas() != null && typeAdapter.getmDatas().size() > 0) {
                    list = typeAdapter.getmDatas();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            buffer.append(list.get(i).getType() + ",");
                        }
                    }
                    if (buffer.length() > 0) {
                        type = buffer.substring(0, buffer.length() - 1);
                    }
                }
            }
            myOrderPresenter.uploadPraiseImagesView(id, "", "2", content, type); //1：上传图片  2：拒绝上传
        }
    }

    /**
     * Toggles which panel is visible and which frame looks selected. Values other than 0 and 1
     * change nothing.
     */
    private void changeChargeSelectState(int state) {
        switch (state) {
            case IS_NO_CHARGE_STATE:
                ivIsChargeSelect.setVisibility(View.INVISIBLE);
                ivIsChargeNoSelect.setVisibility(View.VISIBLE);
                llBusinessPraisePic.setVisibility(View.GONE);
                llBusinessPraiseReason.setVisibility(View.VISIBLE);
                flIsChargeNoSelect.setBackgroundResource(R.drawable.blue_white);
                tvIsChargeNoSelect.setTextColor(getResources().getColor(R.color.ColorB));
                flIsChargeSelect.setBackgroundResource(R.drawable.gray_white);
                tvIsChargeSelect.setTextColor(getResources().getColor(R.color.ColorD));
                break;
            case IS_CHARGE_STATE:
                ivIsChargeSelect.setVisibility(View.VISIBLE);
                ivIsChargeNoSelect.setVisibility(View.INVISIBLE);
                llBusinessPraisePic.setVisibility(View.VISIBLE);
                llBusinessPraiseReason.setVisibility(View.GONE);
                flIsChargeSelect.setBackgroundResource(R.drawable.blue_white);
                tvIsChargeSelect.setTextColor(getResources().getColor(R.color.ColorB));
                flIsChargeNoSelect.setBackgroundResource(R.drawable.gray_white);
                tvIsChargeNoSelect.setTextColor(getResources().getColor(R.color.ColorD));
                break;
        }
    }

    //是否有邀请 0：无邀请  1：有邀请
    public static final int IS_NO_CHARGE_STATE = 0;
    public static final int IS_CHARGE_STATE = 1;

    /**
     * Forwards every received extra to the next screen. A null orno is sent as "" so the extra is
     * always present.
     */
    private void goUserEvaluation() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("orno", orno == null ? "" : orno);
        bundle.putInt("currentStep", currentStep);
        bundle.putString("current_total_step", currentTotalStep);
        bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
        bundle.putBoolean("is_undertake", isUndertake);
        bundle.putSerializable("time_efficiency_info", timeEfficiencyInfo);
        bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
        ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle).navigation();
    }


    /**
     * Counts entries that are local images, meaning status "0" and a url not starting with "http".
     * With none, it prompts and stops.
     */
    private void checkAndUploadImage() {
        int index = 0;
        for (Map<String, String> map : imageList) {
            if (map.get("status").equals("0") && !map.get("url").startsWith("http")) {
                index = index + 1;
            }
        }
        if (index == 0) {
            MyToast.showContent("请选择图片");
            return;
        }
        dialog.show();
        // Only the first pending image is uploaded here. onUploadSucceed chains the rest by
        // advancing num.
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).get("status").equals("0") && !imageList.get(i).get("url").startsWith("http")) {
                num = i;
                uploadPhotoUtil.uploadImages(imageList.get(i).get("url"), commonPresenter, this);
                break;
            }
        }
    }

    @Override
    public void onUploadSucceed(FileData fileData) {
        if (fileData != null && fileData.getData() != null) {
            // Keeps the server paths on the entry itself; submit reads them later.
            imageList.get(num).put("submit_path", fileData.getData().getSubmit_path());
            imageList.get(num).put("image_url", fileData.getData().getImage_url());
            // Continues to the next entry only if it is a picked image. The placeholder or the end
            // of the list ends the chain. For example, with [img0, img1, placeholder], num goes 0
            // then 1, and the placeholder triggers submit.
            if (num < imageList.size() - 1) {
                if (imageList.get(num + 1).get("status").equals("0")) {
                    num = num + 1;
                    uploadPhotoUtil.uploadImages(imageList.get(num).get("url"), commonPresenter, this);
                    return;
                }
            }
            submit();
        } else {
            MyToast.showContent("上传图片失败");
            dialog.dismiss();
        }
    }

    /**
     * Builds one map per status "0" entry and relies on each having gone through onUploadSucceed.
     */
    private void submit() {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            Map<String, String> map = imageList.get(i);
            if (map.get("status").equals("0")) {
                Map<String, String> imageMap = new HashMap<>();
                // file_id is the text between the first and second "=" in submit_path; "a=42"
                // gives "42". The name is the last segment of image_url, so "x/y/b.jpg" gives
                // "b.jpg".
                imageMap.put("file_id", map.get("submit_path").split("=")[1]);
                String[] strArray = map.get("image_url").split("/");
                imageMap.put("name", strArray[strArray.length - 1]);
                imageMap.put("url", map.get("submit_path"));
                imageMap.put("url_full", map.get("image_url"));
                list.add(imageMap);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(list);
        //1：上传图片  2：拒绝上传
        myOrderPresenter.uploadPraiseImagesView(id, json, "1", "", "");
    }

    @Override
    public void onUploadFailed(int code, String error) {
        // A failed upload stops the chain. Entries already uploaded keep their paths, and the next
        // submit re-checks every entry.
        dialog.dismiss();
        MyToast.showContent(error);
    }

    @Override
    public void uploadFail() {
        dialog.dismiss();
    }

    @Override
    public void uploadPraiseImagesViewSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("上传成功");
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        finish();
        if (isOverOrder) {
            goUserEvaluation();
        }
    }

    @Override
    public void uploadPraiseImagesViewFailed(int code, String error) {
        dialog.dismiss();
        MyToast.showContent(error);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * setAction removes the photo at position. If the list was full with no trailing placeholder,
     * a placeholder is appended so the add slot returns; for example, three photos minus one gives
     * two photos plus the placeholder.
     */
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int position) {
            Map<String, String> lastMap = imageList.get(imageList.size() - 1);
            if ((imageList.size() == MaxSelect) && !lastMap.get("status").equalsIgnoreCase("1")) {
                imageList.remove(position);
                Map<String, String> map = new HashMap<>();
                map.put("url", "");
                map.put("status", "1");
                imageList.add(map);
            } else {
                imageList.remove(position);
            }
            // The chosen count excludes the placeholder, and the new limit is the picker's maximum
            // minus the photos kept. With a maximum of 3 and two photos left, the limit is 1.
            AndroidImagePicker.getInstance().setChooseNum(imageList.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - imageList.size() + 1);
            adapter.notifyDataSetChanged();
            // The grid height is recomputed because it does not size itself after the list
            // changes.
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        }

        @Override
        public void setPhoto() {
            uploadPhotoUtil.openPhotoPicker(GoodCommentsRewardActivity.this, choosePhoto);
        }
    };

    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            // The callback drops the last entry as the placeholder, appends the picked paths, and
            // re-adds a placeholder only while the list is under MaxSelect. For example, one photo
            // plus one pick gives [p, p, placeholder] with imgNum 2; picking two gives three
            // photos, no placeholder and imgNum 3.
            mInstance.pickMulti(GoodCommentsRewardActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    // An empty or cancelled pick leaves the list and the placeholder untouched.
                    if (items != null && items.size() > 0) {
                        imageList.remove(imageList.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            imageList.add(map);
                            Log.d(TAG, "onImagePickComplete:items.get(i)==" + items.get(i).toString());
                        }
                        int imgNum = imageList.size();
                        if (imageList.size() < MaxSelect) {
                            Map<String, String> addMap = new HashMap<>();
                            addMap.put("url", "");
                            addMap.put("status", "1");
                            imageList.add(addMap);
                            imgNum = imageList.size() - 1;
                        }
                        AndroidImagePicker.getInstance().setChooseNum(imgNum);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - imgNum);
                        adapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                    }
                }
            });
        }
    };

    @Override
    public void getBusinessPraiseTypeListSucceed(BusinessPraiseTypeListData data) {
        // An empty type list leaves the adapter as it was. unSelectData clears any preset
        // selection so the box and the chips start in agreement.
        if (data.getData().size() > 0) {
            typeAdapter.setDatas(data.getData());
            typeAdapter.unSelectData();
        }
    }

    @Override
    public void getBusinessPraiseTypeListFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    protected void onDestroy() {
        // Pauses pending image loads before the activity is torn down.
        Glide.with(getApplicationContext()).pauseRequests();
        super.onDestroy();
    }
}
