/*
 * Lets the user find a group by group number or by owner phone number, then opens the match.
 * Tapping either option row calls setBtnStyle, which highlights that row, greys the other, swaps
 * the input hint and records the mode in typeNumber. Submit sends the typed text and that mode to
 * GroupPresenter.searchGroup behind a loading dialog. The presenter replies through
 * searchGroupSucceed or searchGroupFailed, and both close the dialog. A non-null result is handed
 * to JoinGroupDetailActivity under the key "data", which is where that screen reads it.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.SearchGroupData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 加入群
 */
public class JoinGroupActivity extends BasePresenterActivity implements GroupContract.ISearchGroupView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_group_number)
    RelativeLayout rlGroupNumber;
    @BindView(R.id.tv_group_number)
    TextView tvgroupNumber;
    @BindView(R.id.iv_group_number)
    ImageView ivGroupNumber;
    @BindView(R.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.iv_phone_number)
    ImageView ivPhoneNumber;
    /**
     * Built non-cancellable, so once shown it stays up until one of the search callbacks dismisses
     * it.
     */
    private LoadingDialog dialog;
    private GroupPresenter groupPresenter;
    /**
     * Starts at 2, so a search made before any row is tapped uses the phone-number mode.
     */
    private int typeNumber=2; //1 网点群号 2 群主手机号码

    @Override
    protected void initView() {
        setContentView(R.layout.activity_join_group);
        title.setText("加入网点群");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    public void searchGroupSucceed(SearchGroupData info) {
        // Dismissed before the branch so the dialog closes whether or not data came back.
        dialog.dismiss();
        // The response wrapper can succeed with no data. That case gets a toast instead of a
        // navigation.
        if(info.getData()!=null){
            Bundle bundle=new Bundle();
            // The key "data" must match the getSerializableExtra("data") read in
            // JoinGroupDetailActivity.initView.
            bundle.putSerializable("data",info.getData());
            ActivityUtil.go2Activity(JoinGroupActivity.this, JoinGroupDetailActivity.class,bundle);
        }else {
            MyToast.showContent(getResources().getString(R.string.group_data_null_tips));
        }
    }

    @Override
    public void searchGroupFailed(int errorCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * The binding class routes all three ids to this one method, so the switch tells the clicks
     * apart.
     */
    @OnClick({R.id.rl_group_number, R.id.rl_phone_number, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_group_number:
                setBtnStyle(1);
                break;
            case R.id.rl_phone_number:
                setBtnStyle(2);
                break;
            case R.id.tv_submit://搜索按钮
                String groupNumber = etSearch.getText().toString();
                // An empty field never reaches the presenter. The toast wording depends on the
                // current mode.
                if(TextUtils.isEmpty(groupNumber)){
                    if(typeNumber==1){
                        MyToast.showContent("网点群号不能为空");
                    }else if(typeNumber==2){
                        MyToast.showContent("网点群群主手机号不能为空");
                    }
                }else {
                    // The dialog is shown before the request so that even a fast failure callback
                    // finds it open to dismiss.
                    dialog.show();
                    groupPresenter.searchGroup(groupNumber,typeNumber);
                }
                break;

        }
    }

    /**
     * 重置查找样式
     * @param type
     */
    private void setBtnStyle(int type) {

        // Only 1 and 2 are handled. Any other value leaves both the styling and typeNumber
        // unchanged.
        if (type == 1) {//网点群按钮
            rlGroupNumber.setBackground(getResources().getDrawable(R.drawable.blue_white));//选中状态
            tvgroupNumber.setTextColor(getResources().getColor(R.color.ColorB));
            ivGroupNumber.setVisibility(View.VISIBLE);

            rlPhoneNumber.setBackground(getResources().getDrawable(R.drawable.gray_white));//还原默认状态
            tvPhoneNumber.setTextColor(getResources().getColor(R.color.ColorD));
            ivPhoneNumber.setVisibility(View.INVISIBLE);
            // The mode is stored together with the styling, so the highlighted row and the value
            // sent on submit always agree.
            this.typeNumber=type;
            etSearch.setHint(R.string.search_group_number_tip);
        } else if(type==2){
            rlPhoneNumber.setBackground(getResources().getDrawable(R.drawable.blue_white));//选中状态
            tvPhoneNumber.setTextColor(getResources().getColor(R.color.ColorB));
            ivPhoneNumber.setVisibility(View.VISIBLE);

            rlGroupNumber.setBackground(getResources().getDrawable(R.drawable.gray_white));//还原默认状态
            tvgroupNumber.setTextColor(getResources().getColor(R.color.ColorD));
            ivGroupNumber.setVisibility(View.INVISIBLE);
            this.typeNumber=type;
            etSearch.setHint(R.string.search_phone_number_tip);
        }
    }
}
