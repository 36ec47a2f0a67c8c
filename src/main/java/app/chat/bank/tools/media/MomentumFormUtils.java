/*
 * Binds form field data into typed view holders, and merges an operator's form with the form
 * carried in a signed document. bindFieldValues and applyFieldState fill one holder from one
 * FormField. toFieldItems and withOrderSumItem wrap fields as screen entries, and the latter also
 * inserts a table entry. mergeForm walks the form, service, subscriber, field set, table and field
 * list in that order. The private merge helpers pair entries by name or row id, copy non-null
 * values through copyFieldValues, and change the operator's objects in place.
 */
package app.chat.bank.tools.media;

import android.view.View;

import app.chat.bank.spinner.BankSpinnerAdapter;
import app.chat.bank.enums.MomentumFieldType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.models.xml.DocumentEnvelope;
import app.chat.bank.models.xml.Operator;
import app.chat.bank.models.xml.ServiceInfo;
import app.chat.bank.models.xml.Subscriber;
import app.chat.bank.models.xml.XmlForm;
import app.chat.bank.models.form.xml.CellField;
import app.chat.bank.models.form.xml.ColumnField;
import app.chat.bank.models.form.xml.FormField;
import app.chat.bank.models.form.xml.FormFields;
import app.chat.bank.models.form.xml.FormTable;
import app.chat.bank.models.form.xml.ListItem;
import app.chat.bank.models.form.xml.RowField;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.ui.holders.AutoCompleteHolder;
import app.chat.bank.ui.holders.BaseHolder;
import app.chat.bank.ui.holders.CheckBoxHolder;
import app.chat.bank.ui.holders.ContactEditHolder;
import app.chat.bank.ui.holders.DateButtonHolder;
import app.chat.bank.ui.holders.DateRangeHolder;
import app.chat.bank.ui.holders.PayButtonHolder;
import app.chat.bank.ui.holders.SpinnerHolder;
import app.chat.bank.ui.holders.TitledInputHolder;
import app.chat.bank.ui.holders.TitledInputHolderAlt;
import app.chat.bank.ui.holders.TitledInputHolderLite;

import java.util.ArrayList;
import java.util.List;

