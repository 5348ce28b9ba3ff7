/*
 * Collects an objection for an order: a reason chosen from a server-loaded list, a required
 * explanation and up to maxSelect photos. initView reads the order extras, builds the photo grid
 * and asks for the reasons, and getObjectionReasonSucceed turns the reasons into a bottom dialog.
 * On submit, the photos are uploaded one at a time through onUploadSucceed, which builds a JSON
 * array of the returned paths in imgs before submitObjectionFeedback commits. A successful commit
 * either opens the order check page for a result or returns RESULT_OK to the caller.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.FileData;
import com.telvorix.entity.ObjectionReasonData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.ObjectionFeedbackContract;
import com.telvorix.presenter.ObjectionFeedbackPresenter;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.view.BottomTextDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 异议反馈
 */
public class ObjectionFeedbackActivity extends BasePresenterActivity implements ObjectionFeedbackContract.IGetObjectionReasonView, ObjectionFeedbackContract.ICommitObjectionFeedbackView, CommonContract.IUploadFileView {
    /**
     * Reason names, index-aligned with reasonTypeList; a tapped dialog position indexes both.
     */
    private String[] reasonList;  //接口获取



    /**
     * Request code for the order check page; onActivityResult matches it to pass RESULT_OK back
     * up.
     */
    public static int FEEDBACK_STATE = 1;  //异议反馈的状态标识,作为下一级页面的回传
    @BindView(R.id.tv_type)
    TextView tvType;
    private UploadPhotoAdapter adapterPhoto;
    @BindView(R.id.edt_objection_explain)
    EditText edtObjectionExplain;

    /**
     * Server reason entries; the tapped position supplies the reason id that the commit sends,
     * while tvType only shows the name.
     */
    private List<ObjectionReasonData.DataData> reasonTypeList;
    private String orderId;
    private String theReasonId;  //异议原因
    private int currentStep; //当前步骤
    private String currentTotalStep; //总步骤，既固定不变的总的步骤标识
    private boolean isUndertake;   //是否是接单

    private ObjectionFeedbackPresenter mObjectionFeedbackPresenter;
    private CommonPresenter commonPresenter;
    private LoadingDialog dialog;

    private static AndroidImagePicker mInstance;   //多图
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Grid entries keyed "url" and "status": "0" is a picked image path, and "1" with an empty url
     * is the add slot that the code keeps as the last entry while fewer than maxSelect photos are
     * chosen.
     */
    private List<Map<String, String>> listPhoto = new ArrayList<>();
    private int maxSelect = 8;  //照片最大数量
    private int numColumns = 3; //GridView列数

    /**
     * Upload cursor: each successful upload increments num, so listPhoto.get(num - 1) is the next
     * entry to send.
     */
    private int num = 1;
    /**
     * JSON array text built across uploads and closed with "]" at commit; onClick resets both num
     * and imgs on every submit, so a failed earlier attempt leaves nothing behind.
     */
    private String imgs = "[";

    @BindView(R.id.gv)
    GridView gv;

    @BindView(R.id.title)
    TextView title;

