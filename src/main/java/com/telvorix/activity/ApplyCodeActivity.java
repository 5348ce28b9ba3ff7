/*
 * Runs a form for requesting worker codes by mail: the name and phone fields are prefilled from
 * the current user, a three-level province/city/district list is built from area.json, and any
 * saved receiving address is fetched. The fetched address fills the province, city and district
 * fields and the area text. The area picker can later overwrite those fields, and the submit
 * handler reads them. Submitting checks every input in turn and sends one recordCode request. On
 * success it marks the request as made and returns to the code screen.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AreaData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.JsonUtil;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * 申领师傅码
 */

public class ApplyCodeActivity extends BasePresenterActivity implements WorkerContract.IRecordCodeView,
        WorkerContract.IReceiveAddressView {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.edt_receiver_number)
    EditText edtReceiverNumber;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Read only by initUserInfo, which calls its getters directly.
     */
    private UserInfo currentUserInfo;
    /**
     * Non-cancelable loading dialog; every presenter callback dismisses it, so it stays up exactly
     * while a request is pending.
     */
    private LoadingDialog dialog;
    private WorkerPresenter workerPresenter;

    /**
     * Province, city and district stay null until the saved address arrives or the picker resolves
     * an entry; submit refuses to proceed while any of them is null.
     */
    private AreaData province;
    private AreaData city;
    private AreaData district;
    /**
     * Three parallel picker lists: index i in options1Items is a province, options2Items.get(i)
     * holds its cities, and options3Items.get(i).get(j) holds the districts of city j.
     */
    private ArrayList<AreaData> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaData>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> options3Items = new ArrayList<>();

    @Override
    protected IPresenter[] getPresenters() {
        // workerPresenter is used here and in initView, so onInitPresenters must have created it
        // before either runs.
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void initView() {
        // The layout has to be in place before the bound views below are written to.
        setContentView(R.layout.activity_apply_code);

        title.setText("申领师傅码");

        currentUserInfo = AppApplication.getCurrentUserInfo();
        initUserInfo();
        initArea();

        // Shown here and dismissed by either getReceiveAddress callback, so the form is blocked
        // until the saved address request returns.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();

        workerPresenter.getReceiveAddress();
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    public void recordCodeSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("师傅码申领成功，我们将在3天内安排邮寄");
        // Sets the static flag on WorkerCodeActivity to "1" before navigating there.
        WorkerCodeActivity.hasApply = "1";
        // With NEW_TASK and CLEAR_TOP, an existing WorkerCodeActivity in the stack is brought
        // forward and the activities above it, including this one, are closed.
        ARouter.getInstance().build("/user/WorkerCodeActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    @Override
    public void recordCodeFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getReceiveAddressSucceed(ReceiveAddressData data) {
        dialog.dismiss();
        // With no saved address, the fields stay null and the user must use the picker before
        // submitting.
        if (data != null && data.getData() != null) {
            /* 绑定地址信息 */
            initAreaInfo(data);
        }
    }

    @Override
    public void getReceiveAddressFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    private void initUserInfo() {
        if (!TextUtils.isEmpty(currentUserInfo.getNickname())) {
            edtName.setText(currentUserInfo.getNickname());
        }
        if (!TextUtils.isEmpty(currentUserInfo.getWorker_telephone())) {
            edtPhone.setText(currentUserInfo.getWorker_telephone());
        }
    }

    private void initAreaInfo(ReceiveAddressData data) {
        // The AreaData objects keep the raw names and ids; only the displayed text below swaps
        // empty names for "". For example, a province "A" with no city or district name shows as
        // "A -  - ".
        province = new AreaData(data.getData().getProvince_id(), data.getData().getProvince_name());
        city = new AreaData(data.getData().getCity_id(), data.getData().getCity_name());
        district = new AreaData(data.getData().getArea_id(), data.getData().getArea_name());

        String provinceStr = TextUtils.isEmpty(data.getData().getProvince_name()) ? "" : data.getData().getProvince_name();
        String cityStr = TextUtils.isEmpty(data.getData().getCity_name()) ? "" : data.getData().getCity_name();
        String areaStr = TextUtils.isEmpty(data.getData().getArea_name()) ? "" : data.getData().getArea_name();
        String addressDetail = TextUtils.isEmpty(data.getData().getDetail_address()) ? "" : data.getData().getDetail_address();
        tvArea.setText(provinceStr + " - " + cityStr + " - " + areaStr);
        // Switches the area text to the filled-in color, since it now shows a real value.
        tvArea.setTextColor(getResources().getColor(R.color.c_303232));
        edtAddress.setText(addressDetail);
    }

    private void initArea() {
        /* 添加省份 */
        ArrayList<AreaData> areaList = JsonUtil.getAreaList("area.json", this);
        if (areaList != null) {
            for (int i = 0; i < areaList.size(); i++) {
                AreaData pcaProvinceData = areaList.get(i);

                /*
                 * 添加城市
                 */
                ArrayList<AreaData> cityList = new ArrayList();
                /*
                 * 添加地区
                 */
                ArrayList<ArrayList<AreaData>> province_AreaList = new ArrayList();

                // For example, a province with cities c1 (districts d1, d2) and c2 (no districts)
                // adds [c1, c2] to options2Items and [[d1, d2], []] to options3Items, keeping the
                // city and district indexes aligned.
                if (pcaProvinceData.getChild() != null) {
                    for (int j = 0; j < pcaProvinceData.getChild().size(); j++) {
                        AreaData pcaCityData = pcaProvinceData.getChild().get(j);
                        cityList.add(pcaCityData);//添加城市

                        /*
                         * 添加地区
                         */
                        ArrayList<AreaData> city_AreaList = new ArrayList();
                        if (pcaCityData.getChild() != null) {
                            for (int k = 0; k < pcaCityData.getChild().size(); k++) {
                                city_AreaList.add(pcaCityData.getChild().get(k));
                            }

                            // Both branches add the list so the district index still matches the
                            // city index; a city with no districts contributes an empty list.
                            province_AreaList.add(city_AreaList);//添加该省所有地区数据
                        } else {
                            province_AreaList.add(city_AreaList);//添加该省所有地区数据
                        }
                    }
                } else {
                    // A province with no cities gets one empty placeholder city. The same
                    // single-item list is also used as its district list, so all three picker
                    // columns keep one entry at that index.
                    AreaData data = new AreaData();
                    cityList.add(data);//添加城市
                    province_AreaList.add(cityList);
                }

                /*
                 * 添加省份
                 */
                options1Items.add(pcaProvinceData);
                /*
                 * 添加城市
                 */
                options2Items.add(cityList);

                /*
                 * 添加地区
                 */
                options3Items.add(province_AreaList);
            }
        }
    }

    private void selectArea() {
        /* 选择地区 */
        OptionsPickerView pcaOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是选择的3组数据
                if (options1Items.get(options1) != null) {
                    // Each field is replaced only when the chosen indexes resolve to a non-null
                    // entry. The size checks stop get() from running on an empty city or district
                    // list, and otherwise the earlier value is kept.
                    province = options1Items.get(options1);
                }
                if (options2Items.get(options1) != null && options2Items.get(options1).size() > 0 && options2Items.get(options1).get(options2) != null) {
                    city = options2Items.get(options1).get(options2);
                }
                if (options3Items.get(options1) != null && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2) != null && options3Items.get(options1).get(options2).size() > 0 && options3Items.get(options1).get(options2).get(options3) != null) {
                    district = options3Items.get(options1).get(options2).get(options3);
                }

                // A null district shows as an empty last segment, e.g. "A - B - ".
                String pca = province.getName() + " - "
                        + city.getName() + " - "
                        + (district == null ? "" : district.getName());

                tvArea.setText(pca);
            }
        }).build();

        // The three lists must keep the parallel shape built by initArea for the picker's linked
        // columns to line up.
        pcaOptions.setPicker(options1Items, options2Items, options3Items);
        pcaOptions.show();
    }

    @OnClick({R.id.ly_area, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_area:
                /* 选择地区 */
                selectArea();
                break;
            case R.id.btn_submit:
                /* 确认提交 */
                String number = edtReceiverNumber.getText().toString();
                String name = edtName.getText().toString();
                String phone = edtPhone.getText().toString();
                String address = edtAddress.getText().toString();

                // This check comes before the id reads below, which would otherwise dereference
                // null fields.
                if (province == null || city == null || district == null) {
                    MyToast.showContent("请选择地区");
                    return;
                }
                String province_id = province.getId();
                String city_id = city.getId();
                String district_id = district.getId();

                // An empty count or exactly "0" is rejected.
                if (TextUtils.isEmpty(number) || number.equalsIgnoreCase("0")) {
                    MyToast.showContent("请输入有效数量");
                    return;
                }
                // The checks run in order and stop at the first failure, each shown as a toast.
                // Only when all pass is the loading dialog shown and one recordCode call sent; its
                // callbacks dismiss the dialog.
                if (TextUtils.isEmpty(name)) {
                    MyToast.showContent("请填写收件人姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请填写收件人电话");
                } else if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("请填写正确的电话");
                } else if (TextUtils.isEmpty(province_id)) {
                    MyToast.showContent("请选择地区");
                } else if (TextUtils.isEmpty(address)) {
                    MyToast.showContent("请填写详细地址");
                } else {
                    dialog.show();
                    workerPresenter.recordCode(number, phone, name, province_id, city_id, district_id, address);
                }
                break;
        }
    }
}
