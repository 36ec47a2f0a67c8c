/*
 * Binds the dialog_draft_send_to_email layout, a FrameLayout root holding an email text field and
 * a send button. inflate produces the root and passes it to bind, which looks up edit_email and
 * then send. It throws a NullPointerException naming the first id that is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogDraftSendToEmailBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatButton send;

  private DialogDraftSendToEmailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText editEmail, @NonNull AppCompatButton send) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.send = send;
  }

  @NonNull
  public static DialogDraftSendToEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftSendToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root that bind needs; attaching, if
    // asked for, happens after and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draft_send_to_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftSendToEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_email;
      AppCompatEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogDraftSendToEmailBinding((FrameLayout) rootView, editEmail, send);
    }
    // If edit_email is missing, send is never looked up and the message names edit_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
