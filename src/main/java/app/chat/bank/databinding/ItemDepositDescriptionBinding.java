/*
 * Keeps direct references to the views of the item_deposit_description layout, so callers can
 * reach the image, the two buttons, the name and rate texts and the amount view without searching
 * the tree again. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required view by id, in a fixed order. It stops at the first view that is absent and
 * throws a NullPointerException naming it; otherwise it hands all the views to the private
 * constructor. getRoot() and rootLayout return the same RelativeLayout object.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ItemDepositDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView depositImage;

  @NonNull
  public final AppCompatButton depositIssue;

  @NonNull
  public final AppCompatButton depositMoreInfo;

  @NonNull
  public final AppCompatTextView depositName;

  @NonNull
  public final AppCompatTextView depositRate;

  @NonNull
  public final AmountTextView depositResultAmount;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view; the final fields therefore never hold null.
   */
  private ItemDepositDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView depositImage,
      @NonNull AppCompatButton depositIssue, @NonNull AppCompatButton depositMoreInfo,
      @NonNull AppCompatTextView depositName, @NonNull AppCompatTextView depositRate,
      @NonNull AmountTextView depositResultAmount) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.depositImage = depositImage;
    this.depositIssue = depositIssue;
    this.depositMoreInfo = depositMoreInfo;
    this.depositName = depositName;
    this.depositRate = depositRate;
    this.depositResultAmount = depositResultAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root;
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params suited to that
    // container; attaching happens below with addView. So attachToParent true with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.item_deposit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up, so bind needs a RelativeLayout; any other view
      // type throws ClassCastException before any child lookup runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.deposit_image;
      // findViewById checks rootView and all its descendants, so a matching view at any depth
      // satisfies the check.
      AppCompatImageView depositImage = rootView.findViewById(id);
      if (depositImage == null) {
        break missingId;
      }

      id = R.id.deposit_issue;
      AppCompatButton depositIssue = rootView.findViewById(id);
      if (depositIssue == null) {
        break missingId;
      }

      id = R.id.deposit_more_info;
      AppCompatButton depositMoreInfo = rootView.findViewById(id);
      if (depositMoreInfo == null) {
        break missingId;
      }

      id = R.id.deposit_name;
      AppCompatTextView depositName = rootView.findViewById(id);
      if (depositName == null) {
        break missingId;
      }

      id = R.id.deposit_rate;
      AppCompatTextView depositRate = rootView.findViewById(id);
      if (depositRate == null) {
        break missingId;
      }

      id = R.id.deposit_result_amount;
      AmountTextView depositResultAmount = rootView.findViewById(id);
      if (depositResultAmount == null) {
        break missingId;
      }

      return new ItemDepositDescriptionBinding((RelativeLayout) rootView, rootLayout, depositImage,
          depositIssue, depositMoreInfo, depositName, depositRate, depositResultAmount);
    }
    // Reached only through a break, with id still holding the first missing id. For example, if
    // deposit_image is found but deposit_issue is not, the message names deposit_issue and the
    // later ids are never checked. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
