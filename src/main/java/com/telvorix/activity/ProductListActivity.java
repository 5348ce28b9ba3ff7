/*
 * Shows a list of product base entries loaded by the login presenter, opens
 * ProductBaseCategoriesListActivity for the tapped entry so the user can pick categories, and
 * returns the collected picks to its caller. The caller's earlier selections arrive as a
 * ProductMap extra. They seed the per-id map and the selected count shown on each row. Each
 * returning pick replaces the map entry for that id, updates the tapped row's count and appends
 * any new entities to a running list. finish() packs the map and that list into an OK result.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ProductBaseListAdapter;
import com.telvorix.entity.ProductBaseCategoriesData;
import com.telvorix.entity.ProductBaseData;
import com.telvorix.entity.ProductMap;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ProductListActivity extends BasePresenterActivity implements LoginContract.IProductBaseView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    private LoadingDialog dialog;
    private LoginPresenter loginPresenter;
    private ProductBaseListAdapter adapter;
    /**
     * Position of the row opened most recently; onActivityResult uses it to find the row whose
     * selected count should change.
     */
    private int clickIndex = -1;
    /**
     * Category selections keyed by product id. The caller's ProductMap replaces it when the list
     * loads, each returning pick updates it, and finish() returns it.
     */
    private Map<String, ProductBaseCategoriesData.DataEntity> map = new HashMap<>();

    private String distributeLevel;
    /**
     * Collects the new_entity lists from every returning pick. Its list starts as null, the first
     * non-empty batch sets it, and later batches are appended to it.
     */
    private ProductBaseCategoriesData.DataEntity newDate = new ProductBaseCategoriesData.DataEntity();

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_product_list);
        // Not used here; it is passed unchanged to every child screen the user opens.
        distributeLevel = getIntent().getStringExtra("distribute_level");
        title.setText("服务产品");
        adapter = new ProductBaseListAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductBaseData.DataEntity.DataListEntity dataListEntity = adapter.getDataSource().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("name", dataListEntity.getName());
                bundle.putString("id", dataListEntity.getId());
                bundle.putString("distribute_level", distributeLevel);
                // The child receives the stored selection for this id only when one exists, so a
                // first visit to an entry starts with nothing chosen.
                if (map.get(dataListEntity.getId()) != null) {
                    bundle.putSerializable("entity", map.get(dataListEntity.getId()));
                }
                // Request code 1000 must match the check in onActivityResult, or the pick is
                // ignored.
                ActivityUtil.go2ActivityForResult(ProductListActivity.this, ProductBaseCategoriesListActivity.class, bundle, 1000);
                clickIndex = position;
            }
        });
        // The cancelable loading dialog stays up until the success or failure callback dismisses
        // it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dialog.show();
        loginPresenter.getProductBaseList();
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    public void getProductBaseListSucceed(ProductBaseData data) {
        dialog.dismiss();
        // The caller's earlier selections are read again on each successful load so their counts
        // can be applied to the rows that just arrived.
        ProductMap map = (ProductMap) getIntent().getSerializableExtra("product_map");
        // A response missing any level leaves the list as it was; the dialog has already been
        // dismissed above.
        if (data == null || data.getData() == null || data.getData().getData_list() == null) return;
        if (map != null) {
            this.map = map.getMap();
            for (int i = 0, size = data.getData().getData_list().size(); i < size; i++) {
                ProductBaseData.DataEntity.DataListEntity dataListEntity = data.getData().getData_list().get(i);
                // A row whose id has stored categories shows how many there are; for example,
                // three entries in that id's data_list give selected_num 3. Other rows keep the
                // count from the response.
                if (this.map.get(dataListEntity.getId()) != null && this.map.get(dataListEntity.getId()).getData_list() != null) {
                    dataListEntity.setSelected_num(this.map.get(dataListEntity.getId()).getData_list().size());
                }
            }
        }
        adapter.update(data.getData().getData_list());
    }

    @Override
    public void getProductBaseListFailed(int code, String msg) {
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the category screen started with code 1000 are handled. A cancelled
        // child leaves the map, counts and collected list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String id = data.getStringExtra("id");
            ProductBaseCategoriesData.DataEntity entity = (ProductBaseCategoriesData.DataEntity) data.getSerializableExtra("entity");
            ProductBaseCategoriesData.DataEntity entity1 = (ProductBaseCategoriesData.DataEntity) data.getSerializableExtra("new_entity");
            if (entity1 != null && entity1.getData_list() != null && entity1.getData_list().size() > 0) {
                if (newDate.getData_list() == null) {
                    // The first non-empty batch is stored as the list itself, so later addAll
                    // calls extend that same list.
                    newDate.setData_list(entity1.getData_list());
                } else {
                    newDate.getData_list().addAll(entity1.getData_list());
                }
            }
            // The entry for this id is overwritten even when the child returns no entity, which
            // replaces any earlier selection.
            map.put(id, entity);
            // The size check keeps get() from running against an empty list.
            if (adapter.getDataSource().size() > 0) {
                ProductBaseData.DataEntity.DataListEntity dataListEntity = adapter.getDataSource().get(clickIndex);
                dataListEntity.setSelected_num(entity != null ? entity.getData_list().size() : 0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        ProductMap map = new ProductMap();
        map.setMap(this.map);
        intent.putExtra("product_map", map);
        intent.putExtra("new_entity", newDate);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
