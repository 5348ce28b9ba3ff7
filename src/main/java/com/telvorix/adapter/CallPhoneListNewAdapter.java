/*
 * Binds a list of call contacts into rows, one CallPhoneData per row. Each row has a tag that
 * names the receive type, and a disabled state masks the numbers and removes most actions. getView
 * recycles the row through its ViewHolder tag and builds the tag. Depending on the disable flag,
 * it then either strips or attaches the secondary buttons, and in both states it finally wires the
 * row and the call icon. Taps go to CallPhoneBackOnClickListener with the item and its position,
 * the code icon opens a SavePicDialog on the hosting activity, and the static desensitizePhone
 * does the masking.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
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

public class CallPhoneListNewAdapter extends OneDataSourceAdapter<CallPhoneData> {
    private Context mContext;
    private FragmentActivity activity;
    /**
     * Each handler reads this field at tap time, so setCallBack may come before or after rows are
     * bound, and when it is null, taps do nothing.
     */
    private CallPhoneBackOnClickListener callPhoneBackOnClickListener;

    public CallPhoneListNewAdapter(FragmentActivity context) {
        super(context);
        mContext = context;
        this.activity = context;
    }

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
        if (convertView == null) {
            // The layout is inflated only when there is nothing to recycle. A recycled row keeps
            // the text, colors, visibility and listeners that the previous item left, which is why
            // every branch below resets them.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_call_phone_list_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CallPhoneData callPhoneData = getDataSource().get(position);
        // Only the string "1" disables the row; null, empty or any other value leaves it enabled.
        boolean disable = !TextUtils.isEmpty(callPhoneData.getDisable()) && callPhoneData.getDisable().equals("1");

        String middleTel = callPhoneData.getMiddleTel();
        if (callPhoneData.getReceiveType().equalsIgnoreCase("3")) {//3=主叫号码
            // Type "3" uses the solid tag background with white text. Its second label appears
            // only when receive_type_children is "1", and is then drawn in white_50 at the sp_12
            // size.
            viewHolder.llTag.setBackgroundResource(R.drawable.shape_cor_2_sol_2c66ce);
            viewHolder.tvTagText1.setVisibility(View.VISIBLE);
            viewHolder.tvTagText1.setText("用户");
            viewHolder.tvTagText1.setTextColor(mContext.getResources().getColor(R.color.white));
            if (callPhoneData.getReceive_type_children().equals("1")) {
                viewHolder.tvTagText2.setVisibility(View.VISIBLE);
                viewHolder.tvTagText2.setText("备用");
                viewHolder.tvTagText2.setTextColor(mContext.getResources().getColor(R.color.white_50));
                viewHolder.tvTagText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_12));
            } else {
                viewHolder.tvTagText2.setVisibility(View.GONE);
            }
        } else {
            // All other types share the light tag background and c_2c66ce text. They reset the
            // second label to sp_14 because a recycled type "3" row may have set it to sp_12.
            viewHolder.llTag.setBackgroundResource(R.drawable.shape_cor_2_sol_2c66ce_20);
            viewHolder.tvTagText1.setVisibility(View.VISIBLE);
            viewHolder.tvTagText1.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            viewHolder.tvTagText2.setVisibility(View.VISIBLE);
            viewHolder.tvTagText2.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            viewHolder.tvTagText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_14));
            if (callPhoneData.getReceiveType().equalsIgnoreCase("2")) { //2=客服电话
                viewHolder.tvTagText1.setText("联保");
                viewHolder.tvTagText2.setText("客服");
            } else if (callPhoneData.getReceiveType().equalsIgnoreCase("4")) {//4=厂家技术电话
                viewHolder.tvTagText1.setText("厂家");
                viewHolder.tvTagText2.setText("技术");
            } else if (callPhoneData.getReceiveType().equalsIgnoreCase("5")) {//5=平台技术电话
                viewHolder.tvTagText1.setText("平台");
                viewHolder.tvTagText2.setText("技术");
            } else if (callPhoneData.getReceiveType().equalsIgnoreCase("6")) {//6=厂家客服
                viewHolder.tvTagText1.setText("厂家");
                viewHolder.tvTagText2.setText("客服");
            }
        }
        // A disabled row hides the copy, change-number, divider, code, support and report views
        // and removes their listeners, so a recycled row cannot keep a handler from an enabled
        // item.
        if (disable) {
            viewHolder.ivCallPhone.setBackgroundResource(R.mipmap.ico_uncall);
            viewHolder.tvPhoneCopy.setVisibility(View.GONE);
            viewHolder.tvPhoneCopy.setOnClickListener(null);
            viewHolder.tvUpdateVirtualPhone.setVisibility(View.GONE);
            viewHolder.tvUpdateVirtualPhone.setOnClickListener(null);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.ivCode.setVisibility(View.GONE);
            viewHolder.ivCode.setOnClickListener(null);
            viewHolder.tvTechnicalSupport.setVisibility(View.GONE);
            // Both the real phone and the middle number are masked. For example, the phone
            // 12345678901 with no middle number shows as 123****8901.
            if (!TextUtils.isEmpty(middleTel)) {
                viewHolder.tvName.setText(callPhoneData.getName() + "　（" + desensitizePhone(callPhoneData.getPhone()) + "）");
                viewHolder.tvPhone.setText(desensitizePhone(callPhoneData.getMiddleTel()));
            } else {
                viewHolder.tvName.setText(callPhoneData.getName());
                viewHolder.tvPhone.setText(desensitizePhone(callPhoneData.getPhone()));
            }
            viewHolder.tvVirtualReport.setVisibility(View.GONE);
            viewHolder.tvVirtualReport.setOnClickListener(null);
        } else {
            viewHolder.ivCallPhone.setBackgroundResource(R.mipmap.icon_call);
            // The copy view is hidden for type "2" and shown for every other type.
            if (callPhoneData.getReceiveType().equalsIgnoreCase("2")) { //2=客服电话
                viewHolder.tvPhoneCopy.setVisibility(View.GONE);
            } else {
                viewHolder.tvPhoneCopy.setVisibility(View.VISIBLE);
            }
            // The support label needs receive type "5" and mode "5". The empty check keeps a null
            // mode from reaching equalsIgnoreCase.
            if (callPhoneData.getReceiveType().equals("5") && !TextUtils.isEmpty(callPhoneData.getOrder_tech_support_mode()) && callPhoneData.getOrder_tech_support_mode().equalsIgnoreCase("5")) {
                viewHolder.tvTechnicalSupport.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTechnicalSupport.setVisibility(View.GONE);
            }
            if (callPhoneData.getGetIs_show_change_virtual_phone() != null && callPhoneData.getGetIs_show_change_virtual_phone().equalsIgnoreCase("1")) {
                viewHolder.tvUpdateVirtualPhone.setVisibility(View.VISIBLE);
                viewHolder.line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvUpdateVirtualPhone.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.GONE);
            }

            // This listener is attached whether or not the view is visible, so an enabled row
            // always replaces any handler left by a recycled row.
            viewHolder.tvUpdateVirtualPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callPhoneBackOnClickListener != null) {
                        callPhoneBackOnClickListener.UpdateVirtualPhone(callPhoneData, position);
                    }
                }
            });
            // The icon shows when either an image or a URL exists, and the click handler below
            // checks them in the same order, image first.
            if (!TextUtils.isEmpty(callPhoneData.getQr_code_img())) {
                viewHolder.ivCode.setVisibility(View.VISIBLE);
                viewHolder.ivCode.setImageResource(R.mipmap.icon_code);
            } else if (!TextUtils.isEmpty(callPhoneData.getQr_code_url())) {
                viewHolder.ivCode.setVisibility(View.VISIBLE);
                viewHolder.ivCode.setImageResource(R.mipmap.icon_code);
            } else {
                viewHolder.ivCode.setVisibility(View.GONE);
            }
            // Enabled rows show numbers unmasked. With a middle number, the name line adds the
            // real phone in full-width brackets and the phone line shows the middle number.
            if (!TextUtils.isEmpty(middleTel)) {
                viewHolder.tvName.setText(callPhoneData.getName() + "　（" + callPhoneData.getPhone() + "）");
                viewHolder.tvPhone.setText(callPhoneData.getMiddleTel());
            } else {
                viewHolder.tvName.setText(callPhoneData.getName());
                viewHolder.tvPhone.setText(callPhoneData.getPhone());
            }
            // The report view shows only when isShowReport is "1". Otherwise its listener is
            // cleared as well, so the hidden view does nothing.
            if (!TextUtils.isEmpty(callPhoneData.getIsShowReport()) && callPhoneData.getIsShowReport().equals("1")) {
                viewHolder.tvVirtualReport.setVisibility(View.VISIBLE);
                viewHolder.tvVirtualReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callPhoneBackOnClickListener != null) {
                            callPhoneBackOnClickListener.onReportVirtualNumber(callPhoneData, position);
                        }
                    }
                });
            } else {
                viewHolder.tvVirtualReport.setVisibility(View.GONE);
                viewHolder.tvVirtualReport.setOnClickListener(null);
            }

            viewHolder.tvPhoneCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callPhoneBackOnClickListener != null) {
                        callPhoneBackOnClickListener.onCopyPhoneBack(callPhoneData, position);
                    }
                }
            });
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
        }

        // The call icon and the whole row report a call tap in both states, so a disabled row
        // still reaches onCallPhoneBack; only the icon's background changes, to ico_uncall.
        viewHolder.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhoneBackOnClickListener != null) {
                    callPhoneBackOnClickListener.onCallPhoneBack(callPhoneData, position);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhoneBackOnClickListener != null) {
                    callPhoneBackOnClickListener.onCallPhoneBack(callPhoneData, position);
                }
            }
        });

        return convertView;
    }

    /**
     * Masks a number with exactly four asterisks after trimming it. Null or empty input gives an
     * empty string, and anything shorter than six characters comes back trimmed but unmasked.
     */
    public static String desensitizePhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        phone = phone.trim();
        int len = phone.length();

        // An eleven-character number keeps its first three and last four characters, so indices 3
        // to 6 become asterisks.
        if (len == 11) {
            // 11位号码
            return phone.substring(0, 3) + "****" + phone.substring(7);
        } else if (len >= 6) {
            // 其他长度平均脱敏
            int keepStart = (len - 4) / 2;
            // Keeps keepStart characters at the front and keepEnd after the four asterisks, and
            // the end gets the extra character for odd lengths. Length 7 gives keepStart 1 and
            // keepEnd 2, so 1234567 becomes 1****67; length 8 gives 2 and 2, so 12345678 becomes
            // 12****78.
            int keepEnd = len - keepStart - 4;
            return phone.substring(0, keepStart) + "****" + phone.substring(len - keepEnd);
        } else {
            // 太短直接返回原值
            return phone;
        }
    }

    /**
     * onReportVirtualNumber is called only from the report view; the other three follow taps on
     * the row or call icon, the copy view and the change-number view.
     */
    public interface CallPhoneBackOnClickListener {
        void onCallPhoneBack(CallPhoneData callPhoneData, int position);

        void onCopyPhoneBack(CallPhoneData callPhoneData, int position);

        void UpdateVirtualPhone(CallPhoneData callPhoneData, int position);

        void onReportVirtualNumber(CallPhoneData callPhoneData, int position);
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor, and is stored in the
     * row's tag so that getView can reuse it.
     */
    static class ViewHolder {
        @BindView(R.id.ll_tag)
        LinearLayout llTag;
        @BindView(R.id.tv_tag_text1)
        TextView tvTagText1;
        @BindView(R.id.tv_tag_text2)
        TextView tvTagText2;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_update_virtual_phone)
        TextView tvUpdateVirtualPhone;
        @BindView(R.id.tv_phone_copy)
        TextView tvPhoneCopy;
        @BindView(R.id.tv_technical_support)
        TextView tvTechnicalSupport;
        @BindView(R.id.iv_call_phone)
        ImageView ivCallPhone;
        @BindView(R.id.iv_code)
        ImageView ivCode;

        @BindView(R.id.tv_virtual_report)
        TextView tvVirtualReport;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
