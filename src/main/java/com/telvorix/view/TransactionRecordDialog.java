/*
 * Shows a full-width dialog pinned to the bottom of the screen, with companies in a three-column
 * grid that the user picks from and confirms. onCreate inflates the layout, binds views and builds
 * the adapter from the stored list. The "select all" box and the adapter keep each other in step:
 * onViewClicked pushes the box state to the adapter, and the adapter's item callback writes back
 * to the box. Submit hands the adapter's data list to the listener set by setLister.
 */
package com.telvorix.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.adapter.AllianceCompanyAdapter;
import com.telvorix.entity.OrderSelectStateData;
import com.telvorix.entity.WarrantyAllianceEnumerationData;
import com.telvorix.utils.DeviceUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

public class TransactionRecordDialog extends Dialog{

    /**
     * Must be an Activity, because onCreate casts it to read the screen width.
     */
    private Context mContext;
    private OrderSelectStateData orderSelectStateData;

    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;

    private CompanyOnClickLister completeOnClickLister;
    private AllianceCompanyAdapter adapter;
    /**
     * The same list is given to the adapter, so its selection flags are what updateCheckBox
     * counts.
     */
    private final List<WarrantyAllianceEnumerationData.DataData> companyList;

    public TransactionRecordDialog(Context context, List<WarrantyAllianceEnumerationData.DataData> companyList) {
        super(context, R.style.select_dialog);
        this.mContext = context;
        this.companyList = companyList;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public TransactionRecordDialog setLister(final CompanyOnClickLister listener) {
        this.completeOnClickLister = listener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, because window features must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_transaction_record_screen, null);
        // Full display width in pixels, used as the content width so the dialog spans the screen
        // while its height wraps the content.
        int screenWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        setContentView(view, new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.BOTTOM);
        initAdapter();
    }

    @OnClick({R.id.cb_all_select,R.id.tv_submit, R.id.tv_reset, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //全部选择
            case R.id.cb_all_select:
                // The click has already toggled the box, so isChecked gives the new state; an
                // empty list skips the adapter call.
                if (cbAllSelect.isChecked()) {
                    if (adapter != null && companyList.size() > 0) {
                        adapter.selectData();
                    }
                } else {
                    if (adapter != null && companyList.size() > 0) {
                        adapter.unSelectData();
                    }
                }
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_reset:
                if (completeOnClickLister != null) {
                    adapter.unSelectData();
                }
                break;
            case R.id.tv_submit:
                // If the list from getmDatas is empty, the listener is not called and only the
                // toast shows.
                if (adapter != null && adapter.getmDatas().size() > 0) {
                    completeOnClickLister.onSureClick(adapter.getmDatas());
                } else {
                    MyToast.showContent("请选择联保公司");
                }
                break;
        }
    }

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Converts 10 dp to pixels for the current screen density, for use as the grid gap.
        int space = DeviceUtil.dp2px(getContext(), 10);
        rvCompany.setLayoutManager(layoutManager);
        rvCompany.setNestedScrollingEnabled(false);
        // The span count of 3 matches the GridLayoutManager, so the spacing lines up with the
        // columns.
        rvCompany.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        adapter = new AllianceCompanyAdapter(getContext());
        adapter.setOnClickLister(new AllianceCompanyAdapter.ItemClickLister() {
            @Override
            public void itemClick(WarrantyAllianceEnumerationData.DataData dataData, int position, boolean isSelect) {
                // Copies the flag the adapter reports for the clicked item onto the "select all"
                // box.
                cbAllSelect.setChecked(isSelect);
            }
        });
        rvCompany.setAdapter(adapter);
        adapter.setDatas(companyList);
        updateCheckBox(companyList);
    }

    /**
     * Counts entries whose isSelect is true and checks the box only when every entry is selected,
     * so 3 entries with 2 selected gives 2 != 3 and the box is cleared. A null or empty list
     * leaves the box as it was.
     */
    public void updateCheckBox(List<WarrantyAllianceEnumerationData.DataData> companyList) {
        if (companyList != null) {
            if (companyList.size() > 0) {
                int selected = 0;
                for (int i = 0; i < companyList.size(); i++) {
                    if (companyList.get(i).isSelect()) {
                        selected++;
                    }
                }
                if (selected == companyList.size()) {
                    cbAllSelect.setChecked(true);
                } else {
                    cbAllSelect.setChecked(false);
                }
            }
        }
    }

    /**
     * Adds FLAG_DIM_BEHIND and sets the window alpha to the given value, from 0.0 to 1.0.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = alpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    public interface CompanyOnClickLister {
        void onSureClick(List<WarrantyAllianceEnumerationData.DataData> companyList);

        void onResetClick(OrderSelectStateData selectStateData);
    }
}
