/*
 * Shows a vertical list whose MomentumOperationAdapter is built and supplied by the presenter
 * through setAdapter. The activity itself only prepares the RecyclerView in initViews, with a
 * linear layout manager and a divider decoration. setAdapter dereferences categoriesRecycler, so
 * initViews must have run first.
 */
package app.chat.bank.ui.activities.momentum;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.list.MomentumOperationAdapter;
import app.chat.bank.region.MomentumCategoriesView;
import app.chat.bank.presenters.activities.momentum.MomentumCategoriesPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class MomentumCategoryActivity extends BaseActivity implements
        MomentumCategoriesView {

    @InjectPresenter
    MomentumCategoriesPresenter presenter;

    private RecyclerView categoriesRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setProgressEnabled(true);

        setContentView(R.layout.activity_momentum_categories);
        setDefaultBackButton();
        setToolbarTitle(R.string.momentum_categories_title);
    }

    @Override
    public void initViews() {
        categoriesRecycler = findViewById(R.id.recycler_view);
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider comes from a separate views library, not the androidx DividerItemDecoration
        // that MomentumServiceActivity uses.
        categoriesRecycler.addItemDecoration(new ru.taltenia.views.decoration.DividerItemDecoration(this));
    }

    @Override
    public void setAdapter(MomentumOperationAdapter adapter) {
        categoriesRecycler.setAdapter(adapter);
    }
}
