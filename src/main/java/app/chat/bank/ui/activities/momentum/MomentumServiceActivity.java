/*
 * Lists services in a RecyclerView whose CategoryAdapter comes from the presenter, with a search
 * box and a filter menu in the toolbar and a region label above the list. Typed queries go to a
 * listener that the presenter creates, and every options-item tap is answered by
 * presenter.onFilterMenuClicked. The presenter drives the rest through RegionView: it opens the
 * region dialog with its own listener, sets the region label and shows or hides the description.
 * setAdapter and setRegionText dereference views assigned in initViews.
 */
package app.chat.bank.ui.activities.momentum;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.CategoryAdapter;
import app.chat.bank.region.RegionView;
import app.chat.bank.presenters.activities.momentum.MomentumServicePresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.RegionDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class MomentumServiceActivity extends BaseActivity implements
        RegionView {

    @InjectPresenter
    MomentumServicePresenter presenter;

    private RecyclerView servicesRecycler;
    private AppCompatTextView regionView;
    private AppCompatTextView descriptionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same layout and title as MomentumCategoryActivity, but the progress display is not
        // enabled here.
        setContentView(R.layout.activity_momentum_categories);
        setToolbarTitle(R.string.momentum_categories_title);
        setDefaultBackButton();
    }

    @Override
    public void initViews() {
        servicesRecycler = findViewById(R.id.recycler_view);
        servicesRecycler.setLayoutManager(new LinearLayoutManager(this));
        servicesRecycler.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        regionView = findViewById(R.id.region);
            // The region label starts hidden; setRegionText shows it once it receives non-empty
            // text.
            regionView.setVisibility(View.GONE);
        descriptionView = findViewById(R.id.description);
    }

    @Override
    public void setAdapter(CategoryAdapter adapter) {
        servicesRecycler.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater()
                .inflate(R.menu.activity_momentum_category_menu,
                        menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // wrap returns a drawable that DrawableCompat can tint on every API level; setting it back
        // on the item makes the white tint visible.
        Drawable newIcon = DrawableCompat
                .wrap(menuItem.getIcon());
        DrawableCompat
                .setTint(newIcon,
                        ContextCompat.getColor(this, R.color.colorWhite));
        menuItem.setIcon(newIcon);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setBackgroundColor(16777215);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // If no SearchManager is returned, the view gets no searchable info but still reports its
        // queries to the presenter.
        if (null != searchManager) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(
                    getComponentName()));
        }
        searchView.setOnQueryTextListener(presenter.createSearchListener());
        // Returning true makes the menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter's boolean is returned as is, so the presenter decides whether the tap
        // counts as handled; super is never called.
        return presenter.onFilterMenuClicked(item);
    }

    @Override
    public void showRegionDialog(RegionDialog.OnRegionSelectedListener listener) {
        RegionDialog.newInstance(listener).show(getSupportFragmentManager(), null);
    }

    @Override
    public void setRegionText(String text) {
        // text must be non-null because isEmpty is called on it. For example, "" hides the label,
        // while "Moscow" shows it, and the text is set in both cases.
        if(text.isEmpty()){
            regionView.setVisibility(View.GONE);
        } else {
            regionView.setVisibility(View.VISIBLE);
        }
        regionView.setText(text);
    }

    @Override
    public void setDescriptionVisibility(int visibility) {
        // Takes a View visibility constant such as View.GONE straight from the presenter.
        descriptionView.setVisibility(visibility);
    }
}
