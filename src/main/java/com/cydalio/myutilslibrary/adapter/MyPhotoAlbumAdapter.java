package com.cydalio.myutilslibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydalio.myutilslibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows image paths/URLs, followed by one trailing add tile while fewer than selectMax images are
 * held. The delete icon removes the image from the caller's list.
 */
public class MyPhotoAlbumAdapter extends RecyclerView.Adapter<MyPhotoAlbumAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<String> list = new ArrayList<>();
    private int selectMax = 9;

    public MyPhotoAlbumAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Stores the caller's list object itself, so deletions made here change the caller's list. */
    public void setList(List<String> list) {
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three images give 4 rows (the last is the add tile); nine give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_CAMERA) {
            Glide.with(holder.itemView.getContext()).clear(holder.ivImg);
            holder.ivImg.setImageResource(R.mipmap.icon_photo_add);
            holder.ivImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE keeps the icon's space so both tile types line up.
            holder.ivDel.setVisibility(View.INVISIBLE);
            holder.ivDel.setOnClickListener(null);
            return;
        }
        holder.ivImg.setOnClickListener(null);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // Read at click time: earlier deletions shift rows without rebinding this holder.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                if (list.size() == selectMax - 1) {
                    // The list was full: the add tile comes back at its end.
                    notifyItemInserted(list.size());
                }
                notifyItemRangeChanged(index, list.size());
            }
        });
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_default_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(holder.itemView.getContext())
                .load(list.get(position))
                .apply(options)
                .into(holder.ivImg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView ivImg;
        final ImageView ivDel;
        final TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            ivDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
