/*
 * Shows a bank card's holder name, bank, address and number, taken from the launching Intent,
 * under a dark title bar with a back icon and an unbind action. initView sets the layout, styles
 * the bar, then calls initData to fill the four fields. Tapping the unbind text goes through
 * onViewClicked to showDialog, whose confirm button opens VerifyPasswordActivity with a "type"
 * extra of "4".
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.BandCardEditText;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;

public class BankCardDetailActivity extends BasePresenterActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_card)
    BandCardEditText tvCard;

    private String userName;
    private String bankName;
    private String address;
    private String cardNo;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array because this screen fills itself only from Intent extras and
        // attaches no presenter.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        // The layout has to be set before the views below are styled, since every one of them
        // comes from it.
        setContentView(R.layout.activity_bankcard_detail);

        rlTitle.setBackgroundColor(getResources().getColor(R.color.c_303232));
        title.setText("我的银行卡");
        title.setTextColor(getResources().getColor(R.color.c_ffffff));
        Drawable img;
        img = ContextCompat.getDrawable(this, R.mipmap.ico24_return_white);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without this the back icon would have zero size and not show.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvLeft.setCompoundDrawables(img, null, null, null);
        rightTxt.setText("解绑银行卡");
        rightTxt.setTextColor(getResources().getColor(R.color.c_a5a8a8));
        rightTxt.setVisibility(View.VISIBLE);

        initData();
    }

    /**
     * Each extra is read by a fixed key that the launching screen must use; a missing or empty
     * extra becomes "", so every view gets a blank string rather than null.
     */
    private void initData() {
        userName = getIntent().getStringExtra("userName");
        bankName = getIntent().getStringExtra("bankName");
        address = getIntent().getStringExtra("address");
        cardNo = getIntent().getStringExtra("cardNo");

        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        if (TextUtils.isEmpty(bankName)) {
            bankName = "";
        }
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        if (TextUtils.isEmpty(cardNo)) {
            cardNo = "";
        }

        tvName.setText(userName);
        tvBank.setText(bankName);
        tvAddress.setText(address);
        tvCard.setText(cardNo);

    }

    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_303232);
    }


    @OnClick(R.id.right_txt)
    public void onViewClicked(View view) {
        // Only right_txt is wired to this handler, so the default branch is not reached through
        // the binding.
        switch (view.getId()) {
            case R.id.right_txt:// 解绑银行卡

                showDialog();

                break;
            default:
                break;
        }
    }

    private void showDialog() {
        final CustomDialog customDialog = new CustomDialog(this);
        // The message warns that after deletion a card must be added again before withdrawing, and
        // asks the user to confirm.
        customDialog.setMessageHtml("删除银行卡后，你需要重新添加银行卡才可提现，是否确认删除");
        customDialog.setTitle("温馨提示");
        customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();

                // "4" goes to VerifyPasswordActivity as its "type" extra. This activity is not
                // finished here, so it stays on the back stack underneath.
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                ActivityUtil.go2Activity(BankCardDetailActivity.this, VerifyPasswordActivity.class, bundle);
            }
        });
        customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });

        customDialog.show();
    }
}
