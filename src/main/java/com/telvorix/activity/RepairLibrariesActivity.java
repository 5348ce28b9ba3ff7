/*
 * Shows repair materials in two tabs, each backed by its own RepairLibrariesFragment that is
 * swapped into a single FrameLayout. initView sets the layout, reads product and factory ids from
 * the intent, sets up the tab bar, builds both fragments from the intent extras with a "type"
 * argument, and shows the first tab through control. A tab click calls control with 1 or 2.
 * control records currentTab, restyles the tab bar through TabGroupUtil and replaces the frame's
 * fragment. Tab labels get counts from RepairLibrariesData events on RxBus, and onDestroy cancels
 * that subscription.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.RepairLibrariesData;
import com.telvorix.fragment.RepairLibrariesFragment;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class RepairLibrariesActivity extends BasePresenterActivity {


    @BindView(R.id.title)
    TextView title;
    /**
     * 1-based index of the shown tab: control accepts 1 (factory materials) or 2 (reference
     * materials), and the start value of 1 opens the factory tab first.
     */
    private int currentTab = 1;
    /**
     * Kept so onDestroy can unsubscribe the bus listener; otherwise it stays subscribed and can
     * still write to this activity's labels after destruction.
     */
    private Subscription repairLibrarySubscription;
    @BindView(R.id.tv_headtab1)
    TextView tvHeadtab1;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.tab_one)
    LinearLayout tabOne;
    @BindView(R.id.tv_headtab2)
    TextView tvHeadtab2;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.tab_two)
    LinearLayout tabTwo;
    @BindView(R.id.ly_tabgroup)
    LinearLayout lyTabgroup;
    @BindView(R.id.fl_framelayout)
    FrameLayout flFramelayout;
    @BindView(R.id.tab_three)
    LinearLayout tabThree;
    @BindView(R.id.tab_four)
    LinearLayout tabFour;
    @BindView(R.id.tab_five)
    LinearLayout tabFive;
    private String productId;
    private String factoryId;
    /**
     * fragment01 serves tab 1 and fragment02 serves tab 2; both are created once in initFragment
     * and reused on every switch rather than rebuilt.
     */
    private RepairLibrariesFragment fragment01;
    private RepairLibrariesFragment fragment02;
    private FragmentTransaction transaction;
    /**
     * The field has the same name as its class, so TabGroupUtil.initView, clean and control below
     * are calls on this instance.
     */
    private TabGroupUtil TabGroupUtil = new TabGroupUtil();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_repair_libraries);
        title.setText("维修资料");
        productId = getIntent().getStringExtra("product_id");
        factoryId = getIntent().getStringExtra("factory_id");
        // Order matters: initFragment must run before the transaction below, because that
        // transaction needs fragment01 to exist.
        initTab();
        initFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_framelayout, fragment01);
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, at the cost of the change possibly not being restored.
        transaction.commitAllowingStateLoss();
        // control(1) replaces the frame with fragment01 again and applies the selected-tab
        // styling, so the tab bar matches the shown fragment.
        control(currentTab);
    }

    @Override
    protected void onDestroy() {
        if (null != repairLibrarySubscription) {
            repairLibrarySubscription.unsubscribe();
            repairLibrarySubscription = null;
        }
        super.onDestroy();
    }

    private void initTab() {
        TabGroupUtil.initView(this, lyTabgroup);
        tvHeadtab1.setText("厂家维修资料");
        tvHeadtab2.setText("参考资料");
        // Only two of the five tab slots are used; GONE removes the other three from layout so
        // they take no space.
        tabThree.setVisibility(View.GONE);
        tabFour.setVisibility(View.GONE);
        tabFive.setVisibility(View.GONE);

        // Width 0 with weight 1 on both remaining tabs makes them split the bar's width equally.
        tabOne.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tabTwo.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        // Each RepairLibrariesData posted on the bus rewrites the tab labels with a count suffix;
        // an empty count string leaves that label unchanged.
        repairLibrarySubscription = RxBus.getDefault().toObservable(RepairLibrariesData.class)
                .subscribe(new Action1<RepairLibrariesData>() {
                    @Override
                    public void call(RepairLibrariesData event) {
                        if (event != null) {
                            if (!TextUtils.isEmpty(event.getData().getKnowledgeLibraryFactorySum())) {
                                int num = Integer.valueOf(event.getData().getKnowledgeLibraryFactorySum());
                                // Counts above 99 are capped in the label: 150 shows as "（99+）"
                                // and 42 shows as "（42）".
                                if (num > 99) {
                                    tvHeadtab1.setText("厂家维修资料（99+）");
                                } else {
                                    tvHeadtab1.setText("厂家维修资料（" + num + "）");
                                }
                            }
                            if (!TextUtils.isEmpty(event.getData().getKnowledgeLibraryRefSum())) {
                                int num = Integer.valueOf(event.getData().getKnowledgeLibraryRefSum());
                                if (num > 99) {
                                    tvHeadtab2.setText("参考资料（99+）");
                                } else {
                                    tvHeadtab2.setText("参考资料（" + num + "）");
                                }
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void initFragment() {
        fragment01 = new RepairLibrariesFragment();
        // Each fragment gets the intent's extras plus a type: "2" for the factory tab (fragment01)
        // and "1" for the reference tab (fragment02).
        Bundle b= getIntent().getExtras();
        b.putString("type","2");
        fragment01.setArguments(b);

        fragment02 = new RepairLibrariesFragment();
        Bundle b2 = getIntent().getExtras();
        b2.putString("type","1");
        fragment02.setArguments(b2);
    }


    /**
     * Positions other than 1 and 2 match no case, so an empty transaction is committed and the
     * frame keeps its fragment while the tab styling still follows position.
     */
    public void control(int position) {
        currentTab = position;
        // Selection styling is cleared on all tabs first, then applied to the new one, so only one
        // tab looks selected.
        TabGroupUtil.clean();
        TabGroupUtil.control(currentTab);

        transaction = getSupportFragmentManager().beginTransaction();
        switch (currentTab) {
            case 1:
                transaction.replace(R.id.fl_framelayout, fragment01);//tab1
                break;
            case 2:
                transaction.replace(R.id.fl_framelayout, fragment02);//tab2
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Both tab roots route here, and the clicked view's id picks the position passed to control.
     */
    @OnClick({R.id.tab_one, R.id.tab_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                //厂家维修资料
                control(1);
                break;
            case R.id.tab_two:
                //参考资料
                control(2);
                break;
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns no presenters, because the tab counts arrive over RxBus instead.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

}
