/*
 * Shows one complaint's details and lets the user post a reply with optional photos. The complaint
 * id comes from the launching intent; initView asks the order presenter for the detail, and
 * getComplaintsDetailSucceed fills the header, reply history and the sections chosen by status. On
 * send, picked photos are uploaded one at a time through the common presenter, and each upload
 * callback starts the next one. After the last upload, submit posts the text and the comma-joined
 * paths. A successful reply clears the form, reloads the detail and posts a bus event so complaint
 * lists can refresh.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ComplaintsPersonLiableRecyclerAdapter;
import com.telvorix.adapter.ComplaintsPhotoAdapter;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.BusUpdateComplaintsList;
import com.telvorix.entity.ComplaintsDetailData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉详情
 */
public class ComplaintsDetailActivity extends BasePresenterActivity implements MyOrderContract.IComplaintsDetailView, CommonContract.IUploadFileView  {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_order_no)
    TextView textOrderNo;
    @BindView(R.id.text_apply_complaint)
    TextView textApplyComplaint;
    @BindView(R.id.tv_complaint_content)
    TextView tvComplaintContent;
    @BindView(R.id.tv_penalty_status)
    TextView tvPenaltyStatus;
    @BindView(R.id.tv_penalty_money)
    TextView tvPenaltyMoney;
    @BindView(R.id.tv_trial_remark)
    TextView tvTrialRemark;
    @BindView(R.id.ll_penalty_data)
    LinearLayout llPenaltyData;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.layout_reply)
    LinearLayout layoutReply;
    @BindView(R.id.layout_content_reply)
    LinearLayout layoutContentReply;
    @BindView(R.id.et_reply)
    EditText etReply;

    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.layout_end)
    LinearLayout layoutEnd;
    @BindView(R.id.text_end_audit)
    TextView textEndAudit;
    @BindView(R.id.layout_end_content)
    LinearLayout layoutEndContent;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.rv_person_liable)
    RecyclerView rvPersonLiable;
    @BindView(R.id.layout_punishment)
    LinearLayout layoutPunishment;
    @BindView(R.id.text_punishment)
    TextView textPunishment;
    @BindView(R.id.text_note)
    TextView textNote;

    /**
     * Looked up by id rather than bound, so it can only be read after setContentView in initView;
     * it receives the work order number once the detail loads.
     */
    WatermarkView mWatermark;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Complaint id taken from the intent extra "id"; it is used both to fetch the detail and to
     * post replies.
     */
    private String id;
    private LoadingDialog dialog;
    //投诉订单id
    private String order_id, orderNumber;
    private String warrantyAllianceCompanyName, warrantyAllianceCompanyId;
    /**
     * Upload cursor: after each successful upload, num - 1 is how many photos are done and
     * list.get(num - 1) is the next entry to upload. For example, with [A, B, add tile], num goes
     * 1 → 2 (upload B) → 3 (tile reached, so submit).
     */
    private int num = 1;
    /**
     * Photo grid model shared with the adapter and the upload code: each map holds a "url" and a
     * "status". Status "0" is a picked photo and status "1" is the empty add tile, which is always
     * kept last when present.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private UploadPhotoAdapter adapter;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Grid capacity, counting the add tile; once picked photos fill all eight slots, no tile is
     * added.
     */
    private int MaxSelect = 8;
    private int numColumns = 3;
    private CommonPresenter commonPresenter;
    /**
     * Upload paths joined with commas in onUploadSucceed; it is reset before each send and after a
     * successful reply.
     */
    private String images = "";
    private AndroidImagePicker mInstance;
    private ComplaintsPersonLiableRecyclerAdapter personLiableRecyclerAdapter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        // The layout must be set before any view is looked up or configured below.
        setContentView(R.layout.activity_complaints_detail);
        mWatermark = (WatermarkView) this.findViewById(R.id.watermark_view);
        rightTxt.setText("处罚异议");
        title.setText("投诉详情");

        mInstance = AndroidImagePicker.getInstance(true);


        // The util, the adapter and the picker callbacks all work on the same list instance, so
        // later edits to it appear after notifyDataSetChanged.
        uploadPhotoUtil.initView(MaxSelect, list);
        adapter = new UploadPhotoAdapter(this, list, action);
        gv.setAdapter(adapter);
        personLiableRecyclerAdapter = new ComplaintsPersonLiableRecyclerAdapter(this);
        rvPersonLiable.setLayoutManager(new LinearLayoutManager(this));
        rvPersonLiable.setAdapter(personLiableRecyclerAdapter);
        // This read must happen before the request below, which sends this id.
        id = getIntent().getStringExtra("id");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // The result arrives asynchronously in getComplaintsDetailSucceed or
        // getComplaintsDetailFailed.
        myOrderPresenter.getComplaintsDetail(id);

    }


    @Override
    protected void onInitPresenters() {
        // Both presenters are bound to this activity as their view. The order presenter drives the
        // detail and reply callbacks, and the common presenter drives the upload callbacks.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    /**
     * A failed load is ignored: the screen keeps its layout defaults and no message is shown.
     */
    @Override
    public void getComplaintsDetailFailed(int code, String message) {

    }

    @Override
    public void getComplaintsDetailSucceed(ComplaintsDetailData data) {
        // Everything is skipped when the response or its data is null, so a partial response
        // leaves the previous contents in place.
        if (data != null && data.getData() != null) {
            if (data.getData().getWorker_order() != null) {
                order_id = data.getData().getWorker_order().getId();
                orderNumber = data.getData().getWorker_order().getOrno();
                mWatermark.setWorkOrderNumber(orderNumber);
                warrantyAllianceCompanyName = data.getData().getWarranty_alliance_company_name();
                warrantyAllianceCompanyId = data.getData().getWarranty_alliance_company_id();
                if (!TextUtils.isEmpty(data.getData().getWarranty_alliance_company_short_name())) {
                    // The short company name is shown in brackets before the order number; short
                    // name "X" and number "123" give "【X】123".
                    String brief = String.format("【%s】", data.getData().getWarranty_alliance_company_short_name());
                    textOrderNo.setText(brief + data.getData().getWorker_order().getOrno());
                } else {
                    textOrderNo.setText(data.getData().getWorker_order().getOrno());
                }
            }
            // Only status 5 counts as finished; every other value, including unknown ones, shows
            // as in progress.
            if (data.getData().getStatus() == 5) {
                textStatus.setText("已完结");
            } else {
                textStatus.setText("进行中");
            }
            // The objection link is shown only if the "p25" function entry exists, the status is
            // above 2 and its is_open is "1". With no p25 entry, the link keeps whatever
            // visibility it had before.
            OrderFunCheckBean checkP25 = OrderFunCheckUtils.getWorkerOrderType(data.getData().getFun_check(), "p25");
            if (checkP25 != null) {
                if (data.getData().getStatus() > 2
                        && checkP25.getIs_open().equalsIgnoreCase("1")) {
                    rightTxt.setVisibility(View.VISIBLE);
                } else {
                    rightTxt.setVisibility(View.GONE);
                }
            }
            if (data.getData().getApply_info() != null) {
                textApplyComplaint.setText(data.getData().getApply_info().getComplaint_type_name());
                // A missing or empty complaint content falls back to "--".
                String complaintContent = "--";
                if (!TextUtils.isEmpty(data.getData().getApply_info().getComplaint_content())) {
                    complaintContent = data.getData().getApply_info().getComplaint_content();
                }
                tvComplaintContent.setText(complaintContent);
            }
            // 处罚信息
            if (data.getData().getPenalty_data() != null) {
                llPenaltyData.setVisibility(View.VISIBLE);
                tvPenaltyStatus.setText("处罚审批状态：" + data.getData().getPenalty_data().getStatus());
                tvPenaltyMoney.setText("实际处罚金额：" + data.getData().getPenalty_data().getMoney());
                tvTrialRemark.setText("处罚审批说明：" + data.getData().getPenalty_data().getTrial_remark());
            } else {
                llPenaltyData.setVisibility(View.GONE);
            }
            // The timestamp is formatted as year, month, day, hour and minute.
            textCreateTime.setText(DateUtil.stampToDate(data.getData().getCreate_time(), "yyyy年MM月dd日 HH:mm"));
            //投诉回复记录
            layoutReply.removeAllViews();
            if (data.getData().getOperation_record() != null && data.getData().getOperation_record().size() > 0) {
                layoutReply.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.getData().getOperation_record().size(); i++) {
                    // Each operation record gets its own inflated row, and the row's views are
                    // looked up inside that row, not the activity.
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_complaints_reply, null);
                    TextView textUser = view.findViewById(R.id.text_user);
                    TextView textContent = view.findViewById(R.id.text_content);
                    TextView textTime = view.findViewById(R.id.text_time);
                    LinearLayout layoutImage = view.findViewById(R.id.layout_image);
                    SquareGridView gridView = view.findViewById(R.id.gv);
                    View topView = view.findViewById(R.id.line_top);
                    View bottomView = view.findViewById(R.id.line_bottom);
                    ComplaintsDetailData.DataEntity.OperationRecordEntity operationRecordEntity = data.getData().getOperation_record().get(i);
                    textUser.setText(StringUtil.getUserType(operationRecordEntity.getUser_type()));
                    textContent.setText(operationRecordEntity.getContent());
                    textTime.setText(DateUtil.stampToDate(operationRecordEntity.getCreate_time(), "yyyy年MM月dd日 HH:mm"));
                    if (operationRecordEntity.getImages() != null && operationRecordEntity.getImages().size() > 0) {
                        // This local list hides the photo-grid field and serves only this record's
                        // thumbnails; each thumbnail is marked "0" so no add tile appears.
                        List<Map<String, String>> list = new ArrayList<>();
                        // A separate plain URL list is kept for the zoom screen and captured by
                        // the click listener.
                        final List<String> imageList = new ArrayList<>();
                        for (int j = 0; j < operationRecordEntity.getImages().size(); j++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", operationRecordEntity.getImages().get(j));
                            map.put("status", "0");
                            list.add(map);
                            imageList.add(operationRecordEntity.getImages().get(j));
                        }

                        ComplaintsPhotoAdapter adapter = new ComplaintsPhotoAdapter(this, list, null, true);
                        layoutImage.setVisibility(View.VISIBLE);
                        gridView.setAdapter(adapter);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Bundle bundle = new Bundle();
                                // The cast holds because imageList was created as an ArrayList.
                                bundle.putStringArrayList("url", (ArrayList<String>) imageList);
                                bundle.putInt("index", position);
                                ARouter.getInstance().build("/app/ZoomImageActivity")
                                        .with(bundle)
                                        .navigation();
                            }
                        });
                    }
                    // The first row hides its top connector and the last row hides its bottom one;
                    // a single record hides both.
                    if (i == 0) {
                        topView.setVisibility(View.INVISIBLE);
                    }
                    if (i == data.getData().getOperation_record().size() - 1) {
                        bottomView.setVisibility(View.INVISIBLE);
                    }
                    layoutReply.addView(view);
                }
            } else {
                layoutReply.setVisibility(View.GONE);
            }
            // Statuses 1 and 2 show the reply box. Statuses 3 and 4 show the end section with only
            // the awaiting-audit text. Status 5 shows the result, the responsible people and the
            // punishment. Any other value leaves these sections as they were.
            switch (data.getData().getStatus()) {
                case 1:
                case 2:
                    layoutContentReply.setVisibility(View.VISIBLE);
                    layoutEnd.setVisibility(View.GONE);
                    layoutPunishment.setVisibility(View.GONE);
                    break;
                case 3:
                case 4:
                    layoutContentReply.setVisibility(View.GONE);
                    layoutEnd.setVisibility(View.VISIBLE);
                    layoutPunishment.setVisibility(View.GONE);
                    layoutEndContent.setVisibility(View.GONE);
                    textEndAudit.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    layoutContentReply.setVisibility(View.GONE);
                    layoutEnd.setVisibility(View.VISIBLE);
                    layoutPunishment.setVisibility(View.VISIBLE);
                    layoutEndContent.setVisibility(View.VISIBLE);
                    textEndAudit.setVisibility(View.GONE);
                    // Without a verify result, the people list, time and note keep their previous
                    // contents.
                    if (data.getData().getVerify_result() != null) {
                        personLiableRecyclerAdapter.setPersonLiableEntity(data.getData().getVerify_result().getResponse_user_list());
                        textTime.setText(DateUtil.stampToDate(data.getData().getVerify_result().getTime_format(), "yyyy年MM月dd日 HH:mm"));

                        if (TextUtils.isEmpty(data.getData().getVerify_result().getRemark())) {
                            // An empty remark is shown as a dash rather than left blank.
                            textNote.setText("——");
                        } else {
                            textNote.setText(data.getData().getVerify_result().getRemark());
                        }
                    }
                    // The punishment block is hidden again unless a money description is present.
                    if (data.getData().getPunishment_info() != null && !TextUtils.isEmpty(data.getData().getPunishment_info().getMoney_content())) {
                        textPunishment.setText(data.getData().getPunishment_info().getMoney_content());
                    } else {
                        layoutPunishment.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }

    @Override
    public void replySucceed() {
        // The form is reset to its starting state: no text, no paths and a grid holding only the
        // add tile.
        images = "";
        etReply.setText("");
        list.clear();
        Map<String, String> map = new HashMap<>();
        map.put("url", "");
        map.put("status", "1");
        list.add(map);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
        // Reloading brings in the new reply record, which rebuilds the history through
        // getComplaintsDetailSucceed.
        myOrderPresenter.getComplaintsDetail(id);
        //通知投诉列表更新
        BusUpdateComplaintsList busUpdateComplaintsList = new BusUpdateComplaintsList();
        busUpdateComplaintsList.setUpdate(true);
        RxBus.getDefault().post(busUpdateComplaintsList);
    }

    @Override
    public void replyFailed(int code, String message) {
        // The typed text and picked photos are kept, so the user can send again.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @OnClick({R.id.btn_send, R.id.right_txt, R.id.text_order_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // An empty reply is rejected before any upload starts.
                if (TextUtils.isEmpty(etReply.getText().toString())) {
                    MyToast.showContent("请填写回复内容");
                } else {
                    images = "";
                    // More than one entry means at least one picked photo sits ahead of the add
                    // tile. Uploading starts at index 0 and continues in onUploadSucceed;
                    // otherwise the text is submitted at once with empty images.
                    if (list.size() > 1) {
                        dialog.show();
                        num = 1;
                        uploadPhotoUtil.uploadImages(list.get(0).get("url"), commonPresenter);
                    } else {
                        dialog.show();
                        submit();
                    }
                }

                break;
            case R.id.right_txt:
                // The objection screen opens only once the detail has supplied the company id;
                // before that, the tap does nothing.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(warrantyAllianceCompanyId)) {
                    ARouter.getInstance().build("/user/FeedbackNActivity")
                            .withInt("showType", 0)
                            .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                            .withString("matter", FeedbackNActivity.MATTER.WorkOrderComplaintFineQuestions)
                            .withString("order_id", order_id)
                            .withString("order_number", orderNumber)
                            .withString("order_company", warrantyAllianceCompanyName)
                            .withString("order_company_id", warrantyAllianceCompanyId)
                            .navigation();
                }
                break;
            case R.id.text_order_no:
                // order_id is null until the detail has loaded a worker order.
                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withString("order_id", order_id)
                        .navigation();
                break;

        }
    }

    /**
     * Sends the current text and the joined image paths; the presenter answers through
     * replySucceed or replyFailed.
     */
    public void submit() {
        myOrderPresenter.putComplaintsReply(id, etReply.getText().toString(), images);
    }

    /**
     * 上传图片UI显示以及监听
     */
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {
        // Removes the photo at position. If the grid was full with no add tile, a new tile is
        // appended so more photos can be picked. For example, eight photos minus one leaves seven
        // photos plus the tile.
        @Override
        public void setAction(int position) {
            Map<String, String> map = list.get(list.size() - 1);
            // In the other branch a tile is already last, so removing the photo alone keeps it in
            // place.
            if (list.size() == MaxSelect && !map.get("status").equalsIgnoreCase("1")) {
                list.remove(position);
                Map<String, String> map2 = new HashMap<>();
                map2.put("url", "");
                map2.put("status", "1");
                list.add(map2);
            } else {
                list.remove(position);
            }
            // Because the tile is last, list.size() - 1 is the photo count. The picker's remaining
            // limit is its own max minus that count, not MaxSelect.
            AndroidImagePicker.getInstance().setChooseNum(list.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - list.size() + 1);
            adapter.notifyDataSetChanged();
            // The grid height is recomputed because the number of rows may have changed.
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        }

        @Override
        public void setPhoto() {
            // Passes choosePhoto to the util, whose action() opens the multi-picker below.
            uploadPhotoUtil.openPhotoPicker(ComplaintsDetailActivity.this, choosePhoto);
        }
    };
    /**
     * 点击添加图片后行为
     */
    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            /* 打开选择,本次允许选择的数量 */
            mInstance.pickMulti(ComplaintsDetailActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    // A cancelled or empty pick leaves the grid untouched.
                    if (items != null && items.size() > 0) {
                        // The trailing add tile is removed first so new photos come before it, and
                        // then it is added back only if space remains.
                        list.remove(list.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            list.add(map);
                        }
                        // index ends as the photo count. For example, two photos plus the tile and
                        // a pick of three gives five photos plus a new tile (size 6) and index 5,
                        // while reaching eight photos adds no tile and gives index 8.
                        int index = 0;
                        if (list.size() < MaxSelect) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", "");
                            map.put("status", "1");
                            list.add(map);
                            index = list.size() - 1;
                        } else {
                            index = list.size();
                        }
                        // Tells the picker how many are chosen and how many more it may allow next
                        // time.
                        AndroidImagePicker.getInstance().setChooseNum(index);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - index);
                        adapter.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                    }
                }
            });
        }
    };

    @Override
    public void onUploadSucceed(FileData fileData) {
        // A null result neither advances the chain nor submits.
        if (fileData != null && fileData.getData() != null) {
            num++;
            // The first path is added without a leading comma and later ones with one, giving
            // "p1,p2,…".
            if (num == 2) {
                images += fileData.getData().getSubmit_path();
            } else {
                images += "," + fileData.getData().getSubmit_path();
            }
            // The chain stops at the end of the list or at the add tile, and then the reply is
            // submitted with every collected path.
            if (num <= list.size() && list.get(num - 1).get("status").equalsIgnoreCase("0")) {
                //还有图片，接着上传
                uploadPhotoUtil.uploadImages(list.get(num - 1).get("url"), commonPresenter);
            } else {
                submit();
            }
        }
    }

    @Override
    public void onUploadFailed(int code, String message) {
        // A failed upload ends the chain without submitting; images is rebuilt from scratch on the
        // next send.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
