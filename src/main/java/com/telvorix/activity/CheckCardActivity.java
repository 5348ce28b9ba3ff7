/*
 * Shows the bank card details entered on the previous screen so the user can confirm them, then
 * submits them through BankCardPresenter when the confirm button is pressed. initView copies every
 * Intent extra into fields. onViewClicked sends those fields with addBankCard, and
 * addBankCardSucceed uses them to choose the next screen. The type extra sets that route: codes 1
 * and 5 go to WithdrawActivity, 11 and 15 go to WithdrawNewActivity, and any other code returns to
 * a wallet screen that is already open. A failure only shows the server's message.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.WalletControlCache;
import com.telvorix.entity.AccountItemEntity;
import com.telvorix.presenter.BankCardContract;
import com.telvorix.presenter.BankCardPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

public class CheckCardActivity extends BasePresenterActivity implements BankCardContract.IAddBankCardView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_area_v)
    TextView tvAreaV;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.rl_select_city)
    RelativeLayout rlSelectCity;
    /**
     * Created and bound to this view in onInitPresenters; the confirm click sends the request
     * through it.
     */
    private BankCardPresenter bankCardPresenter;

    private String name;
    private String bank_id;
    private String bank;
    private String area;
    private String card_num;
    private String province_id;
    private String city_id;
    private String password;
    /**
     * Routing code from the launching screen that addBankCardSucceed switches on; any value other
     * than 1, 5, 11 or 15 takes the default wallet branch.
     */
    private String type;
    private String money;
    /**
     * Read from the Intent only when type is "11" or "15", the same codes that forward it to
     * WithdrawNewActivity; null for every other type.
     */
    private AccountItemEntity toWithdrawalAccount;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{bankCardPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_card);
        title.setText("添加银行卡");
        name = getIntent().getStringExtra("name");
        bank_id = getIntent().getStringExtra("bank_id");
        bank = getIntent().getStringExtra("bank");
        area = getIntent().getStringExtra("area");
        card_num = getIntent().getStringExtra("card_num");
        province_id = getIntent().getStringExtra("province_id");
        city_id = getIntent().getStringExtra("city_id");
        password = getIntent().getStringExtra("password");
        type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");
        // A missing or empty type becomes "-1", so the equals calls below and the switch in
        // addBankCardSucceed never see null and fall to the default branch.
        if (TextUtils.isEmpty(type)){
            type = "-1";
        }
        if (type.equals("11")||type.equals("15")){
            toWithdrawalAccount = (AccountItemEntity) getIntent().getSerializableExtra("toWithdrawalAccount");
        }

        tvName.setText(name);
        tvBank.setText(bank);
        //微信、支付宝账户不需要选择地区
        if(bank.indexOf("微信")>-1||bank.indexOf("支付宝")>-1){
            rlSelectCity.setVisibility(View.GONE);
        }
        tvArea.setText(area);
        tvCardNum.setText(card_num);
    }

    @Override
    protected void onInitPresenters() {
        bankCardPresenter = new BankCardPresenter();
        bankCardPresenter.init(this);
    }

    @Override
    public void addBankCardSucceed(BaseResult bankCardSubmissionEntity) {
        // Marks the cached user as having a bound card so later reads of is_set_bandcard see it;
        // skipped when no user is cached.
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        if (userInfo!=null){
            userInfo.setIs_set_bandcard("1");
        }
        switch (type){
            case "1":
            case "5":
                // Codes 1 and 5 carry the password and amount on to WithdrawActivity; this
                // activity is not finished on this path.
                Bundle bundle = new Bundle();
                bundle.putString("password",password);
                bundle.putString("money",money);
                ActivityUtil.go2Activity(this, WithdrawActivity.class,bundle);
                break;
            case "11":
            case "15":
                // Codes 11 and 15 pass the password and the target account read in initView; money
                // is not forwarded here.
                Bundle bundle1 = new Bundle();
                bundle1.putString("password",password);
                bundle1.putSerializable("toWithdrawalAccount",toWithdrawalAccount);
                ActivityUtil.go2Activity(this, WithdrawNewActivity.class,bundle1);
                break;
            default:

                // WalletControlCache.isNew picks which wallet screen to return to. The route runs
                // only when that screen is already in the AppManager stack, and
                // FLAG_ACTIVITY_SINGLE_TOP lets an existing top instance be reused. If the screen
                // is not on the stack, this activity stays open.
                if (WalletControlCache.isNew()) {
                    if (AppManager.getAppManager().contains(WalletActivityNew.class)) {
                        ARouter.getInstance().build("/user/WalletActivityNew").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                        finish();
                    }
                }else {
                    if (AppManager.getAppManager().contains(WalletActivity.class)) {
                        ARouter.getInstance().build("/user/WalletActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                        finish();
                    }
                }
                break;
        }

    }

    @Override
    public void addBankCardFailed(int code, String message) {
        // Shows the presenter's message as it is; the code is ignored and the screen stays open so
        // the user can press confirm again.
        MyToast.showContent(message);
    }

    @OnClick({R.id.tv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.btn_sure:
                // Sends the extras read in initView unchanged; area, type and money are not part
                // of this request.
                bankCardPresenter.addBankCard(name, bank_id, card_num, bank, province_id, city_id, password);
                break;
            default:
                break;
        }
    }
}
