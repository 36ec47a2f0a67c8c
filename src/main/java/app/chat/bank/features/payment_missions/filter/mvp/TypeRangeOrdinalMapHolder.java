/*
 * Gives each TypeRange constant a stable case number from 1 to 6, stored in an int array at the
 * constant's ordinal. The array length comes from TypeRange.values().length, and the static block
 * fills it once on class load.
 */
package app.chat.bank.features.payment_missions.filter.mvp;

import app.chat.bank.features.payment_missions.enums.TypeRange;

// Ordinal lookup table for switching over TypeRange
public final class TypeRangeOrdinalMapHolder
{
    /**
     * Lookups index with ordinal(). For example, TypeRange.NOTHING's slot holds 6 and RANGE's
     * holds 5, regardless of where they sit in the enum. Unassigned slots stay 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange = new int[TypeRange.values().length];

    static {
        // The numbers come from these lines, so adding or moving enum constants does not shift
        // existing values.
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.TODAY.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.YESTERDAY.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.WEEK.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.MONTH.ordinal()] = 4;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.RANGE.ordinal()] = 5;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.NOTHING.ordinal()] = 6;
    }
}
