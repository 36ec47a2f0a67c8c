/*
 * Fills its bounds with the base paint, then draws parallelogram stripes across them. setAlpha and
 * setColorFilter apply to both paints and redraw. The stripe width is fixed in pixels at
 * construction from the display density.
 */
package app.chat.bank.ui.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of the instalment card: diagonal stripes of the stripe colour over the base colour,
 * each stripe 12 dp wide.
 */
public class StripeDrawable extends Drawable {

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float stripeWidth;

    public StripeDrawable(Context context, int baseColor, int stripeColor) {
        basePaint.setColor(baseColor);
        stripePaint.setColor(stripeColor);
        // 12 dp in pixels: at density 2.0 this is 24 px.
        stripeWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, basePaint);
        float height = bounds.height();
        Path stripe = new Path();
        // Each stripe leans right by the bounds' height; every other band of stripeWidth is drawn.
        for (float x = bounds.left - height; x < bounds.right; x += 2 * stripeWidth) {
            // Starting at left minus height puts the first stripe's top edge at the left edge.
            // With bounds 0..100, a height of 30 and a stripeWidth of 10, x runs -30, -10, 10,
            // ..., 90, and the last stripe's bottom covers 90..100.
            stripe.reset();
            stripe.moveTo(x, bounds.bottom);
            stripe.lineTo(x + stripeWidth, bounds.bottom);
            stripe.lineTo(x + stripeWidth + height, bounds.top);
            stripe.lineTo(x + height, bounds.top);
            stripe.close();
            canvas.drawPath(stripe, stripePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        basePaint.setAlpha(alpha);
        stripePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        basePaint.setColorFilter(colorFilter);
        stripePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the colours or the alpha may let what lies below show through.
        return PixelFormat.TRANSLUCENT;
    }
}