public class MomentumFormUtils {
    /**
     * Each case casts holder to a fixed class, so holder and type must come from the same field
     * type. Every listed case reads field, which must be non-null; types with no case, TABLE among
     * them, leave the holder untouched and may pass a null field. A readOnly of "1" disables input
     * and any other value enables it. A null readOnly leaves the enabled state as it was.
     */
    public static void bindFieldValues(BaseHolder holder, MomentumFieldType type, FormField field,
                                       FormTable secondaryField, List<Account> dictionaries,
                                       ScreenState formSettings) {
        switch (type) {
            case AUTOCOMPLETE_TEXT:
                AutoCompleteHolder autocompleteHolder = (AutoCompleteHolder) holder;
                applyFieldState(field, autocompleteHolder);
                // A null value or hint is shown as empty text rather than leaving the previous
                // text in place.
                autocompleteHolder.autoCompleteText.setText(field.getValue() == null ? "" : field.getValue());
                autocompleteHolder.autoCompleteText.setHint(field.getHint() != null ? field.getHint() : "");
                autocompleteHolder.autoCompleteText.setMaxLines(1);
                if(field.getReadOnly()!=null) {
                    autocompleteHolder.autoCompleteText.setEnabled(!field.getReadOnly().equals("1"));
                }
                // The contacts button is hidden first, then shown only when the lowercased hint
                // contains "без 8" or "телефон". Because of this, binding the holder again resets
                // the button.
                autocompleteHolder.openContactsButton.setVisibility(View.GONE);
                if(field.getHint() != null) {
                    String hint = field.getHint().toLowerCase();
                    if(hint.contains("без 8") || hint.contains("телефон")) {
                        autocompleteHolder.openContactsButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case TEXT_BOX:
                ContactEditHolder contactEditHolder = (ContactEditHolder) holder;
                applyFieldState(field, contactEditHolder);
                contactEditHolder.title.setText(field.getCaption() == null ? "" : field.getCaption());
                contactEditHolder.editText.setText(field.getValue() == null ? "" : field.getValue());
                contactEditHolder.editText.setHint(field.getHint() != null ? field.getHint() : "");
                contactEditHolder.editText.setMaxLines(1);
                if(field.getReadOnly()!=null ) {
                    contactEditHolder.editText.setEnabled(!field.getReadOnly().equals("1"));
                }
                // Uses the same contacts-button rule as the autocomplete case.
                contactEditHolder.openContactsButton.setVisibility(View.GONE);
                if(field.getHint() != null) {
                    String hint = field.getHint().toLowerCase();
                    if(hint.contains("без 8") || hint.contains("телефон")) {
                        contactEditHolder.openContactsButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case CURRENCY_BOX:
                TitledInputHolderAlt currencyHolder = (TitledInputHolderAlt) holder;
                applyFieldState(field, currencyHolder);
                currencyHolder.title.setText(field.getCaption() == null ? "" : field.getCaption());
                currencyHolder.editText.setText(field.getValue() == null ? "" : field.getValue());
                currencyHolder.editText.setHint(field.getHint() != null ? field.getHint() : "");
                currencyHolder.editText.setMaxLines(1);
                if(field.getReadOnly()!=null ) {
                    currencyHolder.editText.setEnabled(!field.getReadOnly().equals("1"));
                }
                break;
            case COUNTER_BOX:
                TitledInputHolder counterHolder = (TitledInputHolder) holder;
                applyFieldState(field, counterHolder);
                counterHolder.title.setText(field.getCaption() == null ? "" : field.getCaption());
                counterHolder.editText.setText(field.getValue() == null ? "" : field.getValue());
                counterHolder.editText.setHint(field.getHint() != null ? field.getHint() : "");
                counterHolder.editText.setMaxLines(1);
                if(field.getReadOnly()!=null ) {
                    counterHolder.editText.setEnabled(!field.getReadOnly().equals("1"));
                }
                break;
            case COMBO_BOX:
                // This condition and the one on the following if are exact opposites, so exactly
                // one of the two spinner branches runs. A new adapter is built on every bind.
                if (field.getItems() != null && field.getItems().getItems() != null) {
                    SpinnerHolder spinnerHolder = (SpinnerHolder) holder;
                    applyFieldState(field, spinnerHolder);
                    spinnerHolder.title.setText(field.getCaption() == null ? "" : field.getCaption());
                    BankSpinnerAdapter adapter = new BankSpinnerAdapter(field.getItems().getItems());
                    spinnerHolder.spinner.setAdapter(adapter);
                    if(field.getValue() != null) {
                        // The selection is looked up by the field's value, and only when the field
                        // has a value.
                        int selectedItemPosition = adapter.getPositionByText(field.getValue());
                        spinnerHolder.spinner.setSelection(selectedItemPosition);
                    }
                }
                // With no items, one placeholder entry with an empty value is shown and selected,
                // so the spinner never has zero entries.
                if (field.getItems() == null || field.getItems().getItems() == null) {
                    SpinnerHolder spinnerHolder = (SpinnerHolder) holder;
                    applyFieldState(field, spinnerHolder);
                    spinnerHolder.title.setText(field.getCaption() == null ? "" : field.getCaption());
                    List<ListItem> fields = new ArrayList<>();
                    ListItem item = new ListItem();
                    item.setName("Нет доступных данных");
                    item.setValue("");
                    fields.add(item);
                    BankSpinnerAdapter adapter = new BankSpinnerAdapter(fields);
                    spinnerHolder.spinner.setAdapter(adapter);
                    spinnerHolder.spinner.setSelection(0);
                }
                break;
            case DATE_FIELD:
                DateButtonHolder field1 = (DateButtonHolder) holder;
                field1.button.setText(field.getValue() != null ? field.getValue() : "");
                if(field.getReadOnly()!=null) {
                    field1.button.setEnabled(!field.getReadOnly().equals("1"));
                }
                applyFieldState(field, field1);
                break;
            case PERIOD:
                DateRangeHolder field2 = (DateRangeHolder) holder;
                field2.dateFrom.setText(field.getDateFrom() != null ? field.getDateFrom() : "");
                field2.dateTo.setText(field.getDateTo() != null ? field.getDateTo() : "");
                // Both ends of the range share one read-only flag.
                if(field.getReadOnly()!=null) {
                    field2.dateFrom.setEnabled(!field.getReadOnly().equals("1"));
                    field2.dateTo.setEnabled(!field.getReadOnly().equals("1"));
                }
                applyFieldState(field, field2);
                break;
            case CHECK_BOX:
                CheckBoxHolder field3 = (CheckBoxHolder) holder;
                // The marker "*%myPhoneEnd" is removed from the caption before display, and a
                // missing caption gives empty text.
                field3.checkBox.setText(field.getCaption() != null ? field.getCaption().replace("*%myPhoneEnd", "") : "");
                if (field.getValue() != null) {
                    // Only "1" checks the box; any other value unchecks it. A null value leaves
                    // the previous checked state.
                    field3.checkBox.setChecked(field.getValue().equals("1"));
                }
                if(field.getReadOnly() != null) {
                    field3.checkBox.setEnabled(!field.getReadOnly().equals("1"));
                }
                applyFieldState(field, field3);
                break;
            case MEMO:
                TitledInputHolderLite field4 = (TitledInputHolderLite) holder;
                applyFieldState(field, field4);
                field4.title.setText(field.getCaption() != null ? field.getCaption() : "");
                field4.editText.setText(field.getValue() != null ? field.getValue() : "");
                field4.editText.setHint(field.getHint() != null ? field.getHint() : "");
                if(field.getReadOnly() != null) {
                    field4.editText.setEnabled(!field.getReadOnly().equals("1"));
                }
                break;
            case CONTINUE_BUTTON:
                PayButtonHolder field5 = (PayButtonHolder) holder;
                // Only visibility is bound for this button.
                applyFieldState(field, field5);
                break;
            default:
                break;
        }
    }

    // A field without a visibility flag is shown
    private static void applyFieldState(FormField source, BaseHolder target) {
        // A flagged field is shown only when the flag is exactly "1"; any other value, such as
        // "0", hides it.
        if(source.getVisible()!=null) {
            if(source.getVisible().equals("1")) {
                target.show2();
            } else {
                target.hide();
            }
        } else {
            target.show2();
        }
    }

    /**
     * Produces one entry per field in list order, each with no table. A null element still yields
     * an entry, with a null primary field.
     */
    public static List<ScreenSettings> toFieldItems(List<FormField> fields) {
        List<ScreenSettings> items = new ArrayList<>();
        for(FormField i : fields) {
            ScreenSettings item = new ScreenSettings();
            item.setPrimary(i);
            items.add(item);
        }
        return items;
    }

    /**
     * The table entry is placed directly before the order sum field, or first when there is none.
     * Example: [a, orderSum, b] gives [a, table, orderSum, b], and [a, b] gives [table, a, b]. An
     * empty list gives an empty result with no table entry.
     */
    public static List<ScreenSettings> withOrderSumItem(List<FormField> fields, FormTable secondaryField) {
        List<ScreenSettings> screenSet = new ArrayList<>();
        int size = fields.size();
        int orderSumPosition = findOrderSumIndex(fields);
        for(int i = 0; i < size; i++) {
            if(i == orderSumPosition) {
                ScreenSettings tableItem = new ScreenSettings();
                tableItem.setSecondary(secondaryField);
                screenSet.add(tableItem);
            }
            FormField field = fields.get(i);
            ScreenSettings item = new ScreenSettings();
            item.setPrimary(field);
            screenSet.add(item);
        }
        return screenSet;
    }

    // Index of the order sum field, or 0 when there is none
    private static int findOrderSumIndex(List<FormField> fields) {
        for(FormField t : fields) {
            // Since && binds tighter than ||, a match on either the name or the data type counts.
            if(t.getName()!=null && t.getName().equals("orderSum") ||
                    t.getDataType()!=null && t.getDataType().equals("orderSum")) {
                return fields.indexOf(t);
            }
        }
        return 0;
    }

    /**
     * The result follows fieldList2 in order and length. Each entry is the first fieldList1 column
     * with the same name, updated in place with fieldList2's non-null values. fieldList1 columns
     * whose names are absent from fieldList2 are dropped.
     */
    private static List<ColumnField> mergeFieldEntries(List<ColumnField> fieldList1, List<ColumnField> fieldList2) {
        List<ColumnField> newField = new ArrayList<>();
        for(ColumnField list2Item : fieldList2) {
            ColumnField result = null;
            String name = list2Item.getName();
            for(ColumnField list1Item : fieldList1) {
                if(name.equals(list1Item.getName())) {
                    result = list1Item;
                    break;
                }
            }
            result = (ColumnField)copyFieldValues(list2Item, result);
            newField.add(result);
        }
        return newField;
    }

    /**
     * Writes each non-null property of source onto target and returns target itself. Example: a
     * source with value "5" and a null hint, over a target with hint "x", leaves hint "x" and sets
     * value "5". items is the exception: it is always copied, so a source without items clears
     * them. A null target, or one equal to source, is returned without any change.
     */
    public static FormField copyFieldValues(FormField source, FormField target) {
        if (target != null && !target.equals(source)) {
            if(source.getName() != null) {
                target.setName(source.getName());
            }
            if(source.getAbonent() != null) {
                target.setAbonent(source.getAbonent());
            }
            if(source.getCaption() != null) {
                target.setCaption(source.getCaption());
            }
            if(source.getDataType() != null) {
                target.setDataType(source.getDataType());
            }
            // digitOnly is not null-checked; it is copied whenever it differs from target's.
            if(source.getDigitOnly() != target.getDigitOnly()) {
                target.setDigitOnly(source.getDigitOnly());
            }
            if(source.getHint() != null) {
                target.setHint(source.getHint());
            }
            if(source.getMask() != null) {
                target.setMask(source.getMask());
            }
            if(source.getPlaceHolder() != null) {
                target.setPlaceHolder(source.getPlaceHolder());
            }
            if(source.getPrint() != null) {
                target.setPrint(source.getPrint());
            }
            if(source.getReadOnly() != null) {
                target.setReadOnly(source.getReadOnly());
            }
            if(source.getType() != null) {
                target.setType(source.getType());
            }
            if(source.getValue() != null) {
                target.setValue(source.getValue());
            }
            if(source.getVisible() != null) {
                target.setVisible(source.getVisible());
            }
            if(source.getOnChangeEvent() != null) {
                target.setOnChangeEvent(source.getOnChangeEvent());
            }
            if(source.getPattern() != null) {
                target.setPattern(source.getPattern());
            }
            if(source.getMode() != null) {
                target.setMode(source.getMode());
            }
            if(source.getMinSum() != null) {
                target.setMinSum(source.getMinSum());
            }
            if(source.getMaxSum() != null) {
                target.setMaxSum(source.getMaxSum());
            }
            if(source.getFixSum() != null) {
                target.setFixSum(source.getFixSum());
            }
            if(source.getPercent() != null) {
                target.setPercent(source.getPercent());
            }
            if(source.getOnlineTariff() != null) {
                target.setOnlineTariff(source.getOnlineTariff());
            }
            target.setItems(source.getItems());
        }
        return target;
    }

    /**
     * Both lists null gives null. When just one is null, the other list object is returned as it
     * is. Otherwise each fieldList2 entry is paired by name with the first matching fieldList1
     * entry and merged into it, and the result follows fieldList2's order.
     */
    private static List<FormField> mergeFormFields(List<FormField> fieldList1, List<FormField> fieldList2) {
        if(fieldList1 != null || fieldList2 != null) {
            if (fieldList1 == null || fieldList2 == null) {
                return fieldList1 == null ? fieldList2 : fieldList1;
            } else {
                List<FormField> newField = new ArrayList<>();
                for (FormField list2Item : fieldList2) {
                    FormField result = null;
                    String name = list2Item.getName();
                    for (FormField list1Item : fieldList1) {
                        // Null entries in fieldList1 are skipped during the name search.
                        if (list1Item != null && name.equals(list1Item.getName())) {
                            result = list1Item;
                            break;
                        }
                    }
                    result = copyFieldValues(list2Item, result);
                    newField.add(result);
                }
                return newField;
            }
        } else {
            return null;
        }
    }

    /**
     * Row groups are matched on row id. A matched group, when not equal to its counterpart,
     * keeps the fieldList1 object and gets its cells merged by name. Every other group is taken
     * from rowGroups2 as is.
     */
    private static List<RowField> mergeFieldGroups(List<RowField> rowGroups1, List<RowField> rowGroups2) {
        List<RowField> newGroups = new ArrayList<>();
        for(RowField rowGroup2 : rowGroups2) {
            String rowGroupOperatorId = rowGroup2.getRowId();
            RowField targetRowGroup = null;
            for(RowField rowGroup1 : rowGroups1) {
                // The loop has no break, so when several groups share a row id the last one is
                // used.
                if(rowGroup1.getRowId().equals(rowGroupOperatorId)) {
                    targetRowGroup = rowGroup1;
                }
            }
            if(targetRowGroup != null && !targetRowGroup.equals(rowGroup2)) {
                List<CellField> cells1 = targetRowGroup.getCells().getCells();
                List<CellField> cells2 = rowGroup2.getCells().getCells();
                List<CellField> newField = new ArrayList<>();
                for (CellField list2Item : cells2) {
                    CellField result = null;
                    String name = list2Item.getName();
                    for (CellField list1Item : cells1) {
                        if (name.equals(list1Item.getName())) {
                            result = list1Item;
                            break;
                        }
                    }
                    result = (CellField) copyFieldValues(list2Item, result);
                    newField.add(result);
                }
                // The matched group's cell list is replaced on the object itself, so rowGroups1
                // sees the change as well.
                targetRowGroup.getCells().setCells(newField);
                newGroups.add(targetRowGroup);
            } else {
                newGroups.add(rowGroup2);
            }
        }
        return newGroups;
    }

    // Merges the non-null values of the document's form into the operator's form
    public static Operator mergeForm(Operator op, DocumentEnvelope doc) {
        // A null operator gives null, and a null document returns the operator unchanged.
        if(op==null) {
            return null;
        }
        if(doc==null) {
            return op;
        }

        XmlForm operatorsSubscriber = op.getCity().getForm();
        XmlForm docSubscriber = doc.getGin().getForms().getAnswerFormEvent().getSignedForm().getForm();

        // With both forms present, the version and modify date are copied. With only the
        // document's form, that form is adopted, and the later steps then merge it into itself.
        // Without a document form the merge stops here.
        if(operatorsSubscriber != null && docSubscriber != null){
            if(docSubscriber.getVersion() != null) {
                operatorsSubscriber.setVersion(docSubscriber.getVersion());
            }
            if(docSubscriber.getModifyDate() != null) {
                operatorsSubscriber.setModifyDate(docSubscriber.getModifyDate());
            }
            op.getCity().setForm(operatorsSubscriber);
        } else if(operatorsSubscriber == null && docSubscriber != null) {
            op.getCity().setForm(docSubscriber);
            operatorsSubscriber = docSubscriber;
        } else {
            return op;
        }

        ServiceInfo formService1 = operatorsSubscriber.getService();
        ServiceInfo formService2 = docSubscriber.getService();

        // With both services present, a non-null number, service name and provider name are copied
        // onto the operator's service. With only the document's service, that one is used. Any
        // other case, including an operator service with no document service, leaves the form with
        // no service.
        if(formService1 != null && formService2 != null) {
            if(formService2.getNumber() != null) {
                formService1.setNumber(formService2.getNumber());
            }
            if(formService2.getServiceName()!=null) {
                formService1.setServiceName(formService2.getServiceName());
            }
            if(formService2.getProviderName()!=null) {
                formService1.setProviderName(formService2.getProviderName());
            }
            op.getCity().setForm(operatorsSubscriber);
        } else if(formService1 == null && formService2 != null ) {
            op.getCity().getForm().setService(formService2);
        } else {
            op.getCity().getForm().setService(null);
        }

        Subscriber subscriber1 = operatorsSubscriber.getSubscriber();
        Subscriber subscriber2 = docSubscriber.getSubscriber();

        // The subscriber follows the same three cases as the service, so it too is cleared when
        // the document has none.
        if(subscriber1 != null && subscriber2 != null) {
            if(subscriber2.getId() != null) {
                subscriber1.setId(subscriber2.getId());
            }
            if(subscriber2.getFullName()!=null) {
                subscriber1.setFullName(subscriber2.getFullName());
            }
            if(subscriber2.getAddress()!=null) {
                subscriber1.setAddress(subscriber2.getAddress());
            }
            if(subscriber2.getDebt()!=null) {
                subscriber1.setDebt(subscriber2.getDebt());
            }
            op.getCity().getForm().setSubscriber(subscriber1);
        } else if(subscriber1 == null && subscriber2 != null ) {
            op.getCity().getForm().setSubscriber(subscriber2);
        } else {
            op.getCity().getForm().setSubscriber(null);
        }

        FormFields formFields1 = operatorsSubscriber.getFields();
        FormFields formFields2 = docSubscriber.getFields();

        // With both field sets present, onValidateEvent goes into formFields1 and the form then
        // holds formFields2. formFields1 stays the merge target, and the table and field list
        // steps below store their results on the form's current field set. Without a document
        // field set the merge stops here.
        if(formFields1 != null && formFields2 != null) {
            if(formFields2.getOnValidateEvent()!=null) {
                formFields1.setOnValidateEvent(formFields2.getOnValidateEvent());
            }
            op.getCity().getForm().setFields(formFields2);
        } else if(formFields1 == null && formFields2 != null) {
            op.getCity().getForm().setFields(formFields2);
            formFields1 = formFields2;
        } else {
            return op;
        }

        FormTable table1 = formFields1.getTable();
        FormTable table2 = formFields2.getTable();

        // When both tables exist, the operator's table is kept. Its columns are merged by name if
        // it has a column list and otherwise replaced by the document's columns; rows are handled
        // the same way through mergeFieldGroups. A document-only table is adopted as it is, and
        // having no document table clears the table.
        if(table1 != null && table2 != null) {
            if(table2.getName() != null) {
                table1.setName(table2.getName());
            }
            if(table1.getColumns() != null && table1.getColumns().getColumns() != null) {
                List<ColumnField> colFields1 = table1.getColumns().getColumns();
                List<ColumnField> colFields2 = table2.getColumns().getColumns();
                List<ColumnField> newField = null;
                newField = mergeFieldEntries(colFields1, colFields2);
                table1.getColumns().setColumns(newField);
            } else {
                table1.setColumns(table2.getColumns());
            }
            if(table1.getRows() != null && table1.getRows().getRows() != null) {
                List<RowField> fields1JsonObject = table1.getRows().getRows();
                List<RowField> fields2JsonObject = table2.getRows().getRows();
                List<RowField> newObject = mergeFieldGroups(fields1JsonObject, fields2JsonObject);
                table1.getRows().setRows(newObject);
            } else {
                table1.setRows(table2.getRows());
            }
            op.getCity().getForm().getFields().setTable(table1);
        } else if(table1 == null && table2 != null) {
            op.getCity().getForm().getFields().setTable(table2);
        } else {
            op.getCity().getForm().getFields().setTable(null);
        }

        // When both lists exist they are merged by name into formFields1. When only the document
        // has one, it is taken as it is. In both cases the list is then stored on the form's
        // current field set.
        if(formFields1.getFields() != null && formFields2.getFields() != null) {
            List<FormField> fields1 = formFields1.getFields();
            List<FormField> fields2 = formFields2.getFields();
            List<FormField> newField = mergeFormFields(fields1, fields2);
            formFields1.setFields(newField);
            op.getCity().getForm().getFields().setFields(formFields1.getFields());
        } else if(formFields1.getFields() == null && formFields2.getFields() != null) {
            formFields1.setFields(formFields2.getFields());
            op.getCity().getForm().getFields().setFields(formFields1.getFields());
        }

        return op;
    }
}
