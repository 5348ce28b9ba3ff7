/*
 * Explains why remote service cannot be requested for an order: initView copies the addresses,
 * distances, per-kilometre cost and prompt text from the launching intent into the layout. Order
 * and partner company extras are kept in fields so that both the report text and the top-right
 * text can open the chat screen for that order. The top-right entry's visibility depends on the
 * "p25" rule in the order rule checks passed in. No presenter is used.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;

import java.util.List;

/**
 * 不能申请远程
 */

public class CannotApplyRemoteActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.tv_start_point_address)
    TextView tvStartPointAddress;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_drive_distance)
    TextView tvDriveDistance;
    @BindView(R.id.tv_base_distance)
    TextView tvBaseDistance;
    @BindView(R.id.tv_exceed_cost)
    TextView tvExceedCost;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_report)
    TextView tvReport;
    /**
     * Found with findViewById rather than bound, so it does not appear in the generated binding.
     */
    WatermarkView mWatermark;
    // 合作商id
    private String warranty_alliance_company_id;
    private String warranty_alliance_company_name;
    /**
     * Order number and id are read once in initView and passed unchanged to the chat route.
     */
    private String orderNumber;
    private String orderId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cannot_apply_remote);
        mWatermark = findViewById(R.id.watermark_view);
        // Shown by default; the p25 check below may hide it again.
        tvRightTxt.setVisibility(View.VISIBLE);
        title.setText("申请远程");
        tvRightTxt.setText("在线客服");
        String prompt = getIntent().getStringExtra("prompt");
        String start_point_address = getIntent().getStringExtra("start_point_address");
        String user_address = getIntent().getStringExtra("user_address");
        String drive_distance = getIntent().getStringExtra("drive_distance");
        String base_distance = getIntent().getStringExtra("base_distance");
        String exceed_cost = getIntent().getStringExtra("exceed_cost");
        orderId = getIntent().getStringExtra("order_id");
        orderNumber = getIntent().getStringExtra("order_number");
        // The watermark gets a number only when one was passed; an empty or missing extra leaves
        // it unchanged.
        if (!TextUtils.isEmpty(orderNumber)) {
            mWatermark.setWorkOrderNumber(orderNumber);
        }

        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");
        // Unchecked cast of the serialized extra; a missing extra gives null, which is passed to
        // OrderFunCheckUtils.getWorkerOrderType.
        List<OrderFunCheckBean> orderFunCheckBeans = (List<OrderFunCheckBean>) getIntent().getSerializableExtra("order_rule_check");


        tvStartPointAddress.setText(start_point_address);
        tvUserAddress.setText(user_address);
        // The unit is added to the raw extra, so "12.5" shows as "12.5 公里" and a missing extra
        // shows as "null 公里".
        tvDriveDistance.setText(drive_distance + " 公里");
        tvBaseDistance.setText(base_distance + " 公里");
        tvExceedCost.setText(exceed_cost + " 元/公里");
        tvPrompt.setText(prompt);


        OrderFunCheckBean checkP25 = OrderFunCheckUtils.getWorkerOrderType(orderFunCheckBeans, "p25");
        if (checkP25 != null) {
            // is_open "1", in any letter case, keeps the entry visible and any other value hides
            // it; when no p25 rule is found, the visibility set above stays.
            if (checkP25.getIs_open().equalsIgnoreCase("1")) {
                tvRightTxt.setVisibility(View.VISIBLE);
            } else {
                tvRightTxt.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }


    /**
     * Both views open the same ChatActivity route with the same four extras, so the two cases
     * differ only in which view was tapped.
     */
    @OnClick({R.id.tv_report, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", orderId)
                        .withString("order_number", orderNumber)
                        .withString("warranty_alliance_company_id", warranty_alliance_company_id)
                        .withString("warranty_alliance_company_name", warranty_alliance_company_name)
                        .navigation();
                break;

            case R.id.right_txt:
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", orderId)
                        .withString("order_number", orderNumber)
                        .withString("warranty_alliance_company_id", warranty_alliance_company_id)
                        .withString("warranty_alliance_company_name", warranty_alliance_company_name)
                        .navigation();
                break;

        }
    }
}
