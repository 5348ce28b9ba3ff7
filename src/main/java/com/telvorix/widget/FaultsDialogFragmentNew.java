/*
 * Shows a full-width dialog of pricing pages, one per product entry, with a horizontal product
 * strip and arrow buttons kept in step with a pager. newInstance packs the inputs into the
 * fragment arguments. onViewCreated reads them back and then runs initHead, setreward and
 * initProduct in that order. initHead sets the header, setreward adds reward rows and initProduct
 * builds the strip and pages. The field currentItem is the shared page index, read by the arrows,
 * the detail button and the strip adapter. Insurance type "2" switches header texts and colours,
 * and it hides the bargain button.
 */
package com.telvorix.widget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.FaultsDialogProductsRecyclerAdapter;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.CustomViewpager;
import com.galmelor.lib_common.bean.UserBean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目产品
 */

public class FaultsDialogFragmentNew extends DialogFragment {
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 子标题
     */
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /**
     * viewpager
     */
    @BindView(R.id.vp_price)
    CustomViewpager vpPrice;
    /**
     * 厂商的报价描述
     */
    @BindView(R.id.tv_price_msg)
    TextView tvPriceMsg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.head_background)
    View headBackground;
    @BindView(R.id.ll_tag_background)
    View llTagBackground;

    @BindView(R.id.tv_time_efficiency_service_tips)
    TextView tvTimeEfficiencyServiceTips;

    /**
     * Holds one page fragment per dataList entry in the same order, so pager position i shows
     * dataList.get(i).
     */
    private ArrayList<Fragment> mViewList;
    /**
     * Index of the page on screen. It starts at 0 and changes only in onPageSelected, so arrow and
     * detail clicks always act relative to the last selected page.
     */
    private int currentItem = 0;
    private StringUtil stringUtil = new StringUtil();
    /**
     * Passed unchanged to every page and to the detail dialog; it is "" when the argument is
     * absent.
     */
    private String precautions = "";
    private String insuranceType;
    private boolean isShowTimeReward = false; // 是否显示时效奖励

    @BindView(R.id.ll_faults_reward)
    LinearLayout llFaultsReward;
    @BindView(R.id.ll_faults_reward_add)
    LinearLayout llFaultsRewardAdd;

    /**
     * Read from the "data_list" argument. initHead and setreward call isEmpty on it without a null
     * check, so a non-null list is a precondition.
     */
    private List<ProjectFaultsData.DataEntity.DataListEntity> dataList;

    /**
     * The listener lives only in this field and not in the arguments, so a fragment the system
     * recreates from its arguments has no listener. Only the seven-argument newInstance sets it.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    View.OnClickListener listener;

    /**
     * @param dataList      包含时效范围,价格,评价项目
     * @param precautions   服务标准
     * @param insuranceType 保外单影藏时效范围,
     * @param is_allow_bargain    是否显示议价按钮 1显示 其余隐藏
     */
    public static FaultsDialogFragmentNew newInstance(List<ProjectFaultsData.DataEntity.DataListEntity> dataList, String precautions, String insuranceType,boolean isShowTimeReward,String is_allow_bargain,String gradOrderId,View.OnClickListener onClickListener) {
        // Values go into the argument Bundle so they survive fragment recreation. The cast to
        // Serializable throws ClassCastException at runtime if the passed List type is not
        // Serializable.
        FaultsDialogFragmentNew faultsDialogFragment = new FaultsDialogFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_list", (Serializable) dataList);
        bundle.putString("precautions", precautions);
        bundle.putString("insurance_type", insuranceType);
        bundle.putString("is_allow_bargain", is_allow_bargain);
        bundle.putBoolean("isShowTimeReward",isShowTimeReward);
        bundle.putString("grad_order_id", gradOrderId);
        faultsDialogFragment.setArguments(bundle);

        faultsDialogFragment.setListener(onClickListener);
        return faultsDialogFragment;
    }

    /**
     * Stores "" as the bargain flag, so the bargain button stays hidden. It also stores no order
     * id and sets no listener.
     */
    public static FaultsDialogFragmentNew newInstance(List<ProjectFaultsData.DataEntity.DataListEntity> dataList, String precautions, String insuranceType,boolean isShowTimeReward) {
        FaultsDialogFragmentNew faultsDialogFragment = new FaultsDialogFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_list", (Serializable) dataList);
        bundle.putString("precautions", precautions);
        bundle.putString("insurance_type", insuranceType);
        bundle.putString("is_allow_bargain", "");
        bundle.putBoolean("isShowTimeReward",isShowTimeReward);
        faultsDialogFragment.setArguments(bundle);
        return faultsDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the no-title style and theme
        // to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created. Zero decor padding and a transparent
        // background let the layout reach the screen edges at full width with wrapped height, and
        // the input-method animation style slides the dialog in.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = android.R.style.Animation_InputMethod;
            window.setAttributes(lp);
        }
    }

    private String is_allow_bargain = "";
    private String gradOrderId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.view_faults_dialog_new, container, false);
        // Fills every @BindView field and wires the @OnClick handler through the generated binding
        // class; all view fields are null before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The "" defaults keep the later equals calls on insuranceType and is_allow_bargain away
        // from null when a key is missing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataList = (List<ProjectFaultsData.DataEntity.DataListEntity>) getArguments().getSerializable("data_list");
            insuranceType = getArguments().getString("insurance_type", "");
            precautions = getArguments().getString("precautions", "");
            isShowTimeReward = getArguments().getBoolean("isShowTimeReward",false);
            is_allow_bargain = getArguments().getString("is_allow_bargain","");
            gradOrderId = getArguments().getString("grad_order_id","");
        }

        // These need the views bound and the arguments read. setreward and initHead use only the
        // first entry, while initProduct uses every entry.
        initHead();
        setreward();
        initProduct();

        // The button is visible only for a flag of exactly "1", and type "2" then overrides it.
        // For example, flag "1" with type "2" ends GONE, and flag "0" with any type is GONE.
        btnBargain.setVisibility(is_allow_bargain.equals("1")?View.VISIBLE:View.GONE);
        if (insuranceType.equalsIgnoreCase("2")) btnBargain.setVisibility(View.GONE);
        // Forwards the tap to the caller's listener when one is set, then always dismisses the
        // dialog.
        btnBargain.setOnClickListener(v -> {
            if(listener!=null) listener.onClick(v);
            getDialog().dismiss();
        });
    }

    private void initHead() {
        // Type "2" takes the first branch, and any other value, including "", takes the second.
        // Each branch sets title, message, price label, tag text and colour, and both backgrounds.
        // tvSubTitle is set only in the first branch.
        if (!TextUtils.isEmpty(insuranceType) && insuranceType.equals("2")) { // 保外单
            tvTitle.setText("指导价格");
            tvSubTitle.setText("(按处理好计价，不收二次上门费)");

            tvMsg.setText("请服务商按指导价格收费，超标准收费投诉将定责为乱收费");

            tvSettlementPriceName.setText("产品收费价格标准");

            tvName.setText("保外单");
            tvName.setTextColor(getResources().getColor(R.color.c_ff5722));
            // The tag background is built in code as a white rounded rectangle with a 1dp stroke
            // in the same colour as the tag text.
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(getResources().getColor(R.color.white));
            gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.dp_2));
            gradientDrawable.setStroke(dp2px(1),getResources().getColor(R.color.c_ff5722));
            tvName.setBackground(gradientDrawable);

            headBackground.setBackgroundResource(R.drawable.bg_white_faulte_head_radius_8_orange);
            llTagBackground.setBackgroundResource(R.mipmap.orangebg);
        } else {
            tvTitle.setText("结算价格");
            tvMsg.setText("联保按此价格向服务商结算，涉及特殊费用以工单结算为准");

            tvSettlementPriceName.setText("产品结算价格标准");

            tvName.setText("保内单");
            tvName.setTextColor(getResources().getColor(R.color.tag_bn));
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(getResources().getColor(R.color.white));
            gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.dp_2));
            gradientDrawable.setStroke(dp2px(1),getResources().getColor(R.color.tag_bn));
            tvName.setBackground(gradientDrawable);

            headBackground.setBackgroundResource(R.drawable.bg_white_faulte_head_radius_8);
            llTagBackground.setBackgroundResource(R.mipmap.bluebg);
        }

        // tvPriceMsg is shown only for user type "3". With no current user, its visibility is left
        // as the layout defines it.
        UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
        if (currentUserInfo != null) {
            if ("3".equals(currentUserInfo.getType())) {
                tvPriceMsg.setVisibility(View.VISIBLE);
            } else {
                tvPriceMsg.setVisibility(View.GONE);
            }
        }

        // 时效服务
        ProjectFaultsData.DataEntity.DataListEntity.TimeEfficiencyServiceData timeEfficiencyServiceData = dataList.isEmpty() ? null : dataList.get(0)
                .getTime_efficiency_service();
        // The tips come from the first entry only. They are shown when non-empty and hidden and
        // cleared otherwise, and an empty list gives null and so is hidden too.
        if (timeEfficiencyServiceData !=null){
            if (!TextUtils.isEmpty(timeEfficiencyServiceData.getService_tips())){
                tvTimeEfficiencyServiceTips.setVisibility(View.VISIBLE);
                tvTimeEfficiencyServiceTips.setText(timeEfficiencyServiceData.getService_tips());
            }else {
                tvTimeEfficiencyServiceTips.setVisibility(View.GONE);
                tvTimeEfficiencyServiceTips.setText("");
            }
        }else {
            tvTimeEfficiencyServiceTips.setVisibility(View.GONE);
            tvTimeEfficiencyServiceTips.setText("");
        }
    }

    /**
     * Multiplies dp by display density and adds 0.5 before truncating to round to the nearest
     * pixel. For example, 1dp at density 2.75 gives 3.25, so 3px.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Reward rows come from the first entry only. Each reward present inflates one row into
     * llFaultsRewardAdd and reveals llFaultsReward. The urgent row comes before the praise row,
     * and rows are appended, so a second call would add duplicates.
     */
    private void setreward() {
        if (dataList.isEmpty() || dataList.get(0) == null) return;

        ProjectFaultsData.DataEntity.DataListEntity.BusinessPraiseData business_praiseData = dataList.get(0)
                .getBusiness_praise();
        ProjectFaultsData.DataEntity.DataListEntity.UrgentAllowanceData urgentAllowanceData = dataList.get(0)
                .getUrgent_allowance();
        // The row is inflated with no parent, so its own root layout params are not applied until
        // addView gives it default ones.
        if(null!=urgentAllowanceData){
            llFaultsReward.setVisibility(View.VISIBLE);

            //显示加急奖励
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_faults_reward_item_new, null);
            TextView tvRewardName = view.findViewById(R.id.tv_reward_name);
            TextView tvRewardStr = view.findViewById(R.id.tv_reward_str);
            TextView tvRewardFee = view.findViewById(R.id.tv_reward_fee);
            tvRewardName.setText("加急奖励");
            tvRewardStr.setText(urgentAllowanceData.getUrgent_allowance_time());
            // Prefixes the fee with the currency symbol from StringUtil.getMoneyIcon and shows the
            // fee as returned, with no formatting.
            tvRewardFee.setText(StringUtil.getMoneyIcon()+urgentAllowanceData.getWorker_urgent_fee());

            llFaultsRewardAdd.addView(view);
        }

        if (null != business_praiseData) {
            llFaultsReward.setVisibility(View.VISIBLE);

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_faults_reward_item_new, null);
            TextView tvRewardName = view.findViewById(R.id.tv_reward_name);
            TextView tvRewardStr = view.findViewById(R.id.tv_reward_str);
            TextView tvRewardFee = view.findViewById(R.id.tv_reward_fee);
            tvRewardName.setText("电商好评奖励");
            tvRewardStr.setText("引导用户在电商好评，上传凭证");
            tvRewardFee.setText(StringUtil.getMoneyIcon()+business_praiseData.getBusiness_praise_fee());

            llFaultsRewardAdd.addView(view);
        }
    }


    @BindView(R.id.btn_left)
    View btnLeft;
    @BindView(R.id.btn_right)
    View btnRight;
    @BindView(R.id.ll_hsv)
    RecyclerView llHsv;
    @BindView(R.id.btn_search)
    View btn_search;
    @BindView(R.id.tv_settlement_price_name)
    TextView tvSettlementPriceName;
    @BindView(R.id.btn_bargain)
    View btnBargain;

    /**
     * Strip adapter, kept in a field so onPageSelected can move its highlight.
     */
    private FaultsDialogProductsRecyclerAdapter faultsDialogProductsRecyclerAdapter;
    private void initProduct() {
        if (dataList != null && dataList != null) {
            llHsv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            faultsDialogProductsRecyclerAdapter = new FaultsDialogProductsRecyclerAdapter(getContext());
            // Tapping a product in the strip only moves the pager. The page change listener then
            // updates currentItem, the highlight and the scroll position.
            faultsDialogProductsRecyclerAdapter.setOnItemClickListener(new FaultsDialogProductsRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(final ProjectFaultsData.DataEntity.DataListEntity datas, final int position) {
                    vpPrice.setCurrentItem(position);
                }
            });
            llHsv.setAdapter(faultsDialogProductsRecyclerAdapter);
            faultsDialogProductsRecyclerAdapter.setEntity(currentItem, dataList);
            // With a single entry the arrows become INVISIBLE rather than GONE, so they keep their
            // space in the layout.
            if (dataList.size() == 1) {
                btnLeft.setVisibility(View.INVISIBLE);
                btnRight.setVisibility(View.INVISIBLE);
            }

            mViewList = new ArrayList<>();

            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Each page gets its own entry plus the shared precautions, the entry's
                    // display mode and whether the type is "2".
                    com.telvorix.fragment.FaultsFragmentNew faultsFragment = new com.telvorix.fragment.FaultsFragmentNew(getActivity(), dataList.get(i), precautions, dataList.get(i).getAppShowModeType(), insuranceType.equals("2"),isShowTimeReward);
                    mViewList.add(faultsFragment);
                }
                FragAdapter adapter = new FragAdapter(getChildFragmentManager(), mViewList);
                vpPrice.setAdapter(adapter);
                vpPrice.setCurrentItem(currentItem);
                // Setting the offscreen limit to the page count keeps every page created, so their
                // views stay attached for the height lookup in onPageSelected.
                vpPrice.setOffscreenPageLimit(adapter.getCount());      //用于缓存数量
                vpPrice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentItem = position;
                        // Resizes the pager to the measured height of the child view at that
                        // index, so pages of different heights fit.
                        int height = vpPrice.getChildAt(position).getMeasuredHeight();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpPrice.getLayoutParams();
                        layoutParams.height = height;
                        vpPrice.setLayoutParams(layoutParams);
                        // Moves the strip highlight to the new page and scrolls the strip so that
                        // product is visible.
                        faultsDialogProductsRecyclerAdapter.setIndex(currentItem);
                        llHsv.scrollToPosition(currentItem);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    /**
     * Called from the generated binding for the four ids listed, each behind a debouncing click
     * listener.
     */
    @OnClick({R.id.tv_cancel, R.id.btn_left, R.id.btn_right, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.btn_left:
                // On the first page the left arrow does nothing.
                if (currentItem > 0) {
                    vpPrice.setCurrentItem(currentItem - 1);
                }
                break;
            case R.id.btn_right:
                if (currentItem < dataList.size())
                    vpPrice.setCurrentItem(currentItem + 1);
                break;
            case R.id.btn_search:
                // Opens the detail dialog for the entry now on screen, as a child of this dialog.
                ProjectFaultsData.DataEntity.DataListEntity data = dataList.get(currentItem);
                FaultsServiceProjectDescriptionDialogFragment faultsServiceProjectDescriptionDialogFragment = FaultsServiceProjectDescriptionDialogFragment.newInstance(data, precautions, "");
                faultsServiceProjectDescriptionDialogFragment.show(getChildFragmentManager(), "service_product");
                break;
        }
    }

    /**
     * 适配器FragmentPagerAdapter
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public FragAdapter(FragmentManager fm) {
            super(fm);
        }

        public FragAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            list = data;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * Any fragment already registered under the same tag is removed in its own committed
     * transaction before super.show adds this one. This keeps a repeated show with one tag from
     * stacking two dialogs.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.commit();
        super.show(manager, tag);
    }
}
