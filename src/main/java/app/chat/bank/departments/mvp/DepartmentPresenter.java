/*
 * Drives the departments screen. It chooses between requesting location permissions and creating
 * the pager adapter, loads offices and point services from the API, and passes the results to a
 * shared ProductState. Dependencies come from the document component, injected in the constructor
 * and released in onDestroy. The constructor also registers on the store so that an item event
 * switches the pager to its first tab. Offices loaded after the adapter is set are forwarded to
 * whatever listener and callback the store holds at that moment.
 */
package app.chat.bank.departments.mvp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.e.office.Office;
import app.chat.bank.models.e.office.OfficesResponse;
import app.chat.bank.models.options.OptionsResponse;
import app.chat.bank.models.product.ProductState;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.LocationTracker;
import app.chat.bank.tools.utils.PermissionUtils;
import app.chat.bank.pager2.PagerView;

public class DepartmentPresenter extends BasePresenter<PagerView> {

    /**
     * Package-private so DepartmentPresenterInjector can assign it; read in the constructor right
     * after injection.
     */
    ProductState store;
    LocationTracker subscriptions;
    BankApiService dataSource;

    public DepartmentPresenter() {
        // Must run first, because store is dereferenced on the next line.
        ChatApplication.getInstance().getAppComponent().getDocumentComponent().inject(this);
        // Each item event from the store moves the pager to position 0, the map page; the office
        // itself is not used.
        this.store.addItemListener(office -> selectFirstTab(office));
    }

    private void selectFirstTab(Office office) {
        // Skips the switch while no view is attached.
        if (isAttached()) {
            getViewState().setViewPagerPosition(0);
        }
    }

    private void applyListUpdate(OptionsResponse options) {
        this.store.setDetails(options);
    }

    private void dispatchChange(OfficesResponse offices) {
        // Listener and callback are both optional. Each is called only when set, and both receive
        // the same response.
        if (this.store.getListener() != null) {
            this.store.getListener().onChanged(offices);
        }
        if (this.store.getCallback() != null) {
            this.store.getCallback().onCallback(offices);
        }
    }

    /**
     * Called from the fragment's onCreate, before the view attaches: the view state holds the
     * command until it does.
     */
    public void checkPermissions(Fragment fragment) {
        // Both coarse and fine location must be granted for the permission request to be skipped.
        if (PermissionUtils.hasAllPermissions(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            getViewState().requestToCreateAdapter();
        } else {
            getViewState().requestPermission();
        }
    }

    public void setupPagerAdapter(FragmentManager fragmentManager) {
        // With no view attached nothing happens, and the office request is not sent either.
        if (isAttached()) {
            getViewState().setPagerAdapter(new DepartmentPagerAdapter(fragmentManager));
            // Offices are loaded once the pages that listen for them exist (after the permission
            // answer on a first visit), so the list and the map receive them.
            this.dataSource.getPoints(null).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(offices -> dispatchChange(offices), this::handleError);
        }
    }

    public void onPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        // The grant results are not inspected: whenever a view is attached, the adapter is
        // requested whatever the user answered.
        if (isAttached()) {
            getViewState().requestToCreateAdapter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the injected tracker's location updates before the component that supplied it is
        // released.
        this.subscriptions.stopLocationUpdates();
        // Releases the document component that the constructor used for injection.
        ChatApplication.getInstance().getAppComponent().clearDocumentComponent();
    }

    @Override
    protected void onFirstViewAttach() {
        // Calls super first so the base presenter's attach handling runs before the point-services
        // request starts.
        super.onFirstViewAttach();
        // Starts only on the first view attach, not on each reattach. Failures go to handleError.
        this.dataSource.getPointServices().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(options -> applyListUpdate(options), this::handleError);
    }
}
