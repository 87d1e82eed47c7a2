/*
 * Backs a RecyclerView of picked local images, with one extra cell after them. The adapter owns a
 * private list: setImages replaces its contents and redraws the whole grid, and getImages hands
 * out a copy. getItemCount decides whether the extra cell exists. onBindViewHolder tells the two
 * kinds of cell apart by position and forwards every click to the one registered listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvovo.yuanyoutang.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格，末尾是“添加”格（未达上限时显示，点击时位置报 -1）
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {
    private final Context context;
    private final int maxImgCount;
    /**
     * Filled only by copying from the caller's list, so later changes to that list do not reach
     * the grid until setImages is called again.
     */
    private final List<ImageItem> images = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        // Going through setImages means a null data argument leaves the grid with no images.
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        return new ArrayList<>(images);
    }

    @Override
    public int getItemCount() {
        // With maxImgCount 9 and 3 images this gives 4 items, the last being the add cell; with 9
        // images it gives 9 and no add cell. setImages does not cap the list, so 12 images give 12
        // items.
        return images.size() < maxImgCount ? images.size() + 1 : images.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only the position equal to images.size() can reach here as the add cell, since
        // getItemCount adds at most one item.
        final boolean isAdd = position >= images.size();
        holder.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        if (isAdd) {
            // Holders are recycled, so without clearing the drawable the add cell could still show
            // an image bound to it earlier.
            holder.ivImg.setImageDrawable(null);
        } else {
            Glide.with(context).load(new File(images.get(position).path)).into(holder.ivImg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read at click time rather than at bind time. During a
                    // pending layout change it returns RecyclerView.NO_POSITION, which is also -1.
                    listener.onItemClick(v, isAdd ? -1 : holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
