/*
 * Shows one qualification record of type "1" or "2". initView reads config_id, config_name and
 * type from the launching intent, sets labels, builds the two lists and a loading dialog, then
 * asks WorkerPresenter for the detail. The presenter answers through getInsurancesDetailSucceed,
 * which stores the record in dataEntity and fills the screen, or through
 * getInsurancesDetailFailed, which shows the message; both dismiss the dialog. Tapping an image
 * opens a zoom viewer over the record's image URLs. The save button opens the commit screen for
 * the same record, and an OK result from it makes this screen finish with OK too.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.InsuranceImagesRecyclerAdapter;
import com.telvorix.adapter.InsuranceOtherContentRecyclerAdapter;
import com.telvorix.entity.InsuranceDetailData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;

public class UserInsuranceDetailActivity extends BasePresenterActivity implements WorkerContract.IGetInsurancesDetailView {

    /**
     * Both values come from the launching intent's extras and are passed on unchanged to the
     * commit screen.
     */
    String config_id,config_name;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_all_content)
    View ll_all_content;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_image_title)
    TextView tv_image_title;
    @BindView(R.id.ll_images)
    View ll_images;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    @BindView(R.id.ll_effective)
    View ll_effective;
    @BindView(R.id.tv_effective_time)
    TextView tv_effective_time;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.ll_is_effective)
    View llIsEffective;
    @BindView(R.id.tv_is_effective)
    TextView tv_is_effective;
    @BindView(R.id.ll_no_remark)
    View ll_no_remark;
    @BindView(R.id.tv_no_remark)
    TextView tv_no_remark;
    @BindView(R.id.ll_checking_hint)
    View ll_checking_hint;

    private LoadingDialog dialog;
    private WorkerPresenter workerPresenter;
    private InsuranceImagesRecyclerAdapter imageAdapter;
    private InsuranceOtherContentRecyclerAdapter otherAdapter;

    /**
     * type is sent with the detail request and to the commit screen, and it selects the title
     * texts in initView.
     */
    String type;
    /**
     * Stays null until the detail request succeeds; goPictureActivity checks for null, while
     * initViewData relies on it already being set.
     */
    InsuranceDetailData.DataEntity dataEntity;

    /**
     * Request code for the commit screen; onActivityResult reacts only to results that carry this
     * code.
     */
    private static final int UPDATE_USER_STATUS = 999;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters; before that method runs, the array
        // would hold null.
        return new IPresenter[] {workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true,R.color.c_ffffff);
    }

    /**
     * initManager must create dialog before dialog.show(), and both adapters are built before the
     * request is sent, so the callbacks find them ready.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_insurances_detail);
        config_id = getIntent().getStringExtra("config_id");
        config_name = getIntent().getStringExtra("config_name");
        type = getIntent().getStringExtra("type");
        // Types "2" and "1" each set their own title and label texts; any other value, including a
        // missing extra (null), keeps the layout's texts.
        if("2".equals(type)){
            title.setText("技能证书作业资质");
            tv_name_title.setText("技能证书名称");
            tv_image_title.setText("技能证书图片");
        }else if("1".equals(type)){
            title.setText("保险作业资质");
            tv_name_title.setText("保险名称");
            tv_image_title.setText("保险图片");
        }
        initManager();
        initAdapter();
        dialog.show();
        Log.i("xxx","config_id = "+config_id);
        workerPresenter.getInsuranceDetail(config_id,type);
    }

    private void initAdapter() {
        // Images show four to a row with a 2dp gap converted to pixels for this device; the
        // decoration's column count of 4 matches the grid's span count.
        GridLayoutManager mImagesLayoutManager = new GridLayoutManager(this, 4);
        int space_schedule = DeviceUtil.dp2px(this, 2.0F);

        rv_images.setLayoutManager(mImagesLayoutManager);
        rv_images.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists so they move with their parent instead of
        // scrolling on their own.
        rv_images.setNestedScrollingEnabled(false);
        rv_images.addItemDecoration(new GridSpacingItemDecoration(4, space_schedule, false));
        imageAdapter = new InsuranceImagesRecyclerAdapter(this);
        rv_images.setAdapter(imageAdapter);
        // The position passed here indexes the adapter's full image list, which goPictureActivity
        // maps onto its filtered URL list.
        imageAdapter.setItemClickListener(new InsuranceImagesRecyclerAdapter.OnItemClickLister() {
            @Override
            public void onItemViewClick(InsuranceDetailData.ImagesBean imagesBean, int position) {
                goPictureActivity(position);
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(false);
        otherAdapter = new InsuranceOtherContentRecyclerAdapter(this);
        rv_list.setAdapter(otherAdapter);
    }

    /**
     * Opens the zoom viewer with every non-empty image URL and passes the tapped image's index
     * among those URLs as the start index.
     * It returns without navigating when there is no record or no images.
     */
    public void goPictureActivity(int position) {
        ArrayList<String> urls = new ArrayList<>();
        if (dataEntity == null || dataEntity.getImgs_content() == null || dataEntity.getImgs_content().size() <= 0)
            return;
        // Example: images [a, empty, c] with c tapped (position 2) give urls [a, c]; the empty
        // entry at i=1 lies before the tapped position, so index drops from 2 to 1, which is c's
        // place in urls. Empty entries after the tapped position do not change index.
        int index = position;
        for (int i = 0; i < dataEntity.getImgs_content().size(); i++) {
            if (!TextUtils.isEmpty(dataEntity.getImgs_content().get(i).getFile_url())) {
                urls.add(dataEntity.getImgs_content().get(i).getFile_url());
            } else if (i < position) {
                index--;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", urls);
        bundle.putInt("index", index);
        ARouter.getInstance().build("/app/ZoomImageActivity")
                .with(bundle)
                .navigation();
    }

    /**
     * Needs dataEntity to be set; it is called only from the success callback, right after
     * dataEntity is assigned.
     */
    private void initViewData() {
        ll_all_content.setVisibility(View.VISIBLE);
        tv_name.setText(dataEntity.getName());

        // 图片
        if(dataEntity.getImgs_content()!=null&&dataEntity.getImgs_content().size()>0){
            ll_images.setVisibility(View.VISIBLE);
            imageAdapter.addData(dataEntity.getImgs_content());
        }else{
            ll_images.setVisibility(View.GONE);
        }
        // 有效期
        boolean isHasValid = dataEntity.getIs_had_valid_time().equals("1");
        // Only the exact value "1" shows the validity row; any other value hides it, though its
        // text is still filled in.
        ll_effective.setVisibility(isHasValid?View.VISIBLE:View.GONE);
        tv_effective_time.setText(dataEntity.getValid_time_name());
        tv_create_time.setText(DateUtil.stampToDate(dataEntity.getCreate_time()));

        // 附加信息
        if(dataEntity.getCred_supp()!=null&&dataEntity.getCred_supp().size()>0){
            Log.i("xxx","dataEntity.getCred_supp()"+dataEntity.getCred_supp());
            rv_list.setVisibility(View.VISIBLE);
            otherAdapter.addData(dataEntity.getCred_supp());
        }else {
            Log.i("xxx","dataEntity.getCred_supp() = null");
            rv_list.setVisibility(View.GONE);
        }

        // Status "1" shows only the checking hint; every other status shows the audit result row,
        // whose text and remark depend on is_audit_valid.
        String status = dataEntity.getStatus();
        if(status.equals("1")){
            //审核中
            llIsEffective.setVisibility(View.GONE);
            ll_no_remark.setVisibility(View.GONE);
            ll_checking_hint.setVisibility(View.VISIBLE);
        }else {
            // 审核结果
            ll_checking_hint.setVisibility(View.GONE);
            llIsEffective.setVisibility(View.VISIBLE);
            String isAuditVaild = dataEntity.getIs_audit_valid();
            // For "0" the remark is shown as returned, even if empty; for any value other than "1"
            // or "0", an empty remark is replaced by a dash placeholder.
            if(isAuditVaild.equals("1")){
                // 有效
                tv_is_effective.setText("是");
                ll_no_remark.setVisibility(View.GONE);
            }else if(isAuditVaild.equals("0")){
                // 无效
                tv_is_effective.setText("否");
                ll_no_remark.setVisibility(View.VISIBLE);
                tv_no_remark.setText(dataEntity.getNot_valid_remark());
            }else {
                // 未处理
                tv_is_effective.setText("——");
                ll_no_remark.setVisibility(View.VISIBLE);
                tv_no_remark.setText(!TextUtils.isEmpty(dataEntity.getNot_valid_remark())?dataEntity.getNot_valid_remark():"——");
            }
        }
    }

    private void initManager() {
        // The dialog cannot be cancelled, so the user cannot close it while the request runs; only
        // the two presenter callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        // Started for a result with UPDATE_USER_STATUS so that onActivityResult can react when the
        // commit screen returns.
        ARouter.getInstance().build("/user/UserInsuranceCommitActivity")
                .withString("config_id",config_id)
                .withString("config_name",config_name)
                .withString("type",type)
                .navigation(this,UPDATE_USER_STATUS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a commit screen that closes without RESULT_OK leaves this
        // screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == UPDATE_USER_STATUS){
            // An empty intent goes back, so the caller learns only that the result is OK before
            // this screen finishes.
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void getInsurancesDetailSucceed(InsuranceDetailData data) {
        // data.getData() is stored before initViewData because that method reads dataEntity
        // throughout.
        dialog.dismiss();
        dataEntity = data.getData();
        initViewData();
    }

    @Override
    public void getInsurancesDetailFailed(int code, String msg) {
        // On failure, dataEntity stays null and the content container keeps its layout visibility;
        // the toast is the only report of the error.
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
