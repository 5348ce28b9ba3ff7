/*
 * Shows an editable list of credential config entries in a RecyclerView and writes each edit
 * straight back into the entry object it came from. addData stores the given list by reference and
 * refreshes, and getDatas returns that same list, so callers read the user's input from the
 * objects they passed in. Each holder keeps its current TextWatcher so that rebinding can detach
 * it before setting the text for a new position.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ModelConfigDetailData;

import java.util.List;

public class ModeConfigOtherContentRecyclerAdapter extends RecyclerView.Adapter<ModeConfigOtherContentRecyclerAdapter.ViewHolder> {
    private List<ModelConfigDetailData.CredConfig> mDatas;
    public List<ModelConfigDetailData.CredConfig> getDatas() {
        return mDatas;
    }

    private final Context context;

    public ModeConfigOtherContentRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_config_other_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // data is final so the watcher created below writes into this position's entry.
        final ModelConfigDetailData.CredConfig data = mDatas.get(position);
        holder.tvName.setText(data.getName());
        holder.editText.setHint(data.getDesc());
        // The previous watcher must be removed before setText. Otherwise setting this entry's
        // value would fire the old watcher and overwrite the previously bound entry with this
        // text.
        if (holder.watcher != null) {
            holder.editText.removeTextChangedListener(holder.watcher);
        }
        holder.editText.setText(data.getValue());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the field's current text into the entry, and stores "" when the field is
                // empty.
                if (!TextUtils.isEmpty(holder.editText.getText())){
                    data.setValue(holder.editText.getText().toString());
                }else {
                    data.setValue("");
                }
            }
        };
        holder.editText.addTextChangedListener(holder.watcher);
        // Hides the divider on the last row only; for example, with 4 entries, position 3 has no
        // divider.
        holder.line.setVisibility(position == mDatas.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first addData call, counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addData(List<ModelConfigDetailData.CredConfig> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.et_content)
        EditText editText;
        @BindView(R.id.line_time)
        View line;
        TextWatcher watcher;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
