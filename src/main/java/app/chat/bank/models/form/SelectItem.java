/*
 * Form entry with a key, a title and a growing list of Option choices. toString builds a label
 * from the title and the first option.
 */
package app.chat.bank.models.form;

import java.util.ArrayList;

public class SelectItem {

    public final String key;
    public final String title;
    public final ArrayList<Option> options;

    public SelectItem(String key, String title) {
        this.key = key;
        this.title = title;
        this.options = new ArrayList<>();
    }

    public void addOption(String key, String value) {
        this.options.add(new Option(key, value));
    }

    @Override
    public String toString() {
        // With no options the label is only the title. Otherwise the first option is appended: a
        // title "Account" with option ("01", "Main") gives "Account (01 - Main)".
        String itemNote = this.title;
        if (this.options.size() > 0) {
            Option item = this.options.get(0);
            StringBuilder append = new StringBuilder().append(itemNote).append(" (");
            StringBuilder append2 = new StringBuilder().append(append.append(item.key).append(" - ").toString());

            itemNote = append2.append(item.value).append(")").toString();
        }
        return itemNote;
    }
}
