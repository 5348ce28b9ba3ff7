/*
 * Fills a RecyclerView list of contact rows from ContactUsData.ContactsData entries and reports
 * taps through OnItemClickListener. setEntity replaces the list and redraws it. onBindViewHolder
 * shows each row's role name, its optional description and outer name, the phone found by
 * getPhone, and a QR area only when getQrCodeUrl finds content. It also hides the divider under
 * the last row. The call and QR areas pass the row's entity to whichever listener is set when they
 * are tapped.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ContactUsData;

import java.util.List;

public class ContactsUsRecyclerAdapter extends RecyclerView.Adapter<ContactsUsRecyclerAdapter.ViewHolder> {
    private final Context mContext;

    /**
     * Null until setEntity is called; getItemCount treats null as an empty list, so nothing is
     * bound before then.
     */
    private List<ContactUsData.ContactsData> data;
    private OnItemClickListener onItemClickListener;

    public ContactsUsRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is stored as given and notifyDataSetChanged redraws every row. Later changes made
     * to the same list show only after another setEntity or notify call.
     */
    public void setEntity(List<ContactUsData.ContactsData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The click handlers read this field at tap time, so it may be set before or after binding.
     * While it is null, taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_contact_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Scans the whole list without stopping, so when several entries have type "1" the last one
     * wins. For types "1", "4", "1" with contents A, B, C it returns C. Returns null for a null
     * list or when no entry has type "1".
     */
    public String getPhone(List<ContactUsData.ItemContact> list) {
        String contentType = null;
        if (list != null) {
            for (ContactUsData.ItemContact itemContact : list) {
                if (itemContact.getContact_type().equals("1")) {
                    //此值为电话
                    contentType = itemContact.getContact_content();
                }
            }
        }
        return contentType;
    }

    /**
     * Same last-match scan for type "1" as getPhone, but returns that entry's call number data
     * instead of its content.
     */
    public ContactUsData.callNumberData getPhoneMoreDate(List<ContactUsData.ItemContact> list) {
        ContactUsData.callNumberData callNumberData = null;
        if (list != null) {
            for (ContactUsData.ItemContact itemContact : list) {
                if (itemContact.getContact_type().equals("1")) {
                    //此值为电话
                    callNumberData = itemContact.getCall_number_data();
                }
            }
        }
        return callNumberData;
    }

    /**
     * Same scan for type "4". onBindViewHolder only checks whether the result is empty to decide
     * whether the QR area shows.
     */
    public String getQrCodeUrl(List<ContactUsData.ItemContact> list) {
        String contentType = null;
        if (list != null) {
            for (ContactUsData.ItemContact itemContact : list) {
                if (itemContact.getContact_type().equals("4")) {
                    //此值为二维码
                    contentType = itemContact.getContact_content();
                }
            }
        }
        return contentType;
    }

    public String getCompanyQr(List<ContactUsData.ItemContact> list) {
        String contentType = null;
        if (list != null) {
            for (ContactUsData.ItemContact itemContact : list) {

                if (itemContact.getContact_type().equals("2")) {
                    //此值为公司二维码
                    contentType = itemContact.getContact_content();

                }

            }
        }
        return contentType;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // This local shadows the list field and is captured by both click listeners, so each tap
        // reports the entity bound at this position.
        final ContactUsData.ContactsData data = this.data.get(position);

        /* 最后一个item行隐藏底下分割线 */
        if (getItemCount() == position + 1) {
            // With 3 rows, position 2 gives 2 + 1 == getItemCount(), so only the last row lands
            // here. INVISIBLE hides the divider but keeps its space.
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            // Set explicitly because a recycled holder may have shown the last row before.
            holder.line.setVisibility(View.VISIBLE);
        }

        /* 设置名字 */
        holder.textName.setText(data.getRole_name());

        /* 设置描述 */
        if (data.getRole_description() == null || TextUtils.isEmpty(data.getRole_description())) {
            holder.tvDescribe.setVisibility(View.GONE);
        } else {
            holder.tvDescribe.setVisibility(View.VISIBLE);
            holder.tvDescribe.setText(data.getRole_description());
        }
        /* 设置外部群称呼 */
        if (data.getName() == null || TextUtils.isEmpty(data.getName())) {
            holder.tvOutName.setVisibility(View.GONE);
        } else {
            holder.tvOutName.setVisibility(View.VISIBLE);
            holder.tvOutName.setText(data.getName());
        }

        /* 设置拨打电话 */
        String phone = getPhone(data.getContact_list());
        if (TextUtils.isEmpty(phone)) {
            // With no phone, the number text collapses with GONE, while the call area is only made
            // INVISIBLE so the row keeps its space.
            holder.textNum.setVisibility(View.GONE);
            holder.llCall.setVisibility(View.INVISIBLE);
        } else {
            holder.textNum.setVisibility(View.VISIBLE);
            holder.textNum.setText(phone);
            holder.llCall.setVisibility(View.VISIBLE);
        }

        /* 设置查看二维码 */
        String qrCodeUrl = getQrCodeUrl(data.getContact_list());
        if (qrCodeUrl == null || TextUtils.isEmpty(qrCodeUrl)) {
            holder.llQrCode.setVisibility(View.INVISIBLE);
        } else {
            holder.llQrCode.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind, replacing the one from the row this holder
        // showed before.
        holder.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickCall(data);
                }
            }
        });

        holder.llQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickQR(data);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_call)
        View llCall;
        @BindView(R.id.ll_qr_code)
        View llQrCode;
        @BindView(R.id.text_name)
        TextView textName;//姓名
        @BindView(R.id.tv_describe)
        TextView tvDescribe;//描述
        @BindView(R.id.tv_out_name)
        TextView tvOutName;//外部群称呼
        @BindView(R.id.text_num)
        TextView textNum;//电话号码
        @BindView(R.id.line)
        View line;//底部线

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onClickCall(ContactUsData.ContactsData data);

        void onClickQR(ContactUsData.ContactsData data);
    }
}
