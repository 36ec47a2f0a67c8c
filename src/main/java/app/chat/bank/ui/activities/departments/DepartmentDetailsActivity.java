/*
 * Shows one department's details as a Moxy StationView driven by DepartmentDetailsPresenter: name,
 * address, landmarks, opening mode, distance, nearest metro station with a tinted icon, and a list
 * of services. onCreate inflates the layout, and initViews looks up the views and routes both
 * action buttons to the presenter. The presenter pushes data back through the setters, can close
 * the screen with finishActivity and reports a missing handler app with showNoAppError. All
 * setters need initViews to have run first.
 */
package app.chat.bank.ui.activities.departments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.metro.station.StationView;
import app.chat.bank.presenters.activities.departments.DepartmentDetailsPresenter;
import app.chat.bank.adapters2.ServicesAdapter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DepartmentDetailsActivity extends BaseActivity implements StationView {

    @InjectPresenter
    DepartmentDetailsPresenter presenter;

    /**
     * All of these view fields are null until initViews assigns them, and no setter checks for
     * that.
     */
    private AppCompatTextView nameView;
    private AppCompatTextView addressText;
    private AppCompatTextView landmarksText;
    private AppCompatTextView modeText;
    private RecyclerView servicesRecycler;
    private AppCompatTextView distanceText;
    private AppCompatTextView stationNameText;
    private AppCompatImageView metroIcon;

    @Override
    public void setStationName(String name) {
        stationNameText.setText(name);
    }

    @Override
    public void setAdapter(ServicesAdapter adapter) {
        servicesRecycler.setAdapter(adapter);
    }

    @Override
    public void showNoAppError() {
        // Shows a long toast naming no app, and leaves the screen open.
        Toast.makeText(this, R.string.departments_no_app_to_open, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void setDistance(String distance) {
        distanceText.setText(distance);
    }

    @Override
    public void setMetroColor(int color) {
        // SRC_IN keeps the icon's shape and alpha but replaces its colours with the given one. The
        // icon therefore takes the metro line's colour.
        metroIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void initViews() {
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // only enabled when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        nameView = findViewById(R.id.name);
        addressText = findViewById(R.id.address);
        landmarksText = findViewById(R.id.landmarks);
        modeText = findViewById(R.id.mode);
        AppCompatButton openRoute = findViewById(R.id.btnRoute);
        AppCompatButton openMaps = findViewById(R.id.btnMap);
        distanceText = findViewById(R.id.tvDistance);
        stationNameText = findViewById(R.id.station_name);
        // The route and map buttons share one handler. The presenter receives the clicked View and
        // must tell the two apart, for example by id.
        openRoute.setOnClickListener(presenter::onClick);
        openMaps.setOnClickListener(presenter::onClick);
        metroIcon = findViewById(R.id.icon_metro);

        servicesRecycler = findViewById(R.id.services);
        // The services list needs a layout manager before any row is laid out. No divider
        // decoration is added here.
        servicesRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void finishActivity() {
        // Lets the presenter close the screen without holding an Activity reference.
        finish();
    }

    @Override
    public void setAddress(String address) {
        addressText.setText(address);
    }

    @Override
    public void setMode(String mode) {
        modeText.setText(mode);
    }

    @Override
    public void setLandmarks(String landmarks) {
        landmarksText.setText(landmarks);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        // This screen sets no toolbar title or default back button here, unlike the other screens;
        // the up arrow comes from initViews.
        setContentView(R.layout.activity_department_details);
    }

    @Override
    public void setName(String name) {
        nameView.setText(name);
    }
}
