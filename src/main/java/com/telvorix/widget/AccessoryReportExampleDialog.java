/*
 * A bottom sheet dialog that shows an example for a report item: a name, an explanation and a
 * four-column grid of example pictures built from a list of URLs. All content comes from the
 * constructor arguments. init applies the layout, binds the views, sets up the window and then
 * fills the grid and texts, all during construction. The two buttons are set up separately and
 * pass their taps to a DialogInterface.OnClickListener, which runs before the dialog closes.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.SubmitReportExampleAdapter;
import com.telvorix.entity.ServiceReportItemsData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AccessoryReportExampleDialog extends Dialog {

    private Context context;
    /**
     * Grid entries, built once in initRecyclerView. After construction the list is never empty,
     * since an empty URL list still adds one entry.
     */
    private List<ServiceReportItemsData.DataBean.PicVideoExampleEntity> picList = new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private final List<String> url;
    /**
     * When true, the fixed "其他" name and explanation replace name and description.
     */
    private final boolean isOther;
    private final String description;
    private final String name;
    private String type;

    private AdvertisingOnClickListener listener;

    public interface AdvertisingOnClickListener {
        void onClick(View v);

        void onClose();
    }

    public AccessoryReportExampleDialog(Context context, List<String> url, String description, String name, boolean isOther) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.url = url;
        this.description = description;
        this.name = name;
        this.isOther = isOther;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_accessory_report_example);
        // Binding comes right after setContentView and before initRecyclerView and the text setup,
        // both of which use the bound views.
        ButterKnife.bind(this);
        setCancelable(true);
        // The back key and a touch outside both close this dialog.
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, full width and bottom gravity place the dialog as a sheet
        // along the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        initRecyclerView();
        if (isOther) {
            tvName.setText("其他");
            tvExplain.setText("其他需要补充说明服务过程的照片");
        } else {
            tvName.setText(name);
            // An empty or null description shows a dash so the line is not left blank.
            if (!TextUtils.isEmpty(description)) {
                tvExplain.setText(description);
            } else {
                tvExplain.setText("——");
            }

        }
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        int margin = DeviceUtil.dp2px(context, 10.0f);
        rvPicture.setLayoutManager(gridLayoutManager);
        // The decoration uses the same 4 columns as the layout manager, with the 10 dp margin
        // computed above.
        rvPicture.addItemDecoration(new GridSpacingItemDecoration(4, margin, false));
        SubmitReportExampleAdapter submitReportExampleAdapter = new SubmitReportExampleAdapter(context, "3");
        rvPicture.setAdapter(submitReportExampleAdapter);
        if (url != null && url.size() > 0) {
            Log.d("AccessoryReportExampleDialog", "init: url==" + url.toString());
            for (int i = 0; i < url.size(); i++) {
                ServiceReportItemsData.DataBean.PicVideoExampleEntity picVideoExampleEntity = new ServiceReportItemsData.DataBean.PicVideoExampleEntity();
                // Each entry uses the same URL as both its example and its thumbnail. For example,
                // three URLs give three grid cells.
                picVideoExampleEntity.setExample_url(url.get(i));
                picVideoExampleEntity.setVideo_example_thumb_url(url.get(i));
                picList.add(picVideoExampleEntity);
            }
        } else {
            // A null or empty list still adds a single entry with empty URLs, so the grid holds at
            // least one cell.
            ServiceReportItemsData.DataBean.PicVideoExampleEntity picVideoExampleEntity = new ServiceReportItemsData.DataBean.PicVideoExampleEntity();
            picVideoExampleEntity.setExample_url("");
            picVideoExampleEntity.setVideo_example_thumb_url("");
            picList.add(picVideoExampleEntity);
        }

        submitReportExampleAdapter.setData(picList);
    }

    @Override
    public void dismiss() {
        // The guard makes dismiss do nothing on a dialog that is not showing, so the button
        // handlers below can call it freely.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Repeated show calls while the dialog is visible are ignored.
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * 取消按钮
     *
     * @param strCancel String
     * @param onNoClickListener     DialogInterface.OnClickListener
     */
    public void setLeftButton(String strCancel, DialogInterface.OnClickListener onNoClickListener) {
        // Passes 0 as resId, meaning no icon.
        setLeftButton(strCancel, 0, onNoClickListener);
    }

    public void setLeftButton(String strCancel, int resId, final DialogInterface.OnClickListener onNoClickListener) {
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(strCancel);
        if (resId != 0) {
            Drawable rightDrawable = ContextCompat.getDrawable(AppApplication.mContext, resId);
            // The bounds are set to the minimum size because setCompoundDrawables uses the
            // drawable's current bounds. The icon sits on the left of the text.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvLeft.setCompoundDrawables(rightDrawable, null, null, null);
        }

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only when a listener was given. With a null listener the tap
                // does nothing and the dialog stays open.
                if (onNoClickListener != null) {
                    onNoClickListener.onClick(AccessoryReportExampleDialog.this, tvLeft.getId());
                    dismiss();
                }
            }
        });
    }


    /**
     * 设置确定按钮
     *
     * @param strNext         String
     * @param onYesClickListener DialogInterface.OnClickListener
     */
    public void setRightButton(String strNext, DialogInterface.OnClickListener onYesClickListener) {
        setRightButton(strNext, 0, onYesClickListener);
    }

    public void setRightButton(String strNext, int resId, final DialogInterface.OnClickListener onYesClickListener) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(strNext);
        if (resId != 0) {
            Drawable rightDrawable = ContextCompat.getDrawable(AppApplication.mContext, resId);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvRight.setCompoundDrawables(rightDrawable, null, null, null);
        }

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    // The listener runs before dismiss, so it still sees the dialog showing.
                    onYesClickListener.onClick(AccessoryReportExampleDialog.this, tvRight.getId());
                    dismiss();
                }
            }
        });
    }


    public void setListener(AdvertisingOnClickListener listener) {
        this.listener = listener;
    }
}
