/*
 * Shows one worker's profile, loaded through GroupPresenter using the worker_id intent extra. The
 * user can toggle two per-worker flags, edit the remark, open the settlement screen, or remove the
 * worker from the current user's group. initView shows a loading dialog and requests the worker.
 * getGroupWorkersViewSucceed stores the response in data, fills the views and attaches the switch
 * listeners. Apart from that, the callbacks dismiss or toast, except a successful removal, which
 * returns RESULT_OK and finishes. The remark and settlement screens start for result with request
 * codes 1 and 2, and onActivityResult reloads the worker when they report a change.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GroupWorkerData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements four presenter view interfaces, so GroupPresenter reports the outcome of each request
 * through the callback methods below.
 */
@Deprecated
public class AccountAlterActivity extends BasePresenterActivity implements GroupContract.IGroupWorkersView, GroupContract.IGroupMemberView, GroupContract.IRemoveView,
        GroupContract.IShowPhoneMemberView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_remark)
    TextView textRemark;
    @BindView(R.id.text_jieshuan_type)
    TextView textJeishuan;
    @BindView(R.id.text_areas)
    TextView textAreas;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.sb_switch_dispatch)
    SwitchButton sbSwitchDispatch;
    @BindView(R.id.sb_switch_phone)
    SwitchButton sbSwitchPhone;
    @BindView(R.id.ly_bills_applyfor_main)
    LinearLayout lyBillsApplyforMain;
    @BindView(R.id.fl_product)
    TagFlowLayout flProduct;
    @BindView(R.id.fl_area)
    TagFlowLayout flArea;
    @BindView(R.id.ll_product_view)
    LinearLayout llProductView;
    @BindView(R.id.ll_area_view)
    LinearLayout llAreaView;

    /**
     * Read from the worker_id extra and passed to every presenter request and to both child
     * screens.
     */
    private String workerId;

    /**
     * Created once in initView and reused for every reload. It is shown before each
     * getGroupWorkers call and dismissed in both worker callbacks.
     */
    private LoadingDialog dialog;

    /**
     * -1 marks a flag not yet loaded. The dispatch listener sends 1 only when the switch is
     * checked and this value is not -1.
     */
    private String is_in_distribute = "-1";

    private GroupPresenter groupPresenter;
    /**
     * Holds the loaded phone-visibility flag, where the server uses 1 for on and 2 for off. -1
     * means not loaded.
     */
    private String is_show_phone = "-1";
    /**
     * Holds the last loaded worker. It stays null until the first load succeeds, which is why the
     * settlement click checks it.
     */
    private GroupWorkerData.DataEntity data;

    /**
     * The array holds whatever groupPresenter is at call time, so it contains null if called
     * before onInitPresenters.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{groupPresenter};
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    protected void initView() {

        // The bound fields are used right after this call, so they must be bound to this layout by
        // the time initView continues.
        setContentView(R.layout.activity_account_alter);
        lyBillsApplyforMain.setVisibility(View.GONE);
        workerId = getIntent().getStringExtra("worker_id");
        title.setText("师傅资料");
        // right_txt is the only path to removal: its click opens the confirmation in onClick.
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("删除");

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        dialog.show();
        groupPresenter.getGroupWorkers(workerId);
    }

    @Override
    public void getGroupWorkersViewSucceed(GroupWorkerData dataEntity) {
        dialog.dismiss();
        // Each load replaces data, so the settlement screen always receives the latest values.
        data = dataEntity.getData();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_portrait).error(R.drawable.default_portrait);
        Glide.with(this).load(data.getThumb()).apply(requestOptions).into(imgHead);

        textName.setText(data.getWorker_name());
        textPhone.setText(data.getWorker_phone());
        textRemark.setText(data.getRemark());
        // Both branches copy the server value, so after a load is_in_distribute holds whatever the
        // server sent. On the first load the listeners are not yet attached, so setting the switch
        // here sends no update.
        if (data.getIs_in_distribute().equals("1")) {
            sbSwitchDispatch.setChecked(true);
            is_in_distribute = data.getIs_in_distribute();
        } else {
            sbSwitchDispatch.setChecked(false);
            is_in_distribute = data.getIs_in_distribute();
        }

        // Only 1 and 2 are handled. Any other value leaves the switch and is_show_phone as they
        // were, for example still -1 on a first load. Switching on then sends 2.
        switch (data.getIsShowMemberPhone()) {
            case "1":
                sbSwitchPhone.setChecked(true);
                is_show_phone = data.getIsShowMemberPhone();

                break;
            case "2":
                sbSwitchPhone.setChecked(false);
                is_show_phone = data.getIsShowMemberPhone();
                break;
        }

        // Each toggle sends 1 when checked and the flag is loaded, and 0 otherwise. For example,
        // unchecking always sends 0.
        sbSwitchDispatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !is_in_distribute.equals("-1")) {
                    groupPresenter.updateMembers(workerId, "1");
                } else {
                    groupPresenter.updateMembers(workerId, "0");

                }
            }
        });
        sbSwitchPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !is_show_phone.equals("-1")) {
                    groupPresenter.showPhoneMember(workerId, "1");

                } else {
                    groupPresenter.showPhoneMember(workerId, "2");
                }
            }
        });

        setSettlementType(data.getSettlement_type());

        String str_area = "";

        // Area names are joined with no separator: areas X and Y show XY. An empty list leaves the
        // text empty.
        for (GroupWorkerData.DataEntity.AreasEntity areasEntity : data.getAreas()) {
            str_area += areasEntity.getArea_name();
        }
        textAreas.setText(str_area);

        textAddress.setText(data.getAddress());


        // Each tag layout becomes visible only for a non-empty list. A reload with an empty list
        // keeps the earlier visibility and adapter.
        if (data.getCategory_labels()!=null&&data.getCategory_labels().size()>0){
            flProduct.setVisibility(View.VISIBLE);
            flProduct.setAdapter(new TagAdapter<GroupWorkerData.DataEntity.CategoryLabelsEntity>(data.getCategory_labels()) {
                @Override
                public View getView(FlowLayout parent, int position, GroupWorkerData.DataEntity.CategoryLabelsEntity o) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_product_tag, flProduct, false);
                    tv.setText(o.getLabel_name());
                    return tv;
                }
            });
        }

        if (data.getService_areas() != null && data.getService_areas().size() > 0) {
            flArea.setVisibility(View.VISIBLE);
            flArea.setAdapter(new TagAdapter<GroupWorkerData.DataEntity.ServiceAreasEntity>(data.getService_areas()) {
                @Override
                public View getView(FlowLayout parent, int position, GroupWorkerData.DataEntity.ServiceAreasEntity o) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_product_tag, flProduct, false);
                    // Each tag joins the four address parts directly. For example, province P,
                    // city C, district D and street S show PCDS.
                    tv.setText(o.getProvince() + o.getCity() + o.getDistrict() + o.getStreet());
                    return tv;
                }
            });
        }
    }

    /**
     * Maps code 1 and code 2 to fixed labels, and any other code leaves the text empty. The code
     * must not be null, because a switch on a null String throws.
     */
    private void setSettlementType(String settlement_type) {
        String type = "";
        switch (settlement_type) {
            case "1":
                type = "手动分账";
                break;
            case "2":
                type = "自动分账";
                break;
        }
        textJeishuan.setText(type);
    }

    /**
     * Closes the loading dialog and shows the presenter's message as given.
     */
    @Override
    public void getGroupWorkersViewFailed(int errorCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @OnClick({R.id.right_txt, R.id.layout_remark, R.id.layout_set_tlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                // This local dialog shadows the LoadingDialog field inside this case, so both
                // dismiss calls close the confirmation, not the loading dialog.
                final CustomDialog dialog = new CustomDialog(this);
                dialog.setMessageHtml("是否确认删除成员");
                dialog.setLeftTextColor(this, R.color.ColorD);
                dialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Removes the worker from the group of the currently logged-in user.
                        groupPresenter.remove(AppApplication.getCurrentUserInfo().getGroup_id(), workerId);
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.layout_remark:
                // The remark screen receives the key workerId, unlike worker_id, which the
                // settlement screen and this activity's own intent use. The remark currently shown
                // is passed as the starting text.
                Bundle bundle = new Bundle();
                bundle.putString("workerId", workerId);
                bundle.putString("remark", textRemark.getText().toString());
                ActivityUtil.go2ActivityForResult(AccountAlterActivity.this, AccountAlterRemarkActivity.class, bundle, 1);
                break;
            case R.id.layout_set_tlement:
                // Before the first successful load, data is null and this click does nothing.
                if (data != null) {
                    bundle = new Bundle();
                    bundle.putString("worker_id", workerId);
                    bundle.putString("settlement_type", data.getSettlement_type());
                    GroupWorkerData.DataEntity.StandardProportionBean standard_proportion = data.getStandard_proportion();
                    GroupWorkerData.DataEntity.ExtraProportionBean extra_proportion = data.getExtra_proportion();
                    GroupWorkerData.DataEntity.AccessoriesProportionBean accessories_proportion = data.getAccessories_proportion();
                    GroupWorkerData.DataEntity.AdvanceProportionBean advance_proportion = data.getAdvance_proportion();
                    GroupWorkerData.DataEntity.PlatformProportionBean platform_fee_deduction_proportion = data.getPlatform_fee_deduction_proportion();
                    // All four proportions follow one rule: a non-empty rate is passed under its
                    // key only for settlement type 2; otherwise the key is stored with null. For
                    // example, type 2 with rate 30 gives standard_rate 30, type 1 gives
                    // standard_rate present but null, and an empty rate leaves the key absent. A
                    // non-empty description is copied whatever the type.
                    if (standard_proportion != null) {
                        if (!TextUtils.isEmpty(standard_proportion.getRate())) {
                            if (data.getSettlement_type().equalsIgnoreCase("2")) {
                                bundle.putString("standard_rate", standard_proportion.getRate());
                            } else {
                                bundle.putString("standard_rate", null);
                            }
                        }
                        if (!TextUtils.isEmpty(standard_proportion.getDescription())) {
                            bundle.putString("standard_desc", standard_proportion.getDescription());
                        }

                    }
                    if (extra_proportion != null) {
                        if (!TextUtils.isEmpty(extra_proportion.getRate())) {
                            if (data.getSettlement_type().equalsIgnoreCase("2")) {
                                bundle.putString("extra_rate", extra_proportion.getRate());
                            } else {
                                bundle.putString("extra_rate", null);
                            }

                        }
                        if (!TextUtils.isEmpty(extra_proportion.getDescription())) {
                            bundle.putString("extra_desc", extra_proportion.getDescription());
                        }

                    }
                    if (accessories_proportion != null) {
                        if (!TextUtils.isEmpty(accessories_proportion.getRate())) {
                            if (data.getSettlement_type().equalsIgnoreCase("2")) {
                                bundle.putString("accessories_rate", accessories_proportion.getRate());
                            } else {
                                bundle.putString("accessories_rate", null);
                            }

                        }
                        if (!TextUtils.isEmpty(accessories_proportion.getDescription())) {
                            bundle.putString("accessories_desc", accessories_proportion.getDescription());
                        }

                    }
                    if (advance_proportion != null) {
                        if (!TextUtils.isEmpty(advance_proportion.getRate())) {
                            if (data.getSettlement_type().equalsIgnoreCase("2")) {
                                bundle.putString("advance_rate", advance_proportion.getRate());
                            } else {
                                bundle.putString("advance_rate", null);
                            }

                        }
                        if (!TextUtils.isEmpty(advance_proportion.getDescription())) {
                            bundle.putString("advance_desc", advance_proportion.getDescription());
                        }

                    }

                    // platform_proportion is 1 when the object exists and 0 otherwise, so the
                    // receiver can tell a missing platform proportion from an empty rate.
                    if (platform_fee_deduction_proportion != null) {
                        bundle.putString("platform_proportion", "1");
                        if (!TextUtils.isEmpty(platform_fee_deduction_proportion.getRate())) {
                            if (data.getSettlement_type().equalsIgnoreCase("2")) {
                                bundle.putString("platform_rate", platform_fee_deduction_proportion.getRate());
                            } else {
                                bundle.putString("platform_rate", null);
                            }

                        }
                        if (!TextUtils.isEmpty(platform_fee_deduction_proportion.getDescription())) {
                            bundle.putString("platform_desc", platform_fee_deduction_proportion.getDescription());
                        }

                    } else {
                        bundle.putString("platform_proportion", "0");
                    }

                    ActivityUtil.go2ActivityForResult(AccountAlterActivity.this, AccountAlterSetTlementActivity.class, bundle, 2);
                }
                break;
        }
    }

    @Override
    public void getGroupMemberViewSucceed() {
        MyToast.showContent("保存成功");

    }

    @Override
    public void getGroupMemberViewFailed() {
        MyToast.showContent("保存失败");

    }

    /**
     * Here data is the result Intent, which shadows the worker field of the same name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result from the remark screen reloads the worker.
            if (requestCode == 1) {
                dialog.show();
                groupPresenter.getGroupWorkers(workerId);
            } else if (requestCode == 2) {
                // The settlement screen triggers a reload only when is_refresh is true. A missing
                // key reads as false.
                boolean is_refresh = data.getExtras().getBoolean("is_refresh");
                if (is_refresh) {

                    dialog.show();
                    groupPresenter.getGroupWorkers(workerId);
                }
            }
        }
    }

    @Override
    public void onRemoveSucceed() {
        // RESULT_OK tells the screen that started this one that the member was removed, and finish
        // closes this one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRemoveFailed(int errorCode, String msg) {
        MyToast.showContent(msg);

    }

    @Override
    public void getShowPhoneMemberSucceed() {
        MyToast.showContent("保存成功");

    }

    /**
     * Ignores msg and shows the fixed save-failure text instead.
     */
    @Override
    public void getShowPhoneMemberFailed(String msg) {
        MyToast.showContent("保存失败");

    }
}
