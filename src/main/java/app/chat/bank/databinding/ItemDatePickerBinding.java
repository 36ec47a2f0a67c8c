/*
 * Binds a RelativeLayout with three NumberPicker fields for day, month and year. inflate builds
 * the layout, and bind resolves the pickers in day, month, year order, returning a binding or
 * throwing with the first one absent. Nothing here sets picker ranges or values.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemDatePickerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final NumberPicker numberPickerDay;

  public final NumberPicker numberPickerMonth;

  public final NumberPicker numberPickerYear;

  private ItemDatePickerBinding(RelativeLayout rootView, NumberPicker numberPickerDay,
      NumberPicker numberPickerMonth, NumberPicker numberPickerYear) {
    this.rootView = rootView;
    this.numberPickerDay = numberPickerDay;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
  }

  /**
   * With no parent, the inflater cannot produce layout parameters for the root, so they come from
   * whatever container it is added to later.
   */
  public static ItemDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDatePickerBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.number_picker_day;
      NumberPicker numberPickerDay = rootView.findViewById(id);
      if (numberPickerDay == null) {
        break missingId;
      }

      id = R.id.number_picker_month;
      NumberPicker numberPickerMonth = rootView.findViewById(id);
      if (numberPickerMonth == null) {
        break missingId;
      }

      id = R.id.number_picker_year;
      NumberPicker numberPickerYear = rootView.findViewById(id);
      if (numberPickerYear == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all three
      // pickers were found.
      return new ItemDatePickerBinding((RelativeLayout) rootView, numberPickerDay,
          numberPickerMonth, numberPickerYear);
    }
    // Example: a layout missing only number_picker_year leaves id at that value, and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
