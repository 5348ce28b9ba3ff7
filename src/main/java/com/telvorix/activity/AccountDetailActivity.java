/*
 * Shows one worker's profile. initView reads the worker_id extra, shows a loading dialog and asks
 * GroupPresenter for that worker, and the presenter answers through one of the two
 * IGroupWorkersView callbacks. The success callback dismisses the dialog and fills in the avatar,
 * name, phone, remark, joined area names and address. It then builds tag lists for category labels
 * and for service areas, but only when each list is non-empty. The failure callback dismisses the
 * dialog and toasts the server message; groupPresenter is created in onInitPresenters and must
 * exist before initView calls it.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GroupWorkerData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 师傅详情
 */
public class AccountDetailActivity extends BasePresenterActivity implements GroupContract.IGroupWorkersView {


    @BindView(R.id.title)
    TextView title;
    private LoadingDialog dialog;
    private GroupPresenter groupPresenter;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_remark)
    TextView textRemark;
    @BindView(R.id.text_areas)
    TextView textAreas;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.fl_product)
    TagFlowLayout flProduct;
    @BindView(R.id.ll_product_view)
    LinearLayout llProductView;
    @BindView(R.id.fl_area)
    TagFlowLayout flArea;
    @BindView(R.id.ll_area_view)
    LinearLayout llAreaView;
    @BindView(R.id.ly_bills_applyfor_main)
    LinearLayout lyBillsApplyforMain;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    /**
     * Worker id from the worker_id intent extra; it is null when the extra is absent, and it is
     * passed unchanged to the presenter.
     */
    private String workerId;

    @Override
    protected IPresenter[] getPresenters() {
        // The array holds whatever groupPresenter refers to at call time, so it contains null if
        // this runs before onInitPresenters.
        return new IPresenter[]{groupPresenter};
    }

    @Override
    protected void initView() {
        // The bound view fields are used right after setContentView, so they must already be bound
        // when it returns.
        setContentView(R.layout.activity_account_detail);
        workerId = getIntent().getStringExtra("worker_id");

        title.setText("师傅资料");
        // The dialog is cancelable, so the user can close it before the reply arrives; both
        // callbacks still call dismiss on it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        dialog.show();
        groupPresenter.getGroupWorkers(workerId);
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }


    @Override
    public void getGroupWorkersViewSucceed(GroupWorkerData data) {
        dialog.dismiss();
        // workerDetail is used without a null check, so a success reply must carry a data object.
        GroupWorkerData.DataEntity workerDetail = data.getData();
        // The same default portrait is shown while the thumb loads and when loading it fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        //头像
        Glide.with(this).load(workerDetail.getThumb()).apply(options).into(imgHead);
        textName.setText(workerDetail.getWorker_name());
        textPhone.setText(workerDetail.getWorker_phone());
        textRemark.setText(workerDetail.getRemark());
        String areaName = "";
        // Area names are concatenated in list order with nothing between them, so areas named A
        // and B give AB. getAreas() must return a list here.
        for (GroupWorkerData.DataEntity.AreasEntity areas : workerDetail.getAreas()) {
            areaName = areaName + areas.getArea_name();
        }
        textAreas.setText(areaName);
        textAddress.setText(workerDetail.getAddress());

        // The flow layout is made visible and filled only when there is at least one label;
        // otherwise it keeps the visibility set in the layout.
        if (workerDetail.getCategory_labels() != null && workerDetail.getCategory_labels().size() > 0) {
            flProduct.setVisibility(View.VISIBLE);
            // getView inflates one item_product_tag TextView per label and shows that label's
            // label_name.
            TagAdapter adapter = new TagAdapter<GroupWorkerData.DataEntity.CategoryLabelsEntity>(workerDetail.getCategory_labels()) {
                @Override
                public View getView(FlowLayout parent, int position, GroupWorkerData.DataEntity.CategoryLabelsEntity bean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_product_tag, flProduct, false);
                    tv.setText(bean.getLabel_name());
                    return tv;
                }
            };
            flProduct.setAdapter(adapter);
        }
        if (workerDetail.getService_areas() != null && workerDetail.getService_areas().size() > 0) {
            flArea.setVisibility(View.VISIBLE);
            TagAdapter adapter = new TagAdapter<GroupWorkerData.DataEntity.ServiceAreasEntity>(workerDetail.getService_areas()) {
                @Override
                public View getView(FlowLayout parent, int position, GroupWorkerData.DataEntity.ServiceAreasEntity bean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_product_tag, flProduct, false);
                    // The tag text is province, city, district and street joined directly, so P,
                    // C, D and S give PCDS.
                    tv.setText(bean.getProvince()+bean.getCity()+bean.getDistrict()+bean.getStreet());
                    return tv;
                }
            };
            flArea.setAdapter(adapter);
        }
    }

    @Override
    public void getGroupWorkersViewFailed(int code, String message) {
        // Dismisses the loading dialog before toasting the message, so a failed load does not
        // leave the screen blocked.
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
