/*
 * Shows how one order's money was split. It asks the presenter for the settlement detail of the
 * order id passed in the intent. When the callback arrives, it fills the header values and builds
 * either one row per leader fee or a member cost list. A loading dialog opens before the request
 * and is dismissed in both the success and the failure callback. onInitPresenters must run before
 * initView, since initView calls the presenter it creates, and the view fields must be bound once
 * the layout is set.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.CostListMembersAdapter;
import com.telvorix.entity.OrderSettlementDetail;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

public class OrderSettlementDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrdersSettlementDetailView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.layout_leader)
    LinearLayout layoutLeader;
    @BindView(R.id.text_member_money)
    TextView tvMemberMoney;
    @BindView(R.id.text_date)
    TextView tvDate;
    @BindView(R.id.list_cost)
    SquareListView listCost;
    @BindView(R.id.sl_detail)
    ScrollView slDetail;
    @BindView(R.id.text_remark)
    TextView tvRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;


    /**
     * Created in initView and dismissed in both callbacks, so neither callback may arrive before
     * initView has run.
     */
    private LoadingDialog dialog;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Read from the "order_id" extra. If the extra is absent, getStringExtra gives null, and that
     * null is still passed to the presenter.
     */
    private String orderId;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters; until that runs, the array holds
        // null.
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_settlement_detail);

        orderId = getIntent().getStringExtra("order_id");

        title.setText("分账详情");

        // The dialog is cancelable, so the user can dismiss it before the request returns.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        dialog.show();
        myOrderPresenter.getOrdersSettlementDetail(orderId);
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    public void ordersSettlementDetailViewSucceed(OrderSettlementDetail orderSettlementDetail) {
        dialog.dismiss();
        OrderSettlementDetail.DataBean bean = orderSettlementDetail.getData();
        // With is_insurance "1" the order total is shown, otherwise the workers' total. The flag
        // must be non-null, since equals is called on it.
        if (bean.getIs_insurance().equals("1")){
            tvOrderMoney.setText(bean.getOrder_money() + "元");
        }else {
            tvOrderMoney.setText(bean.getTotal_worker_money() + "元");
        }

        // In the automatic case only the remark text changes and the cost list keeps its layout
        // visibility. Otherwise the list is shown when there is no remark and hidden when there is
        // one.
        if (bean.getIs_auto_settlement().equals("1")) {
            tvRemark.setText("自动结算");
        } else {
            if (TextUtils.isEmpty(bean.getRemark())) {
                tvRemark.setVisibility(View.GONE);
                listCost.setVisibility(View.VISIBLE);
            } else {
                tvRemark.setText(bean.getRemark());
                listCost.setVisibility(View.GONE);
            }
        }
        tvMemberMoney.setText(bean.getMember_money());
        tvDate.setText(DateUtil.stampToDate(bean.getCreate_time()));

        // Type "1" adds leader fee rows and type "2" fills the cost list, which loadCostData makes
        // visible even if a remark hid it above. Other types add neither.
        if (bean.getSettlement_type().equals("1")) {
            View view;
            OrderSettlementDetail.DataBean.LeaderFeesBean info = null;
            for (int i = 0; i < bean.getLeader_fees().size(); i++) {
                info = bean.getLeader_fees().get(i);
                view = LayoutInflater.from(this).inflate(R.layout.layout_order_leader, null);
                TextView tvName = (TextView) view.findViewById(R.id.text_name);
                TextView tvValue = (TextView) view.findViewById(R.id.text_v);
                tvName.setText(info.getType_name());

                // Types 1 to 3 show the calculation. For example, total 200, proportion 10 and fee
                // 20 give "200x10%=20元". Other types show the fee alone.
                if (info.getType().equals("1") ||
                        info.getType().equals("2") ||
                        info.getType().equals("3")){
                    tvValue.setText(info.getTotal_fee() + "x" + info.getPorportion() + "%=" + info.getFee() + "元");
                }else {
                    tvValue.setText(info.getFee() + "元");
                }

                // Rows are appended without clearing layoutLeader, so a repeated success callback
                // adds a second set.
                layoutLeader.addView(view);
            }
        } else if (bean.getSettlement_type().equals("2")) {
            loadCostData(bean.getSettlement());
        }

        // The total row is added for every settlement type, after any fee rows.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_order_leader, null);
        TextView tvName = (TextView) view.findViewById(R.id.text_name);
        TextView tvValue = (TextView) view.findViewById(R.id.text_v);
        tvName.setText("合计");
        tvValue.setText(bean.getLeader_money()+"");

        layoutLeader.addView(view);
    }

    /**
     * Builds a fresh adapter on each call, then scrolls the outer ScrollView back to the top once
     * the list is set.
     */
    public void loadCostData(List<OrderSettlementDetail.DataBean.SettlementBean> list) {
        listCost.setVisibility(View.VISIBLE);
        CostListMembersAdapter adapter = new CostListMembersAdapter(this);
        adapter.update(list);
        listCost.setAdapter(adapter);
        slDetail.smoothScrollTo(0, 0);
    }

    @Override
    public void ordersSettlementDetailViewFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
