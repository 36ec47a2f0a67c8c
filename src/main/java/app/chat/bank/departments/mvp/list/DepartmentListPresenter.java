/*
 * Keeps the department list behind DepartmentListFragment sorted by distance from the device.
 * Departments arrive through the callback registered with departmentRepository on first attach. If
 * location permission is granted, the view is asked to start tracking, and refreshLocation then
 * starts location updates and runs calculateDistances. Distances are computed on the io scheduler,
 * written into the offices and sorted ascending. The result goes to one adapter that is created
 * once and updated afterwards.
 */
package app.chat.bank.departments.mvp.list;

import android.location.Location;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters2.DepartmentAddressAdapter;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.models.product.ProductState;
import app.chat.bank.models.e.office.Office;
import app.chat.bank.models.e.office.OfficesResponse;
import app.chat.bank.payment.list.PaymentListView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.LocationTracker;
import app.chat.bank.tools.utils.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DepartmentListPresenter extends BasePresenter<PaymentListView> {

    /**
     * Written directly by DepartmentListPresenterMembersInjector, so these fields stay
     * package-visible.
     */
    LocationTracker locationHelper;
    ProductState departmentRepository;

    private List<Office> departments;
    private DepartmentAddressAdapter adapter;

    private Location location;
    private Disposable locationDisposable;

    public DepartmentListPresenter() {
        ChatApplication.getInstance().getAppComponent().getDocumentComponent().inject(this);
    }

    private void calculateDistances() {
        // With nothing to measure, a refresh spinner started by a swipe still has to be stopped
        // here.
        if (departments == null || departments.size() == 0) {
            if (isViewAttached()) {
                getViewState().setRefreshing(false);
            }
            return;
        }

        // Coordinates are collected in list order so that applyDistances can pair distance i with
        // department i; the work runs on the io scheduler and results return on the main thread.
        List<Double> latitudes = new ArrayList<>(departments.size());
        List<Double> longitudes = new ArrayList<>(departments.size());
        for (Office department : departments) {
            latitudes.add(department.getLatitude());
            longitudes.add(department.getLongitude());
        }

        locationHelper.observeLocations(latitudes, longitudes)
                .flatMap(this::fetchDistances)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDistancesCalculated, this::onDistanceError);
    }

    private ObservableSource<List<Float>> fetchDistances(List<Location> locations) throws Exception {
        return locationHelper.observeDistances(location, locations);
    }

    private void onDistancesCalculated(List distances) throws Exception {
        applyDistances(distances);
        // Distances are written before sorting. For example, values 3.2, 0.5 and 1.1 for A, B and
        // C leave the list ordered B, C, A.
        sortDepartments();

        updateView();
    }

    private void onDistanceError(Throwable t) throws Exception {
        t.printStackTrace();
        CrashReporter.INSTANCE.reportThrowable(t);

        // The current list is still shown and the spinner stopped, even though no distances were
        // applied.
        updateView();
        if (isViewAttached()) {
            getViewState().showToastMessage("Не удалось посчитать расстояния");
        }
    }

    private void onDepartmentsLoaded(OfficesResponse response) {
        this.departments = response.getLocations();
        if (locationHelper.hasLocationPermission()) {
            getViewState().initLocationManager();
        }

        getViewState().setAdapter(adapter);
    }

    // Only the first received location starts a distance calculation
    private void onLocationReceived(Location location) {
        if (this.location == null) {
            this.location = location;
            calculateDistances();
        } else {
            this.location = location;
        }
    }

    private void applyDistances(List<Float> distances) {
        for (int i = 0, count = distances.size(); i < count; i++) {
            Float distance = distances.get(i);
            // Each value goes through NumberUtils.formatDouble with 2 and back through
            // Float.parseFloat, so the formatted text has to parse as a float.
            departments.get(i).setDistance(Float.parseFloat(NumberUtils.formatDouble(distance, 2)));
        }
    }

    private void sortDepartments() {
        // Every department needs a non-null distance here, because compareTo is called on it.
        Collections.sort(departments, (d1, d2) -> d1.getDistance().compareTo(d2.getDistance()));
    }

    private void updateView() {
        if (isViewAttached()) {
            getViewState().setRefreshing(false);
        }
        // The adapter is created once with the first list; later updates only swap its items and
        // redraw the whole list.
        if (adapter == null) {
            adapter = new DepartmentAddressAdapter(departments);
            if (isViewAttached()) {
                getViewState().setAdapter(adapter);
            }
        } else {
            adapter.setItems(departments);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        departmentRepository.setCallback(this::onDepartmentsLoaded);
    }

    public void onRefresh() {
        calculateDistances();
    }

    public void refreshLocation() {
        // If the last known position is non-null, onLocationReceived only replaces the field
        // afterwards, so the calculateDistances call below is what does the measuring.
        location = locationHelper.getLastLocation();
        // Disposing the previous subscription keeps repeated calls from stacking location updates.
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
        locationDisposable = locationHelper.startLocationUpdates()
                .subscribe(this::onLocationReceived, this::handleError);

        calculateDistances();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
    }
}
