/*
 * Binds a RelativeLayout row of six children: arrow and icon images, date, grand and sum texts,
 * and a plain divider View. bind resolves them in alphabetical ID order (arrow, date, divider,
 * grand, icon, sum). It throws a NullPointerException naming the first absent one, so a built
 * binding always holds all six.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemArrestNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Typed as plain View, so any widget class under R.id.divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView grand;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView sum;

  /**
   * Parameters follow lookup order; date, grand and sum share a type, so misordering them compiles
   * silently.
   */
  private ItemArrestNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView date,
      @NonNull View divider, @NonNull AppCompatTextView grand,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView sum) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.divider = divider;
    this.grand = grand;
    this.icon = icon;
    this.sum = sum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false followed by addView keeps the parent's layout params without attaching
    // twice; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_arrest_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrestNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if grand is missing after arrow, date and divider
    // succeed, the message names grand.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grand;
      AppCompatTextView grand = rootView.findViewById(id);
      if (grand == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sum;
      AppCompatTextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new ItemArrestNewBinding((RelativeLayout) rootView, arrow, date, divider, grand, icon,
          sum);
    }
    // Resolves the resource name of the failing ID, only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
