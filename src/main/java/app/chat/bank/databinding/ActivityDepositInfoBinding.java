/*
 * Binds the deposit info layout, a RelativeLayout root whose eight bound children are all
 * AppCompatTextView labels for the account number, age, date, department, name, number, percent
 * text and rate. Either inflate method builds the tree and passes it to bind. bind finds every
 * label before building the instance and throws naming the first id it cannot find. The instance
 * only holds the references it was given.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityDepositInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each text field here is looked up under an id with a deposit_ prefix, so accountNumber comes
   * from R.id.deposit_account_number.
   */
  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView depositAge;

  @NonNull
  public final AppCompatTextView depositDate;

  @NonNull
  public final AppCompatTextView department;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  /**
   * Looked up under R.id.deposit_perc_dog, which does not match the field name.
   */
  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatTextView rate;

  private ActivityDepositInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accountNumber, @NonNull AppCompatTextView depositAge,
      @NonNull AppCompatTextView depositDate, @NonNull AppCompatTextView department,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView percentText, @NonNull AppCompatTextView rate) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.depositAge = depositAge;
    this.depositDate = depositDate;
    this.department = department;
    this.name = name;
    this.number = number;
    this.percentText = percentText;
    this.rate = rate;
  }

  @NonNull
  public static ActivityDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached tree: null parent, no attaching, and no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's own top view; a true flag attaches it
    // through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.deposit_account_number;
      // The result is cast to AppCompatTextView on assignment, so a view of another type under
      // this id throws ClassCastException.
      AppCompatTextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.deposit_age;
      AppCompatTextView depositAge = rootView.findViewById(id);
      if (depositAge == null) {
        break missingId;
      }

      id = R.id.deposit_date;
      AppCompatTextView depositDate = rootView.findViewById(id);
      if (depositDate == null) {
        break missingId;
      }

      id = R.id.deposit_department;
      AppCompatTextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.deposit_name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.deposit_number;
      AppCompatTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.deposit_perc_dog;
      AppCompatTextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.deposit_rate;
      AppCompatTextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      // Built only after all eight labels were found; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityDepositInfoBinding((RelativeLayout) rootView, accountNumber, depositAge,
          depositDate, department, name, number, percentText, rate);
    }
    // If the first lookup fails, id is still R.id.deposit_account_number and the message names
    // that entry; none of the later seven labels is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
