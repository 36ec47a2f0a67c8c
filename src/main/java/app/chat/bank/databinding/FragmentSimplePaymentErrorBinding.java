/*
 * Gives typed access to the four views of the payment error screen, which are two buttons and two
 * text views. inflate builds the tree and calls bind. bind looks each view up, throws with the
 * name of the first missing ID, and otherwise returns a binding whose root is the layout's
 * ConstraintLayout.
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

public final class FragmentSimplePaymentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.back_button, not by an ID that matches the field's name.
   */
  @NonNull
  public final Button changeData;

  /**
   * Looked up by R.id.finish_button.
   */
  @NonNull
  public final Button close;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final TextView errorTitle;

  private FragmentSimplePaymentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeData, @NonNull Button close, @NonNull TextView errorContent,
      @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.changeData = changeData;
    this.close = close;
    this.errorContent = errorContent;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplePaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_simple_payment_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePaymentErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field and ID names differ here, so searching for the ID name will not lead to the field
      // that holds it.
      id = R.id.back_button;
      Button changeData = rootView.findViewById(id);
      if (changeData == null) {
        break missingId;
      }

      id = R.id.finish_button;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error_content;
      TextView errorContent = rootView.findViewById(id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException after all four lookups succeed.
      return new FragmentSimplePaymentErrorBinding((ConstraintLayout) rootView, changeData, close,
          errorContent, errorTitle);
    }
    // Only the first absent ID in the order changeData, close, errorContent, errorTitle appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
