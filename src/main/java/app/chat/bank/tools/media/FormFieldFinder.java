/*
 * Finds a form field by exact name, skipping null entries. It returns the first match, or null
 * when no field has that name.
 */
package app.chat.bank.tools.media;

import app.chat.bank.models.form.xml.FormField;

import java.util.List;

public class FormFieldFinder {
    public static FormField findFieldByName(List<FormField> fields, String name) {
        for(FormField i : fields) {
            if(i!=null) {
                if (i.getName().equals(name)) {
                    return i;
                }
            }
        }
        return null;
    }
}
