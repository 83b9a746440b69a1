package com.cydalio.project_procurement;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.cydalio.project_procurement.framework.OkhttpUtil;

import java.io.InputStream;

/**
 * Makes Glide's annotation processor generate GlideApp in this package. Images are fetched with
 * the app's OkHttp client at the address the API setting gives (OkhttpUtil.resolve), like every
 * other request of the app.
 */
@GlideModule
public final class ProcurementGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(request -> OkhttpUtil.client()
                .newCall(request.newBuilder().url(OkhttpUtil.resolve(request.url().toString())).build())));
    }
}
