/*
 * Shows one image per string source in the item_one_img layout, loading it with Glide and using
 * the same default icon for placeholder, error and fallback. Taps on the image reach the host as
 * child clicks.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;

import java.util.List;

public class OneImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OneImageAdapter(List<String> data, Context mcontext) {
        super(R.layout.item_one_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_one_img);

        // Empty sources skip the Glide request and show the default icon.
        if (!StringUtil.isEmpty(item)) {
            // Loading with the application context ties the request to the app rather than to the
            // screen.
            GlideApp.with(mContext.getApplicationContext())
                    .load(item)
                    .error(R.mipmap.icon_default_1)
                    .placeholder(R.mipmap.icon_default_1)
                    .fallback(R.mipmap.icon_default_1)
                    .into(iv);
        } else {
            // Clearing first cancels any earlier request on this recycled view, so a late load
            // cannot replace the default icon.
            GlideApp.with(mContext.getApplicationContext()).clear(iv);
            iv.setImageResource(R.mipmap.icon_default_1);
        }

        helper.addOnClickListener(R.id.iv_one_img);

    }
}
