/*
 * Builds the view holder for each form field type of a Momentum screen, and converts numeric ids
 * or names into the field type enum. createFieldView inflates the layout tied to the type into the
 * given parent and wraps it in the matching holder. Some holders also receive the shared
 * ScreenState and others get only the view. fromId and fromName scan all enum constants in
 * declaration order and return the first match.
 */
package app.chat.bank.tools.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.bank.enums.MomentumFieldType;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.ui.holders.AutoCompleteHolder;
import app.chat.bank.ui.holders.BaseHolder;
import app.chat.bank.ui.holders.CheckBoxHolder;
import app.chat.bank.ui.holders.ContactEditHolder;
import app.chat.bank.ui.holders.DateButtonHolder;
import app.chat.bank.ui.holders.DateRangeHolder;
import app.chat.bank.ui.holders.DialogButtonHolder;
import app.chat.bank.ui.holders.PayButtonHolder;
import app.chat.bank.ui.holders.SpinnerHolder;
import app.chat.bank.ui.holders.TitledInputHolder;
import app.chat.bank.ui.holders.TitledInputHolderAlt;
import app.chat.bank.ui.holders.TitledInputHolderLite;

import ru.diftechsvc.R;

/**
 * Фабрика для создания полей Momentum
 */

public class MomentumFieldFactory {

    /**
     * Создает View для нужного типа поля
     */
    public static BaseHolder createFieldView(MomentumFieldType type, ViewGroup parent, ScreenState state) {
        // The inflater takes its context from the parent, so parent must be non-null. Each layout
        // is inflated with attachToRoot false, which leaves attaching the view to whoever uses the
        // holder.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A null type throws here, because switching on a null enum raises NullPointerException.
        switch (type) {
            case TEXT_BOX:
                View view = inflater.inflate(R.layout.item_momentum_text_box, parent, false);
                return new ContactEditHolder(view, state);
            case CURRENCY_BOX:
                View currencyBoxView = inflater.inflate(R.layout.item_momentum_currency_box, parent, false);
                return new TitledInputHolderAlt(currencyBoxView, state);
            case COUNTER_BOX:
                View counterBoxView = inflater.inflate(R.layout.item_momentum_counter_box, parent, false);
                return new TitledInputHolder(counterBoxView, state);
            case COMBO_BOX:
                View comboBoxView = inflater.inflate(R.layout.item_momentum_combo_box, parent, false);
                // SpinnerHolder, DateButtonHolder, DateRangeHolder, CheckBoxHolder and
                // PayButtonHolder are built from the view alone; the other holders also get the
                // state.
                return new SpinnerHolder(comboBoxView);
            case DATE_FIELD:
                View dateFieldView = inflater.inflate(R.layout.item_momentum_date_field, parent, false);
                return new DateButtonHolder(dateFieldView);
            case PERIOD:
                View periodView = inflater.inflate(R.layout.item_momentum_period, parent, false);
                return new DateRangeHolder(periodView);
            case CHECK_BOX:
                View checkBoxView = inflater.inflate(R.layout.item_momentum_check_box, parent, false);
                return new CheckBoxHolder(checkBoxView);
            case MEMO:
                View memoView = inflater.inflate(R.layout.item_momentum_memo, parent, false);
                return new TitledInputHolderLite(memoView, state);
            case CONTINUE_BUTTON:
                View continueButtonView = inflater.inflate(R.layout.item_momentum_continue_button, parent, false);
                return new PayButtonHolder(continueButtonView);
            case TABLE:
                View tableView = inflater.inflate(R.layout.item_momentum_table, parent, false);
                // TABLE is rendered through a dialog-button holder rather than a table-specific
                // one.
                return new DialogButtonHolder(tableView, state);
            case AUTOCOMPLETE_TEXT:
                View autocompleteView = inflater.inflate(R.layout.item_momentum_autocomplete_text, parent, false);
                return new AutoCompleteHolder(autocompleteView, state);
            default:
                // Types without a case yield null, so callers must check the result before using
                // it.
                return null;
        }
    }

    /**
     * Возвращает {@link MomentumFieldType} по id
     */
    public static MomentumFieldType fromId(int id) {
        // Returns the first constant whose id equals the argument; if two constants share an id,
        // the later one can never be returned.
        for (MomentumFieldType fieldType : MomentumFieldType.values()) {
            if (fieldType.getId() == id)
                return fieldType;
        }
        // Null signals an unknown id.
        return null;
    }

    /**
     * Возвращает {@link MomentumFieldType} по наименованию
     */
    public static MomentumFieldType fromName(String name) {
        for (MomentumFieldType fieldType : MomentumFieldType.values()) {
            // equals is called on the constant's name, so a null argument gives null rather than
            // throwing.
            if (fieldType.getName().equals(name))
                return fieldType;
        }
        return null;
    }

}
