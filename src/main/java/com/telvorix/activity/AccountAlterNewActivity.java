/*
 * Shows and edits one group member, identified by the "worker_id" intent extra. initView shows a
 * loading dialog and asks the presenter for the member's details. getGroupWorkersViewSucceed fills
 * the views, then attaches listeners so that each switch sends its own update call. Clicks open
 * the remark or settlement screens, or confirm a role change or a removal. Role changes and
 * returns from the two child screens fetch the details again, which redraws the page. The screen's
 * state lives in the shared fields data, workerId, dialog and the five is_* strings.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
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
import com.telvorix.widget.ChangeRoleDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * A single GroupPresenter, created in onInitPresenters, delivers the results for all five contract
 * views this class implements.
 */
public class AccountAlterNewActivity extends BasePresenterActivity implements
        GroupContract.IGroupWorkersView, GroupContract.IGroupMemberView, GroupContract.IRemoveView, GroupContract.IShowPhoneMemberView, GroupContract.IGroupMemberRoleView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.right_txt)
    TextView rightTxt;

    /**
     * Stays null until the first successful load, so the remark and settlement clicks return early
     * until then.
     */
    private GroupWorkerData.DataEntity data;

    /**
     * Read from the intent in initView and passed as the member id to every presenter call.
     */
    private String workerId;
    /**
     * Shown before each details request and dismissed by the success or failure callback of that
     * request.
     */
    private LoadingDialog dialog;

    @BindView(R.id.ll_engineer)
    View llEngineer;

    @BindView(R.id.ll_officer)
    View llOfficer;

    @BindView(R.id.img_head)
    RoundImageView imgHead;

    @BindView(R.id.text_name)
    TextView textName;

    @BindView(R.id.text_phone)
    TextView textPhone;

    @BindView(R.id.text_areas)
    TextView textAreas;

    @BindView(R.id.text_address)
    TextView textAddress;

    @BindView(R.id.text_remark)
    TextView textRemark;

    @BindView(R.id.text_engineer)
    TextView textEngineer;

    @BindView(R.id.text_officer)
    TextView textOfficer;

    @BindView(R.id.text_jieshuan_type)
    TextView textJeishuan;

    @BindView(R.id.sb_switch_dispatch)
    SwitchButton sbSwitchDispatch;
    /**
     * "-1" means not loaded yet. It is replaced by the server value on each load, and the listener
     * compares against it before sending "1".
     */
    private String is_in_distribute = "-1";

    @BindView(R.id.sb_switch_phone)
    SwitchButton sbSwitchPhone;
    /**
     * Only changes when the server sends "1" or "2". Any other value leaves it at "-1", so turning
     * the switch on would still send "2".
     */
    private String is_show_phone = "-1";

    @BindView(R.id.sb_switch_assign)
    SwitchButton sbSwitchAssign;
    private String is_open_transfer_order = "-1";

    @BindView(R.id.sb_switch_grad)
    SwitchButton sbSwitchGrad;
    private String is_open_grab_order = "-1";

    @BindView(R.id.sb_switch_sharing)
    SwitchButton sbSwitchSharing;
    private String is_open_settlement = "-1";
    private GroupPresenter groupPresenter;

    @BindView(R.id.tv_role)
    TextView tvRole;

    @BindView(R.id.tv_hint_message)
    TextView tvHintMessage;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                groupPresenter
        };
    }

    @Override
    protected void initView() {
        // initView depends on groupPresenter, so it relies on onInitPresenters having been called
        // before it.
        setContentView(R.layout.activity_account_alter_new);
        workerId = this.getIntent().getStringExtra("worker_id");
        title.setText("群成员管理");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("删除");
        // Placeholder remark until the loaded data replaces it.
        textRemark.setText("备注：---");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        // The dialog stays up until getGroupWorkersViewSucceed or getGroupWorkersViewFailed
        // dismisses it. Because it is cancelable, the user can also close it early.
        dialog.show();
        groupPresenter.getGroupWorkers(workerId);
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    public void getGroupWorkersViewSucceed(GroupWorkerData groupWorkerData) {
        dialog.dismiss();
        data = groupWorkerData.getData();
        // The default portrait is shown while the image loads and also when loading fails.
        RequestOptions options =new RequestOptions().placeholder(R.drawable.default_portrait).error(R.drawable.default_portrait);
        Glide.with(this).load(data.getThumb()).apply(options).into(imgHead);
        textName.setText(data.getWorker_name());
        textPhone.setText(data.getWorker_phone());
        textRemark.setText(TextUtils.isEmpty(data.getRemark()) ? "备注：---" : "备注：" + data.getRemark());
        // Area names are joined with no separator, e.g. "North" and "East" become "NorthEast".
        String areas = "";
        for (GroupWorkerData.DataEntity.AreasEntity item : data.getAreas()) {
            areas += item.getArea_name();
        }
        textAreas.setText(areas);
        textAddress.setText(data.getAddress());

        // Engineer branch: highlights the left tab and shows the engineer section.
        if(!TextUtils.isEmpty(data.getIs_engineer()) && data.getIs_engineer().equals("1")){
            tvRole.setText("工程师");
            tvHintMessage.setText("可以给工程师指派工单，工程师只能查看/处理自己的工单");
            tvRole.setBackgroundResource(R.drawable.shape_cor_2_sol_ff5722);
            textEngineer.setBackground(getResources().getDrawable(R.drawable.show_bg_left_select));
            textOfficer.setBackground(getResources().getDrawable(R.drawable.show_bg_right_un_select));
            textEngineer.setTextColor(getResources().getColor(R.color.c_ffffff));
            textOfficer.setTextColor(getResources().getColor(R.color.c_2c66ce));
            llEngineer.setVisibility(View.VISIBLE);
            llOfficer.setVisibility(View.GONE);
        }
        // This check runs after the engineer one, so if both flags are "1" the officer styling
        // wins. If neither is "1", the views keep whatever they showed before.
        if(!TextUtils.isEmpty(data.getIs_information_officer()) && data.getIs_information_officer().equals("1")){
            tvRole.setText("信息员");
            tvHintMessage.setText("信息员角色能够查看/处理网点群的所有工单");
            tvRole.setBackgroundResource(R.drawable.shape_cor_2_sol_2c66ce);
            textEngineer.setBackground(getResources().getDrawable(R.drawable.show_bg_left_un_select));
            textOfficer.setBackground(getResources().getDrawable(R.drawable.show_bg_right_select));
            textEngineer.setTextColor(getResources().getColor(R.color.c_2c66ce));
            textOfficer.setTextColor(getResources().getColor(R.color.c_ffffff));
            llEngineer.setVisibility(View.GONE);
            llOfficer.setVisibility(View.VISIBLE);
        }

        // Removing the listener first stops the setChecked calls below from firing update requests
        // to the server. Without this, every load would echo the stored values back.
        sbSwitchDispatch.setOnCheckedChangeListener(null);
        if (data.getIs_in_distribute().equals("1")) {
            sbSwitchDispatch.setChecked(true);
        } else {
            sbSwitchDispatch.setChecked(false);
        }
        // Stored after the switch is set. From here on the listener sees the loaded value rather
        // than "-1".
        is_in_distribute = data.getIs_in_distribute();
        sbSwitchDispatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on sends "1" and turning it off sends "0". Dispatch uses the
                // two-argument updateMembers.
                if (isChecked && !is_in_distribute.equals("-1")) {
                    groupPresenter.updateMembers(workerId, "1");
                } else {
                    groupPresenter.updateMembers(workerId, "0");
                }
            }
        });

        setSettlementType(data.getSettlement_type());

        sbSwitchPhone.setOnCheckedChangeListener(null);
        // Only "1" (on) and "2" (off) are handled. For any other value both the switch and
        // is_show_phone stay as they were.
        switch (data.getIsShowMemberPhone()){
            case "1" :
                sbSwitchPhone.setChecked(true);
                is_show_phone = data.getIsShowMemberPhone();
                break;
            case "2" :
                sbSwitchPhone.setChecked(false);
                is_show_phone = data.getIsShowMemberPhone();
                break;
        }
        sbSwitchPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Off is sent as "2" here, not "0", matching the values read in the switch above.
                if (isChecked && !is_show_phone.equals("-1")) {
                    groupPresenter.showPhoneMember(workerId, "1");
                } else {
                    groupPresenter.showPhoneMember(workerId, "2");
                }
            }
        });

        sbSwitchAssign.setOnCheckedChangeListener(null);
        if (data.getIs_open_transfer_order().equals("1")) {
            sbSwitchAssign.setChecked(true);
        } else {
            sbSwitchAssign.setChecked(false);
        }
        is_open_transfer_order = data.getIs_open_transfer_order();
        sbSwitchAssign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !is_open_transfer_order.equals("-1")) {
                    // Transfer orders use the first of the three value slots of updateMembers,
                    // with null in the other two.
                    groupPresenter.updateMembers(workerId, "1", null, null);
                } else {
                    groupPresenter.updateMembers(workerId, "0", null, null);
                }
            }
        });

        sbSwitchGrad.setOnCheckedChangeListener(null);
        if (data.getIs_open_grab_order().equals("1")) {
            sbSwitchGrad.setChecked(true);
        } else {
            sbSwitchGrad.setChecked(false);
        }
        is_open_grab_order = data.getIs_open_grab_order();
        sbSwitchGrad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !is_open_grab_order.equals("-1")) {
                    // Grab orders use the second slot.
                    groupPresenter.updateMembers(workerId, null, "1", null);
                } else {
                    groupPresenter.updateMembers(workerId, null, "0", null);
                }
            }
        });

        sbSwitchSharing.setOnCheckedChangeListener(null);
        if (data.getIs_open_settlement().equals("1")) {
            sbSwitchSharing.setChecked(true);
        } else {
            sbSwitchSharing.setChecked(false);
        }
        is_open_settlement = data.getIs_open_settlement();
        sbSwitchSharing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !is_open_settlement.equals("-1")) {
                    // Settlement uses the third slot.
                    groupPresenter.updateMembers(workerId, null, null, "1");
                } else {
                    groupPresenter.updateMembers(workerId, null, null, "0");
                }
            }
        });
    }

    /**
     * Maps "1" to the manual split label and "2" to the automatic split label. Any other value
     * shows empty text.
     */
    private void setSettlementType(String settlementType) {
        String text = "";
        switch (settlementType) {
            case "1":
                text = "手动分账";
                break;
            case "2":
                text = "自动分账";
                break;
        }
        textJeishuan.setText(text);
    }

    @Override
    public void getGroupWorkersViewFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @OnClick({R.id.layout_remark, R.id.layout_set_tlement, R.id.text_engineer, R.id.text_officer, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_remark:
                if (data == null) {
                    return;
                }
                Bundle remarkBundle = new Bundle();
                remarkBundle.putString("workerId", workerId);
                remarkBundle.putString("remark", TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark());
                // Request code 1. onActivityResult refetches the details when this screen returns
                // RESULT_OK.
                ActivityUtil.go2ActivityForResult(this, AccountAlterRemarkActivity.class, remarkBundle, 1);
                break;
            case R.id.layout_set_tlement:
                if (data == null) {
                    return;
                }
                Bundle tlementBundle = new Bundle();
                tlementBundle.putString("worker_id", workerId);
                // Passed through unchanged so the settlement screen opens in the current mode.
                tlementBundle.putString("settlement_type", data.getSettlement_type());
                GroupWorkerData.DataEntity.StandardProportionBean standard_proportion = data.getStandard_proportion();
                GroupWorkerData.DataEntity.ExtraProportionBean extra_proportion = data.getExtra_proportion();
                GroupWorkerData.DataEntity.AccessoriesProportionBean accessoriesProportionBean = data.getAccessories_proportion();
                GroupWorkerData.DataEntity.AdvanceProportionBean advanceProportionBean = data.getAdvance_proportion();
                GroupWorkerData.DataEntity.PlatformProportionBean platform_proportion = data.getPlatform_fee_deduction_proportion();
                // The same pattern repeats for each of the five proportions. The rate key is
                // written only when the rate is non-empty, and it holds the rate only when
                // settlement_type is "2"; otherwise it holds null. The description is written only
                // when non-empty. For example, settlement_type "1" with rate "30" puts
                // standard_rate as null.
                if (standard_proportion != null) {
                    if (!TextUtils.isEmpty(standard_proportion.getRate())) {
                        if (data.getSettlement_type().equalsIgnoreCase("2")) {
                            tlementBundle.putString("standard_rate", standard_proportion.getRate());
                        } else {
                            tlementBundle.putString("standard_rate", null);
                        }
                    }
                    if (!TextUtils.isEmpty(standard_proportion.getDescription())) {
                        tlementBundle.putString("standard_desc", standard_proportion.getDescription());
                    }
                }
                if (extra_proportion != null) {
                    if (!TextUtils.isEmpty(extra_proportion.getRate())) {
                        if (data.getSettlement_type().equalsIgnoreCase("2")) {
                            tlementBundle.putString("extra_rate", extra_proportion.getRate());
                        } else {
                            tlementBundle.putString("extra_rate", null);
                        }
                    }
                    if (!TextUtils.isEmpty(extra_proportion.getDescription())) {
                        tlementBundle.putString("extra_desc", extra_proportion.getDescription());
                    }
                }
                if (accessoriesProportionBean != null) {
                    if (!TextUtils.isEmpty(accessoriesProportionBean.getRate())) {
                        if (data.getSettlement_type().equalsIgnoreCase("2")) {
                            tlementBundle.putString("accessories_rate", accessoriesProportionBean.getRate());
                        } else {
                            tlementBundle.putString("accessories_rate", null);
                        }
                    }
                    if (!TextUtils.isEmpty(accessoriesProportionBean.getDescription())) {
                        tlementBundle.putString("accessories_desc", accessoriesProportionBean.getDescription());
                    }
                }
                if(advanceProportionBean != null) {
                    if (!TextUtils.isEmpty(advanceProportionBean.getRate())) {
                        if (data.getSettlement_type().equalsIgnoreCase("2")) {
                            tlementBundle.putString("advance_rate", advanceProportionBean.getRate());
                        } else {
                            tlementBundle.putString("advance_rate", null);
                        }
                    }
                    if (!TextUtils.isEmpty(advanceProportionBean.getDescription())) {
                        tlementBundle.putString("advance_desc", advanceProportionBean.getDescription());
                    }
                }
                if (platform_proportion != null) {
                    // This flag tells the settlement screen whether a platform fee deduction
                    // exists: "1" when the bean is present, "0" otherwise.
                    tlementBundle.putString("platform_proportion", "1");
                    if (!TextUtils.isEmpty(platform_proportion.getRate())) {
                        if (data.getSettlement_type().equalsIgnoreCase("2")) {
                            tlementBundle.putString("platform_rate", platform_proportion.getRate());
                        } else {
                            tlementBundle.putString("platform_rate", null);
                        }
                    }
                    if (!TextUtils.isEmpty(platform_proportion.getDescription())) {
                        tlementBundle.putString("platform_desc", platform_proportion.getDescription());
                    }
                } else {
                    tlementBundle.putString("platform_proportion", "0");
                }

                // Request code 2. The result's is_refresh extra decides whether to reload.
                ActivityUtil.go2ActivityForResult(this, AccountAlterSetTlementActivity.class, tlementBundle, 2);
                break;
            case R.id.text_engineer:
                // Left cancels. Right sends engineer "1" and officer "0", and the role callback
                // then reloads the page.
                ChangeRoleDialog changeRoleDialog = new ChangeRoleDialog(this, "是否需要切换群成员角色为工程师？");
                changeRoleDialog.setLeftButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeRoleDialog.dismiss();
                    }
                });
                changeRoleDialog.setRightButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeRoleDialog.dismiss();
                        groupPresenter.updateMembersRole(workerId, "1", "0");

                    }
                });
                changeRoleDialog.show();
                break;
            case R.id.text_officer:
                // The mirror of the engineer dialog: confirming sends engineer "0" and officer
                // "1".
                ChangeRoleDialog changeRoleDialogs = new ChangeRoleDialog(this, "是否需要切换群成员角色为信息员？");
                changeRoleDialogs.setLeftButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeRoleDialogs.dismiss();
                    }
                });
                changeRoleDialogs.setRightButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeRoleDialogs.dismiss();
                        groupPresenter.updateMembersRole(workerId, "0", "1");
                    }
                });
                changeRoleDialogs.show();
                break;
            case R.id.right_txt:
                // Unlike the role dialogs, the left button confirms here and the right one
                // cancels.
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessageHtml("是否确认删除成员");
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the member from the current user's group. On success,
                        // onRemoveSucceed closes this screen.
                        groupPresenter.remove(AppApplication.getCurrentUserInfo().getGroup_id(), workerId);
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The remark screen only reports RESULT_OK, so any OK result triggers a reload.
                case 1:
                    dialog.show();
                    groupPresenter.getGroupWorkers(workerId);
                    break;
                case 2:
                    // Reads is_refresh from the returned extras, so a settlement screen that
                    // returns OK without a reload request leaves the page as it is.
                    Bundle bundle = data.getExtras();
                    boolean is_refresh = bundle.getBoolean("is_refresh");
                    if (is_refresh) {
                        dialog.show();
                        groupPresenter.getGroupWorkers(workerId);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRemoveSucceed() {
        // Returns RESULT_OK so the caller can react to the removal before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRemoveFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void getShowPhoneMemberSucceed() {
        MyToast.showContent("保存成功");
    }

    @Override
    public void getShowPhoneMemberFailed(String message) {
        MyToast.showContent("保存失败");
    }

    @Override
    public void getGroupMemberRoleViewSucceed() {
        dialog.show();
        groupPresenter.getGroupWorkers(workerId);
    }

    @Override
    public void getGroupMemberRoleViewFailed(int code, String message) {
        MyToast.showContent(message);
    }
}
