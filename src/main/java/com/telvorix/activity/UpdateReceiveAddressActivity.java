/*
 * Lets the user pick where requested accessories are shipped, either to the order's user or to a
 * store address, and hands the choice back to the calling screen as Intent extras. On start it
 * reads the user address and the accessory configuration from the launching Intent, shows a
 * loading dialog and fetches the configured receive address. When is_again_apply is set, it first
 * fetches the order's own addresses. Once the receive-address call returns, initInfoView applies
 * the configuration's rules for which targets are allowed and calls setValue, which copies the
 * chosen source into the My* working fields and the form. Area picks, group-address picks and
 * results from AddresseeActivity overwrite those fields, and submit validates them and returns
 * them.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreaData;
import com.telvorix.entity.OrderAccessoryConfigData;
import com.telvorix.entity.OrderAddressData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.entity.WorkerGroupAddressData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.AreaPopWindow;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The three view interfaces are the callbacks that the two presenters use to deliver the
 * receive-address, group-address and order-address responses to this activity.
 */
public class UpdateReceiveAddressActivity extends BasePresenterActivity implements WorkerContract.IReceiveAddressView, WorkerContract.IWorkerGroupAddressView,MyOrderContract.IOrderAddressView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_tip)
    TextView tvTip;
    @BindView(R.id.img_select_user)
    ImageView imgSelectUser;
    @BindView(R.id.text_user)
    TextView textUser;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.img_select_shop)
    ImageView imgSelectShop;
    @BindView(R.id.text_shop)
    TextView textShop;
    @BindView(R.id.layout_shop)
    LinearLayout layoutShop;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.ly_update_receive_address_main)
    LinearLayout lyUpdateReceiveAddressMain;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_change_info)
    Button btnChangeInfo;
    @BindView(R.id.btn_change_shop)
    Button btnChangeShop;
    /**
     * Receive address loaded by getReceiveAddress and the lowest-priority store source in
     * setValue; it stays null when the response carries no data.
     */
    private ReceiveAddressData.DataEntity dataEntity;
    /**
     * Worker group address list, fetched on the first change-shop tap and reused afterwards; it
     * stays null while the fetch fails or returns an empty list, so the next tap fetches again.
     */
    private WorkerGroupAddressData.DataEntity workerGroupAddressData;
    /**
     * The order's own user and worker addresses, set only on the is_again_apply path; setValue
     * prefers them over the Intent and receive-address values.
     */
    private OrderAddressData.DataEntity orderAddressData;
    /**
     * Store address picked from the group dialog or returned by AddresseeActivity; once set, it
     * wins over every other store source in setValue.
     */
    private WorkerGroupAddressData.DataEntity.DataListEntity workerGroupAddressListItem;
    /**
     * Accessory configuration passed in the Intent; initInfoView does nothing while it is null.
     */
    private OrderAccessoryConfigData orderAccessoryConfigData;
    private WorkerPresenter workerPresenter;
    private MyOrderPresenter myOrderPresenter;
    private LoadingDialog dialog;
    private BottomTextDialog groupAddressDialog;
    /**
     * Selector values for the two receive targets. DEFAULT_ADDRESS holds the current one, starts
     * as the user target, and is sent back both as an int and as the string info_type.
     */
    private int DEFAULT_ADDRESS_STORE = 1;
    private int DEFAULT_ADDRESS_HOME = 2;
    private int DEFAULT_ADDRESS = DEFAULT_ADDRESS_HOME;
    /**
     * Working copy of the chosen address: setValue and the area picker fill these fields, the form
     * shows them, and submit returns them.
     */
    private String Myname = ""; //姓名
    private String Myphone = ""; //联系方式
    private String Myaddress = "";//详细地址
    private String Myprovince_id = ""; //省
    private String Myprovince_name = "";
    private String Mycity_id = ""; //市
    private String Mycity_name = "";
    private String Myarea_id = ""; //区
    private String Myarea_name = "";
    private String Mystreet_id = ""; //街道
    private String Mystreet_name = "";
    private String Id = ""; //订单ID
    private String orno; //工单号
    /**
     * User address from the launching Intent, used for the user target unless re-apply order data
     * is present.
     */
    private String name = "";
    private String phone = "";
    private String address = "";
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";
    private String street_id = "";
    private String street_name = "";
    private String serviceType = "";
    /**
     * Read from the extras with a default of false, so it is non-null after initView.
     */
    private Boolean is_again_apply ;
    /**
     * Area picker built by initArea in select-only mode; its onResult writes the My* area fields
     * and the area text directly.
     */
    AreaPopWindow popWindow;
    /**
     * 水印view
     */
    WatermarkView mWatermark;

    @Override
    protected IPresenter[] getPresenters() {
        // Holds whatever the two fields reference at call time, so it only contains live
        // presenters once onInitPresenters has run.
        return new IPresenter[]{workerPresenter,myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        // The layout must be set before findViewById and before any bound view below is touched.
        setContentView(R.layout.activity_update_receive_address);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        title.setText("收件人信息");
        Id = getIntent().getStringExtra("Id");
        orno = getIntent().getStringExtra("orno");
        // The watermark gets the order number only when one was passed.
        if (!TextUtils.isEmpty(orno)){
            mWatermark.setWorkOrderNumber(orno);
        }
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
        province_id = getIntent().getStringExtra("province_id");
        province_name = getIntent().getStringExtra("province_name");
        city_id = getIntent().getStringExtra("city_id");
        city_name = getIntent().getStringExtra("city_name");
        area_id = getIntent().getStringExtra("area_id");
        area_name = getIntent().getStringExtra("area_name");
        street_id = getIntent().getStringExtra("street_id");
        street_name = getIntent().getStringExtra("street_name");
        // serviceType defaults to an empty string, so the equals check in initInfoView runs on a
        // non-null value.
        serviceType = getIntent().getExtras().getString("serviceType", "");
        orderAccessoryConfigData = (OrderAccessoryConfigData) getIntent().getExtras().getSerializable("orderAccessoryConfigData");
        //重新申请配件
        is_again_apply = getIntent().getExtras().getBoolean("is_again_apply",false);
        // The form stays hidden and a non-cancelable loading dialog stays up until
        // getReceiveAddress answers; each of its callbacks reveals the form and dismisses the
        // dialog.
        lyUpdateReceiveAddressMain.setVisibility(View.GONE);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();
        // On re-apply the order address is fetched first, and both of its callbacks then call
        // getReceiveAddress, so orderAddressData is in place before initInfoView runs.
        if (is_again_apply){ //重新申请配件获取工单中收货人信息
            myOrderPresenter.getOrderAddress(Id);
        }else {//默认获取配置收货人信息
            workerPresenter.getReceiveAddress();
        }
        // Builds the area picker up front; selectArea rebuilds it if it is missing.
        initArea();
    }

    @Override
    public void getReceiveAddressSucceed(ReceiveAddressData data) {
        // Both branches reveal and build the form; dataEntity is only updated when the response
        // carries data, otherwise it keeps its prior value.
        if (data.getData() != null) {
            dataEntity = data.getData();
            lyUpdateReceiveAddressMain.setVisibility(View.VISIBLE);
            dialog.dismiss();
            initInfoView();
        } else {
            lyUpdateReceiveAddressMain.setVisibility(View.VISIBLE);
            dialog.dismiss();
            initInfoView();
        }
    }

    @Override
    public void getReceiveAddressFailed(int code, String message) {
        // On failure the form is still shown, so the Intent or order values remain usable, and an
        // error toast is added.
        lyUpdateReceiveAddressMain.setVisibility(View.VISIBLE);
        dialog.dismiss();
        initInfoView();
        MyToast.showContent("抱歉！！！获取我的店铺信息错误");
    }

    @Override
    public void getOrderAddressSuccess(OrderAddressData data) {
        // Success and failure alike continue to getReceiveAddress, which finishes the loading
        // flow.
        orderAddressData = data.getData();
        workerPresenter.getReceiveAddress();
    }

    @Override
    public void getOrderAddressFailed(int code, String str) {
        workerPresenter.getReceiveAddress();
    }

    /**
     * Applies the receive_address_items rules. Only "2" locks the form to the user address and
     * hides submit. Only "1" locks it to the store and shows submit. Any other mix leaves the
     * fields as laid out and picks a default target: the store when serviceType is "109",
     * otherwise the user. Worker type "2" or "3" decides which change buttons show. Example: items
     * "1" with worker type "2" shows both change buttons and selects the store.
     */
    public void initInfoView() {
        if (orderAccessoryConfigData == null) {
            return;
        }
        //收件地址类型 1网点 2用户
        if (!orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
            //显示用户的信息
            tvTip.setText("注：该工单厂家要求申请配件，寄件须寄到用户！");
            layoutUser.setVisibility(View.VISIBLE);
            layoutShop.setVisibility(View.GONE);
            edtPhone.setEnabled(false);
            edtName.setEnabled(false);
            lyArea.setEnabled(false);
            edtAddress.setEnabled(false);
            viewLineAddrsee.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            DEFAULT_ADDRESS = DEFAULT_ADDRESS_HOME;
        } else if (orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && !orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
            //显示网点的信息
            if (orderAccessoryConfigData.getData().getWorker_type().equals("2") || orderAccessoryConfigData.getData().getWorker_type().equals("3")) {
                btnChangeInfo.setVisibility(View.VISIBLE);
                btnChangeShop.setVisibility(View.VISIBLE);
            } else {
                btnChangeInfo.setVisibility(View.VISIBLE);
                btnChangeShop.setVisibility(View.GONE);
            }
            tvTip.setText("注：该工单厂家要求申请配件，寄件须寄到技工网点！");
            layoutUser.setVisibility(View.GONE);
            layoutShop.setVisibility(View.VISIBLE);
            edtPhone.setEnabled(false);
            edtName.setEnabled(false);
            lyArea.setEnabled(false);
            edtAddress.setEnabled(false);
            viewLineAddrsee.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            DEFAULT_ADDRESS = DEFAULT_ADDRESS_STORE;
        } else {
            //显示用户信息  网点信息
            if (serviceType.equals("109")) {//送修单
                tvTip.setText("注：用户送修单，建议将配件发到您的网点。");
                DEFAULT_ADDRESS = DEFAULT_ADDRESS_STORE;
            } else {
                tvTip.setText("注：为了方便配件的签收，建议将用户地址作为新配件的收件地址。");
                DEFAULT_ADDRESS = DEFAULT_ADDRESS_HOME;
            }
            if (orderAccessoryConfigData.getData().getWorker_type().equals("2") || orderAccessoryConfigData.getData().getWorker_type().equals("3")) {
                btnChangeInfo.setVisibility(View.GONE);
                btnChangeShop.setVisibility(View.VISIBLE);
            } else {
                btnChangeInfo.setVisibility(View.GONE);
                btnChangeShop.setVisibility(View.GONE);
            }
            btnSubmit.setVisibility(View.VISIBLE);
        }
        setValue(DEFAULT_ADDRESS);
    }

    /**
     * Fills the My* fields from the source for the given target, then mirrors them into the form
     * and the selection markers. Store priority is the picked group address, then the order's
     * worker address on re-apply, then the configured receive address; if none exists, the My*
     * fields keep their previous values. Any other type only refreshes the form.
     */
    private void setValue(int type) {
        //网点
        if (type == DEFAULT_ADDRESS_STORE) {
            if (workerGroupAddressListItem != null) {
                // Concatenating with "" makes each value a String, so a null getter result becomes
                // the text "null"; street values are copied as-is and may stay null.
                Myname = workerGroupAddressListItem.getAddressee() +"";
                Myphone = workerGroupAddressListItem.getPhone() +"";
                Myaddress = workerGroupAddressListItem.getDetail_address() +"";
                Myprovince_id = workerGroupAddressListItem.getProvince_id() +"";
                Myprovince_name = workerGroupAddressListItem.getProvince_name() +"";
                Mycity_id = workerGroupAddressListItem.getCity_id() +"";
                Mycity_name = workerGroupAddressListItem.getCity_name() +"";
                Myarea_id = workerGroupAddressListItem.getArea_id() +"";
                Myarea_name = workerGroupAddressListItem.getArea_name() +"";
                Mystreet_id = workerGroupAddressListItem.getStreet_id();
                Mystreet_name = workerGroupAddressListItem.getStreet_name();
            } else if (is_again_apply && orderAddressData != null){
                Myname = orderAddressData.getWorker().getName() +"";
                Myphone = orderAddressData.getWorker().getPhone() +"";
                Myaddress = orderAddressData.getWorker().getDetail_address() +"";
                Myprovince_id = orderAddressData.getWorker().getProvince_id() +"";
                Myprovince_name = orderAddressData.getWorker().getProvince_name() +"";
                Mycity_id = orderAddressData.getWorker().getCity_id() +"";
                Mycity_name = orderAddressData.getWorker().getCity_name() +"";
                Myarea_id = orderAddressData.getWorker().getArea_id() +"";
                Myarea_name = orderAddressData.getWorker().getArea_name() +"";
                Mystreet_id = orderAddressData.getWorker().getStreet_id();
                Mystreet_name = orderAddressData.getWorker().getStreet_name();
            } else if (dataEntity != null) {
                Myname = dataEntity.getAddressee() +"";
                Myphone = dataEntity.getPhone() +"";
                Myaddress = dataEntity.getDetail_address() +"";
                Myprovince_id = dataEntity.getProvince_id() +"";
                Myprovince_name = dataEntity.getProvince_name() +"";
                Mycity_id = dataEntity.getCity_id() +"";
                Mycity_name = dataEntity.getCity_name() +"";
                Myarea_id = dataEntity.getArea_id() +"";
                Myarea_name = dataEntity.getArea_name() +"";
                Mystreet_id = dataEntity.getStreet_id();
                Mystreet_name = dataEntity.getStreet_name();
            }

            textUser.setTextColor(getResources().getColor(R.color.c_303232));
            imgSelectUser.setVisibility(View.GONE);
            textShop.setTextColor(getResources().getColor(R.color.c_2c66ce));
            imgSelectShop.setVisibility(View.VISIBLE);
        } else if (type == DEFAULT_ADDRESS_HOME) {
            // For the user target, the order's user address is used on re-apply when loaded;
            // otherwise the Intent values read in initView are used.
            if (is_again_apply && orderAddressData != null){
                Myname = orderAddressData.getUser().getName() +"";
                Myphone = orderAddressData.getUser().getPhone() +"";
                Myaddress = orderAddressData.getUser().getDetail_address() +"";
                Myprovince_id = orderAddressData.getUser().getProvince_id() +"";
                Myprovince_name = orderAddressData.getUser().getProvince_name() +"";
                Mycity_id = orderAddressData.getUser().getCity_id() +"";
                Mycity_name = orderAddressData.getUser().getCity_name() +"";
                Myarea_id = orderAddressData.getUser().getArea_id() +"";
                Myarea_name = orderAddressData.getUser().getArea_name() +"";
                Mystreet_id = orderAddressData.getUser().getStreet_id();
                Mystreet_name = orderAddressData.getUser().getStreet_name();
            }else{
                Myname = name;
                Myphone = phone;
                Myaddress = address;
                Myprovince_id = province_id;
                Myprovince_name = province_name;
                Mycity_id = city_id;
                Mycity_name = city_name;
                Myarea_id = area_id;
                Myarea_name = area_name;
                Mystreet_id = street_id;
                Mystreet_name = street_name;
            }
            textUser.setTextColor(getResources().getColor(R.color.c_2c66ce));
            imgSelectUser.setVisibility(View.VISIBLE);
            textShop.setTextColor(getResources().getColor(R.color.c_303232));
            imgSelectShop.setVisibility(View.GONE);
        }
        edtPhone.setText(Myphone);
        edtName.setText(Myname);
        edtAddress.setText(Myaddress);
        // The area line joins the names with spaces and adds the street only when present; for
        // example, province A, city B, area C and no street gives "A B C".
        if (TextUtils.isEmpty(Mystreet_name)){
            tvArea.setText(Myprovince_name +" "+Mycity_name+" "+Myarea_name);
        }else {
            tvArea.setText(Myprovince_name +" "+Mycity_name+" "+Myarea_name  + " " + Mystreet_name);
        }
    }

    /**
     * Picker results apply only when province, city and district are all non-null. A street is
     * kept only when exactly one comes back; with none or several, the street fields are cleared,
     * so two streets give "A B C" and an empty street id.
     */
    private void initArea(){
        popWindow = new AreaPopWindow(this, new AreaPopWindow.OnAreaListener() {
            @Override
            public void onResult(AreaChildData.DataEntity.DataListEntity province, AreaChildData.DataEntity.DataListEntity city, AreaChildData.DataEntity.DataListEntity district, List<AreaChildData.DataEntity.DataListEntity> street, int requestType) {
                if (province != null && city != null && district != null){
                    Myprovince_name = province.getName();
                    Myprovince_id = province.getId();
                    Mycity_name = city.getName();
                    Mycity_id = city.getId();
                    Myarea_name = district.getName();
                    Myarea_id = district.getId();

                    if (street != null && street.size() == 1){
                        String tips =  province.getName() + " " + city.getName() + " " + district.getName() + " " + street.get(0).getName();
                        tvArea.setText(tips);
                        Mystreet_id = street.get(0).getId();
                        Mystreet_name = street.get(0).getName();
                    }else {
                        String tips =  province.getName() + " " + city.getName() + " " + district.getName();
                        tvArea.setText(tips);
                        Mystreet_id = "";
                        Mystreet_name = "";
                    }
                }
            }

            @Override
            public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> listEntities) {

            }
        },-1,null,false);
        popWindow.setSelectOnly(true);
    }

    private void selectArea() {
        if (popWindow == null){
            initArea();
        }
        // The picker is shown at the bottom center of the window that holds the
        // ly_submit_order_main view.
        popWindow.showAtLocation((View) findViewById(R.id.ly_submit_order_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private ArrayList<AreaData> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaData>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> options3Items = new ArrayList<>();
    private AreaData province, city, district;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.view_line_addrsee)
    View viewLineAddrsee;

    @OnClick({R.id.btn_change_info, R.id.btn_change_shop, R.id.ly_area, R.id.btn_submit, R.id.layout_user, R.id.layout_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_info:
                // AddresseeActivity opens with isReturn true and request code 0; its pick comes
                // back through onActivityResult as a store address.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReturn", true);
                ActivityUtil.go2ActivityForResult(this, AddresseeActivity.class, bundle, 0);
                break;
            case R.id.btn_change_shop:
                // The first tap fetches the group list and the success callback opens the dialog;
                // later taps reuse the cached list.
                if (workerGroupAddressData == null) {
                    workerPresenter.getWorkerGroupAddress();
                } else {
                    showGroupAddressDialog();
                }
                break;
            case R.id.layout_user://用户
                // Tapping a target row switches the selection and reloads the form from that
                // target's source, replacing any edits in the fields.
                DEFAULT_ADDRESS = DEFAULT_ADDRESS_HOME;
                setValue(DEFAULT_ADDRESS);
                break;
            case R.id.layout_shop://网点
                DEFAULT_ADDRESS = DEFAULT_ADDRESS_STORE;
                setValue(DEFAULT_ADDRESS);
                break;
            case R.id.ly_area:
                selectArea();
                break;
            case R.id.btn_submit:
                // Only name, phone and detail address are read back from the form; area and street
                // come from the My* fields set by setValue or the picker. Checks run in the order
                // phone, name, address and stop at the first empty one.
                Myname = edtName.getText().toString();
                Myphone = edtPhone.getText().toString();
                Myaddress = edtAddress.getText().toString();
                if (TextUtils.isEmpty(Myphone)) {
                    MyToast.showContent("请填写联系人的电话");
                    return;
                }
                if (TextUtils.isEmpty(Myname)) {
                    MyToast.showContent("请填写联系人的姓名");
                    return;
                }
                if (TextUtils.isEmpty(Myaddress)) {
                    MyToast.showContent("请填写详细地址");
                    return;
                }
                MyToast.showContent("保存成功");
                Intent returnIntent = new Intent();
                returnIntent.putExtra("name", Myname);
                returnIntent.putExtra("phone", Myphone);
                returnIntent.putExtra("address", Myaddress);
                returnIntent.putExtra("DEFAULT_ADDRESS", DEFAULT_ADDRESS);
                returnIntent.putExtra("province_id", Myprovince_id);
                returnIntent.putExtra("province_name", Myprovince_name);
                returnIntent.putExtra("city_id", Mycity_id);
                returnIntent.putExtra("city_name", Mycity_name);
                returnIntent.putExtra("area_id", Myarea_id);
                returnIntent.putExtra("area_name", Myarea_name);
                returnIntent.putExtra("street_id", Mystreet_id);
                returnIntent.putExtra("street_name", Mystreet_name);
                returnIntent.putExtra("info_type", DEFAULT_ADDRESS + "");
                // The caller receives these extras with RESULT_CANCELED as the result code.
                setResult(RESULT_CANCELED, returnIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code. If data is null or the extra has another type, the
        // exception is swallowed and the selection is left unchanged. If the extra is absent, the
        // item becomes null and the store falls back to the other sources.
        try {
            workerGroupAddressListItem = (WorkerGroupAddressData.DataEntity.DataListEntity) data.getSerializableExtra("data");
            DEFAULT_ADDRESS = DEFAULT_ADDRESS_STORE;
            setValue(DEFAULT_ADDRESS);
        } catch (Exception e) {

        }
    }

    @Override
    public void getWorkerGroupAddressSucceed(WorkerGroupAddressData data) {
        // A null or empty list is ignored, so workerGroupAddressData stays null and the next
        // change-shop tap fetches again.
        if (data == null || data.getData() == null || data.getData().getData_list() == null || data.getData().getData_list().size() <= 0) {

        } else {
            workerGroupAddressData = data.getData();
            showGroupAddressDialog();
        }
    }

    @Override
    public void getWorkerGroupAddressFailed(int code, String str) {

    }

    /**
     * The dialog is built once from the list as it was on first show, with each label made of the
     * addressee, two wide spaces and the phone; later calls reuse it.
     */
    private void showGroupAddressDialog() {
        if (groupAddressDialog == null) {
            String[] addressGroup = new String[workerGroupAddressData.getData_list().size()];
            for (int i = 0; i < workerGroupAddressData.getData_list().size(); i++) {
                addressGroup[i] = workerGroupAddressData.getData_list().get(i).getAddressee() + "　　" + workerGroupAddressData.getData_list().get(i).getPhone();
            }
            groupAddressDialog = new BottomTextDialog(UpdateReceiveAddressActivity.this, new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View itemView,
                                        int position, long itemId) {
                    // Picking an entry makes it the store address. In the store-only configuration
                    // with worker type "2" or "3", the change-info button shows when the last
                    // entry is picked and hides for any other entry.
                    workerGroupAddressListItem = workerGroupAddressData.getData_list().get(position);
                    DEFAULT_ADDRESS = DEFAULT_ADDRESS_STORE;
                    setValue(DEFAULT_ADDRESS);
                    if (orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && !orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
                        if (position == addressGroup.length - 1) {
                            if (orderAccessoryConfigData.getData().getWorker_type().equals("2") || orderAccessoryConfigData.getData().getWorker_type().equals("3")) {
                                btnChangeInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (orderAccessoryConfigData.getData().getWorker_type().equals("2") || orderAccessoryConfigData.getData().getWorker_type().equals("3")) {
                                btnChangeInfo.setVisibility(View.GONE);
                            }
                        }
                    }
                    groupAddressDialog.dismiss();
                }
            }, addressGroup);
        }
        groupAddressDialog.showAtLocation((View) findViewById(R.id.ly_submit_order_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
