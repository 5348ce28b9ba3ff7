/*
 * Drives a worker profile form: it fetches the profile through LoginPresenter, fills the fields in
 * refreshData, and lets the user edit contacts, region and start point, service areas, product
 * labels, business license, cooperation platforms, and shop, skill and ID photos. The show_type
 * extra decides which sections are visible and what happens after saving. Saving validates the
 * form and copies it into the shared userInfo entity. A chain of checkImageTypeAndIndex,
 * getAndUploadImage, uploadImages and onUploadSucceed then uploads each local image in turn before
 * setUserInfoBase submits everything, with the static IMG_STATUS and INDEX carrying the chain's
 * position between these asynchronous callbacks.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreaData;
import com.telvorix.entity.BusinessLicenseData;
import com.telvorix.entity.ErrorMessageData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.ProductData;
import com.telvorix.entity.WorkerStateData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.JsonUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.AreaPopWindow;
import com.telvorix.widget.CooPlatformPopWindow;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ProjectPopWindow;
import com.telvorix.widget.RoundImageView;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters and as the listener for its pop windows. LoginPresenter
 * reports profile load, save and message results; CommonPresenter reports file uploads;
 * WorkerPresenter reports account state and business license recognition. AreaPopWindow,
 * ProjectPopWindow and CooPlatformPopWindow return the user's choices through the onResult and
 * onPlatformResult overloads.
 */
