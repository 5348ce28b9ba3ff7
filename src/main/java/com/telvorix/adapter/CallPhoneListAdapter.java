/*
 * Fills a list of call contacts into list rows, one CallPhoneData per row, and passes taps back to
 * a listener that the caller sets. getView reuses the row and its ViewHolder through the view tag.
 * It then sets visibility and text from the item's fields and attaches new click listeners that
 * capture the item and its position. Taps on the row, the call icon, the copy view and the
 * change-number view go to CallPhoneBackOnClickListener, while the code icon opens a SavePicDialog
 * on the hosting activity.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.widget.SavePicDialog;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class CallPhoneListAdapter extends OneDataSourceAdapter<CallPhoneData> {
    private Context mContext;
    /**
     * Kept as a FragmentActivity because the code icon's click handler builds SavePicDialog from
     * it; mContext holds the same object and is used for inflation.
     */
    private FragmentActivity activity;
    private CallPhoneBackOnClickListener callPhoneBackOnClickListener;

    public CallPhoneListAdapter(FragmentActivity context) {
        super(context);
        mContext = context;
        this.activity = context;
    }

    /**
     * Each click handler reads this field at tap time, so the listener may be set or replaced
     * after rows are bound, and a null listener makes taps do nothing.
     */
    public void setCallBack(CallPhoneBackOnClickListener callPhoneBackOnClickListener) {
        this.callPhoneBackOnClickListener = callPhoneBackOnClickListener;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // holder is stored as the tag. Otherwise the holder comes from an earlier call, and every
        // view state below must be set again because it still shows the previous item.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_call_phone_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CallPhoneData callPhoneData = getDataSource().get(position);
        String middleTel = callPhoneData.getMiddleTel();
        // Receive type "2" hides both copy views, and every other type shows them.
        if (callPhoneData.getReceiveType().equalsIgnoreCase("2")) {
            viewHolder.tvPhoneCopy.setVisibility(View.GONE);
            viewHolder.tvPhoneCopyClick.setVisibility(View.GONE);
        } else {
            viewHolder.tvPhoneCopy.setVisibility(View.VISIBLE);
            viewHolder.tvPhoneCopyClick.setVisibility(View.VISIBLE);
        }
        // The code icon appears when either an image or a URL is present, and the click handler
        // later checks them in the same order, image first.
        if (!TextUtils.isEmpty(callPhoneData.getQr_code_img())) {
            viewHolder.ivCode.setVisibility(View.VISIBLE);
            viewHolder.ivCode.setImageResource(R.mipmap.icon_code);
        } else if (!TextUtils.isEmpty(callPhoneData.getQr_code_url())) {
            viewHolder.ivCode.setVisibility(View.VISIBLE);
            viewHolder.ivCode.setImageResource(R.mipmap.icon_code);
        } else {
            viewHolder.ivCode.setVisibility(View.GONE);
        }


        // The support label needs receive type "5" and tech support mode "5". The empty check
        // keeps a null mode from reaching equalsIgnoreCase.
        if (callPhoneData.getReceiveType().equals("5") && !TextUtils.isEmpty(callPhoneData.getOrder_tech_support_mode()) && callPhoneData.getOrder_tech_support_mode().equalsIgnoreCase("5")) {
            viewHolder.tvTechnicalSupport.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTechnicalSupport.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(middleTel)) {
            viewHolder.tvName.setText(callPhoneData.getName() + "　（" + callPhoneData.getPhone() + "）");
            viewHolder.tvPhone.setText(callPhoneData.getMiddleTel());
            viewHolder.tvMiddle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvName.setText(callPhoneData.getName());
            viewHolder.tvPhone.setText(callPhoneData.getPhone());
            viewHolder.tvMiddle.setVisibility(View.GONE);
        }
        // Only the value "1", in any case, shows the change-number view and its divider; null or
        // any other value hides both.
        if (callPhoneData.getGetIs_show_change_virtual_phone() != null && callPhoneData.getGetIs_show_change_virtual_phone().equalsIgnoreCase("1")) {
            viewHolder.tvUpdateVirtualPhone.setVisibility(View.VISIBLE);
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvUpdateVirtualPhone.setVisibility(View.GONE);
            viewHolder.view.setVisibility(View.GONE);
        }
        // Listeners are replaced on every call so that a recycled row reports the item it now
        // shows, not the one it was first built for.
        viewHolder.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhoneBackOnClickListener != null) {
                    callPhoneBackOnClickListener.onCallPhoneBack(callPhoneData, position);
                }
            }
        });
        // A tap anywhere on the row does the same as a tap on the call icon.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhoneBackOnClickListener != null) {
                    callPhoneBackOnClickListener.onCallPhoneBack(callPhoneData, position);
                }
            }
        });
        viewHolder.tvPhoneCopyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhoneBackOnClickListener != null) {
                    callPhoneBackOnClickListener.onCopyPhoneBack(callPhoneData, position);
                }
            }
        });
        viewHolder.tvUpdateVirtualPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhoneBackOnClickListener != null) {
                    callPhoneBackOnClickListener.UpdateVirtualPhone(callPhoneData, position);
                }
            }
        });
        // The fields are checked again at tap time instead of relying on the icon's visibility,
        // and if both are empty nothing opens.
        viewHolder.ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(callPhoneData.getQr_code_img())) {
                    new SavePicDialog(activity)
                            .setSavePic(callPhoneData.getQr_code_img())
                            .show();
                } else if (!TextUtils.isEmpty(callPhoneData.getQr_code_url())) {
                    new SavePicDialog(activity)
                            .setSavePic(callPhoneData.getQr_code_url())
                            .show();
                }

            }
        });
        return convertView;
    }

    /**
     * Each callback receives the row's item and its position in the data source when the row was
     * bound.
     */
    public interface CallPhoneBackOnClickListener {
        void onCallPhoneBack(CallPhoneData callPhoneData, int position);

        void onCopyPhoneBack(CallPhoneData callPhoneData, int position);

        void UpdateVirtualPhone(CallPhoneData callPhoneData, int position);
    }

    /**
     * Caches the row's views so that recycled rows skip the lookups; ButterKnife.bind fills the
     * fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_update_virtual_phone)
        TextView tvUpdateVirtualPhone;
        @BindView(R.id.tv_middle)
        TextView tvMiddle;
        @BindView(R.id.tv_phone_copy)
        TextView tvPhoneCopy;
        @BindView(R.id.tv_phone_copy_click)
        TextView tvPhoneCopyClick;
        @BindView(R.id.iv_call_phone)
        ImageView ivCallPhone;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.ll_middle_number)
        LinearLayout llMiddleNumber;
        @BindView(R.id.tv_technical_support)
        TextView tvTechnicalSupport;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
