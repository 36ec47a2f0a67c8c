/*
 * Binds the dialog_draft_choice_receiver layout, a FrameLayout root with two buttons, account and
 * contractor. inflate hands the freshly inflated root to bind, which finds both buttons by id in
 * that order. It throws a NullPointerException naming the first id not found.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogDraftChoiceReceiverBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton account;

  @NonNull
  public final AppCompatButton contractor;

  private DialogDraftChoiceReceiverBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton account, @NonNull AppCompatButton contractor) {
    this.rootView = rootView;
    this.account = account;
    this.contractor = contractor;
  }

  @NonNull
  public static DialogDraftChoiceReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftChoiceReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the layout root; a true attachToParent adds the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draft_choice_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftChoiceReceiverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.account;
      AppCompatButton account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.contractor;
      AppCompatButton contractor = rootView.findViewById(id);
      if (contractor == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of a different class fails here.
      return new DialogDraftChoiceReceiverBinding((FrameLayout) rootView, account, contractor);
    }
    // With account present and contractor missing, id still holds R.id.contractor, so the message
    // names contractor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
