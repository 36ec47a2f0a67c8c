/*
 * Dagger factory that builds a new ProductsFlow on every get() call.
 */
package app.chat.bank.features.products.flow;

import dagger.internal.Factory;

public final class FlowPresenterFactory implements Factory<ProductsFlow> {

    /**
     * Holder class defers creating the one shared factory instance until create() first touches
     * it.
     */
    private static final class SingletonHolder {
        private static final FlowPresenterFactory INSTANCE = new FlowPresenterFactory();
    }

    public static FlowPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProductsFlow newInstance() {
        return new ProductsFlow();
    }

    @Override
    public ProductsFlow get() {
        return newInstance();
    }
}
