/*
 * Lets the user pick warranty alliance companies in a three-column grid and hands the picks to the
 * parent HomeScreenDialogFragment. The list comes from the "company_list" argument when that is
 * non-empty, otherwise from one presenter request made while a non-cancelable loading dialog is
 * shown. companyList, the adapter's data and the all-select checkbox are kept in step by the
 * checkbox, reset and item handlers, and setAllicanceCompanyId selects a company by id and then
 * submits by clicking tvSubmit.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.OrderAllianceCompanyAdapter;
import com.telvorix.entity.OrderWarrantyAllianceEnumerationData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.widget.HomeScreenDialogFragment;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：订单质保品牌
 */

public class OrderWarrantyAllianceCompanyFragment extends BasePresenterFragment implements MyOrderContract.IOrderWarrantyAllianceCompanyEnumerationView {

  @BindView(R.id.rv_order_company) RecyclerView rvOrderCompany;
  @BindView(R.id.cb_all_select) CheckBox cbAllSelect;
  @BindView(R.id.tv_submit) View tvSubmit;

  private OrderAllianceCompanyAdapter adapter;

  private List<OrderWarrantyAllianceEnumerationData.DataData> companyList;

  private LoadingDialog dialog;

  private MyOrderPresenter myOrderPresenter;

  private String groupId;//集团id

  /**
   * The list is stored as a Serializable argument, so it must be a List implementation that is
   * also Serializable, or the cast throws.
   */
  public static OrderWarrantyAllianceCompanyFragment newInstance(List<OrderWarrantyAllianceEnumerationData.DataData> companyList){
    OrderWarrantyAllianceCompanyFragment fragment = new OrderWarrantyAllianceCompanyFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("company_list", (Serializable) companyList);
    fragment.setArguments(bundle);

    return fragment;
  }


  @Override
  protected IPresenter[] getPresenters() {
    return new IPresenter[]{myOrderPresenter};
  }

  @Override
  protected void onInitPresenters() {
    myOrderPresenter=new MyOrderPresenter();
    myOrderPresenter.init(this);
  }


  @Override
  protected int getLayoutID() {
    return R.layout.fragment_order_warranty_alliance_company;
  }

  private String is_return_owner = "1";

  @Override protected void initView() {
    Log.d("OrderFragment", "OrderWarrantyAllianceCompanyFragment--initview");
    if(getArguments() != null){
      companyList = (List<OrderWarrantyAllianceEnumerationData.DataData>) getArguments().getSerializable("company_list");
    }
    initAdapter();

    groupId = AppApplication.getCurrentUserInfo().getGroup_id();

    // Not cancelable, so only the success or failure callback closes it.
    dialog = new LoadingDialog.Builder(getActivity())
            .setShowMessage(false)
            .setCancelable(false)
            .create();

    // A non-empty list from the arguments skips the request and keeps any selection flags it
    // carries.
    if(companyList != null && companyList.size() != 0){
      //加载过则从缓存中取得
      adapter.setDatas(companyList);
      updateCheckBox(companyList);
    }else{
      dialog.show();
      myOrderPresenter.orderWarrantyAllianceCompanyEnumeration();
    }
  }

  /**
   * Reads the companyList field rather than list: if every item is selected the box is checked, if
   * any is unselected it is unchecked, and a null or empty list leaves it unchanged. Example: 3 of
   * 3 selected checks it, 2 of 3 unchecks it.
   */
  public void updateCheckBox(List<OrderWarrantyAllianceEnumerationData.DataData> list){

    if(companyList != null && companyList.size() > 0){
      int selectSize = 0;
      for(int j = 0; j < companyList.size(); j ++){
        if(companyList.get(j).isSelect()){
          selectSize += 1;
        }
      }
      if(selectSize == companyList.size()){
        cbAllSelect.setChecked(true);
      }else{
        cbAllSelect.setChecked(false);
      }
    }

  }

