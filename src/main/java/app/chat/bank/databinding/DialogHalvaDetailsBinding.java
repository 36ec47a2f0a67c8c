/*
 * Binds the dialog_halva_details layout, a LinearLayout root with one button named next. inflate
 * hands the root to bind, which looks up next. If next is absent, bind throws a
 * NullPointerException naming that id.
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

public final class DialogHalvaDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton next;

  private DialogHalvaDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton next) {
    this.rootView = rootView;
    this.next = next;
  }

  @NonNull
  public static DialogHalvaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned unattached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalvaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root; a true attachToParent adds the root
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_halva_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHalvaDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.next;
      AppCompatButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DialogHalvaDetailsBinding((LinearLayout) rootView, next);
    }
    // Only next is looked up, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
