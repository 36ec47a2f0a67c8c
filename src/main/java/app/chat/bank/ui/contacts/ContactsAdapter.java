/*
 * Backs a filterable list of contacts. The Filter matches contacts whose title contains the typed
 * text, ignoring case, and the matches replace the adapter's contents. getView reads rows from the
 * adapter's own filtered list and shows the title and the first option's value. That value is also
 * the text the Filter converts a chosen result to.
 */
package app.chat.bank.ui.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.form.SelectItem;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

public class ContactsAdapter extends ArrayAdapter<SelectItem> implements Filterable {


    /**
     * Mirrors the adapter's items after each filter pass that finds matches. getView reads from
     * this list, not from getItem.
     */
    private final ArrayList<SelectItem> filteredContacts;
    /**
     * The full source list; filtering always searches this list, never the current matches.
     */
    private final List<SelectItem> contacts;
    private final int itemLayoutResId;


    public ContactsAdapter(Context context, int itemLayoutResId, List<SelectItem> contacts){
        super(context, itemLayoutResId);
        this.itemLayoutResId = itemLayoutResId;
        this.contacts = contacts;
        filteredContacts = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return contactFilter;
    }

    private final Filter contactFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // Each contact needs at least one option, because get(0) throws on an empty list.
            return String.valueOf(((SelectItem) resultValue).options.get(0).value);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with a count of 0, which publishResults
            // ignores.
            if (constraint != null) {
                final ArrayList<SelectItem> matches = new ArrayList<>();
                for (final SelectItem contact : contacts) {
                    // Case-insensitive substring match. For example, typing "OFF" matches the
                    // title "Main office".
                    if (contact.title.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(contact);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<SelectItem> filterList = (ArrayList<SelectItem>) results.values;
            // Only a non-empty result changes anything, so a query with no matches leaves the
            // previous suggestions in place.
            if (results.count > 0) {
                filteredContacts.clear();
                filteredContacts.addAll(filterList);
                // Replaces the ArrayAdapter's contents so its count matches filteredContacts,
                // which getView indexes by position.
                clear();
                for (SelectItem contact : filterList) {
                    add(contact);
                }
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, null);
        SelectItem contact = filteredContacts.get(position);
        if (contact != null) {
            AppCompatTextView name = convertView.findViewById(R.id.name);
            AppCompatTextView phone = convertView.findViewById(R.id.phone);
            name.setText(contact.title);
            phone.setText(contact.options.get(0).value);
        }
        return convertView;
    }
}
