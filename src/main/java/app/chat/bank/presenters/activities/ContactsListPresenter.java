/*
 * Lists device contacts that have at least one phone number and lets the user filter them.
 * loadContacts queries contacts and then phone numbers through CursorLoader.loadInBackground,
 * which runs on the calling thread. It joins the two by contact id into SelectItems, sorts them
 * and gives the view a ContactsAdapter. The search listener filters into that adapter, so
 * loadContacts must have run before a query is typed. Loading is gated on the READ_CONTACTS
 * permission.
 */
package app.chat.bank.presenters.activities;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import androidx.appcompat.widget.SearchView;
import androidx.loader.content.CursorLoader;

import app.chat.bank.ChatApplication;
import app.chat.bank.account.view.FormView;
import app.chat.bank.adapters.ContactsAdapter;
import app.chat.bank.models.form.Option;
import app.chat.bank.models.form.SelectItem;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ContactsListPresenter extends BasePresenter<FormView> {
    @Inject
    Context context;
    private List<SelectItem> contacts;
    private ContactsAdapter adapter;

    public ContactsListPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    /**
     * Adds each phone row as an option on the item whose id equals the row's CONTACT_ID; rows
     * whose id is not in the map are skipped. A null cursor leaves every item without options.
     */
    private void loadPhoneNumbers(Map<String, SelectItem> map) {
        String[] projection = new String[]{
                Phone.NUMBER,
                Phone.TYPE,
                Phone.CONTACT_ID};

        Cursor phones = new CursorLoader(this.context, Phone.CONTENT_URI, projection, null,
                null, null).loadInBackground();

        if (phones == null) {
            return;
        }

        if (phones.moveToFirst()) {
            int numberIndex = phones.getColumnIndex(Phone.NUMBER);
            int typeIndex = phones.getColumnIndex(Phone.TYPE);
            int id = phones.getColumnIndex(Phone.CONTACT_ID);
            while (!phones.isAfterLast()) {
                String number = phones.getString(numberIndex);
                SelectItem item = map.get(phones.getString(id));
                if (item == null) {
                    // The cursor must advance before continue, or the loop would read the same row
                    // forever.
                    phones.moveToNext();
                    continue;
                }
                int type = phones.getInt(typeIndex);
                // getTypeLabel turns the numeric type into a readable label, using "Custom" for
                // the custom type.
                item.addOption(number, Phone.getTypeLabel(context.getResources(), type, "Custom").toString());
                phones.moveToNext();
            }
        }
        phones.close();
    }

    public void checkPermissionAndLoad(Context context) {
        // Loads only when ensurePermissions returns true and a view is attached.
        if (PermissionUtils.ensurePermissions(context, new String[]{Manifest.permission.READ_CONTACTS},
                0)) {
            if (isViewAttached()) {
                loadContacts();
            }

        }
    }

    /**
     * If permission is granted and a view is attached, contacts load at once. If it is granted
     * with no view, the view state is asked to check permission again. Any denial closes the
     * screen.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (PermissionUtils.allGranted(requestCode, permissions, grantResults)) {
            if (isViewAttached()) {
                loadContacts();
            } else {
                getViewState().checkPermission();
            }
        } else {
            getViewState().closeActivity();
        }
    }


    public void loadContacts() {
        String[] projection = new String[]{
                Contacts._ID,
                Contacts.DISPLAY_NAME
        };
        // Reset before querying, so a null cursor leaves an empty list and the previous adapter in
        // place.
        this.contacts = new ArrayList<>();
        Cursor contactsCursor = new CursorLoader(this.context, Contacts.CONTENT_URI, projection, null,
                null, null).loadInBackground();
        if (contactsCursor == null) {
            return;
        }
        Map<String, SelectItem> map = new HashMap<>(contactsCursor.getCount());
        if (contactsCursor.moveToFirst()) {

            int idIndex = contactsCursor.getColumnIndex(Contacts._ID);
            int nameIndex = contactsCursor.getColumnIndex(Contacts.DISPLAY_NAME);
            do {
                String id = contactsCursor.getString(idIndex);
                String name = contactsCursor.getString(nameIndex);
                SelectItem item = new SelectItem(id, name);
                map.put(id, item);
                this.contacts.add(item);
            } while (contactsCursor.moveToNext());
        }
        contactsCursor.close();
        // Numbers are attached before filtering, so the filter keeps only contacts with at least
        // one number.
        this.loadPhoneNumbers(map);
        this.contacts = StreamSupport.stream(this.contacts).
                filter(contact -> contact.options.size() > 0).
                collect(Collectors.toList());
        // The fallback compares first option keys, which exist because of the filter above. Titles
        // compare case-sensitively, so "bob" sorts after "Zoe".
        Collections.sort(this.contacts, (o1, o2) -> {
            if (o1.title != null && o2.title != null) {
                return o1.title.compareTo(o2.title);
            } else {
                return o1.options.get(0).key.compareTo(o2.options.get(0).key);
            }
        });

        this.adapter = new ContactsAdapter(this.contacts);
        getViewState().setAdapter(this.adapter);
    }

    public SearchView.OnQueryTextListener createSearchListener() {
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the full list each time, not the previous result, so deleting characters
                // widens the results again.
                List<SelectItem> items = StreamSupport.stream(contacts).
                        filter(contact -> matchesItem(newText, contact)).
                        collect(Collectors.toList());
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                // Returning false lets SearchView also apply its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            // A contact matches when any space-separated word of its title starts with the query,
            // ignoring case: "pe" matches "Ivan Petrov". It also matches when the query's digits
            // prefix an option key's digits: "+7 912" gives "7912", which matches "+7 (912)
            // 555-01-02". An empty query matches every contact with a title, since every word
            // starts with "".
            private boolean matches(SelectItem item, String searchStr) {
                searchStr = searchStr.toLowerCase();
                if (item != null) {
                    String[] splitName = item.title != null ? item.title.split(" ") : new String[0];
                    for (String name : splitName) {
                        if (name.toLowerCase().startsWith(searchStr)) {
                            return true;
                        }
                    }
                    ArrayList<Option> options = item.options;
                    // A query with no digits skips the number check, so letters alone never match
                    // by number.
                    searchStr = searchStr.replaceAll("\\D", "");
                    if (!searchStr.isEmpty()) {
                        for (Option option : options) {
                            if (option.key.replaceAll("\\D", "").startsWith(searchStr))
                                return true;
                        }
                    }
                }
                return false;
            }

            private boolean matchesItem(String searchStr, SelectItem item) {
                return matches(item, searchStr);
            }
        };
    }
}
