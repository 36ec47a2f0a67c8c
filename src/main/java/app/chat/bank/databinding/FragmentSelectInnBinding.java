/*
 * Binds the views of an entry screen with a toolbar, a text field in its input layout, a
 * RecyclerView of suggestions, an empty-state message and a confirm button. inflate builds the
 * layout and passes its root to bind, which looks up each view by id in field order. The binding
 * is built only when all are found, and otherwise a NullPointerException names the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentSelectInnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextInputEditText inn;

  @NonNull
  public final TextInputLayout innLayout;

  @NonNull
  public final RecyclerView innSuggestions;

  @NonNull
  public final Button save;

  /**
   * Typed as MaterialToolbar, so the cast in bind needs that class or a subclass under the toolbar
   * id.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSelectInnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessage, @NonNull TextInputEditText inn,
      @NonNull TextInputLayout innLayout, @NonNull RecyclerView innSuggestions,
      @NonNull Button save, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.inn = inn;
    this.innLayout = innLayout;
    this.innSuggestions = innSuggestions;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectInnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated view as the return value; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_inn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first lookup that returns null, so later ids are never checked; a view of another
   * type under a matching id throws ClassCastException at its cast.
   */
  @NonNull
  public static FragmentSelectInnBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = (TextView) rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.inn;
      TextInputEditText inn = (TextInputEditText) rootView.findViewById(id);
      if (inn == null) {
        break missingId;
      }

      id = R.id.inn_layout;
      TextInputLayout innLayout = (TextInputLayout) rootView.findViewById(id);
      if (innLayout == null) {
        break missingId;
      }

      id = R.id.inn_suggestions;
      RecyclerView innSuggestions = (RecyclerView) rootView.findViewById(id);
      if (innSuggestions == null) {
        break missingId;
      }

      // The field is named save but is found by the okButton id, so a missing-view error for it
      // shows okButton, not save.
      id = R.id.okButton;
      Button save = (Button) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new FragmentSelectInnBinding((ConstraintLayout) rootView, emptyMessage, inn, innLayout,
          innSuggestions, save, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
