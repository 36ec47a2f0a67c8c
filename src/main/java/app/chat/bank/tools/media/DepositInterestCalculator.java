/*
 * Estimates a deposit's balance at the end of a term and picks the deposit entry that a term given
 * in months falls into. Months become days at 30 days each. findPeriodByType returns a Deposit
 * from a type-keyed map, the kind of entry whose day bounds and rate calculateAccruedAmount reads.
 * calculateAccruedAmount applies simple interest from today, year by year. No state is kept
 * between calls.
 */
package app.chat.bank.tools.media;

import app.chat.bank.enums.DepositsType;
import app.chat.bank.models.e.deposit.Deposit;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DepositInterestCalculator {
    /**
     * period is in months. The days are chosen from the entry's bounds in this order: a fixed term
     * uses its only value; period equal to minPeriod/30 uses minPeriod; period equal to
     * maxPeriod/30 uses maxPeriod+1, with 366 cut to 365; otherwise minPeriod plus 30 days per
     * extra month, minus one. Example: bounds 91–180 with period 5 give month 2 and 91+60-1 = 150
     * days, and period 6 gives 181.
     */
    public static final float calculateAccruedAmount(Deposit selectedPeriod, float amount, int period) {
        // Term in days for the requested number of 30-day months
        int days;
        if (selectedPeriod.getMinPeriod() == selectedPeriod.getMaxPeriod()) {
            days = selectedPeriod.getMinPeriod();
        } else if (selectedPeriod.getMinPeriod() / 30 == period) {
            days = selectedPeriod.getMinPeriod();
        } else if (selectedPeriod.getMaxPeriod() / 30 == period) {
            days = selectedPeriod.getMaxPeriod() + 1;
            if (days == 366) {
                days--;
            }
        } else {
            int month = period - selectedPeriod.getMinPeriod() / 30;
            days = selectedPeriod.getMinPeriod() + month * 30 - 1;
        }
        double result = 0;
        double percent = selectedPeriod.getMainProcRate();
        long millisecondsPerDay = 1000 * 60 * 60 * 24;
        Calendar from = Calendar.getInstance();
        from.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        Calendar start = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        if (days != 0) {
            // Calendar is lenient by default, so a day of month past the month's end rolls into
            // later months and years. A term of 150 days starting on 1 October ends in the next
            // year, so the loop below then runs over two years.
            to.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH) + days);
        }
        // Interest is split over the calendar years of the term, each weighted by its own day count
        for (int year = start.get(Calendar.YEAR); year <= to.get(Calendar.YEAR); year++) {
            // Despite the name, this holds a day count: the span between two Date values a year
            // apart, divided by millisecondsPerDay. It is the year length each share of interest
            // is divided by.
            final long millisecondsInCurrentYear = (new Date(year, 11, 31).getTime() - new Date(year, 0, 0).getTime()) / millisecondsPerDay;
            final long daysLeftInCurrentYear = (new Date(year + 1, 0, 1).getTime() - new Date(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).getTime()) / millisecondsPerDay;
            final long daysInNewYear = (new Date(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH)).getTime() - new Date(year, 0, 1).getTime()) / millisecondsPerDay;
            if (start.get(Calendar.YEAR) == to.get(Calendar.YEAR)) {
                // When the whole term falls in one year the interest is amount × rate% × days /
                // year length. Example: 100000 at 5% for 91 days in a 365-day year gives 1246.58,
                // and the method returns 101246.58.
                result = amount * percent * days / millisecondsInCurrentYear / 100;
            } else {
                if (days != 0) {
                    if (start.get(Calendar.YEAR) == year) {
                        // The first year assigns rather than adds, so it starts the sum. Later
                        // years add to it, and a year wholly inside the term adds a full year's
                        // interest.
                        result = amount * percent * daysLeftInCurrentYear / millisecondsInCurrentYear / 100;
                    } else if (to.get(Calendar.YEAR) == year) {
                        result += amount * percent * daysInNewYear / millisecondsInCurrentYear / 100;
                    } else {
                        result += amount * percent / 100;
                    }
                } else {
                    result = amount * percent * 0 / 100;
                }
            }
        }
        return amount + (float) result;
    }

    /**
     * Returns the first entry whose inclusive day range holds day, or a fixed-term entry whose
     * length in whole 30-day months equals period, whichever comes first in list order. Returns
     * null when no entry matches.
     */
    private static Deposit findPeriodForDay(int period, int day, List<Deposit> depositPeriods) {
        for (Deposit periodItem : depositPeriods) {
            if (day >= periodItem.getMinPeriod() && day <= periodItem.getMaxPeriod()) {
                return periodItem;
            } else if (periodItem.getMinPeriod() == periodItem.getMaxPeriod() && period == periodItem.getMinPeriod() / 30) {
                return periodItem;
            }
        }
        return null;
    }

    /**
     * Only the list under the key equal to type is searched, and a missing type gives null. Within
     * that list a fixed-term match wins, then a range holding period×30+1, then one holding
     * period×30. Example: period 6 with ranges 91–180 and 181–365 tries day 181 first and returns
     * 181–365.
     */
    public static Deposit findPeriodByType(Map<DepositsType, List<Deposit>> depositPeriods, DepositsType type, int period) {
        Set<Map.Entry<DepositsType, List<Deposit>>> set = depositPeriods.entrySet();
        Deposit findedPeriod = null;
        int day = period * 30;
        for (Map.Entry<DepositsType, List<Deposit>> item : set) {
            if (item.getKey().equals(type)) {
                List<Deposit> value = item.getValue();
                findedPeriod = findSingleDayPeriod(period, value);
                if (findedPeriod != null) {
                    break;
                }
                findedPeriod = findPeriodForDay(period, day + 1, value);
                if (findedPeriod == null) {
                    findedPeriod = findPeriodForDay(period, day, value);
                }
                break;
            }
        }
        return findedPeriod;
    }

    /**
     * Uses integer division, so a fixed 95-day entry matches period 3.
     */
    private static Deposit findSingleDayPeriod(int period, List<Deposit> depositPeriods) {
        for (Deposit periodItem : depositPeriods) {
            if (periodItem.getMinPeriod() == periodItem.getMaxPeriod() && period == periodItem.getMinPeriod() / 30) {
                return periodItem;
            }
        }
        return null;
    }
}
