/*
 * Binds the activity_sbp_payments layout, a ConstraintLayout root with ten required children: six
 * text views, an image view and three LinearLayouts. bind checks the ids one by one in a fixed
 * order and returns only when all ten are found; otherwise it throws a NullPointerException naming
 * the first missing id. The inflate overloads build the tree and pass its root to bind, so every
 * binding holds ten non-null child references.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivitySbpPaymentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView allowPaymentsReceiving;

  public final AppCompatImageView icon;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView blockLabel;

  public final LinearLayout settingsLayout;

  public final AppCompatTextView setBankLabel;

  public final AppCompatTextView settingsTitle;

  public final LinearLayout transferContainer;

  public final LinearLayout transferSelfContainer;

  private ActivitySbpPaymentsBinding(ConstraintLayout rootView,
      AppCompatTextView allowPaymentsReceiving, AppCompatImageView icon,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView blockLabel,
      LinearLayout settingsLayout, AppCompatTextView setBankLabel, AppCompatTextView settingsTitle,
      LinearLayout transferContainer, LinearLayout transferSelfContainer) {
    this.rootView = rootView;
    this.allowPaymentsReceiving = allowPaymentsReceiving;
    this.icon = icon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.blockLabel = blockLabel;
    this.settingsLayout = settingsLayout;
    this.setBankLabel = setBankLabel;
    this.settingsTitle = settingsTitle;
    this.transferContainer = transferContainer;
    this.transferSelfContainer = transferSelfContainer;
  }

  public static ActivitySbpPaymentsBinding bind(View rootView) {
    // Always holds the id of the lookup in progress; a break leaves it pointing at the view that
    // was null.
    int id;
    // Each failed check breaks out to the throw below; the order of the checks decides which id is
    // reported when several are missing, for example allow_payments_receiving before block.
    missingId: {
      id = R.id.allow_payments_receiving;
      AppCompatTextView allowPaymentsReceiving = rootView.findViewById(R.id.allow_payments_receiving);
      if (allowPaymentsReceiving == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView icon = rootView.findViewById(R.id.appCompatImageView4);
      if (icon == null) {
        break missingId;
      }

      id = R.id.appCompatTextView28;
      // The field names do not match these ids, so the view with id appCompatTextView28 in the
      // layout is reached here as firstLabel.
      AppCompatTextView firstLabel = rootView.findViewById(R.id.appCompatTextView28);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView29;
      AppCompatTextView secondLabel = rootView.findViewById(R.id.appCompatTextView29);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.block;
      AppCompatTextView blockLabel = rootView.findViewById(R.id.block);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      // settingsLayout is read from id linearLayout7 and must be a LinearLayout, or the assignment
      // throws ClassCastException.
      LinearLayout settingsLayout = rootView.findViewById(R.id.linearLayout7);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.set_bank;
      AppCompatTextView setBankLabel = rootView.findViewById(R.id.set_bank);
      if (setBankLabel == null) {
        break missingId;
      }

      id = R.id.settings_title;
      AppCompatTextView settingsTitle = rootView.findViewById(R.id.settings_title);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.transfer_container;
      LinearLayout transferContainer = rootView.findViewById(R.id.transfer_container);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.transfer_self_container;
      LinearLayout transferSelfContainer = rootView.findViewById(R.id.transfer_self_container);
      if (transferSelfContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast to ConstraintLayout is the last
      // check and throws ClassCastException on another root type.
      return new ActivitySbpPaymentsBinding((ConstraintLayout) rootView, allowPaymentsReceiving,
          icon, firstLabel, secondLabel, blockLabel, settingsLayout, setBankLabel, settingsTitle,
          transferContainer, transferSelfContainer);
    }
    // The message carries the resource name of the failed id, such as one ending in
    // id/transfer_self_container when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySbpPaymentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is this layout's root;
    // attaching, if asked, happens through addView next.
    View root = inflater.inflate(R.layout.activity_sbp_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
