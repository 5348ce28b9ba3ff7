/*
 * Shows a list of area entries inside a parent dialog fragment and lets the user reset or submit
 * the selection. Entries come first from a list passed through newInstance. Only when that list is
 * absent or empty does initView ask the presenter for areas, and the reply arrives in
 * getAreasSucceed. Submitting hands the adapter's current data to the parent. The help-center row
 * opens a web page at the current user's help-center address.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.AreaScreenListAdapter;
import com.telvorix.entity.AreaScreenData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.widget.HomeScreenDialogFragment;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;

import java.io.Serializable;
import java.util.List;

public class AreaScreenFragment extends BasePresenterFragment implements GroupContract.IGetAreasView{
    @BindView(R.id.rv_area_list)
    RecyclerView rvAreaList;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;

    /**
     * Filled from the fragment arguments in initView. It stays null when the fragment was created
     * without arguments.
     */
    private List<AreaScreenData.DataBean> mScreenStreetList;
    private AreaScreenListAdapter adapter;
    private GroupPresenter groupPresenter;
    private UserInfo currentUserInfo;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns whatever groupPresenter holds at call time, so the array holds a null element if
        // this is called before onInitPresenters has run.
        return new IPresenter[]{groupPresenter};
    }

    public static AreaScreenFragment newInstance(List<AreaScreenData.DataBean> screenStreetList) {
        AreaScreenFragment fragment = new AreaScreenFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the given List implementation is not Serializable.
        bundle.putSerializable("street_list", (Serializable) screenStreetList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Log.d("ScreenFragment","AreaScreenFragment--initview");
        if (getArguments() != null) {
            mScreenStreetList = (List<AreaScreenData.DataBean>) getArguments().getSerializable("street_list");
        }
        currentUserInfo = AppApplication.getCurrentUserInfo();
        rvAreaList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AreaScreenListAdapter(getActivity());
        rvAreaList.setAdapter(adapter);
        // A non-empty pre-supplied list is shown directly and no request is made; otherwise the
        // presenter fetches areas.
        if (mScreenStreetList == null || mScreenStreetList.size() == 0) {
            groupPresenter.GetAreas();
        }else {
            adapter.setDatas(mScreenStreetList);
        }
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_area_screen_list;
    }

    @OnClick({R.id.ll_help_center, R.id.tv_reset, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_help_center:
                Bundle bundle = new Bundle();
                bundle.putString("title", "帮助中心");
                bundle.putString("is_data", "1");
                // Reads the user info cached in initView, so this click path depends on initView
                // having run.
                bundle.putString("url", currentUserInfo.getHelp_center_url());
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.tv_reset:
                // Reset replaces the adapter instead of clearing it, which drops any state the old
                // adapter held. It then refetches from the presenter rather than reusing the
                // pre-supplied list.
                adapter = new AreaScreenListAdapter(getActivity());
                rvAreaList.setAdapter(adapter);
                groupPresenter.GetAreas();
                break;
            case R.id.tv_submit:
                // With no parent fragment, submit does nothing. Any parent other than
                // HomeScreenDialogFragment makes the cast throw ClassCastException.
                if (getParentFragment() != null) {
                    ((HomeScreenDialogFragment) getParentFragment()).getSubmit(adapter.getmDatas());
                }
                break;
        }
    }

    @Override
    public void getAreasSucceed(AreaScreenData areaScreenData) {
        // A null or empty data list switches to the placeholder image, the no-records text and the
        // help-center link, and hides the list.
        if (areaScreenData.getData() != null && areaScreenData.getData().size() > 0) {
            lyDefault.setVisibility(View.GONE);
            llHelpCenter.setVisibility(View.GONE);
            rvAreaList.setVisibility(View.VISIBLE);
            adapter.setDatas(areaScreenData.getData());
        }else {
            lyDefault.setVisibility(View.VISIBLE);
            llHelpCenter.setVisibility(View.VISIBLE);
            rvAreaList.setVisibility(View.GONE);
            imgDefault.setImageResource(R.drawable.img280_default02);
            tvDefault.setText("暂无记录");
        }
    }

    /**
     * Failure is ignored: the views keep whatever state they had, and no message is shown.
     */
    @Override
    public void getAreasFailed(String str) {

    }
}
