/*
 * Shows the products of one work order and lets the user pick one to report on. initView hides the
 * list, shows a loading dialog and asks MyOrderPresenter for the order detail using whatever
 * order_id holds at that moment. The presenter answers through getOrderDetailSucceed or
 * getOrderDetailFailed, which dismiss the dialog and then either fill the list through loadData or
 * show the default panel. Tapping that panel repeats the request. Picking an unfinished product
 * packs order, product, customer and rule data into a Bundle, opens "/app/SubmitReportActivity"
 * through ARouter and closes this screen.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.SubmitReportProductListAdapter;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ChooseProductActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView {

    @BindView(R.id.list_product)
    ListView lvProduct;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;//主列表界面
    @BindView(R.id.img_default)
    ImageView ivDefault;//加载失败，无数据时默认显示
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    /**
     * Filled from the "order_id" intent extra. It is sent with every detail request and forwarded
     * to the next screen.
     */
    String order_id;
    /**
     * Never changed here; it is only forwarded as the "Is_OutOfRepair" extra.
     */
    boolean Is_OutOfRepair = false;//是否为保外
    private SubmitReportProductListAdapter adapter;
    /**
     * productList, user and dataEntity hold the last successful response. The item click handler
     * reads them at click time, not when the list was built.
     */
    private List<OrderDetailData.DataEntity.ProductEntity> productList;
    private OrderDetailData.DataEntity.UserEntity user;
    private OrderDetailData.DataEntity dataEntity;

    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();

    private LoadingDialog dialog;
    /**
     * initView and onClick both call this presenter, so onInitPresenters has to create it before
     * either of them runs.
     */
    private MyOrderPresenter myOrderPresenter;

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_choose_product);
        title.setText("工单详情");

        // The list stays hidden until a response arrives with at least one product. Only that path
        // makes it visible again.
        lyMain.setVisibility(View.GONE);

        // The dialog cannot be cancelled, so the user waits for a callback, which dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false)
                .setCancelable(false).create();
        dialog.show();

        //获取工单详情数据
        myOrderPresenter.getOrderDetail(order_id, null, null);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData data) {
        if (data.getData() != null) {
            try {
                dataEntity = data.getData();
                productList = dataEntity.getProduct();
                user = dataEntity.getUser();

                // A list of size 0 goes to the else branch, the same as a null list.
                if (productList != null && productList.size() > 0) {
                    lyMain.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                    loadData();
                } else {
                    dialog.dismiss();
                    lyDefault.setVisibility(View.VISIBLE);
                    ivDefault.setImageResource(R.drawable.img280_default01);
                    tvDefault.setText("该工单无产品列表数据");
                }
            } catch (Exception e) {
                Log.e("获取工单产品列表失败", "" + e);
            }
        } else {
            dialog.dismiss();
            lyDefault.setVisibility(View.VISIBLE);
            ivDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("该工单无产品列表数据");
        }
    }

    @Override
    public void getOrderDetailFailed(int code, String msg) {
        dialog.dismiss();
        lyDefault.setVisibility(View.VISIBLE);
        ivDefault.setImageResource(R.drawable.img280_default06);
        tvDefault.setText(R.string.errorTip);
    }

    @OnClick({R.id.ly_default})
    public void onClick(View v) {
        switch (v.getId()) {
            // The retry hides the panel, shows the dialog again and repeats the exact request from
            // initView. The list becomes visible only if the new response holds products.
            case R.id.ly_default://界面加载失败或无产品列表数据，重新获取一次
                dialog.show();
                lyDefault.setVisibility(View.GONE);
                myOrderPresenter.getOrderDetail(order_id, null, null);
        }
    }

    /**
     * Builds the adapter over productList and installs the click handler. Position in the ListView
     * indexes productList directly, because the adapter shows that same list.
     */
    public void loadData() {
        adapter = new SubmitReportProductListAdapter(ChooseProductActivity.this, productList);
        lvProduct.setAdapter(adapter);
        lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                OrderDetailData.DataEntity.ProductEntity product = productList.get(position);
                OrderDetailData.DataEntity.AddUserInfoEntity add_info = dataEntity.getAdd_user_info();
                // Products whose is_complete is "1" or "2" count as already handled and only
                // produce a toast. Any other value, including null, goes on to the report screen.
                if ("1".equalsIgnoreCase(product.getIs_complete()) || "2".equalsIgnoreCase(product.getIs_complete())) {
                    MyToast.showContent("该产品已完成处理，请选择其他产品");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", order_id);
                    bundle.putString("orno", dataEntity.getOrno());
                    // Values joined with "" turn a null getter result into the text "null". Values
                    // put directly, such as serial_number, stay null in the Bundle.
                    bundle.putString("order_schedule", "" + product.getProduct_schedule());
                    bundle.putBoolean("Is_OutOfRepair", Is_OutOfRepair);
                    if (add_info != null) {
                        bundle.putString("linkphone", add_info.getLinkphone() + "");
                    }
                    if (product != null) {
                        // Brand and category names are joined with no separator.
                        String product_name = product.getCp_product_brand_name() + product.getCp_category_name();
                        bundle.putString("product_id", product.getId() + "");
                        bundle.putString("product_name", product_name);
                        bundle.putString("serial_number", product.getSerial_number());
                        bundle.putString("product_size", product.getCp_product_standard_name() + "");
                        bundle.putString("product_img", product.getProduct_thumb() + "");
                        bundle.putString("model_pic", product.getModelPic() + "");
                        bundle.putString("scene_name", product.getService_scene_name());
                        bundle.putString("is_need_upload_malfunction_info", product.getIs_need_upload_malfunction_info());
                        bundle.putInt("the_product_size", productList.size());//工单产品总数
                    }
                    if (user != null) {
                        bundle.putString("name", user.getReal_name() + "");
                        bundle.putString("phone", user.getPhone() + "");
                        bundle.putString("address", user.getAddress() + "");
                        bundle.putString("province_id", user.getProvince_id() + "");
                        bundle.putString("province_name", user.getProvince_name() + "");
                        bundle.putString("city_id", user.getCity_id() + "");
                        bundle.putString("city_name", user.getCity_name() + "");
                        bundle.putString("area_id", user.getArea_id() + "");
                        bundle.putString("area_name", user.getArea_name() + "");
                        bundle.putString("street_id", user.getStreet_id() + "");
                        bundle.putString("street_name", user.getStreet_name() + "");
                        bundle.putString("pay_type", user.getPay_type() + "");
                        bundle.putString("pay_type_detail", user.getPay_type_detail());
                    }
                    if (dataEntity.getOut_fee_info() != null) {
                        bundle.putString("pay_total_fee", dataEntity.getOut_fee_info().getPay_total_fee());
                    }

                    bundle.putString("worker_order_status", dataEntity.getWorker_order_status());
                    bundle.putString("serviceType", dataEntity.getService_type());
                    bundle.putString("worker_order_type", dataEntity.getWorker_order_type());


                    //判断是否最后一个产品
                    int is_complete_size = 0;
                    // Counts products whose is_complete is not "0", with null counting as not "0".
                    // For example, with 3 products of which two are "1" and one is "0", the count
                    // is 2, which equals 3 - 1. So the chosen product is the last open one and
                    // is_last_product is set to true. Otherwise the key is simply absent.
                    for (OrderDetailData.DataEntity.ProductEntity productEntity : productList) {
                        if (!"0".equals(productEntity.getIs_complete())) {
                            is_complete_size += 1;
                        }
                    }
                    if (is_complete_size == productList.size() - 1) {
                        bundle.putBoolean("is_last_product", true);
                    }

                    OrderDetailData.DataEntity.BusinessPraiseEntity business_praise = dataEntity.getBusiness_praise();
                    // True only when the praise entity exists and its status is the string "1".
                    // The remark is passed as null when the entity is missing.
                    bundle.putBoolean("is_business_praise", business_praise != null && "1".equals(business_praise.getStatus()));
                    bundle.putString("business_praise_standard", business_praise != null ? business_praise.getRemark() : null);

                    // Missing factory data and empty request text both become "".
                    if (dataEntity.getFactory() != null && !TextUtils.isEmpty(dataEntity.getFactory().getAccessory_apply_request())) {
                        bundle.putString("accessory_apply_request", dataEntity.getFactory().getAccessory_apply_request());
                    } else {
                        bundle.putString("accessory_apply_request", "");
                    }

                    if(dataEntity.getIs_not_long_distance()!=null){
                        bundle.putString("is_not_long_distance", dataEntity.getIs_not_long_distance());
                    }else{
                        bundle.putString("is_not_long_distance", "");
                    }

                    if (dataEntity.getProduct() != null && dataEntity.getProduct().size() != 0) {
                        // Re-reads the product at the clicked position from
                        // dataEntity.getProduct() rather than using the product variable.
                        bundle.putString("order_service_require", dataEntity.getProduct().get(position).getUser_service_request());
                    } else {
                        bundle.putString("order_service_require", "");
                    }

                    if (dataEntity != null && product != null) {
                        bundle.putSerializable("product_data", (Serializable) product.getService_report_items());
                    }

                    if (dataEntity != null && product!= null) {
                        bundle.putSerializable("product_malfunction", product.getWorker_product_malfunction_info());
                    }


                    if (dataEntity != null && dataEntity.getWorker_order_user_evaluation_info()!=null) {
                        bundle.putSerializable("user_evaluation", dataEntity.getWorker_order_user_evaluation_info());
                    }

                    // The tag is assumed to be a Gson object map, so a tag of any other type makes
                    // this cast throw.
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) dataEntity.getTag();

                    boolean time_efficiency = false;
                    // time_efficiency is true only for a tag like
                    // {"time_efficiency_fluctuate_price":{"type":"1"}}. A numeric type would be
                    // parsed by Gson as a Double and would not equal the string "1".
                    if (linkedTreeMap.get("time_efficiency_fluctuate_price") != null) {
                        LinkedTreeMap time_efficiency_fluctuate_price = (LinkedTreeMap) linkedTreeMap.get("time_efficiency_fluctuate_price");
                        if (Objects.equals(time_efficiency_fluctuate_price != null ? time_efficiency_fluctuate_price.get("type") : null, "1")) {
                            time_efficiency = true;
                        }
                    }

                    if (dataEntity != null) {
                        bundle.putBoolean("time_efficiency", time_efficiency);
                    }

                    //故障原因id
                    if (dataEntity != null && product != null) {
                        bundle.putString("cp_fault_id", product.getFault_id());
                    }

                    //故障原因
                    if (dataEntity != null && product != null) {
                        bundle.putString("cp_fault_name", product.getCp_fault_name());
                    }


                    if(dataEntity.getService_report_item_check_rule()!=null){
                        bundle.putString("service_report_item_check_rule", dataEntity.getService_report_item_check_rule());
                    }else{
                        bundle.putString("service_report_item_check_rule", "");
                    }

                    // Integer.valueOf throws NumberFormatException on a non-numeric status. For
                    // status "5" with check rule "1", the tips key is added, holding "" when the
                    // tips are null. For status "12", or for rule "3", the key is left out.
                    if (Integer.valueOf(dataEntity.getStatus())<10

                            &&!"3".equalsIgnoreCase(dataEntity.getService_report_item_check_rule())) {
                        if(dataEntity.getService_report_item_check_tips()!=null){
                            bundle.putString("getService_report_item_check_tips", dataEntity.getService_report_item_check_tips());
                        }else{
                            bundle.putString("getService_report_item_check_tips", "");
                        }
                    }

                    if(dataEntity.getMaterials_info()!=null){
                        bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
                    }

                    if(dataEntity.getExt()!=null){
                        bundle.putSerializable("ext_info", dataEntity.getExt());
                    }

                    bundle.putString("product_arrival_time", dataEntity.getProductArrivalTime());

                    // With no express info the expected arrival time becomes "".
                    if(dataEntity.getExpress_info()!=null)
                    {
                        bundle.putString("expected_arrival_time", dataEntity.getExpress_info().getExpected_arrival_time());
                    }else{
                        bundle.putString("expected_arrival_time", "");
                    }

                    // Relies on getFun_check returning an object that is actually Serializable;
                    // otherwise this cast throws.
                    bundle.putSerializable("order_rule_check", (Serializable) dataEntity.getFun_check());

                    bundle.putString("is_service_confirm_code", dataEntity.getIs_service_confirm_code());
                    ARouter.getInstance().build("/app/SubmitReportActivity")
                            .with(bundle)
                            .navigation();
                    // Finishing right after navigation removes this screen from the back stack, so
                    // going back from the report screen skips it.
                    finish();
                }
            }
        });
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (SharedPreferencesUtil.getBoolean("Is_FinishList", false)) {
            SharedPreferencesUtil.putBoolean("Is_FinishList", false);
            finish();
        }
    }
}
