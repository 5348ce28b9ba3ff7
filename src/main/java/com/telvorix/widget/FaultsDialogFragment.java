/*
 * A full-width dialog fragment that pages through a list of fault price entries, one
 * FaultsFragment per entry. It has left and right arrows, a header naming the current entry, and
 * reward rows taken from the first entry. newInstance stores the list and the insurance type as
 * arguments. onViewCreated reads them back, then setreward fills the reward section and initData
 * builds the pager and its listeners. currentItem is shared by the page listener and the arrow
 * click handler to decide where the arrows move. show removes any fragment already registered
 * under the same tag before it shows this one.
 */
package com.telvorix.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.fragment.FaultsFragment;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.CustomViewpager;
import com.galmelor.lib_common.bean.UserBean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaultsDialogFragment extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_left_position)
    ImageView ivLeftPosition;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_price_msg)
    TextView tvPriceMsg;
    @BindView(R.id.iv_right_position)
    ImageView ivRightPosition;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.vp_price)
    CustomViewpager vpPrice;
    @BindView(R.id.ll_faults_reward)
    LinearLayout llFaultsReward;
    @BindView(R.id.tv_cost_tips)
    TextView tvCostTips;
    @BindView(R.id.tv_time_efficiency_service_tips)
    TextView tvTimeEfficiencyServiceTips;
    @BindView(R.id.tv_fault_type_name)
    TextView tvFaultTypeName;
    @BindView(R.id.ll_faults_reward_add)
    LinearLayout llFaultsRewardAdd;
    private ArrayList<Fragment> mViewList;
    private List<ProjectFaultsData.DataEntity.DataListEntity> dataList;
    /**
     * Index of the page on screen. onPageSelected updates it, and the arrow clicks read it to
     * choose the next page.
     */
    private int currentItem;
    private String insuranceType;

    private StringUtil stringUtil = new StringUtil();

    /**
     * The list must be Serializable at runtime, or the cast throws. A null insuranceType is read
     * back as "" by getString with a default.
     */
    public static FaultsDialogFragment newInstance(List<ProjectFaultsData.DataEntity.DataListEntity> list, String insuranceType) {
        FaultsDialogFragment fragment = new FaultsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_list", (Serializable) list);
        bundle.putString("insurance_type", insuranceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here because it only has an effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog's window exists by then. Width
        // fills the screen, height follows the content, and the input-method animation is used for
        // showing and hiding.
        Window window = getDialog().getWindow();
        if (window != null) {
            // Zero padding on the decor view lets the content reach the edges of the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = android.R.style.Animation_InputMethod;
            window.setAttributes(params);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.view_faults_dialog, container, false);
        // Binding here makes the @BindView fields and the @OnClick handler available before
        // onViewCreated uses them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setreward and initData call methods on dataList and insuranceType, so the fragment must
        // be created through newInstance.
        if (getArguments() != null) {
            dataList = (List<ProjectFaultsData.DataEntity.DataListEntity>) getArguments().getSerializable("data_list");
            insuranceType = getArguments().getString("insurance_type", "");
        }
        setreward();
        initData();
    }

    private void initData() {
        mViewList = new ArrayList<>();
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        // Only user type "3" shows the price message. With no current user, the layout's default
        // visibility is kept.
        if (userInfo != null) {
            if ("3".equals(userInfo.getType())) {
                tvPriceMsg.setVisibility(View.VISIBLE);
            } else {
                tvPriceMsg.setVisibility(View.GONE);
            }
        }
        // Type "1" selects the base-service-price notice. Any other value, including an empty one,
        // selects the unified-price notice.
        if (insuranceType.equalsIgnoreCase("1")) {
            tvMsg.setText("此价格为基础服务价格，涉及其他费用以工单结算为准");
        } else {
            tvMsg.setText("平台使用统一价格，报价不能高于本标准");
        }
        // Only type "2" replaces the title. Other types keep the title from the layout.
        if (!TextUtils.isEmpty(insuranceType)) {
            if (insuranceType.equals("2")) {//指导价格
                tvTitle.setText("指导价格");
            }
        }
        // A single entry hides both arrows. For longer lists only the left arrow is hidden below,
        // and the right arrow keeps its layout visibility.
        if (dataList != null && dataList.size() == 1) {
            rlLeft.setVisibility(View.GONE);
            rlRight.setVisibility(View.GONE);
        }
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // Each page gets its own entry, its show-mode type and its index. Every page gets
                // the first entry's time-efficiency data.
                FaultsFragment faultsFragment = new FaultsFragment(getActivity(), dataList.get(i), dataList.get(i).getAppShowModeType(), dataList.get(0).getTime_efficiency_service(), i);
                mViewList.add(faultsFragment);
            }
            FragAdapter myFragPagerAdapter = new FragAdapter(getChildFragmentManager(), mViewList);
            vpPrice.setAdapter(myFragPagerAdapter);
            vpPrice.setCurrentItem(0);
            rlLeft.setVisibility(View.GONE);
            currentItem = 0;
            // A limit equal to the page count keeps every page alive instead of recreating pages
            // during swipes.
            vpPrice.setOffscreenPageLimit(myFragPagerAdapter.getCount());
            tvFaultTypeName.setText(dataList.get(0).getCategory_name() + "：" + dataList.get(0).getProduct_standard_name());
            // The cost tip comes from the first entry only and is not updated when the page
            // changes.
            if (!TextUtils.isEmpty(dataList.get(0).getWorker_base_distance_mode_text())) {
                tvCostTips.setVisibility(View.VISIBLE);
                tvCostTips.setText(dataList.get(0).getWorker_base_distance_mode_text());
            } else {
                tvCostTips.setVisibility(View.GONE);
            }
            vpPrice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    //滚动界面自适应高度
                    currentItem = position;
                    // Resizes the pager to the measured height of its child at this index, so
                    // pages of different heights fit. The cast requires vpPrice to sit inside a
                    // LinearLayout.
                    int height = vpPrice.getChildAt(position).getMeasuredHeight();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vpPrice.getLayoutParams();
                    params.height = height;
                    vpPrice.setLayoutParams(params);
                    tvFaultTypeName.setText(dataList.get(position).getCategory_name() + "：" + dataList.get(position).getProduct_standard_name());
                    // The first page shows only the right arrow, the last page only the left, and
                    // pages in between show both. For example, with 3 entries, position 1 shows
                    // both arrows and position 2 shows only the left.
                    if (position == 0) {
                        rlLeft.setVisibility(View.GONE);
                        rlRight.setVisibility(View.VISIBLE);
                    } else if (position == dataList.size() - 1) {
                        rlLeft.setVisibility(View.VISIBLE);
                        rlRight.setVisibility(View.GONE);
                    } else {
                        rlLeft.setVisibility(View.VISIBLE);
                        rlRight.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    private void setreward() {
        // An empty list or a null first entry skips every reward row and leaves the tips view at
        // its layout default.
        if (dataList.isEmpty() || dataList.get(0) == null) {
            return;
        } else {
            ProjectFaultsData.DataEntity.DataListEntity.UrgentAllowanceData urgentAllowanceData = dataList.get(0).getUrgent_allowance();
            ProjectFaultsData.DataEntity.DataListEntity.BusinessPraiseData businessPraiseData = dataList.get(0).getBusiness_praise();
            ProjectFaultsData.DataEntity.DataListEntity.TimeEfficiencyServiceData timeEfficiencyService = dataList.get(0).getTime_efficiency_service();
            if (urgentAllowanceData != null) {
                llFaultsReward.setVisibility(View.VISIBLE);
                // The row is inflated with a null parent, so the layout params of its XML root are
                // dropped, and addView gives it default ones instead.
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_faults_reward_item, null);
                TextView mTvRewardName = item.findViewById(R.id.tv_reward_name);
                TextView mTvRewardStr = item.findViewById(R.id.tv_reward_str);
                TextView mTvRewardFee = item.findViewById(R.id.tv_reward_fee);
                mTvRewardName.setText("加急奖励");//加急费
                mTvRewardStr.setText(urgentAllowanceData.getUrgent_allowance_time());
                // The fee text is the currency icon followed by the raw fee value.
                mTvRewardFee.setText(StringUtil.getMoneyIcon() + urgentAllowanceData.getWorker_urgent_fee());
                llFaultsRewardAdd.addView(item);
            }
            if (businessPraiseData != null) {
                llFaultsReward.setVisibility(View.VISIBLE);
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_faults_reward_item, null);
                TextView mTvRewardName = item.findViewById(R.id.tv_reward_name);
                TextView mTvRewardStr = item.findViewById(R.id.tv_reward_str);
                TextView mTvRewardFee = item.findViewById(R.id.tv_reward_fee);
                mTvRewardName.setText("电商好评奖励");
                mTvRewardStr.setText("引导用户在电商好评，上传凭证");
                mTvRewardFee.setText(StringUtil.getMoneyIcon() + businessPraiseData.getBusiness_praise_fee());
                llFaultsRewardAdd.addView(item);
            }
            // The tips line is shown only when the first entry carries non-empty tips text.
            // Otherwise it is hidden and cleared.
            if (timeEfficiencyService != null) {
                if (!TextUtils.isEmpty(timeEfficiencyService.getService_tips())) {
                    tvTimeEfficiencyServiceTips.setVisibility(View.VISIBLE);
                    tvTimeEfficiencyServiceTips.setText(timeEfficiencyService.getService_tips());
                } else {
                    tvTimeEfficiencyServiceTips.setVisibility(View.GONE);
                    tvTimeEfficiencyServiceTips.setText("");
                }
            } else {
                tvTimeEfficiencyServiceTips.setVisibility(View.GONE);
                tvTimeEfficiencyServiceTips.setText("");
            }
        }
    }

    /**
     * Serves the prebuilt fragments in list order. Only the two-argument constructor sets list,
     * and getItem and getCount read it directly.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public FragAdapter(FragmentManager fm) {
            super(fm);
        }

        public FragAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int index) {
            return list.get(index);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.rl_left, R.id.rl_right, R.id.iv_left_position, R.id.iv_right_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.iv_left_position:
            case R.id.rl_left:
                // Moves back only when the pager is not on the first page.
                if (currentItem > 0) {
                    vpPrice.setCurrentItem(currentItem - 1);
                }
                break;
            case R.id.iv_right_position:
            case R.id.rl_right:
                // On the last page this asks for index size. ViewPager clamps that to the last
                // page, so the pager stays where it is.
                if (currentItem < dataList.size()) {
                    vpPrice.setCurrentItem(currentItem + 1);
                }
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The old fragment with this tag is removed in a separate transaction that is committed
        // before DialogFragment.show adds this one. Transactions run in commit order, so repeated
        // show calls with the same tag do not stack dialogs.
        FragmentTransaction ft = manager.beginTransaction();

        Fragment lastFragment = manager.findFragmentByTag(tag);

        if (lastFragment != null) {
            ft.remove(lastFragment);
        }
        ft.commit();
        super.show(manager, tag);

    }
}
