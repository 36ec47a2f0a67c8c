/*
 * Binds the department details layout, a LinearLayout root, to fifteen typed fields: text views,
 * two buttons, a metro icon, a services list and four nested linear layouts. The two inflate
 * methods build the tree and pass it to bind. bind looks up each view by id in a fixed order and
 * builds the instance only when all of them are found. Otherwise it stops at the first gap and
 * throws, naming that id. The object only keeps the references, so a later change to the layout
 * needs a new bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityDepartmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  /**
   * Holds a view found by its layout id and has no name of its own beyond that id; the same goes
   * for the four linearLayout fields.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * Looked up under R.id.btnMap; routeButton uses R.id.btnRoute, metroIcon R.id.icon_metro,
   * stationName R.id.station_name and distance R.id.tvDistance.
   */
  @NonNull
  public final AppCompatButton mapButton;

  @NonNull
  public final AppCompatButton routeButton;

  @NonNull
  public final AppCompatImageView metroIcon;

  @NonNull
  public final AppCompatTextView landmarks;

  /**
   * The four linearLayout fields are nested containers, not the root, which is kept separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final AppCompatTextView mode;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final AppCompatTextView stationName;

  @NonNull
  public final AppCompatTextView distance;

  private ActivityDepartmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatButton mapButton, @NonNull AppCompatButton routeButton,
      @NonNull AppCompatImageView metroIcon, @NonNull AppCompatTextView landmarks,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull AppCompatTextView mode, @NonNull AppCompatTextView name,
      @NonNull RecyclerView services, @NonNull AppCompatTextView stationName,
      @NonNull AppCompatTextView distance) {
    this.rootView = rootView;
    this.address = address;
    this.appCompatTextView2 = appCompatTextView2;
    this.mapButton = mapButton;
    this.routeButton = routeButton;
    this.metroIcon = metroIcon;
    this.landmarks = landmarks;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.mode = mode;
    this.name = name;
    this.services = services;
    this.stationName = stationName;
    this.distance = distance;
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent and no attaching, so no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's root and not the
    // parent; addView below does the attaching, and it throws NullPointerException if the flag is
    // true but parent is null.
    View root = inflater.inflate(R.layout.activity_department_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all of its descendants, and the assignment throws
      // ClassCastException if a view with this id exists but is not an AppCompatTextView.
      AppCompatTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnMap;
      AppCompatButton mapButton = rootView.findViewById(id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.btnRoute;
      AppCompatButton routeButton = rootView.findViewById(id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.icon_metro;
      AppCompatImageView metroIcon = rootView.findViewById(id);
      if (metroIcon == null) {
        break missingId;
      }

      id = R.id.landmarks;
      AppCompatTextView landmarks = rootView.findViewById(id);
      if (landmarks == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.mode;
      AppCompatTextView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      // Order matters for the error: if only R.id.name is missing, the eleven lookups before it
      // succeed, the break leaves id at R.id.name, and services, station_name and tvDistance are
      // never looked up.
      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.services;
      RecyclerView services = rootView.findViewById(id);
      if (services == null) {
        break missingId;
      }

      id = R.id.station_name;
      AppCompatTextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast requires the root of the
      // tree to be a LinearLayout.
      return new ActivityDepartmentDetailsBinding((LinearLayout) rootView, address,
          appCompatTextView2, mapButton, routeButton, metroIcon, landmarks, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, mode, name, services, stationName, distance);
    }
    // The resource name of the first missing id goes into the NullPointerException message, so a
    // layout edit that drops a view fails here at bind time and not later in a click handler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
