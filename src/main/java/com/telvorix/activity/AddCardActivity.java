/*
 * Collects the details of a bank or payment account from the user and forwards them to
 * CheckCardActivity for confirmation. initView reads the intent extras, fills the holder name from
 * the current user, loads the province and city lists from an asset JSON file, and asks
 * OtherPresenter for the bank list, which comes back through getSuccess. Two pickers store the
 * chosen bank, province and city in fields. The add button later checks those fields and packs
 * them into a Bundle. The bank picker does nothing until getSuccess has stored a non-empty list.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.library.BandCardEditText;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AccountItemEntity;
import com.telvorix.entity.AreaData;
import com.telvorix.entity.BankData;
import com.telvorix.presenter.OtherContract;
import com.telvorix.presenter.OtherPresenter;
import com.telvorix.utils.JsonUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class AddCardActivity extends BasePresenterActivity implements OtherContract.IBankView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rlBankName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_card_num)
    BandCardEditText etCardNum;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.rl_select_bank)
    RelativeLayout rlSelectBank;
    @BindView(R.id.rl_select_city)
    RelativeLayout rlSelectCity;
    /**
     * Parallel picker columns: options2Items at index i holds the cities of the province at
     * options1Items index i, so both lists must grow together.
     */
    private ArrayList<AreaData> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaData>> options2Items = new ArrayList<>();
    private UserInfo userInfo;
    @BindView(R.id.tv_bank_name_v)
    TextView tvBankNameV;
    @BindView(R.id.tv_area_v)
    TextView tvAreaV;
    @BindView(R.id.tv_msg_1)
    TextView tvMsg1;
    @BindView(R.id.tv_msg_2)
    TextView tvMsg2;
    private OtherPresenter otherPresenter;
    /**
     * Stays null until getSuccess receives a non-empty list; selectBank shows nothing while it is
     * null.
     */
    private List<BankData.DataBean.DataListBean> bankList;

    /**
     * Set only by the bank picker; the add handler treats null as "no bank chosen yet".
     */
    private BankData.DataBean.DataListBean bank;
    private String money;
    private AreaData province;
    private AreaData city;
    private String password;
    private AccountItemEntity toWithdrawalAccount;
    private String type;
    @BindView(R.id.tv_bank_card_v)
    TextView tv_bank_card_v;

    /**
     * Returns otherPresenter as it is at call time, so the array holds a real presenter only once
     * onInitPresenters has run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{otherPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_card);
        type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");
        password = getIntent().getStringExtra("password");
        // The account extra is read only when type is "11" or "15", and it is forwarded under the
        // same condition when the form is submitted.
        if (!TextUtils.isEmpty(type) && (type.equals("11") || type.equals("15")))
            toWithdrawalAccount = (AccountItemEntity) getIntent().getSerializableExtra("toWithdrawalAccount");
        title.setText("添加银行卡");
        // With no current user, tvName keeps its layout text, and that text is still submitted as
        // the name.
        userInfo = AppApplication.getCurrentUserInfo();
        if (null != userInfo) {
            tvName.setText(userInfo.getNickname());
            tvName.setTextColor(getResources().getColor(R.color.c_303232));
        }
        tvMsg1.setText(Html.fromHtml("<font color='#ff5722'> * </font>开户人姓名必须为技工真实姓名，开户行，卡号必须准确无误，否则无法提现；"));
        tvMsg2.setText(Html.fromHtml("<font color='#ff5722'> * </font>银行卡仅支持储蓄卡，请勿添加信用卡。"));
        initArea();
        // The result is delivered to getSuccess; until then bankList is null.
        otherPresenter.getBank();
    }

    @Override
    public void getSuccess(BankData bankData) {
        // Missing or empty data leaves bankList untouched, so a failed or empty response keeps the
        // bank picker inert.
        if (null != bankData && null != bankData.getData() && bankData.getData().getData_list().size() > 0) {
            this.bankList = bankData.getData().getData_list();
        }
    }

    @Override
    protected void onInitPresenters() {
        otherPresenter = new OtherPresenter();
        otherPresenter.init(this);
    }

    /**
     * Builds the two picker columns from the asset file; a null list leaves both columns empty.
     */
    private void initArea() {
        ArrayList<AreaData> areaList = JsonUtil.getAreaList("area.json", this);
        if (null != areaList) {
            for (int i = 0; i < areaList.size(); i++) {
                AreaData province = areaList.get(i);
                ArrayList<AreaData> cityList = new ArrayList<>();
                // A province with three children gets a three-city list, and one with none gets a
                // single blank AreaData, so options2Items.get(i) exists for every province index.
                if (null != province.getChild() && !province.getChild().isEmpty())
                    cityList.addAll(province.getChild());
                else
                    cityList.add(new AreaData());
                options1Items.add(province);
                options2Items.add(cityList);
            }
        }
    }

    @OnClick({R.id.btn_add, R.id.rl_select_bank, R.id.rl_select_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_bank:
                selectBank();
                break;
            case R.id.rl_select_city:
                selectArea();
                break;
            case R.id.btn_add:
                String name = tvName.getText().toString().trim();
                String bank = tvBank.getText().toString().trim();
                // For the bank whose id is "659004728", the name typed into etBankName replaces
                // the picker label; selectBank shows that input row only for this id.
                if (null != this.bank && this.bank.getBank_id().equals("659004728")) {
                    bank = etBankName.getText().toString().trim();
                }
                String area = "";
                // The area is read only for ordinary banks; for names containing 微信 or 支付宝 it
                // stays "" and the city check below is skipped, matching the hidden city row.
                if (null != this.bank && (this.bank.getBank_name().indexOf("微信") <= -1 && this.bank.getBank_name().indexOf("支付宝") <= -1))
                    area = tvArea.getText().toString().trim();
                String cardNum = etCardNum.getText().toString().trim();
                // The checks run in order (bank, then city, then card number); the first failure
                // shows a toast and returns without navigating.
                if (null == this.bank || TextUtils.isEmpty(bank)) {
                    MyToast.showContent("请填写开户银行");
                    return;
                }
                if (null != this.bank && (this.bank.getBank_name().indexOf("微信") <= -1 && this.bank.getBank_name().indexOf("支付宝") <= -1))
                    if (null == this.city || TextUtils.isEmpty(area)) {
                        MyToast.showContent("请选择开户城市");
                        return;
                    }
                if (TextUtils.isEmpty(cardNum)) {
                    MyToast.showContent("请输入银行卡号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                // this.bank is non-null here because of the check at the start of the handler.
                bundle.putString("bank_id", this.bank.getBank_id());
                bundle.putString("bank", bank);
                bundle.putString("area", area);
                // The ids fall back to "" when no area was picked, as happens for wallet-type
                // entries.
                bundle.putString("province_id", null != this.province ? this.province.getId() : "");
                bundle.putString("city_id", null != this.city ? this.city.getId() : "");
                bundle.putString("card_num", cardNum);
                bundle.putString("password", password);
                bundle.putString("money", money);
                bundle.putString("type", !TextUtils.isEmpty(type) ? type : "");
                if (!TextUtils.isEmpty(type) && (type.equals("11") || type.equals("15")))
                    bundle.putSerializable("toWithdrawalAccount", toWithdrawalAccount);
                ActivityUtil.go2Activity(AddCardActivity.this, CheckCardActivity.class, bundle);
                break;
        }
    }

    /**
     * 地区选择
     */
    private void selectArea() {
        // The listener copies the chosen province and city into the fields that the add handler
        // reads, then shows their names together.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (null != options1Items.get(options1))
                    province = options1Items.get(options1);
                // city is replaced only when the column has an entry; it can still be the blank
                // placeholder added by initArea for a province without cities.
                if (null != options2Items.get(options1) && options2Items.get(options1).size() > 0 && null != options2Items.get(options1).get(options2))
                    city = options2Items.get(options1).get(options2);
                // The names are joined with no separator: province "A" and city "B" give "AB".
                String area = province.getName() + city.getName();
                tvArea.setText(area);
                tvArea.setTextColor(getResources().getColor(R.color.c_303232));
            }
        }).build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();

    }

    private void selectBank() {
        if (null != bankList) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // If the picked entry is null, bank keeps its previous value and the labels
                    // below reflect that value.
                    if (null != bankList.get(options1))
                        bank = bankList.get(options1);
                    tvBank.setText(bank.getBank_name());
                    tvBank.setTextColor(getResources().getColor(R.color.c_303232));
                    // These visibility changes mirror the conditions in onViewClicked, so the rows
                    // the user sees are the ones that handler reads and validates.
                    if (bank.getBank_id().equals("659004728"))
                        rlBankName.setVisibility(View.VISIBLE);
                    else
                        rlBankName.setVisibility(View.GONE);
                    //如果是微信或支付宝
                    if (bank.getBank_name().indexOf("微信") > -1) {
                        rlSelectCity.setVisibility(View.GONE);
                        tv_bank_card_v.setText("微信账号");
                        etCardNum.setHint("请输入微信账号");
                    } else if (bank.getBank_name().indexOf("支付宝") > -1) {
                        rlSelectCity.setVisibility(View.GONE);
                        tv_bank_card_v.setText("支付宝账号");
                        etCardNum.setHint("请输入支付宝账号");
                    } else {
                        // Ordinary banks show the city row again, so switching from a wallet entry
                        // back to a bank restores the city requirement.
                        rlSelectCity.setVisibility(View.VISIBLE);
                        tv_bank_card_v.setText("银行卡号");
                        etCardNum.setHint("请输入卡号");
                    }
                }
            }).build();
            pvOptions.setPicker(bankList);
            pvOptions.show();
        }

    }
}
