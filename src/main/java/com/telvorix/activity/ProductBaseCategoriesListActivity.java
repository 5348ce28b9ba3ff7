/*
 * Shows the product base categories for one id, lets the user pick service types for each
 * category, and hands the choices back to the caller when the screen closes. The category list and
 * the contract and directional hint texts are loaded through LoginPresenter. When the list arrives
 * it is merged with the selection the caller passed in the entity extra, so earlier choices
 * reappear. A select-all toggle fills or clears the service types of every row that is neither
 * contract nor directional. finish is overridden so the selected, new and full lists are returned
 * in a RESULT_OK intent whenever the screen finishes.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ProductBaseCategoriesListAdapter;
import com.telvorix.entity.ErrorMessageData;
import com.telvorix.entity.ProductBaseCategoriesData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品基本分类列表
 */

public class ProductBaseCategoriesListActivity extends BasePresenterActivity implements LoginContract.IProductBaseCategoriesView, LoginContract.IGetErrorMessageView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;

    @BindView(R.id.right_txt)
    TextView rightTxt;
    private LoadingDialog dialog;
    private ProductBaseCategoriesListAdapter adapter;
    private LoginPresenter loginPresenter;
    /**
     * True while the header button offers select all; each toggle flips it.
     */
    private boolean isSelectTxt = true;
    private String id;
    /**
     * These are default values; initView overwrites all three from intent extras, and falls back
     * to an empty string for infoStatus and the change permission when those extras are absent.
     */
    private String distributeLevel = "0";
    private String infoStatus = "";
    private String modify_service_category_is_can_change="";


    @Override
    protected void initView() {
        // Read before the category request below, which sends it along with the id.
        warrantyAllianceCompanyId = getIntent().getStringExtra("warranty_alliance_company_id");
        setContentView(R.layout.activity_product_list);
        title.setText(getIntent().getStringExtra("name"));
        rightTxt.setText("全选");
        rightTxt.setVisibility(View.VISIBLE);
        adapter = new ProductBaseCategoriesListAdapter(ProductBaseCategoriesListActivity.this);
        list.setAdapter(adapter);
        // Cancelable loading dialog, dismissed in both category callbacks.
        dialog = new LoadingDialog.Builder(ProductBaseCategoriesListActivity.this).setShowMessage(false).setCancelable(true).create();
        dialog.show();
        id = getIntent().getStringExtra("id");
        distributeLevel = getIntent().getStringExtra("distribute_level");
        infoStatus = getIntent().getStringExtra("infoStatus");

        if (infoStatus == null) {
            infoStatus = "";
        }

        modify_service_category_is_can_change=getIntent().getStringExtra("modify_service_category_is_can_change");

        // An absent permission extra becomes an empty string, so the adapter always receives a
        // non-null value.
        if (modify_service_category_is_can_change==null){
            modify_service_category_is_can_change="";
        }


        adapter.setModifyPermission(modify_service_category_is_can_change);


        // These are two independent requests. The category list fills the adapter and the hint
        // texts feed the adapter's messages, in whichever order they return.
        loginPresenter.getProductBaseCategoriesList(id, warrantyAllianceCompanyId);

        loginPresenter.getErrorMessage();//获取特约和定向的提示信息

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    public void getProductBaseListCategoriesSucceed(final ProductBaseCategoriesData productBaseBrandList) {

        dialog.dismiss();

        //获取之前选择的产品
        ProductBaseCategoriesData.DataEntity entity = (ProductBaseCategoriesData.DataEntity) getIntent().getSerializableExtra("entity");

        // Nothing is shown unless the response, its data and its data list all exist. The dialog
        // is dismissed in either case.
        if (productBaseBrandList != null && productBaseBrandList.getData() != null && productBaseBrandList.getData().getData_list() != null) {

            // Merges the caller's earlier selection into the fresh list by id. Each fetched row
            // takes its service types and origin service types from the matching selected row, and
            // rows with no match are reset to null. For example, if rows A, B and C arrive and the
            // selection holds only B, then A and C end with null types and B keeps its chosen
            // ones. Without a prior selection the server's values are kept as they are.
            if (entity != null && entity.getData_list() != null) {//统一服务类型信息
                int selectProductSize = entity.getData_list().size();
                int listSize = productBaseBrandList.getData().getData_list().size();

                for (int j = 0; j < listSize; j++) {
                    boolean islist = false;
                    for (int i = 0; i < selectProductSize; i++) {
                        ProductBaseCategoriesData.DataEntity.DataListEntity productEntity = entity.getData_list().get(i);
                        if (productEntity.getId().equals(productBaseBrandList.getData().getData_list().get(j).getId())) {
                            productBaseBrandList.getData().getData_list().get(j).setService_types(productEntity.getService_types());
                            productBaseBrandList.getData().getData_list().get(j).setOrigin_service_types(productEntity.getOrigin_service_types());
                            islist = true;
                        }
                    }
                    if (!islist) {
                        productBaseBrandList.getData().getData_list().get(j).setService_types(null);
                        productBaseBrandList.getData().getData_list().get(j).setOrigin_service_types(null);
                    }
                }

            }


            adapter.update(productBaseBrandList.getData().getData_list());
            // The distribute level and info status from the intent are passed to the adapter with
            // the fresh list.
            adapter.updateDistributeLebel(distributeLevel, infoStatus);

        }

    }

    @Override
    public void getProductBaseListCategoriesFailed(int code, String errorMessage) {
        dialog.dismiss();

    }

    @OnClick(R.id.right_txt)
    public void onViewClicked() {
        List<ProductBaseCategoriesData.DataEntity.DataListEntity> data = adapter.getDataSource();


        // Select all gives each open row service types 1 to 4. Rows flagged as contract or
        // directional (value 1) are left unchanged in both directions. On select, the label and
        // flag change only when the adapter has data; on deselect they always change.
        if (isSelectTxt) {
            rightTxt.setText("取消全选");
            if (data != null) {

                int size = data.size();
                for (int i = 0; i < size; i++) {

                    ProductBaseCategoriesData.DataEntity.DataListEntity dd = data.get(i);
                    // equalsIgnoreCase on the flags requires both getters to return non-null
                    // strings for every row.
                    if (!dd.getIsContract().equalsIgnoreCase("1") && !dd.getIsDirectional().equalsIgnoreCase("1")) {
                        List<String> listData = new ArrayList<>();
                        listData.add("1");
                        listData.add("2");
                        listData.add("3");
                        listData.add("4");
                        data.get(i).setService_types(listData);
                    }


                }
                adapter.notifyDataSetChanged();
                isSelectTxt = false;
            }
        } else {
            rightTxt.setText("全选");
            if (data != null) {
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    ProductBaseCategoriesData.DataEntity.DataListEntity dd = data.get(i);
                    if (!dd.getIsContract().equalsIgnoreCase("1") && !dd.getIsDirectional().equalsIgnoreCase("1")) {
                        data.get(i).setService_types(null);
                    }

                }
            }
            adapter.notifyDataSetChanged();
            isSelectTxt = true;
        }

    }

    @Override
    public void finish() {
        // Builds three lists from the adapter rows. Rows with at least one service type go to
        // entity, rows whose is_new is 1 go to new_entity, and every row goes to all_entity. A row
        // can be in several lists; for example, a new row with types 1 and 2 appears in all three.
        ProductBaseCategoriesData.DataEntity entity = new ProductBaseCategoriesData.DataEntity();
        List<ProductBaseCategoriesData.DataEntity.DataListEntity> dataList = new ArrayList<>();


        ProductBaseCategoriesData.DataEntity entityNew = new ProductBaseCategoriesData.DataEntity();
        List<ProductBaseCategoriesData.DataEntity.DataListEntity> newDataList = new ArrayList<>();


        ProductBaseCategoriesData.DataEntity entityAll = new ProductBaseCategoriesData.DataEntity();
        List<ProductBaseCategoriesData.DataEntity.DataListEntity> allDataList = new ArrayList<>();

        List<ProductBaseCategoriesData.DataEntity.DataListEntity> adapterList = adapter.getDataSource();
        for (int i = 0; i < adapterList.size(); i++) {

            allDataList.add(adapterList.get(i));


            if (adapterList.get(i).getService_types() != null && adapterList.get(i).getService_types().size() > 0) {
                dataList.add(adapterList.get(i));
            }

            if (adapterList.get(i).getIs_new().equals("1")) {
                newDataList.add(adapterList.get(i));
            }
        }

        entity.setData_list(dataList);
        entityNew.setData_list(newDataList);
        entityAll.setData_list(allDataList);

        // The id received in initView is sent back along with the lists.
        Intent i = new Intent();
        i.putExtra("id", id);
        i.putExtra("entity", entity);//已选择的分类列表
        i.putExtra("new_entity", entityNew);
        i.putExtra("all_entity", entityAll);

        // setResult runs before super.finish so the result is in place when the activity closes.
        setResult(RESULT_OK, i);
        super.finish();
    }


    @Override
    public void getErrorMessageSucceed(ErrorMessageData message) {
        if (message != null) {
            // Stored in a field and passed with the directional text to the adapter. A null
            // message leaves the adapter's texts as they were.
            rerverCategoryInfo = message.getData().getEdit_worker_server_category_is_contract();
            String directional = message.getData().getEdit_worker_server_category_is_directional();
            adapter.updateErrorMessage(rerverCategoryInfo, directional);
        }
    }

    private String rerverCategoryInfo;
    String warrantyAllianceCompanyId;

    @Override
    public void getErrorMessageFailed(int code, String errorMessage) {

    }
}
