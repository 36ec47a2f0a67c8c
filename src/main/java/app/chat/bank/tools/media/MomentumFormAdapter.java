/*
 * Builds one view holder per screen entry of a form, adds each holder's view to the activity's
 * container, and binds the entry to it. fieldViews stays parallel to fieldItems: an entry whose
 * type resolves to nothing gets a null holder, so index i means the same entry in both lists. A
 * click on a contacts button stores that index in focusedIndex and opens the activity's contacts
 * list. setFieldText later writes the chosen text into the holder at that index.
 */
package app.chat.bank.tools.media;

import android.view.View;
import android.view.ViewGroup;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.MomentumFieldType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.models.form.xml.FormField;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.tools.fields.MomentumFieldFactory;
import app.chat.bank.ui.activities.momentum.MomentumFormActivity;
import app.chat.bank.ui.holders.AutoCompleteHolder;
import app.chat.bank.ui.holders.BaseHolder;
import app.chat.bank.ui.holders.ContactEditHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MomentumFormAdapter {

    /**
     * Filled by injection in the constructor, or assigned through MomentumFormAdapterBinder. It is
     * passed to every holder and to the value binding.
     */
    @Inject
    ScreenState formSettings;

    private final MomentumFormActivity activity;
    private final List<ScreenSettings> fieldItems;
    private final List<BaseHolder> fieldViews;
    private final List<Account> dictionaries;
    /**
     * Index of the entry whose contacts button was pressed last. It is 0 until a click, so a call
     * to setFieldText before any click targets the first entry.
     */
    private int focusedIndex;

    public MomentumFormAdapter(MomentumFormActivity activity,
                               List<ScreenSettings> fieldItems,
                               List<Account> dictionaries) {

        // Injection has to run before the loop, because createFieldView and bindField hand
        // formSettings on to the holders.
        ChatApplication.getInstance().getAppComponent().getSettingsComponent().inject(this);

        this.fieldItems = fieldItems;
        this.dictionaries = dictionaries;
        this.activity = activity;
        this.fieldViews = new ArrayList<>();

        for (int i = 0, count = fieldItems.size(); i < count; i++) {
            int fieldType = getFieldType(i);
            BaseHolder holderLayout = createFieldView(activity.getContainer(), fieldType);
            if (holderLayout != null) {
                activity.getContainer().addView(holderLayout.view);
            }
            // Added even when null, so positions stay aligned with fieldItems.
            fieldViews.add(holderLayout);
            if (holderLayout != null) {
                bindField(holderLayout, i);
            }
        }
    }

    private void onEditFieldClick(int pos, View view) {
        activity.openContactsList();
        focusedIndex = pos;
    }

    private void onFieldClick(int pos, View view) {
        activity.openContactsList();
        focusedIndex = pos;
    }

    private BaseHolder createFieldView(ViewGroup parent, int fieldType) {
        MomentumFieldType field = MomentumFieldFactory.fromId(fieldType);
        return field != null
                ? MomentumFieldFactory.createFieldView(field, parent, formSettings)
                : null;
    }

    public void setFieldText(String text) {
        // Only the two holder kinds that have a contacts button take text. Any other holder,
        // including a null entry, is left unchanged.
        if(getFieldViews().get(focusedIndex) instanceof ContactEditHolder) {
            ((ContactEditHolder) getFieldViews().get(focusedIndex)).editText.setText(text);
        } else if(getFieldViews().get(focusedIndex) instanceof AutoCompleteHolder) {
            ((AutoCompleteHolder) getFieldViews().get(focusedIndex)).autoCompleteText.setText(text);
        }
    }

    public List<ScreenSettings> getFieldItems() {
        return fieldItems;
    }

    public List<BaseHolder> getFieldViews() {
        return fieldViews;
    }

    /**
     * An entry with only a table gives TABLE, and one with neither a primary field nor a table
     * gives -1. Otherwise the type comes from the field's type name, and an unknown name gives -1.
     * A caption containing "телефон" forces AUTOCOMPLETE_TEXT.
     */
    public int getFieldType(int position) {
        FormField field = fieldItems.get(position).getPrimary();
        if(field == null) {
            if(fieldItems.get(position).getSecondary() != null) {
                return MomentumFieldType.TABLE.getId();
            } else {
                return -1;
            }
        }
        MomentumFieldType type = MomentumFieldFactory.fromName(field.getType());
        if(field.getCaption() != null && field.getCaption().contains("телефон")) {
            type = MomentumFieldType.AUTOCOMPLETE_TEXT;
        }
        return type != null
                ? type.getId()
                : -1;
    }

    /**
     * Click listeners capture position, so focusedIndex points back to this entry. Value binding
     * is skipped when the type id resolves to no field type.
     */
    public void bindField(BaseHolder holder, int position) {
        MomentumFieldType fieldType = MomentumFieldFactory.fromId(getFieldType(position));
        holder.setItem(fieldItems.get(position));
        holder.setPresenter(formSettings);
        if(holder instanceof ContactEditHolder) {
            ((ContactEditHolder) holder).openContactsButton.setOnClickListener(view -> onEditFieldClick(position, view));
        }
        if(holder instanceof AutoCompleteHolder) {
            ((AutoCompleteHolder) holder).openContactsButton.setOnClickListener(view -> onFieldClick(position, view));
        }
        if (fieldType != null) {
            MomentumFormUtils.bindFieldValues(holder, fieldType, fieldItems.get(position).getPrimary(),
                    fieldItems.get(position).getSecondary(), dictionaries, formSettings);

        }
    }
}
