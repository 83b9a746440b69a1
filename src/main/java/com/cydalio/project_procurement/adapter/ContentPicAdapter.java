/*
 * Binds each image URL to a row that shows the picture at full screen width. convert loads the URL
 * through Glide as a bitmap into a custom target and stores that target in the view's tag. The
 * next bind of the same view clears it first, so a recycled row never gets a bitmap meant for an
 * earlier item. When a bitmap arrives, the view's layout params are resized to screen width, with
 * the height scaled by the same factor.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.spinner.ScreenUtils;
import com.cydalio.project_procurement.R;

import java.util.List;

public class ContentPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;

    public ContentPicAdapter(Context context, List<String> data) {
        super(R.layout.item_content_pic, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        final ImageView view = (ImageView) helper.getView(R.id.iv_content_pic);

        // The tag keyed by R.id.iv_content_pic holds the target from this view's last bind.
        // Clearing it cancels that load, and the blank drawable hides the old picture until the
        // new one arrives.
        Object previous = view.getTag(R.id.iv_content_pic);
        if (previous instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) previous);
            view.setImageDrawable(null);
        }
        // Integer.MIN_VALUE for both sizes asks Glide for the original bitmap size, which the
        // scaling below needs. With thumbnail(0.5f), onResourceReady can run first for the
        // thumbnail and then for the full image. Both give the same layout size, because the scale
        // comes from each bitmap's own width.
        SimpleTarget<Bitmap> target = Glide.with(context)
                .asBitmap()
                .load(item)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE,Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        view.setImageBitmap(resource);

                        float intrinsicWidth = resource.getWidth();
                        float intrinsicHeight = resource.getHeight();

                        // scale the image to fill the screen width, keeping its aspect ratio
                        float scale = (float) ScreenUtils.getScreenWidth(context)/intrinsicWidth;
                        // Example: a screen 1080 wide and a 540x300 bitmap give a scale of 2.0, so
                        // the view becomes 1080x600. A 270x150 thumbnail gives a scale of 4.0 and
                        // the same 1080x600.
                        int newW = (int) (intrinsicWidth*scale);
                        int newH = (int) (intrinsicHeight*scale);

                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = newW;
                        layoutParams.height = newH;
                        view.setLayoutParams(layoutParams);
                    }
                });
        view.setTag(R.id.iv_content_pic, target);
    }
}
