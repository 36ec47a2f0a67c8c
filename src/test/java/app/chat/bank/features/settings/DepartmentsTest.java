/*
 * Robolectric tests of the departments fragment, hosted on its own in a plain fragment activity
 * through SettingsScreens.host rather than in the main screen. One test grants location before the
 * fragment opens, feeds the location manager a fixed point and checks which branch heads the list
 * on the second tab. The other lets the fragment ask for location itself, idles while the screen's
 * requests are answered, grants the permission through the recorded request's result, and then
 * checks the two tabs, the branch list and the map markers. It checks the markers again after the
 * fragment's view is destroyed and rebuilt.
 */
package app.chat.bank.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.departments.mvp.DepartmentFragment;
import app.chat.bank.testing.AppTestSupport;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Branches and ATMs, the "Отделения" tab (DepartmentFragment) of the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DepartmentsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each test signs in and hosts its fragment against a freshly
        // started app.
        AppTestSupport.startApp();
    }

    @Test
    public void listShowsBranchesNearestFirst() {
        Application app = ApplicationProvider.getApplicationContext();
        // Both permissions are granted before the fragment is hosted, so it finds location already
        // allowed; the second test covers the case where the fragment has to ask.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        AppTestSupport.signIn("ivanov");

        // The fragment is added to the activity's content view with commitNow and the main looper
        // is idled, so its view exists once this returns.
        FragmentActivity activity = SettingsScreens.host(new DepartmentFragment());
        AppTestSupport.waitFor("the list tab", () -> AppTestSupport.shown(activity, R.id.recycler_view));
        // The list is expected to be sorted against this point, so the branch asserted first below
        // is the one nearest to these coordinates; the current time is set so the fix is not
        // stale.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.7420);
        here.setLongitude(37.6540);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);

        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Index 1 is the second tab, the one holding the branch list; the wait that follows looks
        // for a name that appears in that list.
        tabs.getTabAt(1).select();
        AppTestSupport.waitFor("the branch list", () -> SettingsScreens.shownText(activity, "Головной офис"));
        // texts keeps layout order, so index 0 is the topmost row; the whole list is the failure
        // message, which shows the actual order if the assertion fails.
        java.util.List<String> names = SettingsScreens.texts(activity, R.id.name);
        assertTrue(names.toString(), names.get(0).contains("Таганский"));
        assertEquals("г. Москва, ул. Таганская, д. 20", SettingsScreens.texts(activity, R.id.address).get(0));
        assertTrue(SettingsScreens.shownText(activity, "Таганская"));
    }

    /**
     * A first visit asks for location; the offices reach the list once it is allowed, however long the answer took,
     * and the map, also when the tab comes back (its view made anew, as the bottom bar's tab switch does).
     */
    @Test
    public void listFillsWhenLocationIsAllowedAfterTheDialog() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppTestSupport.signIn("ivanov");

        DepartmentFragment departments = new DepartmentFragment();
        FragmentActivity activity = SettingsScreens.host(departments);
        // A permission request made through the framework appears as an activity started for
        // result with ACTION_REQUEST_PERMISSIONS, so it can be taken from the shadow's record of
        // started activities.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // The user reads the dialog while the bank's answers come in.
        for (int i = 0; i < 20; i++) {
            AppTestSupport.idle();
            Thread.sleep(50);
        }
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Only the names the fragment asked for are granted, and they are also granted in the
        // application shadow so later permission checks report them as allowed.
        shadowOf(app).grantPermissions(names);
        int[] granted = new int[names.length];
        // One PERMISSION_GRANTED for each requested name, in the same order, as the permission
        // result arrays pair them by index.
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result is handed back against the same request intent, which routes it to the
        // fragment's permission callback the way the system dialog would.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
        // Exactly two tabs are required before index 1 is selected below; with fewer tabs,
        // getTabAt(1) would return null.
        AppTestSupport.waitFor("the pages", () -> AppTestSupport.shown(activity, R.id.tab_layout)
                && ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() == 2);

        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppTestSupport.waitFor("the branch list", () -> SettingsScreens.shownText(activity, "Головной офис"));
        // The map shows the offices too.
        com.huawei.hms.maps.HuaweiMap[] map = map(activity);
        // The array slot is filled only when getMapAsync calls back, so it is read inside the
        // polled condition and not once up front.
        AppTestSupport.waitFor("the offices on the map", () -> map[0] != null && !map[0].getMarkers().isEmpty());

        // Detaching and then reattaching within the same activity destroys and recreates the
        // fragment's view, so a new map view replaces the one found above.
        activity.getSupportFragmentManager().beginTransaction().detach(departments).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(departments).commitNow();
        AppTestSupport.idle();
        // The search runs again because the earlier array belongs to the map of the destroyed
        // view.
        com.huawei.hms.maps.HuaweiMap[] again = map(activity);
        AppTestSupport.waitFor("the offices on the map again", () -> again[0] != null && !again[0].getMarkers().isEmpty());
    }

    /**
     * A one-element array lets the callback lambda store the map; the slot stays null until the
     * callback runs, so callers poll it instead of reading it once.
     */
    private static com.huawei.hms.maps.HuaweiMap[] map(Activity activity) {
        com.huawei.hms.maps.HuaweiMap[] map = new com.huawei.hms.maps.HuaweiMap[1];
        // The search starts at the window's decor view, so a map anywhere in the hosted fragment's
        // layout is found.
        mapView(activity.getWindow().getDecorView()).getMapAsync(ready -> map[0] = ready);
        return map;
    }

    /**
     * Depth-first, pre-order search in child order: the view itself is checked first, then each
     * child subtree, returning the first map view met or null when none exists.
     */
    private static com.huawei.hms.maps.MapView mapView(android.view.View view) {
        if (view instanceof com.huawei.hms.maps.MapView) return (com.huawei.hms.maps.MapView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.huawei.hms.maps.MapView found = mapView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
