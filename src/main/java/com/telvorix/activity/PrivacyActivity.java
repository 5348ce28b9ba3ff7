/*
 * Privacy settings screen with two actions. One row opens the privacy page in a web screen. A text
 * label flips the personalization switch and saves the new state under the personalize_show
 * preference. The switch is updated without firing its own change event, so the stored preference
 * is the only record of the setting; initView reads it back, defaulting to on.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

public class PrivacyActivity extends BasePresenterActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sb_switch_personalize)
    SwitchButton sbSwitchPersonalize;
    @BindView(R.id.tv_switch_personalize)
    TextView tvSwitchPersonalize;

    private boolean isCheck = true;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{};
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_privacy);
        title.setText("隐私");

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();

        // A missing preference counts as enabled, so a fresh install shows the switch on.
        if (SharedPreferencesUtil.getBoolean("personalize_show", true)){
            sbSwitchPersonalize.setCheckedNoEvent(true);
        }else {
            sbSwitchPersonalize.setCheckedNoEvent(false);

        }
    }


    @OnClick({R.id.rl_privacy, R.id.tv_switch_personalize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_privacy:
                Bundle bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                // The token is appended with &, so the base URL from AppConstant is expected to
                // already carry a query part. With no saved token the parameter is sent empty.
                bundle.putString("url", AppConstant.getURL_PRIVACY_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(PrivacyActivity.this, WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.tv_switch_personalize:
                // Tapping the label sets the switch to the opposite of its current state and
                // persists the new value. For example, a checked switch becomes unchecked and
                // personalize_show is stored as false.
                if (sbSwitchPersonalize.isChecked()){
                    sbSwitchPersonalize.setCheckedNoEvent(false);
                    SharedPreferencesUtil.putBoolean("personalize_show",false);
                }else {
                    sbSwitchPersonalize.setCheckedNoEvent(true);
                    SharedPreferencesUtil.putBoolean("personalize_show",true);
                }
                break;
            default:
                break;
        }
    }
}
