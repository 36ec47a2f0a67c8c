/*
 * Lists banks for selection, with a search field in the toolbar, and returns the chosen bank to
 * the caller as an activity result. SbpBankListPresenter gets the launching Intent in onCreate,
 * supplies the list adapter and the search query listener, and calls setResult(BankList) when a
 * bank is picked. initViews prepares the list that setAdapter fills, while onCreateOptionsMenu
 * builds the search view from the menu resource.
 */
package app.chat.bank.ui.activities.sbp;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.sbp.ui.BankListAdapter;
import app.chat.bank.models.api.sbp.identification.BankList;
import app.chat.bank.authorization.BankListView;
import app.chat.bank.presenters.activities.sbp.SbpBankListPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class SbpBankListActivity extends BaseActivity implements BankListView {

    @InjectPresenter
    SbpBankListPresenter presenter;

    private RecyclerView recyclerView;

    /**
     * Overloads Activity.setResult. The picked bank is put under the selectedBank key and
     * RESULT_OK is set before the screen closes, so callers read that key from the returned
     * Intent.
     */
    @Override
    public void setResult(BankList bank) {
        Intent intent = new Intent();
        intent.putExtra("selectedBank", bank);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void setAdapter(BankListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbp_bank_list);
        // Called after setContentView, with the Intent that started this screen.
        presenter.loadSummary(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_sbp_bank_list, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Tints the search icon white; wrapping first lets DrawableCompat apply the tint on older
        // platform versions too.
        Drawable drawable = DrawableCompat.wrap(searchItem.getIcon());
        DrawableCompat.setTint(drawable, androidx.core.content.ContextCompat.getColor(this, R.color.colorWhite));
        searchItem.setIcon(drawable);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // 0x00FFFFFF has zero alpha, so the search view background is fully transparent.
        searchView.setBackgroundColor(0x00FFFFFF);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // getSystemService can return null, so searchable info is attached only when the service
        // exists; the query listener below is set either way.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        SearchView.OnQueryTextListener listener = presenter.createSearchListener();

        searchView.setOnQueryTextListener(listener);

        // Returning false from both callbacks tells SearchView the event was not handled, so it
        // keeps its default suggestion behaviour.
        SearchView.OnSuggestionListener suggestionListener = new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionClick(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionSelect(int position) {

                return false;
            }
        };

        searchView.setOnSuggestionListener(suggestionListener);

        // Returning true makes the menu show.
        return true;
    }
}
