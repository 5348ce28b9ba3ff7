/*
 * Shows a searchable list of fault options and returns the chosen option to the caller as an
 * activity result. The "list_type" extra picks what is listed: phenomena, reasons, measures or
 * service items. initView reads the extras, then wires the adapter, the search watcher and the row
 * click handler. After that it either asks ProductFailurePresenter for options or builds rows from
 * the passed service item list. The presenter's success callbacks convert each response into
 * MalfunctionData rows, which are stored in lists and shown by the adapter. Rows whose notes value
 * is "1" need extra text entered in FailureChooseOtherDialog before the activity returns;
 * showOtherDialog opens that dialog by itself when the caller passed earlier text.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.FailureChooseListAdapter;
import com.telvorix.entity.MalfunctionData;
import com.telvorix.entity.MalfunctionMeasuresData;
import com.telvorix.entity.MalfunctionPhenomenonsData;
import com.telvorix.entity.MalfunctionReasonsData;
import com.telvorix.presenter.ProductFailureContract;
import com.telvorix.presenter.ProductFailurePresenter;
import com.telvorix.widget.FailureChooseOtherDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FailureChooseListActivity extends BasePresenterActivity implements ProductFailureContract.IGetMalfunctionPhenomenonView,
        ProductFailureContract.IGetMalfunctionReasonsView,ProductFailureContract.IGetMalfunctionMeasuresView {

    @BindView(R.id.ly_tool)
    FrameLayout lyTool;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;

    private FailureChooseListAdapter adapter;
    /**
     * The full, unfiltered options shown for the current type; each success callback and the
     * service branch replace it, and clearing the search box restores it.
     */
    private List<MalfunctionData> lists =new ArrayList<>();
    /**
     * Compared, ignoring case, against the four type constants below to choose the title, the data
     * source and whether service items go into the result.
     */
    private String listType;
    private ProductFailurePresenter productFailurePresenter;
    private static final String PHENOMENON_TYPE = "phenomenon_type";
    private static final String REASONS_TYPE = "reasons_type";
    private static final String MEASURES_TYPE = "measures_type";
    private static final String SERVICE_TYPE = "service_type";
    /**
     * Extra text the caller entered earlier; it is put into the dialog in advance, and when
     * non-empty it makes showOtherDialog open the dialog as soon as rows load.
     */
    private String otherContent;
    /**
     * Source rows for the service type only; null when the caller passed no "service_project"
     * extra.
     */
    private List<MalfunctionMeasuresData.DataData.RelServiceItemsData> serviceProjectList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_failure_choose_list);
        listType = getIntent().getStringExtra("list_type");
        // These ids go to the presenter unchanged and are null when the caller omitted them.
        String product_id = getIntent().getStringExtra("product_id");
        String phenomenon_id = getIntent().getStringExtra("phenomenon_id");
        String reason_id = getIntent().getStringExtra("reason_id");
        String measure_id = getIntent().getStringExtra("measure_id");
        otherContent = getIntent().getStringExtra("other_content");

        serviceProjectList = (List<MalfunctionMeasuresData.DataData.RelServiceItemsData>) getIntent().getSerializableExtra("service_project");

        adapter = new FailureChooseListAdapter(this);
        listView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Surrounding whitespace is trimmed, so a query of only spaces counts as empty and
                // restores the full list.
                String text = editable.toString().trim();
                if (TextUtils.isEmpty(text)){
                    adapter.update(lists);
                }else {
                    // Matches are taken from what the adapter currently shows, not from lists.
                    // Typing "a" and then "ab" narrows the already filtered rows, and only
                    // emptying the box brings all rows back.
                    List<MalfunctionData> dataList = adapter.getDataSource();
                    List<MalfunctionData> searchList = new ArrayList<MalfunctionData>();
                    for (int i = 0;i< dataList.size();i++){
                        // The match is case-sensitive and can occur anywhere within the name.
                        if (dataList.get(i).getMalfunction_name().contains(text)){
                            searchList.add(dataList.get(i));
                        }
                    }
                    adapter.update(searchList);
                }

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The click position counts one row ahead of the adapter data, so subtracting one
                // maps it back; tapping the first option gives i = 1, which is index 0.
                MalfunctionData malfunctionData = adapter.getDataSource().get(i-1);
                // A notes value of "1" means the option needs extra text, so the dialog is shown
                // instead of returning at once; measure rows are always given "2", so they take
                // the direct path.
                if (malfunctionData.getMalfunction_notes()!=null&&malfunctionData.getMalfunction_notes().equalsIgnoreCase("1")){
                    FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListActivity.this);
                    // The dialog title depends on the list type; any other type gets an empty
                    // title.
                    failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明" :
                            listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明" :
                                    listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : "");
                    if (otherContent!=null&&!TextUtils.isEmpty(otherContent)){
                        failureChooseOtherDialog.setMessageText(otherContent);
                    }
                    failureChooseOtherDialog.setLeftButton("取消",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            failureChooseOtherDialog.dismiss();
                        }
                    });
                    failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                        @Override
                        public void onYesClick(String otherCont) {
                            // Empty input keeps the dialog open and shows a toast, so the activity
                            // returns only with non-blank extra text.
                            if (!TextUtils.isEmpty(otherCont)){
                                Intent intent = new Intent();
                                intent.putExtra("malfunction_id",malfunctionData.getMalfunction_id());
                                // The entered text goes under "malfunction_name_add" instead of
                                // "malfunction_name", which lets the caller tell added text from a
                                // listed name.
                                intent.putExtra("malfunction_name_add",otherCont);
                                // Only measure rows carry service items, filled in
                                // getMalfunctionMeasuresSucceed, so the extra is added only for
                                // that type.
                                if (listType.equalsIgnoreCase(MEASURES_TYPE)){
                                    intent.putExtra("service_project",(Serializable) malfunctionData.getServiceProjectList());
                                }
                                failureChooseOtherDialog.dismiss();
                                setResult(Activity.RESULT_OK,intent);
                                finish();
                            }else {
                                MyToast.showContent("请输入其他内容");
                            }

                        }
                    });
                    failureChooseOtherDialog.show();
                }else {
                    // Direct path: returns the row's id and listed name without asking for extra
                    // text.
                    Intent intent = new Intent();
                    intent.putExtra("malfunction_id",malfunctionData.getMalfunction_id());
                    intent.putExtra("malfunction_name",malfunctionData.getMalfunction_name());
                    if (listType.equalsIgnoreCase(MEASURES_TYPE)){
                        intent.putExtra("service_project",(Serializable) malfunctionData.getServiceProjectList());
                    }
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });



        switch (listType){
            case PHENOMENON_TYPE:
                title.setText("选择故障现象");
                // Relies on onInitPresenters having created productFailurePresenter before
                // initView reaches this call.
                productFailurePresenter.getMalfunctionPhenomenon(product_id,phenomenon_id,reason_id,measure_id);
                break;

            case REASONS_TYPE:
                title.setText("选择故障原因");
                productFailurePresenter.getMalfunctionReasons(product_id,phenomenon_id,reason_id,measure_id);
                break;

            case MEASURES_TYPE:
                title.setText("选择故障措施");
                productFailurePresenter.getMalfunctionMeasures(product_id,phenomenon_id,reason_id,measure_id);
                break;

            case SERVICE_TYPE:
                title.setText("选择服务项目");
                // The service type needs no server call: rows come straight from the passed list.
                // If that list is null or empty, nothing is loaded and the list stays empty.
                if (serviceProjectList!=null&&serviceProjectList.size()>0){
                    List<MalfunctionData> list = new ArrayList<>();
                    for (int i = 0;i<serviceProjectList.size();i++){
                        MalfunctionData malfunctionData = new MalfunctionData();
                        malfunctionData.setMalfunction_id(serviceProjectList.get(i).getAppliances_service_item_id());
                        malfunctionData.setMalfunction_name(serviceProjectList.get(i).getAppliances_service_item_name());
                        list.add(malfunctionData);
                    }
                    // Stored in lists as well as shown, so clearing the search box restores these
                    // rows.
                    lists = list;
                    adapter.update(lists);
                }
                break;

        }

    }

    @Override
    protected void onInitPresenters() {
        productFailurePresenter = new ProductFailurePresenter();
        // Registers this activity as the view that receives the presenter's success and failure
        // callbacks.
        productFailurePresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }


    @Override
    public void getMalfunctionPhenomenonSucceed(MalfunctionPhenomenonsData currentData) {
        // A null list and an empty list are both handled the same way: a toast, then the activity
        // finishes without a result.
        if (currentData.getData()!=null){
            List<MalfunctionPhenomenonsData.DataData> dataList = currentData.getData();
            if (dataList.size()==0){
                MyToast.showContent("暂无选项，请联系客服处理");
                finish();
                return;
            }
            MalfunctionPhenomenonsData.DataData dataData = dataList.get(0);
            // lists is replaced rather than cleared, and each response row maps to one
            // MalfunctionData, with its flag for extra text copied into notes.
            lists =new ArrayList<>();
            for (int i = 0; i< dataList.size();i++){
                MalfunctionData malfunctionData = new MalfunctionData();
                malfunctionData.setMalfunction_id(dataList.get(i).getMalfunction_phenomenon_id());
                malfunctionData.setMalfunction_name(dataList.get(i).getMalfunction_phenomenon_name());
                malfunctionData.setMalfunction_code(dataList.get(i).getMalfunction_phenomenon_code());
                malfunctionData.setMalfunction_status(dataList.get(i).getMalfunction_phenomenon_status());
                malfunctionData.setMalfunction_notes(dataList.get(i).getIs_need_added_notes());
                lists.add(malfunctionData);
            }
            adapter.update(lists);
            // Called after adapter.update because showOtherDialog scans the adapter's data.
            showOtherDialog();
        }else {
            MyToast.showContent("暂无选项，请联系客服处理");
            finish();
        }
    }

    /**
     * 判断是否需要弹出输入其他选项对话框
     */
    private void showOtherDialog(){

        // Runs only when earlier text exists and rows are loaded. It opens the dialog for the
        // first row marked "1" and then returns; with notes [null, "1", "1"] only index 1 gets a
        // dialog, and rows with no "1" open nothing.
        if (otherContent!=null&&!TextUtils.isEmpty(otherContent)&&adapter.getDataSource().size()>0){

            for (int i = 0;i<adapter.getDataSource().size();i++){
                if ("1".equalsIgnoreCase(adapter.getDataSource().get(i).getMalfunction_notes())){
                    MalfunctionData malfunctionData = adapter.getDataSource().get(i);
                    FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListActivity.this);
                    failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明" :
                            listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明" :
                                    listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : "");
                    // Always true at this point because the outer condition already required
                    // non-empty otherContent.
                    if (otherContent!=null&&!TextUtils.isEmpty(otherContent)){
                        failureChooseOtherDialog.setMessageText(otherContent);
                    }
                    failureChooseOtherDialog.setLeftButton("取消",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            failureChooseOtherDialog.dismiss();
                        }
                    });
                    failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                        @Override
                        public void onYesClick(String otherCont) {
                            // The same rule as the click path: blank input shows a toast and keeps
                            // the dialog open.
                            if (!TextUtils.isEmpty(otherCont)){
                                Intent intent = new Intent();
                                intent.putExtra("malfunction_id",malfunctionData.getMalfunction_id());
                                intent.putExtra("malfunction_name_add",otherCont);
                                if (listType.equalsIgnoreCase(MEASURES_TYPE)){
                                    intent.putExtra("service_project",(Serializable) malfunctionData.getServiceProjectList());
                                }

                                failureChooseOtherDialog.dismiss();
                                setResult(Activity.RESULT_OK,intent);
                                finish();
                            }else {
                                MyToast.showContent("请输入其他内容");
                            }

                        }
                    });
                    failureChooseOtherDialog.show();
                    return;
                }

            }
        }


    }


    @Override
    public void getMalfunctionReasonsSucceed(MalfunctionReasonsData currentData) {
        // Null and empty data are checked together; either case shows a toast and finishes.
        if (currentData.getData()!=null&&currentData.getData().size()>0){
            List<MalfunctionReasonsData.DataData> dataList = currentData.getData();
            MalfunctionReasonsData.DataData dataData = dataList.get(0);
            lists =new ArrayList<>();
            for (int i = 0; i< dataList.size();i++){
                MalfunctionData malfunctionData = new MalfunctionData();
                malfunctionData.setMalfunction_id(dataList.get(i).getMalfunction_reason_id());
                malfunctionData.setMalfunction_name(dataList.get(i).getMalfunction_reason_name());
                malfunctionData.setMalfunction_code(dataList.get(i).getMalfunction_reason_code());
                malfunctionData.setMalfunction_status(dataList.get(i).getMalfunction_reason_status());
                malfunctionData.setMalfunction_notes(dataList.get(i).getIs_need_added_notes());
                lists.add(malfunctionData);
            }
            adapter.update(lists);
            showOtherDialog();
        }else {
            MyToast.showContent("暂无选项，请联系客服处理");
            finish();
        }
    }

    @Override
    public void getMalfunctionMeasuresSucceed(MalfunctionMeasuresData currentData) {
        // Unlike the other two callbacks, an empty measure list is shown as it is rather than
        // finishing, and showOtherDialog is not called.
        if (currentData.getData()!=null){
            List<MalfunctionMeasuresData.DataData> dataList = currentData.getData();
            lists =new ArrayList<>();
            for (int i = 0; i< dataList.size();i++){
                MalfunctionData malfunctionData = new MalfunctionData();
                malfunctionData.setMalfunction_id(dataList.get(i).getMaintain_measure_id());
                malfunctionData.setMalfunction_name(dataList.get(i).getMaintain_measure_name());
                malfunctionData.setMalfunction_code(dataList.get(i).getMaintain_measure_code());
                malfunctionData.setMalfunction_status(dataList.get(i).getMaintain_measure_status());
                // Each measure's related service items are kept on its row so a pick can return
                // them as "service_project".
                malfunctionData.setServiceProjectList(dataList.get(i).getRel_service_items());
                // The fixed "2" keeps every measure row off the extra-text path.
                malfunctionData.setMalfunction_notes("2");
                lists.add(malfunctionData);
            }
            adapter.update(lists);
        }else {
            MyToast.showContent("暂无选项，请联系客服处理");
            finish();
        }
    }

    @Override
    public void getMalfunctionMeasuresFailed(int faileCode, String message) {

    }

    @Override
    public void getMalfunctionPhenomenonFailed(int failCode, String failMsg) {

    }

    @Override
    public void getMalfunctionReasonsFailed(int failCode, String failMsg) {

    }


}
