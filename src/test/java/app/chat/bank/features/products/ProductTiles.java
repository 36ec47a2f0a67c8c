package app.chat.bank.features.products;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.testing.AppTestSupport;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The product screens (card, loan, instalment card) as the products list opens them (a plain
 * Intent, ProductsFlowFragment), and their tiles, which open the detail screens.
 */
final class ProductTiles {

    private ProductTiles() {
    }

    static <T extends Activity> T product(Class<T> screen) {
        Context context = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
    }

    /** Taps the tile with this id on the product screen and returns the screen it started. */
    static <T extends Activity> T tap(Activity product, int tile, Class<T> screen) {
        // A user's taps are more than half a second apart: the presenters drop quicker ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppTestSupport.click(product, tile);
        Intent started = AppTestSupport.waitForStarted(product, screen);
        return Robolectric.buildActivity(screen, started).setup().get();
    }
}
