/*
 * Lets the user pick one service item for a report from a full-screen dialog, with a search box
 * that filters the list. newInstance stores the report data, item list and precautions text as
 * arguments and keeps the listener in a field. onViewCreated reads the arguments back and fills
 * the header, precautions, search watcher and list. Tapping an item reports it with its index and
 * closes the dialog, and tapping its tip shows the item's description in a CustomDialog. show
 * first removes any fragment already added under the same tag.
 */
package com.telvorix.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.adapter.CommitReportSelectServiceProjectRecyclerAdapter;
import com.telvorix.entity.ProjectListData;
import com.telvorix.entity.local.SubmitReportData;

import java.util.ArrayList;
import java.util.List;

public class CommitReportSelectServiceProjectDialogFragment extends DialogFragment {

    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_service_project)
    View llServiceProject;
    @BindView(R.id.rv_service_project)
    RecyclerView rvServiceProject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;

    /**
     * Held only in this field and not in the arguments, so it may be null; every use checks for
     * null first.
     */
    onSelectServiceProjectListener listener;

    private CommitReportSelectServiceProjectRecyclerAdapter adapter;

    private String precautions;
    private SubmitReportData submitReportData;
    /**
     * The source for every search. Filtering sets searchKey on these same objects, so what the
     * adapter shows and this list share item state.
     */
    private ArrayList<ProjectListData.ServiceItemList> serviceItemLists;

    public void setListener(onSelectServiceProjectListener listener) {
        this.listener = listener;
    }

    public static CommitReportSelectServiceProjectDialogFragment newInstance(SubmitReportData submitReportData,  ArrayList<ProjectListData.ServiceItemList> serviceItemLists,String precautions, onSelectServiceProjectListener listener) {
        CommitReportSelectServiceProjectDialogFragment fragment = new CommitReportSelectServiceProjectDialogFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", submitReportData);
        bundle.putSerializable("serviceItems", serviceItemLists);
        bundle.putString("precautions", precautions);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so size and background are set here. Zero padding
        // plus MATCH_PARENT makes it cover the screen, and the platform input-method animation is
        // used to show and hide it.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.windowAnimations = android.R.style.Animation_InputMethod;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the layout is inflated, since window features must be set before
        // content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_commit_report_select_service_project_new, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initProduct reads submitReportData and serviceItemLists without null checks, so the
        // fragment must be built with newInstance.
        if (getArguments() != null) {
            precautions = getArguments().getString("precautions","");
            submitReportData = (SubmitReportData) getArguments().getSerializable("data");
            serviceItemLists = (ArrayList<ProjectListData.ServiceItemList>) getArguments().getSerializable("serviceItems");
        }
        initProduct();

    }

    private void initProduct() {
        tvSerialNumber.setText(submitReportData.getSerial_number());
        // Shows the product name and size joined by '-'.
        tvName.setText(submitReportData.getProductName() + "-" + submitReportData.getProductSize());
        // The watcher is added before initAdapter creates the adapter. That works because it only
        // fires when the text changes, which happens after this setup.
        initInput();
        // The precautions line is hidden when its text is null or empty.
        tvPrecautions.setVisibility(TextUtils.isEmpty(precautions)?View.GONE:View.VISIBLE);
        tvPrecautions.setText(precautions);
        initAdapter();
    }

    private void initAdapter(){
        // A new list object, so the adapter's list is not the same list as serviceItemLists,
        // though the items are shared.
        ArrayList<ProjectListData.ServiceItemList> data = new ArrayList<>();
        data.addAll(serviceItemLists);
        rvServiceProject.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServiceProject.setNestedScrollingEnabled(false);
        rvServiceProject.setHasFixedSize(true);
        rvServiceProject.setFocusable(false);
        adapter = new CommitReportSelectServiceProjectRecyclerAdapter(getContext());
        adapter.setOnClickProductName(new CommitReportSelectServiceProjectRecyclerAdapter.onClickProductName() {
            @Override
            public void onClickItem(ProjectListData.ServiceItemList data,int index) {
                if(listener!=null){
                    listener.onSelect(data,index);
                }
                // Closes after the callback, so the listener sees the choice before the dialog
                // goes away.
                getDialog().dismiss();
            }
            @Override
            public void onClickShowTip(ProjectListData.ServiceItemList data, int index) {
                CustomDialog dialog = new CustomDialog(getContext());
                // A null description is shown as an empty message. The title is the item's fault
                // name plus a fixed suffix.
                dialog.setMessageHtml(data.getServiceGroupItemDescription()==null?"":data.getServiceGroupItemDescription(), true);
                dialog.setTitle(data.getFault_name() + "定义");
                dialog.setRightButtonVisible(false);
                dialog.setLeftTextColor(getContext(), R.color.c_2c66ce);
                // Only the left button is visible, and it just closes the tip.
                dialog.setLeftButton("知道了", (di, which) -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
        });
        rvServiceProject.setAdapter(adapter);

        // Starts with the full list and the same false flag used when the search box is cleared.
        adapter.setEntity(data,false);
    }

    /**
     * 初始化输入框
     */
    public void initInput() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty key clears searchKey on every item and shows them all with flag false.
                // Otherwise the code keeps the items whose fault_desc contains the key as a
                // case-sensitive substring, marks them with the key and shows them with flag true.
                // For example, key "ab" keeps "xaby" but drops "XABY". An item with a null
                // fault_desc throws NullPointerException here.
                String key =  s.toString();
                if(TextUtils.isEmpty(key)){
                    ArrayList<ProjectListData.ServiceItemList> data = new ArrayList<>();
                    for (ProjectListData.ServiceItemList data1:serviceItemLists){
                        data1.setSearchKey("");
                        data.add(data1);
                    }
                    adapter.setEntity(data,false);
                }else{
                    List<ProjectListData.ServiceItemList> data = new ArrayList<>();
                    for (ProjectListData.ServiceItemList data1: serviceItemLists){
                        if(data1.getFault_desc().contains(key)){
                            data1.setSearchKey(key);
                            data.add(data1);
                        }
                    }
                    adapter.setEntity(data,true);
                }
            }
        });
    }
    /**
     * Cancel closes without calling the listener.
     */
    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Removing the old fragment with this tag in its own commit before super.show keeps a
        // second copy from sitting under the same tag.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commit();
        super.show(manager, tag);
    }

    public interface onSelectServiceProjectListener {
        void onSelect(ProjectListData.ServiceItemList data,int index);
    }
}
