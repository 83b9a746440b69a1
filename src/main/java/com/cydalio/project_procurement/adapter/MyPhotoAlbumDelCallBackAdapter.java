/*
 * Shows a grid of picture paths followed by one add tile, which appears only while fewer than
 * selectMax pictures are held. Every tile is inflated from item_photo. The add tile hides its
 * delete icon and calls onAddPicClickListener when tapped. Picture tiles load their path with
 * Glide and carry a delete icon that removes the path from the adapter's list in place, posts the
 * RecyclerView change notifications, then reports the index to onDelPicClickListener. setList
 * stores the caller's list by reference and getDataList returns that same list, so caller and
 * adapter see the same removals.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydalio.project_procurement.R;

import java.util.ArrayList;
import java.util.List;

public class MyPhotoAlbumDelCallBackAdapter extends RecyclerView.Adapter<MyPhotoAlbumDelCallBackAdapter.ViewHolder> {

    /**
     * Both view types use the same layout, so the type only decides how onBindViewHolder fills the
     * tile.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    /**
     * Starts empty, so before setList the grid shows just the add tile.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Upper limit on pictures; once the list reaches it the add tile is dropped from the count.
     */
    private int selectMax = 9;

    private Context context;

    /**
     * 删除图片回调接口
     */
    private onDelPicClickListener mOnDelPicClickListener;

    /**
     * 添加图片回调接口
     */
    private onAddPicClickListener mOnAddPicClickListener;


    public MyPhotoAlbumDelCallBackAdapter(Context context,
                                          onAddPicClickListener mOnAddPicClickListener,
                                          onDelPicClickListener mOnDelPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnDelPicClickListener = mOnDelPicClickListener;
    }

    /**
     * Does not notify the adapter, so the grid changes only at the next refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<String> list) {
        // Stored by reference; delete clicks later remove entries from this same list.
        this.list = list;
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // With selectMax 9, three paths give 4 items, the last being the add tile; nine paths give
        // 9 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the position just past the last picture; when the list is full that
        // position is outside the count and never bound.
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves both view types; binding sets up the differences.
        View view = mInflater.inflate(R.layout.item_photo, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }


    //判断是否展示添加图片item（位于图片列表之后）
    private boolean isShowAddItem(int position) {
        // Both branches yield list.size(), so for three paths the add tile is at position 3.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // The delete icon is made INVISIBLE rather than GONE, so it keeps its space in the tile.
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.ivDel.setVisibility(View.INVISIBLE);

        } else {

            // Set explicitly because a holder recycled from the add tile arrives with the icon
            // hidden.
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, because earlier removals shift
                    // rows without rebinding them and the bound position may be stale.
                    int index = viewHolder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // With selectMax 9, deleting from a full list of 9 leaves 8, which equals
                        // selectMax - 1, so the add tile returns at position 8.
                        if (list.size() == selectMax - 1) {
                            // The list was full: the add tile comes back at its end.
                            notifyItemInserted(list.size());
                        }
                        // Rebinds from the removed index onward so later tiles get their new
                        // positions; removing index 1 of 4 rebinds 3 items from position 1.
                        notifyItemRangeChanged(index, list.size());
                    }

                    Log.d("tag", "点击删除的下标为" + index);
                    // By this point the path has already been removed from the shared list.
                    mOnDelPicClickListener.onDelPicClick(index);

                }
            });
            // Only picture tiles reach this branch, so position is below list.size().
            String item = list.get(position);


            // The placeholder shows while the image loads; DiskCacheStrategy.ALL keeps both the
            // source and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default_1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .asBitmap()
                    .centerCrop()
                    .load(item)
                    .apply(options)
                    .into(viewHolder.ivImg);

            //自定义的接口，用于回调点击事件
            if (mItemClickListener != null) {

                // Attached only when a listener was set before this bind; the index is read at
                // click time, like the delete handler.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(index, v);

                    }
                });

            }

        }
    }

    /**
     * Holds the views of item_photo, looked up once when each tile is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        ImageView ivDel;
        TextView tv_duration;


        public ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            ivDel = view.findViewById(R.id.iv_del);
            tv_duration = view.findViewById(R.id.tv_duration);

        }
    }

    /**
     * Null until setOnItemClickListener is called; each bind checks it.
     */
    protected MyPhotoAlbumDelCallBackAdapter.OnItemClickListener mItemClickListener;


    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         * @param position 点击下标
         * @param v
         */
        void onItemClick(int position, View v);
    }

    /**
     * Only tiles bound after this call receive the row click handler.
     */
    public void setOnItemClickListener(MyPhotoAlbumDelCallBackAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Returns the live list, which reflects every delete click already applied.
     */
    public List<String> getDataList(){
        return this.list;
    }


    /**
     * 用于回调点击事件
     */
    public interface onDelPicClickListener {
        /**
         * 删除图片
         *
         * @param delPosition 删除的下标
         */
        void onDelPicClick(int delPosition);
    }

    public interface onAddPicClickListener {
        /**
         * 添加图片
         */
        void onAddPicClick();
    }

}
