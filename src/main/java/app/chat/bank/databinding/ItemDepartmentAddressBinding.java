/*
 * Binds a department address row: name, address, distance and station texts, a metro icon, a map
 * button and a layout field. bind looks up six ids in order (address, distance, icon_metro,
 * map_view, name, station_name) and takes layout from the root itself, so layout and getRoot refer
 * to the same LinearLayout. It returns a binding only when every lookup succeeds and otherwise
 * throws naming the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemDepartmentAddressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView address;

  public final AppCompatTextView distance;

  public final AppCompatImageView iconMetro;

  /**
   * Not a child view: bind sets it to the root, the same object getRoot returns.
   */
  public final LinearLayout layout;

  public final AppCompatButton mapView;

  public final AppCompatTextView name;

  public final AppCompatTextView stationName;

  private ItemDepartmentAddressBinding(LinearLayout rootView, AppCompatTextView address,
      AppCompatTextView distance, AppCompatImageView iconMetro, LinearLayout layout,
      AppCompatButton mapView, AppCompatTextView name, AppCompatTextView stationName) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.iconMetro = iconMetro;
    this.layout = layout;
    this.mapView = mapView;
    this.name = name;
    this.stationName = stationName;
  }

  public static ItemDepartmentAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDepartmentAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_department_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDepartmentAddressBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon_metro;
      AppCompatImageView iconMetro = rootView.findViewById(id);
      if (iconMetro == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups, so a missing address, distance or
      // icon_metro is reported before a root of the wrong type causes a ClassCastException. No id
      // lookup is needed for this field.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.map_view;
      // The layout must declare a view assignable to AppCompatButton under map_view; otherwise the
      // assignment from the generic findViewById throws ClassCastException.
      AppCompatButton mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.station_name;
      AppCompatTextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      return new ItemDepartmentAddressBinding((LinearLayout) rootView, address, distance, iconMetro,
          layout, mapView, name, stationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
