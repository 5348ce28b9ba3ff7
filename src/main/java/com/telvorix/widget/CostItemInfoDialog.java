/*
 * Shows one surcharge item's details in a full-width dialog with a transparent window background:
 * number, name, main and sub type, description and an example image. The constructor sets the
 * layout and binds the views, and callers then pass the item to setData. setData fills the text
 * views and loads the image with Glide. Tapping the image opens a zoom screen through ARouter with
 * that image's URL, and tapping the confirm text dismisses.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.MaterialsSurchargeItemDetailsData;
import com.telvorix.view.GlideRoundTransform;

import java.util.ArrayList;

public class CostItemInfoDialog extends Dialog {

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_big_classes)
    TextView tv_big_classes;
    @BindView(R.id.tv_small_classes)
    TextView tv_small_classes;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_info)
    TextView tv_info;

    private MaterialsSurchargeItemDetailsData.DataEntity data;

    public CostItemInfoDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_cost_item_info);
        // These window settings follow setContentView; the MATCH_PARENT width lets the dialog span
        // the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back press closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
        // data is still null at this point, so the call returns at once; the dialog stays empty
        // until setData is called with an item.
        setData(data);
    }

    public void setData(MaterialsSurchargeItemDetailsData.DataEntity data){
        this.data=data;

        // Returning early on null data leaves any values shown earlier in place.
        if (tv_code==null||data==null){
            return;
        }

        tv_code.setText(data.getNumber());
        tv_info.setText(data.getDescription());
        tv_title.setText(data.getName());
        tv_big_classes.setText(data.getMain_type_name());
        tv_small_classes.setText(data.getSub_type_name());

        // Shows the default picture while loading, and rounds the corners through
        // GlideRoundTransform with 2 as its argument.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_pic)
                .transform(new GlideRoundTransform(getContext(), 2));
        Glide.with(getContext()).load(data.getExample_file_url()).apply(requestOptions).into(iv_image);
    }

    @OnClick({R.id.tv_sure, R.id.iv_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;

            case R.id.iv_image:
                ArrayList<String> list=new ArrayList<>();
                list.add(data.getExample_file_url());
                Bundle bundle=new Bundle();
                // The zoom screen receives a one-element list under "url" and a starting index of
                // 0.
                bundle.putStringArrayList("url",list);
                bundle.putInt("index",0);
                ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();

                break;
        }
    }
}
