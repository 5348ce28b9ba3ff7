/*
 * Shows one product's service items full screen, with a header of serial number, category and
 * product names, an optional precautions note and a search box. newInstance puts the product, the
 * note and the selected item id into the arguments, and onViewCreated reads them back, builds the
 * adapter and shows every item. Each change to the search text and each tap on an item runs filter
 * again. filter rebuilds the list and passes it to the adapter with the selected id.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.adapter.FaultsServiceProjectDescriptionRecyclerAdapter;
import com.telvorix.entity.ProjectFaultsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen list of a product's service items with their descriptions, filtered by the text
 * typed; the item the worker came from is marked, and a tap marks another.
 */
public class FaultsServiceProjectDescriptionDialogFragment extends DialogFragment {

    /**
     * Read from the arguments in onViewCreated. It is null when they hold none; the header then
     * stays empty and the list shows nothing.
     */
    private ProjectFaultsData.DataEntity.DataListEntity data;
    private FaultsServiceProjectDescriptionRecyclerAdapter adapter;
    /**
     * Starts as the id passed to newInstance, or an empty string if none was passed, and is
     * replaced on each item tap.
     */
    private String selectId;

    public static FaultsServiceProjectDescriptionDialogFragment newInstance(ProjectFaultsData.DataEntity.DataListEntity data,
                                                                            String precautions, String selectId) {
        FaultsServiceProjectDescriptionDialogFragment fragment = new FaultsServiceProjectDescriptionDialogFragment();
        Bundle bundle = new Bundle();
        // Keeping the product in the arguments lets a recreated fragment get it back;
        // putSerializable requires DataListEntity to be Serializable.
        bundle.putSerializable("data", data);
        bundle.putString("precautions", precautions);
        bundle.putString("select_id", selectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; clearing the padding and
        // background and setting both sizes to MATCH_PARENT makes the dialog fill the screen.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_faults_service_project_description, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String precautions = "";
        if (getArguments() != null) {
            data = (ProjectFaultsData.DataEntity.DataListEntity) getArguments().getSerializable("data");
            // The empty-string defaults mean later isEmpty and setText calls never see null when a
            // key is absent.
            precautions = getArguments().getString("precautions", "");
            selectId = getArguments().getString("select_id", "");
        }
        TextView tvSerialNumber = (TextView) view.findViewById(R.id.tv_serial_number);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvPrecautions = (TextView) view.findViewById(R.id.tv_precautions);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        EditText etInput = (EditText) view.findViewById(R.id.et_input);
        RecyclerView rvServiceProject = (RecyclerView) view.findViewById(R.id.rv_service_project);
        tvCancel.setText("关闭");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvPrecautions.setVisibility(TextUtils.isEmpty(precautions) ? View.GONE : View.VISIBLE);
        tvPrecautions.setText(precautions);
        if (data != null) {
            tvSerialNumber.setText(data.getSerial_number());
            tvName.setText(data.getCategory_name() + "-" + data.getProduct_standard_name());
        }
        adapter = new FaultsServiceProjectDescriptionRecyclerAdapter(getContext());
        adapter.setOnClickProductName(new FaultsServiceProjectDescriptionRecyclerAdapter.onClickProductName() {
            @Override
            public void onClickItem(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity faultsEntity, int position) {
                // The new selection is applied by filtering again with the current search text, so
                // the list keeps its filter and only the marked item changes.
                selectId = faultsEntity.getId();
                filter(etInput.getText().toString());
            }
        });
        rvServiceProject.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServiceProject.setAdapter(adapter);
        // Fills the list once before the watcher is attached; with an empty key every item is
        // shown and the adapter is told no search is active.
        filter("");
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke rebuilds the list.
                filter(s.toString());
            }
        });
    }

    /**
     * Shows the items whose description holds key (all of them for an empty key), with the key
     * marked in each.
     */
    private void filter(String key) {
        List<ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity> list = new ArrayList<>();
        if (data != null && data.getFaults() != null) {
            for (ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity faults : data.getFaults()) {
                // Matching is a case-sensitive substring test, and items with no description
                // appear only when the key is empty; for example, key "leak" keeps "water leak
                // repair" but not "Leak check".
                if (TextUtils.isEmpty(key) || (faults.getFault_desc() != null && faults.getFault_desc().contains(key))) {
                    // The key is stored on each shown item itself, an empty key when unfiltered,
                    // so the adapter can mark it in the text.
                    faults.setSearchKey(key);
                    list.add(faults);
                }
            }
        }
        // The second argument tells the adapter whether a search is active; the selected id is
        // passed along so the mark survives each rebuild.
        adapter.setEntity(list, !TextUtils.isEmpty(key), selectId);
    }
}
