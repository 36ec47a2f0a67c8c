/*
 * Binds the dialog_generate_login_suffix layout, a LinearLayout root with a single close button.
 * inflate passes the root to bind, which looks up close by id. If close is not found, bind throws
 * a NullPointerException naming that id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogGenerateLoginSuffixBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton close;

  private DialogGenerateLoginSuffixBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton close) {
    this.rootView = rootView;
    this.close = close;
  }

  @NonNull
  public static DialogGenerateLoginSuffixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateLoginSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generate_login_suffix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateLoginSuffixBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogGenerateLoginSuffixBinding((LinearLayout) rootView, close);
    }
    // With only one lookup, id can only be R.id.close here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
