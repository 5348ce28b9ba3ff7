/*
 * Loads three service-quality switch settings from the server, lets the user change one at a time,
 * and writes all three back through ServiceQualityDataPresenter. Initial load and refresh both go
 * through getServiceStandardSwitch, and the result is applied in coreServiceStandardSwitchSucceed.
 * A tap on one of the text rows does not flip a switch locally. It builds the three values and
 * sends them with putServiceStandardPushSwitch, and a successful write triggers a fresh read. So
 * the switches only ever show what the server returned. A single non-cancelable LoadingDialog
 * covers each request and is dismissed by the success or failure callbacks.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.ServiceStandardSwitchData;
import com.telvorix.presenter.ServiceQualityDataContract;
import com.telvorix.presenter.ServiceQualityDataPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

public class ServiceQualitySetActivity extends BasePresenterActivity implements
        ServiceQualityDataContract.ICoreServiceStandardSwitchView,
        ServiceQualityDataContract.ICoreServiceStandardPushSwitchView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sb_service_quality_msg)
    SwitchButton sbServiceQualityMsg;
    @BindView(R.id.tv_service_quality_msg)
    TextView tvServiceQualityMsg;
    @BindView(R.id.sb_service_quality_overview)
    SwitchButton sbServiceQualityOverview;
    @BindView(R.id.tv_service_quality_overview)
    TextView tvServiceQualityOverview;
    @BindView(R.id.sb_service_quality_voice)
    SwitchButton sbServiceQualityVoice;

    /**
     * Created in onInitPresenters, and initView calls it, so onInitPresenters must have run before
     * initView.
     */
    private ServiceQualityDataPresenter serviceQualityDataPresenter;
    private LoadingDialog dialog;
    /**
     * Records which row was tapped last: 1 for message push, 0 for overview, 2 for voice. It is
     * static, so it is shared by every instance of this activity.
     */
    public static int SWITCH_TYPE = 0;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{serviceQualityDataPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_service_quality_set);
        title.setText("设置");

        // The switches stay invisible until coreServiceStandardSwitchSucceed makes them visible,
        // so their default state is never shown before the server values are applied.
        sbServiceQualityMsg.setVisibility(View.INVISIBLE);
        sbServiceQualityOverview.setVisibility(View.INVISIBLE);
        sbServiceQualityVoice.setVisibility(View.INVISIBLE);

        // Because the dialog cannot be cancelled, it blocks the screen until a success or failure
        // callback dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();

        serviceQualityDataPresenter.getServiceStandardSwitch();

    }

    @Override
    protected void onInitPresenters() {
        serviceQualityDataPresenter = new ServiceQualityDataPresenter();
        serviceQualityDataPresenter.init(this);
    }

    /**
     * Clicks are taken on the text rows, not on the switches themselves, so a switch changes only
     * when the re-read after a successful write updates it.
     */
    @OnClick({R.id.tv_service_quality_msg, R.id.tv_service_quality_overview, R.id.tv_service_quality_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_quality_msg:
                SWITCH_TYPE = 1;
                // In each branch the tapped setting is sent as the opposite of its current checked
                // state, and the other settings carry their current state. For example, in the
                // overview branch a checked overview switch is sent as "2", while a checked
                // message switch is sent as "1".
                String isShowServiceQualityOverview_msg_overview = sbServiceQualityOverview.isChecked() ? "1" : "2";
                String isPushServiceQualityMsg_msg_msg = sbServiceQualityMsg.isChecked() ? "2" : "1";
                String isShowServiceQualityVoice_msg_voice = sbServiceQualityMsg.isChecked() ? "2" : "1";
                dialog.show();

                serviceQualityDataPresenter.putServiceStandardPushSwitch(isPushServiceQualityMsg_msg_msg, isShowServiceQualityOverview_msg_overview, isShowServiceQualityVoice_msg_voice);
                break;

            case R.id.tv_service_quality_overview:
                SWITCH_TYPE = 0;
                String isShowServiceQualityOverview_overview = sbServiceQualityOverview.isChecked() ? "2" : "1";
                String isPushServiceQualityMsg_overview = sbServiceQualityMsg.isChecked() ? "1" : "2";
                String isShowServiceQualityVoice_overview = sbServiceQualityVoice.isChecked() ? "1" : "2";
                dialog.show();

                serviceQualityDataPresenter.putServiceStandardPushSwitch(isPushServiceQualityMsg_overview, isShowServiceQualityOverview_overview, isShowServiceQualityVoice_overview);
                break;

            case R.id.tv_service_quality_voice:
                SWITCH_TYPE = 2;
                String isShowServiceQualityOverview_voice = sbServiceQualityOverview.isChecked() ? "1" : "2";
                String isShowServiceQualityVoice_voice = sbServiceQualityVoice.isChecked() ? "2" : "1";
                // When the voice switch is off, so the tap turns it on, message push is sent as
                // "1" whatever its switch shows. When voice is on, message push keeps its current
                // state.
                String isPushServiceQualityMsg_voice=sbServiceQualityVoice.isChecked()?sbServiceQualityMsg.isChecked()?"1":"2":"1";
                dialog.show();

                serviceQualityDataPresenter.putServiceStandardPushSwitch(isPushServiceQualityMsg_voice, isShowServiceQualityOverview_voice, isShowServiceQualityVoice_voice);
                break;
        }
    }


    @Override
    public void coreServiceStandardSwitchSucceed(ServiceStandardSwitchData data) {
        dialog.dismiss();

        sbServiceQualityMsg.setVisibility(View.VISIBLE);
        sbServiceQualityOverview.setVisibility(View.VISIBLE);
        sbServiceQualityVoice.setVisibility(View.VISIBLE);

        if (data.getData().getIs_push_service_quality_msg().equalsIgnoreCase("1")) {
            sbServiceQualityMsg.setCheckedNoEvent(true);
        } else {
            sbServiceQualityMsg.setCheckedNoEvent(false);
        }

        if (data.getData().getIs_show_service_quality_overview().equalsIgnoreCase("1")) {
            sbServiceQualityOverview.setCheckedNoEvent(true);
        } else {
            sbServiceQualityOverview.setCheckedNoEvent(false);
        }

        if (data.getData().getIs_push_service_quality_msg_with_voice().equalsIgnoreCase("1")) {
            sbServiceQualityVoice.setCheckedNoEvent(true);
            // Mirrors the voice setting into shared preferences for use elsewhere, stored as
            // "1"/"0" rather than the server's own values.
            SharedPreferencesUtil.putString("is_open_app_service_order_sound", "1");
        } else {
            sbServiceQualityVoice.setCheckedNoEvent(false);
            SharedPreferencesUtil.putString("is_open_app_service_order_sound", "0");
        }
    }

    @Override
    public void coreServiceStandardSwitchFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void coreServiceStandardPushSwitchSucceed(BaseResult data) {
        // The dialog is shown again and all three settings are re-read, so the UI reflects what
        // the server stored after the write.
        dialog.show();
        serviceQualityDataPresenter.getServiceStandardSwitch();
    }

    @Override
    public void coreServiceStandardPushSwitchFailed(int code, String message) {
        // The switches keep their previous state here, because nothing was changed locally before
        // the write.
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
