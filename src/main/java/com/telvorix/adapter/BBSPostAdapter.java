/*
 * RecyclerView adapter for forum posts. setData stores the whole data entity and its post list,
 * and every row shows one post title. Tapping a row launches the WeChat mini program whose user
 * name comes from the data entity, opening the path stored on that post.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.BBSData;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

/**
 * 论坛帖子列表：每行一个帖子标题，点击用微信小程序打开该帖子
 */
public class BBSPostAdapter extends RecyclerView.Adapter<BBSPostAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Kept so that openMiniProgram can read the mini program user name, which all posts share.
     */
    private BBSData.DataEntity bbsData;
    private List<BBSData.DataEntity.PostsEntity> posts;

    public BBSPostAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(BBSData.DataEntity bbsData) {
        this.bbsData = bbsData;
        // Null data leaves posts null, which getItemCount reports as zero rows.
        this.posts = bbsData == null ? null : bbsData.getPosts();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_post, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BBSData.DataEntity.PostsEntity post = posts.get(position);
        holder.tvTitle.setText(post.getTitle());
        // The lambda captures this row's post, so a recycled holder gets a new listener on every
        // bind.
        holder.itemView.setOnClickListener(v -> openMiniProgram(post));
    }

    private void openMiniProgram(BBSData.DataEntity.PostsEntity post) {
        // Both the shared user name and the post's path must be non-empty; otherwise the tap does
        // nothing, with no message.
        if (TextUtils.isEmpty(bbsData.getMini_program_user_name()) || TextUtils.isEmpty(post.getMini_program_path())) {
            return;
        }
        // Any exception while creating the API or sending the request is logged and shown as a
        // failure toast instead of being thrown.
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bbsData.getMini_program_user_name();
            req.path = post.getMini_program_path();
            // Always targets the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } catch (Exception e) {
            Log.e("xxx", "openMiniProgram: " + e.getMessage());
            MyToast.showContent("打开小程序失败");
        }
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
