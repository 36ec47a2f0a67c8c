/*
 * Shows the details of the office currently selected in ProductState: its name, address, distance,
 * first subway station with line colour, opening hours, landmarks and a list of services. The
 * services list needs the options response; it is read from ProductState if present, otherwise
 * fetched once from the API and stored there for later screens. Clicks either close the screen and
 * hand the selection back to the repository's item listeners, or open an external map app with a
 * route query for the office address.
 */
package app.chat.bank.presenters.activities.departments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters2.ServicesAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.e.office.Landmarks;
import app.chat.bank.models.e.office.Office;
import app.chat.bank.models.options.OptionsResponse;
import app.chat.bank.models.product.ProductState;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.FieldDescriptionBuilder;
import app.chat.bank.tools.utils.LocationTracker;
import app.chat.bank.metro.station.StationView;

import java.util.List;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class DepartmentDetailsPresenter extends BasePresenter<StationView> {

    //region Injects
    @Inject
    ProductState repository;

    @Inject
    Context context;

    @Inject
    BankApiService api;
    //endregion

    private Office department;

    public DepartmentDetailsPresenter() {
        // Dependencies are injected in the constructor, so every injected field is set before Moxy
        // calls onFirstViewAttach.
        ChatApplication.getInstance().getAppComponent().getDocumentComponent().inject(this);
    }

    private void showDetails(OptionsResponse details) {
        // Stores the fetched options first, so the adapter below and any later presenter read the
        // same cached value instead of requesting again.
        repository.setDetails(details);

        FieldDescriptionBuilder builder = new FieldDescriptionBuilder();
        ServicesAdapter adapter = new ServicesAdapter(builder.buildDescriptions(department.getServices(), repository.getDetails()));
        getViewState().setAdapter(adapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMap:
                getViewState().finishActivity();
                // The screen is closed before the currently selected office is passed to the
                // repository's item listeners.
                repository.notifyItemListeners(repository.getSelection());
                break;
            case R.id.btnRoute:
                if (repository.getSelection() != null) {
                    // The geo URI uses 0,0 with a text query, so the map app searches for the
                    // address; Uri.encode turns "Main St 1" into "Main%20St%201".
                    Uri route = Uri.parse("geo:0,0?q=" + Uri.encode(repository.getSelection().getAddress()));
                    Intent intent = new Intent(Intent.ACTION_VIEW, route);
                    // The injected Context need not be an Activity, and starting an activity from
                    // a non-Activity context without this flag throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // Thrown when no installed app handles geo URIs; the view shows an error
                        // instead of crashing.
                        getViewState().showNoAppError();
                    }
                }
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Precondition: a selection must exist in the repository before the view attaches, since
        // the fields below are read from it without a null check.
        department = repository.getSelection();

        getViewState().setName(department.getName());
        getViewState().setAddress(department.getAddress());
        getViewState().setDistance(LocationTracker.formatDistance(department.getDistance()));

        // Only the first subway station is shown; a null landmarks object, a null list or an empty
        // list leaves the station fields unset.
        if (department.getLandmarks() != null && department.getLandmarks().getSubwayStations() != null
                && !department.getLandmarks().getSubwayStations().isEmpty()) {
            getViewState().setStationName(department.getLandmarks().getSubwayStations().get(0).getName());
            // The line colour is stored without a hash, so "FF0000" becomes "#FF0000";
            // Color.parseColor throws IllegalArgumentException on a value it cannot parse.
            getViewState().setMetroColor(Color.parseColor("#" + department.getLandmarks().getSubwayStations().get(0).getLineColor()));
        }

        StringBuilder mode = new StringBuilder();

        // Each schedule entry becomes one line ending in a newline, so ["Mon-Fri 9-18", "Sat
        // 10-16"] gives "Mon-Fri 9-18\nSat 10-16\n"; with no hours or no list, setMode is never
        // called.
        if (department.getOperationHours() != null) {
            List<String> schedule = department.getOperationHours().getForPersons();
            if (schedule != null) {
                for (String workDay : schedule) {
                    mode.append(workDay).append("\n");
                }
                getViewState().setMode(mode.toString());
            }
        }

        StringBuilder landmarks = new StringBuilder();

        // Shopping centres and bus stops get labels and a trailing newline; significant objects
        // are appended last, unlabelled.
        Landmarks points = department.getLandmarks();
        if (points != null) {
            if (points.getTradeCentres() != null) {
                landmarks.append("Торговые центры : ").append(department.getLandmarks().getTradeCentres()).append("\n");
            }
            if (points.getBusStation() != null) {
                landmarks.append("Остановки : ").append(department.getLandmarks().getBusStation()).append("\n");
            }
            if (points.getSignificantObjects() != null) {
                landmarks.append(department.getLandmarks().getSignificantObjects());
            }
        }
        // Called even when nothing was appended, so the view receives an empty string for an
        // office without landmarks.
        getViewState().setLandmarks(landmarks.toString());

        // Cached options are reused to build the adapter at once; otherwise the request runs and
        // showDetails builds it when the response arrives.
        if (repository.getDetails() != null) {
            FieldDescriptionBuilder builder = new FieldDescriptionBuilder();
            ServicesAdapter adapter = new ServicesAdapter(builder.buildDescriptions(department.getServices(), repository.getDetails()));
            getViewState().setAdapter(adapter);
        } else {
            // The response is observed on the main thread because showDetails updates the view;
            // failures go to the base presenter's onError.
            api.getPointServices().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> showDetails(response), this::onError);
        }

    }
}