public class EditUserInfoActivity extends BasePresenterActivity implements LoginContract.IUserInfoView, CommonContract.IUploadFileView,
        LoginContract.IGetUserInfoView, LoginContract.IGetErrorMessageView, AreaPopWindow.OnAreaListener, ProjectPopWindow.OnProductListener,
        WorkerContract.IWorkerStateView, WorkerContract.IBusinessLicenseView, CooPlatformPopWindow.OnSureListener {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.text_name)
    TextView textName;


    //头像
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    //手机号码
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    //姓名
    @BindView(R.id.et_name)
    EditText etName;
    //所在区域
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.text_area_v)
    TextView textAreaV;
    @BindView(R.id.cb_register_address)
    TextView cbRegisterAddress;
    @BindView(R.id.cb_region_address)
    TextView cbRegionAddress;
    @BindView(R.id.rl_register_address)
    RelativeLayout rlRegisterAddress;
    //详细地址
    @BindView(R.id.ed_address)
    TextView edAddress;
    @BindView(R.id.img_select_area)
    ImageView imgSelectArea;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    @BindView(R.id.text_location)
    TextView textLocation;
    @BindView(R.id.text_title_name)
    TextView textTitleName;
    @BindView(R.id.tv_worker_number)
    TextView tvWorkerNumber;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_bad_count)
    TextView tvBadCount;
    @BindView(R.id.rl_phone_view)
    RelativeLayout rlPhoneView;
    @BindView(R.id.ll_product_view)
    LinearLayout llProductView;
    @BindView(R.id.tv_product_hint)
    TextView tvProductHint;
    @BindView(R.id.fl_product)
    TagFlowLayout flProduct;
    @BindView(R.id.rl_card_no)
    RelativeLayout rlCardNo;
    @BindView(R.id.rl_card_photo)
    RelativeLayout rlCardPhoto;
    //营业执照状态
    @BindView(R.id.rg_license)
    RadioGroup rgLicense;


    @BindView(R.id.rb_license_no_select)
    RadioButton rbLicenseNoSelect;
    @BindView(R.id.rb_license_select)
    RadioButton rbLicenseSelect;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.img_idcode)
    ImageView imgIdcode;
    @BindView(R.id.img_idcode_2)
    ImageView imgIdcode2;

    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_area_view)
    LinearLayout llAreaView;
    @BindView(R.id.tv_area_hint)
    TextView tvAreaHint;
    @BindView(R.id.fl_area)
    TagFlowLayout flArea;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.rl_add_view)
    RelativeLayout rlAddView;
    @BindView(R.id.tag_cooperation_platform)
    TagFlowLayout tagCooperationPlatform;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;

    //地址
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.rl_doc_contacts)
    RelativeLayout rlDocContacts;
    @BindView(R.id.rl_doc_contacts_phone)
    RelativeLayout rlDocContactsPhone;
    @BindView(R.id.et_doc_contacts)
    EditText etDocContacts;
    @BindView(R.id.et_doc_contacts_phone)
    EditText etDocContactsPhone;
    @BindView(R.id.rl_contacts)
    RelativeLayout rlContacts;
    @BindView(R.id.rl_contacts_phone)
    RelativeLayout rlContactsPhone;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    //紧急联系电话
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.text_contacts_i)
    TextView textContactsi;
    @BindView(R.id.tv_contacts_phone_i)
    TextView tvContactsPhone;

    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;

    @BindView(R.id.text_loc)
    TextView textLoc;

    @BindView(R.id.gv)
    SquareGridView gv;

    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_signature)
    RelativeLayout rlSignature;

    /**
     * Province, city and district lists filled by initArea from area.json. The three lists are
     * index-aligned: options2Items.get(i) holds the cities of options1Items.get(i), and
     * options3Items.get(i).get(j) holds the districts of that province's city j.
     */
    private ArrayList<AreaData> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaData>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> options3Items = new ArrayList<>();
    /**
     * Non-cancelable loading dialog created in initManager. It is shown before each server request
     * or upload chain and dismissed by the matching success or failure callback.
     */
    private LoadingDialog dialog;
    private RequestOptions headOptions;
    private RequestOptions frontOptions;
    private RequestOptions behindOptions;
    private LoginPresenter loginPresenter;
    private CommonPresenter commonPresenter;
    private WorkerPresenter workerPresenter;
    /**
     * Static, so its value is shared by every instance of this activity and survives after one
     * finishes. It has two roles. The ID card clicks set it to 1 or 2 just before the picker
     * opens, so openPhotoPicker knows which side to fill. During saving it names the image
     * category currently being uploaded.
     */
    private static int IMG_STATUS = -1;//-1/0/1/2/3/4/5分别代表默认状态/头像/身份证正面/反面/门店照片/技能证书照片/合作平台截图
    /**
     * Position inside the store, skill or cooperation image list being uploaded while IMG_STATUS
     * is 3, 4 or 5. It is static like IMG_STATUS and is reset to 0 whenever a single-image
     * category is chosen or the chain ends.
     */
    private static int INDEX = 0;
    /**
     * Request code for BigImageActivity; onActivityResult reads the returned headPath extra as the
     * new avatar.
     */
    private static final int CROP = 888;
    /**
     * Working copy of the profile. getUserInfoSucceed replaces it with the server entity, and the
     * save button writes the form into it. Image fields hold either an http URL already on the
     * server or a local path that the upload chain still has to send.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();
    /**
     * Region names and ids of the worker's own address, set by refreshData and by the region pop
     * window. Only the ids are submitted, and mystreetId falls back to "0" when the server sends
     * no street.
     */
    private String myprovinceName;
    private String myprovinceId;
    private String mycityName;
    private String mycityId;
    private String myareaName;
    private String myareaId;
    private String mystreetName;
    private String mystreetId;
    private boolean isRecovery = false;
    private static AndroidImagePicker mInstance;
    private String startPointType;
    /**
     * Logged-in user from AppApplication, read for the phone number in the fallback layout and for
     * the start-point restriction in checkStateAddress.
     */
    private UserInfo currentUserInfo;
    /**
     * Any other value, including "2", takes the final branch of initView. Elsewhere, "2" also
     * locks the address, region and start point against edits.
     */
    private String SHOW_TYPE = "1";//页面类型：1 个人信息，3 基本资料，4 及其他取值为带手机号的个人信息

    @BindView(R.id.gv_shop)
    GridView gvShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * 技能图片
     **/
    @BindView(R.id.gv_skill)
    GridView gvSkill;

    private UploadPhotoAdapter shopAdapter;
    /**
     * Each photo list holds maps with three keys. "url" is a local path or http URL, and the
     * optional "submit_url" is the server path of an existing image. In "status", "0" marks a real
     * image and "1" the trailing add-button placeholder, which is present only while the list is
     * below its maximum.
     */
    private List<Map<String, String>> shopImageList = new ArrayList<>();
    private UploadPhotoUtil shopPhotoUtil = new UploadPhotoUtil();
    /**
     * Shared limit for the shop, skill and cooperation grids; numColumns is the column count used
     * when recomputing each grid's height.
     */
    private int MaxSelect = 6;
    private int numColumns = 3;

    private UploadPhotoAdapter skillAdapter;
    private List<Map<String, String>> skillImageList = new ArrayList<>();
    private UploadPhotoUtil skillPhotoUtil = new UploadPhotoUtil();
    /**
     * Message returned by getErrorMessage, shown when the user taps a locked address or region
     * field in mode "2". Until that request succeeds it is empty, and such taps show nothing.
     */
    private String editWorkInfo;
    /**
     * 是否拥有门店
     */
    @BindView(R.id.rg_shop)
    RadioGroup rgShop;
    /**
     * 是否拥有技能证书
     */
    @BindView(R.id.rg_skill)
    RadioGroup rgSkill;
    @BindView(R.id.rg_cooperation)
    RadioGroup rgCooperation;
    @BindView(R.id.rb_skill_no_select)
    RadioButton rbSkillNoSelect;
    @BindView(R.id.rb_skill_select)
    RadioButton rbSkillSelect;
    @BindView(R.id.rb_shop_no_select)
    RadioButton rbShopNoSelect;
    @BindView(R.id.rb_shop_select)
    RadioButton rbShopSelect;
    @BindView(R.id.rb_cooperation_no_select)
    RadioButton rbCooperationNoSelect;
    @BindView(R.id.rb_cooperation_select)
    RadioButton rbCooperationSelect;
    @BindView(R.id.ll_has_shop)
    LinearLayout llHasShop;
    @BindView(R.id.ll_has_cooperation)
    LinearLayout llHasCooperation;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.rl_skill)
    RelativeLayout rlSkill;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    /**
     * Cooperation platforms currently chosen, shown as removable tags; getCooperationPlatformType
     * joins their keys for submission.
     */
    private List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeListEntityList = new ArrayList<>();
    @BindView(R.id.text_not_pass_remark)
    TextView text_not_pass_remark;
    /**
     * 业务合作图片
     **/
    @BindView(R.id.gv_cooperation)
    GridView gvCooperation;
    private UploadPhotoAdapter cooperationAdapter;
    private List<Map<String, String>> cooperationImageList = new ArrayList<>();
    private UploadPhotoUtil cooperationPhotoUtil = new UploadPhotoUtil();

    /**
     * Photo helper for the single-image business license grid, separate from the three multi-image
     * helpers above.
     */
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();

    /**
     * The three fields are null until onInitPresenters assigns them, so this array only contains
     * live presenters when it is read after that method has run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, commonPresenter, workerPresenter};
    }

    /**
     * Each presenter is created and given this activity as its view before initView issues the
     * first requests through them.
     */
    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_3370d4);
    }

    /**
     * Sets the layout and title bar, adapts the visible sections to show_type, prepares dialogs,
     * area data and photo grids, then requests the profile and the edit-lock message. The order
     * matters: initManager must create the dialog before it is shown, and the grid adapters must
     * exist before refreshData notifies them when the profile arrives.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_userinfo);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.white));
        tvRightTxt.setVisibility(View.VISIBLE);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        rlTitle.setBackgroundColor(getResources().getColor(R.color.c_3370d4));
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.ico24_return_white);
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        tvLeft.setCompoundDrawables(left, null, null, null);
        title.setTextColor(getResources().getColor(R.color.c_ffffff));

        // A missing or empty extra falls back to mode "1", so the equals checks below never see
        // null.
        SHOW_TYPE = getIntent().getStringExtra("show_type");
        if (TextUtils.isEmpty(SHOW_TYPE))
            SHOW_TYPE = "1";
        // Mode "1" hides the phone row. Modes "3" and "4" show the phone, location and both
        // contact blocks while hiding the ID card, product and service-area sections; they differ
        // only in that "3" retitles the screen and relabels the save button. The final branch
        // shows the phone from currentUserInfo and disables the name field.
        if (SHOW_TYPE.equals("1")) {
            title.setText("个人信息");
            rlPhoneView.setVisibility(View.GONE);
        } else if (SHOW_TYPE.equals("3")) {
            title.setText("基本资料");
            rlPhoneView.setVisibility(View.VISIBLE);
            etName.setTextColor(getResources().getColor(R.color.c_303232));
            tvArea.setTextColor(getResources().getColor(R.color.c_303232));
            edAddress.setTextColor(getResources().getColor(R.color.c_303232));
            textAddress.setVisibility(View.VISIBLE);
            rlLocation.setVisibility(View.VISIBLE);
            textLocation.setVisibility(View.VISIBLE);
            textContactsi.setVisibility(View.VISIBLE);
            tvContactsPhone.setVisibility(View.VISIBLE);
            rlContact.setVisibility(View.GONE);
            rlContacts.setVisibility(View.VISIBLE);
            rlContactsPhone.setVisibility(View.VISIBLE);
            rlCardNo.setVisibility(View.GONE);
            rlCardPhoto.setVisibility(View.GONE);
            llProduct.setVisibility(View.GONE);
            llArea.setVisibility(View.GONE);
            btnSave.setText("下一步");
        } else if (SHOW_TYPE.equals("4")) {
            title.setText("个人信息");
            rlPhoneView.setVisibility(View.VISIBLE);
            etName.setTextColor(getResources().getColor(R.color.c_303232));
            tvArea.setTextColor(getResources().getColor(R.color.c_303232));
            edAddress.setTextColor(getResources().getColor(R.color.c_303232));
            textAddress.setVisibility(View.VISIBLE);
            rlLocation.setVisibility(View.VISIBLE);
            textLocation.setVisibility(View.VISIBLE);
            textContactsi.setVisibility(View.VISIBLE);
            tvContactsPhone.setVisibility(View.VISIBLE);
            rlContact.setVisibility(View.GONE);
            rlContacts.setVisibility(View.VISIBLE);
            rlContactsPhone.setVisibility(View.VISIBLE);
            rlCardNo.setVisibility(View.GONE);
            rlCardPhoto.setVisibility(View.GONE);
            llProduct.setVisibility(View.GONE);
            llArea.setVisibility(View.GONE);
        } else {
            title.setText("个人信息");
            rlPhoneView.setVisibility(View.VISIBLE);
            tvPhone.setText(currentUserInfo.getWorker_telephone());
            //姓名不可修改
            etName.setEnabled(false);
            etName.setTextColor(getResources().getColor(R.color.c_303232));
            tvArea.setTextColor(getResources().getColor(R.color.c_303232));
            edAddress.setTextColor(getResources().getColor(R.color.c_303232));
            etContacts.setTextColor(getResources().getColor(R.color.c_303232));
            etContactsPhone.setTextColor(getResources().getColor(R.color.c_303232));

            rlLocation.setVisibility(View.VISIBLE);
            rlContact.setVisibility(View.GONE);
            rlContacts.setVisibility(View.VISIBLE);
            rlContactsPhone.setVisibility(View.VISIBLE);
            rlCardNo.setVisibility(View.GONE);
            rlCardPhoto.setVisibility(View.GONE);
            llProduct.setVisibility(View.GONE);
            llArea.setVisibility(View.GONE);
        }

        // A phone passed in the intent is displayed and seeded into userInfo. getUserInfoSucceed
        // later replaces userInfo, and refreshData overwrites tvPhone with the server's number.
        String mPhone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(mPhone)) {
            tvPhone.setText(mPhone);
            userInfo.setWorker_telephone(mPhone);
        }

        // The rejection remark appears only when the remark is non-empty and the not_pass flag is
        // true.
        String not_pass_remark = getIntent().getStringExtra("not_pass_remark");
        boolean not_pass = getIntent().getBooleanExtra("not_pass", false);
        if (!TextUtils.isEmpty(not_pass_remark) && not_pass) {
            text_not_pass_remark.setText("审核不通过：" + not_pass_remark);
            text_not_pass_remark.setVisibility(View.VISIBLE);
        }

        // initCheckInit installs the radio listeners before refreshData calls setChecked, so those
        // programmatic checks also toggle the matching sections.
        initManager();
        initArea();
        initAreaStreet();
        initImageGridView();
        initImageLicenseGridView();
        initCheckInit();
        isRecovery = getIntent().getBooleanExtra("isRecovery", false);
        // The dialog is dismissed by getUserInfoSucceed or getUserInfoFailed; the error-message
        // request runs alongside and does not touch it.
        dialog.show();
        loginPresenter.getUserInfo();
        loginPresenter.getErrorMessage();

        // Rejects an emergency number equal to the registered one. beforeTextChanged keeps the
        // previous text, and onTextChanged restores it when the new text equals tvPhone. With
        // tvPhone "555123", typing the final "3" reverts the field to "55512". The restoring
        // setText re-enters the watcher, but the restored text differs from the phone, so it stops
        // after one round.
        etContactsPhone.addTextChangedListener(new TextWatcher() {
            String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                currentText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //紧急联系号码与注册号码相同时还原输入
                if (charSequence.toString().length() > 0) {
                    if (charSequence.toString().equals(tvPhone.getText().toString())) {
                        etContactsPhone.setText(currentText);
                        MyToast.showContent("紧急联系号码不能与注册号码相同");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Wires each yes/no radio group to show or hide its detail section. The listeners also fire
     * for the setChecked calls in refreshData and setBusinessLicenseInfo.
     */
    private void initCheckInit() {
        rgLicense.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_license_no_select:
                        llLicense.setVisibility(View.GONE);
                        break;
                    case R.id.rb_license_select:
                        llLicense.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        rgCooperation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_cooperation_no_select:
                        llHasCooperation.setVisibility(View.GONE);
                        break;
                    case R.id.rb_cooperation_select:
                        llHasCooperation.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        rgShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_shop_no_select:
                        llHasShop.setVisibility(View.GONE);
                        break;
                    case R.id.rb_shop_select:
                        llHasShop.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        rgSkill.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_skill_no_select:
                        rlSkill.setVisibility(View.GONE);
                        break;
                    case R.id.rb_skill_select:
                        rlSkill.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    /**
     * Only "2" selects the registered-address option; any other start point type selects the
     * region option. The save button maps the selection back to "2" or "1".
     */
    private void initStartAddress(UserInfoData.DataEntity entity) {
        if (entity.getStart_point_type().equalsIgnoreCase("2")) {
            cbRegisterAddress.setSelected(true);
            cbRegionAddress.setSelected(false);
        } else {
            cbRegisterAddress.setSelected(false);
            cbRegionAddress.setSelected(true);
        }
    }

    /**
     * Business license grid state, capped at one image by MaxLicenseSelect.
     */
    private List<Map<String, String>> imageLicenseList = new ArrayList<>();

    private UploadPhotoAdapter licenseAdapter;
    private int MaxLicenseSelect = 1;

    /**
     * The license grid uses gv and the action callbacks, whose picker result also triggers
     * recognition of the picked image.
     */
    private void initImageLicenseGridView() {
        uploadPhotoUtil.initView(MaxLicenseSelect,imageLicenseList);
        licenseAdapter = new UploadPhotoAdapter(this,imageLicenseList,action);
        gv.setAdapter(licenseAdapter);
    }

    /**
     * Compresses the first license image off the main thread, converts the result to Base64 and
     * sends it to WorkerPresenter for recognition. getBusinessLicenseSucceed then fills the
     * company name and credit code. If compression throws, doInBackground returns null, which
     * shows a toast without showing the dialog or sending anything.
     */
    private void UpLoadBusnessLicenseImage(List<Map<String, String>> imageLicenseList) {
        //图形压缩
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String fileBitmap = null;
                try {
                    fileBitmap = getFileBitmap(imageLicenseList.get(0).get("url"), 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return fileBitmap;
            }

            @Override
            protected void onPostExecute(String imagePath) {
                super.onPostExecute(imagePath);
                if (imagePath != null) {
                    String s = FileLocalUtils.imageToBase64(imagePath);
                    dialog.show();
                    workerPresenter.getBusinessLicense(s);
                } else {
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    /**
     * Each RequestOptions uses the same drawable as placeholder and error image, so the avatar and
     * ID card slots show a default picture both while loading and when loading fails.
     */
    private void initManager() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        headOptions = new RequestOptions().placeholder(R.drawable.default_portrait).error(R.drawable.default_portrait);
        frontOptions = new RequestOptions().placeholder(R.mipmap.postid01img).error(R.mipmap.postid01img);
        behindOptions = new RequestOptions().placeholder(R.mipmap.postid02img).error(R.mipmap.postid02img);
    }

    private AreaPopWindow popWindow;

    /**
     * Pop window for the worker's own region, limited to one location by setSelectOnly. Its
     * listener updates the province, city and district fields only when all three are non-null. It
     * updates the displayed text and street only when exactly one street was chosen, so choosing
     * two streets changes the stored ids while tvArea and the street fields keep their earlier
     * values.
     */
    private void initAreaStreet() {
        popWindow = new AreaPopWindow(EditUserInfoActivity.this, new AreaPopWindow.OnAreaListener() {
            @Override
            public void onResult(AreaChildData.DataEntity.DataListEntity provinceData, AreaChildData.DataEntity.DataListEntity cityData, AreaChildData.DataEntity.DataListEntity areaData, List<AreaChildData.DataEntity.DataListEntity> streetDatas, int index) {
                if (provinceData != null && cityData != null && areaData != null) {
                    myprovinceName = provinceData.getName();
                    myprovinceId = provinceData.getId();
                    mycityName = cityData.getName();
                    mycityId = cityData.getId();
                    myareaName = areaData.getName();
                    myareaId = areaData.getId();
                    if (streetDatas != null && streetDatas.size() == 1) {
                        String add = "" + provinceData.getName() + " " +
                                cityData.getName() + " " +
                                areaData.getName() + " " +
                                streetDatas.get(0).getName();
                        tvArea.setText(add);
                        mystreetId = streetDatas.get(0).getId();
                        mystreetName = streetDatas.get(0).getName();
                    }
                }
            }

            @Override
            public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> lists) {

            }
        }, -1, null, false);
        popWindow.setSelectOnly(true);
    }

    /**
     * Builds the three aligned option lists from area.json. A province without children gets one
     * empty placeholder city, with that same list as its district list. A city without children
     * gets an empty district list, so every province and city index still has an entry. A null
     * list from JsonUtil leaves all three empty.
     */
    private void initArea() {
        ArrayList<AreaData> list = JsonUtil.getAreaList("area.json", EditUserInfoActivity.this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AreaData data = list.get(i);
                ArrayList<AreaData> cityData = new ArrayList<>();
                ArrayList<ArrayList<AreaData>> areaData = new ArrayList<>();
                if (data.getChild() != null) {
                    for (int cityIndex = 0; cityIndex < data.getChild().size(); cityIndex++) {
                        AreaData cityDatum = data.getChild().get(cityIndex);
                        ArrayList<AreaData> cityAreaData = new ArrayList<>();
                        if (cityDatum.getChild() != null) {
                            for (int areaIndex = 0; areaIndex < cityDatum.getChild().size(); areaIndex++) {
                                cityAreaData.add(cityDatum.getChild().get(areaIndex));
                            }
                            areaData.add(cityAreaData);
                        } else {
                            areaData.add(cityAreaData);
                        }
                        cityData.add(cityDatum);
                    }
                } else {
                    cityData.add(new AreaData());
                    areaData.add(cityData);
                }
                options1Items.add(data);
                options2Items.add(cityData);
                options3Items.add(areaData);
            }
        }
    }

    /**
     * Copies a server profile into the form. Several helpers it calls read the userInfo field
     * rather than the parameter, so callers must first assign userInfo to the same entity, as
     * getUserInfoSucceed does.
     */
    private void refreshData(UserInfoData.DataEntity data) {
        textTitleName.setText(data.getNickname());
        if (!TextUtils.isEmpty(data.getWorkerNumber())) {
            tvWorkerNumber.setVisibility(View.VISIBLE);
            tvWorkerNumber.setText("编号：" + data.getWorkerNumber());
        } else {
            tvWorkerNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getClient_code_lv1())) {
            tvZanCount.setText(data.getClient_code_lv1());
        }
        if (!TextUtils.isEmpty(data.getClient_code_lv3())) {
            tvBadCount.setText(data.getClient_code_lv3());
        }
        // Each region level is cleared unless both its id and name are present. When all four
        // names are empty, tvArea becomes three spaces, which the save button trims to an empty
        // string and rejects with the area prompt.
        if (TextUtils.isEmpty(data.getProvince_id()) || TextUtils.isEmpty(data.getProvince_name())) {
            myprovinceName = "";
            myprovinceId = "";
        } else {
            myprovinceName = data.getProvince_name();
            myprovinceId = data.getProvince_id();
        }

        if (TextUtils.isEmpty(data.getCity_id()) || TextUtils.isEmpty(data.getCity_name())) {
            mycityName = "";
            mycityId = "";
        } else {
            mycityName = data.getCity_name();
            mycityId = data.getCity_id();
        }

        if (TextUtils.isEmpty(data.getArea_id()) || TextUtils.isEmpty(data.getArea_name())) {
            myareaName = "";
            myareaId = "";
        } else {
            myareaName = data.getArea_name();
            myareaId = data.getArea_id();
        }
        if (TextUtils.isEmpty(data.getStreetId()) || TextUtils.isEmpty(data.getStreetName())) {
            mystreetName = "";
            mystreetId = "0";
        } else {
            mystreetName = data.getStreetName();
            mystreetId = data.getStreetId();
        }


        // A stored license URL replaces the license grid contents with one real image and no add
        // placeholder, since the grid's maximum is one.
        if (!TextUtils.isEmpty(data.getBusiness_license_url())) {
            imageLicenseList.clear();
            Map<String, String> menu = new HashMap<>();
            menu.put("url", data.getBusiness_license_url());
            menu.put("status", "0");
            imageLicenseList.add(menu);
            licenseAdapter.notifyDataSetChanged();
        }

        initStartAddress(data);

        if (data.getCooperation_platform_type()!=null&&data.getCooperation_platform_type().size()>0){
            setCoopratformTypeList(data.getCooperation_platform_type(),false);
        }
        setBusinessLicenseInfo();

        etName.setText(data.getNickname());
        edAddress.setText(data.getWorker_detail_address());
        //调整申请状态下 地址不可以修改
        if (SHOW_TYPE.equals("2")) {
            // In mode "2" a non-empty detail address is made unfocusable; taps on it are then
            // answered with editWorkInfo in onClick.
            if (!TextUtils.isEmpty(edAddress.getText().toString())) {
                edAddress.setCursorVisible(false);
                edAddress.setFocusable(false);
                edAddress.setFocusableInTouchMode(false);
            }
        }
        etIdcard.setText(data.getCard_no());
        tvPhone.setText(data.getWorker_telephone());
        tvShopName.setText(data.getShop_name());
        tvArea.setText(myprovinceName + " " + mycityName + " " + myareaName + " " + mystreetName);
        // Contact type "2" fills the emergency contact fields and type "1" the dispatch contact
        // fields. An empty emergency name or number keeps its field enabled, and later entries of
        // the same type overwrite earlier ones.
        if (data.getContact_info() != null && data.getContact_info().size() > 0) {
            for (UserInfoData.DataEntity.ContactInfoEntity entity : data.getContact_info()) {
                if (entity.getContact_type().equals("2")) {
                    if (!TextUtils.isEmpty(entity.getContact_name())) {
                        etContacts.setText(entity.getContact_name());
                    } else {
                        etContacts.setEnabled(true);
                    }
                    if (!TextUtils.isEmpty(entity.getContact_number())) {
                        etContactsPhone.setText(entity.getContact_number());
                    } else {
                        etContactsPhone.setEnabled(true);
                    }
                } else if (entity.getContact_type().equals("1")) {
                    etDocContacts.setText(entity.getContact_name());
                    etDocContactsPhone.setText(entity.getContact_number());
                }
            }
        }
        // Whatever the server sent, an empty emergency field is left editable.
        if (TextUtils.isEmpty(etContacts.getText().toString())) {
            etContacts.setEnabled(true);
        }
        if (TextUtils.isEmpty(etContactsPhone.getText().toString())) {
            etContactsPhone.setEnabled(true);
        }

        etQq.setText(data.getQq());
        etWechat.setText(data.getWechat());
        etSignature.setText(data.getSignature());

        // Each yes/no flag uses "1" for yes and "2" for no. Any other value leaves both radios
        // unchecked and hides the section, and the save button writes "0" back for that case.
        if (data.getIs_have_cooperation_platform().equalsIgnoreCase("1")) {
            rbCooperationSelect.setChecked(true);
            llHasCooperation.setVisibility(View.VISIBLE);
        } else if (data.getIs_have_cooperation_platform().equalsIgnoreCase("2")) {
            rbCooperationNoSelect.setChecked(true);
            llHasCooperation.setVisibility(View.GONE);
        } else {
            llHasCooperation.setVisibility(View.GONE);
        }

        if (data.getIs_have_shop().equalsIgnoreCase("1")) {
            rbShopSelect.setChecked(true);
            llHasShop.setVisibility(View.VISIBLE);
        } else if (data.getIs_have_shop().equalsIgnoreCase("2")) {
            rbShopNoSelect.setChecked(true);
            llHasShop.setVisibility(View.GONE);
        } else {
            llHasShop.setVisibility(View.GONE);
        }

        if (data.getIs_have_skill_license().equalsIgnoreCase("1")) {
            rbSkillSelect.setChecked(true);
            rlSkill.setVisibility(View.VISIBLE);
        } else if (data.getIs_have_skill_license().equalsIgnoreCase("2")) {
            rbSkillNoSelect.setChecked(true);
            rlSkill.setVisibility(View.GONE);
        } else {
            rlSkill.setVisibility(View.GONE);
        }

        // Glide shows the placeholder drawables while loading and the same drawables when a URL is
        // empty or fails to load.
        Glide.with(this).load(data.getCard_front_url()).apply(frontOptions).into(imgIdcode);
        Glide.with(this).load(data.getCard_back_url()).apply(behindOptions).into(imgIdcode2);
        Glide.with(this).load(data.getThumb()).apply(headOptions).into(imgHead);

        // The display URL and submit path are read from the entity list at the same index the URL
        // list is counted with, so each entity list must be at least as long as its URL list.
        if (data.getStore_images_url() != null && data.getStore_images_url().size() > 0) {
            shopImageList.clear();
            for (int i = 0; i < data.getStore_images_url().size(); i++) {
                Map<String, String> menu = new HashMap<>();
                menu.put("url", data.getStore_images().get(i).getImage_url());
                menu.put("submit_url", data.getStore_images().get(i).getUrl());
                menu.put("status", "0");
                shopImageList.add(menu);
            }
            // With six server images no placeholder is added; with four, the list ends at five
            // entries, the last being the add button.
            if (shopImageList.size() < MaxSelect) {
                //追加加号图标
                Map<String, String> menuImg = new HashMap<>();
                menuImg.put("url", "");
                menuImg.put("status", "1");
                shopImageList.add(menuImg);
            }
            refreshShopList();
        }

        if (data.getLicense_images_url() != null && data.getLicense_images_url().size() > 0) {
            skillImageList.clear();
            for (int i = 0; i < data.getLicense_images_url().size(); i++) {
                Map<String, String> menu = new HashMap<>();
                menu.put("url", data.getLicense_images().get(i).getImage_url());
                menu.put("submit_url", data.getLicense_images().get(i).getUrl());
                menu.put("status", "0");
                skillImageList.add(menu);
            }
            if (skillImageList.size() < MaxSelect) {
                //追加加号图标
                Map<String, String> menuImg = new HashMap<>();
                menuImg.put("url", "");
                menuImg.put("status", "1");
                skillImageList.add(menuImg);
            }
            refreshSkillList();
        }

        if (data.getCooperation_platform_interface_screenshot_url() != null && data.getCooperation_platform_interface_screenshot_url().size() > 0) {
            cooperationImageList.clear();
            for (int i = 0; i < data.getCooperation_platform_interface_screenshot_url().size(); i++) {
                Map<String, String> menu = new HashMap<>();
                menu.put("url", data.getCooperation_platform_interface_screenshot().get(i).getImage_url());
                menu.put("submit_url", data.getCooperation_platform_interface_screenshot().get(i).getUrl());
                menu.put("status", "0");
                cooperationImageList.add(menu);
            }
            if (cooperationImageList.size() < MaxSelect) {
                //追加加号图标
                Map<String, String> menuImg = new HashMap<>();
                menuImg.put("url", "");
                menuImg.put("status", "1");
                cooperationImageList.add(menuImg);
            }
            refreshCooperationList();
        }
        // Tag views are rebuilt from userInfo's labels and service areas after the rest of the
        // form is filled.
        showProductLabel();
        showAreaLabel();
    }

    /**
     * Maps the stored license status onto the radio pair: "0" clears both, "1" checks yes and
     * shows the license section, and "2" checks no. Any other string leaves the int at -1, which
     * matches no case, so the radios keep their current state.
     */
    private void setBusinessLicenseInfo() {
        int business_license_status = -1;
        switch (userInfo.getBusiness_license_status()){
            case "0":
                business_license_status = 0;
                break;
            case "1":
                business_license_status = 1;
                break;
            case "2":
                business_license_status = 2;
                break;
        }
        switch (business_license_status){
            case 0:
                rbLicenseSelect.setChecked(false);
                rbLicenseNoSelect.setChecked(false);
                llLicense.setVisibility(View.GONE);
                break;
            case 1:
                rbLicenseSelect.setChecked(true);
                rbLicenseNoSelect.setChecked(false);
                llLicense.setVisibility(View.VISIBLE);
                break;
            case 2:
                rbLicenseSelect.setChecked(false);
                rbLicenseNoSelect.setChecked(true);
                llLicense.setVisibility(View.GONE);
                break;
        }


        // Company name, credit code and the free-text platform field are filled from userInfo
        // whatever the status.
        edLicenseName.setText(userInfo.getBusiness_license_company_name());
        edCreditCode.setText(userInfo.getBusiness_license_code());
        edCooperationPlatformOther.setText(userInfo.getCooperation_platform_other());
    }
    /**
     * Edit texts for the license company name, credit code and free-text cooperation platform; the
     * save button reads them into userInfo.
     */
    @BindView(R.id.ed_cooperation_platform_other)
    EditText edCooperationPlatformOther;
    @BindView(R.id.ed_license_name)
    EditText edLicenseName;
    @BindView(R.id.ed_credit_code)
    EditText edCreditCode;

    /**
     * Replaces the chosen platforms with the contents of data and redraws the tags. The same list
     * object is kept, and the tag adapter's remove handler mutates it.
     */
    private void setCoopratformTypeList(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> data,boolean isAdd) {
        cooperationPlatformTypeListEntityList.clear();
        cooperationPlatformTypeListEntityList.addAll(data);
        showCooperationPlatform();
    }

    /**
     * Fetches the shared picker instance and gives the cooperation, shop and skill grids their own
     * helper, list and action callbacks. All three share MaxSelect and the same picker, so each
     * callback resets the picker limits before use.
     */
    private void initImageGridView() {
        mInstance = AndroidImagePicker.getInstance(true);
        //cooperationPlatform
        cooperationPhotoUtil.initView(MaxSelect, cooperationImageList);
        cooperationAdapter = new UploadPhotoAdapter(EditUserInfoActivity.this, cooperationImageList, cooperationAction);
        gvCooperation.setAdapter(cooperationAdapter);
        //shop
        shopPhotoUtil.initView(MaxSelect, shopImageList);
        shopAdapter = new UploadPhotoAdapter(EditUserInfoActivity.this, shopImageList, shopAction);
        gvShop.setAdapter(shopAdapter);
        //skill
        skillPhotoUtil.initView(MaxSelect, skillImageList);
        skillAdapter = new UploadPhotoAdapter(EditUserInfoActivity.this, skillImageList, skillAction);
        gvSkill.setAdapter(skillAdapter);
    }

    /**
     * Shows the labels as tags, and tapping any tag reopens the product picker. When there are no
     * labels, the hint text is shown instead.
     */
    public void showProductLabel() {
        if (userInfo.getLabel_names() != null && userInfo.getLabel_names().size() > 0) {
            flProduct.setVisibility(View.VISIBLE);
            tvProductHint.setVisibility(View.GONE);

            flProduct.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    selectProduct();
                    return false;
                }
            });

            flProduct.setAdapter(new TagAdapter<String>(userInfo.getLabel_names()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {

                    TextView test = (TextView) getLayoutInflater().inflate(R.layout.item_product_tag, flProduct, false);
                    test.setText(s);
                    return test;
                }
            });
        } else {
            flProduct.setVisibility(View.GONE);
            tvProductHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null response or payload leaves userInfo and the form untouched; otherwise the new entity
     * becomes userInfo before refreshData reads it.
     */
    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            userInfo = data.getData();
            refreshData(userInfo);
        }
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Mode "1" only closes the dialog. Mode "3" routes to the order settings screen. Every other
     * mode checks the account state, which then stores userInfo and finishes.
     */
    @Override
    public void onSetUserInfoBaseSucceed(BaseResult result) {
        dialog.dismiss();
        if (result != null && !SHOW_TYPE.equals("1")) {
            if (SHOW_TYPE.equals("3")) {
                //工单设置页面
                ARouter.getInstance().build("/user/ExamineOrderSetActivity").navigation();
            } else if (SHOW_TYPE.equals("4")) {
                checkState();
            } else {
                checkState();
            }
        }
    }

    /**
     * Shows the dialog and asks WorkerPresenter for the account state; the answer arrives in
     * getWorkerStateSucceed or getWorkerStateFailed.
     */
    public void checkState() {
        dialog.show();
        workerPresenter.getWorkerState();
    }

    /**
     * An account_status of "4" shows a one-button notice that the information is under review. In
     * that case the profile is handed to UserInfoManager and the screen closed only when the
     * button is pressed. Any other status shows a saved toast, hands the profile over and closes
     * at once.
     */
    @Override
    public void getWorkerStateSucceed(WorkerStateData data) {
        dialog.dismiss();
        if (data.getData().getAccount_status().equals("4")) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml("信息在审核中，审核一般需要1~2个工作日，请耐心等待");
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    customDialog.dismiss();
                    UserInfoManager.getInstance().save(userInfo);
                    finish();
                }
            });
            customDialog.show();
        } else {
            MyToast.showContent("保存成功");
            UserInfoManager.getInstance().save(userInfo);
            finish();
        }
    }

    @Override
    public void getWorkerStateFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onSetUserInfoFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Stores the uploaded file's image_url as the display URL and submit_path as the value to
     * submit, then continues the chain. Single images move on to the next category. For lists,
     * INDEX is advanced; once it reaches the list size the next category follows, otherwise the
     * same list is scanned again. A null response stops the chain without dismissing the dialog.
     */
    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null && data.getData() != null) {
            if (IMG_STATUS == 0) {
                userInfo.setThumb(data.getData().getImage_url());
                userInfo.setThumb_submit(data.getData().getSubmit_path());
                checkImageTypeAndIndex(1);
            } else if (IMG_STATUS == 1) {
                userInfo.setCard_front_url(data.getData().getImage_url());
                userInfo.setCard_front(data.getData().getSubmit_path());
                checkImageTypeAndIndex(2);
            } else if (IMG_STATUS == 2) {
                userInfo.setCard_back_url(data.getData().getImage_url());
                userInfo.setCard_back(data.getData().getSubmit_path());
                checkImageTypeAndIndex(3);
            } else if (IMG_STATUS == 3) {
                // The rescan skips the entry just uploaded only because image_url starts with
                // "http". With store URLs [http…, a.jpg, b.jpg], the first scan picks INDEX 1.
                // After its upload INDEX becomes 2, not 3, so the list is scanned again and picks
                // 2. After that INDEX equals 3 and the skill images come next.
                userInfo.getStore_images_url().set(INDEX, data.getData().getImage_url());
                userInfo.getStore_images().get(INDEX).setUrl(data.getData().getSubmit_path());
                INDEX++;
                if (INDEX == userInfo.getStore_images_url().size()) {
                    checkImageTypeAndIndex(4);
                } else {
                    checkImageTypeAndIndex(3);
                }
            } else if (IMG_STATUS == 4) {
                userInfo.getLicense_images_url().set(INDEX, data.getData().getImage_url());
                userInfo.getLicense_images().get(INDEX).setUrl(data.getData().getSubmit_path());
                INDEX++;
                if (INDEX == userInfo.getLicense_images_url().size()) {
                    checkImageTypeAndIndex(5);
                } else {
                    checkImageTypeAndIndex(4);
                }
            } else if (IMG_STATUS == 5) {
                userInfo.getCooperation_platform_interface_screenshot_url().set(INDEX, data.getData().getImage_url());
                userInfo.getCooperation_platform_interface_screenshot().get(INDEX).setUrl(data.getData().getSubmit_path());
                INDEX++;
                if (INDEX == userInfo.getCooperation_platform_interface_screenshot_url().size()) {
                    checkImageTypeAndIndex(6);
                } else {
                    checkImageTypeAndIndex(5);
                }
            }
        }
    }

    /**
     * The chain stops here and IMG_STATUS keeps its value; a new save click restarts the scan from
     * the avatar.
     */
    @Override
    public void onUploadFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    //从 type 对应的图片类型开始查找下一张本地图片并上传，全部上传完后提交资料
    private void checkImageTypeAndIndex(int type) {
        // Categories are 0 avatar, 1 ID front, 2 ID back, 3 store, 4 skill and 5 cooperation,
        // checked from type upward. needUpload stops later categories from overriding the first
        // match, so only one image is uploaded per pass. Passing 6 from the last category skips
        // every check and leads straight to submission.
        boolean needUpload = false;
        if (type <= 0) {
            // An empty single-image field counts as nothing to upload; only a non-empty value
            // without the http prefix is treated as a local file.
            if (!TextUtils.isEmpty(userInfo.getThumb()) && !userInfo.getThumb().startsWith("http")) {
                needUpload = true;
                IMG_STATUS = 0;
                INDEX = 0;
            }
        }

        if (!needUpload && type <= 1) {
            if (!TextUtils.isEmpty(userInfo.getCard_front_url()) && !userInfo.getCard_front_url().startsWith("http")) {
                needUpload = true;
                IMG_STATUS = 1;
                INDEX = 0;
            }
        }

        if (!needUpload && type <= 2) {
            if (!TextUtils.isEmpty(userInfo.getCard_back_url()) && !userInfo.getCard_back_url().startsWith("http")) {
                needUpload = true;
                IMG_STATUS = 2;
                INDEX = 0;
            }
        }

        if (!needUpload && type <= 3) {
            // List categories are scanned from index 0 each time and stop at the first entry
            // without the http prefix.
            if (userInfo.getStore_images_url() != null && userInfo.getStore_images_url().size() > 0) {
                for (int i = 0; i < userInfo.getStore_images_url().size(); i++) {
                    if (!userInfo.getStore_images_url().get(i).startsWith("http")) {
                        needUpload = true;
                        IMG_STATUS = 3;
                        INDEX = i;
                        break;
                    }
                }
            }
        }

        if (!needUpload && type <= 4) {
            if (userInfo.getLicense_images_url() != null && userInfo.getLicense_images_url().size() > 0) {
                for (int i = 0; i < userInfo.getLicense_images_url().size(); i++) {
                    if (!userInfo.getLicense_images_url().get(i).startsWith("http")) {
                        needUpload = true;
                        IMG_STATUS = 4;
                        INDEX = i;
                        break;
                    }
                }
            }
        }

        if (!needUpload && type <= 5) {
            if (userInfo.getCooperation_platform_interface_screenshot_url() != null && userInfo.getCooperation_platform_interface_screenshot_url().size() > 0) {
                for (int i = 0; i < userInfo.getCooperation_platform_interface_screenshot_url().size(); i++) {
                    if (!userInfo.getCooperation_platform_interface_screenshot_url().get(i).startsWith("http")) {
                        needUpload = true;
                        IMG_STATUS = 5;
                        INDEX = i;
                        break;
                    }
                }
            }
        }

        // With nothing left to upload, IMG_STATUS -1 routes to the submission branch below.
        if (!needUpload) {
            IMG_STATUS = -1;
            INDEX = 0;
        }

        if (IMG_STATUS >= 0) {
            dialog.show();
            getAndUploadImage();
        } else {
            // Submits everything in one request. Region ids come from the my* fields, contacts are
            // serialized to JSON with Gson, and the image entity lists become JSON through
            // StringUtil. cooperationPlatformTypeStr is the key string computed when the save
            // button was pressed. The dialog is dismissed by onSetUserInfoBaseSucceed or
            // onSetUserInfoFailed.
            Logger.i(StringUtil.getAreaJson(userInfo.getHome_service_areas()));
            Gson gson = new Gson();
            String json = gson.toJson(userInfo.getContact_info());
            loginPresenter.setUserInfoBase(userInfo.getNickname(), myprovinceId, mycityId, myareaId, mystreetId, userInfo.getWorker_detail_address(),
                    userInfo.getThumb_submit(), userInfo.getLat(), userInfo.getLng(), json,
                    userInfo.getQq(), userInfo.getWechat(), userInfo.getSignature(),
                    StringUtil.getStoreUrlJson(userInfo.getStore_images()), StringUtil.getLicenseUrlJson(userInfo.getLicense_images()),
                    StringUtil.getCooperationPlatformUrlJson(userInfo.getCooperation_platform_interface_screenshot()),
                    userInfo.getBusiness_license_status(), userInfo.getBusiness_license(), userInfo.getBusiness_license_code(),
                    userInfo.getBusiness_license_company_name(), userInfo.getBusiness_license_address(), userInfo.getBusiness_license_legal_person(),
                    userInfo.getBusiness_license_begin_date(), userInfo.getBusiness_license_legal_date(),
                    userInfo.getBusiness_license_type(), userInfo.getBusiness_license_registered_capital(),
                    cooperationPlatformTypeStr, userInfo.getCooperation_platform_other(),userInfo.getStart_point_type(),userInfo.getIs_have_shop(),
                    userInfo.getIs_have_cooperation_platform(),userInfo.getIs_have_skill_license(),userInfo.getShop_name());
        }
    }

    /**
     * Starts the asynchronous upload of the image named by IMG_STATUS and INDEX. Returns true only
     * when IMG_STATUS matches no category, in which case nothing is started.
     */
    private boolean getAndUploadImage() {
        boolean isReturn = false;
        if (IMG_STATUS == 0) {
            uploadImages(userInfo.getThumb());
        } else if (IMG_STATUS == 1) {
            uploadImages(userInfo.getCard_front_url());
        } else if (IMG_STATUS == 2) {
            uploadImages(userInfo.getCard_back_url());
        } else if (IMG_STATUS == 3) {
            uploadImages(userInfo.getStore_images_url().get(INDEX));
        } else if (IMG_STATUS == 4) {
            uploadImages(userInfo.getLicense_images_url().get(INDEX));
        } else if (IMG_STATUS == 5) {
            uploadImages(userInfo.getCooperation_platform_interface_screenshot_url().get(INDEX));
        }else {
            isReturn = true;
        }
        return isReturn;
    }

    /**
     * Builds a notice with the service contact number from ContactPhoneCache. Closing or
     * cancelling it opens the login screen, and the call button opens the dialer with that number.
     */
    private void showDialog(LoginData data) {
        String service_contact = ContactPhoneCache.getContactPhoneData().getWorker_register_success();
        CustomDialog dialog = new CustomDialog(EditUserInfoActivity.this);
        dialog.setTitle("温馨提示");
        String message = "您的注册信息已提交成功，我们会尽快审核。如有疑问，请联系：" + "<br><b> " + service_contact + "</b>";
        dialog.setMessageHtml(message);
        dialog.setLeftButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                ARouter.getInstance().build("/app/LoginActivity").navigation();
            }
        });
        dialog.setRightButton("呼叫", R.mipmap.ico18_calling, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                call(service_contact);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                ARouter.getInstance().build("/app/LoginActivity").navigation();
            }
        });

        dialog.show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. If starting it throws, the exception becomes a toast and a log line.
     */
    private void call(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", e + "");
        }
    }

    /**
     * Reuses the region pop window built in initAreaStreet; it is null only before that method
     * runs.
     */
    private void selectArea() {
        if (popWindow != null) {
            popWindow.showAtLocation((View) findViewById(R.id.tv_area), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Opens a fresh pop window per tap. Index -1 adds a new service area, any other index edits
     * that entry, and the choice returns to onResult with the same index.
     */
    private void selectServiceArea(int index, UserInfoData.DataEntity.HomeServiceAreasEntity data) {
        AreaPopWindow popWindow = new AreaPopWindow(EditUserInfoActivity.this, this, index, data,false);
        popWindow.showAtLocation((View) findViewById(R.id.edit_userInfo_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Rebuilds the current selection by pairing the comma-separated label_ids with label_names by
     * position: ids "3,7" with names [A, B] give (3, A) and (7, B). label_ids must therefore hold
     * at least as many ids as there are names.
     */
    private void selectProduct() {
        List<ProductData.DataEntity.DataListEntity> data = new ArrayList<>();

        if (userInfo.getLabel_names() != null && userInfo.getLabel_names().size() > 0) {
            String[] ids = userInfo.getLabel_ids().split(",");
            for (int i = 0; i < userInfo.getLabel_names().size(); i++) {
                ProductData.DataEntity.DataListEntity entity = new ProductData.DataEntity.DataListEntity();
                entity.setId(ids[i]);
                entity.setName(userInfo.getLabel_names().get(i));
                data.add(entity);
            }
        }

        ProjectPopWindow popWindow = new ProjectPopWindow(EditUserInfoActivity.this, this, data);
        popWindow.showAtLocation((View) findViewById(R.id.edit_userInfo_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Result of a service-area pop window. When editing, the old entry is removed first and the
     * replacements are appended at the end, not at the old position. One entry is added per chosen
     * street, or a single entry without a street when none were chosen. Editing entry 1 of three
     * and picking two streets leaves four entries.
     */
    @Override
    public void onResult(AreaChildData.DataEntity.DataListEntity provinceData, AreaChildData.DataEntity.DataListEntity cityData, AreaChildData.DataEntity.DataListEntity areaData,
                         List<AreaChildData.DataEntity.DataListEntity> streetDatas, int index) {
        // list is the same object as userInfo's list, so the removal below also shrinks it; a new
        // list is made only when userInfo had none.
        List<UserInfoData.DataEntity.HomeServiceAreasEntity> list = userInfo.getHome_service_areas();
        if (index != -1) {
            userInfo.getHome_service_areas().remove(index);
        }

        if (streetDatas != null && streetDatas.size() != 0) {
            for (int i = 0; i < streetDatas.size(); i++) {
                UserInfoData.DataEntity.HomeServiceAreasEntity entity = new UserInfoData.DataEntity.HomeServiceAreasEntity();
                if (provinceData != null) {
                    entity.setProvince(provinceData.getName());
                    entity.setProvince_id(provinceData.getId());
                }
                if (cityData != null) {
                    entity.setCity(cityData.getName());
                    entity.setCity_id(cityData.getId());
                }
                if (areaData != null) {
                    entity.setDistrict(areaData.getName());
                    entity.setDistrict_id(areaData.getId());
                }
                if (streetDatas.get(i) != null) {
                    entity.setStreet(streetDatas.get(i).getName());
                    entity.setStreet_id(streetDatas.get(i).getId());
                }

                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(entity);
            }
        } else {
            UserInfoData.DataEntity.HomeServiceAreasEntity entity = new UserInfoData.DataEntity.HomeServiceAreasEntity();
            if (provinceData != null) {
                entity.setProvince(provinceData.getName());
                entity.setProvince_id(provinceData.getId());
            }
            if (cityData != null) {
                entity.setCity(cityData.getName());
                entity.setCity_id(cityData.getId());
            }
            if (areaData != null) {
                entity.setDistrict(areaData.getName());
                entity.setDistrict_id(areaData.getId());
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(entity);
        }

        userInfo.setHome_service_areas(list);
        showAreaLabel();
    }

    /**
     * Turns the picked products into a name list and a comma-joined id string with the trailing
     * comma removed, so ids 3 and 7 give "3,7". An empty or null pick stores an empty list and "",
     * and showProductLabel then shows the hint.
     */
    @Override
    public void onResult(List<ProductData.DataEntity.DataListEntity> data) {
        List<String> list = new ArrayList<>();
        String ids = "";
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getName());
                ids += data.get(i).getId() + ",";
            }
            if (ids.length() > 1) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        userInfo.setLabel_names(list);
        userInfo.setLabel_ids(ids);
        showProductLabel();
    }

    /**
     * Draws each chosen platform's value as a tag. Its remove button deletes the platform from the
     * shared list by position and refreshes the adapter, hiding the tag row once the list is
     * empty.
     */
    private void showCooperationPlatform() {
        if (cooperationPlatformTypeListEntityList == null || cooperationPlatformTypeListEntityList.size() <= 0) {
            tagCooperationPlatform.setVisibility(View.GONE);
        } else {
            if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
                tagCooperationPlatform.setVisibility(View.VISIBLE);
                tagCooperationPlatform.setAdapter(new TagAdapter<UserInfoData.DataEntity.CooperationPlatformTypeListEntity>(cooperationPlatformTypeListEntityList) {
                    @Override
                    public View getView(FlowLayout parent, int position, UserInfoData.DataEntity.CooperationPlatformTypeListEntity s) {
                        View view = LayoutInflater.from(EditUserInfoActivity.this).inflate(R.layout.item_area_tag, null);
                        TextView textView = view.findViewById(R.id.tag);
                        RelativeLayout rlRremove = view.findViewById(R.id.rl_remove);
                        textView.setText(s.getV());
                        rlRremove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cooperationPlatformTypeListEntityList.remove(position);
                                if (cooperationPlatformTypeListEntityList.size() == 0) {
                                    tagCooperationPlatform.setVisibility(View.GONE);
                                }
                                notifyDataChanged();
                            }
                        });
                        return view;
                    }
                });
            }
        }
    }

    /**
     * 业务合作平台选择
     *
     * @param cooperationPlatformTypeListEntities 可选的合作平台列表
     */
    private void addCooperationPlatform(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeListEntities) {
        // The pop window reports the final selection through onPlatformResult.
        CooPlatformPopWindow cooPlatformPopWindow = new CooPlatformPopWindow(this, this,cooperationPlatformTypeListEntities);
        cooPlatformPopWindow.showAtLocation((View) findViewById(R.id.rl_add_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Labels each service area as district followed by street, so district "X" with street "Y"
     * reads "XY". It appends the sentinel "-999", which getView renders as the add button instead
     * of a tag. Removing a tag deletes the entry from userInfo by position and rebuilds the whole
     * row through a recursive call.
     */
    private void showAreaLabel() {
        if (userInfo.getHome_service_areas() == null || userInfo.getHome_service_areas().size() <= 0) {
            flArea.setVisibility(View.GONE);
            tvAreaHint.setVisibility(View.VISIBLE);
        } else {
            flArea.setVisibility(View.VISIBLE);
            tvAreaHint.setVisibility(View.GONE);
            List<String> areas = new ArrayList<>();
            for (int i = 0; i < userInfo.getHome_service_areas().size(); i++) {
                String area = "";
                if (!TextUtils.isEmpty(userInfo.getHome_service_areas().get(i).getDistrict())) {
                    area += userInfo.getHome_service_areas().get(i).getDistrict();
                }
                if (!TextUtils.isEmpty(userInfo.getHome_service_areas().get(i).getStreet())) {
                    area += userInfo.getHome_service_areas().get(i).getStreet();
                }
                areas.add(area);
            }
            //新增按钮
            areas.add("-999");

            // Tapping a tag opens the pop window to edit that entry at its position.
            flArea.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    selectServiceArea(position, userInfo.getHome_service_areas().get(position));
                    return false;
                }
            });
            flArea.setAdapter(new TagAdapter<String>(areas) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = getLayoutInflater().inflate(R.layout.item_area_tag, null);
                    TextView textView = view.findViewById(R.id.tag);
                    RelativeLayout rlRremove = view.findViewById(R.id.rl_remove);
                    RelativeLayout rl_add_view = view.findViewById(R.id.rl_add_view);
                    RelativeLayout rl_show = view.findViewById(R.id.rl_show);
                    if (s.equals("-999")) {
                        rl_show.setVisibility(View.GONE);
                        rl_add_view.setVisibility(View.VISIBLE);
                        rl_add_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //-1 代表新增
                                selectServiceArea(-1, null);
                            }
                        });
                        return view;
                    } else {
                        rl_show.setVisibility(View.VISIBLE);
                        rl_add_view.setVisibility(View.GONE);
                    }
                    textView.setText(s);
                    rlRremove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            userInfo.getHome_service_areas().remove(position);
                            showAreaLabel();
                        }
                    });
                    return view;
                }
            });
        }

    }

    /**
     * Compresses the given path off the main thread and hands the resulting file to
     * CommonPresenter; the outcome arrives in onUploadSucceed or onUploadFailed. If compression
     * throws, the dialog is dismissed and the chain ends with a toast.
     */
    private void uploadImages(String paths) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String imagePath = null;
                try {
                    imagePath = getFileBitmap(paths, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return imagePath;
            }

            @Override
            protected void onPostExecute(String imagePath) {
                super.onPostExecute(imagePath);
                if (imagePath != null) {
                    commonPresenter.uploadFile(new File(imagePath));
                } else {
                    dialog.dismiss();
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    /**
     * Scales the image through ImageUtils with a 720 pixel limit and the given quality. It then
     * passes that result and a new timestamped .jpg path under AppConfig.IMAGE_FOLDER to
     * FileLocalUtils.decoderBase64File and returns what that call returns.
     */
    private String getFileBitmap(final String fileName, int quality) throws Exception {
        String savePath = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        String path = ImageUtils.compressImageByPixel(fileName, 720, quality);
        return FileLocalUtils.decoderBase64File(path, savePath);
    }

    /**
     * Asks for storage and camera permissions before opening the picker; a denial does nothing.
     */
    private void selectPhoto() {
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(
                        getResources().getString(R.string.storage_camera_title),
                        getResources().getString(R.string.storage_camera_explain)),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        openPhotoPicker();
                    }

                    @Override
                    public void onFailed(boolean isForever) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA);
    }

    /**
     * Limits the shared picker to one image. IMG_STATUS 1 fills the ID front and any other value
     * fills the back. The local path is stored as it is, and because it lacks the http prefix the
     * upload chain sends it on the next save.
     */
    public void openPhotoPicker() {
        mInstance.setMaxSelect(1);
        mInstance.setSelectLimit(1);
        mInstance.pickMulti(this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(List<ImageItem> items) {
                if (items != null && items.size() > 0) {
                    Logger.i("photo = " + items.get(0).path);
                    Logger.i("IMG_STATUS = " + IMG_STATUS);
                    if (IMG_STATUS == 1) {
                        userInfo.setCard_front_url(items.get(0).path);
                        if (!TextUtils.isEmpty(userInfo.getCard_front_url())) {
                            Glide.with(EditUserInfoActivity.this).load(userInfo.getCard_front_url()).into(imgIdcode);
                        }

                    } else {
                        userInfo.setCard_back_url(items.get(0).path);
                        if (!TextUtils.isEmpty(userInfo.getCard_back_url())) {
                            Glide.with(EditUserInfoActivity.this).load(userInfo.getCard_back_url()).into(imgIdcode2);
                        }

                    }
                } else {
                    Logger.i("photo = 空");
                    Logger.i("IMG_STATUS = " + IMG_STATUS);
                }
            }
        });
    }


    /**
     * Request 10100 is the location screen: lat and lon are stored as text with six decimals, so
     * 30.5 becomes "30.500000", and a missing extra yields "0.000000". CROP returns a local avatar
     * path that the upload chain sends on the next save. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10100) {
                double lat = data.getDoubleExtra("lat", 0);
                double lon = data.getDoubleExtra("lon", 0);
                userInfo.setLat(String.format("%f", lat));
                userInfo.setLng(String.format("%f", lon));
            } else if (requestCode == CROP) {
                String headPath = data.getStringExtra("headPath");
                userInfo.setThumb(headPath);
                Glide.with(this).load(userInfo.getThumb()).apply(headOptions).into(imgHead);
            }
        }
    }

    /**
     * After a list changes, the adapter is notified and the grid height is recomputed for
     * numColumns columns; the other two refresh methods do the same for their grids.
     */
    private void refreshShopList() {
        shopAdapter.notifyDataSetChanged();
        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
    }

    private void refreshSkillList() {
        skillAdapter.notifyDataSetChanged();
        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);
    }

    private void refreshCooperationList() {
        cooperationAdapter.notifyDataSetChanged();
        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
    }

    /**
     * Delete and add handlers for the license grid. Deleting from a full list with no placeholder
     * re-adds the placeholder, so with the one-image limit [image] becomes [placeholder].
     * Otherwise the entry is simply removed. The picker's chosen count then excludes the
     * placeholder, and its limit becomes the maximum minus the size plus one.
     */
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int position) {
            Map<String, String> item = imageLicenseList.get(imageLicenseList.size() - 1);
            //列表已满且最后一项不是加号图标时
            if (imageLicenseList.size() == MaxLicenseSelect && !item.get("status").equalsIgnoreCase("1")) {
                imageLicenseList.remove(position);
                //执行删除当前图片，并将最后一张图变为+图标
                Map<String, String> menuImg = new HashMap<>();
                menuImg.put("url", "");
                menuImg.put("status", "1");
                imageLicenseList.add(menuImg);
            } else {
                //执行删除当前图片
                imageLicenseList.remove(position);
            }
            AndroidImagePicker.getInstance().setChooseNum(imageLicenseList.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit((AndroidImagePicker.getInstance().getMaxSelect() - imageLicenseList.size() + 1));
            licenseAdapter.notifyDataSetChanged();
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        }

        // Before opening the picker, sets its maximum to one and its remaining limit from the
        // entries already present, because the picker instance is shared with the other grids.
        @Override
        public void setPhoto() {
            mInstance.setMaxSelect(MaxLicenseSelect);
            mInstance.setChooseNum(imageLicenseList.size() - 1);
            mInstance.setSelectLimit(MaxLicenseSelect - imageLicenseList.size() + 1);
            uploadPhotoUtil.openPhotoPicker(EditUserInfoActivity.this, chooseLicensePhoto);
        }
    };

    /**
     * Replaces the trailing placeholder with the picked images and re-adds a placeholder only if
     * still below the limit. It then updates the picker counts and sends the first image for
     * license recognition. Starting from [placeholder], one pick gives [image], a chosen count of
     * 1, a limit of 0 and no placeholder.
     */
    UploadPhotoUtil.ChoosePhoto chooseLicensePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(EditUserInfoActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        //删除加号图标
                        imageLicenseList.remove(imageLicenseList.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", items.get(i).path);
                            item.put("status", "0");
                            imageLicenseList.add(item);
                        }
                        int size ;
                        if (imageLicenseList.size() < MaxLicenseSelect) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", "");
                            item.put("status", "1");
                            imageLicenseList.add(item);
                            size = imageLicenseList.size() - 1;
                        } else {
                            size = imageLicenseList.size();
                        }
                        AndroidImagePicker.getInstance().setChooseNum(size);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - size);
                        licenseAdapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                        if (imageLicenseList.size()>0){
                            UpLoadBusnessLicenseImage(imageLicenseList);
                        }
                    }
                }
            });
        }
    };

    /**
     * Same delete scheme with a limit of six. Deleting position 2 from six images gives [a, b, d,
     * e, f, placeholder], chosen count 5 and limit 1. Deleting position 0 from [a, b, placeholder]
     * gives [b, placeholder], chosen count 1 and limit 5.
     */
    UploadPhotoAdapter.Action cooperationAction = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int position) {
            Map<String, String> item = cooperationImageList.get(cooperationImageList.size() - 1);
            //列表已满且最后一项不是加号图标时
            if (cooperationImageList.size() == MaxSelect && !item.get("status").equalsIgnoreCase("1")) {
                cooperationImageList.remove(position);
                //执行删除当前图片，并将最后一张图变为+图标
                Map<String, String> menuImg = new HashMap<>();
                menuImg.put("url", "");
                menuImg.put("status", "1");
                cooperationImageList.add(menuImg);
            } else {
                //执行删除当前图片
                cooperationImageList.remove(position);
            }
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(cooperationImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - cooperationImageList.size() + 1);
            cooperationAdapter.notifyDataSetChanged();
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
        }

        // The chosen count excludes the trailing placeholder, so [a, placeholder] gives a count of
        // 1 and a limit of 5.
        @Override
        public void setPhoto() {
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(cooperationImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - cooperationImageList.size() + 1);
            cooperationPhotoUtil.openPhotoPicker(EditUserInfoActivity.this, cooperationChoose);
        }
    };

    /**
     * Treats the last entry as the placeholder, which it is whenever the add button can be tapped.
     * [a, placeholder] plus three picks becomes [a, x, y, z, placeholder] with chosen count 4 and
     * limit 2. Reaching six images leaves no placeholder and a limit of 0.
     */
    UploadPhotoUtil.ChoosePhoto cooperationChoose = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(EditUserInfoActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        //删除加号图标
                        cooperationImageList.remove(cooperationImageList.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", items.get(i).path);
                            item.put("status", "0");
                            cooperationImageList.add(item);
                        }
                        int size ;
                        if (cooperationImageList.size() < MaxSelect) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", "");
                            item.put("status", "1");
                            cooperationImageList.add(item);
                            size = cooperationImageList.size() - 1;
                        } else {
                            size = cooperationImageList.size();
                        }
                        mInstance.setMaxSelect(MaxSelect);
                        mInstance.setChooseNum(size);
                        mInstance.setSelectLimit(MaxSelect - size);
                        cooperationAdapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
                    }
                }
            });
        }
    };

    /**
     * Shop grid handlers, following the same delete and limit rules as cooperationAction but on
     * shopImageList and gvShop.
     */
    UploadPhotoAdapter.Action shopAction = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int position) {
            Map<String, String> item = shopImageList.get(shopImageList.size() - 1);
            //列表已满且最后一项不是加号图标时
            if (shopImageList.size() == MaxSelect && !item.get("status").equalsIgnoreCase("1")) {
                shopImageList.remove(position);
                //执行删除当前图片，并将最后一张图变为+图标
                Map<String, String> menuImg = new HashMap<>();
                menuImg.put("url", "");
                menuImg.put("status", "1");
                shopImageList.add(menuImg);
            } else {
                //执行删除当前图片
                shopImageList.remove(position);
            }
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(shopImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);
            shopAdapter.notifyDataSetChanged();
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
        }

        @Override
        public void setPhoto() {
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(shopImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);
            shopPhotoUtil.openPhotoPicker(EditUserInfoActivity.this, shopChoose);
        }
    };

    /**
     * Shop picker result, handled like cooperationChoose; unlike the license picker, it starts no
     * recognition request.
     */
    UploadPhotoUtil.ChoosePhoto shopChoose = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(EditUserInfoActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        //删除加号图标
                        shopImageList.remove(shopImageList.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", items.get(i).path);
                            item.put("status", "0");
                            shopImageList.add(item);
                        }
                        int size ;
                        if (shopImageList.size() < MaxSelect) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", "");
                            item.put("status", "1");
                            shopImageList.add(item);
                            size = shopImageList.size() - 1;
                        } else {
                            size = shopImageList.size();
                        }
                        mInstance.setMaxSelect(MaxSelect);
                        mInstance.setChooseNum(size);
                        mInstance.setSelectLimit(MaxSelect - size);
                        shopAdapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
                    }
                }
            });
        }
    };

    /**
     * Skill certificate grid handlers with the same rules, applied to skillImageList and gvSkill.
     */
    UploadPhotoAdapter.Action skillAction = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int position) {
            Map<String, String> item = skillImageList.get(skillImageList.size() - 1);
            //列表已满且最后一项不是加号图标时
            if (skillImageList.size() == MaxSelect && !item.get("status").equalsIgnoreCase("1")) {
                skillImageList.remove(position);
                //执行删除当前图片，并将最后一张图变为+图标
                Map<String, String> menuImg = new HashMap<>();
                menuImg.put("url", "");
                menuImg.put("status", "1");
                skillImageList.add(menuImg);
            } else {
                //执行删除当前图片
                skillImageList.remove(position);
            }
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(skillImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - skillImageList.size() + 1);
            skillAdapter.notifyDataSetChanged();
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);
        }

        @Override
        public void setPhoto() {
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(skillImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - skillImageList.size() + 1);
            skillPhotoUtil.openPhotoPicker(EditUserInfoActivity.this, skillChoose);
        }
    };

    /**
     * Skill picker result, handled like cooperationChoose.
     */
    UploadPhotoUtil.ChoosePhoto skillChoose = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(EditUserInfoActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        //删除加号图标
                        skillImageList.remove(skillImageList.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", items.get(i).path);
                            item.put("status", "0");
                            skillImageList.add(item);
                        }
                        int size ;
                        if (skillImageList.size() < MaxSelect) {
                            Map<String, String> item = new HashMap<>();
                            item.put("url", "");
                            item.put("status", "1");
                            skillImageList.add(item);
                            size = skillImageList.size() - 1;
                        } else {
                            size = skillImageList.size();
                        }
                        mInstance.setMaxSelect(MaxSelect);
                        mInstance.setChooseNum(size);
                        mInstance.setSelectLimit(MaxSelect - size);
                        skillAdapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);
                    }
                }
            });
        }
    };

    /**
     * Butter Knife routes clicks on all listed views here, and the view id selects the action.
     */
    @OnClick({R.id.btn_save, R.id.img_select_area, R.id.cb_register_address, R.id.tv_area,
            R.id.rl_location, R.id.cb_region_address, R.id.img_idcode,
            R.id.img_idcode_2, R.id.ll_area_view, R.id.rl_add_view, R.id.ll_product_view,
            R.id.img_head, R.id.right_txt,R.id.ed_address,R.id.tv_starting_point_txt,R.id.tv_same_contacts,R.id.rl_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_starting_point_txt:
                showTipDialog("说明","出发点类型指：计算工单距离时，从哪里作为起点进行计算。");
                break;
            // The contact row is set to GONE in every mode except "1", which keeps the layout's
            // own visibility.
            case R.id.rl_contact:
                ActivityUtil.go2Activity(EditUserInfoActivity.this,EditContactActivity.class);
                break;
            case R.id.right_txt:
                //提交反馈问题
                ARouter.getInstance().build("/user/FeedbackActivity").withBoolean("order_set",true).navigation();
                break;
            case R.id.ed_address:
                // In mode "2" the address field is unfocusable once filled, so a tap shows the
                // lock message instead; nothing appears if that message never loaded.
                if (SHOW_TYPE.equals("2")) {
                    if (!TextUtils.isEmpty(edAddress.getText().toString())) {
                        if (!TextUtils.isEmpty(editWorkInfo))
                            MyToast.showContent(editWorkInfo);
                    }
                }
                break;
            // Validates in a fixed order and stops at the first failure with a toast. Photo checks
            // look at entry 0, so a list holding only the placeholder has an empty url there and
            // counts as having no photo. The coordinates must already be in userInfo, either from
            // the server or from the location screen.
            case R.id.btn_save:
                String name = etName.getText().toString().trim();
                String area = tvArea.getText().toString().trim();
                String address = edAddress.getText().toString().trim();
                String idCard = etIdcard.getText().toString().trim();
                String contacts = etContacts.getText().toString().trim();
                String doc_contacts = etDocContacts.getText().toString().trim();
                String contactsPhone = etContactsPhone.getText().toString().trim();
                String doc_contactsPhone = etDocContactsPhone.getText().toString().trim();
                String ed_license_name = edLicenseName.getText().toString().trim();
                String shop_license_name = tvShopName.getText().toString().trim();
                String ed_credit_code = edCreditCode.getText().toString().trim();
                String ed_cooperation_platform_other = edCooperationPlatformOther.getText().toString().trim();
                String ed_qq = etQq.getText().toString().trim();
                String ed_wechat = etWechat.getText().toString().trim();
                String ed_signature = etSignature.getText().toString().trim();
                // Computed before validation because both the platform check below and the later
                // submission read it.
                cooperationPlatformTypeStr = getCooperationPlatformType();
                if (TextUtils.isEmpty(name)) {
                    MyToast.showContent("请填写姓名");
                } else if (TextUtils.isEmpty(area)) {
                    MyToast.showContent("请选择您的所在区域");
                } else if (TextUtils.isEmpty(address)) {
                    MyToast.showContent("请填写您的详细地址");
                } else if (TextUtils.isEmpty(userInfo.getLat())
                        || TextUtils.isEmpty(userInfo.getLng())) {
                    MyToast.showContent("请填写您的百度经纬度");
                } else if (TextUtils.isEmpty(contacts)) {
                    MyToast.showContent("请填写您的紧急联系人");
                } else if (TextUtils.isEmpty(contactsPhone)) {
                    MyToast.showContent("请填写您的紧急联系电话");
                } else if (TextUtils.isEmpty(doc_contacts)) {
                    MyToast.showContent("请填写派单联系人");
                } else if (TextUtils.isEmpty(doc_contactsPhone)) {
                    MyToast.showContent("请填写您派单联系电话");
                } else if (!rbLicenseSelect.isChecked() && !rbLicenseNoSelect.isChecked()) {
                    MyToast.showContent("请选择是否有营业执照");
                } else if (rbLicenseSelect.isChecked() && TextUtils.isEmpty(imageLicenseList.get(0).get("url"))) {
                    MyToast.showContent("请上传营业执照");
                } else if (rbLicenseSelect.isChecked() && TextUtils.isEmpty(ed_license_name)) {
                    MyToast.showContent("请输入营业执照名称");
                } else if (rbLicenseSelect.isChecked() && TextUtils.isEmpty(ed_credit_code)) {
                    MyToast.showContent("请输入统一社会信用代码");
                }else if (rbCooperationSelect.isChecked()&&TextUtils.isEmpty(cooperationPlatformTypeStr)&&TextUtils.isEmpty(ed_cooperation_platform_other)){
                    MyToast.showContent("请选择/填写至少一个合作平台");
                }else if (rbCooperationSelect.isChecked()&&TextUtils.isEmpty(cooperationImageList.get(0).get("url"))) {
                    MyToast.showContent("至少上传一张已合作平台截图");
                } else if (rbShopSelect.isChecked() && TextUtils.isEmpty(shop_license_name)) {
                    MyToast.showContent("请输入门店名称");
                } else if (rbShopSelect.isChecked() && TextUtils.isEmpty(shopImageList.get(0).get("url"))) {
                    MyToast.showContent("至少上传一张门店照片");
                } else if (rbSkillSelect.isChecked() && TextUtils.isEmpty(skillImageList.get(0).get("url"))) {
                    MyToast.showContent("至少上传一张技能证书照片");
                } else {
                    // The form is copied into userInfo only after every check passes.
                    userInfo.setNickname(name);
                    userInfo.setWorker_detail_address(address);
                    userInfo.setCard_no(idCard);
                    userInfo.setQq(ed_qq);
                    userInfo.setWechat(ed_wechat);
                    userInfo.setSignature(ed_signature);
                    userInfo.setShop_name(shop_license_name);


                    // Status "1" copies the recognized license details from licenseData only where
                    // they are non-empty, so server values stay when no new recognition happened.
                    // The company name and credit code come from the editable fields. Status "2"
                    // means no license, and "0" means neither option is checked.
                    if (rbLicenseSelect.isChecked()){
                        userInfo.setBusiness_license_status("1");
                        if (!TextUtils.isEmpty(licenseData.getFile_id())){
                            userInfo.setBusiness_license(licenseData.getFile_id());
                        }
                        if (!TextUtils.isEmpty(licenseData.getBusiness_license_address())){
                            userInfo.setBusiness_license_address(licenseData.getBusiness_license_address());
                        }
                        if (!TextUtils.isEmpty(licenseData.getBusiness_license_legal_person())){
                            userInfo.setBusiness_license_legal_person(licenseData.getBusiness_license_legal_person());
                        }
                        if (!TextUtils.isEmpty(licenseData.getBusiness_license_begin_date())){
                            userInfo.setBusiness_license_begin_date(licenseData.getBusiness_license_begin_date());
                        }
                        if (!TextUtils.isEmpty(licenseData.getBusiness_license_legal_date())){
                            userInfo.setBusiness_license_legal_date(licenseData.getBusiness_license_legal_date());
                        }
                        if (!TextUtils.isEmpty(licenseData.getBusiness_license_type())){
                            userInfo.setBusiness_license_type(licenseData.getBusiness_license_type());
                        }
                        if (!TextUtils.isEmpty(licenseData.getBusiness_license_registered_capital())){
                            userInfo.setBusiness_license_registered_capital(licenseData.getBusiness_license_registered_capital());
                        }
                        userInfo.setBusiness_license_company_name(ed_license_name);
                        userInfo.setBusiness_license_code(ed_credit_code);
                    }else {
                        if (rbLicenseNoSelect.isChecked()){
                            userInfo.setBusiness_license_status("2");
                        }else {
                            userInfo.setBusiness_license_status("0");
                        }
                    }

                    // The selected registered-address option is stored as "2" and the region
                    // option as "1", matching initStartAddress.
                    if (cbRegisterAddress.isSelected()){
                        userInfo.setStart_point_type("2");
                    }else {
                        userInfo.setStart_point_type("1");
                    }

                    if (rbCooperationSelect.isChecked()){
                        userInfo.setIs_have_cooperation_platform("1");
                    }else {
                        if (rbCooperationNoSelect.isChecked()){
                            userInfo.setIs_have_cooperation_platform("2");
                        }else {
                            userInfo.setIs_have_cooperation_platform("0");
                        }
                    }

                    if (rbShopSelect.isChecked()){
                        userInfo.setIs_have_shop("1");
                    }else {
                        if (rbShopNoSelect.isChecked()){
                            userInfo.setIs_have_shop("2");
                        }else {
                            userInfo.setIs_have_shop("0");
                        }
                    }

                    if (rbSkillSelect.isChecked()){
                        userInfo.setIs_have_skill_license("1");
                    }else {
                        if (rbSkillNoSelect.isChecked()){
                            userInfo.setIs_have_skill_license("2");
                        }else {
                            userInfo.setIs_have_skill_license("0");
                        }
                    }

                    userInfo.setCooperation_platform_other(ed_cooperation_platform_other);

                    // The server's contact list is replaced with exactly two entries, the type "2"
                    // emergency contact and the type "1" dispatch contact, matching how
                    // refreshData reads them.
                    UserInfoData.DataEntity.ContactInfoEntity dataEntity = new UserInfoData.DataEntity.ContactInfoEntity();
                    dataEntity.setContact_name("" + etContacts.getText().toString());
                    dataEntity.setContact_number("" + etContactsPhone.getText().toString());
                    dataEntity.setContact_type("2");

                    UserInfoData.DataEntity.ContactInfoEntity dataEntity1 = new UserInfoData.DataEntity.ContactInfoEntity();
                    dataEntity1.setContact_name("" + etDocContacts.getText().toString());
                    dataEntity1.setContact_number("" + etDocContactsPhone.getText().toString());
                    dataEntity1.setContact_type("1");
                    List<UserInfoData.DataEntity.ContactInfoEntity> list = new ArrayList<>();
                    list.add(dataEntity);
                    list.add(dataEntity1);
                    userInfo.setContact_info(list);


                    // Converts each grid into the pair of lists the upload chain works on. Real
                    // images (status "0") go into the URL list unchanged, and into the entity list
                    // with their submit path if they are http URLs, or an empty path if local. The
                    // chain later fills the empty path at the same INDEX, so both lists must keep
                    // the same order and length.
                    List<String> filesPlatform = new ArrayList<>();
                    List<UserInfoData.DataEntity.CooperationPlatformEntity> datasPlatform = new ArrayList<>();
                    for (int i = 0; i < cooperationImageList.size(); i++) {
                        if (cooperationImageList.get(i).get("status").equals("0")) {
                            filesPlatform.add(cooperationImageList.get(i).get("url"));
                            if (cooperationImageList.get(i).get("url").startsWith("http")) {
                                UserInfoData.DataEntity.CooperationPlatformEntity platformEntity = new UserInfoData.DataEntity.CooperationPlatformEntity();
                                platformEntity.setUrl(cooperationImageList.get(i).get("submit_url"));
                                datasPlatform.add(platformEntity);
                            } else {
                                UserInfoData.DataEntity.CooperationPlatformEntity platformEntity = new UserInfoData.DataEntity.CooperationPlatformEntity();
                                platformEntity.setUrl("");
                                datasPlatform.add(platformEntity);
                            }
                        }
                    }
                    userInfo.setCooperation_platform_interface_screenshot_url(filesPlatform);
                    userInfo.setCooperation_platform_interface_screenshot(datasPlatform);

                    List<String> files = new ArrayList<>();
                    List<UserInfoData.DataEntity.StoreImagesEntity> datas = new ArrayList<>();
                    for (int i = 0; i < shopImageList.size(); i++) {
                        if (shopImageList.get(i).get("status").equals("0")) {
                            files.add(shopImageList.get(i).get("url"));
                            if (shopImageList.get(i).get("url").startsWith("http")) {
                                UserInfoData.DataEntity.StoreImagesEntity entity = new UserInfoData.DataEntity.StoreImagesEntity();
                                entity.setUrl(shopImageList.get(i).get("submit_url"));
                                datas.add(entity);
                            } else {
                                UserInfoData.DataEntity.StoreImagesEntity entity = new UserInfoData.DataEntity.StoreImagesEntity();
                                entity.setUrl("");
                                datas.add(entity);
                            }

                        }
                    }
                    userInfo.setStore_images_url(files);
                    userInfo.setStore_images(datas);

                    List<String> files1 = new ArrayList<>();
                    List<UserInfoData.DataEntity.LicenseImagesEntity> datas1 = new ArrayList<>();
                    for (int i = 0; i < skillImageList.size(); i++) {
                        if (skillImageList.get(i).get("status").equals("0")) {
                            files1.add(skillImageList.get(i).get("url"));
                            if (skillImageList.get(i).get("url").startsWith("http")) {
                                UserInfoData.DataEntity.LicenseImagesEntity entity = new UserInfoData.DataEntity.LicenseImagesEntity();
                                entity.setUrl(skillImageList.get(i).get("submit_url"));
                                datas1.add(entity);
                            } else {
                                UserInfoData.DataEntity.LicenseImagesEntity entity = new UserInfoData.DataEntity.LicenseImagesEntity();
                                entity.setUrl("");
                                datas1.add(entity);
                            }

                        }
                    }
                    userInfo.setLicense_images_url(files1);
                    userInfo.setLicense_images(datas1);
                    // Starts the upload chain at the avatar; submission happens inside the chain
                    // once no local image remains.
                    checkImageTypeAndIndex(0);
                }
                break;
            case R.id.tv_same_contacts:
                // Copies the worker's own name and phone into the dispatch contact fields,
                // skipping empty values.
                String name1 = etName.getText().toString().trim();
                String phone1 = tvPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(name1)){
                    etDocContacts.setText(name1);
                }
                if (!TextUtils.isEmpty(phone1)){
                    etDocContactsPhone.setText(phone1);
                }
                break;
            case R.id.img_head:
                // BigImageActivity receives the current avatar URL and returns a new local path
                // under the CROP request code.
                Bundle bundle = new Bundle();
                if (userInfo != null) {
                    bundle.putString("url", userInfo.getThumb());
                }
                ActivityUtil.go2ActivityForResult(this, BigImageActivity.class, bundle, CROP);
                break;
            case R.id.img_select_area:
                // Outside mode "2" the region picker opens. In mode "2" a filled region cannot be
                // changed, and the lock message is shown instead.
                if (!SHOW_TYPE.equals("2")) {
                    selectArea();
                } else {

                    if (!TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(editWorkInfo))
                            MyToast.showContent(editWorkInfo);
                    }
                }
                break;
            case R.id.tv_area:
                if (!SHOW_TYPE.equals("2")) {
                    selectArea();
                } else {
                    if (!TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(editWorkInfo))
                            MyToast.showContent(editWorkInfo);
                    }

                }
                break;
            case R.id.ll_area_view:
                // Adds a new service area; index -1 tells onResult to append without removing
                // anything.
                selectServiceArea(-1, null);
                break;
            case R.id.cb_register_address:
                checkStateAddress(0);
                break;
            case R.id.cb_region_address:
                checkStateAddress(1);
                break;
            case R.id.rl_location:
                // Once location permission is granted, the map screen opens only if the region and
                // detail address are filled. It receives the region names, the combined address
                // and the current coordinates; unset coordinates arrive as the text "null" because
                // of the string concatenation. The result returns under request code 10100.
                PermissionUtil.requestPermission(this, new PermissionAlertInfo(
                                getResources().getString(R.string.location_title),
                                getResources().getString(R.string.location_explain)),
                        new PermissionUtil.OnPermissionListener() {
                            @Override
                            public void onSucceed() {
                                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                                    MyToast.showContent("请先选择所在区域");
                                } else if (TextUtils.isEmpty(edAddress.getText().toString().trim())) {
                                    MyToast.showContent("请先填写详细地址");
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("province", myprovinceName);
                                    bundle.putString("city", mycityName);
                                    bundle.putString("district", myareaName);
                                    bundle.putString("address_detail", edAddress.getText().toString());
                                    bundle.putString("address", tvArea.getText().toString() + edAddress.getText().toString());
                                    bundle.putString("lon", userInfo.getLng() + "");
                                    bundle.putString("lat", userInfo.getLat() + "");
                                    ActivityUtil.go2ActivityForResult(EditUserInfoActivity.this, LocationShopActivity.class, bundle, 10100);
                                }
                            }

                            @Override
                            public void onFailed(boolean isForever) {

                            }
                        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.img_idcode:
                // IMG_STATUS is set before the picker opens so its callback knows which side of
                // the card to fill; the upload chain later reuses the same field.
                IMG_STATUS = 1;
                selectPhoto();
                break;
            case R.id.img_idcode_2:
                IMG_STATUS = 2;
                selectPhoto();

                break;
            case R.id.ll_product_view:
                selectProduct();
                break;
            case R.id.rl_add_view:
                // Clears the choose flag on every platform the server offered, then marks those
                // whose key matches a chosen platform, ignoring case. The pop window therefore
                // opens with the current selection ticked. Nothing opens when the server offered
                // no platforms.
                if (userInfo.getCooperationPlatformTypeList() != null&&userInfo.getCooperationPlatformTypeList().size()>0) {
                    List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> s = userInfo.getCooperationPlatformTypeList();
                    if (s.size() > 0) {
                        for (int i = 0; i < s.size(); i++) {
                            s.get(i).setChoose(false);
                        }
                    }


                    //标记已选中的平台
                    for (int i = 0; i < s.size(); i++) {
                        for (int j = 0; j < cooperationPlatformTypeListEntityList.size(); j++) {
                            if (s.get(i).getK().equalsIgnoreCase(cooperationPlatformTypeListEntityList.get(j).getK())) {
                                s.get(i).setChoose(true);
                            }
                        }
                    }

                    addCooperationPlatform(s);
                }

                break;
        }
    }

    /**
     * type 0 chooses the registered address and type 1 the region address; tapping the option
     * already selected does nothing. Mode "2" only shows a hint to use the adjustment request. The
     * registered address is also refused when the logged-in user's start point type is "1" and its
     * modify flag is "2".
     */
    private void checkStateAddress(int type) {
        switch (type) {
            case 0:
                if (!cbRegisterAddress.isSelected()) {
                    if (SHOW_TYPE.equals("2")) {
                        MyToast.showContent("请点击右上角“调整申请”反馈修改");
                    } else {
                        if (currentUserInfo.getStart_point_type().equalsIgnoreCase("1") && currentUserInfo.getIs_can_modify_start_point_type().equalsIgnoreCase("2")) {
                            showTipDialog("提示", "您当前的服务区域已跨区县，暂不支持修改出发点类型为“注册地址”，如需修改，请点击右上角“调整申请”反馈修改");
                        } else {
                            cbRegisterAddress.setSelected(true);
                            cbRegionAddress.setSelected(false);
                        }
                    }
                }
                break;
            case 1:
                if (!cbRegionAddress.isSelected()) {
                    if (SHOW_TYPE.equals("2")) {
                        MyToast.showContent("请点击右上角“调整申请”反馈修改");
                    } else {
                        cbRegionAddress.setSelected(true);
                        cbRegisterAddress.setSelected(false);
                    }
                }
                break;
        }
    }

    /**
     * Single-button notice used for the start point explanation and restriction.
     */
    private void showTipDialog(String title, String content) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle(title);
        customDialog.setMessage(content, true);
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Comma-joined platform keys, set by the save button and read when the profile is submitted.
     */
    private String cooperationPlatformTypeStr;

    /**
     * Joins the chosen platform keys with commas, so keys a and b give "a,b". An empty selection
     * gives "", which the save check treats as no platform chosen.
     */
    private String getCooperationPlatformType() {
        String result = "";
        if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
            if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
                for (int i = 0; i < cooperationPlatformTypeListEntityList.size(); i++) {
                    result += cooperationPlatformTypeListEntityList.get(i).getK() + ",";
                }
                if(result.length() > 1) {
                    result = result.substring(0, result.length() -1);
                }
            }
        }
        return result;
    }


    /**
     * Keeps the edit-lock message for the tap handlers; if the request fails, editWorkInfo stays
     * null and those taps show nothing.
     */
    @Override
    public void getErrorMessageSucceed(ErrorMessageData data) {
        if (data != null) {
            editWorkInfo = data.getData().getEdit_worker_info_edit_area();
        }
    }

    @Override
    public void getErrorMessageFailed(int code, String message) {

    }

    /**
     * Replaces the chosen platforms with the pop window's selection.
     */
    @Override
    public void onPlatformResult(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> data) {
        setCoopratformTypeList(data,true);
    }

    /**
     * Keeps the recognized license data for the save button and fills the company name and credit
     * code, which the user can still edit before saving.
     */
    @Override
    public void getBusinessLicenseSucceed(BusinessLicenseData data) {
        dialog.dismiss();
        if (data.getData()!=null){
            licenseData = data.getData();
            edLicenseName.setText(data.getData().getBusiness_license_company_name());
            edCreditCode.setText(data.getData().getBusiness_license_code());
        }
    }

    @Override
    public void getBusinessLicenseFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * List results from area pop windows are not acted on here; service areas arrive through
     * onResult.
     */
    @Override
    public void onAreaListResult(List<UserInfoData.DataEntity.HomeServiceAreasEntity> list) {

    }

    /**
     * Starts as an empty entity, so the save button can read its getters before any recognition
     * has happened; empty values leave userInfo's existing license details in place.
     */
    private BusinessLicenseData.DataEntity licenseData = new BusinessLicenseData.DataEntity();
}
