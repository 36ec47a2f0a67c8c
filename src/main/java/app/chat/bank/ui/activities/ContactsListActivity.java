/*
 * Screen with a searchable list whose adapter, search listener and permission handling come from
 * the injected presenter. onCreate sets the layout, which runs initViews to find the RecyclerView,
 * then asks the presenter to check permission and load, passing the activity itself. The presenter
 * later delivers the adapter through setAdapter and may ask the view to re-check permission or
 * close. Leaving through back or closeActivity finishes with a cancelled result.
 */
package app.chat.bank.ui.activities;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.chat.bank.adapters.ContactsAdapter;
import app.chat.bank.presenters.activities.ContactsListPresenter;
import app.chat.bank.account.view.FormView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ContactsListActivity extends BaseActivity implements FormView {

    @InjectPresenter
    ContactsListPresenter presenter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_list);
        setToolbarTitle(R.string.toolbar_contacts);
        setDefaultBackButton();
        // Called after setContentView, so the RecyclerView already exists for the adapter the
        // presenter delivers.
        presenter.checkPermissionAndLoad(this);
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        // 1 is the vertical orientation constant, so dividers are drawn between rows of a vertical
        // list.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contacts, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_search);
        // Wrapped so the white tint applies to this icon.
        final Drawable icon = DrawableCompat.wrap(menuItem.getIcon());
        DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.colorWhite));
        menuItem.setIcon(icon);
        final SearchView searchView = (SearchView) menuItem.getActionView();
        // Fully transparent white
        searchView.setBackgroundColor(0x00FFFFFF);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Binds the SearchView to this activity's search configuration; skipped if the search
        // service is unavailable.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // Query text events go straight to the presenter, which does the filtering.
        searchView.setOnQueryTextListener(presenter.createSearchListener());
        return true;
    }

    @Override
    public void setAdapter(ContactsAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Replaces default back handling: always a cancelled result with no data, then finish.
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code, permissions and grant results on so the presenter can decide
        // whether to load.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void checkPermission() {
        // Lets the presenter restart the check-and-load flow, again with this activity.
        presenter.checkPermissionAndLoad(this);
    }

    @Override
    public void closeActivity() {
        onBackPressed();
    }
}
