/*
 * Lists payment services for the category held in momentumRequest and lets the user narrow them by
 * search text and region. On the first attach a saved region is restored and, when a category
 * exists, services are fetched. Each search change or region choice fetches again with the current
 * query, category and region. Replies create the CategoryAdapter once and refresh it afterwards,
 * and a description is shown when the list is empty.
 */
package app.chat.bank.presenters.activities.momentum;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.enums.Region;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.models.folders.FolderOption;
import app.chat.bank.models.folders.FolderResponse;
import app.chat.bank.region.RegionView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.adapters.CategoryAdapter;
import app.chat.bank.tools.utils.PreferencesStore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import ru.diftechsvc.R;

public class MomentumServicePresenter extends BasePresenter<RegionView> {
    /**
     * Shared screen state that supplies the category and region for every request; selectRegion
     * writes the region here.
     */
    ScreenState momentumRequest;
    BankApiService paymentApi;
    PreferencesStore preferences;

    private CategoryAdapter servicesAdapter;
    /**
     * Sent with every request; it starts empty and changes only through the search listener.
     */
    private String searchQuery = "";

    public MomentumServicePresenter() {
        ChatApplication.getInstance().getAppComponent().getSettingsComponent().inject(this);
    }

    public SearchView.OnQueryTextListener createSearchListener() {
        return new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return applySearchQuery(query);
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return applySearchQuery(query);
            }

            // Submit and change both reload. Returning false while the view is detached leaves
            // searchQuery unchanged and skips the request.
            private boolean applySearchQuery(String query) {
                if (isViewAttached()) {
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    searchQuery = query;
                    loadServices();
                    return true;
                }
                return false;
            }

        };
    }

    public boolean onFilterMenuClicked(MenuItem item) {
        if (!isViewAttached()) return false;

        // Only the filter item is handled: it shows progress and opens the region dialog with
        // selectRegion as the callback.
        switch (item.getItemId()) {
            case R.id.filter:
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                getViewState().showRegionDialog(this::selectRegion);
                return true;

            default:
                return false;
        }
    }

    private void selectRegion(Region region) {
        momentumRequest.setRegion(region);
        // Saved under REGION as region.toString(). onFirstViewAttach reads it back with
        // Region.valueOf, so the saved text must be a name that valueOf accepts.
        preferences.putString("REGION", region.toString());

        getViewState().setRegionText("Выбранный регион: " + region.getName());

        loadServices();
    }

    /**
     * A null or empty options list shows the description view. The adapter is created on the first
     * reply and is only updated and notified after that.
     */
    private void showServices(FolderResponse response) {
        super.onResponse(response);

        if (!checkResponse(response)) return;

        List<FolderOption> folders = response.getData().getOptions();

        if (folders == null || folders.size() == 0) {
            if (isViewAttached()) getViewState().setDescriptionVisibility(View.VISIBLE);
        } else if (isViewAttached()) {
            getViewState().setDescriptionVisibility(View.GONE);
        }

        if (servicesAdapter == null) {
            servicesAdapter = new CategoryAdapter(response.getData().getOptions());
            if (isViewAttached()) getViewState().setAdapter(servicesAdapter);
        } else {
            servicesAdapter.updateCategories(response.getData().getOptions());
            servicesAdapter.notifyDataSetChanged();
        }
    }

    private void loadServices() {
        // Needs a non-null category and region on momentumRequest; the reply goes to showServices
        // on the main thread.
        paymentApi.getCyberServices("1", searchQuery, momentumRequest.getCategory().getId(), "", momentumRequest.getRegion().getId(), "10000")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showServices, this::handleError);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        MomentumCategory category = momentumRequest.getCategory();

        // The stored region is applied before loadServices below, so the first request uses it.
        if (preferences.contains("REGION")) {
            momentumRequest.setRegion(Region.valueOf(preferences.getString("REGION")));
        }

        // Without a category no title is set and nothing is fetched, but the region text is still
        // shown, so a region must exist either way.
        if (category != null) {
            getViewState().setToolbarTitle(category.getDescription());
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
            loadServices();
        }

        getViewState().setRegionText("Выбранный регион: " + momentumRequest.getRegion().getName());
    }
}