    private BottomTextDialog MenuWindow;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the fields set in onInitPresenters, so it holds nulls if read before that runs.
        return new IPresenter[]{mObjectionFeedbackPresenter, commonPresenter};
    }

    @Override
    protected void onInitPresenters() {
        mObjectionFeedbackPresenter = new ObjectionFeedbackPresenter();
        mObjectionFeedbackPresenter.init(this);

        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_objection_feedback);

        title.setText("异议反馈");

        orderId = getIntent().getStringExtra("order_id");
        currentStep = getIntent().getIntExtra("currentStep", 0);
        currentTotalStep = getIntent().getStringExtra("current_total_step");
        isUndertake = getIntent().getBooleanExtra("is_undertake", false);

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();

        mInstance = AndroidImagePicker.getInstance(true);

        uploadPhotoUtil.initView(maxSelect, listPhoto);
        adapterPhoto = new UploadPhotoAdapter(this, listPhoto, action);
        gv.setAdapter(adapterPhoto);

        // Reasons arrive asynchronously; until they do, MenuWindow stays null and taps on the
        // reason row do nothing.
        mObjectionFeedbackPresenter.getObjectionReason();
    }

    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {

        @Override
        public void setPhoto() {
            uploadPhotoUtil.openPhotoPicker(ObjectionFeedbackActivity.this, choosePhoto);
        }

        @Override
        public void setAction(int position) {

            // When the grid is full of photos (size equals maxSelect and the last entry is not the
            // add slot), the removed photo is replaced by a new slot at the end, so 8 photos
            // become 7 photos plus the slot; otherwise the entry is just removed.
            Map<String, String> itemMap = listPhoto.get(listPhoto.size() - 1);
            if (listPhoto.size() == maxSelect && !itemMap.get("status").equalsIgnoreCase("1")) {
                listPhoto.remove(position);
                Map<String, String> map = new HashMap<String, String>();
                map.put("url", "");
                map.put("status", "1");
                listPhoto.add(map);
            } else {
                listPhoto.remove(position);
            }
            // The picker counters assume the slot is last: chosen = size - 1, and the remaining
            // limit is the picker maximum minus that count.
            AndroidImagePicker.getInstance().setChooseNum(listPhoto.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - listPhoto.size() + 1);
            adapterPhoto.notifyDataSetChanged();
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        }
    };

    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {

            mInstance.pickMulti(ObjectionFeedbackActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    int chooseNum;
                    // A null or empty pick leaves the list and the picker counters unchanged.
                    if (items != null && items.size() > 0) {

                        // Drops the slot, appends the picks, and re-adds the slot only if room
                        // remains. Example: [slot] plus 3 picks gives size 3 < 8, so the slot is
                        // appended and chooseNum is 3; if the picks bring the count to 8, no slot
                        // is added and chooseNum is 8.
                        listPhoto.remove(listPhoto.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            listPhoto.add(map);
                        }

                        if (listPhoto.size() < maxSelect) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("url", "");
                            map.put("status", "1");
                            listPhoto.add(map);
                            chooseNum = listPhoto.size() - 1;
                        } else {
                            chooseNum = listPhoto.size();
                        }

                        AndroidImagePicker.getInstance().setChooseNum(chooseNum);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - chooseNum);
                        adapterPhoto.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);

                    }
                }
            });
        }
    };

    @OnClick({R.id.ly_type, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                String unitString = tvType.getText().toString();
                String dateString = edtObjectionExplain.getText().toString();

                // The reason is checked through the shown text, which is only set by picking from
                // the dialog.
                if (TextUtils.isEmpty(unitString)){
                    MyToast.showContent("请选择异议原因");
                    return ;
                }
                if (TextUtils.isEmpty(dateString)){
                    MyToast.showContent("请填写异议说明信息");
                    return ;
                }

                // The dialog stays up across the whole upload chain and is dismissed only on
                // upload failure or on the commit result.
                dialog.show();

                // More than one entry means photos exist beside the slot; the first is uploaded
                // here and onUploadSucceed sends the rest in turn.
                if (listPhoto.size() > 1) {
                    num = 1;
                    imgs = "[";
                    uploadPhotoUtil.uploadImages(listPhoto.get(0).get("url"), commonPresenter);
                } else {
                    submitObjectionFeedback();
                }

                break;

                case R.id.ly_type:
                    if (MenuWindow != null){
                        MenuWindow.showAtLocation((View) this.findViewById(R.id.ly_bills_applyfor_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                    break;
        }
    }

    private void submitObjectionFeedback() {
        String remark = edtObjectionExplain.getText().toString();

        // Without photos, imgs is sent as null; with photos, the "[...]" text is closed here.
        if (listPhoto.size() > 1) {
            if (imgs.length() > 0) {
                imgs = imgs + "]";
            }
        } else {
            imgs = null;
        }

        mObjectionFeedbackPresenter.commitObjectionFeedback(orderId, theReasonId, remark, imgs);
    }

    @Override
    public void getObjectionReasonSucceed(ObjectionReasonData data) {
        // An empty reason list leaves MenuWindow null, so no reason can be chosen and submit keeps
        // stopping at the reason check.
        if (data.getData().size() > 0){
            reasonTypeList = data.getData();

            reasonList = new String[data.getData().size()];
            for (int i = 0; i < data.getData().size(); i++) {
                reasonList[i] = data.getData().get(i).getName();
            }

            MenuWindow = new BottomTextDialog(this, itemReasonClickListener, reasonList);

        }
    }

    @Override
    public void getObjectionReasonFailed(int errorCode, String msg) {
        MyToast.showContent(msg);
    }

    private AdapterView.OnItemClickListener itemReasonClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (reasonTypeList != null){
                theReasonId = reasonTypeList.get(position).getReason_id();
            }
            tvType.setText(reasonList[position]);
            MenuWindow.dismiss();
        }
    };

    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null && data.getData() != null) {

            num++;

            // The first path is written without a leading comma and later ones with one. Example:
            // two photos plus the slot (size 3). After photo 0, num is 2 and entry 1 has status
            // "0", so it is uploaded. After that, num is 3 and entry 2 is the slot, so the commit
            // runs with [{"url":"a"},{"url":"b"}].
            if (num == 2) {
                imgs = imgs + "{\"url\":\"" + data.getData().getSubmit_path() + "\"}";
            } else {
                imgs = imgs + ",{\"url\":\"" + data.getData().getSubmit_path() + "\"}";
            }

            // With 8 photos and no slot, num reaches 9, the bound check fails and the commit runs.
            if (num <= listPhoto.size() && listPhoto.get(num - 1).get("status").equalsIgnoreCase("0")) {
                uploadPhotoUtil.uploadImages(listPhoto.get(num - 1).get("url"), commonPresenter);
            } else {
                submitObjectionFeedback();
            }
        }
    }

    @Override
    public void onUploadFailed(int errorCode, String msg) {
        // Ends the chain; the partial imgs is replaced on the next submit.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void commitObjectionFeedbackSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("已成功反馈");

        // This page stays open behind the check page and finishes only when that page reports
        // RESULT_OK.
        if (isUndertake){  //如果是从抢单过来的，需要跳到查看界面
            Bundle b = new Bundle();
            b.putString("id", orderId);
            b.putInt("currentStep", currentStep);
            b.putString("current_total_step", currentTotalStep);
            b.putBoolean("is_undertake", isUndertake);
            ARouter.getInstance().build("/order/CheckOrderUndertakeActivity").with(b).navigation(ObjectionFeedbackActivity.this, FEEDBACK_STATE);

        }else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void commitObjectionFeedbackFailed(int errorCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + "resultCode==" + resultCode);
        // Only RESULT_OK from the check page finishes this page and forwards RESULT_OK to its own
        // caller.
        if (resultCode == RESULT_OK) {
            if (requestCode == FEEDBACK_STATE) {
                    setResult(RESULT_OK);
                    finish();
                }
        }
    }
}
