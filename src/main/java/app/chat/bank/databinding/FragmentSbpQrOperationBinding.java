/*
 * Holds typed, final references to the views of a screen whose layout has a toolbar, a return
 * button, a status line, a return-information card and a scrolling set of titled detail fields, so
 * callers use fields instead of repeated id lookups. inflate builds the view tree from the layout
 * and hands its root to bind. bind finds each required view under that root, wraps the included
 * error-loading view in its own binding, and calls the private constructor only once every lookup
 * has succeeded. If a view is absent, bind throws a NullPointerException naming the first missing
 * id, so no instance is ever built with a null field.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.custom.TextViewWithTitle;

import ru.diftechsvc.R;

public final class FragmentSbpQrOperationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout; bind's final cast therefore needs the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final CardView cardReturnInformation;

  @NonNull
  public final NestedScrollView detailsLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding, not a view: bind finds the included view by id and stores the wrapping
   * object, so that view's children are reached through this field.
   */
  @NonNull
  public final ItemErrorLoadingBinding itemErrorLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewWithTitle tvAccountNumber;

  @NonNull
  public final TextViewWithTitle tvAmount;

  @NonNull
  public final TextViewWithTitle tvBankPayer;

  @NonNull
  public final TextViewWithTitle tvComment;

  @NonNull
  public final TextViewWithTitle tvInn;

  @NonNull
  public final TextViewWithTitle tvOperationNumber;

  @NonNull
  public final TextViewWithTitle tvOrganizationName;

  @NonNull
  public final TextViewWithTitle tvPhoneNumber;

  @NonNull
  public final TextView tvReturnInformation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextViewWithTitle tvTransactionDate;

  @NonNull
  public final TextViewWithTitle tvTypeQr;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument
   * reaching here is null.
   */
  private FragmentSbpQrOperationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReturn,
      @NonNull CardView cardReturnInformation, @NonNull NestedScrollView detailsLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ItemErrorLoadingBinding itemErrorLoading, @NonNull Toolbar toolbar,
      @NonNull TextViewWithTitle tvAccountNumber, @NonNull TextViewWithTitle tvAmount,
      @NonNull TextViewWithTitle tvBankPayer, @NonNull TextViewWithTitle tvComment,
      @NonNull TextViewWithTitle tvInn, @NonNull TextViewWithTitle tvOperationNumber,
      @NonNull TextViewWithTitle tvOrganizationName, @NonNull TextViewWithTitle tvPhoneNumber,
      @NonNull TextView tvReturnInformation, @NonNull TextView tvStatus,
      @NonNull TextViewWithTitle tvTransactionDate, @NonNull TextViewWithTitle tvTypeQr) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.cardReturnInformation = cardReturnInformation;
    this.detailsLayout = detailsLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.itemErrorLoading = itemErrorLoading;
    this.toolbar = toolbar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvBankPayer = tvBankPayer;
    this.tvComment = tvComment;
    this.tvInn = tvInn;
    this.tvOperationNumber = tvOperationNumber;
    this.tvOrganizationName = tvOrganizationName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReturnInformation = tvReturnInformation;
    this.tvStatus = tvStatus;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTypeQr = tvTypeQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentSbpQrOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSbpQrOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching, because with true LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the layout's own root. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_sbp_qr_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in field order, and findViewById also matches
   * rootView itself. Example: if btnReturn and tvStatus were both absent, only btnReturn is
   * reported, because the first null exits before any later id is tried. A view found under an id
   * but of another type fails its cast with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentSbpQrOperationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the lookup that just failed
      // and not an earlier one.
      id = R.id.btnReturn;
      Button btnReturn = (Button) rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.card_return_information;
      CardView cardReturnInformation = (CardView) rootView.findViewById(id);
      if (cardReturnInformation == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      NestedScrollView detailsLayout = (NestedScrollView) rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.itemErrorLoading;
      // Taken as a plain View with no cast, because only its wrapping binding is stored; the null
      // check still has to come before the wrap.
      View itemErrorLoading = rootView.findViewById(id);
      if (itemErrorLoading == null) {
        break missingId;
      }
      // The wrapped object, not the raw view, is what goes into the itemErrorLoading field.
      ItemErrorLoadingBinding binditemErrorLoading = ItemErrorLoadingBinding.bind(itemErrorLoading);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextViewWithTitle tvAccountNumber = (TextViewWithTitle) rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewWithTitle tvAmount = (TextViewWithTitle) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankPayer;
      TextViewWithTitle tvBankPayer = (TextViewWithTitle) rootView.findViewById(id);
      if (tvBankPayer == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextViewWithTitle tvComment = (TextViewWithTitle) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvInn;
      TextViewWithTitle tvInn = (TextViewWithTitle) rootView.findViewById(id);
      if (tvInn == null) {
        break missingId;
      }

      id = R.id.tvOperationNumber;
      TextViewWithTitle tvOperationNumber = (TextViewWithTitle) rootView.findViewById(id);
      if (tvOperationNumber == null) {
        break missingId;
      }

      id = R.id.tvOrganizationName;
      TextViewWithTitle tvOrganizationName = (TextViewWithTitle) rootView.findViewById(id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextViewWithTitle tvPhoneNumber = (TextViewWithTitle) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, so a field name does not always match its id; here
      // tv_return_information fills tvReturnInformation, and an error for it would show the
      // snake_case name.
      id = R.id.tv_return_information;
      TextView tvReturnInformation = (TextView) rootView.findViewById(id);
      if (tvReturnInformation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextViewWithTitle tvTransactionDate = (TextViewWithTitle) rootView.findViewById(id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTypeQr;
      TextViewWithTitle tvTypeQr = (TextViewWithTitle) rootView.findViewById(id);
      if (tvTypeQr == null) {
        break missingId;
      }

      // This casts the root itself, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here even after every child lookup has passed.
      return new FragmentSbpQrOperationBinding((ConstraintLayout) rootView, btnReturn,
          cardReturnInformation, detailsLayout, guidelineEnd, guidelineStart, binditemErrorLoading,
          toolbar, tvAccountNumber, tvAmount, tvBankPayer, tvComment, tvInn, tvOperationNumber,
          tvOrganizationName, tvPhoneNumber, tvReturnInformation, tvStatus, tvTransactionDate,
          tvTypeQr);
    }
    // getResourceName returns the qualified form package:type/entry, so the message carries a
    // readable id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
