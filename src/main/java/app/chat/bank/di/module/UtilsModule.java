/*
 * Builds a LocationTracker around the supplied Context and a default ProductState. Both methods
 * construct a new object on every call.
 */
package app.chat.bank.di.module;

import android.content.Context;

import app.chat.bank.models.product.ProductState;
import app.chat.bank.tools.utils.LocationTracker;

public class UtilsModule {
    LocationTracker provideUtils(Context context) {
        return new LocationTracker(context);
    }

    ProductState provideChatMessage() {
        return new ProductState();
    }
}
