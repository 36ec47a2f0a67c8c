/*
 * Binds the payment-order drafts screen: toolbar, search field, draft list, empty-list text,
 * progress bar, and a selection area with count, sum, remove and sign-all controls. bind resolves
 * all twelve children in a fixed order and builds the binding only once every one is found. The
 * two inflate overloads inflate the drafts layout and hand its root to bind. The binding holds
 * nothing but these final view references, so it stays valid only as long as that view tree is in
 * use.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentPaymentOrderDraftsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot with its concrete ConstraintLayout type.
   */
  private final ConstraintLayout root;

  public final Button buttonSelect;

  public final Button buttonSignAll;

  /**
   * Both containers are looked up as ConstraintLayout; because findViewById infers its return type
   * from the assignment, a view of another type under this id fails in bind with
   * ClassCastException, not the missing-view error.
   */
  public final ConstraintLayout cardViewSelectedAction;

  public final ConstraintLayout constraintSignAll;

  public final EditText editTextSearch;

  public final ImageButton imageButtonRemove;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerDrafts;

  public final TextView textViewEmptyDrafts;

  public final TextView textViewSelectedCount;

  public final TextView textViewSumm;

  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after checking every argument for null, so none of the
   * public fields can be null.
   */
  private FragmentPaymentOrderDraftsBinding(ConstraintLayout rootView, Button buttonSelect,
      Button buttonSignAll, ConstraintLayout cardViewSelectedAction,
      ConstraintLayout constraintSignAll, EditText editTextSearch, ImageButton imageButtonRemove,
      ProgressBar progressBar, RecyclerView recyclerDrafts, TextView textViewEmptyDrafts,
      TextView textViewSelectedCount, TextView textViewSumm, Toolbar toolbar) {
    this.root = rootView;
    this.buttonSelect = buttonSelect;
    this.buttonSignAll = buttonSignAll;
    this.cardViewSelectedAction = cardViewSelectedAction;
    this.constraintSignAll = constraintSignAll;
    this.editTextSearch = editTextSearch;
    this.imageButtonRemove = imageButtonRemove;
    this.progressBar = progressBar;
    this.recyclerDrafts = recyclerDrafts;
    this.textViewEmptyDrafts = textViewEmptyDrafts;
    this.textViewSelectedCount = textViewSelectedCount;
    this.textViewSumm = textViewSumm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentOrderDraftsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first missing view; for example, if both
    // recycler_drafts and toolbar were absent, the error names recycler_drafts because it is
    // checked first.
    missingId: {
      id = R.id.button_select;
      Button buttonSelect = rootView.findViewById(R.id.button_select);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.button_sign_all;
      Button buttonSignAll = rootView.findViewById(R.id.button_sign_all);
      if (buttonSignAll == null) {
        break missingId;
      }

      id = R.id.card_view_selected_action;
      ConstraintLayout cardViewSelectedAction = rootView.findViewById(R.id.card_view_selected_action);
      if (cardViewSelectedAction == null) {
        break missingId;
      }

      id = R.id.constraint_sign_all;
      ConstraintLayout constraintSignAll = rootView.findViewById(R.id.constraint_sign_all);
      if (constraintSignAll == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = rootView.findViewById(R.id.edit_text_search);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.image_button_remove;
      ImageButton imageButtonRemove = rootView.findViewById(R.id.image_button_remove);
      if (imageButtonRemove == null) {
        break missingId;
      }

      // This id is spelled progressBar in camelCase, unlike the snake_case ids around it, and the
      // layout must use exactly that spelling.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_drafts;
      RecyclerView recyclerDrafts = rootView.findViewById(R.id.recycler_drafts);
      if (recyclerDrafts == null) {
        break missingId;
      }

      id = R.id.text_view_empty_drafts;
      TextView textViewEmptyDrafts = rootView.findViewById(R.id.text_view_empty_drafts);
      if (textViewEmptyDrafts == null) {
        break missingId;
      }

      id = R.id.text_view_selected_count;
      TextView textViewSelectedCount = rootView.findViewById(R.id.text_view_selected_count);
      if (textViewSelectedCount == null) {
        break missingId;
      }

      id = R.id.text_view_summ;
      TextView textViewSumm = rootView.findViewById(R.id.text_view_summ);
      if (textViewSumm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not searched; a layout whose top view is not a ConstraintLayout fails
      // here with ClassCastException even after every child was found.
      return new FragmentPaymentOrderDraftsBinding((ConstraintLayout) rootView, buttonSelect,
          buttonSignAll, cardViewSelectedAction, constraintSignAll, editTextSearch,
          imageButtonRemove, progressBar, recyclerDrafts, textViewEmptyDrafts, textViewSelectedCount,
          textViewSumm, toolbar);
    }
    // The message carries the full resource name of the first id that failed, built from the id
    // variable left by the last step that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrderDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; the branch below does it
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_order_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
