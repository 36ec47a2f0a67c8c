package app.chat.bank.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.l.m;

/**
 * Request manager that hands out AppRequestBuilder instances and keeps its stored options as
 * AppRequestOptions.
 */
public class AppRequestManager extends com.bumptech.glide.h {

    public AppRequestManager(
            com.bumptech.glide.c_2 glide,
            com.bumptech.glide.l.h lifecycle,
            m treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Overridden so builders made here are AppRequestBuilder; the casts in j, k, D and r depend on
     * the base class creating its builders through this method.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> i(
            Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<ResourceType>(d, this, resourceClass, e);
    }

    @Override
    public AppRequestBuilder<Bitmap> j() {
        return (AppRequestBuilder<Bitmap>) super.j();
    }

    @Override
    public AppRequestBuilder<Drawable> k() {
        return (AppRequestBuilder<Drawable>) super.k();
    }

    /**
     * A new method, not an override; it forwards the Integer to q.
     */
    public AppRequestBuilder<Drawable> D(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.q(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> r(String url) {
        return (AppRequestBuilder<Drawable>) super.r(url);
    }

    /**
     * Both branches pass an AppRequestOptions to super, so the stored options are always of this
     * subclass.
     */
    @Override
    protected void w(com.bumptech.glide.request.e_2 requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.w(requestOptions);
        } else {
            AppRequestOptions appRequestOptions = new AppRequestOptions().a(requestOptions);
            super.w(appRequestOptions);
        }
    }
}
