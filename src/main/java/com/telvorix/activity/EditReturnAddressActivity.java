/*
 * Lets the user edit the sender contact and address for a return shipment, then hands the edited
 * AddressEditBean back to the caller as the activity result. initView reads the contact lists and
 * the starting bean from the intent, and initContact fills the form. The user can then switch
 * between the user contact and worker contacts, or pick an area from a popup. These handlers and
 * the area callback all write the shared fields provinceName, cityName, districtName, streetName,
 * districtId, myStreetId and DEFAULT_ADDRESS, which setResultSend later copies into the bean.
 * Submit validates the form and asks MyOrderPresenter for a range check; the success or failure
 * callback then either returns the result or offers choices in a dialog.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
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

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AccessoryInfoData;
import com.telvorix.entity.AddressEditBean;
import com.telvorix.entity.AreaChildData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.widget.AddressJdCheckDialog;
import com.telvorix.widget.AreaPopWindow;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

/**
 * Acts as the view for MyOrderPresenter, so the range-check outcome arrives through
 * getJdRangeCheckSucceed or getJdRangeCheckFailed below.
 */
public class EditReturnAddressActivity extends BasePresenterActivity implements MyOrderContract.IGetjdRangeCheckView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.btn_change_worker)
    Button btnChangeWorker;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_select_user)
    ImageView imgSelectUser;
    @BindView(R.id.text_user)
    TextView textUser;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.view_line_addrsee)
    View viewLineAddrsee;
    @BindView(R.id.img_select_worker)
    ImageView imgSelectWorker;
    @BindView(R.id.text_worker)
    TextView textWorker;
    @BindView(R.id.layout_worker)
    LinearLayout layoutWorker;
    /**
     * Current contact source, compared against DEFAULT_ADDRESS_USER and DEFAULT_ADDRESS_WORKER;
     * initContact styles any value other than 1 as the worker choice, and setResultSend writes it
     * back into the bean.
     */
    private int DEFAULT_ADDRESS;
    private int DEFAULT_ADDRESS_USER=1;
    private int DEFAULT_ADDRESS_WORKER=2;
    private UserInfo userInfo;
    /**
     * May be null when the contact info has no worker contacts; showGroupAddressDialog and
     * selectContact both check for that.
     */
    private List<AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.WorkerContactInfosBean> workerContactList;
    private AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.UserContactInfoBean userContact;
    private AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean contactInfo;
    private AddressEditBean addressEditBean;
    private AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.FactoryContactInfosBean factoryContact;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    private BottomTextDialog workerAddressDialog;
    /**
     * The worker that a tap on layout_worker copies from; initContact sets it to the first worker
     * or to a blank bean, and the worker dialog replaces it.
     */
    private AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.WorkerContactInfosBean workerAddressListItem;
    /**
     * These strings start empty so setResultSend never copies null from a field that no handler
     * has set.
     */
    private String myName = "";
    private String myPhone = "";
    private String provinceName = "";
    private String cityName = "";
    private String streetName = "";
    private String address = "";
    private String districtName = "";
    private String myStreetId = "";
    private String districtId = "";
    private String area = "";
    /**
     * Compared with "3" and "2" in getJdRangeCheckFailed to decide which buttons the failure
     * dialog offers.
     */
    private String returnMethod;
    private String servicePhone;
    private MyOrderPresenter myOrderPresenter;

    @Override
    protected void onInitPresenters() {
        // The presenter is given this activity as its view, which is how the range-check callbacks
        // reach this class.
        this.myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_return_address);
        title.setText("编辑寄件人信息");
        userInfo = AppApplication.getCurrentUserInfo();
        // Accounts whose type is "1" get no button for choosing among worker contacts.
        if ("1".equals(userInfo.getType())) {
            btnChangeWorker.setVisibility(View.GONE);
        } else {
            btnChangeWorker.setVisibility(View.VISIBLE);
        }
        returnMethod = getIntent().getStringExtra("return_method");
        servicePhone = getIntent().getStringExtra("service_phone");
        // Both serializable extras must be present: contactInfo is dereferenced right away and
        // addressEditBean.toString() is called below, so a missing extra throws
        // NullPointerException.
        contactInfo = (AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean) getIntent().getExtras().getSerializable("contact_info");
        addressEditBean = (AddressEditBean) getIntent().getExtras().getSerializable("address_select");
        workerContactList = contactInfo.getWorker_contact_infos();
        userContact = contactInfo.getUser_contact_info();
        factoryContact = contactInfo.getFactory_contact_info();
        Log.d(TAG, "UserContactInfoBean: " + userContact);
        Log.d(TAG, "WorkerContactInfosBean: " + workerContactList);
        Log.d(TAG, "AddressEditBean: " + addressEditBean.toString());
        initContact();
    }

    /**
     * Fills the form from the bean passed in, including districtId and myStreetId. A contact or
     * area pick replaces them, and setResultSend returns them as they are.
     */
    private void initContact() {
        // Defaults to the first worker, so a tap on the worker row without opening the list
        // selects workerContactList.get(0).
        if (workerContactList != null && workerContactList.size() > 0) {
            workerAddressListItem = workerContactList.get(0);
        } else {
            workerAddressListItem = new AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.WorkerContactInfosBean();
        }
        if (addressEditBean != null) {
            // The stored selection decides which row is highlighted: blue text and a visible tick
            // for the chosen row, grey text and no tick for the other.
            DEFAULT_ADDRESS = addressEditBean.getAddressSelect();
            if (DEFAULT_ADDRESS == DEFAULT_ADDRESS_USER) {
                textUser.setTextColor(getResources().getColor(R.color.c_2c66ce));
                imgSelectUser.setVisibility(View.VISIBLE);
                textWorker.setTextColor(getResources().getColor(R.color.c_303232));
                imgSelectWorker.setVisibility(View.GONE);
            } else {
                textUser.setTextColor(getResources().getColor(R.color.c_303232));
                imgSelectUser.setVisibility(View.GONE);
                textWorker.setTextColor(getResources().getColor(R.color.c_2c66ce));
                imgSelectWorker.setVisibility(View.VISIBLE);
            }
            edtPhone.setText(addressEditBean.getPhone());
            edtName.setText(addressEditBean.getName());
            edtAddress.setText(addressEditBean.getAddress());
            provinceName = addressEditBean.getProvince_name();
            cityName = addressEditBean.getCity_name();
            districtName = addressEditBean.getDistrict_name();
            districtId = addressEditBean.getDistrict_id();
            myStreetId = addressEditBean.getStreet_id();
            // The area label is province + city + district, plus the street when there is one; for
            // example "A", "B", "C" and "D" give "ABCD". With no street, streetName keeps its
            // initial "".
            if (TextUtils.isEmpty(addressEditBean.getStreet_name())) {
                tvArea.setText(addressEditBean.getProvince_name() + addressEditBean.getCity_name() + addressEditBean.getDistrict_name());
            } else {
                tvArea.setText(addressEditBean.getProvince_name() + addressEditBean.getCity_name() + addressEditBean.getDistrict_name() + addressEditBean.getStreet_name());
                streetName = addressEditBean.getStreet_name();
            }
        }
    }

    /**
     * 选择 联系人
     *
     * @param contactType
     */
    private void selectContact(int contactType) {
        // The chosen contact is first copied into addressEditBean, and then the form and the
        // shared fields are reloaded from the bean. If the chosen source is missing, the copy is
        // skipped but the reload still happens, so any unsaved typing in the name, phone and
        // address boxes is replaced by the bean's current values.
        if (DEFAULT_ADDRESS_USER == contactType) {
            if (userContact != null) {
                addressEditBean.setName(userContact.getName());
                addressEditBean.setPhone(userContact.getPhone());
                addressEditBean.setProvince_name(userContact.getProvince_name());
                addressEditBean.setCity_name(userContact.getCity_name());
                addressEditBean.setDistrict_name(userContact.getDistrict_name());
                addressEditBean.setStreet_name(userContact.getStreet_name());
                addressEditBean.setAddress(userContact.getAddress());
                addressEditBean.setDistrict_id(userContact.getDistrict_id());
                addressEditBean.setStreet_id(userContact.getStreet_id());
                // The literal 1 here and 2 below match DEFAULT_ADDRESS_USER and
                // DEFAULT_ADDRESS_WORKER.
                addressEditBean.setAddressSelect(1);
                textUser.setTextColor(getResources().getColor(R.color.c_2c66ce));
                imgSelectUser.setVisibility(View.VISIBLE);
                textWorker.setTextColor(getResources().getColor(R.color.c_303232));
                imgSelectWorker.setVisibility(View.GONE);
            }
        } else {
            // workerAddressListItem is never null after initContact. If the list is empty but not
            // null, the copy comes from the blank bean created there.
            if (workerContactList != null && workerAddressListItem != null) {
                addressEditBean.setName(workerAddressListItem.getName());
                addressEditBean.setPhone(workerAddressListItem.getPhone());
                addressEditBean.setProvince_name(workerAddressListItem.getProvince_name());
                addressEditBean.setCity_name(workerAddressListItem.getCity_name());
                addressEditBean.setDistrict_name(workerAddressListItem.getDistrict_name());
                addressEditBean.setStreet_name(workerAddressListItem.getStreet_name());
                addressEditBean.setAddress(workerAddressListItem.getAddress());
                addressEditBean.setDistrict_id(workerAddressListItem.getDistrict_id());
                addressEditBean.setStreet_id(workerAddressListItem.getStreet_id());
                addressEditBean.setAddressSelect(2);
                textUser.setTextColor(getResources().getColor(R.color.c_303232));
                imgSelectUser.setVisibility(View.GONE);
                textWorker.setTextColor(getResources().getColor(R.color.c_2c66ce));
                imgSelectWorker.setVisibility(View.VISIBLE);
            }
        }
        edtPhone.setText(addressEditBean.getPhone());
        edtName.setText(addressEditBean.getName());
        edtAddress.setText(addressEditBean.getAddress());

        provinceName = addressEditBean.getProvince_name();
        cityName = addressEditBean.getCity_name();
        districtName = addressEditBean.getDistrict_name();
        districtId = addressEditBean.getDistrict_id();
        myStreetId = addressEditBean.getStreet_id();
        // Unlike initContact, this clears streetName when the contact has no street, so a street
        // from an earlier choice does not leak into the result.
        if (TextUtils.isEmpty(addressEditBean.getStreet_name())) {
            tvArea.setText(addressEditBean.getProvince_name() + addressEditBean.getCity_name() + addressEditBean.getDistrict_name());
            streetName = "";
        } else {
            tvArea.setText(addressEditBean.getProvince_name() + addressEditBean.getCity_name() + addressEditBean.getDistrict_name() + addressEditBean.getStreet_name());
            streetName = addressEditBean.getStreet_name();
        }
    }

    @OnClick({R.id.btn_submit,R.id.layout_worker, R.id.ly_area, R.id.layout_user, R.id.btn_change_worker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_worker:
                // DEFAULT_ADDRESS is set before selectContact so that setResultSend reports the
                // source that was last chosen.
                DEFAULT_ADDRESS = DEFAULT_ADDRESS_WORKER;
                selectContact(DEFAULT_ADDRESS);
                break;
            case R.id.ly_area:
                selectArea();
                break;
            case R.id.layout_user:
                DEFAULT_ADDRESS = DEFAULT_ADDRESS_USER;
                selectContact(DEFAULT_ADDRESS);
                break;
            case R.id.btn_change_worker:
                showGroupAddressDialog();
                break;
            case R.id.btn_submit:
                // Phone, name and detail address are checked in that order, and only the first
                // empty one is reported. The check does not trim, so "  " passes here, but
                // checkJdRange trims it to "" and shows the query-failed toast instead.
                String name = edtName.getText().toString();
                String phone = edtPhone.getText().toString();
                String detailAddress = edtAddress.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请填写联系人的电话");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    MyToast.showContent("请填写联系人的姓名");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    MyToast.showContent("请填写详细地址");
                    return;
                }
                checkJdRange();
                break;
        }
    }

    /**
     * Builds the sender address as the area label followed by the trimmed detail text, and checks
     * it against the factory contact's address. factoryContact must be non-null; an empty area,
     * detail or factory address shows a toast and sends no request.
     */
    private void checkJdRange() {
        String areaText = tvArea.getText().toString().trim();
        String detailAddress = edtAddress.getText().toString().trim();
        String factoryAddress = factoryContact.getAddress();
        if (!TextUtils.isEmpty(areaText) && !TextUtils.isEmpty(detailAddress) && !TextUtils.isEmpty(factoryAddress)) {
            String address = areaText + detailAddress;
            myOrderPresenter.getjdRangeCheck(address, factoryAddress);
        } else {
            MyToast.showContent("查询失败，请联系客服");
        }
    }

    /**
     * The area popup is built once on first use and reused; it is shown at the bottom of the
     * ly_submit_order_main view.
     */
    private void selectArea() {
        if (popWindow == null) {
            initArea();
        }
        popWindow.showAtLocation((View) findViewById(R.id.ly_submit_order_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    AreaPopWindow popWindow;

    private void initArea() {
        popWindow = new AreaPopWindow(this, new AreaPopWindow.OnAreaListener() {
            @Override
            public void onResult(AreaChildData.DataEntity.DataListEntity province, AreaChildData.DataEntity.DataListEntity city, AreaChildData.DataEntity.DataListEntity district, List<AreaChildData.DataEntity.DataListEntity> streets, int area) {
                String streetId = "";
                if (province != null && city != null && district != null) {
                    // A street is used only when exactly one is returned. With zero or several
                    // streets the street is cleared, and the district id is used instead.
                    if (streets != null && streets.size() == 1) {
                        streetId = streets.get(0).getId();
                        myStreetId = "";
                        districtId = "";
                        provinceName = province.getName();
                        cityName = city.getName();
                        districtName = district.getName();
                        streetName = streets.get(0).getName();
                        String areaText = province.getName() + city.getName() + district.getName() + streets.get(0).getName();
                        tvArea.setText(areaText);
                    } else {
                        myStreetId = "";
                        districtId = "";
                        streetName = "";
                        provinceName = province.getName();
                        cityName = city.getName();
                        districtName = district.getName();
                        String areaText = province.getName() + city.getName() + district.getName();
                        tvArea.setText(areaText);
                    }
                    // Example: with one street whose id is "s1", myStreetId becomes "s1" and
                    // districtId stays "". With two streets, districtId becomes the district's id.
                    // If that id is empty too, both stay "".
                    if (streetId.length() > 0) {
                        myStreetId = streetId;
                    } else if (district.getId().length() > 0) {
                        districtId = district.getId();
                    }
                }
            }

            @Override
            public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> homeServiceAreasEntityList) {

            }
        }, -1, null, false);
        popWindow.setSelectOnly(true);
    }

    /**
     * Does nothing when there are no worker contacts. The dialog is built once from the list as it
     * is on the first call and then reused.
     */
    private void showGroupAddressDialog() {
        if (workerContactList == null) {
            return;
        }
        if (workerAddressDialog == null) {
            String[] workerArray = new String[workerContactList.size()];
            for (int i = 0; i < workerContactList.size(); i++) {
                // Each row is the name, two ideographic spaces and the phone, in list order, so a
                // row's position is its index in workerContactList.
                workerArray[i] = workerContactList.get(i).getName() + "　　" + workerContactList.get(i).getPhone();
            }
            workerAddressDialog = new BottomTextDialog(EditReturnAddressActivity.this, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen worker is kept so that a later tap on the worker row selects the
                    // same person again.
                    workerAddressListItem = workerContactList.get(position);
                    DEFAULT_ADDRESS = DEFAULT_ADDRESS_WORKER;
                    selectContact(DEFAULT_ADDRESS);
                    workerAddressDialog.dismiss();
                }
            }, workerArray);
        }
        workerAddressDialog.showAtLocation((View) findViewById(R.id.btn_submit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void getJdRangeCheckSucceed(BaseResult baseResult) {
        // A passed range check returns the result with is_address true.
        setResultSend(true);
    }

    /**
     * Copies the current text and the shared area fields into addressEditBean, returns it as
     * "address_info" together with the "is_address" flag, and finishes the activity. The region
     * names and ids come from the fields, not from the tvArea label; the label is read into area
     * but is not put in the bean. isAddress is true after a passed check and false when the user
     * chooses to send it themselves after a failed one.
     */
    private void setResultSend(boolean isAddress) {
        myName = edtName.getText().toString();
        myPhone = edtPhone.getText().toString();
        address = edtAddress.getText().toString();
        area = tvArea.getText().toString().trim();
        MyToast.showContent("保存成功");
        Intent intent = new Intent();
        addressEditBean.setName(myName);
        addressEditBean.setPhone(myPhone);
        addressEditBean.setProvince_name(provinceName);
        addressEditBean.setCity_name(cityName);
        addressEditBean.setDistrict_name(districtName);
        addressEditBean.setStreet_name(streetName);
        addressEditBean.setAddress(address);
        addressEditBean.setDistrict_id(districtId);
        addressEditBean.setStreet_id(myStreetId);
        addressEditBean.setAddressSelect(DEFAULT_ADDRESS);
        intent.putExtra("is_address", isAddress);
        intent.putExtra("address_info", addressEditBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the failure dialog from returnMethod. In both handled cases the left button only
     * dismisses, so the form stays open for editing. For any other value the dialog is shown with
     * no content or buttons set here.
     */
    @Override
    public void getJdRangeCheckFailed(int errno, String msg) {
        AddressJdCheckDialog dialog = new AddressJdCheckDialog(this);
        if (returnMethod.equalsIgnoreCase("3")) {
            dialog.setContent("寄件地址不支持京东配送，请修改寄送地址或选择其他方式回寄配件");
            dialog.setLeftButton("修改地址", (dialogInterface, i) -> dialog.dismiss());
            // Returns the edited address anyway, flagged with is_address false.
            dialog.setRightButton("自行寄出", (dialogInterface, i) -> {
                setResultSend(false);
                dialog.dismiss();
            });
        } else if (returnMethod.equalsIgnoreCase("2")) {
            dialog.setContent("寄件地址不支持京东配送，请修改寄送地址或联系客服");
            dialog.setLeftButton("修改地址", (dialogInterface, i) -> dialog.dismiss());
            dialog.setRightButton("联系客服", (dialogInterface, i) -> {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the service number filled in but does not
                // place the call; the catch shows a toast when the device cannot handle the
                // intent.
                try {
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    call.setData(Uri.parse("tel:" + servicePhone));
                    startActivity(call);
                } catch (Exception e) {
                    MyToast.showContent("无法使用拨打电话功能");
                    Log.e("调用系统拨打电话功能error", "" + e);
                }
            });
        }
        dialog.show();
    }

    /**
     * Returns an empty array; the presenter this screen uses is created in onInitPresenters
     * instead.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
}
