package com.cydalio.project_procurement.ui.activity;

import android.widget.ImageView;

import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

/** Shows one picture (extra "photo", an image URL) full screen; a tap closes it. */
public class PhotoViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView iv = findViewById(R.id.iv_photo_view);
        GlideApp.with(this).load(getIntent().getStringExtra("photo")).error(R.mipmap.icon_default_1).into(iv);
        iv.setOnClickListener(v -> finish());
    }
}
