/*
 * Shows a list of accessory voucher entries. Each row holds a name, an example picture, a quantity
 * stepper limited to 1..99, a code field, an optional free-text name and a nested four-column grid
 * of attachment slots. addData replaces the backing list, and edits made in rows and grids write
 * straight back into the same AccessoryVoucherItemData objects, so getmList returns the edited
 * state. Edit, delete, code and slot add/update/delete clicks go to the single
 * OnItemClickListener, which the inner grid adapter shares. Clicks made while no listener is set
 * are ignored.
 */
package com.telvorix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.AccessoryVoucherItemData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GlideRoundTransform;
import com.telvorix.view.GridSpacingItemDecoration;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

@Deprecated
public class AccessoryVoucherAdapter extends RecyclerView.Adapter<AccessoryVoucherAdapter.ViewHolder> {

    private final Context context;
    private static final String TAG = "AccessoryVoucherAdapter";
    /**
     * Stays null until addData runs, and getItemCount reports zero rows while it is null. The list
     * is kept by reference, so rows edit the caller's own objects.
     */
    private List<AccessoryVoucherItemData> mList;

    public AccessoryVoucherAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list rather than appending to it, then redraws every row. The log line calls
     * toString on the list, so data must not be null.
     */
    public void addData(List<AccessoryVoucherItemData> data) {
        mList = data;
        notifyDataSetChanged();
        Log.e("addData","addData: mList=="+mList.toString());
    }

    /**
     * Returns the same list the adapter renders, with any quantities, codes and other-names typed
     * into rows. It dereferences mList, so addData must have run first.
     */
    public List<AccessoryVoucherItemData> getmList() {
        for (int i = 0; i < mList.size(); i++) {
            Log.d(TAG, "getmList: item="+mList.get(i));
        }
        return mList;
    }

