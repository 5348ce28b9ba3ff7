/*
 * Shows the tracking history of one shipment. initView reads the query type, order number, record
 * id and express number from the launching intent, shows a loading dialog that cannot be cancelled
 * and asks the presenter for data. The presenter answers through getLogisticsSucceed or
 * getLogisticsFailed. These either fill the list through loadData or show a default panel with an
 * image, a message and, for an empty result, a contact to call. Tapping the panel repeats the same
 * request, and tapping the contact opens the dialer; onInitPresenters has to create the presenter
 * before initView runs.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.LogisticsListAdapter;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.ExpressData;
import com.telvorix.presenter.LogisticsQueryContract;
import com.telvorix.presenter.LogisticsQueryPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LogisticsQueryActivity extends BasePresenterActivity implements LogisticsQueryContract.ILogisticsQueryView{

    @BindView(R.id.title)
    TextView title;
    WatermarkView mWatermark;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ly_logistics_query_main)
    LinearLayout lyLogisticsQueryMain;
    @BindView(R.id.img_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.list_logistics)
    ListView lvLogistics;
    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call_title)
    TextView tvCallTitle;
    @BindView(R.id.tv_comcode_name)
    TextView tvComcodeName;
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;

    private LoadingDialog dialog;
    private String type;
    private String orno;
    private String data_id;
    private String expressNumber;
    private ExpressData expressData;
    /**
     * Backing list shared with the adapter; loadData appends to it rather than replacing it.
     */
    private List<ExpressData.ContentData> list=new ArrayList<ExpressData.ContentData>();
    private LogisticsListAdapter adapter;
    private LogisticsQueryPresenter LogisticsQueryPresenter;
    /**
     * Message for the empty-result panel; initView resets it from type, and type "4" directs the
     * user to customer service instead of the manufacturer.
     */
    private String emptyMsg="暂无相关物流信息，如有疑问，请联系厂家";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_logistics_query);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        title.setText("物流查询");
        // type, data_id and express_number are kept because a tap on the default panel resends
        // exactly the same request; orno only feeds the watermark, and only when it is non-empty.
        type=getIntent().getStringExtra("type");
        orno=getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) mWatermark.setWorkOrderNumber(orno);
        data_id=getIntent().getStringExtra("data_id");
        expressNumber=getIntent().getStringExtra("express_number");
        // equals is called on type here and in every result branch, so the intent must carry a
        // "type" extra.
        if (type.equals("4")){
            emptyMsg="暂无相关物流信息，如有疑问，请联系客服";
        }else {
            emptyMsg="暂无相关物流信息，如有疑问，请联系厂家";
        }
        // The result area stays hidden until loadData fills the adapter, so only the dialog shows
        // while the request runs.
        lyLogisticsQueryMain.setVisibility(View.GONE);
        dialog= new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();
        LogisticsQueryPresenter.getLogistics(type,data_id,expressNumber);
    }

    @Override
    protected void onInitPresenters() {
        LogisticsQueryPresenter=new LogisticsQueryPresenter();
        LogisticsQueryPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    public void getLogisticsSucceed(ExpressData result) {
        // The dialog is closed first, so every branch below, including the catch, leaves it
        // dismissed.
        dialog.dismiss();
        // Any exception while walking data, express or factory, such as a null step in that chain,
        // lands in the catch and shows the same empty panel with the contact row.
        try {
            ExpressData.DataEntity data=result.getData();
            ExpressData.expressData expressOne=data.getExpress();
            ExpressData.FactoryData factory=data.getFactory();
            tvComcodeName.setText(expressOne.getComcode_name());
            tvExpressNumber.setText(expressOne.getExpress_number());
            // An express record with no content entries counts as an empty result and shows the
            // contact row. For type "4" the row switches to the customer-service number. For other
            // types, a non-null factory supplies the name and phone, while a null factory leaves
            // the row's earlier text unchanged.
            if (expressOne.getContent()==null||expressOne.getContent().size()<=0){
                lyPhone.setVisibility(View.VISIBLE);
                if (factory!=null){

                    lyDefault.setVisibility(View.VISIBLE);
                    if (type.equals("4")) {
                        showCallForCode();
                    }else {
                        tvName.setText(factory.getLinkman());
                        tvPhone.setText(factory.getLinkphone());
                    }
                    ivDefault.setImageResource(R.drawable.img280_default04);
                    tvDefault.setText(emptyMsg);
                }else {
                    lyDefault.setVisibility(View.VISIBLE);
                    ivDefault.setImageResource(R.drawable.img280_default04);
                    tvDefault.setText(emptyMsg);
                    if (type.equals("4")) {
                        showCallForCode();
                    }
                }
                return;
            }
            List<ExpressData.ContentData> content = expressOne.getContent();
            if (content == null || content.size() <= 0) return;
            expressData=result;
            loadData();
        }catch (Exception e){
            lyDefault.setVisibility(View.VISIBLE);
            lyPhone.setVisibility(View.VISIBLE);
            ivDefault.setImageResource(R.drawable.img280_default04);
            tvDefault.setText(emptyMsg);
            if (type.equals("4")) {
                showCallForCode();
            }
        }


    }

    /**
     * Relabels the contact row, hides the name and shows the number from ContactPhoneCache, so the
     * dial action in onClick uses that number.
     */
    private void showCallForCode(){
        tvCallTitle.setText("联系客服");
        tvName.setVisibility(View.GONE);
        tvPhone.setText(ContactPhoneCache.getContactPhoneData().getWorker_code_statistucs_admin());
    }

    /**
     * Failure shows a different image and the generic error string, and hides the contact row
     * because there is nothing to dial.
     */
    @Override
    public void getLogisticsFailed(int errorCode, String errorMsg) {
        lyLogisticsQueryMain.setVisibility(View.GONE);
        dialog.dismiss();
        lyDefault.setVisibility(View.VISIBLE);
        lyPhone.setVisibility(View.GONE);
        ivDefault.setImageResource(R.drawable.img280_default06);
        tvDefault.setText(R.string.errorTip);
    }

    @OnClick({R.id.ly_phone,R.id.ly_default})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ly_phone:
                //拨打电话功能
                try {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call; the number is whatever text tvPhone currently shows.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", "" + e);
                    } catch (Exception e2) {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", "" + e2);
                    }
                }
                break;

            // Retry: hides both panels, shows the dialog and repeats the request with the values
            // saved in initView.
            case R.id.ly_default://重加载
                dialog.show();
                lyDefault.setVisibility(View.GONE);
                lyPhone.setVisibility(View.GONE);
                LogisticsQueryPresenter.getLogistics(type,data_id,expressNumber);
                break;

                default:
                    break;
        }
    }

    private void loadData(){
        try {
            List<ExpressData.ContentData> content = expressData.getData().getExpress().getContent();
            // Appends the content to the shared list and attaches a new adapter; any exception is
            // caught and the result area stays hidden.
            list.addAll(content);
            adapter=new LogisticsListAdapter(getApplicationContext(),list);
            lvLogistics.setAdapter(adapter);
            lyLogisticsQueryMain.setVisibility(View.VISIBLE);
            dialog.dismiss();
        }catch (Exception e){

        }

    }
}