  private void initAdapter(){
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
    int spacingInPixels = DeviceUtil.dp2px(getActivity(), 10);
    rvOrderCompany.setLayoutManager(gridLayoutManager);
    // The spacing is 10 dp converted to pixels for the 3-span grid.
    rvOrderCompany.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));

    adapter=new OrderAllianceCompanyAdapter(getActivity());
    rvOrderCompany.setAdapter(adapter);
    adapter.setOnClickLister(new OrderAllianceCompanyAdapter.ItemClickLister() {
      @Override
      public void itemClick(OrderWarrantyAllianceEnumerationData.DataData data,int pos,boolean isChecked) {
        // The checkbox follows the flag the adapter passes with each item tap.
        cbAllSelect.setChecked(isChecked);

      }
    });
  }



  @Override public void onResume() {
    super.onResume();
  }

  @OnClick({R.id.cb_all_select, R.id.tv_reset, R.id.tv_submit}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cb_all_select:
        // The CheckBox has already toggled by the time the click is delivered, so isChecked is the
        // new state.
        if(cbAllSelect.isChecked()){
          // Nothing happens to the adapter when companyList is null or empty, even though the box
          // itself still toggles.
          if(adapter != null && companyList != null && companyList.size() > 0) {
            adapter.selectData();
          }
        }else{
          if(adapter != null && companyList != null && companyList.size() > 0) {
            adapter.unSelectData();
          }
        }
        break;
      case R.id.tv_reset:
        // Reset clears the adapter's selection and unchecks the all-select box.
        adapter.unSelectData();
        cbAllSelect.setChecked(false);
        break;
      case R.id.tv_submit:
        // The parent must be a HomeScreenDialogFragment or the cast throws; with no parent, the
        // tap does nothing.
        if(getParentFragment() != null){
          //把选中的公司列表回传给父弹窗
          ((HomeScreenDialogFragment)getParentFragment()).getOrderWarrantyCompanyList(adapter.getmDatas());
        }
        break;
    }
  }

  @Override
  public void orderWarrantyAllianceCompanyEnumerationSucceed(OrderWarrantyAllianceEnumerationData data) {
    dialog.dismiss();
    // An empty or null result leaves the grid and companyList as they were, and the checkbox is
    // not synced here.
    if(data != null && data.getData() != null && data.getData().size() > 0 ){
      companyList = data.getData();
      adapter.setDatas(data.getData());
    }
  }

  @Override
  public void orderWarrantyAllianceCompanyEnumerationFailed(int status, String data) {
    dialog.dismiss();
  }

  public void setAllicanceCompanyId(String allicanceCompanyId) {
    Log.d("xxx","111 setAllicanceCompanyId " + allicanceCompanyId);
    // Returns early when the id is empty, or before views are bound or after they are cleared,
    // when rvOrderCompany is null.
    if (TextUtils.isEmpty(allicanceCompanyId) || rvOrderCompany ==null) return;
    List<OrderWarrantyAllianceEnumerationData.DataData> list = adapter.getmDatas();
    if(list!=null && list.size()>0) {
      boolean set = false;
      for (OrderWarrantyAllianceEnumerationData.DataData data : list) {
        Log.d("xxx","item "+ data.getId()+" "+ data.getName()+","+data.isSelect());
        // Matches are only set to selected; entries that were already selected stay selected.
        if (data.getId().equals(allicanceCompanyId)) {
          data.setSelect(true);
          set = true;
          Log.d("xxx","selected item "+ data.getId()+" "+ data.getName()+","+data.isSelect());
        }
      }
      if(set) {
        adapter.notifyDataSetChanged();
        // The submit tap runs 300 ms later through the same onViewClicked path and passes the
        // updated list to the parent.
        tvSubmit.postDelayed(new Runnable() {
          @Override
          public void run() {
            tvSubmit.performClick();
          }
        },300);
      }
    }
  }

}
