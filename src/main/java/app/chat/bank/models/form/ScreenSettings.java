/*
 * Mutable pair of form parts: a primary FormField and a secondary FormTable. Both stay null until
 * their setters are called.
 */
package app.chat.bank.models.form;

import app.chat.bank.models.form.xml.FormField;
import app.chat.bank.models.form.xml.FormTable;

public class ScreenSettings {

    private FormField primary;
    private FormTable secondary;

    public FormField getPrimary() {
        return this.primary;
    }

    public FormTable getSecondary() {
        return this.secondary;
    }

    public void setPrimary(FormField primary) {
        this.primary = primary;
    }

    public void setSecondary(FormTable secondary) {
        this.secondary = secondary;
    }
}
