/*
 * Shows one fee bill in detail. initView sets the layout, shows a loading state and asks
 * MyOrderPresenter for the bill by id, so it relies on onInitPresenters having created the
 * presenter first. The presenter answers through getBillsDetailSucceed or getBillsDetailFailed,
 * and both hide the loading state. On success the entity is stored and ViewControl fills the apply
 * section, the photo grid, the audit section (chosen by audit status) and the cancellation
 * section. Tapping the work-order number opens the work-order detail screen with the order id.
 * Tapping any photo opens the photo viewer with every image URL.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.BillDetailPhotoAdapter;
import com.telvorix.entity.BillsDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.StringResourceUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 费用单详情页
 */

public class BillsDetailActivity extends BasePresenterActivity implements MyOrderContract.IBillsDetailView{

    /**
     * Filled by the ARouter injector from the intent's "id" extra; if the extra is absent it stays
     * "" and is still sent to the presenter unchanged.
     */
    @Autowired(name = "id")
    String id = "";

    @BindView(R.id.title) TextView title;
    @BindView(R.id.ll_apply_info) View llApplyInfo;
    @BindView(R.id.tv_bills_no) TextView tvBillsNo;
    @BindView(R.id.tv_work_order_no) TextView tvWorkOrderNo;
    @BindView(R.id.tv_product_info) TextView tvProductInfo;
    @BindView(R.id.tv_fee_type) TextView tvFeeType;
    @BindView(R.id.tv_apply_time) TextView tvApplyTime;
    @BindView(R.id.tv_apply_money) TextView tvApplyMoney;
    @BindView(R.id.tv_apply_remark) TextView tvApplyRemark;
    @BindView(R.id.ll_voucher_grid) View llVoucherGrid;
    @BindView(R.id.gv) GridView gv;
    @BindView(R.id.ll_audit_info) View llAuditInfo;
    @BindView(R.id.ll_audit_time) View llAuditTime;
    @BindView(R.id.tv_audit_time) TextView tvAuditTime;
    @BindView(R.id.tv_audit_status) TextView tvAuditStatus;
    @BindView(R.id.ll_audit_money) View llAuditMoney;
    @BindView(R.id.tv_audit_money) TextView tvAuditMoney;
    @BindView(R.id.ll_audit_remark) View llAuditRemark;
    @BindView(R.id.tv_audit_remark) TextView tvAuditRemark;
    @BindView(R.id.ll_cancel) View llCancel;
    @BindView(R.id.tv_cancel_time) TextView tv_cancel_time;
    @BindView(R.id.tv_cancel_status) TextView tv_cancel_status;
    @BindView(R.id.tv_cancel_remark) TextView tvCancelRemark;
    /**
     * Not a Butter Knife binding; it is found by hand in initView after the layout is set, and it
     * receives the work-order number as its watermark.
     */
    WatermarkView mWatermark;


    private MyOrderPresenter myOrderPresenter;
    private BillsDetailData.DataEntity dataEntity;


    private StringResourceUtil stringResourceUtil= new StringResourceUtil();
    private DateUtil dateUtil= new DateUtil();
    private StringUtil stringUtil= new StringUtil();
    private UploadPhotoUtil uploadPhotoUtil= new UploadPhotoUtil();
    private BillDetailPhotoAdapter adapter;
    /**
     * Rebuilt in ViewControl and read by the grid's click listener; it holds the other images
     * first, then the voucher images, the same order as the grid items.
     */
    List<String> allImageUrls;
    /**
     * Column count passed to setGridViewHeightBasedOnChildren so the grid's height is computed for
     * this many items per row.
     */
    private int numColumns=4;

