package app.chat.bank.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out AppRequestBuilder instances and keeps its stored options as
 * AppRequestOptions.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Overridden so builders made here are AppRequestBuilder; the casts in asBitmap, asDrawable, D and load depend on
     * the base class creating its builders through this method.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * A new method, not an override; it forwards the Integer to load.
     */
    public AppRequestBuilder<Drawable> D(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String url) {
        return (AppRequestBuilder<Drawable>) super.load(url);
    }

    /**
     * Both branches pass an AppRequestOptions to super, so the stored options are always of this
     * subclass.
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            AppRequestOptions appRequestOptions = new AppRequestOptions().apply(requestOptions);
            super.setRequestOptions(appRequestOptions);
        }
    }
}
