package app.chat.bank.features.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.bank.testing.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

/** Helpers of the settings-area tests. */
final class SettingsScreens {

    private SettingsScreens() {
    }

    /**
     * Hosts a main-screen tab's fragment as MainFragment's tab host does (until MainActivity opens
     * in tests), in a fragment activity with the app's theme.
     */
    static FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = host.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow();
        AppTestSupport.idle();
        return activity;
    }

    /**
     * Hosts the settings tab (settings_flow_nav_graph in a NavHostFragment) as MainFragment's tab
     * host does, above the activity's bottom bar (R.id.bottomNavigationView), which the settings
     * flow shows and hides.
     */
    static FragmentActivity settingsTab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = host.setup().get();
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        container.setId(R.id.fragmentContainerView);
        root.addView(container, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        com.google.android.material.bottomnavigation.BottomNavigationView bar =
                new com.google.android.material.bottomnavigation.BottomNavigationView(activity);
        bar.setId(R.id.bottomNavigationView);
        root.addView(bar);
        activity.setContentView(root);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainerView, androidx.navigation.fragment.NavHostFragment.create(R.navigation.settings_flow_nav_graph))
                .commitNow();
        AppTestSupport.idle();
        return activity;
    }

    /** True when a shown text view of the activity (one with height) contains this text. */
    static boolean shownText(Activity activity, String text) {
        for (TextView view : shownTexts(activity)) {
            if (view.getText().toString().contains(text)) return true;
        }
        return false;
    }

    /** The texts of the shown text views (those with height) with this id, in layout order. */
    static List<String> texts(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        for (TextView view : shownTexts(activity)) {
            if (view.getId() == id) out.add(view.getText().toString());
        }
        return out;
    }

    static List<TextView> shownTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && view.getHeight() > 0) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
