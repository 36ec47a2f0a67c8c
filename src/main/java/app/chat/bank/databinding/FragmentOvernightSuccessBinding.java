/*
 * Binds the fragment_overnight_success layout, exposing a close button, a mail button and the
 * title and content text views over a ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind. bind checks the views in the order close, mail, success_content,
 * success_title and throws on the first one missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentOvernightSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button mailButton;

  @NonNull
  public final TextView successContent;

  @NonNull
  public final TextView successTitle;

  /**
   * Private and reached only from bind, so every field is non-null once an instance exists.
   */
  private FragmentOvernightSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull Button mailButton, @NonNull TextView successContent,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mailButton = mailButton;
    this.successContent = successContent;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvernightSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvernightSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
    // Attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_overnight_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvernightSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mail;
      Button mailButton = rootView.findViewById(id);
      if (mailButton == null) {
        break missingId;
      }

      id = R.id.success_content;
      TextView successContent = rootView.findViewById(id);
      if (successContent == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = rootView.findViewById(id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException rather than a missing-ID error.
      return new FragmentOvernightSuccessBinding((ConstraintLayout) rootView, closeButton,
          mailButton, successContent, successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
