/*
 * Screen where a user fills in profile details: it builds a province/city/district tree from the
 * asset "area.json" for a three-level picker, takes an avatar path back from BigImageActivity, and
 * keeps two photo grids (shop and skill). initView sets up the loading dialog and Glide options,
 * then the area lists, then the grids. Each grid is a list of url/status maps shown by an
 * UploadPhotoAdapter, with a trailing add entry while below the cap. Every add or remove rewrites
 * the count and limit on the shared static picker before the next pick.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.AreaData;
import com.telvorix.utils.JsonUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @name ExamineUserInfoActivity
 * @class 用户信息填写页
 */

public class ExamineUserInfoActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_select_area)
    ImageView imgSelectArea;
    @BindView(R.id.tv_area_v)
    TextView tvAreaV;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.gv_shop)
    GridView gvShop;
    @BindView(R.id.gv_skill)
    GridView gvSkill;
    @BindView(R.id.ly_bills_applyfor_main)
    LinearLayout lyBillsApplyforMain;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_contacts)
    RelativeLayout rlContacts;
    @BindView(R.id.rl_contacts_phone)
    RelativeLayout rlContactsPhone;
    @BindView(R.id.edit_userInfo_view)
    RelativeLayout editUserInfoView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;

    /**
     * Last picked area levels, kept across picker uses; selectArea joins their names into the area
     * text.
     */
    private AreaData province;
    private AreaData city;
    private AreaData district;

    /**
     * Request code for the avatar screen; onActivityResult only acts on results carrying it.
     */
    private static final int CROP = 888;

    /**
     * Created on declaration, so it is non-null when the head-view click reads its thumb.
     */
    private UserInfoData.DataEntity userInfo=new UserInfoData.DataEntity();
    //上传头像
    private RequestOptions headOptions;
    private RequestOptions frontOptions;
    private RequestOptions behindOptions;
    private LoadingDialog dialog;

    //商户和技能照片集合
    private List<Map<String, String>> shopImageList = new ArrayList<>();
    private UploadPhotoUtil shopPhotoUtil = new UploadPhotoUtil();
    private UploadPhotoAdapter shopAdapter;

    /**
     * Cap on entries per grid. The add entry is appended only while the list is below this size,
     * so a full grid holds six photos and no add entry.
     */
    private int MaxSelect = 6;
    private int numColumns = 3;


    /**
     * Each entry maps "url" to a photo path with "status" "0"; an entry with empty url and
     * "status" "1" is the add slot, kept last. shopImageList follows the same rule.
     */
    private List<Map<String, String>> skillImageList = new ArrayList<>();
    private UploadPhotoUtil skillPhotoUtil = new UploadPhotoUtil();
    private UploadPhotoAdapter skillAdapter;

    /**
     * Static picker shared by both grids; its count and limit are overwritten before each pick, so
     * both grids reuse the same settings.
     */
    private static AndroidImagePicker mInstance;

    //地址选择器
    private ArrayList<AreaData> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: index i holds the cities of province i, and options3Items[i][j]
     * holds the districts of that city. This alignment is what lets the picker map its three
     * indices back to AreaData objects.
     */
    private ArrayList<ArrayList<AreaData>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> options3Items = new ArrayList<>();


    /**
     * This screen uses no presenter, so an empty array is returned.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * The grid adapters receive shopAction and skillAction, which are already set because field
     * initializers run when the activity is constructed.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_examine_user_info);
        //初始化视图管理器
        initManager();
        //初始化地址选择器
        initArea();
        //初始化商户和技能选择图片
        initImageGridView();
    }

    /**
     * 初始化增加商户和技能图片
     */
    private void initImageGridView() {
        // Must be assigned before any grid callback runs, since every action and pick handler goes
        // through mInstance.
        mInstance = AndroidImagePicker.getInstance(true);

        shopPhotoUtil.initView(MaxSelect, shopImageList);
        // The adapter holds the same list object, so later edits to shopImageList appear after
        // notifyDataSetChanged.
        shopAdapter = new UploadPhotoAdapter(this, shopImageList, shopAction);
        gvShop.setAdapter(shopAdapter);

        skillPhotoUtil.initView(MaxSelect, skillImageList);
        skillAdapter = new UploadPhotoAdapter(this, skillImageList, skillAction);
        gvSkill.setAdapter(skillAdapter);
    }

    /**
     * 初始化视图管理器
     */
    private void initManager() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        //头像，正反面
        headOptions = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        frontOptions = new RequestOptions()
                .placeholder(R.mipmap.postid01img)
                .error(R.mipmap.postid01img);
        behindOptions = new RequestOptions()
                .placeholder(R.mipmap.postid02img)
                .error(R.mipmap.postid02img);
    }

    /**
     * 初始化地址选择器
     */
    private void initArea() {

        // May return null, in which case all three option lists stay empty.
        ArrayList<AreaData> options1 = JsonUtil.getAreaList("area.json", this);

        if (options1 != null) {

            for (int i = 0; i < options1.size(); i++) {
                AreaData model = options1.get(i);
                ArrayList<AreaData> cityList = new ArrayList<>();
                ArrayList<ArrayList<AreaData>> area = new ArrayList<>();

                // A province with children gets one city entry and one district list per child, in
                // the same order.
                if (model.getChild() != null) {
                    for (int j = 0; j < model.getChild().size(); j++) {
                        AreaData nameModel = model.getChild().get(j);
                        ArrayList<AreaData> nameModelList = new ArrayList<>();
                        if (nameModel.getChild() != null) {
                            for (int k = 0; k < nameModel.getChild().size(); k++) {
                                AreaData districtModel = nameModel.getChild().get(k);
                                nameModelList.add(districtModel);
                            }
                            area.add(nameModelList);

                        } else {
                            // An empty list is still added for a city without districts so the
                            // district index stays aligned with the city index.
                            area.add(nameModelList);
                        }

                        cityList.add(nameModel);
                    }

                } else {
                    // A province without children gets a single blank AreaData as its only city;
                    // the same list is reused as its district list so all three levels have one
                    // entry.
                    cityList.add(new AreaData());
                    area.add(cityList);
                }


                options1Items.add(model);
                options2Items.add(cityList);
                options3Items.add(area);

            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled avatar screen leaves the current thumb
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CROP:
                    // The returned path is stored on userInfo and loaded with headOptions, so the
                    // default portrait shows while loading or on error.
                    String imgPath = data.getStringExtra("headPath");
                    userInfo.setThumb(imgPath);
                    Glide.with(this).load(userInfo.getThumb()).apply(headOptions)
                            .into(imgHead);
                    break;


            }
        }
    }

    /**
     * 选择行政区划
     */
    private void selectArea() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A level is only replaced when a value exists at the chosen index. Otherwise
                // province and city keep the earlier selection, and district is cleared.
                if (options1Items.get(options1) != null) {
                    province = options1Items.get(options1);
                }
                // The size check guards the case where a province's city list is empty before
                // indexing by option2.
                if (options2Items.get(options1) != null && options2Items.get(options1).size() > 0 && options2Items.get(options1).get(option2) != null) {
                    city = options2Items.get(options1).get(option2);
                }
                district = null;
                // A city whose district list is empty leaves district null, so only province and
                // city names are joined below.
                if (options3Items.get(options1) != null && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2) != null
                        && options3Items.get(options1).get(option2).size() > 0 && options3Items.get(options1).get(option2).get(options3) != null) {
                    district = options3Items.get(options1).get(option2).get(options3);
                }
                // Names are concatenated with no separator, e.g. province "A", city "B", no
                // district gives "AB".
                String selectArea = province.getName() + city.getName() + (district != null ? district.getName() : "");
                tvArea.setText(selectArea);
                // The text color changes once an area has been chosen.
                tvArea.setTextColor(getResources().getColor(R.color.c_303232));
            }
        }).build();

        // The three lists must be passed together and aligned by index, as built in initArea.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * btn_next is registered here, but no case below handles it.
     */
    @OnClick({R.id.img_select_area, R.id.tv_area,R.id.ll_head_view,R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_select_area:
            case R.id.tv_area:
                selectArea();
                break;

            case R.id.ll_head_view:
                // The current thumb is passed as "url" so the avatar screen can show it; its
                // result returns under CROP.
                Bundle bundle = new Bundle();
                if (userInfo != null) {
                    bundle.putString("url", userInfo.getThumb());
                }
                ActivityUtil.go2ActivityForResult(ExamineUserInfoActivity.this, BigImageActivity.class, bundle, CROP);

                break;
        }
    }

    /**
     * 技能图片点击事件
     */
    UploadPhotoUtil.ChoosePhoto skillChoose = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(ExamineUserInfoActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        // Drops the trailing add entry before appending picks, so it must be the
                        // last item. E.g. [a, b, add] with two picks becomes [a, b, c, d].
                        skillImageList.remove(skillImageList.size() - 1);

                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> listItem = new HashMap<>();
                            listItem.put("url", items.get(i).path);
                            listItem.put("status", "0");
                            skillImageList.add(listItem);
                        }
                        // Counts only photos here, since the add entry has not been re-added yet.
                        int chooseNum = skillImageList.size();
                        // The add entry returns only below the cap: four photos gain it (size 5),
                        // six do not.
                        if (skillImageList.size() < MaxSelect) {
                            Map<String, String> listItem = new HashMap<>();
                            listItem.put("url", "");
                            listItem.put("status", "1");
                            skillImageList.add(listItem);
                        }
                        mInstance.setMaxSelect(MaxSelect);
                        mInstance.setChooseNum(chooseNum);
                        // Remaining slots: with four photos, 6 - 4 = 2 more may be picked next
                        // time.
                        mInstance.setSelectLimit(MaxSelect - chooseNum);
                        skillAdapter.notifyDataSetChanged();
                        skillPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);

                    }
                }
            });
        }
    };

    UploadPhotoAdapter.Action skillAction = new UploadPhotoAdapter.Action() {
        @Override
        public void setPhoto() {
            // Before opening the picker, size - 1 photos are counted because the list ends in the
            // add entry here. E.g. size 3 gives chooseNum 2 and limit 6 - 3 + 1 = 4.
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(skillImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - skillImageList.size() +1);
            skillPhotoUtil.openPhotoPicker(ExamineUserInfoActivity.this, skillChoose);
        }

        @Override
        public void setAction(int positon) {
            // Reads the last entry to tell a full grid (six photos, last status "0") from one that
            // still ends in the add entry.
            Map<String, String> listItem2 = skillImageList.get(skillImageList.size() - 1);
            // On a full grid, removing a photo appends the add entry, so six photos become five
            // plus add (size 6). Otherwise the item is simply removed, e.g. [a, b, add] becomes
            // [b, add].
            if (skillImageList.size() == MaxSelect && !listItem2.get("status").equalsIgnoreCase("1")) {
                skillImageList.remove(positon);
                Map<String, String> listItem = new HashMap<>();
                listItem.put("url", "");
                listItem.put("status", "1");
                skillImageList.add(listItem);
            } else {

                skillImageList.remove(positon);
            }
            // After removal the list always ends in the add entry, so size - 1 is the photo count.
            // E.g. size 6 gives chooseNum 5 and limit 1.
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(skillImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - skillImageList.size() + 1);
            skillAdapter.notifyDataSetChanged();
            skillPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);
        }
    };


    /**
     * Shop pick handler; it follows the same steps as skillChoose on shopImageList and the shop
     * grid.
     */
    UploadPhotoUtil.ChoosePhoto shopChoose = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(ExamineUserInfoActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        // Assumes the add entry is last, as in the skill handler.
                        shopImageList.remove(shopImageList.size() - 1);

                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> listItem = new HashMap<>();
                            listItem.put("url", items.get(i).path);
                            listItem.put("status", "0");
                            shopImageList.add(listItem);
                        }
                        int chooseNum = shopImageList.size();
                        if (shopImageList.size() < MaxSelect) {
                            Map<String, String> listItem = new HashMap<>();
                            listItem.put("url", "");
                            listItem.put("status", "1");
                            shopImageList.add(listItem);
                        }
                        mInstance.setMaxSelect(MaxSelect);
                        mInstance.setChooseNum(chooseNum);
                        mInstance.setSelectLimit(MaxSelect - chooseNum);
                        shopAdapter.notifyDataSetChanged();
                        shopPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);

                    }
                }
            });
        }
    };

    /**
     * Shop grid actions; counts and the full-grid swap work as in skillAction, applied to
     * shopImageList.
     */
    UploadPhotoAdapter.Action shopAction = new UploadPhotoAdapter.Action() {
        @Override
        public void setPhoto() {
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(shopImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - shopImageList.size() +1);
            shopPhotoUtil.openPhotoPicker(ExamineUserInfoActivity.this, shopChoose);
        }

        @Override
        public void setAction(int positon) {
            Map<String, String> listItem2 = shopImageList.get(shopImageList.size() - 1);
            // Six entries with a photo last means no add entry exists, so one is appended after
            // removal to keep the grid able to add again.
            if (shopImageList.size() == MaxSelect && !listItem2.get("status").equalsIgnoreCase("1")) {
                shopImageList.remove(positon);
                Map<String, String> listItem = new HashMap<>();
                listItem.put("url", "");
                listItem.put("status", "1");
                shopImageList.add(listItem);
            } else {

                shopImageList.remove(positon);
            }
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(shopImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);
            shopAdapter.notifyDataSetChanged();
            // The grid height is recomputed for three columns, since the number of rows changes as
            // entries are added or removed.
            shopPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
        }
    };


}
