/*
 * Picks a display label for a number of days from an ordered list of ranges. A range with both
 * bounds matches inclusively; a range with only a lower bound is open-ended. The first match in
 * list order wins, and a fixed Russian word for days is returned when nothing matches.
 */
package app.chat.bank.tools.utils;

import java.util.List;
import java.util.Objects;

public class RangeLabelUtils {

    public static class PeriodRange {
        private final Integer from;
        private final Integer to;
        private final String label;

        public PeriodRange(Integer from, Integer to, String label) {
            this.from = from;
            this.to = to;
            this.label = label;
        }

        public Integer getFrom() {
            return from;
        }
        public String getLabel() {
            return label;
        }
        public Integer getTo() {
            return to;
        }
    }

    /**
     * Example: with ranges (1,4,"A") and (5,null,"B"), 3 gives "A", 7 gives "B" and 0 gives the
     * fallback. A range with a null lower bound throws NullPointerException when it is reached.
     */
    public static String labelForDays(int days, List<PeriodRange> ranges) {
        for (PeriodRange range : ranges) {
            if (range.getFrom() != null && range.getTo() != null) {
                if (days >= range.getFrom() && days <= range.getTo()) {
                    return range.getLabel();
                }
            }
            else if (range.getFrom() != null && range.getTo() == null) {
                if (days >= range.getFrom()) {
                    return range.getLabel();
                }
            }
            else {
                Objects.requireNonNull(range.getFrom(), "from equals null");
            }
        }
        return "дней";
    }
}
