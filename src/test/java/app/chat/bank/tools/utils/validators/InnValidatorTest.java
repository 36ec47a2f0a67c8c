/*
 * Runs InnValidator's static checks under Robolectric with a plain Application, so the app itself
 * is not started. Valid ten- and twelve-digit values pass, while a wrong check digit, a wrong
 * length, a non-digit, null or zero fail.
 */
package app.chat.bank.tools.utils.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The INN check that payment orders and counterparties rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InnValidatorTest {

    @Test
    public void checkDigitsOfTenAndTwelveDigitInn() {
        assertTrue(InnValidator.isValidInn("7707083893"));
        assertTrue(InnValidator.isValidInn("500100732259"));
        // Each of these differs from the valid value above it only in its last digit.
        assertFalse(InnValidator.isValidInn("7707083894"));
        assertFalse(InnValidator.isValidInn("500100732258"));
    }

    @Test
    public void lengthDigitsAndZero() {
        assertFalse(InnValidator.isValidInn("770708389"));
        assertFalse(InnValidator.isValidInn("77070838X3"));
        assertFalse(InnValidator.isValidInn(null));
        // A lone zero is not a valid INN, but isValidInnOrZero accepts it, and ten zeros do not
        // count as not-all-zero.
        assertFalse(InnValidator.isValidInn("0"));
        assertTrue(InnValidator.isValidInnOrZero("0"));
        assertFalse(InnValidator.isNotAllZero("0000000000"));
    }
}