    @Override
    public AccessoryVoucherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_accessory_voucher, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final  ViewHolder viewHolder, int postion) {
        // Every listener set below captures this item and the position passed to this bind.
        AccessoryVoucherItemData info = mList.get(postion);
        Log.d("onBindViewHolder", "onBindViewHolder:info== "+info.toString());
        viewHolder.tvNum.setText(info.getNum());
        // One RequestOptions with GlideRoundTransform(context, 2) serves the example picture in
        // both branches below.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
        String imgUrl;
        // An item whose is_other equals "1", ignoring case, shows the editable other-name box and
        // a fixed label in place of its own name. getIs_other must not return null.
        if (info.getIs_other().equalsIgnoreCase("1")) {
            viewHolder.llOtherName.setVisibility(View.VISIBLE);
            viewHolder.tvName.setText("其他");

            // 设置文本监听
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The trimmed text is stored, so " ab " saves "ab", and input of only spaces
                    // stores "".
                    String str = editable.toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        info.setOther_name("");
                    } else {
                        info.setOther_name(str);
                    }
                }
            };

            // A recycled holder still carries the previous row's watcher in its tag. Removing that
            // watcher before setText stops it from writing this row's text into the earlier row's
            // item.
            if (viewHolder.etOtherName.getTag() instanceof TextWatcher) {
                viewHolder.etOtherName.removeTextChangedListener((TextWatcher) viewHolder.etOtherName.getTag());
            }

            if (!TextUtils.isEmpty(info.getOther_name())) {
                viewHolder.etOtherName.setText(info.getOther_name());
            } else {
                viewHolder.etOtherName.setText("");
            }
            // The new watcher is attached only after the box is filled, so the fill does not
            // trigger a write-back. The tag keeps the watcher so the next bind can remove it.
            viewHolder.etOtherName.addTextChangedListener(textWatcher);
            viewHolder.etOtherName.setTag(textWatcher);
        } else {
            viewHolder.llOtherName.setVisibility(View.GONE);
            String accName = info.getName();
            // A name longer than 10 characters is cut to its first 10 plus "...", so a
            // 14-character name shows as 13 characters. A null name reaches setText unchanged.
            if (accName != null && accName.length() > 10) {
                accName = accName.substring(0,10)+"...";
            }
            viewHolder.tvName.setText(accName);
        }

        // With an example URL, the picture loads from that URL, and a tap opens the zoom viewer
        // route with the URL in the "url" extra.
        if (!TextUtils.isEmpty(info.getExample_show_content())) {
            imgUrl = info.getExample_show_content();
            Glide.with(context).load(imgUrl).apply(options).into(viewHolder.ivExample);
            // ViewLargePicture
            viewHolder.ivExample.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", imgUrl);
                    ARouter.getInstance().build("/app/OneZoomImageViewActivity")
                            .with(bundle)
                            .navigation();
                }
            });
        } else {
            Glide.with(context).load(R.mipmap.default_pic).apply(options).into(viewHolder.ivExample);
            // Clearing the listener stops a recycled row from opening the previous item's picture.
            viewHolder.ivExample.setOnClickListener(null);
        }

        viewHolder.lyReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The stepper reads the current count from the label, not from the item, then
                    // updates the label and the item together. For example, "3" becomes "2", while
                    // "1" stays and shows the minimum toast. Text that is not a number is caught
                    // and only printed.
                    Integer num = Integer.valueOf(viewHolder.tvNum.getText().toString().trim());
                    if (num > 1) {
                        Integer newNum = num - 1;
                        viewHolder.tvNum.setText(newNum + "");
                        info.setNum(newNum + "");
                    }
                    else {
                        MyToast.showContent("数量至少为1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewHolder.lyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Integer num = Integer.valueOf(viewHolder.tvNum.getText().toString().trim());
                    // At 99 the value stays and a toast shows the maximum, so "98" becomes "99"
                    // and "99" stays.
                    if (num < 99) {
                        Integer newNum = num + 1;
                        viewHolder.tvNum.setText(newNum + "");
                        info.setNum(newNum + "");
                    }
                    else {
                        MyToast.showContent("数量至多为99");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 设置文本监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    info.setCode("");
                } else {
                    info.setCode(str);
                }
            }
        };

        // This uses the same recycle-safe order as the other-name box: remove the watcher stored
        // in the tag, fill from the item, then attach and tag the new watcher. The trimmed text
        // goes to setCode.
        if (viewHolder.etCode.getTag() instanceof TextWatcher) {
            viewHolder.etCode.removeTextChangedListener((TextWatcher) viewHolder.etCode.getTag());
        }

        if (!TextUtils.isEmpty(info.getCode())) {
            viewHolder.etCode.setText(info.getCode());
        } else {
            viewHolder.etCode.setText("");
        }
        viewHolder.etCode.addTextChangedListener(textWatcher);
        viewHolder.etCode.setTag(textWatcher);

        viewHolder.ivAccEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The edit, delete and code icons only forward the item and the bind-time position.
               // They do nothing while no listener is set.
               if (null != mListener) { // 条目编辑
                   mListener.onItemEditClick(info, postion);
                }
            }
        });

        viewHolder.ivAccDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) { // 删除
                    mListener.onItemDeleteClick(info, postion);
                }
            }
        });

        viewHolder.ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) { // 添加串码
                    mListener.onItemCodeClick(info, postion);
                }
            }
        });

        // Each bind builds a fresh four-column grid manager and a fresh inner adapter for the
        // slots, with spacing of 2dp converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        int spacePx = DeviceUtil.dp2px(context, 2);
        viewHolder.rvAccVoucher.setLayoutManager(layoutManager);
        viewHolder.rvAccVoucher.setHasFixedSize(true);
        viewHolder.rvAccVoucher.setNestedScrollingEnabled(false);
        // 复用的 ViewHolder 已有间距装饰时不再重复添加
        if (viewHolder.rvAccVoucher.getItemDecorationCount() == 0) {
            viewHolder.rvAccVoucher.addItemDecoration(new GridSpacingItemDecoration(4, spacePx, false));
        }
        AccessoryVoucherListAdapter voucherListAdapter = new AccessoryVoucherListAdapter(context);
        viewHolder.rvAccVoucher.setAdapter(voucherListAdapter);

        // The inner adapter gets its parent item only when the slot list is non-empty. Otherwise
        // its itemList stays null, its count is 0, and the grid stays blank.
        if (info.getAccessory_voucher_item_list() != null && info.getAccessory_voucher_item_list().size() > 0) {
            voucherListAdapter.addData(info);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until addData supplies a list.
        return null == mList ? 0 : mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set before
     * onBindViewHolder runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_acc_voucher)
        RecyclerView rvAccVoucher;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_example)
        ImageView ivExample;
        @BindView(R.id.iv_acc_edit)
        ImageView ivAccEdit;
        @BindView(R.id.iv_acc_delete)
        ImageView ivAccDelete;
        @BindView(R.id.ly_reduce)
        LinearLayout lyReduce;
        @BindView(R.id.ly_add)
        LinearLayout lyAdd;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.et_code)
        EditText etCode;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.ll_other_name)
        LinearLayout llOtherName;
        @BindView(R.id.et_other_name)
        TextView etOtherName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置监听
     */
    public interface OnItemClickListener {

        /**
         * The first three callbacks come from outer-row icons. The child callbacks come from grid
         * slots and receive the parent item plus the slot's index within its grid, not the outer
         * row position.
         */
        void onItemEditClick(AccessoryVoucherItemData data, int postion); // 条目编辑

        void onItemDeleteClick(AccessoryVoucherItemData data, int postion); // 刪除

        void onItemCodeClick(AccessoryVoucherItemData data, int postion); // 添加串码

        void onChildItemAdd(AccessoryVoucherItemData infoList, int postion); // 子项添加

        void onChildItemUpdate(AccessoryVoucherItemData infoList, int postion); // 子项修改

        void onChildItemDelete(AccessoryVoucherItemData infoList, int postion); // 子项删除
    }

    /**
     * Both adapters share this one listener. The inner adapter is a non-static inner class, so it
     * reads this field from the enclosing instance.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 底部附件单引内嵌的 adapter
     */
    public class AccessoryVoucherListAdapter extends RecyclerView.Adapter<AccessoryVoucherListAdapter.ViewHolder> {

        private final Context context;
        /**
         * The parent row item whose getAccessory_voucher_item_list supplies the slots. It stays
         * null until addData runs.
         */
        private AccessoryVoucherItemData itemList;

        public AccessoryVoucherListAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_accessory_voucher_list, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each cell takes its slot from the parent's list by index. Only the first slot gets a
            // "*" prefix, coloured with R.color.c_ff5722 over span 0..1, so "Invoice" shows as
            // "*Invoice" with only the star coloured.
            AccessoryVoucherItemData.AccessoryVoucherItemList accItemList = itemList.getAccessory_voucher_item_list().get(position);
            RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            if (position == 0) {
                String nameAndStar = String.format("%s%s", "*", accItemList.getName());
                SpannableString spannableString = new SpannableString(nameAndStar);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_ff5722)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvName.setText(spannableString);
            } else {
                holder.tvName.setText(accItemList.getName());
            }

            // Status "0" slots show the upload placeholder, hide both delete controls and send
            // taps to onChildItemAdd. getStatus must not return null.
            if (accItemList.getStatus().equalsIgnoreCase("0")) { // 需要上传图片
                holder.ivDelete.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.ic_upload_pictures).apply(options).into(holder.ivAccessoryVoucher);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) { // 子项添加
                            mListener.onChildItemAdd(itemList, position);
                        }
                    }
                });
            } else { // 不需要上传图片
                // An other-type slot always shows its picture and its delete controls. A regular
                // slot shows the placeholder and hides the delete controls only when content and
                // show_content are both empty.
                if(accItemList.is_other()){
                    holder.ivDelete.setVisibility(View.VISIBLE);
                    holder.tvDelete.setVisibility(View.VISIBLE);
                    Glide.with(context).load(accItemList.getShow_content()).apply(options).into(holder.ivAccessoryVoucher);
                }else {
                    if (TextUtils.isEmpty(accItemList.getContent()) && TextUtils.isEmpty(accItemList.getShow_content())) {
                        holder.ivDelete.setVisibility(View.GONE);
                        holder.tvDelete.setVisibility(View.GONE);
                        Glide.with(context).load(R.mipmap.ic_upload_pictures).apply(options).into(holder.ivAccessoryVoucher);
                    } else {
                        holder.ivDelete.setVisibility(View.VISIBLE);
                        holder.tvDelete.setVisibility(View.VISIBLE);
                        Glide.with(context).load(accItemList.getShow_content()).apply(options).into(holder.ivAccessoryVoucher);

                    }
                }
                // In this branch the delete label and the whole cell are wired even when the
                // delete controls are hidden. A placeholder regular slot therefore sends taps to
                // onChildItemUpdate, not onChildItemAdd.
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) { // 子项删除
                            mListener.onChildItemDelete(itemList, position);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) { // 子项修改
                            mListener.onChildItemUpdate(itemList, position);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The slot count comes straight from the parent item's list, so once addData has run
            // that list must not be null.
            return itemList == null ? 0 : itemList.getAccessory_voucher_item_list().size();
        }

        /**
         * Stores the parent item without notifying the grid. The outer bind calls this right after
         * setAdapter. Calling it again later would need a separate notification before the grid
         * redraws.
         */
        public void addData(AccessoryVoucherItemData itemList) {
            this.itemList = itemList;
        }

        /**
         * Non-static, so each holder belongs to an instance of the inner adapter. Its fields are
         * bound in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_accessory_voucher)
            ImageView ivAccessoryVoucher;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.iv_delete)
            ImageView ivDelete;
            @BindView(R.id.tv_delete)
            TextView tvDelete;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
