/*
 * Lets the signed-in worker change their login password. onClick checks the three password fields
 * in a fixed order and calls LoginPresenter.modifyPassword only when every check passes; the
 * presenter reports back through modifyPasswordSucceed or modifyPasswordFailed. The
 * forget-password link opens ForgetPasswordActivity with the worker phone that initView read from
 * the current user. loginPresenter is created in onInitPresenters and handed out by getPresenters,
 * so both methods share that one reference.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

public class ModifyPasswordActivity extends BasePresenterActivity implements LoginContract.IModifyPasswordView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_old_psw)
    EditText etOldPsw;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_2)
    EditText etPsw2;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * These hold the trimmed field text from the latest submit tap, and only onClick reads them.
     */
    private String password_old;
    private String password_1;
    private String password_2;

    private LoginPresenter loginPresenter;
    /**
     * This stays null when there is no current user info, and the forget-password bundle then
     * carries a null "worker_phone".
     */
    private String workerPhone;

    @Override
    protected IPresenter[] getPresenters() {
        // The array wraps whatever loginPresenter holds at call time, which is null until
        // onInitPresenters has run.
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        // init(this) binds the presenter to this view so that its results reach the callbacks
        // below.
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_modify_password);
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        if(userInfo!=null){
            workerPhone = userInfo.getWorker_telephone();
        }
    }

    @Override
    public void modifyPasswordSucceed(BaseResult baseResult) {
        MyToast.showContent("修改成功");
        finish();
    }

    @Override
    public void modifyPasswordFailed(int errorcode, String msg) {
        // Only the server message is shown, and errorcode is ignored.
        MyToast.showContent(msg);
    }

    @OnClick({R.id.btn_submit,R.id.tv_forget_psw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Trimming keeps leading and trailing spaces out of the length check and the match
                // check.
                password_old = etOldPsw.getText().toString().trim();
                password_1 = etPsw.getText().toString().trim();
                password_2 = etPsw2.getText().toString().trim();
                // The first failing check shows its toast and stops. For example, a new password
                // "abc12" (5 chars) fails the range check before the confirmation is looked at.
                if(TextUtils.isEmpty(password_old)){
                    MyToast.showContent("请输入旧登录密码");
                }else if(TextUtils.isEmpty(password_1)){
                    MyToast.showContent("请输入新登录密码");
                }else if(password_1.length()<6||password_1.length()>18){
                    MyToast.showContent("请输入6-18位的密码");
                }else if(TextUtils.isEmpty(password_2)){
                    MyToast.showContent("请确认密码");
                }else if(!password_1.equals(password_2)){
                    MyToast.showContent("两次密码不一致");
                }else{
                    // Only the old password and the first new password are sent; the confirmation
                    // is used only for the local match.
                    loginPresenter.modifyPassword(password_old,password_1);
                }
                break;
            case R.id.tv_forget_psw:
                Bundle bundle = new Bundle();
                bundle.putString("worker_phone",workerPhone);
                ActivityUtil.go2Activity(this,ForgetPasswordActivity.class,bundle);
                break;
        }
    }
}