    @Override
    protected void initView() {
        // The layout must be set before findViewById, otherwise the watermark lookup finds
        // nothing.
        setContentView(R.layout.activity_bills_detail);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        title.setText("费用单详情");
        // This loading state is dismissed in both the success and failure callbacks.
        this.showLoading(this);
        myOrderPresenter.getBillsDetail(id);
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    public void getBillsDetailSucceed(BillsDetailData data) {
        this.dissLoading();
        // If the response or its data is null, only a toast is shown and dataEntity stays as it
        // was, so ViewControl does not run and onClick's null check blocks navigation.
        if (null == data ||
                null == data.getData()) {
            MyToast.showContent("该费用单详情内容为空");
            return;
        }
        dataEntity = data.getData();

        ViewControl();
    }

    @Override
    public void getBillsDetailFailed(int status, String msg) {
        this.dissLoading();
        MyToast.showContent(msg);
    }

    /**
     * Only tv_work_order_no is bound to this method; it does nothing until a bill with an order
     * has loaded.
     */
    @OnClick(R.id.tv_work_order_no)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_work_order_no:
                //跳转工单详情
                if(dataEntity!=null&&dataEntity.getOrder()!=null){
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id",dataEntity.getOrder().getId())
                            .navigation();
                }
                break;
        }
    }
    /**
     * Expects dataEntity to be non-null; it is called only after that check in
     * getBillsDetailSucceed.
     */
    public void ViewControl(){
        if(dataEntity.getOrder()!=null&&!TextUtils.isEmpty(dataEntity.getOrder().getOrno())){
            //初始化水印
            mWatermark.setWorkOrderNumber(dataEntity.getOrder().getOrno());
        }
        llApplyInfo.setVisibility(View.VISIBLE);
        tvBillsNo.setText(dataEntity.getApply_cost_number());
        // A bill without an order shows an empty work-order number.
        tvWorkOrderNo.setText(dataEntity.getOrder()==null?"":dataEntity.getOrder().getOrno());
        if(dataEntity.getProduct()!=null) {
            // Joins four product fields with "-"; for example, category "A", standard "B", brand
            // "C" and mode "D" give "A-B-C-D", and a null field appears as the text "null".
            String productInfo= dataEntity.getProduct().getCp_category_name()+"-"+dataEntity.getProduct().getCp_product_standard_name()+"-"+dataEntity.getProduct().getCp_product_brand_name()+"-"+dataEntity.getProduct().getCp_product_mode();
            tvProductInfo.setText(productInfo);
        }
        else{
            tvProductInfo.setText("");
        }
        tvFeeType.setText(dataEntity.getType_text());
        tvApplyTime.setText(dateUtil.stampToDate(dataEntity.getCreate_time() + ""));
        tvApplyMoney.setText(dataEntity.getFee() + "元");
        // An empty or null reason is shown as "——", the same placeholder used for the audit and
        // cancel remarks below.
        tvApplyRemark.setText(TextUtils.isEmpty(dataEntity.getReason()) ? "——" : dataEntity.getReason());

        //照片
        if((dataEntity.getImgs()!=null&&dataEntity.getImgs().size()!=0)||(dataEntity.getVoucher_images()!=null&&dataEntity.getVoucher_images().size()!=0)){
            llVoucherGrid.setVisibility(View.VISIBLE);
            List<Map<String, String>> imgList = new ArrayList<>();
            allImageUrls=new ArrayList<>();
            // A raw list; each entry is turned into text with + "", so non-String items show their
            // toString and a null item becomes "null".
            List otherImgs=dataEntity.getImgs();
            if(null!=otherImgs&&otherImgs.size()>0){
                for(int i=0;i<otherImgs.size();i++){
                    allImageUrls.add(otherImgs.get(i)+"");

                    Map map = new HashMap<>();
                    // Every grid item is a map with status "0" and the image URL, which is the
                    // form BillDetailPhotoAdapter is given.
                    map.put("status", "0");
                    map.put("url", otherImgs.get(i) + "");
                    imgList.add(map);
                }
            }
            if(dataEntity.getVoucher_images()!=null){
                for (BillsDetailData.VoucherImagesEntity bean : dataEntity.getVoucher_images()) {
                    Map map = new HashMap<>();
                    map.put("status", "0");
                    map.put("url", bean.getUrl());
                    allImageUrls.add(bean.getUrl() + "");
                    imgList.add(map);
                }
            }
            adapter = new BillDetailPhotoAdapter(this, imgList);
            gv.setAdapter(adapter);
            // Runs after the adapter is set, so the height can be computed from the actual items.
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv,numColumns);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The tapped position is not passed; the viewer gets the full URL list with no
                    // starting index.
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("url", allImageUrls.toArray(new String[allImageUrls.size()]));
                    ARouter.getInstance().build("/app/CheckPhotoActivity").with(bundle).navigation();
                }
            });
        }
        else{
            llVoucherGrid.setVisibility(View.GONE);
        }

        //0、2：只显示状态
        //4：显示时间、状态、审核费用、备注
        //3、1：显示时间、状态、备注
        if(dataEntity.getAudit_info()!=null){
            llAuditInfo.setVisibility(View.VISIBLE);
            // Statuses "0" and "2" show only the status text in the neutral color and hide time,
            // fee and remark. Status "4" shows time, status, approved fee and remark in c_2c66ce.
            // Statuses "1" and "3" show time, status and remark in c_e3472f. Any other status
            // leaves the sub-rows as they already were.
            if(dataEntity.getAudit_info().getStatus().equals("0")||dataEntity.getAudit_info().getStatus().equals("2")){
                llAuditTime.setVisibility(View.GONE);
                llAuditMoney.setVisibility(View.GONE);
                llAuditRemark.setVisibility(View.GONE);
                tvAuditStatus.setText(dataEntity.getAudit_info().getStatus_text());
                tvAuditStatus.setTextColor(getResources().getColor(R.color.c_323232));
            }else if(dataEntity.getAudit_info().getStatus().equals("4")){
                llAuditTime.setVisibility(View.VISIBLE);
                tvAuditTime.setText(dateUtil.stampToDate(dataEntity.getAudit_info().getAudit_time() + ""));
                tvAuditStatus.setText(dataEntity.getAudit_info().getStatus_text());
                tvAuditStatus.setTextColor(getResources().getColor(R.color.c_2c66ce));

                llAuditMoney.setVisibility(View.VISIBLE);
                // The audited fee gets the unit "元" appended, the same as the applied fee above;
                // for example, 120 shows as "120元".
                tvAuditMoney.setText(dataEntity.getAudit_info().getFee() + "元");
                tvAuditMoney.setTextColor(getResources().getColor(R.color.c_2c66ce));

                llAuditRemark.setVisibility(View.VISIBLE);
                tvAuditRemark.setText(TextUtils.isEmpty(dataEntity.getAudit_info().getRemark()) ? "——" : dataEntity.getAudit_info().getRemark());
            }else if(dataEntity.getAudit_info().getStatus().equals("3")||dataEntity.getAudit_info().getStatus().equals("1")){
                llAuditTime.setVisibility(View.VISIBLE);
                tvAuditTime.setText(dateUtil.stampToDate(dataEntity.getAudit_info().getAudit_time() + ""));
                tvAuditStatus.setText(dataEntity.getAudit_info().getStatus_text());
                tvAuditStatus.setTextColor(getResources().getColor(R.color.c_e3472f));

                llAuditMoney.setVisibility(View.GONE);
                llAuditRemark.setVisibility(View.VISIBLE);
                tvAuditRemark.setText(TextUtils.isEmpty(dataEntity.getAudit_info().getRemark()) ? "——" : dataEntity.getAudit_info().getRemark());
            }
        }
        else{
            llAuditInfo.setVisibility(View.GONE);
        }

        // The cancellation section appears only when cancel_status is exactly "1"; a missing
        // cancel_info or any other status hides it.
        if(dataEntity.getCancel_info()!=null && !TextUtils.isEmpty(dataEntity.getCancel_info().getCancel_status()) && "1".equals(dataEntity.getCancel_info().getCancel_status())){
            //有取消
            llCancel.setVisibility(View.VISIBLE);
            tv_cancel_time.setText(dateUtil.stampToDate(dataEntity.getCancel_info().getCancel_time() + ""));
            tv_cancel_status.setText(dataEntity.getCancel_info().getCancel_status_text());
            tvCancelRemark.setText(!TextUtils.isEmpty(dataEntity.getCancel_info().getCancel_remark()) ? dataEntity.getCancel_info().getCancel_remark() : "——");
        }else{
            llCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array, so myOrderPresenter is not reported through this method.
        return new IPresenter[0];
    }
}
