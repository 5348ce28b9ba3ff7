/*
 * Shows a list of check names, each followed by a waiting message whose trailing dots cycle
 * through one, two and three. The constructor starts a main-thread Handler loop that advances one
 * shared dot count every 500 ms and rebinds all rows, so every row shows the same number of dots.
 * The loop keeps reposting itself until stopAnimation is called. startGlobalAnimation runs only
 * from the constructor, so a stopped adapter stays stopped.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

import java.util.List;

/**
 * 退款申请检查中adapter 点点点动画
 */
public class GuaranteeRefundListIngAdapter extends RecyclerView.Adapter<GuaranteeRefundListIngAdapter.ViewHolder> {
    private final Context context;
    private List<String> mDatas;
    private Handler mHandler = new Handler(Looper.getMainLooper()); // Handler用于定时更新UI

    /**
     * Starts at 0, so rows bound before the first tick show the message with no dots.
     */
    private int globalDotCount = 0; // 控制所有 Item 显示的点的数量
    private boolean isAnimating = false;


    public GuaranteeRefundListIngAdapter(Context context, List<String> names) {
        this.context = context;
        mDatas = names;

        startGlobalAnimation();  // 开始动画
    }

    // 开始动画
    private void startGlobalAnimation() {
        if (isAnimating) return;  // 如果已经在运行，则不再重复启动
        isAnimating = true;
        // 每0.5秒更新一次数据，循环执行
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAnimating) return;  // 如果已停止动画，直接返回

                // 更新所有 Item 点的数量
                globalDotCount++;
                // The count goes 1, 2, 3, and a 4 wraps back to 1; 0 appears only before the first
                // tick.
                if (globalDotCount > 3) {
                    globalDotCount = 1;  // 当点超过3个时，重置为1个点
                }
                notifyDataSetChanged();  // 通知数据集改变

                mHandler.postDelayed(this, 500);  // 每隔0.5秒执行一次
            }
        }, 500);
    }

    // 停止所有动画
    public void stopAnimation() {
        isAnimating = false;  // 停止动画
        // Passing null drops every pending runnable on this handler, so the loop posts no further
        // ticks.
        mHandler.removeCallbacksAndMessages(null);  // 移除所有任务
    }

    @NonNull
    @Override
    public GuaranteeRefundListIngAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guarantee_refund_check_detail_ing, parent, false);
        return new GuaranteeRefundListIngAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuaranteeRefundListIngAdapter.ViewHolder holder, int position) {
        String item = mDatas.get(position);
        holder.tvName.setText(item + "：");
        StringBuilder ingTxt = new StringBuilder("正在检查中，请稍候");
        // Appends globalDotCount dots; for example, a count of 2 gives the message followed by
        // "..".
        for (int i = 0; i < globalDotCount; i++) {
            ingTxt.append(".");
        }
        holder.tvCheck.setText(ingTxt.toString());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_check)
        TextView tvCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
