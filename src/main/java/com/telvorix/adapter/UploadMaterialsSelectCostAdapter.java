/*
 * Shows a list of cost items, each with a unit fee and an editable quantity, and keeps the host
 * informed of the running total through onChangeListener. setData supplies the list, and
 * onBindViewHolder fills each row and wires the plus, minus and help buttons, an input filter, a
 * focus listener and a text watcher. Each of these writes the new count back into the item as a
 * string and reports getTotalCost. The shared onClick flag lets a button press update the count
 * field without the watcher handling that change again. editTexts holds the fields that currently
 * have focus, so clearFocus can release them.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.SelectCostData;

import java.util.ArrayList;

/**
 * 上传物料-选择定损项
 */
public class UploadMaterialsSelectCostAdapter extends RecyclerView.Adapter<UploadMaterialsSelectCostAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Item list; it stays null until setData is called, and getItemCount reports 0 while it is
     * null.
     */
    ArrayList<SelectCostData> mDatas;

    private onChangeListener listener;

    /**
     * Count fields that currently hold focus: each is added on focus gain and removed on focus
     * loss.
     */
    ArrayList<EditText> editTexts = new ArrayList<>();

    public UploadMaterialsSelectCostAdapter(Context context, onChangeListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Set just before a button press rewrites the count text; the next afterTextChanged clears it
     * and returns, so the press is not handled a second time.
     */
    volatile boolean onClick = false;

    /**
     * Drops focus from every tracked count field, which runs their focus-loss handling and so
     * commits any typed count.
     */
    public void clearFocus() {
        for (EditText editText : editTexts) {
            editText.clearFocus();
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upload_materials_select_cost, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SelectCostData item = mDatas.get(position);

        holder.name.setText(item.getName());
        // Price and unit are shown with "￥" and "/ " prefixes, e.g. fee "12.5" and unit "kg" give
        // "￥12.5" and "/ kg".
        holder.tv_price.setText("￥" + item.getUnit_fee());
        holder.tv_price_unit.setText("/ " + item.getUnit_name());
        holder.et_count.setEnabled(true);
        // A recycled holder still carries the previous row's watcher in its tag; removing it first
        // stops the setText below from being handled by the old row's watcher.
        if (holder.et_count.getTag() instanceof TextWatcher) {
            holder.et_count.removeTextChangedListener((TextWatcher) holder.et_count.getTag());
        }
        holder.et_count.setText(String.valueOf(item.getCount()));
        // The help icon is hidden, but keeps its space, when the item has no id.
        holder.ivQuestion.setVisibility(TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
        // The row total is fee times count to two decimals, e.g. fee "12.5" and count "3" give
        // "￥37.50"; an empty or unparsable value shows "￥--".
        if (TextUtils.isEmpty(item.getUnit_fee()) || TextUtils.isEmpty(item.getCount())) {
            holder.tv_total.setText("￥--");
        } else {
            try {
                float unitFee = Float.parseFloat(item.getUnit_fee());
                int count = Integer.parseInt(item.getCount());
                holder.tv_total.setText("￥" + String.format("%.2f", unitFee * count));
            } catch (Exception ignored) {
                holder.tv_total.setText("￥--");
            }

        }
        holder.btn_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowQuestionDialog(position, item);
                }
            }
        });
        holder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCostData item = mDatas.get(position);
                // Does nothing if the count or fee is empty or does not parse.
                if (!TextUtils.isEmpty(item.getCount()) && !TextUtils.isEmpty(item.getUnit_fee())) {
                    try {
                        int count = Integer.parseInt(item.getCount());
                        int totalCount = count + 1;
                        // 数量上限为999
                        if (totalCount >= 1000) {
                            // E.g. a count of 999 gives 1000, so the press returns before anything
                            // is written.
                            return;
                        }
                        float unitFee = Float.parseFloat(item.getUnit_fee());
                        item.setCount(String.valueOf(totalCount));
                        // Must be set before setText, because setText runs afterTextChanged right
                        // away and the watcher checks this flag.
                        onClick = true;
                        holder.et_count.setText(String.valueOf(totalCount));
                        holder.tv_total.setText("￥" + String.format("%.2f", totalCount * unitFee));

                        if (listener != null) {
                            listener.onChangeTotal(getTotalCost());
                        }
                    } catch (Exception ignored) {
                    }

                }
            }
        });
        holder.btn_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCostData current = mDatas.get(position);

                if (!TextUtils.isEmpty(current.getCount()) && !TextUtils.isEmpty(current.getUnit_fee())) {
                    try {
                        int count = Integer.parseInt(current.getCount());
                        // The count does not go below 0. When the count reaches exactly 0, the
                        // listener is asked to confirm, after the new total has already been
                        // reported.
                        int totalCount = count - 1;
                        if (totalCount < 0) {
                            return;
                        }

                        float unitFee = Float.parseFloat(current.getUnit_fee());
                        current.setCount(String.valueOf(totalCount));
                        onClick = true;
                        holder.et_count.setText(String.valueOf(totalCount));
                        holder.tv_total.setText("￥" + String.format("%.2f", totalCount * unitFee));
                        if (listener != null) {
                            listener.onChangeTotal(getTotalCost());
                        }

                        if (totalCount == 0 && listener != null) {
                            listener.onShowSureReduceZeroDialog(position, item);
                        }

                    } catch (Exception ignored) {
                    }
                }
            }
        });
        // Accepts an edit only if the resulting text parses to 1..999.
        // Anything else, including a bare "0" or non-digits, is rejected by returning "".
        holder.et_count.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                try {
                    // Rebuilds the full text the edit would produce: dest before dstart, then the
                    // inserted source slice, then dest after dend; e.g. inserting "5" at the end
                    // of "12" gives "125", which is accepted.
                    String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                    int input = Integer.parseInt(result);
                    if (input >= 1 && input <= 999) return null;
                } catch (NumberFormatException ignored) {
                }
                // Returning "" replaces the inserted text with nothing, so the edit is dropped;
                // returning null above keeps it as typed.
                return "";
            }
        }});

        holder.et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus commits the typed value: an empty field counts as 0 and asks the
                // host to confirm, otherwise the count is saved, the row total redrawn and the new
                // sum reported.
                if (!hasFocus) {
                    Log.i("xxx", "没有聚焦移除");
                    if (editTexts.contains(holder.et_count)) {
                        editTexts.remove(holder.et_count);
                    }
                    int count = 0;
                    if (!TextUtils.isEmpty(holder.et_count.getText())) {
                        count = Integer.parseInt(holder.et_count.getText().toString());
                    }
                    // A zero count is not written to the item here; only the confirmation callback
                    // is made.
                    if (count == 0) {
                        if (listener != null) {
                            listener.onShowSureReduceZeroDialog(position, item);
                        }

                    } else {
                        SelectCostData item = mDatas.get(position);
                        item.setCount(String.valueOf(count));
                        try {
                            float unitFee = Float.parseFloat(item.getUnit_fee());
                            holder.tv_total.setText("￥" + String.format("%.2f", count * unitFee));
                        } catch (Exception ignored) {
                            holder.tv_total.setText("￥--");
                        }
                        if (listener != null) {

                            listener.onChangeTotal(getTotalCost());
                        }
                    }

                } else {
                    Log.i("xxx", "聚焦添加view");
                    // Registered so that clearFocus can later release this field.
                    editTexts.add(holder.et_count);
                }


            }
        });
        // Keeps the item's count and the row total in step with each text change, and reports the
        // new sum to the host.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入前将这个字串中要被替换掉的旧字串（部份）
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //在s的字符串中(位置:start - (start+before))处，有一个长度为before的旧字串将要被替换成长度为count的新字串。也就是在输入时，光标处应被加上了count个字串，且将这before处旧字串代替掉
            }

            @Override
            public void afterTextChanged(Editable et_content_temp) {

                //特别注意的是这里并不是仅仅当EditText内容由键盘输入后得到焦点后才产生变化，而是EditText的内容只要有变化（无论是通过键盘修改还是通过程序修改），都会促发这个函数
                if (onClick) {//添加或减少操作不需要再次调用
                    Log.i("xxx", "onClick:");
                    onClick = false;
                    return;
                } else {
                    Log.i("xxx", "afterTextChanged:" + et_content_temp.toString());
                }

                // Guards against a position that no longer fits the list, e.g. after remove has
                // shrunk it; in that case the change is only logged.
                if (position >= 0 && position < mDatas.size()) {
                    SelectCostData item = mDatas.get(position);

                    if (!TextUtils.isEmpty(et_content_temp.toString())) {
                        // The text is the whole field content; an empty field stores count "0" and
                        // shows "￥0.00".
                        int count = Integer.parseInt(et_content_temp.toString());
                        item.setCount(String.valueOf(count));
                        try {
                            float unitFee = Float.parseFloat(item.getUnit_fee());
                            holder.tv_total.setText("￥" + String.format("%.2f", count * unitFee));
                        } catch (Exception ignored) {
                            holder.tv_total.setText("￥--");
                        }
                    } else {
                        item.setCount(String.valueOf(0));
                        holder.tv_total.setText("￥" + String.format("%.2f", 0.00f));

                    }
                    if (listener != null) {
                        listener.onChangeTotal(getTotalCost());
                    }
                } else {
                    // 输出警告日志
                    Log.w("UploadMaterialsSelectCostAdapter", "Position out of bounds: " + position + ", size: " + mDatas.size());
                }

            }
        };
        // Kept in the tag so the next bind of this holder can find and remove it before setting
        // new text.
        holder.et_count.setTag(watcher);
        holder.et_count.addTextChangedListener(watcher);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an item's id changes when an earlier item is removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public void setData(ArrayList<SelectCostData> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Sums count times fee over all items, skipping items whose values do not parse. It returns 0
     * as soon as any item has an empty count or fee. E.g. ("12.5", "2") and ("3", "1") give 28.0,
     * but if the second count is "" the result is 0.
     */
    public float getTotalCost() {
        float totalCost = 0;
        if (mDatas != null && mDatas.size() > 0) {
            for (SelectCostData data : mDatas) {
                if (TextUtils.isEmpty(data.getCount()) || TextUtils.isEmpty(data.getUnit_fee())) {
                    return 0;
                } else {
                    try {
                        int count = Integer.parseInt(data.getCount());
                        float unitfee = Float.parseFloat(data.getUnit_fee());
                        totalCost += count * unitfee;
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return totalCost;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the ids in their
     * annotations.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_price_unit)
        TextView tv_price_unit;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.et_count)
        EditText et_count;
        @BindView(R.id.iv_question)
        ImageView ivQuestion;
        @BindView(R.id.btn_add)
        View btn_add;
        @BindView(R.id.btn_desc)
        View btn_desc;
        @BindView(R.id.btn_question)
        View btn_question;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Removes the item and reports the new total, then rebinds every row so that each row's
     * handlers capture its new position.
     */
    public void remove(int position) {

        if (mDatas != null && position < mDatas.size()) {
            mDatas.remove(position);
            if (listener != null) {

                listener.onChangeTotal(getTotalCost());
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Sets the item's count back to "1", redraws all rows and reports the new total.
     */
    public void recover(int position) {
        mDatas.get(position).setCount("1");
        notifyDataSetChanged();
        if (listener != null) {

            listener.onChangeTotal(getTotalCost());
        }
    }

    /**
     * Host callbacks: the new sum after each count change, a request to show an item's help, and a
     * request to confirm a count of zero.
     */
    public interface onChangeListener {
        void onChangeTotal(float totalCost);

        void onShowQuestionDialog(int position, SelectCostData data);

        void onShowSureReduceZeroDialog(int position, SelectCostData data);
    }
}
