/*
 * Shows an order list with four radio-button tabs, each of which swaps its own
 * GradCenterChildFragment into one frame layout. initView creates the four children, shows the
 * first one and subscribes to two RxBus event types. An UpdateOrderTab event asks GradPresenter
 * for fresh tab counts, and getGradTabSucceed writes those counts into the tab labels. An
 * RxBusOrderGradData event is passed to whichever child currently fills the frame. onDestroyView
 * cancels both subscriptions.
 */
package com.telvorix.fragment;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.entity.GradTabData;
import com.telvorix.entity.RxBusOrderGradData;
import com.telvorix.entity.UpdateOrderTab;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.utils.StatusBarUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

@Deprecated
public class GradCenterListFragment extends BasePresenterFragment implements GradContract.IGetGradTabView {
    @BindView(R.id.title)
    TextView                            title;
    @BindView(R.id.tv_left)
    TextView                            tvLeft;
    @BindView(R.id.right_txt)
    TextView                            rightTxt;
    @BindView(R.id.fl_framelayout)
    FrameLayout                         flFramelayout;
    @BindView(R.id.rb_all)
    RadioButton                         rbAll;
    @BindView(R.id.rb_reward)
    RadioButton                         rbReward;
    @BindView(R.id.rb_pricing)
    RadioButton                         rbPricing;
    @BindView(R.id.rb_platform_price)
    RadioButton                         rbPlatformPrice;
    @BindView(R.id.rg_pricing_method)
    RadioGroup                          rgPricingMethod;
    /**
     * The four children are created once by initFragment and reused on every tab switch, so each
     * keeps its own instance rather than being rebuilt.
     */
    private GradCenterChildFragment fragment_1;
    private GradCenterChildFragment fragment_2;
    private GradCenterChildFragment fragment_3;
    private GradCenterChildFragment fragment_4;
    /**
     * Replaced by a fresh transaction on every switch; a committed transaction is not reused.
     */
    private FragmentTransaction     transaction;
    private GradPresenter mGradPresenter;

    @Override
    protected void onInitPresenters() {
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
    }

