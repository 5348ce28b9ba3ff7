/*
 * Shows and saves a worker's registration address and parts recipient address, plus an optional
 * start point type, on one screen. On start it shows a loading dialog and asks the presenters for
 * user info, the recipient address, the warranty alliance companies and the start point mode.
 * Replies come back through the view callbacks and fill fields shared by the whole activity: the
 * myRegister* strings, the province/city/district/street recipient parts, userInfo, infoStatus and
 * startPointType. Saving checks the form, may offer to copy the registration address into the
 * recipient address, and then sends both addresses in one request. A successful save asks the
 * server what to do next, and that can lead to a confirmation dialog, a reload, or a hint about
 * adjusting service areas.
 */
package com.telvorix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreaData;
import com.telvorix.entity.BaiduAddressData;
import com.telvorix.entity.CheckNextData;
import com.telvorix.entity.ErrorMessageData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.entity.SetWorkerAddressData;
import com.telvorix.entity.StartPointTypeSettingModeData;
import com.telvorix.entity.UserInfoStatusChange;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.request.entity.RecipientAddressRequestEntity;
import com.telvorix.request.entity.RegistrantAddressRequestEntity;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.AreaPopWindow;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomWarrantyAllianceCompanyAndRegisterAreaSureDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements six presenter view contracts, so each network reply arrives in one of the *Succeed or
 * *Failed methods below rather than in a callback object, except for the start point mode and
 * warranty alliance follow-up requests, which take CallBack instances.
 */
