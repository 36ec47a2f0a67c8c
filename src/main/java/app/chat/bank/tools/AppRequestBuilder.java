package app.chat.bank.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request builder whose overrides only narrow return types, so chains started from
 * AppRequestManager stay AppRequestBuilder. Each cast holds only while the base method returns
 * this builder or a copy of the same class.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.g_2<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package, such as AppRequestManager.i, can create
     * builders.
     */
    AppRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.h requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Override of k0; compare listen below, which forwards to x0.
     */
    @Override
    public AppRequestBuilder<TranscodeType> k0(com.bumptech.glide.request.d_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.k0(requestListener);
    }

    /**
     * Accepts options of any class; AppRequestOptions is not required here.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(com.bumptech.glide.request.a<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * A typed copy lets one configured builder be reused for several loads without sharing state.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(com.bumptech.glide.load.engine.h diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(int value) {
        return (AppRequestBuilder<TranscodeType>) super.i(value);
    }

    /**
     * A new method, not an override: it forwards to x0 rather than k0, and is only reachable
     * through an AppRequestBuilder reference.
     */
    public AppRequestBuilder<TranscodeType> listen(com.bumptech.glide.request.d_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.x0(requestListener);
    }

    /**
     * y0, z0 and A0 take an Integer, any Object and a String as the model respectively.
     */
    @Override
    public AppRequestBuilder<TranscodeType> y0(Integer integer) {
        return (AppRequestBuilder<TranscodeType>) super.y0(integer);
    }

    @Override
    public AppRequestBuilder<TranscodeType> z0(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.z0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> A0(String string) {
        return (AppRequestBuilder<TranscodeType>) super.A0(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public AppRequestBuilder<TranscodeType> R() {
        return (AppRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public AppRequestBuilder<TranscodeType> S() {
        return (AppRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public AppRequestBuilder<TranscodeType> V(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.V(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> W(int value) {
        return (AppRequestBuilder<TranscodeType>) super.W(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> X(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.X(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> b0(com.bumptech.glide.load.d_2<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.b0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c0(com.bumptech.glide.load.c_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.c0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> d0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.d0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> e0(boolean value) {
        return (AppRequestBuilder<TranscodeType>) super.e0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f0(com.bumptech.glide.load.h<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.f0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(boolean value) {
        return (AppRequestBuilder<TranscodeType>) super.j0(value);
    }

}