    @Override
    protected void initView() {
        // Sets the fixed header text ("grab order center" and "quotation records") and the tab
        // labels without counts; getGradTabSucceed later appends the numbers.
        title.setText("抢单中心");
        rightTxt.setText("报价记录");
        rightTxt.setTextColor(getResources().getColor(R.color.c_ff9900));
        title.setTextColor(getResources().getColor(R.color.c_ff9900));
        tvLeft.setVisibility(View.GONE);
        rightTxt.setVisibility(View.VISIBLE);
        rbAll.setText("全部");
        rbReward.setText("一口价");
        rbPricing.setText("报价");
        rbPlatformPrice.setText("联保定价");
        // initFragment must run before the replace below, or fragment_1 would still be null when
        // it is put in the frame.
        initFragment();
        initLister();
        transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, fragment_1);
        // commitAllowingStateLoss does not throw when the fragment's state has already been saved,
        // at the cost that the change can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        // Each UpdateOrderTab event triggers one presenter request for new counts; the error
        // handler does nothing, and in RxJava an error still ends this subscription.
        rxSbscription = RxBus.getDefault().toObservable(UpdateOrderTab.class).subscribe(new Action1<UpdateOrderTab>() {
            @Override
            public void call(UpdateOrderTab bean) {
                GradCenterListFragment.this.updateGradTabTab();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // Tints the status bar while this screen is shown; onHiddenChanged switches between this
        // color and white.
        setStateBar(true, R.color.c_ffefc8);
        gradOrderSuccessRxBus = RxBus.getDefault().toObservable(RxBusOrderGradData.class).subscribe(new Action1<RxBusOrderGradData>() {
            @Override
            public void call(RxBusOrderGradData rxBusOrderGradData) {
                // 事件回调


                Log.d("GradCenterChildRxBus", "BusRefreshOrderDetail: ==抢单详情回调：" + rxBusOrderGradData.toString());
                // findFragmentById returns the child currently filling the frame, so the update
                // reaches only the visible tab. The cast holds because this class only ever puts
                // GradCenterChildFragment instances there.
                GradCenterChildFragment gradCenterFragment = (GradCenterChildFragment) getChildFragmentManager().findFragmentById(R.id.fl_framelayout);
                if (gradCenterFragment != null) {
                    gradCenterFragment.updateInfo(rxBusOrderGradData);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    private Subscription rxSbscription;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", "onDestroyView: hidden==" + hidden);
        if (hidden) {
            setStateBar(true, R.color.c_ffffff);
        } else {
            setStateBar(true, R.color.c_ffefc8);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions end with the view, so bus events stop reaching views that are gone;
        // nulling lets a repeated call skip them.
        if (rxSbscription != null) {
            rxSbscription.unsubscribe();
            rxSbscription = null;
        }

        if (gradOrderSuccessRxBus != null) {
            gradOrderSuccessRxBus.unsubscribe();
            gradOrderSuccessRxBus = null;
        }
    }


    /**
     * Refreshes only the visible child's list; if the frame is empty, nothing happens.
     */
    public void updateRefreshData() {
        GradCenterChildFragment gradCenterFragment = (GradCenterChildFragment) getChildFragmentManager().findFragmentById(R.id.fl_framelayout);
        if (gradCenterFragment != null) {
            Log.d("updateRefreshData", "updateRefreshData: 刷新子fragment列表");
            gradCenterFragment.updateRefreshData();
        }
    }

    protected void setStateBar(boolean darkmode, int colorId) {
        // Only runs on API 23 and above; on older devices the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarMode(getActivity(), darkmode, colorId);
        }


    }

    public void updateGradTabTab() {
        Log.d("updateGradTabTab", "updateGradTabTab: 抢单列表统计tab");
        mGradPresenter.getGradTabTab();
    }

    private void initLister() {
        // Maps each radio id to its child index. The ids are not in index order: tapping
        // rb_pricing gives Control(3), which shows fragment_3, while rb_reward gives Control(2).
        rgPricingMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        Control(1);
                        break;

                    case R.id.rb_pricing:
                        Control(3);
                        break;

                    case R.id.rb_reward:
                        Control(2);
                        break;

                    case R.id.rb_platform_price:
                        Control(4);
                        break;
                }
            }
        });
    }


    private void initFragment() {
        // The null checks keep existing instances if initView runs again for a new view, so tab
        // children are not duplicated.
        if (null == fragment_1) {
            fragment_1 = GradCenterChildFragment.newInstance("30");
        }
        if (null == fragment_2) {
            fragment_2 = GradCenterChildFragment.newInstance("32");
        }
        if (null == fragment_3) {
            fragment_3 = GradCenterChildFragment.newInstance("33");
        }
        if (null == fragment_4) {
            fragment_4 = GradCenterChildFragment.newInstance("34");
        }
    }

    /**
     * 只要点击了就执行 界面添加fragment
     *
     * @param rb
     */
    public void Control(int rb) {
        // replace removes whatever child is in the frame and adds the chosen one; a value outside
        // 1 to 4 commits an empty transaction and the current child stays.
        transaction = getChildFragmentManager().beginTransaction();
        switch (rb) {
            case 1:
                transaction.replace(R.id.fl_framelayout, fragment_1);

                break;
            case 2:

                transaction.replace(R.id.fl_framelayout, fragment_2);
                break;

            case 3:
                transaction.replace(R.id.fl_framelayout, fragment_3);

                break;
            case 4:

                transaction.replace(R.id.fl_framelayout, fragment_4);

                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private Subscription gradOrderSuccessRxBus;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_grad_center_list;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The presenter is created and initialised in onInitPresenters instead of being returned
        // here.
        return new IPresenter[0];
    }

    @OnClick(R.id.right_txt)
    public void onViewClicked(View view) {
        // Only right_txt is handled; it opens the quotation record screen through the ARouter
        // path.
        switch (view.getId()) {
            case R.id.right_txt:
                ARouter.getInstance().build("/order/QuotationRecordActivity").navigation();

                break;
        }
    }

    @Override
    public void getGradTabSucceed(GradTabData result) {
        // With null data the labels keep their previous text. With all_num 5, for example, the
        // first tab reads "全部 5".
        if (result.getData() != null) {
            GradTabData.DataEntity data = result.getData();
            rbAll.setText(String.format("全部 %s", data.getAll_num()));
            rbReward.setText(String.format("一口价 %s", data.getReward_order_num()));
            rbPricing.setText(String.format("报价 %s", data.getQuotation_order_num()));
            rbPlatformPrice.setText(String.format("联保定价 %s", data.getPlatform_pricing_order_num()));

        }
    }

    /**
     * Public entry point that does the same as updateGradTabTab.
     */
    public void onUpdateTab() {
        updateGradTabTab();
    }

    @Override
    public void getGradTabFailed(String message) {
    }
}
