/*
 * Checks a loan's product screen, its contract screen and its repayment schedule, including how
 * far the schedule's progress bar fills. The loan is picked with ProductDetailScreens.choose and
 * its detail screens are reached through ProductTiles.tap. The expected contract date is not fixed
 * in the test: it is read from the server's loan record and formatted the way the screen shows it.
 */
package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductDetailScreens.server;
import static app.chat.bank.features.products.ProductDetailScreens.showsText;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.products.detail.credit.common.CreditProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.credit.about.CreditAboutActivity;
import app.chat.bank.ui.activities.credit.graph.CreditGraphActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ru.diftechsvc.R;
import ru.taltenia.views.progress.HorizontalProgressView;

/** A loan's details and its payment schedule, opened from the loan screen (the stand-in dates the loan from today). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoanDetailsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
    }

    @Test
    public void theLoanContractAndItsScheduleAreShown() throws Exception {
        // prod_credit_3004 is the loan's product account; its contract record sits in the server's
        // loans list under id КД-3004.
        ProductDetailScreens.choose("prod_credit_3004");
        CreditProductActivity loan = ProductTiles.product(CreditProductActivity.class);
        // the next payment is due in ten days
        waitFor("the days to the next payment", () -> showsText(loan, "Осталось 10 дней"));
        CreditAboutActivity about = ProductTiles.tap(loan, R.id.container_about_credit, CreditAboutActivity.class);
        // LocalDate.parse needs openDate in ISO form (yyyy-MM-dd); it is then rewritten as
        // day.month.year to match the screen.
        String opened = LocalDate.parse(server("loans", "id", "КД-3004").get("openDate").getAsString())
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        waitFor("the contract", () -> showsText(about, "№ КД-3004 от " + opened));
        assertTrue(showsText(about, "Потребительский кредит"));

        CreditGraphActivity graph = ProductTiles.tap(loan, R.id.container_repayment_schedule, CreditGraphActivity.class);
        RecyclerView list = graph.findViewById(R.id.recycler_view);
        // The adapter is attached only after loading, so the test waits for it and for at least
        // one row.
        waitFor("the schedule", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // 36 monthly payments, the first 5 paid.
        assertEquals(36, list.getAdapter().getItemCount());
        // A loose check: the texts "5" and "36" appear somewhere on the screen.
        waitFor("the paid count", () -> showsText(graph, "5") && showsText(graph, "36"));
    }

    @Test
    public void theScheduleBarFillsThePaidShare() throws Exception {
        ProductDetailScreens.choose("prod_credit_3004");
        CreditProductActivity loan = ProductTiles.product(CreditProductActivity.class);
        CreditGraphActivity graph = ProductTiles.tap(loan, R.id.container_repayment_schedule, CreditGraphActivity.class);
        waitFor("the paid count", () -> showsText(graph, "Оплачено 5 из 36"));
        HorizontalProgressView bar = graph.findViewById(R.id.horizontal_progress_view);
        // The last line drawn is the filled part: 5 of 36 payments is 14 % of the bar.
        float[] filled = new float[1];
        // The Canvas subclass records the length of each line drawn; each call overwrites the
        // last, so only the final line's length remains.
        bar.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                filled[0] = stopX - startX;
            }
        });
        // Integer arithmetic: a bar 1000 pixels wide expects 1000*14/100 = 140, within one pixel;
        // 5 of 36 is about 13.9 %.
        assertEquals(bar.getWidth() * 14 / 100, filled[0], 1);
    }
}
