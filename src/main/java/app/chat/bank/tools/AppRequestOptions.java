package app.chat.bank.tools;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Every override only narrows the return type, so chained option calls keep the AppRequestOptions
 * type. The casts hold only while the base methods return this object or a copy of the same class.
 * Behaviour and argument rules are entirely the base class's.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.e_2 implements Cloneable {

    @Override
    public AppRequestOptions V(int width, int height) {
        return (AppRequestOptions) super.V(width, height);
    }

    @Override
    public AppRequestOptions W(int value) {
        return (AppRequestOptions) super.W(value);
    }

    @Override
    public AppRequestOptions X(Priority priority) {
        return (AppRequestOptions) super.X(priority);
    }

    @Override
    public <Y> AppRequestOptions b0(com.bumptech.glide.load.d_2<Y> option, Y value) {
        return (AppRequestOptions) super.b0(option, value);
    }

    @Override
    public AppRequestOptions c0(com.bumptech.glide.load.c_2 value) {
        return (AppRequestOptions) super.c0(value);
    }

    @Override
    public AppRequestOptions d0(float sizeMultiplier) {
        return (AppRequestOptions) super.d0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions e0(boolean value) {
        return (AppRequestOptions) super.e0(value);
    }

    @Override
    public AppRequestOptions f0(com.bumptech.glide.load.h<Bitmap> transformation) {
        return (AppRequestOptions) super.f0(transformation);
    }

    @Override
    public AppRequestOptions j0(boolean value) {
        return (AppRequestOptions) super.j0(value);
    }

    /**
     * AppRequestManager.w relies on this to copy plain options into a fresh AppRequestOptions.
     */
    @Override
    public AppRequestOptions a(com.bumptech.glide.request.a<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    /**
     * Returns a copy typed as AppRequestOptions, so a shared instance can be changed without
     * touching the original.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions f(Class<?> resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public AppRequestOptions g(com.bumptech.glide.load.engine.h diskCacheStrategy) {
        return (AppRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions h(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public AppRequestOptions i(int value) {
        return (AppRequestOptions) super.i(value);
    }

    @Override
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    public AppRequestOptions R() {
        return (AppRequestOptions) super.R();
    }

    @Override
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

}
