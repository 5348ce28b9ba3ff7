/*
 * Edits the worker's default parts-recipient details: name, phone, a province/city/district/street
 * area and a detailed address. On start it loads the saved record through
 * WorkerPresenter.getReceiveAddress and fills the form, and the area can also be picked from
 * AreaPopWindow. Both paths store the chosen regions in the province, city, district and street
 * fields. After validation, the save button sends those fields and the edited text through
 * updateReceiveAddress. When opened with isReturn set, the screen first warns that edits change
 * the account default, and after a successful save it hands the saved values back to the caller.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreaData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.entity.WorkerGroupAddressData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.AreaPopWindow;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class AddresseeActivity extends BasePresenterActivity implements WorkerContract.IReceiveAddressView, WorkerContract.IUpdateReceiveAddressView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_select_area)
    ImageView imgSelectArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_save)
    Button btnSave;

    private WorkerPresenter workerPresenter;

    /**
     * Id of the loaded record, passed back on save; it stays unset when the load returns no data.
     */
    private String id;
    /**
     * Each region holds an id and a name. The load result or the area picker fills them, whichever
     * ran last, and save reads them.
     */
    private AreaData province;
    private AreaData city;
    private AreaData district;
    private AreaData street;
    private AreaPopWindow popWindow;

    private ArrayList<AreaData> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaData>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> options3Items = new ArrayList<>();

    /**
     * Captured when save is pressed. updateReceiveAddressSucceed reuses them to build the record
     * returned to the caller.
     */
    private String name, phone, area, address;
    private Boolean isReturn = false;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_addressee);
        title.setText("配件收件人信息");
        // Read from the Intent's extras bundle; a missing key means false.
        isReturn = getIntent().getExtras().getBoolean("isReturn", false);
        if (isReturn) {
            // This one-button notice appears only in return mode.
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setMessage("修改信息会同时修改账户的默认配件收件信息", true);
            dialog.setRightTextColor(this, R.color.ColorD);
            dialog.hideLeftButton();
            dialog.setRightButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        // The picker is built before the load request, so it is ready even if loading fails.
        initArea();
        workerPresenter.getReceiveAddress();
    }

    @Override
    public void getReceiveAddressSucceed(ReceiveAddressData result) {
        // The form is left unchanged when the result or its data is null.
        if (result != null && result.getData() != null) {
            id = result.getData().getId();
            province = new AreaData(result.getData().getProvince_id(), result.getData().getProvince_name());
            city = new AreaData(result.getData().getCity_id(), result.getData().getCity_name());
            district = new AreaData(result.getData().getArea_id(), result.getData().getArea_name());
            street = new AreaData(result.getData().getStreet_id(), result.getData().getStreet_name());
            etName.setText(result.getData().getAddressee());
            etPhone.setText(result.getData().getPhone());
            // Each non-empty region name is joined with one space and empty ones are dropped. For
            // example, province "A", city "B", an empty district and street "D" give "A B D". An
            // empty street leaves a trailing space, which the trim in onClick removes before the
            // emptiness check.
            String pro = TextUtils.isEmpty(result.getData().getProvince_name()) ? "" : result.getData().getProvince_name() + " ";
            String cit = TextUtils.isEmpty(result.getData().getCity_name()) ? "" : result.getData().getCity_name() + " ";
            String dis = TextUtils.isEmpty(result.getData().getArea_name()) ? "" : result.getData().getArea_name() + " ";
            String str = TextUtils.isEmpty(result.getData().getStreet_name()) ? "" : result.getData().getStreet_name();
            tvArea.setText(pro + cit + dis + str);
            tvArea.setTextColor(getResources().getColor(R.color.c_303232));
            etAddress.setText(result.getData().getDetail_address());
        }
    }

    @Override
    public void getReceiveAddressFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void updateReceiveAddressSucceed() {
        MyToast.showContent("保存成功");
        if (isReturn) {
            // Built from the values captured at save time, not from the current view text, so the
            // caller receives exactly what was sent.
            WorkerGroupAddressData.DataEntity.DataListEntity result = new WorkerGroupAddressData.DataEntity.DataListEntity();
            result.setAddressee(name);
            result.setPhone(phone);
            result.setDetail_address(address);
            result.setProvince_id(province.getId());
            result.setProvince_name(province.getName());
            result.setCity_id(city.getId());
            result.setCity_name(city.getName());
            result.setArea_id(district.getId());
            result.setArea_name(district.getName());
            result.setStreet_id(street.getId());
            result.setStreet_name(street.getName());
            Intent intent = new Intent();
            intent.putExtra("data", result);
            // The result goes out with RESULT_CANCELED, so the caller has to read the data extra
            // rather than test for RESULT_OK.
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    public void updateReceiveAddressFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    private void initArea() {

        popWindow = new AreaPopWindow(AddresseeActivity.this, new AreaPopWindow.OnAreaListener() {
            @Override
            public void onResult(AreaChildData.DataEntity.DataListEntity pInfo, AreaChildData.DataEntity.DataListEntity cInfo, AreaChildData.DataEntity.DataListEntity dInfo, List<AreaChildData.DataEntity.DataListEntity> sInfo, int level) {
                // If province, city or district is missing, the callback returns and the previous
                // selection and text stay.
                if (pInfo == null || cInfo == null || dInfo == null)
                    return;

                province = new AreaData(pInfo.getId(), pInfo.getName());
                city = new AreaData(cInfo.getId(), cInfo.getName());
                district = new AreaData(dInfo.getId(), dInfo.getName());
                String opt;
                // A street is kept only when exactly one is passed. None or several set street to
                // an empty AreaData and leave it out of the text.
                if (sInfo != null && sInfo.size() == 1) {
                    opt = pInfo.getName() + " " + cInfo.getName() + " " + dInfo.getName() + " " + sInfo.get(0).getName();
                    tvArea.setText(opt);
                    tvArea.setTextColor(getResources().getColor(R.color.c_303232));
                    street = new AreaData(sInfo.get(0).getId(), sInfo.get(0).getName());
                } else {
                    opt = pInfo.getName() + " " + cInfo.getName() + " " + dInfo.getName();
                    tvArea.setText(opt);
                    tvArea.setTextColor(getResources().getColor(R.color.c_303232));
                    street = new AreaData();
                }
            }

            @Override
            public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> areaListResult) {

            }
        }, -1, null, false);
        popWindow.setSelectOnly(true);

    }

    private void selectArea() {
        // Rebuilds the picker if it is missing, then anchors it at the bottom centre of the main
        // layout.
        if (popWindow == null)
            initArea();
        popWindow.showAtLocation((View) findViewById(R.id.ly_submit_order_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick({R.id.btn_save, R.id.tv_area, R.id.img_select_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                name = etName.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                area = tvArea.getText().toString().trim();
                address = etAddress.getText().toString().trim();
                // Checks run in order and stop at the first failure with a toast: name, phone
                // present, phone format via StringUtil.isPhone, area text, then address. The
                // update is sent only when all of them pass.
                if (TextUtils.isEmpty(name)) {
                    MyToast.showContent("请填写姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                } else if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("请输入正确的手机号码");
                } else if (TextUtils.isEmpty(area)) {
                    MyToast.showContent("请选择您的所在区域");
                } else if (TextUtils.isEmpty(address)) {
                    MyToast.showContent("请填写您的详细地址");
                } else {
                    // Region ids and names come from the fields; the text in tvArea is only tested
                    // for emptiness.
                    workerPresenter.updateReceiveAddress(id, province.getId(), province.getName(),
                            city.getId(), city.getName(), district.getId(), district.getName(),
                            street.getId(), street.getName(), address, name, phone, null);
                }
                break;
            // The area text and its icon both open the same picker.
            case R.id.img_select_area:
                selectArea();
                break;
            case R.id.tv_area:
                selectArea();
                break;
        }
    }
}
