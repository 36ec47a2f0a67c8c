/*
 * Mutable state for one form field, with no Gson annotations, so a deserializer maps JSON keys
 * spelled exactly like the fields. Text fields start as empty strings and flags as false, so a
 * state built here, or parsed from a payload lacking a key, reports an empty label and error and
 * not required, rather than null.
 */
package app.chat.bank.models.action;

public class FormState {

    private String label = "";
    private boolean hidden = false;
    private String hint = "";
    private boolean required = false;
    private String placeholder = "";
    private boolean readonly = false;
    private String value = "";
    private String error = "";
    private String tip = "";
    private boolean checked = false;


    public String getHint() {
        return hint;
    }

    public String getError() {
        return error;
    }

    public String getTip() {
        return tip;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
