/*
 * Common base for the app's Moxy screens, implementing the shared BankView callbacks: toasts,
 * error text visibility, the progress overlay and starting authorization. Subclasses pass a layout
 * id to setContentView; the override installs the layout's toolbar when no action bar exists,
 * finds or adds the progress overlay, looks up the error text and finally calls the subclass's
 * initViews, so views are ready once setContentView returns. Toolbar helpers do nothing when there
 * is no action bar. While tracking is on, onResume and onPause start and stop the application's
 * app manager.
 */
package app.chat.bank.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.tools.utils.CrashHandler;
import app.chat.bank.view.BankView;

import feature.flags.runtime.api.FeatureToggles;

import moxy.MvpAppCompatActivity;

import ru.diftechsvc.R;

public abstract class BaseActivity extends MvpAppCompatActivity implements BankView {

    private Toolbar toolbar;
    private AppCompatTextView errorMessageText;
    private RelativeLayout progressLayout;
    /**
     * Holds a color resource id, not a color value; reapplied to every title set through
     * setToolbarTitle.
     */
    private int toolbarTitleColor = R.color.colorWhite;
    /**
     * When true, onResume and onPause report to the app manager; setLifecycleTracking turns it
     * off.
     */
    private boolean lifecycleTrackingEnabled = true;
    /**
     * Read only in setupProgressLayout, so changing it after setContentView has no effect.
     */
    private boolean progressLayoutEnabled = false;

    /**
     * Copies every extra of the given intent onto a new explicit intent for the target class.
     */
    public void startActivityWithExtras(Class<? extends Activity> clsActivity, Intent extras) {
        Intent intent = new Intent(this, clsActivity);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * color is a resource id for the container background and toolbar, while the status bar always
     * gets the dark legal color whatever is passed; the current layout needs a view with id
     * container.
     */
    public void setHeaderColor(int color) {
        View container = findViewById(R.id.container);
        container.setBackgroundColor(ContextCompat.getColor(this, color));
        setToolbarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorLegalPrimaryDark));
        }
    }

    /**
     * Remembers the color for later titles, then recolors the current title with a span over all
     * its characters, e.g. 0 to 7 for a 7-character title; an empty or missing title is left as
     * is.
     */
    public void setToolbarTitleColor(int color) {
        toolbarTitleColor = color;
        if (getSupportActionBar() != null) {
            CharSequence s = getSupportActionBar().getTitle();
            if (s != null && s.length() != 0) {
                int actionBarColor = ContextCompat.getColor(this, color);
                Spannable actionBarTitle = new SpannableString(getSupportActionBar().getTitle());
                actionBarTitle.setSpan(new ForegroundColorSpan(actionBarColor), 0, s.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getSupportActionBar().setTitle(actionBarTitle);
            }
        }
    }

    private void findErrorMessageView() {
        errorMessageText = findViewById(R.id.errorMessageText);
    }

    protected void setupProgressLayout() {
        progressLayout = findViewById(R.id.progress_layout);
        // The layout's own overlay is kept and hidden if visible; otherwise one is inflated when enabled
        if (progressLayout != null) {
            if (progressLayout.getVisibility() == View.VISIBLE) {
                progressLayout.setVisibility(View.GONE);
            }
        } else if (progressLayoutEnabled) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            ViewGroup vg = findViewById(android.R.id.content);
            // Inflated against the content root without attaching, so layout params come from that
            // parent; it starts hidden and is then added explicitly.
            View v = layoutInflater.inflate(R.layout.include_progress_layout, vg, false);
            progressLayout = (RelativeLayout) v;
            progressLayout.setVisibility(View.GONE);
            vg.addView(v);
        }
    }

    public void setProgressEnabled(boolean enable) {
        progressLayoutEnabled = enable;
    }

    @Override
    public void showErrorCode(int errorCode) {
        // errorCode is used as a string resource id, so it must name an existing string.
        Toast.makeText(this, errorCode, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(int visibility) {
        // Takes a View visibility constant; does nothing when the layout has no error text view.
        if (errorMessageText != null) {
            errorMessageText.setVisibility(visibility);
        }
    }

    public void setToolbarElevation(float elevation) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(elevation);
        }
    }

    public void setToolbarColor(int color) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(this, color)));
        }
    }

    public void setDefaultBackButton() {
        setBackButton(R.color.colorWhite);
    }

    public void startScreen(Class<? extends Activity> clsActivity) {
        startActivity(new Intent(this, clsActivity));
    }

    public void startActivityForResultClass(Class<? extends Activity> clsActivity, int requestCode) {
        Intent intent = new Intent(this, clsActivity);
        startActivityForResult(intent, requestCode);
    }

    public void startScreenWithFlags(Class<? extends Activity> clsActivity, int flags) {
        Intent intent = new Intent(this, clsActivity);
        intent.setFlags(flags);
        startActivity(intent);
    }

    /**
     * Shows the up arrow with the app's back icon; SRC_ATOP keeps the icon's shape and paints it
     * in the tint color resource.
     */
    public void setBackButton(int tint) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_back_button);
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(this, tint), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
        }
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            // setTitle replaces any colored span, so the remembered color is applied again.
            setToolbarTitleColor(toolbarTitleColor);
        }
    }

    public void setToolbarTitle(int titleResId) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleResId);
            // Same recoloring as the String overload, after the title is loaded from resources.
            setToolbarTitleColor(toolbarTitleColor);
        }
    }

    /**
     * Only when the theme supplies no action bar does the layout's toolbar take its place; the
     * layout must then hold a Toolbar with id toolbar.
     */
    private void setupToolbar() {
        if (getSupportActionBar() == null) {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the feature flag on, a CrashHandler is built with this activity; the instance is
        // not stored here.
        if (FeatureToggles.isEnabled(AppFeature.EXCEPTION_CATCHER)) {
            new CrashHandler(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Order matters: the action bar must exist before subclasses style it, and initViews runs
        // last so subclass views are looked up in the new layout.
        super.setContentView(layoutResID);
        setupToolbar();
        setupProgressLayout();
        findErrorMessageView();
        initViews();
    }

    public abstract void initViews();

    @Override
    protected void onPause() {
        super.onPause();
        if (lifecycleTrackingEnabled) {
            ChatApplication.getInstance().getAppManager().stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleTrackingEnabled) {
            ChatApplication.getInstance().getAppManager().start(this);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs back handling and finishes the activity before the superclass handles up
        // navigation.
        onBackPressed();
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Skips the call when there is no overlay or it already has the requested visibility.
        if (progressLayout != null && progressLayout.getVisibility() != visibility) {
            progressLayout.setVisibility(visibility);
        }
    }

    @Override
    public void startAuthorization() {
        Intent intent = AuthActivity.Companion.createIntent(this);
        startActivity(intent);
    }

    /**
     * Call before onResume to keep this screen from starting and stopping the app manager.
     */
    public void setLifecycleTracking(boolean enabled) {
        lifecycleTrackingEnabled = enabled;
    }
}
