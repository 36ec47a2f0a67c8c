/*
 * Maps each TypeRange constant to a fixed case number from 1 to 6 through an int array indexed by
 * the constant's ordinal. The array is sized from TypeRange.values().length and filled once by the
 * static initializer when the class loads.
 */
package app.chat.bank.features.payment_missions.filter.mvp;

import app.chat.bank.features.payment_missions.enums.TypeRange;

// Ordinal lookup table for switching over TypeRange
public final class TypeRangeOrdinalMap
{
    /**
     * Reading a slot means indexing with a constant's ordinal. For example, the slot at
     * TypeRange.WEEK.ordinal() holds 3, whatever WEEK's position in the enum. Any constant not
     * assigned below keeps Java's default of 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange = new int[TypeRange.values().length];

    static {
        // Case numbers follow the order of these assignments, not the enum order, so reordering
        // TypeRange leaves the mapping unchanged.
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.TODAY.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.YESTERDAY.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.WEEK.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.MONTH.ordinal()] = 4;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.RANGE.ordinal()] = 5;
        $SwitchMap$app$chat$bank$features$payment_missions$enums$TypeRange[TypeRange.NOTHING.ordinal()] = 6;
    }
}
