/*
 * A full-screen filter dialog that slides up from the bottom and hosts one child fragment at a
 * time in its container: area, member, pricing method or warranty-alliance company. A RadioGroup
 * switches between these pages through Control. newInstance packs the street, company and pricing
 * lists into the arguments; onViewCreated reads them, works out from the current user whether the
 * member tab exists, builds the child fragments and shows either the area page or the company
 * page. Each public submit method turns a selection into a result object, passes it to the
 * registered HomeScreenDialogFragment_Listener when one is set, and dismisses the dialog.
 */
package com.telvorix.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.entity.AreaScreenData;
import com.telvorix.entity.OrderAllianceCompanyData;
import com.telvorix.entity.OrderWarrantyAllianceEnumerationData;
import com.telvorix.entity.PricingOrderData;
import com.telvorix.entity.ScreenData;
import com.telvorix.entity.ScreenMemberData;
import com.telvorix.entity.ScreenPricingData;
import com.telvorix.fragment.AreaScreenFragment;
import com.telvorix.fragment.MemberScreenFragment;
import com.telvorix.fragment.OrderWarrantyAllianceCompanyFragment;
import com.telvorix.fragment.PricingMethodFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenDialogFragment extends DialogFragment {

    @BindView(R.id.rb_area_screen)
    RadioButton rbAreaScreen;
    @BindView(R.id.rb_member_screen)
    RadioButton rbMemberScreen;

    @BindView(R.id.rg_area_member)
    RadioGroup rgAreaMember;

    //初始化片段管理器
    private FragmentTransaction transaction;
    /**
     * The child fragments are created once in initFragment and reused on every tab switch;
     * memberScreenFragment stays null for users who get no member tab.
     */
    private AreaScreenFragment areaScreenFragment;
    private MemberScreenFragment memberScreenFragment;
    private PricingMethodFragment pricingMethodFragment;
    private OrderWarrantyAllianceCompanyFragment orderWarrantyAllianceCompanyFragment;


    /**
     * Each list is cast to Serializable, so its implementation must be serializable, such as
     * ArrayList. The Boolean is unboxed by putBoolean and must not be null.
     */
    public static HomeScreenDialogFragment newInstance(List<AreaScreenData.DataBean> streetList, List<OrderWarrantyAllianceEnumerationData.DataData> companyList, List<PricingOrderData> pricingList,Boolean isInitShowWarrantyAlliancePage) {
        HomeScreenDialogFragment instance = new HomeScreenDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("street_list", (Serializable) streetList);
        bundle.putSerializable("company_list", (Serializable) companyList);
        bundle.putSerializable("pricing_list", (Serializable) pricingList);
        bundle.putBoolean("isInitShowWarrantyAlliancePage", isInitShowWarrantyAlliancePage);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the fragment builds its dialog, to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the close views, a tap outside the content also closes the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            //去掉dialog的间距
            View decorView = window.getDecorView();
            // Removing the decor view's padding, together with the MATCH_PARENT size and bottom
            // gravity, makes the content fill the screen and slide in with the input-method
            // animation. onStart runs on every start, so these settings are reapplied each time.
            decorView.setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = android.R.style.Animation_InputMethod;

            window.setAttributes(params);
        }
    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested before the content view exists, as the window
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_home_screen, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The OR keeps a true value set earlier by showWarrantyAllianceCompany; a missing
            // argument defaults to false.
            isInitShowWarrantyAlliancePage = isInitShowWarrantyAlliancePage || getArguments().getBoolean("isInitShowWarrantyAlliancePage",false);
            mScreenStreetList = (List<AreaScreenData.DataBean>) getArguments().getSerializable("street_list");
            companyList = (List<OrderWarrantyAllianceEnumerationData.DataData>) getArguments().getSerializable("company_list");
            pricingList = (List<PricingOrderData>) getArguments().getSerializable("pricing_list");

        }
        // The current user's type must not be null. A type of "3" with role types exactly "2"
        // marks a group officer, who also gets the member tab, like type "2".
        userType = AppApplication.getCurrentUserInfo().getType();
        if (userType.equals("3") && !TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types())) {
            if ("2".equals(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types())) {
                isGroupNumberOfficer = true;
            }
        }

        // This uses the same condition initFragment uses to create memberScreenFragment, so the
        // member tab is only visible when its fragment exists.
        if (userType.equals("2") || isGroupNumberOfficer) {
            rbMemberScreen.setVisibility(View.VISIBLE);
        } else {
            rbMemberScreen.setVisibility(View.GONE);
        }
        // initFragment needs userType and the lists read above. initLister runs after it, so the
        // checked-change listener is not yet attached when initFragment checks the company tab.
        initFragment();
        initData();
        initLister();
    }

    private void initLister() {

        //Tab切换控制
        rgAreaMember.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The four radio ids map to pages 1 to 4 of Control; any other id does nothing.
                switch (checkedId) {
                    case R.id.rb_area_screen:
                        Control(1);
                        break;
                    case R.id.rb_member_screen:
                        Control(2);
                        break;
                    case R.id.rb_pricing_method: //计价筛选
                        Control(3);
                        break;
                    case R.id.rb_member_company: //保修盟友公司筛选
                        Control(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private List<AreaScreenData.DataBean> mScreenStreetList;

    private String userType;
    private boolean isGroupNumberOfficer = false;
    private List<PricingOrderData> pricingList;

    //初始化Fragment
    private void initFragment() {
        // If the arguments were missing, the fragments are created with null lists.
        transaction = getChildFragmentManager().beginTransaction();

        if (areaScreenFragment == null) {
            areaScreenFragment = AreaScreenFragment.newInstance(mScreenStreetList);
        }
        if (memberScreenFragment == null && (userType.equals("2") || (isGroupNumberOfficer))) {
            memberScreenFragment = MemberScreenFragment.newInstance();
        }
        if (pricingMethodFragment == null) {
            pricingMethodFragment = PricingMethodFragment.newInstance(pricingList);
        }

        //订单保修盟友公司列表
        if (orderWarrantyAllianceCompanyFragment == null) {
            orderWarrantyAllianceCompanyFragment = OrderWarrantyAllianceCompanyFragment.newInstance(companyList);
        }


        // replace removes whatever the container held. For example, with the flag true the company
        // page opens first; otherwise the area page does.
        transaction.replace(R.id.container, isInitShowWarrantyAlliancePage ?  orderWarrantyAllianceCompanyFragment : areaScreenFragment);

        // Committing this way does not throw if the state is already saved, but the change can
        // then be lost on restore.
        transaction.commitAllowingStateLoss();

        if (isInitShowWarrantyAlliancePage){
            // The listener is not attached yet at this point, so checking the company tab here
            // only updates the tab bar and does not start a second transaction.
            rbMemberCompany.setChecked(true);
        }
    }

    //初始化控件


    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.rb_pricing_method)
    RadioButton rbPricingMethod;


    /**
     * Each call replaces the container's page with the chosen fragment. Tab 2 relies on
     * memberScreenFragment, which exists only for users shown the member tab, and any other number
     * commits an empty transaction.
     */
    public void Control(int tab) {
        transaction = getChildFragmentManager().beginTransaction();

        switch (tab) {
            case 1:
                transaction.replace(R.id.container, areaScreenFragment);

                break;
            case 2:
                transaction.replace(R.id.container, memberScreenFragment);

                break;
            case 3:
                transaction.replace(R.id.container, pricingMethodFragment);
                break;
            case 4:
                transaction.replace(R.id.container, orderWarrantyAllianceCompanyFragment);
                break;
        }
        transaction.commitAllowingStateLoss();

    }


    @BindView(R.id.rb_member_company)
    RadioButton rbMemberCompany;
    private List<OrderWarrantyAllianceEnumerationData.DataData> companyList = null; // 保修商筛选列表

    /**
     * 保修商筛选
     */
    private boolean isInitShowWarrantyAlliancePage = false;
    /**
     * Before the view is bound, only the flag is set and onViewCreated picks it up. Otherwise the
     * tab is checked, and Control(4) is also called directly because setChecked on an already
     * checked button fires no change event.
     */
    public void showWarrantyAllianceCompany(String id) {
        isInitShowWarrantyAlliancePage = true;
        if (rbMemberCompany != null) {
            rbMemberCompany.setChecked(true);
            Control(4);
        }

    }

    @OnClick({R.id.iv_close, R.id.view_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.view_close:
                // Both the close icon and the close area dismiss the dialog without calling the
                // listener.
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (null != fragment) {
            ft.remove(fragment);
        }
        ft.commit();
        super.show(manager, tag);
    }


    /**
     * There is one callback per page; each one receives the result object and, where the page has
     * a list, the list with its selection flags.
     */
    public interface HomeScreenDialogFragment_Listener {


        void getScreenStreetIdData(List<AreaScreenData.DataBean> mStreetList, ScreenData screenData);

        void getScreenWorkerIdData(ScreenMemberData screenMemberData);

        void getPricingMethod(List<PricingOrderData> mPricingList, ScreenPricingData screenPricingData);

        void getOrderWarrantyCompanyData(OrderAllianceCompanyData orderAllianceCompanyData, List<OrderWarrantyAllianceEnumerationData.DataData> mCompanyList);

    }

    /**
     * Selected street ids are joined with commas: if streets 11 and 15 are selected, the result is
     * "11,15" and selectNum is 2. When nothing is selected the id becomes null and the count 0.
     * Each entry's street list must be non-null. A null or empty list skips the listener but still
     * dismisses.
     */
    public void getSubmit(List<AreaScreenData.DataBean> mStreetList) {
        int selectNum = 0;
        if (mStreetList != null && mStreetList.size() > 0) {
            String street_id = "";
            for (int i = 0; i < mStreetList.size(); i++) {
                for (int s = 0; s < mStreetList.get(i).getStreet_list().size(); s++) {
                    if (mStreetList.get(i).getStreet_list().get(s).isSelect()) {
                        selectNum++;
                        street_id = street_id + mStreetList.get(i).getStreet_list().get(s).getStreet_id() + ",";
                    }
                }
            }

            if (!TextUtils.isEmpty(street_id)) {
                street_id = street_id.substring(0, street_id.length() - 1);
            } else {
                street_id = null;
            }
            ScreenData screenData = new ScreenData();
            screenData.setSelectNum(selectNum);
            screenData.setSubStreetId(street_id);
            if (homeScreenDialogFragment_listener != null) {
                homeScreenDialogFragment_listener.getScreenStreetIdData(mStreetList, screenData);
            }
        }

        dismiss();
    }

    //计价方式提交
    public void getPricingMethodSubmit(List<PricingOrderData> mPricingList) {

        // Names are joined with "、" and ids with ",". For example, two selected entries with ids 3
        // and 7 give "3,7". With no selection both values become null; an empty or null list skips
        // the listener.
        if (mPricingList != null && mPricingList.size() > 0) {
            String price_id = "";
            String price_name = "";
            for (int i = 0; i < mPricingList.size(); i++) {
                if (mPricingList.get(i).isSelect()) {
                    price_name = price_name + mPricingList.get(i).getPricing_name() + "、";
                    price_id = price_id + mPricingList.get(i).getPricing_id() + ",";
                }
            }

            if (!TextUtils.isEmpty(price_id)) {
                price_id = price_id.substring(0, price_id.length() - 1);

            } else {
                price_id = null;
            }
            if (!TextUtils.isEmpty(price_name)) {
                price_name = price_name.substring(0, price_name.length() - 1);
            } else {
                price_name = null;
            }

            ScreenPricingData screenPricingData = new ScreenPricingData();
            screenPricingData.setPricing_ids(price_id);
            screenPricingData.setPricing_name(price_name);


            if (homeScreenDialogFragment_listener != null) {
                homeScreenDialogFragment_listener.getPricingMethod(mPricingList, screenPricingData);
            }
        }
        dismiss();
    }


    /**
     * The values are forwarded as given, even when null, and the dialog then closes.
     */
    public void setWorkerId(String worker_id, String workerName) {
        ScreenMemberData screenMemberData = new ScreenMemberData();
        screenMemberData.setWorker_id(worker_id);
        screenMemberData.setWorkerName(workerName);
        if (homeScreenDialogFragment_listener != null) {
            homeScreenDialogFragment_listener.getScreenWorkerIdData(screenMemberData);
        }
        dismiss();
    }


    //保盟公司提交
    public void getOrderWarrantyCompanyList(List<OrderWarrantyAllianceEnumerationData.DataData> mCompanyList) {

        // An entry with id "0" adds its name but not its id, and sets the status to "2". For
        // example, selecting "0" named A and "5" named B gives ids "5", names "A、B" and status
        // "2". With no selection both values become empty strings rather than null, and each
        // selected entry needs a non-null id.
        if (mCompanyList != null && mCompanyList.size() > 0) {
            String company_id = "";
            String company_name = "";
            List<String> selectIdList = new ArrayList<>();
            String subCompanyStatus = "";
            for (int i = 0; i < mCompanyList.size(); i++) {
                if (mCompanyList.get(i).isSelect()) {
                    selectIdList.add(mCompanyList.get(i).getId());
                    company_name = company_name + mCompanyList.get(i).getName() + "、";
                    if (!mCompanyList.get(i).getId().equalsIgnoreCase("0")) {
                        company_id = company_id + mCompanyList.get(i).getId() + ",";
                    }
                }
            }

            //是否选中了全部盟友
            if (selectIdList.size() > 0) {
                if (selectIdList.contains("0")) { //选中了全部盟友
                    subCompanyStatus = "2";
                }

                Log.d("showSearchTip", "showSearchTip: subCompanyStatus==" + subCompanyStatus);
            }

            if (!TextUtils.isEmpty(company_id)) {
                company_id = company_id.substring(0, company_id.length() - 1);
            } else {
                company_id = "";
            }
            if (!TextUtils.isEmpty(company_name)) {
                company_name = company_name.substring(0, company_name.length() - 1);
            } else {
                company_name = "";
            }

            OrderAllianceCompanyData orderAllianceCompanyData = new OrderAllianceCompanyData();
            orderAllianceCompanyData.setCompany_ids(company_id);
            orderAllianceCompanyData.setCompany_short_name(company_name);
            orderAllianceCompanyData.setCompany_status(subCompanyStatus);

            if (homeScreenDialogFragment_listener != null) {
                homeScreenDialogFragment_listener.getOrderWarrantyCompanyData(orderAllianceCompanyData, mCompanyList);
            }
        }
        dismiss();
    }


    /**
     * This forwards to the company page, and is ignored if initFragment has not yet created that
     * page.
     */
    public void selectedWarantyAllianceCompany(String companyId) {
        if (orderWarrantyAllianceCompanyFragment != null){
            orderWarrantyAllianceCompanyFragment.setAllicanceCompanyId(companyId);
        }

    }


    /**
     * Set through the setter below; while it is null, every submit method only dismisses the
     * dialog.
     */
    private HomeScreenDialogFragment_Listener homeScreenDialogFragment_listener;

    public void setHomeScreenDialogFragment_Listener(HomeScreenDialogFragment_Listener listener) {
        this.homeScreenDialogFragment_listener = listener;
    }


    private void initData() {

    }
}
