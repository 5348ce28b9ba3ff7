/*
 * Shows one auxiliary-materials and surcharge record of an order and lets the user drill into its
 * parts. initView reads order_id, orno and materials_id from the intent, sets up the two lists and
 * requests the record through the presenter behind a loading dialog.
 * materialsSurchargeRecordsDetailsSucceed then fills the charge flag, amount, cost items and one
 * voucher section chosen by voucher_type. Tapping a cost item requests that item and shows it in a
 * CostItemInfoDialog. Tapping a report image or the signature opens a zoom screen through ARouter.
 * initView uses the presenter, so onInitPresenters must have run before it.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.CostItemAdapter;
import com.telvorix.adapter.MaterialsSurchargeDetailReportAdapter;
import com.telvorix.entity.MaterialsSurchargeItemDetailsData;
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CostItemInfoDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements two presenter view callbacks: one pair for the whole record, one pair for a single
 * cost item.
 */
public class MaterialsSurchargeDetailsActivity extends BasePresenterActivity  implements MyOrderContract.IMaterialsSurchargeRecordsDetailsView , MyOrderContract.IMaterialsSurchargeItemDetailsView{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_is_charge)
    TextView tvIsCharge;
    @BindView(R.id.ll_is_charge)
    LinearLayout llIsCharge;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.ll_cost_detail_none)
    View ll_cost_detail_none;
    @BindView(R.id.rv_cost_item)
    RecyclerView rv_cost_item;
    @BindView(R.id.ll_user_sign)
    View llUserSign;
    @BindView(R.id.iv_user_sign)
    ImageView ivUserSign;
    @BindView(R.id.ll_user_verify_code)
    View llUserVerifyCode;
    @BindView(R.id.ll_user_sign_images)
    View llUserSignImages;
    @BindView(R.id.rv_report_item)
    RecyclerView rvReportItem;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_order_surcharge_no)
    TextView tvOrderSurchargeNo;

    WatermarkView  watermark;

    private MyOrderPresenter myOrderPresenter;

    private LoadingDialog dialog;
    private String order_id;
    private String materialsId;
    private String userSignImageUrl;
    private String orno;
    /**
     * Assigned only when voucher_type is "1" and the record has report items; goPictureActivity
     * returns early while it is still null.
     */
    private List<MaterialsSurchargeRecordsDetailsData.DataEntity.reportItemsEntity> reportList;
    private MaterialsSurchargeDetailReportAdapter reportAdapter;

    private CostItemAdapter costItemAdapter;
    private CostItemInfoDialog costItemInfoDialog;


    /**
     * Hands the presenter to the base class; the array holds null if onInitPresenters has not yet
     * assigned it.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter=new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_materials_surcharge_details);
        // Must follow setContentView, otherwise findViewById finds nothing in the window.
        watermark =  findViewById(R.id.watermark_view);

        title.setText("辅材及附加服务收费记录详情");

        order_id = getIntent().getStringExtra("order_id");


        orno = getIntent().getStringExtra("orno");
        // The watermark gets a work-order number only when "orno" is present and non-empty.
        if (!TextUtils.isEmpty(orno)) {
            watermark.setWorkOrderNumber(orno);
        }

        materialsId= getIntent().getStringExtra("materials_id");

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        initAdapter();

        // The dialog cannot be cancelled, so the screen stays blocked until either record callback
        // dismisses it.
        dialog.show();
        myOrderPresenter.getMaterialsSurchargeRecordsDetails(materialsId);


    }


    private void initAdapter(){


        // Report images are laid out four per row with 2 dp spacing; nested scrolling is switched
        // off for this list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        int spacing = DeviceUtil.dp2px(this, 2);
        rvReportItem.setLayoutManager(layoutManager);
        rvReportItem.setHasFixedSize(true);
        rvReportItem.setNestedScrollingEnabled(false);
        rvReportItem.addItemDecoration(new GridSpacingItemDecoration(4, spacing, false));
        reportAdapter = new MaterialsSurchargeDetailReportAdapter(this);
        rvReportItem.setAdapter(reportAdapter);
        reportAdapter.setItemClickListener(new MaterialsSurchargeDetailReportAdapter.OnItemClickLister() {
            @Override
            public void onItemViewClick(MaterialsSurchargeRecordsDetailsData.DataEntity.reportItemsEntity item, int pos) {

                goPictureActivity(pos);
            }
        });


        costItemAdapter = new CostItemAdapter(this, new CostItemAdapter.onItemClickListener() {
            @Override
            public void onClickItem(int position, MaterialsSurchargeRecordsDetailsData.DataEntity.MaterialsSurchargeItem materialsSurchargeItem) {

                // A tap goes on only when ClickUtil.isFastClick() returns true; any other tap is
                // dropped.
                if(!ClickUtil.isFastClick()){
                    return;
                }

                // Items without a materials_surcharge_id never trigger a request. The loading
                // dialog is not shown for this call.
                if(!TextUtils.isEmpty(materialsSurchargeItem.getMaterials_surcharge_id())){
                    myOrderPresenter.getMaterialsSurchargeItemDetails(order_id,materialsSurchargeItem.getMaterials_surcharge_id());
                }
            }
        });
        rv_cost_item.setHasFixedSize(true);
        rv_cost_item.setNestedScrollingEnabled(false);
        rv_cost_item.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_cost_item.setAdapter(costItemAdapter);



    }


    /**
     * Example: show values ["a", "", "b", "c"] and pos 2 give the list [a, b, c] and index 1, so
     * the viewer opens on "b". If the tapped entry is empty, the index points to the next kept
     * image.
     */
    public void goPictureActivity(int pos){
        ArrayList<String> imageList = new ArrayList<>();

        if (reportList == null || reportList.size() == 0) {
            return;
        }
        int index = 0;
        for (int i = 0; i < reportList.size(); i++) {
            // Entries whose show_value is empty are left out. The index counts only the images
            // kept before pos.
            if (!TextUtils.isEmpty(reportList.get(i).getShow_value()) ) {
                if (i < pos) {
                    index++;
                }
                imageList.add(reportList.get(i).getShow_value());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", imageList);
        bundle.putInt("index", index);

        ARouter.getInstance()
                .build("/app/ZoomImageActivity")
                .with(bundle)
                .navigation();
    }


    /**
     * userSignImageUrl is set only for voucher_type "3", so before that the tap does nothing.
     */
    @OnClick({R.id.iv_user_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_sign:

                if (!TextUtils.isEmpty(userSignImageUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", userSignImageUrl);
                    ARouter.getInstance()
                            .build("/app/OneZoomImageViewActivity")
                            .with(bundle)
                            .navigation();
                }

                break;
        }
    }




    @Override
    public void materialsSurchargeRecordsDetailsSucceed(MaterialsSurchargeRecordsDetailsData data) {

        dialog.dismiss();

        MaterialsSurchargeRecordsDetailsData.DataEntity entity = data.getData();


        tvRemarkContent.setText(entity.getRemark());

        if(TextUtils.isEmpty(entity.getNumber())){
            tvOrderSurchargeNo.setVisibility(View.GONE);
        }else{
            tvOrderSurchargeNo.setVisibility(View.VISIBLE);
            tvOrderSurchargeNo.setText("收费记录单号："+entity.getNumber());
        }

        // Any value other than "1" counts as not charged and takes the else branch.
        if(entity.getIs_charge().equalsIgnoreCase("1")){
            llIsCharge.setVisibility(View.VISIBLE);

            tvIsCharge.setText(String.format("是否有收取辅材及附加服务费用：%s","是"));
            tvMoney.setText(String.format("实际收费金额：%s","\u00A5 " + entity.getMoney()));


            // A null or empty details list shows the "none" placeholder instead of the cost-item
            // list.
            if( entity.getMaterials_surcharge_details() == null ||entity.getMaterials_surcharge_details().isEmpty()){

                ll_cost_detail_none.setVisibility(View.VISIBLE);
                rv_cost_item.setVisibility(View.GONE);

            }else{

                ll_cost_detail_none.setVisibility(View.GONE);
                rv_cost_item.setVisibility(View.VISIBLE);

                costItemAdapter.setData(entity.getMaterials_surcharge_details());


            }

            // All three voucher sections are hidden first and at most one is shown again. An
            // unknown voucher_type leaves all three hidden.
            llUserSignImages.setVisibility(View.GONE);
            llUserSign.setVisibility(View.GONE);
            llUserVerifyCode.setVisibility(View.GONE);


            if ("1".equals(entity.getVoucher_type())) { // 图片

                llUserSignImages.setVisibility(View.VISIBLE);

                // reportList is assigned only here, so an empty report list keeps
                // goPictureActivity from opening the viewer.
                if (entity.getReport_items() != null && entity.getReport_items().size() > 0) {
                    reportList = entity.getReport_items();
                    reportAdapter.addData(reportList);
                }

            } else if ("2".equals(entity.getVoucher_type())) { // 验证码

                llUserVerifyCode.setVisibility(View.VISIBLE);

            } else if ("3".equals(entity.getVoucher_type())) { // 客户签名

                // Kept so that onClick can open the signature full-size.
                userSignImageUrl = entity.getUser_signature_file_url();

                llUserSign.setVisibility(View.VISIBLE);
                Glide.with(this).load(entity.getUser_signature_file_url()).into(ivUserSign);

            }



            // The submit time is handled only in the charged branch.
            if (TextUtils.isEmpty(entity.getCreate_time_format())) {
                tvCommentTime.setVisibility(View.GONE);
            } else {
                tvCommentTime.setVisibility(View.VISIBLE);
                tvCommentTime.setText("提交时间：" + entity.getCreate_time_format());
            }


        }else{
            // In this branch the cost list, the voucher sections and the submit time are not
            // touched, so they keep their layout visibility.
            llIsCharge.setVisibility(View.GONE);

            tvIsCharge.setText(String.format("是否有收取辅材及附加服务费用：%s","否"));

            ll_cost_detail_none.setVisibility(View.GONE);

        }



    }


    @Override
    public void materialsSurchargeRecordsDetailsFailed(int code, String message) {
        // Only the message is shown; the views keep their layout state.
        dialog.dismiss();

        MyToast.showContent(message);
    }

    @Override
    public void materialsSurchargeItemDetailsSucceed(MaterialsSurchargeItemDetailsData data) {

        // A new dialog is built on every successful response that has a payload. Without a payload
        // nothing is shown.
        if(data!=null&&data.getData()!=null){

            costItemInfoDialog = new CostItemInfoDialog(this);
            costItemInfoDialog.setData(data.getData());
            costItemInfoDialog.show();
        }




    }

    @Override
    public void materialsSurchargeItemDetailsFailed(int code, String message) {
        // No loading dialog is involved here, because item requests never show one.
        MyToast.showContent(message);
    }



}