public class UserAddressActivity extends BasePresenterActivity
        implements LoginContract.IGetUserInfoView,
        LoginContract.IGetErrorMessageView,
        WorkerContract.IReceiveAddressView,
        WorkerContract.ISetWorkerAddressView,
        LoginContract.IGetUserInfoStatusView,
        WorkerContract.IWarrantyAllianceCompanyView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.ed_address)      //注册详细地址
    EditText etRegisterAddress;
    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;
    @BindView(R.id.tv_area)
    TextView tvRegisterArea;
    @BindView(R.id.tv_area_disable)
    TextView tvRegisterAreaDisable;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area_p)
    TextView tvAreaP;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Its hint text also serves as state: setWorkerAddressFailed writes the area mismatch hint,
     * and the location click compares the hint against that exact text to decide what flag it
     * passes to the map screen.
     */
    @BindView(R.id.tv_location_hint)
    TextView tvLocationHint;

    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;
    private AreaPopWindow popWindow;
    /**
     * Starts as an empty entity so that click handlers and getUserInfoStatusSucceed can call its
     * getters before getUserInfoSucceed replaces it; the map result also writes lat/lng into this
     * same object, and commit reads them back from it.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();

    /**
     * The registration area parts come from three places: refreshData loads them from user info,
     * selectRegisterArea sets them from the picker, and onActivityResult sets them from the map
     * result. Any part that is missing is stored as an empty string, not null, after refreshData
     * or the picker has run.
     */
    private String myRegisterProvinceName; //注册省份
    private String myRegisterProvinceId;
    private String myRegisterCityName;//注册市级
    private String myRegisterCityId;
    private String myRegisterAreaName;//注册县区
    private String myRegisterAreaId;
    private String myRegisterStreetName;//注册街道
    private String myRegisterStreetId;

    /**
     * Parts of the parts recipient address. They are filled by getReceiveAddressSucceed, by
     * selectArea, or by copying the registration parts, and commit reads each one's id, so at
     * least one of those paths has to run before a save.
     */
    private AreaData province, city, district, street;
    private LoadingDialog dialog;
    /**
     * The recipient address id sent by commit; "0" is kept when getReceiveAddressSucceed has not
     * supplied one.
     */
    private String id = "0", distributeLevel = "0";
    /**
     * Holds the status of the "is_complete_info" entry. It is empty until the status reply
     * arrives, so every check of the form infoStatus.equals("1") treats the screen as editable
     * until then.
     */
    private String infoStatus = "";
    @BindView(R.id.tv_can_modify_count)
    TextView tvCanModifyCount;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    private String editWorkInfo;
    List<UserInfoData.DataEntity.HomeServiceAreasEntity> homeServiceAreas;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_is_gov_select)
    ImageView ivIsGovSelect;
    @BindView(R.id.tv_is_gov_select)
    TextView tvIsGovSelect;
    @BindView(R.id.fl_is_gov_select)
    FrameLayout flGovSelect;

    @BindView(R.id.iv_is_address_select)
    ImageView ivIsAddressSelect;
    @BindView(R.id.tv_is_address_select)
    TextView tvIsAddressSelect;
    @BindView(R.id.fl_address_select)
    FrameLayout flAddressSelect;
    @BindView(R.id.ll_start_point_type)
    View llStartPointType;

    /**
     * "1" selects the government point option and "2" the address point option, as
     * initStartPointType highlights them; an empty value means nothing is chosen, and that blocks
     * a save unless the option is hidden.
     */
    private String startPointType = "";
    /**
     * True when the server's start point mode reports the new mode. While it is true, the option
     * is neither required nor sent, and clicks on it are ignored.
     */
    private boolean isHideStartPointType = false;

    /**
     * Computed on each valid save by comparing the loaded area id with the currently chosen
     * registration area id; toNext reads it after the save to decide whether to suggest adjusting
     * service areas.
     */
    boolean isChangedRegisterArea = false;
    /**
     * Only companies whose is_undertake equals "1" are kept here; toNext opens the service area
     * screen for the first entry, and does nothing when the list is null or empty.
     */
    List<WarrantyAllianceData.DataData> filterDates;

    /**
     * Returns the two presenter fields, which hold instances only after onInitPresenters has
     * assigned them.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        // Each presenter gets this activity as its view, which is how replies reach the contract
        // methods implemented below.
        loginPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        // The title bar texts are set right after the layout is inflated; the right text opens the
        // adjustment request screen from onClick.
        setContentView(R.layout.activity_user_address);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);
        title.setText("地址信息");

        initDialog();
        initStartPointType(startPointType);

        // The dialog stays up until the user info status reply arrives or a user info request
        // fails, because getUserInfoSucceed chains getUserInfoStatus and only the status callbacks
        // or getUserInfoFailed dismiss it.
        dialog.show();
        loginPresenter.getUserInfo();
        loginPresenter.getErrorMessage();
        workerPresenter.getReceiveAddress();
        workerPresenter.getWarrantyAllianceCompany();

        // This request runs in parallel with the user info request, and the two can finish in
        // either order. If the new mode is reported first, refreshData skips setting the type; if
        // user info comes first, the success branch below clears the type it set. Either way
        // startPointType ends as "".
        workerPresenter.getStartPointTypeMode(new CallBack<StartPointTypeSettingModeData>() {
            @Override
            public void success(StartPointTypeSettingModeData data) {
                super.success(data);
                if (data != null && data.getData() != null && "1".equals(data.getData().getIs_open_new())) {
                    // 新模式开启时隐藏出发点类型选择
                    isHideStartPointType = true;
                    startPointType = "";
                    llStartPointType.setVisibility(View.GONE);
                } else {
                    isHideStartPointType = false;
                    llStartPointType.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                // On failure the option stays visible and required, so a save is refused until the
                // user picks one.
                isHideStartPointType = false;
                llStartPointType.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Opens the area picker for the recipient address, not for the registration address. The
     * chosen parts go into province/city/district/street, and the joined names go into tvAreaP.
     */
    private void selectArea() {
        popWindow = new AreaPopWindow(this, new AreaPopWindow.OnAreaListener() {
            @Override
            public void onResult(AreaChildData.DataEntity.DataListEntity province, AreaChildData.DataEntity.DataListEntity c,
                                 AreaChildData.DataEntity.DataListEntity d,
                                 List<AreaChildData.DataEntity.DataListEntity> s, int type) {
                // The result is ignored unless province, city and district are all present, so a
                // partial pick leaves the previous recipient parts unchanged.
                if (province != null && c != null && d != null) {
                    UserAddressActivity.this.province = new AreaData(province.getId(), province.getName());
                    city = new AreaData(c.getId(), c.getName());
                    district = new AreaData(d.getId(), d.getName());
                    // A street is taken only when exactly one is returned. With none or several,
                    // the text shows three levels and street becomes an empty AreaData instead of
                    // keeping an older street.
                    if (s == null || s.size() != 1) {
                        String address = province.getName() + " " +
                                c.getName() + " " +
                                d.getName();
                        tvAreaP.setText(address);
                        tvAreaP.setTextColor(getResources().getColor(R.color.c_303232));
                        street = new AreaData();
                        return;
                    }
                        // With one street, the text joins four names with spaces, for example "P C
                        // D S", and street takes that entry's id and name.
                        String address = province.getName() + " " +
                                c.getName() + " " +
                                d.getName() + " " +
                                s.get(0).getName();
                        tvAreaP.setText(address);
                        tvAreaP.setTextColor(getResources().getColor(R.color.c_303232));
                        street = new AreaData(s.get(0).getId(), s.get(0).getName());
                    }
                    }

            @Override
            public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> list) {

            }
        },-1,null,false);
        popWindow.setSelectOnly(true);
        popWindow.showAtLocation((View) findViewById(R.id.user_address_view),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The loading dialog cannot be cancelled by the user; it closes only through the dismiss calls
     * in the callbacks.
     */
    private void initDialog() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    /**
     * Resets both option tiles to the unselected look and then highlights at most one of them. Any
     * value other than "1" or "2", including null or "", leaves both unselected while still
     * storing that value in startPointType.
     */
    private void initStartPointType(String type) {
        startPointType = type;
        tvIsAddressSelect.setTextColor(getResources().getColor(R.color.ColorD));
        ivIsAddressSelect.setVisibility(View.INVISIBLE);
        flAddressSelect.setBackgroundResource(R.drawable.gray_white);
        tvIsGovSelect.setTextColor(getResources().getColor(R.color.ColorD));
        ivIsGovSelect.setVisibility(View.INVISIBLE);
        flGovSelect.setBackgroundResource(R.drawable.gray_white);

        if ("2".equals(type)) {
            tvIsAddressSelect.setTextColor(getResources().getColor(R.color.ColorB));
            ivIsAddressSelect.setVisibility(View.VISIBLE);
            flAddressSelect.setBackgroundResource(R.drawable.blue_white);
        } else if ("1".equals(type)) {
            tvIsGovSelect.setTextColor(getResources().getColor(R.color.ColorB));
            ivIsGovSelect.setVisibility(View.VISIBLE);
            flGovSelect.setBackgroundResource(R.drawable.blue_white);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshData(UserInfoData.DataEntity userInfo) {


        // The modify-count hint is hidden whenever the server text is empty.
        tvCanModifyCount.setVisibility(TextUtils.isEmpty(userInfo.getChange_address_text()) ? View.GONE : View.VISIBLE);
        tvCanModifyCount.setText(userInfo.getChange_address_text());

        etRegisterAddress.setText(userInfo.getWorker_detail_address());

        if (!TextUtils.isEmpty(etRegisterAddress.getText().toString())) {
        }
        if (!TextUtils.isEmpty(userInfo.getProvince_id()) && !TextUtils.isEmpty(userInfo.getProvince_name())) {
            this.myRegisterProvinceName = userInfo.getProvince_name();
            this.myRegisterProvinceId = userInfo.getProvince_id();
        } else {
            this.myRegisterProvinceName = "";
            this.myRegisterProvinceId = "";
        }
        if (!TextUtils.isEmpty(userInfo.getCity_id()) && !TextUtils.isEmpty(userInfo.getCity_name())) {
            this.myRegisterCityName = userInfo.getCity_name();
            this.myRegisterCityId = userInfo.getCity_id();
        } else {
            this.myRegisterCityName = "";
            this.myRegisterCityId = "";
        }
        if (!TextUtils.isEmpty(userInfo.getArea_id()) && !TextUtils.isEmpty(userInfo.getArea_name())) {
            this.myRegisterAreaName = userInfo.getArea_name();
            this.myRegisterAreaId = userInfo.getArea_id();
        } else {
            this.myRegisterAreaName = "";
            this.myRegisterAreaId = "";
        }
        if (!TextUtils.isEmpty(userInfo.getStreetId()) && !TextUtils.isEmpty(userInfo.getStreetName())) {
            this.myRegisterStreetName = userInfo.getStreetName();
            this.myRegisterStreetId = userInfo.getStreetId();
        } else {
            this.myRegisterStreetName = "";
            this.myRegisterStreetId = "";
        }
        // Levels are joined with single spaces, so missing levels leave extra blanks. For example,
        // province "P", city "C", area "A" and no street give "P C A " plus a trailing space; that
        // is why the empty-area check on location trims the text.
        tvRegisterArea.setText(myRegisterProvinceName + " " + myRegisterCityName + " " + myRegisterAreaName + " " + myRegisterStreetName);

        // When the new mode is active, the server's start point type is not applied, so
        // startPointType stays "".
        if (!isHideStartPointType) {
            initStartPointType(userInfo.getStart_point_type());
        }
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        if (data != null && data.getData() != null) {
            this.userInfo = data.getData();
            homeServiceAreas = data.getData().getHome_service_areas();
            this.distributeLevel = data.getData().getDistributeLevel();
            refreshData(userInfo);
        }
        loginPresenter.getUserInfoStatus();
    }

    /**
     * Status is not requested on this path, so infoStatus stays empty and the form stays editable.
     */
    @Override
    public void getUserInfoFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData data) {
        dialog.dismiss();
        List<UserInfoStatusData.DataEntity> statusData = data.getData();
        if (statusData != null) {
            for (UserInfoStatusData.DataEntity item : statusData) {
                // The match ignores case. If several entries match, the last one wins.
                if ("is_complete_info".equalsIgnoreCase(item.getName())) {
                    infoStatus = item.getStatus();
                }
            }
        }

        // Locked state: the editable field is hidden and its text is copied into a read-only
        // label, which shows the server's toast text when tapped. The location row then only
        // offers to view the map.
        if (infoStatus.equals("1") && !userInfo.isIs_can_change_address()) {
            etRegisterAddress.setEnabled(false);
            tvRegisterAddress.setVisibility(View.VISIBLE);
            tvRegisterAddress.setText(etRegisterAddress.getText());
            etRegisterAddress.setVisibility(View.GONE);
            tvRegisterAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyToast.showContent(userInfo.getToast_text());
                }
            });
            tvLocationHint.setHint("点击查看地图位置");
            tvLocationHint.setHintTextColor(getResources().getColor(R.color.c_a5a8a8));
        } else {
            etRegisterAddress.setEnabled(true);

            // Lists the disabled area names, if any, above the registration area.
            List<String> error_area_names = userInfo.getError_area_name();
            if (error_area_names != null && error_area_names.size() > 0) {
                String areaNames = null;
                StringBuffer sb = new StringBuffer();
                for (String areaName : error_area_names) {
                    sb.append(areaName);
                    sb.append("、");
                }
                areaNames = sb.toString();
                // Names are joined with "、" after each one, and the last character is cut off. For
                // example, ["X","Y"] becomes "X、Y、" and then "X、Y". The size check above keeps the
                // cut from running on an empty string.
                areaNames = areaNames.substring(0, areaNames.length() - 1);

                tvRegisterAreaDisable.setText(areaNames + "已停用，请重新选择");
                tvRegisterAreaDisable.setVisibility(View.VISIBLE);
            } else {
                tvRegisterAreaDisable.setVisibility(View.GONE);
            }

            // Both coordinates must be non-empty for the location to count as set. The same test
            // blocks a save in onClick.
            if (TextUtils.isEmpty(userInfo.getLat()) || TextUtils.isEmpty(userInfo.getLng())) {
                tvLocationHint.setHint("未定位，点击去定位");
                tvLocationHint.setHintTextColor(getResources().getColor(R.color.c_ff5722));
            } else {
                tvLocationHint.setHint("已定位，点击重新定位");
                tvLocationHint.setHintTextColor(getResources().getColor(R.color.c_a5a8a8));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getUserInfoStatusFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10100:
                    tvLocationHint.setHint("已定位，点击重新定位");
                    tvLocationHint.setHintTextColor(getResources().getColor(R.color.c_a5a8a8));

                    // Missing extras default to 0, and "%f" always gives six decimals. For
                    // example, 31.2 becomes "31.200000" and a missing value becomes "0.000000".
                    // Because the result is never empty, the save check for a location passes
                    // after any OK result.
                    userInfo.setLat(String.format("%f",data.getDoubleExtra("lat", 0)));
                    userInfo.setLng(String.format("%f",data.getDoubleExtra("lon", 0)));
                    Log.d("xxx", "from LocationShopActivity getLocation lat:" + userInfo.getLat() + " lon:" + userInfo.getLng());

                    // If the map returns a picked address, it replaces all four registration
                    // levels, including empty ones, with no completeness check like the area
                    // picker has.
                    if (data.getSerializableExtra("locationData") != null) {
                        BaiduAddressData.DataEntity pickData = (BaiduAddressData.DataEntity) data.getSerializableExtra("locationData");
                        if (pickData != null) {
                            myRegisterProvinceId = pickData.getProvince_id();
                            myRegisterProvinceName = pickData.getProvince_name();
                            myRegisterCityId = pickData.getCity_id();
                            myRegisterCityName = pickData.getCity_name();
                            myRegisterAreaId = pickData.getArea_id();
                            myRegisterAreaName = pickData.getArea_name();
                            myRegisterStreetId = pickData.getStreet_id();
                            myRegisterStreetName = pickData.getStreet_name();

                            tvRegisterArea.setText(myRegisterProvinceName + myRegisterCityName + myRegisterAreaName);
                            // The second setText overwrites the first, so the label ends with the
                            // four names separated by spaces.
                            tvRegisterArea.setText(myRegisterProvinceName +" "+ myRegisterCityName +" "+ myRegisterAreaName+" "+myRegisterStreetName);
                        }
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.btn_area_select, R.id.tv_area_p,
            R.id.btn_register_area, R.id.tv_area, R.id.img_select_area,
            R.id.tv_same_contacts, R.id.btn_save, R.id.rl_location, R.id.right_txt,
            R.id.fl_is_gov_select, R.id.fl_address_select})
    public void onClick(View view) {
        // One handler serves every bound view, and each case is selected by the view id.
        switch (view.getId()) {
            case R.id.btn_save:
                // All inputs are read and trimmed before validation. They are final because the
                // dialog listeners below capture them.
                final String name = etName.getText().toString().trim();
                final String phone = etPhone.getText().toString().trim();
                final String area = tvAreaP.getText().toString().trim();
                final String address = etAddress.getText().toString().trim();
                final String usedAddress = etRegisterAddress.getText().toString().trim();

                // The checks run in order and show only the first failure. The start point check
                // applies only while the option is shown.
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
                } else if (TextUtils.isEmpty(usedAddress)) {
                    MyToast.showContent("请填写注册详细地址");
                } else if (!isHideStartPointType && TextUtils.isEmpty(startPointType)) {
                    MyToast.showContent("请选择出发点类型");
                } else {
                    String preAreaId = "";
                    String sufAreaId = "";

                    // Empty or null ids are normalised to "" before comparing. For example, loaded
                    // "" and chosen "" give false; loaded "A1" and chosen "B2" give true.
                    preAreaId = TextUtils.isEmpty(userInfo.getArea_id()) ? "" : userInfo.getArea_id();
                    sufAreaId = TextUtils.isEmpty(myRegisterAreaId) ? "" : myRegisterAreaId;

                    Log.i("xxx", "current: " + preAreaId + " change: " + sufAreaId);
                    isChangedRegisterArea = !preAreaId.equals(sufAreaId);

                    // A save is refused until the map location has supplied both coordinates.
                    if (TextUtils.isEmpty(userInfo.getLat()) || TextUtils.isEmpty(userInfo.getLng())) {
                        MyToast.showContent("地图定位为空，请点击进入地图页面确定位置再提交");
                    } else {
                        // The dialog opens when at least one street id is non-empty and the two
                        // are not the same non-empty id. For example, register "S1" with recipient
                        // "" opens it, "S1" with "S1" does not, and "" with "" does not.
                        if ((!TextUtils.isEmpty(myRegisterStreetId) || (street != null && !TextUtils.isEmpty(street.getId()))) &&
                                (TextUtils.isEmpty(myRegisterStreetId) || street == null || TextUtils.isEmpty(street.getId()) || !myRegisterStreetId.equals(street.getId()))) {
                            // 收件街道与注册街道不一致时询问是否同步
                            final CustomDialog customDialog = new CustomDialog(this);
                            customDialog.setTitle("提示");
                            customDialog.setMessage("检测到配件收件地址与注册地址不一致，是否将注册地址同步为收件地址？", true);
                            customDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    customDialog.dismiss();
                                    // commit writes its first argument as the registration detail
                                    // address, its second as the recipient detail address and its
                                    // third as the addressee, and it is called here with the
                                    // registration address, the recipient address and the name in
                                    // that order.
                                    commit(usedAddress, address, name, phone);
                                }
                            });
                            customDialog.setRightButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    customDialog.dismiss();
                                    // Choosing yes copies the registration text and all four
                                    // registration levels into the recipient fields, so the
                                    // request is built from the synced values. The recipient
                                    // detail address is therefore read again from etAddress
                                    // instead of reusing the captured text.
                                    etAddress.setText(etRegisterAddress.getText());
                                    tvAreaP.setText(tvRegisterArea.getText());
                                    province = new AreaData(myRegisterProvinceId, myRegisterProvinceName);
                                    city = new AreaData(myRegisterCityId, myRegisterCityName);
                                    district = new AreaData(myRegisterAreaId, myRegisterAreaName);
                                    street = new AreaData(myRegisterStreetId, myRegisterStreetName);
                                    String add = etAddress.getText().toString().trim();
                                    commit(usedAddress, add, name, phone);
                                }
                            });
                            customDialog.show();
                        } else {
                            commit(usedAddress, address, name, phone);
                        }
                    }
                }
                break;
            case R.id.img_select_area:
            case R.id.tv_area:
            case R.id.btn_register_area:
                // Changing the registration area uses the same lock rule as
                // getUserInfoStatusSucceed, so before the status arrives the picker is always
                // allowed.
                if (infoStatus.equals("1") && !userInfo.isIs_can_change_address()) {
                    MyToast.showContent(userInfo.getToast_text());
                } else {
                    //弹出省市区
                    selectRegisterArea();
                }
                break;
            case R.id.right_txt:
                // Opens the feedback screen through ARouter with a fixed show type and the topic
                // constants for applying to modify the registered address.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyModifyRegisteredAddress)
                        .navigation();
                break;

            case R.id.btn_area_select:
            case R.id.tv_area_p:
                selectArea();
                break;

            // Fills the recipient form from the worker's own nickname, telephone and current
            // registration address, and also copies the registration ids so that commit sends
            // matching parts.
            case R.id.tv_same_contacts:
                etName.setText(userInfo.getNickname());
                etPhone.setText(userInfo.getWorker_telephone());
                etAddress.setText(etRegisterAddress.getText());
                tvAreaP.setText(tvRegisterArea.getText());
                province = new AreaData(myRegisterProvinceId, myRegisterProvinceName);
                city = new AreaData(myRegisterCityId, myRegisterCityName);
                district = new AreaData(myRegisterAreaId, myRegisterAreaName);
                street = new AreaData(myRegisterStreetId, myRegisterStreetName);
                break;
            case R.id.fl_is_gov_select:
                // 选择 政府点
                if (infoStatus.equals("1") && !userInfo.isIs_can_change_start_point()) {
                    MyToast.showContent(userInfo.getToast_text());
                } else if (!isHideStartPointType) {
                    initStartPointType("1");
                }
                break;
            case R.id.fl_address_select:
                // 选择 地址点
                if (infoStatus.equals("1") && !userInfo.isIs_can_change_start_point()) {
                    MyToast.showContent(userInfo.getToast_text());
                } else if (!isHideStartPointType) {
                    initStartPointType("2");
                }
                break;
            case R.id.rl_location:
                //定位
                String isOnlyLook = "0";
                String toastText = "";
                if (infoStatus.equals("1") && !userInfo.isIs_can_change_address()) {
                    toastText = userInfo.getToast_text();
                    isOnlyLook = "1";
                }
                final String finalIsOnlyLook = isOnlyLook;
                final String finalToastText = toastText;
                // The map opens only after the coarse and fine location permissions are granted; a
                // refusal does nothing here.
                PermissionUtil.requestPermission(this,new PermissionAlertInfo(getResources().getString(R.string.location_title),
                        getResources().getString(R.string.location_explain)),new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // The map needs a registration area without "缺省" and a detail address
                        // before it opens.
                        if (TextUtils.isEmpty(tvRegisterArea.getText().toString().trim())) {
                            MyToast.showContent("请先选择所在区域");
                        } else if (tvRegisterArea.getText().toString().contains("缺省")) {
                            MyToast.showContent("请重新选择所在区域");
                        } else if (TextUtils.isEmpty(etRegisterAddress.getText().toString().trim())) {
                            MyToast.showContent("请先填写详细地址");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("province", myRegisterProvinceName);
                            bundle.putString("city", myRegisterCityName);
                            bundle.putString("cityId", myRegisterCityId);
                            bundle.putString("district", myRegisterAreaName);
                            bundle.putString("districtId", myRegisterAreaId);
                            bundle.putString("street", myRegisterStreetName);
                            bundle.putString("streetId", myRegisterStreetId);
                            bundle.putString("address_detail", etRegisterAddress.getText().toString());
                            bundle.putString("area", tvRegisterArea.getText().toString());
                            // Example: area text "P C A S" and detail "No.1" give "P C A SNo.1",
                            // with no separator added.
                            bundle.putString("address", tvRegisterArea.getText().toString()+etRegisterAddress.getText().toString());
                            // Coordinates are passed only when both exist, so the map screen
                            // receives none before the first location is set.
                            if (!TextUtils.isEmpty(userInfo.getLat()) && !TextUtils.isEmpty(userInfo.getLng())) {
                                bundle.putString("lon", "" + userInfo.getLng());
                                bundle.putString("lat", "" + userInfo.getLat());
                            }
                            bundle.putString("status", infoStatus);
                            bundle.putString("isOnlyLook", finalIsOnlyLook);
                            bundle.putString("toastText", finalToastText);
                            if (!infoStatus.equals(1)) {
                                // The flag is "1" only while the hint still shows the mismatch
                                // text, which setWorkerAddressFailed sets for code -1000041, and
                                // "0" otherwise.
                                if ("区域不匹配，点击重新定位".equals(String.valueOf(tvLocationHint.getHint()))){
                                    bundle.putString("popWindow","1");
                                }else {
                                    bundle.putString("popWindow","0");
                                }

                            }
                            ActivityUtil.go2ActivityForResult(UserAddressActivity.this, LocationShopActivity.class, bundle, 10100);
                        }
                    }

                    @Override
                    public void onFailed(boolean doNotAskAgain) {

                    }
                },Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Sends the registration and recipient addresses in one presenter call. The result comes back
     * through setWorkerAddressSucceed or setWorkerAddressFailed.
     */
    private void commit(String name, String address, String usedAddress, String phone) {
        RegistrantAddressRequestEntity registrantAddressRequestEntity = new RegistrantAddressRequestEntity();
        registrantAddressRequestEntity.setCity_id(myRegisterCityId);
        registrantAddressRequestEntity.setProvince_id(myRegisterProvinceId);
        registrantAddressRequestEntity.setStreet_id(myRegisterStreetId);
        registrantAddressRequestEntity.setArea_id(myRegisterAreaId);
        // The coordinates come from userInfo, which holds either the loaded values or those from
        // the latest map result.
        registrantAddressRequestEntity.setLat(userInfo.getLat());
        registrantAddressRequestEntity.setLng(userInfo.getLng());
        registrantAddressRequestEntity.setDetail_address(name);
        // The start point type is left unset while the option is hidden, which matches the
        // validation that skipped it.
        if (!isHideStartPointType) {
            registrantAddressRequestEntity.setStart_point_type(startPointType);
        }

        RecipientAddressRequestEntity workerRequestEntity = new RecipientAddressRequestEntity();
        workerRequestEntity.setAddress_id(id);
        // Reads the ids of the four recipient parts, so each of them must be set before a save.
        workerRequestEntity.setProvince_id(province.getId());
        workerRequestEntity.setCity_id(city.getId());
        workerRequestEntity.setArea_id(district.getId());
        workerRequestEntity.setStreet_id(street.getId());
        workerRequestEntity.setPhone(phone);
        workerRequestEntity.setPostcode(null);
        workerRequestEntity.setDetail_address(address);
        workerRequestEntity.setAddressee(usedAddress);
        workerPresenter.setWorkerAddress(registrantAddressRequestEntity, workerRequestEntity);
    }

    /**
     * 出发点类型暂不支持修改的提示弹框
     */
    private void showExamineOrderSetDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText("您当前的服务区域已跨区县，暂不支持修改出发点类型为“注册地址”，如需要修改，请点击右上角“调整申请”反馈修改");
        customDialog.setMessageGravityLeft();
        customDialog.setTitle("提示");
        customDialog.hideLeftButton();
        customDialog.setRightTextColor(this, R.color.c_2c66ce);
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * 选择省/市/区
     */
    private void selectRegisterArea() {
        popWindow = new AreaPopWindow(this, new AreaPopWindow.OnAreaListener() {
            @Override
            public void onResult(AreaChildData.DataEntity.DataListEntity province, AreaChildData.DataEntity.DataListEntity c,
                                 AreaChildData.DataEntity.DataListEntity d,
                                 List<AreaChildData.DataEntity.DataListEntity> s, int type) {
                if (province != null && c != null && d != null) {
                    myRegisterProvinceName = province.getName();
                    myRegisterProvinceId = province.getId();
                    myRegisterCityName = c.getName();
                    myRegisterCityId = c.getId();
                    myRegisterAreaName = d.getName();
                    myRegisterAreaId = d.getId();
                    // As in selectArea, a street is kept only when exactly one is returned;
                    // otherwise the registration street id and name are cleared to "".
                    if (s != null && s.size() == 1) {
                        String selectAreaStr = province.getName() + " " +
                                c.getName() + " " +
                                d.getName() + " " +
                                s.get(0).getName();
                        tvRegisterArea.setText(selectAreaStr);
                        myRegisterStreetId = s.get(0).getId();
                        myRegisterStreetName = s.get(0).getName();
                    } else {
                        tvRegisterArea.setText(province.getName() + " " + c.getName() + " " + d.getName());
                        myRegisterStreetId = "";
                        myRegisterStreetName = "";
                    }

                }
            }

            @Override
            public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> list) {
            }
        },-1,null,false);
        popWindow.setSelectOnly(true);
        popWindow.showAtLocation((View) findViewById(R.id.user_address_view),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void setWorkerAddressSucceed(SetWorkerAddressData data) {
        MyToast.showContent(!TextUtils.isEmpty(data.getData()) ? data.getData() : "保存成功");
        workerPresenter.checkWarrantyAllianceCompanyAndRegisterArea(new CallBack<CheckNextData>() {
            @Override
            public void success(CheckNextData data) {
                super.success(data);
                if (data != null && data.getData() != null) {
                   // Values: "2" refreshes, "1" asks the user, and "0" goes straight to toNext.
                   // Any other value, including null, does nothing further, so the loading dialog
                   // is not dismissed here.
                   String next = data.getData().getNext();
                   // next 0是不需要弹窗，1提示出现弹窗，2刷新
                    if ("2".equals(next)) {
                        RxBus.getDefault().post(new UserInfoStatusChange());
                        dialog.dismiss();
                        loginPresenter.getUserInfo();
                        workerPresenter.getReceiveAddress();
                    } else if ("1".equals(next)) {
                        dialog.dismiss();
                        final CustomWarrantyAllianceCompanyAndRegisterAreaSureDialog customDialog
                                = new CustomWarrantyAllianceCompanyAndRegisterAreaSureDialog(UserAddressActivity.this);
                        customDialog.setCanceledOnTouchOutside(false);
                        // Non-empty levels are joined with "-", and the last character is cut off.
                        // For example, "P", "C", "" and "S" give "P-C-S". The length check avoids
                        // cutting an empty string.
                        StringBuffer sb = new StringBuffer();
                        if (!TextUtils.isEmpty(myRegisterProvinceName)) {
                            sb.append(myRegisterProvinceName);
                            sb.append("-");
                        }
                        if (!TextUtils.isEmpty(myRegisterCityName)) {
                            sb.append(myRegisterCityName);
                            sb.append("-");
                        }
                        if (!TextUtils.isEmpty(myRegisterAreaName)) {
                            sb.append(myRegisterAreaName);
                            sb.append("-");
                        }
                        if (!TextUtils.isEmpty(myRegisterStreetName)) {
                            sb.append(myRegisterStreetName);
                            sb.append("-");
                        }

                        if (sb.toString().length() > 0) {
                            String addressAppend = sb.toString();
                            customDialog.setMessageText(addressAppend.substring(0, addressAppend.length() - 1));
                        } else {
                            customDialog.setMessageText("");
                        }

                        customDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                customDialog.dismiss();
                                // Sends "0" for no and "1" for yes; either success continues to
                                // toNext, and a failure only shows the message.
                                workerPresenter.addWarrantyAllianceCompanyAreaForRegisterArea("0", new CallBack<CheckNextData>() {
                                    @Override
                                    public void success(CheckNextData data) {
                                        super.success(data);
                                        toNext();
                                    }

                                    @Override
                                    public void failure(int code, String message) {
                                        super.failure(code, message);
                                        MyToast.showContent(message);
                                    }
                                });
                            }
                        });
                        customDialog.setRightButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                customDialog.dismiss();
                                workerPresenter.addWarrantyAllianceCompanyAreaForRegisterArea("1", new CallBack<CheckNextData>() {
                                    @Override
                                    public void success(CheckNextData data) {
                                        super.success(data);
                                        toNext();
                                    }

                                    @Override
                                    public void failure(int code, String message) {
                                        super.failure(code, message);
                                        MyToast.showContent(message);
                                    }
                                });
                            }
                        });
                        customDialog.show();
                    } else if ("0".equals(next)) {
                        toNext();
                    }

                } else {
                    // A missing payload or a failed check falls back to the same refresh as "2",
                    // so the form still reloads.
                    RxBus.getDefault().post(new UserInfoStatusChange());
                    dialog.dismiss();
                    loginPresenter.getUserInfo();
                    workerPresenter.getReceiveAddress();
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                RxBus.getDefault().post(new UserInfoStatusChange());
                dialog.dismiss();
                loginPresenter.getUserInfo();
                workerPresenter.getReceiveAddress();
            }
        });
    }

    /**
     * Runs after the save flow finishes. It broadcasts the change, closes the loading dialog and
     * reloads both addresses.
     */
    private void toNext() {
        RxBus.getDefault().post(new UserInfoStatusChange());
        dialog.dismiss();
        loginPresenter.getUserInfo();
        workerPresenter.getReceiveAddress();
        //  提交成功并且 注册区县id如果改变了
        if (isChangedRegisterArea) {
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提示");
            customDialog.setMessage("检测到注册区域的区县级发生变更，变动较大，建议同步调整服务区域，是否前往调整？", true);
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setLeftTextColor(this, R.color.ColorD);
            customDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.setRightTextColor(UserAddressActivity.this, R.color.ColorB);
            customDialog.setRightButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    if (filterDates != null && filterDates.size() > 0) {
                        WarrantyAllianceData.DataData entity = filterDates.get(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", entity.getId());
                        bundle.putString("warranty_alliance_company_name", entity.getName());
                        ARouter.getInstance().build("/user/UserServiceAreasActivity")
                                .with(bundle)
                                .navigation(UserAddressActivity.this);
                    }
                }
            });
            customDialog.show();
        }
    }

    @Override
    public void setWorkerAddressFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
        // This code alone switches the location hint to the mismatch text, which the next location
        // click turns into popWindow "1".
        if (code == -1000041) {
            tvLocationHint.setHint("区域不匹配，点击重新定位");
            tvLocationHint.setHintTextColor(getResources().getColor(R.color.c_ff5722));
        }
    }


    private void showTipDialog(String title, String message) {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle(title);
        customDialog.setMessage(message, true);
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    @Override
    public void getErrorMessageSucceed(ErrorMessageData data) {
        if (data != null) {
            editWorkInfo = data.getData().getEdit_worker_info_edit_area();

        }
    }

    @Override
    public void getErrorMessageFailed(int code, String message) {

    }

    @Override
    public void getReceiveAddressSucceed(ReceiveAddressData data) {
        // Loads the recipient address into the form and the area parts. The id becomes the address
        // id that commit sends.
        if (data != null && data.getData() != null) {
            id = data.getData().getId();
            province = new AreaData(data.getData().getProvince_id(), data.getData().getProvince_name());
            city = new AreaData(data.getData().getCity_id(), data.getData().getCity_name());
            district = new AreaData(data.getData().getArea_id(), data.getData().getArea_name());
            street = new AreaData(data.getData().getStreet_id(), data.getData().getStreet_name());


            etName.setText(data.getData().getAddressee());
            etPhone.setText(data.getData().getPhone());
            // Each name is followed by a space only when it is present, so missing levels leave no
            // double blanks. For example, "P", "C", "" and "S" give "P C S".
            String tempProvinceName = TextUtils.isEmpty(data.getData().getProvince_name()) ? "" : data.getData().getProvince_name() + " ";
            String tempCityName = TextUtils.isEmpty(data.getData().getCity_name()) ? "" : data.getData().getCity_name() + " ";
            String tempAreaName = TextUtils.isEmpty(data.getData().getArea_name()) ? "" : data.getData().getArea_name() + " ";
            String tempStreetName = TextUtils.isEmpty(data.getData().getStreet_name()) ? "" : data.getData().getStreet_name();
            tvAreaP.setText(tempProvinceName + tempCityName + tempAreaName + tempStreetName);
            tvAreaP.setTextColor(getResources().getColor(R.color.c_303232));
            etAddress.setText(data.getData().getDetail_address());

        }
    }

    @Override
    public void getReceiveAddressFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(final WarrantyAllianceData data) {
        // Keeps only companies with is_undertake equal to "1". The list is rebuilt only when the
        // reply has entries, so an empty reply keeps any earlier list.
        if (data!=null &&data.getData().size() > 0){
            filterDates = new ArrayList<>();
            for (WarrantyAllianceData.DataData data1 : data.getData()){
                if (!TextUtils.isEmpty(data1.getIs_undertake()) && "1".equals(data1.getIs_undertake())){
                    filterDates.add(data1);
                }
            }
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String message) {

    }
}
