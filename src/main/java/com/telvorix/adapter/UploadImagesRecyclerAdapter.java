/*
 * Shows a grid of uploaded images up to a maximum count. An optional example tile comes first, and
 * an "add" tile comes last while the list is below the maximum. Each image is a map whose "url"
 * key holds its address. getItemCount and getItemViewType derive the layout from the example flag,
 * the list size and max, and onBindViewHolder fills each cell by that type. Taps go to
 * OnItemClickLister: the add tile calls addImage, and the example or image tiles call showImage
 * with the full URL list. The delete button removes the map, refreshes the grid, then calls
 * delete.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadImagesRecyclerAdapter extends RecyclerView.Adapter<UploadImagesRecyclerAdapter.ViewHolder> {
    private final Context context;
    private List<Map<String, String>> mDatas;
    /**
     * The constructor always overwrites this default with its own max argument.
     */
    private int max = 6;//最多添加几张
    /**
     * These three codes are the view types returned by getItemViewType and checked in
     * onBindViewHolder.
     */
    private final int EXAMPLE_TYPE = 4;  //范例
    private final int IMAGE_TYPE = 5;
    private final int ADD_TYPE = 6;
    private boolean isCanDelete = true;//是否可删除

    boolean isExample;//是否有范例
    private String exampleUrl;

    private OnItemClickLister itemClickLister;

    public UploadImagesRecyclerAdapter(Context context, List<Map<String, String>> mDatas, int max, boolean isExample, String exampleUrl, boolean isCanDelete) {
        this.context = context;
        this.max = max;
        this.mDatas = mDatas;
        this.isExample = isExample;//是否有范例
        this.exampleUrl = exampleUrl;
        this.isCanDelete = isCanDelete;
    }

    /**
     * This only sets the flag and URL without notifying, so the example tile appears at the next
     * refresh, such as a setData call.
     */
    public void setExample(String url) {
        this.isExample = true;
        this.exampleUrl = url;
    }

    @Override
    public UploadImagesRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_view_upload_image, parent, false);
        return new UploadImagesRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UploadImagesRecyclerAdapter.ViewHolder holder, final int position) {

        final int type = getItemViewType(position);   //判断是否是显示范例
        if (EXAMPLE_TYPE == type) {
            //图片带有圆角

            RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(exampleUrl).apply(requestOptions).into(holder.ivImage);

            holder.btnDelete.setVisibility(View.GONE);

            holder.tvExample.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickLister) {
                        // Builds the preview list with the example URL first, followed by every
                        // uploaded URL in order, and opens it at index 0.
                        List<String> mData = new ArrayList<>();
                        //获取到第一张图片地址
                        mData.add(exampleUrl);

                        if (null != mDatas) {
                            for (Map<String, String> mData1 : mDatas) {
                                mData.add(mData1.get("url"));
                            }
                        }
                        itemClickLister.showImage(exampleUrl, 0, mData);
                    }
                }
            });

        } else if (ADD_TYPE == type) {

            //加载默认图片
            RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(R.drawable.ico70_postimg).apply(requestOptions).into(holder.ivImage);
            holder.btnDelete.setVisibility(View.GONE);
            holder.tvExample.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickLister) {
                        itemClickLister.addImage();
                    }
                }
            });

        } else {

            // When the example takes position 0, data indexes shift by one. For example, with the
            // example shown, position 3 reads mDatas index 2.
            final Map<String, String> map = mDatas.get(isExample ? position - 1 : position);
            RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));

            final String url = map.get("url");
            Glide.with(context).load(url).apply(requestOptions).into(holder.ivImage);
            holder.tvExample.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickLister) {
                        List<String> mData = new ArrayList<>();
                        //获取到第一张图片地址
                        if (isExample){
                            mData.add(exampleUrl);
                        }
                        if (null != mDatas) {
                            for (Map<String, String> mData1 : mDatas) {
                                mData.add(mData1.get("url"));
                            }
                        }
                        // The adapter position matches the index of this URL in mData. With the
                        // example, position 1 is the first upload, which sits at mData[1] after
                        // the example. Without the example, both start at 0.
                        itemClickLister.showImage(url, position, mData);
                    }
                }
            });

            if (isCanDelete) {
                holder.btnDelete.setVisibility(View.VISIBLE);
                //设置删除图片事件
                holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The map is removed from the caller's list by equality. A full refresh is
                        // needed because later positions shift and the add tile may return once
                        // the list is below max.
                        mDatas.remove(map);
                        notifyDataSetChanged();
                        if (null != itemClickLister) {
                            itemClickLister.delete();
                        }
                    }
                });
            } else {
                holder.btnDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The example tile, when enabled, always takes the first slot.
        if (position == 0 && isExample) {
            return EXAMPLE_TYPE;
        }

        int size = this.mDatas == null ? 0 : this.mDatas.size();
        // The add tile is only the last slot while fewer than max images exist. For example, with
        // max 6, three images and no example, the count is 4 and position 3 is ADD_TYPE.
        if (size < max && position == (getItemCount() - 1)) {
            return ADD_TYPE;
        }

        return IMAGE_TYPE;
    }

    @Override
    public int getItemCount() {

        // With an example, the count is example plus images plus the add tile. For example, with
        // max 6 and 6 images, the count is 7 with no add tile, and with 2 images it is 4.
        if (isExample) {
            if (mDatas == null || mDatas.size() == 0) {
                return 2;//实例图片和加号图片
            }

            if (mDatas.size() == max) {
                return mDatas.size() + 1;
            }
            return mDatas.size() + 2;

        } else {
            if (mDatas == null || mDatas.size() == 0) {
                //只有加号图片
                return 1;
            }

            // With no example and a full list, only image cells remain and the add tile is
            // dropped.
            if (mDatas.size() == max) {
                return mDatas.size();
            }
            return mDatas.size() + 1;

        }
    }

    /**
     * Replaces the image list by reference and redraws all cells, recomputing the count and the
     * add-tile visibility.
     */
    public void setData(List<Map<String, String>> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickLister clickListener) {
        this.itemClickLister = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.btn_delete)
        View btnDelete;

        @BindView(R.id.tv_example)
        View tvExample;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Callbacks for the three user actions. showImage receives the tapped URL, its index in the
     * list and the ordered URL list, which includes the example URL first when one is shown.
     */
    public interface OnItemClickLister {
        /*
         *
         * @brief: 添加图片
         */
        void addImage();

        /*
         *
         * @brief: 删除图片
         */
        void delete();

        /*
         *
         * @brief: 查看图片
         */
        void showImage(String image, int position, List<String> mData);
    }
}
